package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.query.wizard.ADefaultWizard;
import com.quadetro.aris.client.components.search.common.gui.panels.aris.ARestrictTypesPanel;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.AResizing;

import javax.swing.JTextField;

/**
 * Wizard page to select input types.
 */
public class AChooseInputTypesPage extends ADefaultSearchWizardPage {

	/** Resource key. */
	private static final String RES_KEY = "ChooseInputTypesPage";

	/** Resource suffix. */
	private static final String RES_SUFFIX = ".DBI";

	/** Text field which provides the choices that are made before. */
	private JTextField m_TextFieldStart;

	/** Panel which can be used to choose types. */
	private ARestrictTypesPanel m_TypesPanel;

	/**
	 * Constructor.
	 * 
	 * @param wizard
	 *            The wizard the page belongs to.
	 */
	public AChooseInputTypesPage(ADefaultWizard wizard) {
		// The header is built here, so m_TextFieldStart exists before any init call.
		super(wizard);

		// add a header
		addHeader();
	}

	/**
	 * Constructor.
	 * 
	 * @param wizard
	 *            The wizard the page belongs to.
	 * @param start
	 *            The label for the first step.
	 * @param restrictTypesPanel
	 *            The panel which can be used to choose types.
	 */
	public AChooseInputTypesPage(ADefaultWizard wizard, String start, ARestrictTypesPanel restrictTypesPanel) {
		// This is the one-argument constructor followed by init.
		this(wizard);

		// initialize the page
		init(start, restrictTypesPanel);
	}

	/**
	 * Returns the help ID.
	 * 
	 * @return The help ID.
	 */
	public String getHelpId() {
		return getWizard().getBundle().getString(getWizard().getContextKey() + RES_KEY + ".HLP");
	}

	/**
	 * Return the checked types of the panel or null if no panel was set.
	 */
	public Object getInput() {
		// null until init has set a panel.
		return m_TypesPanel == null ? null : m_TypesPanel.getCheckedTypes();
	}

	/**
	 * Initialize the page.
	 * 
	 * @param start
	 *            The label for the first step.
	 * 
	 * @param restrictTypesPanel
	 *            The panel which can be used to choose types.
	 */
	public void init(String start, ARestrictTypesPanel restrictTypesPanel) {
		if (restrictTypesPanel == null) {
			throw new IllegalArgumentException();
		}

		// The previous panel is removed so that repeated init calls replace it instead of stacking
		// panels.
		if (m_TypesPanel != null) {
			remove(m_TypesPanel);
		}

		// The types panel is added after the header, so it appears below the start field.
		add(m_TypesPanel = restrictTypesPanel, AResizing.BOTH);

		// set the start
		m_TextFieldStart.setText(start);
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
	 * Add a label and text field to show the needed choices.
	 */
	private void addHeader() {
		ALabel label;

		// create start label
		label = new ALabel(getString("Start", RES_SUFFIX));

		// create start text field
		m_TextFieldStart = new JTextField();
		// Read-only. It only shows the choices made on earlier pages.
		m_TextFieldStart.setEditable(false);

		// add the label and text field
		add(getInfoPane());
		// Order on the page is info pane, then label, then the start field.
		add(label);
		add(m_TextFieldStart);
	}
}
