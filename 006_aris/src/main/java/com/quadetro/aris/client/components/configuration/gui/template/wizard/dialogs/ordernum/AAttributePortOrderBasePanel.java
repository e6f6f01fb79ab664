/*
 * Abstract panel that shows a port panel made by a subclass next to a table of the attribute types
 * placed on the selected port, with up and down buttons that reorder the selected row. A subclass
 * must call createPanel first, which builds the port panel, the table and the buttons. setContent
 * must come next, because it fails unless the port panel and table exist, and it stores the
 * selection and content that portChanged later reads. On each port change the table is refilled
 * from the content for the currently selected port. The enabled state of the buttons follows table
 * selection changes and port changes.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.APortPanel;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortSelection;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ALabelPanelWithControlFactory;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.common.IPortListener;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.ATemplatePortPanelDataProvider;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum.attrporttable.AAttrTypePortTable;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum.attrporttable.IAttrTypePortTable;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.IAttrPortSelectInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Base panel of the attribute port order dialog.
 */
public abstract class AAttributePortOrderBasePanel extends
        ALabelPanelWithControlFactory implements IPortListener {
    private IMethod m_method = null;
    /**
     * Source of the attribute and port rows; it stays null until setContent runs.
     */
    private IAttrPortSelectInfo m_orderNumContent;

    private APortPanel m_portPanel;
    private AAttrTypePortTable m_portTable;
    /**
     * Both buttons are created in getButtonPanel during createPanel, and setButtonStates uses them
     * directly.
     */
    private AButton m_moveUpButton;
    private AButton m_moveDownButton;

    /**
     * Kept so that every later init of the port panel gets the same selection as setContent.
     */
    private IPortSelection m_portSelection;

    /**
     * Constructor.
     *
     * @param method         Method
     * @param resourceBundle IResourceBundle
     */
    public AAttributePortOrderBasePanel(IMethod method,
            IResourceBundle resourceBundle) {
        super(resourceBundle);

        m_method = method;
    }

    /**
     * Creates the port panel.
     *
     * @param resourceBundle IResourceBundle
     * @param method         IMethod
     * @param attrTypes      int[]
     * @param isEditing      boolean
     * @return a subclass of APortPanel
     */
    protected abstract APortPanel createPortPanel(
            IResourceBundle resourceBundle, IMethod method, int[] attrTypes,
            boolean isEditing);

    /**
     * Creates the portpanel dataprovider.
     *
     * @param resourceBundle IResourceBundle
     * @param method         IMethod
     * @param attrTypes      int[]
     * @return ATemplatePortPanelDataProvider
     */
    protected abstract ATemplatePortPanelDataProvider createPortPanelDataProvider(
            IResourceBundle resourceBundle, IMethod method, int[] attrTypes);

    /**
     * Returns the number of the item kind shown in the port table.
     *
     * @return int
     */
    protected abstract int getItemKindNum();

    /**
     * Need access to the port panel from the subclasses.
     *
     * @return APortPanel
     */
    protected APortPanel getPortPanel() {
        return m_portPanel;
    }

    public void setContent(IPortSelection portSelection,
                               IAttrPortSelectInfo orderNumberContent) {
        // Guard for call order: createPanel must already have built the port panel and the table.
        if ((null == m_portPanel) || (null == m_portTable)) {
            throw new IllegalArgumentException();
        }

        // All ports are disabled before the port panel is initialised with the selection, and null
        // is passed as the second init argument here and in portChanged.
        m_portPanel.setAllPortsEnabled(false);
        m_portSelection = portSelection;
        m_portPanel.init(m_portSelection, null);

        m_orderNumContent = orderNumberContent;
        // Rows are added without clearing the table first, while portChanged clears the rows
        // before it refills them.
        m_portTable.addAttrTypes(m_orderNumContent.getAttrTypePortInfos(
                m_orderNumContent.getActualSelectedPort()));
    }

    /**
     * Needs access to the attribute type method object.
     *
     * @return IMethod
     */
    protected IMethod getMethod() {
        return m_method;
    }

    protected void createPanel(IResourceBundle resourceBundle,
            IMethod method, int[] attrTypes, boolean isEditing) {
        // The port panel comes from the subclass and is created before the table, because
        // createAttrTypePortPanel runs later, while contentRow is being filled.
        m_portPanel = createPortPanel(resourceBundle, method, attrTypes,
                                      isEditing);

        // Layout is a description row above a content row that holds the port panel on the left
        // and the table panel on the right, both resizing in both directions.
        ARow orderNumberPortsRow = new ARow();
        ALabel descriptionLabel = new ALabel(getResourceString(
                "ID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.Request.DBI"));
        orderNumberPortsRow.add(descriptionLabel, AResizing.NONE);

        ARow contentRow = new ARow();
        contentRow.add(m_portPanel, AResizing.BOTH);
        contentRow.add(createAttrTypePortPanel(), AResizing.BOTH);

        add(orderNumberPortsRow);
        add(contentRow);
    }

    /**
     * The portNum argument is not used, and rows come from the port that the content reports as
     * actually selected. This needs setContent to have run, since both stored fields are read
     * here.
     */
    public void portChanged(short portNum) {
        m_portPanel.init(m_portSelection, null);

        m_portTable.getTableModel().clearRows();
        m_portTable.addAttrTypes(m_orderNumContent.getAttrTypePortInfos(
                m_orderNumContent.getActualSelectedPort()));
        // Buttons are refreshed here because the table contents changed without any user selection
        // event.
        setButtonStates(m_portTable);
    }

    /**
     * Each button is enabled only if the table reports that the selected attribute type can move
     * in that direction.
     */
    protected void setButtonStates(IAttrTypePortTable portTable) {
        m_moveUpButton.setEnabled(portTable.canMoveUpSelectedAttrType());
        m_moveDownButton.setEnabled(portTable.canMoveDownSelectedAttrType());
    }

    private ALabelPanel createAttrTypePortPanel() {
        ARow contentRow = new ARow();
        // The table is built with the item kind number supplied by the subclass and with the
        // locale of the resource bundle.
        m_portTable = new AAttrTypePortTable(getItemKindNum(), getBundle().
                                                 getLocale());
        m_portTable.createTableHeader(
                new String[] {
                getResourceString(
                "ID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.PortHeader.DBI"),
                getResourceString(
                "ID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.AttributHeader.DBI"),
                getResourceString(
                "ID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.PositionHeader.DBI")});
        // Column reordering is switched off, so the columns stay in port, attribute and position
        // order.
        m_portTable.getTableHeader().setReorderingAllowed(false);

        // Every selection change in the table re-evaluates both move buttons.
        m_portTable.getSelectionModel().
                addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                setButtonStates(m_portTable);
            }
        });
        contentRow.add(new AScrollPane(m_portTable), AResizing.BOTH);

        ARow buttons = new ARow();
        buttons.add(getButtonPanel(), AResizing.NONE);

        ALabelPanel panel = new ALabelPanel(getBundle());
        ALabel portLabel = new ALabel(getResourceString(
                "ID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.PlacedAttrs.DBI"));
        // The label gets the mnemonic of its resource key and is bound to the table as its target.
        portLabel.
                setDisplayedMnemonic(getMnemonicString(
                "ID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.PlacedAttrs.DBI"));
        portLabel.setLabelFor(m_portTable);
        panel.add(portLabel);
        panel.add(contentRow);
        panel.add(buttons);

        return panel;
    }

    private ALabelPanel getButtonPanel() {
        ARow buttons = new ARow();

        // The buttons are kept in fields rather than as local variables, because setButtonStates
        // enables and disables them later.
        m_moveUpButton = createButton(
                "ID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.UpButton.BTN");
        m_moveUpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                moveAttrTypeUp();
            }
        });
        buttons.add(m_moveUpButton, AResizing.HORIZONTAL);

        m_moveDownButton = createButton(
                "ID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.DownButton.BTN");
        m_moveDownButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                moveAttrTypeDown();
            }
        });
        buttons.add(m_moveDownButton, AResizing.HORIZONTAL);

        ALabelPanel panel = new ALabelPanel(getBundle());
        panel.add(buttons);

        return panel;
    }

    /**
     * Both move actions only forward to the table's move operation for the currently selected
     * attribute type.
     */
    private void moveAttrTypeDown() {
        m_portTable.moveDownSelectedAttrType();
    }

    private void moveAttrTypeUp() {
        m_portTable.moveUpSelectedAttrType();
    }

}
