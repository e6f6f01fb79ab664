/*
 * Builds the first wizard page for modelling actions: a list of the given actions beside two
 * option tables filled from the selected action. The constructor loads texts for the interface
 * locale and runs init. init either reports that no action is available or builds the widgets,
 * fills the tables and then attaches the list listener. Choosing one list entry replaces the
 * selected action, refills the tables and fires a state change, as do option edits reported by the
 * tables. apply disposes the tables and starts the selected action.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.IActionWithOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table.IOptionsTableListener;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table.OptionsTable;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option;
import com.quadetro.aris.client.components.umladvancedmodelling.properties.ActionOptionResourceBundle;
import com.quadetro.aris.client.components.umladvancedmodelling.testid.AUmlAdvModellingDialogElementID;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *
 * The first page of wizard for modelling actions. It shows the list of
 * registered actions and options of the selected action.
 */
public abstract class StartActionPage extends ADefaultPage implements IOptionsTableListener {
	/**
	 * Set when the field is initialized, so getGuiPanel returns an empty panel when init stops
	 * early; createElements replaces it with the built layout.
	 */
	protected ALayoutablePanel m_MainPane = new ALayoutablePanel();
	protected UmlDesignerContext m_context = null;
	private IResourceBundle m_res = null;
	private IClientContainer m_clientContainer = null;
	private Locale m_locale = null;
	
	private AList m_listActions = null;
	private Vector m_vectorActions = new Vector();
	protected IActionWithOption m_selectedAction = null;
	/**
	 * Static, so every page shares it and it outlives the wizard; a later page preselects it only
	 * if its own action list contains it.
	 */
	private static IActionWithOption m_lastSelectedAction = null;

	private AInfoPane m_labelActionsList = null;
	  
	private OptionsTable m_tableMustOptions = null;
	private AInfoPane m_labelMustOptionTable = null;
	
	private OptionsTable m_tableOptionalOptions = null;
	private AInfoPane m_labelOptionalOptionTable = null;

	private AInfoPane m_labelOptions = null;

	/**
	 * init runs here, so subclass versions of getTitle and the abstract text methods run before
	 * the subclass constructor body has set any subclass fields.
	 */
	public StartActionPage(IClientContainer client, UmlDesignerContext context,Vector vectorActions) {
		m_clientContainer = client;
		m_context = context;
		m_locale = m_clientContainer.getLocaleController()
				.getInterfaceLocale();
		m_res = ActionOptionResourceBundle
				.getBundle(m_locale);
		m_vectorActions = vectorActions;
		init();
	}

	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.LARGE;
	}

	protected abstract String getNotAvailableTitle();

	protected abstract String getNotAvailableText();
	
	protected IActionWithOption getLastSelectedAction() {
		return m_lastSelectedAction;
	}
		
	// called in constructor
	protected void init() {
		setTitle( getTitle() );

		// With no actions the page shows an information dialog and builds nothing;
		// m_selectedAction stays null, so apply then returns false.
		if (m_vectorActions.size() == 0) {
			AMessageDialog.showInformation(m_clientContainer.getParentFrame(), getNotAvailableText(),
			    getNotAvailableTitle());
			return;
		}

		if (!createElements())
			return;
		// The listener is attached last, so the selections made in code while building do not
		// trigger it.
		updateElements();
		addListeners();
	}

	private boolean createElements() {
		if (m_vectorActions.size() > 0)
			m_selectedAction = (IActionWithOption) m_vectorActions.get(0);

		// List with all actions
		m_listActions = new AList(m_vectorActions);
		// Index 0 is the default; a remembered action found in the list then replaces both the
		// list selection and m_selectedAction, and the list scrolls to it.
		m_listActions.setSelectedIndex(0);

		IActionWithOption lastSelectedAction = getLastSelectedAction();
		if ((lastSelectedAction != null) && (m_vectorActions.contains(lastSelectedAction))) {
			m_listActions.setSelectedValue(lastSelectedAction, true);
			m_selectedAction = lastSelectedAction;
		}
		m_labelOptions = new AInfoPane(m_res
				.getString("ID_TRANSFORMATION_DLG_OPTION_TEXT.STR"));
		
		m_labelActionsList = new AInfoPane(
		    m_res.getString("ID_UMLADVMODELLING_DLG_ACTIONLIST_LABEL.DBI"));
		// Fixes the label at 225 pixels wide and its preferred height.
		m_labelActionsList.setSize(225, m_labelActionsList.getPreferredSize().height);
		
		m_labelMustOptionTable = new AInfoPane(m_res
				.getString("ID_TRANSFORMATION_DLG_MUST_OPTION_TEXT.STR"));
		// Both tables get this page as listener, so option edits reach optionChanged; the boolean
		// is what sets the mandatory table apart from the optional one.
		m_tableMustOptions = new OptionsTable(true, m_locale, this);

		m_labelOptionalOptionTable = new AInfoPane(m_res
				.getString("ID_TRANSFORMATION_DLG_OPT_OPTION_TEXT.STR"));
		m_tableOptionalOptions = new OptionsTable(false, m_locale, this);
		
		// main pane
		m_MainPane = new ALayoutablePanel();
		// list with actions
		ALayoutablePanel jpnlActions = new ALayoutablePanel();
		jpnlActions.add(m_labelActionsList, AResizing.NONE);
		jpnlActions.add(new AScrollPane(m_listActions),
				AResizing.BOTH);
		
		// options of the selected action
		ALayoutablePanel jpnlOptions = new ALayoutablePanel();
		jpnlOptions.add(m_labelOptions, AResizing.HORIZONTAL);
		jpnlOptions.add(m_labelMustOptionTable, AResizing.HORIZONTAL);
		jpnlOptions.add(m_tableMustOptions.getJComponent(), AResizing.BOTH);
		jpnlOptions.add(m_labelOptionalOptionTable, AResizing.HORIZONTAL);
		jpnlOptions.add(m_tableOptionalOptions.getJComponent(),
				AResizing.BOTH);
		// The actions column grows only vertically, while the options column grows in both
		// directions.
		ARow layout = new ARow();
		layout.add(jpnlActions, AResizing.VERTICAL);
		layout.add(jpnlOptions, AResizing.BOTH);
		m_MainPane.add(layout);

		setTestIDs();

		return true;
	}

	public APanel getGuiPanel() {
		return m_MainPane;
	}

	private void addListeners() {
		m_listActions.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (e.getValueIsAdjusting())
					return; // only act when selection finished
				Object[] selectedValues = m_listActions.getSelectedValues();
				// Only a single selection changes the action; with none or several selected the
				// previous action stays, but the state change below still fires.
				if (selectedValues != null && selectedValues.length == 1) {
				    m_selectedAction = (IActionWithOption) selectedValues[0];
					m_lastSelectedAction = m_selectedAction;
					updateElements();
				}
				fireStateHasChanged();
			}
		});
	}

	private void updateElements() {
		updateTables();

		if (m_selectedAction == null)
			return;
		else if (m_selectedAction.hasOptions()
				&& !m_selectedAction.optionsSet(m_context))
			return;
	}

	private void updateTables() {
		// Needs m_selectedAction set; init reaches this only after createElements took it from the
		// non-empty list. Both tables get the same option list.
		ArrayList options = m_selectedAction.getOptions(m_context);
		m_tableMustOptions.setOptions(options);
		m_tableOptionalOptions.setOptions(options);
	}
	
	/**
	 * Both tables, if built, are disposed first, even when no action is selected; then the action's
	 * start result is returned, or false.
	 */
	public boolean apply() {
		if (m_tableMustOptions != null)
			m_tableMustOptions.dispose();
		if (m_tableOptionalOptions != null)
			m_tableOptionalOptions.dispose();

		if(m_selectedAction != null)
			return m_selectedAction.start();
		else
			return false;
	}

	public final void optionChanged ( Option option )
	{
	  // Called by either options table when an option changes, so the page's listeners learn that
	  // its state changed.
	  fireStateHasChanged();
	}

	private void setTestIDs()
	{
	  // Runs after both tables exist, because their components are named here with the
	  // umladvancedmodelling test ids.
	  m_listActions.setName(AUmlAdvModellingDialogElementID.LIST_ACTION_LIST.toString() );
	  m_tableOptionalOptions.getJComponent().setName(AUmlAdvModellingDialogElementID.OPTIONAL_TABLE_ID.toString());
	  m_tableMustOptions.getJComponent().setName(AUmlAdvModellingDialogElementID.MANDATORY_TABLE_ID.toString());
	}
}
