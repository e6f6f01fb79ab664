/*
 * Edits floating-point table cells. getTableCellEditorComponent builds a new ASavingTextField for
 * each edit, with a filtering document, the cell's font and the cell's minimum and maximum.
 * getCellEditorValue parses the typed text with the system locale and clamps the number into those
 * bounds. isCellEditable records whether a mouse event started the edit, and the next text field
 * receives that flag, so it has to run before the component is built.
 */
package com.quadetro.framework.gui.table.core.editor;

import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.ATextFieldFilter;
import com.quadetro.framework.gui.table.core.renderer.AHighlightHelper;
import com.quadetro.framework.gui.table.value.implementation.ADoubleValue;
import com.quadetro.framework.resource.ALocale;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Editor for double values.
 */
public class ADoubleEditor extends ABaseEditor implements TableCellEditor {

	protected ATextField m_textField;
    private double m_minValue;
    /**
     * The upper default bound; the constructor mirrors it into the lower bound, and each edit
     * replaces both with the cell's own limits.
     */
    private double m_maxValue = Double.MAX_VALUE;
    private boolean m_editorStartedOverMouse;

    /**
     * Default constructor.
     */
    public ADoubleEditor() {
        // Gives the symmetric default range -Double.MAX_VALUE to Double.MAX_VALUE until a cell
        // supplies its own.
        m_minValue = m_maxValue * (-1);
        setClickCountToStart(2);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

        ADoubleValue dval = (ADoubleValue) value;
        Object oldValue = dval.getValue();
        // m_editorStartedOverMouse comes from the preceding isCellEditable call for this edit.
        m_textField = new ASavingTextField(oldValue,  m_editorStartedOverMouse, false, dval);
        ATextFieldFilter filter = new ATextFieldFilter(true);
        // The filter document is installed before setText further down, so the initial text goes
        // into this document rather than the one it replaces.
        m_textField.setDocument(filter);
        m_minValue = ((ADoubleValue) value).getMinimum();
        m_maxValue = ((ADoubleValue) value).getMaximum();
        m_textField.setText(dval.toString());
        Font f = ((ADoubleValue)value).getFont();
        if (f != null) {
            m_textField.setFont(f);
        } else { 
            m_textField.setFont(table.getFont());
        }
        ATableControlManager.adjustHeight(m_textField, table, row);
        ATableControlManager.registerFocusLostHandler(m_textField, table);

        try {
            AHighlightHelper.preSelectTextInEditor(m_textField, dval);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return m_textField;
    }

    public Object getCellEditorValue() {
        String str = m_textField.getText();
        // An empty field yields null rather than a number.
        if (str.length() == 0) {
            return null;
        } else {
            try {
                // Note the -> don't use
                // Double.parseDouble(..)
                // because its locale independend
                double res = NumberFormat.getInstance(ALocale.getSystemLocale()).parse(str).doubleValue();
                // Clamps to the cell's range: with bounds 0 and 100, "150" gives 100 here and "-5"
                // gives 0 on the next line.
                res = Math.min(m_maxValue, res);
                res = Math.max(m_minValue, res);
                return res;
            } catch (ParseException e) {
                // Unparseable text gives 0.0, which bypasses the clamping above.
                return 0.0;
            }
        }
    }

    public boolean shouldSelectCell(EventObject anEvent) {
        return true;
    }


    @Override
    public boolean isCellEditable(EventObject anEvent) {
        boolean editable = super.isCellEditable(anEvent);
        // The flag is true only when editing is allowed and a mouse event triggered it.
        m_editorStartedOverMouse = editable && anEvent instanceof MouseEvent;
        return editable;
    }

}
