package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * ABOSearchDialogHandler
 *
 */
class ABOSearchDialogHandler extends ADefaultActionDialogHandler 
{

    /**
     * Creates a new ABOSearchDialogHandler with a default entries
     */
	
	public 
	ABOSearchDialogHandler( String title, String helpId, IPage page )
	{
		super(title, helpId, page);
	}

    /**
     * @return Returns no buttons
     */
    
    public IActionButton[] getButtons()
    {
        // The handler supplies no buttons. ABOSearchPanel puts the start, search-in-result and
        // clear buttons into the dialog's buttons panel instead.
        return new IActionButton[] {};
    }

    /**
     * @return false
     */
    
    public boolean isModal()
    {
        // The search dialog is non-modal and can be resized.
        return false;
    }

    /**
     * @return true
     */
    
    public boolean isResizeable()
    {
        return true;
    }

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.handler.IDialogHandler#isSingleAction()
	 */
	
	public boolean isSingleAction()
	{
		return false;
	}


    /**
     * @return Returns the default page size [620;400]
     */
    
    public ADialogPageSize getPreferredPageSize()
    {
        // 620 x 400 is the preferred starting size of the page.
        return new ADialogPageSize(620, 400);
    }
}
