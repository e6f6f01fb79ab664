/*
 * Table of an association's ends, one row per end, whose model reads and writes the end's
 * properties directly. The rows come from a Vector copied from the association's connections in
 * the constructor. The seven columns use shared combo boxes as editors. Multiplicity text that
 * fails to parse is kept per row in m_mapWrongValues, shown in red and returned instead of the
 * stored value, and it blocks the properties dialog for that row. moveElement keeps the Vector,
 * the error map and the association's own order in step. editProperties observes the end while its
 * dialog runs, so update refreshes the table.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLTableModel;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRangeFormatException;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.core.UmlAssociationEnd;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.awt.Color;
import java.awt.Component;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

public class UMLAssociationEndsTable extends UMLBaseTable implements Observing {
    
    /**
     * Row index equals Vector index, and every model method looks up the end by it; filled once in
     * the constructor and afterwards changed only by moveElement.
     */
    private Vector m_vectorAssociationEnds = null;
    private UMLAssociationEndsTableModel m_AssociationEndsModel;
    private IUmlAssociation m_association;
    
    /**
     * For columns 3, 5 and 6 setValueAt ignores the value it is passed and reads the editor text
     * or the selected item from these combos.
     */
    private JComboBox m_comboVisibility;
    private JComboBox m_comboMultiplicity;
    private JComboBox m_comboChangeability;
    
    /**
     * Indexed by model column; getColumnCount returns its length, so it fixes the table at seven
     * columns.
     */
    final String[] m_colNames = new String[7];
    /**
     * Static, so widths stored by saveSize in one table become the starting widths of every table
     * built later; null until the first constructor runs.
     */
    private static int[] m_nColumnWiths = null;    

    public UMLAssociationEndsTable(UmlDesignerContext context, IUmlAssociation association, UMLBasePropertyDialogHandler baseHandler) {
        
        super(context, baseHandler);
        
        m_colNames[0] = m_Res.getString("ID_PROPERTY_DLG_COL_NAME.TBT");
        m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_TYPE.TBT");
        m_colNames[2] = m_Res.getString("ID_PROPERTY_DLG_COL_NAVIGATEABLE.TBT");
        m_colNames[3] = m_Res.getString("ID_PROPERTY_DLG_COL_MULTIPLICITY.TBT");
        m_colNames[4] = m_Res.getString("ID_PROPERTY_DLG_COL_STATIC.TBT");
        m_colNames[5] = m_Res.getString("ID_PROPERTY_DLG_COL_CHANGEABILITY.TBT");
        m_colNames[6] = m_Res.getString("ID_PROPERTY_DLG_COL_VISIBILITY.TBT");
        
        m_association = association;
    
        // vector für AssociationEnds bekommen
        m_vectorAssociationEnds = new Vector();
        // Keeps the association's connection order, which setFeaturePosition in moveElement later
        // changes in step.
        for( Iterator it = m_association.getConnections().iterator(); it.hasNext() ; ) { 
            m_vectorAssociationEnds.add(it.next());
        }
        
        //*******************************************************************
        //******   ComboBoxen
        
        // Visibility Combobox
        m_comboVisibility = new JComboBox();
        m_comboVisibility.setName( AUMLDesignerDialogElementID.COMBOBOX_TABLECELL_VISIBILITY.toString());
        m_comboVisibility.setRenderer( new AComboBoxRenderer());
        // The items are EnumerationBase.Wrapper objects, which setValueAt unwraps for column 6;
        // the same holds for the changeability combo and column 5.
        for(Iterator it = UmlVisibilityKind.getWrappedInstances(m_context.getLocale()).iterator(); it.hasNext(); ) {
            m_comboVisibility.addItem( it.next());
        }
        
        // Multipilcity Combobox
        m_comboMultiplicity = new JComboBox();
        m_comboMultiplicity.setName( AUMLDesignerDialogElementID.COMBOBOX_TABLECELL_MULTIPLICITY.toString());
        // Offers the standard ranges as strings; because the combo is editable, any typed text
        // reaches setValueAt, where it is parsed.
        for(Iterator it = (new UmlMultiplicityFactory(m_context.getLocale())).getStandardMultiplicityRangesAsStrings().iterator(); it.hasNext(); ) {
            m_comboMultiplicity.addItem( it.next());
        }
        m_comboMultiplicity.setEditable( true);
        m_comboMultiplicity.setRenderer( new AComboBoxRenderer());

        // Changeability Combobox
        m_comboChangeability = new JComboBox();
        m_comboChangeability.setName( AUMLDesignerDialogElementID.COMBOBOX_TABLECELL_CHANGEABILITY.toString());
        m_comboChangeability.setRenderer( new AComboBoxRenderer());
        for(Iterator it = UmlChangeableKind.getWrappedInstances(m_context.getLocale()).iterator(); it.hasNext(); ) {
            m_comboChangeability.addItem( it.next());
        }
        
        //******************************************************************
        
        m_AssociationEndsModel = new UMLAssociationEndsTableModel(     baseHandler.getAdditionalData().m_bReadOnly);
                                                                             
        // The model is set before the column model is used below, because the columns are only
        // created once the model is in place.
        setModel( m_AssociationEndsModel);

        // breite der Spalten nach dem laden nur einmal setzen
        if( m_nColumnWiths == null) {
            // breite im Default-Modus
            m_nColumnWiths = new int[] { 120, 100, 60, 60, 60, 60, 80 };
        }
        
        getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);
        // Only the name column gets the multiline editor and renderer; the other columns use the
        // combos or the JTable defaults for their column class.
        getColumnModel().getColumn(0).setCellEditor(new UMLMultilineEditor(this, true));      
        getColumnModel().getColumn(0).setCellRenderer(UMLMultilineRenderer.getInstance());  
        getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);
        getColumnModel().getColumn(2).setPreferredWidth(m_nColumnWiths[2]);
        getColumnModel().getColumn(3).setPreferredWidth(m_nColumnWiths[3]);
        // The custom renderer shows invalid multiplicity text in red; the combo editor lets the
        // user pick a standard range or type one.
        getColumnModel().getColumn(3).setCellRenderer( new MultiplicityCellRenderer());
        getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(m_comboMultiplicity));      
        getColumnModel().getColumn(4).setPreferredWidth(m_nColumnWiths[4]);
        getColumnModel().getColumn(5).setPreferredWidth(m_nColumnWiths[5]);
        getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(m_comboChangeability));
        getColumnModel().getColumn(6).setPreferredWidth(m_nColumnWiths[6]);
        getColumnModel().getColumn(6).setCellEditor(new DefaultCellEditor(m_comboVisibility));
        
        requestFocus();
    }
    
    /**
     * Copies each column's current width into the shared static array; only widths copied here
     * carry over to tables created later.
     */
    public void saveSize() {
        // breiten der spalten speichern  -  im Standard-Modus
         for (int i=0; i < this.m_nColumnWiths.length; i++) {
            this.m_nColumnWiths[i] = getColumnModel().getColumn(i).getWidth();
        }
     } //saveSize
    
    /**
     * Left empty: UMLAssociationEndsPP keeps the add, browse and remove buttons disabled, so ends
     * are never added or removed from this table.
     */
    public void addNewElement() {
     
     }
    
    public void addBrowseElement() {
        
     }
    
    public void removeElement() {
        
    }
    
    /**
     * Swaps the selected end with its neighbour: nDirection 0 moves up (-1), any other value moves
     * down (+1). Example: row 1 with direction 0 gives target 0. The target is computed before
     * movePlausCheck but is only used after that check passes.
     */
    public void moveElement(int nDirection) {
        
        int nSelectedRow    = this.getSelectedRow();
        int nMove           = nDirection == 0 ? -1 : +1; 
        int nTargetPosition = nSelectedRow + nMove;
        
        if( !movePlausCheck( nDirection)) {
            return;
        }
        
        // Remove-then-insert works because the target is adjacent: moving row 1 down removes it,
        // so the old row 2 shifts to index 1, and inserting at 2 puts the moved end after it.
        UmlAssociationEnd associationEndAtOldTarget = (UmlAssociationEnd) m_vectorAssociationEnds.get( nSelectedRow);
        
        m_vectorAssociationEnds.removeElementAt( nSelectedRow);
        
        m_vectorAssociationEnds.add( nTargetPosition, associationEndAtOldTarget);
        
        // Invalid multiplicity texts are kept per row, so they swap with their rows.
        Object wrongInputValue = m_mapWrongValues.remove( nSelectedRow);
        Object otherWrongInputValue = m_mapWrongValues.remove( nTargetPosition);
        // Both entries are removed before either is put back, so the second put cannot overwrite
        // the first; if rows 2 and 3 both hold invalid text, both texts survive and swap rows.
        if( wrongInputValue != null)
            m_mapWrongValues.put( nTargetPosition, wrongInputValue);
        if( otherWrongInputValue != null)
            m_mapWrongValues.put( nSelectedRow, otherWrongInputValue);
        
        // Moves the end inside the association as well, so the model order matches the Vector
        // order the rows are built from.
        m_association.setFeaturePosition( associationEndAtOldTarget, nTargetPosition);
        
        // The moved row is reported as leaving its old index and appearing at the new one; the
        // neighbour it passed shifts along with it.
        m_AssociationEndsModel.fireTableRowsDeleted( nSelectedRow, nSelectedRow);
        m_AssociationEndsModel.fireTableRowsInserted( nTargetPosition, nTargetPosition);
        
        // Reselects the moved row so that repeated moves continue with the same end.
        setSelectionAndFocus( nTargetPosition, 0);
    }
    
    public void editProperties() {
        
        int nSelected = this.getSelectedRow();
        
        // A row with pending invalid multiplicity text cannot be opened; the user gets an
        // information message and must correct the cell first.
        if (m_mapWrongValues.get( nSelected) != null) {
            AMessageDialog.showInformation(
                                           m_context.getParentFrame(),
                                           m_Res.getString("ID_DIALOG_WRONG_MULTIPLICITY_FORMAT.Text.STR"),
                                           m_Res.getString("ID_DIALOG_WRONG_INPUT.Title.DBI"));
            return;
        }

        UmlAssociationEnd associationEnd = (UmlAssociationEnd) m_vectorAssociationEnds.get(nSelected);

        // The table observes the end only while showDialog runs, so changes made in the dialog
        // call update and refresh the rows; it is detached once the call returns.
        associationEnd.attachObserver( this);
        DialogStarter dlgStarter = new DialogStarter(m_baseHandler);
        dlgStarter.showDialog(m_context,
                                    associationEnd, m_baseHandler.getAdditionalData().m_bReadOnly);
        associationEnd.detachObserver( this);
        setSelectionAndFocus( nSelected, 0);
    }
    
    /**
     * Editing is stopped first, so a value still in the editor is handed to the model before the
     * whole table is reported as changed and redrawn.
     */
    public void update(UpdateHint hint) {
        if (isEditing()) {
            getCellEditor().stopCellEditing();
        }
        m_AssociationEndsModel.fireTableDataChanged();
    }
    
    public IUmlModelElement getSelectedElement() {
     
        int nSelected = this.getSelectedRow();  
        // Looks up the end at the selected row, with the same row-to-Vector index mapping the
        // model uses.
        return (IUmlAssociationEnd) m_vectorAssociationEnds.get(nSelected);
    }
    
    //*****************************************************************************************
    // Renderer for the multiplicity cell, shows wrong input in red
    //*****************************************************************************************
    class MultiplicityCellRenderer extends JLabel implements TableCellRenderer {

        public MultiplicityCellRenderer() {
            setOpaque( true);
        }
        
        /**
         * Uses the row index alone to look up wrong input, so the red colouring follows the error
         * map; moveElement swaps the map entries to match.
         */
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column) {
            
            Object wrongInputValue = m_mapWrongValues.get(row);
            
            // The value is already the invalid text when the row has an error entry, because
            // getValueAt column 3 returns it in that case.
            setText( (String) value);
            
            // für Elemente mit falscher Multiplicity wird diese in der Renderer.Kompo rot gefärbt
            if( wrongInputValue != null){
                setForeground( Color.red);
            }else{
                setForeground( Color.black);
            }
            
            // The label is opaque, so the background must be set on every call, or the previous
            // row's colour would remain.
            if( isSelected){
                setBackground( table.getSelectionBackground());
            }else{
                setBackground( table.getBackground());
            }
            return this;
        }
    }
    
    class UMLAssociationEndsTableModel extends UMLTableModel {

        public UMLAssociationEndsTableModel(boolean p_bReadOnly) {
            super(p_bReadOnly);
        }

        public String getColumnName(int column) {
            return m_colNames[column].toString();
        }

        public int getRowCount() {
            // Returns 0 when the Vector is null; after the constructor has run it is the number of
            // connections.
            if (m_vectorAssociationEnds != null) {
                return m_vectorAssociationEnds.size();
            } else {
                return 0;
            }
    
        }

        /**
         * The Boolean columns 2 and 4 get JTable's default check-box renderer and editor; all
         * other listed columns are treated as text.
         */
        public Class getColumnClass(int column) {
    
            switch (column) {
                case 0:
                    return String.class;
    
                case 1:
                    return String.class;
    
                case 2:
                    return Boolean.class;
                    
                case 3:
                    return String.class;
    
                case 4:
                    return Boolean.class;
                    
                case 5:
                    return String.class;
                case 6:
                    return String.class;
                default:
                    return UmlAssociationEnd.class;
            }
        }

        public int getColumnCount() {
            return m_colNames.length;
        }

        /**
         * Read-only mode is decided by the base model; column 1 shows the type name only and is
         * never editable.
         */
        public boolean isCellEditable(int nRow, int nCol) {
            // Spalte Typ ist immer read-only
            return super.isCellEditable(nRow, nCol) && nCol != 1;
        }
        
        protected IUmlElement getElementForSelectedCell() {
            
            // getSelectedRow returns -1 when nothing is selected, which the guard below turns into
            // null.
            int index = UMLAssociationEndsTable.this.getSelectedRow();
            
            if( index < 0) {
                return null;
            }
            
            return (IUmlAssociationEnd) m_vectorAssociationEnds.elementAt(index);
        }

        /**
         * Reads each cell straight from the end: column 3 returns the stored invalid text if there
         * is one, otherwise the multiplicity ranges; columns 5 and 6 are localised with the
         * context locale.
         */
        public Object getValueAt(int row, int col) {
    
            UmlAssociationEnd assoEnd = (UmlAssociationEnd) m_vectorAssociationEnds.elementAt(row);
    
            switch (col) {
                case 0:
                    return assoEnd.getName();
                case 1:
                    return assoEnd.getType().getName();
                case 2:
                    return new Boolean(assoEnd.isNavigable());
                case 3:
                    Object wrongInputValue = m_mapWrongValues.get(row);
                    if (wrongInputValue != null) return (String) wrongInputValue;
                    return assoEnd.getMultiplicity().rangesToString();
                case 4:
                    return new Boolean(assoEnd.isStatic());
                case 5:
                    return assoEnd.getChangeability().toString(m_context.getLocale());
                case 6:
                    return assoEnd.getVisibility().toString(m_context.getLocale());
                default:
                    return (UmlAssociationEnd) m_vectorAssociationEnds.elementAt(row);
            }
        }

        /**
         * Each case compares the new value with the end's current one and calls the setter only
         * when it differs; column 1 falls into the empty default, so the type is never written.
         */
        public void setValueAt(Object oAttributValue, int nRow, int nCol) {
    
            try {
                UmlAssociationEnd assoEnd = (UmlAssociationEnd) m_vectorAssociationEnds.elementAt(nRow);
                switch (nCol) {
    
                    case 0:
                        if (oAttributValue.equals(assoEnd.getName())) {
                            // kein change
                        } else {
                            assoEnd.setName((String) oAttributValue);
                        }
                        break;
    
                    case 2:
                        if (((Boolean) oAttributValue).booleanValue() != assoEnd.isNavigable()) {
                            assoEnd.setNavigable((Boolean)oAttributValue);
                        }
                        break;
    
                    case 3: // multiplicity
                        // The new multiplicity is built from the editor's text, not from
                        // oAttributValue, and keeps the old ordered flag.
                        UmlMultiplicity multiplicity = assoEnd.getMultiplicity();
                        JTextField editor = (JTextField) m_comboMultiplicity.getEditor().getEditorComponent();
                        try {
                            UmlMultiplicity newMultiplicity = new UmlMultiplicityFactory(m_context.getLocale()).
                                                              createMultiplicity(editor.getText(), multiplicity.isOrdered());
                            // Reference comparison: the setter is skipped only when the factory
                            // hands back the very same object.
                            if( newMultiplicity != multiplicity) {
                                assoEnd.setMultiplicity(newMultiplicity);
                            }
                            // Wenn vorher schonman mal einen Falsche Multiplicity angegeben hatten, nun aber richtig eingibt
                            // muß der Errormapeitnrag ausgetragen werden
                            if( m_mapWrongValues.get(nRow) != null) {
                                // A valid entry clears the row's earlier error, so its cell turns
                                // black again and editProperties is allowed for that row.
                                m_mapWrongValues.remove( nRow);
                            }
                        } catch (UmlMultiplicityRangeFormatException e) {
                            // falsche angaben werden mit row als Key gespeichert
                            m_mapWrongValues.put( nRow, editor.getText());
                        }
                        
                        break;
                    case 4:
                        if (((Boolean)oAttributValue).booleanValue() != assoEnd.isStatic()) {
                            assoEnd.setStatic((Boolean)oAttributValue);
                        }
                        break;
                    case 5:
                        // The selected Wrapper is unwrapped to its UmlChangeableKind before the
                        // comparison; column 6 does the same for the visibility.
                        UmlChangeableKind changeability = (UmlChangeableKind)((EnumerationBase.Wrapper)m_comboChangeability.getSelectedItem()).getEnumerationInstance();
                        if (changeability.equals(assoEnd.getChangeability())) {
                            // kein change
                        } else {
                            assoEnd.setChangeability(changeability);
                        }
                        break;
                    case 6:
                        UmlVisibilityKind visibility = (UmlVisibilityKind)((EnumerationBase.Wrapper)m_comboVisibility.getSelectedItem()).getEnumerationInstance();
                        if (visibility.equals(assoEnd.getVisibility())) {
                            // kein change
                        } else {
                            assoEnd.setVisibility(visibility);
                        }
                        break;
                    default:
    
                }

            } catch (ClassCastException e) {
                // A failed cast is only logged; the edit is dropped and the end stays unchanged.
                ADebug.println("Hier hat ein Cast nicht funktioniert: UMLAssociationEndsTable.AssociationEndsTableModel.setValueAt()");
            }
        }
    }
}
