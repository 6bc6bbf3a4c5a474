/*
 * Acts as the client-side RMI-IIOP proxy for IMSJavaRDSDealershipSession, covering five EJBObject
 * operations and six dealership operations. Each method first asks Util.isLocal whether the target
 * is in the same ORB. If not, it marshals any argument into a request stream, invokes it and
 * unmarshals the reply. If so, it gets the servant through _servant_preinvoke, calls it directly
 * and passes arguments, results and exceptions through Util.copyObject. The static Class fields
 * are shared by every instance and filled on first use by loadClass, and every retry re-enters the
 * same public method.
 */
package samples.dealership.rds;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

public class _IMSJavaRDSDealershipSession_Stub extends Stub implements IMSJavaRDSDealershipSession {

	/**
	 * Repository ids this proxy claims, most-derived interface first and then the EJBObject base,
	 * so the ORB can match the remote object's type against either.
	 */
	private static final String[] _type_ids = {
		"RMI:samples.dealership.rds.IMSJavaRDSDealershipSession:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};

	/**
	 * Returns the shared static array itself, so a caller that changed an element would change it
	 * for every instance.
	 */
	public String[] _ids () { 
		return _type_ids; 
	}


	/**
	 * Fetches the home through the "_get_EJBHome" attribute operation when remote, or by asking
	 * the local servant directly.
	 */
	public EJBHome getEJBHome() throws java.rmi.RemoteException {
		// The choice between the remote branch and the local branch is made again on every call,
		// including each retry.
		if (!Util.isLocal(this)){
			try {
				org.omg.CORBA.portable.OutputStream _out = null;
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					// The second argument asks for a reply, so _invoke blocks until the reply
					// stream is available.
					_out = this._request("_get_EJBHome",true);
					_in = this._invoke(_out);
					// The Class argument is loaded on the first call and cached in the static
					// field, so later calls skip Class.forName.
					EJBHome _result = (EJBHome)_in.read_Object(ejbHomeClass == null ? ejbHomeClass = loadClass("javax.ejb.EJBHome") : ejbHomeClass);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					// No application exception is declared here, so the repository id read from
					// the reply only feeds the message of an UnexpectedException.
					_in = _exception.getInputStream();
					String _exception_id = _in.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// On a RemarshalException the whole method is called again from the start,
					// which re-runs the local check and builds a fresh request.
					return getEJBHome();
				} finally {
					// Runs on every exit, whether _in came from _invoke or from the exception's
					// reply stream.
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				// Turns a CORBA system exception into the RemoteException subclass that
				// Util.mapSystemException picks, so callers only see the declared RemoteException
				// family.
				throw Util.mapSystemException(_ex);
			}
		} else {
			// The expected type is EJBObject because this operation is declared there. The same
			// field serves all five EJBObject methods.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBHome",ejbObjectClass == null ? ejbObjectClass = loadClass("javax.ejb.EJBObject") : ejbObjectClass);
			// A null ServantObject means the local servant could not be used for this call, so the
			// method starts over and may take the remote branch instead.
			if (so == null)
				return getEJBHome();
			try {
				EJBHome _result = ((javax.ejb.EJBObject)so.servant).getEJBHome();
				// The result goes through copyObject so the caller gets by-value semantics, as a
				// remote call would give it.
				return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch(java.lang.Throwable _ex) {
				// The thrown object is copied first and then wrapped by Util.wrapException, so a
				// local failure surfaces in the same form as a remote one.
				java.lang.Throwable invokeExCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(invokeExCopy);
			} finally {
				// Always pairs with the successful _servant_preinvoke above, including when the
				// servant call throws.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The primary key has the static type Object, so the remote branch reads it with Util.readAny
	 * rather than with a typed read.
	 */
	public Object getPrimaryKey() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)){
			try {
				org.omg.CORBA.portable.OutputStream _out = null;
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					_out = this._request("_get_primaryKey",true);
					_in = this._invoke(_out);
					// readAny decodes whatever type the reply carries, so the caller must cast the
					// key to its concrete class.
					Object _result = Util.readAny(_in);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_in = _exception.getInputStream();
					String _exception_id = _in.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return getPrimaryKey();
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_primaryKey",ejbObjectClass == null ? ejbObjectClass = loadClass("javax.ejb.EJBObject") : ejbObjectClass);
			if (so == null)
				return getPrimaryKey();
			try {
				Object _result = ((javax.ejb.EJBObject)so.servant).getPrimaryKey();
				return javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch(java.lang.Throwable _ex) {
				java.lang.Throwable invokeExCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(invokeExCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The only operation here with a declared application exception, so it is the only one that
	 * inspects the exception id before deciding what to throw.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!Util.isLocal(this)){
			try {
				org.omg.CORBA.portable.OutputStream _out = null;
				// The CORBA_2_3 stream type is needed because read_value below is only offered on
				// that subclass.
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					_out = this._request("remove",true);
					// The operation returns void, so the reply stream is not kept and _in stays
					// null on success.
					this._invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _in.read_string();
					// For example, an id equal to this string makes the stub read a
					// RemoveException from the stream and throw it as is. Any other id ends in an
					// UnexpectedException carrying that id.
					if( _exception_id.equals("IDL:javax/ejb/RemoveEx:1.0") )
						throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass == null ? removeExceptionClass = loadClass("javax.ejb.RemoveException") : removeExceptionClass);
					else
						throw new java.rmi.UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// Unlike the value-returning methods, a void retry must call itself and then
					// return explicitly.
					remove();
					return;
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove",ejbObjectClass == null ? ejbObjectClass = loadClass("javax.ejb.EJBObject") : ejbObjectClass);
			if (so == null) {
				// Retries the whole call when no local servant is available, as in the other
				// methods.
				remove();
				return;
			}
			try {
				((javax.ejb.EJBObject)so.servant).remove();
				return;
			} catch(java.lang.Throwable _ex) {
				java.lang.Throwable invokeExCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				// A RemoveException copy is rethrown unchanged to match the throws clause.
				// Anything else is wrapped, just as in the methods without declared exceptions.
				if( invokeExCopy instanceof javax.ejb.RemoveException ) throw (javax.ejb.RemoveException)invokeExCopy;
				else throw javax.rmi.CORBA.Util.wrapException(invokeExCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Gets a Handle that can later be used to re-obtain this EJB reference.
	 */
	public Handle getHandle() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)){
			try {
				org.omg.CORBA.portable.OutputStream _out = null;
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					_out = this._request("_get_handle",true);
					_in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
					// Handle is an abstract interface, so read_abstract_interface is used, letting
					// the reply carry either an object reference or a value.
					Handle _result = (Handle)_in.read_abstract_interface(handleClass == null ? handleClass = loadClass("javax.ejb.Handle") : handleClass);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _in.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return getHandle();
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_handle",ejbObjectClass == null ? ejbObjectClass = loadClass("javax.ejb.EJBObject") : ejbObjectClass);
			if (so == null)
				return getHandle();
			try {
				Handle _result = ((javax.ejb.EJBObject)so.servant).getHandle();
				return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch(java.lang.Throwable _ex) {
				java.lang.Throwable invokeExCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(invokeExCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Asks the target whether other refers to the same EJB object. other is the only argument
	 * among the EJBObject methods.
	 */
	public boolean isIdentical(javax.ejb.EJBObject other) throws java.rmi.RemoteException {
		if (!Util.isLocal(this)){
			try {
				org.omg.CORBA.portable.OutputStream _out = null;
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					_out = this._request("isIdentical",true);
					// Writes other as a remote object reference. The reply then carries only the
					// boolean answer.
					Util.writeRemoteObject(_out,other);
					_in = this._invoke(_out);
					boolean _result = _in.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_in = _exception.getInputStream();
					String _exception_id = _in.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return isIdentical(other);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isIdentical",ejbObjectClass == null ? ejbObjectClass = loadClass("javax.ejb.EJBObject") : ejbObjectClass);
			if (so == null)
				return isIdentical(other);
			try {
				// The argument is copied before the local call so the servant works on its own
				// instance, just as it would after remote unmarshalling.
				EJBObject otherCopy =  (javax.ejb.EJBObject)Util.copyObject(other, _orb());
				boolean _result = ((javax.ejb.EJBObject)so.servant).isIdentical(otherCopy);
				return _result;
			} catch(java.lang.Throwable _ex) {
				java.lang.Throwable invokeExCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(invokeExCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Returns all ListModelOutput entries from the session, with no input.
	 */
	public samples.dealership.rds.ListModelOutput[] listModels() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)){
			try {
				org.omg.CORBA.portable.OutputStream _out = null;
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					_out = this._request("listModels",true);
					_in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
					// The array class is loaded by its JVM descriptor name, because read_value
					// needs the array type rather than the element type.
					ListModelOutput[] _result = (ListModelOutput[])_in.read_value(listModelOutputArrayClass == null ? listModelOutputArrayClass = loadClass("[Lsamples.dealership.rds.ListModelOutput;") : listModelOutputArrayClass);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _in.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return listModels();
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			// Dealership operations pass the session interface to _servant_preinvoke, while the
			// EJBObject operations pass EJBObject. Both fields are filled lazily in the same way.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("listModels",sessionClass == null ? sessionClass = loadClass("samples.dealership.rds.IMSJavaRDSDealershipSession") : sessionClass);
			if (so == null)
				return listModels();
			try {
				ListModelOutput[] _result = ((samples.dealership.rds.IMSJavaRDSDealershipSession)so.servant).listModels();
				return (samples.dealership.rds.ListModelOutput[])javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch(java.lang.Throwable _ex) {
				java.lang.Throwable invokeExCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(invokeExCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The FindCarInput is sent as a value type, and the reply is read back as a FindCarOutput
	 * array.
	 */
	public samples.dealership.rds.FindCarOutput[] findCar(samples.dealership.rds.FindCarInput input) throws java.rmi.RemoteException {
		if (!Util.isLocal(this)){
			try {
				org.omg.CORBA_2_3.portable.OutputStream _out = null;
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// The request stream is cast to the CORBA_2_3 type because write_value is only
					// available there.
					_out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("findCar",true);
					// The static type is given to write_value along with the object, so the stream
					// can encode input against FindCarInput.
					_out.write_value(input, findCarInputClass == null ? findCarInputClass = loadClass("samples.dealership.rds.FindCarInput") : findCarInputClass);
					_in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
					FindCarOutput[] _result = (FindCarOutput[])_in.read_value(findCarOutputArrayClass == null ? findCarOutputArrayClass = loadClass("[Lsamples.dealership.rds.FindCarOutput;") : findCarOutputArrayClass);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _in.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return findCar(input);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findCar",sessionClass == null ? sessionClass = loadClass("samples.dealership.rds.IMSJavaRDSDealershipSession") : sessionClass);
			if (so == null)
				return findCar(input);
			try {
				// Both the input and the returned array are copied, so neither side shares objects
				// with the other across the local call.
				FindCarInput inputCopy =  (samples.dealership.rds.FindCarInput)Util.copyObject(input, _orb());
				FindCarOutput[] _result = ((samples.dealership.rds.IMSJavaRDSDealershipSession)so.servant).findCar(inputCopy);
				return (samples.dealership.rds.FindCarOutput[])javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch(java.lang.Throwable _ex) {
				java.lang.Throwable invokeExCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(invokeExCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same request and reply pattern as findCar, but a single AcceptOrderOutput value comes back
	 * instead of an array.
	 */
	public samples.dealership.rds.AcceptOrderOutput acceptOrder(samples.dealership.rds.AcceptOrderInput input) throws java.rmi.RemoteException {
		if (!Util.isLocal(this)){
			try {
				org.omg.CORBA_2_3.portable.OutputStream _out = null;
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					_out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("acceptOrder",true);
					// The loaded input class is cached in acceptOrderInputClass and reused on
					// later calls and retries.
					_out.write_value(input, acceptOrderInputClass == null ? acceptOrderInputClass = loadClass("samples.dealership.rds.AcceptOrderInput") : acceptOrderInputClass);
					_in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
					AcceptOrderOutput _result = (AcceptOrderOutput)_in.read_value(acceptOrderOutputClass == null ? acceptOrderOutputClass = loadClass("samples.dealership.rds.AcceptOrderOutput") : acceptOrderOutputClass);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _in.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return acceptOrder(input);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("acceptOrder",sessionClass == null ? sessionClass = loadClass("samples.dealership.rds.IMSJavaRDSDealershipSession") : sessionClass);
			if (so == null)
				return acceptOrder(input);
			try {
				// Copying the input first means any change the servant makes to it stays invisible
				// to the caller.
				AcceptOrderInput inputCopy =  (samples.dealership.rds.AcceptOrderInput)Util.copyObject(input, _orb());
				AcceptOrderOutput _result = ((samples.dealership.rds.IMSJavaRDSDealershipSession)so.servant).acceptOrder(inputCopy);
				return (samples.dealership.rds.AcceptOrderOutput)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch(java.lang.Throwable _ex) {
				java.lang.Throwable invokeExCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(invokeExCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends a CancelOrderInput value and returns one CancelOrderOutput, using the same remote and
	 * local branches as acceptOrder.
	 */
	public samples.dealership.rds.CancelOrderOutput cancelOrder(samples.dealership.rds.CancelOrderInput input) throws java.rmi.RemoteException {
		if (!Util.isLocal(this)){
			try {
				org.omg.CORBA_2_3.portable.OutputStream _out = null;
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					_out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("cancelOrder",true);
					// The input is marshalled before _invoke. If a RemarshalException occurs, the
					// retry marshals it again into a new request.
					_out.write_value(input, cancelOrderInputClass == null ? cancelOrderInputClass = loadClass("samples.dealership.rds.CancelOrderInput") : cancelOrderInputClass);
					_in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
					CancelOrderOutput _result = (CancelOrderOutput)_in.read_value(cancelOrderOutputClass == null ? cancelOrderOutputClass = loadClass("samples.dealership.rds.CancelOrderOutput") : cancelOrderOutputClass);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _in.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return cancelOrder(input);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("cancelOrder",sessionClass == null ? sessionClass = loadClass("samples.dealership.rds.IMSJavaRDSDealershipSession") : sessionClass);
			if (so == null)
				return cancelOrder(input);
			try {
				// Same argument copy as in the other operations that take input, done before the
				// servant sees the value.
				CancelOrderInput inputCopy =  (samples.dealership.rds.CancelOrderInput)Util.copyObject(input, _orb());
				CancelOrderOutput _result = ((samples.dealership.rds.IMSJavaRDSDealershipSession)so.servant).cancelOrder(inputCopy);
				return (samples.dealership.rds.CancelOrderOutput)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch(java.lang.Throwable _ex) {
				java.lang.Throwable invokeExCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(invokeExCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends a RecordSaleInput value and returns a single RecordSaleOutput, following the pattern
	 * of the other operations that take one input.
	 */
	public samples.dealership.rds.RecordSaleOutput recordSale(samples.dealership.rds.RecordSaleInput input) throws java.rmi.RemoteException {
		if (!Util.isLocal(this)){
			try {
				org.omg.CORBA_2_3.portable.OutputStream _out = null;
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					_out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("recordSale",true);
					_out.write_value(input, recordSaleInputClass == null ? recordSaleInputClass = loadClass("samples.dealership.rds.RecordSaleInput") : recordSaleInputClass);
					_in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
					// The reply is read as a value of the loaded RecordSaleOutput class and then
					// cast to the return type.
					RecordSaleOutput _result = (RecordSaleOutput)_in.read_value(recordSaleOutputClass == null ? recordSaleOutputClass = loadClass("samples.dealership.rds.RecordSaleOutput") : recordSaleOutputClass);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _in.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return recordSale(input);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("recordSale",sessionClass == null ? sessionClass = loadClass("samples.dealership.rds.IMSJavaRDSDealershipSession") : sessionClass);
			if (so == null)
				return recordSale(input);
			try {
				// The caller's RecordSaleInput is never passed to the servant directly, only this
				// copy.
				RecordSaleInput inputCopy =  (samples.dealership.rds.RecordSaleInput)Util.copyObject(input, _orb());
				RecordSaleOutput _result = ((samples.dealership.rds.IMSJavaRDSDealershipSession)so.servant).recordSale(inputCopy);
				return (samples.dealership.rds.RecordSaleOutput)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch(java.lang.Throwable _ex) {
				java.lang.Throwable invokeExCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(invokeExCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends a ModelDetailsInput value and returns one ModelDetailsOutput, with the same dual-path
	 * dispatch as the other dealership operations.
	 */
	public samples.dealership.rds.ModelDetailsOutput modelDetails(samples.dealership.rds.ModelDetailsInput input) throws java.rmi.RemoteException {
		if (!Util.isLocal(this)){
			try {
				org.omg.CORBA_2_3.portable.OutputStream _out = null;
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					_out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("modelDetails",true);
					_out.write_value(input, modelDetailsInputClass == null ? modelDetailsInputClass = loadClass("samples.dealership.rds.ModelDetailsInput") : modelDetailsInputClass);
					_in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
					// Any application exception raised remotely, including during this read, is
					// handled by the catch below and ends as an UnexpectedException.
					ModelDetailsOutput _result = (ModelDetailsOutput)_in.read_value(modelDetailsOutputClass == null ? modelDetailsOutputClass = loadClass("samples.dealership.rds.ModelDetailsOutput") : modelDetailsOutputClass);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _in.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return modelDetails(input);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("modelDetails",sessionClass == null ? sessionClass = loadClass("samples.dealership.rds.IMSJavaRDSDealershipSession") : sessionClass);
			if (so == null)
				return modelDetails(input);
			try {
				ModelDetailsInput inputCopy =  (samples.dealership.rds.ModelDetailsInput)Util.copyObject(input, _orb());
				ModelDetailsOutput _result = ((samples.dealership.rds.IMSJavaRDSDealershipSession)so.servant).modelDetails(inputCopy);
				// The result is copied back before _servant_postinvoke runs in the finally block.
				return (samples.dealership.rds.ModelDetailsOutput)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch(java.lang.Throwable _ex) {
				java.lang.Throwable invokeExCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(invokeExCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	// Lazily loaded classes used for marshalling and servant dispatch
	static Class ejbHomeClass;
	/**
	 * Shared by all five EJBObject operations as the expected servant type in the local branch.
	 */
	static Class ejbObjectClass;
	static Class removeExceptionClass;
	static Class handleClass;
	/**
	 * Holds an array class, loaded by the descriptor name shown in listModels rather than by the
	 * element class name.
	 */
	static Class listModelOutputArrayClass;
	/**
	 * Shared by all six dealership operations as the expected servant type in the local branch.
	 */
	static Class sessionClass;
	static Class findCarInputClass;
	static Class findCarOutputArrayClass;
	static Class acceptOrderInputClass;
	static Class acceptOrderOutputClass;
	static Class cancelOrderInputClass;
	static Class cancelOrderOutputClass;
	static Class recordSaleInputClass;
	static Class recordSaleOutputClass;
	static Class modelDetailsInputClass;
	static Class modelDetailsOutputClass;

	/**
	 * Resolves a class by name through Class.forName. It turns the checked ClassNotFoundException
	 * into a NoClassDefFoundError, so it can be used inside the conditional expressions at each
	 * call site without a try block.
	 */
	static Class loadClass(String clsName) {
		try {
			return Class.forName(clsName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
