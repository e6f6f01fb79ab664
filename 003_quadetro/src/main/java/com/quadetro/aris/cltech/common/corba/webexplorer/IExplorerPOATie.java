/*
 * Implements IExplorerPOA by forwarding every IExplorer operation unchanged to an
 * IExplorerOperations delegate, so the logic need not extend the servant class. Requests enter
 * through the inherited _invoke, which unmarshals the arguments and calls these methods. Results
 * and declared exceptions flow back to that handler for marshalling. An optional POA given at
 * construction becomes this servant's default POA.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

public class IExplorerPOATie extends IExplorerPOA {
	/**
	 * Receives every call and can be replaced through _delegate(IExplorerOperations). It must be
	 * non-null before a request arrives, since the forwarding methods dereference it without a
	 * check.
	 */
	private IExplorerOperations _ob_delegate_;
	/**
	 * Null when the one-argument constructor is used, in which case _default_POA falls back to the
	 * inherited default.
	 */
	private org.omg.PortableServer.POA _ob_poa_;

	public IExplorerPOATie(IExplorerOperations _delegate) {
		_ob_delegate_ = _delegate;
	}

	public IExplorerPOATie(IExplorerOperations _delegate, org.omg.PortableServer.POA _poa) {
		_ob_delegate_ = _delegate;
		_ob_poa_ = _poa;
	}

	public IExplorerOperations _delegate() {
		return _ob_delegate_;
	}

	/**
	 * The new delegate serves only calls that read the field after this assignment.
	 */
	public void _delegate(IExplorerOperations _delegate) {
		_ob_delegate_ = _delegate;
	}

	public org.omg.PortableServer.POA _default_POA() {
		// When no POA was supplied, the inherited default is used; for a standard CORBA servant
		// that is the root POA of its ORB.
		if (_ob_poa_ != null) {
			return _ob_poa_;
		}
		return super._default_POA();
	}

	public VExplorerItemData getRootObject (long session)
			throws ServerException
	{
		// Exceptions from the delegate are not caught here. They propagate to the matching handler
		// in IExplorerPOA, which marshals the declared ones.
		return _ob_delegate_.getRootObject(session);
	}

	public VExplorerItemData getChildNodes (long session, VNodeId parentNode, VPattern[] patternList, int lMaxNodes)
			throws ServerException
	{
		return _ob_delegate_.getChildNodes(session, parentNode, patternList, lMaxNodes);
	}

	public void rename (long session, VNodeId renameNode, String newName, boolean updateWorkspace)
			throws ServerException
	{
		_ob_delegate_.rename(session, renameNode, newName, updateWorkspace);
	}

	public VItemData createGroup (long session, String name, VNodeId parentNode)
			throws ServerException
	{
		return _ob_delegate_.createGroup(session, name, parentNode);
	}

	public VItemData createModel (long session, int type, String name, VNodeId parentNode, ModelInitialValues initialValues)
			throws ServerException
	{
		return _ob_delegate_.createModel(session, type, name, parentNode, initialValues);
	}

	public VItemData[] createObjDefs (long session, VNodeId modelNode, int objDefType, int numDefs, String[] objDefNames, boolean bDoIt)
			throws ServerException, NameCollisionException
	{
		return _ob_delegate_.createObjDefs(session, modelNode, objDefType, numDefs, objDefNames, bDoIt);
	}

	public VItemData[] createObjDefsEx (long session, VNodeId modelNode, int objDefType, int numDefs, String[] objDefNames, boolean bDoIt)
			throws ServerException, WNameCollisionException
	{
		return _ob_delegate_.createObjDefsEx(session, modelNode, objDefType, numDefs, objDefNames, bDoIt);
	}

	public VShortcutItemData createShortcut (long session, int shortcutType, String name, VNodeId parentNode, VNodeId referredNode)
			throws ServerException
	{
		return _ob_delegate_.createShortcut(session, shortcutType, name, parentNode, referredNode);
	}

	public VExplorerItemData copy (long session, VNodeId[] nodes, VNodeId target)
			throws ServerException, RemoveQuestionException
	{
		return _ob_delegate_.copy(session, nodes, target);
	}

	public void move (long session, VNodeId[] movedNodes, VNodeId target)
			throws ServerException, RemoveQuestionException
	{
		_ob_delegate_.move(session, movedNodes, target);
	}

	public void moveModels (long session, VNodeId[] movedNodes, VNodeId target, boolean move2OtherDB, NodeIdListHolder vnodeIdListHolder)
			throws ServerException, RemoveQuestionException
	{
		// The holder comes from the moveModels handler in IExplorerPOA. The delegate must set its
		// value, because that value is what gets sent back.
		_ob_delegate_.moveModels(session, movedNodes, target, move2OtherDB, vnodeIdListHolder);
	}

	public void remove (long session, VNodeId[] nodeList, int mode)
			throws ServerException, RemovePermissionException, RemoveQuestionException
	{
		_ob_delegate_.remove(session, nodeList, mode);
	}

	public void removeModels (long session, VNodeId[] deletedNodes, boolean fromOtherDB, NodeIdListHolder vnodeIdListHolder)
			throws ServerException, RemovePermissionException, RemoveQuestionException
	{
		// As with moveModels, the delegate fills the holder, and the caller receives its value
		// only if no exception is thrown.
		_ob_delegate_.removeModels(session, deletedNodes, fromOtherDB, vnodeIdListHolder);
	}

	public VExplorerItemData refresh (long session, VTree nodeTree, VPattern[] patternList, VPattern shortPattern)
			throws ServerException
	{
		return _ob_delegate_.refresh(session, nodeTree, patternList, shortPattern);
	}

	public void changePasswd (long session, String oldPassword, String newPassword)
			throws ServerException
	{
		_ob_delegate_.changePasswd(session, oldPassword, newPassword);
	}

	public GroupEntry[][] getPathToRoot (long session, VNodeId[] nodes, boolean bFavoritesAsRoot)
			throws ServerException
	{
		return _ob_delegate_.getPathToRoot(session, nodes, bFavoritesAsRoot);
	}

	public IArisComponent getArisComponent (String compName)
			throws ServerException
	{
		return _ob_delegate_.getArisComponent(compName);
	}

	public int getVersionNr ()
	{
		// getVersionNr declares no exceptions, so anything the delegate throws reaches the ORB as
		// an unchecked exception.
		return _ob_delegate_.getVersionNr();
	}

}
