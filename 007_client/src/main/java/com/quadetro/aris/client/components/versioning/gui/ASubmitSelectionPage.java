/*
 * Shows the nodes offered for submission in the table inherited from AAbstractSelectionPage and
 * lets the user choose which ones to submit. In group mode the page adds an include-subgroups
 * checkbox, restored from the registry. A Properties button opens the global selection properties
 * dialog for one node and is enabled only when exactly one row is selected. On deactivate, the
 * chosen nodes and the checkbox state replace the contents of the shared AVersioningSubmitData.
 * isInValidState requires at least one selected node.
 */
package com.quadetro.aris.client.components.versioning.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.versioning.IVersioningLogger;
import com.quadetro.aris.client.components.versioning.data.AVersioningSubmitData;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningTestID;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ASubmitSelectionPage extends AAbstractSelectionPage implements ActionListener, ListSelectionListener, IVersioningLogger {
    private final AVersioningSubmitData m_versioningSubmitData; 
    private final ACheckBox m_includeSubGroups;
    /**
     * This field is not final because it is assigned only in getAdditionalButtons. The constructor
     * uses it after super(...), so it relies on that method having been called during superclass
     * construction.
     */
    private AButton m_properties;
    private boolean m_groupSelection;
    private IResourceBundle m_bundle;

    public ASubmitSelectionPage(IMethod method, IResourceBundle bundle, IClientComponent component, boolean groupSelect,
            AVersioningSubmitData versioningSubmitData, IDatabaseContext databaseContext) {
        // The initial rows come from the submit data, passed as a list view over its item array.
        super(method, component, Arrays.asList(versioningSubmitData.getItems()), databaseContext, null, groupSelect ? 1
                : 0);
        assert versioningSubmitData.getItems() != null && versioningSubmitData.getItems().length > 0;

        setTitle(groupSelect ? bundle.getString("ID_VERSIONING_SUBMIT_WIZARD_SELECT_GROUPS.DBI")
                : bundle.getString("ID_VERSIONING_SUBMIT_WIZARD_SELECT_MODELS.DBI"));
        m_versioningSubmitData = versioningSubmitData;
        // The checkbox is created in both modes but added to the panel only for group selection.
        // In model mode it keeps its initial state, and deactivate still copies that state into
        // the data.
        m_includeSubGroups = new ACheckBox(bundle.getString("ID_VERSIONING_SUBMIT_WIZARD_INCLUDE_SUBGROUPS.OBTN"));
        m_includeSubGroups.setName(AVersioningTestID.CHECKBOX_INCLUDE_SUBGROUPS_ID.toString());
        if (groupSelect) {
            ARow row = new ARow();
            row.add(m_includeSubGroups, AResizing.NONE);
            boolean lastState = ARegistry.getInstance().getBooleanProperty(AUserSectionType.VERSIONING,
                    AUserPropertyType.VERSIONING_SUBMIT_INCLUDE_SUB_GROUPS, false);
            m_includeSubGroups.setSelected(lastState);
            m_Panel.add(row);
        }
        m_bundle = bundle;
        m_groupSelection = groupSelect;
        // The listener keeps the Properties button's enabled state in step with the table
        // selection.
        m_table.getTable().getSelectionModel().addListSelectionListener(this);
        m_properties.setText(bundle.getString("ID_VERSIONING_SUBMIT_WIZARD_PROPERTIES.BTN"));
        m_properties.setMnemonic(bundle.getMnemonic("ID_VERSIONING_SUBMIT_WIZARD_PROPERTIES.BTN"));
    }

    protected AButton[] getAdditionalButtons() {
        m_properties = new AButton();
        // The button starts disabled. It is enabled only when valueChanged or update sees exactly
        // one selected row.
        m_properties.setEnabled(false);
        m_properties.addActionListener(this);
        m_properties.setName(AVersioningTestID.BUTTON_PROPERTIES_ID.toString());
        return new AButton[] {m_properties};
    }

    public String getHelpId() {
        return m_bundle.getString(m_groupSelection ? "HID_VERSIONING_WIZ_SELECT_GROUP_ELEMENTS.HLP"
                : "HID_VERSIONING_WIZ_SELECT_MODEL_ELEMENTS.HLP");
    }

    public boolean isInValidState() {
        return !m_selectedNodes.isEmpty();
    }

    public void actionPerformed(ActionEvent event) {
        // The superclass handles its own buttons first, and the source check limits the properties
        // logic to this button. If no single row node is available, nothing opens.
        super.actionPerformed(event);

        if (event.getSource() == m_properties) {
            INodeId node = getSelectedRowNodeId();
            if (node != null) {
                IClientEvent clientEvent = AClientEventFactory.createEvent(event, 0, 1003, new INodeId[] {node});
                m_component.getContainer().getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, clientEvent, null, null);
            }
        }
    }

    public void deactivate() {
        super.deactivate();
        // The submit data's items are replaced by the nodes currently selected, so later readers
        // of the data see the narrowed list.
        m_versioningSubmitData.setItems(this.getSelectedNodes().toArray(new INodeId[this.getSelectedNodes().size()]));
        m_versioningSubmitData.setIncludeSubGroups(m_includeSubGroups.isSelected());
        // The preference is written only in group mode, so a model-mode run does not overwrite the
        // saved subgroup choice.
        if (m_groupSelection) {
            ARegistry.getInstance().setBooleanProperty(AUserSectionType.VERSIONING,
                    AUserPropertyType.VERSIONING_SUBMIT_INCLUDE_SUB_GROUPS, m_includeSubGroups.isSelected());
        }
    }

    public void valueChanged(ListSelectionEvent e) {
        super.valueChanged(e);
        // One selected row enables the button. Zero rows or two rows disable it.
        m_properties.setEnabled(m_table.getSelectedRows().length == 1);
    }
    
    protected void update() {
        super.update();
        // The same rule is applied again here, so the button state stays correct when the
        // superclass refreshes without a selection event.
        m_properties.setEnabled(m_table.getSelectedRows().length == 1);
    }
}
