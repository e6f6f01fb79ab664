package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.reportdesigner.common.AGroupModel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * page for showing name of group, section or table
 *
 */
public class AGroupNamePage extends ADefaultPropertyAndOptionPage
{
	
    
    //ids for differentation of name type
    public static final int NAME_SECTION = 0;
    /**
     * These values choose the page title, label, help id and page id. Any value other than 0 or 1
     * is handled like NAME_TABLE.
     */
    public static final int NAME_GROUP = 1;
    public static final int NAME_TABLE = 2;
    
    /**
     * Stays null for tables and unknown types, which get no name field; getName then returns an
     * empty string.
     */
    private ATextField m_textfield = null;
    
    /**
     * depending on type show the corresponding name tag
     */
    private int m_Name;
    
    /**
     * localisation bundle for the population of e generic page
     */
    private IResourceBundle m_bundle;
    
    /**
     * Constructor
     * @param name the type of name (section,...)
     * @param bundle localisation bundle
     * @param model the model providing the current name
     */
    public AGroupNamePage(int name, IResourceBundle bundle, AGroupModel model)
    {
        super(bundle.getString( name == NAME_SECTION ? "ID_SECTION_NAME_FOR_PROPERTIES.DBI" :
            					(name == NAME_GROUP ? "ID_GROUP_NAME_FOR_PROPERTIES.DBI" : "ID_TABLE_PROPERTIES.TRI" )));
        
        m_bundle = bundle;
        m_Name = name;
        
        String labelKey = "";
        switch(name)
        {
            case NAME_SECTION:
            {   
                labelKey = ("ID_SECTION_NAME.DBI");
                break;
            }
            case NAME_GROUP:
            {
                labelKey = ("ID_GROUP_NAME.DBI");
                break;
            }
            case NAME_TABLE:
            {
                labelKey = "";
                break;
            }
        }
        
        // An empty label key means no name field is built and the page stays empty.
        if(labelKey.length()>0)
        {
            ALabelPanel labelPanel = new ALabelPanel(bundle);

            // The field starts with the model's current name; the model is not changed here, and
            // callers read getName() instead.
            m_textfield = new ATextField(model.getName());
            labelPanel.add(labelKey , ALabelPosition.LEFT, m_textfield, AResizing.HORIZONTAL);
            
            getGuiPanel().add(labelPanel);
            ((ALayoutablePanel) getGuiPanel()).fillGap();
        }
    }
    
    /**
     * returns the group name string
     * @return the group name string
     */
    public String getName()
    {
	if(m_textfield != null)
	    return m_textfield.getText();
	else
	    return "";
    }

    /**
     * @see com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage#getHelpId()
     */
    public String getHelpId()
    {
        // Help ids are looked up in the bundle, whereas getPageId returns fixed keys.
        if(m_Name == NAME_SECTION)
            return m_bundle.getString("HID_SECTION_PROPERTIES.NAME.HID"); 
        if(m_Name == NAME_GROUP)
            return m_bundle.getString("HID_GROUP_PROPERTIES.NAME.HID"); 
        return m_bundle.getString("HID_TABLE_PROPERTIES.HID");
    }

    public String getPageId()
    {
	if(m_Name == NAME_SECTION)
	    return "ID_SECTION_PROPERTIES_NAME"; 
	if(m_Name == NAME_GROUP)
	    return "ID_GROUP_PROPERTIES_NAME"; 
	return "ID_TABLE_PROPERTIES";
    }
}
