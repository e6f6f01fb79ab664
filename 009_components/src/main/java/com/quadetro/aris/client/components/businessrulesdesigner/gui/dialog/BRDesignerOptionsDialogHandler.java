/*
 * Options dialog handler that adds the given pages and external tree nodes under the root node in
 * array order. It can also override which page is reported as last active.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

public class BRDesignerOptionsDialogHandler extends ADefaultOptionsDialogHandler {
	
	private String mActivePage = null; 
	
	public BRDesignerOptionsDialogHandler( String title, String helpTopicId, Object[] pages ) {
		super( title, helpTopicId, true );

		// Entries of any other type are skipped without error.
		for ( Object page : pages ) {
			if ( page instanceof IPropertyAndOptionPage ) {
				getRootNodeEntry().addChildNode( (IPropertyAndOptionPage) page );
			} else if ( page instanceof IExternalTreeNode ) {
				getRootNodeEntry().addChildNode( (IExternalTreeNode) page );
			}
		}
	}
	
	public BRDesignerOptionsDialogHandler( String title, String helpTopicId, Object[] pages, String activePage ) {
		this( title, helpTopicId, pages );
		mActivePage = activePage;
	}
	
	public String getLastActivePage() {
		// A null mActivePage falls back to the inherited value, so setActivePage(null) restores
		// the default behaviour.
		return ( null == mActivePage ) ? super.getLastActivePage() : mActivePage;	
	}
	
	public void setActivePage( String pageId ) {
		mActivePage = pageId;
	}
	
	
}
