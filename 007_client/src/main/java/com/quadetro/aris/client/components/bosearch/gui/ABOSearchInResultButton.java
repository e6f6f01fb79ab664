/*
 * Plain button with the search-in-result label, which ABOSearchPanel registers with its mediator.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.framework.gui.AButton;

/**
 * ABOSearchInResultButton
 *
 */
class ABOSearchInResultButton 
extends AButton 
{
    /**
     * Ctor
     * @param titel
     */
	
	public 
	ABOSearchInResultButton( 
	    String titel 
	    )
	{
		super(titel);
	}

}
