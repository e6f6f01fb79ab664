/*
 * Tree cell renderer that, on each updateUI, replaces the default selection and text colours with
 * look-and-feel colours, taking the non-selection background and the selection border from UI
 * defaults with black as fallback.
 */
package com.quadetro.framework.gui.plaf;

import javax.swing.tree.DefaultTreeCellRenderer;

import sun.swing.DefaultLookup;

public class ATreeCellRenderer extends DefaultTreeCellRenderer
{

	@Override
	public void updateUI()
	{
		super.updateUI();
		
		setTextSelectionColor( ALookAndFeel.getControlSelectionTextColor() );
		setTextNonSelectionColor( ALookAndFeel.getBlack() );
		setBackgroundSelectionColor( ALookAndFeel.getTableSelectionBackgroundNotEditable() );
		setBackgroundNonSelectionColor( DefaultLookup.getColor( this, ui, "Tree.textBackground", ALookAndFeel.getBlack()) );
		setBorderSelectionColor( DefaultLookup.getColor( this, ui, "Tree.selectionBorderColor", ALookAndFeel.getBlack()) );
	}
	
	
}
