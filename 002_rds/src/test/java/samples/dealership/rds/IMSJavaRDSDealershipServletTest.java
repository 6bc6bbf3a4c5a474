/*
 * Serves src/main/webapp from an embedded Jetty on a free port, started once for all tests, and
 * posts form bodies to the dealership servlet as its entry page would, checking the HTML that
 * comes back. The environment and plus configurations are added so jetty-env.xml is read, and the
 * annotation configuration is added as well. post sends one request and returns the whole page,
 * and rows counts the table rows in it.
 */
package samples.dealership.rds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the web module in an embedded Jetty, with its own web.xml,
 * jetty-env.xml and JSP views, and posts each form as the entry page does.
 */
public class IMSJavaRDSDealershipServletTest {

    private static Server server;
    private static URL servlet;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system choose a free port, which is read back once the server has
        // started.
        server = new Server(0);
        Configuration.ClassList classes = Configuration.ClassList.setServerDefault(server);
        // These classes are placed after FragmentConfiguration so that the resources named in
        // jetty-env.xml are bound before the web application uses them.
        classes.addAfter("org.eclipse.jetty.webapp.FragmentConfiguration",
                      "org.eclipse.jetty.plus.webapp.EnvConfiguration",
                      "org.eclipse.jetty.plus.webapp.PlusConfiguration");
        classes.addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
                       "org.eclipse.jetty.annotations.AnnotationConfiguration");
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
        // Classes on the test's own class path are loaded before the web application's, so the
        // servlet runs on the same classes as the tests.
        webapp.setParentLoaderPriority(true);
        server.setHandler(webapp);
        server.start();
        int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        servlet = new URL("http://localhost:" + port + "/IMSJavaRDSDealershipServlet");
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    private static String post(String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) servlet.openConnection();
        // Writing a body turns the request into a POST; the form is sent already encoded, exactly
        // as given.
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            // The delimiter "\A" matches only at the start of input, so the one token is the whole
            // page; getInputStream throws on an error status, so post returns only pages sent with
            // a success status.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private static int rows(String page) {
        // Each table row of data starts with "<tr><td>", so n rows split the page into n + 1
        // pieces; for example five rows give six pieces and a count of 5.
        return page.split("<tr><td>").length - 1;
    }

    @Test
    public void listModelsShowsEverySeededModel() throws IOException {
        String page = post("command=listModels");
        assertEquals(5, rows(page));
        assertTrue(page.contains("<td>WAGON</td><td>VOLVO</td><td>V70</td><td>2003</td>"));
    }

    @Test
    public void findCarShowsTheCarsOfAMake() throws IOException {
        String page = post("command=findCar&carMake=VOLVO&vinNumber=");
        // Three of the seven seeded cars are VOLVOs.
        assertEquals(3, rows(page));
        assertTrue(page.contains("<td>LAKESIDE VOLVO</td><td>VOLVO</td><td>S40</td><td>2002</td><td>L1</td><td>SILVER</td><td>V987654321123456782V</td>"));
    }

    @Test
    public void showModelDetailsShowsPriceAndCount() throws IOException {
        String page = post("command=showModelDetails&carMake=FORD&carModel=FOCUS&carYear=2002");
        assertTrue(page.contains("<td>SEDAN</td><td>FORD</td><td>FOCUS</td><td>2002</td><td>15995</td><td>2</td>"));
    }

    @Test
    public void recordSaleRecordsTheSale() throws IOException {
        String page = post("command=recordSale&dealerNumber=1235&saleNumber=8888&date=02042002&lastName=LAST99"
            + "&vinNumber=V987654321123456782V&carMake=VOLVO&carModel=S40&carYear=2002");
        assertTrue(page.contains("Sale (#8888) successfully recorded!"));
    }

    @Test
    public void acceptOrderUpdatesTheOrder() throws IOException {
        String page = post("command=acceptOrder&orderNumber=123456&lastName=LAST03&firstName=&date=&time=1100");
        assertTrue(page.contains("Order successfully updated."));
    }

    @Test
    public void cancelOrderCancelsTheOrder() throws IOException {
        String page = post("command=cancelOrder&orderNumber=123457&dealerNumber=1235");
        assertTrue(page.contains("One order was cancelled."));
    }

    @Test
    public void aRequestWithoutCommandShowsTheExceptionPage() throws IOException {
        // Without a command parameter the servlet fails with a NullPointerException, shown on the
        // exception page.
        String page = post("carMake=FORD");
        assertTrue(page.contains("The request failed"));
        assertTrue(page.contains("java.lang.NullPointerException"));
    }

    @Test
    public void aFailingDatabaseCallShowsTheEJBExceptionPage() throws IOException {
        // The 26-letter last name is too long for its column, so H2 refuses the update and the
        // failure reaches the page inside an EJBException.
        String page = post("command=acceptOrder&orderNumber=123456&lastName=ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        assertTrue(page.contains("javax.ejb.EJBException"));
        assertTrue(page.contains("Value too long"));
    }

    @Test
    public void traceWritesEntryAndExitLines() throws IOException {
        // Old trace files are deleted first, so the count afterwards holds only the file this
        // request writes.
        File[] before = traceFiles();
        for (int i = 0; i < before.length; i++)
            before[i].delete();
        System.setProperty("IMSTRACE_TRACEON", "TRUE");
        try {
            post("command=listModels");
        } finally {
            // Clearing the property in finally keeps tracing off for the other tests even when the
            // post fails.
            System.clearProperty("IMSTRACE_TRACEON");
        }
        File[] traces = traceFiles();
        assertEquals(1, traces.length);
        String trace = new String(Files.readAllBytes(traces[0].toPath()), StandardCharsets.UTF_8);
        traces[0].delete();
        assertTrue(trace.contains("<entry method=\"AutoDealership.listModels()\"/>"));
        assertTrue(trace.contains("<exit method=\"AutoDealership.listModels()\"/>"));

        // With the property cleared the same request writes no trace file.
        post("command=listModels");
        assertFalse(traceFiles().length > 0);
    }

    private static File[] traceFiles() {
        // Looks in the working directory for files named dealershipSample*.trace.
        return new File(".").listFiles((dir, name) -> name.startsWith("dealershipSample") && name.endsWith(".trace"));
    }
}
