/*
 * Coordinates the controls of a text search dialog panel and turns their state into search
 * parameters. The panel hands each control over through the register methods; init then fills the
 * kind, type, search term and symbol combo boxes, restores earlier choices from ARegistry and
 * wires the listeners. Kind or type changes arrive in itemStateChanged, which swaps the types
 * model, refreshes the attribute and symbol combos, resets enabled states and stores the choice.
 * getSimpleSearchInfo, getSearchOptions and getAttrSearchOptions read the live control state when
 * a search is built, and dispose writes the options back. The shared flag m_canHandleEvent mutes
 * listener work while code rebuilds models, and the controls init uses must be registered before
 * it runs.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ADefaultBrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandlerExt;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.AAttrCond;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.AAttrsRestriction;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ATextAttrsOptions;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrCond;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.search.gui.ASearchDialogInput;
import com.quadetro.aris.client.components.search.gui.ASearchRestrictAttrsPanel;
import com.quadetro.aris.client.components.search.gui.ISearchRestrictAttrsListener;
import com.quadetro.aris.client.components.search.logic.ASearchCompMethodWrapper;
import com.quadetro.aris.client.components.search.logic.ASearchException;
import com.quadetro.aris.client.components.search.logic.ASearchHistory;
import com.quadetro.aris.client.components.search.logic.ISearchComponentConstants;
import com.quadetro.aris.client.components.search.testid.ASearchDialogElementID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.search.container.AGroupPath;
import com.quadetro.aris.client.serverproxy.search.container.ASearchOptionsExt;
import com.quadetro.aris.client.serverproxy.search.container.ASimpleSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.ATypeInfo;
import com.quadetro.aris.common.datatypes.ATypedPair;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

/**
 * Abstract: subclasses supply the search history and may override the two updateAttributeCombo
 * hooks to fill their own attribute combo.
 */
abstract class ATextSearchPanelMediator extends ASearchPanelMediator implements
		ISearchComponentConstants, ItemListener, ISearchRestrictAttrsListener {
	/**
	 * Registry section for the last chosen kind, type and symbol; the type key gets the kind
	 * number appended, e.g. LASTTYPE1 for kind 1.
	 */
	private static final String SECTION_TEXTSEARCH = "TEXTSEARCH";

	private static final String PROPERTY_LAST_KIND = "LASTKIND";

	private static final String PROPERTY_LAST_TYPE = "LASTTYPE";

	private static final String PROPERTY_LAST_SYMBOL = "LASTSYMBOL";

	/**
	 * Type number used for all text attributes: the condition type in getAttrSearchOptions and the
	 * type passed for kind 2 in setAttributeCombo.
	 */
	private static final int ALL_TEXT_ATTR_TYPE_NUM = 0;

	/**
	 * Key of the 'All symbols' entry in the symbols combo; getSymbolTypeNums turns it into an
	 * empty array rather than a symbol filter.
	 */
	private static final int ALL_SYMOLS_TYPE_NUM = -1;

	/**
	 * addToHistory never records this term.
	 */
	private static final String DEFAULT_SEARCH_TERM = "*";

	private static final int DEFAULT_KIND = 0; // models

	/**
	 * Fallback for the last type and the last symbol when the registry holds no value.
	 */
	private static final int DEFAULT_TYPE = -1;

	private AButton m_BrowseGroupBtn;

	private ACheckBox m_CaseSensitiveChkBox;

	private ACheckBox m_IncludeSubDirsChkBox;

	private ACheckBox m_IgnoreDelimitersChkBox;

	private ACheckBox m_MatchPatternChkBox;

	private AComboBox m_SearchTermComboBox;

	private AComboBox m_TypesComboBox;

	private AComboBox m_symbols;

	private AItemKindComboBox m_KindComboBox;

	/**
	 * Built lazily: this one for kind 0, the object types model below for every other kind (see
	 * handleKindComboBox).
	 */
	private ATypesComboBoxModel m_ModelTypes;

	private ATypesComboBoxModel m_ObjectTypes;

	private ASearchCompMethodWrapper m_MethodWrapper;

	private ASearchDialogInput m_Input;

	private ASearchHistory m_History;

	private ATextSearchPanel m_TextSearchPanel;

	private Collator m_Collator;

	/**
	 * Group chosen through the browse dialog; it is preselected when the dialog opens again.
	 */
	private INodeId m_SearchInGroupID;

	private ADefaultBrowserControlHandler m_GroupBrowserControlHandler;

	private AGroupField m_ChooseGroupField;

	/**
	 * While false, itemStateChanged and storeLastSymbolType return at once, so model swaps and
	 * item additions made by code neither run handlers nor overwrite stored choices.
	 */
	private boolean m_canHandleEvent;

	private ASearchRestrictAttrsPanel m_attrPanel;

	private ACheckBox m_allTextAttr;

	private ATextField m_valueAllTextAttr;

	/**
	 * Net count of conditions on attribute type 1 reported through attributesChanged; a positive
	 * value keeps the search term combo disabled.
	 */
	private int m_nameAttrCounter;

	/**
	 * Symbols model for the 'all types' selection, built once by setSymbolCombo and reused for
	 * later selections of type 0.
	 */
	private ComboBoxModel m_allSymbolsModel;

	/**
	 * Takes the dialog input from the panel and builds the method wrapper and a collator for the
	 * interface locale. getSearchHistory is called here, inside the superclass constructor, so a
	 * subclass implementation runs before the subclass's own field initialisers.
	 */
	public ATextSearchPanelMediator(ATextSearchPanel panel) {
		super(panel.getSearchDialog());

		m_Input = panel.getSearchDialog().getInput();
		m_TextSearchPanel = panel;

		m_MethodWrapper = new ASearchCompMethodWrapper(m_Input.getMethod(),
				m_Input.getIClientContainer(), m_Input.getInterfaceLocale());
		m_Collator = ATextHelper.getCollator(m_Input.getInterfaceLocale());
		m_History = getSearchHistory();

		m_valueAllTextAttr = new ATextField();
		m_allTextAttr = new ACheckBox();
		m_allTextAttr.addActionListener(this);
		// The value field stays disabled until the all text attributes box is ticked;
		// actionPerformed, initControls and setAttributeControlsEnabled keep the two in step.
		m_valueAllTextAttr.setEnabled(false);

		// init the attribute restriction panel

		m_attrPanel = new ASearchRestrictAttrsPanel(
				m_Input.getIClientContainer(), getParentFrame(),
				ACommonBundle.getBundle(m_Input.getInterfaceLocale()),
				m_Input.getMethod());
		// Lets attributesChanged hear of every added or removed attribute condition.
		m_attrPanel.addSearchRestrictAttrsListener(this);

	}

	public void attributesChanged(Collection<Integer> numChanged,
			boolean hasAddition) {
		// Each changed number equal to 1 adds one on an addition and subtracts one on a removal;
		// e.g. adding two name conditions gives 2, removing one leaves 1 and the combo stays
		// disabled until the count is 0 or below.
		for (Integer num : numChanged) {
			// type number 1 is the attribute "name"
			if (num.intValue() == 1) {
				m_nameAttrCounter = m_nameAttrCounter + (hasAddition ? 1 : -1);
			}
		}
		// disable search term combo box if there is a condition for the attr.
		// "name"
		boolean ena = m_nameAttrCounter <= 0;
		// Enabled state here comes from the counter alone; updateSearchTermComboBox combines the
		// counter with the kind and the all text attributes box.
		m_SearchTermComboBox.setEnabled(ena);

	}

	/**
	 * Consulted by updateSearchTermComboBox so that an active name condition keeps the combo
	 * disabled.
	 */
	protected boolean canEnableSearchTermCombobox() {
		return m_nameAttrCounter <= 0;
	}

	/**
	 * Handles the 'Browse group' button and the 'all text attributes' check
	 * box.
	 * 
	 * @param event
	 *            an <code>ActionEvent</code>
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == m_BrowseGroupBtn) {
			ABrowserDialog browserDialog = getBrowserDialog();
			// Reopening the dialog starts at the group chosen last time.
			if (m_SearchInGroupID != null)
				browserDialog.selectNode(m_SearchInGroupID);

			// Only when startDialog returns true is the selection read; the handler uses single
			// selection, so the first node ID is taken and shown in the group field.
			if (browserDialog.startDialog()) {
				INodeId nodeIds[] = getBrowserControlHandler()
						.getSelectedNodeIDs();
				if (nodeIds != null && nodeIds.length > 0) {
					m_SearchInGroupID = nodeIds[0];
					updateChooseGroupField(m_SearchInGroupID);
				}
			}
		}
		// Ticking the box enables its value field and recomputes the search term combo, which a
		// ticked box disables.
		if (event.getSource() == m_allTextAttr) {
			getValueAllTextAttr().setEnabled(m_allTextAttr.isSelected());
			updateSearchTermComboBox();
		}
	}

	public boolean isAllTextAttrSelected() {
		return getAllTextAttr().isSelected();
	}

	/**
	 * The check boxes and value field are read and written to the registry before super.dispose
	 * and the nulling below; the attribute panel is disposed after the superclass and released.
	 */
	@Override
	public void dispose() {
		// store dialog states
		setOption(AUserPropertyType.TEXTSEARCH_CASE_SENSITIVE,
				m_CaseSensitiveChkBox.isSelected());
		setOption(AUserPropertyType.TEXTSEARCH_IGNORE_DELIMITERS,
				m_IgnoreDelimitersChkBox.isSelected());
		setOption(AUserPropertyType.TEXTSEARCH_INCLUDE_SUB_DIRS,
				m_IncludeSubDirsChkBox.isSelected());
		setOption(AUserPropertyType.TEXTSEARCH_MATCH_PATTERN,
				m_MatchPatternChkBox.isSelected());
		setOption(AUserPropertyType.TEXTSEARCH_ALL_TEXT_ATTRIBUTES,
				m_allTextAttr.isSelected());
		ARegistry
				.getInstance()
				.setProperty(
						AUserSectionType.SEARCH,
						AUserPropertyType.TEXTSEARCH_ALL_TEXT_ATTRIBUTES_VALUE,
						m_valueAllTextAttr.getText());
		super.dispose();
		if (m_attrPanel != null) {
			m_attrPanel.dispose();
			m_attrPanel = null;
		}
		m_TextSearchPanel = null;
		m_symbols = null;
		m_SearchTermComboBox = null;
		m_TypesComboBox = null;
	}

	@Override
	public void init(ASearchActionButton searchActionBtn, ASearchActionButton dontClose) {
		super.init(searchActionBtn, dontClose);

		// Starts from the group already shown in the group field.
		m_SearchInGroupID = m_ChooseGroupField.getGroupID();
		// Events are muted while the combos are filled, so selections made by code reach no
		// handler; initTypesComboBox therefore does the kind handling itself.
		m_canHandleEvent = false;
		initKindComboBox();
		initTypesComboBox();
		initSearchTermComboBox();
		initSymbolComboBox();
		m_canHandleEvent = true;

		// set options from registry
		m_CaseSensitiveChkBox
				.setSelected(getOption(
						AUserPropertyType.TEXTSEARCH_CASE_SENSITIVE, false));
		// Stored values win; without them case sensitive and ignore delimiters start off, include
		// sub dirs and match pattern on.
		m_IgnoreDelimitersChkBox.setSelected(getOption(
				AUserPropertyType.TEXTSEARCH_IGNORE_DELIMITERS, false));
		m_IncludeSubDirsChkBox.setSelected(getOption(
				AUserPropertyType.TEXTSEARCH_INCLUDE_SUB_DIRS, true));
		m_MatchPatternChkBox.setSelected(getOption(
				AUserPropertyType.TEXTSEARCH_MATCH_PATTERN, true));

		// add listeners
		if (m_BrowseGroupBtn != null) {
			m_BrowseGroupBtn.addActionListener(this);
		}

		// Runs last so enabled states and attribute settings follow the kind restored above.
		initControls();

	}

	/**
	 * Kinds 0 to 2 allow attribute search: the all text attributes state and value and the
	 * restriction settings, AND rule by default, are loaded from the registry into the controls.
	 * Any other kind disables the attribute controls and initialises the restriction panel empty.
	 */
	private void initControls() {
		int kind = m_KindComboBox.getSelectedKind();
		switch (kind) {
		case 0:
		case 1:
		case 2:
			m_TypesComboBox.setEnabled(isTypeComboBoxEnabled());
			getAllTextAttr().setEnabled(true);

			// get attribute settings from settings file
			boolean allAttr = ARegistry
					.getInstance()
					.getBooleanProperty(
							AUserSectionType.SEARCH,
							AUserPropertyType.TEXTSEARCH_ALL_TEXT_ATTRIBUTES,
							false);
			String allAttrValue = ARegistry.getInstance().getStringProperty(
					AUserSectionType.SEARCH,
					AUserPropertyType.TEXTSEARCH_ALL_TEXT_ATTRIBUTES_VALUE, "");
			getAllTextAttr().setSelected(allAttr);
			getValueAllTextAttr().setText(allAttrValue);

			// if the attribute search term criterion is checked excute code in
			// event handler
			getValueAllTextAttr().setEnabled(allAttr);
			// The work actionPerformed does for a ticked box is repeated here, because the box was
			// set by code rather than by the user.
			if (allAttr) {
				updateSearchTermComboBox();
			}
			boolean rule = ARegistry
					.getInstance()
					.getBooleanProperty(
							AUserSectionType.SEARCH,
							AUserPropertyType.TEXTSEARCH_ATTRIBUTE_SETTINGS_RULE_AND,
							true);
			String settings = ARegistry.getInstance().getStringProperty(
					AUserSectionType.SEARCH,
					AUserPropertyType.TEXTSEARCH_ATTRIBUTE_SETTINGS, "");
			// Passes the all text attributes box so the restriction panel can relate to it.
			getRestrictAttrsPanel()
					.init(rule, settings, true, m_allTextAttr);

			break;
		default:
			m_TypesComboBox.setEnabled(true);
			m_SearchTermComboBox.setEnabled(true);
			getAllTextAttr().setEnabled(false);
			getValueAllTextAttr().setEnabled(false);
			getRestrictAttrsPanel().init(false, null, false, null);
			break;
		}
	}

	/**
	 * Invoked when an item has been selected or deselected by the user. The
	 * code written for this method performs the operations that need to occur
	 * when an item is selected (or deselected).
	 */
	public void itemStateChanged(ItemEvent event) {
		// Events fired while init or this handler is changing models are ignored.
		if (!m_canHandleEvent) {
			return;
		}
		try {
			m_canHandleEvent = false;
			// Only SELECTED events act; a deselect returns early, and the finally block still
			// restores the flag.
			if (event.getStateChange() == ItemEvent.SELECTED) {
				if (event.getItemSelectable().equals(m_KindComboBox)
						|| event.getItemSelectable().equals(m_TypesComboBox)) {
					// A new kind first swaps in its types model, so the type read next comes from
					// that model.
					if (event.getItemSelectable().equals(m_KindComboBox)) {
						handleKindComboBox();
					}
					int type = ((ATypesComboBoxModel) m_TypesComboBox
							.getModel()).getSelectedType();
					setAttributeCombo(m_KindComboBox.getSelectedKind(), type);
					setSymbolCombo(m_KindComboBox.getSelectedKind(), type);
				}
			} else {
				return;
			}

			// Enabled states and stored choices are updated after both combos have been refreshed.
			setControllsEnabled();
			storeLastKindAndType();
		} finally {
			m_canHandleEvent = true;
		}
	}

	/**
	 * Like initControls but without reloading registry values: kinds 0 to 2 enable the attribute
	 * controls and show the symbols combo for kind 1 only; other kinds disable them and hide it.
	 */
	private void setControllsEnabled() {
		int kind = m_KindComboBox.getSelectedKind();
		switch (kind) {
		case 0:
		case 1:
		case 2:
			setAttributeControlsEnabled();
			getSymbolsComboBox().setVisible(isSymbolsComboBoxVisible());
			break;
		default:
			m_TypesComboBox.setEnabled(true);
			m_SearchTermComboBox.setEnabled(true);
			getAllTextAttr().setEnabled(false);
			getValueAllTextAttr().setEnabled(false);
			getRestrictAttrsPanel().setEnabled(false);
			getSymbolsComboBox().setVisible(false);
			break;
		}

	}

	private boolean isSymbolsComboBoxVisible() {
		return m_KindComboBox.getSelectedKind() == 1;
	}

	/**
	 * Kind 2, the 'All Definitions' case in setAttributeCombo, offers no type choice.
	 */
	private boolean isTypeComboBoxEnabled() {
		return m_KindComboBox.getSelectedKind() != 2;
	}

	/**
	 * The value field follows the box, so an unticked box leaves it disabled even here.
	 */
	private void setAttributeControlsEnabled() {
		m_TypesComboBox.setEnabled(isTypeComboBoxEnabled());
		getAllTextAttr().setEnabled(true);
		getValueAllTextAttr().setEnabled(isAllTextAttrSelected());
		getRestrictAttrsPanel().setEnabled(true);
	}

	/**
	 * Kind 0 uses model types; kind 1 and every other kind share the object types model. Each
	 * getter reselects the stored last type, so switching kind brings back the earlier type.
	 */
	private void handleKindComboBox() {
		if (m_KindComboBox.getSelectedKind() == 0)
			m_TypesComboBox.setModel(getModelTypes());
		else if (m_KindComboBox.getSelectedKind() == 1)
			m_TypesComboBox.setModel(getObjectTypes());
		else
			m_TypesComboBox.setModel(getObjectTypes());
	}

	/**
	 * Empty hook; a subclass overrides it to fill an attribute combo for one type.
	 */
	protected void updateAttributeCombo(int kind, int typeNum) {

	}

	/**
	 * Empty hook for a list of types, used when the 'all' entry is selected.
	 */
	protected void updateAttributeCombo(int kind, List<Integer> typesNum) {

	}

	/**
	 * Chooses which types feed the attribute combo. Type 0 with kind 0 or 1 passes every concrete
	 * type in the current model, e.g. entries 0, 5 and 7 give [5, 7]; kind 2 passes
	 * ALL_TEXT_ATTR_TYPE_NUM; a positive type passes itself; any other case, such as the default
	 * -1, changes nothing.
	 */
	protected void setAttributeCombo(int kind, int typeNum) {
		if (typeNum == 0
				&& (kind == 0 || kind == 1)) {
			List<Integer> typeList = new ArrayList<Integer>(m_TypesComboBox
					.getModel().getSize());
			for (int i = 0; i < m_TypesComboBox.getModel().getSize(); i++) {
				ATypeInfo info = (ATypeInfo) m_TypesComboBox.getModel()
						.getElementAt(i);
				if (info.getTypeNum() != 0) {
					typeList.add(info.getTypeNum());
				}
			}
			updateAttributeCombo(kind, typeList);
		} else if (kind == 2) {
			// "All Definitions"
			updateAttributeCombo(2, ALL_TEXT_ATTR_TYPE_NUM);
		} else if (typeNum > 0) {
			updateAttributeCombo(kind, typeNum);
		}
	}

	/**
	 * Rebuilds the symbols combo for kind 1 only. The flag is saved and cleared so selection
	 * events from added items are ignored, and the saved value is restored rather than true, so a
	 * caller that had muted events keeps them muted.
	 */
	protected void setSymbolCombo(int kind, int typeNum) {
		boolean canHandleEvent = m_canHandleEvent;
		if (kind == 1) {
			m_canHandleEvent = false;
			AGuiHelper.setWaitCursor(getParentFrame(), true);
			// Emptying the model first makes the addItem calls below build a fresh list.
			getSymbolsComboBox().setModel(new DefaultComboBoxModel<Object>());
			// A set, so a symbol allowed for several types appears once.
			Set<Integer> symbols = new HashSet<Integer>();
			// Type 0 stands for all object types: the union over every concrete type is computed
			// once, then taken from m_allSymbolsModel without further getAllowedSymbolsToObj
			// calls.
			if (typeNum == 0) {
				if (m_allSymbolsModel != null) {
					getSymbolsComboBox().setModel(m_allSymbolsModel);
					m_canHandleEvent = canHandleEvent;
					AGuiHelper.setWaitCursor(getParentFrame(), false);
					return;
				}
				List<Integer> typeList = new ArrayList<Integer>(m_TypesComboBox
						.getModel().getSize());
				for (int i = 0; i < m_TypesComboBox.getModel().getSize(); i++) {
					ATypeInfo info = (ATypeInfo) m_TypesComboBox.getModel()
							.getElementAt(i);
					if (info.getTypeNum() != 0) {
						typeList.add(info.getTypeNum());
					}
				}
				for (int objType : typeList) {
					symbols.addAll(m_Input.getMethod().getAllowedSymbolsToObj(
							objType));
				}
			} else {
				symbols.addAll(m_Input.getMethod().getAllowedSymbolsToObj(
						typeNum));
			}
			// Sorted by name, then the two fixed entries go first: 'All symbols' (-1) followed by
			// 'No symbol' (0).
			List<ATypedPair<Integer, String>> list = getSymbolNames(symbols);
			Collections.sort(list, new ASymbolComparator());
			ATypedPair<Integer, String> allSymbols = new ATypedPair<Integer, String>(
					ALL_SYMOLS_TYPE_NUM,
					getTextSearchPanel().getString("AllSymbols", ".LBI"));
			ATypedPair<Integer, String> defaultSymbol = new ATypedPair<Integer, String>(
					0, getTextSearchPanel().getString("NoSymbol", ".LBI"));
			getSymbolsComboBox().addItem(allSymbols);
			getSymbolsComboBox().addItem(defaultSymbol);
			for (ATypedPair<Integer, String> entry : list) {
				getSymbolsComboBox().addItem(entry);
			}
			// Only the all-types list is cached; lists for a single type are rebuilt on every
			// call.
			if (m_allSymbolsModel == null && typeNum == 0) {
				m_allSymbolsModel = getSymbolsComboBox().getModel();
			}
			m_canHandleEvent = canHandleEvent;
			// Stores the symbol now selected only if the restored flag allows it; during init it
			// is still false, so nothing is written.
			storeLastSymbolType();
			AGuiHelper.setWaitCursor(getParentFrame(), false);
		}
	}

	/**
	 * Pairs each symbol number with its name from the method; the set is raw, and any element that
	 * is not an Integer throws IllegalArgumentException.
	 */
	private List<ATypedPair<Integer, String>> getSymbolNames(Set symbols) {
		List<ATypedPair<Integer, String>> list = new ArrayList<ATypedPair<Integer, String>>();
		for (Object object : symbols) {
			if (object instanceof Integer) {
				int number = ((Integer) object).intValue();
				String name = getInput().getMethod().getSymbolName(number);
				ATypedPair<Integer, String> entry = new ATypedPair<Integer, String>(
						number, name);
				list.add(entry);
			} else {
				throw new IllegalArgumentException();
			}
		}
		return list;
	}

	/***************************************************************************
	 * Clears the group field if the chosen group was deleted, otherwise
	 * passes the event on.
	 */
	@Override
	public void processEvent(IClientEvent clientEvent) {
		if (isGroupDeleted(clientEvent)) {
			getChooseGroupField().setGroupPath(new AGroupPath(null, ""));
		} else {
			super.processEvent(clientEvent);
		}
	}

	/***************************************************************************
	 * Registers the button which starts the <code>ABrowserDialog</code> for
	 * choosing the group that should be searched in.
	 * 
	 * @param button
	 *            button for calling 'BrowserDialog'
	 * @see #actionPerformed(java.awt.event.ActionEvent)
	 */
	public void registerBrowseGroupButton(AButton button) {
		m_BrowseGroupBtn = button;
	}

	/***************************************************************************
	 * Registers the 'case sensitive' check box.
	 */
	public void registerCaseSensitiveCheckBox(ACheckBox checkBox) {
		m_CaseSensitiveChkBox = checkBox;
	}

	public void registerChooseGroupField(AGroupField groupField) {
		m_ChooseGroupField = groupField;
	}

	public void registerIncludeSubDirsCheckBox(ACheckBox checkBox) {
		m_IncludeSubDirsChkBox = checkBox;
	}

	public void registerIgnoreDelimitersCheckBox(ACheckBox checkBox) {
		m_IgnoreDelimitersChkBox = checkBox;
	}

	public void registerMatchPatternCheckBox(ACheckBox checkBox) {
		m_MatchPatternChkBox = checkBox;
	}

	/***************************************************************************
	 * Register 'Search for' combo box.
	 * 
	 * @param kindComboBox
	 *            combo box.
	 */
	public void registerSearchForKindComboBox(AItemKindComboBox kindComboBox) {
		m_KindComboBox = kindComboBox;
	}

	/***************************************************************************
	 * Register 'Types' combo box.
	 * 
	 * @param cbtypes
	 *            a 'Types' <code>AComboBox</code>
	 */
	public void registerSearchForTypesComboBox(AComboBox cbtypes) {
		m_TypesComboBox = cbtypes;
	}

	/***************************************************************************
	 * Register 'Symbol' combo box.
	 * 
	 * @param cbsymbols
	 *            a 'Symbols' <code>AComboBox</code>
	 */
	public void registerSearchForSymbolsComboBox(AComboBox cbsymbols) {
		m_symbols = cbsymbols;
		// Records each selection of a symbol; storeLastSymbolType itself skips while events are
		// muted.
		m_symbols.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent event) {
				if (event.getStateChange() == ItemEvent.SELECTED) {
					storeLastSymbolType();
				}
			}

		});
	}

	/**
	 * Register the editable 'Search term' combo box.
	 * 
	 * @param cbterm
	 *            a 'Search term' combobox
	 */
	public void registerSearchTermComboBox(AComboBox cbterm) {
		m_SearchTermComboBox = cbterm;
	}

	/***************************************************************************
	 * add a history entry
	 * 
	 * @param str
	 */
	protected void addToHistory(String str) {
		// skip the default search term
		if (DEFAULT_SEARCH_TERM.equals(str))
			return;
		// The whole model is replaced by the history's terms, so the combo lists the new term with
		// the older ones in the order the history returns them.
		m_History.addSearchTerm(str);
		m_SearchTermComboBox.setModel(new DefaultComboBoxModel<Object>(
				m_History.getSearchTerms()));
	}

	/***************************************************************************
	 * Provides the browser control handler used by 'BrowserDialog'
	 * 
	 * @return the group browser control handler for 'BrowserDialog'
	 */
	@Override
	protected ADefaultBrowserControlHandler getBrowserControlHandler() {
		// Created on first use and then reused for every browse dialog.
		if (m_GroupBrowserControlHandler == null)
			m_GroupBrowserControlHandler = new AGroupBrowserControlHandler();
		return m_GroupBrowserControlHandler;
	}

	protected AButton getBrowseGroupButton() {
		return m_BrowseGroupBtn;
	}

	protected AGroupField getChooseGroupField() {
		return m_ChooseGroupField;
	}

	protected ACheckBox getMatchPatternCheckBox() {
		return m_MatchPatternChkBox;
	}
	
	protected ASearchRestrictAttrsPanel getRestrictAttrsPanel() {
		return m_attrPanel;
	}

	/**
	 * get a combo box model with all model types.
	 * 
	 * @return return model of types
	 */
	protected ATypesComboBoxModel getModelTypes() {
		// Built once from the wrapper's model type infos, sorted with the locale collator and
		// headed by an 'all models' label. On ASearchException the error is logged and an empty
		// model used, so the dialog still opens. Each call reselects the type stored under
		// LASTTYPE0.
		if (m_ModelTypes == null) {
			try {
				m_ModelTypes = new ATypesComboBoxModel(getMethodWrapper()
						.getModelTypeInfos(), getCollator(),
						getTextSearchPanel().getString("AllModels", ".LBI"));
			} catch (ASearchException e) {
				AClientDebug.println(this, "error getting models");
				AClientDebug.printStackTrace(e);
				m_ModelTypes = new ATypesComboBoxModel();
			}
		}
		m_ModelTypes.selectType(getLastType(0));
		return m_ModelTypes;
	}

	/**
	 * This comboboxmodel holds all object types.
	 * 
	 * @return the model with object types
	 */
	protected ATypesComboBoxModel getObjectTypes() {
		// Same pattern as getModelTypes; each call reselects the type stored under LASTTYPE1,
		// whichever kind asked for the model.
		if (m_ObjectTypes == null) {
			try {
				m_ObjectTypes = new ATypesComboBoxModel(getMethodWrapper()
						.getObjTypeInfos(), getCollator(),
						getTextSearchPanel().getString("AllObjects", ".LBI"));
			} catch (ASearchException e) {
				AClientDebug.println(this, "error getting objects");
				AClientDebug.printStackTrace(e);
				m_ObjectTypes = new ATypesComboBoxModel();
			}
		}
		m_ObjectTypes.selectType(getLastType(1));
		return m_ObjectTypes;
	}

	/**
	 * Each specific type of mediator must overwrite this func and returns the
	 * appropriate ASearchHistory.
	 * 
	 * @return specific type search history
	 */
	protected abstract ASearchHistory getSearchHistory();

	/***************************************************************************
	 * Chosen options
	 * 
	 * @return search options
	 */
	protected ASearchOptionsExt getSearchOptions() {
		// An empty search term forces match pattern on regardless of its box; getSearchTerm is
		// also empty when the combo is disabled, e.g. by a name condition.
		return new ASearchOptionsExt(m_IncludeSubDirsChkBox.isSelected(),
				m_CaseSensitiveChkBox.isSelected(), m_IgnoreDelimitersChkBox
						.isSelected(), getSearchTerm().length() == 0
						|| m_MatchPatternChkBox.isSelected());
	}

	/**
	 * 
	 * @return the restrict condition
	 */
	protected IAttrsRestriction getAttrSearchOptions() {
		AAttrsRestriction restriction = new AAttrsRestriction();
		// The all text attributes condition is used only when its box is both ticked and enabled,
		// which initControls and setControllsEnabled allow for kinds 0 to 2.
		if (isAllTextAttrSelected() && getAllTextAttr().isEnabled()) {
			String value = getValueAllTextAttr().getText();
			// A blank value becomes "*", the same value as the default search term.
			if (value == null || value.trim().length() == 0) {
				value = "*";
			}

			// A single AND-combined condition over ALL_TEXT_ATTR_TYPE_NUM carrying the entered
			// value.
			AAttrCond cond = new AAttrCond(ALL_TEXT_ATTR_TYPE_NUM, 2, value);

			restriction.setAttrsConditions(new IAttrCond[] { cond });
			restriction.setIsAndCombined(true);
		} else {
			// Otherwise copies the conditions and the combining rule from the restriction panel.
			restriction.setAttrsConditions(getRestrictAttrsPanel()
					.getAttrsRestriction().getAttrsConditions());
			restriction.setIsAndCombined(getRestrictAttrsPanel()
					.getAttrsRestriction().isAndCombined());
		}

		// The same three check boxes that feed getSearchOptions fill the text attribute options.
		ATextAttrsOptions options = new ATextAttrsOptions();
		options.setCaseSensitive(m_CaseSensitiveChkBox.isSelected());
		options.setIgnoreDelimiters(m_IgnoreDelimitersChkBox.isSelected());
		options.setMatchPattern(m_MatchPatternChkBox.isSelected());
		restriction.setTextAttrsOptions(options);
		return restriction;
	}

	/***************************************************************************
	 * Search term; empty if none is chosen or the combo box is disabled
	 * 
	 * @return search term
	 */
	protected String getSearchTerm() {
		return (m_SearchTermComboBox.getSelectedItem() == null || !m_SearchTermComboBox
				.isEnabled()) ? "" : m_SearchTermComboBox.getSelectedItem()
				.toString();
	}

	protected AComboBox getSearchTermComboBox() {
		return m_SearchTermComboBox;
	}

	/**
	 * Reads the type selected in the model the kind uses: kind 0 reads m_ModelTypes, kinds -1 and
	 * 1 read m_ObjectTypes, and any other kind, e.g. 2, yields {0}, the number the 'all' entry of
	 * a types model carries. The fields are read directly, so the matching getter must already
	 * have built them.
	 */
	protected int[] getSelectedDestinationTypes() {
		switch (getSelectedDestinationKind()) {
		case -1:
			return new int[] { m_ObjectTypes.getSelectedType() };
		case 0:
			return new int[] { m_ModelTypes.getSelectedType() };
		case 1:
			return new int[] { m_ObjectTypes.getSelectedType() };
		}

		return new int[] { 0 };
	}

	/**
	 * The group comes from the group field, not from m_SearchInGroupID.
	 */
	protected ASimpleSearchInfo getSimpleSearchInfo() {
		return new ASimpleSearchInfo(m_ChooseGroupField.getGroupID(),
				getSelectedDestinationTypes(), getSelectedDestinationKind(),
				getSearchTerm());
	}

	protected void initKindComboBox() {
		// The listener is added before the stored kind is selected, but init has muted events, so
		// that selection triggers nothing.
		m_KindComboBox.addItemListener(this);
		m_KindComboBox.setName(ASearchDialogElementID.SEARCH_STANDARD_KIND_COMBO_BOX_ID.toString());
		m_KindComboBox.setSelectedKind(getLastKind());
		// if the group kind is selected, the types combo box is disabled
		m_TypesComboBox.setEnabled(!isGroupSelected()); 

	}

	/***************************************************************************
	 * @return true if in model kind, equally named objects are selected
	 */
	protected boolean isEquallyNamedObjectsKindSelected() {
		return m_KindComboBox.isEquallyNamedObjectsSelected();
	}

	/***************************************************************************
	 * @return true if model kind, group is selected
	 */
	protected boolean isGroupSelected() {
		return (m_KindComboBox.isGroupSelected());
	}

	/** 
	 * Checks if a group path description is provided. Search must not be
	 * executed when the group name description edit field is not filled out.
	 */
	@Override
	protected boolean isStartElementProvided() {
		// search start element must be valid
		if (getChooseGroupField().getGroupID() == null) {
			getSearchDialog().showInfoMessage(
					getTextSearchPanel().getString("ProvideStartElement",
							".INF"));
			return false;
		}
		return true;
	}

	/**
	 * Shows the group under the absolute name the input resolves for its ID.
	 */
	protected void updateChooseGroupField(INodeId groupId) {
		m_ChooseGroupField.setGroupPath(new AGroupPath(groupId, m_Input
				.getAbsoluteName(groupId)));
	}

	private int getLastKind() {
		return ARegistry.getInstance().getIntProperty(SECTION_TEXTSEARCH,
				PROPERTY_LAST_KIND, DEFAULT_KIND);
	}

	/**
	 * The key is LASTTYPE plus the kind, e.g. LASTTYPE0 for models; -1 when nothing is stored.
	 */
	private int getLastType(int kind) {
		return ARegistry.getInstance().getIntProperty(SECTION_TEXTSEARCH,
				PROPERTY_LAST_TYPE + kind, DEFAULT_TYPE);
	}

	private int getLastSymbol() {
		return ARegistry.getInstance().getIntProperty(SECTION_TEXTSEARCH,
				PROPERTY_LAST_SYMBOL, DEFAULT_TYPE);
	}

	private int getSelectedDestinationKind() {
		return m_KindComboBox.getSelectedKind();
	}

	private void initSearchTermComboBox() {
		ArrayList<String> list = new ArrayList<String>(Arrays.asList(m_History
				.getSearchTerms()));
		// initialize combo box from the history stored in registry
		m_SearchTermComboBox.setModel(new DefaultComboBoxModel<Object>(list
				.toArray()));
		// show nothing as default.
		m_SearchTermComboBox.setSelectedIndex(-1);
		// Editable so the user can type a new term as well as pick one from the history.
		m_SearchTermComboBox.setEditable(true);
		m_SearchTermComboBox.setName(ASearchDialogElementID.SEARCH_TERM_COMBO_BOX_ID.toString());
	}

	/**
	 * Does at start what itemStateChanged does on a kind change, since events are muted: installs
	 * the kind's types model, fills the symbols combo for kind 1 and the attribute combo. The
	 * listener is attached only afterwards.
	 */
	private void initTypesComboBox() {
		handleKindComboBox();
		int type = ((ATypesComboBoxModel) m_TypesComboBox.getModel())
				.getSelectedType();
		if (m_KindComboBox.getSelectedKind() == 1) {
			setSymbolCombo(m_KindComboBox.getSelectedKind(), type);
		}
		setAttributeCombo(m_KindComboBox.getSelectedKind(), type);
		m_TypesComboBox.addItemListener(this);
		m_TypesComboBox.setName(ASearchDialogElementID.SEARCH_STANDARD_TYPE_COMBO_BOX_ID.toString());
	}

	private void initSymbolComboBox() {
		getSymbolsComboBox().setVisible(
				m_KindComboBox.getSelectedKind() == 1);

		// Selects the entry whose key equals the stored last symbol; equals compares the Integer
		// key with the autoboxed int, so e.g. a stored 0 picks 'No symbol'. Without a match the
		// selection is left as the rebuild set it.
		int itemsCount = getSymbolsComboBox().getItemCount();
		int lastSymbol = getLastSymbol();
		for (int i = 0; i < itemsCount; i++) {
			Object item = getSymbolsComboBox().getItemAt(i);
			if (item instanceof ATypedPair) {
				ATypedPair pair = (ATypedPair) item;
				if (pair.getFirst().equals(lastSymbol)) {
					getSymbolsComboBox().setSelectedIndex(i);
					break;
				}
			}
		}
	}

	/**
	 * Checks whether the event reports the deletion of the chosen group.
	 */
	private boolean isGroupDeleted(IClientEvent clientEvent) {
		if (clientEvent.getID() == 3026) {
			INodeId nodeIds[] = clientEvent.getSelectedNodes();
			// Only the first node of the event is checked; it must be a group equal to the one in
			// the group field.
			if (nodeIds != null && nodeIds.length > 0) {
				INodeId nodeId = nodeIds[0];
				return nodeId.getKind() == ANodeKind.GROUP
						&& nodeId.equals(getChooseGroupField().getGroupID());
			}
		}
		return false;
	}

	/**
	 * Saves the kind and, under a key that includes that kind, the selected type; e.g. kind 1 with
	 * type 22 writes LASTKIND = 1 and LASTTYPE1 = 22.
	 */
	private void storeLastKindAndType() {
		if (m_KindComboBox == null) {
			return;
		}

		int kind = m_KindComboBox.getSelectedKind();
		ARegistry.getInstance().setIntProperty(SECTION_TEXTSEARCH,
				PROPERTY_LAST_KIND, kind);

		// A model that is not a types model stores no type.
		ComboBoxModel model = m_TypesComboBox.getModel();
		if (model instanceof ATypesComboBoxModel) {
			ATypesComboBoxModel typesModel = (ATypesComboBoxModel) model;
			int type = typesModel.getSelectedType();
			ARegistry.getInstance().setIntProperty(SECTION_TEXTSEARCH,
					PROPERTY_LAST_TYPE + kind, type);
		}
	}

	/**
	 * Skips while events are muted, and writes only a pair with an Integer key, so an empty combo
	 * stores nothing.
	 */
	private void storeLastSymbolType() {
		if (!m_canHandleEvent) {
			return;
		}
		Object item = getSymbolsComboBox().getSelectedItem();
		if (item instanceof ATypedPair) {
			ATypedPair pair = (ATypedPair) item;
			Object first = pair.getFirst();
			if (first instanceof Integer) {
				ARegistry.getInstance().setIntProperty(SECTION_TEXTSEARCH,
						PROPERTY_LAST_SYMBOL, ((Integer) first).intValue());
			}
		}
	}

	protected Collator getCollator() {
		return m_Collator;
	}

	protected ASearchCompMethodWrapper getMethodWrapper() {
		return m_MethodWrapper;
	}

	protected ATextSearchPanel getTextSearchPanel() {
		return m_TextSearchPanel;
	}

	protected AComboBox getTypesComboBox() {
		return m_TypesComboBox;
	}

	protected AComboBox getSymbolsComboBox() {
		return m_symbols;
	}

	/**
	 * @return debug id
	 */
	public String getDebugId() {
		return "text search panel mediator";
	}

	public ACheckBox getAllTextAttr() {
		return m_allTextAttr;
	}

	public ATextField getValueAllTextAttr() {
		return m_valueAllTextAttr;
	}

	/**
	 * && binds tighter than ||, so a selected group kind enables the combo outright; otherwise all
	 * three must hold: no equally named objects kind, box unticked and no name condition. E.g.
	 * group not selected and box ticked gives disabled.
	 */
	public void updateSearchTermComboBox() {
		getSearchTermComboBox().setEnabled(
				isGroupSelected()
						|| !isEquallyNamedObjectsKindSelected()
						&& !isAllTextAttrSelected()
						&& canEnableSearchTermCombobox());
	}

	public ASearchDialogInput getInput() {
		return m_Input;
	}

	/**
	 * No filter unless the object kind is selected; 'All symbols' (-1) also gives an empty array,
	 * while 'No symbol' gives {0} and any other entry its own number.
	 */
	public int[] getSymbolTypeNums() {
		if (!m_KindComboBox.isObjectSelected()) {
			return new int[0];
		}
		Object selectedSymbol = getSymbolsComboBox().getSelectedItem();
		if (selectedSymbol instanceof ATypedPair) {
			ATypedPair pair = (ATypedPair) selectedSymbol;
			Object first = pair.getFirst();
			if (first instanceof Integer) {
				int intValue = ((Integer) first).intValue();
				if (intValue != ALL_SYMOLS_TYPE_NUM) {
					return new int[] { intValue };
				}
			}
		}
		return new int[0];
	}

	/**
	 * Sets up the browse dialog for groups only, with single selection and tree calls that must be
	 * encapsulated; the load callbacks do nothing.
	 */
	private class AGroupBrowserControlHandler extends
			ADefaultBrowserControlHandler implements IBrowserControlHandlerExt {

		/**
		 * Creates a new instance of <code>AGroupBrowserControlHandler</code>.
		 */
		public AGroupBrowserControlHandler() {
			super(getTextSearchPanel().getString("BrowseGroup", ".DBT"),
					getTextSearchPanel().getString("ChooseGroup", ".DBI"),
					getTextSearchPanel().getMnemonic("ChooseGroup", ".DBI"),
					ABrowserViewType.GROUP_ONLY, m_Input.getBundle().getString(
							"HID_SEARCH_DIALOG.TextSearch.BrowseGroup.HLP"));
		}

		@Override
		public AExplorerSelectionMode getSelectionMode() {
			return (AExplorerSelectionMode.SINGLE);
		}

		public boolean mustEncapsulateCallForTree() {
			return true;
		}

		public void beginCallLoadObjects(INodeId nodeId) {
		}

		public void endCallLoadObjects(INodeId nodeId) {
		}

		@Override
		public boolean isVisible(INodeId nodeId) {
			// Starts from the default visibility and can only narrow it.
			boolean isVisible = super.isVisible(nodeId);
			if (isVisible) {
				// only show nodes with the same software component version as
				// the selected node
				INodeId selectedNode = m_Input.getSelectedNode();
				// Both the input's selected node and the candidate must carry ILocalObjectId
				// object IDs, since each is cast before comparing.
				isVisible = ((ILocalObjectId) selectedNode.getObjectId())
						.getOID().getSwcv() == ((ILocalObjectId) nodeId
						.getObjectId()).getOID().getSwcv();
			}
			return isVisible;
		}
	}
	
	/**
	 * Orders symbols by name with String.compareTo, so the order follows character codes and case,
	 * not the locale collator used for the types models.
	 */
	private class ASymbolComparator implements Comparator<ATypedPair<Integer, String>> {

		public int compare(ATypedPair<Integer, String> o1,
				ATypedPair<Integer, String> o2) {
			return o1.getSecond().compareTo(o2.getSecond());
		}
		
	}
}
