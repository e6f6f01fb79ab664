/*
 * Extends the group selection page with a text field for the name of a new object, placed above
 * the group tree. createGUI adds an info label and the name row first and then calls the base
 * createGUI, so the tree and new group button follow below. Callers read getObjectName together
 * with the inherited getGroup. The name field exists only after the GUI has been built.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

public class ACreateNewObjDefPage extends ABrowseGroupPage {
    private final int m_nItemType;
    private ATextField m_nameField;

    public ACreateNewObjDefPage(IExtensionDialogInput input, int nItemType) {
        this(input, nItemType, null);
    }

    public ACreateNewObjDefPage(IExtensionDialogInput input, int nItemType, INodeId groupToSelect) {
        // Passes an empty title and resolves the help ID from the input strings before handing it
        // to the base page.
        super(input, "",  input.getString("HID.CREATE_NEW_OBJDEF.HLP"), groupToSelect);
        m_nItemType = nItemType;
    }

    public final  String getObjectName() {
        // Surrounding whitespace is removed, so a name of only spaces yields an empty string.
        return m_nameField.getText().trim();
    }

    protected void createGUI(ALayoutablePanel panel) {
        ALabel info = new ALabel(getInput().getString(ResIDs.CREATE_NEW_OBJECT_GET_TEXT));
        panel.add(new ARow(info, AResizing.NONE));
        panel.add(createNamePanel(), AResizing.HORIZONTAL);
        // Runs after the name rows so that they come first in the panel.
        super.createGUI(panel);
    }

    private APanel createNamePanel() {

        ALayoutablePanel panel  = new ALayoutablePanel();
        ALabel nmLabel = AControlFactory.createLabelFromText(getInput().getBundle(), ResIDs.CREATE_NEW_OBJECT_NAME_TEXT);
        // The field is linked to its label and given the type name derived from m_nItemType.
        m_nameField = AControlFactory.createTextField(nmLabel,
                AUIDataHelper.getObjectTypeName(getInput().getArisMetaModel(), m_nItemType));
        ARow row = new ARow();
        row.add(nmLabel, AResizing.NONE);
        row.add(m_nameField, AResizing.HORIZONTAL);
       panel.add(row);
        return panel;
    }

    /**
     * internal ID's
     */
    private static class ResIDs {
        private static final String CREATE_NEW_OBJECT_NAME_TEXT =  "BROWSE_DIALOG.CREATE_NEW_OBJECT.NAME.DBI";
        /** description of create object dialog, text of create object dialog*/
        private static final String CREATE_NEW_OBJECT_GET_TEXT  =  "BROWSE_DIALOG.CREATE_NEW_OBJECT.DESCRIPTION.DBI";
    }
}
