package com.quadetro.aris.client.components.attrmaintain.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.attrmaintain.gui.actions.AActionID;
import com.quadetro.aris.client.components.attrmaintain.gui.actions.AAttrMaintainActionFactory;
import com.quadetro.aris.client.components.attrmaintain.gui.actions.AAttrMaintainGUIAction;
import com.quadetro.aris.client.components.attrmaintain.gui.actions.attrmaintain.AAttrMaintainMenuAction;
import com.quadetro.aris.client.components.attrmaintain.gui.actions.common.AAttrMaintainBaseAction;
import com.quadetro.aris.client.components.attrmaintain.testid.AAttrPopupMenuID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * class for registering the gui access handler to the client framework
 */
public class AAttrMaintainGuiAccessHandler implements IGuiAccessHandler
{
    /** Map with ANodeKind->AActionID. */
    private Map m_nodeKindsToActionIDs = new HashMap();

    /** Set with valid node kinds. */
    private Set m_nodeKinds = new HashSet();

    /** ActionInput. */
    private IActionInput m_actionInput = null;

    /**
     * Constructor
     * 
     * @param actionInput
     *            ActionInput
     */
    public AAttrMaintainGuiAccessHandler(IActionInput actionInput)
    {
        super();
        m_actionInput = actionInput;
        // The maps are filled here, before the framework can call any access method.
        registerNodeKinds();
    }

    /**
     * Registers ActionIDs depending on the ANodeKinds
     */
    private void registerNodeKinds()
    {
        // Each concrete kind gets exactly one action. The list order per kind follows registration
        // order, and getAction uses only the first entry.
        registerNodeKind(ANodeKind.DATABASE,
                AActionID.ATTR_DATABASE_ACTION_ID);
        registerNodeKind(ANodeKind.GROUP, AActionID.ATTR_GROUP_ACTION_ID);
        registerNodeKind(ANodeKind.MODEL, AActionID.ATTR_MODEL_ACTION_ID);
        registerNodeKind(ANodeKind.MODELSHORTCUT,
                AActionID.ATTR_MODELSHORTCUT_ACTION_ID);
        registerNodeKind(ANodeKind.OBJOCC, AActionID.ATTR_OBJOCC_ACTION_ID);
        registerNodeKind(ANodeKind.OBJDEF, AActionID.ATTR_OBJDEF_ACTION_ID);
        registerNodeKind(ANodeKind.OBJDEFSHORTCUT,
                AActionID.ATTR_OBJDEFSHORTCUT_ACTION_ID);
        registerNodeKind(ANodeKind.CXNDEF, AActionID.ATTR_CXNDEF_ACTION_ID);
        registerNodeKind(ANodeKind.CXNOCC, AActionID.ATTR_CXNOCC_ACTION_ID);
        registerNodeKind(ANodeKind.USER, AActionID.ATTR_USER_ACTION_ID);
        registerNodeKind(ANodeKind.USERGROUP,
                AActionID.ATTR_USERGROUP_ACTION_ID);
        registerNodeKind(ANodeKind.FONTSTYLESHEET,
                AActionID.ATTR_FONTSTYLESHEET_ACTION_ID);
        // UNKNOWN carries the multi-select action. It is the kind reported for a selection that
        // mixes node kinds.
        registerNodeKind(ANodeKind.UNKNOWN,
                AActionID.ATTR_MULTI_SELECT_ACTION_ID);
    }

    /**
     * Registers a ANodeKind and its corresponding AActionID.
     * 
     * @param nodeKind
     *            ANodeKind of the node that the AActionID is available for.
     * @param actionID
     *            AActionID that should appear within AGuiAccess
     */
    private void registerNodeKind(ANodeKind nodeKind, AActionID actionID)
    {
        // Registering the same kind again appends to its list and never replaces the earlier
        // entry.
        getActionsForNodeKind(nodeKind).add(actionID);
        // UNKNOWN is kept out of the valid set. A mixed selection is then accepted only when every
        // node maps to a concretely registered kind.
        if (nodeKind != ANodeKind.UNKNOWN)
        {
            m_nodeKinds.add(nodeKind);
        }
    }
    
    /**
     * Gets the list of Action IDs for the given Node kind
     * @param nodeKind Node kind to get action IDs for
     * @return list of Action IDs
     */
    private ArrayList getActionsForNodeKind(ANodeKind nodeKind)
    {
        // The list is created on first use, so this method never returns null.
        ArrayList actionList = (ArrayList) m_nodeKindsToActionIDs.get(nodeKind);
        if (null == actionList)
        {
            actionList = new ArrayList();
            m_nodeKindsToActionIDs.put(nodeKind, actionList);
        }
        return actionList;
    }

    /**
     * {@inheritDoc}
     */
    public void createGuiBarAccess(IGuiBarAccess access, IGuiBarAccess mainguibarAccess)
    {
        // Entries are created only when the container is a business architect. Otherwise nothing
        // is added.
        if (!createAccess())
        {
            return;
        }

        AMenuActionConfig menuActionConfig = AMenuActionConfig.EDIT_ATTRIBUTEWIZARD;
        AAttrMaintainMenuAction menuAction = new AAttrMaintainMenuAction(this, m_actionInput);
        menuAction.setActionConfig(menuActionConfig);
        // The menu action goes into the main gui bar at the path of its menu config.
        mainguibarAccess.addGuiAction(menuActionConfig.getPathType().getPath(), menuAction);
    }

    /**
     * {@inheritDoc}
     */
    public void createPopupAccess(IPopupAccess access,
            IClientEvent clientEvent)
    {
        if (!createAccess())
        {
            return;
        }

        // A mixed selection resolves to UNKNOWN and so to the multi-select action list. A kind
        // with no list adds no popup entry.
        if (hasValidMultiSelection(clientEvent))
        {
            ANodeKind nodeKind = getSelectedNodeKind(clientEvent);

            // create gui actions
            ArrayList actionList = (ArrayList) m_nodeKindsToActionIDs.get(nodeKind);
            if (null != actionList)
            {
                createPopupAccess(access, clientEvent, actionList);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public AGuiAction getAction(IClientEvent clientEvent)
    {
        // Two MODEL nodes give MODEL and the model action. A MODEL with an OBJDEF gives UNKNOWN
        // and the multi-select action. The result is null for an empty or invalid selection.
        if (hasValidMultiSelection(clientEvent))
        {
            ANodeKind nodeKind = getSelectedNodeKind(clientEvent);
            ArrayList actionList = (ArrayList) m_nodeKindsToActionIDs.get(nodeKind);
            if (null != actionList)
            {
                INodeId[] selection = clientEvent.getSelectedNodes();
                int actionIndex = 0;
                // only the first registered action is considered
                if (actionIndex < actionList.size())
                {
                    AActionID actionID = (AActionID) actionList.get(actionIndex);
                    // This can still be null when the factory yields no action for the id.
                    return getGuiAction(actionID, selection);
                }
            }
        }
        return null;
    }

    /**
     * Is the current selection valid for the calling of multiselect actions?
     * @param clientEvent current client event.
     * @return action is callable?
     */
    private boolean hasValidMultiSelection(IClientEvent clientEvent)
    {
        // A null or empty selection is rejected first. getSelectedNodeKind reads the array length
        // and would throw on null.
        if (!hasSelection(clientEvent))
        {
            return false;
        }

        ANodeKind nodeKind = getSelectedNodeKind(clientEvent);
        // A selection of one kind passes without checking the valid set. Callers then decide by
        // looking up the action map.
        if (nodeKind == ANodeKind.UNKNOWN)
        {
            // if it was not a unique node kind, it has to be for all
            // registered node kinds possible
            INodeId[] selection = clientEvent.getSelectedNodes();
            for (int nodeIndex = 0; nodeIndex < selection.length; nodeIndex++)
            {
                INodeId nodeId = selection[nodeIndex];
                // getNodeKind is used so that folded item kinds count as MODEL or OBJDEF.
                if (!m_nodeKinds.contains(getNodeKind(nodeId)))
                {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * Gets an action according to the given action ID
     * @param actionID
     *            action ID
     * @param selection
     *            current selection
     * @return the respective action
     */
    private AGuiAction getGuiAction(AActionID actionID, INodeId[] selection)
    {
        AGuiAction guiAction = null;
        AAttrMaintainBaseAction action = AAttrMaintainActionFactory.getAction(actionID, m_actionInput,
                selection);
        // A null action from the factory means no gui action is produced.
        if (null != action)
        {
            guiAction = getConfigAction(action);
        }
        return guiAction;
    }

    /**
     * Should the attribute wizard access be created?
     * 
     * @return need to create access for the attribute wizard?
     */
    private boolean createAccess()
    {
        return AContainerHelper.isBusinessArchitect(m_actionInput.getIClientContainer());
    }

    /**
     * Fills the popup menu with the actions of the given list.
     * @param access
     *            popup access
     * @param clientEvent
     *            current client event
     * @param actionList
     *            list of AActionIDs
     */
    private void createPopupAccess(IPopupAccess access,
            IClientEvent clientEvent, ArrayList actionList)
    {
        INodeId[] selection = clientEvent.getSelectedNodes();
        for (int actionIndex = 0; actionIndex < actionList.size(); actionIndex++)
        {
            AActionID actionID = (AActionID) actionList.get(actionIndex);
            createPopupAccess(access, actionID, selection);
        }
    }

    /**
     * Fills the popup menu with AGuiActions.
     * @param access
     *            AGuiAction
     * @param actionID
     *            AActionID of AGuiAction
     * @param selection
     *            current selected nodes
     */
    private void createPopupAccess(IPopupAccess access, AActionID actionID,
            INodeId[] selection)
    {
        APopupActionConfig actionConfig = APopupActionConfig.ATTRIBUTEWIZARD;
        AAttrMaintainBaseAction action = AAttrMaintainActionFactory.getAction(actionID,
                m_actionInput, selection);
        if (null != action)
        {
            AGuiAction guiAction = getConfigAction(action);
            // Every popup action gets the same test id and popup config, so several actions of one
            // kind share one menu path.
            guiAction.setActionID(AAttrPopupMenuID.POPUP_ATTRIBUTE_WIZARD);
            guiAction.setActionConfig(actionConfig);
            access.addPopupAction(actionConfig.getPathType().getPath(), guiAction);
        }
    }

    /**
     * Wraps the used <code>AAttrMaintainBaseAction</code> within a
     * <code>AAttrMaintainGUIAction</code> to enable localization and support
     * context access.
     * 
     * @param action
     *            used action
     * @return wrapped action
     */
    private AGuiAction getConfigAction(AAttrMaintainBaseAction action)
    {
        AGuiAction guiAction = new AAttrMaintainGUIAction(action);
        return guiAction;
    }

    /**
     * Is there a selection?
     * 
     * @param clientEvent
     *            Client Event
     * @return <code>TRUE</code>, if there is a selection
     */
    private boolean hasSelection(IClientEvent clientEvent)
    {
        // getSelectedNodes is called twice, so it must return the same selection on both calls.
        if (clientEvent.getSelectedNodes() == null) return false;

        return clientEvent.getSelectedNodes().length != 0;
    }

    /**
     * Gets the common node kind of the selected nodes.
     * @param clientEvent current client event
     * @return the node kind shared by all selected nodes, otherwise UNKNOWN
     */
    private ANodeKind getSelectedNodeKind(IClientEvent clientEvent)
    {
        INodeId[] selectedNodes = clientEvent.getSelectedNodes();
        // The set removes repeated kinds. Three OBJOCC nodes give {OBJOCC}, which is returned as
        // OBJOCC. OBJOCC plus CXNOCC gives a set of size 2, which is returned as UNKNOWN.
        Set nodeKindSet = new HashSet();
        for (int nodeIndex = 0; nodeIndex < selectedNodes.length; nodeIndex++)
        {
            // Mapped kinds are collected so that folded item kinds merge with MODEL or OBJDEF.
            nodeKindSet.add(getNodeKind(selectedNodes[nodeIndex]));
        }
        ANodeKind[] nodeKindArray = new ANodeKind[nodeKindSet.size()];
        nodeKindSet.toArray(nodeKindArray);
        // Only a single shared kind is returned as such. An empty selection yields a set of size 0
        // and so UNKNOWN.
        if (1 == nodeKindArray.length)
        {
            return nodeKindArray[0];
        }
        return ANodeKind.UNKNOWN;
    }

    /**
     * Gets the node kind of a node, mapping the model and object definition
     * item kinds to MODEL and OBJDEF.
     * @param node node to get the kind for
     * @return the node kind
     */
    private ANodeKind getNodeKind(INodeId node)
    {
        // These item kinds are folded into MODEL or OBJDEF so that they get the same actions and
        // count as valid. All other kinds are returned unchanged.
        switch (node.getKind().getItemKind())
        {
        case 10005:
        case 10017:
            return ANodeKind.MODEL;
        case 10009:
        case 10018:
            return ANodeKind.OBJDEF;
        default:
            return node.getKind();
        }
    }
}
