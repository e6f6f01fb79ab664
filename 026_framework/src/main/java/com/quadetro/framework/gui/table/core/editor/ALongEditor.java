/*
 * Edits whole-number table cells through a filtered text field. getTableCellEditorComponent keeps
 * the cell's Integer as a fallback and pre-fills and pre-selects it. getCellEditorValue parses the
 * text with the system locale and returns an int, or the fallback if parsing fails or the value
 * leaves the int range. isCellEditable records whether a mouse started the edit, and that flag
 * feeds the next text field. stopCellEditing asks the validator's input verifier before letting
 * the edit end.
 */
package com.quadetro.framework.gui.table.core.editor;

import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.ATextFieldFilter;
import com.quadetro.framework.gui.table.core.renderer.AHighlightHelper;
import com.quadetro.framework.gui.table.value.implementation.ALongValue;
import com.quadetro.framework.resource.ALocale;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.EventObject;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Editor for long values.
 */
public class ALongEditor extends ABaseEditor implements TableCellEditor {

	private ATextField m_textField;
    /**
     * The cell's value at the start of the edit, returned whenever the typed text cannot be used.
     */
    private Integer m_lastoldValue;
    private boolean m_editorStartedOverMouse;


    /**
     * Constructor with a locale, which is ignored.
     * @deprecated Use constructor without parameter
     * @param locale The locale for formatting
     */
    @Deprecated
    public ALongEditor(Locale locale) {
        this();
    }
    
    /**
     * Default constructor.
     */
    public ALongEditor() {
        setClickCountToStart(2);
    }
    
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        ALongValue dval = (ALongValue) value;
        // The cell value must be an Integer, or null.
        m_lastoldValue = (Integer) dval.getValue();
        m_textField = new ASavingTextField(m_lastoldValue, m_editorStartedOverMouse, false, dval);

        Font f = ((ALongValue) value).getFont();
		if (f != null) {
			m_textField.setFont(f);
		} else {
		    m_textField.setFont(table.getFont());
        }
		
        // The filter document is set before setText, so the pre-filled text goes into it.
        ATextFieldFilter filter = new ATextFieldFilter(false);
        m_textField.setDocument(filter);

        // A null value leaves the field empty and skips pre-selection.
        if (m_lastoldValue != null) {
        	m_textField.setText(m_lastoldValue.toString());
            try {
                AHighlightHelper.preSelectTextInEditor(m_textField, dval);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ATableControlManager.adjustHeight(m_textField, table, row);
        ATableControlManager.registerFocusLostHandler(m_textField, table);
        // The value's verifier is attached to the field and also consulted in stopCellEditing.
        m_textField.setInputVerifier(dval.getInputVerifier());

        return m_textField;
    }

    public Object getCellEditorValue() {
    	String str = m_textField.getText();
		// An empty field yields null.
		if (str.length() == 0) {
			return null;
		} else {
		    long res;
            try {
                // longValue truncates fractions, so 12.5 written in the locale's notation becomes
                // 12.
                res = NumberFormat.getNumberInstance(ALocale.getSystemLocale()).parse(str).longValue();  
                // Text such as 3000000000 parses but exceeds the int range, so the previous value
                // is kept.
                if (res < Integer.MIN_VALUE || res > Integer.MAX_VALUE) {
                    return m_lastoldValue;
                }
			} catch (ParseException e) {
                return m_lastoldValue;
			}
            // The range check above keeps this narrowing cast lossless.
            return (int)res;
        }
    }


    public boolean shouldSelectCell(EventObject anEvent) {
        return true;
    }


    @Override
    public boolean isCellEditable(EventObject anEvent) {
        boolean editable = super.isCellEditable(anEvent);
        // True only when editing is allowed and a mouse event triggered it.
        m_editorStartedOverMouse = editable && anEvent instanceof MouseEvent;
        return editable;
    }
    
    public boolean stopCellEditing() {
		if (m_validator != null) {
	    	if (m_validator.getInputVerifier() != null) {
	    		// A rejecting verifier returns false, which keeps the editor open with the typed
	    		// text.
	    		if (m_validator.getInputVerifier().shouldYieldFocus(m_textField)) {
	    			return super.stopCellEditing();
	    		} else {
	    			return false;
	    		}
	    	}			
	    	// A validator without a verifier ends editing normally.
	    	return super.stopCellEditing();		
	    }	
		return true;//Wenn keine Validatoräderung vorhanden ist, dann muss immer true zurückgegeben werden, 
					//da sonst z.B. das Auswählen in anderen Zellen nicht mehr möglich ist.
	}
    
    
}
