/*
 * Client-side proxy for the IActionResult interface: each of the four getters either marshals a
 * request to a remote object or, when the servant is in the same process, calls it directly
 * through the operations interface. Every method runs the same loop. _is_local() picks the path,
 * and a RemarshalException or a null ServantObject sends control back to the top to try again. Any
 * user exception from the remote side becomes CORBA UNKNOWN, because none of these operations
 * declares one. The only shared state is the repository ID list and the operations class used for
 * local dispatch.
 */
package com.quadetro.aris.cltech.common.corba.progress;

public class _IActionResultStub extends org.omg.CORBA.portable.ObjectImpl implements IActionResult {

	/**
	 * Repository ID the ORB compares against when it checks whether a reference supports this
	 * interface; it has to match the ID the server side registers.
	 */
	private static final String[] _ob_ids_ = { "IDL:progress/IActionResult:1.0" };

	@Override
	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * Passed to _servant_preinvoke so the ORB can check that a local servant implements
	 * IActionResultOperations before the cast below.
	 */
	public static final Class _ob_opsClass = IActionResultOperations.class;

	public String getShortMessage() {
		// The loop is only for retries: every successful path returns, and only the two retry
		// cases reach the next pass.
		for (;;) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					{
						org.omg.CORBA.portable.OutputStream _output = _request("getShortMessage", true);
						// _invoke sends the request and waits for the reply; the reply body must
						// be read in the order the server wrote it, here one wide string.
						_input = _invoke(_output);
						String result = _input.read_wstring();
						return result;
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					// No user exception is expected here, so the ID only feeds the error text; the
					// stream is kept in _input so the finally block releases it too.
					String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN(
							"Unexpected User Exception: " + _id);
				} finally {
					// Runs on return, retry and throw alike, handing the reply stream back to the
					// ORB; after a RemarshalException from _invoke, _input is still null here.
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"getShortMessage", _ob_opsClass);
				// A null ServantObject means the local call cannot go ahead, so the loop starts
				// over and evaluates _is_local() again.
				if (_so == null)
					continue;
				final IActionResultOperations _localServant =
						(IActionResultOperations) _so.servant;

				try {
					return _localServant.getShortMessage();
				} finally {
					// Each successful _servant_preinvoke needs this matching call, even when the
					// servant method throws.
					_servant_postinvoke(_so);
				}
			}
		}
	} // getShortMessage

	public long getDuration() {
		for (;;) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					{
						org.omg.CORBA.portable.OutputStream _output = _request("getDuration", true);
						_input = _invoke(_output);
						// The duration travels as a CORBA long long, a signed 64-bit value that
						// fits the Java long exactly.
						long result = _input.read_longlong();
						return result;
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN(
							"Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"getDuration", _ob_opsClass);
				if (_so == null)
					continue;
				final IActionResultOperations _localServant =
						(IActionResultOperations) _so.servant;

				try {
					return _localServant.getDuration();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // getDuration

	public boolean isActionSuccessful() {
		for (;;) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					{
						org.omg.CORBA.portable.OutputStream _output =
								_request("isActionSuccessful", true);
						_input = _invoke(_output);
						boolean result = _input.read_boolean();
						return result;
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN(
							"Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"isActionSuccessful", _ob_opsClass);
				if (_so == null)
					continue;
				final IActionResultOperations _localServant =
						(IActionResultOperations) _so.servant;

				try {
					return _localServant.isActionSuccessful();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // isActionSuccessful

	public Message[] getMessages() {
		for (;;) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					{
						org.omg.CORBA.portable.OutputStream _output = _request("getMessages", true);
						_input = _invoke(_output);
						// MessageList_tHelper decodes the whole message sequence, so the element
						// layout is defined there and not in this stub.
						Message[] result = MessageList_tHelper.read(_input);
						return result;
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN(
							"Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"getMessages", _ob_opsClass);
				if (_so == null)
					continue;
				final IActionResultOperations _localServant =
						(IActionResultOperations) _so.servant;

				try {
					return _localServant.getMessages();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // getMessages

}
