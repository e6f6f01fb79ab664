package com.quadetro.framework.gui.dialog.implementation;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.ADialogFactory;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;

/**
 * Right-aligned row of dialog buttons. m_buttons keeps them in actionButtons order, skipping the
 * help button when it is filtered out.
 */
public class AButtonsPanel extends APanel
{
	private static final int HGAP = 8;
	protected ADialogButton[] m_buttons;

	protected AButtonsPanel()
	{
		super();
	}

	public AButtonsPanel(ABaseDialog dialog, IActionButton[] actionButtons, ABaseDialog.GuiTestIdCreator creator)
	{
		this(dialog, actionButtons, creator, null);
	}

	public AButtonsPanel(ABaseDialog dialog, IActionButton[] actionButtons, ABaseDialog.GuiTestIdCreator creator, ADialogFactory factory)
	{

		super();

		//set panel layout to flow layout
		this.setLayout(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		//the basis of this panel is a box layout to build the button row of a
		//dialog easily
		Box box = new Box(BoxLayout.X_AXIS);
		box.add(Box.createHorizontalGlue());
		this.setBorder(ADialogGuiHelper.getButtonPanelBorder());

		//create the buttons
		ArrayList buttonList = new ArrayList();
		for (int i = 0; i < actionButtons.length; i++)
		{
			// The factory's help button is left out only when the handler has no help button. A
			// null factory or a null help button keeps every entry.
			if (dialog.getHandler().hasHelpButton() || factory == null || factory.getButtonHelp() == null || !factory.getButtonHelp().equals(actionButtons[i]))
			{
				ADialogButton button = new ADialogButton(dialog, actionButtons[i]);
				buttonList.add(button);

				// An explicit test id wins. The creator is only a fallback and may be null, which
				// leaves the name unset.
				if (actionButtons[i].getTestID() != null)
				{
					button.setName(actionButtons[i].getTestID());
				} else if (creator != null)
				{
					button.setName(creator.get(actionButtons[i]));
				}
				//add button and horizontal strut
				box.add(button, AResizing.NONE);
				// Each button gets an 8-pixel strut after it, so the last button also has a
				// trailing gap.
				box.add(Box.createHorizontalStrut(HGAP));
			}
		}
		// create an array for direct access
		m_buttons = (ADialogButton[]) buttonList.toArray(new ADialogButton[buttonList.size()]);

		//add second horizontal glu to enable exact alignment of the buttons
		box.add(Box.createHorizontalGlue());
		// FlowLayout.RIGHT with zero gaps keeps the box at its preferred size against the right
		// edge.
		this.add(box);
	}

	/**
	 * Removes the buttons from the panel
	 */
	public void dispose()
	{
		//remove buttons
		for (ADialogButton aDialogButton : m_buttons)
		{
			// Each button listens to itself, so this undoes the registration made in its
			// constructor.
			aDialogButton.removeActionListener(aDialogButton);
		}
		this.removeAll();
		for (int i = 0; i < m_buttons.length; i++)
		{
			m_buttons[i] = null;
		}
		// Reset to an empty array so that later refreshAll or getButton calls loop over nothing.
		m_buttons = new ADialogButton[0];
	}

	/**
	 * Refreshes all buttons
	 * @return the default button; 
	 * <code>null</code> if no button is default or the default buton is disabled
	 */
	public AButton refreshAll()
	{
		//refresh all buttons
		for (ADialogButton aDialogButton : m_buttons)
		{

			aDialogButton.refresh();
		}
		// The second pass runs after every refresh, so the enabled state is current. The first
		// enabled default button wins.
		for (ADialogButton aDialogButton : m_buttons)
		{

			if (aDialogButton.getActionButton().isDefaultButton()
					&& aDialogButton.isEnabled())
			{

				return aDialogButton;
			}
		}
		return null;
	}

	/**
	 * Returns the button which is related to an IActionButton
	 * @param aButton IActionButton
	 * @return Related ADialogButton
	 */
	public AButton getButton(IActionButton aButton)
	{
		for (ADialogButton aDialogButton : m_buttons)
		{

			// Returns the first button wrapping aButton, or null when none matches.
			if (aDialogButton.getActionButton().equals(aButton))
			{
				return aDialogButton;
			}
		}
		return null;
	}

	/**
	 * Class (JButton) for all Dialog buttons
	 */
	protected class ADialogButton extends AButton implements ActionListener
	{
		private IActionButton m_ActionButton = null;

		//reference to the button to avoid ambiguous access
		protected ADialogButton m_GuiButton = null;

		private ABaseDialog m_BaseDialog;

		/**
		 * Standard constructor
		 * @param baseDialog GUI dialog
		 * @param ab Action button
		 */
		public ADialogButton(ABaseDialog baseDialog, IActionButton ab)
		{
			super();

			m_BaseDialog = baseDialog;
			m_ActionButton = ab;

			//get reference to self
			m_GuiButton = this;

			//refresh button to set properties
			this.refresh();

			// The button handles its own clicks. dispose removes this registration again.
			this.addActionListener(this);
		}

		/**
		 * Returns the related IActionButton
		 * @return The related IActionButton
		 */
		public IActionButton getActionButton()
		{
			return m_ActionButton;
		}

		/* (non-Javadoc)
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent e)
		{

			//do business logic
			m_ActionButton.actionPerformed(e);

			//close dialog
			if (m_ActionButton.canEndDialog())
			{
				// canEndDialog is asked after the action has run, so its answer may depend on what
				// the action changed.
				m_BaseDialog.closeDialogByOk();

			}
			//or refresh only
			else
			{
				// Refreshing the whole panel lets one action enable, disable or hide the other
				// buttons.
				AButtonsPanel.this.refreshAll();

			}
		}

		/**
		 * refresh button properties
		 */
		public void refresh()
		{
			// set text
			this.setText(m_ActionButton.getText());
			//set mnemonic
			if (m_ActionButton.getMnemonic() != 0x0)
			{
				// A mnemonic of 0 means none. In that case the previous mnemonic is kept, not
				// cleared.
				this.setMnemonic(m_ActionButton.getMnemonic());
			}
			this.setEnabled(m_ActionButton.isEnabled());
			this.setVisible(m_ActionButton.isVisible());
		}
	}
}
