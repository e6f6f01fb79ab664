/*
 * Option page that wraps an ASAPServerManagementPanel. apply runs the superclass apply, then has
 * the panel save its data, and cancel does nothing. setPanel must receive an
 * ASAPServerManagementPanel before apply runs, because apply uses the cast reference.
 */
package com.quadetro.aris.client.common.mysap;

import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

public class ASAPServerManagementPage extends ASAPModelOptionPageHandler{
	private ASAPServerManagementPanel m_Panel;
	private IResourceBundle m_Res;
	public ASAPServerManagementPage(IResourceBundle Resource, ISAPModelOptionInitializer isap){
		super(isap);
		m_Res=Resource;
	}		
	public void setPanel(ALayoutablePanel panel){	    
		super.setPanel(panel);
		m_Panel=(ASAPServerManagementPanel)panel;
	}    
	public String getHelpId(){
		return m_Res.getString("HID_WDESR3_TAB_SRV.HLP");
				
	}    	

    public String getPageId(){
        return "ASAPServerManagementPage";       
    }    
	public boolean apply(){
		// The superclass result is not checked; this method always returns true.
		super.apply();
		m_Panel.saveData();
		return true;
	}	
	public boolean cancel(){
		return true;
	}
}
