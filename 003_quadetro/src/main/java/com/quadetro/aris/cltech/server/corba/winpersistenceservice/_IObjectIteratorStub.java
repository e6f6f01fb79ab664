/*
 * Client-side proxy for the IObjectIterator interface. Each operation checks _is_local(). For a
 * remote object it sends a request and decodes the reply, retrying when the ORB signals a
 * remarshal. For a co-located servant it calls the servant's operations directly, between
 * _servant_preinvoke and _servant_postinvoke.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IObjectIteratorStub
	extends ObjectImpl
	implements IObjectIterator
{

	private static final String _ob_ids_[] = { "IDL:winpersistenceservice/IObjectIterator:1.0" };

	public static final Class _ob_opsClass = IObjectIteratorOperations.class;

	public String[] _ids()
	{
		return _ob_ids_;
	}

	public Member[][] GetNextObjects()
	{
		if (!_is_local())
		{
			while (true)
			{
				InputStream _is = null;
				try
				{
					// true asks for a reply, because the caller needs the returned rows, or for
					// Release, the confirmation that the call completed.
					OutputStream _os = _request("GetNextObjects", true);
					_is = _invoke(_os);
					Member[][] _result = ObjectDataList_tHelper.read(_is);
					return _result;
				}
				catch (ApplicationException _ex)
				{
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					// Neither operation declares a user exception, so any application exception
					// from the server is reported as a CORBA UNKNOWN carrying its repository id.
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				catch (RemarshalException _rm)
				{
					// A RemarshalException means the request must be sent again, so the loop
					// starts over with a fresh request.
					continue;
				}
				finally
				{
					// Releases the reply stream on every exit path, including the throw and retry
					// branches.
					_releaseReply(_is);
				}
			}
		}
		else
		{
			ServantObject _so = _servant_preinvoke("GetNextObjects", _ob_opsClass);
			// A null ServantObject means the servant cannot be called in-process, so the method
			// calls itself again; that re-evaluates _is_local() and may take the remote branch.
			if (_so == null)
			{
				return GetNextObjects();
			}
			IObjectIteratorOperations _localServant = (IObjectIteratorOperations)_so.servant;
			try
			{
				Member[][] _result = _localServant.GetNextObjects();
				// Marshal and unmarshal the result so the caller gets a copy, as with a remote call
				OutputStream _out = _orb().create_output_stream();
				int _l1 = _result.length;
				_out.write_ulong(_l1);
				for (int _i1 = 0; _i1 < _l1; _i1++)
				{
					DataList_tHelper.write(_out, _result[_i1]);
				}
				InputStream _in = _out.create_input_stream();
				int _l2 = _in.read_ulong();
				Member[][] _resultCopy = new Member[_l2][];
				for (int _i2 = 0; _i2 < _l2; _i2++)
				{
					_resultCopy[_i2] = DataList_tHelper.read(_in);
				}
				return _resultCopy;
			}
			finally
			{
				// Paired with _servant_preinvoke; being in finally, it runs even if the servant
				// throws.
				_servant_postinvoke(_so);
			}
		}
	}

	public void Release()
	{
		if (!_is_local())
		{
			while (true)
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("Release", true);
					_is = _invoke(_os);
					return;
				}
				catch (ApplicationException _ex)
				{
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				catch (RemarshalException _rm)
				{
					continue;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
		}
		else
		{
			ServantObject _so = _servant_preinvoke("Release", _ob_opsClass);
			if (_so == null)
			{
				// Same fallback as in GetNextObjects: the whole call is retried, then the method
				// returns because it has no result.
				Release();
				return;
			}
			IObjectIteratorOperations _localServant = (IObjectIteratorOperations)_so.servant;
			try
			{
				_localServant.Release();
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
	}
}
