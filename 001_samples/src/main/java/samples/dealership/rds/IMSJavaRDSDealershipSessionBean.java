/*
 * Serves each dealership request on a fresh JDBC connection. Every business method creates a new
 * naming context and switches on XML tracing when a system property asks for it. It then looks up
 * the "imsjavaRDSDealership" data source, runs the request through an AutoDealership built on that
 * connection and closes the connection in finally. Any exception is wrapped in EJBException, and
 * XMLTrace.close runs only after the connection has been closed without error. Between calls the
 * bean keeps nothing except the session context.
 */
package samples.dealership.rds;

import com.ibm.ims.rds.XMLTrace;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.sql.DataSource;

/** 
    This class is the session bean implementation of the dealership
    application. Each call looks up the "imsjavaRDSDealership" data source
    and delegates the work to AutoDealership.
 */
public class IMSJavaRDSDealershipSessionBean implements SessionBean 
{

    /**
     * Set by the container through setSessionContext; no business method reads it.
     */
    private SessionContext mySessionCtx;
    
  
   /**
    *   
    *   Returns the list of car models as ListModelOutput objects.
    *
    **/
    public ListModelOutput[] listModels() throws EJBException
    {
       Connection con = null;
       ListModelOutput output[]; 

       try {
         InitialContext ic = new InitialContext();

         // Enable IMSTRACE if property IMSTRACE_TRACEON set to TRUE
         enableTrace();

         // The connection is created after tracing is set up, so the connection work and the
         // dealership call can appear in the trace.
         con = createConnection(ic);

         // A new AutoDealership is built per call over this connection and dropped when the method
         // returns.
         AutoDealership sample = new AutoDealership(con);
         output = sample.listModels();
       } catch (Exception e) {
          // Naming, connection and dealership failures are all reported to the caller as
          // EJBException with the original as its cause.
          throw new EJBException(e);
       } finally {
         // An SQLException from close is also wrapped; because it is thrown from finally, it
         // replaces any exception already propagating from the try block.
         try {
           if (con != null) {
             con.close();
           }
         } catch (SQLException e) {
            throw new EJBException(e);
         }
       }
       
       // Reached only when both the call and the close succeeded; tracing stays enabled for the
       // next call if the property is still set.
       XMLTrace.close();
       return output;
    }

    public FindCarOutput[] findCar(FindCarInput input) throws EJBException
    {
       Connection con = null;
       FindCarOutput[] output;

       try {
         InitialContext ic = new InitialContext();

         // Enable IMSTRACE if property IMSTRACE_TRACEON set to TRUE
         enableTrace();

         con = createConnection(ic);

         AutoDealership sample = new AutoDealership(con);
         // Returns the dealership's array as it is, with no copy or filtering.
         output = sample.findCar(input);
       } catch (Exception e) {
          throw new EJBException(e);
       } finally {
         try {
           if (con != null) {
             con.close();
           }
         } catch (SQLException e) {
            throw new EJBException(e);
         }
       }


       XMLTrace.close();
       return output;
    }


    public AcceptOrderOutput acceptOrder(AcceptOrderInput input) throws EJBException
    {
       Connection con = null;
       // Initialised to null, although every normal path assigns it before the return.
       AcceptOrderOutput output = null;

       try {
         InitialContext ic = new InitialContext();

         enableTrace();

         con = createConnection(ic);

         AutoDealership sample = new AutoDealership(con);
         output = sample.acceptOrder(input);
       } catch (Exception e) {
          throw new EJBException(e);
       } finally {
         try {
           if (con != null) {
             con.close();
           }
         } catch (SQLException e) {
            throw new EJBException(e);
         }
       }


       XMLTrace.close();
       return output;
    }

    public CancelOrderOutput cancelOrder(CancelOrderInput input) throws EJBException
    {
       Connection con = null;
       CancelOrderOutput output = null;

       try {
         InitialContext ic = new InitialContext();

         enableTrace();

         con = createConnection(ic);
 
         AutoDealership sample = new AutoDealership(con);
         output = sample.cancelOrder(input);
       } catch (Exception e) {
          throw new EJBException(e);
       } finally {
         try {
           if (con != null) {
             con.close();
           }
         } catch (SQLException e) {
            throw new EJBException(e);
         }
       }


       XMLTrace.close();
       return output;
    }

    public RecordSaleOutput recordSale(RecordSaleInput input) throws EJBException
    {
       Connection con = null;
       RecordSaleOutput output = null;

       try {
         InitialContext ic = new InitialContext();

         enableTrace();

         con = createConnection(ic);

         AutoDealership sample = new AutoDealership(con);
         output = sample.recordSale(input);
       } catch (Exception e) {
          throw new EJBException(e);
       } finally {
         try {
           if (con != null) {
             con.close();
           }
         } catch (SQLException e) {
            throw new EJBException(e);
         }
       }


       XMLTrace.close();
       return output;
    }
    
    public ModelDetailsOutput modelDetails(ModelDetailsInput input) throws EJBException
    {
       Connection con = null;
       ModelDetailsOutput output = null;

       try {
         InitialContext ic = new InitialContext();

         enableTrace();

         con = createConnection(ic);

         AutoDealership sample = new AutoDealership(con);
         // The bean method modelDetails maps to AutoDealership.showModelDetails.
         output = sample.showModelDetails(input);
       } catch (Exception e) {
          throw new EJBException(e);
       } finally {
         try {
           if (con != null) {
             con.close();
           }
         } catch (SQLException e) {
            throw new EJBException(e);
         }
       }

       XMLTrace.close();
       return output;
    }

    private Connection createConnection(InitialContext ic) throws Exception
    {
       // Every call does a new JNDI lookup by this exact name; the bound object must be a
       // javax.sql.DataSource or the cast fails and becomes an EJBException.
       DataSource ds = (DataSource)ic.lookup("imsjavaRDSDealership");
       return ds.getConnection();
    }

    private void enableTrace()
    {
       // Matching ignores case, so "true" or "True" also enables tracing; an unset property or any
       // other value leaves tracing unchanged.
       String traceProp = System.getProperty("IMSTRACE_TRACEON");
       if (traceProp != null && traceProp.equalsIgnoreCase("TRUE"))
       {
          XMLTrace.enable("DealershipTrace", 10);

          // See if we can write to a trace file

          try
          {
             // One file per thread name, for example thread "worker-1" writes
             // "dealershipSampleworker-1.trace".
             XMLTrace.setOutputFile("dealershipSample" + 
                                    Thread.currentThread().getName() +
                                    ".trace");
          }
          catch(IOException e)
          {
             // If the file cannot be opened, trace output goes to standard error instead, so
             // tracing stays on rather than failing the request.
             XMLTrace.setOutputWriter( new PrintWriter(System.err) );
          }
       }
    }


    
    /*
     *  The following methods satisfy the SessionBean contract
     */
    public SessionContext getSessionContext()
    {
       // Returns whatever the container last passed to setSessionContext, or null before that.
       return( mySessionCtx );
    }

    public void setSessionContext(SessionContext ctx)
    {
       mySessionCtx = ctx;
    }

    /**
     * Empty because the bean holds no connection or other resource between calls.
     */
    public void ejbRemove()
    {
    }

    public void ejbActivate()
    {
    }

    public void ejbPassivate()
    {
    }

    /**
     * Nothing to initialise, since every business method acquires its own resources.
     */
    public void ejbCreate() throws CreateException
    {
    }

    private static final String copyrights = 
       "Licensed Material - Property of Example Corp 5655-J38 "   
       + "(C) Copyright Example Corp. 1996, 2003.  All Rights"
       + " Reserved. US Government Users Restricted Rights"
       + " - Use, duplication or disclosure restricted"
       + " by GSA ADP Schedule Contract with Example Corp. ";
}
