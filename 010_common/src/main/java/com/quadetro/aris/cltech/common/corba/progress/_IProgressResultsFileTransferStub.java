/*
 * Client-side proxy for IProgressResultsFileTransfer, which adds GetFileTransfer to the progress
 * queries, abort and action-result getters. Every method shares one pattern. A remote call builds
 * a request, invokes it, reads the reply fields in the server's order and releases the reply in a
 * finally block. A local call gets the servant through _servant_preinvoke, calls it through the
 * operations interface and always ends with _servant_postinvoke. RemarshalException and a null
 * ServantObject both loop back for another attempt. hasFinished is the one method that maps a
 * declared user exception to a Java exception; every other user exception ID becomes CORBA
 * UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;

/**
 * IProgress with file transfers
 *
 */
public class _IProgressResultsFileTransferStub extends org.omg.CORBA.portable.ObjectImpl implements IProgressResultsFileTransfer {

	/**
	 * The most derived ID comes first, followed by the two base interfaces, so a reference of this
	 * type also passes checks for IProgress and IActionResult.
	 */
	private static final String[] _ob_ids_ = { "IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0" };

	@Override
	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * The operations type the ORB checks a local servant against; it also covers the inherited
	 * progress and result methods, since all of them are cast to it.
	 */
	public static final Class _ob_opsClass = IProgressResultsFileTransferOperations.class;

	/**
	 * Returns a further object reference taken from the reply, so the caller gets a second proxy
	 * for file transfer rather than data.
	 */
	public IFileTransfer GetFileTransfer() {
		for (;;) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					{
						org.omg.CORBA.portable.OutputStream _output = _request("GetFileTransfer", true);
						_input = _invoke(_output);
						// IFileTransferHelper turns the marshalled reference in the reply into a
						// usable IFileTransfer object.
						IFileTransfer result = IFileTransferHelper.read(_input);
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
						"GetFileTransfer", _ob_opsClass);
				if (_so == null)
					continue;
				final IProgressResultsFileTransferOperations _localServant =
						(IProgressResultsFileTransferOperations) _so.servant;

				try {
					return _localServant.GetFileTransfer();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // GetFileTransfer

	/**
	 * The only operation here with a declared user exception, so its ApplicationException handling
	 * differs from the others.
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
					// The reply's exception ID is matched against eProcessingError's repository
					// ID; only on a match is the exception body decoded and rethrown, otherwise
					// the caller gets UNKNOWN.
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
				final IProgressResultsFileTransferOperations _localServant =
						(IProgressResultsFileTransferOperations) _so.servant;

				try {
					return _localServant.hasFinished();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // hasFinished

	/**
	 * The message holder is an out parameter: the caller passes an empty StringHolder and reads
	 * message.value after the call, next to the returned byte.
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
						// The return value comes before the out parameter in the reply, so reading
						// the octet first and then the wide string is required.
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
				final IProgressResultsFileTransferOperations _localServant =
						(IProgressResultsFileTransferOperations) _so.servant;

				try {
					// A local servant gets the same holder and must fill message.value itself; no
					// marshalling happens on this path.
					return _localServant.getProgress(message);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // getProgress

	/**
	 * No result is returned, but the request still expects a response, so the caller waits until
	 * the server has handled the abort.
	 */
	public void abort() {
		for (;;) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					{
						org.omg.CORBA.portable.OutputStream _output = _request("abort", true);
						// Call the abort method
						_input = _invoke(_output);
					}
					// Placed after the inner block because nothing is read from the reply;
					// reaching this line means the invocation finished without an exception.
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
				final IProgressResultsFileTransferOperations _localServant =
						(IProgressResultsFileTransferOperations) _so.servant;

				try {
					_localServant.abort();
					// The explicit return ends the retry loop; without it a successful local abort
					// would run again on the next pass.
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
						// Same wide-string decoding as the other getShortMessage stubs; the value
						// comes straight from the reply.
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
				final IProgressResultsFileTransferOperations _localServant =
						(IProgressResultsFileTransferOperations) _so.servant;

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
						// The 64-bit duration is read as a long long to match the Java return
						// type.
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
				final IProgressResultsFileTransferOperations _localServant =
						(IProgressResultsFileTransferOperations) _so.servant;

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
						// A single boolean is the whole reply body for this query.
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
				final IProgressResultsFileTransferOperations _localServant =
						(IProgressResultsFileTransferOperations) _so.servant;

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
						// The sequence decoding is delegated to MessageList_tHelper, as in the
						// other stubs of this package.
						Message[] result = MessageList_tHelper.read(_input);
						return result;
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_input = _ex.getInputStream();
					// Any user exception from getMessages is unexpected and is reported only by
					// its ID.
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
				final IProgressResultsFileTransferOperations _localServant =
						(IProgressResultsFileTransferOperations) _so.servant;

				try {
					return _localServant.getMessages();
				} finally {
					// Releases the local servant after the call, whether it returned or threw.
					_servant_postinvoke(_so);
				}
			}
		}
	} // getMessages

}
