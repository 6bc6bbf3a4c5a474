package com.ibm.ejs.container;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stand-in for WebSphere's EJB container (not available here).  It runs the
 * beans in this JVM: a home wrapper's calls go to its home bean, and each
 * call on a remote wrapper goes to a new instance of the stateless session
 * bean, made ready with setSessionContext and ejbCreate and removed after.
 */
public class EJSContainer {

    /** Deploys a home wrapper with the home bean that is its target. */
    public void deploy(EJSWrapper homeWrapper, EJSHome homeBean) {
        homeBean.container = this;
        homeBean.wrapper = homeWrapper;
        homeWrapper.container = this;
        homeWrapper.home = homeBean;
    }

    public EJSDeployedSupport getEJSDeployedSupport(EJSWrapperBase wrapper) {
        return new EJSDeployedSupport();
    }

    public void putEJSDeployedSupport(EJSDeployedSupport s) {
        // Nothing is pooled
    }

    /**
     * @return the target of the call: the home bean for a home wrapper, a
     *         ready bean instance for a remote wrapper
     */
    public Object preInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport s)
            throws RemoteException {
        if (wrapper.beanClass == null)
            return wrapper.home;
        try {
            s.bean = (SessionBean) wrapper.beanClass.getDeclaredConstructor().newInstance();
            s.bean.setSessionContext(sessionContext(wrapper));
            s.bean.getClass().getMethod("ejbCreate").invoke(s.bean);
            return s.bean;
        } catch (InvocationTargetException e) {
            throw new RemoteException("ejbCreate failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RemoteException("Cannot create " + wrapper.beanClass.getName(), e);
        }
    }

    public void postInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport s)
            throws RemoteException {
        if (s.bean != null)
            s.bean.ejbRemove();
    }

    /**
     * The session context of a bean behind the given remote wrapper: it
     * answers getEJBObject and getEJBHome, and no other call.
     */
    private SessionContext sessionContext(final EJSWrapperBase wrapper) {
        return (SessionContext) Proxy.newProxyInstance(SessionContext.class.getClassLoader(),
            new Class[] { SessionContext.class }, (proxy, method, args) -> {
                if (method.getName().equals("getEJBObject"))
                    return wrapper;
                if (method.getName().equals("getEJBHome"))
                    return wrapper.home.wrapper;
                if (method.getDeclaringClass() == Object.class)
                    return method.invoke(wrapper, args);
                throw new IllegalStateException(method.getName() + " is not supported by this container stand-in");
            });
    }
}
