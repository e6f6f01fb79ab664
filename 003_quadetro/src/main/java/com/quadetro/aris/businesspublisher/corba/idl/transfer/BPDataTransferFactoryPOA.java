/*
 * Server-side base for the factory, where a subclass supplies createDataTransfer. _invoke finds
 * the requested operation, unmarshals its arguments, calls it and writes a normal or exception
 * reply. _this returns this servant's reference narrowed to the factory type.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class BPDataTransferFactoryPOA 
	extends Servant
	implements BPDataTransferFactoryOperations, org.omg.CORBA.portable.InvokeHandler
{
	public BPDataTransferFactory _this()
	{
		return BPDataTransferFactoryHelper.narrow(super._this_object());
	}

	public BPDataTransferFactory _this(org.omg.CORBA.ORB orb)
	{
		return BPDataTransferFactoryHelper.narrow(super._this_object(orb));
	}

	private static final String _ob_id_0 = "IDL:transfer/BPDataTransferFactory:1.0";
	static final String _ob_ids_[] = {
		_ob_id_0,	};

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	public org.omg.CORBA.portable.OutputStream _invoke(final String opName, final org.omg.CORBA.portable.InputStream _is, final org.omg.CORBA.portable.ResponseHandler handler)
	{
		// Keep this array sorted, because it is searched by binary search and the switch below
		// relies on each name's index. A new operation also needs its own case.
		String op_names[] = {		"createDataTransfer"		};
		int sameName;
		int found = -1;
		for (int i = 0, h = op_names.length, l=0; l < h;)
		{
			i = (l + h) / 2;
			sameName = opName.compareTo(op_names[i]);
			if (sameName == 0)
				{
					found = i;
					break;
				}
			else if (sameName > 0)
				l = i + 1;
			else
				h = i;
		}

		// retry without a leading underscore
		if (found == -1 && opName.charAt(0) == '_')
		{
			// For example, "_createDataTransfer" matches index 0 on this second pass.
			for (int i = 0, l = 0, h=op_names.length; l < h;)
			{
				i = (l + h) / 2;
				sameName = opName.substring(1).compareTo(op_names[i]);
				if (sameName == 0)
					{
						found = i;
						break;
					}
				else if (sameName > 0)
					l = i + 1;
				else
					h = i;
			}
		}
		switch (found)
		{
			case 0 : // createDataTransfer 
				return _OB_op_createDataTransfer(_is,handler);
		}
		throw new org.omg.CORBA.BAD_OPERATION();

	}

private org.omg.CORBA.portable.OutputStream _OB_op_createDataTransfer(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
{
	org.omg.CORBA.portable.OutputStream _out = null;
	IBPDataTransfer _result = null;
	String _arg0;
	// Arguments are read in declared order, a wide string and then the enum, and that order must
	// match the caller's marshalling. A failure while reading them happens outside the try block.
	_arg0 = _input.read_wstring();
	DataTransferType _arg1;
	_arg1 = DataTransferTypeHelper.read (_input);
	try
	{
	_result=
createDataTransfer ( _arg0,  _arg1 );
	_out = handler.createReply();
	IBPDataTransferHelper.write (_out,_result);
	}
	catch (CreateExportException _ex0)
	{
	// Only CreateExportException becomes an exception reply; any other exception leaves this
	// method.
	_out = handler.createExceptionReply();
	CreateExportExceptionHelper.write (_out,_ex0);
	}
	return _out;
}
}
