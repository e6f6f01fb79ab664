/*
 * Server-side skeleton for the admin agent's CORBA interface: the ORB hands each incoming request
 * to _invoke, which turns the operation name into an index and dispatches to one private _OB_op_
 * method. Each _OB_op_ method reads the arguments from the request stream, calls the matching
 * abstract operation that a subclass such as IAgentServicePOATie supplies, and writes the result
 * into a reply stream. The declared user exceptions of an operation are caught and sent as
 * exception replies. The class holds no per-request state; the only shared data is the static
 * repository ID list.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;
import com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IAgentServicePOA extends Servant
        implements InvokeHandler, IAgentServiceOperations
{
    
	public IAgentService _this()
	{
		// Narrows the generic object reference from _this_object() to the typed IAgentService, so
		// callers get the admin agent operations without casting.
		return IAgentServiceHelper.narrow(super._this_object());
    }

	//---------------------------------------------------------------------------------
	
    public IAgentService _this(ORB orb)
	{
        // Same as the no-argument form, but uses the given ORB when obtaining the reference.
        return IAgentServiceHelper.narrow(super._this_object(orb));
    }

	//---------------------------------------------------------------------------------
	static final String[] _ob_ids_ =
	{
		"IDL:adminagent/IAgentService:1.0",
		"IDL:adminagent/IService:1.0"
	};

	//---------------------------------------------------------------------------------
	
    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId)
	{
        // The same static array serves every POA and object ID. The most derived ID comes first,
        // and the inherited IService ID follows it, so type checks for either interface succeed.
        return _ob_ids_;
    }

	//---------------------------------------------------------------------------------
	
    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
	{
        // Binary search on this array only works while the names stay in ascending
        // String.compareTo order, and each index must match its case in the switch below. Adding
        // an operation means inserting it in sorted position and renumbering every later case.
        String[] operations = 
		{
			"downloadFile",
			"getBaseService",
			"getSystemState",
			"isAlive",
			"isAliveService",
			"notifyAdmin",
			"release",
			"restartService",
			"sendEmail",
			"serviceTerminated",
			"stopService"
		};

		//-----------------------------------------------------------------------------
		
		int index = -1;
		// begin is inclusive and end is exclusive, so an empty range (begin == end) ends the
		// search with index still -1.
		int begin = 0;
		int end   = operations.length;

		while(begin < end)
		{
			// Trace for "isAlive": cur 5 "notifyAdmin" compares greater, so end=5; cur 2
			// "getSystemState" compares less, so begin=3; cur 4 "isAliveService" compares greater
			// because it is longer with the same prefix, so end=4; cur 3 matches, so index=3.
			int	cur = (begin + end) / 2;
			int cmp = operations[cur].compareTo(method);

			if (cmp == 0)
			{
				// The target method has been found, leave the loop
				//
				index = cur;
				break;
			}
			else if (cmp > 0)
				end = cur;

			else
				begin = cur + 1;
		}

		//-----------------------------------------------------------------------------
		
		if ((index == -1) && (method.charAt(0) == '_'))
		{
			// Second pass for names with a leading underscore: the underscore is stripped and the
			// same search runs again, so "_isAlive" also resolves to index 3. A name that is not
			// found and does not start with '_' skips this pass.
			begin = 0;
			end   = operations.length;
			method = method.substring(1);
			while(begin < end)
			{
				int	cur = (begin + end) / 2;
				int cmp = operations[cur].compareTo(method);

				if (cmp == 0)
				{
					// The target method has been found, leave the loop
					//
					index = cur;
					break;
				}
				else if (cmp > 0)
					end = cur;

				else
					begin = cur + 1;
			}
		}

		//-----------------------------------------------------------------------------
		
		switch (index)
		{
			// The case numbers are the positions in the sorted operations array, not an order of
			// importance.
			case 0: 
				return _OB_op_downloadFile(input, handler);

			case 1: 
				return _OB_op_getBaseService(input,handler);

	 		case 2:
				return _OB_op_getSystemState(input,handler);

	 		case 3: 
				return _OB_op_isAlive(input,handler);

	 		case 4:
				return _OB_op_isAliveService(input,handler);

			case 5: 
				return _OB_op_notifyAdmin(input,handler);

	 		case 6: 
				return _OB_op_release(input,handler);

	 		case 7:
				return _OB_op_restartService(input,handler);

	 		case 8: 
				return _OB_op_sendEmail(input,handler);

	 		case 9:
				return _OB_op_serviceTerminated(input,handler);

	 		case 10:
				return _OB_op_stopService(input,handler);

    	}
		// Any name that is not found in either pass keeps index -1, matches no case, and ends here
		// as a CORBA system exception.
		throw new BAD_OPERATION();
    }

	//---------------------------------------------------------------------------------
	
    private OutputStream _OB_op_downloadFile(InputStream input, ResponseHandler handler)
	{
        // Arguments are read in the order the caller marshalled them; reading in a different order
        // would misinterpret the stream.
        VFileInfo _ob_arg0 = null;
 		_ob_arg0 = VFileInfoHelper.read(input);
        IFileTransfer _ob_result = null;
        _ob_result = downloadFile(_ob_arg0);
        // The reply stream is created only after the operation returns, so an exception thrown by
        // downloadFile leaves no partly written normal reply.
        OutputStream _ob_ostream = handler.createReply();
        IFileTransferHelper.write(_ob_ostream, _ob_result);
        return _ob_ostream;
    }

	//---------------------------------------------------------------------------------
	
    private OutputStream _OB_op_getBaseService(InputStream input, ResponseHandler handler)
	{
        long _ob_arg0 = 0L;
 		// The service ID travels as a long through its typedef helper, and that helper's read must
 		// match the client's write.
 		_ob_arg0 = ServiceId_tHelper.read(input);
        IBaseService _ob_result = null;
        // Only exServiceNotExists is turned into an exception reply; any other exception thrown by
        // getBaseService propagates out of _invoke.
        try
		{
	        _ob_result = getBaseService(_ob_arg0);
            OutputStream _ob_ostream = handler.createReply();
			IBaseServiceHelper.write(_ob_ostream, _ob_result);
            return _ob_ostream;
        }
		catch(exServiceNotExists _ob_ex)
		{
            // createExceptionReply marks the reply as a user exception, so the client unmarshals
            // exServiceNotExists instead of an IBaseService.
            OutputStream _ob_ostream = handler.createExceptionReply();
            exServiceNotExistsHelper.write(_ob_ostream, _ob_ex);
            return _ob_ostream;
        }
    }

	//---------------------------------------------------------------------------------
	
    private OutputStream _OB_op_getSystemState(InputStream input,ResponseHandler handler)
	{
        VSystemState _ob_result = null;
        _ob_result = getSystemState();
        OutputStream _ob_ostream = handler.createReply();
        VSystemStateHelper.write(_ob_ostream, _ob_result);
        return _ob_ostream;
    }

	//---------------------------------------------------------------------------------
	
    private OutputStream _OB_op_isAlive(InputStream input,ResponseHandler handler)
	{
        // isAlive takes no arguments and returns nothing; an empty reply that arrives without an
        // exception is the whole answer.
        isAlive();
        OutputStream _ob_ostream = handler.createReply();
        return _ob_ostream;
    }

	//---------------------------------------------------------------------------------
	
    private OutputStream _OB_op_isAliveService(InputStream input, ResponseHandler handler)
	{
        long _ob_arg0 = 0L;
 		_ob_arg0 = ServiceId_tHelper.read(input);
        boolean _ob_result = false;
        try
		{
			_ob_result = isAliveService(_ob_arg0);
	        OutputStream _ob_ostream = handler.createReply();
			// The boolean result is written directly with write_boolean because it has no helper
			// class.
			_ob_ostream.write_boolean(_ob_result);
	        return _ob_ostream;
        }
		catch(exServiceNotExists _ob_ex)
		{
            OutputStream _ob_ostream = handler.createExceptionReply();
            exServiceNotExistsHelper.write(_ob_ostream, _ob_ex);
            return _ob_ostream;
        }
    }

	//---------------------------------------------------------------------------------
	
    private OutputStream _OB_op_notifyAdmin(InputStream input, ResponseHandler handler)
	{
        String _ob_arg0 = null;
 		// The two strings are read as wide strings, so the client must marshal them with
 		// write_wstring; they map to the name and message parameters in that order.
 		_ob_arg0 = input.read_wstring();
        String _ob_arg1 = null;
 		_ob_arg1 = input.read_wstring();
        eNotifyType _ob_arg2 = null;
 		// The enum is read last, so it must be the third value the caller wrote.
 		_ob_arg2 = eNotifyTypeHelper.read(input);
        notifyAdmin(_ob_arg0,_ob_arg1,_ob_arg2);
        OutputStream _ob_ostream = handler.createReply();
        return _ob_ostream;
    }

	//---------------------------------------------------------------------------------
	
    private OutputStream _OB_op_release(InputStream input, ResponseHandler handler)
	{
        release();
        OutputStream _ob_ostream = handler.createReply();
        return _ob_ostream;
    }

	//---------------------------------------------------------------------------------
	
    private OutputStream _OB_op_restartService(InputStream input, ResponseHandler handler)
	{
        // The service ID is read first and the recovery mode second, matching the parameter order
        // of restartService.
        long _ob_arg0 = 0L;
 		_ob_arg0 = ServiceId_tHelper.read(input);
        eRecoveryMode _ob_arg1 = null;
 		_ob_arg1 = eRecoveryModeHelper.read(input);
        IProgress _ob_result = null;

		// Arguments are read outside the try block, so only exServiceNotExists from the operation
		// itself becomes an exception reply; problems while reading propagate.
		try
		{
	        _ob_result = restartService(_ob_arg0,_ob_arg1);
	        OutputStream _ob_ostream = handler.createReply();
			IProgressHelper.write(_ob_ostream, _ob_result);
    	    return _ob_ostream;
		}
        catch(exServiceNotExists _ob_ex)
		{
            OutputStream _ob_ostream = handler.createExceptionReply();
            exServiceNotExistsHelper.write(_ob_ostream, _ob_ex);
            return _ob_ostream;
        }
    }

	//---------------------------------------------------------------------------------
	
    private OutputStream _OB_op_sendEmail(InputStream input, ResponseHandler handler)
	{
        VEmailInfo _ob_arg0 = null;
 		_ob_arg0 = VEmailInfoHelper.read(input);
        boolean _ob_result = false;
        _ob_result = sendEmail(_ob_arg0);
        OutputStream _ob_ostream = handler.createReply();
        _ob_ostream.write_boolean(_ob_result);
        return _ob_ostream;
    }

	//---------------------------------------------------------------------------------
	
    private OutputStream _OB_op_serviceTerminated(InputStream input, ResponseHandler handler)
	{
        long _ob_arg0 = 0L;
 		// The server ID comes first and then the service ID; both are longs, but each is read
 		// through its own typedef helper.
 		_ob_arg0 = ServerId_tHelper.read(input);
        long _ob_arg1 = 0L;
 		_ob_arg1 = ServiceId_tHelper.read(input);
        IProgress _ob_result = null;
        try
		{
	        // The operation can throw either of two user exceptions, and each has its own catch
	        // block.
	        _ob_result = serviceTerminated(_ob_arg0,_ob_arg1);
            OutputStream _ob_ostream = handler.createReply();
			IProgressHelper.write(_ob_ostream, _ob_result);
            return _ob_ostream;
        }
		catch(exServerNotExists _ob_ex)
		{
            // The exServerNotExists reply is written with its own helper, so the client can tell a
            // missing server apart from a missing service.
            OutputStream _ob_ostream = handler.createExceptionReply();
            exServerNotExistsHelper.write(_ob_ostream, _ob_ex);
            return _ob_ostream;
        }
		catch(exServiceNotExists _ob_ex)
		{
            OutputStream _ob_ostream = handler.createExceptionReply();
            exServiceNotExistsHelper.write(_ob_ostream, _ob_ex);
            return _ob_ostream;
		}
    }

	//---------------------------------------------------------------------------------
	
    private OutputStream _OB_op_stopService(InputStream input, ResponseHandler handler)
	{
        // stopService reads the same argument pair as restartService and returns a progress
        // reference in the same way.
        long _ob_arg0 = 0L;
 		_ob_arg0 = ServiceId_tHelper.read(input);
        eRecoveryMode _ob_arg1 = null;
 		_ob_arg1 = eRecoveryModeHelper.read(input);
 		IProgress _ob_result = null;
        try
		{
			_ob_result = stopService(_ob_arg0,_ob_arg1);
            OutputStream _ob_ostream = handler.createReply();
	        IProgressHelper.write(_ob_ostream, _ob_result);
            return _ob_ostream;
        }
		catch(exServiceNotExists _ob_ex)
		{
            OutputStream _ob_ostream = handler.createExceptionReply();
            exServiceNotExistsHelper.write(_ob_ostream, _ob_ex);
            return _ob_ostream;
        }
    }
}
