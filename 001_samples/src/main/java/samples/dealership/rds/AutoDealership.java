package samples.dealership.rds;

import com.ibm.ims.rds.XMLTrace;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/** 
 * This AutoDealership class is a wrapper for the transactions of the 
 * Enterprise Java sample.  Each method of this wrapper class implements the
 * business logic of one transaction, using the java.sql.Connection object
 * that is passed to the constructor.
 */

public class AutoDealership {
       private static final String copyrights = "Licensed Material - Property of Samplesoft Ltd. 5655-J38 (C) Copyright Samplesoft Ltd. 1996, 2003.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Samplesoft Ltd. ";
       private java.sql.Connection connection;

       /** 
        * Constructor. 
        *   
        * @param connection the connection used by all transactions
        */
       public AutoDealership(java.sql.Connection connection) {
        // Guards every trace call so the logging calls are skipped unless tracing is on above
        // level 3. Each method logs entry and exit as a pair.
        if(XMLTrace.traceOn && XMLTrace.libTraceLevel > 3)
        XMLTrace.currentTrace().logEntry("AutoDealership(Connection)");

           this.connection = connection;

        if(XMLTrace.traceOn && XMLTrace.libTraceLevel > 3)
        XMLTrace.currentTrace().logExit("AutoDealership(Connection)");

    }

       /** 
       * Gets a list of the Make, Model, Model Type, and Model Year of a 
       * car.  This transaction will return back all the Make, Models, 
       * Model Types, and Model Years for the vehicles owned by this dealership.
       * It does this by querying the ModelSegment and returning back the list
       * to the calling method.
       * @return The list of cars owned by this dealership.   
       */

    public ListModelOutput[] listModels() throws SQLException {

     if(XMLTrace.traceOn && XMLTrace.libTraceLevel > 3)
        XMLTrace.currentTrace().logEntry("AutoDealership.listModels()");
  
        // Execute the query
  
        String query = "SELECT * FROM Dealer.ModelSegment";
  
        // Create (and execute) a JDBC statement

        Statement statement = connection.createStatement();
        // Reads every row of ModelSegment. No filter is applied, so the result size depends only
        // on the table.
        ResultSet results = statement.executeQuery(query);
  
        // Convert the rows into to java beans
        int counter = 0;
        // A Vector is used because the row count is not known until the result set has been read.
        Vector models = new Vector();
        ListModelOutput output = null;

        // Iterate the results
        while (results.next()) {
     
            // Create a new java bean element
    
         output = new ListModelOutput();
         counter++;

         // Set output Java Bean properties

         output.setModelType(results.getString("ModelType"));
     output.setMake(results.getString("Make"));
     output.setModel(results.getString("Model"));
         output.setYear(results.getString("Year"));

         // Add the new element to the list
         models.addElement(output);
        }
        // Closing the statement also closes its ResultSet under JDBC, so all rows have been copied
        // into beans before this point.
        statement.close();
  
        // Convert from Vector to array
     ListModelOutput outputArray[] = new ListModelOutput[models.size()];

        // With no rows this gives a zero-length array, not null and not an error element.
        for (int i=0; i<outputArray.length; i++)
      outputArray[i] = (ListModelOutput)models.elementAt(i);

     if(XMLTrace.traceOn && XMLTrace.libTraceLevel > 3)
        XMLTrace.currentTrace().logExit("AutoDealership.listModels()");

        return outputArray;
    }

    /** 
    * Obtains the cars owned by this dealership.  The transaction returns back
    * an array of FindCarOutput which contain the property information.  It 
    * obtains this information by first building the query then creating a JDBC
    * statement from the connection and querying the database.  If no car is
    * found, the array holds a single element carrying an error message.
    * @param input Java bean containing input properties for the find car
    *        operation
    * @return The list of cars owned by this dealership.   
    */

    public FindCarOutput[] findCar(FindCarInput input)
                                 throws SQLException {

        if(XMLTrace.traceOn && XMLTrace.libTraceLevel > 3)
        XMLTrace.currentTrace().logEntry("AutoDealership.findCar(FindCarInput)");

        // The WHERE clause is built separately and appended only when at least one filter is
        // given.
        StringBuffer query = new StringBuffer("SELECT StockSegment.Color, StockSegment.Lot, StockSegment.StockVIN, DealerSegment.DealerName,");
        query.append(" ModelSegment.Make, ModelSegment.Model, ModelSegment.YEAR");
        query.append(" FROM Dealer.StockSegment");

        StringBuffer whereClause = new StringBuffer(" WHERE ");

        // Add the "make" element
        int parameters = 0;
        // Make is appended before stockVIN. The binding order further down must follow this same
        // order.
        String make = input.getMake();

        if (make != null) {
             ++parameters;
             whereClause.append("ModelSegment.Make = ?");
        }

        // Add the "stockVIN" element
        String stockVIN = input.getStockVIN();

        if (stockVIN != null) {
             // " AND " is needed only when the make condition was already written. For example,
             // make plus VIN gives "ModelSegment.Make = ? AND StockSegment.StockVIN = ?".
             if (parameters > 0) {
                      whereClause.append(" AND ");
             }
             ++parameters;
             whereClause.append("StockSegment.StockVIN = ?");
        }

        // With neither make nor VIN set, no WHERE clause is added and every stock row is returned.
        if (parameters > 0) {
             // "where clause" contains parameters
             query = query.append(whereClause.toString());
        }

        PreparedStatement statement = connection.prepareStatement(query.toString());
        // Placeholders are numbered from 1 in the order the conditions were appended. With only
        // stockVIN set, it binds to index 1.
        int index = 0;
        if (make != null)
             statement.setString(++index, make);
        if (stockVIN != null)
             statement.setString(++index, stockVIN);
        ResultSet results = statement.executeQuery();

        // convert the rows into the Java beans array
        Vector cars = new Vector();
        // This instance is the one that carries the error message when no row matches, because the
        // loop then never replaces it.
        FindCarOutput output = new FindCarOutput();
      
        // iterate over the results
        while (results.next()) {
            // A fresh bean per row is required. Reusing one would make every array element refer
            // to the last row.
            output = new FindCarOutput();
    
            // Columns are read by the same qualified names used in the select list.
            output.setDealerName(results.getString("DealerSegment.DealerName"));
            output.setMake(results.getString("ModelSegment.Make"));
            output.setModel(results.getString("ModelSegment.Model"));
            output.setYear(results.getString("ModelSegment.Year"));
            output.setLot(results.getString("Lot"));
            output.setColor(results.getString("Color"));
            output.setVIN(results.getString("StockVIN"));

            cars.addElement(output);
        }
        statement.close();

        // Convert the vector to an array
        FindCarOutput outputArray[] = null;
        // The result is never an empty array. No match yields one element that has only the error
        // message set.
        if (cars.size() > 0) {
             // set the outputArray with the cars vector
             outputArray = new FindCarOutput[cars.size()];
             for (int i=0; i<outputArray.length; i++)
                  outputArray[i] = (FindCarOutput)cars.elementAt(i);
        } else {          
             // cars are not available, set an error message
             outputArray = new FindCarOutput[1];
             StringBuffer errorMessage = new StringBuffer();
             // The message depends on which filters were given: none, make only, VIN only, or
             // both.
             if (make == null && stockVIN == null) { 
                  errorMessage.append("No cars in stock!");
             } else {      
                  String appendMessage = null;
                  if (stockVIN == null) {
                       // Find car by make
                       errorMessage.append("The car make (" + make + ") was not found. ");
                       appendMessage = "Make: 'FORD' ";
                  } else if (make == null) {
                       // Find car by stock VIN
                       errorMessage.append("The car with stock VIN (" + stockVIN + ") was not found. ");
                       appendMessage = "Stock VIN: 'V234567890123456789V'.";
                  } else {
                       // Find car by make and stock VIN
                       errorMessage.append("The car with stock VIN (" + stockVIN + ") and make (" + make + ") was not found. ");
                       appendMessage = "Stock VIN: 'V234567890123456789V' and Make: 'FORD'.";
                  }

                  errorMessage.append("Possible values that can be used are provided in ");
                  errorMessage.append("the samples database seed job (samples/dealership/databases/AUTSEED): \n\t");
                  errorMessage.append(appendMessage);
             }
             // The loop did not run on this path, so output is still the bean created before it.
             output.setErrorMessage(errorMessage.toString());
             outputArray[0] = output;
        }
    
        if(XMLTrace.traceOn && XMLTrace.libTraceLevel > 3)
           XMLTrace.currentTrace().logExit("AutoDealership.findCar(FindCarInput)");

        return outputArray;
    }


    /** 
    * The transaction returns extra information about a specific car model.  It 
    * obtains this information by first building the query then creating a JDBC
    * statement from the connection and querying the database.  If no model key
    * is given, the returned java bean carries an error message instead.
    * @param input Java bean containing input properties for the 
    *        modelDetails operation
    * @return Java bean containing information about a particular car model   
    */

    public ModelDetailsOutput showModelDetails(ModelDetailsInput input)
                                 throws SQLException {

        if(XMLTrace.traceOn && XMLTrace.libTraceLevel > 3)
           XMLTrace.currentTrace().logEntry("AutoDealership.showModelDetails(ModelDetailsInput)");

        // Look for the specific car model by model key
        String modelKey = input.getModelKey();

        ModelDetailsOutput output = new ModelDetailsOutput();

        // A null key, or one that is only blanks, is rejected without touching the database. The
        // trim is used only for this check.
        if (modelKey == null || modelKey.trim().equals("")) {
             // You did not supply the correct key fields.
             StringBuffer errorMessage = new StringBuffer("Make, Model, and Year cannot be empty.\n");
             errorMessage.append("Possible values that can be used are provided in ");
             errorMessage.append("the samples database seed job (samples/dealership/databases/AUTSEED): \n\t");
             errorMessage.append("Make: FORD\n\t").append("Model: FOCUS\n\t").append("Year: 2002"); 
             output.setErrorMessage(errorMessage.toString());
        } else {            
             // Execute the query
             String query = "SELECT * FROM Dealer.ModelSegment WHERE ModelSegment.ModelKey = ?";

             PreparedStatement statement = connection.prepareStatement(query);
             // The key is bound as entered, including any surrounding spaces.
             statement.setString(1, input.getModelKey());
            ResultSet results = statement.executeQuery();

            // Convert the first matching row into the java bean
        if (results.next()) {
                 
                // Set output Java Bean properties

                output.setMake(results.getString("Make"));
                output.setModelType(results.getString("ModelType"));
                output.setModel(results.getString("Model"));
                output.setYear(results.getString("Year"));
                output.setPrice(results.getString("MSRP"));
                output.setCount(results.getString("Counter"));
            }
            statement.close();
        }

       if(XMLTrace.traceOn && XMLTrace.libTraceLevel > 3)
           XMLTrace.currentTrace().logExit("AutoDealership.showModelDetails(ModelDetailsInput)");

       return output;
    }

    /** 
    * Inserts a new row into the SalesSegment heirarchical segment.  The 
    * returned java bean carries a message telling whether the sale was 
    * recorded, could not be processed, or the input was incomplete.
    * @param input Java bean containing input properties for the 
    *        recordSale operation
    * @return Java bean containing information about a the transaction   
    */

    public RecordSaleOutput recordSale(RecordSaleInput input)
                                 throws SQLException {

        if(XMLTrace.traceOn && XMLTrace.libTraceLevel > 3)
           XMLTrace.currentTrace().logEntry("AutoDealership.recordSale(RecordSaleInput)");

        String saleNumber = input.getSaleNumber();
        String lastName = input.getLastName();
        String dealerNumber = input.getDealerNumber();
        String modelKey = input.getModelKey();
        String stockVIN = input.getStockVIN();
        String date = input.getDate();

        // Every field is required. An empty string passes this null check and goes to the
        // database.
        RecordSaleOutput output = new RecordSaleOutput();

        // if the input fields are not entered, that's an error
        if (dealerNumber == null || modelKey == null || saleNumber == null || lastName == null || stockVIN == null || date == null) {

             // Problem with the input, you did not include all required parameters
             StringBuffer errorMessage = new StringBuffer("All fields must be entered. \n");
             errorMessage.append("Possible values that can be used: \n\t");
         errorMessage.append("Sale Number: 8888  ");
         errorMessage.append("Date: 02042002  ");
         errorMessage.append("Customer LastName: LAST99  ");
         errorMessage.append("Stock VIN: V987654321123456782V  ");
         errorMessage.append("Dealer Number: 1235  ");
         errorMessage.append("Car Make: VOLVO  ");
         errorMessage.append("Car Model: S40  ");
         errorMessage.append("Car Year: 2002 ");

             output.setOutputMessage(errorMessage.toString());
        } else {
             // Create the createString to record the sale
             StringBuffer insert = new StringBuffer("INSERT INTO Dealer.SalesSegment ");
         // Seven value placeholders plus two in the WHERE clause make nine parameters in total,
         // all bound below.
         insert.append("(SaleNo, SaleDate, LastName, StockVin, StockVin2, DealerNo, ModelKey) VALUES ");
         insert.append("(?, ?, ?, ?, ?, ?, ?)");
             insert.append(" WHERE " );
        insert.append("DealerSegment.DealerNo = ?");
        insert.append(" AND " );
         insert.append("ModelSegment.ModelKey = ?");

             PreparedStatement statement = connection.prepareStatement(insert.toString());
             int insertCount = 0;

             try {
                   // Indexes 1 to 7 follow the column list order: SaleNo, SaleDate, LastName,
                   // StockVin, StockVin2, DealerNo, ModelKey.
                   statement.setString(1, input.getSaleNumber());
                   statement.setString(2, input.getDate());
                   statement.setString(3, input.getLastName());
                   statement.setString(4, input.getStockVIN());
                   // The stock VIN is bound twice because it fills both StockVin and StockVin2.
                   statement.setString(5, input.getStockVIN());
                   statement.setString(6, input.getDealerNumber());
                   statement.setString(7, input.getModelKey());
                   // Indexes 8 and 9 repeat the dealer number and model key for the WHERE clause.
                   statement.setString(8, input.getDealerNumber());
                   statement.setString(9, input.getModelKey());
                   // An SQLException from binding or executing becomes the output message instead
                   // of propagating. The success message is set only after executeUpdate returns.
                   insertCount = statement.executeUpdate();
                   output.setOutputMessage(new StringBuffer().append("Sale (#").append(input.getSaleNumber()).append(") successfully recorded!").toString());
             } catch (SQLException e) {
                   // Could not do the insert
                   // Create a string to inform the user
                   output.setOutputMessage(new StringBuffer().append("Sale (#").append(input.getSaleNumber()).append(") could not be processed!  Reason: ").append(e.getMessage()).toString());
             }
             // Reached on both the success and the caught-failure paths.
             statement.close();
        }
        if(XMLTrace.traceOn && XMLTrace.libTraceLevel > 3)
           XMLTrace.currentTrace().logExit("AutoDealership.recordSale(RecordSaleInput)");

        return output;
    }

    /** 
    * Updates an order (The first element that is unique is the order number ).  
    * Having this property populated is the only requirement to this transaction 
    * and is how the sample locates the data.  The returned java bean carries a
    * message telling whether the order was updated.
    * @param input Java bean containing input properties for the 
    *        acceptOrder operation
    * @return Java bean containing information about a the transaction   
    */

    public AcceptOrderOutput acceptOrder(AcceptOrderInput input)
                                 throws SQLException {

        if(XMLTrace.traceOn && XMLTrace.libTraceLevel > 3)
        XMLTrace.currentTrace().logEntry("AutoDealership.acceptOrder(AcceptOrderInput)");

        String orderNumber = input.getOrderNumber();
        String lastName = input.getLastName();
        String firstName = input.getFirstName();
        String date = input.getDate();
        String time = input.getTime();

        AcceptOrderOutput output = new AcceptOrderOutput();

        // Order number is checked first, so its message wins even when no update fields are given
        // either.
        if (orderNumber == null) {
        // Instructions to user
        StringBuffer errorMessage = new StringBuffer("Did not enter an order number. \n");
        errorMessage.append("The samples database seed job (samples/dealership/databases/AUTSEED)");
        errorMessage.append("has the following values for order number: 123456 and 123457.");
        output.setOutputMessage(errorMessage.toString());
        } else if (lastName == null && firstName == null &&
               date == null && time == null ) {
            // Instructions to user
            StringBuffer errorMessage = new StringBuffer("Did not enter any value to be updated. \n");
        errorMessage.append("Should enter atleast one of the following: ");
        errorMessage.append("Last Name, First Name, Date, or Time");
        output.setOutputMessage(errorMessage.toString());
        } else {
            // parmCount only decides where commas go. The else-if above guarantees at least one
            // SET item, so the SET list is never empty.
            int parmCount=0;
            // Create the createString to accept the order
        StringBuffer update = new StringBuffer("UPDATE Dealer.OrderSegment SET ");
              
        // Columns are appended in the fixed order LastName, FirstName, Date, Time. Binding below
        // must keep the same order.
        if (lastName != null) {
        update.append("LastName = ?");
            parmCount++;
        }
            
        if (firstName != null) {
            if (parmCount > 0)
                update.append(", ");
        update.append("FirstName = ?");
            parmCount++;
        }

        if (date != null) {
            if (parmCount > 0)
                update.append(", ");
        update.append("Date = ?");
            parmCount++;
        }
            
        if (time != null) {
            if (parmCount > 0)
                update.append(", ");
        update.append("Time = ?");
            parmCount++;
            }

        // For example, last name and time alone give "UPDATE Dealer.OrderSegment SET LastName = ?,
        // Time = ? WHERE OrderNo = ?".
        update.append(" ");
            
    	    update.append("WHERE ");
        update.append("OrderNo = ?");

            PreparedStatement statement = connection.prepareStatement(update.toString());
            // index advances only for non-null fields, matching the order the SET items were
            // appended.
            int index = 0;
            if (lastName != null)
                statement.setString(++index, lastName);
            if (firstName != null)
                statement.setString(++index, firstName);
            if (date != null)
                statement.setString(++index, date);
            if (time != null)
                statement.setString(++index, time);
            // The order number always takes the last index, which is parmCount + 1. In the example
            // above that is 3.
            statement.setString(++index, orderNumber);

            // Update the database
            if (statement.executeUpdate() == 1)
               output.setOutputMessage("Order successfully updated.");
            else {
                // Instructions to user
                StringBuffer errorMessage = new StringBuffer("Order failed to update. ");
        // Reached whenever the update count is not exactly 1, which includes zero rows and more
        // than one row.
        errorMessage.append("Possible reason being the order number (" + orderNumber + ") is not in the database. ");
        errorMessage.append("Possible values that can be used are provided in ");
            errorMessage.append("the samples database seed job (samples/dealership/databases/AUTSEED): \n\t");
        errorMessage.append("Order number = 123456 or 123457");
        output.setOutputMessage(errorMessage.toString());
        }
            statement.close();
        }
        // The exit trace is not logged when an SQLException leaves the method early.
        if(XMLTrace.traceOn && XMLTrace.libTraceLevel > 3)
           XMLTrace.currentTrace().logExit("AutoDealership.acceptOrder(AcceptOrderInput)");

        return output;
    }

    /** 
    * Deletes an order given the order number and the dealer number.  Having 
    * these properties populated is the only requirement to this transaction. 
    * The returned java bean carries a message telling how many orders were
    * cancelled.
    * @param input Java bean containing input properties for the 
    *        cancelOrder operation
    * @return Java bean containing information about a the transaction   
    */

    public CancelOrderOutput cancelOrder(CancelOrderInput input)
       throws SQLException {

        if(XMLTrace.traceOn && XMLTrace.libTraceLevel > 3)
           XMLTrace.currentTrace().logEntry("AutoDealership.cancelOrder(CancelOrderInput)");

        StringBuffer query = new StringBuffer("DELETE FROM Dealer.OrderSegment WHERE ");
        String orderNumber = input.getOrderNumber();
        String dealerNumber = input.getDealerNumber();

        CancelOrderOutput output = new CancelOrderOutput();
   
        // Both keys are required. A null in either one stops the delete before the database is
        // touched.
        if (orderNumber == null || dealerNumber == null) {
             // You did not enter either the order number or dealer number.
             StringBuffer errorMessage = new StringBuffer("All fields must be entered. \n");
             errorMessage.append("Possible values that can be used are provided in ");
             errorMessage.append("the samples database seed job (samples/dealership/databases/AUTSEED): \n\t");
             errorMessage.append("Order number = 123457, Dealer number = 1235");

             output.setOutputMessage(errorMessage.toString());
        } else {
             // Order number binds to index 1 and dealer number to index 2, following the condition
             // order.
             query.append("OrderNo = ?");
             query.append(" AND ");
             query.append("DealerSegment.DealerNo = ?");

             // Execute the query

             PreparedStatement statement = connection.prepareStatement(query.toString());
             statement.setString(1, orderNumber);
             statement.setString(2, dealerNumber);
             int results = statement.executeUpdate();
             // The affected-row count is already held in results, so the statement can be closed
             // before the message is built.
             statement.close();
              
             // Process the result
             if (results == 0) {
                 output.setOutputMessage("No order was cancelled.");
           } else if (results == 1) {
                 output.setOutputMessage("One order was cancelled.");
             }  else {
                 // For example, a count of 3 gives "3 orders were cancelled."
                 output.setOutputMessage(new StringBuffer().append(results).append(" orders were cancelled.").toString());
             }
        }
        if(XMLTrace.traceOn && XMLTrace.libTraceLevel > 3)
           XMLTrace.currentTrace().logExit("AutoDealership.cancelOrder(CancelOrderInput)");

        return output;
    }
}
