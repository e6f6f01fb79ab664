package com.quadetro.aris.client.components.variants.gui.wizard.pages.panels;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ADefaultBrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandlerExt;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.gui.panels.AComponentElementsPanel;
import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.identification.AVariantDialogElementID;
import com.quadetro.aris.client.components.variants.logic.IVariantModel;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;

/**
 * A panel which is used to choose the target group for the new object or model or variant assignment.
 *
 */
public abstract class AChooseElementsPanel extends AComponentElementsPanel {

    /**
     * The variant input.
     */
    private AVariantInput m_Input;

    /**
     * The text field showing the target group.
     */
    private ATextField m_GroupTextField;

    /**
     * The button to open the browser dialog.
     */
    private AButton m_BrowseButton;

    /**
     * The special browser control handler.
     */
    private AGroupBrowserControlHandler m_BrowserControlHandler;

    /**
     * The variant model receiving the chosen target group.
     */
    private IVariantModel m_VariantModel;

    /**
     * The chosen target group.
     */
    private INodeId m_TargetGroupID;

    /**
     * Creates a new <code>AChooseElementsPanel</code>.
     *
     * @param input The variant input.
     */
    public AChooseElementsPanel (AVariantInput input) {
        super(input.getBundle());

        m_Input = input;
        // The variant model is captured once. setDataToModel always writes to this instance.
        m_VariantModel = input.getVariantModel();

        add(new ARow(new ALabel(getString("SelectGroup", ".DBI"))));
        // The order sets the layout: the group row first, then the subclass rows, then the filler.
        // addAdditionalElements runs inside this constructor, so an override runs before the
        // subclass's own fields are initialised.
        addGroupField();
        addAdditionalElements();
        fillGap();
    }

    /**
     * @see com.quadetro.framework.gui.AbstractInputPanel#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {

        // Only the browse button is handled here. All events, including text field actions, still
        // reach super.actionPerformed below.
        if(e.getSource() == m_BrowseButton) {
            ABrowserDialog dialog = getBrowserDialog();

            // The target group changes only when the dialog is confirmed. Cancelling keeps the
            // previous choice and text.
            if (dialog.startDialog()) {
                INodeId[] ids = getBrowserControlHandler().getSelectedNodeIDs();
                // The handler allows a single selection, so only the first ID is used. An empty or
                // null result leaves the previous choice in place.
                if(ids != null && ids.length > 0) {
                    m_TargetGroupID = ids[0];
                    // The field text and m_TargetGroupID are always set together. isElementChosen
                    // reads only the text.
                    m_GroupTextField.setText(m_Input.getAbsoluteName(m_TargetGroupID));
                }
            }
        }

        super.actionPerformed(e);
    }

    /**
     * @return <code>true</code> if the target group is set.
     *
     * @see com.quadetro.aris.client.common.gui.panels.AComponentElementsPanel#isElementChosen()
     */
    public boolean isElementChosen() {
        // The null check covers calls made before addGroupField has run. Validity depends on the
        // displayed text, not on m_TargetGroupID.
        return ((m_GroupTextField != null) && (m_GroupTextField.getText().length() > 0));
    }

    /**
     * Sets target group to the <code>IVariantModel</code>.
     */
    public void setDataToModel () {
        // If no group was ever chosen, null is written to the model.
        m_VariantModel.setTargetGroupID(m_TargetGroupID);
    }

    /**
     * Adds elements additional to target group choice to the panel.
     */
    protected void addAdditionalElements() {
        // Empty default implementation.
    }

    /**
     * @return The <code>AVariantInput</code> object.
     */
    protected AVariantInput getVariantInput() {
        return m_Input;
    }

    /**
     * Adds group field to the panel.
     */
    private void addGroupField() {
        m_GroupTextField = new ATextField();
        // The field is not editable, so its text changes only through the browse dialog.
        m_GroupTextField.setEditable(false);
        m_GroupTextField.addActionListener(this);
        m_GroupTextField.setName(AVariantDialogElementID.TEXTFIELD_GROUP_ID.toString());
        ARow row = new ARow(m_GroupTextField, AResizing.HORIZONTAL);

        m_BrowseButton = new AButton(getString("Browse"));
        m_BrowseButton.setMnemonic(getMnemonic("Browse"));
        m_BrowseButton.addActionListener(this);
        m_BrowseButton.setName(AVariantDialogElementID.BUTTON_BROWSE_GROUP_ID.toString());
        row.add(m_BrowseButton, AResizing.NONE);

        add(row);
    }

    /**
     * @return The browser control handler.
     */
    private ADefaultBrowserControlHandler getBrowserControlHandler() {
        // The handler is created once and then reused for every dialog. It keeps the selected node
        // it captured at its first creation.
        if (m_BrowserControlHandler == null) {
            m_BrowserControlHandler = new AGroupBrowserControlHandler();
        }
        return m_BrowserControlHandler;
    }

    /**
     * @return The browser dialog.
     */
    private ABrowserDialog getBrowserDialog() {
        ADefaultBrowserControlHandler brchHandler = getBrowserControlHandler();

        // A new dialog is built on each browse, limited to the database context of the selected
        // node.
        ABrowserDialog browserDialog
             = new ABrowserDialog (m_Input.getParentFrame(),
                                   m_Input.getClientComponent(),
                                   brchHandler,
                                   brchHandler.getBrowserDialogTitle(),
                                   brchHandler.getLabelText(),
                                   brchHandler.getLabelMnemonic(),
                                   m_Input.getSelectedNode().getDatabaseContext());
        browserDialog.setHelpID(brchHandler.getHelpID());

        return browserDialog;
    }

    /**
     * The special browser control handler.
     * This handler uses only the "group/folder" hierarchy and only visible folders can be
     * selected.
     *
     */
    private class AGroupBrowserControlHandler extends ADefaultBrowserControlHandler
                                              implements IBrowserControlHandlerExt {
        private IOID m_oid;
        private INodeId m_nodeIDMaster;
        
        public AGroupBrowserControlHandler () {
            // The handler shows only the group hierarchy. Title, label, mnemonic and help ID come
            // from the panel's bundle.
            super (AChooseElementsPanel.this.getString("BrowseGroup", ".DBT"),
                   AChooseElementsPanel.this.getString("ChooseGroup", ".DBI"),
                   AChooseElementsPanel.this.getMnemonic("ChooseGroup", ".DBI"),
                   ABrowserViewType.GROUP_ONLY,
                   AChooseElementsPanel.this.getHelpId("BrowseGroup"));
            
            // This runs after the panel constructor, so m_Input is already set. The selected node
            // is taken once, when the handler is created.
            m_nodeIDMaster = m_Input.getSelectedNode();
            m_oid = getOID(m_nodeIDMaster);
        }

        /**
         * Determines the browser's selection mode. Only a single group is choosable by this handler!
         *
         * @return The browser selection mode: {@link AExplorerSelectionMode#SINGLE}
         *
         * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.ADefaultBrowserControlHandler#getSelectionMode()
         */
        public AExplorerSelectionMode getSelectionMode() {
            // A single selection is the reason actionPerformed can rely on the first ID only.
            return AExplorerSelectionMode.SINGLE;
        }

        /**
         * Determines if loading of the sub nodes of the visible nodes must be compeled by getSelectedNodeIDs().
         *
         * @return <code>true</code> if loading must be encapsulated,
         *         otherwise <code>false</code> is returned.
         *
         * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler#mustEncapsulateCallForTree()
         */
        public boolean mustEncapsulateCallForTree() {
            return true;
        }

        public void beginCallLoadObjects(INodeId src) {
        }

        public void endCallLoadObjects(INodeId src) {
        }
        
        public boolean isVisible(INodeId node) {
            boolean visible = super.isVisible(node);
            if (!visible) {
                return false;
            }
            
            // Groups already rejected by the default handler are not passed on. The command
            // controller decides the rest relative to the selected node's OID.
            return m_Input.getIClientContainer().getCommandController().isVisibleInVariantWizard(m_oid, node);
        }
        
        private IOID getOID(INodeId node) {
            return ((ILocalObjectId) node.getObjectId()).getOID();
        }
        
        public boolean isStateValid(INodeId[] items) {
            // Only the first item is checked. An empty array throws
            // ArrayIndexOutOfBoundsException.
            return m_Input.getClientComponent().getContainer().getCommandController().isValidGroupForNewModel(items[0]);
        }
    }
}
