/*
 * Hosts an information panel, seeded with a default symbol name, as a wizard page. Document
 * changes in the panel fire the page's state change so the wizard re-checks validity. Validity
 * depends on the panel's information map reporting a valid name. Leaving the page copies the
 * entered values into the model.
 */
package com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages;

import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.panels.ASymbolInformationPanel;
import com.quadetro.framework.gui.APanel;

public class ASymbolNamePage extends ASymbolBasePage implements IDocumentChanged
{

	/**
	 * The panel of this page.
	 */
	private ASymbolInformationPanel m_SymbolNamePagePanel;

	/**
	 * Constructor.
	 */
	public ASymbolNamePage(ASymbolInput symbolInput, String pageTitle, String defaultSymbolName)
	{
		super(pageTitle, symbolInput);
		m_SymbolNamePagePanel = new ASymbolInformationPanel(symbolInput, defaultSymbolName);
		m_SymbolNamePagePanel.addDocumentNameListener(this);
	}

	public void activate()
	{
		super.activate();
		// After the base activation, focus moves to whichever component the panel names as its
		// initial focus owner.
		setInitialFocusOwner(m_SymbolNamePagePanel.getInitialFocusOwner());
	}

	public void deactivate()
	{
		super.deactivate();
		m_SymbolNamePagePanel.setDataToModelFromLocale();
	}
	
	/**
	 * @see com.quadetro.aris.client.common.gui.IDocumentChanged#documentChanged()
	 */
	public void documentChanged()
	{
		fireStateHasChanged();
	}

	public APanel getGuiPanel()
	{
		return m_SymbolNamePagePanel;
	}

	public String getHelpId()
	{
		return getSymbolInput().getBundle().getString("HID_NEWSYMBOL_WIZARD.SymbolNamePage.HLP");
	}

	public boolean isInValidState()
	{
		return m_SymbolNamePagePanel.getInformationMap().hasValidName();
	}
}
