/*
 * Shows the results of UML consistency checks in a selection table inside a panel, and passes
 * table events on to the designer container and to registered listeners. The table definition
 * m_tableDef holds the data: it maps row indexes and cells to wellformedness errors and model
 * elements. This class asks it for those values when it builds help ids, selected items, context
 * menus and the properties dialog. The panel registers both the table definition and itself as
 * handlers of the same table, so each selection change also reaches this class. updatePanel
 * refreshes the table through the definition, and dispose drops the listeners and disposes the
 * definition.
 */
package com.quadetro.aris.client.components.umldesigner.gui.consistencycomp;

import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

public final class UmlConsistencyPanel2 implements IArisHelp, IUmlDesignerComponent, ITableSelectionHandler
{
	/**
	 * Every data lookup in this class goes through the table definition: errors by row, model
	 * elements by row and column, and the inconsistency test.
	 */
	private final ConsistencyTableDef m_tableDef;
	private final JPanel m_panel;
	private final IUmlDesignerContainer m_designerContainer;
	/**
	 * This single table's selection drives the help id, the selected items, the double-click
	 * dialog and the listener notifications.
	 */
	private final ASelectionTable m_tableControl;
	/**
	 * Listeners are notified in the order they were added; the list allows duplicates, so a
	 * listener added twice is notified twice.
	 */
	private final List<IConsistencyPanelListener> m_listeners;

	public UmlConsistencyPanel2(IUmlDesignerContainer designerContainer)
	{
		super();

		// The container is checked only through ADebug.Assert, and later calls rely on it for the
		// locale, the context menu and the properties dialog.
		ADebug.Assert(designerContainer != null, "Parameter darf nicht null sein!");

		m_designerContainer = designerContainer;

		m_listeners = new ArrayList<>();

		m_tableDef = new ConsistencyTableDef(m_designerContainer);

		m_tableControl = new ASelectionTable("UML_ConsistencyChecks");
		// The definition is registered as handler and given the table control, and then this panel
		// registers as a second handler of the same table.
		m_tableControl.registerHandler(m_tableDef);
		m_tableDef.registerTableControl(m_tableControl);
		m_tableControl.registerHandler(this);

		m_panel = new JPanel(new BorderLayout());

		m_panel.add(m_tableControl, BorderLayout.CENTER);
	}

	/**
	 * Setzt die aktive Diagrammkomponente in der das Ergebnis der selektierten Konsistenzenprüfung angezeigt wird.
	 *
	 * @param activeDesignerComponent Diagrammkomponente in der das Ergebnis der selektierten Konsistenzenprüfung angezeigt wird.
	 */
	public void setActiveDesignerComponent(UmlDesignerComponent activeDesignerComponent)
	{
		m_tableDef.setActiveDesignerComponent(activeDesignerComponent);
	}

	public void dispose()
	{
		m_listeners.clear();
		m_tableDef.dispose();
	}

	/**
	 * Walks from the given component up through its parents, so this is true for the panel itself
	 * or anything nested inside it; a null component gives false.
	 */
	public boolean isConsistencyPanel(Component component)
	{
		for (Component currentComponent = component; currentComponent != null; currentComponent = currentComponent.getParent())
		{
			if (currentComponent == m_panel) return true;
		}

		return false;
	}

	public Component getComponent()
	{
		return m_panel;
	}

	public JComponent getJComponent()
	{
		return m_panel;
	}

	@Override
	public String getHelpId(int id)
	{
		int[] selectedRows = m_tableControl.getSelectedRows();

		// A specific help id is built only when exactly one row is selected; with no selection or
		// several rows, the generic consistency-tab entry is read from the bundle for the
		// container's locale.
		if (selectedRows != null && selectedRows.length == 1)
		{
			UmlWellformednessError error = m_tableDef.getError(selectedRows[0]);

			// An error whose kind key is k yields the help id "UMLDES_" + k.
			return "UMLDES_" + error.getErrorKind().getKey();
		}

		return UmlDesignerResourceBundle.getBundle(m_designerContainer.getLocale()).getString("HID_CONSISTENCYTAB.HLP");
	}

	public void updatePanel()
	{
		m_tableDef.updateTable();
	}

	/**
	 * Queries every pair of selected row and selected view column, so 2 rows and 3 columns give 6
	 * cell lookups; an element found in several cells is added once per cell.
	 */
	public List getSelectedItems()
	{
		List list = new ArrayList();

		int[] selectedRows = m_tableControl.getSelectedRows();
		int[] selectedColumns = m_tableControl.getSelectedColumnsInView();

		// If either selection array is null, the result is an empty list.
		if (selectedRows == null || selectedColumns == null) return list;

		for (int row : selectedRows)
		{
			for (int column : selectedColumns)
			{
				IUmlModelElement modelElement = m_tableDef.getModelElementAt(row, column);

				if (modelElement != null) list.add(new UmlDesignerUmlElementItem(modelElement));
			}
		}

		return list;
	}

	public IUmlDesignerContainer getContainer()
	{
		return m_designerContainer;
	}

	/**
	 * The row and column arrays are not passed on; listeners only receive the notification.
	 */
	public void selectionChanged(int[] rows, int[] columns)
	{
		fireSelectionChanged();
	}

	public void showPopupMenu(int row, int column, MouseEvent e)
	{
		List list = new ArrayList();
		// Only the clicked cell is used, not the current selection; if that cell has no model
		// element, the context menu still opens with an empty working set.
		IUmlModelElement modelElement = m_tableDef.getModelElementAt(row, column);
		if (modelElement != null) list.add(new UmlDesignerUmlElementItem(modelElement));

		UmlDesignerWorkingSet workingSet = new UmlDesignerWorkingSet(this, list);
		m_designerContainer.showContextMenu(e, workingSet);
	}

	public void doubleClick(MouseEvent e)
	{
		// Uses the current table selection rather than the clicked position.
		m_designerContainer.showPropertiesDialog(getSelectedItems(), null, false, null);
	}

	/**
	 * @see ConsistencyTableDef#isInconsistent(com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement)
	 */
	public boolean isInconsistent(IUmlModelElement modelElement)
	{
		return m_tableDef.isInconsistent(modelElement);
	}

	public final void addListener(IConsistencyPanelListener consistencyPanelListener)
	{
		ADebug.Assert(consistencyPanelListener != null, "Parameter darf nicht null sein!");

		m_listeners.add(consistencyPanelListener);
	}

	public final void removeListener(IConsistencyPanelListener consistencyPanelListener)
	{
		m_listeners.remove(consistencyPanelListener);
	}

	private void fireSelectionChanged()
	{
		for (IConsistencyPanelListener listener : m_listeners)
		{
			listener.selectionChanged();
		}
	}
}
