/*
 * Gives clients the home of the dealership session, and each create call builds a new remote
 * session object.
 */
package samples.dealership.rds;

import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

//------------------------------------------------------------------------------
// Pregenerated home bean class: the target of the remote home wrapper
//------------------------------------------------------------------------------

public class EJSStatelessIMSJavaRDSDealershipSessionHomeBean_0d2af1b1 extends EJSHome {

    //---------------------------------------------------------------------
    // Home Interface methods - (from IMSJavaRDSDealershipSessionHome)
    //---------------------------------------------------------------------

    public IMSJavaRDSDealershipSession create() throws CreateException, RemoteException
    {
        // Every call builds a fresh remote wrapper and hands it to the inherited createWrapper
        // together with the session bean class; the result is cast to the session interface that
        // clients call.
        return (IMSJavaRDSDealershipSession) createWrapper(
            new EJSRemoteStatelessIMSJavaRDSDealershipSession_0d2af1b1(),
            IMSJavaRDSDealershipSessionBean.class);
    }
}
