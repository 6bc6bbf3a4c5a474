package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * Stand-in for WebSphere's EJB container (not available here): the wrapper
 * that a generated wrapper extends.  It supplies EJBObject's methods with
 * the behaviour of a stateless session bean.
 */
public class EJSWrapper extends EJSWrapperBase {

    public EJBHome getEJBHome() throws RemoteException {
        return (EJBHome) home.wrapper;
    }

    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("A session object has no primary key");
    }

    public void remove() throws RemoteException {
        // A stateless session object holds no state: nothing to remove
    }

    public Handle getHandle() throws RemoteException {
        throw new RemoteException("This container stand-in does not hand out handles");
    }

    public boolean isIdentical(EJBObject other) throws RemoteException {
        // All stateless session objects of one home are identical
        return other instanceof EJSWrapperBase && ((EJSWrapperBase) other).home == home;
    }
}
