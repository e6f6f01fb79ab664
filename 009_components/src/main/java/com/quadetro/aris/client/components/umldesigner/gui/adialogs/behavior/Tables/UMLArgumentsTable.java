/*
 * Shows the actual arguments of a UML action as an editable table with two columns, the expression
 * body and its language. The constructor copies the action's arguments into a local vector, and
 * the inner model reads every row from that vector. The add, remove and move methods change the
 * action and the vector at the same index before firing row events, so the two orders stay
 * aligned. While an argument's property dialog is open, the table observes that argument so update
 * can redraw the rows. Column widths live in a static array shared by every instance.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLTableModel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlArgument;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.UmlAction;
import com.quadetro.aris.common.uml.model.behavior.UmlArgument;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

public class UMLArgumentsTable extends UMLBaseTable implements Observing
{
	/**
	 * Row cache: index i holds the argument shown in row i. Every model method reads from here
	 * rather than from the action, so it must change together with the action's argument
	 * positions.
	 */
	private Vector m_vectorArguments = null;
	private UMLArgumentTableModel m_ArgumentsModel;
	private UmlAction m_action = null;
	private JComboBox m_comboLanguages;
	/**
	 * Localized column headers; the length of this array is the model's column count.
	 */
	final String m_colNames[] = new String[2];
	/**
	 * Static, so widths stored by saveSize on one table become the starting widths of the next
	 * table built in the same runtime; null until the first constructor call.
	 */
	private static int[] m_nColumnWiths = null;

	public UMLArgumentsTable(UmlDesignerContext ide, UmlAction action, UMLBasePropertyDialogHandler handler)
	{
		super(ide, handler);

		m_colNames[0] = m_Res.getString("ID_PROPERTY_DLG_COL_VALUE.TBT");
		m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_LANGUAGE.TBT");

		m_action = action;

		// Vektor der Argumente erzeugen
		m_vectorArguments = new Vector();
		// Copies the arguments in iteration order, so row order follows the order of
		// getActualArguments.
		Iterator iter = m_action.getActualArguments().iterator();
		while (iter.hasNext())
			m_vectorArguments.add(iter.next());

		m_comboLanguages = new JComboBox();
		m_comboLanguages.setRenderer(new AComboBoxRenderer());
		m_comboLanguages.setEditable(true);

		// Languages offered in the combo come from UmlExpression for the context locale; because
		// the combo is editable, a typed language outside this list is also accepted.
		for (Object object : (List) UmlExpression.getLanguages(m_context.getLocale()))
		{
			String aString = (String) object;
			m_comboLanguages.addItem(aString);
		}

		// The model is set before the column model is used below, because setModel builds the
		// columns that the following lines configure.
		m_ArgumentsModel = new UMLArgumentTableModel(handler.getAdditionalData().m_bReadOnly);
		this.setModel(m_ArgumentsModel);

		// alte Spaltenbreiten wieder einstellen
		if (m_nColumnWiths == null)
		{
			// Defaults of 180 and 80 apply only on the first construction; after that the array
			// holds whatever saveSize last stored.
			int[] intw = { 180, 80 };
			m_nColumnWiths = intw;
		}

		getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);
		// Column 0, the expression body, gets a multi-line editor and renderer; column 1, the
		// language, is edited through the combo.
		getColumnModel().getColumn(0).setCellEditor(new UMLMultilineEditor(this, false));
		getColumnModel().getColumn(0).setCellRenderer(UMLMultilineRenderer.getInstance());

		getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);
		getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(m_comboLanguages));

		requestFocus();

	}// UMLArgumentsTable

	/**
	 * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable#saveSize()
	 */
	public void saveSize()
	{
		// Writes the live widths back into the shared static array; the loop reads one column per
		// array slot, two in all.
		for (int i = 0; i < m_nColumnWiths.length; i++)
			m_nColumnWiths[i] = this.getColumnModel().getColumn(i).getWidth();
	}

	/**
	 * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable#addNewElement()
	 */
	public void addNewElement()
	{

		// The factory is called with an empty string and null; the new argument is added to the
		// action before its position is set.
		IUmlArgument newArgument = getElementFactory().createArgument("", null);
		m_action.addActualArgument(newArgument);

		// The new row index equals the current size, so the argument is appended: with three rows
		// it gets position 3 in both the action and the vector.
		int newRow = m_vectorArguments.size();
		m_action.setActualArgumentPosition(newArgument, newRow);
		m_vectorArguments.add(newRow, newArgument);

		m_ArgumentsModel.fireTableRowsInserted(newRow, newRow);
		setSelectionAndFocus(newRow, 0);

	}

	/**
	 * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable#addBrowseElement()
	 */
	public void addBrowseElement()
	{
	}

	/**
	 * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable#removeElement()
	 */
	public void removeElement()
	{
		int selected = getSelectedRow();
		// The argument is removed from the action before delete is called on it, and the vector
		// entry goes afterwards so the row event names the index it had.
		UmlArgument argumentToRemove = (UmlArgument) m_vectorArguments.get(selected);
		m_action.removeActualArgument(argumentToRemove);

		argumentToRemove.delete();

		m_vectorArguments.removeElementAt(selected);
		m_ArgumentsModel.fireTableRowsDeleted(selected, selected);

		// If rows remain, the row now at the removed index is selected, or the new last row if the
		// last one was removed: removing row 2 of 3 selects row 1, and removing row 0 of 3 selects
		// row 0.
		if (!m_vectorArguments.isEmpty())
		{
			int rowToBeSelected = 0;
			if (selected == m_vectorArguments.size())
				rowToBeSelected = selected - 1;
			else
				rowToBeSelected = selected;

			setSelectionAndFocus(rowToBeSelected, 0);
		}
	}

	/**
	 * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable#moveElement(int) Verschieben des Elements
	 */
	public void moveElement(int direction)
	{
		int selected = getSelectedRow();

		// 0 bedeutet nach oben, sonst nach unten
		int newrow = -1;
		// Direction 0 moves the row up to the lower index; any other value moves it down.
		if (direction == 0)
			newrow = selected - 1;
		else
			newrow = selected + 1;

		// movePlausCheck receives the direction, and a rejected move returns before anything is
		// changed.
		if (!movePlausCheck(direction))
		{
			// weder obererstes Element nach oben, noch unterstes nach unten, Buttons sind disabled, daher diese andere Abfrage
			return;
		}

		// Moving row 1 down removes it from the vector and reinserts it at index 2; the action
		// gets the same index, so both orders match.
		UmlArgument argumentToMove = (UmlArgument) m_vectorArguments.get(selected);
		m_vectorArguments.removeElementAt(selected);
		m_vectorArguments.add(newrow, argumentToMove);
		m_action.setActualArgumentPosition(argumentToMove, newrow);
		// The move is reported as a deletion at the old index followed by an insertion at the new
		// one.
		m_ArgumentsModel.fireTableRowsDeleted(selected, selected);
		m_ArgumentsModel.fireTableRowsInserted(newrow, newrow);
		setSelectionAndFocus(newrow, 0);
	}

	/**
	 * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable#editProperties() startet den Eigenschaftsdialog des Arguments
	 */
	public void editProperties()
	{
		int selected = getSelectedRow();
		UmlArgument arg = (UmlArgument) m_vectorArguments.get(selected);
		// The observer is attached before showDialog and detached after it returns, so changes
		// reported through update during that call refresh this table.
		arg.attachObserver(this);
		DialogStarter dialogStarter = new DialogStarter(m_baseHandler);
		dialogStarter.showDialog(m_context, arg, m_baseHandler.getAdditionalData().m_bReadOnly);

		arg.detachObserver(this);
		setSelectionAndFocus(selected, 0);
	}

	public void update(UpdateHint hint)
	{
		// An active cell edit is stopped first, which commits its value through setValueAt; then
		// every row is redrawn from the vector.
		if (isEditing())
			getCellEditor().stopCellEditing();
		m_ArgumentsModel.fireTableDataChanged();
	}

	public IUmlModelElement getSelectedElement()
	{
		// The selected row index is used directly as the vector index.
		int row = getSelectedRow();
		Object element = m_vectorArguments.get(row);
		return (UmlArgument) element;
	}

	class UMLArgumentTableModel extends UMLTableModel
	{

		public UMLArgumentTableModel(boolean m_bReadOnly)
		{
			super(m_bReadOnly);
		}

		protected IUmlElement getElementForSelectedCell()
		{
			// Returns null when no row is selected (row -1).
			int row = UMLArgumentsTable.this.getSelectedRow();
			if (row < 0)
				return null;
			return (IUmlArgument) m_vectorArguments.elementAt(row);
		}

		public String getColumnName(int c)
		{
			return m_colNames[c].toString();
		}

		public int getRowCount()
		{
			// Reports zero rows while the vector is null.
			if (m_vectorArguments != null)
			{
				return m_vectorArguments.size();
			} else
			{
				return 0;
			}
		}

		public Class getColumnClass(int c)
		{
			switch (c)
			{
			case 0:
				return String.class;
			case 1:
				return String.class;
			default:
				// Columns beyond 1 report the argument class, matching getValueAt, which returns
				// the argument itself for them.
				return UmlArgument.class;
			}
		}

		/**
		 * Anzahl der Spalten von der Tabelle
		 * 
		 * @return int
		 */
		public int getColumnCount()
		{
			return m_colNames.length;
		}

		/**
		 * Rückgabe eines Wertes in einer Zelle
		 * 
		 * @param c
		 *            Zeile
		 * @param r
		 *            Spalte
		 * @return Object
		 */
		public Object getValueAt(int c, int r)
		{
			// Here c is the row index and r the column index.
			UmlArgument arg = (UmlArgument) m_vectorArguments.elementAt(c);
			UmlExpression value = arg.getValue();

			switch (r)
			{
			case 0:
				return value.getBody();
			case 1:
				return value.getLanguage();
			default:
				return arg;
			}
		}

		/**
		 * Setzen des Wertes in einer Zelle
		 * 
		 * @param aValue
		 *            Object
		 * @param row
		 *            int
		 * @param column
		 *            int
		 */
		public void setValueAt(Object aValue, int row, int column)
		{
			try
			{
				UmlArgument arg = (UmlArgument) m_vectorArguments.elementAt(row);
				UmlExpression value = arg.getValue();
				UmlExpression newValue;
				// Only one part of the expression is replaced: editing column 0 keeps the current
				// language, and editing column 1 keeps the current body; a new expression is
				// created in both cases.
				if (column == 0)
					newValue = UmlExpression.create((String) aValue, value.getLanguage());
				else
					newValue = UmlExpression.create(value.getBody(), (String) aValue);
				// setValue is called only when the new expression differs by equals, so committing
				// an unchanged cell leaves the argument untouched.
				if (!value.equals(newValue))
					arg.setValue(newValue);
			} catch (ClassCastException x)
			{
				// A value that is not a String is only logged, and the argument keeps its old
				// value.
				ADebug.println("Hier hat ein Cast nicht funktioniert: UMLArgumentsTable.ArgumentsTableModel.setValueAt()");
			}

		}// end setValueAt

	}// UMLArgumentTableModel end

}// UMLArgumentsTable
