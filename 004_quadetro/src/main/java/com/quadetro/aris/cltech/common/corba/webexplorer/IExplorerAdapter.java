/*
 * Bridges the core explorer interface IExplorerBI onto a CORBA IExplorer stub. Callers work with
 * core value types and framework exceptions, while the remote call uses the generated CORBA types.
 * Every method apart from the constructor and _stub follows one path: open a log scope with
 * _entering, convert the arguments with the matching Convertor classes, call the stub returned by
 * _stub, convert the result back, and translate failures into framework exceptions; _exiting then
 * closes the scope in a finally block. The two methods that take a NodeIdListHolder also copy the
 * holder's out value back to the caller. The class declares no fields, and the stub given to the
 * superclass is fetched again on every call.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolderConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry;
import com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI;
import com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VPattern;
import com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VTree;
import com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * The catch ladder repeated in every method depends on its order. Remote server exceptions are
 * converted to the core ServerException first. Next, the specific CORBA system exceptions
 * OBJECT_NOT_EXIST, TRANSIENT, COMM_FAILURE, NO_RESPONSE, BAD_OPERATION and BAD_PARAM each map to
 * their own framework exception. Only after them does the general org.omg.CORBA.SystemException
 * clause catch the rest as RemoteException. Java rejects a subclass catch placed after its
 * superclass, so any new CORBA case must go above that general clause.
 */
public class IExplorerAdapter extends AAdapter implements IExplorerBI
{
	/**
	 * The stub is handed to AAdapter and fetched again through _stub on every call, so all remote
	 * traffic of this adapter goes through this one object.
	 */
	public IExplorerAdapter (IExplorer stub)
	{
		super (stub);
	}

	/**
	 * Fetches the root item for a session in a single remote call and converts the CORBA result to
	 * the core VExplorerItemData; the session id is passed through unchanged.
	 */
	public VExplorerItemData getRootObject	(
											long sessionId // session id
											) throws ServerException
	{
		// Declared before the try so the finally block can hand it to _exiting; _entering itself
		// runs outside the try, so an exception from it is not translated by the catch clauses
		// below.
		ILogInfo logInfo = null;
		
		logInfo = _entering("getRootObject");
		try {
			// The result conversion by VExplorerItemDataConvertor happens inside the try, so a
			// failure while converting the reply is translated just like a failure of the remote
			// call.
			return VExplorerItemDataConvertor.convert(_stub().getRootObject(
				sessionId));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException servex) {
			// The remote ServerException is rethrown as the core ServerException, so callers see
			// the type named in the throws clause rather than the CORBA one.
			throw ServerExceptionConvertor.convert(servex);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			// Example: a TRANSIENT from the stub is caught five clauses above and becomes
			// TransientException; any other SystemException subclass without its own clause, such
			// as CORBA INTERNAL, lands here and becomes RemoteException.
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			// A CLException raised inside the try, for example by a convertor, passes through
			// unchanged instead of being wrapped by the Exception clause below.
			throw e;
		} catch (Exception e) {
			// Anything else thrown in the try, including runtime exceptions such as a
			// NullPointerException, is wrapped as UnknownException, so no raw exception type
			// leaves the adapter from this block.
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			// Runs on every exit from the try, whether a normal return or a thrown exception,
			// including exceptions thrown from the catch clauses themselves, so each _entering
			// here is matched by an _exiting.
			_exiting (logInfo);
		}
	}

	/**
	@param sessionId a session id
	@param pvnode the parent node
	@param filters patterns to filter the child nodes
	@param windowSize number of nodes to handle
	@return explorer item data of the child nodes
	@exception ServerException occurs while processing
	*/
	public VExplorerItemData getChildNodes	(
											long sessionId, // session id
											VNodeId pvnode, // parent node
											VPattern[] filters, 
											int windowSize // size of window
											) throws ServerException
	{
		ILogInfo logInfo = null;
		// The log scope is named after the method; the same string-per-method pattern is used
		// throughout, so a renamed method should also update its _entering label.
		logInfo = _entering("getChildNodes");
		try {
			// All three argument conversions are written inside the stub call's argument list, so
			// they run within the try and a failure in VNodeIdConvertor or VPatternConvertor is
			// translated like a remote failure. windowSize is not range-checked here; zero or
			// negative values reach the remote side as given.
			return VExplorerItemDataConvertor.convert(_stub().getChildNodes(
					sessionId, 
					VNodeIdConvertor.convert(pvnode), 
					VPatternConvertor.convert(filters), 
					windowSize));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException servex) {
			throw ServerExceptionConvertor.convert(servex);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting (logInfo);
		}
	}

	public void rename (
					long sessionId, // session id
					VNodeId pvnode, 
					String newName, 
					boolean isModelName) throws ServerException
	{
		ILogInfo logInfo = null;
		logInfo = _entering("rename");
		try {
			// Only the node id needs conversion; newName and isModelName are primitive or String
			// values passed straight to the stub, and the method reports success only by returning
			// without an exception.
			_stub().rename(
					sessionId, 
					VNodeIdConvertor.convert(pvnode), 
					newName, 
					isModelName);
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException servex) {
			throw ServerExceptionConvertor.convert(servex);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting (logInfo);
		}
	}

	/**
	 * Creates a group named groupName below the converted parent node and returns the server's
	 * item data converted by VItemDataConvertor. No duplicate-name check is made here; a
	 * server-side refusal can only arrive as a ServerException or a CORBA failure and is
	 * translated by the shared catch ladder.
	 */
	public VItemData createGroup (long sessionId, 
									  String groupName, 
									  VNodeId pvnodeParent) throws ServerException
	{
		ILogInfo logInfo = null;
		logInfo = _entering("createGroup");
		try {
			return VItemDataConvertor.convert(
					_stub().createGroup(
					sessionId, 
					groupName, 
					VNodeIdConvertor.convert(pvnodeParent)));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException servex) {
			throw ServerExceptionConvertor.convert(servex);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting (logInfo);
		}
	}

	/**
	@param sessionId a session id
	@param modelType request an item of this type 
	@param modelName request an item with this name
	@param pvnodeFolder request an item in this parent folder
	@param modelInitialValues initial values of the model
	@return result of a created item
	@exception ServerException occurs while processing
	 */
	public VItemData createModel (
											long sessionId, 
											int modelType, 
											String modelName, 
											VNodeId pvnodeFolder, 
											ModelInitialValues modelInitialValues
											) throws ServerException
	{
		ILogInfo logInfo = null;
		logInfo = _entering("createModel");
		try {
			// The folder id and ModelInitialValues are both converted inside the try. If either
			// convertor throws, the request never reaches the server, and the failure is reported
			// through the catch clauses, as UnknownException unless it is a CLException.
			return VItemDataConvertor.convert(
					_stub().createModel(
					sessionId, 
					modelType, 
					modelName, 
					VNodeIdConvertor.convert(pvnodeFolder), 
					ModelInitialValuesConvertor.convert(modelInitialValues)));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException servex) {
			throw ServerExceptionConvertor.convert(servex);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting (logInfo);
		}
	   }
	/**
	 * Sends parentNode, typeOfObjects, nCount, aruserSpecList and bForceAnyChg to the remote
	 * createObjDefs and converts the returned array with the array overload of VItemDataConvertor.
	 * aruserSpecList is passed as the same String array reference without conversion. Unlike the
	 * earlier methods, this one also declares NameCollisionException.
	 */
	public VItemData[] createObjDefs (
										  long sessionId, 
										  VNodeId parentNode, 
										  int typeOfObjects, 
										  int nCount, 
										  String[] aruserSpecList, 
										  boolean bForceAnyChg
										  ) throws ServerException, NameCollisionException
	{
		ILogInfo logInfo = null;
		logInfo = _entering("createObjDefs");
		try {
			return VItemDataConvertor.convert(
					_stub().createObjDefs(
					sessionId, 
					VNodeIdConvertor.convert(parentNode), 
					typeOfObjects, 
					nCount, 
					aruserSpecList, 
					bForceAnyChg));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException servex) {
			throw ServerExceptionConvertor.convert(servex);
		} catch (com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException e) {
			// The CORBA NameCollisionException needs its own clause; without it, that remote
			// exception would fall through to the generic Exception clause and reach the caller as
			// UnknownException instead of the core NameCollisionException declared by this method.
			throw com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionExceptionConvertor.convert(e);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting (logInfo);
		}
	}
	/**
	 * Takes the same parameters and follows the same flow as createObjDefs. A remote name clash is
	 * reported through WNameCollisionException and its own convertor, so callers of this variant
	 * must catch the W type, not NameCollisionException.
	 */
	public VItemData[] createObjDefsEx (
											long sessionId, 
											VNodeId parentNode, 
											int typeOfObjects, 
											int nCount, 
											String[] aruserSpecList, 
											boolean bForceAnyChg
											) throws ServerException, WNameCollisionException
	{
		ILogInfo logInfo = null;
		logInfo = _entering("createObjDefsEx");
		try {
			return VItemDataConvertor.convert(
					_stub().createObjDefsEx(
					sessionId, 
					VNodeIdConvertor.convert(parentNode), 
					typeOfObjects, 
					nCount, 
					aruserSpecList, 
					bForceAnyChg));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException servex) {
			throw ServerExceptionConvertor.convert(servex);
		} catch (com.quadetro.aris.cltech.common.corba.webexplorer.WNameCollisionException e) {
			throw com.quadetro.aris.cltech.common.corba.webexplorer.WNameCollisionExceptionConvertor.convert(e);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting (logInfo);
		}
	}
	public VShortcutItemData createShortcut (
												 long sessionId, 
												 int modelType, 
												 String modelName, 
												 VNodeId pvnodeFolder, 
												 VNodeId pvnodeTarget
												 ) throws ServerException
	{
		ILogInfo logInfo = null;
		logInfo = _entering("createShortcut");
		try {
			// Both the folder and the target node id go through VNodeIdConvertor, and the reply
			// uses VShortcutItemDataConvertor rather than VItemDataConvertor, so this create
			// method returns a different core type from createGroup and createModel.
			return VShortcutItemDataConvertor.convert(
					_stub().createShortcut(
					sessionId, 
					modelType, 
					modelName, 
					VNodeIdConvertor.convert(pvnodeFolder), 
					VNodeIdConvertor.convert(pvnodeTarget)));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException servex) {
			throw ServerExceptionConvertor.convert(servex);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting (logInfo);
		}
	}
	/**
	 * The array overload of VNodeIdConvertor handles pvnodes and the single overload handles
	 * pvnodeTarget; the reply is converted to VExplorerItemData, unlike move, which returns
	 * nothing.
	 */
	public VExplorerItemData copy (long sessionId, VNodeId[] pvnodes, VNodeId pvnodeTarget) throws ServerException, RemoveQuestionException
	{
		ILogInfo logInfo = null;
		logInfo = _entering("copy");
		try {
			return VExplorerItemDataConvertor.convert(
					_stub().copy(
					sessionId, 
					VNodeIdConvertor.convert(pvnodes), 
					VNodeIdConvertor.convert(pvnodeTarget)));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException servex) {
			throw ServerExceptionConvertor.convert(servex);
		} catch (com.quadetro.aris.cltech.common.corba.webexplorer.RemoveQuestionException e) {
			// The remote RemoveQuestionException is converted to the core type declared in the
			// throws clause; like every remote exception type, it must sit before the generic
			// Exception clause or it would be wrapped as UnknownException.
			throw com.quadetro.aris.cltech.common.corba.webexplorer.RemoveQuestionExceptionConvertor.convert(e);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting (logInfo);
		}
	}
	/**
	 * Takes the same inputs as copy but returns nothing, so the caller learns the outcome only
	 * from whether an exception is thrown.
	 */
	public void move (long sessionId, VNodeId[] pvnodes, VNodeId pvnodeTarget) throws ServerException, RemoveQuestionException
	{
		ILogInfo logInfo = null;
		logInfo = _entering("move");
		try {
			_stub().move(
					sessionId, 
					VNodeIdConvertor.convert(pvnodes), 
					VNodeIdConvertor.convert(pvnodeTarget));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException servex) {
			throw ServerExceptionConvertor.convert(servex);
		} catch (com.quadetro.aris.cltech.common.corba.webexplorer.RemoveQuestionException e) {
			throw com.quadetro.aris.cltech.common.corba.webexplorer.RemoveQuestionExceptionConvertor.convert(e);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting (logInfo);
		}
	}
	/**
	 * Unlike move, this variant carries an in-out NodeIdListHolder. Its value is converted and
	 * sent to the server, and whatever the stub leaves in the CORBA holder is converted back into
	 * wIdNewNameOldNameList.
	 */
	public void moveModels (
								long sessionId, 
								VNodeId[] aWebNodeId, 
								VNodeId webNodeIdFolderTgt, 
								boolean bForceAnyChg, 
								NodeIdListHolder wIdNewNameOldNameList) throws ServerException, RemoveQuestionException
	{
		ILogInfo logInfo = null;
		logInfo = _entering("moveModels");
		// The three conversions sit before the try because corbaHolder must be in scope in the
		// finally block. As a result, an exception from any of them is thrown before the try and
		// is not translated by the catch clauses.
		com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] corbaWebNodeIds = VNodeIdConvertor.convert(aWebNodeId);
		com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId corbaFolderTgt = VNodeIdConvertor.convert(webNodeIdFolderTgt);
		com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolder corbaHolder = NodeIdListHolderConvertor.convert(wIdNewNameOldNameList);
		// The copy-back in the finally block below runs on success and on failure alike, so after
		// a failed call the caller's holder still receives the converted value corbaHolder holds
		// at that moment.
		try {
			// corbaHolder itself is handed to the stub, so a value the remote call assigns to
			// corbaHolder.value is what the finally block reads afterwards.
			_stub().moveModels(
							sessionId, 
							corbaWebNodeIds, 
							corbaFolderTgt, 
							bForceAnyChg, 
							corbaHolder);
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException servex) {
			throw ServerExceptionConvertor.convert(servex);
		} catch (com.quadetro.aris.cltech.common.corba.webexplorer.RemoveQuestionException e) {
			throw com.quadetro.aris.cltech.common.corba.webexplorer.RemoveQuestionExceptionConvertor.convert(e);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			// copy the out value back into the caller's holder
			wIdNewNameOldNameList.value = VNodeIdConvertor.convert(corbaHolder.value);
			_exiting (logInfo);
		}
	}
	/**
	 * Removes the given nodes; gmrp is forwarded unchanged. This method can raise both
	 * RemovePermissionException and RemoveQuestionException, and each remote type has its own
	 * clause and convertor.
	 */
	public void remove (
							long sessionId, 
							VNodeId[] pvnodes, 
							int gmrp) throws ServerException, RemovePermissionException, RemoveQuestionException
	{
		ILogInfo logInfo = null;
		logInfo = _entering("remove");
		try {
			_stub().remove(
					sessionId, 
					VNodeIdConvertor.convert(pvnodes), 
					gmrp);
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException servex) {
			throw ServerExceptionConvertor.convert(servex);
		} catch (com.quadetro.aris.cltech.common.corba.webexplorer.RemovePermissionException e) {
			throw com.quadetro.aris.cltech.common.corba.webexplorer.RemovePermissionExceptionConvertor.convert(e);
		} catch (com.quadetro.aris.cltech.common.corba.webexplorer.RemoveQuestionException e) {
			throw com.quadetro.aris.cltech.common.corba.webexplorer.RemoveQuestionExceptionConvertor.convert(e);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting (logInfo);
		}
	}
	/**
	 * Follows the moveModels pattern. The node ids and the in-out holder are converted before the
	 * try so corbaHolder stays visible in the finally block, and aWNodeIdMissingPR receives the
	 * stub's out value afterwards. bCheckModelsOnly is forwarded without interpretation.
	 */
	public void removeModels (
								  long sessionId, 
								  VNodeId[] awebNodeIds, 
								  boolean bCheckModelsOnly, 
								  NodeIdListHolder aWNodeIdMissingPR) throws ServerException, RemovePermissionException, RemoveQuestionException
	{
		ILogInfo logInfo = null;
		logInfo = _entering("removeModels");
		// Converted outside the try, so a convertor failure here reaches the caller untranslated
		// instead of passing through the catch clauses.
		com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] corbaWebNodeIds = VNodeIdConvertor.convert(awebNodeIds);
		com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolder corbaHolder = NodeIdListHolderConvertor.convert(aWNodeIdMissingPR);
		try {
			// The holder is passed by reference so the remote call can set its value; the finally
			// block copies that value back even when one of the catches below rethrows.
			_stub().removeModels(
							sessionId, 
							corbaWebNodeIds, 
							bCheckModelsOnly, 
							corbaHolder);
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException servex) {
			throw ServerExceptionConvertor.convert(servex);
		} catch (com.quadetro.aris.cltech.common.corba.webexplorer.RemovePermissionException e) {
			// Each remote remove exception gets its own convertor, so callers can tell a
			// permission refusal from a question raised by the server.
			throw com.quadetro.aris.cltech.common.corba.webexplorer.RemovePermissionExceptionConvertor.convert(e);
		} catch (com.quadetro.aris.cltech.common.corba.webexplorer.RemoveQuestionException e) {
			throw com.quadetro.aris.cltech.common.corba.webexplorer.RemoveQuestionExceptionConvertor.convert(e);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			// copy the out value back into the caller's holder
			aWNodeIdMissingPR.value = VNodeIdConvertor.convert(corbaHolder.value);
			_exiting (logInfo);
		}
	}
	public VExplorerItemData refresh (
										  long sessionId, 
										  VTree vtreeCurr, 
										  VPattern[] avpattern, 
										  VPattern vpatternUser
										  ) throws ServerException
	{
		ILogInfo logInfo = null;
		logInfo = _entering("refresh");
		try {
			// The current tree, the pattern array avpattern and the single vpatternUser are each
			// converted by VTreeConvertor or the matching VPatternConvertor overload. The adapter
			// keeps no cached tree, so every refresh is a full remote round trip that returns new
			// VExplorerItemData.
			return VExplorerItemDataConvertor.convert(
					_stub().refresh(
					sessionId, 
					VTreeConvertor.convert(vtreeCurr), 
					VPatternConvertor.convert(avpattern), 
					VPatternConvertor.convert(vpatternUser)));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException servex) {
			throw ServerExceptionConvertor.convert(servex);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting (logInfo);
		}
	}
	public void changePasswd	(
													long sessionId, 
													String oldPassword,
													String newPassword
													) throws ServerException
	{
		ILogInfo logInfo = null;
		
		logInfo = _entering("changePasswd");
		try {
			// Both password strings are forwarded as given; the adapter does no comparison or
			// validation of the old and new values, so a rejected change can surface only as an
			// exception from the stub.
			_stub().changePasswd(
					sessionId, 
					oldPassword, 
					newPassword);
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException servex) {
			throw ServerExceptionConvertor.convert(servex);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting (logInfo);
		}
	}
	public GroupEntry[][] getPathToRoot	(
											long sessionId, 
											VNodeId[] aidvnodes, 
											boolean bAddItself
											) throws ServerException
	{
		ILogInfo logInfo = null;
		
		logInfo = _entering("getPathToRoot");
		try {
			// The node id array goes through the array overload of VNodeIdConvertor, and the
			// stub's result is turned into the two-dimensional GroupEntry array by
			// GroupEntryConvertor; bAddItself is forwarded unchanged.
			return GroupEntryConvertor.convert(_stub().getPathToRoot(
				sessionId, 
				VNodeIdConvertor.convert(aidvnodes), 
				bAddItself));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException servex) {
			throw ServerExceptionConvertor.convert(servex);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting (logInfo);
		}
	}
	/**
	 * Takes no session id; the component name is passed as a plain String and the stub's result is
	 * converted to an IArisComponentBI by IArisComponentConvertor, so callers get the core
	 * interface type.
	 */
	public IArisComponentBI getArisComponent (String sComponent) throws ServerException
	{
		ILogInfo logInfo = null;
		logInfo = _entering("getArisComponent");
		try {
			return IArisComponentConvertor.convert(
					_stub().getArisComponent(
					sComponent));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException servex) {
			throw ServerExceptionConvertor.convert(servex);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting (logInfo);
		}
	}
	/**
	 * Returns the stub's int directly with no conversion. It has no ServerException clause and
	 * declares no throws clause, so every exception it can throw, including the framework
	 * exceptions built in its catches, must be unchecked for the class to compile.
	 */
	public int getVersionNr () 
	{
		ILogInfo logInfo = null;
		logInfo = _entering("getVersionNr");
		try {
			return _stub().getVersionNr();
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting (logInfo);
		}
	}

	/**
	 * Casts the stub kept by AAdapter back to the IExplorer type given to the constructor; the
	 * cast succeeds as long as _getStub returns that same object. Every method other than the
	 * constructor calls it inside its try, so a failing cast would be wrapped as UnknownException.
	 */
	private IExplorer _stub() {
		return (IExplorer)_getStub();
	}

}
