package com.quadetro.aris.client.components.umladvancedmodelling.gui.table;

import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * This special renderer and cell editor will be displayed for Table cells which values are subtypes of
 * UML subtypes. These cells are so special because an subtype can occur four total states:
 * <br> - modifiable and has not been set yet,
 * <br> - modifiable and has set,
 * <br> - not modifiable because was already set,
 * <br> - not modifiable because subtype is the bottom of an super type sequence
 * <br>Therefore it needs an renderer and an editor.
 */
public class BrowseEditButtonCellRendererNew
		extends ALayoutablePanel
		implements TableCellRenderer
{
	protected
	ATextBrowseButton m_textfield;

	private IResourceBundle m_resUML = null;

	public BrowseEditButtonCellRendererNew(Locale locale)
	{
		m_resUML = UmlDesignerResourceBundle.getBundle(locale);
		m_textfield = new ATextBrowseButton("");
		// The tooltip is set once here; only the button's visibility changes per cell.
		m_textfield.getBrowseButton().setToolTipText(m_resUML.getString("BROWSE_BUTTON_TOOLTIP.STR"));
		add(m_textfield);
	}

	public Component getTableCellRendererComponent(JTable table, // JTable this cellRender Item should fill
												   Object value, // data about the table Item
												   boolean isSelected, // Item is currently selected
												   boolean hasFocus, // Item selected is in focus
												   int row, // Row of Table
												   int column) // Column of Table
	{
		// customized changes
		ATableControlManager.setBorder(m_textfield, hasFocus);

		if (isSelected)
			m_textfield.setForeground(table.getSelectionForeground());
		else
			m_textfield.setForeground(table.getForeground());

		// The background always uses the non-editable cell colour and varies only with selection.
		m_textfield.setBackground(ALookAndFeel.getNonEditableCellColor(isSelected));

		// then do the standard task
		return setValues(value);
	}

	protected Component setValues(Object value)
	{
		// For null or foreign values, the label is cleared and the button is hidden.
		if (value == null || value instanceof UmlObjectInfoNew == false)
		{
			m_textfield.getLabel().setText("");
			m_textfield.getBrowseButton().setVisible(false);
			return m_textfield;
		}
		UmlObjectInfoNew newObj = (UmlObjectInfoNew) value;

		m_textfield.getLabel().setText((String) newObj.getElementAt(2)); // put in text
		// The button is shown only for a subtype that was not yet persisted and whose type info
		// has a nonzero m_nSubType; otherwise only the text is drawn.
		if (!newObj.getSubtypeWasPersistent() && newObj.getTypeInfo().m_nSubType != 0)
			m_textfield.getBrowseButton().setVisible(true); // show button
		else
			m_textfield.getBrowseButton().setVisible(false); // hide button

		return m_textfield;
	}
}
