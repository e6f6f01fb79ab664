/*
 * Client-side proxy for IConstantsPool, with one call that returns every constant for a session.
 * Remote calls write the session id, invoke, and read a VConstant list, decoding AGEException from
 * user exceptions. Local calls fetch the servant's array and pass it through a write-then-read
 * round trip on a scratch ORB stream. The caller therefore receives a newly allocated array built
 * by VConstantHelper.read, not the servant's own array object. Remarshal requests and a null
 * ServantObject restart the loop.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _IConstantsPoolStub extends ObjectImpl implements IConstantsPool
{
	/**
	 * Single repository id reported by _ids().
	 */
	private static final String _ob_ids_[] = {
		"IDL:georchestration/IConstantsPool:1.0"
	};

	public String[] _ids()
	{
		return _ob_ids_;
	}

	public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.georchestration.IConstantsPoolOperations.class;

	public VConstant[] getAllConstants(long sessionId)
		throws AGEException
	{
		while(true)
		{
			if(!_is_local())
			{
				VConstant _ob_ret[] = null;
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request("getAllConstants", true);
					// The session id is marshalled through SessionIdHelper, ahead of invocation,
					// as the only argument.
					SessionIdHelper.write(_os, sessionId);
					_is = _invoke(_os);
					_ob_ret = VConstantsListHelper.read(_is);
					return _ob_ret;
				}
				catch(RemarshalException _rm)
				{
					// The ORB requested a resend, so the request is rebuilt from scratch.
					continue;
				}
				catch(ApplicationException _ax)
				{
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					// Only AGEException is decoded; other user exception ids surface as CORBA
					// UNKNOWN.
					if(_id.equals(AGEExceptionHelper.id()))
						throw AGEExceptionHelper.read(_is);
					else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllConstants", _ob_opsClass);
			// No usable local servant this time, so the loop tries again and rechecks _is_local().
			if(_so == null)
				continue;
			com.quadetro.aris.cltech.common.corba.georchestration.IConstantsPoolOperations _self = (com.quadetro.aris.cltech.common.corba.georchestration.IConstantsPoolOperations)_so.servant;
			try
			{
				// The servant must return a non-null array, because its length is read right away.
				VConstant _ob_tmp[] = _self.getAllConstants(sessionId);
				OutputStream _ob_out = _orb().create_output_stream();
				int _ob_tmpLen = _ob_tmp.length;
				// Writes the element count as a ulong prefix and then each element, which is the
				// same layout the read loop below expects. For three constants this means a count
				// of 3, then three VConstantHelper records.
				_ob_out.write_ulong(_ob_tmpLen);
				for(int _ob_i = 0; _ob_i < _ob_tmpLen; _ob_i++)
					VConstantHelper.write(_ob_out, _ob_tmp[_ob_i]);

				InputStream _ob_in = _ob_out.create_input_stream();
				// The count is read back from the stream just written, so it equals _ob_tmpLen.
				int _ob_tmp2Len = _ob_in.read_ulong();
				VConstant _ob_tmp2[] = new VConstant[_ob_tmp2Len];
				for(int _ob_i = 0; _ob_i < _ob_tmp2Len; _ob_i++)
					_ob_tmp2[_ob_i] = VConstantHelper.read(_ob_in);

				return _ob_tmp2;
			}
			finally
			{
				// Releases the local servant whether the copy succeeds or throws.
				_servant_postinvoke(_so);
			}
		}
	}
}
