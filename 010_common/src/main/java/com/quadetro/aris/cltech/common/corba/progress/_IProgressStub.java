/*
 * Client-side proxy for IProgress, which extends IActionResult with hasFinished, getProgress and
 * abort. Each method chooses between a remote request and a direct call on a local servant, based
 * on _is_local(). A remote call writes the operation name, invokes it, reads the reply in the
 * server's field order and always releases the reply. A local call must be bracketed by
 * _servant_preinvoke and _servant_postinvoke. RemarshalException or a null ServantObject restarts
 * the loop. hasFinished alone maps a declared user exception; all other user exception IDs surface
 * as CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.progress;

public class _IProgressStub extends org.omg.CORBA.portable.ObjectImpl implements IProgress {

	/**
	 * The own interface ID comes first and the base IActionResult ID second, so the reference also
	 * qualifies as an IActionResult.
	 */
	private static final String[] _ob_ids_ = { "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0" };

	@Override
	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * The ORB uses this class to check a local servant, which is then cast to IProgressOperations
	 * for every method, including the inherited ones.
	 */
	public static final Class _ob_opsClass = IProgressOperations.class;

	/**
	 * Can signal eProcessingError to the caller, the one declared exception among these
	 * operations.
	 */
	public boolean hasFinished() throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError {
		for (;;) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					{
						org.omg.CORBA.portable.OutputStream _output =
								_request("hasFinished", true);
						_input = _invoke(_output);
						boolean result = _input.read_boolean();
						return result;
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_input = _ex.getInputStream();
					// Only an exception whose ID matches eProcessingError is decoded from the
					// stream and rethrown; any other ID becomes UNKNOWN with that ID in the text.
					if (_id.equals(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.id())) {
						throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN(
								"Unexpected User Exception: " + _id);
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"hasFinished", _ob_opsClass);
				if (_so == null)
					continue;
				final IProgressOperations _localServant =
						(IProgressOperations) _so.servant;

				try {
					return _localServant.hasFinished();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // hasFinished

	/**
	 * Returns a byte and fills the caller-supplied holder with a message, so one call yields two
	 * values.
	 */
	public byte getProgress(org.omg.CORBA.StringHolder message) {
		for (;;) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					{
						org.omg.CORBA.portable.OutputStream _output =
								_request("getProgress", true);
						_input = _invoke(_output);
						// The octet return value precedes the wide-string out parameter in the
						// reply, and swapping the reads would misparse both.
						byte result = _input.read_octet();
						message.value = _input.read_wstring();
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
						"getProgress", _ob_opsClass);
				if (_so == null)
					continue;
				final IProgressOperations _localServant =
						(IProgressOperations) _so.servant;

				try {
					// On the local path the servant writes message.value directly into the
					// caller's holder.
					return _localServant.getProgress(message);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // getProgress

	public void abort() {
		for (;;) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					{
						// The call expects a response even though no value comes back, so abort
						// returns only after the server side has run it.
						org.omg.CORBA.portable.OutputStream _output = _request("abort", true);
						// Call the abort method
						_input = _invoke(_output);
					}
					// Reached only when _invoke succeeded; there is no reply body to read before
					// returning.
					return;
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
						"abort", _ob_opsClass);
				if (_so == null)
					continue;
				final IProgressOperations _localServant =
						(IProgressOperations) _so.servant;

				try {
					// The local abort runs inside the pre/post pair like the other calls, and the
					// following return stops the retry loop.
					_localServant.abort();
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // abort

	public String getShortMessage() {
		for (;;) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					{
						org.omg.CORBA.portable.OutputStream _output = _request("getShortMessage", true);
						_input = _invoke(_output);
						// The short message arrives as one wide string.
						String result = _input.read_wstring();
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
						"getShortMessage", _ob_opsClass);
				if (_so == null)
					continue;
				final IProgressOperations _localServant =
						(IProgressOperations) _so.servant;

				try {
					return _localServant.getShortMessage();
				} finally {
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
						// Read as a 64-bit long long to match the long return type.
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
				final IProgressOperations _localServant =
						(IProgressOperations) _so.servant;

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
						// The reply carries a single boolean.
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
				final IProgressOperations _localServant =
						(IProgressOperations) _so.servant;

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
						// MessageList_tHelper decodes the message sequence from the reply.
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
				// As in every method, a refused local dispatch sends control back through the
				// loop.
				if (_so == null)
					continue;
				final IProgressOperations _localServant =
						(IProgressOperations) _so.servant;

				try {
					return _localServant.getMessages();
				} finally {
					// Paired with the _servant_preinvoke above and run even if getMessages throws.
					_servant_postinvoke(_so);
				}
			}
		}
	} // getMessages
}
