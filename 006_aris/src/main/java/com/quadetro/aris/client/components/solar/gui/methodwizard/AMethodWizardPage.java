/*
 * Option page handler for the method wizard settings. It keeps the panel given to setPanel as an
 * AMethodWizardPanel. On apply, it lets the superclass apply first, then refuses to save and shows
 * an error when the panel reports itself invalid.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.common.mysap.ASAPModelOptionPageHandler;
import com.quadetro.aris.client.common.mysap.ISAPModelOptionInitializer;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

/*
 * This is the option page handler for the Method Wizard Options
 */
public class AMethodWizardPage extends ASAPModelOptionPageHandler    
{
    private IResourceBundle m_Res;
    private AMethodWizardPanel mw_Panel;
   
    public AMethodWizardPage(IResourceBundle r, ISAPModelOptionInitializer initializer)
    {
        super(initializer);
        m_Res = r;
    }
    
    public String getHelpId()
    {
       return m_Res.getString("HID_SOLAR.METHODWIZARD.HLP");
    }
    
   public String getPageId()
   {
      return "AMethodWizardPage";
   }

   @Override
   public void setPanel(ALayoutablePanel m_panel)
   {
       super.setPanel(m_panel);
       // The cast throws ClassCastException for any other panel type, and apply needs this field
       // set before it runs.
       mw_Panel = (AMethodWizardPanel)m_panel;
   }
   
   @Override
   public boolean apply()
   {
       // The superclass result is ignored; only the panel's own validity decides the return value.
       super.apply();
       // check all methodwizard configs
       if( !mw_Panel.isValid() ) {
           String msgerr = 
                        m_Res.getString("SOLAR_OPTIONS_METHODWIZARD_NO_CONFIG.DBI");
            String title = m_Res.getString("ASAPMessageDialog.Title.Error.DBT");
            AOptionPane.showMessageDialog(mw_Panel.getClientComponent().getParentFrame(),
            		msgerr, title, 
                                        AOptionPane.ERROR_MESSAGE, null);   
            return false;
       }       
       // Reached only after the validity check passes, so an invalid panel never has its data
       // saved.
       mw_Panel.saveData();
       return true;
   }
}
