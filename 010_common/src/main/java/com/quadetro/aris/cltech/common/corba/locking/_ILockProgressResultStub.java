/*
 * Client-side CORBA stub for a lock operation that reports progress and then yields a result
 * iterator. It offers getResult plus the progress and action-result operations: status flags,
 * error code and messages, progress percentage with status text, abort, duration and message list.
 * Every method has the same shape. In a loop, a remote call builds a request, invokes it and
 * decodes a single reply value, retrying on RemarshalException. A co-located call invokes the
 * servant directly between _servant_preinvoke and _servant_postinvoke, without copying any values.
 * Only hasFinished maps a declared user exception to a typed Java exception; every other user
 * exception becomes CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.StringHolder;

public class _ILockProgressResultStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements ILockProgressResult {
	
	public String[] _ids() { return ids ; }
	
	/**
	 * Own interface id followed by the two inherited interfaces, progress and action result.
	 */
	private final static String[] ids = {
		"IDL:locking/ILockProgressResult:1.0",
		"IDL:progress/IProgress:1.0",
		"IDL:progress/IActionResult:1.0"
	};
	
	/**
	 * The reply holds an object reference, which ILockResultIteratorHelper turns into a usable
	 * iterator proxy.
	 */
	public com.quadetro.aris.cltech.common.corba.locking.ILockResultIterator getResult() {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream istr = null;
				try {
					org.omg.CORBA.portable.OutputStream ostr = _request("getResult",true);
					istr = _invoke(ostr);
					com.quadetro.aris.cltech.common.corba.locking.ILockResultIterator __result = com.quadetro.aris.cltech.common.corba.locking.ILockResultIteratorHelper.read(istr);
					return __result;
				} catch( org.omg.CORBA.portable.RemarshalException e) {
				} catch( org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					istr = e.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(istr);
				}
			} else {
				// A null ServantObject skips the local call and the loop runs again, re-checking
				// _is_local.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getResult",_ob_opsClass);
				if(so != null) {
					com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations servant = (com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations)so.servant;
					try {
						return servant.getResult();
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}
	
	/**
	 * Reply is one CORBA boolean.
	 */
	public boolean Successful() {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream istr = null;
				try {
					org.omg.CORBA.portable.OutputStream ostr = _request("Successful",true);
					istr = _invoke(ostr);
					boolean return_value = istr.read_boolean();
					return return_value;
				} catch( org.omg.CORBA.portable.RemarshalException e) {
				} catch( org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					istr = e.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(istr);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("Successful",_ob_opsClass);
				if(so != null) {
					com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations servant = (com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations)so.servant;
					try {
						return servant.Successful();
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}
	
	/**
	 * Reply is a 32-bit CORBA long returned as a Java int.
	 */
	public int getErrorCode() {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream istr = null;
				try {
					org.omg.CORBA.portable.OutputStream ostr = _request("getErrorCode",true);
					istr = _invoke(ostr);
					int return_value = istr.read_long();
					return return_value;
				} catch( org.omg.CORBA.portable.RemarshalException e) {
				} catch( org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					istr = e.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(istr);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getErrorCode",_ob_opsClass);
				if(so != null) {
					com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations servant = (com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations)so.servant;
					try {
						return servant.getErrorCode();
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}
	
	/**
	 * Reply is read as a wide string, so the server must send a wstring, not a narrow string.
	 */
	public String getErrorMessage() {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream istr = null;
				try {
					org.omg.CORBA.portable.OutputStream ostr = _request("getErrorMessage",true);
					istr = _invoke(ostr);
					String return_value = istr.read_wstring();
					return return_value;
				} catch( org.omg.CORBA.portable.RemarshalException e) {
				} catch( org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					istr = e.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(istr);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getErrorMessage",_ob_opsClass);
				if(so != null) {
					com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations servant = (com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations)so.servant;
					try {
						return servant.getErrorMessage();
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}
	
	/**
	 * eProcessingError is the only declared user exception here. A matching repository id is
	 * decoded from the reply and rethrown typed.
	 */
	public boolean hasFinished() throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream istr = null;
				try {
					org.omg.CORBA.portable.OutputStream ostr = _request("hasFinished",true);
					istr = _invoke(ostr);
					boolean return_value = istr.read_boolean();
					return return_value;
				} catch( org.omg.CORBA.portable.RemarshalException e) {
				} catch( org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					istr = e.getInputStream();
					// The id check must come before reading istr, because the stream layout
					// depends on which exception was sent.
					if(id.equals(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.id())) throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.read(istr);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(istr);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("hasFinished",_ob_opsClass);
				if(so != null) {
					com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations servant = (com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations)so.servant;
					try {
						return servant.hasFinished();
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}
	
	/**
	 * status is an out parameter. The reply carries the octet return value first and then the
	 * wide-string status, read in that order.
	 */
	public byte getProgress(StringHolder status) {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream istr = null;
				try {
					org.omg.CORBA.portable.OutputStream ostr = _request("getProgress",true);
					istr = _invoke(ostr);
					// CORBA octet maps to Java's signed byte, so values above 127 read as negative
					// unless the caller masks them: 200 arrives as -56, and b & 0xFF gives 200
					// again.
					byte return_value = istr.read_octet();
					status.value = istr.read_wstring();
					return return_value;
				} catch( org.omg.CORBA.portable.RemarshalException e) {
				} catch( org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					istr = e.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(istr);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getProgress",_ob_opsClass);
				if(so != null) {
					com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations servant = (com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations)so.servant;
					try {
						// Locally the caller's holder goes straight to the servant, which sets
						// status.value itself.
						return servant.getProgress(status);
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}
	
	/**
	 * No arguments and an empty reply; the call returns once the server has answered.
	 */
	public void abort() {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream istr = null;
				try {
					org.omg.CORBA.portable.OutputStream ostr = _request("abort",true);
					istr = _invoke(ostr);
					return ;
				} catch( org.omg.CORBA.portable.RemarshalException e) {
				} catch( org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					istr = e.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(istr);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("abort",_ob_opsClass);
				if(so != null) {
					com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations servant = (com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations)so.servant;
					try {
						servant.abort();
						return;
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}
	
	/**
	 * Reply is one wide string.
	 */
	public String getShortMessage() {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream istr = null;
				try {
					org.omg.CORBA.portable.OutputStream ostr = _request("getShortMessage",true);
					istr = _invoke(ostr);
					String return_value = istr.read_wstring();
					return return_value;
				} catch( org.omg.CORBA.portable.RemarshalException e) {
				} catch( org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					istr = e.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(istr);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getShortMessage",_ob_opsClass);
				if(so != null) {
					com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations servant = (com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations)so.servant;
					try {
						return servant.getShortMessage();
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}
	
	/**
	 * Reply is a 64-bit CORBA long long returned as a Java long.
	 */
	public long getDuration() {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream istr = null;
				try {
					org.omg.CORBA.portable.OutputStream ostr = _request("getDuration",true);
					istr = _invoke(ostr);
					long return_value = istr.read_longlong();
					return return_value;
				} catch( org.omg.CORBA.portable.RemarshalException e) {
				} catch( org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					istr = e.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(istr);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDuration",_ob_opsClass);
				if(so != null) {
					com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations servant = (com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations)so.servant;
					try {
						return servant.getDuration();
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}
	
	/**
	 * Reply is one CORBA boolean.
	 */
	public boolean isActionSuccessful() {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream istr = null;
				try {
					org.omg.CORBA.portable.OutputStream ostr = _request("isActionSuccessful",true);
					istr = _invoke(ostr);
					boolean return_value = istr.read_boolean();
					return return_value;
				} catch( org.omg.CORBA.portable.RemarshalException e) {
				} catch( org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					istr = e.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(istr);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isActionSuccessful",_ob_opsClass);
				if(so != null) {
					com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations servant = (com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations)so.servant;
					try {
						return servant.isActionSuccessful();
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}
	
	/**
	 * The reply sequence is decoded by MessageList_tHelper into a new array. The local path
	 * instead returns the servant's own array.
	 */
	public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages() {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream istr = null;
				try {
					org.omg.CORBA.portable.OutputStream ostr = _request("getMessages",true);
					istr = _invoke(ostr);
					com.quadetro.aris.cltech.common.corba.progress.Message[] __result = com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.read(istr);
					return __result;
				} catch( org.omg.CORBA.portable.RemarshalException e) {
				} catch( org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					istr = e.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(istr);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getMessages",_ob_opsClass);
				if(so != null) {
					com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations servant = (com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations)so.servant;
					try {
						return servant.getMessages();
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	/**
	 * Operations interface given to _servant_preinvoke for every local call in this stub.
	 */
	public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations.class;
	
}
