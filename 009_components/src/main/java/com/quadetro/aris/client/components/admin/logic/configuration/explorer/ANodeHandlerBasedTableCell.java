/*
 * A table cell whose tooltip comes from a node handler instead of a stored string. The handler is
 * set after construction, which the font and language handlers do in their constructors, and
 * `getToolTipText` fails with `NullPointerException` until then.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import javax.swing.Icon;

class ANodeHandlerBasedTableCell extends ATableCell {

	AAdministratorNodeHandler m_handler;

	public ANodeHandlerBasedTableCell( int nColumn, String sText, Icon icon ) {
		super( nColumn, sText, icon );
	}

	public ANodeHandlerBasedTableCell(int nColumn, String sText, Icon icon
    		, boolean bCanEdit) {
		super( nColumn, sText, icon, bCanEdit);
	}

	public ANodeHandlerBasedTableCell(int nColumn, String sText, String sTooltip, Icon icon
	    		, boolean bCanEdit) {
		super( nColumn, sText, sTooltip, icon, bCanEdit);
	}

    /*
     * Der Tooltip wird vom zugeordneten Knoten-Handler geliefert.
     */
    public String getToolTipText(){
    	// Asks the handler on each call, so the tooltip can change as the handler's data changes.
    	return m_handler.getTooltipText();
    }

    public void setHandler( AAdministratorNodeHandler handler ) {
    	m_handler = handler;
    }
	
    
}
