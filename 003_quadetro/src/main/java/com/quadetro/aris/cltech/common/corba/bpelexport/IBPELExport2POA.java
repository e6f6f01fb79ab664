/*
 * Server-side CORBA skeleton for the BPEL export interface: it turns an incoming request, named by
 * its operation string, into a call on one of the abstract operations that a subclass must supply.
 * _invoke looks the name up by binary search in a sorted table, and the index it finds picks the
 * case in a switch. Each _OB_op_ helper then unmarshals the arguments from the request stream in
 * the interface's order, calls the operation, and marshals either the result or a ServerException
 * into the reply. _ob_ids_ holds the repository ids that this servant reports to the POA.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IBPELExport2POA
    extends Servant
	implements InvokeHandler, IBPELExport2Operations
{
	// Constructors
	public IBPELExport2POA()
	{
	}

	/**
	 * Narrows the generic object reference from the base Servant to the typed IBPELExport2
	 * interface through the generated helper.
	 */
	public IBPELExport2 _this()
	{
		return IBPELExport2Helper.narrow(super._this_object());
	}

	/**
	 * Same as _this(), but the reference is obtained for the given ORB.
	 */
	public IBPELExport2 _this(ORB orb)
	{
		return IBPELExport2Helper.narrow(super._this_object(orb));
	}

	/**
	 * Returns the one shared static array whatever POA or object id is passed, so callers must not
	 * modify it.
	 */
	@Override
    public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	// Methods
	@Override
    public OutputStream _invoke(String m, InputStream _input, ResponseHandler _handler)
	{
		// The names must stay in ascending String.compareTo order, because the binary search below
		// relies on it; each name's index is also its case label in the switch.
		String signature[] = {
			"exportBPEL",
			"exportBPELwithReferencedXMLSchemas",
			"getVersionNr"
		};

		int lo = 0;
		int hi = signature.length;
		int method = -1;
		for (; lo < hi;)
		{
			// For m = "getVersionNr": lo=0, hi=3, mid=1 compares
			// "exportBPELwithReferencedXMLSchemas" below m, so lo=2; mid=2 matches, giving method
			// 2.
			int mid = (lo + hi) / 2;
			int res = signature[mid].compareTo(m);
			if (res == 0)
			{
				method = mid;
				break;
			}
			if (res > 0)
				hi = mid;
			else
				lo = mid + 1;
		}

		// On a miss, a name with a leading underscore, such as "_getVersionNr", is searched again
		// with exactly one character stripped.
		if (method == -1 && m.charAt(0) == '_')
		{
			lo = 0;
			hi = signature.length;
			m = m.substring(1);
			for (; lo < hi;)
			{
				int mid = (lo + hi) / 2;
				int res = signature[mid].compareTo(m);
				if (res == 0)
				{
					method = mid;
					break;
				}
				if (res > 0)
					hi = mid;
				else
					lo = mid + 1;
			}

		}

		// The method stays -1 when neither search matches, which falls through to BAD_OPERATION.
		switch (method)
		{
		case 0: // exportBPEL
			return _OB_op_exportBPEL(_input, _handler);

		case 1: // exportBPELwithReferencedXMLSchemas
			return _OB_op_exportBPELwithReferencedXMLSchemas(_input, _handler);

		case 2: // getVersionNr
			return _OB_op_getVersionNr(_input, _handler);

		default:
			throw new BAD_OPERATION();
		}
	}

	/**
	 * Arguments are read in the fixed wire order session id, VSOID list, options. The reply is
	 * created only after the operation returns, so a ServerException can still produce an
	 * exception reply instead; any other exception propagates out of _invoke.
	 */
	private OutputStream _OB_op_exportBPEL(InputStream _input,
										   ResponseHandler _handler)
	{
		OutputStream _output;
		VSOID __par_file[] = null;
		try
		{
			long __par_SESSION_ID = DbSessionIdHelper.read(_input);
			__par_file = VSOIDList_tHelper.read(_input);
			VExportOptions __par_options = VExportOptionsHelper.read(_input);
			IResultProgress ret = exportBPEL(__par_SESSION_ID, __par_file,
										   __par_options);
			_output = _handler.createReply();
			IResultProgressHelper.write(_output, ret);
		}
		catch (ServerException ex)
		{
			_output = _handler.createExceptionReply();
			ServerExceptionHelper.write(_output, ex);
		}
		return _output;
	}

	/**
	 * Same flow as _OB_op_exportBPEL, except that the options are read with the
	 * VExportOptionsWithReferencedXMLSchemas helper.
	 */
	private OutputStream _OB_op_exportBPELwithReferencedXMLSchemas(InputStream _input,
										   ResponseHandler _handler)
	{
		OutputStream _output;
		VSOID __par_file[] = null;
		try
		{
			long __par_SESSION_ID = DbSessionIdHelper.read(_input);
			__par_file = VSOIDList_tHelper.read(_input);
			VExportOptionsWithReferencedXMLSchemas __par_options = VExportOptionsWithReferencedXMLSchemasHelper.read(_input);
			IResultProgress ret = exportBPELwithReferencedXMLSchemas(__par_SESSION_ID, __par_file, __par_options);
			_output = _handler.createReply();
			IResultProgressHelper.write(_output, ret);
		}
		catch (ServerException ex)
		{
			_output = _handler.createExceptionReply();
			ServerExceptionHelper.write(_output, ex);
		}
		return _output;
	}
	
	/**
	 * The request carries no arguments, so nothing is read from _input; the int is written as a
	 * 32-bit CORBA long, and no exception reply is possible.
	 */
	private OutputStream _OB_op_getVersionNr(InputStream _input,
										   ResponseHandler _handler)
	{
		OutputStream _output;

		int retval = this.getVersionNr();

		_output = _handler.createReply();
		_output.write_long(retval);

		return _output;
	}

	// Data
	static final String _ob_ids_[] =
	{
		"IDL:bpelexport/IBPELExport2:1.0",
		"IDL:aris/IArisComponent:1.0"
	};

}
