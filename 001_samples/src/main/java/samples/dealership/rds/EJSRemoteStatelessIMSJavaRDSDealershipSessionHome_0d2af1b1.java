/*
 * Exposes the home methods remotely by handing each call to a home bean that the inherited
 * container supplies. Each method borrows an EJSDeployedSupport, asks the container through
 * preInvoke for the bean using a fixed method index from 0 to 4, and calls the matching bean
 * method. In the finally block it passes the same index to postInvoke and then returns the support
 * object. CreateException and RemoveException are recorded as checked and rethrown unchanged. A
 * RemoteException is recorded as unchecked and not rethrown, and any other throwable is recorded
 * and then wrapped in a new RemoteException.
 */
package samples.dealership.rds;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

//------------------------------------------------------------------------------
// Pregenerated remote home wrapper class
//------------------------------------------------------------------------------

public class EJSRemoteStatelessIMSJavaRDSDealershipSessionHome_0d2af1b1 extends EJSWrapper
                implements IMSJavaRDSDealershipSessionHome {



    //---------------------------------------------------------------------
    // Constructor
    //---------------------------------------------------------------------
    public EJSRemoteStatelessIMSJavaRDSDealershipSessionHome_0d2af1b1() throws java.rmi.RemoteException {
       // A RemoteException from the superclass constructor reaches the caller directly, as the
       // constructor's throws clause allows.
       super();
    }

    //---------------------------------------------------------------------
    // EJB Home Interface methods - (from javax.ejb.EJBHome)
    //---------------------------------------------------------------------
   
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        // The support object carries this call's state from preInvoke through the exception
        // setters to postInvoke, and is handed back to the container in the finally block.
        EJSDeployedSupport s = container.getEJSDeployedSupport( this);
        javax.ejb.EJBMetaData result = null;
        try
        {
            // Index 0 identifies getEJBMetaData to the container; postInvoke in the finally block
            // must be given the same index.
            EJSStatelessIMSJavaRDSDealershipSessionHomeBean_0d2af1b1 beanRef 
                = (EJSStatelessIMSJavaRDSDealershipSessionHomeBean_0d2af1b1) container.preInvoke( 
                    this, 0, s);
            result = beanRef.getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex)
        {
            // The exception is only recorded here, so the method goes on to return result, which
            // is still null.
            s.setUncheckedException(ex);
        }
        catch (Throwable ext)
        {
            s.setUncheckedException( ext ); 
            // Anything not caught above, including runtime errors from the bean, is recorded and
            // then wrapped, so callers see only the declared RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ext );
        }
        finally
        {
            // Runs on every exit path, including when preInvoke itself throws, so each borrowed
            // support object is given back to the container.
            container.postInvoke( this, 0, s);
            container.putEJSDeployedSupport( s);
        }          
        return result; 
    }


    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport( this);
        javax.ejb.HomeHandle result = null;
        try
        {
            // Index 1 belongs to getHomeHandle; each method in this class pairs its own index with
            // both preInvoke and postInvoke.
            EJSStatelessIMSJavaRDSDealershipSessionHomeBean_0d2af1b1 beanRef 
                = (EJSStatelessIMSJavaRDSDealershipSessionHomeBean_0d2af1b1) container.preInvoke( 
                    this, 1, s);
            result = beanRef.getHomeHandle();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ext)
        {
            s.setUncheckedException( ext ); 
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ext );
        }
        finally
        {
            container.postInvoke( this, 1, s);
            container.putEJSDeployedSupport( s);
        }          
        return result; 
    }


    //---------------------------------------------------------------------
    // Home Interface methods - (from IMSJavaRDSDealershipSessionHome)
    //---------------------------------------------------------------------


    public samples.dealership.rds.IMSJavaRDSDealershipSession create() throws javax.ejb.CreateException,
             java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport( this);
        samples.dealership.rds.IMSJavaRDSDealershipSession result = null;
        try
        {
            EJSStatelessIMSJavaRDSDealershipSessionHomeBean_0d2af1b1 beanRef 
                = (EJSStatelessIMSJavaRDSDealershipSessionHomeBean_0d2af1b1) container.preInvoke( 
                    this, 2, s);
            // The session object returned by the home bean is passed unchanged to the remote
            // caller.
            result = beanRef.create();
        }
        catch (javax.ejb.CreateException ex)
        {
            // CreateException is declared by create, so it is recorded as checked and rethrown as
            // is, not wrapped in a RemoteException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ext)
        {
            s.setUncheckedException( ext ); 
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ext );
        }
        finally
        {
            container.postInvoke( this, 2, s);
            container.putEJSDeployedSupport( s);
        }          
        return result; 
    }

    //---------------------------------------------------------------------
    // EJB Home Interface methods - (from javax.ejb.EJBHome)
    //---------------------------------------------------------------------


    public void remove(Object primKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport( this);
        try
        {
            EJSStatelessIMSJavaRDSDealershipSessionHomeBean_0d2af1b1 beanRef 
                = (EJSStatelessIMSJavaRDSDealershipSessionHomeBean_0d2af1b1) container.preInvoke( 
                    this, 3, s);
            // Removal by primary key uses index 3 and follows the same borrow, invoke and release
            // order as the other methods.
            beanRef.remove(primKey);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException is declared by both remove methods, so it is recorded as checked and
            // rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ext)
        {
            s.setUncheckedException( ext ); 
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ext );
        }
        finally
        {
            container.postInvoke( this, 3, s);
            container.putEJSDeployedSupport( s);
        }          
    }


    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport( this);
        try
        {
            EJSStatelessIMSJavaRDSDealershipSessionHomeBean_0d2af1b1 beanRef 
                = (EJSStatelessIMSJavaRDSDealershipSessionHomeBean_0d2af1b1) container.preInvoke( 
                    this, 4, s);
            // Removal by handle uses index 4; apart from the argument it follows the remove-by-key
            // path exactly.
            beanRef.remove(handle);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // As in remove by key, the declared RemoveException reaches the caller unchanged after
            // being recorded.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ext)
        {
            s.setUncheckedException( ext ); 
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ext );
        }
        finally
        {
            container.postInvoke( this, 4, s);
            container.putEJSDeployedSupport( s);
        }          
    }


}
