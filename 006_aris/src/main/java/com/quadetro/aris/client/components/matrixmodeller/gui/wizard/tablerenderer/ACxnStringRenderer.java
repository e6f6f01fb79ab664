/*
 * Shows a connection name as a link-colored label and opens a connection info dialog when the
 * table passes a click on the cell. A click goes from handleMouseEvent, through the table's matrix
 * container for the method and component, to showCxnInfoDialog. That method picks the connection
 * info whose position in the provider's collection equals the clicked row. The hand cursor marks
 * the cell as clickable.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer;

import com.quadetro.aris.client.common.gui.dialogs.aris.AConnectionInfoDialog;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.AMatrixTable;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.ICxnInfoProvider;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.IMatrixCursorHandler;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.IMatrixTableMouseHandler;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;
import com.quadetro.aris.client.components.matrixmodeller.method.AMatrixMethod;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

class ACxnStringRenderer extends JLabel implements TableCellRenderer, IMatrixTableMouseHandler, IMatrixCursorHandler
{
	private final ICxnInfoProvider m_infoProvider;
	
	public ACxnStringRenderer (ICxnInfoProvider infoProvider)
	{
		super ("");
		m_infoProvider = infoProvider;
	}
	
	public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// The value must be an ACxnInfoHolder; any other type throws ClassCastException.
		String name = ((ACxnInfoHolder) value).getCxnName();
		setText(name);
		setHorizontalAlignment(JLabel.LEFT);		
		setBackground(isSelected ? UIManager.getColor("Table.selectionBackgroundNotEditable") : UIManager.getColor("Table.notSelectionBackgroundNotEditable"));
		// A JLabel paints its background only when opaque, so without this the background color
		// would not show.
		setOpaque(true);    
		setForeground(getForegroundColor()); 
		return this;
	}
	
	private Color getForegroundColor()
	{
		return UIManager.getColor("A_LINKBUTTON_FOREGROUND_COLOR");
	}

	public void handleMouseEvent (MouseEvent e, AMatrixTable table, int row)
	{
		showCxnInfoDialog (row, table.getMatrixContainer().getMatrix().getMethod(), 
				table.getMatrixContainer().getMatrixComponent());
	}

	public Cursor getCursor(MouseEvent e)
	{
		return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
	}
	
	/**
	 * Row maps to the position in the iteration order of the provider's collection, so table rows
	 * must follow that order. For example, row 2 opens the third entry, and a row at or past the
	 * collection size opens nothing.
	 */
	void showCxnInfoDialog (int row, AMatrixMethod method, AMatrixModellerComponent component)
	{
		Collection cxnInfos = m_infoProvider.getCxnInfos();
		int i = 0;
		for (Iterator iter = cxnInfos.iterator(); iter.hasNext();)
		{
			ACxnInfo ci = (ACxnInfo)iter.next();
			// The counter rises on every element, matched or not, and the loop runs on after a
			// match, but only one index can equal row.
			if (i++== row)
			{
				// The same allowed-type set is passed for both set parameters of showPane.
				Set allowedObjTypes = method.getObjectMethod().getAllowedObjTypeNums();
				AConnectionInfoDialog.showPane (component.getContainer(), component.getBundle().getLocale(), 
						method.getMethod(), ci.getCxnTypeName(), ci.getCxnTypeNum(), 
						allowedObjTypes, allowedObjTypes);
			}	
		}
	}
}
