/*
 * Builds a filter editor made of rows. Each row has a combo box listing a blank entry plus the
 * filter names that no other row uses yet. Picking a name asks the IBaseFilter for that filter's
 * component and adds an operator button to the row, and clicking that button adds the next row.
 * Apply turns the chosen names and operators into a flat token list and passes it to the filter.
 * Reset clears every row and rebuilds the control with one empty row. The filter's validation
 * callback switches the apply button on and off.
 */
package com.quadetro.aris.client.common.gui.controls.filter;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.common.gui.IChooseActionListener;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilter;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterUsageListener;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterValidationListener;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;

public class AListFilterControl extends ALayoutablePanel implements ActionListener, IFilterValidationListener {
	private List<AFilterControllRow> m_rows;
	private List<String> m_options;
	private IBaseFilter m_filter;
	protected List<AComboBox> m_optionCombos;
	/**
	 * Holds the filter names not chosen in any row, and these are what each combo offers. A name
	 * returns here when its row switches to another filter.
	 */
	private List<String> m_unusedFilters;
	/**
	 * Set to false while updateCombos refills the combos, so the selection events this causes are
	 * not taken as user choices.
	 */
	private boolean m_handleEvents;
	/**
	 * Counts the rows created since the last init. It also numbers the combo and operator button
	 * names and limits how many rows can exist.
	 */
	private int m_numberOfFilters = 0;

	protected boolean m_isUsed = false;
	private List<IFilterUsageListener> m_filterUsageListeners;

	/**
	 * Holds each operator value once, sorted so that "&&" (index 0) comes before "||" (index 1).
	 * Entry 0 gives the default choice and the mnemonic.
	 */
	private final List<AOperator> m_availableOperators;
	private HashMap<AComboBox, AFilterControllRow> m_rowMap;

	/**
	 * Maps each combo to the source of the operator that joins its row to the next one, and
	 * buildExpression reads this map.
	 */
	protected HashMap<AComboBox, AOperationGetter> m_operatorMap;

	/**
	 * Records whether a row's operator button has already added the next row, so that repeated
	 * clicks add only one row per row.
	 */
	private HashMap<AComboBox, Boolean> m_nextRowCreatedMap;

	protected AButton m_apply;
	protected AButton m_reset;

	private ALayoutablePanel m_combosPanel;
	private ALayoutablePanel m_filterPanel;
	private ALayoutablePanel m_buttonPanel;

	/**
	 * A single space shown as the blank first entry of every combo. It is never marked as used in
	 * the filter, and buildExpression skips it.
	 */
	protected final String m_dummyOption;

	private final String m_operatorAnd;
	private final char m_operatorAndMNE;
	private final String m_operatorOr;
	private final char m_operatorOrMNE;

	public AListFilterControl(final IBaseFilter filter) {
		m_filter = filter;
		final IResourceBundle resBundle = ACommonBundle.getBundle(ALocale.getInterfaceLocale(this));
		m_filterUsageListeners = new ArrayList<IFilterUsageListener>();
		m_apply = new AButton(resBundle.getString("ID_FILTER_CONTROL_APPLY.BTN"));
		m_apply.setMnemonic(resBundle.getMnemonic("ID_FILTER_CONTROL_APPLY.BTN"));
		m_apply.addActionListener(this);
		m_apply.setName(ACommonDialogElementID.APPLY_BUTTON.toString());

		m_reset = new AButton(resBundle.getString("ID_FILTER_CONTROL_RESET.BTN"));
		m_reset.setMnemonic(resBundle.getMnemonic("ID_FILTER_CONTROL_RESET.BTN"));
		m_reset.addActionListener(this);
		m_reset.setName(ACommonDialogElementID.RESET_BUTTON.toString());

		m_dummyOption = " ";

		m_filter.addFilterValidationListener(this);
		m_options = m_filter.getFilterNames();

		m_operatorAnd = resBundle.getString("ID_FILTER_CONTROL_OPERATOR_AND.BTN");
		m_operatorAndMNE = resBundle.getMnemonic("ID_FILTER_CONTROL_OPERATOR_AND.BTN");

		m_operatorOr = resBundle.getString("ID_FILTER_CONTROL_OPERATOR_OR.BTN");
		m_operatorOrMNE = resBundle.getMnemonic("ID_FILTER_CONTROL_OPERATOR_OR.BTN");

		m_operatorMap = new HashMap<AComboBox, AOperationGetter>();
		final List<String> list = m_filter.getAvailableOperators();

		m_availableOperators = new ArrayList<AOperator>();

		// getOperator throws IllegalStateException for any token other than "&&" or "||". contains
		// compares AOperator values, so a token the filter repeats is added once.
		for (String item : list) {
			if (!m_availableOperators.contains(getOperator(item))) {
				m_availableOperators.add(getOperator(item));
			}
		}

		Collections.sort(m_availableOperators);

		// buildLayout has to run before init, because init calls createRow, which adds to the
		// three panels built there.
		buildLayout();

		init();
	}

	private void buildLayout() {

		m_combosPanel = new ALayoutablePanel();
		m_buttonPanel = new ALayoutablePanel();
		m_filterPanel = new ALayoutablePanel();

		ARow row = new ARow();
		// Combos go in column 0, filter parts in columns 1 to 2 and stretch horizontally, and
		// apply/reset go in column 3, anchored to the top right.
		row.add(0, 1, m_combosPanel, AResizing.NONE, AAnchor.WEST);
		row.add(1, 2, m_filterPanel, AResizing.HORIZONTAL);
		row.add(3, 1, m_buttonPanel, AResizing.NONE, AAnchor.NORTHEAST);

		this.add(row);
	}

	/**
	 * Runs from the constructor and again from reset. It rebuilds all per-row state, puts every
	 * option back into the unused pool, disables apply until the filter reports a valid state, and
	 * creates a single empty row.
	 */
	private void init() {
		m_nextRowCreatedMap = new HashMap<AComboBox, Boolean>();
		m_optionCombos = new ArrayList<AComboBox>();
		m_rowMap = new HashMap<AComboBox, AFilterControllRow>();
		m_rows = new ArrayList<AFilterControllRow>();

		m_unusedFilters = new ArrayList<String>();

		m_unusedFilters.addAll(m_options);

		m_handleEvents = true;

		m_numberOfFilters = 0;

		m_apply.setEnabled(false);

		createRow();

		updateCombos();
	}

	private void createRow() {
		final AComboBox optionCombo = new AComboBox();
		// Combo names count from 1, so the first row's combo gets the base id followed by "_1".
		optionCombo.setName(ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_BASE.toString() + "_" + (m_numberOfFilters + 1));
		optionCombo.addActionListener(this);
		m_optionCombos.add(optionCombo);
		m_nextRowCreatedMap.put(optionCombo, false);
		// The apply and reset buttons are added only with the first row. Because reset empties
		// m_buttonPanel and init sets the counter back to 0, they are added once per rebuild.
		if (m_numberOfFilters == 0) {
			final ARow row = new ARow();
			for (AButton b : new AButton[] {m_apply, m_reset}) {
				row.add(b, AResizing.NONE);
			}
			m_buttonPanel.add(row, ASpace.NONE, ASpace.LINESPACE);
		}

		final AFilterControllRow filterControllRow = new AFilterControllRow(optionCombo);
		m_rows.add(filterControllRow);

		m_combosPanel.add(new ARow(filterControllRow.getCombo(), AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
		m_filterPanel.add(new ARow(filterControllRow.getFilterPanel(), AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
		m_rowMap.put(optionCombo, filterControllRow);

		m_numberOfFilters++;
	}

	@Override
	public void actionPerformed(final ActionEvent event) {
		if (m_handleEvents && event.getSource() instanceof AComboBox) {
			final AFilterControllRow changedRow = m_rowMap.get(event.getSource());
			// When the selection differs from the row's current filter, the row's operator button
			// is removed before the new filter part is installed.
			if (!((AComboBox) event.getSource()).getSelectedItem().toString().equals(changedRow.getFilterName())) {
				changedRow.reset();
			}
			addNewFilterPart((AComboBox) event.getSource());
		}
		if (event.getSource() == m_reset) {
			reset();
		}
		if (event.getSource() == m_apply) {
			apply();
		}
	}

	/**
	 * The usage listeners hear true only on the first apply after construction or reset that the
	 * filter accepts. If setExpression throws InvalidExpressionException, the reset button is
	 * clicked in code, which goes through actionPerformed to reset().
	 */
	protected void apply() {
		try {
			final List<String> expression = buildExpression();
			m_filter.setExpression(expression);
			if (!m_isUsed) {
				callFilterUsageListeners(true);
			}
			m_isUsed = true;
		} catch (InvalidExpressionException ile) {
			m_reset.doClick();
		}
	}

	/**
	 * Removes each row's operator button, resets the filter, and empties all three panels before
	 * init rebuilds them. The listeners are always told false, then the layout is revalidated.
	 */
	protected void reset() {
		for(final AFilterControllRow row : m_rows) {
			row.reset();
		}
		m_filter.reset();
		m_nextRowCreatedMap.clear();
		m_combosPanel.removeAll();
		m_buttonPanel.removeAll();
		m_filterPanel.removeAll();
		init();
		m_isUsed = false;
		callFilterUsageListeners(false);
		validate();
		repaint();
	}

	protected void callFilterUsageListeners(boolean isUsed) {
		for(IFilterUsageListener listener : m_filterUsageListeners) {
			listener.usageChanged(isUsed);
		}
	}

	/**
	 * Acts only when the combo's selection differs from the row's filter name. The old part is
	 * removed first. If the filter gives no component for the new name, the row stays empty and
	 * the pools are left unchanged.
	 */
	private void addNewFilterPart(final AComboBox combo) {
		final AFilterControllRow row = m_rowMap.get(combo);
		final String newFilterName = combo.getSelectedItem().toString();
		if(!newFilterName.equals(row.getFilterName())) {
			row.removeFilterComponent();
			final ARow filterComponent = m_filter.getFilterPartComponent(newFilterName);
			
			if (!newFilterName.equals(m_dummyOption)) {
				m_filter.setUsageFilter(newFilterName, true);
			}

			if (filterComponent != null) {
				m_unusedFilters.remove(newFilterName);
				// The row's previous filter goes back to the unused pool and is marked unused in
				// the filter. A row that had no filter yet (name "") has nothing to return.
				if (!"".equals(row.getFilterName()) && !m_unusedFilters.contains(row.getFilterName())) {
					m_unusedFilters.add(row.getFilterName());
					m_filter.setUsageFilter(row.getFilterName(), false);
				}
				JComponent button = null;
				AOperationGetter operation = null;
				// With two operators the user picks one from a choice button. With one operator a
				// plain button carries its fixed value. With none, the button and the operation
				// stay null.
				if (m_availableOperators.size() > 1) {
					final List<String> actions = new ArrayList<String>();
					for (AOperator operator : m_availableOperators) {
						actions.add(operator.m_name);
					}
					button = new AChooseActionButton(0, actions.toArray(new String[actions.size()]), new IChooseActionListener() {
						@Override
						public void actionChoosed(int index, int action) {
							if (!m_nextRowCreatedMap.get(combo) && checkFilterAvailable()) {
								m_nextRowCreatedMap.put(combo, true);
								createRow();
								updateCombos();
								// When rows equal filter names, the new last row has exactly one
								// unused name after the blank entry at index 0, so index 1 selects
								// it.
								if (m_filter.getFilterNames().size() == m_optionCombos.size()) {
									m_optionCombos.get(m_optionCombos.size() - 1).setSelectedIndex(1);
								}
							}
						}
					}, -1);
					operation = new AOperationGetter((AChooseActionButton) button);
				} else if (m_availableOperators.size() == 1) {
					final AOperator operator = m_availableOperators.get(0);
					final AButton operatorButton = new AButton(operator.getName());
					operatorButton.setName(ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_BASE.toString() + "_" + m_numberOfFilters);
					operatorButton.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(final ActionEvent event) {
							if (!m_nextRowCreatedMap.get(combo) && checkFilterAvailable()) {
								m_nextRowCreatedMap.put(combo, true);
								createRow();
								updateCombos();
								if (m_filter.getFilterNames().size() == m_optionCombos.size()) {
									m_optionCombos.get(m_optionCombos.size() - 1).setSelectedIndex(1);
								}
							}
						}
					});
					button = operatorButton;
					operation = new AOperationGetter(operator.getValue());
				}
				// An operator button is added only while unused names remain. Otherwise no further
				// row could be filled, so the row gets no button and no m_operatorMap entry.
				if (m_unusedFilters.size() > 0) {
					if (button instanceof JButton) {
						((JButton) button).setMnemonic(m_availableOperators.get(0).getMNE());
					}
					row.addFilterContent(filterComponent, button, newFilterName);
					m_operatorMap.put(combo, operation);
				} else {
					row.addFilterContent(filterComponent, newFilterName);
				}
				updateCombos();
			}
			validate();
			repaint();
		}
	}

	/**
	 * Works in two passes. First every combo is refilled with the blank entry plus the unused
	 * names. Then each row that already has a filter drops the blank and gets its own name
	 * appended and selected. With options A, B, C and row 1 on A, row 1 shows B, C, A with A
	 * selected, and row 2 shows " ", B, C.
	 */
	private void updateCombos() {
		m_handleEvents = false;
		for (AComboBox combo : m_optionCombos) {
			combo.removeAllItems();
			combo.addItem(m_dummyOption);
			for (String filterName : m_unusedFilters) {
				combo.addItem(filterName);
			}
		}

		for (AComboBox combo : m_optionCombos) {
			final String s = m_rowMap.get(combo).getFilterName();
			if (!"".equals(s)) {
				combo.removeItem(m_dummyOption);
				combo.addItem(s);
				combo.setSelectedItem(m_rowMap.get(combo).getFilterName());
			}
		}
		m_handleEvents = true;
	}

	/**
	 * Returns true while there are fewer rows than filter names. With 3 names and 3 rows it
	 * returns false, and the operator buttons add nothing.
	 */
	private boolean checkFilterAvailable() {
		return m_filter.getFilterNames().size() > m_numberOfFilters;
	}

	/**
	 * Holds one row's combo, the panel showing its filter part, the chosen filter name ("" until
	 * one is chosen), and its operator button.
	 */
	private class AFilterControllRow {
		private AComboBox m_filterSelection;
		private ALayoutablePanel m_filterPanel;
		private String m_filtername;
		private JComponent m_button;
		private ARow m_components;

		private AFilterControllRow(final AComboBox filterSelection) {
			m_filterSelection = filterSelection;
			m_filterPanel = new ALayoutablePanel();
			m_filtername = "";
		}

		public void addFilterContent(final ARow component, final String filterName) {
			m_filterPanel.add(component, ASpace.NONE, ASpace.NONE);
			m_filtername = filterName;
			m_components = component;
		}

		public void addFilterContent(final ARow component, final JComponent button, final String filterName) {
			component.add(button, AResizing.NONE, AAnchor.NORTH);
			m_filterPanel.add(component, ASpace.NONE, ASpace.NONE);
			m_components = component;
			m_button = button;
			m_filtername = filterName;
		}

		public String getFilterName() {
			return m_filtername;
		}

		/**
		 * Empties the panel but keeps the filter name; addFilterContent later replaces the name.
		 */
		public void removeFilterComponent() {
			m_filterPanel.removeAll();
		}

		public AComboBox getCombo() {
			return m_filterSelection;
		}

		public APanel getFilterPanel() {
			return m_filterPanel;
		}

		/**
		 * Removes only the operator button from the filter component row, leaving the filter part
		 * in place.
		 */
		public void reset() {
			if(m_components != null) {
				m_components.removeComponent(m_button);
			}
		}
	}

	/**
	 * Gives either a fixed operator or the current choice of a choose button, read at the moment
	 * getOperation is called. For the button, choice 0 maps to "&&" and 1 to "||", which matches
	 * the sorted order of m_availableOperators when both exist.
	 */
	protected class AOperationGetter {
		private final String m_operation;
		private final AChooseActionButton m_button;

		private AOperationGetter(final String operator) {
			m_operation = operator;
			m_button = null;
		}

		private AOperationGetter(final AChooseActionButton button) {
			m_operation = null;
			m_button = button;
		}

		protected String getOperation() {
			String result = null;
			if (m_operation != null) {
				result = m_operation;
			} else {
				switch (m_button.getChoosedAction()) {
				case 0:
					result = "&&";
					break;
				case 1:
					result = "||";
					break;
				default:
					throw new IllegalStateException("unknown operator");
				}
			}
			return result;
		}
	}

	/**
	 * Two operators are equal when their values match. They are ordered by index only, which puts
	 * "&&" (0) before "||" (1).
	 */
	protected class AOperator implements Comparable<AOperator> {
		private final int m_index;
		private final String m_value;
		private final String m_name;
		private final char m_mne;

		public String getValue() {
			return m_value;
		}

		public String getName() {
			return m_name;
		}

		public char getMNE() {
			return m_mne;
		}

		private AOperator(final String name, final String value, final int index, final char mne) {
			m_name = name;
			m_value = value;
			m_index = index;
			m_mne = mne;
		}

		@Override
		public boolean equals(final Object obj) {
			if (obj instanceof AOperator) {
				return ((AOperator) obj).m_value.equals(m_value);
			}
			return false;
		}

		@Override
		public int compareTo(final AOperator t) {
			if (t.m_index > m_index) {
				return -1;
			} else if (t.m_index < m_index) {
				return 1;
			} else {
				return 0;
			}
		}
	}

	/**
	 * Builds an alternating list of names and operators, with no operator after the last combo.
	 * For example, rows A with "&&", B with "||", and a blank row: i=0 adds A and "&&", i=1 adds B
	 * and "||", and i=2 removes "||", giving [A, &&, B].
	 */
	protected List<String> buildExpression() {
		final List<String> list = new ArrayList<String>();
		for (int i = 0; i < m_optionCombos.size(); i++) {
			if (!m_optionCombos.get(i).getSelectedItem().toString().equals(m_dummyOption)) {
				list.add(m_optionCombos.get(i).getSelectedItem().toString());
				if (i != m_optionCombos.size() - 1) {
					list.add(m_operatorMap.get(m_optionCombos.get(i)).getOperation());
				}
			} else {
				// an empty selection drops the operator added before it
				list.remove(list.size() - 1);
			}
		}
		return list;
	}

	/**
	 * Builds a new AOperator each time it is called, with the localized label, the sort index and
	 * the mnemonic read in the constructor.
	 */
	protected AOperator getOperator(final String operator) {
		AOperator result = null;

		if ("&&".equals(operator)) {
			result = new AOperator(m_operatorAnd, "&&", 0, m_operatorAndMNE);
		} else if ("||".equals(operator)) {
			result = new AOperator(m_operatorOr, "||", 1, m_operatorOrMNE);
		} else {
			throw new IllegalStateException("unknown operator");
		}

		return result;
	}

	@Override
	public void validationChanged(boolean isValid) {
		m_apply.setEnabled(isValid);
	}

	public void addFilterUsageListener(IFilterUsageListener listener) {
		// A listener that is already registered is not added again, so each listener is notified
		// once per change.
		if(!m_filterUsageListeners.contains(listener)) {
			m_filterUsageListeners.add(listener);
		}
	}

	public void removeFilterUsageListener(IFilterUsageListener listener) {
		m_filterUsageListeners.remove(listener);
	}
}
