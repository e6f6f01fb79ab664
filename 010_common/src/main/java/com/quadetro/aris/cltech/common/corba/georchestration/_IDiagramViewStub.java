/*
 * Client-side proxy for IDiagramView, with one call that maps a list of strings to VGUID values
 * for a session. Remote calls write the session id and then the string list, invoke, read a VGUID
 * list, and decode AGEException. Local calls take the servant's array and marshal it out to a
 * scratch stream and back, so the caller gets a freshly allocated array. Remarshal requests and a
 * null ServantObject restart the loop.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _IDiagramViewStub extends ObjectImpl implements IDiagramView
{
	/**
	 * Repository id returned by _ids(); it has one entry.
	 */
	private static final String _ob_ids_[] = {
		"IDL:georchestration/IDiagramView:1.0"
	};

	public String[] _ids()
	{
		return _ob_ids_;
	}

	public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.georchestration.IDiagramViewOperations.class;

	public VGUID[] getModelsFromExtGuids(long sessionId, String extGUIDs[])
		throws AGEException
	{
		while(true)
		{
			if(!_is_local())
			{
				VGUID _ob_ret[] = null;
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request("getModelsFromExtGuids", true);
					// Arguments are written in declaration order, session id first and then the
					// string list, to match the operation's parameter order.
					SessionIdHelper.write(_os, sessionId);
					stringListHelper.write(_os, extGUIDs);
					_is = _invoke(_os);
					_ob_ret = VGUIDListHelper.read(_is);
					return _ob_ret;
				}
				catch(RemarshalException _rm)
				{
					// Resend requested by the ORB; the loop rebuilds the whole request.
					continue;
				}
				catch(ApplicationException _ax)
				{
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					// A declared AGEException is read back from the reply stream; any other id
					// becomes CORBA UNKNOWN.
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getModelsFromExtGuids", _ob_opsClass);
			// If preinvoke gives no servant, the loop goes back to the local/remote check.
			if(_so == null)
				continue;
			com.quadetro.aris.cltech.common.corba.georchestration.IDiagramViewOperations _self = (com.quadetro.aris.cltech.common.corba.georchestration.IDiagramViewOperations)_so.servant;
			try
			{
				// The local servant receives the caller's extGUIDs array directly, without
				// marshalling, and must return a non-null array.
				VGUID _ob_tmp[] = _self.getModelsFromExtGuids(sessionId, extGUIDs);
				OutputStream _ob_out = _orb().create_output_stream();
				int _ob_tmpLen = _ob_tmp.length;
				// Writes a ulong count followed by each VGUID; the read loop below depends on this
				// layout.
				_ob_out.write_ulong(_ob_tmpLen);
				for(int _ob_i = 0; _ob_i < _ob_tmpLen; _ob_i++)
					VGUIDHelper.write(_ob_out, _ob_tmp[_ob_i]);

				InputStream _ob_in = _ob_out.create_input_stream();
				// The length comes back from the same scratch stream, so the new array has the
				// servant's element count.
				int _ob_tmp2Len = _ob_in.read_ulong();
				VGUID _ob_tmp2[] = new VGUID[_ob_tmp2Len];
				for(int _ob_i = 0; _ob_i < _ob_tmp2Len; _ob_i++)
					_ob_tmp2[_ob_i] = VGUIDHelper.read(_ob_in);

				return _ob_tmp2;
			}
			finally
			{
				// Always paired with the preinvoke above, including when the servant or the copy
				// throws.
				_servant_postinvoke(_so);
			}
		}
	}
}
