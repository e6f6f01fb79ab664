/*
 * Plugs the OIS service into the client's external identity service framework. It reports a fixed
 * service id, returns a new database settings page handler on each request, and creates one user
 * import handler on first request, then hands that same handler out. The nested import handler
 * reads its button text and tooltip from the shared bundle. Its startUserImport loops until a
 * wizard dialog is started or the user declines the retry offered in a warning.
 */
package com.quadetro.aris.client.components.oracle.gui.ois;

import com.quadetro.aris.client.common.externalidentityservice.IExtServiceDatabasePropertyPageHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceUserImportActionHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExternalIdentityServiceHandler;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.dialogframework.ADialogFramework;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialog;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * OIS connection handler
 *
 */
public class AOISServiceHandler implements IExternalIdentityServiceHandler
{
    /**
     * The same bundle is passed to every page handler and to the import handler.
     */
    private final IResourceBundle m_bundle;
    /**
     * Null until getUserImportActionHandler first runs.
     */
    private IOISUserImportActionHandler m_importHandler;
    
    public AOISServiceHandler (IResourceBundle bundle)
    {
        m_bundle = bundle;
    }

    //--------------------------------------------------------------------------------
    
    /**
     * Returns the oois service id
     *
     * @return the oois service id
     */
    @Override
    public int getExternalIdentityServiceID()
    {
        // The same fixed id is returned on every call.
        return 2;
    }

    //--------------------------------------------------------------------------------
    
    /**
     * Create a new page handler for the OIS database connection settings page and return it.
     *
     * @param parentNodeId parent model node id
     * @return handler for a oois settings page
     */
    @Override
    public IExtServiceDatabasePropertyPageHandler getDatabasePropPageHandler (INodeId parentNodeId)
    {
        // Each call builds a separate page handler, and with it a separate server proxy, for the
        // given node.
        return new AOISDatabaseSettingsPageHandler(m_bundle, parentNodeId);
    }
    
    //--------------------------------------------------------------------------------
    
    /**
     * Create a new handler for OIS user import and return it.
     *
     * @return user import handler
     */
    @Override
    public IExtServiceUserImportActionHandler getUserImportActionHandler()
    {
        // Created on the first call; every later call returns that same instance.
        if (null == m_importHandler)
            m_importHandler = new IOISUserImportActionHandler (m_bundle);
        
        return m_importHandler;
    }
    //--------------------------------------------------------------------------------
    
    /**
     * Handler for user imports from OIS
     *
     */
    private static class IOISUserImportActionHandler implements IExtServiceUserImportActionHandler
    {
    	private final IResourceBundle m_bundle;
    	
    	public IOISUserImportActionHandler(IResourceBundle bundle)
    	{
    		m_bundle = bundle;
    	}
    	
        @Override
        public String getImportName()
        {
            // The OIS import button uses the LDAP import resource keys for its text.
            return m_bundle.getString ("ID_TABLE_BUTTON_IMPORT_LDAP_USER.BTN");
        }

        //--------------------------------------------------------------------------------
        
        @Override
        public String getImportToolTip()
        {
            return m_bundle.getString ("ID_TABLE_BUTTON_IMPORT_LDAP_USER.BTN.TTP");
        }

        //--------------------------------------------------------------------------------
        
        @Override
        public void startUserImport(INodeId parentNodeId)
        {
            // retry until a LDAP connection could be established
            boolean bRetry = true;
            
            // Each pass either starts the wizard, which ends the loop, or shows the warning; only
            // a confirm result of 0 runs another pass.
            while (bRetry)
            {
                // open a wizard dialog
                IClientContainer container = AARISClientContainer.getContainer (0);
                IWizardHandler wizardHandler = null;
                if (null != wizardHandler)
                {
                    IDialogFrameworkDialog dialog = ADialogFramework.createWizardDialog (container.getParentFrame(),
                                                                                         wizardHandler);
                    if (null != dialog)
                    {
                        // open modal dialog
                        dialog.startDialog();
                        // The loop ends once the wizard has been shown.
                        bRetry = false;
                    }
                }
                else
                {
                    // allow to retry
                    bRetry = 0 == AOptionPane.showConfirmDialog (container.getParentFrame(),
                                                                 m_bundle.getString ("DLG.WARNING.LDAP_CONNECTION.DBI"),
                                                                 m_bundle.getString ("DLG.WARNING.LDAP_CONNECTION.DBT"),
                                                                 0,
                                                                 2);
                }
            }
        }
    }
}
