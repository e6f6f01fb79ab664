/*
 * Client-side proxy for a remote object that reports progress and results. Each method either
 * sends a named request through the ORB and decodes the reply, or calls the servant directly
 * through the operations interface when the object lives in the same process. Every method loops
 * until one of these paths completes. A RemarshalException, or a null servant from
 * _servant_preinvoke, restarts the loop, and the loop checks _is_local() again on each pass. Reply
 * streams are released in finally blocks, and each servant call is paired with
 * _servant_postinvoke. Only hasFinished maps a declared user exception; the other methods turn any
 * user exception into UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IBPELResultProgressStub extends ObjectImpl implements IBPELResultProgress
	{

		/**
		 * Type ids that _ids() reports for this reference: this interface's id followed by three
		 * progress interface ids.
		 */
		private static final String _ob_ids_[] = {
			"IDL:bpel/IBPELResultProgress:1.0",
			"IDL:progress/IProgressResultsFileTransfer:1.0",
			"IDL:progress/IProgress:1.0",
			"IDL:progress/IActionResult:1.0"
		};

		@Override
		public String[] _ids()
		{
			return _ob_ids_;
		}

		/**
		 * Passed to _servant_preinvoke so that a local servant is matched against the operations
		 * interface before the cast.
		 */
		public static final Class _ob_opsClass = IBPELResultProgressOperations.class;

		// Method getResults
		public BPELResult[] getResults()
		{
			// An empty RemarshalException catch falls out of the try, and a null ServantObject
			// triggers continue; in either case the call starts over with a fresh _is_local()
			// check.
			while(true)
			{
				if(!this._is_local())
				{
					InputStream in = null;
					try
					{
						// true requests a two-way call with a reply; the operation takes no
						// arguments, so the stream is invoked as is.
						OutputStream out = this._request("getResults", true);
						in = this._invoke(out);

						// The reply body is a marshalled BPELResult sequence, decoded by its list
						// helper.
						return BPELResultList_tHelper.read(in);
					} catch(RemarshalException _exception)
					{
					} catch(ApplicationException _exception)
					{
						String _exception_id = _exception.getId();
						in = _exception.getInputStream();
						// getResults declares no user exceptions, so any ApplicationException
						// becomes UNKNOWN carrying its id; in is assigned first so that finally
						// releases that reply.
						throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
					} finally
					{
						// Runs on every exit, including the retry path, where in may still be
						// null.
						this._releaseReply(in);
					}
				} else
				{
					// A null return means the servant cannot be used locally right now, and the
					// loop tries again.
					ServantObject _so = _servant_preinvoke("getResults", _ob_opsClass);
					if(_so == null)
						continue;
					IBPELResultProgressOperations _self = (IBPELResultProgressOperations) _so.servant;
					try
					{
						return _self.getResults();
					} finally
					{
						// Pairs the successful preinvoke with a postinvoke even if the servant
						// throws.
						_servant_postinvoke(_so);
					}

				}
			}
		}

		// Method GetFileTransfer
		public IFileTransfer GetFileTransfer()
		{
			while(true)
			{
				if(!this._is_local())
				{
					InputStream in = null;
					try
					{
						OutputStream out = this._request("GetFileTransfer", true);
						in = this._invoke(out);

						// The reply carries an object reference, which the helper decodes and
						// types.
						return IFileTransferHelper.read(in);
					} catch(RemarshalException _exception)
					{
					} catch(ApplicationException _exception)
					{
						String _exception_id = _exception.getId();
						in = _exception.getInputStream();
						throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
					} finally
					{
						this._releaseReply(in);
					}
				} else
				{
					ServantObject _so = _servant_preinvoke("GetFileTransfer", _ob_opsClass);
					if(_so == null)
						continue;
					IBPELResultProgressOperations _self = (IBPELResultProgressOperations) _so.servant;
					try
					{
						return _self.GetFileTransfer();
					} finally
					{
						_servant_postinvoke(_so);
					}

				}
			}
		}

		// Method hasFinished
		public boolean hasFinished() throws eProcessingError
		{
			while(true)
			{
				if(!this._is_local())
				{
					InputStream in = null;
					try
					{
						OutputStream out = this._request("hasFinished", true);
						in = this._invoke(out);

						// The reply body is a single boolean.
						boolean $result = in.read_boolean();
						return $result;
					} catch(RemarshalException _exception)
					{
					} catch(ApplicationException _exception)
					{
						String _exception_id = _exception.getId();
						in = _exception.getInputStream();
						// The one declared user exception: when the id matches eProcessingError's
						// repository id, its body is decoded from the reply and thrown as the
						// typed exception; any other id becomes UNKNOWN.
						if((eProcessingErrorHelper.id()).equals(_exception_id))
						{
							throw eProcessingErrorHelper.read(in);
						} else
							throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
					} finally
					{
						this._releaseReply(in);
					}
				} else
				{
					ServantObject _so = _servant_preinvoke("hasFinished", _ob_opsClass);
					if(_so == null)
						continue;
					IBPELResultProgressOperations _self = (IBPELResultProgressOperations) _so.servant;
					try
					{
						// On the local path an eProcessingError thrown by the servant propagates
						// directly, with no id matching.
						return _self.hasFinished();
					} finally
					{
						_servant_postinvoke(_so);
					}

				}
			}
		}

		// Method getProgress
		public byte getProgress(StringHolder processingCommandMessage)
		{
			while(true)
			{
				if(!this._is_local())
				{
					InputStream in = null;
					try
					{
						OutputStream out = this._request("getProgress", true);
						in = this._invoke(out);

						// The reply holds the return octet first and then the out string, so they
						// must be read in this order; the string overwrites
						// processingCommandMessage.value, so the holder must not be null.
						byte $result = in.read_octet();
						processingCommandMessage.value = in.read_wstring();
						return $result;
					} catch(RemarshalException _exception)
					{
					} catch(ApplicationException _exception)
					{
						String _exception_id = _exception.getId();
						in = _exception.getInputStream();
						throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
					} finally
					{
						this._releaseReply(in);
					}
				} else
				{
					ServantObject _so = _servant_preinvoke("getProgress", _ob_opsClass);
					if(_so == null)
						continue;
					IBPELResultProgressOperations _self = (IBPELResultProgressOperations) _so.servant;
					try
					{
						// Locally the servant fills the caller's holder itself.
						return _self.getProgress(processingCommandMessage);
					} finally
					{
						_servant_postinvoke(_so);
					}

				}
			}
		}

		// Method abort
		public void abort()
		{
			while(true)
			{
				if(!this._is_local())
				{
					InputStream in = null;
					try
					{
						OutputStream out = this._request("abort", true);
						in = this._invoke(out);

						// A void reply has no body, so the method returns right after the invoke.
						return;
					} catch(RemarshalException _exception)
					{
					} catch(ApplicationException _exception)
					{
						String _exception_id = _exception.getId();
						in = _exception.getInputStream();
						throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
					} finally
					{
						this._releaseReply(in);
					}
				} else
				{
					ServantObject _so = _servant_preinvoke("abort", _ob_opsClass);
					if(_so == null)
						continue;
					IBPELResultProgressOperations _self = (IBPELResultProgressOperations) _so.servant;
					try
					{
						_self.abort();
						// The explicit return is what leaves the while(true) loop after a void
						// local call.
						return;
					} finally
					{
						_servant_postinvoke(_so);
					}

				}
			}
		}

		// Method getShortMessage
		public String getShortMessage()
		{
			while(true)
			{
				if(!this._is_local())
				{
					InputStream in = null;
					try
					{
						OutputStream out = this._request("getShortMessage", true);
						in = this._invoke(out);

						// The reply body is a single wide string.
						String $result = in.read_wstring();
						return $result;
					} catch(RemarshalException _exception)
					{
					} catch(ApplicationException _exception)
					{
						String _exception_id = _exception.getId();
						in = _exception.getInputStream();
						throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
					} finally
					{
						this._releaseReply(in);
					}
				} else
				{
					ServantObject _so = _servant_preinvoke("getShortMessage", _ob_opsClass);
					if(_so == null)
						continue;
					IBPELResultProgressOperations _self = (IBPELResultProgressOperations) _so.servant;
					try
					{
						return _self.getShortMessage();
					} finally
					{
						_servant_postinvoke(_so);
					}

				}
			}
		}

		// Method getDuration
		public long getDuration()
		{
			while(true)
			{
				if(!this._is_local())
				{
					InputStream in = null;
					try
					{
						OutputStream out = this._request("getDuration", true);
						in = this._invoke(out);

						// An IDL long long arrives as a 64-bit Java long.
						long $result = in.read_longlong();
						return $result;
					} catch(RemarshalException _exception)
					{
					} catch(ApplicationException _exception)
					{
						String _exception_id = _exception.getId();
						in = _exception.getInputStream();
						throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
					} finally
					{
						this._releaseReply(in);
					}
				} else
				{
					ServantObject _so = _servant_preinvoke("getDuration", _ob_opsClass);
					if(_so == null)
						continue;
					IBPELResultProgressOperations _self = (IBPELResultProgressOperations) _so.servant;
					try
					{
						return _self.getDuration();
					} finally
					{
						_servant_postinvoke(_so);
					}

				}
			}
		}

		// Method isActionSuccessful
		public boolean isActionSuccessful()
		{
			while(true)
			{
				if(!this._is_local())
				{
					InputStream in = null;
					try
					{
						OutputStream out = this._request("isActionSuccessful", true);
						in = this._invoke(out);

						// The reply body is a single boolean.
						boolean $result = in.read_boolean();
						return $result;
					} catch(RemarshalException _exception)
					{
					} catch(ApplicationException _exception)
					{
						String _exception_id = _exception.getId();
						in = _exception.getInputStream();
						throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
					} finally
					{
						this._releaseReply(in);
					}
				} else
				{
					ServantObject _so = _servant_preinvoke("isActionSuccessful", _ob_opsClass);
					if(_so == null)
						continue;
					IBPELResultProgressOperations _self = (IBPELResultProgressOperations) _so.servant;
					try
					{
						return _self.isActionSuccessful();
					} finally
					{
						_servant_postinvoke(_so);
					}

				}
			}
		}

		// Method getMessages
		public Message[] getMessages()
		{
			while(true)
			{
				if(!this._is_local())
				{
					InputStream in = null;
					try
					{
						OutputStream out = this._request("getMessages", true);
						in = this._invoke(out);

						// The reply body is a message sequence, decoded by its list helper.
						return MessageList_tHelper.read(in);
					} catch(RemarshalException _exception)
					{
					} catch(ApplicationException _exception)
					{
						String _exception_id = _exception.getId();
						in = _exception.getInputStream();
						throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
					} finally
					{
						this._releaseReply(in);
					}
				} else
				{
					ServantObject _so = _servant_preinvoke("getMessages", _ob_opsClass);
					if(_so == null)
						continue;
					IBPELResultProgressOperations _self = (IBPELResultProgressOperations) _so.servant;
					try
					{
						return _self.getMessages();
					} finally
					{
						_servant_postinvoke(_so);
					}

				}
			}
		}
	}
