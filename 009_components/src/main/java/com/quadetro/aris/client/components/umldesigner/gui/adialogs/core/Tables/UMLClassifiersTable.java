/*
 * A table base class that shows a target element's classifiers as rows of a Swing table, one row
 * per element of m_vectorClassifiers. Subclasses fill that vector in loadClassifiers and apply
 * additions and removals to the model through setClassifier and removeClassifier; they also supply
 * the search settings for the browse dialog. init must run before anything else, because it loads
 * the rows and creates the table model. Add and remove first change the model, then change the
 * vector and fire the matching row event, so that row index and vector index stay equal. Cell
 * edits are written straight to the classifier objects, and editProperties observes a classifier
 * while its dialog is open so that changes refresh the table.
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
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlClassifierRole;
import com.quadetro.aris.common.uml.model.core.UmlAssociationEnd;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlElement;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.Iterator;
import java.util.Vector;

public abstract class UMLClassifiersTable extends UMLBaseTable implements Observing
{
	/**
	 * Row i of the table shows element i; getRowCount reports zero rows while this is still null.
	 */
	protected Vector m_vectorClassifiers= null;
	private UMLClassifiersTableModel m_ClassifiersModel;
	/**
	 * Seven column headers, filled in init; the model takes its column count from this length.
	 */
	final String m_colNames[] = new String[7];
	/**
	 * Static, so every instance shares the widths: defaults are set on the first init, saveSize
	 * stores the current widths, and later tables start with those widths.
	 */
	private static int[] m_nColumnWiths = null;

	/**
	 * Constructor for UMLClassifiersTable
	 * @param context
	 * @param target
	 * @param baseHandler
	 */
	public UMLClassifiersTable(UmlDesignerContext context, IUmlModelElement target, UMLBasePropertyDialogHandler baseHandler)
	{
		super(context, baseHandler);

		if (!(target instanceof UmlClassifierRole) && !(target instanceof UmlAssociationEnd))
		{
		}
	}

	/**
	 * init
	 * Füllen der 1. Reihe der Tabelle!
	 * Setzen der Breiten der Spalten
	 */
	protected void init()
	{
		// The header order must match the column indices used by getColumnClass, getValueAt and
		// setValueAt.
		m_colNames[0] = m_Res.getString("ID_PROPERTY_DLG_COL_NAME.TBT");
		m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_TYPE.TBT");
		m_colNames[2] = m_Res.getString("ID_PROPERTY_DLG_COL_SEMANTICS.TBT");
		m_colNames[3] = m_Res.getString("ID_PROPERTY_DLG_COL_ABSTRACT.TBT");
		m_colNames[4] = m_Res.getString("ID_PROPERTY_DLG_COL_PERSISTENCE.TBT");
		m_colNames[5] = m_Res.getString("ID_PROPERTY_DLG_COL_ROOT.TBT");
		m_colNames[6] = m_Res.getString("ID_PROPERTY_DLG_COL_LEAF.TBT");

		// The rows are loaded before the model is installed, so the first row count reflects the
		// loaded data.
		loadClassifiers();
		m_ClassifiersModel = new UMLClassifiersTableModel(m_baseHandler.getAdditionalData().m_bReadOnly);
		setModel(m_ClassifiersModel);

		// Only the first init of any instance sets the defaults; later ones keep widths saved by
		// saveSize.
		if (m_nColumnWiths==null)
		{
			m_nColumnWiths = new int[]{120,100,120,60,60,60,60};
		}

		// Spaltenbreiten setzen:
		getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);
		// Name and semantics columns get the multiline editor and renderer; the other columns keep
		// the table's defaults.
		getColumnModel().getColumn(0).setCellEditor(new UMLMultilineEditor(this, true));
		getColumnModel().getColumn(0).setCellRenderer(UMLMultilineRenderer.getInstance());

		getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);
		
		getColumnModel().getColumn(2).setPreferredWidth(m_nColumnWiths[2]);
		getColumnModel().getColumn(2).setCellEditor(new UMLMultilineEditor(this, false));
		getColumnModel().getColumn(2).setCellRenderer(UMLMultilineRenderer.getInstance());

		getColumnModel().getColumn(3).setPreferredWidth(m_nColumnWiths[3]);

		getColumnModel().getColumn(4).setPreferredWidth(m_nColumnWiths[4]);

		getColumnModel().getColumn(5).setPreferredWidth(m_nColumnWiths[5]);

		getColumnModel().getColumn(6).setPreferredWidth(m_nColumnWiths[6]);

		requestFocus();
	}

	public void saveSize()
	{
		// The loop covers all seven columns, matching the seven headers.
		for (int i = 0; i < m_nColumnWiths.length; i++) 
		{
			m_nColumnWiths[i] = getColumnModel().getColumn(i).getWidth();			
		}
	}

	/**
	 * Classifier laden und in den Vector schreiben welchen die Tabelle anzeigt
	 */
	protected abstract void loadClassifiers();
	
	/**
	 * Klassifizierer zu Assoziationsende oder Klassifizierer zu Klassifizie-Rolle zuweisen.
	 * @param classifierToAdd
	 */
	protected abstract boolean setClassifier(IUmlClassifier classifierToAdd);
	
	/**
	 * Klassifizierer von Assoziationsende oder von Klassifizie-Rolle wieder entfernen.
	 * @param classifier
	 */
	protected abstract void removeClassifier(IUmlClassifier classifier);
	
	/**
	 * Liefert den Mapping-Typ für die Liste der Klassifizierer.
	 */
	protected abstract int getMappingType();
	
	/**
	 * Liefert die die UmlMetaClass für die Liste der Klassifizierer
	 */
	protected abstract UmlMetaclass getTargetClass();
	
	/**
	 * Liefert das Ziel.
	 */
	protected abstract IUmlModelElement getTarget();
	
	/**
	 * Liefert die Liste der Klassen, bei denen man sich die enthaltenen Elemente liefern lassen will.
	 */
	protected abstract UmlMetaclass[] getSearchClasses();

	/**
	 * addNewElement
	 */
	public void addNewElement()
	{
	}

	/**
	 * addNewElement - mit parameter
	 */
	public void addNewElement(IUmlClassifier newClassifier)
	{
		// Here the row is appended whatever setClassifier returns, unlike in addBrowseElement.
		setClassifier(newClassifier);

		// Neue Zeile hinzufügen:
		int nIndexInsert = m_vectorClassifiers.size();
		// Appending at the current size keeps row index equal to vector index; the insert event
		// covers just that one row.
		m_vectorClassifiers.add(nIndexInsert, newClassifier);
		// Tabellenmodell entsprechend erweitern:
		m_ClassifiersModel.fireTableRowsInserted(nIndexInsert, nIndexInsert);

		setSelectionAndFocus(nIndexInsert, 0);
	}

	/**
	 * addBrowseElement
	 */
	public void addBrowseElement()
	{
		// If the factory or its browse dialog is null, the method does nothing.
		if (m_context.getDialogFactory() != null
				&& m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context) != null)
		{
			IBrowseForUmlElementDlg browseDlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
			Iterator selected;
			try
			{
                // The wait cursor is reset in the finally block, so it is cleared even if browsing
                // throws.
                AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
                // Search classes, mapping type and target class come from the subclass, and
                // elements returned by getNotAllowedElementList are excluded.
                selected = browseDlg.browseElements("", getSearchClasses(), getMappingType(),
                                                    getTargetClass(), false, getNotAllowedElementList(null), false, true);
			}
			finally
            {
                AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
            }

            // A null iterator means the dialog was cancelled and nothing changes.
            if (selected == null)
			{
				// Cancelled
				return;
			}

			// Each selected classifier is appended only if setClassifier accepts it; nulls and
			// non-classifiers are skipped. Selection moves to each new row, so the last accepted
			// one ends up selected.
			while (selected.hasNext()) 
			{
				// An element that is not a UmlElement throws ClassCastException here.
				UmlElement element = (UmlElement) selected.next();

				if (element != null)
				{
					if (element instanceof IUmlClassifier)
					{
						boolean bOK = setClassifier((IUmlClassifier) element);

						if (bOK)
						{
							// Neue Zeile hinzufügen:
							int nIndexInsert = m_vectorClassifiers.size();
							m_vectorClassifiers.add(nIndexInsert, element);
							// Tabellenmodell entsprechend erweitern:
							m_ClassifiersModel.fireTableRowsInserted(nIndexInsert, nIndexInsert);

							setSelectionAndFocus(nIndexInsert, 0);
						}
					}
				}
			}
		}
	}


	/**
	 * removeElement
	 */
	public void removeElement()
	{
		// A row must be selected; with no selection, getSelectedRow gives -1 and the get call
		// throws.
		int selRow = getSelectedRow();
		IUmlClassifier classifier2Remove = (IUmlClassifier)m_vectorClassifiers.get(selRow);

		// The classifier is removed from the model before its row is dropped from the table.
		removeClassifier(classifier2Remove);
		
		// Zeile löschen:
		m_vectorClassifiers.removeElementAt(selRow);
		// Example: with 3 rows, removing row 2 leaves size 2, so selRow becomes 1; removing row 0
		// selects the new row 0, the former row 1. If the table becomes empty, nothing is
		// selected.
		m_ClassifiersModel.fireTableRowsDeleted(selRow, selRow);

		// Nachfolger selektieren (oder Vorgänger bei letzter Zeile)
		if (!m_vectorClassifiers.isEmpty())
		{
			if (selRow == m_vectorClassifiers.size())
				selRow--;
			setSelectionAndFocus(selRow, 0);
		}
	}

	/**
	 * moveElement
	 */
	public void moveElement(int direction)
	{
	}

	/**
	 * editProperties
	 */
	public void editProperties()
	{
		// Needs a selected row, as removeElement does.
		int selRow = getSelectedRow();

		IUmlClassifier classifier = (IUmlClassifier) m_vectorClassifiers.get(selRow);
		// While the dialog is shown, changes to the classifier call update on this table; the
		// observer is detached once showDialog returns.
		classifier.attachObserver(this);
		// Dialog holen und aufrufen
		new DialogStarter(m_baseHandler);
		DialogStarter.showDialog(m_context, classifier, m_baseHandler.getAdditionalData().m_bReadOnly);
		classifier.detachObserver(this);

		// Zurück in Normalzustand
		setSelectionAndFocus(selRow, 0);
	}

	/**
	 * update
	 * @see com.quadetro.aris.common.uml.metamodel.Observing#update(com.quadetro.aris.common.uml.metamodel.UpdateHint)
	 */
	public void update(UpdateHint updateHint)
	{
		// A running cell edit is stopped first, so the editor does not stay open over a value the
		// model has just replaced.
		if (isEditing())
		{
			getCellEditor().stopCellEditing();
		}
		// The whole table is refreshed, including the row count.
		m_ClassifiersModel.fireTableDataChanged();
	}

	/**
	 * Liefert das aktuel selektierte Element in der Tabelle zurück.
	 *
	 * @return Das aktuelle Element.
	 */
	public IUmlModelElement getSelectedElement()
	{
		// Throws if no row is selected, because -1 is not a valid index.
		int rowindex = getSelectedRow();

		return (IUmlClassifier) m_vectorClassifiers.get(rowindex);
	}

	/**
	 * Reads the outer table's vector and header array directly, so it always shows their current
	 * contents.
	 */
	class UMLClassifiersTableModel extends UMLTableModel 
	{
		public UMLClassifiersTableModel(boolean bIsReadOnly)
		{
			super(bIsReadOnly);
		}

		public String getColumnName(int column)
		{
			return m_colNames[column].toString();
		}

		public int getRowCount()
		{
			if(m_vectorClassifiers==null)  return 0;
			return m_vectorClassifiers.size();
		}

		/**
		 * Columns 3 to 6 report Boolean, so Swing's default renderer shows them as check boxes;
		 * any index above 6 falls through to UmlClassifier.
		 */
		public Class getColumnClass(int columnIndex)
		{
			switch(columnIndex)
			{
				case 0: return String.class;
				case 1: return String.class;
				case 2: return String.class;
				case 3: return Boolean.class;
				case 4: return Boolean.class;
				case 5: return Boolean.class;
				case 6: return Boolean.class;
			}

			return UmlClassifier.class;
		}

		public boolean isCellEditable(int row, int col)
		{
			// Column 1 (type) is never editable; every other column follows the base model's rule.
			return super.isCellEditable(row, col) && col != 1;// Classifiertype darf nicht modifiziert werden
		}

		/**
		 * Returns null when no row is selected.
		 */
		protected IUmlElement getElementForSelectedCell()
		{
			int nRowIndex = getSelectedRow();
			if (nRowIndex < 0)
			{
				return null;
			}

			return (IUmlClassifier) m_vectorClassifiers.elementAt(nRowIndex);
		}

		public int getColumnCount()
		{
			return m_colNames.length;
		}

		/**
		 * Columns 3 to 6 are boxed as Boolean for the check boxes; an index above 6 returns the
		 * classifier object itself.
		 */
		public Object getValueAt(int rowIndex, int columnIndex)
		{
			IUmlClassifier classi = (IUmlClassifier)m_vectorClassifiers.elementAt(rowIndex);
			switch (columnIndex) 
			{
				case 0:
					return classi.getName(); 	   	    					// name der Zeile auslesen

				case 1:
					return classi.getTypeName(); 	// anzuzeigenden TypNamen auslesen

				case 2:
					return classi.getSemantics();// Semantics kommen als einfache Strings! 	

				case 3:
					return (new Boolean(classi.isAbstract()));

				case 4:
					return (new Boolean(classi.isPersistent()));
					
				case 5:
					return (new Boolean(classi.isRoot()));
					
				case 6:
					return (new Boolean(classi.isLeaf()));
			}
			return ((UmlClassifier)m_vectorClassifiers.elementAt(rowIndex));
		}

		/**
		 * A value of the wrong type raises ClassCastException, which is caught and logged, and the
		 * edit is dropped.
		 */
		public void setValueAt(Object value, int rowIndex, int columnIndex)
		{
			try
			{
				IUmlClassifier classi = (IUmlClassifier)m_vectorClassifiers.elementAt(rowIndex);
				// Column 1 and any index above 6 match no case, so they change nothing.
				switch (columnIndex) 
				{
					case 0:
						classi.setName((String)value); 	    // name der Zeile setzen
						break;
						
					case 2:
						classi.setSemantics((String)value);	// Semantics kommen als einfache Strings! 
						break;
						
					case 3:
						classi.setAbstract((Boolean)value);
						break;

					case 4:
						classi.setPersistence((Boolean)value);
						break;	
					
					case 5:
						classi.setRoot((Boolean)value);
						break;
					
					case 6:
						classi.setLeaf((Boolean)value);
						break;
				}
			}
			catch (ClassCastException cce)
			{
				// Hier hat ein Cast nicht funktioniert!
				ADebug.println(
					"Hier hat ein Cast nicht funktioniert: UMLClassifiersTable.SpecificationsTableModel.setValueAt()");
			}
		}
	}
}
