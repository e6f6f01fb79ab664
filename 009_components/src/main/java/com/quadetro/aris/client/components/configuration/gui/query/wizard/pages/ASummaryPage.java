/*
 * Builds the last wizard page: an info pane, then a label and a read-only scrolling text area that
 * shows the summary passed to setSummary.
 */
package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.query.wizard.ADefaultWizard;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.AResizing;

/**
	 * letzte Seite einer Wizardsequenz
	 *
	 */
public class ASummaryPage extends ADefaultSearchWizardPage {
	private static final String RES_KEY = "SummaryPage";
	private static final String RES_SUFFIX = ".DBI";

	private ATextArea m_SummaryArea;

	/**
	 * Creates a new instance of ASummaryPage
	 * @param oWizard
	 */
	public ASummaryPage(ADefaultWizard oWizard) {
		super(oWizard);
		add(getInfoPane());
		addSummaryArea();
	}

  protected String getResKey() {
      return RES_KEY;
  }

	public String getHelpId() {
		return getWizard().getBundle().getString(getWizard().getContextKey() + RES_KEY + ".HLP");
	}

	public boolean isEnabled() {
		return true;
	}

	/**
	 * A null summary is ignored and the previous text stays; otherwise the caret moves to 0 so the
	 * scroll pane shows the start of the new text.
	 */
	public void setSummary(String summary) {
		if (summary != null) {
			m_SummaryArea.setText(summary);
			m_SummaryArea.setCaretPosition(0);
		}
	}

	private void addSummaryArea() {
		ALabel l = new ALabel(getString("Summary", RES_SUFFIX));

		m_SummaryArea = new ATextArea();
		// Eleven rows and one column only set the preferred size; AResizing.BOTH lets the area
		// grow with the page.
		m_SummaryArea.setRows(11);
		m_SummaryArea.setColumns(1);
		m_SummaryArea.setEditable(false);
		AScrollPane sp = new AScrollPane(m_SummaryArea);

		add(l);
		add(sp, AResizing.BOTH);
	}

}
