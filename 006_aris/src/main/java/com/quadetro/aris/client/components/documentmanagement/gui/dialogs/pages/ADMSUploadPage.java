/*
 * Lets the user pick a local file, one of the DMS systems the proxy reports, a document type from
 * that DMS and a target folder in it, then uploads the file through the proxy when the page is
 * applied. The constructor fills the DMS combo behind a placeholder entry. If exactly one DMS
 * exists, it preselects that DMS and connects at once. Listeners keep the document types, the
 * shown target path and the folder button's enabled state in step with each selection, and call
 * fireStateHasChanged so the dialog can re-query isInValidState. apply stores the item returned by
 * the upload, and getMetadata builds its result from that stored item.
 */
package com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.documentmanagement.ADMSTools;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComboBoxItem;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.List;
import java.util.Locale;

public class ADMSUploadPage extends ADefaultPage {

    private IResourceBundle m_bundle;
    private ATextField m_file;
    private AButton m_fileBrowse;
    private AComboBox m_dmsCombo;
    private AComboBox m_documentType;
    private ATextField m_path;
    private AButton m_pathBrowse;
    private Frame m_parentFrame;

    /**
     * Null until the user accepts a file in the chooser; apply uploads nothing while it stays
     * null.
     */
    private File m_fileToUpload = null;
    /**
     * Folder picked in the DMS path dialog; the empty string means no folder yet, and every switch
     * of the DMS resets it to empty.
     */
    private String m_dmsPathToUpload = "";

    private IDMSIntegrationProxy m_proxy = null;

    private final ADMSComponent m_component;
    /**
     * Item returned by writeToDMS in apply; it is still null if apply has not run or no file was
     * chosen, and getMetadata passes it on as it is.
     */
    private ADMSFileItem m_uploadedFileItemWithMetaData;

    public ADMSUploadPage(IDMSIntegrationProxy proxy, IResourceBundle bundle,
            Frame parentFrame, ADMSComponent component) {
        m_proxy = proxy;
        m_bundle = bundle;
        m_parentFrame = parentFrame;
        m_component = component;

        m_file = new ATextField();
        m_file.setEditable(false);
        m_fileBrowse = new AButton(m_bundle.getString("ID_DMS_UPLOAD_FILE_BROWSE.DBI"));

        m_dmsCombo = new AComboBox();
        // The placeholder at index 0 carries a null DMS object, so index 0 counts as "no DMS" in
        // isInValidState, in the folder-button enabling and in the item listener.
        m_dmsCombo.addItem(new ADMSComboBoxItem(null, m_bundle.getString("ID_DMS_SELECT_DMS.DBI")));
        Locale locale = m_component.getInterfaceLocale();
        List<ADMSObject> dmsList = proxy.getAvailableDMS();
        if (dmsList != null && dmsList.size() > 0) {
            for (ADMSObject obj : dmsList) {
                String dmsName = obj.getDMSName(locale);
                // A blank localized name such as "   " is replaced by the bundle's unknown-name
                // text, which is stored as the default name before the combo label is built from
                // toString.
                if (dmsName.trim().equals("")) {
                    dmsName = m_bundle.getString("ID_DMS_DMSNAME_UNKNOWN.DBI");
                }
                obj.setDMSDefaultName(dmsName);
                m_dmsCombo.addItem(new ADMSComboBoxItem(obj, obj.toString()));
            }
        }

        m_documentType = new AComboBox();
        m_documentType.addItem(m_bundle.getString("ID_DMS_SELECT_DOCUMENT_TYPE.DBI"));

        m_path = new ATextField();
        m_path.setEditable(false);
        m_pathBrowse = new AButton(m_bundle.getString("ID_DMS_UPLOAD_PATH_BROWSE.BTN"));
        m_pathBrowse.setEnabled(false);

        // With exactly one DMS, index 1 is that DMS. The item listener is registered only later in
        // addListener, so selecting it here triggers nothing and the listener's work is repeated
        // inline.
        if(dmsList != null && dmsList.size() == 1) {
            // only one dms
            m_dmsCombo.setSelectedIndex(1);
            // emulate item selection changed:
            AArisGuiHelper.setWaitCursor(m_component, true);
            // clear the path and destination file for the upload:
            m_path.setText("");
            m_dmsPathToUpload = "";
            // document type:
            m_documentType.removeAllItems();
            m_documentType.addItem(m_bundle.getString("ID_DMS_SELECT_DOCUMENT_TYPE.DBI"));
            
            ADMSObject dmsObject = dmsList.get(0);
            if (dmsObject == null) {
                return;
            }
            // start a new connection:
            String userName = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_USER_NAME);
            String password = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_PASSWORD);

            proxy.connectToDMS(dmsObject, userName, password);
            for(String docType : proxy.getDocumentTypes(dmsObject)) {
                m_documentType.addItem(docType);
            }
            // Always true in this block, because index 1 was selected above.
            m_pathBrowse.setEnabled(m_dmsCombo.getSelectedIndex() > 0);
            fireStateHasChanged();

            AArisGuiHelper.setWaitCursor(m_component, false);
        }

        addListener();

        createPanel();
    }

    private void addListener() {
        // listen for a file selection:
        m_fileBrowse.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                AFileChooser fc = new AFileChooser();
                // Only a return value of 0 with a non-null file counts as accepted; otherwise the
                // earlier file and text stay, but a state change is still fired.
                int choosed = fc.showDialog(m_parentFrame, m_bundle.getString("ID_DMS_SELECT_FILE.DBI"));
                if (choosed == 0 && fc.getSelectedFile() != null) {
                    // accepted
                    m_fileToUpload = fc.getSelectedFile();
                    // set the path to the edit.
                    m_file.setText(m_fileToUpload.getAbsolutePath());

                    // update the dms path:
                    if (!m_dmsPathToUpload.equals("")) {
                        // We have a path in the DMS. Set the path to upload the file
                        // to the DMS field:
                        m_path.setText(m_bundle.getString("ID_DMS_LINK_SUFFIX.DBI") + m_dmsPathToUpload + "/" + m_fileToUpload.getName());
                    }
                }
                fireStateHasChanged();
            }
        });

        // a browse locations was pressed:
        m_pathBrowse.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // create a selectionpanel:
                ADMSSelectDMSPathPage selectPathPage = new ADMSSelectDMSPathPage(m_component, m_proxy, m_bundle, ((ADMSComboBoxItem) m_dmsCombo.getSelectedItem()).getDMSObject(), false, true, false);
                // show the page inside an action-dialog:
                AActionDialog pathDialog = new AActionDialog(m_parentFrame, new ADefaultActionDialogHandler(m_bundle.getString("ID_DMS_SELECT_FOLDER.TITLE.DBT") + " " + m_dmsCombo.getSelectedItem(), "PageID", selectPathPage));
                boolean isOkPressed = pathDialog.startDialog();
                // On cancel the previous folder and path text are kept unchanged.
                if (isOkPressed) {
                    // set to fields:
                    m_dmsPathToUpload = selectPathPage.getSelectedNode();
                    String fileName = "";
                    // With no file chosen yet, the path shows only prefix + folder; the file
                    // listener appends "/" + name once a file is accepted.
                    if (m_fileToUpload != null) {
                        fileName = "/" + m_fileToUpload.getName();
                    }
                    m_path.setText(m_bundle.getString("ID_DMS_LINK_SUFFIX.DBI") + m_dmsPathToUpload + fileName);
                }
                fireStateHasChanged();
            }
        });

        // select one of the available DMS:
        m_dmsCombo.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                ADMSComboBoxItem selectedItem = (ADMSComboBoxItem) e.getItem();
                ADMSComboBoxItem stateChangedSelectedItem = (ADMSComboBoxItem) m_dmsCombo.getSelectedItem();
                // The body runs only when the event's item is not the current selection, so a DMS
                // change that reports both the old and the new item is handled once, not twice.
                if (!selectedItem.equals(stateChangedSelectedItem)) {
                    AArisGuiHelper.setWaitCursor(m_component, true);
                    // clear the path and the destination file for the upload:
                    m_path.setText("");
                    // Dropping the folder here keeps a path picked in one DMS from being uploaded
                    // to another.
                    m_dmsPathToUpload = "";
                    // clear the list and fill it with the new content:
                    m_documentType.removeAllItems();
                    // add the placeholder entry to the document type list:
                    m_documentType.addItem(m_bundle.getString("ID_DMS_SELECT_DOCUMENT_TYPE.DBI"));
                    // get the dms object:
                    ADMSObject dmsObject = stateChangedSelectedItem.getDMSObject();
                    // The placeholder was chosen: browsing is disabled and no connection is made;
                    // the path and the type list were already reset above.
                    if (dmsObject == null) {
                        m_pathBrowse.setEnabled(false);
                        AArisGuiHelper.setWaitCursor(m_component, false);
                        return;
                    }
                    // start a new connection:
                    String userName = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_USER_NAME);
                    String password = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_PASSWORD);

                    m_proxy.connectToDMS(dmsObject, userName, password);
                    for (String docType : m_proxy.getDocumentTypes(stateChangedSelectedItem.getDMSObject())) {
                        m_documentType.addItem(docType);
                    }
                    m_pathBrowse.setEnabled(m_dmsCombo.getSelectedIndex() > 0);
                    fireStateHasChanged();

                    AArisGuiHelper.setWaitCursor(m_component, false);
                }
            }
        });

        m_documentType.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                String selectedItem = (String) e.getItem();
                String stateChangedSelectedItem = (String) m_documentType.getSelectedItem();
                // Same filter as the DMS listener, so each change of document type fires only one
                // state change.
                if (!selectedItem.equals(stateChangedSelectedItem)) {
                    fireStateHasChanged();
                }
            }
        });
    }

    @Override
    public void deactivate() {
        System.out.println("ADMSUploadPage.deactivate");
        super.deactivate();
    }

    @Override
    public boolean apply() {
        // do the upload:
        if (m_fileToUpload != null) {
            ADMSFileItem item = new ADMSFileItem();
            item.setPath(m_dmsPathToUpload);
            item.setFile(m_fileToUpload);
            // The type is taken as the combo's current text; isInValidState rejects index 0, the
            // placeholder entry.
            item.setDocumentType(m_documentType.getSelectedItem().toString());

            m_uploadedFileItemWithMetaData = m_proxy.writeToDMS(item);
        }
        // Returns true whether or not an upload took place.
        return true;
    }

    public String getMetadata() {
        // Returns null while the placeholder is selected; otherwise it combines the DMS GUID, in
        // extended string form, with the item stored by apply.
        if (((ADMSComboBoxItem) m_dmsCombo.getSelectedItem()).getDMSObject() == null){
            return null;
        }
        String guid = ((ADMSComboBoxItem) m_dmsCombo.getSelectedItem()).getDMSObject().getGuid().toExtendedString();
        return ADMSTools.generateMetadata(m_uploadedFileItemWithMetaData, guid);
    }

    @Override
    public boolean cancel() {
        System.out.println("ADMSUploadPage.cancel");
        return super.cancel();
    }

    /**
     * All four checks must pass: a file text, a DMS index of at least 1, a document type index of
     * at least 1 (index 0 is the placeholder) and a path text. The path text is set only once a
     * folder has been chosen.
     */
    public boolean isInValidState() {
        // check if a file is choosen:..
        if (m_file.getText().equals("")) {
            return false;
        }
        // and if a dms is selected...
        if (m_dmsCombo.getSelectedIndex() < 1) {
            return false;
        }
        // ...and if a document type is choosen
        if (m_documentType.getSelectedIndex() < 1) {
            return false;
        }
        // ...and if a path is selected:   
        if (m_path.getText().equals("")) {
            return false;
        }
        // otherwise return true:
        return true;
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.SMALLEST;
    }

    /**
     * Lays out four rows in order, for file, DMS, document type and target path, each with its
     * label linked to its field by setLabelFor.
     */
    private void createPanel() {
        ARow row = new ARow();
        ALabel label = new ALabel(m_bundle.getString("ID_DMS_UPLOAD_FILE.DBI"));
        label.setLabelFor(this.m_file);
        row.add(label, AResizing.NONE);
        row.add(this.m_file, AResizing.HORIZONTAL);
        m_fileBrowse.setMnemonic(m_bundle.getMnemonic("ID_DMS_UPLOAD_FILE_BROWSE.DBI"));
        row.add(m_fileBrowse, AResizing.NONE);
        m_Panel.add(row, ASpace.ICONSPACE, ASpace.NONE);

        row = new ARow();
        label = new ALabel(m_bundle.getString("ID_DMS_UPLOAD_DMS.DBI"));
        label.setDisplayedMnemonic(m_bundle.getMnemonic("ID_DMS_UPLOAD_DMS.DBI"));
        label.setLabelFor(this.m_dmsCombo);
        row.add(label, AResizing.NONE);
        row.add(this.m_dmsCombo, AResizing.HORIZONTAL);
        m_Panel.add(row, ASpace.ICONSPACE, ASpace.NONE);

        row = new ARow();
        label = new ALabel(m_bundle.getString("ID_DMS_UPLOAD_DOC_TYPE.DBI"));
        label.setDisplayedMnemonic(m_bundle.getMnemonic("ID_DMS_UPLOAD_DOC_TYPE.DBI"));
        label.setLabelFor(this.m_documentType);
        row.add(label, AResizing.NONE);
        row.add(this.m_documentType, AResizing.HORIZONTAL);
        m_Panel.add(row, ASpace.ICONSPACE, ASpace.NONE);

        row = new ARow();
        label = new ALabel(m_bundle.getString("ID_DMS_UPLOAD_PATH.DBI"));
        label.setLabelFor(this.m_path);
        row.add(label, AResizing.NONE);
        row.add(this.m_path, AResizing.HORIZONTAL);
        m_pathBrowse.setMnemonic(m_bundle.getMnemonic("ID_DMS_UPLOAD_PATH_BROWSE.DBI"));
        row.add(m_pathBrowse, AResizing.NONE);
        m_Panel.add(row, ASpace.ICONSPACE, ASpace.NONE);
        m_Panel.fillGap();
    }

    public String getHelpId() {
        return m_bundle.getString("HID_DMS_ADMSUploadPage.HLP");
    }

    /**
     * Returns the displayed link text (prefix, folder, and the file name if one is chosen), not
     * the bare folder held in m_dmsPathToUpload.
     */
    public String getPath() {
        return m_path.getText();
    }
}
