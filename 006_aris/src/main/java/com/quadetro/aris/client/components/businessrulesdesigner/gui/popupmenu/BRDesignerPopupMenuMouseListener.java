package com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu;

import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APopupMenu;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Listener-Klasse, die für die Darstellung des Popup-Menüs eines Peripheral-Elements verwendet wird.
 */
public class BRDesignerPopupMenuMouseListener implements MouseListener {

	/** Peripheral-Element, für das das Popup-Menü angezeigt werden soll */
	private IHasPopupMenu mPeripheralElement;

	/**
	 * Initialisierung
	 * @param peripheralElement  Peripheral-Element, das das Popup-Menü verwendet
	 */
	public BRDesignerPopupMenuMouseListener(IHasPopupMenu peripheralElement) {
		mPeripheralElement = peripheralElement;
	}

	/**
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent mouseEvent) {
		// Every mouse handler dereferences the element, so the listener must be detached before
		// release().
		mPeripheralElement.selectedByMouse();
	}

	/**
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent mouseEvent) {
		// showPopupMenu runs on both press and release because AWT reports the popup trigger on
		// press on some platforms and on release on others.
		mPeripheralElement.selectedByMouse();
		showPopupMenu(mouseEvent);
	}

	/**
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent mouseEvent) {
		mPeripheralElement.selectedByMouse();
		showPopupMenu(mouseEvent);
	}

	/**
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	public void mouseEntered(MouseEvent mouseEvent) {}

	/**
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	public void mouseExited(MouseEvent mouseEvent) {}

	/**
	 * Popup-Menü anzeigen.
	 * @param mouseEvent Maus-Ereignis
	 */
	private void showPopupMenu(MouseEvent mouseEvent) {
		if (mouseEvent.isPopupTrigger()) {
			Component peripheralElement = mouseEvent.getComponent();
			Point location = mouseEvent.getPoint();
			
			// handle if selected object is an JTree
			if(peripheralElement instanceof JTree)
			{
				JTree tree = (JTree) peripheralElement;

				// TreePath aus den Koordinaten des Mausereignisses
				// ermitteln und aktivieren
				TreePath treePath = tree.getPathForLocation(location.x, location.y);
				if (null != treePath) {
					// wenn auf die markierte Zeile geklickt wurde, darf diese nicht abgewählt werden.
					if( !tree.isPathSelected(treePath))
					{
						// den ermittelten Pfad aktivieren
						tree.setSelectionPath( treePath);
					}
				}
				// wenn kein Pfad getroffen wurde, Auswahl aufheben
				else {
					tree.clearSelection();
				}
			}
			// handle if selected object is an JTable
			else if(peripheralElement instanceof JTable)
			{
				// Here the event source is cast, while the menu is later shown on getComponent().
				JTable table= (JTable) mouseEvent.getSource();
				int row = table.rowAtPoint(location);
				int column = table.columnAtPoint(location);
				
				// If selected row is not selected before ...
				if(row >= 0 && !table.isRowSelected(row))
				{
					// ... select at least this row.
					table.setRowSelectionInterval(row, row);
				}
				
				// If selected column is not selected before ...
				if(row >= 0 && column >= 0 && !table.isColumnSelected(column))
				{
					// ... select column and make sure that a cell is set
					// a focused  
					table.setColumnSelectionInterval(column, column);
					// Sets the row again after the column, so the clicked row stays selected
					// together with the column.
					table.setRowSelectionInterval(row, row);
				}
			}			
							
			// Item states are refreshed after the selection above has been adjusted, so they match
			// the clicked node or cell.
			mPeripheralElement.updatePopupMenuItemsState();
			APopupMenu popupMenu = mPeripheralElement.getPopupMenu();
			// If there is no popup menu, the selection change is the only effect.
			if (null != popupMenu) {
				// The menu opens at the point returned by fitOnScreen rather than at the raw click
				// point.
				Point fittedPoint = AGuiHelper.fitOnScreen(peripheralElement, popupMenu, location);
				popupMenu.show(peripheralElement, fittedPoint.x, fittedPoint.y);
			}
		}
	}

	/**
	 * Release-Methode, um Referenzen auf andere Objekte
	 * zu löschen.
	 */
	public void release() {
		mPeripheralElement = null;
	}

}
