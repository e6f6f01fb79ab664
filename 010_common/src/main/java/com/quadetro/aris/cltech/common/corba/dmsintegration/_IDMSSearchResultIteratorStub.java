/*
 * Client proxy for the search result iterator, which fetches result pages and releases or destroys
 * the remote iterator. Each operation loops until it completes. For a remote object it sends a
 * request and decodes the reply, retrying on RemarshalException. For a collocated servant it calls
 * the servant directly between preinvoke and postinvoke, retrying when no servant is returned. No
 * operation declares a user exception, so any such reply becomes CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

//------------------------------------------------------------------------------------------------
// Class dmsintegration_._IDMSSearchResultIteratorStub
//------------------------------------------------------------------------------------------------
public class _IDMSSearchResultIteratorStub extends org.omg.CORBA.portable.ObjectImpl
                                           implements IDMSSearchResultIterator
{
	//--------------------------------------------------------------------------------------------
	// Constants
	//--------------------------------------------------------------------------------------------
	private static final java.lang.String _ob_ids_[] = 
	{
		"IDL:dmsintegration/IDMSSearchResultIterator:1.0",
		"IDL:destroyable/IDestroyable:1.0"
	};
	/**
	 * Passed to _servant_preinvoke so that a collocated servant is only used if it implements
	 * these operations.
	 */
	public static final java.lang.Class _ob_opsClass  = IDMSSearchResultIteratorOperations.class;

	//--------------------------------------------------------------------------------------------
	// Operation _ids
	//--------------------------------------------------------------------------------------------
	public java.lang.String[] _ids()
	{
		// Returns the iterator's own repository id followed by the destroyable interface id, which
		// lets the ORB answer type checks for both.
		return _ob_ids_;
	}

	//--------------------------------------------------------------------------------------------
	// Operation getNextResult
	//--------------------------------------------------------------------------------------------
	public VDMSResultEntry[] getNextResult()
	{
		// The loop only exits by a return or an exception; each continue retries the whole call,
		// including the local-or-remote choice.
		while( true )
		{
			if( !_is_local() )
			{
				org.omg.CORBA.portable.InputStream strm_in  = null;
				try
				{
					org.omg.CORBA.portable.OutputStream strm_out = null;
					// The true flag asks for a reply; the operation sends no arguments, so the
					// request is invoked right away.
					strm_out = _request("getNextResult", true);
					strm_in = _invoke(strm_out);
					return VDMSResultEntryList_tHelper.read(strm_in);
				}
				catch( org.omg.CORBA.portable.RemarshalException  ex )
				{
					// The ORB signals that the request must be sent again, for example after a
					// forward, so the loop starts over.
					continue;
				}
				catch( org.omg.CORBA.portable.ApplicationException ex )
				{
					java.lang.String id = ex.getId();
					strm_in = ex.getInputStream();
					// No user exceptions are declared for this operation, so any reported id can
					// only be reported as UNKNOWN.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
				}
				finally
				{
					// Runs on return and on every exception, handing back either the reply stream
					// or the exception stream taken above.
					_releaseReply(strm_in);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject sobj = _servant_preinvoke("getNextResult", _ob_opsClass);
				if( sobj == null )
				{
					// A null servant means a local call is not possible this time, so the loop
					// tries again and checks _is_local once more.
					continue;
				}
				IDMSSearchResultIteratorOperations obj = (IDMSSearchResultIteratorOperations)sobj.servant;
				try
				{
					VDMSResultEntry[]       result = null;
					VDMSResultEntry[]       ret;

					result = obj.getNextResult();
					ret = result;
					// Kopie erstellen.
					org.omg.CORBA.portable.OutputStream strm = this._orb().create_output_stream();
					int cnt = ret.length;
					strm.write_ulong(cnt);
					for (int i = 0; i < cnt; i++) {
						VDMSResultEntryHelper.write(strm, ret[i]);
					}
					org.omg.CORBA.portable.InputStream strmIn = strm.create_input_stream();
					cnt = strmIn.read_ulong();
					VDMSResultEntry[] outArr = new VDMSResultEntry[cnt];
					for (int i = 0; i < cnt; i++) {
						outArr[i] = VDMSResultEntryHelper.read(strmIn);
					}
					return outArr;
				}
				finally
				{
					// Always called after a successful preinvoke, even when the servant throws, to
					// end the local invocation.
					_servant_postinvoke(sobj);
				}
			}
		}
	}

	//--------------------------------------------------------------------------------------------
	// Operation release
	//--------------------------------------------------------------------------------------------
	public void release()
	{
		while( true )
		{
			if( !_is_local() )
			{
				org.omg.CORBA.portable.InputStream strm_in  = null;
				try
				{
					org.omg.CORBA.portable.OutputStream strm_out = null;
					// Works like getNextResult, but no result is decoded, so the method returns
					// once the reply arrives.
					strm_out = _request("release", true);
					strm_in = _invoke(strm_out);
					return;
				}
				catch( org.omg.CORBA.portable.RemarshalException  ex )
				{
					continue;
				}
				catch( org.omg.CORBA.portable.ApplicationException ex )
				{
					java.lang.String id = ex.getId();
					strm_in = ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
				}
				finally
				{
					_releaseReply(strm_in);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject sobj = _servant_preinvoke("release", _ob_opsClass);
				if( sobj == null )
				{
					continue;
				}
				IDMSSearchResultIteratorOperations obj = (IDMSSearchResultIteratorOperations)sobj.servant;
				try
				{
					// The collocated call has no arguments or result to copy, so the servant is
					// called directly.
					obj.release();
					return;
				}
				finally
				{
					_servant_postinvoke(sobj);
				}
			}
		}
	}

	//--------------------------------------------------------------------------------------------
	// Operation destroy
	//--------------------------------------------------------------------------------------------
	public void destroy()
	{
		while( true )
		{
			if( !_is_local() )
			{
				org.omg.CORBA.portable.InputStream strm_in  = null;
				try
				{
					org.omg.CORBA.portable.OutputStream strm_out = null;
					// Takes the same route as release, but sends the "destroy" operation name.
					strm_out = _request("destroy", true);
					strm_in = _invoke(strm_out);
					return;
				}
				catch( org.omg.CORBA.portable.RemarshalException  ex )
				{
					continue;
				}
				catch( org.omg.CORBA.portable.ApplicationException ex )
				{
					java.lang.String id = ex.getId();
					strm_in = ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
				}
				finally
				{
					_releaseReply(strm_in);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject sobj = _servant_preinvoke("destroy", _ob_opsClass);
				if( sobj == null )
				{
					continue;
				}
				IDMSSearchResultIteratorOperations obj = (IDMSSearchResultIteratorOperations)sobj.servant;
				try
				{
					// As with release, the servant is called directly, since nothing needs
					// copying.
					obj.destroy();
					return;
				}
				finally
				{
					_servant_postinvoke(sobj);
				}
			}
		}
	}
}
