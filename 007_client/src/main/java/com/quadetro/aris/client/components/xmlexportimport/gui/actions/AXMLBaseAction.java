package com.quadetro.aris.client.components.xmlexportimport.gui.actions;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.ICancellable;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.gui.helper.ICustomizedOperationHandler;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.xmlexportimport.logic.INodeActionGetter;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

/**
 * Base class for all actions of the xml import/export.
 * Contains the empty basic implementation of some interface methods
 *
 *
 */
public abstract class AXMLBaseAction implements IHasDebugId, ICustomizedOperationHandler, ICancellable {
    /**
     * Icon of the action
     */
    private Icon m_icon;

    /**
     * Use this resource bundle to get the mnemonic, tool tip and name<br>
     * For example: "ID_GUIACTION_TYPE.MNEMONIC.MNI"
     */
    private String m_actionResourceID;

    /**
     * Helper class holding different informations for giving all information to the action that is needed
     * in more than one class
     */
    private ANodeActionHelper m_actionHelper;

    /**
     * Constructor containing all information wich is needed to perform the action
     * 
     * @param an_actionInput the given ActionInput
     * @param an_icon the icon for the action
     * @param an_selectedNodes the selected nodes
     * @param ax_actionResourceID the resource bundle key, with the suffix
     *            (e.g. <code>_TTP for tool tip, _DESC for short description</code>)
     */
    public AXMLBaseAction(final IActionInput an_actionInput,
                          final INodeId[] an_selectedNodes,
                          final String ax_actionResourceID,
                          final Icon an_icon) {
        // Builds a fresh helper, so this action shares no selection state with any other helper.
        this(new ANodeActionHelper(an_actionInput, an_selectedNodes), ax_actionResourceID, an_icon);
    }

    /**
     * Constructor containing all information wich is needed to perform the action
     * 
     * @param a_nAH the NodeActionHelper
     * @param ax_actionResourceID the resource bundle key, with the suffix
     *            (e.g. <code>_TTP for tool tip, _DESC for short description</code>)
     * @param an_icon the icon for the action
     */
    public AXMLBaseAction(final ANodeActionHelper a_nAH, final String ax_actionResourceID, final Icon an_icon) {
        m_actionHelper = a_nAH;
        m_actionResourceID = ax_actionResourceID;
        m_icon = an_icon;
    }

    /**
     * To check if the action is enabled
     * @return true: enabled, false: disabled
     */
    public boolean isActive() {
        // Base default is always enabled; getState(IClientEvent) maps this to ACTIVE unless a
        // subclass overrides either method.
        return true;
    }

    /**
     * Implement the business logic of the action, depending on the {@link ANodeActionHelper}
     */
    protected abstract void handleAction();

    /**
     * Checks the permissions needed to perform the action
     * 
     * @param nodeId the selected node
     * @param actionInput the action input
     * @return true if validation is passed
     */
    protected abstract boolean checkPermissions(final INodeId nodeId, final IActionInput actionInput);

    /**
     * Used by the {@link INodeActionGetter} to execute validation checks before performing an action
     * 
     * @param nodeActionGetter
     * @return true if success
     */
    protected boolean handlePermissionsCheck(final INodeActionGetter nodeActionGetter) {
        // Fetched before the try so that finally restores the cursor on the same component it was
        // set on.
        IClientComponent clientComponent = getActionHelper().getActionInput().getClientComponent();
        try {
            // The wait cursor is shown for the duration of the check; finally clears it even when
            // the check throws.
            AArisGuiHelper.setWaitCursor(clientComponent, true);
            return checkPermissions(nodeActionGetter);
        }
        finally {
            AArisGuiHelper.setWaitCursor(clientComponent, false);
        }
    }

    /**
     * Checks the permissions for the selected node of the getter's action helper
     * 
     * @param nodeActionGetter
     * @return true if validation is passed
     */
    private boolean checkPermissions(final INodeActionGetter nodeActionGetter) {
        // Uses the getter's own helper, not this action's; getSelectedNode there needs a non-empty
        // selection or it throws.
        return checkPermissions(nodeActionGetter.getActionHelper().getSelectedNode(),
                nodeActionGetter.getActionHelper().getActionInput());
    }

    /**
     * Returns the ActionHelper holding all important information to perform an action
     * 
     * @return the ActionHelper
     */
    public ANodeActionHelper getActionHelper() {
        return this.m_actionHelper;
    }

    /**
     * Starting the action via handleAction
     */
    @Override
    public void execute() {
        // Delegates straight to handleAction; no state or permission check happens here, the
        // subclasses do that inside handleAction.
        handleAction();
    }

    /**
     * Get the id of a instance {@inheritDoc}
     */
    @Override
    public String getDebugId() {
        return "xml action";
    }

    /**
     * The name of the action, which will be the display name of a dialog or a wizard
     * 
     * @return the name of the action
     */
    @Override
    public String getName() {
        // The resource ID itself is the key for the name; tool tip and mnemonic derive from the
        // same key.
        return getCommonString(m_actionResourceID);
    }

    /**
     * Gets an icon for this action
     * 
     * @return the icon for this action
     */
    @Override
    public Icon getIcon() {
        return m_icon;
    }

    /**
     * Gets a tool tip for this action
     * 
     * @return a tool tip for this action
     */
    @Override
    public String getToolTip() {
        // Tool tip key is the resource ID plus ".TTP", e.g. ID_GUIACTION_TYPE.EXPORT_XML.MNI.TTP.
        StringBuilder tooltipKey = new StringBuilder(m_actionResourceID).append(".TTP");
        return getCommonString(tooltipKey.toString());
    }

    /**
     * Gets a mnemonic for this action
     * 
     * @return the mnemonic for this action
     */
    public char getMnemonic() {
        return getCommonMnemonic(m_actionResourceID);
    }

    /**
     * Gets the Id of the action
     * 
     * @return the Id of the action
     */
    public String getActionResourceID() {
        // Appends an underscore, e.g. ID_GUIACTION_TYPE.EXPORT_XML.MNI becomes
        // ID_GUIACTION_TYPE.EXPORT_XML.MNI_; the wizard handlers receive this form.
        return m_actionResourceID + '_';
    }

    /**
     * Helper method to fetch a String from the resource bundle for the given key
     * 
     * @param key the key to identify the String
     * @return the String from the resource bundle, may be <code>null</code>
     */
    protected String getString(final String key) {
        // Uses the helper's resource access handler, unlike getName, getToolTip and getMnemonic,
        // which read ACommonBundle.
        return getActionHelper().getString(key);
    }

    /**
     * Gets the active state of this action in the specific context<br>
     * The base implementation does not look at the event
     * 
     * @return ACTIVE if {@link #isActive()} is true, otherwise INACTIVE
     */
    public AGuiActionState getState(final IClientEvent event) {
        return isActive() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }

    /**
     * Checks whether the given Event has a selection
     * 
     * @return true: selected, false: no nodes selected
     */
    protected boolean hasSelection(final IClientEvent event) {
        // A null and an empty selection array both count as no selection.
        return event.getSelectedNodes() != null
                && event.getSelectedNodes().length > 0;
    }

    /**
     * Events on which the state of the action is updated<br>
     * <br>
     * {@inheritDoc}
     */
    @Override
    public int[] getEventsForUpdate() {
        // Event IDs after which the state of this action is updated.
        return new int[] {
                6218,
                3000
        };
    }

    /**
     * Get the {@link IClientComponent}
     * 
     * @return the {@link IClientComponent}
     */
    public IClientComponent getClientComponent() {
        return getActionHelper().getActionInput().getClientComponent();
    }

    /**
     * Validates the given Event regarding if a valid selection is available
     * 
     * @param event the relevant event
     * @param kind the kind of the selected node
     * @return true is the selection is valid, otherwise false
     */
    protected final boolean isValidSelection(final IClientEvent event, final ANodeKind kind) {
        INodeId[] selectedNodes = event.getSelectedNodes();
        // Null and empty arrays are both rejected before index 0 is read; only the first node's
        // kind is compared, the rest are not checked.
        if (selectedNodes == null) {
            return false;
        }
        else if (selectedNodes.length == 0) { // Shouldn't be needed, but who knows...
            return false;
        }
        else {
            return selectedNodes[0].getKind() == kind;
        }
    }

    /**
     * Gets the ACTIVE or INACTIVE state of this action in the specific context<br>
     * 
     * @param event the IClientEvent of the action
     * @param kind the kind of the selected node
     * @return the {@link AGuiActionState state} of the action
     */
    protected final AGuiActionState getState(final IClientEvent event, final ANodeKind kind) {
        return getState(event, kind, false);
    }

    /**
     * Gets the ACTIVE or INACTIVE state of this action in the specific context<br>
     * 
     * @param event the IClientEvent of the action
     * @param kind the kind of the selected node
     * @param isSingleSelection max one non group node is allowed - to check if the action can be applied
     * @return the {@link AGuiActionState state} of the action
     */
    protected final AGuiActionState getState(final IClientEvent event, final ANodeKind kind, final boolean isSingleSelection) {

        if (isValidSelection(event, kind)) {
            // Side effect: a valid selection is stored in the helper, which handleAction and the
            // permission check read later.
            getActionHelper().setSelectedNodes(event.getSelectedNodes());
            // The single-selection check reads the helper, which is why the selection is stored
            // first.
            if (isSingleSelection && !getActionHelper().isSingleSelection()) {
                return AGuiActionState.INACTIVE;
            }
            return AGuiActionState.ACTIVE;
        }

        return AGuiActionState.INACTIVE;
    }

    /**
     * Checks if 1. that only one node is in the selection and 2. that the node kind matches the given node kind
     * 
     * @param kind the kind that the selected node needs to match to
     * @return true if it matches so the action may be available, otherwise false
     */
    protected final boolean isSingleSelectionActive(final ANodeKind kind) {
        // Relies on the selection already held by the helper, not on an event; isSingleSelection
        // also keeps getSelectedNode from reading a null or empty array.
        if (!getActionHelper().isSingleSelection()) {
            return false;
        }
        else {
            return kind == getActionHelper().getSelectedNode().getKind();
        }
    }

    /**
     * Method to get Strings from {@link ACommonBundle}
     * 
     * @param key to identify the String
     * @return a translated String from the {@link ACommonBundle}
     */
    private String getCommonString(final String key) {
        // The bundle is looked up by the interface locale on every call rather than cached in the
        // action.
        return ACommonBundle.getBundle(this.m_actionHelper.getActionInput().getInterfaceLocale())
                .getString(key);
    }

    /**
     * Method to get a Mnemonic from {@link ACommonBundle}
     * 
     * @param key to identify the mnemonic
     * @return a char
     */
    private char getCommonMnemonic(final String key) {
        return ACommonBundle.getBundle(this.m_actionHelper.getActionInput().getInterfaceLocale())
                .getMnemonic(key);
    }
}
