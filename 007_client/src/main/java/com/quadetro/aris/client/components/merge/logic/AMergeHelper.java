/*
 * Decides whether selected nodes may be merged into another database, or copied into a group or
 * table as definitions, occurrences or variants, based on node kinds, database and server contexts
 * and an IMergeFunctionality permission set. Each overload taking transfer contexts pulls the
 * unresolved source nodes and the target node out of them and delegates to an INodeId[] overload.
 * Those overloads combine a functionality flag with isValidCopyTarget and a kind-set check. The
 * kind sets nest: group for the special variant, plus model for definition copy, plus object
 * definition for occurrence copy, which variant copy reuses. The class holds no state.
 */
package com.quadetro.aris.client.components.merge.logic;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.AShortCutHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;
import com.quadetro.aris.client.serverproxy.merge.IMergeProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;

import java.util.HashSet;
import java.util.Set;

public class AMergeHelper {
	
    /**
     * Builds a new mutable set on every call, so the getters below can add kinds to it without
     * changing each other's results.
     */
    private static Set getSpecialVariantCopyNodeKinds() {
        Set validNodeKinds = new HashSet();
        validNodeKinds.add(ANodeKind.GROUP);
        return validNodeKinds;
    }
	
    /**
     * Extends the group-only set, giving {GROUP, MODEL}.
     */
    private static Set getDefCopyNodeKinds() {
        Set validNodeKinds = getSpecialVariantCopyNodeKinds();
        validNodeKinds.add(ANodeKind.MODEL);
        return validNodeKinds;
    }
    
    /**
     * Extends the definition-copy set, giving {GROUP, MODEL, OBJDEF}.
     */
    private static Set getOccCopyNodeKinds() {
    	Set validNodeKinds = getDefCopyNodeKinds();
        validNodeKinds.add(ANodeKind.OBJDEF);
        return validNodeKinds;
    }    
    
    private static Set getVariantCopyNodeKinds() {
    	// das Variantenkopieren darf zunächst dasselbe wie das Vorkommenskopieren können
    	return getOccCopyNodeKinds();
    }
    //public-Interface fuer die DragAndDrop-Funktionalitaet
    public static boolean canDrop(ITransferSourceContext source, ITransferTargetContext target, 
    		ADragDropOptions options, IMergeFunctionality functionality) {
		INodeId[] sourceIds = AShortCutHelper.getUnresolvedSourceNodes(source);

		// An empty or null selection never allows a drop, whatever the target.
		if ((null == sourceIds) || (0 == sourceIds.length)) {
            return false;
		}
		
		// component id of the drop target
		if (target.getTargetCompId() == 69) {
			// For this target component only the target node counts, with no functionality flag
			// checked: it must be a connected database that holds none of the sources. The null
			// check comes first so the later calls cannot hit a null target.
			return target.getTargetNode() != null
		     && target.getTargetNode().getKind() == ANodeKind.DATABASE
		     && isNodeConnected(target.getTargetNode())
		     && !areNodesInDatabase(target.getTargetNode().getDatabaseContext(), sourceIds);
		}
		
		// A plain drop allows a merge. Ctrl without Shift also allows an occurrence copy. A popup
		// request accepts any of the five actions.
		if (!options.isPopup()) {
			return canMerge(source, target, functionality)
			    || (options.isControlDown() && !options.isShiftDown() 
			    		&& canOccurenceCopy(source, target, functionality));
		}
		
        return canHavePopupAccess(source, target, functionality);
    }    
    
    /**
     * Returns true as soon as one source belongs to the given database, so canDrop refuses the
     * drop even if the other sources come from elsewhere.
     */
    private static boolean areNodesInDatabase(IDatabaseContext sourceDbContext, INodeId[] source) {
    	if ((sourceDbContext == null) || (source == null) || (source.length == 0)) {
    		return false;
    	}
    	
    	for (int i = 0; i < source.length; i++) {
    		if (sourceDbContext.equals(source[i].getDatabaseContext())) {
    			return true;
			}
    	}    	
    	
		return false;    	
    }
    
    //public-Interface fuer die paramerisierte Popup-Funktionalitaet
    public static boolean canHavePopupAccess(ITransferSourceContext source, ITransferTargetContext target, 
            IMergeFunctionality functionality) {
	    // The popup is offered if at least one action is possible. Evaluation stops at the first
	    // action that succeeds.
	    return canMerge(source, target, functionality) ||
	    	   canDefinitionCopy(source, target, functionality) ||
	    	   canVariant(source, target, functionality) ||
                   canOccurenceCopy(source, target, functionality) ||
                   canGroupVariantSpecial(source, target, functionality);
    }
    
    /**
     * A single node of any other kind rejects the whole selection. An empty array passes, but
     * canMerge rejects empty input before calling this.
     */
    private static boolean isMergeSourceKind(INodeId[] source) {
        for (INodeId current : source) {
            if (current.getKind() != ANodeKind.MODEL
                && current.getKind() != ANodeKind.OBJDEF
                && current.getKind() != ANodeKind.GROUP
                && current.getKind() != ANodeKind.USERGROUP
                && current.getKind() != ANodeKind.USER
                && current.getKind() != ANodeKind.FONTSTYLESHEET){
                
                return false;
            }
        }
        return true;
    }
    /**
     * True if at least one source is a user or user group.
     */
    private static boolean isUserElement(INodeId[] source) {
        for (INodeId current : source) {
            if (current.getKind() == ANodeKind.USERGROUP || current.getKind() == ANodeKind.USER)             
                return true;
        }
        return false;
    }
    public static boolean canMerge(ITransferSourceContext source, ITransferTargetContext target,
    		IMergeFunctionality functionality) {
    	INodeId[] sourceNodes = AShortCutHelper.getUnresolvedSourceNodes(source);
    	INodeId targetNode = target.getTargetNode();
    	
    	return canMerge(sourceNodes, targetNode, functionality);
    }
    
    public static boolean canMerge(INodeId[] sourceNodes, INodeId targetNode, IMergeFunctionality functionality) {
    	if (null == sourceNodes || sourceNodes.length == 0) {//no source nodes
    		return false;
		}
    	    	
    	// Only the first source is checked for connection, database and server. The remaining
    	// sources are checked only for their kind.
    	INodeId sourceNode = sourceNodes[0];
    	// The order matters: areNodesConnected ensures the target and its database context are
    	// non-null before isCorrectNodeKind and isSameDatabase dereference them. A merge needs a
    	// different database. For example, a model dragged onto its own database node is refused.
    	if (!functionality.isMergeAllowed()
    	    || !areNodesConnected(sourceNode, targetNode)
    		|| !isCorrectNodeKind(targetNode)
    		|| isSameDatabase(sourceNode, targetNode)
    		|| !isMergeSourceKind(sourceNodes)) {
    		return false;
    	}
    	// Users and user groups can only be merged between databases on the same server. Other
    	// kinds may cross servers.
    	if(!isSameServer(sourceNode, targetNode) && isUserElement(sourceNodes))
    	    return false;
    	return true;
    }

    private static boolean isCorrectNodeKind(INodeId targetNode) {
		// A target on an ESR-mode server never accepts a merge. Otherwise the target must be a
		// database node.
		if (targetNode.getServerContext().getServerMode() == AServerMode.ESR) {
			return false;
		}
		
    	return targetNode.getKind() == ANodeKind.DATABASE;
	}

    public static boolean canDefinitionCopy(ITransferSourceContext source, ITransferTargetContext target, IMergeFunctionality functionality) {
    	INodeId[] sourceNodes = AShortCutHelper.getUnresolvedSourceNodes(source);
        INodeId targetNode = target.getTargetNode();
    	
        return canDefinitionCopy(sourceNodes, targetNode, functionality);
    }    
    
    public static boolean canDefinitionCopy(INodeId[] sourceNodes, INodeId targetNode,
            IMergeFunctionality functionality) {
        
        // Unlike the other actions, definition copy passes the selected nodes to the functionality
        // check.
        return functionality.isDefinitionCopyAllowed(sourceNodes)
               && isValidCopyTarget(sourceNodes, targetNode)
               && contains(sourceNodes, getDefCopyNodeKinds());
    }
	//public-Interface fuer die Funktionalitaet Variante anlegen
    public static boolean canVariant(ITransferSourceContext source, ITransferTargetContext target, IMergeFunctionality functionality) {
    	INodeId[] sourceNodes = AShortCutHelper.getUnresolvedSourceNodes(source);
    	INodeId targetNode = target.getTargetNode();
    	
    	return canVariant(sourceNodes, targetNode, functionality);
    }

    public static boolean canVariant(INodeId[] sourceNodes, INodeId targetNode, IMergeFunctionality functionality) {
        // Accepts groups, models and object definitions, the same kinds as occurrence copy.
        return functionality.isVariantAllowed()
               && isValidCopyTarget(sourceNodes, targetNode)
               && contains(sourceNodes, getVariantCopyNodeKinds());
    }
    
    //public-Interface fuer die Funktionalitaet Gruppenvariante (Sonderfall) anlegen
    public static boolean canGroupVariantSpecial(ITransferSourceContext source, ITransferTargetContext target, IMergeFunctionality functionality) {
    	INodeId[] sourceNodes = AShortCutHelper.getUnresolvedSourceNodes(source);
    	INodeId targetNode = target.getTargetNode();
    	
    	return canGroupVariantSpecial(sourceNodes, targetNode, functionality);
    }

    public static boolean canGroupVariantSpecial(INodeId[] sourceNodes, INodeId targetNode, IMergeFunctionality functionality) {
        // Only groups qualify for this variant case.
        return functionality.isGroupVariantSpecialAllowed()
               && isValidCopyTarget(sourceNodes, targetNode)
               && contains(sourceNodes, getSpecialVariantCopyNodeKinds());
    }
    
    /**
     * Utility-Methode 
     */
    public static boolean areOnlyObjDefsSelected(ITransferSourceContext source) {
    	INodeId[] sourceNodes = AShortCutHelper.getUnresolvedSourceNodes(source);
    	
    	return areOnlyObjDefsSelected(sourceNodes);
    }    
    
    public static boolean areOnlyObjDefsSelected(INodeId[] sourceNodes) {
        return isOnlyOneKindSelected(sourceNodes, ANodeKind.OBJDEF);
    }

    /**
     * Null or empty input gives false. For example, [OBJDEF, MODEL] with kind OBJDEF fails at
     * index 1.
     */
    public static boolean isOnlyOneKindSelected(INodeId[] sourceNodes, ANodeKind kind) {
    	if (sourceNodes == null || sourceNodes.length == 0) {
    		return false;
    	}
    	
    	for (int i = 0; i < sourceNodes.length; i++) {
			if (!sourceNodes[i].getKind().equals(kind)) {
				return false;
			}
		}
    	
    	return true;
	}
    
	//public-Interface fuer die Funktionalitaet Vorkommen anlegen
    public static boolean canOccurenceCopy(ITransferSourceContext source, ITransferTargetContext target, IMergeFunctionality functionality) {
    	INodeId[] sourceNodes = AShortCutHelper.getUnresolvedSourceNodes(source);
    	INodeId targetNode = target.getTargetNode();
    	
    	return canOccurenceCopy(sourceNodes, targetNode, functionality);
    }    
    
    public static boolean canOccurenceCopy(INodeId[] sourceNodes, INodeId targetNode,
            IMergeFunctionality functionality) {
        
        // Accepts groups, models and object definitions.
        return functionality.isOccurenceCopyAllowed()
               && isValidCopyTarget(sourceNodes, targetNode)
               &&  contains(sourceNodes, getOccCopyNodeKinds());
    
    }
    //private-utility-methods
    private static boolean contains(INodeId[] sourceNodes, Set validNodeKinds) {
        // An empty array yields true, so an empty selection is rejected only by callers that check
        // for emptiness.
        for (int i = 0; i < sourceNodes.length; i++) {
            if (!validNodeKinds.contains(sourceNodes[i].getKind())) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Pr\u00fcft, ob eine Quelle-Ziel-Kombination mit verschiedenen OS-Kopieren-Kontexten (DefinitionCopy, OccurenceLevelCopy, VariantCopy) verarbeitet werden kann.
     * 
     * @param sourceNodes Quelle
     * @param targetNode  Ziel
     */
    public static boolean isValidCopyTarget(INodeId[] sourceNodes, INodeId targetNode) {
        if ((null == sourceNodes) || (null == targetNode)) {
            return false;
        }
                
        // The branch is empty on purpose: groups and the two table kinds fall through, and every
        // other target kind is refused.
        if (targetNode.getKind().equals(ANodeKind.GROUP) ||
        		targetNode.getKind().equals(ANodeKind.TABLE_MODEL) ||
        		targetNode.getKind().equals(ANodeKind.TABLE_OBJDEF)) {
		} else {
			return false;
		}
        
        if (!isValidCopyInput(sourceNodes, targetNode)) {
            return false;
        }

        // This asks the server for the main group on every call. A null result (no context, no
        // main group, or a server error) refuses the copy.
        INodeId mainGroup = getMainGroup(targetNode.getDatabaseContext());
        if (null == mainGroup) {
            return false;
        }

        // Any connected group or table other than the main group is a valid target.
        if (!targetNode.equals(mainGroup)) {
            return true;
        }
        
        // The target is the main group -> copying into it is valid, except, if one of the sources is the main group.
        for (int i = 0; i < sourceNodes.length; i++) {
			if (sourceNodes[i].equals(mainGroup)) {
				return false;
			}
		}
        
        return true;
    }
    
    public static boolean isValidCopyInput(INodeId[] sourceNodes, INodeId targetNode) {
        // Only nodes in the same database can be copied
        if (!isNodeConnected(targetNode)) {
            return false;
        }
        
        for (int i = 0; i < sourceNodes.length; i++) {
			INodeId sourceNode = sourceNodes[i];
			
			if (!isNodeConnected(sourceNode) || !isSameDatabase(sourceNode, targetNode)) {
				return false;
			}
		}

        return true;
    }
    
    
    public static INodeId getMainGroup(IDatabaseContext context) {
    	if (null == context) {
			return null;
		}
    	
        // The proxy is looked up from the database's server context.
        IExplorerProxy proxy = AServerProxyFactory.getExplorerProxy(context.getServerContext());
        
        try {
	    	IGroup mainGroup = proxy.getMainGroup(context);
	    	if (null == mainGroup) {
	            return null;
	        }
    
	    	return mainGroup.getNodeId();
        } catch (AException ex){
        	// The exception is printed and swallowed, so a failed lookup looks the same as a
        	// missing main group.
        	ADebug.printStackTrace(ex);        	
        }
        
        return null;
	}
    
    private static boolean areNodesConnected(INodeId node1, INodeId node2) {
    	return isNodeConnected(node1) && isNodeConnected(node2);
    }
    
    private static boolean isNodeConnected(INodeId node) {
    	// Null-safe: a null node or database context counts as disconnected.
    	return node != null && node.getDatabaseContext() != null && node.getDatabaseContext().isConnected();
    }    
    
    private static boolean isSameDatabase(INodeId a, INodeId b) {
    	// Not null-safe. Callers only use it after the connection checks have ensured both
    	// database contexts exist.
    	return a.getDatabaseContext().equals(b.getDatabaseContext());
    }

    private static boolean isSameServer(INodeId a, INodeId b) {
        // Not null-safe. Server contexts are dereferenced directly.
        return a.getServerContext().equals(b.getServerContext());
    }

    public static IMergeFunctionality getFunctionality(IClientContainer container) {
        // The check order sets precedence: architect or XI wins over designer, then the UML or SOA
        // designer, and UNKNOWN otherwise.
        boolean isArchitect = AContainerHelper.isBusinessArchitect(container) 
                || AContainerHelper.runsInXI(container);
        if (isArchitect) {
            return  AMergeFunctionality.BUSINESS_ARCHITECT;
        }
        
        if (AContainerHelper.isBusinessDesigner(container)) {
            return  AMergeFunctionality.BUSINESS_DESIGNER;
        }

        if (AContainerHelper.isUMLDesigner(container) || AContainerHelper.isSOADesigner(container) ) {
        	return  AMergeFunctionality.UML_DESIGNER;
        }

        return AMergeFunctionality.UNKNOWN;

    }

	public static IMergeProxy getMergeProxy(
			IServerContext serverContext) {
		return AServerProxyFactory.getMergeProxy(serverContext);
	}

    public static boolean sourceContainsOccurences(ITransferSourceContext source) {
        // True only if the selection is non-empty and every node is an occurrence. A mixed
        // selection gives false.
        return isOnlyOneKindSelected(AShortCutHelper.getUnresolvedSourceNodes(source)
                , ANodeKind.OBJOCC);
    }
    
    public static boolean sourceContainsOnlyPersistentObjects(ITransferSourceContext source) {
    	INodeId[] sourceNodes = AShortCutHelper.getUnresolvedSourceNodes(source);
    	
        // An empty selection passes. Any non-permanent object id rejects the whole selection.
        for (int i = 0; i < sourceNodes.length; i++) {
        	if (!sourceNodes[i].getObjectId().isPermanent()) {
				return false;
			}
		}
        
        return true;
    }
    
    /**
     * Null input gives null. Otherwise it returns an array of the same length and order in which
     * each occurrence is replaced by its definition when the lookup finds one. Unresolved
     * occurrences and all other kinds are kept as they are.
     */
    public static INodeId[] resolveObjOccs(IClientContainer container, INodeId[] nodeIds) {
        if (nodeIds == null) {
            return null;
        }
        
        // A new array is filled, so the caller's array is left unchanged.
        INodeId[] objDefNodeIds = new INodeId[nodeIds.length];
        for (int i = 0; i < nodeIds.length; i++) {
            INodeId oncoming = nodeIds[i];
            
            if (ANodeKind.OBJOCC == oncoming.getKind()) {
                INodeId objDefNodeId = AMacroDesignerHelper.getObjDefFromObjOcc(container, oncoming);
                if (null != objDefNodeId) {
                    oncoming = objDefNodeId;
                }
            }
            
            objDefNodeIds[i] = oncoming;
        }
        return objDefNodeIds;
    }
}
