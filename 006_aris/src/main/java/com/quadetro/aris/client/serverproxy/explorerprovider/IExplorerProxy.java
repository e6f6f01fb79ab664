/*
 * Declares the explorer server proxy contract: node lookup, cache checks and resets, tree edits
 * (create, copy, move, remove, rename), group paths and the logout of one database context. Most
 * methods take node ids whose database context selects the database involved, and most can throw
 * AExplorerProxyException.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider;

import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;

public interface IExplorerProxy extends IServerProxy {
   // basics
   IExplorerObject getExplorerObject                    ( INodeId nodeId ) throws AExplorerProxyException;
   /**
    * Tells whether a node is already held locally, so callers can avoid a server round trip.
    */
   boolean         cachContainsExplorerObject           ( INodeId nodeId ) throws AExplorerProxyException;
   /**
    * Declares no exception; in the shown implementation, lookup failures are printed instead of
    * thrown.
    */
   void            clearCache                           ( INodeId nodeId );
   // nodes
   INodeId         createGroup                          ( INodeId targetGroupId, String name ) throws AExplorerProxyException;
   INodeId         createModel                          ( INodeId targetGroupId, String name, int typeId, IClientContainer container ) throws AExplorerProxyException;
   INodeId         createShortcut                       ( INodeId targetGroupId, IItemKind itemKind, INodeId nodeId ) throws AExplorerProxyException;
   INodeId[]       createObjDefs                        ( INodeId groupId, int typeId, int count, String[] names, boolean makeNamesUnique ) throws AExplorerProxyException;
   INodeId         copy                                 ( INodeId[] sourceNodeIds, INodeId targetGroupId ) throws AExplorerProxyException;
   INodeId         move                                 ( INodeId[] sourceNodeIds, INodeId targetGroupId ) throws AExplorerProxyException;
   /**
    * Returns the ids of the moved models; other affected ids are reported only through events.
    */
   INodeId[]       moveModels                           ( INodeId[] sourceNodeIds, INodeId targetGroupId, boolean shortcutOnSourceGroup ) throws AExplorerProxyException;
   /**
    * A non-null controller may veto items before removal; a null one removes everything passed in.
    */
   void            removeModels                         ( INodeId[] nodeIds, boolean deleteShortcuts, IEventController controller ) throws AExplorerProxyException;
   /**
    * Items deleted before a failure are still reported in an event before the exception reaches
    * the caller.
    */
   void            remove                               ( INodeId[] nodeIds, int deleteMode, IEventController controller ) throws AExplorerProxyException;
   void            rename                               ( INodeId nodeId, String name, boolean checkOnly ) throws AExplorerProxyException;
   /**
    * The boolean chooses whether the root appears in each path.
    */
   AGroupPath[]    getPathToRoot                        ( INodeId[] nodeIds, boolean multi ) throws AExplorerProxyException;
   /**
    * The context names the database whose main group is returned.
    */
   IGroup          getMainGroup                         ( IDatabaseContext context ) throws AExplorerProxyException;
   void            logout                               ( IDatabaseContext context ) throws AExplorerProxyException;
}
