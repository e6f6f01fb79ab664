/*
 * Shared base for wizard pages where the user picks one server from an editable list. Subclasses
 * supply the known server names, the preferred selection, the description key, an accessibility
 * check and the way names are stored in the model. This class shows the names in a
 * single-selection list with add and remove buttons. Every change through the buttons or the
 * Delete key asks the wizard to re-check the page state, and the page counts as valid only while
 * the list is non-empty. Leaving the page requires the selected server to pass the accessibility
 * check.
 */
package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.help.AHelpSetType;

import java.awt.AWTEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;

public abstract class AServerPanel extends AConverterPanel
{

    private ASelectListBox m_serverList;

    private AButton m_btnAddServer;

    private AButton m_btnRemoveServer;


    public AServerPanel(IConverterActionInput actionInput)
    {
        super(actionInput);
    }


    /**
     * May throw to signal failure; canGotoNextPage turns the exception's message into an error
     * dialog.
     */
    protected abstract boolean isServerAccessible(String serverName) throws Exception;


    protected abstract String getDescriptionID();


    protected abstract String getServerNameToSelect();

    protected abstract Collection getAllServerNames();


    protected abstract boolean setSelectedServerNameToModel(String serverName);


    protected abstract boolean setAllServerNamesToModel(Collection coll);


    protected void createControls()
    {
        // Label and mnemonic come from the same resource key.
        m_btnAddServer = createButton("SERVERPAGE.BUTTON.ADD.SERVER.DBI");
        m_btnRemoveServer = createButton("SERVERPAGE.BUTTON.REMOVE.SERVER.DBI");

        m_serverList = new ASelectListBox(getActionInput().getInterfaceLocale());
    }


    private AButton createButton(String resID)
    {
        return AControlFactory.createButton(getResourceString(resID), getMnemonicString(resID));
    }


    public void activatePage()
    {
        super.activatePage();
        // The list is refilled from getAllServerNames on every activation, so names added or
        // removed earlier reappear here only through what that method returns.
        AListBoxItem[] listItems = getServerListItems();
        m_serverList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_serverList.setItems(listItems);
        m_serverList.activate(true);
        String selectServer = getServerNameToSelect();
        AListBoxItem selectItem = null;
        // A missing or empty preferred name, or one not found in the list, falls back to selecting
        // the first row.
        if (null != selectServer && 0 != selectServer.length())
        {
            selectItem = getListBoxItemWithName(selectServer);
        }
        if (null != selectItem)
        {
            m_serverList.setSelectedItems(new AListBoxItem[]
                                          { selectItem });
        }
        else
        {
            m_serverList.setSelectedIndex(0);
        }
        // Brings the remove button and the wizard's page state in line with the freshly loaded
        // list.
        handleRemoveServerState();
    }


    public boolean isInValidState()
    {
        // With an empty list there is no server to select, so the page is invalid.
        return m_serverList.hasItems();
    }


    /**
     * Returns the list item whose name matches the given server name, ignoring case.
     */
    private AListBoxItem getListBoxItemWithName(String serverName)
    {
        AListBoxItem[] items = m_serverList.getItems();
        for (int i = 0; i < items.length; i++)
        {
            AListBoxItem item = items[i];
            // Matching ignores case, so "srv1" finds an item shown as "SRV1"; the first match in
            // list order wins.
            if (0 == item.toString().compareToIgnoreCase(serverName))
            {
                return item;
            }
        }
        return null;
    }


    /**
     * Only the first selected item counts; with nothing selected the result is an empty string,
     * which the subclass then receives as the server name.
     */
    protected String getSelectedServer()
    {
        AListBoxItem[] items = m_serverList.getSelectedItems();
        if (null != items && 0 != items.length)
        {
            return items[0].toString();
        }
        return "";
    }


    /**
     * creates the panel with all the created controls for admin.
     */
    protected void createPanel()
    {
        addMultilineLabels(getDescriptionID());

        ARow panel = new ARow();
        panel.add(new AScrollPane(m_serverList), AResizing.BOTH);

        ALayoutablePanel buttonPanel = createButtonPanel();
        panel.add(buttonPanel, AResizing.NONE);
        add(panel);
        fillGap();
    }


    private ALayoutablePanel createButtonPanel()
    {
        ALayoutablePanel buttonPanel = new ALayoutablePanel();
        buttonPanel.add(new ARow(m_btnAddServer));
        buttonPanel.add(new ARow(m_btnRemoveServer));
        return buttonPanel;
    }


    public boolean saveDataToModel()
    {
        // All names are stored before the selection, and a false from the first step ends the save
        // without storing the selection.
        if (!setAllServerNamesToModel(getServerNames(m_serverList.getItems())))
        {
            return false;
        }
        return setSelectedServerNameToModel(getSelectedServer());
    }


    public boolean canGotoNextPage()
    {
        try
        {
            // A false result blocks moving on without any message; only an exception produces the
            // dialog.
            return isServerAccessible(getSelectedServer());
        }
        catch (Exception e)
        {
            String msg = e.getMessage();
            // A null or empty exception message is replaced by a generic no-connection text.
            if (null == msg || 0 == msg.length())
            {
                msg = getResourceString("SERVERPAGE.NO.CONNECTION.EXCEPTION.MESSAGE.BOX.ERR");
            }
            AMessageDialog.showErrorDialogComponent(this, msg);
        }
        return false;
    }


    private static Collection getServerNames(AListBoxItem[] items)
    {
        // Names come from each item's toString, in list order.
        Collection strings = new ArrayList();
        for (int i = 0; i < items.length; i++)
        {
            strings.add(items[i].toString());
        }
        return strings;
    }


    protected void createListener()
    {
        // Each handler below re-checks the page state afterwards so the wizard's navigation
        // follows the list contents.
        super.createListener();
        m_btnAddServer.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                addServer(e);
                getActionInput().getWizardHandler().checkPageState();
            }
        });
        m_btnRemoveServer.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                removeServer(e);
                getActionInput().getWizardHandler().checkPageState();
            }
        });
        // Delete triggers removal whenever the window has focus, not only the button; the event
        // source is still the remove button, so removeServer's cast and checks apply unchanged.
        m_btnRemoveServer.registerKeyboardAction(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                removeServer(e);
                getActionInput().getWizardHandler().checkPageState();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
    }


    /**
     * Called if user pushes a button to remove a server from
     * list of selected servers.
     * The server is removed from the select list.
     * If no server is left, the remove button is disabled.
     */
    private void removeServer(AWTEvent ae)
    {
        // Does nothing while the remove button is disabled, whichever way the call arrives.
        if (!((JButton) ae.getSource()).isEnabled())
        {
            return;
        }

        AListBoxItem[] selItems = m_serverList.getSelectedItems();
        // Removes the selected items; with single selection set in activatePage that is at most
        // one.
        m_serverList.removeListItems(selItems, true);

        boolean enable = m_serverList.hasItems();
        // After a removal the first remaining row is selected so there is a server to save; when
        // the list is empty the remove button is disabled.
        if (enable)
        {
            m_serverList.setSelectedIndex(0);
        }
        m_btnRemoveServer.setEnabled(enable);
    }


    /**
     * Called if the add server button will be pressed.
     * It shows a dialog containing an edit field to enter the
     * server to add.
     */
    private void addServer(AWTEvent ae)
    {
        // Same disabled-button guard as in removeServer.
        if (!((JButton) ae.getSource()).isEnabled())
        {
            return;
        }

        String server = (String) AOptionPane.showStringInputDialog(this,
                            getResourceString("SERVERPAGE.ADD.SERVER.DIALOG.DBI"),
                            getResourceString("SERVERPAGE.ADD.SERVER.DIALOG.DBT"),
                            null,
                            AHelpSetType.CONVERTER.getHelpType(),
                            getResourceString("HID_ADD_SERVER.HLP"));

        // A null or empty entry adds nothing.
        if ((null == server) || (0 == server.length()))
        {
            return;
        }

        AListBoxItem itemWithName = getListBoxItemWithName(server);
        // A name already in the list, compared without case, is only selected instead of being
        // added a second time.
        if (null != itemWithName)
        {
            m_serverList.setSelectedItems(new AListBoxItem[]
                                          { itemWithName });
            return;
        }
        // New names get the same fixed icon as the names loaded on activation.
        m_serverList.addListItems(new AListBoxItem[]
                                  { new AListBoxItem(server, getServerIcon()) }, true);
        handleRemoveServerState();
    }


    private void handleRemoveServerState()
    {
        m_btnRemoveServer.setEnabled(m_serverList.hasItems());
        getActionInput().getWizardHandler().checkPageState();
    }


    private AListBoxItem[] getServerListItems()
    {
        Icon icon = getServerIcon();
        Collection strings = getAllServerNames();
        // Each name is cast to String, so getAllServerNames must return a collection of strings.
        Collection items = new ArrayList(strings.size());

        Iterator iter = strings.iterator();
        while (iter.hasNext())
        {
            items.add(new AListBoxItem((String) iter.next(), icon));
        }
        return (AListBoxItem[]) items.toArray(new AListBoxItem[items.size()]);
    }


    private static Icon getServerIcon()
    {
        // Every row uses this one icon; no server state is looked up.
        return AIconType.SERVER_NOT_STARTED.getIcon();
    }
}
