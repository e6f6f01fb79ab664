/*
 * Shows the constraints attached to one model element as an editable two-column table of name and
 * body text. The table is backed by a vector of the element's constraint relationships, which the
 * inner table model reads and writes. Adding a fresh constraint, attaching constraints picked in a
 * browse dialog and removing a row each change that vector and then fire the matching row event,
 * so the view stays in step. Column widths live in a static array shared by every instance, so
 * widths saved by one table seed the next one.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLTableModel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.core.UmlConstraint;
import com.quadetro.aris.common.uml.model.core.UmlConstraintRelationship;
import com.quadetro.aris.common.uml.model.core.UmlElement;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;

import java.util.Iterator;
import java.util.Vector;

/**
 * Implements Observing so that editProperties can register the table on a constraint and receive
 * update calls while the property dialog is open.
 */
public class UMLConstraintsTable extends UMLBaseTable implements Observing
{
	/**
	 * Row i of the table model is entry i here. It is filled at construction with a new Vector
	 * built from the element's constraint relationships, and later add and remove operations
	 * append or drop entries in this vector.
	 */
	private Vector m_vectorConstraintRelationships = null;
	private UMLConstraintsTableModel m_ConstraintsModel;
	private IUmlModelElement m_ModelElement;
	/**
	 * Header texts for the two columns; the array length also gives the model's column count.
	 */
	final String[] m_colNames = new String[2];
	/**
	 * Static and shared by all instances. It stays null until the first constructor fills in
	 * defaults of 120 and 150, and saveSize later overwrites it, so a new table opens with the
	 * widths last saved.
	 */
	private static int[] m_nColumnWiths = null;
		
	public UMLConstraintsTable(UmlDesignerContext context,
	                           IUmlModelElement elem,
	                           UMLBasePropertyDialogHandler baseHandler)
	{
		super(context, baseHandler);
		m_colNames[0] = m_Res.getString("ID_PROPERTY_DLG_COL_NAME.TBT");
		m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_TEXT.TBT");
		
		m_ModelElement = elem;
		// get relationships with associated constraints
		m_vectorConstraintRelationships = new Vector(m_ModelElement
				.getConstrainedElementRelationshipsToConstraints());
		
		// set the data model
		m_ConstraintsModel = new UMLConstraintsTableModel(baseHandler.getAdditionalData()
				.m_bReadOnly);
		// The model must be set before the column settings below, because the table builds columns
		// 0 and 1 from the model's column count.
		setModel(m_ConstraintsModel);
	
		// Only the first table ever created sets the defaults; later tables reuse whatever widths
		// saveSize stored.
		if (m_nColumnWiths == null) {
			m_nColumnWiths = new int[2];
			m_nColumnWiths[0] = 120;
			m_nColumnWiths[1] = 150;
		}
		getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);
		getColumnModel().getColumn(0).setCellEditor(
				new UMLMultilineEditor(this,true));
		getColumnModel().getColumn(0).setCellRenderer(UMLMultilineRenderer.getInstance());
		getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);
		getColumnModel().getColumn(1).setCellEditor(
				new UMLMultilineEditor(this,true));
		getColumnModel().getColumn(1).setCellRenderer(UMLMultilineRenderer.getInstance());
		requestFocus();
	}
	
	/**
	 * Copies each column's current width into the static array so the next constraints table
	 * starts with these widths. Indexes 0 and 1 match the array length of 2.
	 */
	public void saveSize()
	{
		for (int k = 0; k < m_nColumnWiths.length; k++) {
			m_nColumnWiths[k] = getColumnModel().getColumn(k).getWidth();
		}
	}
	
	/**
	 * Creates a constraint with the default name from the resources, links it to this element
	 * through a new relationship and appends a row for it. Example: with three rows, newIndex is
	 * 3, the relationship is stored at position 3, row 3 is announced as inserted, and cell (3, 0)
	 * is selected.
	 */
	public void addNewElement()
	{
		// create new constraint relationship and underlying constraint
		IUmlConstraint newConstraint = getElementFactory()
				.createConstraint(m_Res
						.getString("ID_CONSTRAINTS_DIALOG_NEW_CONSTRAINT_NAME.STR"),
						null);
		IUmlConstrainedElementRelationship newConstraintRelationship = getElementFactory()
				.createConstraintRelationship(newConstraint, m_ModelElement);
		// put new constraint in suitable namespace of constrained model element
		IUmlNamespace suitableNamespace = newConstraint
				.getSuitableNamespace(m_ModelElement);
		// Ownership is created only when the constraint reports a suitable namespace; otherwise
		// the constraint is left without an owner.
		if (suitableNamespace != null) {
			getElementFactory().createElementOwnership(newConstraint,
					suitableNamespace);
		}
		
		// The size is read before adding, so it equals the index the new row will get.
		int newIndex = m_vectorConstraintRelationships.size();
		m_vectorConstraintRelationships.addElement(newConstraintRelationship);
		
		m_ConstraintsModel.fireTableRowsInserted(newIndex, newIndex);
		setSelectionAndFocus(newIndex, 0);
	}
	
	/**
	 * Lets the user pick existing constraints and attaches each one that is not yet attached to
	 * this element, appending one row per attachment. The factory and browse dialog are looked up
	 * again after the null check, so both lookups must return a usable dialog.
	 */
	public void addBrowseElement()
	{
		// check for existence of dialog factory and browse dialog
		if (m_context.getDialogFactory() == null
				|| m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context) == null) {
			return;
		}
		
		IBrowseForUmlElementDlg browseDlg = m_context.getDialogFactory()
				.getBrowseForUmlElementDlg(m_context);
		
		// call browse dialog
		// in try-finally, so that cursor is set back to normal in any case
		Iterator iterator = null;
		try {
			AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
			// call dialog and get list of selected elements
			iterator = browseDlg.browseElements("",
					new UmlMetaclass[] {UmlMetaclass
							.fromRuntimeInterface(IUmlConstraint.class)},
					17,
					m_ModelElement.getMetaclass(),
					true,
					getNotAllowedElementList(null),
					false,
					true
			);
		} finally {
			AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
		}
		
		// A null result leaves nothing to process, so the method ends without changing the table.
		if (iterator == null) {
			return;
		}
		
		// find out, if element has been selected
		while (iterator.hasNext()) {
			UmlElement selectedElement = (UmlElement) iterator.next();
			// Null entries and anything that is not a UmlConstraint are skipped, so only
			// constraints get relationships.
			if (selectedElement == null
					|| !((Object) selectedElement instanceof UmlConstraint)) {
				continue;
			}
			boolean doubleAssignment = false;
			
			// Scans the picked constraint's existing relationships. A match on this very element,
			// compared by identity, shows an information message and stops the scan, so the same
			// constraint is never linked twice.
			Iterator constraintRels = ((UmlConstraint) (Object) selectedElement)
					.getRelationshipsToConstrainedElements().iterator();
			while (constraintRels.hasNext()) {
				UmlConstraintRelationship constr = (UmlConstraintRelationship) constraintRels
						.next();
				if (constr.getConstrainedElement() == m_ModelElement) {
					// constraint already associated to this element
					doubleAssignment = true;
					// show information dialog
					String text = m_Res
							.getString("ID_CONSTRAINTS_DIALOG_DOUBLE_ASSIGNMENT.Text.STR");
					String title = m_Res
							.getString("ID_DIALOG_DOUBLE_ASSIGNMENT.Title.DBT");
					AOptionPane.showMessageDialog(m_context.getParentFrame(),
							text, title, 1);
					break;
				}
			}
			// add cross reference, if constraint is not yet attached
			if (!doubleAssignment) {
				// Each new link gets its own row at the end and is selected, so after several
				// picks the last attached constraint ends up selected.
				IUmlConstrainedElementRelationship newConstraintRelationship = getElementFactory()
						.createConstraintRelationship(
								(IUmlConstraint) selectedElement,
								m_ModelElement);
				int newIndex = m_vectorConstraintRelationships.size();
				m_vectorConstraintRelationships
						.addElement(newConstraintRelationship);
				
				m_ConstraintsModel.fireTableRowsInserted(newIndex, newIndex);
				setSelectionAndFocus(newIndex, 0);
			}
		}
	}
	
	/**
	 * Removes the selected row's relationship from the model and from the table. Only the
	 * relationship is deleted here; the constraint object itself is not deleted by this method.
	 */
	public void removeElement()
	{
		// delete constraint relationship from repository and
		// remove it from the relationship list
		int index = getSelectedRow();
		UmlConstraintRelationship constrRelationship = (UmlConstraintRelationship) m_vectorConstraintRelationships
				.get(index);
		// References to the relationship are cleared through the context first, while it still
		// exists, and only then is it deleted.
		m_context.deleteAllReferencesOfModelElement(constrRelationship);
		constrRelationship.delete();
		m_vectorConstraintRelationships.removeElementAt(index);
		// update the model
		m_ConstraintsModel.fireTableRowsDeleted(index, index);
		// select neighbouring element if available
		if (!m_vectorConstraintRelationships.isEmpty()) {
			// After deleting the last row the selection moves up one; otherwise the row that slid
			// into the freed index is selected. Example: with rows 0 to 4, deleting row 4 leaves
			// size 4, so row 3 is selected; deleting row 2 selects the new row 2.
			setSelectionAndFocus(index == m_vectorConstraintRelationships
					.size() ? index - 1 : index, 0);
		}
	}
	
	public void moveElement(int direction)
	{
	}
	
	/**
	 * Opens the property dialog for the selected row's constraint. The table observes the
	 * constraint only while showDialog runs, so edits made there reach update() and refresh the
	 * rows. Afterwards it detaches and reselects the same row.
	 */
	public void editProperties()
	{
		int index = getSelectedRow();
		IUmlConstraint constraint = ((IUmlConstrainedElementRelationship) m_vectorConstraintRelationships
				.get(index)).getConstraint();
		// opening dialog and dispose
		constraint.attachObserver(this);
		new DialogStarter(m_baseHandler);
		DialogStarter.showDialog(m_context, constraint, m_baseHandler
				.getAdditionalData().m_bReadOnly);
		constraint.detachObserver(this);
		setSelectionAndFocus(index, 0);
	}
	
	/**
	 * Called for changes to an observed constraint. Any running cell edit is ended first, so that
	 * fireTableDataChanged re-reads every row without an open editor over a stale value.
	 */
	public void update(UpdateHint hint)
	{
		
		// stop editing, if currently active
		if (isEditing()) {
			getCellEditor().stopCellEditing();
		}
		m_ConstraintsModel.fireTableDataChanged();
	}
	
	/**
	 * Returns the constraint of the selected row, not its relationship.
	 */
	public IUmlModelElement getSelectedElement()
	{
		int index = getSelectedRow();
		return ((UmlConstraintRelationship) m_vectorConstraintRelationships
				.get(index)).getConstraint();
	}
	
	/**
	 * Reads rows directly from the outer table's relationship vector, so the row count and cell
	 * values follow every change made there. The readOnly flag is passed to the base model.
	 */
	class UMLConstraintsTableModel extends UMLTableModel
	{
		public UMLConstraintsTableModel(boolean readOnly)
		{
			super(readOnly);
		}
		
		
		/**
		 * Unlike getSelectedElement, returns the relationship itself, and returns null when no row
		 * is selected (index -1).
		 */
		@Override
		protected IUmlElement getElementForSelectedCell() {
			int index = getSelectedRow();
			if (index < 0) {
				return null;
			} else {
				return ((UmlConstraintRelationship) (m_vectorConstraintRelationships
						.elementAt(index)));
			}
		}

		public String getColumnName(int col)
		{
			return m_colNames[col].toString();
		}
		
		public int getRowCount()
		{
			if (m_vectorConstraintRelationships != null) {
				return m_vectorConstraintRelationships.size();
			} else
				return 0;
		}

		/**
		 * Columns 0 and 1 are plain text; any other index would hold the constraint itself,
		 * matching the default branch of getValueAt.
		 */
		public Class getColumnClass(int c)
		{
			switch (c) {
				case 0:
					return String.class;
				case 1:
					return String.class;
				default:
					return UmlConstraint.class;
			}
		}
		
		public int getColumnCount()
		{
			return m_colNames.length;
		}
		
		/**
		 * Column 0 shows the constraint's name and column 1 the text of its body expression; the
		 * body's language is not shown.
		 */
		public Object getValueAt(int row, int col)
		{
			UmlConstraint constraint = (UmlConstraint) (((UmlConstraintRelationship) (m_vectorConstraintRelationships
					.elementAt(row))).getConstraint());

			switch (col) {
				case 0:
					return constraint.getName();
				case 1:
					return constraint.getBody().getBody();
				default:
					return ((UmlConstraintRelationship) (m_vectorConstraintRelationships
							.elementAt(row))).getConstraint();
			}
		}
		
		/**
		 * Writes an edit back only when the text differs from the current value, so confirming an
		 * unchanged cell leaves the constraint untouched. A body edit builds a new expression from
		 * the new text and the old expression's language. A non-String value fails the equality
		 * test and then the String cast; the resulting ClassCastException is only logged, and the
		 * constraint stays unchanged.
		 */
		public void setValueAt(Object value, int row, int col)
		{
			try {
				UmlConstraint constraint = (UmlConstraint) (((UmlConstraintRelationship) (m_vectorConstraintRelationships
						.elementAt(row))).getConstraint());
				switch (col) {
					case 0:
						if (!value.equals(constraint.getName())) {
							constraint.setName((String) value);
						}
						break;
					case 1:
						if (!value.equals(constraint.getBody().getBody())) {
							constraint.setBody(UmlExpression.create(
									(String) value, constraint.getBody()
											.getLanguage()));
						}
						break;
					default:
						break;
				}
			} catch (java.lang.ClassCastException e) {
				ADebug
						.println("Hier hat ein Cast nicht funktioniert: UMLConstraintsTable.ConstraintsTableModel.setValueAt()");
			}
		}
	}
	
}
