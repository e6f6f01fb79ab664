/*
 * Shows and edits the extension points of either a use case or an extend relationship, as a
 * two-column name and location table; the element passed to the constructor decides which. The
 * constructor copies the element's points into a row vector, which the inner table model reads by
 * row index. For an extend relationship it also collects the base use case's points that are not
 * yet used into a second vector, and the browse dialog offers those. Each add, remove or move
 * updates both the model element and the row vector, then fires the matching table event so rows
 * stay aligned with indexes. Column widths live in a static array that every instance of the table
 * shares.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.common.gui.AMessageDialog;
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
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtensionPoint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlExtendRelationship;
import com.quadetro.aris.common.uml.model.behavior.UmlExtensionPoint;
import com.quadetro.aris.common.uml.model.behavior.UmlUseCase;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.Iterator;
import java.util.Vector;

public class UMLExtensionPointsTable extends UMLBaseTable implements Observing
{

   /**
    * The constructor sets exactly one of these two fields. Which one is set decides whether rows
    * are added by creating new points or by picking them from the base use case.
    */
   private UmlUseCase m_UseCase = null;
   private UmlExtendRelationship m_ExtendRelationship = null;

   /**
    * Row order of the table: row i shows element i, so every change to the element's points must
    * be mirrored here at the same index.
    */
   private Vector m_vectorExtensionPoints = null;
   /**
    * Holds the base use case's extension points that are not yet in the row vector, and stays null
    * when the table is opened for a use case. Points move between this vector and the rows on
    * browse and remove.
    */
   private Vector m_vectorBaseExtPoints = null;
   private UMLExtensionPointTableModel m_ExtensionPointsModel;
   final String [] m_colNames = new String[2];

   /**
    * Static, so widths stored by saveSize in one table are reused by the next table created.
    */
   private static int [] m_nColumnWiths = null;
   private boolean m_bOpenedForExtend = false;

   public boolean getIsOpenedForExtend()
   {
      return m_bOpenedForExtend;
   }

   public UMLExtensionPointsTable (UmlDesignerContext context, IUmlModelElement element, 
                                   UMLBasePropertyDialogHandler baseHandler)
   {
      super (context, baseHandler);

      m_colNames [0] = m_Res.getString("ID_PROPERTY_DLG_COL_NAME.TBT");
      m_colNames [1] = m_Res.getString("ID_PROPERTY_DLG_COL_LOCATION.TBT");

      // Any element that is not a use case is cast to an extend relationship, so other element
      // types fail here with a ClassCastException.
      if (element instanceof UmlUseCase)
      {
         m_UseCase = (UmlUseCase)element;
      }
      else
      {
         m_ExtendRelationship = (UmlExtendRelationship)element;
         m_bOpenedForExtend = true;
      }

      // The points are copied into a separate vector so the methods below can reorder and remove
      // rows in step with the model.
      m_vectorExtensionPoints = new Vector();
      Iterator iterator;

      if (m_UseCase != null)
      {
         iterator = m_UseCase.getExtensionPoints().iterator();
      }
      else
      {
         iterator = m_ExtendRelationship.getExtensionPoints().iterator();
      }

      while (iterator.hasNext())
      {
         m_vectorExtensionPoints.add(iterator.next());
      }

      if (m_ExtendRelationship != null)
      {
         iterator = m_ExtendRelationship.getBase().getExtensionPoints().iterator();
         m_vectorBaseExtPoints = new Vector();

         while (iterator.hasNext())
         {
            UmlExtensionPoint ep = (UmlExtensionPoint)iterator.next();

            // contains compares with equals. For example, if the base offers points A, B and C and
            // the relationship already uses B, the browse list holds A and C.
            if (!m_vectorExtensionPoints.contains(ep))
            {
               m_vectorBaseExtPoints.add(ep);
            }
         }
      }

      // The dialog's read-only flag is handed to the model's base class.
      m_ExtensionPointsModel = new UMLExtensionPointTableModel(baseHandler.getAdditionalData().m_bReadOnly);
      setModel(m_ExtensionPointsModel);

      //set column widths
      if (m_nColumnWiths == null)
      {
         // Defaults are set only for the first table; later instances reuse whatever saveSize last
         // stored.
         m_nColumnWiths = new int[]{120, 180};
      }

      getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);
      // Both columns use the multiline editor and the shared renderer; the boolean argument
      // differs, true for the name column and false for location.
      getColumnModel().getColumn(0).setCellEditor(new UMLMultilineEditor(this, true));
      getColumnModel().getColumn(0).setCellRenderer(UMLMultilineRenderer.getInstance());

      getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);
      getColumnModel().getColumn(1).setCellEditor(new UMLMultilineEditor(this, false));
      getColumnModel().getColumn(1).setCellRenderer(UMLMultilineRenderer.getInstance());

      requestFocus();
   }


   /**
    * saves column sizes
    */
   public void saveSize()
   {
      // Reads each column's current width back into the static array so the next table opened
      // starts with the same layout.
      for (int i=0; i < m_nColumnWiths.length; i++)
         m_nColumnWiths[i] = getColumnModel().getColumn(i).getWidth();
   }


   /**
    * adds a new element (a new extension point)
    */
   public void addNewElement()
   {
      // New points are created only on a use case; an extend relationship gets its points through
      // addBrowseElement instead.
      if (m_ExtendRelationship != null)
         return;

      IUmlExtensionPoint extensionPoint = getElementFactory().createExtensionPoint(m_Res.getString("ID_EXTENSIONPOINT_DIALOG_NEW_NAME.STR"), null);
      m_UseCase.addExtensionPoint(extensionPoint);

      //add element to vector and insert new row
      int newRow = m_vectorExtensionPoints.size();
      // The new index equals the old size, so the row event below covers exactly the appended
      // element.
      m_vectorExtensionPoints.addElement(extensionPoint);
      m_ExtensionPointsModel.fireTableRowsInserted(newRow, newRow);

      setSelectionAndFocus(newRow, 0);

   }


   /**
    * opens a dialog for the selection of an extension point
    */
   public void addBrowseElement()
   {
      // When no unused base points are left, only an information message is shown.
      if (m_vectorBaseExtPoints.size() == 0)
      {
         AMessageDialog.showInformation(m_context.getParentFrame(), 
                                        m_Res.getString("NOEXTPOINTDIALOG.Text.STR"), 
                                        m_Res.getString("NOEXTPOINTDIALOG.Title.DBT"));
         return;
      }
      
      String text = m_Res.getString("SELECTEXTPOINTDIALOG.Text.STR");
      String title = m_Res.getString("SELECTEXTPOINTDIALOG.Title.DBT");        

      Object oBaseExtPoints[] = m_vectorBaseExtPoints.toArray();
      // Each point is wrapped so the option pane lists it by its text with line breaks removed;
      // the first entry is preselected.
      UmlExtensionPointViewHelper[] arrSelectableExtPoints = new UmlExtensionPointViewHelper[oBaseExtPoints.length];

      for (int i = 0; i < oBaseExtPoints.length; i++)
      {
         arrSelectableExtPoints[i] = new UmlExtensionPointViewHelper((UmlExtensionPoint)oBaseExtPoints[i]);         
      }

      Object selectedValue = AOptionPane.showInputDialog(m_context.getParentFrame(), 
                                                         text, title,
                                                         arrSelectableExtPoints, arrSelectableExtPoints[0]);

      // Null means the dialog was cancelled, and nothing changes.
      if (selectedValue == null)
      {
         return;
      }

      UmlExtensionPoint selectedPoint = ((UmlExtensionPointViewHelper)selectedValue).getExtensionPoint();

      // The chosen point leaves the unused list and joins the rows, so it cannot be offered twice.
      m_ExtendRelationship.addExtensionPoint(selectedPoint);
      m_vectorBaseExtPoints.remove(selectedPoint);

      //add element to vector and insert new row
      int newRow = m_vectorExtensionPoints.size();
      m_vectorExtensionPoints.addElement(selectedPoint);
      m_ExtensionPointsModel.fireTableRowsInserted(newRow, newRow);

      setSelectionAndFocus(newRow, 0);

   }

   /**
    * deletes an extension point
    */
   public void removeElement()
   {
      int selectedRow = getSelectedRow();
      // The row index is used directly as the vector index, which holds because every change keeps
      // the vector in row order.
      UmlExtensionPoint deleteExtensionPoint = (UmlExtensionPoint)m_vectorExtensionPoints.get(selectedRow);

      // if called for usecase
      if (m_UseCase != null)
      {
         m_UseCase.removeExtensionPoint(deleteExtensionPoint);
      }
      else
      {
         // For an extend relationship the point is only unlinked, so it returns to the list that
         // browse offers; for a use case it is removed from the use case itself.
         m_ExtendRelationship.removeExtensionPoint(deleteExtensionPoint);
         m_vectorBaseExtPoints.add(deleteExtensionPoint);
      }

      m_vectorExtensionPoints.removeElementAt(selectedRow);           
      m_ExtensionPointsModel.fireTableRowsDeleted(selectedRow, selectedRow);


      if (!m_vectorExtensionPoints.isEmpty())
      {
         // After the last row is deleted the selection moves up one. For example, with three rows
         // and row 2 deleted, two rows remain and row 1 is selected.
         if (selectedRow == m_vectorExtensionPoints.size())
            selectedRow--;

         setSelectionAndFocus(selectedRow, 0);
      }

   }

   /**
    * moves the selected element in the direction 'direction' (0 = up, otherwise down)
    */
   public void moveElement(int direction)
   {
      // Only an extend relationship keeps an order of points; for a use case the call does
      // nothing.
      if (m_UseCase != null)
         return;

      int srcLine = getSelectedRow();
      // Direction 0 means up, so row 3 moves to row 2; any other value moves it down to row 4.
      int dstLine = (direction == 0) ? srcLine - 1 : srcLine + 1;

      // Nothing is moved unless movePlausCheck accepts the direction.
      if (!movePlausCheck(direction))
         return;

      UmlExtensionPoint extensionPoint = (UmlExtensionPoint)m_vectorExtensionPoints.get(srcLine);

      m_vectorExtensionPoints.removeElementAt(srcLine);
      m_vectorExtensionPoints.add(dstLine, extensionPoint);

      // The relationship gets the same target index as the vector, keeping both orders identical.
      m_ExtendRelationship.setExtensionPointPosition(extensionPoint, dstLine);

      // The move is reported as a delete plus an insert so the table redraws both rows.
      m_ExtensionPointsModel.fireTableRowsDeleted(srcLine, srcLine);
      m_ExtensionPointsModel.fireTableRowsInserted(dstLine, dstLine);

      setSelectionAndFocus(dstLine, 0);
   }

   /**
    * starts the element dialog
    */
   public void editProperties()
   {
      int selectedRow = getSelectedRow();
      UmlExtensionPoint extensionPoint = (UmlExtensionPoint)m_vectorExtensionPoints.get(selectedRow);
      
      // The table observes the point only around the dialog call, so changes made in the dialog
      // reach update and refresh the rows. It is detached after showDialog returns.
      extensionPoint.attachObserver(this);

      new DialogStarter(m_baseHandler);
      DialogStarter.showDialog(m_context, extensionPoint, m_baseHandler.getAdditionalData().m_bReadOnly);

      extensionPoint.detachObserver(this);

      setSelectionAndFocus(selectedRow, 0);
   }

   /**
    * updates the table by request of the element
    */
   public void update (UpdateHint updHint)
   {
      // An active cell edit is ended before all rows are redrawn from the vector.
      if (isEditing())
         getCellEditor().stopCellEditing();

      m_ExtensionPointsModel.fireTableDataChanged();
   }


   /*
    * overridden methods
    */
   public IUmlModelElement getSelectedElement()
   {
      // Expects a selected row and returns the point shown in that row.
      int selectedRow = getSelectedRow();
      return (IUmlExtensionPoint)m_vectorExtensionPoints.get(selectedRow);
   }


   /**
    * defines the data model of the extension points table 
    */
   class UMLExtensionPointTableModel extends UMLTableModel
   {
      public UMLExtensionPointTableModel (boolean bReadOnly)
      {
         super (bReadOnly);
      }

      protected IUmlElement getElementForSelectedCell()
      {
         // Unlike getSelectedElement, this returns null when no row is selected, which
         // getSelectedRow reports as -1.
         int selectedRow = getSelectedRow();
         if (selectedRow < 0)
            return null;

         return (IUmlExtensionPoint)m_vectorExtensionPoints.elementAt(selectedRow);
      }

      public String getColumnName(int col)
      {
         return m_colNames[col].toString();
      }

      public int getRowCount()
      {
         // The null check returns a row count of 0 if the model is queried before the vector
         // exists.
         if (m_vectorExtensionPoints != null)
            return m_vectorExtensionPoints.size();
         else
            return 0;
      }
  
      public Class getColumnClass(int c)
      {
         switch (c)
         {
            case 0: return String.class;

            case 1: return String.class;

            // Only columns 0 and 1 exist, so getColumnCount keeps this branch from being reached.
            default: return UmlExtensionPoint.class;

         }

      }

      /**
       * returns the number of columns
       */
      public int getColumnCount() 
      {
         return m_colNames.length;
      }

      public Object getValueAt(int row, int col) 
      {
         UmlExtensionPoint baseExtPoint = (UmlExtensionPoint)m_vectorExtensionPoints.elementAt(row);
         
         switch (col)
         {
            case 0: return baseExtPoint.getName();

            case 1: return baseExtPoint.getLocation();

            default: return (UmlExtensionPoint)m_vectorExtensionPoints.elementAt(row);
         }
      }


      public void setValueAt(Object value, int row, int col)
      {

         // A value that is not a String throws ClassCastException on the cast below; it is then
         // logged and dropped.
         try
         {
            UmlExtensionPoint baseExtPoint = (UmlExtensionPoint)m_vectorExtensionPoints.elementAt(row);

            switch (col)
            {
               // The setter is called only when the text differs, so an edit that leaves the text
               // unchanged does not modify the element.
               case 0: if (!value.equals(baseExtPoint.getName()))
                  baseExtPoint.setName((String)value);
                  break;

               case 1: if (!value.equals(baseExtPoint.getLocation()))
                  baseExtPoint.setLocation((String)value);
                  break;

               default:
                  break;
            }
         }
         catch (ClassCastException cce)
         {
            // only logged, the value is not taken over
            ADebug.println("Hier hat ein Cast nicht funktioniert: UMLExtensionPointsTable.ConstraintsTableModel.setValueAt()");
         }
      }

   }

   /**
    * Helper class for ListSelection Dialog
    */
   static class UmlExtensionPointViewHelper
   {
      /**
       * Wraps a point for the selection dialog, which shows each entry through toString.
       */
      private UmlExtensionPoint m_extensionPoint = null;

      UmlExtensionPointViewHelper (UmlExtensionPoint extensionPoint)
      {
         m_extensionPoint = extensionPoint;
      }

      UmlExtensionPoint getExtensionPoint()
      {
         return m_extensionPoint;
      }

      public String toString()
      {
         // Line breaks are removed so each choice fits on one line of the list.
         return ATextHelper.removeCrLf(m_extensionPoint.toString());
      }
   }

}
