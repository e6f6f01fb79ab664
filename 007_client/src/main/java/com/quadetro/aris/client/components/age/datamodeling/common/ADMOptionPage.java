/*
 * Option page with one checkbox bound to the AGE_DM_TYPE_SAFETY registry flag. The constructor
 * builds the title and a single row from bundle strings into the inherited panel. activate loads
 * the stored flag into the box, and apply writes the box state back before the base apply runs.
 * Nothing reaches the registry until apply, so the checkbox holds unsaved edits in between.
 */
package com.quadetro.aris.client.components.age.datamodeling.common;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.agebase.common.testid.APADialogElementsID;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

/** Option page for the data modeling type safety check
 * 
 */
public class ADMOptionPage extends ADefaultPropertyAndOptionPage {

    private final IResourceBundle m_bundle;
    private final ACheckBox m_typeSafe ;
    
    public ADMOptionPage (IResourceBundle p_bundle) {
        m_bundle = p_bundle;
        // m_Title and m_Panel are inherited from the base page and filled here instead of being
        // passed to a super constructor.
        m_Title = m_bundle.getString ("AGE.Option.CheckTypeSafety.PageTitle.DBI");
        m_typeSafe = new ACheckBox (m_bundle.getString ("AGE.Option.CheckTypeSafety.OBTN"));
        m_typeSafe.setMnemonic (m_bundle.getMnemonic ("AGE.Option.CheckTypeSafety.OBTN"));
        // Gives the checkbox a fixed name that UI tests can use to find it.
        m_typeSafe.setName (APADialogElementsID.DATA_FLOW_TYPE_SAFE_CHECKBOX.getTestID());
        ARow row = new ARow ();
        row.add (m_typeSafe, AResizing.NONE);
        m_Panel.add (row);
        m_Panel.fillGap ();
    }
        
    @Override
    public void activate(){
        // The box is reloaded from the registry on every activation, so a change that was never
        // applied is replaced by the stored value.
        m_typeSafe.setSelected(ADFOptionHandler.isStrictTypeCheckActive());
    }
    
    public String getHelpId () {
        return m_bundle.getString ("HID_AGE.Option.CheckTypeSafety.HLP");
    }
    
    /**
     * @return true if strict type checks are active
     */
    public boolean isTypeSafety () {
        return m_typeSafe.isSelected();
    }
    
    @Override
    public boolean apply () {
        // The flag is stored before delegating, and the base page's apply result is what the
        // dialog sees.
        ARegistry.getInstance ().setBooleanProperty (AUserSectionType.AGE, AUserPropertyType.AGE_DM_TYPE_SAFETY, isTypeSafety());
        return super.apply ();
    }
}
