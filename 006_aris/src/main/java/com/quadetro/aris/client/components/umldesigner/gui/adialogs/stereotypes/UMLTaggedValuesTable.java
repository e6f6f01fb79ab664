/*
 * Shows and edits the tagged values of one UML model element in a three-column table of name,
 * value and expression language. The constructor copies the element's tagged values into a local
 * vector, which is the row source for the inner table model and for the per-row choice of renderer
 * and editor. Adding, removing and typing a tagged value change both the model element and that
 * vector, then fire table events. Edits reach the model's setValueAt, which stores strings,
 * integers, booleans and expressions as data values and enumeration or reference choices as
 * reference values, with ReferenceValue wrapping referenced elements so the two kinds can be told
 * apart.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Besides the base table duties, it implements Observing: update() commits any running edit and
 * then repaints every row from the current tagged values.
 */
public class UMLTaggedValuesTable extends UMLBaseTable implements Observing {

    // -------------------- variables ---------------

    private Vector m_vectorTaggedValues = null;


    /**
     * The model is an inner class and reads m_vectorTaggedValues directly, so it holds no copy of
     * the rows.
     */
    private UMLTaggedValueTableModel  m_TaggedValuesModel;

    /**
     * The element whose tagged values are shown; additions and removals are applied to it as well
     * as to the local vector, which keeps both in step.
     */
    private IUmlModelElement m_modelElement = null;

    /**
     * Editable combo shared by column 2's editor, filled once with the languages for the context
     * locale; being editable, it also accepts a language typed in that is not in the list.
     */
    private JComboBox m_comboLanguages = null;

    /**
     * Header texts for columns 0 to 2; its length is the model's column count, so a new column
     * needs this array and m_nColumnWiths enlarged together.
     */
    final String[] m_colNames = new String[3];

    /**
     * Static, so widths recorded by saveSize carry over to every table of this class created later
     * in the same JVM; filled with 180, 180, 80 by the first constructor call.
     */
    private static int[] m_nColumnWiths = null;      

    /**
     * Defaults used both for new tagged values in addNewElement and by getValueAt and
     * saveExpression when a typed tag has no data value yet.
     */
    private static String  DEFAULT_STRING_VALUE = "";
    private static String  DEFAULT_EXPRESSION_BODY = "";
    private static String  DEFAULT_EXPRESSION_LANGUAGE = "";
    private static Integer DEFAULT_INT = new Integer(0);
    private static Boolean DEFAULT_BOOL = Boolean.FALSE;
    
    /**
     * One comparator instance, reused by every sortValues call.
     */
    private TaggedValuesComparator taggedValuesComparator = new TaggedValuesComparator();

    // -------------------- constructor ---------------

    public UMLTaggedValuesTable(UmlDesignerContext context, IUmlModelElement modelElement, 
            UMLBasePropertyDialogHandler handler) {

        // The base constructor must run first, because m_Res and m_context used below are
        // inherited from the base table.
        super(context,handler);

        m_colNames[0] = m_Res.getString("ID_PROPERTY_DLG_COL_NAME.TBT");
        m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_VALUE.TBT");
        m_colNames[2] = m_Res.getString("ID_PROPERTY_DLG_COL_LANGUAGE.TBT");

        m_modelElement = modelElement;
        // Rows keep the order returned by getTaggedValues until addNewElement calls sortValues.
        m_vectorTaggedValues = new Vector();
        Iterator it = m_modelElement.getTaggedValues().iterator();
        while(it.hasNext())
            m_vectorTaggedValues.add(it.next());
        
        m_comboLanguages = new JComboBox();
        m_comboLanguages.setRenderer(new AComboBoxRenderer());
        m_comboLanguages.setEditable(true);
        for (String s : UmlExpression.getLanguages(m_context.getLocale())) {
            String language = (String)s;
            m_comboLanguages.addItem(language);
        }

        // The read-only flag from the handler goes to the base model; its isCellEditable result is
        // combined with the column and tag-type rules in the model below.
        m_TaggedValuesModel = new UMLTaggedValueTableModel( handler.getAdditionalData().m_bReadOnly );
        setModel(m_TaggedValuesModel);

        // Only the first table fills the shared widths; later tables reuse whatever saveSize
        // recorded.
        if (m_nColumnWiths == null)
            m_nColumnWiths  = new int[] { 180, 180, 80 };

        getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);
        getColumnModel().getColumn(0).setCellRenderer(UMLMultilineRenderer.getInstance());

        // Column 1 gets no column-level renderer or editor, so the table falls back to the
        // class-based defaults registered below, except for enumeration rows, which the
        // getCellRenderer and getCellEditor overrides handle.
        getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);

        getColumnModel().getColumn(2).setPreferredWidth(m_nColumnWiths[2]);
        // Column 2 edits through the shared language combo; isCellEditable allows this only on
        // rows whose tag type is EXPRESSION.
        getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(m_comboLanguages));
        getColumnModel().getColumn(2).setCellRenderer(new ComboboxOrDisabledCellRenderer());

        // Default editors and renderers keyed by value class; ReferenceValue is a class of its own
        // so reference cells get the browse editor and renderer instead of the text ones.
        setDefaultEditor( String.class,       new UMLMultilineEditor(this,true) );
        setDefaultRenderer( String.class,     UMLMultilineRenderer.getInstance() );

        setDefaultEditor( Integer.class, new IntegerCellEditor(this) );
        setDefaultRenderer( Integer.class, UMLIntegerCellRenderer.getInstance() );

        setDefaultEditor( Boolean.class, new BooleanCellEditor(this) );
        setDefaultRenderer( Boolean.class, UMLBooleanCellRenderer.getInstance() );

        setDefaultEditor( ReferenceValue.class, new BrowseReferenceCellEditor() );
        setDefaultRenderer( ReferenceValue.class, new BrowseReferenceCellRenderer() );

        requestFocus();
    };

    // IMPLEMENTIERUNG ABSTRAKTE METHODE von UMLBaseTable

    public void saveSize() {
        // Copies the current widths of all columns into the shared static array; it relies on the
        // table having as many columns as the array has entries, three here.
        for (int i=0; i<m_nColumnWiths.length; i++)
            m_nColumnWiths[i] = getColumnModel().getColumn(i).getWidth();
    }

    public void addNewElement() {
        // Passing null asks for definitions of every tag type.
        ArrayList defs =
                getNotAssignedTagDefinitions(null);
        // With no free definition the user only sees a notice, and nothing is added.
        if (defs.isEmpty()) {
            String text = (String) m_Res.getString("NOASSIGNABLETAGDEFSDIALOG.Text.STR");
            String title = (String) m_Res.getString("NOASSIGNABLETAGDEFSDIALOG.Title.DBT");
            AOptionPane.showMessageDialog(m_context.getParentFrame(), text, title, JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        Object[] possibilities = defs.toArray();

        String text = (String) m_Res.getString("ASSIGNTAGGEDVALUEDIALOG.Text.STR");
        String title = (String) m_Res.getString("ASSIGNTAGGEDVALUEDIALOG.Title.DBT");

        // The list is known to be non-empty here, so possibilities[0] is a valid preselection; a
        // null result means the dialog was cancelled.
        Object chosenDef = AOptionPane.showInputDialog(m_context.getParentFrame(), text, title, possibilities,
                possibilities[0]);

        if (chosenDef == null)
            return;

        // The cast holds because getNotAssignedTagDefinitions only adds UmlTagDefinition objects.
        UmlTagDefinition def = (UmlTagDefinition) chosenDef;

        final String name = def.getName();

        // The tagged value takes the definition's name and then the definition as its type, so the
        // name column later shows the definition name.
        IUmlTaggedValue tag = getElementFactory().createTaggedValue(name, null);
        tag.setType(def);

        //---Default-Werte fuer Umls
        ArrayList dataValues = new ArrayList();
        // One default data value per simple type; ENUMERATION and REFERENCE tags get none because
        // their value lives in reference values, and setDataValues is skipped when the list stays
        // empty.
        if (def.getTagType().equals(UmlTagType.STRING))
            dataValues.add(DEFAULT_STRING_VALUE);
        else if (def.getTagType().equals(UmlTagType.INTEGER)) 
            dataValues.add(DEFAULT_INT);
        else if (def.getTagType().equals(UmlTagType.BOOLEAN)) 
            dataValues.add(DEFAULT_BOOL);
        else if (def.getTagType().equals(UmlTagType.EXPRESSION)) 
            dataValues.add(UmlExpression.create(DEFAULT_EXPRESSION_BODY, DEFAULT_EXPRESSION_LANGUAGE));
        if (dataValues.size() > 0)
            tag.setDataValues(dataValues);

        // The new tag goes into the model element and the local vector alike, keeping rows and
        // element in step.
        m_modelElement.addTaggedValue(tag);
        m_vectorTaggedValues.add(tag);

        // Sorting can move the new tag, so its row is looked up afterwards; with rows [b, d] and a
        // new tag defined as c, the sort gives [b, c, d] and row 1 is announced as inserted and
        // selected.
        sortValues();
        int row = m_vectorTaggedValues.indexOf(tag);
        m_TaggedValuesModel.fireTableRowsInserted(row, row);

        setSelectionAndFocus(row, 0);
    }

    /**
     * Copies the vector into an array, sorts it with taggedValuesComparator and replaces the field
     * with a new vector in sorted order.
     */
    public void sortValues() {
        IUmlTaggedValue[] array = new IUmlTaggedValue[m_vectorTaggedValues.size()];
        Iterator it = m_vectorTaggedValues.iterator();
        int i=0;
        while(it.hasNext())
            array[i++] = (IUmlTaggedValue)it.next();
        Arrays.sort(array,taggedValuesComparator);
        m_vectorTaggedValues = new Vector(Arrays.asList(array));
    }
    
    /**
     * Typed tagged values come before untyped ones; typed ones are ordered by definition name,
     * untyped ones by their own name. For example, values defined by "b" and "a" and an untyped
     * "x" sort as a, b, x. A definition whose name is null or empty counts as untyped.
     */
    private class TaggedValuesComparator implements Comparator {
        
        public int compare(Object left, Object right) {
            IUmlTaggedValue a = (IUmlTaggedValue)left;
            IUmlTaggedValue b = (IUmlTaggedValue)right;
            IUmlTagDefinition defA = a.getType();
            IUmlTagDefinition defB = b.getType();
            String nameA = "";
            String nameB = "";
            if (defA != null) {
                nameA = defA.getName();
                if (nameA == null) {
                    nameA = "";
                }
            }
            if (defB != null) {
                nameB = defB.getName();
                if (nameB == null) {
                    nameB = "";
                }
            }
            if (nameA.equals("") && nameB.equals("")) {
                // Both untyped: their own names decide, by String.compareTo.
                return a.getName().compareTo(b.getName());
            } else if (nameA.equals("")) {
                return 1;
            } else if (nameB.equals("")) {
                return -1;
            } else {
                return nameA.compareTo(nameB);
            }
        }
        
    }
    
    /**
     * Returns the element's allowed definitions that it does not already use, keeping only those
     * of expectedTagType unless it is null; the result may be empty but never null.
     */
    private ArrayList getNotAssignedTagDefinitions(UmlTagType expectedTagType) {
        ArrayList listDefs = new ArrayList();
        List allowed = m_modelElement.getAllowedTagDefinitions();
        for (UmlTagDefinition def : (List<UmlTagDefinition>) allowed) {
            if (expectedTagType != null && !expectedTagType.equals(def.getTagType()))
                continue;
            // A definition that already has a tagged value on this element is skipped, so one
            // definition is never assigned twice.
            if ( m_modelElement.getTaggedValue(def) != null )
                continue;
            listDefs.add(def);
        }
        return listDefs;
    }

    /**
     * Required by the base table; this table has no browse-to-add action.
     */
    public void addBrowseElement() { // nichts
    }

    /**
     * Precondition: a row is selected, since the selected index is used directly as the vector
     * index.
     */
    public void removeElement() {
        int selectedRow = getSelectedRow();

        UmlTaggedValue tag = (UmlTaggedValue) m_vectorTaggedValues.get(selectedRow);
        // The tag is first detached from the element and then deleted, before its row leaves the
        // vector.
        m_modelElement.removeTaggedValue(tag);
        tag.delete();

        m_vectorTaggedValues.removeElementAt(selectedRow);

        // Fired only after the vector shrank, so the model's row count already matches the event.
        m_TaggedValuesModel.fireTableRowsDeleted(selectedRow, selectedRow);

        if (!m_vectorTaggedValues.isEmpty()) {
            // Selects the row that slid into the gap, or the new last row when the last one was
            // removed; with three rows, removing row 2 leaves size 2 and selects row 1, while
            // removing row 0 selects the new row 0.
            int index = (selectedRow == m_vectorTaggedValues.size() ? selectedRow - 1 : selectedRow);
            setSelectionAndFocus(index, 0);
        }
    }

    /**
     * Required by the base table; rows follow sort order and cannot be moved.
     */
    public void moveElement(int moving) { // nichts
    }

    /**
     * Lets the user give an untyped tagged value a definition that matches its actual tag type;
     * for already typed values it does nothing.
     */
    public void editProperties() {
        int selectedRow = getSelectedRow();
        UmlTaggedValue tag = (UmlTaggedValue) m_vectorTaggedValues.get(selectedRow);
        if (tag.getType() != null)
            return;

        // Filtering by the actual tag type keeps the stored data values compatible with the chosen
        // definition.
        ArrayList defs = getNotAssignedTagDefinitions(tag.getActualTagType());
        if (defs.isEmpty()) {
            String text = (String) m_Res.getString("NOASSIGNABLETAGDEFSDIALOG2.Text.STR");
            String title = (String) m_Res.getString("NOASSIGNABLETAGDEFSDIALOG.Title.DBT");
            AOptionPane.showMessageDialog(m_context.getParentFrame(), text, title, JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        Object[] possibilities = defs.toArray();

        String text = (String) m_Res.getString("ASSIGNTAGGEDVALUEDIALOG.Text.STR");
        String title = (String) m_Res.getString("ASSIGNTAGGEDVALUEDIALOG.Title.DBT");

        Object chosenDef = AOptionPane.showInputDialog(m_context.getParentFrame(), text, title, possibilities, possibilities[0]);

        if (chosenDef == null)
            return;

        // After typing, getValueAt reads name and tag type from the definition; the row is not
        // re-sorted here.
        tag.setType((UmlTagDefinition) chosenDef);

        // A full refresh, since the name, the value kind and the editability of the row may all
        // change.
        m_TaggedValuesModel.fireTableDataChanged();
    }

    /**
     * Commits a running cell edit so its value is written to the tagged value before saving; the
     * result is always null.
     */
    public String canSaveData() {
        if (isEditing())
            getCellEditor().stopCellEditing();
        return null;
    }

    // IMPLEMENTIERUNG INTERFACE OBSERVING

    public void update(UpdateHint hint) {
        // The running edit is committed first so it is written against the row it was started on,
        // then every row is refreshed.
        if (isEditing())
            getCellEditor().stopCellEditing();

        m_TaggedValuesModel.fireTableDataChanged();
    }

    /**
     * Precondition: a row is selected; the browse editor uses this to find the tag it edits.
     */
    public IUmlModelElement getSelectedElement() {

        int selectedRow = getSelectedRow();

        return (IUmlTaggedValue) m_vectorTaggedValues.get(selectedRow);
    }

    /**
     * Only value cells of enumeration rows get a special renderer; the row bound check hands out
     * the default for rows the vector does not have.
     */
    public TableCellRenderer getCellRenderer(int row, int column) {
        if (column != 1 || row >= m_vectorTaggedValues.size())
            return super.getCellRenderer(row, column);

        IUmlTaggedValue element = (IUmlTaggedValue) m_vectorTaggedValues.get(row);
        if (hasEnumerationTagType(element))
            return createComboBoxRenderer(element, row, column);
        return super.getCellRenderer(row, column);
    }

    /**
     * Builds a fresh combo editor for each enumeration value cell, so it always lists the current
     * literals; every other cell gets the normal editor.
     */
    public TableCellEditor getCellEditor(int row, int column) {
        if (column != 1 || row >= m_vectorTaggedValues.size())
            return super.getCellEditor(row, column);

        IUmlTaggedValue element = (IUmlTaggedValue) m_vectorTaggedValues.get(row);
        if (hasEnumerationTagType(element))
            return createComboBoxEditor(element, row, column);
        return super.getCellEditor(row, column);
    }

    /**
     * Only the definition's tag type counts here, so untyped rows never use the enumeration combo.
     */
    private boolean hasEnumerationTagType(IUmlTaggedValue element) {
        return element.getType() != null && element.getType().getTagType() == UmlTagType.ENUMERATION;
    }

    /**
     * The combo holds just the first reference value, so it shows the chosen literal and nothing
     * else; row and column are not used, and each call creates a new combo that the returned
     * renderer restyles on every paint.
     */
    private TableCellRenderer createComboBoxRenderer(IUmlTaggedValue element, int row, int column) {
        final JComboBox comboBox = new JComboBox();
        if (element.getReferenceValues().size() > 0)
            comboBox.addItem(element.getReferenceValues().get(0));
        return new TableCellRenderer() {
            public Component getTableCellRendererComponent(
                JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {

                if (isSelected) {
                    comboBox.setForeground(table.getSelectionForeground());
                    comboBox.setBackground(table.getSelectionBackground());
                } else {
                    comboBox.setForeground(table.getForeground());
                    comboBox.setBackground(table.getBackground());
                }

                if (hasFocus) {
                    comboBox.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
                } else {
                    comboBox.setBorder(BorderFactory.createEmptyBorder(1,1,1,1));
                }

                return comboBox;
            }
        };
    }

    /**
     * Lists every literal of the definition's reference enumeration, each wrapped in a
     * ReferenceValue so setValueAt stores it as a reference; without an enumeration the combo is
     * empty.
     */
    private TableCellEditor createComboBoxEditor(IUmlTaggedValue element, int row, int column) {
        List values = new ArrayList();
        ReferenceValue selectedValue = null; 
        if (element.getType().getReferenceEnumeration() != null) {
            List literals = element.getType().getReferenceEnumeration().getLiterals();

            IUmlModelElement selectedReference = null; 
            if (element.getReferenceValues().size() > 0)
                selectedReference = (IUmlModelElement)element.getReferenceValues().get(0);
            
            for (int i=0; i<literals.size(); i++) {
                IUmlEnumerationLiteral literal = (IUmlEnumerationLiteral)literals.get(i);
                ReferenceValue tempValue = new ReferenceValue(literal);
                values.add(tempValue);
                // Identity comparison: the literal counts as selected only if it is the very
                // object stored as the first reference value.
                if (literal == selectedReference)
                    selectedValue = tempValue;
            }
        }

        final AComboBox editor = new AComboBox(values.toArray());
        if (selectedValue != null) 
            editor.setSelectedItem(selectedValue);
        editor.setRenderer(new AComboBoxRenderer());
        // DefaultCellEditor hands back the selected ReferenceValue, which setValueAt handles in
        // its ENUMERATION branch.
        return new DefaultCellEditor(editor);
    }

    // CELLEDITOR FUER DEN STEREOTYPE VALUES

    private static class IntegerCellEditor extends UMLBaseCellEditor {

        /**
         * Text field of the current edit; created anew on each getTableCellEditorComponent call.
         */
        private ATextField m_editor = null;

        /**
         * Value the cell held when editing began; null shows the default 0.
         */
        protected Integer m_value = null; // Datenwert

        public IntegerCellEditor(UMLBaseTable baseTable) {
            super(baseTable);
        }

        /**
         * Commits any running edit, swaps the old focus listener for a new one, registers the base
         * table as listener, selects the row and returns a new filtered text field inside a scroll
         * pane that shows the current value or 0.
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

            if (table.isEditing())
                table.getCellEditor().stopCellEditing(); // Es wird bereits editiert

            this.container = table;

            // Killing the previous listener leaves only one focus listener active per editor.
            if (m_focusListener != null)
                m_focusListener.kill();

            m_focusListener = new AFocusListener(this);

            m_value = (Integer) value; // Datenwert uebergeben

            addCellEditorListener(m_baseTable);

            table.setRowSelectionInterval(row, row); // Zeile wird selektiert
            // Shown when the cell has no value yet, e.g. a null value displays "0".
            Integer edit = new Integer(0); // Default

            // Editor und Scrollpane erzeugen
            m_editor = new ATextField();
            ATextFieldFilter filter = new ATextFieldFilter(false);

            m_editor.setDocument(filter);
            m_editor.setHorizontalAlignment(SwingConstants.LEFT);
            m_editor.setBorder(BorderFactory.createEmptyBorder()); // Rand weglassen
            m_editor.setForeground(table.getForeground()); // Farben
            m_editor.setBackground(table.getBackground());

            JScrollPane scrollpane = new JScrollPane(m_editor, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER); // Scrollpane des Editfelds

            if (m_value != null) { // wenn bereits ein Wert vorhanden ist
                edit = (Integer) m_value;
                m_editor.setEnabled(true);
            }

            m_editor.setText(edit.toString()); // Text in Editor uebertragen

            // The scroll pane, not the text field, becomes the editor component the table shows.
            editorComponent = scrollpane;

            // Fokus-Listener fuer Component
            addFocusListener(editorComponent);

            return editorComponent;
        }

        /**
         * Returns the text, not an Integer; setValueAt parses it, so "42" stores 42 while "4x"
         * raises NumberFormatException there and leaves the stored value as it was.
         */
        public Object getCellEditorValue() {
            if (m_editor != null)
                return m_editor.getText();
            return DEFAULT_STRING_VALUE;
        }

    }

    /**
     * For EXPRESSION rows it paints a one-item combo with the language; for other rows an empty
     * panel, grey (220, 220, 220) unless the row is selected, which marks the language cell as not
     * editable.
     */
    private class ComboboxOrDisabledCellRenderer implements TableCellRenderer {
        public Component getTableCellRendererComponent(
            JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {

            // Uses the actual tag type, as isCellEditable does, so the look of the cell matches
            // whether it can be edited.
            UmlTagType tagType = ((UmlTaggedValue)m_vectorTaggedValues.elementAt(row)).getActualTagType();

            JComponent renderer = null;
            Color disabledColor = null;
            if (tagType != null && tagType.equals(UmlTagType.EXPRESSION)) {
                JComboBox comboRenderer = new JComboBox();
                comboRenderer.addItem(value);
                renderer = comboRenderer;                
            }

            if (renderer == null) {
                renderer = new JPanel();
                disabledColor = new Color(220,220,220);
            }

            // Selection colours win over the grey, so a selected non-expression row looks like any
            // selected cell.
            if (isSelected) {
                renderer.setForeground(table.getSelectionForeground());
                renderer.setBackground(table.getSelectionBackground());
            } else {
                renderer.setForeground(table.getForeground());
                if (disabledColor == null) {
                    disabledColor = table.getBackground();
                }
                renderer.setBackground(disabledColor);
            }

            if (hasFocus) {
                renderer.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
            } else {
                renderer.setBorder(BorderFactory.createEmptyBorder(1,1,1,1));
            }

            return renderer;
        }
    }

    /**
     * Same lifecycle as IntegerCellEditor but with a check box; it returns a Boolean, which
     * setValueAt stores unchanged as the single data value.
     */
    private static class BooleanCellEditor extends UMLBaseCellEditor {

        private JCheckBox m_editor = null;

        public BooleanCellEditor(UMLBaseTable baseTable) {
            super(baseTable);
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

            if (table.isEditing())
                table.getCellEditor().stopCellEditing(); // Es wird bereits editiert

            this.container = table;

            if (m_focusListener != null)
                m_focusListener.kill();

            m_focusListener = new AFocusListener(this);

            addCellEditorListener(m_baseTable);

            table.setRowSelectionInterval(row, row); // Zeile wird selektiert
            // Shown unchecked when the cell has no value.
            Boolean edit = Boolean.FALSE; // Default

            // Editor und Scrollpane erzeugen
            m_editor = new JCheckBox();

            m_editor.setBorder(BorderFactory.createEmptyBorder()); // Rand weglassen
            m_editor.setForeground(table.getForeground()); // Farben
            m_editor.setBackground(table.getBackground());

            JScrollPane scrollpane = new JScrollPane(m_editor, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER); // Scrollpane des Editfelds

            if (value != null) { // wenn bereits ein Wert vorhanden ist
                edit = (Boolean) value;
                m_editor.setEnabled(true);
            }

            m_editor.setSelected(edit.booleanValue());

            editorComponent = scrollpane;

            // Fokus-Listener fuer Component
            addFocusListener(editorComponent);

            return editorComponent;
        }

        /**
         * Before the first edit no check box exists, and false is returned.
         */
        public Object getCellEditorValue() {
            if (m_editor != null)
                return new Boolean(m_editor.isSelected());
            return Boolean.FALSE;
        }

    }

    /**
     * Edits ReferenceValue cells: the browse button picks an element of the definition's reference
     * type, the remove button clears the reference, and the result is kept in m_value, which
     * getCellEditorValue returns.
     */
    private class BrowseReferenceCellEditor extends EditButtonCellEditor {

        // Variablen
        private ReferenceValue m_value;

        // Konstruktor

        public BrowseReferenceCellEditor() {

            // Without a dialog factory or a browse dialog the browse button is disabled, so
            // browsing is reached only when the dialog exists.
            if (m_context.getDialogFactory() == null
                    || m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context) == null)
                // Browse-Button Deaktivieren, Dialog wird nicht unterstuetzt...
                m_textfield.getBrowseButton().setEnabled(false);
        } // Constr.

        /** Abstract Methode die Browse-Button realisieren **/

        protected void doActionOnBrowseButton() {
            IUmlElement element = null;

            // 1. Welches Element ist selektiert
            UmlTaggedValue selectedTaggedValue = (UmlTaggedValue) getSelectedElement();

            // 2. Welchen RefTyp hat der reference-Type
            UmlMetaclass umlType = null;
            // Untyped tags have no reference type, so they fall into the notice below.
            if (selectedTaggedValue.getType() != null)
                umlType = selectedTaggedValue.getType().getReferenceType();

            if (umlType == null) {
                // Kein referenceType - Abbruch mit Meldung
                String text = (String) m_Res.getString("NOREFTYPEAVAILABLE.Text.STR");
                String title = (String) m_Res.getString("NOREFTYPEAVAILABLE.Title.DBT");
                AOptionPane.showMessageDialog(m_context.getParentFrame(), text, title, JOptionPane.INFORMATION_MESSAGE);
                return;
            }

            // 3. Ausgewaehlten Typ browsen
            IBrowseForUmlElementDlg dlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
            try {
                // The wait cursor is cleared in finally, so it does not stay on if browsing
                // throws.
                AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
                UmlMetaclass[] types = { umlType };
                ArrayList initObjList = new ArrayList();
                Iterator iter = selectedTaggedValue.getReferenceValues().iterator();
                // Only the first current reference is passed as the initial selection.
                if (iter.hasNext()) { // es reicht auch nur ein eintrag
                    initObjList.add(iter.next());
                }

                element = dlg.browseElements("", types, 0, null, false, initObjList, false);
            } finally {
                AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
            } // try

            // A null result keeps m_value unchanged.
            if (element == null)
                return; // alles beim alten...

            // Only model elements can be stored as references; anything else is logged to standard
            // output and ignored.
            if (element instanceof IUmlModelElement) {
                m_value = new ReferenceValue((IUmlModelElement) element);
            } else {
                System.out.println("UMLTaggedValuesTable::doActionOnBrowseButton: UmlModelElement wurde erwartet!");
                return;
            }

        }

        /** Abstract Methode die Remove-Button realisieren **/
        protected void doActionOnRemoveButton() {
            // A ReferenceValue with a null reference makes setValueAt remove all references and
            // add none.
            m_value = new ReferenceValue(null);
        }

        /** setzt die Werte **/
        protected Component setValues(Object value) {
            // Normalizes the incoming value: a missing value, a non-ReferenceValue and a null
            // reference all give an empty label and ReferenceValue(null), so m_value is never null
            // after this.
            if (value == null || !(value instanceof ReferenceValue)) {
                // Kein Wert gesetzt, Textfeldlabel ist leer
                m_textfield.getLabel().setText("");
                m_value = new ReferenceValue(null);
            } else {
                m_value = (ReferenceValue) value;
                IUmlModelElement referencedElement = m_value.getReference();
                if (referencedElement != null) {
                    m_textfield.getLabel().setText(referencedElement.getName());
                } else {
                    m_textfield.getLabel().setText("");
                    m_value = new ReferenceValue(null);
                }
            }

            return m_textfield;
        }

        public Object getCellEditorValue() {
            return m_value;
        }
    } // Class

    private class BrowseReferenceCellRenderer extends EditButtonCellRenderer {
        public BrowseReferenceCellRenderer() {
        } // Constr.

        /**
         * Same display rules as the editor's setValues, but it keeps no value.
         */
        protected JComponent setValues(Object value) {
            if (value == null || !(value instanceof ReferenceValue)) {
                // Kein Wert gesetzt, Textfeldlabel ist leer
                m_textfield.getLabel().setText("");
            } else {
                ReferenceValue refValue = (ReferenceValue) value;
                IUmlModelElement referencedElement = refValue.getReference();
                if (referencedElement != null) {
                    m_textfield.getLabel().setText(referencedElement.getName());
                } else {
                    m_textfield.getLabel().setText("");
                }
            }

            return m_textfield;
        }

    } // Class

    // --------------------- TableModel ---------------------------------

    class UMLTaggedValueTableModel extends UMLTableModel {

        /**
         * The read-only flag is handled by the base model and used through super.isCellEditable.
         */
        public UMLTaggedValueTableModel(boolean bReadOnly) {
            super(bReadOnly);
        }

        // IMPLEMENTIETRUNG DER ABSTRAKTEN METHODEN VON ABSTRACTTABLEMODEL

        public String getColumnName(int column) {
            return m_colNames[column];
        }

        public int getColumnCount() {
            return m_colNames.length;
        }

        /**
         * Guards the null case for any call that happens before the vector is created.
         */
        public int getRowCount() {
            if (m_vectorTaggedValues != null)
                return m_vectorTaggedValues.size();

            return 0;
        }

        /**
         * Editable only when the base model allows it, the column is not the name column and the
         * row has an actual tag type; the language column also needs EXPRESSION. For example, a
         * STRING row can edit column 1 but not column 2.
         */
        public boolean isCellEditable(int row, int column) {

            boolean isEditable = super.isCellEditable(row, column);

            isEditable = isEditable && (column != 0);
            
            UmlTagType tagType = ((UmlTaggedValue)m_vectorTaggedValues.elementAt(row)).getActualTagType();
            if (tagType == null)
                return false;
            
            if (column == 2 && !tagType.equals(UmlTagType.EXPRESSION))
                isEditable = false;
            
            return isEditable;
        }


        /**
         * Returns null when no row is selected.
         */
        protected IUmlElement getElementForSelectedCell() {
            int selectedRow = getSelectedRow();
            if (selectedRow < 0)
                return null; // sollte eigentlich nicht sein!!!
            return (IUmlTaggedValue) m_vectorTaggedValues.elementAt(selectedRow);
        }

        /**
         * Untyped rows show their display name, their first data value (an expression as its body)
         * or else their first reference wrapped in a ReferenceValue, and the expression language.
         * Typed rows show the definition name, a wrapped reference for ENUMERATION and REFERENCE
         * tags, otherwise the first data value or a type default, and the language.
         */
        public Object getValueAt(int row, int column) {
            Object returnValue = null;
            UmlTaggedValue value = (UmlTaggedValue) m_vectorTaggedValues.elementAt(row);
            
            IUmlTagDefinition def =  value.getType();
            
            UmlTagType tagType;
            if (def != null) {
                tagType = def.getTagType();
            } else {
                tagType = value.getActualTagType();
            }
            
            if (def == null) {
                switch (column) {
                case 0:
                    returnValue = value.getDisplayName();
                    break;
                case 1:
                    // An untyped value without data values shows its first reference, or null when
                    // it has none either.
                    if (value.getDataValues().isEmpty()) {
                        List references = value.getReferenceValues();
                        if (references.isEmpty()) {
                            returnValue = null;
                        } else {
                            returnValue = new ReferenceValue((IUmlModelElement)references.get(0));
                        }
                    } else {
                        returnValue = value.getDataValues().get(0);
                        if (returnValue instanceof UmlExpression) {
                            returnValue = ((UmlExpression)returnValue).getBody();
                        }
                    }
                    break;
                case 2:
                    if (value.getDataValues().isEmpty()) {
                        returnValue =  null;
                    } else {
                        Object me = value.getDataValues().get(0);
                        if (me instanceof UmlExpression) {
                            UmlExpression expr = (UmlExpression) me;
                            returnValue = expr.getLanguage();
                        } else {
                            returnValue =  null;
                        }
                    }
                    break;
                default:
                    returnValue = null;
                }
                return returnValue;
            } 
            
            switch (column) {
            case 0:
                returnValue = def.getName();
                break;
            case 1:
                if (tagType.equals(UmlTagType.ENUMERATION) || tagType.equals(UmlTagType.REFERENCE)) {
                    List references = value.getReferenceValues();
                    if (references.isEmpty()) {
                        // A typed reference cell always yields a ReferenceValue, holding null when
                        // no reference is set.
                        returnValue = new ReferenceValue(null);
                    } else {
                        returnValue = new ReferenceValue((IUmlModelElement)references.get(0));
                    }
                } else if (value.getDataValues().isEmpty()) {
                    if (tagType.equals(UmlTagType.EXPRESSION)) {
                        returnValue = DEFAULT_STRING_VALUE;
                    } else if (tagType.equals(UmlTagType.EXPRESSION)) {
                        returnValue = DEFAULT_EXPRESSION_BODY;
                    } else if (tagType.equals(UmlTagType.INTEGER)) {
                        returnValue = DEFAULT_INT;
                    } else if (tagType.equals(UmlTagType.BOOLEAN)) {
                        returnValue = DEFAULT_BOOL;
                    } else {
                        returnValue = DEFAULT_EXPRESSION_LANGUAGE;
                    }
                } else {
                    returnValue = value.getDataValues().get(0);
                    if (tagType.equals(UmlTagType.EXPRESSION)) {
                        UmlExpression expr = (UmlExpression) returnValue;
                        returnValue = expr.getBody();
                    }
                }
                break;
            case 2:
                returnValue =  null;
                List dataValues = value.getDataValues();
                if (dataValues.isEmpty()) {
                    returnValue = DEFAULT_EXPRESSION_LANGUAGE;
                } else {
                    UmlTaggedValue uValue = value;
                    // Only reached for typed rows, so getType() is not null here.
                    if (uValue.getType().getTagType().equals(UmlTagType.EXPRESSION)) {
                        UmlExpression expression = (UmlExpression)dataValues.get(0);
                        returnValue = expression.getLanguage();
                    } else {
                        returnValue =  DEFAULT_EXPRESSION_LANGUAGE;
                    }
                }
                break;
            default:
                // Columns beyond 2 return the tagged value itself.
                returnValue = value;
            }
            return returnValue;
        }

        /**
         * Resolves the tag type as getValueAt does, parses integers, replaces references for
         * ENUMERATION and REFERENCE tags and otherwise writes column 1 as data value or expression
         * body and column 2 as language; a failed cast is only logged, leaving the value
         * unchanged.
         */
        public void setValueAt(Object aValue, int row, int column) {
            Object value = aValue;
            try {
                UmlTaggedValue v = (UmlTaggedValue) m_vectorTaggedValues.elementAt(row);
                IUmlTagDefinition def =  v.getType();
                
                UmlTagType tagType;
                if (def != null)
                    tagType = def.getTagType();
                else 
                    tagType = v.getActualTagType();
                
                // Rows without an actual tag type are already blocked by isCellEditable.
                if (tagType == null) {
                    ADebug.println("UMLTaggedValuesTable.TaggedValuesTableModel.setValueAt(): Hier dürften wir gar nicht landen!");
                    return;
                }
                
                if (tagType.equals(UmlTagType.INTEGER)) {
                    try {
                        // Integer edits arrive as text; "42" becomes 42, while text that does not
                        // parse discards the edit without a message.
                        value = new Integer((String)value);
                    } catch (NumberFormatException ne) {
                        return;
                    }
                }
                
                if (tagType.equals(UmlTagType.ENUMERATION) || tagType.equals(UmlTagType.REFERENCE)) {
                    // All references are removed first, so a ReferenceValue(null) or any
                    // non-ReferenceValue simply clears the reference; at most one reference is
                    // left afterwards, whatever the column.
                    v.removeAllReferenceValues();
                    if (aValue instanceof ReferenceValue) {
                        ReferenceValue referenceValue = (ReferenceValue) aValue;
                        if (referenceValue.getReference() != null)
                            v.addReferenceValue(referenceValue.getReference());
                    }
                    return;
                }
                
                switch (column) {
                case 1:
                    if (tagType.equals(UmlTagType.EXPRESSION)) {
                        saveExpression(value, v, true);
                        return;
                    } else {
                        // Replaces all data values with the single new value.
                        updateDataValues(v, value);
                    }
                    break;
                case 2:
                    // saveExpression ignores a language edit on rows that are not EXPRESSION.
                    saveExpression(value, v, false);
                    break;
                default:
                    break;
                }
            } catch (ClassCastException cce) {
                ADebug.println("Hier hat ein Cast nicht funktioniert: UMLTaggedValuesTable.TaggedValuesTableModel.setValueAt()");
            } 
        }

        /**
         * Rebuilds the expression with one part changed, starting from the defaults if the tag has
         * no data value yet. It writes only when the new expression differs. For example, an
         * existing ("x", "OCL") with the language edited to "Java" stores ("x", "Java"). It only
         * acts when the tag type, from the definition if there is one, else the actual tag type,
         * is EXPRESSION.
         */
        private void saveExpression(Object value, UmlTaggedValue v, boolean newBodyValue) {
            UmlTagType tagType = v.getType() != null ? v.getType().getTagType() : v.getActualTagType();
            if (UmlTagType.EXPRESSION.equals(tagType)) {
                UmlExpression expression, newExpression;
                List dataValues = v.getDataValues();
                if (dataValues.isEmpty()) {
                    expression = UmlExpression.create(DEFAULT_EXPRESSION_BODY, DEFAULT_EXPRESSION_LANGUAGE);
                } else {
                    expression = (UmlExpression) dataValues.get(0);
                }
                
                if (newBodyValue) {
                    newExpression = UmlExpression.create((String)value, expression.getLanguage());
                } else {
                    newExpression = UmlExpression.create(expression.getBody(), (String)value);
                }
                
                if (!expression.equals(newExpression))
                    updateDataValues(v, newExpression);
            }
        }

        /**
         * Always writes a one-element list, discarding any further data values the tag had.
         */
        private void updateDataValues(UmlTaggedValue v, Object value) {
            ArrayList datavalues = new ArrayList(1);
            datavalues.add(value);
            v.setDataValues(datavalues);
        }
    }; // UMLTaggedValueTableModel

    /**
     * Wichtigste Information: Referenzwerte werden in der ReferenceValues der TaggedValue definiert.
     * DataValues sollen nur für Stringwerte, Boolean usw. benutzt werden.
     * ReferenceValue ist nötig, damit eine Unterscheidung in setValueAt() von referenzierten
     * und selbstdefinierten Werten uns dienlich sein kann. 
     */
    private static class ReferenceValue {
        /**
         * Null means "no reference"; getValueAt produces such values and setValueAt turns them
         * into an empty reference list.
         */
        private IUmlModelElement m_modelElement = null;
        
        public ReferenceValue(IUmlModelElement ele) {
            m_modelElement = ele;
        }
        
        public IUmlModelElement getReference() {
            return m_modelElement; 
        }
        
        /**
         * The text comes from the referenced element's own toString.
         */
        public String toString() {
            return m_modelElement.toString();
        }
    }
}
