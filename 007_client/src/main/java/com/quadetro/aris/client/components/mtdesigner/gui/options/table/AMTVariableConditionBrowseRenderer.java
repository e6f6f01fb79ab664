/*
 * Paints condition value cells of type AMTConditionValueBrowseValue with a single shared
 * text-and-browse-button component, handed out as a singleton by getInstance. Each call to
 * getTableCellRendererComponent rewrites that component from the cell value: text, font, colours,
 * enabled state of the buttons, borders, background, focus border, column orientation and
 * highlighting. Because the same component paints every cell, each of these properties has to be
 * set on every call, or state from the previously painted cell would show through.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.table;

import com.quadetro.framework.gui.ABrowseButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.APanelBorder;
import com.quadetro.framework.gui.plaf.ABrowseButtonUI;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;
import com.quadetro.framework.gui.table.core.renderer.AHighlightHelper;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;

public class AMTVariableConditionBrowseRenderer extends ABaseRenderer
{
	/**
	 * The one component returned for every cell; whatever one call sets stays until a later call
	 * overwrites it.
	 */
	private final ATextBrowseButton mButton = new ATextBrowseButton(new ATextField());

	/**
	 * Created eagerly and shared by all callers, since the constructor is private.
	 */
	private static final AMTVariableConditionBrowseRenderer g_theInstance = new AMTVariableConditionBrowseRenderer();

	private static Color mTextFielBgColor;

	private AMTVariableConditionBrowseRenderer()
	{
	}

	/**
	 * @return Renderer for BrowseValue
	 * @param pTextFieldBackgroundColor 
	 */
	public static AMTVariableConditionBrowseRenderer getInstance(Color pTextFieldBackgroundColor)
	{
		mTextFielBgColor = pTextFieldBackgroundColor;
		
		return g_theInstance;
	}

	/**
	 * Returns the BrowseButton with new values for display
	 * 
	 * @return the configured BrowseButton
	 */
	public Component getTableCellRendererComponent(JTable pTable, Object pValue,
			boolean pIsSelected, boolean pHasFocus, int pRow, int pColumn)
	{
		// The cast requires the cell value to be an AMTConditionValueBrowseValue; any other type
		// throws a ClassCastException.
		AMTConditionValueBrowseValue browseValue = (AMTConditionValueBrowseValue)pValue;

		ABrowseButton browseButton = mButton.getBrowseButton();
		// The upload button can be null, so each step that touches it checks for null first.
		ABrowseButton uploadButton = mButton.getUploadButton();
		ATextField textField = mButton.getTextField();

		textField.setText(browseValue.getTextForRendering());
		textField.setFont(browseValue.getFont());

		adjustColors(browseButton, pIsSelected, pTable, browseValue.isEditable(), pRow);
		
		if (uploadButton != null)
		{
			adjustColors(uploadButton, pIsSelected, pTable, browseValue.isEditable(), pRow);
		}
		
		adjustColors(textField, pIsSelected, pTable, browseValue.isEditable(), pRow);
		
		// Unselected cells get the editable background from the look and feel, which replaces the
		// colour adjustColors gave the text field.
		if (!pIsSelected)
		{
			textField.setBackground(UIManager.getColor("A_TABLE_NOT_SELECTION_BACKGROUND_EDITABLE_COLOR"));
		}

		// Both branches set the enabled state explicitly, because the shared buttons would
		// otherwise keep the state of the last cell painted.
		if (!browseValue.isEditable())
		{
			browseButton.setEnabled(false);
			if (uploadButton != null)
			{
				uploadButton.setEnabled(false);
			}
		}
		else
		{
			browseButton.setEnabled(true);
			if (uploadButton != null)
			{
				uploadButton.setEnabled(true);
			}
		}

		browseButton.putClientProperty(ABrowseButtonUI.ACTS_AS_TABLE_EDITOR, "true");
		browseButton.setBorder(getBrowseButtonBorder());

		if (uploadButton != null)
		{
			uploadButton.putClientProperty(ABrowseButtonUI.ACTS_AS_TABLE_EDITOR, "true");
			uploadButton.setBorder(getBrowseButtonBorder());
		}
		
		textField.setBorder(getTextFieldBorder());
			
		// When the value has no background colour of its own, the text field's current background
		// is used.
		mButton.setBackground(browseValue.getTextFieldBackgroundColor() == null ? textField.getBackground() : browseValue.getTextFieldBackgroundColor());

		ATableControlManager.setBorder(mButton, pHasFocus);

		AGuiHelper.adaptToTableColumnOrientation(textField, pTable, pColumn);

		// A failure during highlighting is only printed; the component is still returned.
		try
		{
			AHighlightHelper.highlightInRenderer(browseValue.getTextForRendering(),
					browseValue.getHighlighter(), textField);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		
		return mButton;
	}

	/**
	 * Returns the border that is used by the TextField.
	 * 
	 * @return border that is used by the TextField.
	 */
	private APanelBorder getTextFieldBorder()
	{
		return new APanelBorder(false, false, true, false, ALookAndFeel.getControlShadow());
	}

	/**
	 * Returns the border that is used by the Browse-Button.
	 * 
	 * @return border that is used by the UploadButton and the BrowseButton.
	 */
	private APanelBorder getBrowseButtonBorder()
	{
		return new APanelBorder(true, false, false, false, ALookAndFeel.getControlShadow());
	}

}
