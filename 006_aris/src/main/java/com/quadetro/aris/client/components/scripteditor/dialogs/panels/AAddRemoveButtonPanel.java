/*
 * A row panel with two icon buttons: one sends the command "add", the other sends "remove". The
 * constructor's flag picks which tooltip texts come from the resource bundle. One
 * AButtonPanelActionListener handles both buttons and gets a boolean telling which was pressed.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AAddRemoveButtonPanel extends ALabelPanel
{
	private AButton m_btnAdd = new AddButton();
	private AButton m_btnRemove;
	
	/**
	 * Turns the action command into a boolean: only the exact string "add" gives true, and any
	 * other command, including null, gives false.
	 */
	abstract static class AButtonPanelActionListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if("add".equals(e.getActionCommand()))
				actionPerformed(true);
			else
				actionPerformed(false);
		}
		
		public abstract void actionPerformed(boolean bIsAdd);
	}
	
	/**
	 * When bNotAttachedData is true, the tooltips use the REPEAT resource keys; otherwise they use
	 * the DATA keys.
	 */
	AAddRemoveButtonPanel(IResourceBundle resMgr, boolean bNotAttachedData)
	{
		super(resMgr);
		
		m_btnAdd.setName("BTN_ADD");
		m_btnAdd.setActionCommand("add");
		if(bNotAttachedData)
			m_btnAdd.setToolTipText(resMgr.getString("ID_ATTACHED_DATA_ADDBUTTON_REPEAT.TTP"));
		else
			m_btnAdd.setToolTipText(resMgr.getString("ID_ATTACHED_DATA_ADDBUTTON_DATA.TTP"));
		
		m_btnRemove = new RemoveButton();
		m_btnRemove.setName("BTN_REMOVE");
		m_btnRemove.setActionCommand("remove");
		if(bNotAttachedData)
			m_btnRemove.setToolTipText(resMgr.getString("ID_ATTACHED_DATA_DELBUTTON_REPEAT.TTP"));
		else
			m_btnRemove.setToolTipText(resMgr.getString("ID_ATTACHED_DATA_DELBUTTON_DATA.TTP"));
		
		add(m_btnAdd);
		add(m_btnRemove);
	}
	
	/**
	 * The same listener goes on both buttons, so its boolean is its only clue to the source.
	 */
	public void addActionListener(AButtonPanelActionListener actionListener)
	{
		m_btnAdd.addActionListener(actionListener);
		m_btnRemove.addActionListener(actionListener);
	}
	
	/**
	 * Only the add button is affected; the remove button keeps its enabled state.
	 */
	public void enableAdd(boolean bEnable)
	{
		m_btnAdd.setEnabled(bEnable);
	}
	
	private class AddButton extends AButton
	{
		protected AddButton()
		{
			super(AIconType.ADD_RIGHT.getIcon());
		}
	}
	
	private class RemoveButton extends AButton
	{
		protected RemoveButton()
		{
			super(AIconType.ADD_LEFT.getIcon());
		}
	}

	/**
	 * A new array is built on each call, holding both buttons with add first.
	 */
	public IHasReadOnlyState[] getReadOnlyComponents()
	{
		return new IHasReadOnlyState[] { m_btnAdd, m_btnRemove };
	}
}
