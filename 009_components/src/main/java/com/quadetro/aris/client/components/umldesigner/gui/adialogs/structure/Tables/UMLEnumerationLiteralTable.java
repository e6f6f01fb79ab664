/*
 * Shows an enumeration's literals in a two-column table of name and documentation, edited through
 * multiline editors unless the handler's data marks the dialog read-only. The table keeps its own
 * Vector copy of the literals, taken when it is built. Each add, remove or move changes the
 * enumeration and that Vector together, then fires the matching row event on the inner model so
 * the view stays in step. The inner model reads and writes each row's literal straight from the
 * Vector by row index. Column widths live in a static array shared by all instances, seeded once
 * with defaults and refreshed by saveSize.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLTableModel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;
import com.quadetro.aris.common.uml.model.structure.UmlEnumerationLiteral;

import java.util.Vector;

public class UMLEnumerationLiteralTable extends UMLBaseTable
{
   /**
    * Row order of the table: index i here is row i, so every structural change must be made here
    * and in the enumeration in the same step.
    */
   private Vector m_vectorLiterals = null;
   private UMLEnumerationLiteralTableModel m_LiteralModel;
   private UmlEnumeration m_enumeration;

   public UMLEnumerationLiteralTable(UmlDesignerContext ctx, UmlEnumeration enumeration, UMLBasePropertyDialogHandler handler)
   {
      super(ctx,handler);

      m_colNames[0] = m_Res.getString("ID_PROPERTY_DLG_COL_NAME.TBT");
      m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_DESCRIPTION.TBT");

      m_enumeration = enumeration;

      // sets the data to show
      m_vectorLiterals = new Vector(m_enumeration.getLiterals());

      // The read-only state is fixed when the model is created, so it follows the handler's data
      // at construction time.
      m_LiteralModel = new UMLEnumerationLiteralTableModel(handler.getAdditionalData().m_bReadOnly);
      setModel(m_LiteralModel);

      // The widths array is static, so only the first table built gets these defaults; later
      // tables reuse whatever saveSize last stored.
      if(m_nColumnWiths == null)
      {
         m_nColumnWiths = new int[]{120,250};
      }
      
      
      // sets the width of the name column
      getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);
      getColumnModel().getColumn(0).setCellEditor(new UMLMultilineEditor(this,true));
      getColumnModel().getColumn(0).setCellRenderer(UMLMultilineRenderer.getInstance());

      // sets the width of the description column
      getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);
      getColumnModel().getColumn(1).setCellEditor(new UMLMultilineEditor(this,true));
      getColumnModel().getColumn(1).setCellRenderer(UMLMultilineRenderer.getInstance());

      requestFocus();
   }
   
	/**
	 * Copies the current column widths into the shared static array so the next table opened
	 * starts with the same layout.
	 */
	public void saveSize()
	{
		for (int i=0; i<m_nColumnWiths.length; i++)
			m_nColumnWiths[i] = getColumnModel().getColumn(i).getWidth();
	}

   public void addNewElement()
   {
      IUmlEnumerationLiteral eLiteral = m_context.getRuntimeEnvironment().getElementFactory()
            .createEnumerationLiteral(m_Res.getString("ID_ENUMERATION_DIALOG_NEW_ENUMERATION_NAME.STR"), null);
      m_enumeration.addLiteral(eLiteral);
      
      // The new literal goes after the last row: with three literals it gets position 3, which is
      // also its row index.
      int insertPoint = m_vectorLiterals.size();
      m_enumeration.setLiteralPosition(eLiteral,insertPoint);
      
      m_vectorLiterals.add(insertPoint,eLiteral);
      // The view is told about the new row before it is selected, so the selection refers to a row
      // the view already knows.
      m_LiteralModel.fireTableRowsInserted(insertPoint,insertPoint);
      setSelectionAndFocus(insertPoint, 0);
   }

   public void addBrowseElement()
   {
      // zur Zeit nichts möglich
   }

   public void removeElement()
   {
      int indexSelected = getSelectedRow();
      // The literal is read before its Vector entry is removed, since the row index is the only
      // link between the selection and the literal.
      UmlEnumerationLiteral aLiteral = (UmlEnumerationLiteral) m_vectorLiterals.get(indexSelected);
      m_enumeration.removeLiteral(aLiteral);
      aLiteral.delete();
      m_vectorLiterals.removeElementAt(indexSelected);
      m_LiteralModel.fireTableRowsDeleted(indexSelected,indexSelected);
      if(!m_vectorLiterals.isEmpty())
      {
         // If the last row was removed the selection moves up one: removing row 2 of three leaves
         // two rows, so row 1 is selected; otherwise the row that slid into the same index is
         // selected.
         indexSelected = (indexSelected==m_vectorLiterals.size()) ? indexSelected-1 : indexSelected;
         setSelectionAndFocus(indexSelected, 0);
      }
   }

   /**
    * Verschiebt Elemente in der Tabelle nach oben (0) bzw. nach unten.
    */
   public void moveElement(int direction)
   {
      int indexSelected = getSelectedRow();
      // Direction 0 means up and any other value down; from row 2 the target is row 1 or row 3.
      int indexNew = (direction == 0) ? indexSelected-1 : indexSelected+1;

      // The base class check decides whether the move is allowed; when it refuses, the method
      // returns before anything is changed.
      if (!movePlausCheck(direction))
         return;

      //Verschieben
      UmlEnumerationLiteral aLiteral = (UmlEnumerationLiteral) m_vectorLiterals.get(indexSelected);
      // Because the literal is removed first, indexNew is taken in the shortened Vector, which
      // puts the literal exactly at indexNew after the insert.
      m_vectorLiterals.removeElementAt(indexSelected);
      m_vectorLiterals.add(indexNew,aLiteral);
      m_enumeration.setLiteralPosition(aLiteral,indexNew);
      // The move is reported to the view as a delete of the old row followed by an insert at the
      // new one.
      m_LiteralModel.fireTableRowsDeleted(indexSelected,indexSelected);
      m_LiteralModel.fireTableRowsInserted(indexNew,indexNew);
      // selektiert verschobene Zeile
      setSelectionAndFocus(indexNew, 0);
   }

    public void editProperties()
    {
		int indexSelected = getSelectedRow();
		if(indexSelected<0 || indexSelected>= m_vectorLiterals.size())
		  return;
        IUmlEnumerationLiteral enumLiteral = (IUmlEnumerationLiteral)m_vectorLiterals.get(indexSelected);

        // The table observes the literal only while the dialog is open, so edits made there reach
        // update and refresh the rows; detaching afterwards stops later notices.
        enumLiteral.attachObserver(this);
        //DialogStarter abgekapselt
        new DialogStarter(m_baseHandler);
        DialogStarter.showDialog(m_context, enumLiteral, m_baseHandler.getAdditionalData().m_bReadOnly);
        enumLiteral.detachObserver(this);

        // sonst verliert die Tabelle das Focus
        setSelectionAndFocus(indexSelected, 0);
    }

    public void update(UpdateHint h)
    {
		// A running cell edit is stopped first so its value is committed before the model tells
		// the view that all data changed.
		if(isEditing())
		  getCellEditor().stopCellEditing();
        m_LiteralModel.fireTableDataChanged();
    }


    /**
     * Gibt ausgewähltes Element aus der Tabelle zurück
     */
    public IUmlModelElement getSelectedElement()
    {
		int indexSelected = getSelectedRow();
		return ((IUmlEnumerationLiteral)m_vectorLiterals.get(indexSelected));
    }


   class UMLEnumerationLiteralTableModel extends UMLTableModel
	{
      public UMLEnumerationLiteralTableModel(boolean isReadOnly) {
         super(isReadOnly);
      }

      protected IUmlElement getElementForSelectedCell() {

         // Returns null when no row is selected, since getSelectedRow then gives a negative index.
         int indexSelected = getSelectedRow();
         if (indexSelected < 0) {
            return null;
         }
         IUmlEnumerationLiteral literal = (IUmlEnumerationLiteral) m_vectorLiterals.elementAt(indexSelected);
         return literal;
      }

	 public String getColumnName(int columnIndex)
	 {
		return m_colNames[columnIndex].toString(); 
	 }

      public int getRowCount()
      {
         if (m_vectorLiterals != null)
            return m_vectorLiterals.size();
         else
            return 0;
      }

      @SuppressWarnings("unchecked")
      public Class getColumnClass(int col)
      {
         switch (col) {
            case 0:
              return String.class; 
            case 1:
              return String.class; 
            default:
              // Any column index other than the two text columns maps to the literal itself,
              // matching getValueAt.
              return UmlEnumerationLiteral.class;
         }
      }

      public int getColumnCount()
      {
        return m_colNames.length; 
      }

      public java.lang.Object getValueAt(int row, int col)
      {
		switch (col) {
            case 0:
              return ((UmlEnumerationLiteral)m_vectorLiterals.elementAt(row)).getName();
            case 1:
              return ((UmlEnumerationLiteral)m_vectorLiterals.elementAt(row)).getDocumentation();
            default:
              return ((UmlEnumerationLiteral)m_vectorLiterals.elementAt(row));
		  }         
      }
      
      public void setValueAt(Object aValue, int row, int col)
      {
         // A value that is not a String leaves the literal unchanged and is only logged; column
         // indices other than 0 and 1 are ignored.
         try {
               UmlEnumerationLiteral literal = (UmlEnumerationLiteral)m_vectorLiterals.elementAt(row);
               switch (col) 
               {
                  case 0:
                     literal.setName((String)aValue);
                     break;
                  case 1:
                     literal.setDocumentation((String)aValue);
                     break;
               }
         } catch (ClassCastException exc) {
            ADebug.println("Hier hat ein Cast nicht funktioniert: UMLAttributesTable.AttributesTableModel.setValueAt()");
            // Cast nicht in Ordnung
         }
      }
            
   }
   
	final String m_colNames[] = new String[2];
	/**
	 * Static, so the stored widths are shared by every instance of this table.
	 */
	private static int[] m_nColumnWiths = null;

  }
