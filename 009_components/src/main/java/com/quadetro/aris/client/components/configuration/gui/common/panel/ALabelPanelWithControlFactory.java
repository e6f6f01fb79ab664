package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.ATwoStateCheckBoxEx;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;

/**
 * Panel that provides factories to create controls like an integer field or a color picker
 * using the resource bundle.
 * 
 * @see com.quadetro.framework.gui.layout.ALabelPanel
 * @see com.quadetro.framework.gui.AIntField
 * @see com.quadetro.framework.gui.AColorPicker
 * 
 */
public abstract class ALabelPanelWithControlFactory extends ALabelPanel
{

	/**
	 * Upper limit for template object scaling in percent: 30000 allows up to 300 times the normal
	 * size.
	 */
	protected static final int MAX_TEMPLATE_OBJ_SCALE_PERCENT = 30000;

	public ALabelPanelWithControlFactory( IResourceBundle bundle )
	{
		super( bundle );
	}

	/**
	 * Creates a text field for integer values.
	 * 
	 * @param nInitialValue initial value
	 * @param nMax max. permissible value
	 * @param strKeyLabel key for the label of the field
	 * @return AIntField
	 */
	protected AIntField createIntField( int nInitialValue, int nMax, String strKeyLabel )
	{
		// label containing both values as parameters
		String strLabel = ATextHelper.FormatString(
		      getResourceString( strKeyLabel ),
		      Integer.toString( nInitialValue ),
		      Integer.toString( nMax ) );
		// nMax goes both into the label text and into the field, so the limit shown and the limit
		// passed always come from the same value.
		return new AIntField( nInitialValue, nMax, strLabel );
	}

	/**
	 * Creates a field to select a color.
	 * 
	 * @param strLabelKey label key
	 * @return AColorPicker
	 */
	protected AColorPicker createColorButton( String strLabelKey )
	{
		// Create a default color picker
		AColorPicker btn = AControlFactory.createColorPicker( strLabelKey, this );

		// Enlarge button to suit the longer of its 'different' and 'undefined' labels
		Font font = getFont();
		// The button's insets are added to each text size, so the preferred size fits the label
		// inside its border. For example, text of 80x14 with insets of 2 on every side gives
		// 84x18.
		Insets insets = btn.getComponent().getInsets();
		Dimension diffDim = ATextHelper.getBounds( btn.getDifferentText(), font );
		diffDim.setSize( diffDim.width + insets.left + insets.right, diffDim.height + insets.bottom + insets.top );
		Dimension undefDim = ATextHelper.getBounds( btn.getUndefinedText(), font );
		undefDim.setSize( undefDim.width + insets.left + insets.right, undefDim.height + insets.bottom + insets.top );

		// Width and height are maximized separately, so the result can take its width from one
		// label and its height from the other.
		btn.getComponent().setPreferredSize(
		      new Dimension( Math.max( diffDim.width, undefDim.width ), Math
		            .max( diffDim.height, undefDim.height ) ) );
		return btn;

	}

	/**
	 * Creates a checkbox.
	 * 
	 * @param keyText resource key for the label
	 * @return ATwoStateCheckBoxEx
	 */
	protected ATwoStateCheckBoxEx createCheckBox( String keyText )
	{
		// The label text and the mnemonic are both looked up under the same resource key.
		ATwoStateCheckBoxEx box = new ATwoStateCheckBoxEx( getResourceString( keyText ) );
		AGuiHelper.setMnemonic( box, getMnemonicString( keyText ) );
		return box;
	}

	/**
	 * Creates a button bound to a resourcekey key value pair.
	 * 
	 * @param strKey ID of the button
	 * @return AButton
	 */
	protected AButton createButton( String strKey )
	{

		// The text and the mnemonic come from the same resource key.
		return AControlFactory.createButton( getResourceString( strKey ), getMnemonicString( strKey ) );
	}

	/**
	 * Creates a label bound to a resourcekey key value pair.
	 * 
	 * @param strKey
	 * @return ALabel
	 */
	protected ALabel createLabelFromText( String strKey )
	{

		// The text and the mnemonic come from the same resource key.
		return AControlFactory.createLabelFromText( getResourceString( strKey ), getMnemonicString( strKey ) );
	}

}
