/*
 * Base class for the dialog's search panels. It keeps the owning dialog and looks up strings and
 * mnemonics by prefixing each key with the subclass's getResKey and a dot. It also hands out the
 * dialog's shared buttons panel.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;
import com.quadetro.framework.gui.layout.ALabelPanel;

public abstract class ASearchPanel extends ALabelPanel
{
	//	Instance variables.
	private ASearchDialog m_SearchDialog;

	public ASearchPanel(ASearchDialog searchDialog)
	{
		super(searchDialog.getBundle());
		m_SearchDialog = searchDialog;
	}

	public void dispose()
	{
		// Each subclass must return a live mediator here. Because the dialog reference is dropped
		// afterwards, getString, getMnemonic and createButtonsPanel must not be called after
		// dispose.
		getMediator().dispose();
		m_SearchDialog = null;
	}

	abstract public ABaseSearchPanelMediator getMediator();

	public char getMnemonic(String key, String language)
	{
		return m_SearchDialog.getMnemonic(getResKey() + "." + key, language);
	}

	protected abstract String getResKey();

	public ASearchDialog getSearchDialog()
	{
		return m_SearchDialog;
	}

	public String getString(String key, String language)
	{
		return m_SearchDialog.getString(getResKey() + "." + key, language);
	}

	/**
	 * Returns <code>true</code> if this panel may be shown.
	 */
	public boolean canBeVisible()
	{
		return true;
	}

	protected AButtonsPanel createButtonsPanel()
	{
		return m_SearchDialog.getButtonsPanel();
	}
}
