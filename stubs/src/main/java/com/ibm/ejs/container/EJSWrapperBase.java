package com.ibm.ejs.container;

/**
 * Stand-in for WebSphere's EJB container (not available here): the base of
 * the generated wrappers.  A wrapper knows the container it is deployed in,
 * the home it belongs to and, behind a remote wrapper, the bean class whose
 * instances run its methods.
 */
public class EJSWrapperBase {

    protected EJSContainer container;

    EJSHome home;

    /** The bean class behind a remote wrapper; null for a home wrapper. */
    Class beanClass;
}
