/*
 * Client-side proxy for IMasterData, with three calls that each return VNodeId lists for a
 * session. Every call follows the same loop. The remote path writes its arguments, invokes, reads
 * a VNodeId list, and turns an AGEException reply into a thrown AGEException, while other user
 * exceptions become UNKNOWN. The local path calls the servant between preinvoke and postinvoke,
 * then copies the result through a scratch ORB stream into a newly allocated array. Remarshal
 * requests and a null ServantObject send control back to the top of the loop.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _IMasterDataStub extends ObjectImpl implements IMasterData
{
	/**
	 * The only repository id reported by _ids().
	 */
	private static final String _ob_ids_[] = {
		"IDL:georchestration/IMasterData:1.0"
	};

	public String[] _ids()
	{
		return _ob_ids_;
	}

	/**
	 * Operations interface given to _servant_preinvoke and used for the servant casts below.
	 */
	public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.georchestration.IMasterDataOperations.class;

	public VNodeId[] getScreens(long sessionId)
		throws AGEException
	{
		while(true)
		{
			if(!_is_local())
			{
				VNodeId _ob_ret[] = null;
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request("getScreens", true);
					// The session id is the only argument, written through SessionIdHelper.
					SessionIdHelper.write(_os, sessionId);
					_is = _invoke(_os);
					_ob_ret = VNodeIdListHelper.read(_is);
					return _ob_ret;
				}
				catch(RemarshalException _rm)
				{
					// The ORB asked for a resend, so the request is rebuilt on the next pass.
					continue;
				}
				catch(ApplicationException _ax)
				{
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					// Only AGEException is declared; other user exception ids turn into CORBA
					// UNKNOWN carrying that id.
					if(_id.equals(AGEExceptionHelper.id()))
						throw AGEExceptionHelper.read(_is);
					else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					// Runs on every exit from the remote attempt; _is may still be null if
					// invocation failed before a reply arrived.
					_releaseReply(_is);
				}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getScreens", _ob_opsClass);
			// No local servant is available right now, so the loop retries and re-evaluates
			// _is_local().
			if(_so == null)
				continue;
			IMasterDataOperations _self = (IMasterDataOperations)_so.servant;
			try
			{
				// The servant's array must be non-null, because its length is read on the next
				// lines.
				VNodeId _ob_tmp[] = _self.getScreens(sessionId);
				OutputStream _ob_out = _orb().create_output_stream();
				int _ob_tmpLen = _ob_tmp.length;
				// Writes a ulong count followed by each VNodeId, which is the layout the read loop
				// consumes. Two ids are written as a count of 2, then two VNodeIdHelper records.
				_ob_out.write_ulong(_ob_tmpLen);
				for(int _ob_i = 0; _ob_i < _ob_tmpLen; _ob_i++)
					VNodeIdHelper.write(_ob_out, _ob_tmp[_ob_i]);

				InputStream _ob_in = _ob_out.create_input_stream();
				// The count is read from the stream just filled, so it always equals _ob_tmpLen.
				int _ob_tmp2Len = _ob_in.read_ulong();
				VNodeId _ob_tmp2[] = new VNodeId[_ob_tmp2Len];
				for(int _ob_i = 0; _ob_i < _ob_tmp2Len; _ob_i++)
					_ob_tmp2[_ob_i] = VNodeIdHelper.read(_ob_in);

				return _ob_tmp2;
			}
			finally
			{
				// Paired with the successful preinvoke, whether the servant call or the copy ends
				// normally or throws.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same pattern as getScreens, but for the getDataObjects operation and with the same single
	 * session-id argument.
	 */
	public VNodeId[] getDataObjects(long sessionId)
		throws AGEException
	{
		while(true)
		{
			if(!_is_local())
			{
				VNodeId _ob_ret[] = null;
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request("getDataObjects", true);
					SessionIdHelper.write(_os, sessionId);
					_is = _invoke(_os);
					_ob_ret = VNodeIdListHelper.read(_is);
					return _ob_ret;
				}
				catch(RemarshalException _rm)
				{
					// Resend requested; the request is rebuilt on the next loop pass.
					continue;
				}
				catch(ApplicationException _ax)
				{
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					// AGEException is decoded from the reply; any other user exception becomes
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDataObjects", _ob_opsClass);
			if(_so == null)
				continue;
			IMasterDataOperations _self = (IMasterDataOperations)_so.servant;
			try
			{
				// The servant result must be non-null; it is then copied through a scratch stream
				// just as in getScreens.
				VNodeId _ob_tmp[] = _self.getDataObjects(sessionId);
				OutputStream _ob_out = _orb().create_output_stream();
				int _ob_tmpLen = _ob_tmp.length;
				_ob_out.write_ulong(_ob_tmpLen);
				for(int _ob_i = 0; _ob_i < _ob_tmpLen; _ob_i++)
					VNodeIdHelper.write(_ob_out, _ob_tmp[_ob_i]);

				InputStream _ob_in = _ob_out.create_input_stream();
				// The count comes back from the stream written just above.
				int _ob_tmp2Len = _ob_in.read_ulong();
				VNodeId _ob_tmp2[] = new VNodeId[_ob_tmp2Len];
				for(int _ob_i = 0; _ob_i < _ob_tmp2Len; _ob_i++)
					_ob_tmp2[_ob_i] = VNodeIdHelper.read(_ob_in);

				return _ob_tmp2;
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Like the other two calls, but it takes an extra processLevel argument that is passed through
	 * unchanged on both paths.
	 */
	public VNodeId[] getAutomationObjects(long sessionId, int processLevel)
		throws AGEException
	{
		while(true)
		{
			if(!_is_local())
			{
				VNodeId _ob_ret[] = null;
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request("getAutomationObjects", true);
					SessionIdHelper.write(_os, sessionId);
					// processLevel goes onto the wire with write_long, which carries a 32-bit
					// signed value, after the session id. The server therefore reads parameters in
					// that order.
					_os.write_long(processLevel);
					_is = _invoke(_os);
					_ob_ret = VNodeIdListHelper.read(_is);
					return _ob_ret;
				}
				catch(RemarshalException _rm)
				{
					// Resend requested by the ORB; both arguments are written again on the next
					// pass.
					continue;
				}
				catch(ApplicationException _ax)
				{
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					// Only AGEException is recognised; other ids become CORBA UNKNOWN.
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAutomationObjects", _ob_opsClass);
			if(_so == null)
				continue;
			IMasterDataOperations _self = (IMasterDataOperations)_so.servant;
			try
			{
				// On the local path both arguments go to the servant as they are, and the result
				// must be non-null.
				VNodeId _ob_tmp[] = _self.getAutomationObjects(sessionId, processLevel);
				OutputStream _ob_out = _orb().create_output_stream();
				int _ob_tmpLen = _ob_tmp.length;
				_ob_out.write_ulong(_ob_tmpLen);
				for(int _ob_i = 0; _ob_i < _ob_tmpLen; _ob_i++)
					VNodeIdHelper.write(_ob_out, _ob_tmp[_ob_i]);

				InputStream _ob_in = _ob_out.create_input_stream();
				// The length is read back from the scratch stream, so the copied array matches the
				// servant's count.
				int _ob_tmp2Len = _ob_in.read_ulong();
				VNodeId _ob_tmp2[] = new VNodeId[_ob_tmp2Len];
				for(int _ob_i = 0; _ob_i < _ob_tmp2Len; _ob_i++)
					_ob_tmp2[_ob_i] = VNodeIdHelper.read(_ob_in);

				return _ob_tmp2;
			}
			finally
			{
				// Releases the local servant on every exit from this attempt.
				_servant_postinvoke(_so);
			}
		}
	}
}
