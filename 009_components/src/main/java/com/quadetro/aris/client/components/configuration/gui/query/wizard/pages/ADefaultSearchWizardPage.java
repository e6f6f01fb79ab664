/*
 * Common base for the query wizard pages: each page's content is laid out as stacked rows in one
 * ALabelPanel, which is also the page's GUI panel. Texts are looked up through the wizard under
 * the subclass's getResKey prefix. Edits in registered text fields turn into fireStateHasChanged
 * calls, so the wizard can re-check the page. getResKey is already called from this constructor,
 * before any subclass constructor body runs, so it must not depend on subclass instance fields.
 */
package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.query.wizard.ADefaultWizard;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public abstract class ADefaultSearchWizardPage extends ADefaultWizardPage
{
/**
 * Resource ids and suffix used to look up the page texts.
 */
private String RES_ID_INFO_PANE = "InfoPane";
private String RES_ID_PAGE_TITLE = "PageTitle";
private String RES_SUFFIX_DBI = ".DBI";

private ADefaultWizard m_Wizard;
private AHandler m_Handler;
private ALabelPanel m_WizardPanel;

public ADefaultSearchWizardPage(ADefaultWizard p_Wizard)
	{
	if (p_Wizard == null)
		throw new IllegalArgumentException();

	m_Wizard = p_Wizard;
	// Every add and remove below works on this panel, and getGuiPanel returns it.
	m_WizardPanel = new ALabelPanel(p_Wizard.getBundle());

	// Example: for a page key DetermineEdgesPage, the title is looked up as
	// DetermineEdgesPage.PageTitle with suffix .DBI.
	setTitle( getString(RES_ID_PAGE_TITLE, RES_SUFFIX_DBI) );
	}

public APanel getGuiPanel()
	{
	return m_WizardPanel;
	}

protected void add(JComponent p_Component)
	{
	// Without an explicit resizing, a row stretches only horizontally.
	add(p_Component, AResizing.HORIZONTAL);
	}

protected void add(JComponent p_Component, AResizing p_Resizing)
	{
	// Each component gets its own ARow, so rows appear top to bottom in call order.
	m_WizardPanel.add(new ARow(p_Component, p_Resizing));
	}

protected void addHandler(JTextField p_Text)
	{
	// One handler is created lazily and shared by every field passed here.
	if (m_Handler == null)
		m_Handler = new AHandler();

	p_Text.getDocument().addDocumentListener(m_Handler);
	}

protected void fillGap()
	{
	m_WizardPanel.fillGap();
	}

/**
 * Returns an info pane showing the info text of the page.
 */
protected AInfoPane getInfoPane()
	{
	return new AInfoPane( getString(RES_ID_INFO_PANE, RES_SUFFIX_DBI) );
	}

protected char getMnemonic(String p_Key, String p_Suffix)
	{
	return m_Wizard.getMnemonic(getResKey() + "." + p_Key, p_Suffix);
	}

protected abstract String getResKey();

protected String getString(String p_Key, String p_Suffix)
	{
	// The key is getResKey, a dot and p_Key, e.g. ChooseQueryPage.ChooseQuery; a null wizard was
	// already rejected in the constructor.
	return m_Wizard.getString(getResKey() + "." + p_Key, p_Suffix);
	}

protected ADefaultWizard getWizard()
	{
	return m_Wizard;
	}

protected void remove(Component p_Component)
	{
	m_WizardPanel.remove(p_Component);
	}

protected void removeAll()
	{
	getGuiPanel().removeAll();
	}

/**
 * Sets the focus to the indicated text field.
 */
protected void setFocus(final JTextField p_TextField)
	{
	if (p_TextField != null)
		SwingUtilities.invokeLater(new Runnable()
			{

			public void run()
				{
				p_TextField.requestFocus();
				p_TextField.selectAll();
				}
			});
	}

private class AHandler implements DocumentListener
{
/**
 * Every kind of document change sends the same notification, so any edit makes the wizard re-check
 * the page.
 */
public void changedUpdate(DocumentEvent p_e)
	{
	fireStateHasChanged();
	}

public void insertUpdate(DocumentEvent p_e)
	{
	fireStateHasChanged();
	}

public void removeUpdate(DocumentEvent p_e)
	{
	fireStateHasChanged();
	}

}
}
