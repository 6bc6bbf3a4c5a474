/*
 * Runs each AutoDealership transaction on a connection from IMSDataSource, an in-memory H2
 * database seeded once per JVM and shared by every connection. open gives each test a fresh
 * connection with auto-commit off, and close rolls it back, so a test's inserts, updates and
 * deletes never reach the next test. The helpers find, sale, order and cancel fill the input
 * beans, and query reads a value back on the same connection, so it sees the test's uncommitted
 * changes.
 */
package samples.dealership.rds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.ims.rds.IMSDataSource;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The transactions of AutoDealership on a connection from the IMS database
 * stand-in.  Each test starts from the seeded database, and its changes are
 * rolled back after it.
 */
public class AutoDealershipTest {

    private Connection connection;
    private AutoDealership dealership;

    @Before
    public void open() throws SQLException {
        connection = new IMSDataSource().getConnection();
        // Without this each statement would commit at once, and since the database is seeded only
        // once and outlives the connection, the rollback in close could not restore the seed data.
        connection.setAutoCommit(false);
        dealership = new AutoDealership(connection);
    }

    @After
    public void close() throws SQLException {
        // Rollback must come before close, or the uncommitted work of this test would be lost with
        // no guarantee it is undone.
        connection.rollback();
        connection.close();
    }

    /**
     * Returns the first column of the first row, or null when no row matches, so a test can assert
     * that a row is gone; the statements used here name only their own segment's fields, so
     * IMSDataSource passes them to H2 unchanged.
     */
    private String query(String sql, String key) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        statement.setString(1, key);
        ResultSet results = statement.executeQuery();
        return results.next() ? results.getString(1) : null;
    }

    private static FindCarInput find(String make, String vin) {
        FindCarInput input = new FindCarInput();
        input.setMake(make);
        input.setStockVIN(vin);
        return input;
    }

    /**
     * Every field but dealer number and make is fixed, so a test varies only the dealer and model
     * path the sale is inserted under.
     */
    private static RecordSaleInput sale(String dealerNumber, String make) {
        RecordSaleInput input = new RecordSaleInput();
        input.setDealerNumber(dealerNumber);
        input.setSaleNumber("8888");
        input.setDate("02042002");
        input.setLastName("LAST99");
        input.setStockVIN("V987654321123456782V");
        input.setMake(make);
        input.setModel("S40");
        input.setYear("2002");
        return input;
    }

    /**
     * Only the order number and last name are set; the other fields stay null, and
     * AcceptOrderInput stores a blank value as null too, so order("123456", "") names no field to
     * update.
     */
    private static AcceptOrderInput order(String orderNumber, String lastName) {
        AcceptOrderInput input = new AcceptOrderInput();
        input.setOrderNumber(orderNumber);
        input.setLastName(lastName);
        return input;
    }

    private static CancelOrderInput cancel(String orderNumber, String dealerNumber) {
        CancelOrderInput input = new CancelOrderInput();
        input.setOrderNumber(orderNumber);
        input.setDealerNumber(dealerNumber);
        return input;
    }

    @Test
    public void findCarReadsStockThroughItsDealerAndModel() throws SQLException {
        // The seed data holds four FORD cars, all at one dealer, out of seven cars in all.
        FindCarOutput[] fords = dealership.findCar(find("FORD", ""));
        assertEquals(4, fords.length);
        for (int i = 0; i < fords.length; i++) {
            assertEquals("FORD", fords[i].getMake());
            assertEquals("MAIN STREET FORD", fords[i].getDealerName());
        }

        // The VIN comes with surrounding spaces and a null make, yet still matches exactly one
        // car.
        FindCarOutput[] byVin = dealership.findCar(find(null, " V987654321123456782V "));
        assertEquals(1, byVin.length);
        FindCarOutput car = byVin[0];
        assertEquals("LAKESIDE VOLVO", car.getDealerName());
        assertEquals("VOLVO S40 2002 L1 SILVER V987654321123456782V", car.getMake() + " " + car.getModel()
            + " " + car.getYear() + " " + car.getLot() + " " + car.getColor() + " " + car.getVIN());
        assertNull(car.getErrorMessage());

        assertEquals(1, dealership.findCar(find("VOLVO", "V987654321123456782V")).length);
        // With neither make nor VIN given, every car in stock comes back.
        assertEquals(7, dealership.findCar(find(null, null)).length);
    }

    @Test
    public void findCarTellsWhatWasNotFound() throws SQLException {
        // An unknown make gives a single output carrying only an error message, which goes on to
        // list the makes there are, ending with FORD.
        FindCarOutput[] make = dealership.findCar(find("BMW", null));
        assertEquals(1, make.length);
        assertTrue(make[0].getErrorMessage().startsWith("The car make (BMW) was not found."));
        assertTrue(make[0].getErrorMessage().endsWith("Make: 'FORD' "));

        String vin = dealership.findCar(find(null, "V000"))[0].getErrorMessage();
        assertTrue(vin.startsWith("The car with stock VIN (V000) was not found."));

        // The VIN exists, but under VOLVO, so the combined lookup finds nothing and the message
        // names both keys.
        String both = dealership.findCar(find("FORD", "V987654321123456782V"))[0].getErrorMessage();
        assertTrue(both.startsWith("The car with stock VIN (V987654321123456782V) and make (FORD) was not found."));
    }

    @Test
    public void showModelDetailsFindsTheModelByItsKey() throws SQLException {
        ModelDetailsInput input = new ModelDetailsInput();
        input.setMake("FORD");
        input.setModel("FOCUS");
        input.setYear("2002");
        ModelDetailsOutput output = dealership.showModelDetails(input);
        assertEquals("SEDAN FORD FOCUS 2002 15995 2", output.getModelType() + " " + output.getMake() + " "
            + output.getModel() + " " + output.getYear() + " " + output.getPrice() + " " + output.getCount());
        assertNull(output.getErrorMessage());

        // A blank year is refused before any lookup, so none of the model fields is set and
        // getMake stays null.
        input.setYear(" ");
        output = dealership.showModelDetails(input);
        assertTrue(output.getErrorMessage().startsWith("Make, Model, and Year cannot be empty."));
        assertNull(output.getMake());
    }

    @Test
    public void recordSaleInsertsUnderItsDealerAndModel() throws SQLException {
        assertEquals("Sale (#8888) successfully recorded!", dealership.recordSale(sale("1235", "VOLVO")).getOutputMessage());
        // The model key is the make and the model each padded to ten characters, then the year:
        // "VOLVO" plus five spaces, "S40" plus seven, then "2002".
        assertEquals("1235", query("SELECT DealerNo FROM Dealer.SalesSegment WHERE ModelKey = ? AND SaleNo = '8888'",
            "VOLVO     S40       2002"));
    }

    @Test
    public void recordSaleRefusesIncompleteInputAndAMissingParent() throws SQLException {
        // An empty make counts as a missing field, so nothing is inserted.
        assertTrue(dealership.recordSale(sale("1235", "")).getOutputMessage().startsWith("All fields must be entered."));

        // Dealer 1234 has no VOLVO S40 2002
        String message = dealership.recordSale(sale("1234", "VOLVO")).getOutputMessage();
        // IMSDataSource throws when the insert finds no parent, since dealer 1234 has no VOLVO S40
        // 2002; recordSale reports that reason in its message instead of throwing.
        assertTrue(message.startsWith("Sale (#8888) could not be processed!  Reason: "));
        // The failed insert left no sale 8888 anywhere.
        assertNull(query("SELECT DealerNo FROM Dealer.SalesSegment WHERE SaleNo = ?", "8888"));
    }

    @Test
    public void acceptOrderUpdatesTheNamedFields() throws SQLException {
        // Only last name and time are given, so first name FIRST01 and date 01152002 must keep
        // their seeded values.
        AcceptOrderInput input = order("123456", "LAST03");
        input.setTime("1100");
        assertEquals("Order successfully updated.", dealership.acceptOrder(input).getOutputMessage());
        assertEquals("LAST03 FIRST01 01152002 1100", query("SELECT LastName || ' ' || FirstName || ' ' || Date || ' ' || Time"
            + " FROM Dealer.OrderSegment WHERE OrderNo = ?", "123456"));
    }

    @Test
    public void acceptOrderRefusesMissingOrUnknownOrders() throws SQLException {
        // A blank order number is stored as null by the setter and refused before any update.
        assertTrue(dealership.acceptOrder(order(" ", "LAST03")).getOutputMessage().startsWith("Did not enter an order number."));
        assertTrue(dealership.acceptOrder(order("123456", "")).getOutputMessage().startsWith("Did not enter any value to be updated."));
        // An order number that matches no row updates nothing, and the message names that number.
        assertTrue(dealership.acceptOrder(order("999999", "LAST03")).getOutputMessage()
            .startsWith("Order failed to update. Possible reason being the order number (999999) is not in the database."));
    }

    @Test
    public void cancelOrderDeletesTheOrderOfTheDealer() throws SQLException {
        // Order 123457 stands under dealer 1235, not 1234
        assertEquals("No order was cancelled.", dealership.cancelOrder(cancel("123457", "1234")).getOutputMessage());
        // The order still stands under its own dealer after the mismatched cancel.
        assertEquals("1235", query("SELECT DealerNo FROM Dealer.OrderSegment WHERE OrderNo = ?", "123457"));

        assertEquals("One order was cancelled.", dealership.cancelOrder(cancel("123457", "1235")).getOutputMessage());
        assertNull(query("SELECT DealerNo FROM Dealer.OrderSegment WHERE OrderNo = ?", "123457"));

        // A null dealer number is refused as a missing field.
        assertTrue(dealership.cancelOrder(cancel("123457", null)).getOutputMessage().startsWith("All fields must be entered."));
    }
}
