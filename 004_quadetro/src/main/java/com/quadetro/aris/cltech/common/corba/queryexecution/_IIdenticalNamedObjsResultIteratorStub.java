/*
 * Client-side proxy for the identical-named-objects result iterator, built like the extended
 * iterator proxy. A call either goes out through _request and _invoke or, for a collocated object,
 * goes directly to the servant from _servant_preinvoke. Each method loops until it returns or
 * throws.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
* Interface for getting results of identical named objects
*/
public class _IIdenticalNamedObjsResultIteratorStub extends ObjectImpl implements IIdenticalNamedObjsResultIterator {

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Single repository ID; the ORB answers type checks on this reference from this list.
	 */
	private final static String[] __ids = { "IDL:queryexecution/IIdenticalNamedObjsResultIterator:1.0" };

	public SIdenticalNamedObjectsResult[] GetNextResult() {
		org.omg.CORBA.portable.InputStream _input = null;
		while (true) {
			if (!this._is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("GetNextResult", true);
					_input = this._invoke(_output);
					SIdenticalNamedObjectsResult _result[] = IdenticalNamedObjectsResultList_tHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// The request must be marshalled again, so the loop builds a fresh one.
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					// The reply stream is kept in _input so that finally releases it before
					// UNKNOWN propagates.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					this._releaseReply(_input);
				}
			} else {
				// A null here means the servant cannot be called directly now; the loop re-checks
				// _is_local and tries again.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetNextResult", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				IIdenticalNamedObjsResultIteratorOperations _self = (IIdenticalNamedObjsResultIteratorOperations) _so.servant;
				try {
					SIdenticalNamedObjectsResult[] __result = null;
					__result = _self.GetNextResult();
					// The servant's array is written as count plus elements and read into a new
					// array; an empty result writes 0 and reads back a zero-length array.
					OutputStream _out = _orb().create_output_stream();
					int _sz = __result.length;
					_out.write_ulong(_sz);
					for (int _i = 0; _i < _sz; _i++) {
						SIdenticalNamedObjectsResultHelper.write(_out, __result[_i]);
					}
					InputStream _in = _out.create_input_stream();
					int _sz1 = _in.read_ulong();
					SIdenticalNamedObjectsResult[] _res = new SIdenticalNamedObjectsResult[_sz1];
					for (int _i = 0; _i < _sz1; _i++) {
						_res[_i] = SIdenticalNamedObjectsResultHelper.read(_in);
					}
					return _res;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Release has no result, so the remote path returns right after _invoke and the local path
	 * right after the servant call.
	 */
	public void Release() {
		org.omg.CORBA.portable.InputStream _input = null;
		while (true) {
			if (!this._is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("Release", true);
					_input = this._invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Release", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				IIdenticalNamedObjsResultIteratorOperations _self = (IIdenticalNamedObjsResultIteratorOperations) _so.servant;
				try {
					_self.Release();
				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Operations type given to _servant_preinvoke, matching the cast of _so.servant.
	 */
	public static final java.lang.Class _ob_opsClass = IIdenticalNamedObjsResultIteratorOperations.class;

}
