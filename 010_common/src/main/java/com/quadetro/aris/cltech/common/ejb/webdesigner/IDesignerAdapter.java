/*
 * Forwards each call of the client designer business interface to a remote IDesigner stub,
 * translating values between the client-side types and the EJB-side types of the same simple name.
 * Each business method opens a log entry with _entering, converts its inputs with the matching
 * Convertor, calls the stub with _getKey() prepended, converts the reply back, and closes the log
 * entry with _exiting in a finally block. Out-parameters travel as holder objects: the EJB-side
 * copies go out with the request, and their new values come back inside a RetvalHolder and are
 * copied into the caller's holders. Server-side ServerException becomes the client
 * ServerException, and RemoteException becomes whatever _createCLException builds.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges;
import com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper;
import com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx;
import com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype;
import com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder;
import com.quadetro.aris.cltech.common.ejb.BooleanHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.web.ModelInitialValuesConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrDefActionObjectConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VCxnDefActionObjectConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VGroupActionObjectConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

/**
 * Adapter for IDesigner which implements the client business-interface for this service.
 */
public class IDesignerAdapter extends AAdapter implements IDesignerBI
{
	/**
	 * Takes the stub already typed as IDesigner, so the cast in _stub() back to IDesigner holds
	 * for whatever this constructor received, as long as the base class hands back the object it
	 * was given.
	 */
	public IDesignerAdapter(String endpoint, IDesigner stub)
	{
		// Both the endpoint and the stub are kept by AAdapter; this class keeps no fields of its
		// own, so all state reached by the methods below lives in the base class.
		super(endpoint, stub);
	}

	/**
	 * Returns server-side failures as a VServerExceptionAsValuetype value instead of throwing
	 * them, which is why there is neither a throws ServerException clause nor a ServerException
	 * catch here; callers must inspect the returned value as well as the four holders.
	 */
	public VServerExceptionAsValuetype getModelByOID(long transHandle, VNodeId id, boolean flag, BooleanHolder flagHolder, VOpenInfoHolder openInfoHolder, VTransactionHolder transactionHolder, ActionObjectListHolder actionObjectsHolder)
	{
		// The log handle is taken before the try so that the finally block can reach it and close
		// the entry on every way out: a normal return, or an exception escaping from the stub or
		// from a convertor.
		ILogInfo logInfo = _entering("getModelByOID");
		
		try
		{
			// Java evaluates the arguments left to right, so every input, including the current
			// values of the four holders, is converted before the remote call starts; an exception
			// from a convertor therefore means no request was sent.
			RetvalHolder _h_ = _stub().getModelByOID(_getKey(), transHandle, VNodeIdConvertor.convert(id), flag, BooleanHolderConvertor.convert(flagHolder), VOpenInfoHolderConvertor.convert(openInfoHolder), VTransactionHolderConvertor.convert(transactionHolder), ActionObjectListHolderConvertor.convert(actionObjectsHolder));

			// Holder slots are numbered by the order in which holder arguments appear in the stub
			// call, counting only holders: flagHolder is 0, openInfoHolder 1, transactionHolder 2
			// and actionObjectsHolder 3; reordering the parameters requires renumbering these
			// reads. The cast picks the EJB-to-client overload of the convertor, and each caller
			// holder must be non-null because its value field is written here.
			flagHolder.value = BooleanHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.BooleanHolder) _h_.getHolder(0)).value;
			openInfoHolder.value = VOpenInfoHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VOpenInfoHolder) _h_.getHolder(1)).value;
			transactionHolder.value = VTransactionHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VTransactionHolder) _h_.getHolder(2)).value;
			actionObjectsHolder.value = ActionObjectListHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.ActionObjectListHolder) _h_.getHolder(3)).value;

			// The return value is read last, after all holders are filled, so the caller sees the
			// updated holders even when this value reports a server-side failure.
			return VServerExceptionAsValuetypeConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VServerExceptionAsValuetype) _h_.getRetval());
		}
		catch (java.rmi.RemoteException _e_)
		{
			// Because this method declares no checked exceptions yet throws what
			// _createCLException returns, that result is necessarily an unchecked throwable;
			// callers get no compile-time warning of transport failures.
			throw _createCLException(_e_);
		}
		finally
		{
			// Runs after the return expression has been evaluated, so the log entry closes only
			// once conversion of the result has finished or failed.
			_exiting(logInfo);
		}
	}

	/**
	 * The reply is an array converted element type by element type through VActionObjectConvertor;
	 * only transHandle goes out besides the key.
	 */
	public VActionObject[] getFontInformation(long transHandle) throws ServerException
	{
		ILogInfo logInfo = _entering("getFontInformation");
		
		try
		{
			return VActionObjectConvertor.convert(_stub().getFontInformation(_getKey(), transHandle));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			// The EJB-side ServerException is caught in its own clause so it surfaces as the
			// client ServerException named in the throws clause, instead of passing through
			// _createCLException in the RemoteException clause below.
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Like getModelByOID, reports server failures through the returned value; here
	 * transactionHolder is both sent and replaced, so the caller's transaction object may differ
	 * after the call.
	 */
	public VServerExceptionAsValuetype save(long transHandle, VNodeId nodeId, VTransactionHolder transactionHolder, VActionObject[] actionObjects, boolean flag, VSaveFailedInfoListHolder saveFailedInfosHolder, VIdMapperListHolder idMappersHolder)
	{
		ILogInfo logInfo = _entering("save");
		
		try
		{
			// The holders occupy slots in the order they appear here: transactionHolder 0,
			// saveFailedInfosHolder 1 and idMappersHolder 2; actionObjects and flag are plain
			// inputs and take no slot.
			RetvalHolder _h_ = _stub().save(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId), VTransactionHolderConvertor.convert(transactionHolder), VActionObjectConvertor.convert(actionObjects), flag, VSaveFailedInfoListHolderConvertor.convert(saveFailedInfosHolder), VIdMapperListHolderConvertor.convert(idMappersHolder));

			// If the stub throws, none of these three writes happen, leaving every caller holder
			// exactly as it was before the call.
			transactionHolder.value = VTransactionHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VTransactionHolder) _h_.getHolder(0)).value;
			saveFailedInfosHolder.value = VSaveFailedInfoListHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VSaveFailedInfoListHolder) _h_.getHolder(1)).value;
			idMappersHolder.value = VIdMapperListHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VIdMapperListHolder) _h_.getHolder(2)).value;

			// The reply value is cast to the EJB-side VServerExceptionAsValuetype named in full,
			// because the simple name already refers to the client type imported above.
			return VServerExceptionAsValuetypeConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VServerExceptionAsValuetype) _h_.getRetval());
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Needs only the transaction handle; the single returned VNodeId is converted back from its
	 * EJB-side form.
	 */
	public VNodeId getArisRootID(long transHandle) throws ServerException
	{
		ILogInfo logInfo = _entering("getArisRootID");
		
		try
		{
			return VNodeIdConvertor.convert(_stub().getArisRootID(_getKey(), transHandle));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Same shape as getArisRootID, but routed to the stub's getArisRootGroupID, so the two must
	 * not be swapped when editing.
	 */
	public VNodeId getArisRootGroupID(long transHandle) throws ServerException
	{
		ILogInfo logInfo = _entering("getArisRootGroupID");
		
		try
		{
			return VNodeIdConvertor.convert(_stub().getArisRootGroupID(_getKey(), transHandle));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Mixes both reply styles: one holder comes back in slot 0 and a typed array comes back as the
	 * return value, while server errors are still thrown rather than returned.
	 */
	public VIdMapper[] saveDefinitions(long transHandle, VActionObject[] actionObjects, VTransaction firstTransaction, VTransaction secondTransaction, VSaveFailedInfoListHolder saveFailedInfosHolder) throws ServerException
	{
		ILogInfo logInfo = _entering("saveDefinitions");
		
		try
		{
			// The two VTransaction arguments are converted separately and sent in this order;
			// swapping firstTransaction and secondTransaction changes which one the server
			// receives in each position.
			RetvalHolder _h_ = _stub().saveDefinitions(_getKey(), transHandle, VActionObjectConvertor.convert(actionObjects), VTransactionConvertor.convert(firstTransaction), VTransactionConvertor.convert(secondTransaction), VSaveFailedInfoListHolderConvertor.convert(saveFailedInfosHolder));

			// saveFailedInfosHolder is the only holder in the call, so it sits in slot 0.
			saveFailedInfosHolder.value = VSaveFailedInfoListHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VSaveFailedInfoListHolder) _h_.getHolder(0)).value;

			// getRetval is cast to an array of the EJB-side VIdMapper so the array overload of
			// VIdMapperConvertor is chosen.
			return VIdMapperConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VIdMapper[]) _h_.getRetval());
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns nothing; success is signalled only by the absence of an exception.
	 */
	public void release(long transHandle, VTransaction transaction) throws ServerException
	{
		ILogInfo logInfo = _entering("release");
		
		try
		{
			_stub().release(_getKey(), transHandle, VTransactionConvertor.convert(transaction));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The converted reply can be passed back into methods that take a VTransaction, such as
	 * release, saveDefinitions or createAssignmentNewModel.
	 */
	public VTransaction createTransaction(long transHandle) throws ServerException
	{
		ILogInfo logInfo = _entering("createTransaction");
		
		try
		{
			return VTransactionConvertor.convert(_stub().createTransaction(_getKey(), transHandle));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * An array of node ids goes out and an array of VModelInfoEx comes back, each converted as a
	 * whole by the array overloads.
	 */
	public VModelInfoEx[] getModelOccInfosForObjDefs(long transHandle, VNodeId[] nodeIds) throws ServerException
	{
		ILogInfo logInfo = _entering("getModelOccInfosForObjDefs");
		
		try
		{
			return VModelInfoExConvertor.convert(_stub().getModelOccInfosForObjDefs(_getKey(), transHandle, VNodeIdConvertor.convert(nodeIds)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Single id in, single VModelInfo out; VModelInfoConvertor has both a scalar and an array
	 * overload, and the stub's return type decides which one runs.
	 */
	public VModelInfo getModelIDFromOccID(long transHandle, VNodeId nodeId) throws ServerException
	{
		ILogInfo logInfo = _entering("getModelIDFromOccID");
		
		try
		{
			return VModelInfoConvertor.convert(_stub().getModelIDFromOccID(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Uses the array overload of VModelInfoConvertor, unlike getModelIDFromOccID, because the stub
	 * returns several model infos for one id.
	 */
	public VModelInfo[] getAssignmentInfoForConnectableDef(long transHandle, VNodeId nodeId) throws ServerException
	{
		ILogInfo logInfo = _entering("getAssignmentInfoForConnectableDef");
		
		try
		{
			return VModelInfoConvertor.convert(_stub().getAssignmentInfoForConnectableDef(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Forwards one id and converts the reply array with VModelAssignmentInfoConvertor.
	 */
	public VModelAssignmentInfo[] getAssignmentInfoForModel(long transHandle, VNodeId nodeId) throws ServerException
	{
		ILogInfo logInfo = _entering("getAssignmentInfoForModel");
		
		try
		{
			return VModelAssignmentInfoConvertor.convert(_stub().getAssignmentInfoForModel(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Forwards one id and converts the reply array with VSuperiorConnectableDefInfoConvertor.
	 */
	public VSuperiorConnectableDefInfo[] getSuperiorItemInfoForModel(long transHandle, VNodeId nodeId) throws ServerException
	{
		ILogInfo logInfo = _entering("getSuperiorItemInfoForModel");
		
		try
		{
			return VSuperiorConnectableDefInfoConvertor.convert(_stub().getSuperiorItemInfoForModel(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Forwards one id; the reply shares its element type and convertor with
	 * getConnectableDefInfosForConnectableOccs and getNestedElements.
	 */
	public VConnectableDefInfo[] getSuperiorConnectables(long transHandle, VNodeId nodeId) throws ServerException
	{
		ILogInfo logInfo = _entering("getSuperiorConnectables");
		
		try
		{
			return VConnectableDefInfoConvertor.convert(_stub().getSuperiorConnectables(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Forwards one id and converts the reply array with VCxnInfoConvertor.
	 */
	public VCxnInfo[] getCxnInfoForObjDef(long transHandle, VNodeId nodeId) throws ServerException
	{
		ILogInfo logInfo = _entering("getCxnInfoForObjDef");
		
		try
		{
			return VCxnInfoConvertor.convert(_stub().getCxnInfoForObjDef(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * text, type, flag and the int[] types go to the stub untouched because the client and EJB
	 * sides use the same Java types for them; only nodeId and nodeIds need conversion.
	 */
	public VObjDefSearchInfo[] searchObjDef(long transHandle, String text, int type, boolean flag, VNodeId nodeId, VNodeId[] nodeIds, int[] types) throws ServerException
	{
		ILogInfo logInfo = _entering("searchObjDef");
		
		try
		{
			return VObjDefSearchInfoConvertor.convert(_stub().searchObjDef(_getKey(), transHandle, text, type, flag, VNodeIdConvertor.convert(nodeId), VNodeIdConvertor.convert(nodeIds), types));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns server failures as a value rather than throwing; transactionHolder is slot 0 and
	 * actionObjectsHolder slot 1, and both are overwritten from the reply.
	 */
	public VServerExceptionAsValuetype getDefinitionLockInNewTransaction(long transHandle, VNodeId[] nodeIds, VTransactionHolder transactionHolder, ActionObjectListHolder actionObjectsHolder)
	{
		ILogInfo logInfo = _entering("getDefinitionLockInNewTransaction");
		
		try
		{
			RetvalHolder _h_ = _stub().getDefinitionLockInNewTransaction(_getKey(), transHandle, VNodeIdConvertor.convert(nodeIds), VTransactionHolderConvertor.convert(transactionHolder), ActionObjectListHolderConvertor.convert(actionObjectsHolder));

			// The transaction handed back here replaces the caller's one in its holder, so the
			// caller must read it from the holder afterwards rather than reuse the object it
			// passed in.
			transactionHolder.value = VTransactionHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VTransactionHolder) _h_.getHolder(0)).value;
			actionObjectsHolder.value = ActionObjectListHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.ActionObjectListHolder) _h_.getHolder(1)).value;

			return VServerExceptionAsValuetypeConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VServerExceptionAsValuetype) _h_.getRetval());
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Unlike getDefinitionLockInNewTransaction, the transaction is a plain input here, so it is
	 * not replaced, and server failures are thrown instead of returned.
	 */
	public VActionObject[] getDefinitionLockInExistingTransaction(long transHandle, VNodeId[] nodeIds, VTransaction transaction, boolean flag) throws ServerException
	{
		ILogInfo logInfo = _entering("getDefinitionLockInExistingTransaction");
		
		try
		{
			return VActionObjectConvertor.convert(_stub().getDefinitionLockInExistingTransaction(_getKey(), transHandle, VNodeIdConvertor.convert(nodeIds), VTransactionConvertor.convert(transaction), flag));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The two node ids, the name, the type and the initial values are all sent in one request with
	 * the transaction; name and type need no conversion.
	 */
	public VModelInfo createAssignmentNewModel(long transHandle, VNodeId firstNodeId, VNodeId secondNodeId, int type, String name, ModelInitialValues initialValues, VTransaction transaction) throws ServerException
	{
		ILogInfo logInfo = _entering("createAssignmentNewModel");
		
		try
		{
			// ModelInitialValuesConvertor handles the initial values on the way out only; the
			// reply is a single VModelInfo.
			return VModelInfoConvertor.convert(_stub().createAssignmentNewModel(_getKey(), transHandle, VNodeIdConvertor.convert(firstNodeId), VNodeIdConvertor.convert(secondNodeId), type, name, ModelInitialValuesConvertor.convert(initialValues), VTransactionConvertor.convert(transaction)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Same argument layout as createAssignmentNewModel without type, name and initial values.
	 */
	public VModelInfo createAssignmentExistModel(long transHandle, VNodeId firstNodeId, VNodeId secondNodeId, VTransaction transaction) throws ServerException
	{
		ILogInfo logInfo = _entering("createAssignmentExistModel");
		
		try
		{
			return VModelInfoConvertor.convert(_stub().createAssignmentExistModel(_getKey(), transHandle, VNodeIdConvertor.convert(firstNodeId), VNodeIdConvertor.convert(secondNodeId), VTransactionConvertor.convert(transaction)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes the same two ids and transaction as createAssignmentExistModel, but the stub returns
	 * nothing.
	 */
	public void deleteAssignment(long transHandle, VNodeId firstNodeId, VNodeId secondNodeId, VTransaction transaction) throws ServerException
	{
		ILogInfo logInfo = _entering("deleteAssignment");
		
		try
		{
			_stub().deleteAssignment(_getKey(), transHandle, VNodeIdConvertor.convert(firstNodeId), VNodeIdConvertor.convert(secondNodeId), VTransactionConvertor.convert(transaction));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The reply lists entries of VFailedToDeleteConDefInfo, converted as an array; a call that
	 * completes without throwing can still return such entries.
	 */
	public VFailedToDeleteConDefInfo[] deleteConnectableDefs(long transHandle, VNodeId[] nodeIds) throws ServerException
	{
		ILogInfo logInfo = _entering("deleteConnectableDefs");
		
		try
		{
			return VFailedToDeleteConDefInfoConvertor.convert(_stub().deleteConnectableDefs(_getKey(), transHandle, VNodeIdConvertor.convert(nodeIds)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Array of ids in, array of VModelInfo out, through the array overloads of both convertors.
	 */
	public VModelInfo[] getModelInfos(long transHandle, VNodeId[] nodeIds) throws ServerException
	{
		ILogInfo logInfo = _entering("getModelInfos");
		
		try
		{
			return VModelInfoConvertor.convert(_stub().getModelInfos(_getKey(), transHandle, VNodeIdConvertor.convert(nodeIds)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The only holder travels both ways: its current value is converted and sent, and slot 0 of
	 * the reply replaces it.
	 */
	public void refreshAttributes(long transHandle, AttributeRefresherListHolder refreshersHolder) throws ServerException
	{
		ILogInfo logInfo = _entering("refreshAttributes");
		
		try
		{
			// The RetvalHolder is not kept in a variable because only slot 0 is read; the return
			// value of the stub call is ignored.
			refreshersHolder.value = AttributeRefresherListHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.AttributeRefresherListHolder) _stub().refreshAttributes(_getKey(), transHandle, AttributeRefresherListHolderConvertor.convert(refreshersHolder)).getHolder(0)).value;
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Forwards an id array and converts the reply with VActionObjectConvertor.
	 */
	public VActionObject[] refreshAttrDefObjects(long transHandle, VNodeId[] nodeIds) throws ServerException
	{
		ILogInfo logInfo = _entering("refreshAttrDefObjects");
		
		try
		{
			return VActionObjectConvertor.convert(_stub().refreshAttrDefObjects(_getKey(), transHandle, VNodeIdConvertor.convert(nodeIds)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The reply is two-dimensional, so the VNodeIdConvertor overload for VNodeId[][] is the one
	 * chosen for the result, while the argument uses the one-dimensional overload.
	 */
	public VNodeId[][] refreshAssignmentState(long transHandle, VNodeId[] nodeIds) throws ServerException
	{
		ILogInfo logInfo = _entering("refreshAssignmentState");
		
		try
		{
			return VNodeIdConvertor.convert(_stub().refreshAssignmentState(_getKey(), transHandle, VNodeIdConvertor.convert(nodeIds)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The byte array is returned exactly as the stub produced it, with no convertor, since both
	 * sides use byte[].
	 */
	public byte[] getCOMDefData(long transHandle, VNodeId nodeId) throws ServerException
	{
		ILogInfo logInfo = _entering("getCOMDefData");
		
		try
		{
			return _stub().getCOMDefData(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The reply is converted with VGroupActionObjectConvertor into group action objects.
	 */
	public VGroupActionObject[] getGroups(long transHandle, VNodeId[] nodeIds) throws ServerException
	{
		ILogInfo logInfo = _entering("getGroups");
		
		try
		{
			return VGroupActionObjectConvertor.convert(_stub().getGroups(_getKey(), transHandle, VNodeIdConvertor.convert(nodeIds)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The int type is passed unchanged beside the converted node id.
	 */
	public VNonUniqueCxnInfo[] getConnectedNonUniqueCxns(long transHandle, VNodeId nodeId, int type) throws ServerException
	{
		ILogInfo logInfo = _entering("getConnectedNonUniqueCxns");
		
		try
		{
			return VNonUniqueCxnInfoConvertor.convert(_stub().getConnectedNonUniqueCxns(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId), type));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The two id arrays are converted separately and keep their positions; the stub receives
	 * firstNodeIds before secondNodeIds.
	 */
	public VAttrDefActionObject[] getAttributes(long transHandle, VNodeId[] firstNodeIds, VNodeId[] secondNodeIds) throws ServerException
	{
		ILogInfo logInfo = _entering("getAttributes");
		
		try
		{
			return VAttrDefActionObjectConvertor.convert(_stub().getAttributes(_getKey(), transHandle, VNodeIdConvertor.convert(firstNodeIds), VNodeIdConvertor.convert(secondNodeIds)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Same as getAttributes plus an int[] types argument, which is passed to the stub without
	 * conversion.
	 */
	public VAttrDefActionObject[] getAttributesEx(long transHandle, VNodeId[] firstNodeIds, VNodeId[] secondNodeIds, int[] types) throws ServerException
	{
		ILogInfo logInfo = _entering("getAttributesEx");
		
		try
		{
			return VAttrDefActionObjectConvertor.convert(_stub().getAttributesEx(_getKey(), transHandle, VNodeIdConvertor.convert(firstNodeIds), VNodeIdConvertor.convert(secondNodeIds), types));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Needs only the transaction handle; the reply is converted with VDesignerLangInfoConvertor.
	 */
	public VDesignerLangInfo[] getLanguageInformation(long transHandle) throws ServerException
	{
		ILogInfo logInfo = _entering("getLanguageInformation");
		
		try
		{
			return VDesignerLangInfoConvertor.convert(_stub().getLanguageInformation(_getKey(), transHandle));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Array of ids in, array of VConnectableDefInfo out.
	 */
	public VConnectableDefInfo[] getConnectableDefInfosForConnectableOccs(long transHandle, VNodeId[] nodeIds) throws ServerException
	{
		ILogInfo logInfo = _entering("getConnectableDefInfosForConnectableOccs");
		
		try
		{
			return VConnectableDefInfoConvertor.convert(_stub().getConnectableDefInfosForConnectableOccs(_getKey(), transHandle, VNodeIdConvertor.convert(nodeIds)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Server failures come back as the returned value; actionObjectsHolder is the only holder and
	 * so occupies slot 0.
	 */
	public VServerExceptionAsValuetype getUMLObjectNet(long transHandle, VActionObject[] actionObjects, boolean flag, ActionObjectListHolder actionObjectsHolder)
	{
		ILogInfo logInfo = _entering("getUMLObjectNet");
		
		try
		{
			// actionObjects is a plain input array and actionObjectsHolder a separate
			// out-parameter; they take different convertors even though both carry VActionObject
			// data.
			RetvalHolder _h_ = _stub().getUMLObjectNet(_getKey(), transHandle, VActionObjectConvertor.convert(actionObjects), flag, ActionObjectListHolderConvertor.convert(actionObjectsHolder));

			actionObjectsHolder.value = ActionObjectListHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.ActionObjectListHolder) _h_.getHolder(0)).value;

			return VServerExceptionAsValuetypeConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VServerExceptionAsValuetype) _h_.getRetval());
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns server failures as a value; the transaction is a plain input, while
	 * actionObjectsHolder (slot 0) and stringsHolder (slot 1) are filled from the reply.
	 */
	public VServerExceptionAsValuetype getAndLockUMLObjectNet(long transHandle, VActionObject[] actionObjects, VTransaction transaction, ActionObjectListHolder actionObjectsHolder, stringlistHolder stringsHolder)
	{
		ILogInfo logInfo = _entering("getAndLockUMLObjectNet");
		
		try
		{
			RetvalHolder _h_ = _stub().getAndLockUMLObjectNet(_getKey(), transHandle, VActionObjectConvertor.convert(actionObjects), VTransactionConvertor.convert(transaction), ActionObjectListHolderConvertor.convert(actionObjectsHolder), stringlistHolderConvertor.convert(stringsHolder));

			actionObjectsHolder.value = ActionObjectListHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.ActionObjectListHolder) _h_.getHolder(0)).value;
			// stringlistHolderConvertor is used under its lower-case name; like the other
			// webdesigner convertors it is not imported, so it lives in this same package.
			stringsHolder.value = stringlistHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.stringlistHolder) _h_.getHolder(1)).value;

			return VServerExceptionAsValuetypeConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VServerExceptionAsValuetype) _h_.getRetval());
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * A single id goes out and a VTransaction comes back, which can then be passed into the
	 * methods that take a VTransaction argument.
	 */
	public VTransaction lockAttrDefObject(long transHandle, VNodeId nodeId) throws ServerException
	{
		ILogInfo logInfo = _entering("lockAttrDefObject");
		
		try
		{
			return VTransactionConvertor.convert(_stub().lockAttrDefObject(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes no input besides the handle; the single holder in slot 0 carries the result and the
	 * returned value carries any server failure.
	 */
	public VServerExceptionAsValuetype getUMLPackageRoots(long transHandle, ActionObjectListHolder actionObjectsHolder)
	{
		ILogInfo logInfo = _entering("getUMLPackageRoots");
		
		try
		{
			RetvalHolder _h_ = _stub().getUMLPackageRoots(_getKey(), transHandle, ActionObjectListHolderConvertor.convert(actionObjectsHolder));

			actionObjectsHolder.value = ActionObjectListHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.ActionObjectListHolder) _h_.getHolder(0)).value;

			return VServerExceptionAsValuetypeConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VServerExceptionAsValuetype) _h_.getRetval());
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Single id in, array of ids out.
	 */
	public VNodeId[] getObjDefsWithAssignmentsToModel(long transHandle, VNodeId nodeId) throws ServerException
	{
		ILogInfo logInfo = _entering("getObjDefsWithAssignmentsToModel");
		
		try
		{
			return VNodeIdConvertor.convert(_stub().getObjDefsWithAssignmentsToModel(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes only the handle and returns an array of VModelInfo.
	 */
	public VModelInfo[] getUMLDiagramRoots(long transHandle) throws ServerException
	{
		ILogInfo logInfo = _entering("getUMLDiagramRoots");
		
		try
		{
			return VModelInfoConvertor.convert(_stub().getUMLDiagramRoots(_getKey(), transHandle));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The namespace string is sent as is, since String needs no conversion.
	 */
	public VModelInfo[] getUMLDiagramsInNamespace(long transHandle, String namespace) throws ServerException
	{
		ILogInfo logInfo = _entering("getUMLDiagramsInNamespace");
		
		try
		{
			return VModelInfoConvertor.convert(_stub().getUMLDiagramsInNamespace(_getKey(), transHandle, namespace));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The guid is a plain String and is sent unchanged; only the returned id is converted.
	 */
	public VNodeId getObjdefIDbyGUID(long transHandle, String guid) throws ServerException
	{
		ILogInfo logInfo = _entering("getObjdefIDbyGUID");
		
		try
		{
			return VNodeIdConvertor.convert(_stub().getObjdefIDbyGUID(_getKey(), transHandle, guid));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Same shape as getObjdefIDbyGUID, routed to the stub's getConnectabledefIDbyGUID.
	 */
	public VNodeId getConnectabledefIDbyGUID(long transHandle, String guid) throws ServerException
	{
		ILogInfo logInfo = _entering("getConnectabledefIDbyGUID");
		
		try
		{
			return VNodeIdConvertor.convert(_stub().getConnectabledefIDbyGUID(_getKey(), transHandle, guid));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The String[] of guids is passed straight through; only the reply array is converted.
	 */
	public VNodeId[] getConnectableDefIDsByGUIDs(long transHandle, String[] guids) throws ServerException
	{
		ILogInfo logInfo = _entering("getConnectableDefIDsByGUIDs");
		
		try
		{
			return VNodeIdConvertor.convert(_stub().getConnectableDefIDsByGUIDs(_getKey(), transHandle, guids));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Single id in, single VOccInfo out.
	 */
	public VOccInfo getOccByOID(long transHandle, VNodeId nodeId) throws ServerException
	{
		ILogInfo logInfo = _entering("getOccByOID");
		
		try
		{
			return VOccInfoConvertor.convert(_stub().getOccByOID(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * guid sent as a String; the reply is a single converted VNodeId.
	 */
	public VNodeId getGroupIDbyGUID(long transHandle, String guid) throws ServerException
	{
		ILogInfo logInfo = _entering("getGroupIDbyGUID");
		
		try
		{
			return VNodeIdConvertor.convert(_stub().getGroupIDbyGUID(_getKey(), transHandle, guid));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * guid sent as a String; the reply is a single converted VNodeId.
	 */
	public VNodeId getModelIDbyGUID(long transHandle, String guid) throws ServerException
	{
		ILogInfo logInfo = _entering("getModelIDbyGUID");
		
		try
		{
			return VNodeIdConvertor.convert(_stub().getModelIDbyGUID(_getKey(), transHandle, guid));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Unlike the other GUID lookups, the reply is a full VModelInfo rather than a VNodeId.
	 */
	public VModelInfo getModelInfobyGUID(long transHandle, String guid) throws ServerException
	{
		ILogInfo logInfo = _entering("getModelInfobyGUID");
		
		try
		{
			return VModelInfoConvertor.convert(_stub().getModelInfobyGUID(_getKey(), transHandle, guid));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The boolean answer is returned directly from the stub without conversion.
	 */
	public boolean isIdentifierUnique(long transHandle, String identifier, VNodeId[] nodeIds) throws ServerException
	{
		ILogInfo logInfo = _entering("isIdentifierUnique");
		
		try
		{
			return _stub().isIdentifierUnique(_getKey(), transHandle, identifier, VNodeIdConvertor.convert(nodeIds));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The three id arguments keep their order: firstNodeId, then secondNodeId, then the nodeIds
	 * array; name and type are sent unchanged.
	 */
	public boolean isModelNameUnique(long transHandle, String name, int type, VNodeId firstNodeId, VNodeId secondNodeId, VNodeId[] nodeIds) throws ServerException
	{
		ILogInfo logInfo = _entering("isModelNameUnique");
		
		try
		{
			return _stub().isModelNameUnique(_getKey(), transHandle, name, type, VNodeIdConvertor.convert(firstNodeId), VNodeIdConvertor.convert(secondNodeId), VNodeIdConvertor.convert(nodeIds));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Argument layout identical to isModelNameUnique but sent to the stub's isObjDefNameUnique.
	 */
	public boolean isObjDefNameUnique(long transHandle, String name, int type, VNodeId firstNodeId, VNodeId secondNodeId, VNodeId[] nodeIds) throws ServerException
	{
		ILogInfo logInfo = _entering("isObjDefNameUnique");
		
		try
		{
			return _stub().isObjDefNameUnique(_getKey(), transHandle, name, type, VNodeIdConvertor.convert(firstNodeId), VNodeIdConvertor.convert(secondNodeId), VNodeIdConvertor.convert(nodeIds));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Like isObjDefNameUnique but without the int type argument.
	 */
	public boolean isGroupNameUnique(long transHandle, String name, VNodeId firstNodeId, VNodeId secondNodeId, VNodeId[] nodeIds) throws ServerException
	{
		ILogInfo logInfo = _entering("isGroupNameUnique");
		
		try
		{
			return _stub().isGroupNameUnique(_getKey(), transHandle, name, VNodeIdConvertor.convert(firstNodeId), VNodeIdConvertor.convert(secondNodeId), VNodeIdConvertor.convert(nodeIds));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Combines a throwing error path with a holder: stringHolder sits in slot 0, and the new id
	 * comes back as the return value.
	 */
	public VNodeId createNewModel(long transHandle, VNodeId nodeId, int type, ModelInitialValues initialValues, StringHolder stringHolder) throws ServerException
	{
		ILogInfo logInfo = _entering("createNewModel");
		
		try
		{
			RetvalHolder _h_ = _stub().createNewModel(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId), type, ModelInitialValuesConvertor.convert(initialValues), StringHolderConvertor.convert(stringHolder));

			// The StringHolder cast is to the EJB-side class in the base ejb package, not the
			// webdesigner one, matching the StringHolderConvertor import.
			stringHolder.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder) _h_.getHolder(0)).value;

			// The return value is cast to the EJB-side VNodeId in the webactionobject package so
			// the EJB-to-client overload runs.
			return VNodeIdConvertor.convert((com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId) _h_.getRetval());
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Same holder-plus-return layout as createNewModel: stringHolder in slot 0, the new id as the
	 * return value.
	 */
	public VNodeId createNewGroup(long transHandle, VNodeId nodeId, StringHolder stringHolder) throws ServerException
	{
		ILogInfo logInfo = _entering("createNewGroup");
		
		try
		{
			RetvalHolder _h_ = _stub().createNewGroup(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId), StringHolderConvertor.convert(stringHolder));

			stringHolder.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder) _h_.getHolder(0)).value;

			return VNodeIdConvertor.convert((com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId) _h_.getRetval());
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The caller's StringHolder goes out with its current value and is overwritten from slot 0 of
	 * the reply; the rest of the reply is ignored.
	 */
	public void renameGroup(long transHandle, VNodeId nodeId, StringHolder stringHolder) throws ServerException
	{
		ILogInfo logInfo = _entering("renameGroup");
		
		try
		{
			stringHolder.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder) _stub().renameGroup(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId), StringHolderConvertor.convert(stringHolder)).getHolder(0)).value;
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends an id array; nothing comes back but possible exceptions.
	 */
	public void removeModels(long transHandle, VNodeId[] nodeIds) throws ServerException
	{
		ILogInfo logInfo = _entering("removeModels");
		
		try
		{
			_stub().removeModels(_getKey(), transHandle, VNodeIdConvertor.convert(nodeIds));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns server failures as a value; actionObjectsHolder is slot 0 and nodeIdsHolder slot 1.
	 */
	public VServerExceptionAsValuetype getAllStereotypes(long transHandle, ActionObjectListHolder actionObjectsHolder, VNodeIdListHolder nodeIdsHolder)
	{
		ILogInfo logInfo = _entering("getAllStereotypes");
		
		try
		{
			RetvalHolder _h_ = _stub().getAllStereotypes(_getKey(), transHandle, ActionObjectListHolderConvertor.convert(actionObjectsHolder), VNodeIdListHolderConvertor.convert(nodeIdsHolder));

			actionObjectsHolder.value = ActionObjectListHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.ActionObjectListHolder) _h_.getHolder(0)).value;
			// nodeIdsHolder is overwritten after actionObjectsHolder; if that first write-back
			// throws, this holder keeps its old value.
			nodeIdsHolder.value = VNodeIdListHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VNodeIdListHolder) _h_.getHolder(1)).value;

			return VServerExceptionAsValuetypeConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VServerExceptionAsValuetype) _h_.getRetval());
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The int[] reply is returned as the stub produced it, with no conversion.
	 */
	public int[] getAccessRights(long transHandle, VNodeId[] nodeIds) throws ServerException
	{
		ILogInfo logInfo = _entering("getAccessRights");
		
		try
		{
			return _stub().getAccessRights(_getKey(), transHandle, VNodeIdConvertor.convert(nodeIds));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Array of ids in, array of VActionObject out.
	 */
	public VActionObject[] getAttachedConnectables(long transHandle, VNodeId[] nodeIds) throws ServerException
	{
		ILogInfo logInfo = _entering("getAttachedConnectables");
		
		try
		{
			return VActionObjectConvertor.convert(_stub().getAttachedConnectables(_getKey(), transHandle, VNodeIdConvertor.convert(nodeIds)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The int flags value is forwarded unchanged next to the converted id array.
	 */
	public void setModelFlags(long transHandle, VNodeId[] nodeIds, int flags) throws ServerException
	{
		ILogInfo logInfo = _entering("setModelFlags");
		
		try
		{
			_stub().setModelFlags(_getKey(), transHandle, VNodeIdConvertor.convert(nodeIds), flags);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * count is sent unchanged; the reply array is converted with VGUIDConvertor.
	 */
	public VGUID[] createGUIDs(long transHandle, int count) throws ServerException
	{
		ILogInfo logInfo = _entering("createGUIDs");
		
		try
		{
			return VGUIDConvertor.convert(_stub().createGUIDs(_getKey(), transHandle, count));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Single id in, array of ids out.
	 */
	public VNodeId[] getStateMachineStates(long transHandle, VNodeId nodeId) throws ServerException
	{
		ILogInfo logInfo = _entering("getStateMachineStates");
		
		try
		{
			return VNodeIdConvertor.convert(_stub().getStateMachineStates(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * flag is passed unchanged beside the converted id; the reply uses
	 * VConnectableDefInfoConvertor.
	 */
	public VConnectableDefInfo[] getNestedElements(long transHandle, VNodeId nodeId, boolean flag) throws ServerException
	{
		ILogInfo logInfo = _entering("getNestedElements");
		
		try
		{
			return VConnectableDefInfoConvertor.convert(_stub().getNestedElements(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId), flag));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Single id in, array of ids out.
	 */
	public VNodeId[] getModelsForObjDefOccurrence(long transHandle, VNodeId nodeId) throws ServerException
	{
		ILogInfo logInfo = _entering("getModelsForObjDefOccurrence");
		
		try
		{
			return VNodeIdConvertor.convert(_stub().getModelsForObjDefOccurrence(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The only input besides the handle is converted with VFontStyleSheetInfoConvertor; the stub
	 * returns nothing.
	 */
	public void createFont(long transHandle, VFontStyleSheetInfo fontInfo) throws ServerException
	{
		ILogInfo logInfo = _entering("createFont");
		
		try
		{
			_stub().createFont(_getKey(), transHandle, VFontStyleSheetInfoConvertor.convert(fontInfo));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes only the handle; the reply is converted with VFunctionPrivilegesConvertor.
	 */
	public VFunctionPrivileges hasAdminPermission(long transHandle) throws ServerException
	{
		ILogInfo logInfo = _entering("hasAdminPermission");
		
		try
		{
			return VFunctionPrivilegesConvertor.convert(_stub().hasAdminPermission(_getKey(), transHandle));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Uses holders but declares ServerException and reads no return value: transactionHolder is
	 * slot 0 and movedInfosHolder slot 1, while moveInfos is a plain input.
	 */
	public void moveElements(long transHandle, VTransactionHolder transactionHolder, VMoveElementInfo[] moveInfos, VMovedElementInfoListHolder movedInfosHolder) throws ServerException
	{
		ILogInfo logInfo = _entering("moveElements");
		
		try
		{
			// transactionHolder goes out with its current value, so the caller's current
			// transaction is sent to the server and may be replaced on return.
			RetvalHolder _h_ = _stub().moveElements(_getKey(), transHandle, VTransactionHolderConvertor.convert(transactionHolder), VMoveElementInfoConvertor.convert(moveInfos), VMovedElementInfoListHolderConvertor.convert(movedInfosHolder));

			// Both holders are written only after the stub call returns normally; a thrown
			// ServerException leaves the caller's transaction untouched.
			transactionHolder.value = VTransactionHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VTransactionHolder) _h_.getHolder(0)).value;
			movedInfosHolder.value = VMovedElementInfoListHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VMovedElementInfoListHolder) _h_.getHolder(1)).value;
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * nodeIds is a plain input; actionObjectsHolder fills from slot 0 and nodeIdsHolder from slot
	 * 1, and server failures are thrown.
	 */
	public void loadCxnsForMatrix(long transHandle, VNodeId[] nodeIds, ActionObjectListHolder actionObjectsHolder, VNodeIdListHolder nodeIdsHolder) throws ServerException
	{
		ILogInfo logInfo = _entering("loadCxnsForMatrix");
		
		try
		{
			RetvalHolder _h_ = _stub().loadCxnsForMatrix(_getKey(), transHandle, VNodeIdConvertor.convert(nodeIds), ActionObjectListHolderConvertor.convert(actionObjectsHolder), VNodeIdListHolderConvertor.convert(nodeIdsHolder));

			actionObjectsHolder.value = ActionObjectListHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.ActionObjectListHolder) _h_.getHolder(0)).value;
			nodeIdsHolder.value = VNodeIdListHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webdesigner.VNodeIdListHolder) _h_.getHolder(1)).value;
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Single id in, array of VConnectableOccInfo out.
	 */
	public VConnectableOccInfo[] getOccs(long transHandle, VNodeId nodeId) throws ServerException
	{
		ILogInfo logInfo = _entering("getOccs");
		
		try
		{
			return VConnectableOccInfoConvertor.convert(_stub().getOccs(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The boolean reply is returned straight from the stub.
	 */
	public boolean cxnOccursInSomeModelWithWriteAccess(long transHandle, VNodeId nodeId) throws ServerException
	{
		ILogInfo logInfo = _entering("cxnOccursInSomeModelWithWriteAccess");
		
		try
		{
			return _stub().cxnOccursInSomeModelWithWriteAccess(_getKey(), transHandle, VNodeIdConvertor.convert(nodeId));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * VCxnDefActionObjectConvertor is used in both directions, and its overloads are chosen by the
	 * argument's static type: the client array going out, the EJB array coming back.
	 */
	public VCxnDefActionObject[] checkUniqueOneToNCxns(long transHandle, VCxnDefActionObject[] cxnDefs) throws ServerException
	{
		ILogInfo logInfo = _entering("checkUniqueOneToNCxns");
		
		try
		{
			return VCxnDefActionObjectConvertor.convert(_stub().checkUniqueOneToNCxns(_getKey(), transHandle, VCxnDefActionObjectConvertor.convert(cxnDefs)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The int[] types go unchanged beside the converted id array; the reply is an array of ids.
	 */
	public VNodeId[] getNonReadableGroupsWithConnectedObjects(long transHandle, VNodeId[] nodeIds, int[] types) throws ServerException
	{
		ILogInfo logInfo = _entering("getNonReadableGroupsWithConnectedObjects");
		
		try
		{
			return VNodeIdConvertor.convert(_stub().getNonReadableGroupsWithConnectedObjects(_getKey(), transHandle, VNodeIdConvertor.convert(nodeIds), types));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The only business method that sends no transaction handle; the component id is a plain
	 * String and the reply is wrapped by IArisComponentConvertor into the client IArisComponentBI.
	 */
	public IArisComponentBI getArisComponent(String arisComponentID) throws ServerException
	{
		ILogInfo logInfo = _entering("getArisComponent");
		
		try
		{
			return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), arisComponentID));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _e_)
		{
			throw ServerExceptionConvertor.convert(_e_);
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Declares no ServerException, so only transport failures can escape, through
	 * _createCLException.
	 */
	public int getVersionNr()
	{
		ILogInfo logInfo = _entering("getVersionNr");
		
		try
		{
			// The int reply needs no conversion; only the key goes out.
			return _stub().getVersionNr(_getKey());
		}
		catch (java.rmi.RemoteException _e_)
		{
			throw _createCLException(_e_);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Gives every method typed access to the designer operations by casting the stub stored in the
	 * base class back to IDesigner.
	 */
	private IDesigner _stub()
	{
		return (IDesigner) _getStub();
	}
}
