package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.query.wizard.ADefaultWizard;
import com.quadetro.framework.gui.ALabel;

import javax.swing.JTextField;

/**
 * Wizard page to choose the next query, showing the name of the first query.
 */
public class AChooseNextQueryPage extends AChooseQueryPage {

	/** Resource key. */
	private static final String RES_KEY = "ChooseNextQueryPage";

	/** Resource suffix. */
	private static final String RES_SUFFIX = ".DBI";

	/**
	 * The text field to show the first query name. The page doesn't allow to
	 * edit this value.
	 */
	private JTextField m_FirstQueryNameField;

	/**
	 * Create a new instance.
	 * 
	 * @param wizard
	 *            The search wizard the page belongs to.
	 */
	public AChooseNextQueryPage(ADefaultWizard wizard) {
		// m_FirstQueryNameField has no initializer. If addHeader runs while the superclass is
		// being constructed, an initializer would run afterwards and clear the field.
		super(wizard);
	}

	/**
	 * Returns the help ID.
	 * 
	 * @return The help ID.
	 */
	@Override
	public String getHelpId() {
		// With AQueryWizard this looks up "HID_QUERY_WIZARD.ChooseNextQueryPage.HLP".
		return getWizard().getBundle().getString(getWizard().getContextKey() + RES_KEY + ".HLP");
	}

	/**
	 * Set the name of the first query.
	 * 
	 * @param firstQuery
	 *            The name of the first query.
	 * 
	 */
	public void setFirstQueryName(String firstQuery) {

		// set the name
		m_FirstQueryNameField.setText(firstQuery);
	}

	/**
	 * Returns the resource key.
	 * 
	 * @return The resource key.
	 */
	@Override
	protected String getResKey() {
		return RES_KEY;
	}

	/**
	 * Add a label and text field to show the first query name after the
	 * header of the super class.
	 */
	@Override
	protected void addHeader() {
		// The parent header comes first, so the first query label and field appear after it.
		super.addHeader();

		// create the first query label
		ALabel firstLabel = new ALabel(getString("FirstQuery", RES_SUFFIX));

		// create the first query name text field
		m_FirstQueryNameField = new JTextField();

		// the name is not editable
		m_FirstQueryNameField.setEditable(false);

		// add the component
		add(firstLabel);
		// The field is created in addHeader, so setFirstQueryName works only after addHeader has
		// run.
		add(m_FirstQueryNameField);
	}
}
