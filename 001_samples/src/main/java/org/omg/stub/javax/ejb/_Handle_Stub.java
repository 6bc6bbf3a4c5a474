/*
 * Client stub for the remote Handle interface: getEJBObject calls a servant in the same ORB
 * directly when one is available, and otherwise sends a "_get_EJBObject" request and reads an
 * EJBObject from the reply. Class objects needed by both paths are loaded lazily and cached in
 * static fields.
 */
package org.omg.stub.javax.ejb;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _Handle_Stub extends Stub implements Handle, Remote {

    private static final String[] _type_ids = {
	"RMI:javax.ejb.Handle:0000000000000000"
    };

    public String[] _ids() {
	return _type_ids;
    }

    public EJBObject getEJBObject()
	throws RemoteException {
	if (Util.isLocal(this)) {
	    ServantObject so = _servant_preinvoke("_get_EJBObject",
		handleClass == null ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass);
	    // With no servant returned, the call is retried and may then take the remote path.
	    if (so == null) return getEJBObject();
	    try {
		// Copying through the ORB keeps the by-value behaviour a remote call would have.
		return (EJBObject) Util.copyObject(((Handle) so.servant).getEJBObject(), _orb());
	    } catch (Throwable ex) {
		Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		throw Util.wrapException(exCopy);
	    } finally {
		_servant_postinvoke(so);
	    }
	}
	try {
	    InputStream in = null;
	    try {
		OutputStream out = _request("_get_EJBObject",true);
		in = _invoke(out);
		EJBObject $result = (EJBObject)in.read_Object(ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
		return $result;
	    } catch (ApplicationException ex) {
		in = ex.getInputStream();
		String id = in.read_string();
		// No application exceptions are declared, so only the reply's repository id is reported.
		throw new UnexpectedException(id);
	    } catch (RemarshalException ex) {
		// A remarshal request means the call must be sent again.
		return getEJBObject();
	    } finally {
		_releaseReply(in);
	    }
	} catch (SystemException ex) {
	    throw Util.mapSystemException(ex);
	}
    }

    static Class loadClass(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException ex) {
	    // Rethrown as an Error because callers declare no checked exception.
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }

    static Class ejbObjectClass;
    static Class handleClass;
}
