/*
 * Abstract Swing UI delegate for ATreeComboBox: a concrete UI must supply popup visibility and
 * focus traversal per combo box, root visibility, the row count and the element at a row.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.ATreeComboBox;

import javax.swing.plaf.ComponentUI;

public abstract class AAbstractTreeComboBoxUI extends ComponentUI
{
	public abstract void setPopupVisible( ATreeComboBox treeComboBox, boolean v );


	public abstract boolean isPopupVisible( ATreeComboBox treeComboBox );


	public abstract boolean isFocusTraversable( ATreeComboBox treeComboBox );


	public abstract void setRootVisible( boolean rootVisible );


	public abstract int getRowCount();


	public abstract Object getElementAt( int row );

}
