/*
 * Builds a dialog page with fields for a new transaction code and its description, and a server
 * combo box. The combo lists a default entry followed by the description of each R3 connection
 * held in the model options. apply copies the field values into m_sTCode, m_sDescr and m_sServer,
 * and the getters return those copies, so they stay null until apply has run.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.dialogs.pages;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class AAddTransactionDialogPage extends ADefaultPage
{
	public JLabel m_DlgTitle;
	private JTextField m_TACodeField;
	private JTextField m_TACodeDescField;
	private JComboBox m_SAPServerCombo;
	private String m_sServer;
	
	private IResourceBundle m_resourceBundle = null;
    public AAddTransactionDialogPage(AConnectivityComponent _parent,String _server) 
    {
        super();
        // The parent, server and bundle must be set before getPanel runs, because it reads the
        // bundle and the server. The field initializers at the bottom run before this body, so
        // they do not overwrite these values.
        m_parent=_parent;
        m_sServer=_server;
        m_resourceBundle=_parent.getBundle();
        setPanel(getPanel());
    }
    
    /**
     * @see com.quadetro.framework.gui.dialog.pages.APage#getHelpId()
     */
    public String getHelpId() 
    {
        return m_resourceBundle.getString("HID_WDESR3_TRANSACTION_NEW.HLP");
    }
    
    private ALayoutablePanel getPanel() 
    {
                            
        ALayoutablePanel r = new ALayoutablePanel();
        
        JLabel label =  new JLabel(m_resourceBundle.getString("CONNECTIVITY.NEWTRANS.TACODETEXT.DBI")); //$NON-NLS-1$        
        ARow row = new ARow();
        row.add(label,AResizing.HORIZONTAL);
        m_TACodeField = new JTextField();
        m_TACodeField.setPreferredSize(new Dimension(200,20));
        row.add(m_TACodeField,AResizing.HORIZONTAL);
        r.add(row);
      
        JLabel labelDesc =  new JLabel(m_resourceBundle.getString("CONNECTIVITY.NEWTRANS.TANAMETEXT.DBI")); //$NON-NLS-1$
        row = new ARow();
        row.add(labelDesc,AResizing.HORIZONTAL);
        m_TACodeDescField = new JTextField();
        m_TACodeDescField.setPreferredSize(new Dimension(200,20));
        row.add(m_TACodeDescField,AResizing.HORIZONTAL);
        r.add(row);
        
        row = new ARow();
        JLabel labelServer = new JLabel(m_resourceBundle.getString("CONNECTIVITY.NEWTRANS.TASERVERTEXT.DBI")); //$NON-NLS-1$
        row.add(labelServer,AResizing.HORIZONTAL);
       
        m_SAPServerCombo = new JComboBox();
        m_SAPServerCombo.setPreferredSize(new Dimension(200,20));
        
        String saUsers[] = getAllServerNamesFromSapLogon();
        for (int i = 0; i < saUsers.length; i++) {
            m_SAPServerCombo.addItem(saUsers[i]);
        }
        // Sets the model's selected item straight to the passed server name instead of choosing by
        // index.
        m_SAPServerCombo.getModel().setSelectedItem(m_sServer);
    
    	row.add(m_SAPServerCombo,AResizing.HORIZONTAL);
        r.add(row);
                
        r.fillGap();
        
        return r;
    }

    /**
     * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#apply()
     */
	public boolean apply()
	{
		m_sDescr = m_TACodeDescField.getText();
		m_sTCode = m_TACodeField.getText();
		// Reset on every apply, so the value passed to the constructor is replaced by the user's
		// choice.
		m_sServer="";
		// Only an exactly empty code is rejected; a code of blanks passes. Returning false keeps
		// the page open after the warning.
		if(m_sTCode.equals(""))//$NON-NLS-1$
		{
			AMessageDialog.showWarningDialogComponent(m_parent, m_resourceBundle.getString("CONNECTIVITY.ERR_NOTCODEADDED.STR"));			    //$NON-NLS-1$
		   	return false;
		}
		else{
				int index=m_SAPServerCombo.getSelectedIndex();
				// An index of -1, when no item is selected, also leaves the server as an empty
				// string.
				if(index > 0)//index 0 is the default server entry
				{
					m_sServer=m_SAPServerCombo.getSelectedItem().toString();
				}

		   		
		   	}
		return true;
		
	}
		
    /**
     * @see com.quadetro.framework.gui.dialog.pages.IPage#cancel()
     */
    public boolean cancel() 
    {
        return true;
    }
    
    
    private String[] getAllServerNamesFromSapLogon() 
	{
		ArrayList saSAPConnections = AModelOption.getOptions().getR3Data();
		// One slot more than there are connections, for the default entry at index 0. Example: 2
		// connections give 3 entries, and combo index 2 is the connection at list index 1.
		String[] arrs = new String[saSAPConnections.size() +1];
		arrs[0] = m_resourceBundle.getString("CONNECTIVITY.CB_ENTRY.DEFAULTSERVER.LBI");
		for (int i = 0; i < saSAPConnections.size(); i++) {
		    AR3CxnData cx = (AR3CxnData) saSAPConnections.get(i);
		    arrs[i+1] = cx.m_sDescription;
		}
		return arrs; 
	}

    public String getTCode()
	{
		return m_sTCode;	
	}
	
	public String getDescription()
	{
		return m_sDescr;
	}
	
	public String getServer()
	{
		return m_sServer;
	}
	
	
	private String m_sTCode = null;
	private String m_sDescr = null;
	private AConnectivityComponent m_parent = null;
}
