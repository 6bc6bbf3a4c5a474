package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Stand-in for WebSphere's EJB container (not available here): the home bean
 * that a generated home bean extends.  It is the target of the home wrapper
 * and joins the remote wrappers it creates to its container.
 */
public class EJSHome {

    EJSContainer container;

    /** The home wrapper whose target this home bean is. */
    EJSWrapper wrapper;

    /**
     * Joins a new remote wrapper to this home's container; each call on it
     * runs on an instance of the bean class.
     */
    protected EJSWrapper createWrapper(EJSWrapper remote, Class beanClass) {
        remote.container = container;
        remote.home = this;
        remote.beanClass = beanClass;
        return remote;
    }

    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        throw new RemoveException("A session bean has no primary key");
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        handle.getEJBObject().remove();
    }

    /**
     * This stub throws here, where an EJB home returns its meta data.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        throw new RemoteException("This container stand-in does not hand out EJB meta data");
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        throw new RemoteException("This container stand-in does not hand out home handles");
    }
}
