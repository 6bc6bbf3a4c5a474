/*
 * Implements the remote dealership interface by routing every call through the EJB container to an
 * IMSJavaRDSDealershipSessionBean instance. Each method takes a deployed-support object from the
 * container and calls preInvoke with a fixed method index to get the bean. It then calls the bean
 * method of the same name, and in finally calls postInvoke with that same index before handing the
 * support object back. The indices run 0 to 5 in alphabetical order of the method names, so a
 * method's index must stay identical in its preInvoke and postInvoke calls.
 */
package samples.dealership.rds;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.ejs.container.EJSWrapperBase;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Wrapper for a stateless bean: it keeps no per-call state in fields, and every method holds its
 * bean reference, support object and result in local variables only.
 */
public class EJSRemoteStatelessIMSJavaRDSDealershipSession_0d2af1b1
       extends EJSWrapper
       implements IMSJavaRDSDealershipSession {

///////////////////////////////////////////////////////////////////////////////
////        EJS Constructor                                               /////
///////////////////////////////////////////////////////////////////////////////
    public EJSRemoteStatelessIMSJavaRDSDealershipSession_0d2af1b1() throws RemoteException {
        // Only delegates to EJSWrapper; the inherited container field used by every method below
        // is not assigned here.
        super();
    }

///////////////////////////////////////////////////////////////////////////////
////        Remote Methods                                                 /////
///////////////////////////////////////////////////////////////////////////////
    //---------------------------------------------------------------------
    // Implementation of method acceptOrder
    // method-intf=Remote
    // method-name=acceptOrder
    //---------------------------------------------------------------------
    public AcceptOrderOutput acceptOrder(AcceptOrderInput _EJS_p0) throws EJBException, RemoteException {
        IMSJavaRDSDealershipSessionBean _EJS_b;
        // Obtained before the try so the finally block can always return it to the container; if
        // this call itself fails, neither preInvoke nor postInvoke runs.
        EJSDeployedSupport             _EJS_s  = container.getEJSDeployedSupport(this);
        // Starts as null and keeps that value when the bean call fails with an exception that is
        // recorded rather than rethrown here.
        AcceptOrderOutput            _EJS_result = null;

        try {
            // Index 0 names acceptOrder to the container; the object preInvoke returns is cast to
            // the bean class, so a different bean type fails here and falls into the Throwable
            // branch.
            _EJS_b = (IMSJavaRDSDealershipSessionBean) container.preInvoke(this, 0, _EJS_s);
            _EJS_result = _EJS_b.acceptOrder(_EJS_p0);

        } catch (EJBException _Ex) {
            // EJBException and RemoteException are only recorded on the support object, not
            // rethrown in the catch; any further handling is left to postInvoke, which runs before
            // the return.
            _EJS_s.setUncheckedException(_Ex);
        } catch (RemoteException _Ex) {
            _EJS_s.setUncheckedException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedException(_Ex);
            // Any other failure, checked or unchecked, is recorded and then wrapped so the caller
            // only sees the RemoteException declared by the interface.
            throw new RemoteException("bean method raised unchecked exception", _Ex);
        } finally {
            // Runs on every path after the support object was obtained, with the same index passed
            // to preInvoke.
            container.postInvoke(this, 0, _EJS_s);
            // Returned only after postInvoke has finished with it.
            container.putEJSDeployedSupport(_EJS_s);
        }

        // Returns the bean's result, or null when an EJBException or RemoteException was recorded
        // and postInvoke returned normally.
        return _EJS_result;
    }

    //---------------------------------------------------------------------
    // Implementation of method cancelOrder
    // method-intf=Remote
    // method-name=cancelOrder
    //---------------------------------------------------------------------
    public CancelOrderOutput cancelOrder(CancelOrderInput _EJS_p0) throws EJBException, RemoteException {
        IMSJavaRDSDealershipSessionBean _EJS_b;
        EJSDeployedSupport             _EJS_s  = container.getEJSDeployedSupport(this);
        CancelOrderOutput            _EJS_result = null;

        try {
            // Index 1 is cancelOrder; it must match the postInvoke call below.
            _EJS_b = (IMSJavaRDSDealershipSessionBean) container.preInvoke(this, 1, _EJS_s);
            _EJS_result = _EJS_b.cancelOrder(_EJS_p0);

        } catch (EJBException _Ex) {
            _EJS_s.setUncheckedException(_Ex);
        } catch (RemoteException _Ex) {
            _EJS_s.setUncheckedException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedException(_Ex);
            throw new RemoteException("bean method raised unchecked exception", _Ex);
        } finally {
            // Same index as the preInvoke for cancelOrder.
            container.postInvoke(this, 1, _EJS_s);
            container.putEJSDeployedSupport(_EJS_s);
        }

        return _EJS_result;
    }

    //---------------------------------------------------------------------
    // Implementation of method findCar
    // method-intf=Remote
    // method-name=findCar
    //---------------------------------------------------------------------
    public FindCarOutput[] findCar(FindCarInput _EJS_p0) throws EJBException, RemoteException {
        IMSJavaRDSDealershipSessionBean _EJS_b;
        EJSDeployedSupport             _EJS_s  = container.getEJSDeployedSupport(this);
        // An array result: null on a recorded failure, otherwise whatever array the bean returned.
        FindCarOutput  []           _EJS_result = null;

        try {
            // Index 2 is findCar.
            _EJS_b = (IMSJavaRDSDealershipSessionBean) container.preInvoke(this, 2, _EJS_s);
            _EJS_result = _EJS_b.findCar(_EJS_p0);

        } catch (EJBException _Ex) {
            _EJS_s.setUncheckedException(_Ex);
        } catch (RemoteException _Ex) {
            _EJS_s.setUncheckedException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedException(_Ex);
            throw new RemoteException("bean method raised unchecked exception", _Ex);
        } finally {
            // Same index as the preInvoke for findCar.
            container.postInvoke(this, 2, _EJS_s);
            container.putEJSDeployedSupport(_EJS_s);
        }

        return _EJS_result;
    }

    //---------------------------------------------------------------------
    // Implementation of method listModels
    // method-intf=Remote
    // method-name=listModels
    //---------------------------------------------------------------------
    public ListModelOutput[] listModels() throws EJBException, RemoteException {
        IMSJavaRDSDealershipSessionBean _EJS_b;
        EJSDeployedSupport             _EJS_s  = container.getEJSDeployedSupport(this);
        ListModelOutput[]              _EJS_result = null;

        try {
            // Index 3 is listModels, the only method here that takes no argument.
            _EJS_b = (IMSJavaRDSDealershipSessionBean) container.preInvoke(this, 3, _EJS_s);
            _EJS_result = _EJS_b.listModels();

        } catch (EJBException _Ex) {
            _EJS_s.setUncheckedException(_Ex);
        } catch (RemoteException _Ex) {
            _EJS_s.setUncheckedException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedException(_Ex);
            throw new RemoteException("bean method raised unchecked exception", _Ex);
        } finally {
            // Same index as the preInvoke for listModels.
            container.postInvoke(this, 3, _EJS_s);
            container.putEJSDeployedSupport(_EJS_s);
        }

        return _EJS_result;
    }

    //---------------------------------------------------------------------
    // Implementation of method modelDetails
    // method-intf=Remote
    // method-name=modelDetails
    //---------------------------------------------------------------------
    public ModelDetailsOutput modelDetails(ModelDetailsInput _EJS_p0) throws EJBException, RemoteException {
        IMSJavaRDSDealershipSessionBean _EJS_b;
        EJSDeployedSupport             _EJS_s  = container.getEJSDeployedSupport(this);
        ModelDetailsOutput           _EJS_result = null;

        try {
            // Index 4 is modelDetails.
            _EJS_b = (IMSJavaRDSDealershipSessionBean) container.preInvoke(this, 4, _EJS_s);
            _EJS_result = _EJS_b.modelDetails(_EJS_p0);

        } catch (EJBException _Ex) {
            _EJS_s.setUncheckedException(_Ex);
        } catch (RemoteException _Ex) {
            _EJS_s.setUncheckedException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedException(_Ex);
            throw new RemoteException("bean method raised unchecked exception", _Ex);
        } finally {
            // Same index as the preInvoke for modelDetails.
            container.postInvoke(this, 4, _EJS_s);
            container.putEJSDeployedSupport(_EJS_s);
        }

        return _EJS_result;
    }

    //---------------------------------------------------------------------
    // Implementation of method recordSale
    // method-intf=Remote
    // method-name=recordSale
    //---------------------------------------------------------------------
    public RecordSaleOutput recordSale(RecordSaleInput _EJS_p0) throws EJBException, RemoteException {
        IMSJavaRDSDealershipSessionBean _EJS_b;
        EJSDeployedSupport             _EJS_s  = container.getEJSDeployedSupport(this);
        RecordSaleOutput             _EJS_result = null;

        try {
            // Index 5 is recordSale, the last of the six indices.
            _EJS_b = (IMSJavaRDSDealershipSessionBean) container.preInvoke(this, 5, _EJS_s);
            _EJS_result = _EJS_b.recordSale(_EJS_p0);

        } catch (EJBException _Ex) {
            _EJS_s.setUncheckedException(_Ex);
        } catch (RemoteException _Ex) {
            _EJS_s.setUncheckedException(_Ex);
        } catch (Throwable _Ex) {
            _EJS_s.setUncheckedException(_Ex);
            throw new RemoteException("bean method raised unchecked exception", _Ex);
        } finally {
            // Same index as the preInvoke for recordSale.
            container.postInvoke(this, 5, _EJS_s);
            container.putEJSDeployedSupport(_EJS_s);
        }

        return _EJS_result;
    }

}
