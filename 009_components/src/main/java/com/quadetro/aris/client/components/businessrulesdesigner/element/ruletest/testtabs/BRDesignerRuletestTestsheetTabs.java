package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs;

import com.corticon.eclipse.studio.test.ruletest.tabfolder.core.IRuletestTabFolderModelAPI;
import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.corticon.rulesemf.viewtestmodel.ruletest.tabfolder.TestTab;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.ABRDesignerRuletestComponentContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.icons.BRDesignerIconsStorage;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.Icon;

import org.eclipse.emf.common.util.EList;

/**
 * Container for all {@link BRDesignerTestsheetTabItem Ruletest Testsheet Tab Items}
 *
 */
public class BRDesignerRuletestTestsheetTabs extends ABRDesignerRuletestComponentContainer implements
		IBRDesignerElementDockableComponent {

	/**
	 * {@link BRDesignerRuletestTestsheetTabs} constructor
	 * 
	 * @param ruletest
	 */
	public BRDesignerRuletestTestsheetTabs(BRDesignerRuletest ruletest) {
		super(ruletest);
		BRDesignerRuletestTestsheetTabsView view = new BRDesignerRuletestTestsheetTabsView(this);
		mView = view;

		// Suppress model API notifications while the tabs are created.
		IRuletestTabFolderModelAPI testModelAPI = ruletest.getAssetModelAPI();
		// Notifications stay off for the whole loop and are switched back on only after every tab
		// has been added.
		testModelAPI.setInhibitNotification(true); // Stop API updates		
		
		// Create a new tree-tab for each test sheet in the model, in the same 
		// order and with the same names as the ones in the Corticon model.
		int idx = 0;
		// Tab i in the pane stands for element i of this model list. getSelectedTestTab, moveTab
		// and updateAllTabsIconsAndTooltips all rely on the two staying in the same order.
		for (Object obj : testModelAPI.findTestTabFolder().getTestTabList()) {
			TestTab eTab = (TestTab) obj;

			// Point the model cursor at the testsheet whose tab is being created.
			testModelAPI.setTestsheetIndex(idx++);

			// This will create a new tree-tab and add it appropriately.
			addNewTab(eTab.getName(), false);
		}

		testModelAPI.setInhibitNotification(false); // Resume API updates
		// The change listener is attached only further down, so selecting the first tab does not
		// move the model cursor. That is why the cursor is reset here explicitly.
		testModelAPI.setTestsheetIndex(0); // Set model cursor to the first testsheet

		// Set the GUI cursor to the first tab
		setSelectedIndex(0);

		// Attached after the initial selection, so construction does not fire it. From here on,
		// every selection change re-points the model cursor.
		view.mTabbedPane.addChangeListener(new BRDesignerRuletestTestsheetTabsSelectionListener(this));

		// Initially update the icons and tooltips of the tabs.
		updateAllTabsIconsAndTooltips();

		// Register this Element as a listener for model changes.
		ruletest.register(this);

		// Initialize the docking frame
		initDockableFrame(false);
	}

	/**
	 * @return view
	 */
	@Override
	public BRDesignerRuletestTestsheetTabsView getView() {
		return (BRDesignerRuletestTestsheetTabsView) super.getView();
	}

	/**
	 * @return {@link EBRDesignerElementType#RULETEST_TESTSHEET_TABS}
	 */
	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.RULETEST_TESTSHEET_TABS;
	}

	/**
	 * @return the currently selected {@link BRDesignerTestsheetTabItem Ruletest Testsheet Tab Item}
	 */
	public BRDesignerTestsheetTabItem getSelectedTestsheetTabItem() {
		return (BRDesignerTestsheetTabItem) getView().mTabbedPane.getSelectedComponent();
	}

	/**
	 * @return the tree item to the right of the currently selected {@link BRDesignerTestsheetTabItem Ruletest Testsheet Tab Item}
	 */
	public BRDesignerTestsheetTabItem getNextToSelectedTestsheetTabItem() {
		// Requires a tab to the right of the selection. On the last tab the index is past the end,
		// and JTabbedPane.getComponentAt throws IndexOutOfBoundsException.
		return (BRDesignerTestsheetTabItem) getView().mTabbedPane.getComponentAt(getSelectedIndex() + 1);
	}

	/**
	 * @return index of currently selected {@link BRDesignerTestsheetTabItem Ruletest Testsheet Tab Item}
	 */
	public int getSelectedIndex() {
		return getView().mTabbedPane.getSelectedIndex();
	}

	/**
	 * Set the currently selected {@link BRDesignerTestsheetTabItem TestsheetTabItem}.
	 * 
	 * @param index
	 *            index of {@link BRDesignerTestsheetTabItem TestsheetTabItem}
	 */
	public void setSelectedIndex(int index) {
		getView().mTabbedPane.setSelectedIndex(index);
	}

	/**
	 * @return the {@link TestTab} of the currently selected tree-tab.
	 */
	public TestTab getSelectedTestTab() {
		EList testTabList = getRuletest().getAssetModelAPI().findTestTabFolder().getTestTabList();
		int selectedIndex = getSelectedIndex();
		
		// Yields null when nothing is selected (index -1) or when the index lies outside the model
		// list.
		return (selectedIndex >= 0 && selectedIndex < testTabList.size())? (TestTab)testTabList.get(selectedIndex) : null;
	}

	/**
	 * Move the current tab in the desired direction. 
	 * 
	 * @param direction
	 */
	public void moveTab(EBRDesignerMoveTabDirection direction) {
		IRuletestTabFolderModelAPI testModelAPI = getRuletest().getAssetModelAPI();
		ATabbedPane tabbedPane = getView().mTabbedPane;

		// The pane index is used directly as the model list index, so both must be in step.
		int removeIndex = tabbedPane.getSelectedIndex();

		int insertIndex = removeIndex;

		// Get the test tab we wish to move
		TestTab eTab = testModelAPI.findTestTabFolder().getTestTabList().get(removeIndex);
		
		int index = 0;		
		switch (direction) {
		case MOVE_TO_BEGIN:
			testModelAPI.moveToBeginning(eTab);
			insertIndex = index;
			break;
		case MOVE_TO_END:
			testModelAPI.moveToEnd(eTab);
			// The count still includes the tab about to be removed, so count - 1 is the last slot
			// after reinsertion. With 4 tabs, one is removed, 3 remain, and inserting at 3 appends
			// it.
			insertIndex = tabbedPane.getTabCount() - 1;
			break;
		case MOVE_FWD:
			testModelAPI.moveForward(eTab);
			// Removing first shifts later tabs left by one, so removeIndex + 1 lands just after
			// the former right neighbour. For A B C moving A: removal gives B C, and inserting at
			// 1 gives B A C.
			++insertIndex;
			break;
		case MOVE_BACK:
			testModelAPI.moveBackward(eTab);
			--insertIndex;
			break;
		}

		// Grab the old component and its title, remove it from the GUI then insert it at the new position.
		Component component = tabbedPane.getComponentAt(removeIndex);
		String title = tabbedPane.getTitleAt(removeIndex);		
		tabbedPane.removeTabAt(removeIndex);
		// The tab is reinserted with no icon and an empty tooltip. updateAllTabsIconsAndTooltips
		// below fills both in for the new position.
		tabbedPane.insertTab(title, null, component, "", insertIndex);
		// Removing and reinserting can shift the selection, so the moved component is reselected
		// explicitly.
		tabbedPane.setSelectedComponent(component);

		// Update all the icons in the entire TabbedPane, because the Icons and ToolTips associated with each
		// Tab are dependent upon the "position" of the tab.
		updateAllTabsIconsAndTooltips();
	}

	/**
	 * Renames the currently selected tree-tab.
	 */
	public void renameTab() {
		BRDesignerComponent component = getBRDesignerComponent();
		IResourceBundle r = component.getResourceBundle();
		TestTab eTab = getSelectedTestTab();
		String newName = (String) AOptionPane.showInputDialog(component.getParentFrame(), r
				.getString("BRDESIGNER.ruletest.rename.EnterName.DBI"), r
				.getString("BRDESIGNER.ruletest.rename.Title.DBT"), null, eTab.getName());

		// Did the user "OK" the dialog with a name?
		if (null != newName && newName.length() > 0) {
			// A name already in use only shows a message. Neither the model nor the pane is
			// changed.
			if (getRuletest().getAssetModelAPI().isTestsheetNameUsed(newName)) {
				AOptionPane.showMessageDialog(component.getParentFrame(), r
						.getString("BRDESIGNER.ruletest.rename.NameConflict.DBI"));
			}

			// Rename the highlighted test sheet-tab. If successful update the test tab name.
			else {
				if (getRuletest().getAssetModelAPI().renameTestsheet(eTab, newName)) {
					ATabbedPane tabbedPane = getView().mTabbedPane;
					// The pane title changes only when the model accepted the rename, which keeps
					// the title and the model name equal.
					tabbedPane.setTitleAt(tabbedPane.getSelectedIndex(), newName);
				}
			}
		}
	}

	/**
	 * Add a new tree-tab component with the specified title
	 * 
	 * @param tabTitle
	 *            title of tab
	 * @param setSelected
	 *            whether to make it the selected tab
	 */
	public void addNewTab(String tabTitle, boolean setSelected) {
		BRDesignerTestsheetTabItem newTab = new BRDesignerTestsheetTabItem(this);

		ATabbedPane tabbedPane = getView().mTabbedPane;
		// addTab always appends. Callers must make sure the new tab matches the last model entry
		// to keep indices aligned.
		tabbedPane.addTab(tabTitle, newTab);

		if (setSelected)
			tabbedPane.setSelectedComponent(newTab);
	}

	/**
	 * Cuts or removes a testsheet tab depending on boolean value of parameter.
	 * 
	 * @param removeOnly
	 *            true to just remove the tab, false to cut the tab.
	 */
	public void cutOrRemoveTab(boolean removeOnly) {
		// Captured before the model change, because the selected TestTab is looked up by this same
		// index.
		int selectedIndex = getSelectedIndex();

		IRuletestTabFolderModelAPI testModelAPI = getRuletest().getAssetModelAPI();
		if (removeOnly) {
			testModelAPI.deleteTestsheet(getSelectedTestTab());
		} else {
			testModelAPI.cutTestsheet(getSelectedTestTab());
		}

		// Model first, GUI second. getSelectedTestTab above must still find the testsheet at the
		// selected index.
		getView().mTabbedPane.removeTabAt(selectedIndex);

		updateAllTabsIconsAndTooltips();
	}

	/**
	 * Copies the highlighted tab to clipboard for future paste
	 */
	public void copyTab() {
		BRDesignerRuletest ruletest = getRuletest();
		// The ARIS model-changed event is sent only when the copy succeeds.
		if (ruletest.getAssetModelAPI().copyTestsheet(getSelectedTestTab()))
			ruletest.sendArisModelChangedEvent();
	}

	/**
	 * Pastes a testsheet from the clipboard and adds a tree-tab for it at the end.
	 */
	public void pasteTab() {
		IRuletestTabFolderModelAPI testModelAPI = getRuletest().getAssetModelAPI();
		
		if (testModelAPI.pasteTestsheet(getSelectedTestTab())) {
			// Add the newly pasted tab to the GUI.
			EList testTabList = testModelAPI.findTestTabFolder().getTestTabList();
			// The pasted testsheet is taken to be the last model entry, so its name comes from the
			// end of the list and its tab is appended and selected.
			addNewTab( ( (TestTab) testTabList.get(testTabList.size() - 1) ).getName(), true);
			updateAllTabsIconsAndTooltips();
		}
	}

	/**
	 * Toggles the cascade flag of the current testsheet.
	 */
	public void linkToPrevious() {
		BRDesignerTestsheetTabItem selectedTabItem = getSelectedTestsheetTabItem();
		ITestsheetTreeSetModelAPI testsheetTreeSetModelAPI = getRuletest().getSecondaryAssetModelAPI();
		
		// Reads the flag of the testsheet at the model cursor, which the selection listener keeps
		// on the selected tab.
		boolean cascade = !testsheetTreeSetModelAPI.findTestsheet().isCascade();
		testsheetTreeSetModelAPI.setCascade(cascade);
		
		// Refresh the input tree to reflect the new cascade state.
		selectedTabItem.updateTree(1, false);
		// Each tab's icon and tooltip depend on the cascade state, so every tab is refreshed, not
		// just this one.
		updateAllTabsIconsAndTooltips();
	}

	/**
	 * @return the model path of the test subject, or the "no test subject" text if there is none
	 */
	protected String getTestSubjectPath() {
		ABRDesignerElement testSubject = getRuletest().getTestSubjectElement();

		// With no test subject, the localized placeholder text is shown instead of a model path.
		return null != testSubject ? testSubject.getOperations().getModelPath(true) : getRuletest().getResourceString(
				"BRDESIGNER.Ruletest.NoTestSubject.Name.DBI");
	}

	/**
	 * Updates the icon image and tooltip in each tab.
	 */
	public void updateAllTabsIconsAndTooltips() {
		ATabbedPane tabbedPane = getView().mTabbedPane;
		IRuletestTabFolderModelAPI testModelAPI = getRuletest().getAssetModelAPI();

		EList testTabList = testModelAPI.findTestTabFolder().getTestTabList();
		int idx = 0;

		// Iterate over the tabs and fill in the icons and tooltips.
		for (Object obj : testTabList) {
			TestTab eTab = (TestTab) obj;
			// The model list drives the loop, so the pane must hold at least as many tabs as there
			// are TestTabs. Otherwise setIconAt throws.
			Icon icon = BRDesignerIconsStorage.getRuletestTabIcon(testModelAPI.getFlowIcon(idx), testModelAPI
					.hasErrors(eTab), testModelAPI.hasWarnings(eTab));
			tabbedPane.setIconAt(idx, icon);

			String tooltip = getOperations().replaceLongFilepathsWithModelNames(testModelAPI.getTooltip(idx));
			// A null tooltip is passed through unchanged so the tab's tooltip is cleared. Only
			// non-null text is wrapped.
			tooltip = (null == tooltip) ? tooltip : ATooltipHelper.createTooltip(tooltip);
			tabbedPane.setToolTipTextAt(idx, tooltip);
			++idx;
		}
	}

	@Override
	public void updateGUI() {
	}
}
