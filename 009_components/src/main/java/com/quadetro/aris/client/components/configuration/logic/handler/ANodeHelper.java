/*
 * Static lookups that turn explorer node ids into the configuration handlers behind them. Each
 * typed getter first unwraps the handler from an AConfigurationNodeID and then narrows it by type,
 * returning null when the id or the handler does not match. Other methods walk up the tree through
 * each handler's parent node id, either to the nearest father handler or to the topmost father
 * handler directly under a server node. From that topmost handler, the font style and method
 * extension meta nodes are found by node kind among its children.
 */
package com.quadetro.aris.client.components.configuration.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AFatherNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention.AConventionChildsNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention.AFontStyleNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention.ALanguageNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMetaMethodExtensionChildsNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethodExtensionChildsHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Collection;
import java.util.HashSet;

public class ANodeHelper {
    /**
     * Only configuration node ids carry a handler; any other id, including null, gives null, which
     * the typed getters below pass on as null.
     */
    public static AConfigurationNodeHandler getConfigurationNodeHandlerFromNodeId(INodeId nodeID){
        if (!(nodeID instanceof AConfigurationNodeID))
            return null;
        AConfigurationNodeID id = (AConfigurationNodeID)nodeID;
        AConfigurationNodeHandler aConfigurationNodeHandler = id.getConfigNodeHandler();
        return aConfigurationNodeHandler;
    }
    
    public static AConventionChildsNodeHandler getConventionChildsNodeHandlerFromNodeId(INodeId nodeID){
        AConfigurationNodeHandler configurationNodeHandlerFromNode = getConfigurationNodeHandlerFromNodeId(nodeID);
        if(!(configurationNodeHandlerFromNode instanceof AConventionChildsNodeHandler))
            return null;
        
        return (AConventionChildsNodeHandler)configurationNodeHandlerFromNode;
    }
    
    public static AMethodExtensionChildsHandler getMethodExtensionChildsNodeHandlerFromNodeId(INodeId nodeID){
        AConfigurationNodeHandler configurationNodeHandlerFromNode = getConfigurationNodeHandlerFromNodeId(nodeID);
        if(!(configurationNodeHandlerFromNode instanceof AMethodExtensionChildsHandler))
            return null;
        
        return (AMethodExtensionChildsHandler)configurationNodeHandlerFromNode;
    }

    public static AMetaMethodExtensionChildsNodeHandler getMetaMethodExtensionChildsNodeHandlerFromNodeId(INodeId nodeID){
        AConfigurationNodeHandler configurationNodeHandlerFromNode = getConfigurationNodeHandlerFromNodeId(nodeID);
        if(!(configurationNodeHandlerFromNode instanceof AMetaMethodExtensionChildsNodeHandler))
            return null;
        
        return (AMetaMethodExtensionChildsNodeHandler)configurationNodeHandlerFromNode;
    }
    
    public static AFontStyleNodeHandler getFontStyleNodeHandlerFromNodeId(INodeId nodeID){
        AConfigurationNodeHandler configurationNodeHandlerFromNode = getConfigurationNodeHandlerFromNodeId(nodeID);
        if(!(configurationNodeHandlerFromNode instanceof AFontStyleNodeHandler))
            return null;
        
        return (AFontStyleNodeHandler)configurationNodeHandlerFromNode;
    }
    
    public static ALanguageNodeHandler getLanguageNodeHandlerFromNodeId(INodeId nodeID){
        AConfigurationNodeHandler configurationNodeHandlerFromNode = getConfigurationNodeHandlerFromNodeId(nodeID);
        if(!(configurationNodeHandlerFromNode instanceof ALanguageNodeHandler))
            return null;
        
        return (ALanguageNodeHandler)configurationNodeHandlerFromNode;
    }
    
    /**
     * Unlike the other getters, this throws IllegalArgumentException when the id has no
     * configuration handler; a parent id that is not a configuration id still gives null.
     */
    public static AConfigurationNodeHandler getParentConfigurationNodeHandlerFromNodeId(INodeId nodeID){
        AConfigurationNodeHandler configurationNodeHandler = getConfigurationNodeHandlerFromNodeId(nodeID);
        if (null == configurationNodeHandler)
            throw new IllegalArgumentException();
        INodeId parentNodeId = configurationNodeHandler.getParentNodeId();
        return getConfigurationNodeHandlerFromNodeId(parentNodeId);
    }
    
    /**
     * Maps each id to its nearest father handler and collects the results in a HashSet. Several
     * ids under the same father yield that father once, ids with no father are dropped, and the
     * order of the returned array is not defined.
     */
    public static AFatherNodeHandler[] getMetaNodeHandler(INodeId[] nodeIds){
        Collection metaNodes = new HashSet();
        for(int idcount = 0; idcount < nodeIds.length; idcount++){
            AFatherNodeHandler metaNodeHandler = getFatherNodeHandler(nodeIds[idcount]);
            if(null != metaNodeHandler)
                metaNodes.add(metaNodeHandler);
        }
        AFatherNodeHandler[] metaNodeHandlers = new AFatherNodeHandler[metaNodes.size()];
        metaNodes.toArray(metaNodeHandlers);
        return metaNodeHandlers;
    }
    
    /**
     * Returns the handler itself when it is a father handler; otherwise it recurses with the
     * parent node id. The recursion stops with null once it reaches an id without a configuration
     * handler, such as the server node.
     */
    public static AFatherNodeHandler getFatherNodeHandler(INodeId nodeId){
        AConfigurationNodeHandler configurationNodeHandler = getConfigurationNodeHandlerFromNodeId(nodeId);
        AFatherNodeHandler metaNode = getMetaNodeHandler(configurationNodeHandler);
        if(null != configurationNodeHandler && null == metaNode)
            return getFatherNodeHandler(configurationNodeHandler.getParentNodeId());
        return metaNode;
    }
    
    /**
     * Starting from the topmost configuration handler, lists its children under the server id and
     * picks the META_CONVENTION node. Among that node's children it then picks the META_FONTSTYLE
     * node. The result is null if either kind is absent or the top handler is not under a server.
     */
    public static AFatherNodeHandler getFontMetaNodeHandler(INodeId nodeID){
        AFatherNodeHandler configurationNodeHandler = getConfigurationNodeHandler(nodeID);
        if(null == configurationNodeHandler) return null;
        AExplorerNode[] mainNodes = configurationNodeHandler.getChildren(configurationNodeHandler.getParentNodeId());
        AExplorerNode explorerNode = findExplorerNodeFromNodeKind(mainNodes, ANodeKind.META_CONVENTION);
        if(null == explorerNode) return null;
        AFatherNodeHandler conventionNodeManager = getFatherNodeHandlerFromExplorerNode(explorerNode);
        AExplorerNode[] children = conventionNodeManager.getChildren(conventionNodeManager.getParentNodeId());
        explorerNode = findExplorerNodeFromNodeKind(children, ANodeKind.META_FONTSTYLE);
        if(null == explorerNode) return null;
        return getFatherNodeHandlerFromExplorerNode(explorerNode);
    }

    /**
     * Same walk as getFontMetaNodeHandler, but it stops one level down at the META_METHOD child of
     * the topmost handler.
     */
    public static AFatherNodeHandler getMethodExtensionMetaNodeHandler(INodeId nodeID){
        AFatherNodeHandler configurationNodeHandler = getConfigurationNodeHandler(nodeID);
        if(null == configurationNodeHandler) return null;
        AExplorerNode[] mainNodes = configurationNodeHandler.getChildren(configurationNodeHandler.getParentNodeId());
        AExplorerNode explorerNode = findExplorerNodeFromNodeKind(mainNodes, ANodeKind.META_METHOD);
        if(null == explorerNode) return null;
        AFatherNodeHandler conventionNodeManager = getFatherNodeHandlerFromExplorerNode(explorerNode);
        return conventionNodeManager;
    }
    
    private static AFatherNodeHandler getFatherNodeHandlerFromExplorerNode(AExplorerNode node){
        return getMetaNodeHandler((INodeId)node.getNodeHandler().getID());
    }
    
    /**
     * Climbs from the nearest father handler through each parent id until no father handler is
     * left, and serverId then holds the parent id of the last one found. For father handlers A
     * under B under C, where C's parent is a server node, the result is C. The handler is returned
     * only when that parent is of kind SERVER, with kinds compared by their string form ignoring
     * case. An id with no father handler gives null.
     */
    private static AFatherNodeHandler getConfigurationNodeHandler(INodeId id){
        AFatherNodeHandler metaNodeHandler = getFatherNodeHandler(id);
        AFatherNodeHandler configurationMetaNodeHandler = null;
        INodeId serverId = null;
        while(null != metaNodeHandler){
            configurationMetaNodeHandler = metaNodeHandler;
            serverId = metaNodeHandler.getParentNodeId();
            metaNodeHandler = getFatherNodeHandler(serverId);
        }
        if(null != serverId && 0 == ANodeKind.SERVER.toString().compareToIgnoreCase(serverId.getKind().toString()))
            return configurationMetaNodeHandler;
        return null;
    }
    
    /**
     * A linear search that returns the first node whose handler id has the given kind, compared by
     * string form ignoring case. It returns null when nothing matches or the array is empty. Every
     * node's handler id must be an INodeId, or the cast fails.
     */
    public static AExplorerNode findExplorerNodeFromNodeKind(AExplorerNode[] nodes, ANodeKind kind){
        for(int count = 0; count < nodes.length; count++ ){
            AExplorerNode node = nodes[count];
            INodeId nodeHandlerId = (INodeId)node.getNodeHandler().getID();
            if(0 == nodeHandlerId.getKind().toString().compareToIgnoreCase(kind.toString()))
                return node;
        }
        return null;
    }
    
    private static AFatherNodeHandler getMetaNodeHandler(INodeId nodeId){
        AConfigurationNodeHandler configurationNodeHandler = getConfigurationNodeHandlerFromNodeId(nodeId);
        return getMetaNodeHandler(configurationNodeHandler);
    }
    
    /**
     * Narrows a handler to a father handler; null or non-father handlers give null.
     */
    private static AFatherNodeHandler getMetaNodeHandler(AConfigurationNodeHandler cnfHandler){
        if (null != cnfHandler && cnfHandler instanceof AFatherNodeHandler ) 
            return (AFatherNodeHandler)cnfHandler;
        return null;
    }
}
