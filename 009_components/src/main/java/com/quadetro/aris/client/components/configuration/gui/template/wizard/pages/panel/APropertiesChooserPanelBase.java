/*
 * Builds a properties panel that adds a reset button below the line controls of
 * ALinePropertiesPanel, and shows whatever selection object update passes in. The framework hooks
 * run in order: createControls makes the button, createListener builds its handler, addListener
 * attaches it, and createPanel lays everything out. The button reverts the current selection's
 * properties and redisplays them.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.AArrayHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("serial")
class APropertiesChooserPanelBase extends ALinePropertiesPanel implements IUpdateablePropertiesPanel, IConstants
{
	private AButton m_ResetButton;

	private ActionListener m_ResetButtonListener;

	// ctor
	public APropertiesChooserPanelBase(ATemplateInput input)
	{
		super(input.getBundle());
	}

	protected void addTopControls()
	{
		super.addLinePanel();
	}

	public void update(IPropertiesSelectionBase selection)
	{
		setSelection(selection);
	}

	@Override
	protected void createControls()
	{
		// The base controls come first. The button made here must exist before addListener
		// attaches m_ResetButtonListener to it.
		super.createControls();
		m_ResetButton = createButton("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.Reset.BTN");
		m_ResetButton.setName(AConfigurationDialogElementID.BUTTON_TEMPLATE_RESET.toString());
	}

	@Override
	protected void createListener()
	{
		super.createListener();
		m_ResetButtonListener = new ActionListener()
			{
				public void actionPerformed(ActionEvent evt)
				{
					// Resets the current selection's properties, then passes the same selection
					// back to setSelection so that the controls show the reset values.
					getSelection().resetProperties();
					setSelection(getSelection());
				}
			};
	}

	@Override
	protected void addListener()
	{
		m_ResetButton.addActionListener(m_ResetButtonListener);
	}

	@Override
	protected void createPanel()
	{
		addTopControls();
		add(m_ResetButton, AResizing.NONE, ASpace.LINESPACE, ASpace.NONE);
		// The empty label grows in both directions and takes up the remaining space, so the reset
		// button keeps its natural size at the top.
		add(new ALabel(""), AResizing.BOTH);
	}

	@Override
	public IHasReadOnlyState[] getReadOnlyComponents()
	{
		IHasReadOnlyState[] components = { m_ResetButton };
		IHasReadOnlyState[] superComponents = super.getReadOnlyComponents();
		// The result holds the reset button first, then the base class components. The target
		// array is sized to the sum of both lengths, e.g. 1 + 3 = 4.
		return (IHasReadOnlyState[])AArrayHelper.concat(
			components, superComponents, new IHasReadOnlyState[components.length + superComponents.length]);
	}
}
