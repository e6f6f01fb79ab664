/*
 * Renders list-value cells through one shared combo box whose model holds exactly one element, the
 * cell's value. Each call clears the model, adds the value and picks a list renderer by the
 * value's type, plain text or label. It then applies the font, focus border, colors, read-only
 * state and orientation. When a highlighter is present, it replaces that list renderer with one
 * that shows highlighted html.
 */
package com.quadetro.framework.gui.table.core.renderer;

import com.quadetro.annotations.Internal;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.helper.AComboBoxLabelRenderer;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

import java.awt.Component;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JTable;

/**
 * Typical table cell renderer Rendering of List cell.
 */
@Internal
public class AListRenderer extends ABaseRenderer {
	
	// combo box used to display the contents.
	private final AComboBox m_comboBox;

	// the singleton:
	private static final AListRenderer g_theInstance = new AListRenderer();

	/**
	 * Constructs a new renderer object.
	 */
    @SuppressWarnings("unchecked")
	private AListRenderer() {
        super();
        m_comboBox = new AComboBox();
        // A mutable model is needed because each render clears it and adds the current value.
        m_comboBox.setModel(new DefaultComboBoxModel());

    }
	
	/**
	 * Utility method to access the singleton.
	 * 
	 * @return The singleton instance of this class.
	 */
	public static AListRenderer theInstance() {
		return g_theInstance;
	}

	@SuppressWarnings("unchecked")
    public Component getTableCellRendererComponent(
			JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {

		AListValue theValue = (AListValue) value;
		// Stays empty for label values, so the highlight step then receives an empty string.
		String text = "";
		
		if (theValue.getValue() instanceof String)
		{
			text = (String) theValue.getValue();
			// The renderer is reset on every call because an earlier cell may have left the label
			// renderer or a highlight renderer installed.
			m_comboBox.setRenderer(new DefaultListCellRenderer());
			((DefaultComboBoxModel)m_comboBox.getModel()).removeAllElements();
			((DefaultComboBoxModel)m_comboBox.getModel()).addElement(text);
		}else if (theValue.getValue() instanceof ALabel)
		{
			// A new label renderer is created for each label-valued cell.
			AComboBoxLabelRenderer labelRenderer = new AComboBoxLabelRenderer();
			m_comboBox.setRenderer(labelRenderer);
			((DefaultComboBoxModel)m_comboBox.getModel()).removeAllElements();
			((DefaultComboBoxModel)m_comboBox.getModel()).addElement(theValue.getValue());
		} else
		{
			// Any other value type ends rendering with this exception.
			throw new UnsupportedOperationException("AListValue only supports Strings or ALabel(with/without icon)");
		}
		
		m_comboBox.setOpaque(false);
		m_comboBox.setFont(theValue.getFont());
		ATableControlManager.setBorder(m_comboBox, hasFocus);
		
		adjustColors(m_comboBox, isSelected,table, theValue.isEditable(),row);

		//first remove the behaviour, so the selection is not done in UI
        m_comboBox.setReadOnly(!theValue.isEditable());
        AGuiHelper.adaptToTableColumnOrientation(m_comboBox, table, column);
        try {
            
            // Must come after the setRenderer calls above: with a non-null highlighter it installs
            // its own list renderer, which would otherwise be replaced.
            AHighlightHelper.highlightInRenderer(text, 
					theValue.getHighlighter(), m_comboBox);
        } catch (Exception e) {
            e.printStackTrace();
        }
		return m_comboBox;

	}

}
