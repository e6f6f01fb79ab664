/*
 * Implements the core explorer interface on the client side by forwarding every call to a remote
 * IExplorer stub, with the adapter's key always passed as the first remote argument. Core-typed
 * arguments are turned into their ejb counterparts by the matching Convertor classes before the
 * call, and the remote results are converted back before they are returned. Each interface method
 * opens a log entry with _entering and closes it with _exiting in finally, so the pair stays
 * balanced on success and on every exception path. Ejb-side ServerException and domain exceptions
 * are mapped to the core types the interface declares, while RemoteException is rethrown through
 * _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.web.ModelInitialValuesConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.NodeIdListHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IExplorerAdapter extends AAdapter implements IExplorerBI 
{
    /**
     * AAdapter keeps the key and stub and hands them back through _getKey and _getStub for every
     * remote call made below.
     */
    public IExplorerAdapter(String key, IExplorer stub)
    {
        super(key, stub);
    }
    
    public com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData getRootObject(long handle) throws ServerException
    {
        // _entering is called outside the try, so the finally block always has the ILogInfo it
        // returned to pass to _exiting.
        ILogInfo log = _entering("getRootObject");
        try {
            // Fetches the root item for the given handle; the ejb VExplorerItemData reply is
            // converted to the core VExplorerItemData that the interface returns.
            return com.quadetro.aris.cltech.common.ejb.webexplorer.VExplorerItemDataConvertor.convert(_stub().getRootObject(this._getKey(), handle));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            // Server-side failures arrive as the ejb ServerException and are rethrown as the core
            // ServerException that IExplorerBI declares, so callers never see ejb exception types.
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            // Transport failures become the framework's own exception through _createCLException
            // and are thrown; every method below maps RemoteException the same way.
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
        
    }

    public com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData getChildNodes(long handle, VNodeId node, com.quadetro.aris.cltech.common.core.webexplorer.VPattern[] patter, int mode) throws ServerException
    {
        ILogInfo log = _entering("getChildNodes");
        try {
            // The node id and the pattern array are both converted to ejb form before the call,
            // while mode is passed through unchanged and is interpreted only by the remote side.
            return com.quadetro.aris.cltech.common.ejb.webexplorer.VExplorerItemDataConvertor.convert(_stub().getChildNodes(this._getKey(), handle, VNodeIdConvertor.convert(node), com.quadetro.aris.cltech.common.ejb.webexplorer.VPatternConvertor.convert(patter), mode));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
        
    }

    public void rename(long handle, VNodeId node, String aNewName, boolean recursive) throws ServerException
    {
        ILogInfo log = _entering("rename");
        try {
             // Nothing is returned, so a call that completes without an exception is the only sign
             // of success the caller gets.
             _stub().rename(this._getKey(), handle, VNodeIdConvertor.convert(node), aNewName, recursive);
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
        
    }

    public com.quadetro.aris.cltech.common.core.webexplorer.VItemData createGroup(long handle, String aNewName, VNodeId parent) throws ServerException
    {
        ILogInfo log = _entering("createGroup");
        try {
            // The new name is passed as given and the parent id is converted; the reply is
            // converted with VItemDataConvertor.
            return com.quadetro.aris.cltech.common.ejb.webexplorer.VItemDataConvertor.convert(_stub().createGroup(this._getKey(), handle, aNewName, VNodeIdConvertor.convert(parent)));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
        
    }

    public com.quadetro.aris.cltech.common.core.webexplorer.VItemData createModel(long handle, int aModelTypeNr, String aNewName, VNodeId parent, ModelInitialValues initialValues) throws ServerException
    {
        ILogInfo log = _entering("createModel");
        try {
             // Besides the parent id, the ModelInitialValues object is converted to its ejb form;
             // the model type number travels as a plain int.
             return com.quadetro.aris.cltech.common.ejb.webexplorer.VItemDataConvertor.convert(_stub().createModel(this._getKey(), handle, aModelTypeNr, aNewName, VNodeIdConvertor.convert(parent), ModelInitialValuesConvertor.convert(initialValues)));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
    }

    public com.quadetro.aris.cltech.common.core.webexplorer.VItemData[] createObjDefs(long handle, VNodeId outParent, int aModelTypeNr, int definitionCount, String[] metaDefNames, boolean overwriteDoublets) throws ServerException, com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException
    {
        ILogInfo log = _entering("createObjDefs");
        try {
            // The VItemData array reply goes through the array overload of VItemDataConvertor,
            // while metaDefNames is passed as a plain String array without conversion.
            return com.quadetro.aris.cltech.common.ejb.webexplorer.VItemDataConvertor.convert(_stub().createObjDefs(this._getKey(), handle, VNodeIdConvertor.convert(outParent), aModelTypeNr, definitionCount, metaDefNames,overwriteDoublets));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (NameCollisionException ex) {
            throw NameCollisionExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
        
    }

    public com.quadetro.aris.cltech.common.core.webexplorer.VItemData[] createObjDefsEx(long handle, VNodeId outParent, int aModelTypeNr, int definitionCount, String[] metaDefNames, boolean overwriteDoublets) throws ServerException, com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException
    {
        ILogInfo log = _entering("createObjDefsEx");
        try {
            return com.quadetro.aris.cltech.common.ejb.webexplorer.VItemDataConvertor.convert(_stub().createObjDefsEx(this._getKey(), handle, VNodeIdConvertor.convert(outParent), aModelTypeNr, definitionCount, metaDefNames,overwriteDoublets));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (WNameCollisionException ex) {
            throw WNameCollisionExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
        
    }

    public com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData createShortcut(long handle, int aModelTypeNr, String aNewName, VNodeId parent, VNodeId targetModelId) throws ServerException
    {
        ILogInfo log = _entering("createShortcut");
        try {
            // Both the parent group and the target model id are converted with VNodeIdConvertor;
            // the result uses the shortcut-specific VShortcutItemDataConvertor.
            return com.quadetro.aris.cltech.common.ejb.webexplorer.VShortcutItemDataConvertor.convert(_stub().createShortcut(this._getKey(), handle, aModelTypeNr, aNewName, VNodeIdConvertor.convert(parent), VNodeIdConvertor.convert(targetModelId)));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
        
    }

    public com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData copy(long handle, VNodeId[] node, VNodeId targetGroup) throws ServerException, com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException
    {
        ILogInfo log = _entering("copy");
        try {
            // node is an array, so the array overload of VNodeIdConvertor is used, while
            // targetGroup goes through the single-id overload.
            return com.quadetro.aris.cltech.common.ejb.webexplorer.VExplorerItemDataConvertor.convert(_stub().copy(this._getKey(), handle, VNodeIdConvertor.convert(node), VNodeIdConvertor.convert(targetGroup)));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (RemoveQuestionException ex) {
            throw RemoveQuestionExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
        
    }

    public void move(long handle, VNodeId[] node, VNodeId targetGroup) throws ServerException, com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException
    {
        ILogInfo log = _entering("move");
        try {
             _stub().move(this._getKey(), handle, VNodeIdConvertor.convert(node), VNodeIdConvertor.convert(targetGroup));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (RemoveQuestionException ex) {
            throw RemoveQuestionExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
        
    }

    public void moveModels(long handle, VNodeId[] node, VNodeId targetGroup, boolean resume, NodeIdListHolder movedTreeNodes) throws ServerException, com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException
    {
        ILogInfo log = _entering("moveModels");
        try {
             // The caller's holder is converted to ejb form and sent along. The reply exposes the
             // updated holder through getHolder(0), which is cast to the ejb NodeIdListHolder and
             // converted back. Only its value is copied into movedTreeNodes, so the caller keeps
             // its own holder object and reads the moved nodes from it after the call.
             // movedTreeNodes must not be null, since its value field is assigned.
             movedTreeNodes .value = NodeIdListHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webactionobject.NodeIdListHolder) _stub().moveModels(this._getKey(), handle, VNodeIdConvertor.convert(node), VNodeIdConvertor.convert(targetGroup),resume,NodeIdListHolderConvertor.convert(movedTreeNodes)).getHolder(0)).value;
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (RemoveQuestionException ex) {
            throw RemoveQuestionExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
        
    }

    public void remove(long handle, VNodeId[] nodes, int mode) throws ServerException, com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException, com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException
    {
        ILogInfo log = _entering("remove");
        try {
            // Unlike removeModels, this variant takes a mode and reports nothing back; both
            // permission and question exceptions are mapped to their core types.
            _stub().remove(this._getKey(), handle, VNodeIdConvertor.convert(nodes), mode);
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (RemovePermissionException ex) {
            throw RemovePermissionExceptionConvertor.convert(ex);
        }        
        catch (RemoveQuestionException ex) {
            throw RemoveQuestionExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
        
    }

    public void removeModels(long handle, VNodeId[] nodes, boolean resume, NodeIdListHolder removedTreeNodes) throws ServerException, com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException, com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException
    {
        ILogInfo log = _entering("removeModels");
        try {
             // Works like moveModels: the removed nodes come back through getHolder(0) of the
             // reply, and only their value is written into the caller's removedTreeNodes, which
             // therefore must not be null.
             removedTreeNodes.value = NodeIdListHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webactionobject.NodeIdListHolder) _stub().removeModels(this._getKey(), handle, VNodeIdConvertor.convert(nodes),resume,NodeIdListHolderConvertor.convert(removedTreeNodes)).getHolder(0)).value;
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (RemovePermissionException ex) {
            throw RemovePermissionExceptionConvertor.convert(ex);
        }        
        catch (RemoveQuestionException ex) {
            throw RemoveQuestionExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
        
    }

    public com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData refresh(long handle, com.quadetro.aris.cltech.common.core.webexplorer.VTree node, com.quadetro.aris.cltech.common.core.webexplorer.VPattern[] groupPatterns, com.quadetro.aris.cltech.common.core.webexplorer.VPattern modelPattern) throws ServerException
    {
        ILogInfo log = _entering("refresh");
        try {
            // The tree node is converted with VTreeConvertor, the group patterns go through the
            // array overload of VPatternConvertor, and the single model pattern goes through its
            // single-object overload.
            return com.quadetro.aris.cltech.common.ejb.webexplorer.VExplorerItemDataConvertor.convert(_stub().refresh(this._getKey(), handle, VTreeConvertor.convert(node), com.quadetro.aris.cltech.common.ejb.webexplorer.VPatternConvertor.convert(groupPatterns), com.quadetro.aris.cltech.common.ejb.webexplorer.VPatternConvertor.convert(modelPattern)));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
        
    }

    public void changePasswd(long handle, String oldPassword, String newPassword) throws ServerException
    {
        ILogInfo log = _entering("changePasswd");
        try {
             // Both passwords are passed to the stub as given and nothing is returned.
             _stub().changePasswd(this._getKey(), handle, oldPassword, newPassword);
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
        
    }

    public com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[][] getPathToRoot(long handle, VNodeId[] children, boolean resolveShortcuts) throws ServerException
    {
        ILogInfo log = _entering("getPathToRoot");
        try {
            // The two-dimensional GroupEntry reply is converted as a whole by GroupEntryConvertor;
            // resolveShortcuts is passed through unchanged.
            return com.quadetro.aris.cltech.common.ejb.webexplorer.GroupEntryConvertor.convert(_stub().getPathToRoot(this._getKey(), handle, VNodeIdConvertor.convert(children), resolveShortcuts));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
    }

    public IArisComponentBI getArisComponent(String name) throws ServerException
    {
        ILogInfo log = _entering("getArisComponent");
        try {
            // Takes no handle, only the adapter key and the component name; the ejb component is
            // wrapped into the core IArisComponentBI by IArisComponentConvertor.
            return IArisComponentConvertor.convert(_stub().getArisComponent(this._getKey(), name));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        }   
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
    }

    /**
     * Declares no checked exception, so the exception built by _createCLException must be
     * unchecked for this method to compile.
     */
    public int getVersionNr()
    {
        ILogInfo log = _entering("getVersionNr");
        try {
            return _stub().getVersionNr(this._getKey());
        }
        catch (RemoteException ex) {
            throw _createCLException(ex);
        }
        finally {
            _exiting(log);
        }
    }

    /**
     * Casts the stub held by AAdapter back to IExplorer; the constructor accepts only an
     * IExplorer, so the cast holds for stubs set there.
     */
    private IExplorer _stub() 
    {
        return (IExplorer) this._getStub();
    }
}
