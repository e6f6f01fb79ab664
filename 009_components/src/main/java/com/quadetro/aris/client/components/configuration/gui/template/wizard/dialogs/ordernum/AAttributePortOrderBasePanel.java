/*
 * Shared panel for ordering the attributes placed at the ports of a connection or symbol type. It
 * shows a port display beside a table of placed attribute types, with move up and move down
 * buttons. A subclass must call createPanel from its constructor, which uses the abstract hooks to
 * build the port panel and table. After that, setContent must be called with the port selection
 * and attribute info before any port change arrives. On a port change the table is reloaded for
 * the currently selected port and the buttons are updated; the buttons and the table selection
 * reorder rows through the table itself.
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
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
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

public abstract class AAttributePortOrderBasePanel extends ALabelPanelWithControlFactory implements IPortListener
{
    private IMethod m_method = null;
    /**
     * Source of the rows for each port. It is set by setContent and read again on every port
     * change, so setContent must come before the first portChanged call.
     */
    private IAttrPortSelectInfo m_orderNumContent = null;
    private APortPanel m_portPanel = null;
    private AAttrTypePortTable m_portTable = null;
    private AButton m_moveUpButton = null;
    private AButton m_moveDownButton = null;
    /**
     * Kept so the port display can be reinitialised with the same selection each time the port
     * changes.
     */
    private IPortSelection m_portSelection;

    /**
     * Standardkonstruktor.
     *
     * @param method     method interface
     * @param bundle  resource bundle
     */
    public AAttributePortOrderBasePanel(IMethod method, IResourceBundle bundle)
    {
        super(bundle);
        m_method = method;
    }

    /*
     * Von den abgeleiteten Klassen für Verbindungstypen bzw. Symboltypen zu implementieren.
     */
    protected abstract APortPanel createPortPanel(IResourceBundle bundle, IMethod method, int [] occs, boolean multiPort);
    /**
     * createPortPanel is called by createPanel in this class; createPortPanelDataProvider is
     * called only from the subclasses' own createPortPanel.
     */
    protected abstract ATemplatePortPanelDataProvider createPortPanelDataProvider(IResourceBundle bundle, IMethod method, int [] occs);
    /**
     * Passed to the attribute table constructor as its item kind; each subclass returns a fixed
     * value.
     */
    protected abstract int getItemKindNum();

    protected APortPanel getPortPanel()
    {
        return m_portPanel;
    }

    /*
     * Setzt die Port-Auswahl und die Attributinformationen und füllt damit Port-Anzeige und Tabelle.
     */
    public void setContent(IPortSelection portSelection, IAttrPortSelectInfo orderNumContent)
    {
        // Both fields are created by createPanel, so calling setContent before a subclass has run
        // createPanel is refused with IllegalArgumentException.
        if (null == m_portPanel || null == m_portTable)
        {
            throw new IllegalArgumentException();
        }

        // Disables every port in the display before it is loaded with the new selection.
        m_portPanel.setAllPortsEnabled(false);

        m_portSelection = portSelection;
        m_portPanel.init(m_portSelection, null);

        m_orderNumContent = orderNumContent;
        // Only rows for the port currently selected in the attribute info are loaded here; rows
        // for other ports are loaded through portChanged.
        m_portTable.addAttrTypes(m_orderNumContent.getAttrTypePortInfos(m_orderNumContent.getActualSelectedPort()));
    }


    protected IMethod getMethod()
    {
        return m_method;
    }

    /**
     * Lays out two rows: a request label on top, then the port panel and the attribute table panel
     * side by side, both resizing in both directions. This is where m_portPanel, m_portTable and
     * the move buttons are created, which setContent, portChanged and setButtonStates all need.
     */
    protected void createPanel(IResourceBundle bundle, IMethod method, int [] occs, boolean multiPort)
    {
        m_portPanel = createPortPanel(bundle, method, occs, multiPort);
        ARow firstRow = new ARow();
        firstRow.add(new ALabel(getResourceString("ID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.Request.DBI")), AResizing.NONE);
        ARow row = new ARow();
        row.add(m_portPanel, AResizing.BOTH);
        row.add(createAttrTypePortPanel(), AResizing.BOTH);
        add(firstRow);
        add(row);
    }

    /**
     * Registrierte Anzeige-Elemente über neue Port-Auswahl informieren.
     *
     * @see com.quadetro.aris.client.components.configuration.gui.template.wizard.common.IPortListener#portChanged(short)
     */
    public void portChanged(short portNumber)
    {
        // Anzeige für den neuen, noch selektierten Port
        m_portPanel.init(m_portSelection, null);

        // Tabelle löschen und mit neuem Inhalt füllen
        m_portTable.getTableModel().clearRows();
        // The portNumber argument is not used. The port is taken from the attribute info's current
        // selection, so that info must already reflect the new port when this listener fires.
        m_portTable.addAttrTypes(m_orderNumContent.getAttrTypePortInfos(m_orderNumContent.getActualSelectedPort()));

        // Button-Zustände auf die neue Situation anpassen
        setButtonStates(m_portTable);
    }

    /**
     * Enables each move button only if the table reports that the selected row can move that way.
     * It runs on every selection change and after a port switch, so both buttons follow the
     * current row.
     */
    protected void setButtonStates(IAttrTypePortTable portTable)
    {
        m_moveUpButton.setEnabled(portTable.canMoveUpSelectedAttrType());
        m_moveDownButton.setEnabled(portTable.canMoveDownSelectedAttrType());
    }

    /*
     * Erstelle komplette Attributtypen-Anzeige.
     */
    private ALabelPanel createAttrTypePortPanel()
    {
        ARow row = new ARow();
        // The item kind comes from the subclass hook, and the table uses the bundle's locale.
        m_portTable = new AAttrTypePortTable(getItemKindNum(), getBundle().getLocale());
        m_portTable.setName(AConfigurationDialogElementID.TABLE_PLACED_ATTRIB_CXN_ORDER.toString());
        // Three column titles, in this order: port, attribute, position.
        m_portTable.createTableHeader(new String [] { getResourceString("ID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.PortHeader.DBI"),
                                                getResourceString("ID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.AttributHeader.DBI"),
                                                getResourceString("ID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.PositionHeader.DBI")});

        m_portTable.getTableHeader().setReorderingAllowed(false); // Spaltenlayout fest
        // Any selection change in the table re-evaluates whether each move button can be used.
        m_portTable.getSelectionModel().addListSelectionListener(
            new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent e)
                {
                    setButtonStates(m_portTable);
                }
            });
        row.add(new AScrollPane(m_portTable), AResizing.BOTH);

        ARow buttonRow = new ARow();
        buttonRow.add(getButtonPanel(), AResizing.NONE);

        ALabelPanel attrTypes = new ALabelPanel(getBundle());
        ALabel attrTypeLabel = new ALabel(getResourceString("ID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.PlacedAttrs.DBI"));
        attrTypeLabel.setDisplayedMnemonic(getMnemonicString("ID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.PlacedAttrs.DBI"));
        // Ties the label and its mnemonic to the table.
        attrTypeLabel.setLabelFor(m_portTable);
        attrTypes.add(attrTypeLabel);
        attrTypes.add(row);
        attrTypes.add(buttonRow);
        return attrTypes;
    }

    /*
     * Erstelle die Buttons zum Verschieben der Attributtypen.
     */
    private ALabelPanel getButtonPanel()
    {
        ARow row = new ARow();

        // The buttons are created before any table selection exists. Their enabled state is first
        // set by the selection listener or by portChanged.
        m_moveUpButton = createButton("ID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.UpButton.BTN");
        m_moveUpButton.setName(AConfigurationDialogElementID.BTN_PLACED_ATTRIB_ORDER_UP.toString());
        m_moveUpButton.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    moveAttrTypeUp();
                }
            });
        row.add(m_moveUpButton, AResizing.HORIZONTAL);

        m_moveDownButton = createButton("ID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.DownButton.BTN");
        m_moveDownButton.setName(AConfigurationDialogElementID.BTN_PLACED_ATTRIB_ORDER_DOWN.toString());

        m_moveDownButton.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    moveAttrTypeDown();
                }
            });
        row.add(m_moveDownButton, AResizing.HORIZONTAL);

        ALabelPanel buttonPanel = new ALabelPanel(getBundle());
        buttonPanel.add(row);
        return buttonPanel;
    }

    private void moveAttrTypeDown()
    {
        // The move itself is done by the table. This method does not refresh the button states
        // itself.
        m_portTable.moveDownSelectedAttrType();
    }

    private void moveAttrTypeUp()
    {
        m_portTable.moveUpSelectedAttrType();
    }
}
