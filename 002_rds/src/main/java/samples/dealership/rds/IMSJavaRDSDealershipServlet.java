/*
 * Handles dealership form posts by creating a remote dealership session bean through JNDI for each
 * request and choosing one of six operations from the "command" parameter. Each private helper
 * copies named request parameters into that operation's input object and returns the bean's
 * result. doPost stores the result in the HTTP session under the single key "output" and forwards
 * to the JSP for that command. Any failure is stored under "exception" and forwarded to an error
 * JSP, with EJB failures getting a page of their own.
 */
package samples.dealership.rds;

import java.io.IOException;

import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class IMSJavaRDSDealershipServlet extends HttpServlet {

   private static final String copyrights = 
		"Licensed Material - Property of Vendor Example " +
		"5655-J38 (C) Copyright Vendor Example Corp. 1996, 2001. " +
		" All Rights Reserved. US Government " +
		"Users Restricted Rights - Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with Vendor Example Corp. "; 


   /**
    * Every path ends in a forward, so the caller gets a JSP response even when the bean call or
    * the command lookup fails.
    */
   public void doPost(HttpServletRequest req, HttpServletResponse resp) 
                      throws ServletException, IOException {

      try {
         // Look up and create a dealership session bean
         // instance through JNDI

         Object homeRef = new InitialContext().lookup(
                         "ejb/samples/dealership/rds/IMSJavaRDSDealershipSessionHome");
         // narrow is needed because the JNDI lookup may return a remote stub that a plain Java
         // cast cannot be relied on to convert to the home interface.
         IMSJavaRDSDealershipSessionHome dealershipSessionHome =
                 (IMSJavaRDSDealershipSessionHome)
                  PortableRemoteObject.narrow(homeRef,
                  IMSJavaRDSDealershipSessionHome.class);
         // A new bean instance is created on every post and is never shared between requests.
         IMSJavaRDSDealershipSession dealershipSession = dealershipSessionHome.create();

         FindCarOutput output[];

         // Determine which command was requested
         String command = req.getParameter("command");

         // Get or create the HTTP session for the results
         HttpSession mySession = req.getSession(true);

         RequestDispatcher rd = null;

         // If the "command" parameter is missing, getParameter returns null and this call throws
         // NullPointerException, which the Throwable handler below turns into the generic
         // exception page.
         if (command.equalsIgnoreCase("findCar")) {
            output = findCar(dealershipSession, req, resp);
            // All six branches write to the same "output" key, so each result replaces the one
            // from the previous request in this session, and each JSP must cast the value to the
            // type its command produces (an array here and for listModels).
            mySession.setAttribute("output", output);
            rd = getServletContext().getRequestDispatcher("/FindCarJSP.jsp");
         } else if (command.equalsIgnoreCase("showModelDetails")) {
            ModelDetailsOutput modelOutput = modelDetails(dealershipSession, req, resp); 
            mySession.setAttribute("output", modelOutput);
            rd = getServletContext().getRequestDispatcher("/ModelDetailsJSP.jsp");     
         } else if (command.equalsIgnoreCase("recordSale")) {
            RecordSaleOutput saleOutPut = recordSale(dealershipSession, req, resp);
            mySession.setAttribute("output", saleOutPut);
            rd = getServletContext().getRequestDispatcher("/RecordSaleJSP.jsp");
         } else if (command.equalsIgnoreCase("acceptOrder")) {
             AcceptOrderOutput orderOutPut = acceptOrder(dealershipSession, req, resp);
             mySession.setAttribute("output", orderOutPut);
             rd = getServletContext().getRequestDispatcher("/AcceptOrderJSP.jsp");
         } else if (command.equalsIgnoreCase("cancelOrder")) {
             CancelOrderOutput cancelOutPut = cancelOrder(dealershipSession, req, resp);
             mySession.setAttribute("output", cancelOutPut);
             rd = getServletContext().getRequestDispatcher("/CancelOrderJSP.jsp");
         } else if (command.equalsIgnoreCase("listModels")) {
             ListModelOutput list[]= listModels(dealershipSession, req, resp);
             mySession.setAttribute("output", list);
             rd = getServletContext().getRequestDispatcher("/ListModelsJSP.jsp");
         }

         // An unrecognised command leaves rd null, so this line throws NullPointerException and
         // the client is sent to the generic exception page rather than any result page.
         rd.forward(req,resp);

      } 
      catch (EJBException e) { 

          HttpSession mySession = req.getSession(true);
          mySession.setAttribute("exception", e);

          // EJBException is a RuntimeException, so this handler must come before the Throwable
          // one; in the reverse order Java rejects the narrower catch as unreachable.
          RequestDispatcher rd = getServletContext().getRequestDispatcher("/IMSJavaRDSDealershipEJBExceptionJSP.jsp");
          rd.forward(req,resp);
      }
  
      catch (Throwable t) {

          // getSession(true) creates a session if none exists, so the error page can always read
          // the "exception" attribute.
          HttpSession mySession = req.getSession(true);
          mySession.setAttribute("exception", t);

          RequestDispatcher rd = getServletContext().getRequestDispatcher("/IMSJavaRDSDealershipExceptionJSP.jsp");
          rd.forward(req,resp);
      }

   }


   /**
    * Missing "carMake" or "vinNumber" parameters are passed to the bean as null; this method does
    * no checks, and any exception propagates to doPost's handlers.
    */
   private FindCarOutput[] findCar(IMSJavaRDSDealershipSession dealershipSession, HttpServletRequest req, HttpServletResponse resp) 
      throws Exception {

      // Create "FindCarInput" to pass to "findCar" session
      // bean method

      String make = req.getParameter("carMake");
      String stockVIN = req.getParameter("vinNumber");

      FindCarInput inStructure = new FindCarInput();
      inStructure.setMake(make);
      inStructure.setStockVIN(stockVIN);

      FindCarOutput[] outStructure = dealershipSession.findCar(inStructure);

      return outStructure; // Return results to function caller

   }

   /**
    * Builds the details lookup key from make, model and year, all passed as the raw request
    * strings, including the year.
    */
   private ModelDetailsOutput modelDetails(IMSJavaRDSDealershipSession dealershipSession, HttpServletRequest req, HttpServletResponse resp) 
         throws Exception{

      String make = req.getParameter("carMake");
      String model = req.getParameter("carModel");
      String year = req.getParameter("carYear");

      ModelDetailsInput detailsInput = new ModelDetailsInput();
      detailsInput.setMake(make);
      detailsInput.setModel(model);
      detailsInput.setYear(year);

      ModelDetailsOutput detailsOutput = dealershipSession.modelDetails(detailsInput);

      return detailsOutput; 

   }

   /**
    * Copies eight request fields into the sale input unchanged; the date, numbers and year stay
    * strings, so any format rules are left to the bean.
    */
   private RecordSaleOutput recordSale(IMSJavaRDSDealershipSession dealershipSession, HttpServletRequest req, HttpServletResponse resp) 
      throws Exception { 
     
      String dealerNumber = req.getParameter("dealerNumber");
      String saleNumber = req.getParameter("saleNumber");
      String date = req.getParameter("date");
      String lastName= req.getParameter("lastName");
      String stockVIN = req.getParameter("vinNumber");
      String make = req.getParameter("carMake");
      String model = req.getParameter("carModel");
      String year = req.getParameter("carYear");

      // Create an input structure to pass to the "recordSale"
      // session bean method, then return the result

      RecordSaleInput inStructure = new RecordSaleInput();

      inStructure.setDealerNumber(dealerNumber);
      inStructure.setSaleNumber(saleNumber);
      inStructure.setDate(date);
      inStructure.setLastName(lastName);
      inStructure.setStockVIN(stockVIN);
      inStructure.setMake(make);
      inStructure.setModel(model);
      inStructure.setYear(year);

      RecordSaleOutput outStructure = dealershipSession.recordSale(inStructure);

      return outStructure;

   }

   /**
    * Copies the order fields into the input object and returns the bean's confirmation, with nulls
    * for any absent parameters.
    */
   private AcceptOrderOutput acceptOrder(IMSJavaRDSDealershipSession dealershipSession, HttpServletRequest req, HttpServletResponse resp) 
      throws Exception {
     
      AcceptOrderInput inStructure;
      AcceptOrderOutput outPutStructure;

      String orderNumber= req.getParameter("orderNumber");
      String lastName= req.getParameter("lastName");
      String firstName= req.getParameter("firstName");
      String date= req.getParameter("date");
      String time= req.getParameter("time");
   
      // Create "AcceptOrderInput" to pass to "acceptOrder"
      // session bean method
      inStructure = new AcceptOrderInput();

      inStructure.setOrderNumber(orderNumber);
      inStructure.setLastName(lastName);
      inStructure.setFirstName(firstName);
      inStructure.setDate(date);
      inStructure.setTime(time);

      outPutStructure = dealershipSession.acceptOrder(inStructure);

      return outPutStructure;

   }

    /**
     * The order number and dealer number together are the only input passed to the bean's
     * cancelOrder call.
     */
    private CancelOrderOutput cancelOrder(IMSJavaRDSDealershipSession dealershipSession, HttpServletRequest req, HttpServletResponse resp) 
       throws Exception {
     
      String orderNumber = req.getParameter("orderNumber");
      String dealerNumber = req.getParameter("dealerNumber");

      // Create "CancelOrderInput" to pass to the "cancelOrder"
      // session bean method, and then return the result

      CancelOrderInput inStructure = new CancelOrderInput();
      CancelOrderOutput outPutStructure;

      inStructure.setOrderNumber(orderNumber);
      inStructure.setDealerNumber(dealerNumber);

      outPutStructure= dealershipSession.cancelOrder(inStructure);

      return outPutStructure;

   }

   /**
    * The only command that reads no request parameters; the bean returns its full model list.
    */
   private ListModelOutput[] listModels(IMSJavaRDSDealershipSession dealershipSession, HttpServletRequest req, HttpServletResponse resp) 
         throws Exception {

         ListModelOutput[] outStructure = dealershipSession.listModels();

         return outStructure;
   }

   /**
    * Right-pads s with pad until it is len characters long, for example "AB", 5, '*' gives toPad 3
    * and the result "AB***".
    */
   private String stringPad(String s, int len, char pad) {
      StringBuffer newString = new StringBuffer(s);
      // When s is already len or longer, toPad is zero or negative, the loop does not run, and s
      // comes back unchanged and not truncated; a null s throws NullPointerException in the
      // StringBuffer constructor above.
      int toPad = len - s.length();

      for (int count = 1; count <= toPad; count++)
         newString.append(pad);

      return new String(newString);
   }

}
