/*
 * A panel lets the user move objects between an available list on the left and an assigned list on
 * the right. The constructor copies both input lists but keeps the caller's assigned list as a
 * baseline. The ">" and "<" buttons change m_assignedObjects and then call updateData, which
 * rebuilds both tables: the left shows all objects minus the assigned ones, and the right shows
 * the assigned list unfiltered. Selection handlers enable each button from the first newly
 * selected row, and only while m_editable is true. handleModifications compares the baseline with
 * the current list and reports the differences to a listener.
 */
package com.quadetro.aris.client.components.age.umcui.gui;

import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

public class AUmcUIShuffleBox extends ALayoutablePanel
{
	/**
	 * Copy of the available objects; it is not changed after construction.
	 */
	private final List<?>						  m_allObjects;
	/**
	 * Current assignment. Assign replaces this list and unassign removes from it in place; the
	 * right table is filled from it in order, so right-hand row indexes are looked up here.
	 */
	private List<?>									  m_assignedObjects;
	/**
	 * Caller's original list, kept as the baseline for handleModifications.
	 */
	private List<?>									  m_origAssignedObjects;
	private final IResourceBundle					  m_bundle;
	private ASelectionTable							  m_allTable;
	private ASelectionTable							  m_assignedTable;
	private ADefaultTableDefHandler					  m_allTableHandler;
	private ADefaultTableDefHandler					  m_assignedTableHandler;
	private AButton									  m_assignButton;
	private AButton									  m_unassignButton;
	/**
	 * While false, selection changes leave both buttons untouched.
	 */
	private boolean									  m_editable = true;

	public AUmcUIShuffleBox(AUmcUIComponent umcComponent, List<?> availableObj, List<?> assignedObj, String availableHeader,
			String assignedHeader)
	{
		// Copies, so moving entries never changes the caller's available or assigned lists.
		m_allObjects = new ArrayList<Object>(availableObj);
		m_assignedObjects = new ArrayList<Object>(assignedObj);
		m_origAssignedObjects = assignedObj;

		m_bundle = umcComponent.getBundle();

		initGUI(availableHeader, assignedHeader);
	}

	private void initGUI(String availableHeader, String assignedHeader)
	{
		setBorder(BorderFactory.createEmptyBorder());

		ARow elementsRow = new ARow();

		// Both tables start with no rows and one sortable column; setDataToTable adds the rows.
		m_allTableHandler = new ADefaultTableDefHandler((ITableValue[][]) null, createTableHeader(availableHeader), 0);
		m_allTable = new ASelectionTable("allTable", m_allTableHandler);
		m_assignedTableHandler = new ADefaultTableDefHandler((ITableValue[][]) null, createTableHeader(assignedHeader), 0);
		m_assignedTable = new ASelectionTable("assignedTable", m_assignedTableHandler);

		// Both tables and the button panel get the same 50 by 80 preferred size.
		Dimension prefDim = new Dimension(50, 80);
		m_allTable.setPreferredSize(prefDim);
		m_assignedTable.setPreferredSize(prefDim);

		elementsRow.add(m_allTable, AResizing.BOTH);

		ALayoutablePanel shuffle = createShuffle();
		shuffle.setPreferredSize(prefDim);
		elementsRow.add(shuffle, AResizing.BOTH);
		elementsRow.add(m_assignedTable, AResizing.BOTH);

		add(elementsRow);

		// Selection handlers go in before the first fill, and setSelectionHandlers leaves both
		// buttons disabled until a row is selected.
		setSelectionHandlers();

		updateData();
	}

	private void updateData()
	{
		// For example, with all objects [A, B, C] and assigned [B], the left table shows A and C,
		// and the right table shows B.
		setDataToTable(m_allTable, m_allObjects, m_assignedObjects);
		setDataToTable(m_assignedTable, m_assignedObjects, null);
	}

	/**
	 * Fills the table with the given objects.
	 * 
	 * @param aTable table to fill
	 * @param allObjects objects to show
	 * @param exclusionFilter objects to leave out, may be null
	 */
	private void setDataToTable(ASelectionTable aTable, List<?> allObjects, List<?> exclusionFilter)
	{
		ADefaultTableDefHandler tableHandler = (ADefaultTableDefHandler) aTable.getTableDefHandler();
		// Each call clears the table and rebuilds it from the list, so the table never keeps rows
		// from an earlier state.
		tableHandler.clear();

		for (Object object : allObjects)
		{
			// Exclusion uses contains, so equal objects count as already assigned.
			if (exclusionFilter==null || !exclusionFilter.contains(object))
			{
				// Each row wraps its object so selection handlers and actions can map the row back
				// to the object.
				AStringValue sv = new AShuffleStringValue(object);
				if(object instanceof IShuffleBoxEntry)
				{
					sv.setIcon(((IShuffleBoxEntry)object).getIcon());
					// Tooltip is the object's text followed by the entry's own text in
					// parentheses, e.g. "Name (details)".
					sv.setTooltipText(object.toString() + " (" +((IShuffleBoxEntry)object).getToolTipText(m_bundle)+")");
				}
				tableHandler.addRow(new ITableValue[] { sv });
			}
		}
		aTable.updateData();
	}

	private ALayoutablePanel createShuffle()
	{
		ALayoutablePanel shufflePanel = new ALayoutablePanel();

		ARow assignRow = new ARow();
		m_assignButton = new AButton(">");
		m_assignButton.setToolTipText(m_bundle.getString("UMC_UI.SHUFFLE.ASSIGN.TTP"));
		m_assignButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				handleAssignAction();
			}
		});
		assignRow.add(m_assignButton, AResizing.NONE);
		shufflePanel.add(assignRow);

		ARow unAssignRow = new ARow();
		m_unassignButton = new AButton("<");
		m_unassignButton.setToolTipText(m_bundle.getString("UMC_UI.SHUFFLE.UNASSIGN.TTP"));
		m_unassignButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				handleUnassignAction();
			}
		});
		unAssignRow.add(m_unassignButton, AResizing.NONE);
		shufflePanel.add(unAssignRow);

		return shufflePanel;
	}

	/**
	 * Enables or disables both buttons at once, without regard to the current selection.
	 */
	public void setEditable(boolean editable)
	{
		this.m_editable = editable;
		m_assignButton.setEnabled(editable);
		m_unassignButton.setEnabled(editable);
	}

	private void setSelectionHandlers()
	{
		ADefaultTableSelectionHandler allSelectionHandler = new ADefaultTableSelectionHandler()
		{
			@Override
			public void selectionChanged(int[] newlySelectedRows, int[] newlyDeselectedRows)
			{
				if (m_editable)
				{
					// Only the first newly selected row decides whether assign is enabled;
					// non-IShuffleBoxEntry objects are always assignable.
					if (newlySelectedRows.length > 0)
					{
						// Left rows are read from the table value, because after filtering, left
						// row indexes no longer match positions in m_allObjects.
						ITableValue objectValue = m_allTableHandler.getTableValue(newlySelectedRows[0], 0);
						if (objectValue instanceof AShuffleStringValue)
						{
							Object userObject = ((AShuffleStringValue)objectValue).getUserObject();
							if (userObject instanceof IShuffleBoxEntry)
							{
								m_assignButton.setEnabled(((IShuffleBoxEntry)userObject).isAssignable());
								
							}
							else
								m_assignButton.setEnabled(true);
						}
					}
					else
					{
						// A change with no newly selected rows disables assign.
						m_assignButton.setEnabled(false);
					}
				}
			}
		};
		m_allTable.registerHandler(allSelectionHandler);

		ADefaultTableSelectionHandler assignedSelectionHandler = new ADefaultTableSelectionHandler()
		{
			@Override
			public void selectionChanged(int[] newlySelectedRows, int[] newlyDeselectedRows)
			{
				if (m_editable)
				{
					if (newlySelectedRows.length > 0)
					{
						// Right-hand rows match list positions, because the right table is filled
						// from this list without a filter.
						Object objectValue = m_assignedObjects.get(newlySelectedRows[0]);
						if (objectValue instanceof IShuffleBoxEntry)
						{
							m_unassignButton.setEnabled(((IShuffleBoxEntry)objectValue).isAssignable());

						}
						else
							m_unassignButton.setEnabled(true);
					}
					else
					{
						m_unassignButton.setEnabled(false);
					}
				}
			}
		};
		m_assignedTable.registerHandler(assignedSelectionHandler);
		// Both buttons start disabled, so nothing can be moved before a selection is made.
		m_assignButton.setEnabled(false);
		m_unassignButton.setEnabled(false);
	}

	private void handleAssignAction()
	{
		int[] selectedLeftIndex = m_allTable.getSelectedRows();
		if (selectedLeftIndex == null || selectedLeftIndex.length == 0)
			return;

		// Selected objects are appended to a new list; the left table already leaves out assigned
		// objects, so they are not added twice.
		List<Object> newList = new ArrayList<Object>();
		newList.addAll(m_assignedObjects);

		for (int i : selectedLeftIndex)
		{
			Object selectedElement = m_allTableHandler.getTableValue(i, 0);
			if(selectedElement instanceof AShuffleStringValue)
			{
				// Rows that do not hold an AShuffleStringValue are skipped.
				newList.add(((AShuffleStringValue)selectedElement).getUserObject());
			}
		}

		m_assignedObjects = newList;
		updateData();
	}

	private void handleUnassignAction()
	{
		int[] selectedRightIndex = m_assignedTable.getSelectedRows();
		if (selectedRightIndex == null || selectedRightIndex.length == 0)
			return;

		// Objects are collected before any removal, so removing earlier rows cannot shift the
		// indexes of later selected rows.
		List<Object> objectsToUnassign = new ArrayList<Object>(selectedRightIndex.length);
		for (int i : selectedRightIndex)
		{
			Object object = m_assignedObjects.get(i);
			objectsToUnassign.add(object);
		}

		for (Object object : objectsToUnassign)
		{
			// remove(Object) drops the first equal occurrence.
			m_assignedObjects.remove(object);
		}

		updateData();
	}

	private ADefaultColumnHeader[] createTableHeader(String colName)
	{
		return new ADefaultColumnHeader[] { new ADefaultColumnHeader(colName, colName, 100,
				APossibleSortOrder.ALPHABETICALLY_SORTABLE, true) };
	}

	/**
	 * Table value that keeps the original object next to its display text.
	 */
	private static class AShuffleStringValue extends AStringValue
	{
		final Object m_userObject;

		
		private AShuffleStringValue(Object object) {
			super(object);
			m_userObject = object;
		}
		
		public Object getUserObject()
		{
			return m_userObject;
		}
		
	}
	
	/**
	 * Receives the differences found by handleModifications, one call per object.
	 */
	public interface AAssignModificationListener
	{
		public void handleAssignment(Object object);
		public void handleUnassignment(Object object);
	}
	
	/**
	 * Reports unassignments first (objects in the baseline but not the current list), then
	 * assignments (objects in the current list but not the baseline). For example, baseline [A, B]
	 * and current [B, C] give handleUnassignment(A) and then handleAssignment(C). The baseline is
	 * not updated, so a second call reports the same differences again.
	 */
	public void handleModifications(AAssignModificationListener listener)
	{
		for(Object obj : m_origAssignedObjects)
		{
			if(!m_assignedObjects.contains(obj))
				listener.handleUnassignment(obj);
		}
		for(Object obj : m_assignedObjects)
		{
			if(!m_origAssignedObjects.contains(obj))
				listener.handleAssignment(obj);	
		}
	}
	
}
