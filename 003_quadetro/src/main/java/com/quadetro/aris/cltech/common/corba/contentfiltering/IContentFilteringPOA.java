/*
 * Server-side skeleton for the content-filtering CORBA interface: the ORB calls _invoke with an
 * operation name and the request stream, _invoke finds the name by binary search and hands off to
 * a private per-operation method, and that method unmarshals the arguments, calls the abstract
 * operation a subclass implements, and marshals the result or a ServerException into a reply from
 * the ResponseHandler. An unknown name ends in BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IContentFilteringPOA extends Servant
   implements InvokeHandler, IContentFilteringOperations
{
	public IContentFiltering _this()
	{
		return IContentFilteringHelper.narrow( super._this_object());
	}

	public IContentFiltering _this( ORB orb)
	{
		return IContentFilteringHelper.narrow( super._this_object( orb));
	}

	public String[] _all_interfaces( POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	/**
	 * Repository IDs reported by _all_interfaces for every POA and object ID; the array itself is
	 * returned, so all callers share this one instance.
	 */
	static final String[] _ob_ids_ =
	{
		"IDL:contentfiltering/IContentFiltering:1.0",
		"IDL:aris/IArisComponent:1.0"
	};

	public OutputStream _invoke( String method, InputStream input, ResponseHandler handler)
	{
		int size = 2;
		int low = 0;
		int high = size;
		int index = -1;
		
		// Must stay sorted by String.compareTo, and each position must match its case number in
		// the switch below, or the binary search misses or dispatches to the wrong operation.
		String[] method_array =
		{
			"getVersionNr",
			"startFilteredTransfer"
		};
		
		while ( low < high)
		{
			// Trace for "getVersionNr": middle is (0+2)/2 = 1, "startFilteredTransfer" compares
			// higher so high becomes 1, then middle 0 matches and index is 0.
			int middle = (low + high) / 2;
			int order = method_array[middle].compareTo( method);
			if ( order == 0)
			{
				index = middle;
				break;
			}
			else if ( order > 0)
			{
				high = middle;
			}
			else
			{
				low = middle + 1;
			}
		}
		if (index == -1)
		{
			// A name with a leading underscore, such as "_getVersionNr", is searched again without
			// it.
			if ( method.charAt(0) == '_')
			{
				low = 0;
				high = size;
				String localMethod = method.substring(1);
				while ( low < high)
				{
					int middle = (low + high) / 2;
					int order = method_array[middle].compareTo( localMethod);
					if ( order == 0)
					{
						index = middle;
						break;
					}
					else if ( order > 0)
					{
						high = middle;
					}
					else
					{
						low = middle + 1;
					}
				}
			}
		}

		switch (index)
		{
			case 0:
				return _OB_op_getVersionNr( input, handler);
			case 1:
				return _OB_op_startFilteredTransfer( input, handler);
		}

		throw new BAD_OPERATION();
	}

	private OutputStream _OB_op_getVersionNr( InputStream input, ResponseHandler handler)
	{
		Object caTransferInfo = null;
		int _arg_result = getVersionNr();
		OutputStream output = handler.createReply();
		output.write_long( _arg_result);
		return output;
	}

	private OutputStream _OB_op_startFilteredTransfer( InputStream input,
	                                                   ResponseHandler handler)
	{
		Object caTransferInfo = null;
		// Arguments are read in the order the caller wrote them; reordering these reads would
		// misalign every later field.
		long sessionID = SessionIdHelper.read( input);
		VContentFilteringOptions options = VContentFilteringOptionsHelper.read( input);
		String[] dbSchemaSearchPaths = StringList_tHelper.read( input);
		String[] xmlSchemaSearchPaths = StringList_tHelper.read( input);
		long dbSessionId = DbSessionIdHelper.read( input);
		IFileProgress _arg_result = null;
		OutputStream output = null;
		try
		{
			_arg_result = startFilteredTransfer( sessionID, options, dbSchemaSearchPaths, xmlSchemaSearchPaths, dbSessionId);
			output = handler.createReply();
			IFileProgressHelper.write( output, _arg_result);
		}
		catch ( ServerException exception)
		{
			// Only ServerException becomes an exception reply; any other exception from
			// startFilteredTransfer leaves this method uncaught.
			output = handler.createExceptionReply();
			ServerExceptionHelper.write( output, exception);
			return output;
		}
		return output;
	}
}
