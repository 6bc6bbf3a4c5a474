package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.SessionBean;

/**
 * Stand-in for WebSphere's EJB container (not available here): the state of
 * one call through a wrapper, from preInvoke to postInvoke.
 */
public class EJSDeployedSupport {

    /** The bean instance that runs the call, if any. */
    SessionBean bean;

    /** The checked exception the bean method threw, which the wrapper throws itself. */
    Exception checkedException;

    public void setCheckedException(Exception e) {
        checkedException = e;
    }

    /**
     * Throws what the bean method raised: a RuntimeException, an Error or a
     * RemoteException as it is, anything else inside a RemoteException.
     */
    public void setUncheckedException(Throwable t) throws RemoteException {
        if (t instanceof RuntimeException)
            throw (RuntimeException) t;
        if (t instanceof Error)
            throw (Error) t;
        if (t instanceof RemoteException)
            throw (RemoteException) t;
        throw new RemoteException("bean method raised unchecked exception", t);
    }
}
