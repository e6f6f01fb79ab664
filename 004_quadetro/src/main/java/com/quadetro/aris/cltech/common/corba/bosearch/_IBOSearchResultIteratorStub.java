/*
 * Client-side proxy for a result iterator that also reports progress. Each method either sends a
 * named request to a remote object and decodes the reply, or, when the reference is collocated,
 * calls the servant directly. Every method runs in an endless loop, so a RemarshalException or a
 * null ServantObject from _servant_preinvoke restarts the call from the top, where _is_local() is
 * checked again. User exceptions are matched by repository id. Only hasFinished declares one, and
 * every other id becomes UNKNOWN. Each remote reply stream goes back through _releaseReply in a
 * finally block.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IBOSearchResultIteratorStub
		extends ObjectImpl
		implements IBOSearchResultIterator
{
	/**
	 * Repository ids reported by _ids(): the iterator interface first, then the progress and
	 * action-result interfaces whose operations this stub also implements.
	 */
	private final static String[] _ob_ids_ =
	{ "IDL:bosearch/IBOSearchResultIterator:1.0",
			"IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0" };

	public String[] _ids()
	{ return _ob_ids_; }

	/**
	 * Expected servant type handed to _servant_preinvoke on the collocated path; the returned
	 * servant is then cast to this interface.
	 */
	public final static Class _ob_opsClass = IBOSearchResultIteratorOperations.class;

	/**
	 * Fetches the next batch of result nodes; the remote path decodes them as a
	 * BOSearchResultList_t sequence.
	 */
	public SBOSearchResultNode[] GetNextResult()
	{
		while (true)
		{
			if (!this._is_local())
			{
				final OutputStream _output;
				InputStream _input = null;
				try
				{
					final String _opName = "GetNextResult";
					// Passing true asks for a response, so _invoke waits for a reply stream.
					_output = this._request(_opName, true);
					_input = this._invoke(_output);
					final SBOSearchResultNode[] _result;
					_result = BOSearchResultList_tHelper.read(_input);
					return _result;
				} catch (final ApplicationException _ex)
				{
					// The reply carries a user exception, but this operation declares none, so its
					// id is only reported inside an UNKNOWN system exception.
					final String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (final RemarshalException _exr)
				{
				} finally
				{
					// Runs on every exit from the try, including the remarshal case that loops, so
					// the reply is handed back before any retry.
					this._releaseReply(_input);
				}
			} else
			{
				// The servant obtained here must be released with _servant_postinvoke once the
				// call ends.
				final ServantObject _so = this._servant_preinvoke(
						"GetNextResult",
						_ob_opsClass);
				// A null means the ORB will not dispatch locally this time; continue restarts the
				// loop and retests _is_local().
				if (_so == null)
				{
					continue;
				}

				final IBOSearchResultIteratorOperations _self;
				_self = (IBOSearchResultIteratorOperations) _so.servant;
				try
				{
					final SBOSearchResultNode[] _result;
					_result = _self.GetNextResult();
					// The local result is copied by writing it as a length-prefixed sequence and
					// reading it back, so the caller gets new node objects rather than the
					// servant's array. For example, a 3-node result writes ulong 3 then three
					// nodes, and the read builds a fresh 3-element array.
					OutputStream _out = _orb().create_output_stream();
					int _len = _result.length;
					_out.write_ulong(_len);
					for (int _i = 0; _i < _len; _i++)
						SBOSearchResultNodeHelper.write(_out, _result[_i]);
					InputStream _in = _out.create_input_stream();
					_len = _in.read_ulong();
					SBOSearchResultNode[] _r = new SBOSearchResultNode[_len];
					for (int _i = 0; _i < _len; _i++)
						_r[_i] = SBOSearchResultNodeHelper.read(_in);
					return _r;
				} finally
				{
					// Pairs with _servant_preinvoke even when the servant throws.
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Release and abort send no arguments and read nothing back; their only outcomes are
	 * completion or an exception.
	 */
	public void Release()
	{
		while (true)
		{
			if (!this._is_local())
			{
				final OutputStream _output;
				InputStream _input = null;
				try
				{
					final String _opName = "Release";
					_output = this._request(_opName, true);
					_input = this._invoke(_output);
					// A void reply has no body, so returning from _invoke is the success signal.
					return;
				} catch (final ApplicationException _ex)
				{
					final String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (final RemarshalException _exr)
				{
				} finally
				{
					this._releaseReply(_input);
				}
			} else
			{
				final ServantObject _so = this._servant_preinvoke("Release",
						_ob_opsClass);
				if (_so == null)
				{
					continue;
				}

				final IBOSearchResultIteratorOperations _self;
				_self = (IBOSearchResultIteratorOperations) _so.servant;
				try
				{
					_self.Release();
				} finally
				{
					this._servant_postinvoke(_so);
				}
				// Reached after postinvoke, so a void local call returns once and does not loop
				// again.
				return;
			}
		}
	}

	public boolean hasFinished()
			throws eProcessingError
	{
		while (true)
		{
			if (!this._is_local())
			{
				final OutputStream _output;
				InputStream _input = null;
				try
				{
					final String _opName = "hasFinished";
					_output = this._request(_opName, true);
					_input = this._invoke(_output);
					final boolean _result;
					_result = _input.read_boolean();
					return _result;
				} catch (final ApplicationException _ex)
				{
					final String _id = _ex.getId();
					_input = _ex.getInputStream();
					// eProcessingError's id selects decoding and rethrowing it as the typed
					// exception; any other id falls through to UNKNOWN.
					if (_id.equals(eProcessingErrorHelper.id()))
						throw eProcessingErrorHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (final RemarshalException _exr)
				{
				} finally
				{
					this._releaseReply(_input);
				}
			} else
			{
				final ServantObject _so = this._servant_preinvoke(
						"hasFinished",
						_ob_opsClass);
				if (_so == null)
				{
					continue;
				}

				final IBOSearchResultIteratorOperations _self;
				_self = (IBOSearchResultIteratorOperations) _so.servant;
				try
				{
					final boolean _result;
					_result = _self.hasFinished();
					return _result;
				} finally
				{
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * message is an out parameter: the reply's octet becomes the return value and the following
	 * wide string is stored into message.value.
	 */
	public byte getProgress(org.omg.CORBA.StringHolder message)
	{
		while (true)
		{
			if (!this._is_local())
			{
				final OutputStream _output;
				InputStream _input = null;
				try
				{
					final String _opName = "getProgress";
					_output = this._request(_opName, true);
					_input = this._invoke(_output);
					final byte _result;
					// The return value precedes out parameters in the reply, so the octet must be
					// read before the string.
					_result = _input.read_octet();
					message.value = _input.read_wstring();
					return _result;
				} catch (final ApplicationException _ex)
				{
					final String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (final RemarshalException _exr)
				{
				} finally
				{
					this._releaseReply(_input);
				}
			} else
			{
				final ServantObject _so = this._servant_preinvoke(
						"getProgress",
						_ob_opsClass);
				if (_so == null)
				{
					continue;
				}

				final IBOSearchResultIteratorOperations _self;
				_self = (IBOSearchResultIteratorOperations) _so.servant;
				try
				{
					final byte _result;
					// Locally the holder itself goes to the servant, which fills message.value
					// directly without a stream copy.
					_result = _self.getProgress(message);
					return _result;
				} finally
				{
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	public void abort()
	{
		while (true)
		{
			if (!this._is_local())
			{
				final OutputStream _output;
				InputStream _input = null;
				try
				{
					final String _opName = "abort";
					_output = this._request(_opName, true);
					_input = this._invoke(_output);
					return;
				} catch (final ApplicationException _ex)
				{
					final String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (final RemarshalException _exr)
				{
				} finally
				{
					this._releaseReply(_input);
				}
			} else
			{
				final ServantObject _so = this._servant_preinvoke("abort",
						_ob_opsClass);
				if (_so == null)
				{
					continue;
				}

				final IBOSearchResultIteratorOperations _self;
				_self = (IBOSearchResultIteratorOperations) _so.servant;
				try
				{
					_self.abort();
				} finally
				{
					this._servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Short status text, decoded as a wide string on the remote path.
	 */
	public String getShortMessage()
	{
		while (true)
		{
			if (!this._is_local())
			{
				final OutputStream _output;
				InputStream _input = null;
				try
				{
					final String _opName = "getShortMessage";
					_output = this._request(_opName, true);
					_input = this._invoke(_output);
					final String _result;
					_result = _input.read_wstring();
					return _result;
				} catch (final ApplicationException _ex)
				{
					final String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (final RemarshalException _exr)
				{
				} finally
				{
					this._releaseReply(_input);
				}
			} else
			{
				final ServantObject _so = this._servant_preinvoke(
						"getShortMessage",
						_ob_opsClass);
				if (_so == null)
				{
					continue;
				}

				final IBOSearchResultIteratorOperations _self;
				_self = (IBOSearchResultIteratorOperations) _so.servant;
				try
				{
					final String _result;
					_result = _self.getShortMessage();
					return _result;
				} finally
				{
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	public long getDuration()
	{
		while (true)
		{
			if (!this._is_local())
			{
				final OutputStream _output;
				InputStream _input = null;
				try
				{
					final String _opName = "getDuration";
					_output = this._request(_opName, true);
					_input = this._invoke(_output);
					final long _result;
					// The duration arrives as a CORBA long long, which maps to a Java long.
					_result = _input.read_longlong();
					return _result;
				} catch (final ApplicationException _ex)
				{
					final String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (final RemarshalException _exr)
				{
				} finally
				{
					this._releaseReply(_input);
				}
			} else
			{
				final ServantObject _so = this._servant_preinvoke(
						"getDuration",
						_ob_opsClass);
				if (_so == null)
				{
					continue;
				}

				final IBOSearchResultIteratorOperations _self;
				_self = (IBOSearchResultIteratorOperations) _so.servant;
				try
				{
					final long _result;
					_result = _self.getDuration();
					return _result;
				} finally
				{
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Reports whether the action succeeded, decoded as a boolean.
	 */
	public boolean isActionSuccessful()
	{
		while (true)
		{
			if (!this._is_local())
			{
				final OutputStream _output;
				InputStream _input = null;
				try
				{
					final String _opName = "isActionSuccessful";
					_output = this._request(_opName, true);
					_input = this._invoke(_output);
					final boolean _result;
					_result = _input.read_boolean();
					return _result;
				} catch (final ApplicationException _ex)
				{
					final String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (final RemarshalException _exr)
				{
				} finally
				{
					this._releaseReply(_input);
				}
			} else
			{
				final ServantObject _so = this._servant_preinvoke(
						"isActionSuccessful",
						_ob_opsClass);
				if (_so == null)
				{
					continue;
				}

				final IBOSearchResultIteratorOperations _self;
				_self = (IBOSearchResultIteratorOperations) _so.servant;
				try
				{
					final boolean _result;
					_result = _self.isActionSuccessful();
					return _result;
				} finally
				{
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	public Message[] getMessages()
	{
		while (true)
		{
			if (!this._is_local())
			{
				final OutputStream _output;
				InputStream _input = null;
				try
				{
					final String _opName = "getMessages";
					_output = this._request(_opName, true);
					_input = this._invoke(_output);
					final Message[] _result;
					// Messages are decoded as a MessageList_t sequence.
					_result = MessageList_tHelper.read(_input);
					return _result;
				} catch (final ApplicationException _ex)
				{
					final String _id = _ex.getId();
					_input = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (final RemarshalException _exr)
				{
				} finally
				{
					this._releaseReply(_input);
				}
			} else
			{
				final ServantObject _so = this._servant_preinvoke(
						"getMessages",
						_ob_opsClass);
				if (_so == null)
				{
					continue;
				}

				final IBOSearchResultIteratorOperations _self;
				_self = (IBOSearchResultIteratorOperations) _so.servant;
				try
				{
					final Message[] _result;
					// Unlike GetNextResult, the local path returns the servant's array as it is,
					// without a stream copy.
					_result = _self.getMessages();
					return _result;
				} finally
				{
					this._servant_postinvoke(_so);
				}
			}
		}
	}

}
