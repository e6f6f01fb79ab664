/*
 * Client-side proxy for the search service. startBOSearch sends session ids and a query and
 * returns an iterator reference. getArisComponent looks up a component by a string, and
 * getVersionNr returns a number. Each method loops, taking the remote request path or, for a
 * collocated object, the direct servant path, and retries on RemarshalException or a null
 * ServantObject. ServerException is the only user exception mapped back to its own type; other ids
 * become UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IBOSearchStub
		extends ObjectImpl
		implements IBOSearch
{
	/**
	 * Repository ids reported by _ids(): the search interface first, then the web and base
	 * component interfaces it also answers to.
	 */
	private final static String[] _ob_ids_ =
	{
			"IDL:bosearch/IBOSearch:1.0", "IDL:web/IArisWebComponent:1.0",
			"IDL:aris/IArisComponent:1.0" };

	public String[] _ids()
	{ return _ob_ids_; }

	public final static Class _ob_opsClass = IBOSearchOperations.class;

	public IBOSearchResultIterator startBOSearch(long sid, long dbsid,
			SQueryInput input)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while (true)
		{
			if (!this._is_local())
			{
				final OutputStream _output;
				InputStream _input = null;
				try
				{
					final String _opName = "startBOSearch";
					_output = this._request(_opName, true);
					// Arguments go out in signature order (session id, database session id, then
					// the query), and the server reads them in that order; each id is written by
					// its own helper.
					SessionIdHelper.write(_output, sid);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(
							_output,
							dbsid);
					SQueryInputHelper.write(_output, input);
					_input = this._invoke(_output);
					final IBOSearchResultIterator _result;
					_result = IBOSearchResultIteratorHelper.read(_input);
					return _result;
				} catch (final ApplicationException _ex)
				{
					final String _id = _ex.getId();
					_input = _ex.getInputStream();
					// A ServerException is decoded and thrown as its declared type; any other user
					// exception id becomes UNKNOWN.
					if (_id.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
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
						"startBOSearch",
						_ob_opsClass);
				if (_so == null)
				{
					continue;
				}

				final IBOSearchOperations _self;
				_self = (IBOSearchOperations) _so.servant;
				try
				{
					final IBOSearchResultIterator _result;
					// The query is copied through a stream before the local call, so the servant
					// gets its own SQueryInput and cannot change the caller's object; input is
					// reassigned to that copy.
					OutputStream _out = _orb().create_output_stream();
					SQueryInputHelper.write(_out, input);
					InputStream _in = _out.create_input_stream();
					input = SQueryInputHelper.read(_in);
					_result = _self.startBOSearch(sid, dbsid, input);
					return _result;
				} finally
				{
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	public IArisComponent getArisComponent(final String in0)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while (true)
		{
			if (!this._is_local())
			{
				final OutputStream _output;
				InputStream _input = null;
				try
				{
					final String _opName = "getArisComponent";
					_output = this._request(_opName, true);
					// The name is written with write_string as a narrow string, unlike the wide
					// strings inside SQueryInput.
					_output.write_string(in0);
					_input = this._invoke(_output);
					final IArisComponent _result;
					_result = IArisComponentHelper.read(_input);
					return _result;
				} catch (final ApplicationException _ex)
				{
					final String _id = _ex.getId();
					_input = _ex.getInputStream();
					if (_id.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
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
						"getArisComponent",
						_ob_opsClass);
				if (_so == null)
				{
					continue;
				}

				final IBOSearchOperations _self;
				_self = (IBOSearchOperations) _so.servant;
				try
				{
					final IArisComponent _result;
					// The string goes to the servant uncopied; Java strings are immutable, so the
					// servant cannot change the caller's value.
					_result = _self.getArisComponent(in0);
					return _result;
				} finally
				{
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	public int getVersionNr()
	{
		while (true)
		{
			if (!this._is_local())
			{
				final OutputStream _output;
				InputStream _input = null;
				try
				{
					final String _opName = "getVersionNr";
					_output = this._request(_opName, true);
					_input = this._invoke(_output);
					final int _result;
					// A CORBA long is 32 bits and is read into a Java int.
					_result = _input.read_long();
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
						"getVersionNr",
						_ob_opsClass);
				if (_so == null)
				{
					continue;
				}

				final IBOSearchOperations _self;
				_self = (IBOSearchOperations) _so.servant;
				try
				{
					final int _result;
					_result = _self.getVersionNr();
					return _result;
				} finally
				{
					this._servant_postinvoke(_so);
				}
			}
		}
	}

}
