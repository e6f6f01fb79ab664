/*
 * Client-side proxy for the contentfiltering IFileProgress interface. Each method forwards one IDL
 * operation either over the ORB or straight to a servant in the same process, and every method
 * runs the same retry loop. When _is_local() is false, the method marshals a request with
 * _request, sends it with _invoke, decodes the reply with a helper or a primitive read, and
 * releases the reply stream. When it is true, the method borrows the servant through
 * _servant_preinvoke and pairs that with _servant_postinvoke. A remarshal request or a null
 * servant restarts the loop, while system exceptions pass through unchanged.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

public class _IFileProgressStub
       extends org.omg.CORBA.portable.ObjectImpl
       implements com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgress
{
	/**
	 * Repository IDs of IFileProgress and the three interfaces it inherits, most derived first, as
	 * returned by _ids().
	 */
	private static final String[] ids = 
	{
		"IDL:contentfiltering/IFileProgress:1.0",
		"IDL:progress/IProgressResultsFileTransfer:1.0",
		"IDL:progress/IProgress:1.0",
		"IDL:progress/IActionResult:1.0"
	};

	public String[] _ids()
	{ 
		return ids;
	}

	/**
	 * Expected servant type given to _servant_preinvoke; the local path casts $so.servant to this
	 * interface before calling it.
	 */
	public final static Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations.class;

	/**
	 * 	Operation GetStatisticValues 	
	 */
	public com.quadetro.aris.cltech.common.corba.contentfiltering.VXMLTransferResult GetStatisticValues(
	)
	{
		// Loops only to retry: a RemarshalException from _invoke falls through its empty catch,
		// and a null ServantObject reaches continue, so _is_local() is checked again and the call
		// may switch between the remote and local paths. Every other outcome returns or throws out
		// of the loop.
		while(true) {
			if(!this._is_local()) {
				try {
					// Starts as null so the finally block has a value even when _request or
					// _invoke throws before any reply exists.
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						// The true argument marks the request as two-way, so _invoke waits for the
						// server's reply.
						org.omg.CORBA.portable.OutputStream $out = _request("GetStatisticValues",true);
						$in = _invoke($out);
						// The helper reads the whole VXMLTransferResult from the reply stream
						// before the finally block releases that stream.
						com.quadetro.aris.cltech.common.corba.contentfiltering.VXMLTransferResult $result = com.quadetro.aris.cltech.common.corba.contentfiltering.VXMLTransferResultHelper.read($in);
						return $result;
					} catch(org.omg.CORBA.portable.RemarshalException $rx ) {
					} catch(final org.omg.CORBA.portable.ApplicationException $ax ) {
						String $_id = $ax.getId();
						// Switches $in to the exception's stream so the finally block releases it;
						// this operation declares no user exception, so any repository ID becomes
						// CORBA UNKNOWN with that ID in its message.
						$in = $ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $_id );
					} finally {
						// Runs on every path, including the successful return, and only after the
						// result has been fully read.
						_releaseReply($in);
					}
				} catch(org.omg.CORBA.SystemException $ex ) {
					// System exceptions such as COMM_FAILURE reach the caller untouched; only a
					// remarshal request is retried.
					throw $ex;
				}

			}
			 else {
				// Asks the ORB for the co-located servant; a null result means it cannot be used
				// for this call, so the loop tries again.
				org.omg.CORBA.portable.ServantObject $so =
				_servant_preinvoke("GetStatisticValues",_ob_opsClass);
				if($so == null) continue;
				com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations $self = (com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations)$so.servant;
				try {
					// Calls the servant directly with no marshaling, so any exception it throws
					// reaches the caller as it is.
					return $self.GetStatisticValues();
				} finally {
					// Paired with the preinvoke above and run even when the servant throws.
					_servant_postinvoke($so);
				}
			}
		}
	}


	/**
	 * 	Operation GetFileTransfer 	
	 */
	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer(
	)
	{
		while(true) {
			if(!this._is_local()) {
				try {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request("GetFileTransfer",true);
						$in = _invoke($out);
						// Reads an object reference for the file-transfer interface from the
						// reply.
						com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer $result = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read($in);
						return $result;
					} catch(org.omg.CORBA.portable.RemarshalException $rx ) {
					} catch(final org.omg.CORBA.portable.ApplicationException $ax ) {
						String $_id = $ax.getId();
						$in = $ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $_id );
					} finally {
						_releaseReply($in);
					}
				} catch(org.omg.CORBA.SystemException $ex ) {
					throw $ex;
				}

			}
			 else {
				org.omg.CORBA.portable.ServantObject $so =
				_servant_preinvoke("GetFileTransfer",_ob_opsClass);
				if($so == null) continue;
				com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations $self = (com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations)$so.servant;
				try {
					return $self.GetFileTransfer();
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}


	/**
	 * 	Operation hasFinished 	
	 */
	public boolean hasFinished(
	)
		throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError
	{
		while(true) {
			if(!this._is_local()) {
				try {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request("hasFinished",true);
						$in = _invoke($out);
						boolean $result = $in.read_boolean();
						return $result;
					} catch(org.omg.CORBA.portable.RemarshalException $rx ) {
					} catch(final org.omg.CORBA.portable.ApplicationException $ax ) {
						String $_id = $ax.getId();
						$in = $ax.getInputStream();
						// The one declared user exception: when the reply's repository ID matches
						// eProcessingError, it is unmarshaled from the exception stream and thrown
						// as a checked exception; any other ID becomes UNKNOWN.
						if($_id.equals(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.id()))
							throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.read($in);
						else
							throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $_id );
					} finally {
						_releaseReply($in);
					}
				} catch(org.omg.CORBA.SystemException $ex ) {
					throw $ex;
				}

			}
			 else {
				org.omg.CORBA.portable.ServantObject $so =
				_servant_preinvoke("hasFinished",_ob_opsClass);
				if($so == null) continue;
				com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations $self = (com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations)$so.servant;
				try {
					return $self.hasFinished();
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}


	/**
	 * 	Operation getProgress 	
	 */
	public byte getProgress(
		org.omg.CORBA.StringHolder sShortMessage
	)
	{
		while(true) {
			if(!this._is_local()) {
				try {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request("getProgress",true);
						$in = _invoke($out);
						// The return value precedes the out parameter in the reply, so the octet
						// must be read before the wide string. An IDL octet maps to a signed Java
						// byte, so a progress of 200 arrives as -56, and masking with 0xFF
						// restores 200.
						byte $result = $in.read_octet();
						// Fills the caller's holder; on the local path the servant receives the
						// same holder and sets it itself.
						sShortMessage.value = $in.read_wstring();
						return $result;
					} catch(org.omg.CORBA.portable.RemarshalException $rx ) {
					} catch(final org.omg.CORBA.portable.ApplicationException $ax ) {
						String $_id = $ax.getId();
						$in = $ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $_id );
					} finally {
						_releaseReply($in);
					}
				} catch(org.omg.CORBA.SystemException $ex ) {
					throw $ex;
				}

			}
			 else {
				org.omg.CORBA.portable.ServantObject $so =
				_servant_preinvoke("getProgress",_ob_opsClass);
				if($so == null) continue;
				com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations $self = (com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations)$so.servant;
				try {
					return $self.getProgress(sShortMessage);
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}


	/**
	 * 	Operation abort 	
	 */
	public void abort(
	)
	{
		while(true) {
			if(!this._is_local()) {
				try {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request("abort",true);
						// A void operation still waits for the two-way reply, so abort returns
						// only after the server has answered.
						$in = _invoke($out);
						return;
					} catch(org.omg.CORBA.portable.RemarshalException $rx ) {
					} catch(final org.omg.CORBA.portable.ApplicationException $ax ) {
						String $_id = $ax.getId();
						$in = $ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $_id );
					} finally {
						_releaseReply($in);
					}
				} catch(org.omg.CORBA.SystemException $ex ) {
					throw $ex;
				}

			}
			 else {
				org.omg.CORBA.portable.ServantObject $so =
				_servant_preinvoke("abort",_ob_opsClass);
				if($so == null) continue;
				com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations $self = (com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations)$so.servant;
				try {
					$self.abort();
					return ;
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}


	/**
	 * 	Operation getShortMessage 	
	 */
	public String getShortMessage(
	)
	{
		while(true) {
			if(!this._is_local()) {
				try {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request("getShortMessage",true);
						$in = _invoke($out);
						String $result = $in.read_wstring();
						return $result;
					} catch(org.omg.CORBA.portable.RemarshalException $rx ) {
					} catch(final org.omg.CORBA.portable.ApplicationException $ax ) {
						String $_id = $ax.getId();
						$in = $ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $_id );
					} finally {
						_releaseReply($in);
					}
				} catch(org.omg.CORBA.SystemException $ex ) {
					throw $ex;
				}

			}
			 else {
				org.omg.CORBA.portable.ServantObject $so =
				_servant_preinvoke("getShortMessage",_ob_opsClass);
				if($so == null) continue;
				com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations $self = (com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations)$so.servant;
				try {
					return $self.getShortMessage();
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}


	/**
	 * 	Operation getDuration 	
	 */
	public long getDuration(
	)
	{
		while(true) {
			if(!this._is_local()) {
				try {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request("getDuration",true);
						$in = _invoke($out);
						// IDL long long maps to a 64-bit Java long.
						long $result = $in.read_longlong();
						return $result;
					} catch(org.omg.CORBA.portable.RemarshalException $rx ) {
					} catch(final org.omg.CORBA.portable.ApplicationException $ax ) {
						String $_id = $ax.getId();
						$in = $ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $_id );
					} finally {
						_releaseReply($in);
					}
				} catch(org.omg.CORBA.SystemException $ex ) {
					throw $ex;
				}

			}
			 else {
				org.omg.CORBA.portable.ServantObject $so =
				_servant_preinvoke("getDuration",_ob_opsClass);
				if($so == null) continue;
				com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations $self = (com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations)$so.servant;
				try {
					return $self.getDuration();
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}


	/**
	 * 	Operation isActionSuccessful 	
	 */
	public boolean isActionSuccessful(
	)
	{
		while(true) {
			if(!this._is_local()) {
				try {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request("isActionSuccessful",true);
						$in = _invoke($out);
						boolean $result = $in.read_boolean();
						return $result;
					} catch(org.omg.CORBA.portable.RemarshalException $rx ) {
					} catch(final org.omg.CORBA.portable.ApplicationException $ax ) {
						String $_id = $ax.getId();
						$in = $ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $_id );
					} finally {
						_releaseReply($in);
					}
				} catch(org.omg.CORBA.SystemException $ex ) {
					throw $ex;
				}

			}
			 else {
				org.omg.CORBA.portable.ServantObject $so =
				_servant_preinvoke("isActionSuccessful",_ob_opsClass);
				if($so == null) continue;
				com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations $self = (com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations)$so.servant;
				try {
					return $self.isActionSuccessful();
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}


	/**
	 * 	Operation getMessages 	
	 */
	public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages(
	)
	{
		while(true) {
			if(!this._is_local()) {
				try {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request("getMessages",true);
						$in = _invoke($out);
						// The sequence helper reads a length-prefixed list of Message structs into
						// an array.
						com.quadetro.aris.cltech.common.corba.progress.Message $result[] = com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.read($in);
						return $result;
					} catch(org.omg.CORBA.portable.RemarshalException $rx ) {
					} catch(final org.omg.CORBA.portable.ApplicationException $ax ) {
						String $_id = $ax.getId();
						$in = $ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $_id );
					} finally {
						_releaseReply($in);
					}
				} catch(org.omg.CORBA.SystemException $ex ) {
					throw $ex;
				}

			}
			 else {
				org.omg.CORBA.portable.ServantObject $so =
				_servant_preinvoke("getMessages",_ob_opsClass);
				if($so == null) continue;
				com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations $self = (com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgressOperations)$so.servant;
				try {
					return $self.getMessages();
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}



}
