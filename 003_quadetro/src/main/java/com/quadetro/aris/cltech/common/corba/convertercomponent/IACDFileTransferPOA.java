/*
 * Receives IACDFileTransfer requests from the ORB and routes them to five abstract operations that
 * a subclass supplies. _invoke finds the operation name by binary search. A private _OB_op_ method
 * for each operation then unmarshals its arguments, calls the operation and returns either a
 * normal reply or a ConvCmpException reply. The order in which those methods read arguments and
 * write results is the wire contract with clients.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage.FileChunk_tHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IACDFileTransferPOA extends Servant
	implements InvokeHandler, IACDFileTransferOperations
{

	static final String [] _ob_ids_ = {
		"IDL:convertercomponent/IACDFileTransfer:1.0"
	};

	public IACDFileTransfer _this()
	{
		return IACDFileTransferHelper.narrow(_this_object());
	}

	public IACDFileTransfer _this(ORB orb)
	{
		return IACDFileTransferHelper.narrow(_this_object(orb));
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
			"PushFileChunk", "restore", "transferComplete", "tryToOpen", "update"
		};
		// The table must stay in String.compareTo order, where upper-case P sorts first, and each
		// index is a switch case below. For tryToOpen: i=0, j=5; middle 2 (transferComplete) is
		// smaller, so i=3; middle 4 (update) is larger, so j=4; middle 3 matches, so opHigh=3.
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

		// A name that is not found and starts with an underscore is searched again without it, so
		// _update resolves to index 4 just like update.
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
		case 0: // 'PushFileChunk'
			return _OB_op_PushFileChunk(_is, rh);
		case 1: // 'restore'
			return _OB_op_restore(_is, rh);
		case 2: // 'transferComplete'
			return _OB_op_transferComplete(_is, rh);
		case 3: // 'tryToOpen'
			return _OB_op_tryToOpen(_is, rh);
		case 4: // 'update'
			return _OB_op_update(_is, rh);
		}
		// Reached when neither search matched, so the ORB reports a BAD_OPERATION system
		// exception.
		throw new BAD_OPERATION();
	}

	/**
	 * A ConvCmpException becomes an exception reply that carries it; any other exception is not
	 * caught and leaves this method.
	 */
	private OutputStream _OB_op_PushFileChunk(InputStream _input, ResponseHandler handler)
	{
		byte fileChunk[];
		OutputStream output = null;
		try
		{
			fileChunk = FileChunk_tHelper.read(_input);
			PushFileChunk(fileChunk);
			output = handler.createReply();
		}
		catch(ConvCmpException error)
		{
			output = handler.createExceptionReply();
			ConvCmpExceptionHelper.write(output, error);
		}
		return output;
	}

	private OutputStream _OB_op_restore(InputStream _input, ResponseHandler handler)
	{
		OutputStream output = null;
		try
		{
			restore();
			output = handler.createReply();
		}
		catch(ConvCmpException error)
		{
			output = handler.createExceptionReply();
			ConvCmpExceptionHelper.write(output, error);
		}
		return output;
	}

	private OutputStream _OB_op_transferComplete(InputStream _input, ResponseHandler handler)
	{
		OutputStream output = null;
		try
		{
			transferComplete();
			output = handler.createReply();
		}
		catch(ConvCmpException error)
		{
			output = handler.createExceptionReply();
			ConvCmpExceptionHelper.write(output, error);
		}
		return output;
	}

	private OutputStream _OB_op_tryToOpen(InputStream _input, ResponseHandler handler)
	{
		boolean opened;
		OutputStream output = null;
		try
		{
			opened = tryToOpen();
			// The reply is created only after tryToOpen returns, so a thrown ConvCmpException
			// never leaves a half-written normal reply.
			output = handler.createReply();
			output.write_boolean(opened);
		}
		catch(ConvCmpException error)
		{
			output = handler.createExceptionReply();
			ConvCmpExceptionHelper.write(output, error);
		}
		return output;
	}

	private OutputStream _OB_op_update(InputStream _input, ResponseHandler handler)
	{
		OutputStream output = null;
		try
		{
			// The string is read before the long, in the order the client marshals trdType and
			// instId.
			String trdType = _input.read_string();
			int instId = _input.read_long();
			update(trdType, instId);
			output = handler.createReply();
		}
		catch(ConvCmpException error)
		{
			output = handler.createExceptionReply();
			ConvCmpExceptionHelper.write(output, error);
		}
		
		return output;
	}
}
