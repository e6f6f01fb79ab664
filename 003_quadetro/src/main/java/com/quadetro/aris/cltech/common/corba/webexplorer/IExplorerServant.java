/*
 * Serves the explorer operations of IExplorerOperations by handing each call to an IExplorerBI
 * delegate given at construction. The operation methods share one path: _entering opens a log
 * record, convertor classes turn CORBA-side arguments into core types, the delegate does the work,
 * and the result is converted back before _exiting closes the record in a finally block. Core
 * exceptions from the delegate are caught and rethrown as their CORBA counterparts, so callers
 * only see the types each method declares. The two methods taking a NodeIdListHolder also copy the
 * delegate's out-list back into the caller's holder.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolderConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Has no fields of its own. All state is the delegate reached through the inherited _getDelegate,
 * so calls share nothing beyond what that delegate keeps.
 */
public class IExplorerServant
    extends AServant
    implements IExplorerOperations
{

    public IExplorerServant(IDelegate delegate)
    {
        // The delegate is stored by AServant and later cast to IExplorerBI by _delegate, so it
        // must implement that interface or the first operation call fails with a
        // ClassCastException.
        super(delegate);
    }

    public VExplorerItemData getRootObject(long sessionId)
        throws ServerException
    {
        // The token from _entering must reach _exiting. The finally block pairs them whether the
        // call returns or throws.
        ILogInfo info = _entering("getRootObject");
        try
        {
            return VExplorerItemDataConvertor.convert(_delegate().getRootObject(sessionId));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException $ex)
        {
            // The core ServerException is written fully qualified because the imported
            // ServerException is the CORBA type. Converting it keeps the thrown checked exception
            // within the declared throws clause.
            throw ServerExceptionConvertor.convert($ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public VExplorerItemData getChildNodes(long sessionId, VNodeId nodeId, VPattern patterns[], int typeVisMode)
        throws ServerException
    {
        ILogInfo info = _entering("getChildNodes");
        try
        {
            // The patterns array is converted as a whole, while typeVisMode passes through as a
            // plain int with no check on its range.
            return VExplorerItemDataConvertor.convert(_delegate().getChildNodes(sessionId, VNodeIdConvertor.convert(nodeId), VPatternConvertor.convert(patterns), typeVisMode));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException $ex)
        {
            throw ServerExceptionConvertor.convert($ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public void rename(long sessionId, VNodeId nodeId, String newName, boolean changeExt)
        throws ServerException
    {
        ILogInfo info = _entering("rename");
        try
        {
            // Returns nothing, so only the node id needs converting. newName and changeExt reach
            // the delegate unchanged.
            _delegate().rename(sessionId, VNodeIdConvertor.convert(nodeId), newName, changeExt);
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException $ex)
        {
            throw ServerExceptionConvertor.convert($ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public VItemData createGroup(long sessionId, String groupName, VNodeId destLocId)
        throws ServerException
    {
        ILogInfo info = _entering("createGroup");
        try
        {
            // The destination node id is converted before the call, and the core item the delegate
            // returns is converted back into a CORBA VItemData.
            return VItemDataConvertor.convert(_delegate().createGroup(sessionId, groupName, VNodeIdConvertor.convert(destLocId)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException $ex)
        {
            throw ServerExceptionConvertor.convert($ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public VItemData createModel(long sessionId, int typeNum, String modelName, VNodeId destLoc, ModelInitialValues initVals)
        throws ServerException
    {
        ILogInfo info = _entering("createModel");
        try
        {
            // typeNum passes through raw. The initial values are converted by
            // ModelInitialValuesConvertor alongside the destination id.
            return VItemDataConvertor.convert(_delegate().createModel(sessionId, typeNum, modelName, VNodeIdConvertor.convert(destLoc), ModelInitialValuesConvertor.convert(initVals)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException $ex)
        {
            throw ServerExceptionConvertor.convert($ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public VItemData[] createObjDefs(long sessionId, VNodeId destLoc, int typeNum, int defaultOccNum, String objNames[], boolean forceCreation)
        throws ServerException, NameCollisionException
    {
        ILogInfo info = _entering("createObjDefs");
        try
        {
            // objNames is handed to the delegate as the same String array, not converted. The
            // returned array goes back through the array form of VItemDataConvertor.
            return VItemDataConvertor.convert(_delegate().createObjDefs(sessionId, VNodeIdConvertor.convert(destLoc), typeNum, defaultOccNum, objNames, forceCreation));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException $ex)
        {
            throw ServerExceptionConvertor.convert($ex);
        }
        catch(com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException $ex)
        {
            // A core NameCollisionException is mapped to the CORBA one declared on this method, so
            // a name clash stays distinguishable from a general ServerException.
            throw NameCollisionExceptionConvertor.convert($ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public VItemData[] createObjDefsEx(long sessionId, VNodeId destLoc, int typeNum, int defaultOccNum, String objNames[], boolean forceCreation)
        throws ServerException, WNameCollisionException
    {
        ILogInfo info = _entering("createObjDefsEx");
        try
        {
            // Same as createObjDefs except that it declares and translates WNameCollisionException
            // instead of NameCollisionException.
            return VItemDataConvertor.convert(_delegate().createObjDefsEx(sessionId, VNodeIdConvertor.convert(destLoc), typeNum, defaultOccNum, objNames, forceCreation));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException $ex)
        {
            throw ServerExceptionConvertor.convert($ex);
        }
        catch(com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException $ex)
        {
            throw WNameCollisionExceptionConvertor.convert($ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public VShortcutItemData createShortcut(long sessionId, int shortcutType, String objName, VNodeId destLoc, VNodeId objNodeId)
        throws ServerException
    {
        ILogInfo info = _entering("createShortcut");
        try
        {
            // Both node ids, the destination and the object the shortcut points to, are converted
            // separately. shortcutType and objName pass through as given.
            return VShortcutItemDataConvertor.convert(_delegate().createShortcut(sessionId, shortcutType, objName, VNodeIdConvertor.convert(destLoc), VNodeIdConvertor.convert(objNodeId)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException $ex)
        {
            throw ServerExceptionConvertor.convert($ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public VExplorerItemData copy(long sessionId, VNodeId sources[], VNodeId destLoc)
        throws ServerException, RemoveQuestionException
    {
        ILogInfo info = _entering("copy");
        try
        {
            // Unlike move, copy returns explorer item data, converted back with
            // VExplorerItemDataConvertor. RemoveQuestionException is translated as well as
            // ServerException.
            return VExplorerItemDataConvertor.convert(_delegate().copy(sessionId, VNodeIdConvertor.convert(sources), VNodeIdConvertor.convert(destLoc)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException $ex)
        {
            throw ServerExceptionConvertor.convert($ex);
        }
        catch(com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException $ex)
        {
            throw RemoveQuestionExceptionConvertor.convert($ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public void move(long sessionId, VNodeId sources[], VNodeId destLoc)
        throws ServerException, RemoveQuestionException
    {
        ILogInfo info = _entering("move");
        try
        {
            // Mirrors copy but returns nothing, so only the arguments need converting.
            _delegate().move(sessionId, VNodeIdConvertor.convert(sources), VNodeIdConvertor.convert(destLoc));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException $ex)
        {
            throw ServerExceptionConvertor.convert($ex);
        }
        catch(com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException $ex)
        {
            throw RemoveQuestionExceptionConvertor.convert($ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public void moveModels(long sessionId, VNodeId sources[], VNodeId destLoc, boolean forceCreation, NodeIdListHolder notMoved)
        throws ServerException, RemoveQuestionException
    {
        ILogInfo info = _entering("moveModels");
        // The converted values are declared before the try because coreNotMoved must still be in
        // scope in the finally block.
        com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] coreSources = VNodeIdConvertor.convert(sources);
        com.quadetro.aris.cltech.common.core.webactionobject.VNodeId coreDestLoc = VNodeIdConvertor.convert(destLoc);
        // The caller's holder is converted into a core holder the delegate can fill. Its result is
        // read back in finally.
        com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder coreNotMoved = NodeIdListHolderConvertor.convert(notMoved);
        try
        {
            _delegate().moveModels(sessionId, coreSources, coreDestLoc, forceCreation, coreNotMoved);
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException $ex)
        {
            throw ServerExceptionConvertor.convert($ex);
        }
        catch(com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException $ex)
        {
            throw RemoveQuestionExceptionConvertor.convert($ex);
        }
        finally
        {
            // Runs on success and on failure, before the log record is closed. If the delegate
            // stores two node ids in the core holder and then throws, the caller's holder still
            // receives those two ids, replacing whatever value it held.
            notMoved.value = VNodeIdConvertor.convert(coreNotMoved.value);
            _exiting(info);
        }
    }

    public void remove(long sessionId, VNodeId sources[], int opts)
        throws ServerException, RemovePermissionException, RemoveQuestionException
    {
        ILogInfo info = _entering("remove");
        try
        {
            // opts is passed as a raw int. Three core exception types are each mapped to their
            // CORBA form.
            _delegate().remove(sessionId, VNodeIdConvertor.convert(sources), opts);
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException $ex)
        {
            throw ServerExceptionConvertor.convert($ex);
        }
        catch(com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException $ex)
        {
            throw RemovePermissionExceptionConvertor.convert($ex);
        }
        catch(com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException $ex)
        {
            throw RemoveQuestionExceptionConvertor.convert($ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public void removeModels(long sessionId, VNodeId sourceSecond[], boolean forceCreation, NodeIdListHolder notRem)
        throws ServerException, RemovePermissionException, RemoveQuestionException
    {
        ILogInfo info = _entering("removeModels");
        com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] coreSources = VNodeIdConvertor.convert(sourceSecond);
        // As in moveModels, the holder is converted outside the try so the finally block can read
        // coreNotRem.
        com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder coreNotRem = NodeIdListHolderConvertor.convert(notRem);
        try
        {
            _delegate().removeModels(sessionId, coreSources, forceCreation, coreNotRem);
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException $ex)
        {
            throw ServerExceptionConvertor.convert($ex);
        }
        catch(com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException $ex)
        {
            throw RemovePermissionExceptionConvertor.convert($ex);
        }
        catch(com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException $ex)
        {
            throw RemoveQuestionExceptionConvertor.convert($ex);
        }
        finally
        {
            // Copies the delegate's list into the caller's holder even when an exception is on its
            // way out.
            notRem.value = VNodeIdConvertor.convert(coreNotRem.value);
            _exiting(info);
        }
    }

    public VExplorerItemData refresh(long sessionId, VTree vtree, VPattern objTypeFilter[], VPattern filterIts)
        throws ServerException
    {
        ILogInfo info = _entering("refresh");
        try
        {
            // The array filter and the single filterIts pattern both go through VPatternConvertor.
            // VTree is converted by its own convertor.
            return VExplorerItemDataConvertor.convert(_delegate().refresh(sessionId, VTreeConvertor.convert(vtree), VPatternConvertor.convert(objTypeFilter), VPatternConvertor.convert(filterIts)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException $ex)
        {
            throw ServerExceptionConvertor.convert($ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public void changePasswd(long sessionId, String oldPasswd, String newPasswd)
        throws ServerException
    {
        ILogInfo info = _entering("changePasswd");
        try
        {
            // Both passwords are strings and need no conversion. Only the exception needs
            // translating.
            _delegate().changePasswd(sessionId, oldPasswd, newPasswd);
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException $ex)
        {
            throw ServerExceptionConvertor.convert($ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public GroupEntry[][] getPathToRoot(long sessionId, VNodeId startObjects[], boolean excludeSelf)
        throws ServerException
    {
        ILogInfo info = _entering("getPathToRoot");
        try
        {
            // The delegate's two-dimensional result is converted in one call by
            // GroupEntryConvertor. startObjects is converted as an array.
            return GroupEntryConvertor.convert(_delegate().getPathToRoot(sessionId, VNodeIdConvertor.convert(startObjects), excludeSelf));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException $ex)
        {
            throw ServerExceptionConvertor.convert($ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public IArisComponent getArisComponent(String componentName)
        throws ServerException
    {
        ILogInfo info = _entering("getArisComponent");
        try
        {
            // Takes no sessionId, unlike the other operations. The component the delegate returns
            // is wrapped by IArisComponentConvertor.
            return IArisComponentConvertor.convert(_delegate().getArisComponent(componentName));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException $ex)
        {
            throw ServerExceptionConvertor.convert($ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    public int getVersionNr()
    {
        ILogInfo info = _entering("getVersionNr");
        try
        {
            // There is no catch because the delegate's getVersionNr throws no checked exception
            // that would need translating. The finally still closes the log record.
            return _delegate().getVersionNr();
        }
        finally
        {
            _exiting(info);
        }
    }

    public String _getInterface()
    {
        // A constant naming the IExplorer interface in this package. It does not depend on the
        // delegate.
        return "com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer";
    }

    private IExplorerBI _delegate()
    {
        // Casts on every call rather than caching, so each operation sees whatever _getDelegate
        // returns at that moment.
        return (IExplorerBI)_getDelegate();
    }
}
