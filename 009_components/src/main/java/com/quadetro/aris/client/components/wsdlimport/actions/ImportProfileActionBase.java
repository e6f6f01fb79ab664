package com.quadetro.aris.client.components.wsdlimport.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Basisklasse für die Aktion "Aus SOA-Profil importieren".
 */
public abstract class ImportProfileActionBase extends AGuiAction {

    private final AWSDLImportComponent m_wsdlImportComponent;
    /**
     * As in ImportExportActionBase, the selection may become null through the constructor or
     * updateState.
     */
    private INodeId[] m_selectedNodes = new INodeId[0];   

    /**
     * Standard-Konstruktor.
     * @param wsdlImportComponent Komponente, auf die wir zugreifen
     * @param titleKey Key in den Resource-Bundle-Files, mit dem wir auf den Text der Funktion zugreifen
     * @param config Konfiguration fuer GUI-Action
     * @param selectedNodes Auswahl im aktuellen LogicalView
     */
    protected ImportProfileActionBase(AWSDLImportComponent wsdlImportComponent, String titleKey, AGuiActionConfig config, INodeId[] selectedNodes) {
        super(wsdlImportComponent.getBundle().getString(titleKey+".Designer.Menu.MNI"),
              null /* kein Icon */, 
              null  /* kein Tooltip */, 
              config);
        this.setMnemonic(wsdlImportComponent.getBundle().getMnemonic(titleKey + ".Designer.Menu.MNI"));
        m_wsdlImportComponent = wsdlImportComponent;
        m_selectedNodes = selectedNodes;
    }

    protected final AWSDLImportComponent getWSDLImportComponent(){
        return m_wsdlImportComponent;
    }
    
    /**
     * Unlike ImportExportActionBase, exactly one node is required here; a multiple selection
     * yields null.
     */
    protected final INodeId getSelectedNode() {
        return (m_selectedNodes == null || m_selectedNodes.length!=1) ? null : m_selectedNodes[0];
    }

    public final int[] getEventsForUpdate() {
        // Events, bei denen der Zustand der Aktion neu berechnet wird
        return new int[] { 3000, 6218 };
    }

    /**
     * Only the selection is taken from the event; this class keeps no source component id.
     */
    public final void updateState(IClientEvent event) {
        m_selectedNodes = event.getSelectedNodes();
        setState(getState());
    }

    /**
     * A failed selection, module or license check makes the action invisible rather than inactive.
     * Only a read-only selected node leaves it visible but inactive.
     */
    public final AGuiActionState getState() {
        if(!canBeVisible()) {
            return AGuiActionState.INVISIBLE; 
        } else if (AContainerHelper.isReadOnlyNode(getSelectedNode())) {
            return AGuiActionState.INACTIVE;
        } else if (hasValidSelection() && isValidModuleActive() && m_wsdlImportComponent.getContainer().getLicenseController().checkModule("sa")) {
            return AGuiActionState.ACTIVE;
        } else { 
            return AGuiActionState.INVISIBLE;
        } 
    }

    /**
     * Wurden die richtigen Objekte ausgewählt?
     * @return true, wenn geeignete Objekte ausgewählt wurden.
     */
    private boolean hasValidSelection() {
        // Without context dependence any single node qualifies. With it, the one node must be a
        // group or database, and a null or empty selection is rejected before the first element is
        // read.
        if (!getContextDependent()){
            return m_selectedNodes != null && m_selectedNodes.length == 1;
        } else {
            if (m_selectedNodes == null || m_selectedNodes.length==0){
                return false; //$JL-RETURN_0$ 
            }
            ANodeKind kind = m_selectedNodes[0].getKind();
            return (m_selectedNodes.length == 1) && (kind == ANodeKind.GROUP || kind == ANodeKind.DATABASE);
        }
    }
    
    /**
     * Ist Menü-Eintrag im ASE abhängig von ausgewählter Node?
     * Kann in der abgeleiteten Klasse überschrieben werden.
     * @return pauschal "false".
     */
    protected boolean getContextDependent() {
        return false; 
    }

    private boolean isValidModuleActive() {
        IModuleController moduleController = m_wsdlImportComponent.getContainer().getModuleController();
        return (moduleController.isModuleSelected(AModuleType.EXPLORER) 
                || moduleController.isModuleSelected(AModuleType.DESIGNER)
                || moduleController.isModuleSelected(AModuleType.MATRIXMODELLER));
    }

}
