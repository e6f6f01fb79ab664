/*
 * Edits the name of a section or group, or shows a nameless table-properties page, based on the
 * type code given to the constructor. The constructor uses that code to choose the page title and
 * label and to decide whether a name text field is built. getName, isDataChangedByUser, getHelpId
 * and getPageId then branch on the same code or on whether the field exists. Codes other than
 * section and group behave like the table case.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.scripteditor.testid.AScriptEditorDialogElementID;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.reportdesigner.common.AGroupModel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * The page for the setting of the group name
 *
 */
public class AGroupNamePage extends ADefaultPropertyAndOptionPage
{
    /**
     * indicates the section settings
     */
    public static final int NAME_SECTION = 0;
    /**
     * indicates the group settings
     */
    public static final int NAME_GROUP = 1;
    /**
     * For this type the page gets no text field, so getName returns "" and isDataChangedByUser
     * returns false.
     */
    public static final int NAME_TABLE = 2;
    /**
     * The Textfield with the group name
     */
    private ATextField m_textfield = null;
    private int m_Name;
    private IResourceBundle m_bundle;

    /**
     * the initial name, used to detect whether the user has changed it
     */
    private String m_sInitialName = "";

    public AGroupNamePage(int nNameType, IResourceBundle aBundle, AGroupModel aGroupModel )
    {
        // In this nested conditional, any code other than 0 or 1 gets the table title, so 2 and an
        // unknown value such as 5 give the same title.
        super(aBundle.getString(nNameType == NAME_SECTION ? "ID_SECTION_NAME_FOR_PROPERTIES.DBI"
                : nNameType == NAME_GROUP ? "ID_GROUP_NAME_FOR_PROPERTIES.DBI" : "ID_TABLE_PROPERTIES.TRI"));

        m_bundle = aBundle;
        m_Name = nNameType;
        String sNameDescription = "";
        // A code outside 0..2 matches no case and leaves the description empty, so it is handled
        // like the table case.
        switch( nNameType )
        {
        case NAME_SECTION:
            sNameDescription = "ID_SECTION_NAME.DBI";
            break;

        case NAME_GROUP:
            sNameDescription = "ID_GROUP_NAME.DBI";
            break;

        case NAME_TABLE:
            sNameDescription = "";
            break;
        }

        // Only section and group pages read aGroupModel and build the field, so a table page never
        // touches the model.
        if (sNameDescription.length() > 0)
        {
            ALabelPanel labelpanel = new ALabelPanel(aBundle);

            // This value is kept so that isDataChangedByUser can compare the current text against
            // it.
            m_sInitialName = aGroupModel.getName();
            m_textfield = new ATextField(m_sInitialName);

            // Section and group pages both use the same section test ID.
            m_textfield.setName(AScriptEditorDialogElementID.SECTION_NAME_TEXTFIELD_ID.toString());
            labelpanel.add(sNameDescription,
                    ALabelPosition.LEFT,
                    m_textfield,
                    AResizing.HORIZONTAL);

            getGuiPanel().add(labelpanel);
            ((ALayoutablePanel)getGuiPanel()).fillGap();
        }

    }

    /**
     * returns the group name
     * @return the group name
     */
    public String getName()
    {
        if (m_textfield != null)
            return m_textfield.getText();

        return "";
    }
    
    public String getHelpId()
    {
        // Unlike getPageId, which returns fixed strings, this resolves the help ID through the
        // bundle; any code other than section or group gets the table help ID.
        if (m_Name == NAME_SECTION)
            return m_bundle.getString("HID_SECTION_PROPERTIES.NAME.HID");
        else if (m_Name == NAME_GROUP)
            return m_bundle.getString("HID_GROUP_PROPERTIES.NAME.HID");
        return m_bundle.getString("HID_TABLE_PROPERTIES.HID");
    }

    /**
     * Returns true if the group name was changed
     * @return true if the group name was changed
     */
    @Override
    public boolean isDataChangedByUser()
    {
        if(m_textfield != null)
        {
            // The comparison is against the starting value, so typing and then restoring the
            // original name counts as unchanged.
            return !m_textfield.getText().equals( m_sInitialName);
        }
        return false;
    }

    @Override
    public String getPageId()
    {
        if (m_Name == NAME_SECTION)
            return "ID_SECTION_PROPERTIES_NAME";
        else if (m_Name == NAME_GROUP)
            return "ID_GROUP_PROPERTIES_NAME";
        return "ID_TABLE_PROPERTIES";
    }
    
    
}
