package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.table.core.editor.AListEditor;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

import java.util.Locale;

import javax.swing.table.TableCellEditor;

/**
 * Option whose choices are the combo box items, copied as strings when the option is constructed.
 */
public class ComboOption extends Option
{
    private final ComboValue m_value;
    private final AComboBox m_comboBox;
    
    private static class ComboValue extends AListValue
    {
        public ComboValue(String[] possibleValues)
        {
            super(possibleValues);
        }
        
        public TableCellEditor getCellEditor()
        {
            AListEditor editor = (AListEditor)super.getCellEditor();
            editor.setClickCountToStart(1); // start editing on the first click
            return editor;
        }
    }
       
    /**
     * Constructs a new ComboOption with the respective name and possible values
     * @param name Name of the Option
     * @param description Description of the Option
     * @param bMandatory Whether the Option must be set
     * @param locale Locale of the resources
     * @param comboBox Combo box holding the possible values
     */    
    public ComboOption(String name, String description, boolean bMandatory, 
            Locale locale, AComboBox comboBox)
    {
        super(name, description, bMandatory, locale);
        m_comboBox = comboBox;
        
        // The item list is snapshotted here. getCurrentValue maps the table's selected index back
        // onto the live combo box, so its items must keep the same order afterwards.
        final int numberOfPossibleValues = m_comboBox.getItemCount();
        final String[] possibleValues = new String[numberOfPossibleValues];
        for (int i = 0; i < numberOfPossibleValues; ++i)
            possibleValues[i] = m_comboBox.getItemAt(i).toString();
        m_value = new ComboValue(possibleValues);
    }
    
    
    public final AComboBox getComboBox()
    {
        return m_comboBox;
    }
    
    public boolean isOptionSet(UmlDesignerContext context)
    {
        // Set only when the table's selected index falls inside the combo box range. For example,
        // -1 (no selection) counts as not set.
        return getCurrentValue() != null;
    }
   
    public String getValueAsString()
    {
        Object object = getCurrentValue();
        if (object != null) 
            return object.toString();
        else 
            return "";
    }
    
    public Object getValueAsObject()
    {
        return getCurrentValue();
    }
    
    public ITableValue getValueAsTableValue()
    {
        return this.m_value;
    }
    
    /**
     * Returns the combo item object itself, not its string. An index outside 0..getItemCount()-1
     * yields null.
     */
    private Object getCurrentValue()
    {
        final int selectedIndex = m_value.getSelectedIndex();
        if (0 <= selectedIndex && selectedIndex < m_comboBox.getItemCount())
            return m_comboBox.getItemAt(selectedIndex);
        else
            return null;
    }
}
