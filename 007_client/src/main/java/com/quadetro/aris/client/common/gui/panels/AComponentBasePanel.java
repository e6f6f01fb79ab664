package com.quadetro.aris.client.common.gui.panels;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;

/**
 * Intention: translation and a method to add Checkboxes or RadioButtons to a panel
 *
 */
abstract public class AComponentBasePanel extends ALayoutablePanel
{
	/**
	 * Suffix that the one-argument getString and getMnemonic add, so a label and its mnemonic
	 * always come from the same key.
	 */
	protected final String RES_KEY_SUFFIX_BTN = ".BTN";
	protected final String RES_KEY_SUFFIX_HLP = ".HLP";

	private IResourceBundle m_Bundle;

	/**
	 * Every lookup goes through this bundle, so a null bundle fails on the first label, mnemonic
	 * or help lookup.
	 */
	public AComponentBasePanel(IResourceBundle bundle_p)
	{
		super();
		m_Bundle = bundle_p;
	}

	/**
	 * Retrieve string from resource bundle using the given resource key.
	 * @param resKey_p resource key
	 * @return string
	 */
	protected String getString(String resKey_p)
	{
		return getString(resKey_p, RES_KEY_SUFFIX_BTN);
	}


	protected String getString(String resKey_p, String suffix)
	{
		// Keys take the form prefix + "." + key + suffix; with prefix "P" and key "OK" the default
		// lookup is "P.OK.BTN".
		return m_Bundle.getString(getResKeyPrefix() + "." + resKey_p + suffix);
	}

	/**
	 * Retrieve mnemonic for the given resource key.
	 * @param resKey_p resource key
	 * @return mnemonic
	 */
	protected char getMnemonic(String resKey_p)
	{
		return getMnemonic(resKey_p, RES_KEY_SUFFIX_BTN);
	}

	protected char getMnemonic(String resKey_p, String suffix)
	{
		return m_Bundle.getMnemonic(getResKeyPrefix() + "." + resKey_p + suffix);
	}

	/**
	 * Retrieves the help id for the given resource key.
	 * 
	 * @param resKeyP resource key
	 * 
	 * @return the help id string.
	 */
	protected String getHelpId(String resKeyP)
	{
		// Help keys get an extra "H" in front of the prefix and use the .HLP suffix; prefix "P"
		// and key "OK" give "HP.OK.HLP".
		return m_Bundle.getString("H"+getResKeyPrefix() + "." + resKeyP + RES_KEY_SUFFIX_HLP);

	}
	/**
	 * Returns the common prefix for the resource keys.
	 * @return common prefix
	 */
	protected abstract String getResKeyPrefix();

	/**
	 * Adds a radio button to the panel and returns the resulting ARadioButton.
	 * The button is added to the passed ButtonGroup.
	 * @param resKey_p resource key for the button label
	 * @param group_p ButtonGroup
	 * @return an ARadioButton
	 */
	protected ARadioButton addRadioButton(String resKey_p, ButtonGroup group_p)
	{
		ARadioButton button = new ARadioButton(getString(resKey_p));
		button.setMnemonic(getMnemonic(resKey_p));
		// The group allows only one selected button, so all options of one choice must share the
		// same group.
		group_p.add(button);
		// Unlike checkboxes, radio buttons get explicit ASpace.LINESPACE and ASpace.NONE spacing
		// on their row.
		add(new ARow(button), ASpace.LINESPACE, ASpace.NONE);

		return button;
	}

	/**
	 * Adds a radio button to the panel and returns the resulting ARadioButton.
	 * The button is added to the passed ButtonGroup. The ActionListener supplied
	 * is attached to the button.
	 * @param resKey_p resource key for the button label
	 * @param group_p ButtonGroup
	 * @param listener_p ActionListener
	 * @return an ARadioButton
	 */
	protected ARadioButton addRadioButton(String resKey_p, ButtonGroup group_p, ActionListener listener_p)
	{
		ARadioButton button = addRadioButton(resKey_p, group_p);
		button.addActionListener(listener_p);
		return button;
	}

	/**
	 * Adds a ACheckBox to the panel. The mnemonic will be set for the button.
	 * @param resKey_p resource key for the button label
	 * @return a ACheckBox
	 */
	protected ACheckBox addCheckBox(String resKey_p)
	{
		// A null listener means no listener is attached.
		return addCheckBox(resKey_p, null);
	}

	/**
	 * Adds a ACheckBox to the panel. The mnemonic will be set for the button.
	 * The ActionListener supplied is attached to the button.
	 * @param resKey_p resource key for the button label
	 * @param listener_p ActionListener
	 * @return a ACheckBox
	 */
	protected ACheckBox addCheckBox(String resKey_p, ActionListener listener_p)
	{
		// createCheckBox only builds the control; this overload also places it in its own row on
		// this panel.
		ACheckBox btnCheckBox = createCheckBox(resKey_p, listener_p);
		add(new ARow(btnCheckBox));
		return btnCheckBox;
	}

	/**
	 * Creates and returns a ACheckBox
	 * @param resKey_p resource key for the button label
	 * @return a ACheckBox
	 */
	protected ACheckBox createCheckBox(String resKey_p)
	{
		return createCheckBox(resKey_p, null);
	}

	/**
	 * Creates and returns a ACheckBox
	 * The ActionListener supplied is attached to the button. 
	 * @param resKey_p resource key for the button label
	 * @param listener_p ActionListener
	 * @return a ACheckBox
	 */
	protected ACheckBox createCheckBox(String resKey_p, ActionListener listener_p)
	{
		ACheckBox checkBox = new ACheckBox(getString(resKey_p));
		checkBox.setMnemonic(getMnemonic(resKey_p));
		// The state is set before any listener is attached, so setting the initial state never
		// reaches the listener.
		checkBox.setState(0);
		if (listener_p != null)
		{
			checkBox.addActionListener(listener_p);
		}
		return checkBox;
	}
}
