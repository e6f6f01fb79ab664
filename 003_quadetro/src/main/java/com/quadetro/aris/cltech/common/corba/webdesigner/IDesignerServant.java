/*
 * Adapts the remote IDesigner operations to the core IDesignerBI object held as this servant's
 * delegate. Each operation logs entry with _entering, converts its CORBA-side arguments into core
 * types through the matching Convertor classes, calls the delegate method of the same name, and
 * converts the result back. A core ServerException is rethrown as the CORBA ServerException.
 * Operations that return VServerExceptionAsValuetype catch nothing, because the delegate reports
 * failures in the returned value. Holder parameters are wrapped in core holders before the call
 * and copied back in a finally block ahead of _exiting, so out-values reach the caller even when
 * the call ends abruptly.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.BooleanHolderConvertor;
import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObjectConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObjectConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObjectConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * Servant for interface IDesigner.
 * This servant contains a delegate of type
 * {@link com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI}.
 */
public class IDesignerServant extends AServant implements IDesignerOperations
{
	// constructors
	public IDesignerServant(IDelegate delegate)
	{
		// AServant receives the delegate here. Every operation below reaches it only through
		// _delegate(), which casts whatever _getDelegate() returns to IDesignerBI.
		super(delegate);
	}

	// methods
	public VServerExceptionAsValuetype getModelByOID(
		long sessionId,
		VNodeId modelOID,
		boolean restrictedLoading,
		BooleanHolder autoLoadMode,
		VOpenInfoHolder openInfo,
		VTransactionHolder transaction,
		ActionObjectListHolder actionObjectList)
	{
		// The ILogInfo returned here is the token _entering gives back; it is handed to _exiting
		// in the finally block to pair the entry and exit records of this call.
		ILogInfo logInfo = _entering("getModelByOID");
		// Primitive arguments such as the session id and plain flags need no conversion and are
		// copied into the corePar locals unchanged.
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(modelOID);
		boolean corePar2 = restrictedLoading;
		// The CORBA holder is converted to a core holder. The delegate fills the core holder, not
		// the caller's, which is why the finally block copies values back.
		com.quadetro.aris.cltech.common.core.BooleanHolder corePar3 =
			BooleanHolderConvertor.convert(autoLoadMode);
		com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder corePar4 =
			VOpenInfoHolderConvertor.convert(openInfo);
		com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder corePar5 =
			VTransactionHolderConvertor.convert(transaction);
		com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder corePar6 =
			ActionObjectListHolderConvertor.convert(actionObjectList);

		// Only the delegate call and the result conversion sit inside try; a failure in the
		// argument conversions above happens before any holder write-back or _exiting.
		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype result =
				_delegate().getModelByOID(
					corePar0, corePar1, corePar2, corePar3, corePar4,
					corePar5, corePar6);

			// The core status value is converted to the CORBA value type. The finally block still
			// runs before the caller receives it.
			return VServerExceptionAsValuetypeConvertor.convert(result);
		}
		finally
		{
			// Write-back sits in finally, so the caller's holders receive whatever the core
			// holders contain even if the delegate throws. autoLoadMode holds a boolean and is
			// copied directly. The other three values go through element convertors, not the
			// holder convertors used on entry.
			autoLoadMode.value = corePar3.value;
			openInfo.value = VOpenInfoConvertor.convert(corePar4.value);
			transaction.value = VTransactionConvertor.convert(corePar5.value);
			actionObjectList.value =
				VActionObjectConvertor.convert(corePar6.value);

			// _exiting runs last, so the exit record follows the holder write-back.
			_exiting(logInfo);
		}
	}

	/**
	 * Takes only the session id and returns the delegate's font data as CORBA action objects,
	 * using the array overload of VActionObjectConvertor.
	 */
	public VActionObject[] getFontInformation(long sessionId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getFontInformation");
		long corePar0 = sessionId;

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] result =
				_delegate().getFontInformation(corePar0);

			return VActionObjectConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			// Translating the core exception keeps the exception type declared in the CORBA
			// signature. Throwing from catch still runs the finally below, so the exit record is
			// written.
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Saves changes to the model named by modelOID. actionObjects and cancelAllChanges are
	 * in-only. transaction, saveFailedInfos and idMapperList are in-out holders, copied back after
	 * the call. As in getModelByOID, errors arrive in the returned value type, not as a thrown
	 * ServerException.
	 */
	public VServerExceptionAsValuetype save(
		long sessionId,
		VNodeId modelOID,
		VTransactionHolder transaction,
		VActionObject[] actionObjects,
		boolean cancelAllChanges,
		VSaveFailedInfoListHolder saveFailedInfos,
		VIdMapperListHolder idMapperList)
	{
		ILogInfo logInfo = _entering("save");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(modelOID);
		com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder corePar2 =
			VTransactionHolderConvertor.convert(transaction);
		// The whole client action-object array is converted in one call with the array overload,
		// so the delegate sees core objects only.
		com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] corePar3 =
			VActionObjectConvertor.convert(actionObjects);
		boolean corePar4 = cancelAllChanges;
		com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder corePar5 =
			VSaveFailedInfoListHolderConvertor.convert(saveFailedInfos);
		com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder corePar6 =
			VIdMapperListHolderConvertor.convert(idMapperList);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype result =
				_delegate().save(
					corePar0, corePar1, corePar2, corePar3, corePar4,
					corePar5, corePar6);

			// The result is converted before the finally block overwrites the caller's holders.
			// Both happen before control returns to the remote caller.
			return VServerExceptionAsValuetypeConvertor.convert(result);
		}
		finally
		{
			// Only each holder's value is replaced, using VTransactionConvertor,
			// VSaveFailedInfoConvertor and VIdMapperConvertor. The caller's holder objects stay
			// the same instances.
			transaction.value = VTransactionConvertor.convert(corePar2.value);
			saveFailedInfos.value =
				VSaveFailedInfoConvertor.convert(corePar5.value);
			idMapperList.value = VIdMapperConvertor.convert(corePar6.value);

			_exiting(logInfo);
		}
	}

	/**
	 * Lookup taking only the session id. The core VNodeId result is converted to its CORBA
	 * counterpart with the single-value overload of VNodeIdConvertor.
	 */
	public VNodeId getArisRootID(long sessionId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getArisRootID");
		long corePar0 = sessionId;

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VNodeId result =
				_delegate().getArisRootID(corePar0);

			return VNodeIdConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			// Any core ServerException from the lookup leaves as the CORBA ServerException; other
			// exceptions pass through untranslated.
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Same shape as getArisRootID, but calls the delegate's root-group lookup. The result is again
	 * a single VNodeId.
	 */
	public VNodeId getArisRootGroupID(long sessionId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getArisRootGroupID");
		long corePar0 = sessionId;

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VNodeId result =
				_delegate().getArisRootGroupID(corePar0);

			return VNodeIdConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Saves definitions under two transactions, both converted independently with
	 * VTransactionConvertor. Only saveFailedInfos is an out-parameter; the returned VIdMapper
	 * array goes back through VIdMapperConvertor. Unlike save, failures surface as a thrown
	 * ServerException.
	 */
	public VIdMapper[] saveDefinitions(
		long sessionId,
		VActionObject[] actionObjects,
		VTransaction clientTransaction,
		VTransaction serverTransaction,
		VSaveFailedInfoListHolder saveFailedInfos)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("saveDefinitions");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] corePar1 =
			VActionObjectConvertor.convert(actionObjects);
		com.quadetro.aris.cltech.common.core.webdesigner.VTransaction corePar2 =
			VTransactionConvertor.convert(clientTransaction);
		com.quadetro.aris.cltech.common.core.webdesigner.VTransaction corePar3 =
			VTransactionConvertor.convert(serverTransaction);
		com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder corePar4 =
			VSaveFailedInfoListHolderConvertor.convert(saveFailedInfos);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[] result =
				_delegate().saveDefinitions(
					corePar0, corePar1, corePar2, corePar3, corePar4);

			// The array overload of VIdMapperConvertor turns the core mappings into CORBA ones.
			return VIdMapperConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			// Runs whether saveDefinitions returns or throws. Failure details the delegate put
			// into the core holder before a ServerException still reach the client's holder.
			saveFailedInfos.value =
				VSaveFailedInfoConvertor.convert(corePar4.value);

			_exiting(logInfo);
		}
	}

	/**
	 * Void operation: arguments are converted and exceptions translated, but there is no result to
	 * convert.
	 */
	public void release(long sessionId, VTransaction transaction)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("release");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webdesigner.VTransaction corePar1 =
			VTransactionConvertor.convert(transaction);

		try
		{
			// The transaction passed here is a plain value, not a holder, so nothing the delegate
			// does to corePar1 is copied back to the caller.
			_delegate().release(corePar0, corePar1);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the transaction created by the delegate as a CORBA VTransaction. It has the same
	 * type that release, saveDefinitions, createAssignmentNewModel and the other
	 * transaction-taking operations here accept.
	 */
	public VTransaction createTransaction(long sessionId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("createTransaction");
		long corePar0 = sessionId;

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VTransaction result =
				_delegate().createTransaction(corePar0);

			return VTransactionConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Converts the whole objDefIDs array with the array overload of VNodeIdConvertor and returns
	 * extended model infos through VModelInfoExConvertor.
	 */
	public VModelInfoEx[] getModelOccInfosForObjDefs(
		long sessionId,
		VNodeId[] objDefIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getModelOccInfosForObjDefs");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] corePar1 =
			VNodeIdConvertor.convert(objDefIDs);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[] result =
				_delegate().getModelOccInfosForObjDefs(corePar0, corePar1);

			return VModelInfoExConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Maps one occurrence id to one VModelInfo. The single-value overload of VModelInfoConvertor
	 * handles the result.
	 */
	public VModelInfo getModelIDFromOccID(long sessionId, VNodeId occurrenceID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getModelIDFromOccID");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(occurrenceID);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo result =
				_delegate().getModelIDFromOccID(corePar0, corePar1);

			return VModelInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes one connectable definition id and returns an array of model infos. The array overload
	 * of VModelInfoConvertor is used here, unlike getModelIDFromOccID.
	 */
	public VModelInfo[] getAssignmentInfoForConnectableDef(
		long sessionId,
		VNodeId connectableDefID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getAssignmentInfoForConnectableDef");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(connectableDefID);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo[] result =
				_delegate().getAssignmentInfoForConnectableDef(
					corePar0, corePar1);

			return VModelInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes a model id; the delegate returns assignment infos, each converted by
	 * VModelAssignmentInfoConvertor.
	 */
	public VModelAssignmentInfo[] getAssignmentInfoForModel(
		long sessionId,
		VNodeId modelID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getAssignmentInfoForModel");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(modelID);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo[] result =
				_delegate().getAssignmentInfoForModel(corePar0, corePar1);

			return VModelAssignmentInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes a model id and returns superior connectable-definition infos, converted through
	 * VSuperiorConnectableDefInfoConvertor.
	 */
	public VSuperiorConnectableDefInfo[] getSuperiorItemInfoForModel(
		long sessionId,
		VNodeId modelID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getSuperiorItemInfoForModel");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(modelID);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[] result =
				_delegate().getSuperiorItemInfoForModel(corePar0, corePar1);

			return VSuperiorConnectableDefInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes an object definition id and returns connectable definition infos. The same convertor
	 * is used by getConnectableDefInfosForConnectableOccs and getNestedElements.
	 */
	public VConnectableDefInfo[] getSuperiorConnectables(
		long sessionId,
		VNodeId objDefID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getSuperiorConnectables");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(objDefID);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[] result =
				_delegate().getSuperiorConnectables(corePar0, corePar1);

			return VConnectableDefInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes an object definition id and returns connection infos via VCxnInfoConvertor. Exception
	 * handling matches the other lookups.
	 */
	public VCxnInfo[] getCxnInfoForObjDef(long sessionId, VNodeId objDefID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getCxnInfoForObjDef");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(objDefID);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[] result =
				_delegate().getCxnInfoForObjDef(corePar0, corePar1);

			return VCxnInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Search with seven arguments. searchExp, limitObjTypeNo, howToSearch and stateIDs reach the
	 * delegate unchanged. Only searchStartGroup and excludeSearchGroup go through
	 * VNodeIdConvertor.
	 */
	public VObjDefSearchInfo[] searchObjDef(
		long sessionId,
		String searchExp,
		int limitObjTypeNo,
		boolean howToSearch,
		VNodeId searchStartGroup,
		VNodeId[] excludeSearchGroup,
		int[] stateIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("searchObjDef");
		long corePar0 = sessionId;
		String corePar1 = searchExp;
		int corePar2 = limitObjTypeNo;
		boolean corePar3 = howToSearch;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar4 =
			VNodeIdConvertor.convert(searchStartGroup);
		// Brackets after the variable name declare the same array type as brackets after the
		// element type.
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar5[] =
			VNodeIdConvertor.convert(excludeSearchGroup);
		// No copy is made: the delegate receives the caller's own int array object, so any change
		// the delegate makes to it is visible in the array the caller passed.
		int corePar6[] = stateIDs;

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[] result =
				_delegate().searchObjDef(
					corePar0, corePar1, corePar2, corePar3, corePar4,
					corePar5, corePar6);

			// Each search hit comes back as a core VObjDefSearchInfo and is converted with the
			// array overload of VObjDefSearchInfoConvertor.
			return VObjDefSearchInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Locks definitions in a transaction the delegate supplies. That transaction comes back
	 * through aquiredTransaction and the activated definitions through activatedDefs. Failures
	 * arrive in the returned status value, so there is no catch.
	 */
	public VServerExceptionAsValuetype getDefinitionLockInNewTransaction(
		long sessionId,
		VNodeId[] definitionIDs,
		VTransactionHolder aquiredTransaction,
		ActionObjectListHolder activatedDefs)
	{
		ILogInfo logInfo = _entering("getDefinitionLockInNewTransaction");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1[] =
			VNodeIdConvertor.convert(definitionIDs);
		com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder corePar2 =
			VTransactionHolderConvertor.convert(aquiredTransaction);
		com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder corePar3 =
			ActionObjectListHolderConvertor.convert(activatedDefs);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype result =
				_delegate().getDefinitionLockInNewTransaction(
					corePar0, corePar1, corePar2, corePar3);

			return VServerExceptionAsValuetypeConvertor.convert(result);
		}
		finally
		{
			// The transaction is written back even when the returned status reports a failure. The
			// caller must check the status before relying on aquiredTransaction.
			aquiredTransaction.value =
				VTransactionConvertor.convert(corePar2.value);
			activatedDefs.value =
				VActionObjectConvertor.convert(corePar3.value);

			_exiting(logInfo);
		}
	}

	/**
	 * Locks definitions inside a transaction the caller already holds. The transaction is passed
	 * by value, so changes the delegate makes to it are not copied back; the locked definitions
	 * are the returned action objects.
	 */
	public VActionObject[] getDefinitionLockInExistingTransaction(
		long sessionId,
		VNodeId[] definitionIDs,
		VTransaction transaction,
		boolean eliminateCxns)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getDefinitionLockInExistingTransaction");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1[] =
			VNodeIdConvertor.convert(definitionIDs);
		com.quadetro.aris.cltech.common.core.webdesigner.VTransaction corePar2 =
			VTransactionConvertor.convert(transaction);
		// eliminateCxns is a boolean and passes through to the delegate unchanged.
		boolean corePar3 = eliminateCxns;

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] result =
				_delegate().getDefinitionLockInExistingTransaction(
					corePar0, corePar1, corePar2, corePar3);

			return VActionObjectConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Creates a new model and an assignment between anchor and connector. modelTypeNo and
	 * modelName pass through unchanged; initials is converted from the CORBA web type to the core
	 * web type.
	 */
	public VModelInfo createAssignmentNewModel(
		long sessionId,
		VNodeId anchor,
		VNodeId connector,
		int modelTypeNo,
		String modelName,
		ModelInitialValues initials,
		VTransaction transaction)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("createAssignmentNewModel");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(anchor);
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar2 =
			VNodeIdConvertor.convert(connector);
		int corePar3 = modelTypeNo;
		String corePar4 = modelName;
		// ModelInitialValuesConvertor comes from the web package, not webdesigner, because
		// ModelInitialValues is defined there on both sides.
		com.quadetro.aris.cltech.common.core.web.ModelInitialValues corePar5 =
			ModelInitialValuesConvertor.convert(initials);
		com.quadetro.aris.cltech.common.core.webdesigner.VTransaction corePar6 =
			VTransactionConvertor.convert(transaction);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo result =
				_delegate().createAssignmentNewModel(
					corePar0, corePar1, corePar2, corePar3, corePar4,
					corePar5, corePar6);

			return VModelInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Like createAssignmentNewModel, but with only the two node ids and the transaction: no model
	 * type, name or initial values are sent.
	 */
	public VModelInfo createAssignmentExistModel(
		long sessionId,
		VNodeId anchor,
		VNodeId connector,
		VTransaction transaction)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("createAssignmentExistModel");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(anchor);
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar2 =
			VNodeIdConvertor.convert(connector);
		com.quadetro.aris.cltech.common.core.webdesigner.VTransaction corePar3 =
			VTransactionConvertor.convert(transaction);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo result =
				_delegate().createAssignmentExistModel(
					corePar0, corePar1, corePar2, corePar3);

			return VModelInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Void counterpart taking the same anchor, connector and transaction arguments as
	 * createAssignmentExistModel. The only outcome visible here is normal return or a translated
	 * ServerException.
	 */
	public void deleteAssignment(
		long sessionId,
		VNodeId anchor,
		VNodeId connector,
		VTransaction transaction)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("deleteAssignment");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(anchor);
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar2 =
			VNodeIdConvertor.convert(connector);
		com.quadetro.aris.cltech.common.core.webdesigner.VTransaction corePar3 =
			VTransactionConvertor.convert(transaction);

		try
		{
			_delegate().deleteAssignment(
				corePar0, corePar1, corePar2, corePar3);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Deletes connectable definitions by id. The result array lists VFailedToDeleteConDefInfo
	 * entries converted for the client.
	 */
	public VFailedToDeleteConDefInfo[] deleteConnectableDefs(
		long sessionId,
		VNodeId[] defIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("deleteConnectableDefs");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1[] =
			VNodeIdConvertor.convert(defIDs);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[] result =
				_delegate().deleteConnectableDefs(corePar0, corePar1);

			return VFailedToDeleteConDefInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Bulk form of model info lookup: an id array in, a VModelInfo array out, both converted with
	 * array overloads.
	 */
	public VModelInfo[] getModelInfos(long sessionId, VNodeId[] modelIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getModelInfos");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1[] =
			VNodeIdConvertor.convert(modelIDs);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo result[] =
				_delegate().getModelInfos(corePar0, corePar1);

			return VModelInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The holder is both input and output: the refresher list is converted in, the delegate works
	 * on the core holder, and the finally block copies the refreshed list back with
	 * VAttributeRefresherConvertor.
	 */
	public void refreshAttributes(
		long sessionId,
		AttributeRefresherListHolder refreshers)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("refreshAttributes");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder corePar1 =
			AttributeRefresherListHolderConvertor.convert(refreshers);

		try
		{
			_delegate().refreshAttributes(corePar0, corePar1);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			// Runs even when the delegate throws, so the caller's holder reflects whatever state
			// the core holder reached.
			refreshers.value = VAttributeRefresherConvertor.convert(corePar1.value);

			_exiting(logInfo);
		}
	}

	/**
	 * Takes attribute definition ids and returns action objects, using the same
	 * VActionObjectConvertor array overload as getFontInformation.
	 */
	public VActionObject[] refreshAttrDefObjects(
		long sessionId,
		VNodeId[] attrDefIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("refreshAttrDefObjects");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1[] =
			VNodeIdConvertor.convert(attrDefIDs);

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] result =
				_delegate().refreshAttrDefObjects(corePar0, corePar1);

			return VActionObjectConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns a two-dimensional VNodeId array. VNodeIdConvertor supplies a two-dimensional
	 * overload alongside the single-value and one-dimensional ones.
	 */
	public VNodeId[][] refreshAssignmentState(
		long sessionId,
		VNodeId[] objDefIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("refreshAssignmentState");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1[] =
			VNodeIdConvertor.convert(objDefIDs);

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VNodeId result[][] =
				_delegate().refreshAssignmentState(corePar0, corePar1);

			return VNodeIdConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the delegate's byte array without conversion, since byte[] is the same Java type on
	 * both sides.
	 */
	public byte[] getCOMDefData(long sessionId, VNodeId objDefID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getCOMDefData");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(objDefID);

		try
		{
			byte[] result = _delegate().getCOMDefData(corePar0, corePar1);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes an array of group ids and returns group action objects through
	 * VGroupActionObjectConvertor.
	 */
	public VGroupActionObject[] getGroups(long sessionId, VNodeId[] groupIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getGroups");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1[] =
			VNodeIdConvertor.convert(groupIDs);

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[] result =
				_delegate().getGroups(corePar0, corePar1);

			return VGroupActionObjectConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * unique1MCxnLevel is an int and passes through unchanged. Only the occurrence id is
	 * converted.
	 */
	public VNonUniqueCxnInfo[] getConnectedNonUniqueCxns(
		long sessionId,
		VNodeId occID,
		int unique1MCxnLevel)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getConnectedNonUniqueCxns");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(occID);
		int corePar2 = unique1MCxnLevel;

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo[] result =
				_delegate().getConnectedNonUniqueCxns(
					corePar0, corePar1, corePar2);

			return VNonUniqueCxnInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Both id arrays, the definition list and the filter, are converted separately with the same
	 * VNodeIdConvertor array overload before the delegate call.
	 */
	public VAttrDefActionObject[] getAttributes(
		long sessionId,
		VNodeId[] attributeDefIDList,
		VNodeId[] attrIDFilter)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getAttributes");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1[] =
			VNodeIdConvertor.convert(attributeDefIDList);
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar2[] =
			VNodeIdConvertor.convert(attrIDFilter);

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[] result =
				_delegate().getAttributes(corePar0, corePar1, corePar2);

			return VAttrDefActionObjectConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Extends getAttributes with an int array of attribute type numbers. Like stateIDs in
	 * searchObjDef, that array reaches the delegate without copying.
	 */
	public VAttrDefActionObject[] getAttributesEx(
		long sessionId,
		VNodeId[] attributeDefIDList,
		VNodeId[] attrIDFilter,
		int[] attributeTypeNo)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getAttributesEx");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1[] =
			VNodeIdConvertor.convert(attributeDefIDList);
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar2[] =
			VNodeIdConvertor.convert(attrIDFilter);
		int corePar3[] = attributeTypeNo;

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject[] result =
				_delegate().getAttributesEx(
					corePar0, corePar1, corePar2, corePar3);

			return VAttrDefActionObjectConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes only the session id and returns language information converted with
	 * VDesignerLangInfoConvertor.
	 */
	public VDesignerLangInfo[] getLanguageInformation(long sessionId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getLanguageInformation");
		long corePar0 = sessionId;

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[] result =
				_delegate().getLanguageInformation(corePar0);

			return VDesignerLangInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Array form taking occurrence ids. Results share VConnectableDefInfoConvertor with
	 * getSuperiorConnectables and getNestedElements.
	 */
	public VConnectableDefInfo[] getConnectableDefInfosForConnectableOccs(
		long sessionId,
		VNodeId[] connectableOccIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo =
			_entering("getConnectableDefInfosForConnectableOccs");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1[] =
			VNodeIdConvertor.convert(connectableOccIDs);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[] result =
				_delegate().getConnectableDefInfosForConnectableOccs(
					corePar0, corePar1);

			return VConnectableDefInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Status-returning operation. The net of UML objects comes back through resultList and
	 * failures come back in the returned value; withRelatedObjects passes through unchanged.
	 */
	public VServerExceptionAsValuetype getUMLObjectNet(
		long sessionId,
		VActionObject[] umlObjects,
		boolean withRelatedObjects,
		ActionObjectListHolder resultList)
	{
		ILogInfo logInfo = _entering("getUMLObjectNet");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] corePar1 =
			VActionObjectConvertor.convert(umlObjects);
		boolean corePar2 = withRelatedObjects;
		com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder corePar3 =
			ActionObjectListHolderConvertor.convert(resultList);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype result =
				_delegate().getUMLObjectNet(
					corePar0, corePar1, corePar2, corePar3);

			return VServerExceptionAsValuetypeConvertor.convert(result);
		}
		finally
		{
			// Copied back in finally regardless of outcome. resultList therefore holds the
			// converted core list even when the status reports an error.
			resultList.value = VActionObjectConvertor.convert(corePar3.value);

			_exiting(logInfo);
		}
	}

	/**
	 * Combines fetching and locking a UML object net inside a caller-supplied transaction. The
	 * action objects come back through actionObjectList and the entries that could not be locked
	 * through failedLocks. Failures are reported in the returned status value.
	 */
	public VServerExceptionAsValuetype getAndLockUMLObjectNet(
		long sessionId,
		VActionObject[] umlObjects,
		VTransaction transaction,
		ActionObjectListHolder actionObjectList,
		stringlistHolder failedLocks)
	{
		ILogInfo logInfo = _entering("getAndLockUMLObjectNet");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] corePar1 =
			VActionObjectConvertor.convert(umlObjects);
		com.quadetro.aris.cltech.common.core.webdesigner.VTransaction corePar2 =
			VTransactionConvertor.convert(transaction);
		com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder corePar3 =
			ActionObjectListHolderConvertor.convert(actionObjectList);
		com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder corePar4 =
			stringlistHolderConvertor.convert(failedLocks);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype result =
				_delegate().getAndLockUMLObjectNet(
					corePar0, corePar1, corePar2, corePar3, corePar4);

			return VServerExceptionAsValuetypeConvertor.convert(result);
		}
		finally
		{
			actionObjectList.value =
				VActionObjectConvertor.convert(corePar3.value);
			// Assigned without a convertor. The held value has the same Java type in the core and
			// CORBA holders, unlike actionObjectList above.
			failedLocks.value = corePar4.value;

			_exiting(logInfo);
		}
	}

	/**
	 * Locks one attribute definition and returns the resulting transaction as a CORBA
	 * VTransaction.
	 */
	public VTransaction lockAttrDefObject(long sessionId, VNodeId attrDefID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("lockAttrDefObject");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(attrDefID);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VTransaction result =
				_delegate().lockAttrDefObject(corePar0, corePar1);

			return VTransactionConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Status-returning operation whose only data output is the umlRootPackageList holder. It is
	 * copied back through VActionObjectConvertor in the finally block.
	 */
	public VServerExceptionAsValuetype getUMLPackageRoots(
		long sessionId,
		ActionObjectListHolder umlRootPackageList)
	{
		ILogInfo logInfo = _entering("getUMLPackageRoots");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder corePar1 =
			ActionObjectListHolderConvertor.convert(umlRootPackageList);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype result =
				_delegate().getUMLPackageRoots(corePar0, corePar1);

			return VServerExceptionAsValuetypeConvertor.convert(result);
		}
		finally
		{
			umlRootPackageList.value =
				VActionObjectConvertor.convert(corePar1.value);

			_exiting(logInfo);
		}
	}

	/**
	 * Takes a model id and returns an array of object definition ids, converted with the array
	 * overload of VNodeIdConvertor.
	 */
	public VNodeId[] getObjDefsWithAssignmentsToModel(
		long sessionId,
		VNodeId modelID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getObjDefsWithAssignmentsToModel");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(modelID);

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VNodeId result[] =
				_delegate().getObjDefsWithAssignmentsToModel(
					corePar0, corePar1);

			return VNodeIdConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes only the session id and returns model infos through the VModelInfoConvertor array
	 * overload.
	 */
	public VModelInfo[] getUMLDiagramRoots(long sessionId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getUMLDiagramRoots");
		long corePar0 = sessionId;

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo result[] =
				_delegate().getUMLDiagramRoots(corePar0);

			return VModelInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The namespace identifier is a plain String, passed to the delegate unchanged.
	 */
	public VModelInfo[] getUMLDiagramsInNamespace(
		long sessionId,
		String npaceGUID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getUMLDiagramsInNamespace");
		long corePar0 = sessionId;
		String corePar1 = npaceGUID;

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo result[] =
				_delegate().getUMLDiagramsInNamespace(corePar0, corePar1);

			return VModelInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * One of several GUID lookups with the same shape. The String goes in unchanged and one
	 * VNodeId comes back converted.
	 */
	public VNodeId getObjdefIDbyGUID(long sessionId, String GUID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getObjdefIDbyGUID");
		long corePar0 = sessionId;
		String corePar1 = GUID;

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VNodeId result =
				_delegate().getObjdefIDbyGUID(corePar0, corePar1);

			return VNodeIdConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Same shape as getObjdefIDbyGUID, calling the connectable-definition lookup.
	 */
	public VNodeId getConnectabledefIDbyGUID(long sessionId, String GUID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getConnectabledefIDbyGUID");
		long corePar0 = sessionId;
		String corePar1 = GUID;

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VNodeId result =
				_delegate().getConnectabledefIDbyGUID(corePar0, corePar1);

			return VNodeIdConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Bulk form of getConnectabledefIDbyGUID. The String array is handed to the delegate as the
	 * same array object.
	 */
	public VNodeId[] getConnectableDefIDsByGUIDs(
		long sessionId,
		String[] GUIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getConnectableDefIDsByGUIDs");
		long corePar0 = sessionId;
		String corePar1[] = GUIDs;

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VNodeId result[] =
				_delegate().getConnectableDefIDsByGUIDs(corePar0, corePar1);

			return VNodeIdConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes one occurrence id and returns a single VOccInfo converted through VOccInfoConvertor.
	 */
	public VOccInfo getOccByOID(long sessionId, VNodeId occID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getOccByOID");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(occID);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo result =
				_delegate().getOccByOID(corePar0, corePar1);

			return VOccInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * GUID lookup for a group, same shape as the other GUID lookups.
	 */
	public VNodeId getGroupIDbyGUID(long sessionId, String GUID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getGroupIDbyGUID");
		long corePar0 = sessionId;
		String corePar1 = GUID;

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VNodeId result =
				_delegate().getGroupIDbyGUID(corePar0, corePar1);

			return VNodeIdConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * GUID lookup returning a model's node id.
	 */
	public VNodeId getModelIDbyGUID(long sessionId, String GUID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getModelIDbyGUID");
		long corePar0 = sessionId;
		String corePar1 = GUID;

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VNodeId result =
				_delegate().getModelIDbyGUID(corePar0, corePar1);

			return VNodeIdConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Unlike getModelIDbyGUID, returns the full VModelInfo, converted with the single-value
	 * overload.
	 */
	public VModelInfo getModelInfobyGUID(long sessionId, String GUID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getModelInfobyGUID");
		long corePar0 = sessionId;
		String corePar1 = GUID;

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo result =
				_delegate().getModelInfobyGUID(corePar0, corePar1);

			return VModelInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the delegate's boolean directly. Only the objDefIDs array needs converting;
	 * identifier passes through.
	 */
	public boolean isIdentifierUnique(
		long sessionId,
		String identifier,
		VNodeId[] objDefIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("isIdentifierUnique");
		long corePar0 = sessionId;
		String corePar1 = identifier;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar2[] =
			VNodeIdConvertor.convert(objDefIDs);

		try
		{
			boolean result =
				_delegate().isIdentifierUnique(corePar0, corePar1, corePar2);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Name check with a type number, a group, an ignored group and ignored object definitions.
	 * Both single ids and the array are converted separately; the boolean result passes back
	 * unchanged.
	 */
	public boolean isModelNameUnique(
		long sessionId,
		String modelName,
		int modelType,
		VNodeId groupID,
		VNodeId toIgnoreGroupID,
		VNodeId[] toIgnoreObjDefIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("isModelNameUnique");
		long corePar0 = sessionId;
		String corePar1 = modelName;
		int corePar2 = modelType;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar3 =
			VNodeIdConvertor.convert(groupID);
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar4 =
			VNodeIdConvertor.convert(toIgnoreGroupID);
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar5[] =
			VNodeIdConvertor.convert(toIgnoreObjDefIDs);

		try
		{
			boolean result =
				_delegate().isModelNameUnique(
					corePar0, corePar1, corePar2, corePar3, corePar4,
					corePar5);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Same argument layout as isModelNameUnique, with objTypeNo in place of the model type and the
	 * delegate's object-definition name check.
	 */
	public boolean isObjDefNameUnique(
		long sessionId,
		String name,
		int objTypeNo,
		VNodeId groupID,
		VNodeId toIgnoreGroupID,
		VNodeId[] toIgnoreObjDefIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("isObjDefNameUnique");
		long corePar0 = sessionId;
		String corePar1 = name;
		int corePar2 = objTypeNo;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar3 =
			VNodeIdConvertor.convert(groupID);
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar4 =
			VNodeIdConvertor.convert(toIgnoreGroupID);
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar5[] =
			VNodeIdConvertor.convert(toIgnoreObjDefIDs);

		try
		{
			boolean result =
				_delegate().isObjDefNameUnique(
					corePar0, corePar1, corePar2, corePar3, corePar4,
					corePar5);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Group variant: no type number, and the group ids are a parent group and an ignored parent
	 * group.
	 */
	public boolean isGroupNameUnique(
		long sessionId,
		String groupName,
		VNodeId parentGroupID,
		VNodeId toIgnoreParentGroupID,
		VNodeId[] toIgnoreObjDefIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("isGroupNameUnique");
		long corePar0 = sessionId;
		String corePar1 = groupName;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar2 =
			VNodeIdConvertor.convert(parentGroupID);
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar3 =
			VNodeIdConvertor.convert(toIgnoreParentGroupID);
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar4[] =
			VNodeIdConvertor.convert(toIgnoreObjDefIDs);

		try
		{
			boolean result =
				_delegate().isGroupNameUnique(
					corePar0, corePar1, corePar2, corePar3, corePar4);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Creates a model in a group. modelName is an in-out StringHolder: after the call, whatever
	 * String the core holder contains replaces the caller's value.
	 */
	public VNodeId createNewModel(
		long sessionId,
		VNodeId groupID,
		int modelTypeNo,
		ModelInitialValues modelInitialValues,
		StringHolder modelName)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("createNewModel");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(groupID);
		int corePar2 = modelTypeNo;
		com.quadetro.aris.cltech.common.core.web.ModelInitialValues corePar3 =
			ModelInitialValuesConvertor.convert(modelInitialValues);
		com.quadetro.aris.cltech.common.core.StringHolder corePar4 =
			StringHolderConvertor.convert(modelName);

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VNodeId result =
				_delegate().createNewModel(
					corePar0, corePar1, corePar2, corePar3, corePar4);

			return VNodeIdConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			// A String needs no conversion, so the value is copied straight from the core
			// StringHolder.
			modelName.value = corePar4.value;

			_exiting(logInfo);
		}
	}

	/**
	 * Creates a group under parentGroupID. groupName works like modelName in createNewModel:
	 * converted in with StringHolderConvertor, copied back in finally.
	 */
	public VNodeId createNewGroup(
		long sessionId,
		VNodeId parentGroupID,
		StringHolder groupName)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("createNewGroup");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(parentGroupID);
		com.quadetro.aris.cltech.common.core.StringHolder corePar2 =
			StringHolderConvertor.convert(groupName);

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VNodeId result =
				_delegate().createNewGroup(corePar0, corePar1, corePar2);

			return VNodeIdConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			groupName.value = corePar2.value;

			_exiting(logInfo);
		}
	}

	/**
	 * Void operation, but groupName is still an in-out holder, so a value the delegate stores in
	 * it reaches the caller even without a return value.
	 */
	public void renameGroup(
		long sessionId,
		VNodeId groupID,
		StringHolder groupName)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("renameGroup");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(groupID);
		com.quadetro.aris.cltech.common.core.StringHolder corePar2 =
			StringHolderConvertor.convert(groupName);

		try
		{
			_delegate().renameGroup(corePar0, corePar1, corePar2);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			groupName.value = corePar2.value;

			_exiting(logInfo);
		}
	}

	/**
	 * Void bulk operation over an id array. There is nothing to write back.
	 */
	public void removeModels(long sessionId, VNodeId[] modelIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("removeModels");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1[] =
			VNodeIdConvertor.convert(modelIDs);

		try
		{
			_delegate().removeModels(corePar0, corePar1);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Status-returning operation with two out holders: stereotypes as action objects and base
	 * object type ids as VNodeIds. Both are copied back in finally, each with its own element
	 * convertor.
	 */
	public VServerExceptionAsValuetype getAllStereotypes(
		long sessionId,
		ActionObjectListHolder stereotypeList,
		VNodeIdListHolder baseObjectTypeIdList)
	{
		ILogInfo logInfo = _entering("getAllStereotypes");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder corePar1 =
			ActionObjectListHolderConvertor.convert(stereotypeList);
		com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder corePar2 =
			VNodeIdListHolderConvertor.convert(baseObjectTypeIdList);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype result =
				_delegate().getAllStereotypes(corePar0, corePar1, corePar2);

			return VServerExceptionAsValuetypeConvertor.convert(result);
		}
		finally
		{
			stereotypeList.value =
				VActionObjectConvertor.convert(corePar1.value);
			baseObjectTypeIdList.value =
				VNodeIdConvertor.convert(corePar2.value);

			_exiting(logInfo);
		}
	}

	/**
	 * Returns the delegate's int array unconverted; only the model id array needs converting.
	 */
	public int[] getAccessRights(long sessionId, VNodeId[] modelIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getAccessRights");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1[] =
			VNodeIdConvertor.convert(modelIDs);

		try
		{
			int result[] = _delegate().getAccessRights(corePar0, corePar1);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes connectable occurrence ids and returns action objects via VActionObjectConvertor.
	 */
	public VActionObject[] getAttachedConnectables(
		long sessionId,
		VNodeId[] connectOccIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getAttachedConnectables");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1[] =
			VNodeIdConvertor.convert(connectOccIDs);

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[] result =
				_delegate().getAttachedConnectables(corePar0, corePar1);

			return VActionObjectConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * flags is an int passed through unchanged together with the converted model id array. The
	 * operation returns nothing.
	 */
	public void setModelFlags(
		long sessionId,
		VNodeId[] models,
		int flags)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("setModelFlags");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1[] =
			VNodeIdConvertor.convert(models);
		int corePar2 = flags;

		try
		{
			_delegate().setModelFlags(corePar0, corePar1, corePar2);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * count passes to the delegate unchanged. The returned core VGUIDs are converted with
	 * VGUIDConvertor from the ariscommon package.
	 */
	public VGUID[] createGUIDs(long sessionId, int count)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("createGUIDs");
		long corePar0 = sessionId;
		int corePar1 = count;

		try
		{
			com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] result =
				_delegate().createGUIDs(corePar0, corePar1);

			return VGUIDConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes a model id and returns an array of state node ids using the VNodeIdConvertor array
	 * overload.
	 */
	public VNodeId[] getStateMachineStates(long sessionId, VNodeId modelID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getStateMachineStates");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(modelID);

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VNodeId result[] =
				_delegate().getStateMachineStates(corePar0, corePar1);

			return VNodeIdConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * recursiv is a boolean passed through unchanged; the single superior definition id is
	 * converted.
	 */
	public VConnectableDefInfo[] getNestedElements(
		long sessionId,
		VNodeId superioObjDef,
		boolean recursiv)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getNestedElements");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(superioObjDef);
		boolean corePar2 = recursiv;

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[] result =
				_delegate().getNestedElements(corePar0, corePar1, corePar2);

			return VConnectableDefInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes one connectable occurrence id and returns an array of model ids.
	 */
	public VNodeId[] getModelsForObjDefOccurrence(
		long sessionId,
		VNodeId connectableOccID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getModelsForObjDefOccurrence");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(connectableOccID);

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VNodeId result[] =
				_delegate().getModelsForObjDefOccurrence(corePar0, corePar1);

			return VNodeIdConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Void operation taking a font style sheet description converted with
	 * VFontStyleSheetInfoConvertor.
	 */
	public void createFont(long sessionId, VFontStyleSheetInfo fontInfo)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("createFont");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo corePar1 =
			VFontStyleSheetInfoConvertor.convert(fontInfo);

		try
		{
			_delegate().createFont(corePar0, corePar1);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Despite the boolean-sounding name, returns a VFunctionPrivileges value converted from the
	 * core type.
	 */
	public VFunctionPrivileges hasAdminPermission(long sessionId)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("hasAdminPermission");
		long corePar0 = sessionId;

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges result =
				_delegate().hasAdminPermission(corePar0);

			return VFunctionPrivilegesConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Void operation with two out holders, transaction and movedElementInfos. The move requests
	 * are an in-only array converted through VMoveElementInfoConvertor.
	 */
	public void moveElements(
		long sessionId,
		VTransactionHolder transaction,
		VMoveElementInfo[] moveElements,
		VMovedElementInfoListHolder movedElementInfos)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("moveElements");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder corePar1 =
			VTransactionHolderConvertor.convert(transaction);
		com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[] corePar2 =
			VMoveElementInfoConvertor.convert(moveElements);
		com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder corePar3 =
			VMovedElementInfoListHolderConvertor.convert(movedElementInfos);

		try
		{
			_delegate().moveElements(corePar0, corePar1, corePar2, corePar3);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			// Both holders are refreshed even when the delegate throws a ServerException, because
			// the write-back runs in finally.
			transaction.value = VTransactionConvertor.convert(corePar1.value);
			movedElementInfos.value =
				VMovedElementInfoConvertor.convert(corePar3.value);

			_exiting(logInfo);
		}
	}

	/**
	 * Void operation whose results come only through the objects and cxnIDs holders. The
	 * occurrence id array is in-only.
	 */
	public void loadCxnsForMatrix(
		long sessionId,
		VNodeId[] occIDs,
		ActionObjectListHolder objects,
		VNodeIdListHolder cxnIDs)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("loadCxnsForMatrix");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1[] =
			VNodeIdConvertor.convert(occIDs);
		com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder corePar2 =
			ActionObjectListHolderConvertor.convert(objects);
		com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder corePar3 =
			VNodeIdListHolderConvertor.convert(cxnIDs);

		try
		{
			_delegate().loadCxnsForMatrix(
				corePar0, corePar1, corePar2, corePar3);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			// Each holder gets its own element convertor: action objects through
			// VActionObjectConvertor and connection ids through the VNodeIdConvertor array
			// overload.
			objects.value = VActionObjectConvertor.convert(corePar2.value);
			cxnIDs.value = VNodeIdConvertor.convert(corePar3.value);

			_exiting(logInfo);
		}
	}

	/**
	 * Takes an object definition id and returns its connectable occurrence infos through
	 * VConnectableOccInfoConvertor.
	 */
	public VConnectableOccInfo[] getOccs(long sessionId, VNodeId objDefID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getOccs");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(objDefID);

		try
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[] result =
				_delegate().getOccs(corePar0, corePar1);

			return VConnectableOccInfoConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the delegate's boolean unchanged; only the definition id is converted.
	 */
	public boolean cxnOccursInSomeModelWithWriteAccess(
		long sessionId,
		VNodeId definitionID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("cxnOccursInSomeModelWithWriteAccess");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1 =
			VNodeIdConvertor.convert(definitionID);

		try
		{
			boolean result =
				_delegate().cxnOccursInSomeModelWithWriteAccess(
					corePar0, corePar1);

			return result;
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends a connection-definition action-object array and converts the returned one back with
	 * the same VCxnDefActionObjectConvertor in both directions.
	 */
	public VCxnDefActionObject[] checkUniqueOneToNCxns(
		long sessionId,
		VCxnDefActionObject[] cxnDefList)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("checkUniqueOneToNCxns");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[] corePar1 =
			VCxnDefActionObjectConvertor.convert(cxnDefList);

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject[] result =
				_delegate().checkUniqueOneToNCxns(corePar0, corePar1);

			return VCxnDefActionObjectConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * typeNos is handed to the delegate as the same int array object. The group ids are converted,
	 * and the result is another VNodeId array.
	 */
	public VNodeId[] getNonReadableGroupsWithConnectedObjects(
		long sessionId,
		VNodeId[] groupIDs,
		int[] typeNos)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo =
			_entering("getNonReadableGroupsWithConnectedObjects");
		long corePar0 = sessionId;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId corePar1[] =
			VNodeIdConvertor.convert(groupIDs);
		int corePar2[] = typeNos;

		try
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VNodeId result[] =
				_delegate().getNonReadableGroupsWithConnectedObjects(
					corePar0, corePar1, corePar2);

			return VNodeIdConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes no session id: only the component id String goes to the delegate. The core
	 * IArisComponentBI result becomes an IArisComponent via IArisComponentConvertor.
	 */
	public IArisComponent getArisComponent(String componentID)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getArisComponent");
		String corePar0 = componentID;

		try
		{
			com.quadetro.aris.cltech.common.core.aris.IArisComponentBI result =
				_delegate().getArisComponent(corePar0);

			return IArisComponentConvertor.convert(result);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException
				ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * No catch clause, because this signature declares no ServerException; the try exists only so
	 * _exiting runs in finally.
	 */
	public int getVersionNr()
	{
		ILogInfo logInfo = _entering("getVersionNr");

		try
		{
			int result = _delegate().getVersionNr();

			return result;
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns a fixed, fully qualified name of the IDesigner interface in the corba webdesigner
	 * package. No delegate call and no entry or exit logging.
	 */
	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.corba.webdesigner.IDesigner";
	}

	/**
	 * Every operation reaches the core object through this cast, so the object returned by
	 * _getDelegate() must implement IDesignerBI.
	 */
	private IDesignerBI _delegate()
	{
		return (IDesignerBI)_getDelegate();
	}
}
