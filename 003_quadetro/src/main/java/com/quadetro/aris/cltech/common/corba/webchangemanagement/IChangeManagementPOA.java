/*
 * Receives CORBA requests for the change-management interface and turns each into a call on an
 * abstract operation that a subclass supplies. _invoke finds the requested operation name by
 * binary search in a sorted table and hands the request to one private handler per operation. Each
 * handler reads the arguments from the request stream, calls the operation, and writes the result
 * and the new values of any holder parameters into a reply from the response handler. The read
 * order in each handler must match the order the caller wrote the arguments in, and the write
 * order must match what the caller reads back. A declared server exception becomes an exception
 * reply, while any other exception leaves _invoke unhandled.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract servant base. The actual behaviour comes from the IChangeManagementOperations methods,
 * which a subclass such as the tie class must implement.
 */
public abstract class IChangeManagementPOA extends Servant implements InvokeHandler, IChangeManagementOperations
{
	/**
	 * Gets the object reference for this servant from the servant machinery and narrows it to the
	 * typed IChangeManagement interface.
	 */
	public IChangeManagement _this()
	{
		return IChangeManagementHelper.narrow(super._this_object());
	}

	/**
	 * Same as the no-argument form, but resolves the reference through the given ORB.
	 */
	public IChangeManagement _this(ORB orb)
	{
		return IChangeManagementHelper.narrow(super._this_object(orb));
	}

	/**
	 * Repository ids this servant reports as supported, listed with the most derived interface
	 * first and its base interfaces after it.
	 */
	static final String[] _ob_ids_ =
	{
	/* 0 */"IDL:webchangemanagement/IChangeManagement:1.0",
	/* 1 */"IDL:web/IArisWebComponent:1.0",
	/* 2 */"IDL:aris/IArisComponent:1.0" };

	/**
	 * Ignores both arguments, so every object served by this class reports the same three ids.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	/**
	 * The index found in the sorted name table selects the handler in the switch below. If no name
	 * matches, even after the underscore retry, BAD_OPERATION is thrown.
	 */
	public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
	{
		// sorted by name for the binary search below
		String[] operationArray = {
		/* 0 */"getArisComponent",
		/* 1 */"getChangeManagementAttributes",
		/* 2 */"getHistoryAttribute",
		/* 3 */"getItems",
		/* 4 */"getModelProposal",
		/* 5 */"getObjDefProposal",
		/* 6 */"getProposal",
		/* 7 */"getVersionNr",
		/* 8 */"initClient",
		/* 9 */"setChangeManagementAttributes",
		/* 10 */"setProposal"
		};
		// The value -1 means not found, and the search narrows the half-open range [minIndex,
		// maxIndex). For "getProposal": testIndex 5 gives "getObjDefProposal", which is smaller,
		// so minIndex becomes 6. Index 8 ("initClient") is larger, so maxIndex becomes 8. Index 7
		// ("getVersionNr") is larger, so maxIndex becomes 7. Index 6 then matches.
		int operationIndex = -1;
		int minIndex = 0;
		int maxIndex = operationArray.length;
		int stringCompareResult;
		while (minIndex < maxIndex)
		{
			int testIndex = (minIndex + maxIndex) / 2;
			stringCompareResult = operationArray[testIndex].compareTo(method);
			if (stringCompareResult == 0)
			{
				operationIndex = testIndex;
				break;
			}
			else if (stringCompareResult > 0)
			{
				maxIndex = testIndex;
			}
			else
			{
				minIndex = testIndex + 1;
			}
		}
		// Only when the first search failed, the name is searched again without its leading
		// underscore, so "_getItems" still reaches getItems.
		if (operationIndex == -1 && method.charAt(0) == '_')
		{
			minIndex = 0;
			maxIndex = operationArray.length;
			method = method.substring(1);
			while (minIndex < maxIndex)
			{
				int testIndex = (minIndex + maxIndex) / 2;
				stringCompareResult = operationArray[testIndex].compareTo(method);
				if (stringCompareResult == 0)
				{
					operationIndex = testIndex;
					break;
				}
				else if (stringCompareResult > 0)
				{
					maxIndex = testIndex;
				}
				else
				{
					minIndex = testIndex + 1;
				}
			}
		}
		// The case numbers must equal the table indices. A new operation has to be inserted at its
		// sorted position, and every case after it renumbered.
		switch (operationIndex)
		{
		case 0:
			return _OB_op_getArisComponent(input, handler);
		case 1:
			return _OB_op_getChangeManagementAttributes(input, handler);
		case 2:
			return _OB_op_getHistoryAttribute(input, handler);
		case 3:
			return _OB_op_getItems(input, handler);
		case 4:
			return _OB_op_getModelProposal(input, handler);
		case 5:
			return _OB_op_getObjDefProposal(input, handler);
		case 6:
			return _OB_op_getProposal(input, handler);
		case 7:
			return _OB_op_getVersionNr(input, handler);
		case 8:
			return _OB_op_initClient(input, handler);
		case 9:
			return _OB_op_setChangeManagementAttributes(input, handler);
		case 10:
			return _OB_op_setProposal(input, handler);
		default:
			throw new BAD_OPERATION();
		}
	}

	/**
	 * Reads one string argument and replies with an IArisComponent reference. A ServerException
	 * from the operation becomes an exception reply.
	 */
	private OutputStream _OB_op_getArisComponent(InputStream input, ResponseHandler handler)
	{
		IArisComponent result = null;
		OutputStream output = null;
		try
		{
			String componentName = input.read_string();
			result = getArisComponent(componentName);
			// The reply is created only after the operation has returned, so a thrown exception
			// never leaves a half-written normal reply behind.
			output = handler.createReply();
			IArisComponentHelper.write(output, result);
			return output;
		}
		catch (ServerException exc0)
		{
			output = handler.createExceptionReply();
			ServerExceptionHelper.write(output, exc0);
			return output;
		}
	}

	private OutputStream _OB_op_getChangeManagementAttributes(InputStream input, ResponseHandler handler)
	{
		VCMAttrDef[] result = null;
		OutputStream output = null;
		try
		{
			// The session id is read first and the node id second, matching the order in which the
			// caller marshals them.
			long sessionId = DbSessionIdHelper.read(input);
			VNodeId nodeId = VNodeIdHelper.read(input);
			result = getChangeManagementAttributes(sessionId, nodeId);
			output = handler.createReply();
			VCMAttrDefListHelper.write(output, result);
			return output;
		}
		catch (ServerChangemanagementException exc0)
		{
			output = handler.createExceptionReply();
			ServerChangemanagementExceptionHelper.write(output, exc0);
			return output;
		}
	}

	private OutputStream _OB_op_getHistoryAttribute(InputStream input, ResponseHandler handler)
	{
		VCMAttrDef[] result = null;
		OutputStream output = null;
		try
		{
			long sessionId = DbSessionIdHelper.read(input);
			VNodeId nodeId = VNodeIdHelper.read(input);
			result = getHistoryAttribute(sessionId, nodeId);
			output = handler.createReply();
			VCMAttrDefListHelper.write(output, result);
			return output;
		}
		catch (ServerChangemanagementException exc0)
		{
			output = handler.createExceptionReply();
			ServerChangemanagementExceptionHelper.write(output, exc0);
			return output;
		}
	}

	/**
	 * The item list result is written with VCMItemListHelper rather than the attribute list helper
	 * used by the other getters.
	 */
	private OutputStream _OB_op_getItems(InputStream input, ResponseHandler handler)
	{
		VCMItem[] result = null;
		OutputStream output = null;
		try
		{
			long sessionId = DbSessionIdHelper.read(input);
			// A CORBA long is 32 bits wide, so the type arrives as a Java int.
			int type = input.read_long();
			result = getItems(sessionId, type);
			output = handler.createReply();
			VCMItemListHelper.write(output, result);
			return output;
		}
		catch (ServerChangemanagementException exc0)
		{
			output = handler.createExceptionReply();
			ServerChangemanagementExceptionHelper.write(output, exc0);
			return output;
		}
	}

	private OutputStream _OB_op_getModelProposal(InputStream input, ResponseHandler handler)
	{
		VCMAttrDef[] result = null;
		OutputStream output = null;
		try
		{
			long sessionId = DbSessionIdHelper.read(input);
			String modelType = input.read_string();
			// newNode is an in-out holder. Its incoming value is read from the request, the
			// operation may replace it, and the resulting value is sent back.
			VNodeIdHolder newNode = new VNodeIdHolder();
			newNode.value = VNodeIdHelper.read(input);
			result = getModelProposal(sessionId, modelType, newNode);
			output = handler.createReply();
			VCMAttrDefListHelper.write(output, result);
			// The holder's value follows the result list in the reply, and the caller must read
			// the two in the same order.
			VNodeIdHelper.write(output, newNode.value);
			return output;
		}
		catch (ServerChangemanagementException exc0)
		{
			output = handler.createExceptionReply();
			ServerChangemanagementExceptionHelper.write(output, exc0);
			return output;
		}
	}

	private OutputStream _OB_op_getObjDefProposal(InputStream input, ResponseHandler handler)
	{
		VCMAttrDef[] result = null;
		OutputStream output = null;
		try
		{
			long sessionId = DbSessionIdHelper.read(input);
			String objectDefinition = input.read_string();
			VNodeIdHolder newNode = new VNodeIdHolder();
			newNode.value = VNodeIdHelper.read(input);
			result = getObjDefProposal(sessionId, objectDefinition, newNode);
			output = handler.createReply();
			VCMAttrDefListHelper.write(output, result);
			VNodeIdHelper.write(output, newNode.value);
			return output;
		}
		catch (ServerChangemanagementException exc0)
		{
			output = handler.createExceptionReply();
			ServerChangemanagementExceptionHelper.write(output, exc0);
			return output;
		}
	}

	private OutputStream _OB_op_getProposal(InputStream input, ResponseHandler handler)
	{
		VCMAttrDef[] result = null;
		OutputStream output = null;
		try
		{
			long sessionId = DbSessionIdHelper.read(input);
			VNodeId nodeId = VNodeIdHelper.read(input);
			result = getProposal(sessionId, nodeId);
			output = handler.createReply();
			VCMAttrDefListHelper.write(output, result);
			return output;
		}
		catch (ServerChangemanagementException exc0)
		{
			output = handler.createExceptionReply();
			ServerChangemanagementExceptionHelper.write(output, exc0);
			return output;
		}
	}

	/**
	 * getVersionNr takes no arguments and declares no exception, so nothing is read from the input
	 * and there is no exception reply.
	 */
	private OutputStream _OB_op_getVersionNr(InputStream input, ResponseHandler handler)
	{
		int result;
		OutputStream output = null;
		result = getVersionNr();
		output = handler.createReply();
		output.write_long(result);
		return output;
	}

	/**
	 * All four holders are in-out. Each one is read in order before the call and written back in
	 * the same order after it. No return value precedes them in the reply.
	 */
	private OutputStream _OB_op_initClient(InputStream input, ResponseHandler handler)
	{
		OutputStream output = null;
		try
		{
			long sessionId = DbSessionIdHelper.read(input);
			VStatusInfoListHolder statusInfoList = new VStatusInfoListHolder();
			statusInfoList.value = VStatusInfoListHelper.read(input);
			VValueListHolder valueList = new VValueListHolder();
			valueList.value = VValueListHelper.read(input);
			BooleanHolder copyHybrid = new BooleanHolder();
			copyHybrid.value = input.read_boolean();
			VNodeIdHolder clientInitModelId = new VNodeIdHolder();
			clientInitModelId.value = VNodeIdHelper.read(input);
			initClient(sessionId, statusInfoList, valueList, copyHybrid, clientInitModelId);
			output = handler.createReply();
			VStatusInfoListHelper.write(output, statusInfoList.value);
			VValueListHelper.write(output, valueList.value);
			output.write_boolean(copyHybrid.value);
			VNodeIdHelper.write(output, clientInitModelId.value);
			return output;
		}
		catch (ServerChangemanagementException exc0)
		{
			output = handler.createExceptionReply();
			ServerChangemanagementExceptionHelper.write(output, exc0);
			return output;
		}
	}

	private OutputStream _OB_op_setChangeManagementAttributes(InputStream input, ResponseHandler handler)
	{
		OutputStream output = null;
		try
		{
			long sessionId = DbSessionIdHelper.read(input);
			VNodeId nodeId = VNodeIdHelper.read(input);
			VCMAttrDef[] values = VCMAttrDefListHelper.read(input);
			// The flag is read last because it is the final parameter of the operation.
			boolean setViaActionTrail = input.read_boolean();
			setChangeManagementAttributes(sessionId, nodeId, values, setViaActionTrail);
			// The operation returns nothing, so an empty normal reply is what signals success to
			// the caller.
			output = handler.createReply();
			return output;
		}
		catch (ServerChangemanagementException exc0)
		{
			output = handler.createExceptionReply();
			ServerChangemanagementExceptionHelper.write(output, exc0);
			return output;
		}
	}

	/**
	 * Reads the session, node id and attribute list in that order. As with the other void
	 * operations, it replies with an empty body on success.
	 */
	private OutputStream _OB_op_setProposal(InputStream input, ResponseHandler handler)
	{
		OutputStream output = null;
		try
		{
			long sessionId = DbSessionIdHelper.read(input);
			VNodeId nodeId = VNodeIdHelper.read(input);
			VCMAttrDef[] values = VCMAttrDefListHelper.read(input);
			setProposal(sessionId, nodeId, values);
			output = handler.createReply();
			return output;
		}
		catch (ServerChangemanagementException exc0)
		{
			output = handler.createExceptionReply();
			ServerChangemanagementExceptionHelper.write(output, exc0);
			return output;
		}
	}
}
