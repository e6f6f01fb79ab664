/*
 * Adapts the core designer interface IDesignerBI onto a CORBA IDesigner stub. Each public
 * operation converts its core arguments into the CORBA types of this package with the matching
 * Convertor, calls the stub operation of the same name, and converts the result back to the core
 * type. Each operation is bracketed by _entering and _exiting from AAdapter, with the ILogInfo
 * token from the first handed to the second in a finally block. CORBA system exceptions are mapped
 * onto framework exception classes, and the CORBA-side ServerException onto the core one wherever
 * a method declares it. For holder parameters, the core holder is converted into a CORBA holder
 * before the try, and the finally block copies the value back into the caller's holder after the
 * stub returns or fails.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.BooleanHolderConvertor;
import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObjectConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObjectConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObjectConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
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
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * Implements IDesignerBI purely by delegation and declares no fields of its own. Every remote call
 * goes through the IDesigner returned by _stub. Type names written without a package, such as
 * VTransaction, VOpenInfoHolder or VServerExceptionAsValuetypeConvertor, resolve to this CORBA
 * webdesigner package, while their core counterparts are always written with the full
 * com.quadetro.aris.cltech.common.core.webdesigner prefix, so the short and long names in one
 * method refer to different classes.
 */
public class IDesignerAdapter extends AAdapter implements IDesignerBI
{
	/**
	 * Hands the IDesigner to AAdapter. This class never stores it; it reaches the remote object
	 * again only through AAdapter's _getStub, which _stub casts back to IDesigner.
	 */
	public IDesignerAdapter(final IDesigner iDesigner)
	{
		super(iDesigner);
	}

	/**
	 * Opens a model identified by a core VNodeId. The inputs are the session id, the model id and
	 * the checkLock flag, and four holders return results: readOnlyV, openInfo, transactionInfo
	 * and initialAOs. The method declares no ServerException and has no catch for the CORBA-side
	 * one. The stub's result, of the VServerExceptionAsValuetype kind, is converted and returned
	 * instead of being thrown.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype getModelByOID(final long sesssionID, final VNodeId modelID, final boolean checkLock,
		final BooleanHolder readOnlyV, final com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder openInfo,
		final com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder transactionInfo,
		final com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder initialAOs)
	{
		// _entering opens the call record and returns the token that the finally block passes to
		// _exiting. Once execution enters the try below, every path out, whether a return or a
		// throw, passes through that finally, so the two calls stay paired.
		final ILogInfo logInfo = _entering("getModelByOID");
		// Each double-underscore local holds the CORBA-side form of one argument. For a primitive
		// such as the session id this is only a copy, kept so the stub call reads uniformly.
		final long __sesssionID = sesssionID;
		// The core VNodeId becomes the CORBA webactionobject VNodeId that the stub signature
		// requires. The full name on the left keeps it apart from the imported core VNodeId.
		final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __modelID = VNodeIdConvertor.convert(modelID);
		final boolean __checkLock = checkLock;
		// The core BooleanHolder becomes an org.omg.CORBA.BooleanHolder, the holder type CORBA
		// uses for out and in-out booleans. The stub works only on this CORBA holder, and the
		// finally block copies its value back.
		final org.omg.CORBA.BooleanHolder __readOnlyV = BooleanHolderConvertor.convert(readOnlyV);
		// Holder conversions sit before the try because the finally block reads these locals, and
		// a local declared inside the try would be out of scope there. As a result, an exception
		// from one of these convertors is not wrapped by the catches below, and the finally block
		// with _exiting does not run for it.
		final VOpenInfoHolder __openInfo = VOpenInfoHolderConvertor.convert(openInfo);
		final VTransactionHolder __transactionInfo = VTransactionHolderConvertor.convert(transactionInfo);
		final ActionObjectListHolder __initialAOs = ActionObjectListHolderConvertor.convert(initialAOs);
		try
		{
			// The stub receives the CORBA holders themselves, which is how values placed in them
			// reach the finally block. The converted result is fixed as the return value before
			// the finally block runs, so the write-back below cannot change what is returned.
			return VServerExceptionAsValuetypeConvertor.convert(_stub().getModelByOID(__sesssionID, __modelID, __checkLock, __readOnlyV, __openInfo, __transactionInfo, __initialAOs));
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			// The specific CORBA system exceptions are caught before org.omg.CORBA.SystemException
			// because Java rejects a catch clause made unreachable by a wider, earlier one. Each
			// is wrapped in its own framework exception, with the CORBA exception passed to the
			// constructor as its cause.
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			// TRANSIENT gets its own TransientException, so a caller can tell it apart from the
			// generic RemoteException. Moving this catch below the SystemException catch would
			// make it unreachable and the code would not compile.
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			// COMM_FAILURE and NO_RESPONSE each keep a distinct framework type instead of
			// collapsing into RemoteException.
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			// Any CORBA system exception not matched by the six catches above ends up here as
			// RemoteException.
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			// Framework exceptions pass through unchanged; without this catch the final Exception
			// catch would rewrap them as UnknownException. This method declares no checked
			// exceptions yet rethrows them, so the framework exceptions thrown here are unchecked.
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			// Anything else that reaches this point, such as a runtime exception from the stub or
			// from a conversion done inside the try, becomes UnknownException with the original as
			// its cause.
			throw new UnknownException(exception);
		}
		finally
		{
			// The write-back is in finally, so the caller's holders are also overwritten after a
			// failed call, with whatever the CORBA holders contain at that moment. The boolean
			// needs no conversion and is copied directly.
			readOnlyV.value = __readOnlyV.value;
			// The open info, transaction and action-object values are converted from CORBA back to
			// core types. The action-object list holder carries an array of action objects, which
			// is why VActionObjectConvertor converts its value.
			openInfo.value = VOpenInfoConvertor.convert(__openInfo.value);
			transactionInfo.value = VTransactionConvertor.convert(__transactionInfo.value);
			initialAOs.value = VActionObjectConvertor.convert(__initialAOs.value);
			// _exiting comes after the holder copies, so the call record closes only once the
			// caller's holders are updated.
			_exiting(logInfo);
		}
	}

	/**
	 * Returns font information for the session as core VActionObject elements. Unlike
	 * getModelByOID, it declares ServerException, and its first catch turns the CORBA-side
	 * ServerException into the core one.
	 */
	public VActionObject[] getFontInformation(final long sesssionID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getFontInformation");
		final long __sesssionID = sesssionID;
		try
		{
			// A single expression makes the call and converts the resulting array, so the return
			// value is already in core form when the finally block runs.
			return VActionObjectConvertor.convert(_stub().getFontInformation(__sesssionID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			// The converted ServerException is thrown from a catch clause, so none of the later
			// catches in this try statement intercept it. It therefore leaves the method as the
			// declared core ServerException rather than being rewrapped as UnknownException.
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			// This method has no holders, so finally only closes the call record.
			_exiting(logInfo);
		}
	}

	/**
	 * Saves a batch of action objects for one model. transactionInfo, saveFailed and idMapperList
	 * are holders, converted before the call and copied back afterwards. actionObjects, modelID
	 * and cancelDB_AccessOnError are plain inputs. Like getModelByOID, the method declares no
	 * ServerException and returns the converted VServerExceptionAsValuetype.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype save(final long sesssionID, final VNodeId modelID,
		final com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder transactionInfo, final VActionObject[] actionObjects,
		final boolean cancelDB_AccessOnError, final com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder saveFailed,
		final com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder idMapperList)
	{
		final ILogInfo logInfo = _entering("save");
		final long __sesssionID = sesssionID;
		final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __modelID = VNodeIdConvertor.convert(modelID);
		final VTransactionHolder __transactionInfo = VTransactionHolderConvertor.convert(transactionInfo);
		// The input array is converted before the try, together with the holders, so a failure
		// while converting it is not wrapped into UnknownException.
		final com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject[] __actionObjects = VActionObjectConvertor.convert(actionObjects);
		// The flag goes to the stub unchanged; this adapter does not interpret it.
		final boolean __cancelDB_AccessOnError = cancelDB_AccessOnError;
		final VSaveFailedInfoListHolder __saveFailed = VSaveFailedInfoListHolderConvertor.convert(saveFailed);
		final VIdMapperListHolder __idMapperList = VIdMapperListHolderConvertor.convert(idMapperList);
		try
		{
			// The three CORBA holders are passed by reference, so anything the stub places in them
			// is visible to the finally block.
			return VServerExceptionAsValuetypeConvertor.convert(_stub().save(__sesssionID, __modelID, __transactionInfo, __actionObjects, __cancelDB_AccessOnError, __saveFailed, __idMapperList));
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			// Three holders are copied back, each through the convertor for its element type. The
			// transaction holder is refreshed even if the save call threw, so the caller always
			// receives the value the CORBA holder ends up with.
			transactionInfo.value = VTransactionConvertor.convert(__transactionInfo.value);
			saveFailed.value = VSaveFailedInfoConvertor.convert(__saveFailed.value);
			idMapperList.value = VIdMapperConvertor.convert(__idMapperList.value);
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the root node id the server reports for the session, converted from the CORBA
	 * VNodeId to the core one.
	 */
	public VNodeId getArisRootID(final long sesssionID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getArisRootID");
		final long __sesssionID = sesssionID;
		try
		{
			// VNodeIdConvertor is overloaded; this call resolves to the single-id overload by the
			// stub's return type, while other methods in this class use its array and
			// two-dimensional forms in both directions.
			return VNodeIdConvertor.convert(_stub().getArisRootID(__sesssionID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Same shape as getArisRootID, calling the stub's getArisRootGroupID instead. Only the remote
	 * operation and the label given to _entering differ.
	 */
	public VNodeId getArisRootGroupID(final long sesssionID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getArisRootGroupID");
		final long __sesssionID = sesssionID;
		try
		{
			// The single-id VNodeIdConvertor overload converts the returned id; no holder or input
			// conversion is involved.
			return VNodeIdConvertor.convert(_stub().getArisRootGroupID(__sesssionID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Saves definitions carried as action objects under two transactions, defs and occs. Both are
	 * plain in values, so any change the server makes to them is not reflected back into the
	 * caller's objects. The returned VIdMapper array is converted to core form, and saveFailed is
	 * the only holder copied back.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper[] saveDefinitions(final long sesssionID, final VActionObject[] actionObjects,
		final com.quadetro.aris.cltech.common.core.webdesigner.VTransaction defs,
		final com.quadetro.aris.cltech.common.core.webdesigner.VTransaction occs,
		final com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder saveFailed)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("saveDefinitions");
		final long __sesssionID = sesssionID;
		// These four conversions run before the try, so an exception from any of them bypasses
		// both the exception mapping and _exiting.
		final com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject[] __actionObjects = VActionObjectConvertor.convert(actionObjects);
		// defs and occs are converted one after the other with the same convertor; they are
		// separate arguments and nothing here links them.
		final VTransaction __defs = VTransactionConvertor.convert(defs);
		final VTransaction __occs = VTransactionConvertor.convert(occs);
		final VSaveFailedInfoListHolder __saveFailed = VSaveFailedInfoListHolderConvertor.convert(saveFailed);
		try
		{
			// VIdMapperConvertor serves both this array result and the holder value in save, so it
			// handles arrays of CORBA id mappers.
			return VIdMapperConvertor.convert(_stub().saveDefinitions(__sesssionID, __actionObjects, __defs, __occs, __saveFailed));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			// Only saveFailed is written back here; defs and occs are not holders.
			saveFailed.value = VSaveFailedInfoConvertor.convert(__saveFailed.value);
			_exiting(logInfo);
		}
	}

	/**
	 * Releases a transaction for the session. It returns nothing, so success is signalled only by
	 * the absence of an exception.
	 */
	public void release(final long sesssionID, final com.quadetro.aris.cltech.common.core.webdesigner.VTransaction transactionInfo)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("release");
		final long __sesssionID = sesssionID;
		try
		{
			// Unlike the holder conversions in other methods, this conversion sits inside the try.
			// A runtime failure in it is therefore caught and rethrown as UnknownException, and
			// _exiting still runs.
			final com.quadetro.aris.cltech.common.corba.webdesigner.VTransaction __transactionInfo = VTransactionConvertor.convert(transactionInfo);
			_stub().release(__sesssionID, __transactionInfo);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Creates a transaction on the server and returns it in core form. The result has the
	 * VTransaction type that release, saveDefinitions, the assignment operations and others accept
	 * as an argument.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VTransaction createTransaction(final long sesssionID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("createTransaction");
		final long __sesssionID = sesssionID;
		try
		{
			// VTransactionConvertor converts in both directions; here it turns the CORBA result
			// into the core type.
			return VTransactionConvertor.convert(_stub().createTransaction(__sesssionID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends an array of occurrence ids and returns the VModelInfoEx array the server builds for
	 * them, converted to core form.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[] getModelOccInfosForObjDefs(final long sesssionID, final VNodeId[] occurrenceIDs)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getModelOccInfosForObjDefs");
		final long __sesssionID = sesssionID;
		try
		{
			// The id array is converted inside the try with the array overload of
			// VNodeIdConvertor, so a conversion failure becomes UnknownException.
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __occurrenceIDs = VNodeIdConvertor.convert(occurrenceIDs);
			return VModelInfoExConvertor.convert(_stub().getModelOccInfosForObjDefs(__sesssionID, __occurrenceIDs));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the single VModelInfo the server reports for one occurrence id.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo getModelIDFromOccID(final long sesssionID, final VNodeId occurrenceID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getModelIDFromOccID");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __occurrenceID = VNodeIdConvertor.convert(occurrenceID);
			// VModelInfoConvertor is used for a single object here and for arrays in other
			// methods, so it is overloaded by argument type.
			return VModelInfoConvertor.convert(_stub().getModelIDFromOccID(__sesssionID, __occurrenceID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns an array of VModelInfo for one occurrence id; only the id needs converting on the
	 * way in.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo[] getAssignmentInfoForConnectableDef(final long sesssionID, final VNodeId occurrenceID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getAssignmentInfoForConnectableDef");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __occurrenceID = VNodeIdConvertor.convert(occurrenceID);
			// This call uses the array overload of VModelInfoConvertor.
			return VModelInfoConvertor.convert(_stub().getAssignmentInfoForConnectableDef(__sesssionID, __occurrenceID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the VModelAssignmentInfo entries the server gives for one model id, converted
	 * element type by element type into the core classes.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo[] getAssignmentInfoForModel(final long sesssionID, final VNodeId modelID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getAssignmentInfoForModel");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __modelID = VNodeIdConvertor.convert(modelID);
			// The model id is converted inside the try, so a failure there is wrapped rather than
			// escaping raw.
			return VModelAssignmentInfoConvertor.convert(_stub().getAssignmentInfoForModel(__sesssionID, __modelID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns VSuperiorConnectableDefInfo entries for one model id. Its shape matches
	 * getAssignmentInfoForModel; only the remote operation and result convertor differ.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo[] getSuperiorItemInfoForModel(final long sesssionID, final VNodeId modelID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getSuperiorItemInfoForModel");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __modelID = VNodeIdConvertor.convert(modelID);
			// VSuperiorConnectableDefInfoConvertor maps the CORBA array back to core types.
			return VSuperiorConnectableDefInfoConvertor.convert(_stub().getSuperiorItemInfoForModel(__sesssionID, __modelID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns VConnectableDefInfo entries for the given childID, converted back to core form.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[] getSuperiorConnectables(final long sesssionID, final VNodeId childID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getSuperiorConnectables");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __childID = VNodeIdConvertor.convert(childID);
			// VConnectableDefInfoConvertor is shared with getConnectableDefInfosForConnectableOccs
			// and getNestedElements, which return the same element type.
			return VConnectableDefInfoConvertor.convert(_stub().getSuperiorConnectables(__sesssionID, __childID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the VCxnInfo array the server reports for one occurrence id.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo[] getCxnInfoForObjDef(final long sesssionID, final VNodeId occurrenceID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getCxnInfoForObjDef");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __occurrenceID = VNodeIdConvertor.convert(occurrenceID);
			// The occurrence id is converted inside the try, then the result array is converted in
			// the same expression as the call.
			return VCxnInfoConvertor.convert(_stub().getCxnInfoForObjDef(__sesssionID, __occurrenceID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Searches using text, objTypeID, contentSearch, scopeGroupID, lockedBy and notifyStatus. The
	 * string, int, boolean and int array go to the stub unchanged; only scopeGroupID and lockedBy
	 * need conversion, and that happens inside the try. The VObjDefSearchInfo results are
	 * converted back to core form.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[] searchObjDef(final long sesssionID, final java.lang.String text, final int objTypeID,
		final boolean contentSearch, final VNodeId scopeGroupID, final VNodeId[] lockedBy,
		final int[] notifyStatus)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("searchObjDef");
		final long __sesssionID = sesssionID;
		final java.lang.String __text = text;
		final int __objTypeID = objTypeID;
		final boolean __contentSearch = contentSearch;
		// The int array local refers to the caller's array object; no copy is made here.
		final int[] __notifyStatus = notifyStatus;
		try
		{
			// A single VNodeId and a VNodeId array are converted by two different overloads of the
			// same convertor.
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __scopeGroupID = VNodeIdConvertor.convert(scopeGroupID);
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __lockedBy = VNodeIdConvertor.convert(lockedBy);
			return VObjDefSearchInfoConvertor.convert(_stub().searchObjDef(__sesssionID, __text, __objTypeID, __contentSearch, __scopeGroupID, __lockedBy, __notifyStatus));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Requests definition locks in a new transaction. The new transaction comes back through
	 * transInfo and the action objects through AOList, both holders. The method declares no
	 * ServerException and returns the converted VServerExceptionAsValuetype, as getModelByOID
	 * does.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype getDefinitionLockInNewTransaction(final long sesssionID, final VNodeId[] empty_locked,
		final com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder transInfo,
		final com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder AOList)
	{
		final ILogInfo logInfo = _entering("getDefinitionLockInNewTransaction");
		final long __sesssionID = sesssionID;
		// empty_locked is converted before the try together with the two holders, so the finally
		// block can use them.
		final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __empty_locked = VNodeIdConvertor.convert(empty_locked);
		final VTransactionHolder __transInfo = VTransactionHolderConvertor.convert(transInfo);
		final ActionObjectListHolder __AOList = ActionObjectListHolderConvertor.convert(AOList);
		try
		{
			return VServerExceptionAsValuetypeConvertor.convert(_stub().getDefinitionLockInNewTransaction(__sesssionID, __empty_locked, __transInfo, __AOList));
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			// No ServerException catch comes before this one, because the stub operation returns
			// its outcome as a value; the remaining catch chain matches the other methods.
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			// The transaction is copied back first, then the action objects. Both copies happen
			// whether the stub call returned or threw.
			transInfo.value = VTransactionConvertor.convert(__transInfo.value);
			AOList.value = VActionObjectConvertor.convert(__AOList.value);
			_exiting(logInfo);
		}
	}

	/**
	 * Variant that takes an existing transaction as a plain in value, so the caller's VTransaction
	 * is not updated. withDependencies is passed through, and the locked definitions come back as
	 * the returned VActionObject array.
	 */
	public VActionObject[] getDefinitionLockInExistingTransaction(final long sesssionID, final VNodeId[] definitionIDs,
		final com.quadetro.aris.cltech.common.core.webdesigner.VTransaction transactionInfo, final boolean withDependencies)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getDefinitionLockInExistingTransaction");
		final long __sesssionID = sesssionID;
		final boolean __withDependencies = withDependencies;
		try
		{
			// Both the id array and the transaction are converted inside the try, so a conversion
			// failure is reported as UnknownException.
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __definitionIDs = VNodeIdConvertor.convert(definitionIDs);
			final com.quadetro.aris.cltech.common.corba.webdesigner.VTransaction __transactionInfo = VTransactionConvertor.convert(transactionInfo);
			return VActionObjectConvertor.convert(_stub().getDefinitionLockInExistingTransaction(__sesssionID, __definitionIDs, __transactionInfo, __withDependencies));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends occurrenceID, targetGroupID, modelType, modelName, mInitialValues and transactionInfo,
	 * and returns the converted VModelInfo. The int and String go through unchanged. The two ids,
	 * the initial values and the transaction are converted inside the try.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo createAssignmentNewModel(final long sesssionID, final VNodeId occurrenceID,
		final VNodeId targetGroupID, final int modelType, final java.lang.String modelName,
		final ModelInitialValues mInitialValues, final com.quadetro.aris.cltech.common.core.webdesigner.VTransaction transactionInfo)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("createAssignmentNewModel");
		final long __sesssionID = sesssionID;
		final int __modelType = modelType;
		final java.lang.String __modelName = modelName;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __occurrenceID = VNodeIdConvertor.convert(occurrenceID);
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __targetGroupID = VNodeIdConvertor.convert(targetGroupID);
			// ModelInitialValues uses the imported convertor from the web package, unlike the
			// webdesigner types, whose convertors live in this package.
			final com.quadetro.aris.cltech.common.corba.web.ModelInitialValues __mInitialValues = ModelInitialValuesConvertor.convert(mInitialValues);
			final com.quadetro.aris.cltech.common.corba.webdesigner.VTransaction __transactionInfo = VTransactionConvertor.convert(transactionInfo);
			// The transaction is an in value here, so nothing from the server flows back into the
			// caller's VTransaction.
			return VModelInfoConvertor.convert(_stub().createAssignmentNewModel(__sesssionID, __occurrenceID, __targetGroupID, __modelType, __modelName, __mInitialValues, __transactionInfo));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends an occurrence id, a model id and a transaction, and returns the VModelInfo from the
	 * server. All three arguments are converted inside the try.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo createAssignmentExistModel(final long sesssionID, final VNodeId occurrenceID,
		final VNodeId modelID, final com.quadetro.aris.cltech.common.core.webdesigner.VTransaction transactionInfo)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("createAssignmentExistModel");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __occurrenceID = VNodeIdConvertor.convert(occurrenceID);
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __modelID = VNodeIdConvertor.convert(modelID);
			final com.quadetro.aris.cltech.common.corba.webdesigner.VTransaction __transactionInfo = VTransactionConvertor.convert(transactionInfo);
			// The result uses the single-object VModelInfoConvertor overload, matching
			// createAssignmentNewModel.
			return VModelInfoConvertor.convert(_stub().createAssignmentExistModel(__sesssionID, __occurrenceID, __modelID, __transactionInfo));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Deletes an assignment given definitionID, modelID and a transaction. It returns nothing, so
	 * success is signalled only by the absence of an exception.
	 */
	public void deleteAssignment(final long sesssionID, final VNodeId definitionID, final VNodeId modelID,
		final com.quadetro.aris.cltech.common.core.webdesigner.VTransaction transactionInfo)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("deleteAssignment");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __definitionID = VNodeIdConvertor.convert(definitionID);
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __modelID = VNodeIdConvertor.convert(modelID);
			final com.quadetro.aris.cltech.common.corba.webdesigner.VTransaction __transactionInfo = VTransactionConvertor.convert(transactionInfo);
			// Three conversions precede this call inside the try; if any of them throws, the stub
			// is never called.
			_stub().deleteAssignment(__sesssionID, __definitionID, __modelID, __transactionInfo);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends an array of definition ids and returns the VFailedToDeleteConDefInfo array the server
	 * produces, converted to core form.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[] deleteConnectableDefs(final long sesssionID, final VNodeId[] definitionIDs)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("deleteConnectableDefs");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __definitionIDs = VNodeIdConvertor.convert(definitionIDs);
			// The input ids and the result are converted in this try, so a failure in either
			// becomes UnknownException.
			return VFailedToDeleteConDefInfoConvertor.convert(_stub().deleteConnectableDefs(__sesssionID, __definitionIDs));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the VModelInfo array the server gives for an array of model ids.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo[] getModelInfos(final long sesssionID, final VNodeId[] modelIDs)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getModelInfos");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __modelIDs = VNodeIdConvertor.convert(modelIDs);
			// The array overload of VModelInfoConvertor converts the result.
			return VModelInfoConvertor.convert(_stub().getModelInfos(__sesssionID, __modelIDs));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes one in-out holder and returns nothing, so the caller sees the outcome only through
	 * attributeRefreshList. The holder is converted before the try, passed to the stub, and its
	 * value converted back by VAttributeRefresherConvertor in finally.
	 */
	public void refreshAttributes(final long sesssionID, final com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder attributeRefreshList)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("refreshAttributes");
		final long __sesssionID = sesssionID;
		// Converting the holder outside the try keeps it visible to the finally block.
		final AttributeRefresherListHolder __attributeRefreshList = AttributeRefresherListHolderConvertor.convert(attributeRefreshList);
		try
		{
			_stub().refreshAttributes(__sesssionID, __attributeRefreshList);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			// The holder value is refreshed even if the stub call threw.
			attributeRefreshList.value = VAttributeRefresherConvertor.convert(__attributeRefreshList.value);
			_exiting(logInfo);
		}
	}

	/**
	 * Sends an array of ids and returns the VActionObject array from the server, converted to core
	 * form.
	 */
	public VActionObject[] refreshAttrDefObjects(final long sesssionID, final VNodeId[] attrDefList)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("refreshAttrDefObjects");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __attrDefList = VNodeIdConvertor.convert(attrDefList);
			// VActionObjectConvertor is used in both directions in this class; here it converts a
			// CORBA result array.
			return VActionObjectConvertor.convert(_stub().refreshAttrDefObjects(__sesssionID, __attrDefList));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns a two-dimensional VNodeId array for an array of definition ids.
	 */
	public VNodeId[][] refreshAssignmentState(final long sesssionID, final VNodeId[] definitionIDList)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("refreshAssignmentState");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __definitionIDList = VNodeIdConvertor.convert(definitionIDList);
			// The same convertor name handles the two-dimensional result, selected by the stub's
			// return type, while the one-dimensional input uses the array overload.
			return VNodeIdConvertor.convert(_stub().refreshAssignmentState(__sesssionID, __definitionIDList));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the byte array from the stub as it is, with no convertor; this adapter does not
	 * interpret its content.
	 */
	public byte[] getCOMDefData(final long sesssionID, final VNodeId definitionID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getCOMDefData");
		final long __sesssionID = sesssionID;
		try
		{
			// Only the definition id needs converting; it is done inside the try.
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __definitionID = VNodeIdConvertor.convert(definitionID);
			return _stub().getCOMDefData(__sesssionID, __definitionID);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns VGroupActionObject entries for an array of ids.
	 */
	public VGroupActionObject[] getGroups(final long sesssionID, final VNodeId[] IDs)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getGroups");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __IDs = VNodeIdConvertor.convert(IDs);
			// VGroupActionObjectConvertor is imported from the CORBA webactionobject package,
			// alongside the other action-object convertors.
			return VGroupActionObjectConvertor.convert(_stub().getGroups(__sesssionID, __IDs));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends a connection definition id and the int modeNonUniqueCxn, which goes through unchanged,
	 * and returns the converted VNonUniqueCxnInfo array.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo[] getConnectedNonUniqueCxns(final long sesssionID, final VNodeId cxnDefID,
		final int modeNonUniqueCxn)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getConnectedNonUniqueCxns");
		final long __sesssionID = sesssionID;
		final int __modeNonUniqueCxn = modeNonUniqueCxn;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __cxnDefID = VNodeIdConvertor.convert(cxnDefID);
			// The mode is passed as the same int value the caller supplied; this adapter does not
			// check its range.
			return VNonUniqueCxnInfoConvertor.convert(_stub().getConnectedNonUniqueCxns(__sesssionID, __cxnDefID, __modeNonUniqueCxn));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends two id arrays, attributes and resultIDs, and returns VAttrDefActionObject entries
	 * converted to core form.
	 */
	public VAttrDefActionObject[] getAttributes(final long sesssionID, final VNodeId[] attributes,
		final VNodeId[] resultIDs)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getAttributes");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __attributes = VNodeIdConvertor.convert(attributes);
			// Each array is converted separately, so the two calls can yield arrays of different
			// length only if the inputs differ in length.
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __resultIDs = VNodeIdConvertor.convert(resultIDs);
			return VAttrDefActionObjectConvertor.convert(_stub().getAttributes(__sesssionID, __attributes, __resultIDs));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Extended form of getAttributes with an extra int array modes, passed to the stub as the same
	 * array object. The other two id arrays are converted inside the try.
	 */
	public VAttrDefActionObject[] getAttributesEx(final long sesssionID, final VNodeId[] attributes,
		final VNodeId[] empty_resultIDs, final int[] modes)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getAttributesEx");
		final long __sesssionID = sesssionID;
		final int[] __modes = modes;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __attributes = VNodeIdConvertor.convert(attributes);
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __empty_resultIDs = VNodeIdConvertor.convert(empty_resultIDs);
			// The result type and convertor match getAttributes.
			return VAttrDefActionObjectConvertor.convert(_stub().getAttributesEx(__sesssionID, __attributes, __empty_resultIDs, __modes));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the VDesignerLangInfo array the server reports for the session; only the session id
	 * is sent.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo[] getLanguageInformation(final long sesssionID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getLanguageInformation");
		final long __sesssionID = sesssionID;
		try
		{
			// The result conversion happens inside the try, so a failure there is reported as
			// UnknownException.
			return VDesignerLangInfoConvertor.convert(_stub().getLanguageInformation(__sesssionID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns VConnectableDefInfo entries for an array of occurrence ids.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[] getConnectableDefInfosForConnectableOccs(final long sesssionID,
		final VNodeId[] connectableOccIDs)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getConnectableDefInfosForConnectableOccs");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __connectableOccIDs = VNodeIdConvertor.convert(connectableOccIDs);
			// Uses the same result convertor as getSuperiorConnectables.
			return VConnectableDefInfoConvertor.convert(_stub().getConnectableDefInfosForConnectableOccs(__sesssionID, __connectableOccIDs));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends action objects and the withDefinitions flag, and receives action objects through the
	 * AOList holder. Like the other value-returning methods, it declares no ServerException and
	 * returns the converted VServerExceptionAsValuetype.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype getUMLObjectNet(final long sesssionID, final VActionObject[] objects,
		final boolean withDefinitions, final com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder AOList)
	{
		final ILogInfo logInfo = _entering("getUMLObjectNet");
		final long __sesssionID = sesssionID;
		// The input objects and the holder are both converted before the try.
		final com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject[] __objects = VActionObjectConvertor.convert(objects);
		final boolean __withDefinitions = withDefinitions;
		final ActionObjectListHolder __AOList = ActionObjectListHolderConvertor.convert(AOList);
		try
		{
			return VServerExceptionAsValuetypeConvertor.convert(_stub().getUMLObjectNet(__sesssionID, __objects, __withDefinitions, __AOList));
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			// The holder's value is converted back to core action objects after the call, whether
			// it succeeded or not.
			AOList.value = VActionObjectConvertor.convert(__AOList.value);
			_exiting(logInfo);
		}
	}

	/**
	 * Like getUMLObjectNet, but also takes a transaction as a plain in value. Results come back
	 * through two holders, AOList and alreadyLocked. No ServerException is declared, and the
	 * outcome is returned as a converted value.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype getAndLockUMLObjectNet(final long sesssionID, final VActionObject[] objects,
		final com.quadetro.aris.cltech.common.core.webdesigner.VTransaction transactionInfo,
		final com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder AOList,
		final com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder alreadyLocked)
	{
		final ILogInfo logInfo = _entering("getAndLockUMLObjectNet");
		final long __sesssionID = sesssionID;
		final com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject[] __objects = VActionObjectConvertor.convert(objects);
		final com.quadetro.aris.cltech.common.corba.webdesigner.VTransaction __transactionInfo = VTransactionConvertor.convert(transactionInfo);
		final ActionObjectListHolder __AOList = ActionObjectListHolderConvertor.convert(AOList);
		// stringlistHolder and its convertor are used under exactly those names; the holder is
		// converted before the try so the finally block can reach it.
		final stringlistHolder __alreadyLocked = stringlistHolderConvertor.convert(alreadyLocked);
		try
		{
			return VServerExceptionAsValuetypeConvertor.convert(_stub().getAndLockUMLObjectNet(__sesssionID, __objects, __transactionInfo, __AOList, __alreadyLocked));
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			AOList.value = VActionObjectConvertor.convert(__AOList.value);
			// alreadyLocked is assigned directly without a convertor, so the core and CORBA
			// holders here share the same value type.
			alreadyLocked.value = __alreadyLocked.value;
			_exiting(logInfo);
		}
	}

	/**
	 * Sends one definition id and returns the transaction the server hands back, converted with
	 * VTransactionConvertor.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VTransaction lockAttrDefObject(final long sesssionID, final VNodeId definitionID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("lockAttrDefObject");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __definitionID = VNodeIdConvertor.convert(definitionID);
			// The result has the core VTransaction type that release and the other
			// transaction-taking methods accept.
			return VTransactionConvertor.convert(_stub().lockAttrDefObject(__sesssionID, __definitionID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes only the session and one holder, AOList, and returns the converted
	 * VServerExceptionAsValuetype without declaring ServerException.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype getUMLPackageRoots(final long sesssionID,
		final com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder AOList)
	{
		final ILogInfo logInfo = _entering("getUMLPackageRoots");
		final long __sesssionID = sesssionID;
		final ActionObjectListHolder __AOList = ActionObjectListHolderConvertor.convert(AOList);
		try
		{
			return VServerExceptionAsValuetypeConvertor.convert(_stub().getUMLPackageRoots(__sesssionID, __AOList));
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			// The holder is refreshed with converted action objects in every case, as in the other
			// value-returning methods.
			AOList.value = VActionObjectConvertor.convert(__AOList.value);
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the array of ids the server reports for one model id.
	 */
	public VNodeId[] getObjDefsWithAssignmentsToModel(final long sesssionID, final VNodeId modelID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getObjDefsWithAssignmentsToModel");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __modelID = VNodeIdConvertor.convert(modelID);
			// Single-id conversion on the way in, array conversion on the way out, both inside the
			// try.
			return VNodeIdConvertor.convert(_stub().getObjDefsWithAssignmentsToModel(__sesssionID, __modelID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns a VModelInfo array for the session alone; no other arguments are sent.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo[] getUMLDiagramRoots(final long sesssionID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getUMLDiagramRoots");
		final long __sesssionID = sesssionID;
		try
		{
			return VModelInfoConvertor.convert(_stub().getUMLDiagramRoots(__sesssionID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends the namespace string unchanged and returns the converted VModelInfo array.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo[] getUMLDiagramsInNamespace(final long sesssionID, final java.lang.String namespace)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getUMLDiagramsInNamespace");
		final long __sesssionID = sesssionID;
		final java.lang.String __namespace = namespace;
		try
		{
			// The string needs no conversion; only the result does.
			return VModelInfoConvertor.convert(_stub().getUMLDiagramsInNamespace(__sesssionID, __namespace));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends the guid string unchanged and returns the single VNodeId the server maps it to.
	 */
	public VNodeId getObjdefIDbyGUID(final long sesssionID, final java.lang.String guid)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getObjdefIDbyGUID");
		final long __sesssionID = sesssionID;
		final java.lang.String __guid = guid;
		try
		{
			// The string passes through as the same reference, and the returned id uses the
			// single-id overload.
			return VNodeIdConvertor.convert(_stub().getObjdefIDbyGUID(__sesssionID, __guid));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Same shape as getObjdefIDbyGUID, calling getConnectabledefIDbyGUID on the stub.
	 */
	public VNodeId getConnectabledefIDbyGUID(final long sesssionID, final java.lang.String guid)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getConnectabledefIDbyGUID");
		final long __sesssionID = sesssionID;
		final java.lang.String __guid = guid;
		try
		{
			return VNodeIdConvertor.convert(_stub().getConnectabledefIDbyGUID(__sesssionID, __guid));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Array form of the GUID lookup: the String array goes to the stub as the same array object,
	 * and the returned ids come back as a converted VNodeId array.
	 */
	public VNodeId[] getConnectableDefIDsByGUIDs(final long sesssionID, final java.lang.String[] GUIDs)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getConnectableDefIDsByGUIDs");
		final long __sesssionID = sesssionID;
		final java.lang.String[] __GUIDs = GUIDs;
		try
		{
			// The conversion on the way out uses the array overload of VNodeIdConvertor.
			return VNodeIdConvertor.convert(_stub().getConnectableDefIDsByGUIDs(__sesssionID, __GUIDs));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends one id and returns the VOccInfo the server reports for it, converted to core form.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo getOccByOID(final long sesssionID, final VNodeId ID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getOccByOID");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __ID = VNodeIdConvertor.convert(ID);
			// VOccInfoConvertor lives in this package, like the other webdesigner convertors used
			// without an import.
			return VOccInfoConvertor.convert(_stub().getOccByOID(__sesssionID, __ID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * GUID lookup for groups, with the same shape as getObjdefIDbyGUID.
	 */
	public VNodeId getGroupIDbyGUID(final long sesssionID, final java.lang.String guid)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getGroupIDbyGUID");
		final long __sesssionID = sesssionID;
		final java.lang.String __guid = guid;
		try
		{
			return VNodeIdConvertor.convert(_stub().getGroupIDbyGUID(__sesssionID, __guid));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * GUID lookup for models, with the same shape as getObjdefIDbyGUID.
	 */
	public VNodeId getModelIDbyGUID(final long sesssionID, final java.lang.String guid)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getModelIDbyGUID");
		final long __sesssionID = sesssionID;
		final java.lang.String __guid = guid;
		try
		{
			return VNodeIdConvertor.convert(_stub().getModelIDbyGUID(__sesssionID, __guid));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns a whole VModelInfo for a GUID rather than just an id; the GUID string is passed
	 * unchanged.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo getModelInfobyGUID(final long sesssionID, final java.lang.String GUID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getModelInfobyGUID");
		final long __sesssionID = sesssionID;
		final java.lang.String __GUID = GUID;
		try
		{
			return VModelInfoConvertor.convert(_stub().getModelInfobyGUID(__sesssionID, __GUID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the server's boolean directly, with no conversion; only the ignoreIDs array is
	 * converted, inside the try.
	 */
	public boolean isIdentifierUnique(final long sesssionID, final java.lang.String identifier,
		final VNodeId[] ignoreIDs)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("isIdentifierUnique");
		final long __sesssionID = sesssionID;
		final java.lang.String __identifier = identifier;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __ignoreIDs = VNodeIdConvertor.convert(ignoreIDs);
			// A stub failure never yields false here: it surfaces as one of the mapped exceptions.
			return _stub().isIdentifierUnique(__sesssionID, __identifier, __ignoreIDs);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends modelName, modelTypeNum, modelIDtoRename, parentGroupID and ignoreIDs, and returns the
	 * server's boolean unchanged. The string and int pass through; the ids are converted inside
	 * the try.
	 */
	public boolean isModelNameUnique(final long sesssionID, final java.lang.String modelName,
		final int modelTypeNum, final VNodeId modelIDtoRename, final VNodeId parentGroupID, final VNodeId[] ignoreIDs)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("isModelNameUnique");
		final long __sesssionID = sesssionID;
		final java.lang.String __modelName = modelName;
		final int __modelTypeNum = modelTypeNum;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __modelIDtoRename = VNodeIdConvertor.convert(modelIDtoRename);
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __parentGroupID = VNodeIdConvertor.convert(parentGroupID);
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __ignoreIDs = VNodeIdConvertor.convert(ignoreIDs);
			// The boolean result is returned directly; a failure raises an exception rather than
			// producing a value.
			return _stub().isModelNameUnique(__sesssionID, __modelName, __modelTypeNum, __modelIDtoRename, __parentGroupID, __ignoreIDs);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Same shape as isModelNameUnique, with objDefName, objTypeNum and OBJDEFtoRename in place of
	 * the model arguments.
	 */
	public boolean isObjDefNameUnique(final long sesssionID, final java.lang.String objDefName, final int objTypeNum,
		final VNodeId OBJDEFtoRename, final VNodeId parentGroupID, final VNodeId[] ignoreIDs)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("isObjDefNameUnique");
		final long __sesssionID = sesssionID;
		final java.lang.String __objDefName = objDefName;
		final int __objTypeNum = objTypeNum;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __OBJDEFtoRename = VNodeIdConvertor.convert(OBJDEFtoRename);
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __parentGroupID = VNodeIdConvertor.convert(parentGroupID);
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __ignoreIDs = VNodeIdConvertor.convert(ignoreIDs);
			// The three id conversions above run in order, and the stub is called only if all of
			// them succeed.
			return _stub().isObjDefNameUnique(__sesssionID, __objDefName, __objTypeNum, __OBJDEFtoRename, __parentGroupID, __ignoreIDs);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Group variant of the name checks; it takes no type number, only the name and three id
	 * arguments.
	 */
	public boolean isGroupNameUnique(final long sesssionID, final java.lang.String groupName,
		final VNodeId groupIDtoRename, final VNodeId parentGroupID, final VNodeId[] ignoreIDs)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("isGroupNameUnique");
		final long __sesssionID = sesssionID;
		final java.lang.String __groupName = groupName;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __groupIDtoRename = VNodeIdConvertor.convert(groupIDtoRename);
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __parentGroupID = VNodeIdConvertor.convert(parentGroupID);
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __ignoreIDs = VNodeIdConvertor.convert(ignoreIDs);
			// The boolean from the stub is returned as it is.
			return _stub().isGroupNameUnique(__sesssionID, __groupName, __groupIDtoRename, __parentGroupID, __ignoreIDs);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Creates a model under parentGroupID and returns its id. createdModelName is a StringHolder
	 * converted to org.omg.CORBA.StringHolder before the try, and its value is copied back into
	 * the caller's holder in finally.
	 */
	public VNodeId createNewModel(final long sesssionID, final VNodeId parentGroupID, final int modelTypeNum,
		final ModelInitialValues mInitialValues, final StringHolder createdModelName)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("createNewModel");
		final long __sesssionID = sesssionID;
		final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __parentGroupID = VNodeIdConvertor.convert(parentGroupID);
		final int __modelTypeNum = modelTypeNum;
		final com.quadetro.aris.cltech.common.corba.web.ModelInitialValues __mInitialValues = ModelInitialValuesConvertor.convert(mInitialValues);
		// The CORBA StringHolder is the standard holder type for string out parameters; it is
		// created from the caller's holder so the stub can set its value.
		final org.omg.CORBA.StringHolder __createdModelName = StringHolderConvertor.convert(createdModelName);
		try
		{
			return VNodeIdConvertor.convert(_stub().createNewModel(__sesssionID, __parentGroupID, __modelTypeNum, __mInitialValues, __createdModelName));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			// The string is copied back directly, with no convertor, even when the call threw.
			createdModelName.value = __createdModelName.value;
			_exiting(logInfo);
		}
	}

	/**
	 * Creates a group under parentGroupID, returns its id, and passes createdGroupName back
	 * through a StringHolder the same way createNewModel does.
	 */
	public VNodeId createNewGroup(final long sesssionID, final VNodeId parentGroupID,
		final StringHolder createdGroupName)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("createNewGroup");
		final long __sesssionID = sesssionID;
		final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __parentGroupID = VNodeIdConvertor.convert(parentGroupID);
		final org.omg.CORBA.StringHolder __createdGroupName = StringHolderConvertor.convert(createdGroupName);
		try
		{
			return VNodeIdConvertor.convert(_stub().createNewGroup(__sesssionID, __parentGroupID, __createdGroupName));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			// The group name reaches the caller only through this copy.
			createdGroupName.value = __createdGroupName.value;
			_exiting(logInfo);
		}
	}

	/**
	 * Renames a group and returns nothing. groupName is a StringHolder, so the caller's holder
	 * ends up with whatever value the CORBA holder holds after the call.
	 */
	public void renameGroup(final long sesssionID, final VNodeId groupID,
		final StringHolder groupName)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("renameGroup");
		final long __sesssionID = sesssionID;
		final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __groupID = VNodeIdConvertor.convert(groupID);
		final org.omg.CORBA.StringHolder __groupName = StringHolderConvertor.convert(groupName);
		try
		{
			_stub().renameGroup(__sesssionID, __groupID, __groupName);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			// This write-back runs even if the rename threw, so the caller's holder reflects the
			// CORBA holder at that point.
			groupName.value = __groupName.value;
			_exiting(logInfo);
		}
	}

	/**
	 * Removes the models named by an id array; no result is returned.
	 */
	public void removeModels(final long sesssionID, final VNodeId[] IDs)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("removeModels");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __IDs = VNodeIdConvertor.convert(IDs);
			// The id array is converted inside the try, so a conversion failure is wrapped as
			// UnknownException and the stub is not called.
			_stub().removeModels(__sesssionID, __IDs);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes two holders, AOList and IDsList, and returns the converted VServerExceptionAsValuetype
	 * without declaring ServerException.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype getAllStereotypes(final long sesssionID,
		final com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder AOList,
		final com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder IDsList)
	{
		final ILogInfo logInfo = _entering("getAllStereotypes");
		final long __sesssionID = sesssionID;
		final ActionObjectListHolder __AOList = ActionObjectListHolderConvertor.convert(AOList);
		// VNodeIdListHolder is converted before the try like the action-object holder, so both are
		// visible to finally.
		final VNodeIdListHolder __IDsList = VNodeIdListHolderConvertor.convert(IDsList);
		try
		{
			return VServerExceptionAsValuetypeConvertor.convert(_stub().getAllStereotypes(__sesssionID, __AOList, __IDsList));
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			AOList.value = VActionObjectConvertor.convert(__AOList.value);
			// The id list value is converted back with the array overload of VNodeIdConvertor.
			IDsList.value = VNodeIdConvertor.convert(__IDsList.value);
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the int array from the stub as it is, with no conversion; the node id array is
	 * converted on the way in.
	 */
	public int[] getAccessRights(final long sesssionID, final VNodeId[] nodeIDs)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getAccessRights");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __nodeIDs = VNodeIdConvertor.convert(nodeIDs);
			// The caller receives the array object the stub returned.
			return _stub().getAccessRights(__sesssionID, __nodeIDs);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends an array of node ids and returns the VActionObject array from the server, converted to
	 * core form.
	 */
	public VActionObject[] getAttachedConnectables(final long sesssionID, final VNodeId[] nodeIDs)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getAttachedConnectables");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __nodeIDs = VNodeIdConvertor.convert(nodeIDs);
			return VActionObjectConvertor.convert(_stub().getAttachedConnectables(__sesssionID, __nodeIDs));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends a node id array and the int numFlags, and returns nothing; numFlags passes through
	 * unchanged.
	 */
	public void setModelFlags(final long sesssionID, final VNodeId[] nodeIDs, final int numFlags)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("setModelFlags");
		final long __sesssionID = sesssionID;
		final int __numFlags = numFlags;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __nodeIDs = VNodeIdConvertor.convert(nodeIDs);
			_stub().setModelFlags(__sesssionID, __nodeIDs, __numFlags);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Asks for numberOfGUIDs new identifiers and returns them as core VGUID values. The count is
	 * passed as is, with no check here for zero or negative values.
	 */
	public VGUID[] createGUIDs(final long sesssionID, final int numberOfGUIDs)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("createGUIDs");
		final long __sesssionID = sesssionID;
		final int __numberOfGUIDs = numberOfGUIDs;
		try
		{
			// VGUIDConvertor is imported from the ariscommon CORBA package and converts the result
			// array.
			return VGUIDConvertor.convert(_stub().createGUIDs(__sesssionID, __numberOfGUIDs));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the id array the server reports for one model id.
	 */
	public VNodeId[] getStateMachineStates(final long sesssionID, final VNodeId modelID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getStateMachineStates");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __modelID = VNodeIdConvertor.convert(modelID);
			return VNodeIdConvertor.convert(_stub().getStateMachineStates(__sesssionID, __modelID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends one id and the withIDs flag, and returns VConnectableDefInfo entries converted to core
	 * form.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[] getNestedElements(final long sesssionID, final VNodeId ID, final boolean withIDs)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getNestedElements");
		final long __sesssionID = sesssionID;
		final boolean __withIDs = withIDs;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __ID = VNodeIdConvertor.convert(ID);
			// The flag goes through unchanged and only the id is converted.
			return VConnectableDefInfoConvertor.convert(_stub().getNestedElements(__sesssionID, __ID, __withIDs));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the model ids the server reports for one occurrence id.
	 */
	public VNodeId[] getModelsForObjDefOccurrence(final long sesssionID, final VNodeId occurrenceID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getModelsForObjDefOccurrence");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __occurrenceID = VNodeIdConvertor.convert(occurrenceID);
			return VNodeIdConvertor.convert(_stub().getModelsForObjDefOccurrence(__sesssionID, __occurrenceID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends a VFontStyleSheetInfo and returns nothing; the info is converted inside the try.
	 */
	public void createFont(final long sesssionID, final com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo fontInfo)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("createFont");
		final long __sesssionID = sesssionID;
		try
		{
			// VFontStyleSheetInfoConvertor converts from core to CORBA here; no conversion back is
			// needed because nothing is returned.
			final com.quadetro.aris.cltech.common.corba.webdesigner.VFontStyleSheetInfo __fontInfo = VFontStyleSheetInfoConvertor.convert(fontInfo);
			_stub().createFont(__sesssionID, __fontInfo);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns a VFunctionPrivileges object rather than a boolean, converted from the CORBA result.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges hasAdminPermission(final long sesssionID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("hasAdminPermission");
		final long __sesssionID = sesssionID;
		try
		{
			return VFunctionPrivilegesConvertor.convert(_stub().hasAdminPermission(__sesssionID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Moves elements within an occurrence transaction. occsTrans is an in-out holder, elements a
	 * plain array and movedElements an out holder. All three are converted before the try, and the
	 * two holders are copied back in finally. The method returns nothing.
	 */
	public void moveElements(final long sesssionID, final com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder occsTrans,
		final com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[] elements,
		final com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder movedElements)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("moveElements");
		final long __sesssionID = sesssionID;
		// These locals use fully qualified CORBA names, but they name the same package types as
		// the short names elsewhere.
		final com.quadetro.aris.cltech.common.corba.webdesigner.VTransactionHolder __occsTrans = VTransactionHolderConvertor.convert(occsTrans);
		final com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[] __elements = VMoveElementInfoConvertor.convert(elements);
		final com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfoListHolder __movedElements = VMovedElementInfoListHolderConvertor.convert(movedElements);
		try
		{
			_stub().moveElements(__sesssionID, __occsTrans, __elements, __movedElements);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			// The transaction comes back first, then the moved-element info. Both copies run
			// whether or not the move succeeded.
			occsTrans.value = VTransactionConvertor.convert(__occsTrans.value);
			movedElements.value = VMovedElementInfoConvertor.convert(__movedElements.value);
			_exiting(logInfo);
		}
	}

	/**
	 * Sends node ids and receives results through two holders, outputAOList and createdModelIDs;
	 * no value is returned. The holders and the input array are converted before the try.
	 */
	public void loadCxnsForMatrix(final long sesssionID, final VNodeId[] nodeIDs,
		final com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder outputAOList,
		final com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder createdModelIDs)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("loadCxnsForMatrix");
		final long __sesssionID = sesssionID;
		final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] __nodeIDs = VNodeIdConvertor.convert(nodeIDs);
		final ActionObjectListHolder __outputAOList = ActionObjectListHolderConvertor.convert(outputAOList);
		final VNodeIdListHolder __createdModelIDs = VNodeIdListHolderConvertor.convert(createdModelIDs);
		try
		{
			_stub().loadCxnsForMatrix(__sesssionID, __nodeIDs, __outputAOList, __createdModelIDs);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			// Both holders are refreshed even after a failed call, with action objects and ids
			// converted back to core types.
			outputAOList.value = VActionObjectConvertor.convert(__outputAOList.value);
			createdModelIDs.value = VNodeIdConvertor.convert(__createdModelIDs.value);
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the VConnectableOccInfo entries the server gives for one object definition id.
	 */
	public com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo[] getOccs(final long sesssionID, final VNodeId objectDefID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getOccs");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __objectDefID = VNodeIdConvertor.convert(objectDefID);
			return VConnectableOccInfoConvertor.convert(_stub().getOccs(__sesssionID, __objectDefID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the server's boolean unchanged for one connection definition id.
	 */
	public boolean cxnOccursInSomeModelWithWriteAccess(final long sesssionID, final VNodeId cxnDefID)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("cxnOccursInSomeModelWithWriteAccess");
		final long __sesssionID = sesssionID;
		try
		{
			final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId __cxnDefID = VNodeIdConvertor.convert(cxnDefID);
			// Only the id is converted; the boolean result needs no convertor.
			return _stub().cxnOccursInSomeModelWithWriteAccess(__sesssionID, __cxnDefID);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Sends a proposed array of VCxnDefActionObject and returns an array of the same type,
	 * converted with the same convertor in both directions.
	 */
	public VCxnDefActionObject[] checkUniqueOneToNCxns(final long sesssionID,
		final VCxnDefActionObject[] proposedCxnDefArr)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("checkUniqueOneToNCxns");
		final long __sesssionID = sesssionID;
		try
		{
			// The input conversion is inside the try, so a failure there is reported as
			// UnknownException.
			final com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObject[] __proposedCxnDefArr = VCxnDefActionObjectConvertor.convert(proposedCxnDefArr);
			return VCxnDefActionObjectConvertor.convert(_stub().checkUniqueOneToNCxns(__sesssionID, __proposedCxnDefArr));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * The only operation here without a session id. It passes the value string unchanged and
	 * returns the remote component converted into the core IArisComponentBI interface.
	 */
	public IArisComponentBI getArisComponent(final java.lang.String value)
		throws ServerException
	{
		final ILogInfo logInfo = _entering("getArisComponent");
		final java.lang.String __value = value;
		try
		{
			// IArisComponentConvertor comes from the aris CORBA package and turns the returned
			// CORBA reference into the core type.
			return IArisComponentConvertor.convert(_stub().getArisComponent(__value));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception)
		{
			throw ServerExceptionConvertor.convert(exception);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes no arguments and declares no checked exception. It returns the int from the stub
	 * unchanged, and its failures surface only as the mapped framework exceptions.
	 */
	public int getVersionNr()
	{
		final ILogInfo logInfo = _entering("getVersionNr");
		try
		{
			// With no arguments there is nothing to convert, so the try contains only the remote
			// call.
			return _stub().getVersionNr();
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST exception)
		{
			throw new ObjectNotExistException(exception);
		}
		catch (org.omg.CORBA.TRANSIENT exception)
		{
			throw new TransientException(exception);
		}
		catch (org.omg.CORBA.COMM_FAILURE exception)
		{
			throw new CommException(exception);
		}
		catch (org.omg.CORBA.NO_RESPONSE exception)
		{
			throw new NoResponseException(exception);
		}
		catch (org.omg.CORBA.BAD_OPERATION exception)
		{
			throw new BadOperationException(exception);
		}
		catch (org.omg.CORBA.BAD_PARAM exception)
		{
			throw new BadParamException(exception);
		}
		catch (org.omg.CORBA.SystemException exception)
		{
			throw new RemoteException(exception);
		}
		catch (CLException exception)
		{
			throw exception;
		}
		catch (java.lang.Exception exception)
		{
			throw new UnknownException(exception);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Casts whatever AAdapter's _getStub returns to IDesigner. If that object were not an
	 * IDesigner, the cast would throw ClassCastException; because every operation calls _stub
	 * inside its try, that would surface as UnknownException.
	 */
	private IDesigner _stub()
	{
		return (IDesigner)_getStub();
	}

    /**
     * Written with fully qualified names and no double-underscore locals, but it follows the same
     * flow as the other operations. sessionId and the typeNums array go to the stub unchanged, the
     * nodeIds array is converted inside the try, and the returned id array is converted back to
     * core form.
     */
    public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] getNonReadableGroupsWithConnectedObjects(long sessionId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] nodeIds, int[] typeNums) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        // _li is the call-record token, closed by _exiting in the finally block below.
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("getNonReadableGroupsWithConnectedObjects");
        try
        {
            // Both conversions, the input nodeIds and the returned array, sit in this one
            // expression inside the try, so a failure in either is mapped like a stub failure.
            return com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(_stub().getNonReadableGroupsWithConnectedObjects(sessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(nodeIds), typeNums));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            // As in the other methods, the converted ServerException is thrown from the catch
            // clause and so is not rewrapped by the later catches.
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException ex)
        {
            // Framework exceptions are rethrown unchanged so the final catch does not turn them
            // into UnknownException.
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            // The finally block holds only _exiting, because this method has no holders to copy
            // back.
            _exiting(_li);
        }
    }
}
