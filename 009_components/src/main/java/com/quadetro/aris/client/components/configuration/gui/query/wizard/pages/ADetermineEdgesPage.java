/*
 * Wizard page that hosts an ARestrictTypesPanel below its info pane, and the panel can be swapped
 * by calling init again. Checkbox item changes and panel actions both end in fireStateHasChanged,
 * so the wizard re-checks the page. getInput returns the panel's checked types, or null until a
 * panel has been set.
 */
package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.query.wizard.ADefaultWizard;
import com.quadetro.aris.client.components.search.common.gui.panels.aris.ARestrictTypesPanel;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class ADetermineEdgesPage extends ADefaultSearchWizardPage
                                 implements ActionListener, ItemListener
{
private static final String RES_KEY = "DetermineEdgesPage";

private ARestrictTypesPanel m_TypesPanel = null;

public ADetermineEdgesPage(ADefaultWizard p_Wizard)
	{
	super(p_Wizard);
	// The info pane is the first row; each types panel given to init is added below it.
	add(getInfoPane());
	}

public ADetermineEdgesPage(ADefaultWizard p_Wizard,
                           ARestrictTypesPanel p_TypesPanel)
	{
	this(p_Wizard);
	init(p_TypesPanel);
	}

public void actionPerformed(ActionEvent p_evt)
	{
	fireStateHasChanged();
	}

public String getHelpId()
	{
	return getWizard().getBundle().
		getString(getWizard().getContextKey() + RES_KEY + ".HLP");
	} // getHelpId

public Object getInput()
	{
	return m_TypesPanel == null ? null : m_TypesPanel.getCheckedTypes();
	}

public void init(ARestrictTypesPanel p_TypesPanel)
	{
	// A null panel is rejected; the page needs a panel to report checked types.
	if (p_TypesPanel == null)
		throw new IllegalArgumentException();

	// The previous panel is taken off the page before the new one is added, so only one types
	// panel is shown at a time.
	if (m_TypesPanel != null)
		remove(m_TypesPanel); // remove old restrictTypePanel

	add(p_TypesPanel, AResizing.BOTH); // add new restrictTypePanel
	// The field is set after adding, so the next init call removes this panel.
	m_TypesPanel = p_TypesPanel;
	// The page registers as a listener on each panel passed in.
	m_TypesPanel.getCheckBox().addItemListener(this);
	m_TypesPanel.addActionListener(this);
	}

public void itemStateChanged(ItemEvent p_evt)
	{
	fireStateHasChanged();
	}

protected String getResKey()
	{
	return RES_KEY;
	} // getResKey
} // class ADetermineEdgesPage
