/*
 * Client-side proxy for a result iterator: each method either sends a request to a remote object
 * or, when _is_local reports a collocated object, calls the servant obtained from
 * _servant_preinvoke. Both methods loop until they return or throw. GetNextResult copies the
 * servant's array through an ORB stream before returning it.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
* Interface for getting results with extended information
*/
public class _IExtResultIteratorStub extends ObjectImpl implements IExtResultIterator {

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Repository ID handed out by _ids; the ORB matches type checks on the reference against it.
	 */
	private final static String[] __ids = { "IDL:queryexecution/IExtResultIterator:1.0" };

	public SExtSearchResult[] GetNextResult() {
		org.omg.CORBA.portable.InputStream _input = null;
		while (true) {
			if (!this._is_local()) {
				try {
					// true asks for a reply, which _invoke returns as the stream decoded below.
					org.omg.CORBA.portable.OutputStream _output = _request("GetNextResult", true);
					_input = this._invoke(_output);
					SExtSearchResult _result[] = ExtSearchResultList_tHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// The ORB requires the request to be rebuilt, so the loop starts over.
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					// No user exception is declared here, so any that arrives is reported as
					// UNKNOWN carrying its id.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					// Runs on every exit, including when _invoke threw and _input is still null.
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetNextResult", _ob_opsClass);
				// No usable servant this time, so the loop retries from the top.
				if (_so == null) {
					continue;
				}
				IExtResultIteratorOperations _self = (IExtResultIteratorOperations) _so.servant;
				try {
					SExtSearchResult[] __result = null;
					__result = _self.GetNextResult();
					OutputStream _out = _orb().create_output_stream();
					int _sz = __result.length;
					// Count then elements are written and read back, giving the caller objects
					// apart from the servant's: for 3 results, 3 is written, read back, and a
					// length-3 array is filled.
					_out.write_ulong(_sz);
					for (int _i = 0; _i < _sz; _i++) {
						SExtSearchResultHelper.write(_out, __result[_i]);
					}
					InputStream _in = _out.create_input_stream();
					int _sz1 = _in.read_ulong();
					SExtSearchResult[] _res = new SExtSearchResult[_sz1];
					for (int _i = 0; _i < _sz1; _i++) {
						_res[_i] = SExtSearchResultHelper.read(_in);
					}
					return _res;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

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
				IExtResultIteratorOperations _self = (IExtResultIteratorOperations) _so.servant;
				try {
					_self.Release();
				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	public static final java.lang.Class _ob_opsClass = IExtResultIteratorOperations.class;

}
