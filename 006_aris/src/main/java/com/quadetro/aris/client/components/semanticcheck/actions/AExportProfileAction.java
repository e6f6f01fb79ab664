/*
 * Exports semantic-check profiles as apx files through the shared export flow. Its getState stores
 * the event's selection and enables the action only when every selected node is a profile and the
 * administration or script editor module is selected.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.common.datatypes.IGUID;

class AExportProfileAction extends AExportBaseAction
{
    /**
     * Konstruktor.
     * 
     * @param resProvider
     * @param aSelNodes
     */
    public AExportProfileAction(AResourceProvider resProvider, INodeId[] aSelNodes)
    {
        super(resProvider, aSelNodes);
    }

    protected byte[] doExport(ISemanticCheckAdmin admin, IGUID gUID) throws ASemCheckProxyException
    {
        // The bytes from exportProfile are written unchanged by the shared export flow.
        return admin.exportProfile(gUID);
    }

    protected AFileChooserFilter[] getFileFilters()
    {
        AFileChooserFilter[] filters = new AFileChooserFilter[1];
        // The single filter uses apx, the same extension getExtension returns.
        filters[0] = new AFileChooserFilter("apx",
                                                m_resourceProvider.getBundle().getString
                                                    ("ID_DESC_EXP_PROFILE.DBI"));
        return filters;
    }

    protected String getExtension()
    {
        return "apx";
    }

    protected ANodeKind getRequiredNodeKind()
    {
        return ANodeKind.SEMANTICCHECK_PROFILE;
    }

    @Override
    public int[] getEventsForUpdate()
    {
        return new int[] { 3000,
                                6210 };
    }

    public AGuiActionState getState(IClientEvent event)
    {
        // The selection is stored before any checks, so m_aSelNodes also holds it when the result
        // is INACTIVE.
        m_aSelNodes = event.getSelectedNodes();
        if (m_aSelNodes == null || m_aSelNodes.length == 0) {
            return AGuiActionState.INACTIVE;
        }
        // Every node must be a profile. Two profiles pass this check, while a profile together
        // with any other kind of node makes the action inactive.
        for (int i = 0; i < m_aSelNodes.length; i++) {
            if (m_aSelNodes[i].getKind() != ANodeKind.SEMANTICCHECK_PROFILE) {
                return AGuiActionState.INACTIVE;
            }
        }
        // Both modules must be unselected for the action to be inactive. Either one being selected
        // is enough to continue.
        if (!getResourceProvider().getIContainer().getModuleController().isModuleSelected(AModuleType.ADMINISTRATION) &&
                    !getResourceProvider().getIContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR))
            return AGuiActionState.INACTIVE;
        return AGuiActionState.ACTIVE;
    }
}
