package com.quadetro.aris.client.components.report.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.report.logic.AReportResourceProvider;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ARunContextlessReportActionHandler extends ARunReportActionHandler
{
    /**
     * Stays null until checkNodes finds a report element. getSelectedNodes can therefore return
     * null, which execute handles.
     */
    private INodeId[] m_alastSelNodes = null;

    /**
     * The last computed state is remembered. Events that lead to no new check return it unchanged.
     */
    private AGuiActionState m_lastState = AGuiActionState.INACTIVE;

    public ARunContextlessReportActionHandler(AReportResourceProvider aResProv)
    {
        super(aResProv);
    }

    /**
     * liefert die in checkNodes() übrig gebliebenen Nodes
     */
    protected INodeId[] getSelectedNodes()
    {
        return m_alastSelNodes;
    }

    /**
     * Events, bei denen der Zustand der Aktion neu bestimmt wird.
     */
    public int[] getEventsForUpdate()
    {
        return new int[]
        { 3000, 3003, 6218, 6218 };
    }

    /**
     * Bestimmt den Zustand der Aktion anhand der aktuellen Selektion und merkt ihn sich.
     */
    public AGuiActionState getState(IClientEvent clientEvent)
    {
    	// An ESR selection returns INACTIVE without touching m_lastState, so the previous state is
    	// kept for later events.
    	if (AContainerHelper.isESRSelection(clientEvent.getSelectedNodes()))
    		return AGuiActionState.INACTIVE;
    	
        // im Skripteditor und auf der Startseite ist die Aktion unsichtbar
        IModuleController mc = m_resourceProvider.getIContainer().getModuleController();
        if (mc.isModuleSelected(AModuleType.SCRIPTEDITOR) || mc.isModuleSelected(AModuleType.HOME))
            m_lastState = AGuiActionState.INVISIBLE;
        else
            if (clientEvent.getID() == 3000 || clientEvent.getID() == 3003) m_lastState = checkNodes(clientEvent.getSelectedNodes());
            else
                if (clientEvent.getID() == 6218)
                    m_lastState = checkNodes(m_resourceProvider.getIContainer().getSelectionController().getSelectedNodes());
        return m_lastState;
    }

    /**
     * Aktiviere Aktion wenn mindestens ein node für Schnittstelle ok ist, setze m_alastSelNodes
     */
    private AGuiActionState checkNodes(INodeId[] nodeIds) {
    	// This early return leaves m_alastSelNodes as it was, so nodes from an earlier selection
    	// stay visible to getSelectedNodes.
    	if (AContainerHelper.isESRSelection(nodeIds))
    		return AGuiActionState.INACTIVE;

    	// Cleared before the check so that a selection without report elements leaves null behind.
    	m_alastSelNodes = null;
        if (m_resourceProvider.isReportElementSelected(nodeIds)) m_alastSelNodes = nodeIds;
        // The whole array is kept as soon as any element qualifies. Invalid kinds are only dropped
        // later in execute by removeInvalidNodes.
        return (m_alastSelNodes != null) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }
}
