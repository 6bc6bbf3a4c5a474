/*
 * Client-side RMI-IIOP proxy for the dealership session home: each home operation either marshals
 * a CORBA request to a remote object or, when the target is in the same ORB, calls the servant
 * directly. Remote calls follow one pattern: open a request by operation name, write the
 * arguments, invoke, read the result, and turn application exceptions back into the declared Java
 * exceptions by their repository id. Local calls bracket the servant call with pre- and
 * post-invoke and copy arguments, results and exceptions through the ORB so that pass-by-value
 * behaviour matches the remote path. Class objects needed for unmarshalling are resolved lazily
 * and cached in static fields shared by all methods.
 */
package samples.dealership.rds;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Implements the home interface by extending the CORBA stub base, which supplies the request,
 * invoke, reply-release and servant pre/post-invoke operations used below.
 */
public class _IMSJavaRDSDealershipSessionHome_Stub extends Stub implements IMSJavaRDSDealershipSessionHome
{
    /**
     * Repository ids of the interfaces this stub supports, most derived first; the ORB uses them
     * when checking whether a reference supports a type.
     */
    private static final String _type_ids[] = {
        "RMI:samples.dealership.rds.IMSJavaRDSDealershipSessionHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Returns the shared array itself rather than a copy, so callers must not modify it.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Removes an EJB by handle, either over the wire or through the co-located servant.
     */
    public void remove(Handle arg0)
        throws RemoteException, RemoveException
    {
        // Util.isLocal decides per call whether the target servant lives in this process, so the
        // same stub can serve both remote and co-located targets.
        if(!Util.isLocal(this)) {
            try {            
                InputStream _in_stream = null;
                try
                {
                    // The true flag asks for a reply, which is needed so that exceptions raised by
                    // the server can be reported back.
                    OutputStream _out_stream = _request("remove__javax_ejb_Handle", true);
                    // A Handle is an abstract interface, so it is written as either an object
                    // reference or a value, depending on what the argument is at runtime.
                    Util.writeAbstractObject(_out_stream, arg0);
                    _invoke(_out_stream);
                    return;
                }
                catch(ApplicationException _ax)
                {
                    // An application exception's reply stream starts with the repository id of the
                    // thrown exception, which selects how the rest is read.
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _in_stream.read_string();
                    // Only RemoveException is declared by this operation; any other id is reported
                    // as UnexpectedException carrying that id.
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)_in_stream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx)
                {
                    // A RemarshalException means the ORB wants the request sent again, so the
                    // whole call is repeated recursively.
                    remove(arg0);
                }
                finally
                {
                    // On a normal return the stream is still null; it is only set when an
                    // application exception reply was read.
                    _releaseReply(_in_stream);
                }
            }
            catch(SystemException ex) {
                // CORBA system exceptions are converted to the matching RemoteException subclass
                // expected by RMI callers.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Operations inherited from EJBHome are checked against the EJBHome class, since that
            // is the interface declaring them.
            ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            // A null servant means a direct local call cannot be made right now, so the method is
            // re-entered and locality is tested again.
            if(_so == null) {
                remove(arg0);
            } else {
                try
                {
                    // The handle is copied so the servant cannot share or mutate the caller's
                    // object, mirroring by-value marshalling.
                    Handle arg0_local_copy = (Handle)Util.copyObject(arg0, _orb());
                    ((EJBHome)_so.servant).remove(arg0_local_copy);
                }
                catch(Throwable ex2)
                {
                    // The exception is copied too, keeping the caller isolated from objects
                    // created on the servant side.
                    Throwable ex = (Throwable)Util.copyObject(ex2, _orb());
                    if(ex instanceof RemoveException) {
                        throw (RemoveException)ex;
                    } else {
                        // Anything other than the declared exception is wrapped into a
                        // RemoteException or rethrown as an unchecked error by Util.wrapException.
                        throw Util.wrapException(ex);
                    }
                }
                finally
                {
                    // Post-invoke always runs, balancing the pre-invoke even when the servant
                    // throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Removes an EJB by primary key; the key type is unknown here, so it travels as a CORBA any.
     */
    public void remove(Object arg0)
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this)) {
            try {            
                InputStream _in_stream = null;
                try
                {
                    OutputStream _out_stream = _request("remove__java_lang_Object", true);
                    // writeAny encodes the runtime type with the value, so the server can rebuild
                    // whatever key object was passed.
                    Util.writeAny(_out_stream, arg0);
                    _invoke(_out_stream);
                    return;
                }
                catch(ApplicationException _ax)
                {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _in_stream.read_string();
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)_in_stream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx)
                {
                    remove(arg0);
                }
                finally
                {
                    _releaseReply(_in_stream);
                }
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if(_so == null) {
                remove(arg0);
            } else {
                try
                {
                    Object arg0_local_copy = Util.copyObject(arg0, _orb());
                    ((EJBHome)_so.servant).remove(arg0_local_copy);
                }
                catch(Throwable ex2)
                {
                    Throwable ex = (Throwable)Util.copyObject(ex2, _orb());
                    if(ex instanceof RemoveException) {
                        throw (RemoveException)ex;
                    } else {
                        throw Util.wrapException(ex);
                    }
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches the bean's metadata, which is transferred by value rather than by reference.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                InputStream _in_stream = null;
                try
                {
                                    OutputStream _out_stream = _request("_get_EJBMetaData", true);
                                    _in_stream = (InputStream)_invoke(_out_stream);
                                    // read_value needs the expected class to unmarshal the value
                                    // type correctly.
                                    EJBMetaData _result = (EJBMetaData)_in_stream.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
                                    return _result;
                }
                catch(ApplicationException _ax)
                {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _in_stream.read_string();
                    // This operation declares no application exceptions, so every one is reported
                    // as unexpected.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx)
                {
                    return getEJBMetaData();
                }
                finally
                {
                    _releaseReply(_in_stream);
                }
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if(_so == null) {
                return getEJBMetaData();
            }
            try
            {
                javax.ejb.EJBMetaData _arg_result = ((EJBHome)_so.servant).getEJBMetaData();
                // The servant's result is copied before returning so the caller receives its own
                // instance, as a remote caller would.
                EJBMetaData _arg_result_copy = (EJBMetaData)Util.copyObject(_arg_result, _orb());
                return _arg_result_copy;
            }
            catch(Throwable ex2)
            {
                Throwable ex = (Throwable)Util.copyObject(ex2, _orb());
                throw Util.wrapException(ex);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Obtains a serializable handle for this home, used to reconnect to it later.
     */
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                InputStream _in_stream = null;
                try
                {
                                    OutputStream _out_stream = _request("_get_homeHandle", true);
                                    _in_stream = (InputStream)_invoke(_out_stream);
                                    // HomeHandle is read as an abstract interface, matching how it
                                    // is written on the server side.
                                    HomeHandle _result = (HomeHandle)_in_stream.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
                                    return _result;
                }
                catch(ApplicationException _ax)
                {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx)
                {
                    return getHomeHandle();
                }
                finally
                {
                    _releaseReply(_in_stream);
                }
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if(_so == null) {
                return getHomeHandle();
            }
            try
            {
                javax.ejb.HomeHandle _arg_result = ((EJBHome)_so.servant).getHomeHandle();
                HomeHandle _arg_result_copy = (HomeHandle)Util.copyObject(_arg_result, _orb());
                return _arg_result_copy;
            }
            catch(Throwable ex2)
            {
                Throwable ex = (Throwable)Util.copyObject(ex2, _orb());
                throw Util.wrapException(ex);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Creates a new session bean instance and returns a reference to its remote interface.
     */
    public IMSJavaRDSDealershipSession create()
        throws CreateException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                InputStream _in_stream = null;
                try
                {
                                    OutputStream _out_stream = _request("create", true);
                                    _in_stream = (InputStream)_invoke(_out_stream);
                                    // read_Object with the session class yields a reference
                                    // already narrowed to that interface type.
                                    IMSJavaRDSDealershipSession _result = (IMSJavaRDSDealershipSession)_in_stream.read_Object(sessionClass != null ? sessionClass : (sessionClass = classForName("samples.dealership.rds.IMSJavaRDSDealershipSession")));
                                    return _result;
                }
                catch(ApplicationException _ax)
                {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _in_stream.read_string();
                    // CreateException is the only declared application exception; its id selects
                    // value unmarshalling into that class.
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)_in_stream.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx)
                {
                    return create();
                }
                finally
                {
                    _releaseReply(_in_stream);
                }
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // create is declared on the session home interface rather than EJBHome, so pre-invoke
            // is checked against that class.
            ServantObject _so = _servant_preinvoke("create", sessionHomeClass != null ? sessionHomeClass : (sessionHomeClass = classForName("samples.dealership.rds.IMSJavaRDSDealershipSessionHome")));
            if(_so == null) {
                return create();
            }
            try
            {
                samples.dealership.rds.IMSJavaRDSDealershipSession _arg_result = ((samples.dealership.rds.IMSJavaRDSDealershipSessionHome)_so.servant).create();
                // Copying the returned reference gives local callers the same object semantics as
                // remote ones.
                IMSJavaRDSDealershipSession _arg_result_copy = (IMSJavaRDSDealershipSession)Util.copyObject(_arg_result, _orb());
                return _arg_result_copy;
            }
            catch(Throwable ex2)
            {
                Throwable ex = (Throwable)Util.copyObject(ex2, _orb());
                if(ex instanceof CreateException) {
                    throw (CreateException)ex;
                } else {
                    throw Util.wrapException(ex);
                }
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Converts a missing class into NoClassDefFoundError, an unchecked error, so the caching
     * expressions can call it inline without try blocks.
     */
    private static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Class caches filled on first use by the conditional expressions above; each stays null until
     * the operation needing it runs once.
     */
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class sessionClass;
    static Class createExceptionClass;
    static Class sessionHomeClass;
}
