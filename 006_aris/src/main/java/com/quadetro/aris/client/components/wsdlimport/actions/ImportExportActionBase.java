/*
 * Defines the shared behaviour of the WSDL import and export menu actions. The framework calls
 * updateState with each client event of the two types named by getEventsForUpdate; that call
 * stores the event's selected nodes and source component id and then recomputes the action state
 * through getState. When the action is invoked, execute may first run an SOA profile check on the
 * first selected node and only then hands over to the subclass's startAction. Subclasses decide
 * which selections are valid, whether the check runs and whether read-only nodes stay enabled.
 */
package com.quadetro.aris.client.components.wsdlimport.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.ISOAProfileCheckAndImport;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Base class for the import and export actions.
 */
public abstract class ImportExportActionBase extends AGuiAction {

    /**
     * Owning component; supplies the resource bundle, the container and the macro designer lookup.
     */
    private final AWSDLImportComponent m_wsdlImportComponent;
    /**
     * Replaced wholesale by every updateState call; the constructor may also set it to null, which
     * getSelectedNode tolerates.
     */
    private INodeId[] m_selectedNodes = new INodeId[] {};
    /**
     * Stays at the int default of 0 when the four-argument constructor is used, until the first
     * updateState.
     */
    private int m_SourceCompId;

    /**
     * Same as the four-argument constructor but also records the id of the component the action
     * was created from.
     */
    protected ImportExportActionBase(AWSDLImportComponent wsdlImportComponent, String bundleKey, AGuiActionConfig config, INodeId[] selNodes, int source) {
        this(wsdlImportComponent, bundleKey, config, selNodes);
        this.m_SourceCompId = source;
    }

    /**
     * The menu text and mnemonic come from the key bundleKey + ".Designer.Menu.MNI" and the
     * tooltip from bundleKey + ".Designer.Menu.TTP", so each subclass needs both keys under its
     * own prefix.
     */
    protected ImportExportActionBase(AWSDLImportComponent wsdlImportComponent, String bundleKey, AGuiActionConfig config, INodeId[] selNodes) {
        super(wsdlImportComponent.getBundle().getString(bundleKey + ".Designer.Menu.MNI"), null, wsdlImportComponent.getBundle().getString(bundleKey + ".Designer.Menu.TTP"), config);
        setMnemonic(wsdlImportComponent.getBundle().getMnemonic(bundleKey + ".Designer.Menu.MNI"));
        m_wsdlImportComponent = wsdlImportComponent;

        m_selectedNodes = selNodes;
    }

    @Override
    protected void execute() {

        // SOA profile check
        if (isProfileCheckNeeded()) {
            // A missing registration or a failed check both end the action silently, so
            // startAction never runs without a passed check when one is required.
            ISOAProfileCheckAndImport profileCheck = AInterfaceRegistry.getInstance(ISOAProfileCheckAndImport.class);
            if (profileCheck == null) {
                return;
            }
            if (!profileCheck.checkSOAProfile(m_selectedNodes[0]).isSuccessful()) {
                return;
            }
        }

        startAction();
    }

    /**
     * Runs only after any required profile check has succeeded.
     */
    protected abstract void startAction();

    protected final AWSDLImportComponent getWSDLImportComponent() {
        return m_wsdlImportComponent;
    }

    /**
     * Returns the first node of a multiple selection, or null when nothing is selected.
     */
    protected final INodeId getSelectedNode() {
        if (m_selectedNodes == null || m_selectedNodes.length == 0) {
            return null;
        }
        return m_selectedNodes[0];
    }

    public int getSourceCompId() {
        return m_SourceCompId;
    }

    protected final INodeId[] getSelectedNodes() {
        return m_selectedNodes;
    }

    @Override
    public final int[] getEventsForUpdate() {
        return new int[] { 3000, 6210 };
    }

    @Override
    public final void updateState(IClientEvent event) {
        // The selection and source id are refreshed before getState so the new state is computed
        // from this event's data.
        m_selectedNodes = event.getSelectedNodes();
        m_SourceCompId = event.getSourceCompId();
        setState(getState());
    }

    @Override
    public final AGuiActionState getState() {
        // The checks run in a fixed order: visibility first, then read-only, then selection and
        // module; a hidden action is never reported as inactive.
        if (!canBeVisible()) {
            return AGuiActionState.INVISIBLE;
        }

        // A read-only node disables the action unless the subclass returns true from
        // getReadOnlyState.
        if (!getReadOnlyState() && AContainerHelper.isReadOnlyNode(getSelectedNode())) {
            return AGuiActionState.INACTIVE;
        }

        if (hasValidSelection() && isValidModuleActive()) {
            return AGuiActionState.ACTIVE;
        }

        return AGuiActionState.INACTIVE;
    }

    /**
     * Subclasses override this with true to keep the action usable on read-only nodes.
     */
    protected boolean getReadOnlyState() {
        return false;
    }

    protected abstract boolean hasValidSelection();

    /**
     * True when the explorer, the designer or the matrix modeller module is the selected module.
     */
    private boolean isValidModuleActive() {
        IModuleController moduleController = m_wsdlImportComponent.getContainer().getModuleController();
        return moduleController.isModuleSelected(AModuleType.EXPLORER) || moduleController.isModuleSelected(AModuleType.DESIGNER)
                || moduleController.isModuleSelected(AModuleType.MATRIXMODELLER);
    }

    /**
     * Subclasses return true so that execute runs the SOA profile check before startAction.
     */
    public boolean isProfileCheckNeeded() {
        return false;
    }

    protected IDesigner getMacroDesigner() {
        return Utils.getMacroDesigner(getWSDLImportComponent());
    }

}
