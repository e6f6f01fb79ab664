/*
 * Server-side dispatch skeleton for the CORBA model-generation component. The ORB hands each
 * request to _invoke, which looks the operation name up in a sorted table and calls one private
 * handler. Each handler reads the arguments from the request stream, calls the abstract operation
 * a subclass supplies, and writes either the result or a ServerException into a reply from the
 * ResponseHandler. _all_interfaces and _this let the ORB report the repository IDs and hand out a
 * typed reference.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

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

public abstract class IModelGenerationCompPOA
	extends Servant
	implements InvokeHandler, IModelGenerationCompOperations
{
	// Constructor
	public IModelGenerationCompPOA()
	{
	}

	// Type strings for this class and its superclasses
	static final String[] _ob_ids_ =
	{
		"IDL:modelgeneration/IModelGenerationComp:1.0",  // NOI18N
		"IDL:aris/IArisComponent:1.0",  // NOI18N
	};

	public IModelGenerationComp _this()
	{
		return IModelGenerationCompHelper.narrow(super._this_object());
	}

	public IModelGenerationComp _this(ORB orb)
	{
		return IModelGenerationCompHelper.narrow(super._this_object(orb));
	}

	/**
	 * Returns the same ID list for every POA and object ID, with the most-derived interface first.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh)
	{
		// The names must stay sorted in String.compareTo order because the loops below
		// binary-search them, and each name's index must equal its case label in the switch.
		String[] opTable =
		{
			"createModel",  // NOI18N
			"createModelEx",  // NOI18N
			"getVersionNr",  // NOI18N
		};

		// For "getVersionNr": mi=1 compares "createModelEx", which sorts lower, so lo=2; mi=2
		// matches, rel=0 and the switch takes case 2.
		int lo = 0, hi = opTable.length, mi = -1, rel = -1;
		while (lo < hi)
		{
			mi = (lo + hi) / 2;
			rel = opTable[mi].compareTo(opName);
			if (rel == 0) break;
			if (rel > 0) hi = mi;
			else lo = mi + 1;
		}
		// A name that is not found but starts with an underscore is searched again without it, so
		// "_createModel" dispatches like "createModel".
		if (rel != 0 && opName.charAt(0) == '_')
		{
			lo = 0;
			hi = opTable.length;
			String searchOpName = opName.substring(1);
			while (lo < hi)
			{
				mi = (lo + hi) / 2;
				rel = opTable[mi].compareTo(searchOpName);
				if (rel == 0) break;
				if (rel > 0)
					hi = mi;
				else
					lo = mi + 1;
			}
		}
		// mi counts only when the last comparison matched; any other name raises BAD_OPERATION.
		switch (rel == 0 ? mi: -1)
		{
			case  0:                                         // createModel
				return _OB_op_createModel(in, rh);

			case  1:                                         // createModelEx
				return _OB_op_createModelEx(in, rh);

			case  2:                                         // getVersionNr
				return _OB_op_getVersionNr(in, rh);

			default:
				throw new BAD_OPERATION();
		}
	}

	// Per-operation method handlers
	// -----------------------------

	private OutputStream _OB_op_createModel(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		IResultProgress _arg_result;
		// Arguments are read in wire order: session ID, then options, then initial values. They
		// are read before the try, so a read failure never becomes a ServerException reply.
		long _arg_sessionId = SessionIdHelper.read(in);
		VModelGenerationOptions _arg_options = VModelGenerationOptionsHelper.read(in);
		VModelInitialValues _arg_initialValues = VModelInitialValuesHelper.read(in);
		try
		{
			_arg_result = this.createModel(_arg_sessionId, _arg_options, _arg_initialValues);
			// The reply is created only after the operation returns, so a ServerException switches
			// to an exception reply with nothing written yet; other exceptions are not caught.
			out = rh.createReply();
			IResultProgressHelper.write(out, _arg_result);
		}
		catch(ServerException ex)
		{
			out = rh.createExceptionReply();
			ServerExceptionHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream _OB_op_createModelEx(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		IResultProgress _arg_result;
		long _arg_sessionId = SessionIdHelper.read(in);
		// This is the same flow as createModel, but it reads the extended options type.
		VModelGenerationOptionsEx _arg_options = VModelGenerationOptionsExHelper.read(in);
		VModelInitialValues _arg_initialValues = VModelInitialValuesHelper.read(in);
		try
		{
			_arg_result = this.createModelEx(_arg_sessionId, _arg_options, _arg_initialValues);
			out = rh.createReply();
			IResultProgressHelper.write(out, _arg_result);
		}
		catch(ServerException ex)
		{
			out = rh.createExceptionReply();
			ServerExceptionHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream _OB_op_getVersionNr(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		int _arg_result;
		_arg_result = this.getVersionNr();
		out = rh.createReply();
		// The Java int is written as a 32-bit IDL long.
		out.write_long(_arg_result);
		return out;
	}
}
