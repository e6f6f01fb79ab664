package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IGUIDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AVTCBItem;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextArea;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

/**
 * The page in the "AddNotificationSetting" dialog
 */
public class ANotifySettingPage extends ADefaultPage {
 
    /**
     * The name of the notification
     */
    ITextField m_name;
    
    /**
     * The notes
     */
    ITextArea m_what;

    /**
     * The who control
     */
    IComboBox cbWho;
    
    /**
     * The when control
     */
    IComboBox cbWhen;
    
    /**
     * Set when we are showing existing settings
     */
    IObjDefNotifySetting m_objDef;

    /**
     * The IObjDefInfo objects not to be listed
     */
    IObjDefNotifySetting[] m_objDefsToIgnore;
    
    /**
     * The Browse button
     */
    IButton m_browseButton = null;
    
    /**
     * The caller data handler
     */
    IGUIDataHandler m_dataHandler;
    
    /**
     * The guiBundle
     */
    IResourceBundle m_bundle;
    
    /**
     * Mapping from Who selection values to text
     */
    private final Map<Integer, String> whoValues;
    
    /**
     * Mapping from When selection values to text
     */
    private final Map<Integer, String> whenValues;
    
    /**
     * Kept to distinguish if we are adding or editing a notify setting
     */
    private final boolean addNotify;
    
    
    /**
     * Setup for editing a notify setting
     * @param objDef - the notification object defintion
     */
    public ANotifySettingPage(IObjDefNotifySetting objDef, IArisMetaModel model, IResourceBundle bundle)
    {
        super();
        this.m_objDef = objDef;
        this.m_bundle = bundle;
        // Both value maps must be filled before init(), because the who and when combo boxes are
        // populated from them.
        this.whoValues = AUIDataHelper.getAttrValueTypeToValueMapping(model, 3650);
        this.whenValues = AUIDataHelper.getAttrValueTypeToValueMapping(model, 3651);
        addNotify = false;
        // Must run last: the rows read m_objDef, m_bundle and the value maps set above.
        init();
    }
    
    /**
     * Setup for adding a new object definition
     * @param dataHandler - the caller data handler
     * @param objDefsToIgnore - the list to ignore
     */
    public ANotifySettingPage(IGUIDataHandler dataHandler, IObjDefNotifySetting[] objDefsToIgnore, IArisMetaModel model, IResourceBundle bundle)
    {
        super();
        // Add mode. The definition stays null until one is picked through the browse button.
        this.m_objDef = null;
        this.m_dataHandler = dataHandler;
        this.m_objDefsToIgnore = objDefsToIgnore;        
        this.m_bundle = bundle;
        this.whoValues = AUIDataHelper.getAttrValueTypeToValueMapping(model, 3650);
        this.whenValues = AUIDataHelper.getAttrValueTypeToValueMapping(model, 3651);
        addNotify = true;
        init();
    }

    /**
     * Initialize the data
     */
    private void initializeData()
    {
        if (m_objDef != null)
        {
            m_name.setText(m_objDef.getName());
            m_what.setText(m_objDef.getWhat());
        }
    }

    /**
     * Applies the current data
     */
    public boolean apply()
    {
        // Returns false and changes nothing while no object definition is set. Otherwise who, what
        // and when are copied from the controls. The name is never written back.
        if (m_objDef == null)
            return false;
        m_objDef.setWho(((AVTCBItem) cbWho.getSelectedItem()).getValueTypeValue());
        m_objDef.setWhat(m_what.getText());
        m_objDef.setWhen(((AVTCBItem) cbWhen.getSelectedItem()).getValueTypeValue());
        return true;
    }
    
    /**
     * Initialize the page
     */
    private void init() 
    {
        m_Panel.add(createNameRow());
        m_Panel.add(createWhenRow());
        m_Panel.add(createWhoRow());
        m_Panel.add(createWhatRow());
        
        m_Panel.add(AGuiFramework.createPanel(),1);
        
        // Needs the name and what controls created by the rows above.
        initializeData();
        
        // The listener is attached only in add mode, after createNameRow has created the button.
        if (m_browseButton != null)
            createButtonAction();
    }
    
    /**
     * Create the row for the name
     * @return IGuiFrameworkRow
     */
    private IGuiFrameworkRow createNameRow()
    {
        IGuiFrameworkRow nameRow = AGuiFramework.createRow();
    
        ILabel nameLabel = AGuiFramework.createLabel(m_bundle.getString("ADD_NOTIFYSET_DLG_NAME.DBI"),(char)0,null);
        nameRow.add(0,nameLabel,0);
           
        m_name = AGuiFramework.createTextField(null,null,25);
        nameRow.add(1,m_name,2);

        if (m_objDef == null)
        {
            // The browse button exists only when no definition is set. The name is then filled by
            // choosing an existing definition.
            m_browseButton = AGuiFramework.createButton("...",(char)0);
            nameRow.add(2,m_browseButton,0);
        }
        // The name is never typed in; it only ever comes from m_objDef.
        m_name.setEnabled(false);
        return nameRow;
    }
    
    /**
     * Create the row for the when
     * @return IGuiFrameworkRow
     */
    private IGuiFrameworkRow createWhenRow()
    {
        IGuiFrameworkRow row = AGuiFramework.createRow();
        ILabel label = AGuiFramework.createLabel(m_bundle.getString("ADD_NOTIFYSET_DLG_WHEN.DBI"), m_bundle.getMnemonic("ADD_NOTIFYSET_DLG_WHEN.DBI"), null);
        row.add(0, label, 0);
        cbWhen = AGuiFramework.createComboBox((Object[]) null);
        
        // In edit mode the stored value is preselected; otherwise the fixed default is used.
        int defaultWhen = (m_objDef != null) ? m_objDef.getWhen() : 5747;
        AUIDataHelper.fillComboBox(whenValues, cbWhen, defaultWhen);
        label.setLabelFor(cbWhen.getJComponent());
        
        row.add(1, cbWhen, 2);
        return row;
    }
    
    /**
     * Create the row for the who
     * @return IGuiFrameworkRow
     */
    private IGuiFrameworkRow createWhoRow()
    {
        IGuiFrameworkRow row = AGuiFramework.createRow();
        ILabel label = AGuiFramework.createLabel(m_bundle.getString("ADD_NOTIFYSET_DLG_WHO.DBI"), m_bundle.getMnemonic("ADD_NOTIFYSET_DLG_WHO.DBI"), null);
        row.add(0, label, 0);
        cbWho = AGuiFramework.createComboBox((Object[]) null);
        
        // In edit mode the stored value is preselected; otherwise the fixed default is used.
        int defaultWho = (m_objDef != null) ? m_objDef.getWho() : 5743;
        AUIDataHelper.fillComboBox(whoValues, cbWho, defaultWho);        
        label.setLabelFor(cbWho.getJComponent());
        
        row.add(1, cbWho, 2);
        return row;
    }


    /**
     * Create the row for the description
     * @return IGuiFrameworkRow
     */
    private IGuiFrameworkRow createWhatRow()
    {
        IGuiFrameworkRow row = AGuiFramework.createRow();
        ILabel label = AGuiFramework.createLabel(m_bundle.getString("ADD_NOTIFYSET_DLG_WHAT.DBI"),m_bundle.getMnemonic("ADD_NOTIFYSET_DLG_WHAT.DBI"),null);
        row.add(0,label,0);
        m_what = AGuiFramework.createTextArea("");
        label.setLabelFor(m_what.getJComponent());
        row.add(1, AUIDataHelper.createMinSizeVScrollPaneISC(m_what, IExtensionDialogHandler.MIN_MULTILINE_CONTROL_SIZE), 1);
        return row;
    }

    /**
     * Create the listener for the button
     */
    private void createButtonAction()
    {
        m_browseButton.addActionListener(new ActionListener()
        {            
            public void actionPerformed(ActionEvent evt)
            {
                // Only the first returned definition is used. A null or empty result leaves the
                // current selection and the controls unchanged.
                IObjDefInfo[] objDefs = m_dataHandler.getExistingObjDefs("ADD_NOTIFYSET_DLG_TITLE_ADD.DBT", 27,m_objDefsToIgnore,false);                 
                if (objDefs != null && objDefs.length > 0)
                {                   
                    // Replaces any earlier choice made through this button.
                    m_objDef =  new IObjDefNotifySetting(objDefs[0].getObjDef(),objDefs[0].getName());
                    //Update the data so the user don't have to click apply
                    m_objDef.setWho(((AVTCBItem) cbWho.getSelectedItem()).getValueTypeValue());
                    m_objDef.setWhat(m_what.getText());                       
                    // Puts the chosen name into the name field. The what text is set again to the
                    // value just copied from the control.
                    initializeData();                       
                }
            }
        });
    }

    /**
     * Gets the m_objDef
     * @return Returns a IObjDefNotifySetting
     */
    public IObjDefNotifySetting getObjDef()
    {
        // Null in add mode until a definition has been chosen.
        return m_objDef;
    }    
    
    public String getHelpId()
    {        
        // The help topic depends on whether the page adds or edits a setting.
        return m_bundle.getString(addNotify?"HID.HUMANTASK.ADDNOTIFY.DIALOG.HLP":"HID.HUMANTASK.EDITNOTIFY.DIALOG.HLP");
    }
}
