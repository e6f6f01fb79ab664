/*
 * Reuses the filter start page for the edit-filter wizard: it returns edit-filter resource IDs for
 * the description and the three creation options, and hasFilterMerge returns false.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.utils.resource.IResourceBundle;

public class AEditFilterStartPagePanel extends AFilterStartPagePanel
{
	public AEditFilterStartPagePanel( IResourceBundle bundle )
	{
		super( bundle );
	}
	
	protected boolean hasFilterMerge()
	{
		return false;
	}
	
	protected String getDescriptionResourceID() 
	{
		return "ID_EDITFILTER_WIZARD.FilterStartPage.Description.DBI";
	}
	
	protected String getCreateDatabaseResourceID() 
	{
		return "ID_EDITFILTER_WIZARD.FilterStartPage.CreateFromDatabase.DBI"; 
	}
	
	protected String getCreateFilterResourceID()
	{
		return "ID_EDITFILTER_WIZARD.FilterStartPage.MergeFilter.DBI";
	}
	
	protected String getCreateManualID()
	{
		return "ID_EDITFILTER_WIZARD.FilterStartPage.Manual.DBI";
	}
}
