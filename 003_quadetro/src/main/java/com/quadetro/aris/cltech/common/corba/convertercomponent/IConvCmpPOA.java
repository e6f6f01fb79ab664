/*
 * Receives IConvCmp requests and dispatches them to three abstract operations. _invoke finds the
 * operation name by binary search over a sorted table, retrying without a leading underscore. The
 * matching _OB_op_ method then unmarshals the arguments, calls the operation and writes a result
 * or an exception reply. Each operation has its own exception contract: ServerException for
 * getArisComponent, ConvCmpException for getConverterSession and none for getVersionNr.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IConvCmpPOA extends Servant
	implements InvokeHandler, IConvCmpOperations
{

	/**
	 * Returned by _all_interfaces for every POA and object ID: the IConvCmp ID followed by the
	 * IArisWebComponent and IArisComponent IDs.
	 */
	static final String [] _ob_ids_ = {
		"IDL:convertercomponent/IConvCmp:1.0", "IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0"
	};

	public IConvCmp _this()
	{
		return IConvCmpHelper.narrow(_this_object());
	}

	public IConvCmp _this(ORB orb)
	{
		return IConvCmpHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	public OutputStream _invoke(String opName, InputStream _is, ResponseHandler rh)
	{
		int opExists;
		int opHigh;
		int opLow;
		int opMiddle;
		String opSearchString;
		// sorted operation names for the binary search
		String opNames[] = {
			"getArisComponent", "getConverterSession", "getVersionNr"
		};
		// For getVersionNr: i=0, j=3; middle 1 (getConverterSession) is smaller, so i=2; middle 2
		// matches, so opHigh=2. A new operation must be inserted in sorted order and the switch
		// cases renumbered.
		int i = 0;
		int j = opNames.length;
		for(opHigh = -1; i < j;)
		{
			opMiddle = (i + j) / 2;
			int k = opNames[opMiddle].compareTo(opName);
			if(k == 0)
			{
				opHigh = opMiddle;
				break;
			}
			if(k > 0)
				j = opMiddle;
			else
				i = opMiddle + 1;
		}

		// With the leading underscore stripped for this second search, _getVersionNr also reaches
		// case 2.
		if(opHigh == -1 && opName.charAt(0) == '_')
		{
			opLow = 0;
			opExists = opNames.length;
			opSearchString = opName.substring(1);
			for(; opLow < opExists;)
			{
				opMiddle = (opLow + opExists) / 2;
				int l = opNames[opMiddle].compareTo(opSearchString);
				if(l == 0)
				{
					opHigh = opMiddle;
					break;
				}
				if(l > 0)
					opExists = opMiddle;
				else
					opLow = opMiddle + 1;
			}

		}
		switch(opHigh)
		{
		case 0: // 'getArisComponent'
			return _OB_op_getArisComponent(_is, rh);
		case 1: // 'getConverterSession'
			return _OB_op_getConverterSession(_is, rh);
		case 2: // 'getVersionNr'
			return _OB_op_getVersionNr(_is, rh);
		}
		throw new BAD_OPERATION();
	}

	private OutputStream _OB_op_getArisComponent(InputStream _input, ResponseHandler handler)
	{
		OutputStream output;
		IArisComponent arisComponent;
		output = null;
		try
		{
			// Only the user token is read from the request, and the component is marshaled with
			// IArisComponentHelper.
			String userToken = _input.read_string();
			arisComponent = getArisComponent(userToken);
			output = handler.createReply();
			IArisComponentHelper.write(output, arisComponent);
		}
		catch(ServerException error)
		{
			output = handler.createExceptionReply();
			ServerExceptionHelper.write(output, error);
		}
		return output;
	}

	private OutputStream _OB_op_getConverterSession(InputStream _input, ResponseHandler handler)
	{
		OutputStream output = null;
		try
		{
			// The model ID sequence is read before the locale, which has to match the client's
			// marshaling order.
			String modelIds[] = StringSeqHelper.read(_input);
			Locale locale = LocaleHelper.read(_input);
			IConverterSession session = getConverterSession(modelIds, locale);
			output = handler.createReply();
			IConverterSessionHelper.write(output, session);
		}
		catch(ConvCmpException error)
		{
			output = handler.createExceptionReply();
			ConvCmpExceptionHelper.write(output, error);
		}
		
		return output;
	}

	private OutputStream _OB_op_getVersionNr(InputStream _input, ResponseHandler handler)
	{
		// There is no try here because getVersionNr declares no user exception, and the int goes
		// out as a CORBA long.
		OutputStream _output = null;
		int _result = getVersionNr();
		_output = handler.createReply();
		_output.write_long(_result);
		return _output;
	}
}
