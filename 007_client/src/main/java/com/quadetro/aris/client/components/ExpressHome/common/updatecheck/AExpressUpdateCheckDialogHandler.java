/*
 * Ties the update dialog to its single page. It builds the page from the same bundle, data and
 * container, takes its title from the bundle, sizes the dialog as a large page, and on finish runs
 * the default finish logic before letting the page save its checkbox state.
 */
package com.quadetro.aris.client.components.ExpressHome.common.updatecheck;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;

/**
 * The handler for the setup update check dialog.
 */
public class AExpressUpdateCheckDialogHandler extends ADefaultActionDialogHandler
{
	AExpressUpdateCheckDialogHandler(IResourceBundle p_bundle, AUpdateCheckDataFromCommunity p_data, IClientContainer p_container)
	{
		super(p_bundle.getString("UPDATE_CHECK_FOR_EXPRESS_AVAILABLE.DBT"), "UPDATE_CHECK_FOR_EXPRESS_AVAILABLE",
				new AExpressUpdateCheckDialogPage(p_bundle, p_data, p_container));
	}
	
	/**
	 * Minimum and preferred sizes both derive from LARGE, so the two stay consistent.
	 */
	public Dimension getMinimalDialogSize()
	{
		return ADialogPageSize.LARGE.getOriginalSize();
	}
	
    public ADialogPageSize getPreferredPageSize()
    {
        return ADialogPageSize.LARGE;
    }
	
	@Override
	public boolean handleFinish()
	{
		// The default result is returned unchanged; the page's save below runs whatever that
		// result is.
		boolean bRet = super.handleFinish();
    	
		// delegates work to the page...
		
		((AExpressUpdateCheckDialogPage) this.getPageForIndex(0)).handleFinish();
		
		return bRet;
	}
}
