/*
 * Checks the configuration administrator password through the login access handler reached from
 * AProxyStorer. The outcome is recorded in two flags held by one lazily created shared instance.
 * checkAuthorization tests a password typed by the user and returns the result. checkDefault
 * instead decrypts the password stored in the user registry's login section and only sets the
 * flags. isLogged and isAuthorized report whichever check ran last, and both are false until a
 * check succeeds.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.serverproxy.configuration.login.IConfigurationLoginAccessHandler;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.crypt.APasswordHelper;

public class AMethodWizardAuthentificationChecker
{
    /**
     * Every branch of both checks sets the two flags together to the same value.
     */
    private boolean m_bAuthorized;
    private boolean m_bLogged;
    
    // Singleton.
    private static AMethodWizardAuthentificationChecker m_instance;
    
    /**
    * Standard singleton access method
    * @return AMethodWizardAuthentificationChecker
    */
    public static synchronized AMethodWizardAuthentificationChecker getInstance()
    {
        // getInstance is synchronized so two threads cannot both see null and create separate
        // instances; the check methods are not synchronized.
        if( m_instance == null )
        {
              m_instance = new AMethodWizardAuthentificationChecker();
        }
        return m_instance;
    }
    
    /**
     * The component argument is not used here. An AConfigurationProviderException counts as a
     * refusal and clears both flags instead of propagating.
     */
    public void checkDefault(IClientComponent component) {
        IConfigurationLoginAccessHandler configLoginAccessHandler = 
            AProxyStorer.getInstance().getConfigProxy().getConfigLoginAccessHandler();
       
        try {
            // When the registry is missing, getLoginData returns an empty array, which
            // String.valueOf turns into an empty string before decryption.
            if (configLoginAccessHandler.isValidConfigurationAdminPassword
                    (APasswordHelper.decryptPassword(String.valueOf(getLoginData()))))
            {
                m_bAuthorized = true;
                m_bLogged = true;
            }
            else {
                m_bAuthorized = false;
                m_bLogged = false;
            }
        } catch (AConfigurationProviderException  e) {
            m_bAuthorized = false;
            m_bLogged = false;
        }
    }
    
    public boolean checkAuthorization(IClientComponent component, String strPassword) {
        component.getContainer().getSelectionController().getSelectedNodes();
        boolean bIsAuthorized = false;
        
        IConfigurationLoginAccessHandler configLoginAccessHandler = 
            AProxyStorer.getInstance().getConfigProxy().getConfigLoginAccessHandler();
       
        
        // A provider exception from the handler counts as a failed login, so the method returns
        // false rather than throwing.
        try {
            if (configLoginAccessHandler.isValidConfigurationAdminPassword(strPassword))
            {
                m_bAuthorized = true;
                m_bLogged = true;
                bIsAuthorized = true;
            }
            else
            {
                m_bAuthorized = false;
                m_bLogged = false;
                bIsAuthorized = false;
            }
        } catch (AConfigurationProviderException  e) {
            m_bAuthorized = false;
            m_bLogged = false;
            bIsAuthorized = false;
        }
        return bIsAuthorized;
    }
    
    public boolean isLogged() {
        return( m_bLogged );
    }
    
    public boolean isAuthorized() {
        return( m_bAuthorized );
    }
    
    private ARegistry getRegistry()
    {
        return (ARegistry.getInstance());
    }

    /**
     * Reads the stored password from the LOGIN section, with an empty string as the default
     * argument, and returns it as a char array. The registry is fetched twice: once for the null
     * test and once for the read.
     */
    private char[] getLoginData()
    {
        return (getRegistry() == null ? new char[0] : getRegistry().getStringProperty(
                AUserSectionType.LOGIN, AUserPropertyType.ARIS_CONFIGADMIN_PASSWORD, "").toCharArray());
    }
}
