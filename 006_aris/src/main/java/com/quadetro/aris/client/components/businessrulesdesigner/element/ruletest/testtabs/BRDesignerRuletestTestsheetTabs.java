/*
 * Shows one Swing tab per test tab of the ruletest's tab folder model and keeps the two in step.
 * The pane's index order is treated as the model's list order, and icons, the selected test tab
 * and moves are all looked up by the same index. Edits call the model first and then mirror the
 * result in the pane. A selection listener pushes the selected index back into the model.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs;

import com.corticon.eclipse.studio.test.ruletest.tabfolder.core.IRuletestTabFolderModelAPI;
import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.corticon.rulesemf.assetmodel.TestsheetAsset;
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
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import org.eclipse.emf.common.util.EList;

public class BRDesignerRuletestTestsheetTabs extends ABRDesignerRuletestComponentContainer
		implements IBRDesignerElementDockableComponent {

	public BRDesignerRuletestTestsheetTabs(BRDesignerRuletest inRuletest) {
		super(inRuletest);

		BRDesignerRuletestTestsheetTabsView view = new BRDesignerRuletestTestsheetTabsView(this);
		mView = view;

		IRuletestTabFolderModelAPI brLogic = inRuletest.getBusinessRulesLogic();

		// Notifications are inhibited while the existing tabs are built, since each tab changes
		// the model's testsheet index; they are enabled again before the listener is attached.
		brLogic.setInhibitNotification(true);

		int index = 0;

		for (Object tabObject : brLogic.findTestTabFolder().getTestTabList()) {
		    // The model's testsheet index is moved to each tab's position before the tab item for
		    // it is created.
		    brLogic.setTestsheetIndex(index++);
		    addNewTab(
		    	((TestTab) tabObject).getName(),
		    	false
		    );
		}

		brLogic.setInhibitNotification(false);

		// The selection is cleared before the listener is added and tab 0 is selected afterwards,
		// so the selection really changes. The listener then fires once and points the model's
		// testsheet index and the messages table at the first tab.
		setSelectedIndex(-1);

		view.mTabbedPane.addChangeListener(
			new BRDesignerRuletestTestsheetTabsSelectionListener(this)
		);

		setSelectedIndex(0);

		updateAllTabsIcons();

		inRuletest.register(this);
		super.initDockableFrame(false);
	}

	@Override
	public BRDesignerRuletestTestsheetTabsView getView() {
		return (BRDesignerRuletestTestsheetTabsView) super.getView();
	}

	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.RULETEST_TESTSHEET_TABS;
	}

	public BRDesignerTestsheetTabItem getSelectedTestsheetTabItem() {
		return (BRDesignerTestsheetTabItem) getView().mTabbedPane.getSelectedComponent();
	}

	public BRDesignerTestsheetTabItem getNextToSelectedTestsheetTabItem() {
		return (BRDesignerTestsheetTabItem) getView().mTabbedPane.getComponentAt(getSelectedIndex() + 1);
	}

	public int getSelectedIndex() {
		return getView().mTabbedPane.getSelectedIndex();
	}

	public void setSelectedIndex(int selectedIndex) {
		getView().mTabbedPane.setSelectedIndex(selectedIndex);
	}

	public TestTab getSelectedTestTab() {
		int testTabIndex = getSelectedIndex();

		// Returns null when no tab is selected (index -1); otherwise returns the model's test tab
		// at the same index.
		return
			0 <= testTabIndex
			? (TestTab) getRuletest().getBusinessRulesLogic().findTestTabFolder().getTestTabList().get(testTabIndex)
			: null;
	}

	public void moveTab(EBRDesignerMoveTabDirection moveTabDirection) {
		IRuletestTabFolderModelAPI brLogic = getRuletest().getBusinessRulesLogic();
		ATabbedPane tabbedPane = getView().mTabbedPane;

		int selectedTab = tabbedPane.getSelectedIndex();
		int newSelectedTab = selectedTab;

		TestTab testTab = (TestTab)
				brLogic.findTestTabFolder().getTestTabList().get(selectedTab);

		int order = 0;

		// The target index is worked out from the old position. For three tabs A, B, C with B
		// selected, MOVE_FWD gives 2, and after removing B and inserting at 2 the pane shows A, C,
		// B. MOVE_TO_END reads the tab count before removal, so three tabs give index 2, which
		// appends after the removal.
		switch(moveTabDirection) {
		case MOVE_TO_BEGIN:
			brLogic.moveToBeginning(testTab);
			newSelectedTab = 0;
			break;

		case MOVE_TO_END:
			brLogic.moveToEnd(testTab);
			newSelectedTab = tabbedPane.getTabCount() - 1;
			break;

		case MOVE_FWD:
			brLogic.moveForward(testTab);
			newSelectedTab++;
			break;

		case MOVE_BACK:
			brLogic.moveBackward(testTab);
			newSelectedTab--;
			break;

		default:
			break;
		}

		Component comp = tabbedPane.getComponentAt(selectedTab);
		String title = tabbedPane.getTitleAt(selectedTab);

		// The same component and title are reinserted, so the tab item is kept rather than
		// rebuilt.
		tabbedPane.removeTabAt(selectedTab);
		tabbedPane.insertTab(title, null, comp, "", newSelectedTab);
		tabbedPane.setSelectedComponent(comp);

		updateAllTabsIcons();
	}

	public void renameTab() {
		BRDesignerComponent brDesigner = getBRDesignerComponent();
		IResourceBundle resBundle = brDesigner.getResourceBundle();
		TestTab testTab = getSelectedTestTab();
		String newName = (String) AOptionPane.showInputDialog(
				brDesigner.getParentFrame(),
				resBundle.getString("BRDESIGNER.ruletest.rename.EnterName.DBI"),
				resBundle.getString("BRDESIGNER.ruletest.rename.Title.DBT"),
				null, testTab.getName());

		// A cancelled dialog returns null and an empty name is ignored; a name that is already
		// used only shows a conflict message.
		if (null != newName && newName.length() > 0) {			
			if (getRuletest().getBusinessRulesLogic().isTestsheetNameUsed(newName)) {
				AOptionPane.showMessageDialog(
						brDesigner.getParentFrame(),
						resBundle.getString("BRDESIGNER.ruletest.rename.NameConflict.DBI"));
			} else if (getRuletest().getBusinessRulesLogic().renameTestsheet(testTab, newName)) {
				// The tab title changes only when the model reports the rename as successful.
				ATabbedPane tabbedPane = getView().mTabbedPane;

				tabbedPane.setTitleAt(tabbedPane.getSelectedIndex(), newName);
			}
		}
	}

	public void addNewTab(String tabName, boolean select) {
		BRDesignerTestsheetTabItem tabItem = new BRDesignerTestsheetTabItem(this);
		ATabbedPane tabbedPane = getView().mTabbedPane;

		tabbedPane.addTab(tabName, tabItem);

		if (select) tabbedPane.setSelectedComponent(tabItem);
	}

	public void cutOrRemoveTab(boolean remove) {
		// the test tab has to be taken before removing changes the selection
		TestTab testTab = getSelectedTestTab();

		getView().mTabbedPane.removeTabAt(getSelectedIndex());

		IRuletestTabFolderModelAPI brLogic = getRuletest().getBusinessRulesLogic();

		if (remove) {
			// With remove true the model deletes the testsheet; with remove false it cuts it
			// instead.
			brLogic.deleteTestsheet(testTab);
		} else {
			brLogic.cutTestsheet(testTab);
		}

		updateAllTabsIcons();
	}

	public void copyTab() {		
		BRDesignerRuletest ruletest = getRuletest();

		// A model changed event is sent only when the copy succeeds; no tab is added here, as
		// pasteTab adds one.
		if (ruletest.getBusinessRulesLogic().copyTestsheet(getSelectedTestTab())) {
			ruletest.sendArisModelChangedEvent();
		}
	}

	public void pasteTab() {		
		IRuletestTabFolderModelAPI brLogic = getRuletest().getBusinessRulesLogic();

		if (brLogic.pasteTestsheet(getSelectedTestTab())) {
			// The pasted testsheet is taken to be the last entry of the model's list, so its name
			// is used for a new tab that is appended and selected.
			EList tabs = brLogic.findTestTabFolder().getTestTabList();
			addNewTab(
				((TestTab) tabs.get(tabs.size() - 1)).getName(),
				true
			);

			updateAllTabsIcons();
		}
	}

	public void linkToPrevious() {
		BRDesignerTestsheetTabItem tabItem = getSelectedTestsheetTabItem();

		// The tree's expand state is saved before the cascade flag of the current testsheet is
		// flipped and the tree is updated.
		tabItem.saveTreeExpandCollapseState(0x01);

		ITestsheetTreeSetModelAPI brLogic = getRuletest().getSecondaryBusinessRulesLogic();

		brLogic.setCascade(!brLogic.findTestsheet().isCascade());

		tabItem.updateTree(0x01);

		// Icons are refreshed because each one is built from the model's flow icon for its tab.
		updateAllTabsIcons();
	}

	public boolean isNextTestTabLinkedToSelected() {
		ITestsheetTreeSetModelAPI brLogic = getRuletest().getSecondaryBusinessRulesLogic();
		EList assets = brLogic.findRuletestAsset().getTestsheetAssets();
		// Looks at the asset after the current testsheet; for the last testsheet this index equals
		// the list size and the result is false.
		int nextTabIndex = brLogic.findRuletestAsset().getTestsheetIndex() + 1;

		return
			nextTabIndex < assets.size()
			? ((TestsheetAsset) assets.get(nextTabIndex)).getTestsheet().isCascade()
			: false;
	}

	protected String getTestSubjectPath() {
		ABRDesignerElement testSubjectElement = getRuletest().getTestSubjectElement();

		return
			null != testSubjectElement
			? testSubjectElement.getOperations().getModelPath(true)
			: getRuletest().getResourceString("BRDESIGNER.Ruletest.NoTestSubject.Name.DBI");
	}

	public void updateAllTabsIcons() {
		ATabbedPane tabbedPane = getView().mTabbedPane;

		IRuletestTabFolderModelAPI brLogic = getRuletest().getBusinessRulesLogic();

		EList tabs = brLogic.findTestTabFolder().getTestTabList();

		// Sets each pane tab's icon from the model entry at the same index, combining the flow
		// icon with whether that tab has errors or warnings. The pane must hold at least as many
		// tabs as the model.
		for (int i = 0 ; i < tabs.size(); i++) {
			TestTab testTab = (TestTab) tabs.get(i);

			tabbedPane.setIconAt(
					i,
					BRDesignerIconsStorage.getRuletestTabIcon(
							brLogic.getFlowIcon(i),
							brLogic.hasErrors(testTab),
							brLogic.hasWarnings(testTab)));
		}
	}

	@Override
	public void updateGUI() {
		//no implementation
	}

}
