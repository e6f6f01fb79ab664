/*
 * Static factory that turns an EnumSapType into one of three families of node objects:
 * synchronization nodes that pair a Solar-side node with a project node, Solar-side nodes, and
 * ARIS-side nodes. Each method is an if-else chain over the type that calls the matching
 * constructor. It passes the shared AState along, so every node built in one run works against the
 * same state. Types a method does not list fall through to a null return, so callers have to check
 * the result before use. The ARIS methods come in two shapes: one builds a node from an existing
 * node and project node, the other from a parent folder OID alone.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISPoolScenarioNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISPoolScenarioRootNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISPoolSolutionNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISProcessNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISProcessStepNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISProjectShortcutNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISRepositoryEnterpriseAreaNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISRepositoryProcessNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISRepositoryProcessStepNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISRootNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISScenarioNode;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarPoolScenarioRootNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarProjectProcessNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarProjectProcessStepNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarProjectScenarioNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarProjectShortcutNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarRepositoryRootNode;
import com.quadetro.aris.server.bl.logic.solar.SynchroNode.APoolScenarioNode;
import com.quadetro.aris.server.bl.logic.solar.SynchroNode.APoolScenarioRootNode;
import com.quadetro.aris.server.bl.logic.solar.SynchroNode.APoolSolutionNode;
import com.quadetro.aris.server.bl.logic.solar.SynchroNode.AProjectProcessNode;
import com.quadetro.aris.server.bl.logic.solar.SynchroNode.AProjectProcessStepNode;
import com.quadetro.aris.server.bl.logic.solar.SynchroNode.AProjectScenarioNode;
import com.quadetro.aris.server.bl.logic.solar.SynchroNode.AProjectShortcutNode;
import com.quadetro.aris.server.bl.logic.solar.SynchroNode.ARepositoryEnterpriseAreaNode;
import com.quadetro.aris.server.bl.logic.solar.SynchroNode.ARepositoryProcessNode;
import com.quadetro.aris.server.bl.logic.solar.SynchroNode.ARepositoryProcessStepNode;
import com.quadetro.aris.server.bl.logic.solar.SynchroNode.ARepositoryRootNode;
import com.quadetro.aris.server.bl.logic.solar.SynchroNode.ASynchroNode;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

/**
 * Final and without fields; all of its methods are static.
 */
public final class ANodeFactory {

    /**
     * Builds the synchronization node for a type and hands the same Solar node, project node and
     * state to each constructor unchanged. Eleven types are covered, and the order of the checks
     * does not matter because each one compares against a different constant.
     */
    public static ASynchroNode createSynchroNode(EnumSapType type, ISolarNode ISolarNode, IProjectNode IProjectNode, AState pAState)
    {
        if (type == EnumSapType.PROJECT_SHORTCUT)
        {
            return new AProjectShortcutNode(ISolarNode, IProjectNode, pAState);
        }
        else if (type == EnumSapType.REPOSITORY_ROOT)
        {
            return new ARepositoryRootNode(ISolarNode, IProjectNode, pAState);
        }
        else if (type == EnumSapType.REPOSITORY_ENTERPRISE_AREA)
        {
            return new ARepositoryEnterpriseAreaNode(ISolarNode, IProjectNode, pAState);
        }
        else if (type == EnumSapType.REPOSITORY_PROCESS)
        {
            return new ARepositoryProcessNode(ISolarNode, IProjectNode, pAState);
        }
        else if (type == EnumSapType.REPOSITORY_PROCESS_STEP)
        {
            return new ARepositoryProcessStepNode(ISolarNode, IProjectNode, pAState);
        }
        else if (type == EnumSapType.POOL_SCENARIO_ROOT)
        {
            return new APoolScenarioRootNode(ISolarNode, IProjectNode, pAState);
        }
        else if (type == EnumSapType.POOL_SCENARIO)
        {
            return new APoolScenarioNode(ISolarNode, IProjectNode, pAState);

        }
        else if (type == EnumSapType.POOL_SOLUTION)
        {
            return new APoolSolutionNode(ISolarNode, IProjectNode, pAState);

        }
        else if (type == EnumSapType.PROJECT_SCENARIO)
        {
            return new AProjectScenarioNode( ISolarNode, IProjectNode, pAState);

        }
        else if (type == EnumSapType.PROJECT_PROCESS)
        {
            return new AProjectProcessNode( ISolarNode, IProjectNode, pAState);

        }
        else if (type == EnumSapType.PROJECT_PROCESS_STEP)
        {
            return new AProjectProcessStepNode(ISolarNode, IProjectNode, pAState);

        }
        // Reached for any other type, for example PROJECT_ROOT. Because == on enum constants never
        // throws, a null type also ends here.
        return null;

    }

    
    /**
     * Builds the Solar-side node. The two root types need only the state, while the three project
     * types pick a constructor depending on whether a project node is given.
     */
    public static ISolarNode createSolarNode(EnumSapType mType, AState pAState, IProjectNode pIProjectNode, ISolarNode pSapNode)
        throws ASolarException
    {
        if (mType == EnumSapType.POOL_SCENARIO_ROOT)
        {
            return new ASolarPoolScenarioRootNode(pAState);

        }
        else if (mType == EnumSapType.PROJECT_SCENARIO)
        {
            if (pIProjectNode == null)
            {
                // Without a project node, the node is built from the id of pSapNode alone, so
                // pSapNode must be non-null here or getId throws a NullPointerException.
                return new ASolarProjectScenarioNode(pAState, pSapNode.getId());

            }
            else
            {
                // With a project node, both it and pSapNode go to the constructor as they are.
                return new ASolarProjectScenarioNode(pAState, pIProjectNode, pSapNode);

            }
        }
        else if (mType == EnumSapType.PROJECT_PROCESS)
        {
            if (pIProjectNode == null)
            {
                return new ASolarProjectProcessNode(pAState, pSapNode.getId());

            }
            else
            {
                return new ASolarProjectProcessNode(pAState, pIProjectNode, pSapNode);

            }
        }
        else if (mType == EnumSapType.PROJECT_PROCESS_STEP)
        {
            if (pIProjectNode == null)
            {
                return new ASolarProjectProcessStepNode(pAState, pSapNode.getId());

            }
            else
            {
                return new ASolarProjectProcessStepNode(pAState, pIProjectNode, pSapNode);                        

            }
        }
        else if (mType == EnumSapType.REPOSITORY_ROOT)
        {
            return new ASolarRepositoryRootNode(pAState);
        }
        else if (mType == EnumSapType.PROJECT_SHORTCUT)
        {
            // Unlike the project types, the shortcut is built with both arguments even when
            // pIProjectNode is null.
            return new ASolarProjectShortcutNode(pAState, pIProjectNode, pSapNode);
        }
        // Reached for POOL_SCENARIO, POOL_SOLUTION, PROJECT_ROOT, the repository area, process and
        // step types, and any other unlisted type.
        return null;

    }
    
    /**
     * Builds the ARIS-side node for an existing node pANode. The shortcut test runs before the
     * type dispatch, so when it applies it overrides whatever type was passed.
     */
    public static ISolarNode createARISNode(EnumSapType type, AState pAState, IProjectNode aProjectNode, ISolarNode pANode, IOID folderOID)
        throws ASolarException
    {
        if (pANode != null)
        {
            // A node counts as a shortcut when it also implements IProjectNode. A null pANode
            // skips this test and goes straight to the type dispatch.
            boolean isShortcut = pANode instanceof IProjectNode;
            // Shortcuts become a shortcut node only when the state enables shortcut
            // synchronization; otherwise they are built like any other node of their type. For
            // example, a PROJECT_PROCESS node that is an IProjectNode gives
            // AARISProjectShortcutNode with the flag on and AARISProcessNode with it off.
            if (isShortcut && pAState.isSynchShortcuts())
            {
                return new AARISProjectShortcutNode(pAState, aProjectNode, pANode);
            }
        }
        if (type == EnumSapType.POOL_SCENARIO_ROOT)
        {
            // The pool scenario root is the only type here that ignores the nodes and uses
            // folderOID instead; for every other type folderOID goes unused.
            return new AARISPoolScenarioRootNode(pAState, folderOID);
        }
        else if (type == EnumSapType.POOL_SCENARIO)
        {
            return new AARISPoolScenarioNode(pAState, aProjectNode, pANode);
        }
        else if (type == EnumSapType.POOL_SOLUTION)
        {
            return new AARISPoolSolutionNode(pAState, aProjectNode, pANode);
        }
        else if (type == EnumSapType.REPOSITORY_ENTERPRISE_AREA)
        {
            return new AARISRepositoryEnterpriseAreaNode(pAState, aProjectNode, pANode);
        }
        else if (type == EnumSapType.REPOSITORY_PROCESS)
        {
            return new AARISRepositoryProcessNode(pAState, aProjectNode, pANode);
        }
        else if (type == EnumSapType.REPOSITORY_PROCESS_STEP)
        {
            return new AARISRepositoryProcessStepNode(pAState, aProjectNode, pANode);
        }
        else if (type == EnumSapType.PROJECT_SCENARIO)
        {
            return new AARISScenarioNode( pAState, aProjectNode, pANode);
        }
        else if (type == EnumSapType.PROJECT_PROCESS)
        {
            return new AARISProcessNode(pAState, aProjectNode, pANode);
        }
        else if (type == EnumSapType.PROJECT_PROCESS_STEP)
        {
            return new AARISProcessStepNode(pAState, aProjectNode, pANode);
        }
        // Reached for REPOSITORY_ROOT, PROJECT_SHORTCUT, PROJECT_ROOT or any other unlisted type
        // when the shortcut branch above did not return.
        return null;
    }
    
    /**
     * Builds an ARIS-side node from the state and a parent folder OID only, without any existing
     * node. Six types are supported and all others return null.
     */
    public static ISolarNode createARISNode(EnumSapType mType, AState pAState, IOID pParentFolderOID)
        throws ASolarException
    {
        if (mType == EnumSapType.PROJECT_SCENARIO)
        {
            return new AARISScenarioNode( pAState, pParentFolderOID);
            
        }
        else if (mType == EnumSapType.PROJECT_PROCESS)
        {
            return new AARISProcessNode( pAState, pParentFolderOID);
            
        }
        else if (mType == EnumSapType.PROJECT_PROCESS_STEP)
        {
            return new AARISProcessStepNode( pAState, pParentFolderOID);
            
        }
        else if (mType ==  EnumSapType.PROJECT_ROOT)
        {
            // PROJECT_ROOT is handled only by this overload; none of the other factory methods
            // accept it.
            return new AARISRootNode(pAState, pParentFolderOID);
        }
        else if (mType == EnumSapType.REPOSITORY_ENTERPRISE_AREA)
        {
            return new AARISRepositoryEnterpriseAreaNode(pAState, pParentFolderOID);
            
        }
        else if (mType == EnumSapType.POOL_SCENARIO)
        {
            return new AARISPoolScenarioNode(pAState, pParentFolderOID);
            
        }
        return null;
        
    }
    
    /**
     * Builds a dummy ARIS node through the static createDummyNode of the scenario or process
     * class. Only PROJECT_SCENARIO and PROJECT_PROCESS are supported, so PROJECT_PROCESS_STEP,
     * like every other type, returns null.
     */
    public static ISolarNode createDummyARISNode(EnumSapType mType, AState pAState)
    {
        if (mType == EnumSapType.PROJECT_SCENARIO)
        {
            return AARISScenarioNode.createDummyNode(pAState);
        }
        else if (mType == EnumSapType.PROJECT_PROCESS)
        {
            return AARISProcessNode.createDummyNode(pAState);
        }
        return null;
        
    }
    
}
