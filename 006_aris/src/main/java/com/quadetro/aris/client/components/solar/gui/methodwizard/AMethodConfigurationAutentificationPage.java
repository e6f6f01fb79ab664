/*
 * Provides the wizard page that asks for the configuration administrator password. The constructor
 * builds the panel, with an info text row and a password row. apply hands the typed password to
 * the shared AMethodWizardAuthentificationChecker; when it is refused, apply shows an error dialog
 * and returns false.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

/* Login page at the beginning of the method wizard. */
public class AMethodConfigurationAutentificationPage extends ADefaultPage 
{
    // ##########
    // Classvariables
    // ##########
    
    private ATextField      m_txtUser;
    private APasswordField  m_txtPassword;
    private IResourceBundle m_bundle;
    private IClientComponent m_Parent;
    
    // ##########
    // Constructor.
    // ##########
    public AMethodConfigurationAutentificationPage(
            IClientComponent Parent,
            IResourceBundle bundle
            )
    {
        // m_bundle must be set before getPanel runs below, since getPanel reads every label and
        // info text from it.
        m_bundle = bundle;
        m_Parent = Parent;
        // Each further call to getPanel builds new fields and repoints m_txtUser and m_txtPassword
        // at them, so apply always reads the password field of the most recently built panel.
        setPanel(getPanel());
    }
    
    // #########
    // getHelpID
    // #########
    public String getHelpId()
    {
        return "HID.SOLAR.METHODWIZARD_AUTHENTIFICATION.HLP";
    }

    // ########
    // getPanel
    // ########
    public ALayoutablePanel getPanel()
    {
        ALayoutablePanel    localPanel = new ALayoutablePanel();
        AInfoPane           localInfoPane = new AInfoPane(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.AUTHENTIFICATION.TEXT.DBI"));
        ARow                localRow = new ARow();
        
        localRow.add(localInfoPane,AResizing.HORIZONTAL);
        localPanel.add(localRow);

        ALabel              localLabel = null;
        m_txtUser = new ATextField();
        m_txtPassword = new APasswordField("");
        
        localRow = new ARow();
        localLabel = new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.AUTHENTIFICATION.PASSWORD.DBI"));
        // The mnemonic is the first character of the localized password label, so that label must
        // not be empty or charAt(0) throws.
        localLabel.setDisplayedMnemonic(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.AUTHENTIFICATION.PASSWORD.DBI").charAt(0));
        localRow.add(localLabel,AResizing.NONE);
        localRow.add(m_txtPassword,AResizing.HORIZONTAL);
        localPanel.add(localRow);
       
        localPanel.fillGap();        
        return localPanel;    
    }
    
    // #####
    // apply
    // #####
    @Override
    public boolean apply()
    {
        // getPassword returns a char array that is turned into a String for the checker. The check
        // also sets the checker's shared logged and authorized flags, so this call changes state
        // seen by every other user of getInstance.
        if ( !AMethodWizardAuthentificationChecker.getInstance().checkAuthorization(m_Parent, new String(m_txtPassword.getPassword())))
        {
            String localText = m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.AUTHENTIFICATION.NOTGRANTED.DBI");
            String localTitle=  m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.AUTHENTIFICATION.TITLE.DBT");
            // The dialog is parented on the frame reached through the client component's
            // container.
            AOptionPane.showMessageDialog(m_Parent.getContainer().getParentFrame(),
                    localText,
                    localTitle,
                    AOptionPane.ERROR_MESSAGE
                    );
            // Returning false reports that the page could not be applied; true is returned only
            // when the checker accepts the password.
            return false;
        }
        return true;
    }
}
