package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.aris.client.components.info.gui.JTableEx;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.utils.container.AIntHashtable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;

/**
 * Base for the editable lists in the UML property dialogs. It allows single-cell selection and
 * keeps a map of cells with invalid input, which blocks saving. A single click reselects the
 * clicked cell.
 */
public abstract class UMLBaseTable extends JTableEx implements
   java.awt.event.MouseListener, Observing
{
   protected IResourceBundle m_Res;

   protected UmlDesignerContext m_context;

   protected UMLBasePropertyDialogHandler m_baseHandler = null;

   // sollte in den Kindklassen genutzt werden
   protected AIntHashtable m_mapWrongValues;

   public static final int MOVE_UP = 0;

   public static final int MOVE_DOWN = 1;

   /**
    * This is the row height the table had when constructed, kept so it can be restored after rows
    * are resized.
    */
   private final int m_defaultRowHeight;

   public int getDefaultRowHeight()
   {
      return m_defaultRowHeight;
   }

   public UMLBaseTable(UmlDesignerContext context,
      UMLBasePropertyDialogHandler a_CallingHandler)
   {
      m_context = context;
      m_baseHandler = a_CallingHandler;
      m_Res = m_context.getResourceBundle();
      setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      setCellSelectionEnabled(true);
      m_mapWrongValues = new AIntHashtable();
      // Read right after super construction, before any subclass code has a chance to change the
      // row height.
      m_defaultRowHeight = getRowHeight();
      addMouseListener(this);
   }

   protected UmlRuntimeEnvironment getRuntimeEnvironent()
   {
      return m_context.getRuntimeEnvironment();
   }

   protected UmlElementFactory getElementFactory()
   {
      return getRuntimeEnvironent().getElementFactory();
   }

   /**
    * Starts editing and moves keyboard focus into the editor's first focusable part, so typing
    * reaches a nested field and not the editor container. Nothing is focused if editing did not
    * start or no part is focusable.
    */
   private void editCellAndFocusAt(int row, int column)
   {
      editCellAt(row, column);
      Component comp = getEditorComponent();
      if (comp != null)
      {
         comp = getFirstFocusableSubComponent(comp);
         if (comp != null)
            comp.requestFocus();
      }
   }

   /**
    * Search the first Focusable Sub Component of the component
    * 
    * @param c
    *           Component
    * @return first focusable sub component
    */
   Component getFirstFocusableSubComponent(Component c)
   {
      // A component that is not a JComponent keeps a count of 0, so only the component itself is
      // tested. A focusable component is returned at once. Otherwise the search goes depth first
      // in child order, and a directly focusable child wins before its own children are searched.
      int iCount = 0;

      try
      {
         iCount = ((JComponent) c).getComponentCount();
      }
      catch (ClassCastException e)
      {}

      if (!c.isFocusTraversable() && iCount > 0)
      {
         for (int i = 0; i < iCount; i++)
         {
            Component childComponent = ((JComponent) c).getComponent(i);
            if (childComponent.isFocusTraversable())
               return childComponent;

            Component editComponent = getFirstFocusableSubComponent(childComponent);
            if (editComponent != null)
               return editComponent;
         }
      }

      if (c.isFocusTraversable())
         return c;
      else
         return null;
   }

   public abstract void addNewElement();

   /**
    * Browse a Element and ad this
    */
   public abstract void addBrowseElement();

   /**
    * Entfernt den aktuelle Eintrag
    */
   public abstract void removeElement();

   /**
    * Verschiebt das akutelle Element in der Liste je nachdem ob up Richtig =
    * UMLBaseTable.MOVE_UP down = UMLBaseTable.MOVE_DOWN ist.
    */
   public abstract void moveElement(int up);

   /**
    * Editiert die Eigenschaften des ausgew?hlten Elementes
    * 
    */
   public abstract void editProperties();

   public abstract IUmlModelElement getSelectedElement();

   /**
    * Returns false if no row is selected, the direction is neither MOVE_UP nor MOVE_DOWN, or the
    * move would leave the table. With 3 rows, MOVE_UP on row 0 and MOVE_DOWN on row 2 both fail.
    * On true, any running edit has been committed, so the subclass moves the current value.
    */
   protected boolean movePlausCheck(int up)
   {
      int akRow = getSelectedRow();
      // es muss ein gültiger Eintrag vorhanden sein
      if (akRow < 0)
         return false;
      // bewegen nur nach oben oder unten möglich
      if (up != MOVE_UP && up != MOVE_DOWN)
         return false;
      // bewegen nach oben bei erstem Eintrag
      if ((up == MOVE_UP) && akRow == 0)
         return false;
      // bewegen nach unten bei letztem Eintrag
      if ((up == MOVE_DOWN) && akRow == getRowCount() - 1)
         return false;

      // Wenn man gerade editiert muss das Editieren des actuellen
      // Cellwertes vorher gespeichert werden.
      if (isEditing())
         this.getCellEditor().stopCellEditing();

      return true;
   }

   public abstract void saveSize();

   /**
    * Returns null if the data may be saved, otherwise the message to show. The running edit is
    * committed first so a value still in the editor is handed over before m_mapWrongValues is
    * checked.
    */
   public String canSaveData()
   {
      if (isEditing())
         getCellEditor().stopCellEditing();

      // Die Felder in der Tabelle werden hier nicht NOCH NICHT auf ihre Inhalte
      // überprÃ¼ft, da das erst bei OK gemacht werden muss!!!!!
      if (m_mapWrongValues.size() > 0)
         return m_Res.getString("ID_DIALOG_WRONG_MULTIPLICITY_FORMAT.Text.STR");

      return null;
   }

   protected void setSelectionAndFocus(int a_row, int a_column)
   {
      requestFocus();
      setRowSelectionInterval(a_row, a_row);
      setColumnSelectionInterval(a_column, a_column);
   }

   public void changeSelection(int a_nRow, int a_nColumn, boolean a_bToggle,
      boolean a_bExtend)
   {
      // Super runs first so the new cell is current before its editability is tested.
      super.changeSelection(a_nRow, a_nColumn, a_bToggle, a_bExtend);
      // wenn eine Spalte angewählt wird, in der nicht editiert werden kann,
      // dann wird die Editierung dieser Spalte abgebrochen
      if (isEditing())
      {
         if (!getModel().isCellEditable(a_nRow, a_nColumn))
            getCellEditor().cancelCellEditing();
      }
   }

   /**
    * Elemente die in der Berechtigungstabelle nicht menge nicht drin sein
    * dÃ¼rfen fÃ¼r die Suche des zu ge setzenden Elementes verhindern.<br>
    * z.B. Es d?rfen nicht zwei Parameter des selben Types und der selben
    * Leserichtung in der Liste sein.
    */
   protected ArrayList getNotAllowedElementList(IUmlElement a_Element)
   {
      ArrayList l_col = new ArrayList();
      if (a_Element != null)
         l_col.add(a_Element);
      return l_col;
   }

   public void mouseClicked(java.awt.event.MouseEvent evt)
   {}

   public void mousePressed(java.awt.event.MouseEvent evt)
   {}

   public void mouseReleased(java.awt.event.MouseEvent evt)
   {
      // Double clicks are left to the table's own handling, so editing can start. Any other click
      // count selects the cell under the pointer.
      if (evt.getClickCount() != 2)
         this.changeSelection(rowAtPoint(evt.getPoint()), columnAtPoint(evt
            .getPoint()), false, false);
   }

   public void mouseEntered(java.awt.event.MouseEvent evt)
   {}

   public void mouseExited(java.awt.event.MouseEvent evt)
   {}

   /**
    * Gibt 'true' zurÃ¼ck, wenn die Tabelle aktiviert ist.
    */
   public boolean isTableEnabled()
   {
      return true;
   }

   // Beim Spalten verschieben etc.
   public void columnMarginChanged(javax.swing.event.ChangeEvent evt)
   {
      // The edit is committed before column widths change, so the editor does not stay at the old
      // column geometry.
      if (isEditing())
         getCellEditor().stopCellEditing();
      super.columnMarginChanged(evt);
   }
}
