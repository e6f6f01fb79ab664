/*
 * Common base for the export wizard pages: it keeps the shared export properties that each page
 * reads and fills, accepts every apply by default, and gives subclasses a TreeMap ordered by the
 * collator of the page bundle's locale for sorting display names.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport;

import com.quadetro.aris.client.components.businesspublisher.common.IBPScheduleExportProperties;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.ABPAssistentPage;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.Locale;
import java.util.TreeMap;

public abstract class ABPExportPage extends ABPAssistentPage 
{
	protected	IBPScheduleExportProperties 		m_ExportProperties = null;
	
    protected ABPExportPage(String pageTitle, 
                            IBPScheduleExportProperties exportproperties,
                            ABPOperationMode operation) 
    {
        super(pageTitle, ADialogPageSize.NORM,operation);
        m_ExportProperties = exportproperties;
    }

	/**
	 * This constructor leaves m_ExportProperties null, so a page built with it has to set the
	 * properties before using them.
	 */
	protected ABPExportPage(String pageTitle, ADialogPageSize pageSize,
			ABPOperationMode operation) 
	{
		super(pageTitle, pageSize,operation);
	}    

	/**
     * Standard implementation for ABPExportAssistentPage, always return true.  
     */
	public boolean apply() 
	{
		return true;
	}	

	/**
	 * Creates TreeMap with Locale-specific String comparison
	 *
	 */
	protected TreeMap createdSortedMap()
	{
			// Create sortedmap with regard to locale details
        Collator collate = getCollator();        
        // Keys are compared with the collator, so keys it treats as equal share one entry.
        TreeMap map = new TreeMap(collate);
        return map;
	}	
	
   private Collator getCollator()
    {
        Locale loc = getBundle().getLocale();
        return ATextHelper.getCollator(loc);
    }

}
