/*
 * Supplies the property page that shows a database's method filters and lets a permitted user
 * choose the default one. getPropertyPage loads all filters for the node's database through the
 * admin proxy and preselects the default filter in a model. It then decides from the logged-in
 * user's privileges whether the model is editable, and wraps a filter panel in a page. The page's
 * apply method writes the selected filter back through the same proxy and database context, but
 * only when the panel reports a change made by the user.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.defaultmethodfilter;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.defaultmethodfilter.gui.AMethodFilterPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.defaultmethodfilter.logic.AMethodFilterModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

/**
 * Manages the default Method filter choosen by the admin.
 *
 */
public class ADbDefaultMethodFilter extends AFunctionBlock {

	public ADbDefaultMethodFilter(AAdminConfigurationBase p_config) {
		super(p_config);
	}
	
	/** 
	 * Returns the property page for this function block.
	 */
	public IPropertyAndOptionPage getPropertyPage(INodeId p_nodeId) {
		
		IAdminProxyArchitect proxy = getAdminProxyArchitect(p_nodeId.getServerContext());
		
		// Starts as an empty array, so a failed load below still yields a model and a page with no
		// filters rather than a null array.
		IMethodFilterInfo[] infos = new IMethodFilterInfo[0];
		try {
			infos = proxy.getMethodFilterAccessHandler().getAllFilters(p_nodeId.getDatabaseContext());
		} 
		catch (AAdminException e) {			
			e.printStackTrace();
		} 
		
		final AMethodFilterModel model =  new AMethodFilterModel(infos);
		
		//set selected filter
		for (int i = 0; i < infos.length; i++) {
			IMethodFilterInfo info = infos[i];
			// If several filters report being the default, the last one in the array ends up
			// selected.
			if (info.isDefaultFilter()) {
				model.setSelectedFilter(info);
			}
		}
		
		// Editing starts disabled and is enabled if the user holds the user management privilege
		// or is a system user. An exception leaves whatever state was set before it, so a failure
		// in the first check keeps the page read-only.
		try
        {
		     // Initially disable the filter
             model.setDisabled(true);
         
              // the following users may change the default filter
              // - users with the user management privilege
              // - and any system user
              if (AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(p_nodeId.getDatabaseContext(), AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT)) {
                     model.setDisabled(false);
              }
               if (AFunctionPrivilegeHelper.getLoggedInUser(p_nodeId.getDatabaseContext()).isSystemUser())
              {
                     model.setDisabled(false);             
               }
        }
		 catch (AAdminException ex)
        {
               ADebug.printStackTrace(ex);
        }
		
		final AMethodFilterPanel panel = new AMethodFilterPanel(m_bundle, model);
		
		ADefaultPropertyAndOptionPage page = new ADefaultPropertyAndOptionPage(m_bundle.getString("ID_ADMIN_DEFAULT_METHOD_FILTER.DBT"), panel) {
			
			public boolean apply() {
				// The server call is skipped when the user changed nothing in the panel.
				if (panel.isDataChangedByUser()) {
					try {
						proxy.getMethodFilterAccessHandler().setDefaultFilter(p_nodeId.getDatabaseContext(), model.getSelectedFilter());
					}
					catch (AAdminException e) {
			            // A save failure is reported in an error dialog, but apply still returns
			            // true afterwards.
			            AExceptionDialog.showErrorDialog(ADbDefaultMethodFilter.this.m_container.getParentFrame(), null, ADbDefaultMethodFilter.this.m_bundle.getString("ID_ADMIN_DEFAULT_METHOD_FILTER_SAVE_ERROR.ERR"), e);
					}
				}
				return true;
			}

			public String getPageId() {				
				return "ADbDefaultMethodFilterPage";
			}
			
            public String getHelpId()
            {
                   return ADbDefaultMethodFilter.this.m_bundle.getString("HID_DB_DEFAULT_METHOD_FILTER_PAGE.HLP");
            }
		}; 
		 
		return page;					
	}



}
