/*
 * Shows and edits the tagged values of one UML model element as a three-column Swing table of
 * name, value and expression language. The constructor copies the element's tagged values into a
 * vector that is the table's row list, and the inner table model reads and writes each row through
 * that vector. The model picks each value's form from the tag type of the value's tag definition
 * or, when there is none, from the value's actual tag type. Adding, removing and retyping first
 * change the model element, then the vector, then fire a table event so row indexes stay in step.
 * Per-cell lookups give enumeration values a combo box, while reference, integer and boolean
 * values get their own editors and renderers.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.stereotypes;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.EditButtonCellEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.EditButtonCellRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseCellEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBooleanCellRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLIntegerCellRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLTableModel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.uml.model.core.UmlTagDefinition;
import com.quadetro.aris.common.uml.model.core.UmlTaggedValue;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ATextFieldFilter;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/*****************************************************************************
 *
 *
 *   Description     : Zeigt eine Tabelle aller Tagged Values
 *                     an, die derzeitiges Modelement besitzt.
 *
 *****************************************************************************/

public class UMLTaggedValuesTable extends UMLBaseTable implements Observing
{
   /**
    * Row list of the table: row i shows the tagged value at index i. It is filled from the model
    * element in the constructor and put back in comparator order by sortValues after an add. Any
    * change to it must be followed by a table event, or the JTable's idea of the row count and
    * rows goes stale.
    */
   private Vector                   m_vectorTaggedValues  = null;
   private UMLTaggedValueTableModel m_TaggedValuesModel;
   /**
    * Element whose tagged values are shown; adding and removing rows call straight into it before
    * the vector is changed.
    */
   private IUmlModelElement         m_modelElement        = null;
   /**
    * One editable combo used by every cell of the language column, filled with the languages
    * UmlExpression offers for the context locale; being editable lets the user type a language
    * that is not in the list.
    */
   private JComboBox                m_comboLanguages      = null;
   
   
   /**
    * Column headers, read from resources in the constructor; the model also uses the array's
    * length, 3, as its column count.
    */
   final String[] m_colNames = new String[3]; 
   
   // Initial Groessen der 1. und 2. (und 3.) Column
   private static int[]    m_nColumnWiths    = null;
   
   /**
    * Defaults used both when addNewElement gives a new tagged value its first data value and when
    * getValueAt finds a typed value with no data value yet.
    */
   private static String  DEFAULT_STRING_VALUE = "";
   
   private static String  DEFAULT_EXPRESSION_BODY = "";
   private static String  DEFAULT_EXPRESSION_LANGUAGE = "";
   
   /**
    * Like the other defaults this is static, so all tables share the same instances.
    */
   private static Integer DEFAULT_INT = new Integer(0);
   private static Boolean DEFAULT_BOOL = Boolean.FALSE;

   /**
    * Orders rows by tag definition name, with values lacking a usable definition name placed last.
    */
   private TaggedValuesComparator taggedValuesComparator = new TaggedValuesComparator();
   
   /**
    * True only while the model browser opened from the reference editor is showing;
    * columnMarginChanged reads it to ignore column resizing during that time.
    */
   private boolean isBrowseReferenceEditorActive = false;

   /**
    * Builds the row list, the language combo and the table model, then sets column widths,
    * renderers and editors. The dialog handler's read-only flag goes into the model, where the
    * base isCellEditable check can refuse edits.
    */
   public UMLTaggedValuesTable(UmlDesignerContext context, 
                               IUmlModelElement   element, 
                               UMLBasePropertyDialogHandler dlgHandler
                              )
   {
       super(context,dlgHandler);
      
       m_colNames[0] = m_Res.getString("ID_PROPERTY_DLG_COL_NAME.TBT");
       m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_VALUE.TBT");
       m_colNames[2] = m_Res.getString("ID_PROPERTY_DLG_COL_LANGUAGE.TBT");
       
       m_modelElement = element;
       
       // A new Vector is built so that sorting and row bookkeeping work on the table's own list;
       // the element itself is changed only through addTaggedValue and removeTaggedValue.
       m_vectorTaggedValues = new Vector();
       Iterator iter = m_modelElement.getTaggedValues().iterator();
       while(iter.hasNext()){
          m_vectorTaggedValues.add(iter.next());
       }
       
       m_comboLanguages = new JComboBox();
       m_comboLanguages.setRenderer(new AComboBoxRenderer());
       
       m_comboLanguages.setEditable(true);
       
       // Die unterstuetzten Sprachen an die ComboBox haengen
       Iterator iterator = UmlExpression.getLanguages(m_context.getLocale()).iterator();
       while( iterator.hasNext() ){
          String lang = (String)iterator.next();
          m_comboLanguages.addItem(lang);
       }

       //**************** TableModel initialisieren ****************
       
       m_TaggedValuesModel = new UMLTaggedValueTableModel(dlgHandler.getAdditionalData().m_bReadOnly);
        
       // The model must be set before the column model is used below, because getColumn(0..2) only
       // finds columns once they have been created from this model's three columns.
       this.setModel(m_TaggedValuesModel);
       
       // The widths are static, so they live on across tables; the first table starts with 180,
       // 180 and 80, and saveSize stores whatever the user set for the next one.
       if (m_nColumnWiths == null)
       {
          m_nColumnWiths = new int [] {180,180,80};
       }
       this.getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]); // Name column
       this.getColumnModel().getColumn(0).setCellRenderer(UMLMultilineRenderer.getInstance());
       this.getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]); // Value column
       this.getColumnModel().getColumn(2).setPreferredWidth(m_nColumnWiths[2]); // Language column is narrow
       // The language column edits through the shared combo; which rows may actually be edited is
       // decided by the model's isCellEditable.
       this.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(m_comboLanguages));
       // Das hier ist notwendig weil sonst in der Sprach-Column im Selected Mode keine ComboBox dargestellt wird:
       this.getColumnModel().getColumn(2).setCellRenderer(new ComboboxOrDisabledCellRenderer());              

       // Editors and renderers registered by value class for the table's default lookup;
       // ReferenceValue is the private wrapper that getValueAt returns for reference and
       // enumeration values.
       setDefaultEditor(String.class, new UMLMultilineEditor(this, true));
       setDefaultRenderer(String.class, UMLMultilineRenderer.getInstance());

       setDefaultEditor(Integer.class, new IntegerCellEditor(this));
       setDefaultRenderer(Integer.class, UMLIntegerCellRenderer.getInstance());
       
       setDefaultEditor(Boolean.class, new BooleanCellEditor(this));
       setDefaultRenderer(Boolean.class, UMLBooleanCellRenderer.getInstance());
       
       setDefaultEditor(ReferenceValue.class, new BrowseReferenceCellEditor());
       setDefaultRenderer(ReferenceValue.class, new BrowseReferenceCellRenderer());

       this.requestFocus();
   }

   /**
    * Writes the current width of each of the three columns back into the static array so the next
    * table opened starts with the same layout.
    */
   public void saveSize()
   {
      for (int i = 0; i < m_nColumnWiths.length; i++)
         m_nColumnWiths[i] = getColumnModel().getColumn(i).getWidth();
   }

   /**
    * Asks the user for one of the allowed tag definitions that has no tagged value on the element
    * yet, creates a tagged value of that type and gives it a default by tag type. For example an
    * INTEGER definition gets data value 0 and a BOOLEAN one gets false, while ENUMERATION and
    * REFERENCE definitions get no data value. The new value is added to the element and the rows,
    * the rows are sorted and the new row is selected.
    */
   public void addNewElement()
   {
      ArrayList unassignedTagDefs = getNotAssignedTagDefinitions(null);
      // With nothing to offer, an information message is shown and the method stops, so
      // getPossibilities[0] below is never read from an empty array.
      if (unassignedTagDefs.isEmpty()) {
         String message = m_Res.getString("NOASSIGNABLETAGDEFSDIALOG.Text.STR");
         String title = m_Res.getString("NOASSIGNABLETAGDEFSDIALOG.Title.DBT");
         AOptionPane.showMessageDialog(m_context.getParentFrame(), message, title, JOptionPane.INFORMATION_MESSAGE);
         return;
      }
      
      Object[] getPossibilities = unassignedTagDefs.toArray();
      String message = m_Res.getString("ASSIGNTAGGEDVALUEDIALOG.Text.STR");
      String title = m_Res.getString("ASSIGNTAGGEDVALUEDIALOG.Title.DBT");
      
      Object selectedObj = 
         AOptionPane.showInputDialog(
                                        m_context.getParentFrame(),
                                        message, 
                                        title,
                                        getPossibilities,
                                        getPossibilities[0]
                                       );

      // A null result means the dialog was cancelled; nothing has been created at this point.
      if (selectedObj == null) {
         return;
      }
      
      // The chosen object is one of the definitions passed in as possibilities, so the cast holds.
      UmlTagDefinition tagdef = (UmlTagDefinition)selectedObj;
      
      String name = tagdef.getName();
      // Value is null by default
      IUmlTaggedValue taggedValue = getElementFactory().createTaggedValue(name, null);
      taggedValue.setType(tagdef);
      
      ArrayList datavalues = new ArrayList();
      if (tagdef.getTagType().equals(UmlTagType.STRING)){
         datavalues.add(DEFAULT_STRING_VALUE);
      } else if (tagdef.getTagType().equals(UmlTagType.INTEGER)){
         datavalues.add(DEFAULT_INT);
      } else if (tagdef.getTagType().equals(UmlTagType.BOOLEAN)){
         datavalues.add(DEFAULT_BOOL);
      } else if (tagdef.getTagType().equals(UmlTagType.EXPRESSION)){
         datavalues.add(UmlExpression.create(DEFAULT_EXPRESSION_BODY, DEFAULT_EXPRESSION_LANGUAGE));
      }
      
      // For tag types other than the four checked above the list stays empty and setDataValues is
      // skipped, leaving the value as the factory created it.
      if (datavalues.size() > 0){
         taggedValue.setDataValues(datavalues);
      }
      
      // The element is changed first, then the row list, so the table only ever shows values the
      // element holds.
      m_modelElement.addTaggedValue(taggedValue);
      
      // Tagged Value in die Liste aufnehmen
      m_vectorTaggedValues.add(taggedValue);
      // Sorting comes before indexOf, because the new row's index is wherever the comparator
      // places it, and that index is what the insert event and the selection use.
      sortValues();
      int selectedRow = m_vectorTaggedValues.indexOf(taggedValue);
      
      m_TaggedValuesModel.fireTableRowsInserted(selectedRow,selectedRow);
      
      setSelectionAndFocus(selectedRow, 0);
   }
   
   /**
	 * Die Werte neu ordnen = Sortieren.
	 */
   public void sortValues()
   {
      // Copies the rows into an array, sorts it with the comparator and replaces the vector with a
      // new one built from the sorted array. Because the vector instance is replaced, code must
      // not keep the old reference across this call.
      IUmlTaggedValue[] taggedValueArray = new IUmlTaggedValue[m_vectorTaggedValues.size()]; 
      Iterator taggedValueIterator = m_vectorTaggedValues.iterator();
      int count=0;
      while(taggedValueIterator.hasNext()){
         taggedValueArray[count++]=(IUmlTaggedValue)taggedValueIterator.next();
      }
      // Sortieren 
      Arrays.sort(taggedValueArray, taggedValuesComparator);
      // Array wieder auf Vector-Liste kopieren 
      m_vectorTaggedValues = new Vector(Arrays.asList(taggedValueArray));
   }
   
   /**
    * Finde die erlaubten Tag Definitionen, die sich durch das relevante
    * Element anbringen lassen, suche diejenigen raus, die noch nicht
    * zugewiesen wurden.
    */
   private ArrayList getNotAssignedTagDefinitions(UmlTagType tagType){
      // Collects the allowed tag definitions for which the element has no tagged value yet,
      // limited to the given tag type unless it is null. For example, with allowed definitions A
      // (STRING) and B (INTEGER) and a value for A already present, null gives [B], STRING gives
      // [] and INTEGER gives [B]. The order follows getAllowedTagDefinitions.
      ArrayList tagdefs = new ArrayList();
      Iterator allowedIterator = m_modelElement.getAllowedTagDefinitions().iterator();
      while (allowedIterator.hasNext()){
         UmlTagDefinition hasTagDef = (UmlTagDefinition)allowedIterator.next();
         if (tagType == null || tagType.equals(hasTagDef.getTagType())){
            if (m_modelElement.getTaggedValue(hasTagDef) == null){
               tagdefs.add(hasTagDef);
            }
         }
      }
      return tagdefs;
   }

   public void addBrowseElement(){
      // not supported
   }
   
   /**
    * Removes the selected tagged value from the element, deletes it and drops its row, so a row
    * must be selected; with none, getSelectedRow returns -1 and the vector lookup throws.
    * Afterwards the same index stays selected, or the new last row when the last one was removed.
    * For example, with 3 rows and row 2 removed, the size drops to 2 and row 1 is selected.
    */
   public void removeElement()
   {
      int selectedRow = getSelectedRow();
      
      UmlTaggedValue taggedValue = (UmlTaggedValue)m_vectorTaggedValues.get(selectedRow);
      m_modelElement.removeTaggedValue(taggedValue);
      taggedValue.delete();
      m_vectorTaggedValues.removeElementAt(selectedRow);

      m_TaggedValuesModel.fireTableRowsDeleted(selectedRow, selectedRow);
      if (!m_vectorTaggedValues.isEmpty())
      {
         if (selectedRow == m_vectorTaggedValues.size())
         {
            selectedRow--;
         }
         setSelectionAndFocus(selectedRow, 0);
      }
   }

   /**
    * Does nothing; rows keep the order that sortValues gives them.
    */
   public void moveElement(int direction)
   {
   }

   /**
    * Eigene Properties editieren. 
    */
   public void editProperties()
   {
      // Works only on a selected tagged value that has no tag definition. It offers the unused
      // definitions whose tag type matches the value's actual tag type and assigns the chosen one
      // as its type. From then on getValueAt reads the name column from the definition, so the
      // whole table is refreshed.
      int selectedRow = getSelectedRow();
      UmlTaggedValue taggedValue = (UmlTaggedValue)m_vectorTaggedValues.get(selectedRow);
      // Typed values have nothing to pick, so the method returns without a dialog.
      if (taggedValue.getType() != null){
         // Ein Tagged Value mit bereits zugewiesener Tag Definition
         // wird hier nicht editiert.
         return;
      }
      
      // If the actual tag type is null, the filter is off and every unused allowed definition is
      // offered.
      ArrayList unassignedTagDefs = getNotAssignedTagDefinitions(taggedValue.getActualTagType());
      if (unassignedTagDefs.isEmpty()) {
         String message = m_Res.getString("NOASSIGNABLETAGDEFSDIALOG2.Text.STR");
         String title = m_Res.getString("NOASSIGNABLETAGDEFSDIALOG.Title.DBT");
         AOptionPane.showMessageDialog(m_context.getParentFrame(), message, title, JOptionPane.INFORMATION_MESSAGE);
         return;
      }

      Object[] getPossibilities = unassignedTagDefs.toArray();
      String message = m_Res.getString("ASSIGNTAGGEDVALUEDIALOG.Text.STR");
      String title = m_Res.getString("ASSIGNTAGGEDVALUEDIALOG.Title.DBT");
      
      Object selectedObj = 
         AOptionPane.showInputDialog(
             m_context.getParentFrame(),
             message, 
             title,
             getPossibilities,
             getPossibilities[0]
            );


      if (selectedObj == null) {
         return;
      }
      
      UmlTagDefinition tagdef = (UmlTagDefinition)selectedObj;
      taggedValue.setType(tagdef);
      
      // Nun sollte die Tabelle komplett aktualisiert werden 
      m_TaggedValuesModel.fireTableDataChanged();
   }

   /**
    * Commits a cell that is still being edited so its value reaches the model before saving; the
    * method then returns null.
    */
   public String canSaveData()
   {
      // um evtl. eine noch im Editiervorgang befindliche Editingcell zu evaluieren muss
      // man ihr die Moeglichkeit einraumen die nicht-commiteten Daten dann zu uebernehmen und
      // dann zu schliessen, dank folgendes Calls
      if (isEditing()){
         getCellEditor().stopCellEditing();
      }
      
      return null;
      }

   /**
    * Observer callback: ends any running edit, then redraws every row, because the observed model
    * may have changed any value.
    */
   public void update(UpdateHint hint)
   {
      // um evtl. eine noch im Editiervorgang befindliche Editingcell zu evaluieren muss
      // man ihr die Moeglichkeit einraumen die nicht-commiteten Daten dann zu uebernehmen und
      // dann zu schliessen, dank folgendem Calls
      if (isEditing()){
         getCellEditor().stopCellEditing();
      }
      m_TaggedValuesModel.fireTableDataChanged();
   }
      
   /**
    * Returns the tagged value of the selected row; a row must be selected, since -1 makes the
    * vector lookup throw. The browse editor relies on this to find the value it is editing.
    */
   public IUmlModelElement getSelectedElement()
   {
      int selectedRow = getSelectedRow();
      return (IUmlTaggedValue) m_vectorTaggedValues.get(selectedRow);
   }
   
   /**
    * Per-cell override: in the value column, a row whose tag definition has the ENUMERATION tag
    * type gets a newly built combo renderer; every other cell uses the class-based lookup. The row
    * check keeps the vector lookup within its bounds.
    */
   public TableCellRenderer getCellRenderer(int row,int column){
      //if column is value column and typeof(tagdefinition)=enumeration -> dropdown renderer
      if(column == 1 && row<m_vectorTaggedValues.size()){
         IUmlTaggedValue taggedValue = (IUmlTaggedValue)m_vectorTaggedValues.get(row);
         
         if(hasEnumerationTagType(taggedValue)){
	         return createComboBoxRenderer(taggedValue, row, column);
         }
      }
      return super.getCellRenderer(row, column);
   }
   
   /**
    * Same choice for editors, building a new combo editor on each call so its items are the
    * enumeration's literals at the moment editing starts.
    */
   public TableCellEditor getCellEditor(int row,int column){
      if(column == 1 && row<m_vectorTaggedValues.size()){
         IUmlTaggedValue taggedValue = (IUmlTaggedValue)m_vectorTaggedValues.get(row);
         
         if(hasEnumerationTagType(taggedValue)){
            return createComboBoxEditor(taggedValue, row, column);
         }
      }
      
      return super.getCellEditor(row, column);
   }
   
   /**
    * Skips the base handling of column resizes while the model browser is open, so the table
    * layout stays fixed during the browse dialog.
    */
   public final void columnMarginChanged(ChangeEvent changeEvent) 
   {
       // disable column margin change if browse reference editor is active
       if (!isBrowseReferenceEditorActive) {
           super.columnMarginChanged(changeEvent);
       }
   }
   
   /**
    * Only a tag definition's type counts here; a value without a definition never gets the combo,
    * whatever its actual tag type is.
    */
   private boolean hasEnumerationTagType(IUmlTaggedValue taggedValue){
      return (taggedValue.getType()!=null && (taggedValue.getType().getTagType() == UmlTagType.ENUMERATION));
   }
   
   /**
    * The combo holds only the value's first reference value, if there is one, as its single item.
    * Its colours and border follow selection and focus in the same way the language column
    * renderer does.
    */
   private TableCellRenderer createComboBoxRenderer(IUmlTaggedValue taggedValue, 
                                                    final int row,
                                                    final int column)
   {
      final JComboBox comboBox = new JComboBox();
      if (taggedValue.getReferenceValues().size() > 0){
         comboBox.addItem(taggedValue.getReferenceValues().get(0));
      }
      
      return new TableCellRenderer() {
         public Component getTableCellRendererComponent(JTable table,
                                                        Object value, 
                                                        boolean isSelected, 
                                                        boolean hasFocus,
                                                        int row,
                                                        int column) 
         {
            if (isSelected) {
               comboBox.setForeground(table.getSelectionForeground());
               comboBox.setBackground(table.getSelectionBackground());
            }
            else {
               comboBox.setForeground(table.getForeground());
               comboBox.setBackground(table.getBackground());
            }

            if (hasFocus) {
               comboBox.setBorder(ALookAndFeel.getTableCellFocusHighlightBorder());
            }
            else {
               comboBox.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            }
            
            return comboBox;
         }
      };
   }

   /**
    * Wraps each literal of the definition's reference enumeration as a ReferenceValue and
    * preselects the one that is the value's first reference value. The editor's result is that
    * wrapper, which setValueAt turns into the value's only reference value. With no reference
    * enumeration the combo is empty.
    */
   private TableCellEditor createComboBoxEditor(IUmlTaggedValue taggedValue,
                                                final int row,
                                                final int column)
   {
      // build items
      List items =  new ArrayList();
      ReferenceValue selectedRefValue = null;
      if (taggedValue.getType().getReferenceEnumeration() != null){
         List literals = taggedValue.getType().getReferenceEnumeration().getLiterals();
         IUmlModelElement selectedLiteral = null;
         if (taggedValue.getReferenceValues().size() > 0){
            selectedLiteral = taggedValue.getReferenceValues().get(0);
         }
         for(int i=0; i< literals.size(); i++){
            IUmlEnumerationLiteral literal = (IUmlEnumerationLiteral) literals.get(i);
            ReferenceValue refValue = new ReferenceValue(literal);
            items.add(refValue);
            // Identity comparison: only the very same literal object as the stored reference is
            // preselected.
            if (literal == selectedLiteral){
               selectedRefValue = refValue;
            }
         }
         
      }
      AComboBox cb = new AComboBox(items.toArray());
      if (selectedRefValue != null){
         // The selected item is the same instance that is in the items list; ReferenceValue does
         // not override equals, so the combo matches items by identity.
         cb.setSelectedItem(selectedRefValue);
      }
      cb.setRenderer(new AComboBoxRenderer());
      return new DefaultCellEditor(cb);
   }

   
   ////////////////////////////////////////////////////////////////////////////
   /////////////////////// ab hier inner classes
   ////////////////////////////////////////////////////////////////////////////
   
   private class TaggedValuesComparator implements Comparator{
      /**
       * Sorts by tag definition name in ascending order. Values with no definition, or a
       * definition whose name is null or empty, go after all the others and are ordered among
       * themselves by their own tag name, which therefore must not be null. For example, typed
       * values named b and a and an untyped value named z come out as a, b, z.
       */
      public int compare(Object a, Object b){
         IUmlTaggedValue taggedValueA = (IUmlTaggedValue)a;
         IUmlTaggedValue taggedValueB = (IUmlTaggedValue)b;
         
         IUmlTagDefinition tagDefA = taggedValueA.getType();
         IUmlTagDefinition tagDefB = taggedValueB.getType();
         
         String tagdefNameA = "";
         String tagdefNameB = "";
         if (tagDefA != null){
            tagdefNameA = tagDefA.getName();
            if (tagdefNameA == null) tagdefNameA = "";
         }
         if (tagDefB != null){
            tagdefNameB = tagDefB.getName();
            if (tagdefNameB == null) tagdefNameB = "";
         }
         
         if (tagdefNameA.equals("") && tagdefNameB.equals("")){
	         // No definitions? compare tag names
	         String tagname1 = taggedValueA.getName();
	         String tagname2 = taggedValueB.getName();
	         return tagname1.compareTo(tagname2);
         } else if (tagdefNameA.equals("")){
            return 1;
         } else if (tagdefNameB.equals("")){
            return -1;
         } else {
            return tagdefNameA.compareTo(tagdefNameB);
         }
      }
   }
   /**
    * Editor fuer Reference-Werte, die ueber den Modellbrowser ausgewaehlt werden.
    */
   private class BrowseReferenceCellEditor extends EditButtonCellEditor
   {
      /**
       * Value being edited: setValues sets it when editing starts, the browse and remove buttons
       * replace it, and getCellEditorValue hands it to the model.
       */
      private ReferenceValue m_value;
       
       
      /**
       * Constructor for the cell editor.
       */
      public BrowseReferenceCellEditor()
      {
         // The browse button is disabled when the context has no dialog factory or the factory
         // supplies no browse dialog, so doActionOnBrowseButton never runs without one.
         super();
         if (m_context.getDialogFactory() == null ||
           m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context) == null)
         {
             m_textfield.getBrowseButton().setEnabled(false);
         }
      }

      /**
       * Opens the model browser to choose the referenced element.
       */
      protected void doActionOnBrowseButton() {
         
         // Lets the user pick the referenced element in the model browser. The metaclass comes
         // from the tag definition of the selected row, so the edited row must be the selected
         // one; without a definition or reference type only a message is shown. The first current
         // reference is passed in as the preselection.
         UmlMetaclass metaclass = null;
         UmlTaggedValue taggedValue = (UmlTaggedValue) getSelectedElement();
         if (taggedValue.getType() != null){
            metaclass = taggedValue.getType().getReferenceType();
         }
         if (metaclass == null){
            String message = m_Res.getString("NOREFTYPEAVAILABLE.Text.STR");
            String title = m_Res.getString("NOREFTYPEAVAILABLE.Title.DBT");
            AOptionPane.showMessageDialog(m_context.getParentFrame(), message, title, JOptionPane.INFORMATION_MESSAGE);
            return; // No reference-able tag definitions
         } else {
            // Zum Modellbrowser
            
            IUmlElement browseResult = null;
            IBrowseForUmlElementDlg browseDlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
            try {
                // The flag and the wait cursor are set before the dialog opens, and the finally
                // block resets both even if browsing throws.
                isBrowseReferenceEditorActive = true;
                AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
                UmlMetaclass[] metaclasses = { metaclass };
                
                // Die aktuelle Referenz als Vorauswahl uebergeben
                ArrayList initialSelection = new ArrayList();
                Iterator iterator = taggedValue.getReferenceValues().iterator();
                if (iterator.hasNext()){
                    initialSelection.add(iterator.next());
                }
                
                browseResult = browseDlg.browseElements("", metaclasses, 0, null, false,initialSelection,false);
            } finally {
                isBrowseReferenceEditorActive = false;
                AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
            }
            // A null result means nothing was chosen; the editor keeps its previous value.
            if (browseResult == null){
               return;
            }
            // A result that is not a model element is only logged, and the editor value stays as
            // it was.
            if (!(browseResult instanceof IUmlModelElement)){
               System.out.println("UMLTaggedValuesTable::doActionOnBrowseButton: UmlModelElement wurde erwartet!");
               return;            
            }
            IUmlModelElement refObject = (IUmlModelElement) browseResult;
            // Only the editor value changes here; the tagged value itself is updated when editing
            // stops and setValueAt receives this wrapper.
            m_value = new ReferenceValue(refObject);            
         }

      }

      /**
       * Sets an empty reference; when editing stops, setValueAt clears the reference values and
       * adds none.
       */
      protected void doActionOnRemoveButton()
      {
         // Referenz entfernen
         m_value = new ReferenceValue(null);
      }
       
      /**
       * Handles the set value. Overwrite for special concrete cell editor
       * @param value Object received via setValue();
       */
      protected Component setValues(Object value)
      { 
         // A ReferenceValue with an element shows that element's name; null, any other object or
         // an empty reference shows a blank label and resets the value to an empty reference.
         if ((value != null) && (value instanceof ReferenceValue)){
            m_value = (ReferenceValue)value;
            if (m_value.getReference() != null) 
            {
               m_textfield.getLabel().setText(m_value.getReference().getName());
               return m_textfield;
            }
         }
         m_textfield.getLabel().setText("");
         m_value = new ReferenceValue(null);
         return m_textfield;
      }

      /**
       *  Returns the value contained in the editor.
       */
      public Object getCellEditorValue(){
         return m_value;
      }
   }
   
   
   /**
    * Shows the referenced element's name with the same rules as the editor's setValues, but keeps
    * no value of its own.
    */
   private class BrowseReferenceCellRenderer extends EditButtonCellRenderer {
      /**
       * Constructor for the cell renderer.
       */
      public BrowseReferenceCellRenderer()
       {
         super();       
      }

      /**
       * Handles the set values. Overwrite for special concrete cell editor
       */
      protected JComponent setValues(Object value)
      {
         if ((value != null) && (value instanceof ReferenceValue)){
            ReferenceValue reference = (ReferenceValue)value;
            if (reference.getReference() != null) {
               m_textfield.getLabel().setText(reference.getReference().getName());
               return m_textfield;               
            }
         }
         m_textfield.getLabel().setText("");
         return m_textfield;
      }
   }
   
   /**
    * Renderer fuer die Sprach-Column: zeigt fuer Expressions eine ComboBox,
    * sonst ein grau hinterlegtes, leeres Panel.
    */
   private class ComboboxOrDisabledCellRenderer implements TableCellRenderer
   {   
      /**
       * Builds a new component on each call. A row whose actual tag type is EXPRESSION gets a
       * one-item combo showing the cell's language. Any other row gets a plain panel that is light
       * grey (220, 220, 220) when not selected, marking the cell as not editable. Selection
       * colours take precedence over the grey.
       */
      public Component getTableCellRendererComponent(JTable table,
                                                     Object value, 
                                                     boolean isSelected, 
                                                     boolean hasFocus,
                                                     int row,
                                                     int column) 
      {
         // Get the actual TagType for container forming
         UmlTaggedValue rowElement = (UmlTaggedValue)m_vectorTaggedValues.elementAt(row); 
         // The actual tag type is used rather than the definition's, so untyped expression values
         // show a language as well.
         UmlTagType actualTagType = rowElement.getActualTagType();

         // Will be initialized if neccessary
         Color bgcolor = null;
         
         JComponent container = null; 
         if (actualTagType != null){
            if (actualTagType.equals(UmlTagType.EXPRESSION)){
               JComboBox comboBox = new JComboBox();
               comboBox.addItem(value);
               container = comboBox;
            }
         }
         if (container == null){
            container = new JPanel();
            bgcolor = new Color(220,220,220);
         }
         
         if (isSelected) {
            container.setForeground(table.getSelectionForeground());
            container.setBackground(table.getSelectionBackground());
         }
         else {
            container.setForeground(table.getForeground());
            if (bgcolor == null){
               bgcolor = table.getBackground();
            }
            container.setBackground(bgcolor);

         }

         if (hasFocus) {
            container.setBorder(
               ALookAndFeel.getTableCellFocusHighlightBorder()
            );
         }
         else {
         container.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
         }

         return container;
      } 	 
   }
   
   /**
    * Editor fuer Boolean-Zellen in einer Swing-Table, dargestellt als CheckBox.
    */
   private static class BooleanCellEditor extends UMLBaseCellEditor
   {
      /**
       * Rebuilt on each getTableCellEditorComponent call; null until the first edit, which is why
       * getCellEditorValue checks it.
       */
      private JCheckBox m_editor = null;

       public BooleanCellEditor(UMLBaseTable baseTable) {
           super(baseTable);
       }
      
      /**
       * Ends any edit in progress, swaps in a new focus listener, selects the edited row and
       * returns a new checkbox wrapped in a scroll pane. A null value shows as unchecked.
       */
      public Component getTableCellEditorComponent(
         final JTable table,
         Object value,
         boolean isSelected,
         int row,
         int column)
      {
         // A running edit in another cell is committed first, so its value is saved before this
         // editor takes over the table.
         if(table.isEditing())
            table.getCellEditor().stopCellEditing();
         
         container = table;
         // falls noch nicht geschehen, stopCellEditing macht das Killen
         if(m_focusListener!=null)
            m_focusListener.kill();
         m_focusListener = new AFocusListener(this);
         // dies muss vor setRowSelectionInterval stehen, sonst wird der TableListener nicht angelegt
         addCellEditorListener(m_baseTable);
         
         table.setRowSelectionInterval(row, row);        

         Boolean boolValue = Boolean.FALSE;

         // Re-applying the table's colours in updateUI keeps the checkbox matching the table after
         // a look-and-feel change.
         m_editor = new JCheckBox(){
            public void updateUI(){
               super.updateUI();
               setForeground (table.getForeground());
               setBackground ( table.getBackground());
            }
         };
         m_editor.setBorder(BorderFactory.createEmptyBorder());         
         JScrollPane scroller = new JScrollPane(m_editor,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
         
         
         if (value != null){
            boolValue = (Boolean)value;
            m_editor.setEnabled(true);
         }
           
         m_editor.setSelected(boolValue);
         
         editorComponent = scroller;

         addFocusListener(editorComponent);

         return editorComponent;
      }
      
      /*
       * the only 2 possible values for a CheckBox
       */
      public Object getCellEditorValue() {
         // Before any edit has started there is no checkbox, so FALSE is returned.
         if (m_editor != null){
            return Boolean.valueOf(m_editor.isSelected());                       
         }
         else
            return Boolean.FALSE;
         
      }
   }

      
   /**
    * Editor fuer Integer-Zellen in einer Swing-Table.
    * Die Eingabe wird mittels ATextFieldFilter gefiltert.
    */
   private static class IntegerCellEditor extends UMLBaseCellEditor
   {
      /**
       * Edits integers as text; getCellEditorValue returns the raw string, and the model's
       * setValueAt parses it and drops input that is not a number.
       */
      private ATextField m_editor = null;
      protected Integer m_value = null;

       public IntegerCellEditor(UMLBaseTable baseTable) {
           super(baseTable);
       }
      
      public Component getTableCellEditorComponent(
         final JTable table,
         Object value,
         boolean isSelected,
         int row,
         int column)
      {
         if(table.isEditing())
            table.getCellEditor().stopCellEditing();
         
         container = table;
         // falls noch nicht geschehen, stopCellEditing macht das Killen
         if(m_focusListener!=null)
            m_focusListener.kill();
         m_focusListener = new AFocusListener(this);
         
         // The cell value must be an Integer or null here; any other type makes this cast throw.
         m_value = (Integer) value;
         
         // dies muss vor setRowSelectionInterval stehen, sonst wird der TableListener nicht angelegt
         addCellEditorListener(m_baseTable);
         
         table.setRowSelectionInterval(row, row);        

         Integer integerValue = new Integer(0);

         // As in the boolean editor, updateUI re-applies the table's colours after a look-and-feel
         // change.
         m_editor = new ATextField(){
            public void updateUI(){
               super.updateUI();
               setForeground (table.getForeground());
               setBackground ( table.getBackground());
            }
         };
         ATextFieldFilter aTextFieldFilter = new ATextFieldFilter(false);
         m_editor.setDocument(aTextFieldFilter);                                             
         m_editor.setHorizontalAlignment(SwingConstants.LEFT); 
         
         m_editor.setBorder(BorderFactory.createEmptyBorder());         
         JScrollPane scroller = new JScrollPane(m_editor,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
         
         
         if (m_value != null){
            integerValue = m_value;
            m_editor.setEnabled(true);
         }
           
         // A null cell value is shown as 0.
         m_editor.setText(integerValue.toString());
         
         editorComponent = scroller;

         addFocusListener(editorComponent);

         return editorComponent;
      }
      
      public Object getCellEditorValue() {
         // Returns a String, not an Integer: setValueAt turns "42" into 42, while "4x" fails to
         // parse and leaves the stored value as it was.
         if (m_editor != null)
            return m_editor.getText();
         else
            return "";
         
      }
   }
   
   /**
    * Value-Objekt fuer Tagged Values vom Typ Reference oder Enumeration;
    * kapselt das referenzierte IUmlModelElement, das auch null sein kann.
    */
   private static class ReferenceValue{
      /**
       * Referenced element, or null for an empty reference; getValueAt, both reference editors and
       * the enumeration combo build these wrappers.
       */
      private IUmlModelElement m_modelElement = null;
      
      public ReferenceValue(IUmlModelElement element){
         m_modelElement = element;
      }
      
      public IUmlModelElement getReference(){
         return m_modelElement;
      }
      
      /**
       * Delegates to the wrapped element's toString, so it needs a non-null element.
       */
      public String toString(){
         return m_modelElement.toString();
      }
   }

////////////////////////////////////////////////////////////////////////////
// Table Model
//

   class UMLTaggedValueTableModel extends UMLTableModel
   {
       public UMLTaggedValueTableModel(boolean readOnly) {
          super(readOnly);
       }
       
      /**
       * Headers come from the resource strings set in the table's constructor.
       */
      public String getColumnName(int column) {
         return m_colNames[column];
      }

      /**
       * Row count follows the vector, so every change to it needs a matching fire call.
       */
      public int getRowCount() { 
         return (m_vectorTaggedValues != null ? m_vectorTaggedValues.size() : 0); 
      }

      /**
       * The name column is never editable, and a row with no actual tag type is not editable at
       * all. The language column is open only to EXPRESSION rows, and everything else also has to
       * pass the base read-only check. For example, an INTEGER row in an editable dialog allows
       * column 1 but not column 2.
       */
      public boolean isCellEditable(int row,int column)
      {
         boolean editable = super.isCellEditable(row,column) && column != 0;

         // know the TagTypes of elements of actual row for deciding if there are editable or not.
         UmlTaggedValue rowElement = (UmlTaggedValue)m_vectorTaggedValues.elementAt(row);
         UmlTagType tagType = rowElement.getActualTagType();
         if (tagType == null){
            // ohne Tag-Typ nicht editierbar
            return false;
         }
         
         if (column == 2 && !tagType.equals(UmlTagType.EXPRESSION)){
            editable = false;
         }
         return editable;
      }

      
      /**
       * Returns the tagged value of the selected row, or null when no row is selected.
       */
      protected IUmlElement getElementForSelectedCell()
      {
         int row = getSelectedRow();
         
         if (row < 0)
         {
            return null;
         }
         else 
         {
            return (IUmlTaggedValue) m_vectorTaggedValues.elementAt(row);
         }
      }

      public int getColumnCount()
      {
         return m_colNames.length;
      }

      /**
       * Untyped rows show the display name, then the first data value (an expression's body), or
       * failing that the first reference value wrapped, or null; the language column shows an
       * expression's language or null. Typed rows show the definition's name, then a
       * ReferenceValue for ENUMERATION and REFERENCE (wrapping null when empty), otherwise the
       * first data value or a type default. Only the first data or reference value is ever shown.
       */
      public Object getValueAt(int row, int column)
      {
         UmlTaggedValue taggedValue = (UmlTaggedValue)m_vectorTaggedValues.elementAt(row);
         IUmlTagDefinition tagdef = taggedValue.getType();
         
          
         UmlTagType tagType = null;
         if (tagdef != null){
            tagType = tagdef.getTagType();
         } else {
            // Without a tag definition the tagged value's actual tag type decides how its value is
            // read.
            tagType = taggedValue.getActualTagType();
         }
         
         if (tagdef == null) {
            switch (column) {
               case 0:
                  return taggedValue.getDisplayName();
               case 1:{
                  if (taggedValue.getDataValues().isEmpty()){
                     List referenceValues = taggedValue.getReferenceValues();
                     if (referenceValues.isEmpty()){
                        return null;
                     } else {
                        return new ReferenceValue((IUmlModelElement)referenceValues.get(0));
                     }
                  }
                  Object value = taggedValue.getDataValues().get(0);
                  if (value instanceof UmlExpression) {
                     return ((UmlExpression)value).getBody();
                  } else {
                     return value;
                  }
               }
               case 2:{
                  if (taggedValue.getDataValues().isEmpty()){
                     return null; 
                  }
                  
                  Object value = taggedValue.getDataValues().get(0);
                  if (value instanceof UmlExpression) {
                     return ((UmlExpression)value).getLanguage();
                  } else {
                     return null;
                  }
               }
            }
         } else {
	         // Hier haben wir eine TagDefinition
	         switch (column) {
	            case 0:
	               return tagdef.getName();
	            case 1:{
	               if (tagType.equals(UmlTagType.ENUMERATION) ||
	                     tagType.equals(UmlTagType.REFERENCE)
	                  )
	               {
	                  ReferenceValue refValue;
	                  List referenceValues = taggedValue.getReferenceValues();
	                  if (referenceValues.isEmpty()){
	                     refValue = new ReferenceValue(null);
	                  } else {
	                     refValue = new ReferenceValue((IUmlModelElement)referenceValues.get(0));
	                  }
	                  return refValue;
	               }
	   
	               // With no data value yet, a typed row shows its type's default: 0 for INTEGER,
	               // false for BOOLEAN and one of the string defaults for the other types.
	               if (taggedValue.getDataValues().isEmpty()) {
	                  if (tagType.equals(UmlTagType.EXPRESSION)){
	                     return DEFAULT_STRING_VALUE;   
	                  } else if (tagType.equals(UmlTagType.EXPRESSION)){
	                     return DEFAULT_EXPRESSION_BODY;                     
	                  } else if (tagType.equals(UmlTagType.INTEGER)){
	                     return DEFAULT_INT;
	                  } else if (tagType.equals(UmlTagType.BOOLEAN)){
	                     return DEFAULT_BOOL;                  
	                  }
	                  return DEFAULT_EXPRESSION_LANGUAGE;
	               } else {
	                  if (tagType.equals(UmlTagType.EXPRESSION)){
	                     return ((UmlExpression)taggedValue.getDataValues().get(0)).getBody();
	                  } else {
		                  return taggedValue.getDataValues().get(0);
	                  }
	               }
	            }
	            case 2:
	               List dataValues = taggedValue.getDataValues();
	               if (dataValues.isEmpty()) {
	                  return DEFAULT_EXPRESSION_LANGUAGE;
	               }
	               // Here the definition's own tag type decides; only an expression data value has
	               // a language to show.
	               if (taggedValue.getType().getTagType().equals(UmlTagType.EXPRESSION)){
	                  return ((UmlExpression)dataValues.get(0)).getLanguage();
	               }
	               return DEFAULT_EXPRESSION_LANGUAGE;
	            // Only columns beyond the three defined ones reach this and get the tagged value
	            // itself.
	            default:
	               return taggedValue;
	         }
         }
         // Reached for untyped rows when the column is outside 0 to 2.
         return null;
      }

      /**
       * Writes an edited cell back into its tagged value. The tag type comes from the definition
       * when there is one, otherwise from the value itself. Integer text is parsed first,
       * reference and enumeration values are replaced whatever the column is, and the column then
       * decides between the value and the expression language. A failed cast, such as a non-String
       * arriving for an INTEGER row, is logged and the value is left as it was.
       */
      public void setValueAt(Object value, int row, int column)
      {
         Object convertedValue = value;
         try {
            UmlTaggedValue taggedValue = (UmlTaggedValue)m_vectorTaggedValues.elementAt(row);
            IUmlTagDefinition tagDef = taggedValue.getType();
            UmlTagType tagType;
            if (tagDef != null){
               tagType = tagDef.getTagType();
            } else {
               tagType = taggedValue.getActualTagType();
            }           
            
            // Rows with no tag type are not written; isCellEditable already refuses to edit them.
            if (tagType == null){
               ADebug.println("UMLTaggedValuesTable.TaggedValuesTableModel.setValueAt(): Hier d\u00fcrften wir gar nicht landen!");
               return;
            }

            // Integer-Werte kommen vom Editor als String
            if (tagType.equals(UmlTagType.INTEGER)){
               try {
                  convertedValue = new Integer((String)value);
               } catch (NumberFormatException e) {
                  // ungueltige Eingabe: nichts setzen
                  return;
               }               
            }
            
            
            if (tagType.equals(UmlTagType.ENUMERATION) ||
                  tagType.equals(UmlTagType.REFERENCE)
               )
            {
               // Existing references are cleared before adding, so at most one remains; any input
               // other than a ReferenceValue leaves the value with no reference at all.
               taggedValue.removeAllReferenceValues();

               if (value instanceof ReferenceValue){
                  ReferenceValue refValue = (ReferenceValue)value;
                  if (refValue.getReference() != null){
                     taggedValue.addReferenceValue(refValue.getReference());
                  }
               }

               return;
            }
            
            switch (column) {
               case 0:
                  break;
               case 1:
	                       
                  // In the value column an expression keeps its language and only its body is
                  // replaced; every other type replaces the data values with the single new value.
                  if (tagType.equals(UmlTagType.EXPRESSION)){
                     saveExpression(convertedValue, taggedValue, true /*isBody*/);
	               } else {
                     updateDataValues(taggedValue, convertedValue);
	               }
                  break;
               // Only EXPRESSION rows can be edited in this column, and saveExpression checks the
               // type again before writing.
               case 2:
                  // die Sprach-Column ist nur fuer Expressions editierbar
                  saveExpression(convertedValue, taggedValue, false /* isBody */);
                  break;
               }
            }
          catch (ClassCastException e) {
             ADebug.println("Hier hat ein Cast nicht funktioniert: "+
                            "UMLTaggedValuesTable.TaggedValuesTableModel.setValueAt()");
             return;
          }
        }
      
     /**
      * Builds a new expression from the current one, changing either its body or its language; a
      * value with no expression starts from the default body and language. For example, body "x>0"
      * with language L becomes ("x>0", M) when the language M is entered. The data values are
      * written only when the new expression differs from the current one by equals.
      */
     private void saveExpression(Object value,UmlTaggedValue taggedValue,boolean isBody)
     {
        UmlTagType tagType = taggedValue.getType() != null ? taggedValue.getType().getTagType() : taggedValue.getActualTagType();
        if (UmlTagType.EXPRESSION.equals(tagType)){
           List dataValues = taggedValue.getDataValues();
           UmlExpression currentExpression;
           if (dataValues.isEmpty()){
              // erzeuge eins mit default value
              currentExpression = UmlExpression.create(DEFAULT_EXPRESSION_BODY, DEFAULT_EXPRESSION_LANGUAGE);
           } else {
              currentExpression = (UmlExpression)dataValues.get(0);
           }
           UmlExpression newExpression;
           if (isBody) {
              newExpression = UmlExpression.create((String)value, currentExpression.getLanguage());
           } else {
              newExpression = UmlExpression.create(currentExpression.getBody(), (String)value);
           }
           if (!currentExpression.equals(newExpression)){
              updateDataValues(taggedValue, newExpression);
           }
        }
     }
	 
     /**
      * Replaces all data values with a one-element list, so any data values after the first are
      * dropped.
      */
     private void updateDataValues(UmlTaggedValue taggedValue, Object value){
        ArrayList dataValues = new ArrayList(1); 
        dataValues.add(value);
        taggedValue.setDataValues(dataValues);
     }
  }  
}
