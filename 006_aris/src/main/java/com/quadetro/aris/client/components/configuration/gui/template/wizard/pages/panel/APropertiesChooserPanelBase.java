/*
 * Panel with the line-property controls of ALinePropertiesPanel plus a reset button below them,
 * filled in through the base class's create and add hooks. update just swaps the selection; the
 * reset button calls resetProperties on the selection and then passes the same selection to
 * setSelection again.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.framework.gui.AArrayHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APropertiesChooserPanelBase extends ALinePropertiesPanel
		implements
			IUpdateablePropertiesPanel,
			IConstants{

	private AButton m_ResetButton;
	private ActionListener m_ResetButtonListener;

	public APropertiesChooserPanelBase( final ATemplateInput input ){
		super(input.getBundle());
	}

	protected void addTopControls(){
		super.addLinePanel();
	}

	public void update( final IPropertiesSelectionBase selection ){
		setSelection(selection);
	}

	protected void createControls(){
		super.createControls();

		// Created here, so createControls must run before addListener and createPanel, which use
		// the button.
		m_ResetButton = createButton("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.Reset.BTN");
	}

	protected void createListener(){
		super.createListener();

		m_ResetButtonListener = new ActionListener(){
			public void actionPerformed( final ActionEvent event ){
				getSelection().resetProperties();
				// Setting the same selection again after the reset lets the panel read the reset
				// values.
				setSelection(getSelection());
			}
		};

	}

	protected void addListener(){
		m_ResetButton.addActionListener(m_ResetButtonListener);
	}

	protected void createPanel(){
		addTopControls();

		add(m_ResetButton, AResizing.NONE, ASpace.LINESPACE, ASpace.NONE);

		add(new ALabel(""), AResizing.BOTH);

	}

	/**
	 * The reset button comes first, then the base class's components, in an array sized to hold
	 * both.
	 */
	public IHasReadOnlyState[] getReadOnlyComponents(){
		final IHasReadOnlyState[] ourComp = {
				m_ResetButton
		};

		final IHasReadOnlyState[] superComp = super.getReadOnlyComponents();

		return (IHasReadOnlyState[])AArrayHelper.concat(ourComp,
														superComp,
														new IHasReadOnlyState[(ourComp.length + superComp.length)]);

	}

}
