/*
 * Wizard page that lets the user browse a document management system as a file tree, pick a path,
 * and build metadata for the chosen entry. In one mode a combo box offers the available systems
 * and the tree is loaded from the one the user selects; in the other the tree is loaded at once
 * from a given system. connectToDMS logs in with credentials from the user configuration and
 * returns the root item for the tree. The page's valid state comes from the tree, which is given
 * this page as parent.
 */
package com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.documentmanagement.ADMSTools;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComboBoxItem;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSFileTree;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.plaf.ColorUIResource;

public class ADMSSelectDMSPathPage extends ADefaultPage {
    private ADMSFileTree m_tree;
    private AComboBox m_selectDMS;
    private IDMSIntegrationProxy m_proxy;
    private IResourceBundle m_bundle;
    private ADMSComponent m_component;

    public ADMSSelectDMSPathPage(ADMSComponent c, IDMSIntegrationProxy proxy, IResourceBundle bundle, ADMSObject dmsObject, boolean proposeSelection, boolean selectFolders, boolean selectIntegrated) {
        this.m_component = c;
        this.m_proxy = proxy;
        this.m_bundle = bundle;
        // With proposeSelection the page builds the combo and a tree with no root, and loads a
        // root only when the user picks a system; without it, the given dmsObject is connected
        // right away and m_selectDMS stays null.
        if (proposeSelection) {
            this.m_selectDMS = new AComboBox();
            // Index 0 is a placeholder with no DMS object; the listener treats selecting it as
            // clearing the tree.
            this.m_selectDMS.addItem(new ADMSComboBoxItem((ADMSObject)null, this.m_bundle.getString("ID_DMS_SELECT_DMS.DBI")));
            Locale locale = this.m_component.getInterfaceLocale();
            List dmsList = this.m_proxy.getAvailableDMS();
            if (dmsList != null && dmsList.size() > 0) {
                Iterator dmsIterator = dmsList.iterator();

                while(dmsIterator.hasNext()) {
                    ADMSObject tempObject = (ADMSObject)dmsIterator.next();
                    String localizedName = tempObject.getDMSName(locale);
                    // A blank localized name is replaced by a generic label, which is stored as
                    // the object's default name before its toString supplies the item text.
                    if (localizedName.trim().equals("")) {
                        localizedName = this.m_bundle.getString("ID_DMS_DMSNAME_UNKNOWN.DBI");
                    }

                    tempObject.setDMSDefaultName(localizedName);
                    this.m_selectDMS.addItem(new ADMSComboBoxItem(tempObject, tempObject.toString()));
                }
            }

            ARow selectRow = new ARow();
            selectRow.add(new ALabel(this.m_bundle.getString("ID_DMS_SELECT_DMS_LABEL.DBI")), AResizing.NONE);
            selectRow.add(this.m_selectDMS, AResizing.HORIZONTAL);
            this.m_Panel.add(selectRow);
            this.addListener();
            this.m_tree = new ADMSFileTree(selectFolders, selectIntegrated, this.m_proxy);
        } else {
            ADMSFileItem root = this.connectToDMS(dmsObject);
            this.m_tree = new ADMSFileTree(root, selectFolders, selectIntegrated, this.m_proxy);
        }

        AScrollPane scrollPanel = new AScrollPane(this.m_tree);
        scrollPanel.setBorder(new LineBorder(new ColorUIResource(127, 157, 185)));
        this.m_Panel.add(scrollPanel);
        // Hands the tree this page, whose fireStateHasChanged is public.
        this.m_tree.setDMSParent(this);
    }

    public boolean isInValidState() {
        return this.m_tree.isInValidState();
    }

    private void addListener() {
        // Acts only when the event's item is not the current selection. The tree is first marked
        // invalid and listeners are notified, so the page is not valid while the tree is cleared
        // or reloaded; after a reload listeners are notified again. A failed connection yields a
        // null root, which is passed to init as it is.
        this.m_selectDMS.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                ADMSComboBoxItem tempItem = (ADMSComboBoxItem)event.getItem();
                ADMSComboBoxItem selectedItem = (ADMSComboBoxItem)ADMSSelectDMSPathPage.this.m_selectDMS.getSelectedItem();
                if (!tempItem.equals(selectedItem)) {
                    ADMSSelectDMSPathPage.this.m_tree.setValidState(false);
                    ADMSSelectDMSPathPage.this.fireStateHasChanged();
                    if (ADMSSelectDMSPathPage.this.m_selectDMS.getSelectedIndex() == 0) {
                        ADMSSelectDMSPathPage.this.m_tree.clear();
                    } else {
                        ADMSObject dmsObject = selectedItem.getDMSObject();
                        ADMSFileItem root = ADMSSelectDMSPathPage.this.connectToDMS(dmsObject);
                        ADMSSelectDMSPathPage.this.m_tree.init(root);
                        ADMSSelectDMSPathPage.this.fireStateHasChanged();
                    }
                }

            }
        });
    }

    /**
     * Reads the login mode and credentials stored in the user configuration under the DMS GUID.
     * Mode 2 sends the stored user name and password; any other mode sends empty strings. A
     * missing or non-numeric mode makes parseInt throw before the try, while a failed connection
     * is printed, shown to the user and null is returned.
     */
    private ADMSFileItem connectToDMS(ADMSObject dmsObject) {
        String mode = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_LOGIN_MODE);
        int modeInt = Integer.parseInt(mode);
        String username = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_USER_NAME);
        String password = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_PASSWORD);
        ADMSFileItem root = null;

        try {
            if (modeInt == 2) {
                root = this.m_proxy.connectToDMS(dmsObject, username, password);
            } else {
                root = this.m_proxy.connectToDMS(dmsObject, "", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, e.toString(), "", JOptionPane.ERROR_MESSAGE);
        }

        return root;
    }

    public String getSelectedNode() {
        return this.m_tree.getSelectedPathString();
    }

    /**
     * Public, so code outside the page's class hierarchy, such as the tree handed this page via
     * setDMSParent, can raise the notification.
     */
    public void fireStateHasChanged() {
        super.fireStateHasChanged();
    }

    public String getMetadata() {
        String parentPath = this.getSelectedNode();
        // A null or blank selection yields an empty string without contacting the server.
        if (parentPath != null && !parentPath.trim().equals("")) {
            System.out.println(parentPath);
            // Splits at the last slash into parent path and name: "a/b/c" reads name "c" under
            // "a/b", while "doc" with no slash reads "doc" under an empty parent.
            int index = parentPath.lastIndexOf("/");
            ADMSFileItem root;
            if (index == -1) {
                root = this.m_proxy.readMetadata("", parentPath, "DEFAULT");
            } else {
                root = this.m_proxy.readMetadata(parentPath.substring(0, index), parentPath.substring(index + 1), "DEFAULT");
            }

            // The GUID comes from the system selected in the combo box, in its extended string
            // form, and generateMetadata combines it with the item that was read.
            String guid = ((ADMSComboBoxItem)this.m_selectDMS.getSelectedItem()).getDMSObject().getGuid().toExtendedString();
            return ADMSTools.generateMetadata(root, guid);
        } else {
            return "";
        }
    }

    public String getHelpId() {
        return this.m_bundle.getString("HID_DMS_ADMSSelectDMSPathPage.HLP");
    }
}
