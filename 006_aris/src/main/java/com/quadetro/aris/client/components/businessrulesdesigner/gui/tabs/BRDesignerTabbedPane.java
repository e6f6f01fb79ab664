/*
 * Shows business-rules designer elements as closable tabs and keeps mTabItems aligned index for
 * index with the tabs, because every lookup by index reads that list. A change listener handles
 * each switch of selection: it stores the layout of the tab being left and hides its dockable
 * frames, restores the stored layout of the tab entered, synchronizes the component, and on every
 * notification sends the tab-changed event. closeTab adjusts the remembered previous index before
 * the tab item's close runs the close action. The getters and the is-selected checks map the
 * selected index to an item and test its type.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockingManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATabbedPane;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class BRDesignerTabbedPane extends ATabbedPane {

	private BRDesignerComponent mComponent;

	/**
	 * die Reihenfolge der Einträge entspricht der Reihenfolge der Tabs
	 */
	private ArrayList<ABRDesignerTabItem> mTabItems = new ArrayList<ABRDesignerTabItem>();

	/**
	 * Created once and sent again on every change notification.
	 */
	private IClientEvent mTabChangedEvent;
	
	/**
	 * Index of the tab last seen by the listener. -1 means none yet, so the next notification only
	 * records the index.
	 */
	private int mPreviouslySelectedTabIndex = -1;

	/**
	 * Static, so a single write-protected icon is shared by all panes.
	 */
	private static Icon mKeylockIcon = AIconType.WRITE_PROTECTED.getIcon();

	public BRDesignerTabbedPane(final BRDesignerComponent component) {
		this.setShowCloseButton(true);
		this.setShowCloseButtonOnTab(true);
		this.setShowIconsOnTab(true);
		this.setUseDefaultShowIconsOnTab(false);	// jeder Tab hat sein eigenes Icon
		
		mComponent = component;
		// 7801: tab changed event
		mTabChangedEvent = AClientEventFactory.createEvent(7801, component);
		
		// Event registrieren
		this.addChangeListener
		(  new ChangeListener() 
		   {	
				public void stateChanged(ChangeEvent e) {
					// On the first notification, for example when the first tab is added, only the
					// index is recorded. No layout work is done, but the event is still sent
					// below.
					if(-1 == mPreviouslySelectedTabIndex) {
						mPreviouslySelectedTabIndex = getSelectedIndex();
					}
					else {
						// When the index has not changed, for example after closeTab moved it
						// ahead, saving is skipped but the current tab's layout is still restored.
						if(mPreviouslySelectedTabIndex != getSelectedIndex() ) {
							// 0. Close Layout.
							ABRDesignerTabItem previouslySelectedTabItem = getTabItemByIndex(mPreviouslySelectedTabIndex);
							if(null == previouslySelectedTabItem) {
							}
							else {
								ABRDesignerElement selElement = previouslySelectedTabItem.getBRDElement();
								// only for elements supporting the docking framework
								if(selElement.isDockingFrameworkSupported() ) {
									BRDesignerDockingManager dockableFrameManager = selElement.getDockingManager();
									
									// The layout is saved only once the layout manager is
									// initialized. The frames are then hidden before the next
									// tab's layout is applied.
									if(selElement.getLayoutManager().isLayoutInitialized()) {
										BRDesignerDockingManager.storeLayout(selElement);
									}
									
									// close dockable frames
									dockableFrameManager.hideAllFrames();
								}						
							}
							mPreviouslySelectedTabIndex = getSelectedIndex();
						}

						// 1. Set layout.
						ABRDesignerTabItem currentlySelectedTabItem = getSelectedTabItem();
						if(null == currentlySelectedTabItem) {
						}
						else {
							ABRDesignerElement selectedElement = currentlySelectedTabItem.getBRDElement();
							// only for elements supporting the docking framework
							if(selectedElement.isDockingFrameworkSupported() ) {
								// An initialized layout that was never stored is stored first, so
								// the restore below has something to apply. An uninitialized
								// layout is neither stored nor restored.
								if (selectedElement.getLayoutManager().isLayoutInitialized()) {
									if (!selectedElement.getLayoutManager().isActiveLayoutStored()) {
										BRDesignerDockingManager.storeLayout(selectedElement);
									}
								}
								
								if (selectedElement.getLayoutManager().isActiveLayoutStored()) {
									BRDesignerDockingManager.restoreLayout(currentlySelectedTabItem.getBRDElement());
								}								
							}
							
							// 2. Synchronisieren
							try {
								// Synchronization failures are only printed, so the event below is
								// still sent.
								mComponent.getSynchronizationManager().synchronize();
							} catch (Exception exception) {
								ADebug.printStackTrace(exception);
							}
						}
					}
					
					// 3. Event abschicken
					mComponent.getContainer().getEventController().sendEvent(mTabChangedEvent);
		   }}  
		);
		
	}

	/**
	 * put a new ABRDesignerTabItem in a BRDesignerTabbedPane
	 * 
	 * @param item
	 */
	public void addTabItem(ABRDesignerTabItem item) {
		ABRDesignerElement brdElement = item.getBRDElement();
		
		APanel panel = item.getPanel();
		// The item is added to the list before addTab, so the list stays aligned if adding or
		// selecting the tab fires the change listener, which reads mTabItems by index.
		mTabItems.add(item);
		addTab(brdElement.getBRDesignerArisModel().getName(), panel);
		setSelectedComponent(panel);

		if(!brdElement.getStateManager().isWritable() ) {
			// The new tab is the last one, so its index is getTabCount()-1. Models that are not
			// writable get the lock icon.
			int index = getTabCount()-1;
			setIconAt(index, mKeylockIcon);
		}
	}
	
	/**
	 * show a locked icon on the tab when the model is not writable,
	 * remove the icon when it is writable
	 * @param brdElement 
	 */
	public void setWritableIcon(ABRDesignerElement brdElement) {
		// The lookup is by node id, and an element without a tab is ignored. The list index is
		// used as the tab index, which relies on the two staying aligned.
		ABRDesignerTabItem tabItem = findTabForModel(brdElement.getNodeID());
		if(null == tabItem) {
		} else {
			int component = mTabItems.indexOf(tabItem);
			setIconAt(component, brdElement.getStateManager().isWritable() ? null : mKeylockIcon);
		}
	}

	public List<ABRDesignerTabItem> getTabItems()
	{
		return mTabItems;
	}
	
	/**
	 * sucht über die NodeId des Elements und nicht über den Component
	 * 
	 * @param selectedNodeID
	 * @return das passende Tab-Element oder null
	 */
	public ABRDesignerTabItem findTabForModel(INodeId selectedNodeID) {
		// Linear search that returns the first match, so if a node id appears twice only the first
		// tab is found. selectedNodeID must not be null.
		for(ABRDesignerTabItem item : mTabItems) {
			INodeId tabNodeID = item.getNodeID();
			if (selectedNodeID.equals(tabNodeID))
				return item;
		}
		return null;
	}

	public ABRDesignerTabItem findTabItemByBRDElement(ABRDesignerElement brdElement) {
		INodeId selectedNodeID = brdElement.getNodeID();
		return findTabForModel(selectedNodeID);
	}
	
	public int getTabItemNumber(ABRDesignerTabItem tabItem) {
		return mTabItems.indexOf(tabItem);

	}
	
	public ABRDesignerTabItem getTabItemByIndex(int index) {
		// Returns null for -1 and for any index past the last item. For example, 3 returns null
		// when there are three items.
		if(-1 != index ) {
			if(index <= mTabItems.size()-1) {
				return mTabItems.get(index);
			}
		}
		return null;
	}
	
	public ABRDesignerTabItem getSelectedTabItem() {
		try {
			// With no selection, getSelectedIndex is -1 and the list throws, so this returns null.
			return mTabItems.get(getSelectedIndex());
		} catch (IndexOutOfBoundsException e) {
			return null;
		}
	}
	
	public boolean hasSelectedTabItemElement() {
		// True whenever a tab is selected, without reading the list.
		return getSelectedIndex() >= 0;
	}
	
	public boolean isRulesheetSelected() {
		int selIndex = getSelectedIndex();
		return selIndex >= 0 && mTabItems.get(selIndex) instanceof BRDesignerRulesheetTabItem;
	}
	
	public boolean isRuletestSelected() {
		int selIndex = getSelectedIndex();
		return selIndex >= 0 && mTabItems.get(selIndex) instanceof BRDesignerRuletestTabItem;
	}
	
	public boolean isHavingVocabularySelected() {
		int selIndex = getSelectedIndex();
		ABRDesignerTabItem item = selIndex >= 0 ? mTabItems.get(selIndex) : null;
		// Vocabulary, rulesheet and ruletest tabs count here. A ruleflow tab, or no selection,
		// gives false.
		return item instanceof BRDesignerVocabularyTabItem
				|| item instanceof BRDesignerRulesheetTabItem
				|| item instanceof BRDesignerRuletestTabItem;
	}
	
	public boolean isVocabularySelected() {
		int selIndex = getSelectedIndex();
		return selIndex >= 0 && mTabItems.get(selIndex) instanceof BRDesignerVocabularyTabItem;
	}
	
	@Override
	protected void closeTab() {
		
		// The tab being closed is the selected one. index is its position in the list, or -1 when
		// nothing is selected.
		int index = mTabItems.indexOf(getSelectedTabItem());
		
		// Closing the only tab resets the listener state, so the next tab added is treated as a
		// first selection.
		if(1 == mTabItems.size()) {
			mPreviouslySelectedTabIndex = -1;
		}
		else if(index == mPreviouslySelectedTabIndex) {
			// When the remembered tab is closed and another tab follows it, the follower moves
			// into the same index. For example, closing 1 of tabs 0..3 makes the old tab 2 the new
			// 1, so its layout is restored and the index is kept. The method returns early,
			// skipping the empty-list check.
			if( index < mTabItems.size() -1) {
				// not-last closed ... 
				// call item.close:
				ABRDesignerTabItem tabItem = mTabItems.get(index);
				tabItem.close(this, index);
				// set layout for the selected tab after closing!
				ABRDesignerTabItem selectedTabItem = getTabItemByIndex(index);
				if(null == selectedTabItem) {
				} else {
					BRDesignerDockingManager.restoreLayout(selectedTabItem.getBRDElement());
				}
				mPreviouslySelectedTabIndex = index;
				return;
			}
			else {
				// Closing the remembered tab when it is last moves the index back one. For
				// example, closing 2 of tabs 0..2 gives 1.
				mPreviouslySelectedTabIndex = index-1;
			}
		}
		else if(-1 != mPreviouslySelectedTabIndex) {
			// X: geschlossener ist der letzte Tab
			if(index == mTabItems.size()-1) {
				// Closing the last tab while another tab is remembered sets the index one below
				// the closed tab. For example, closing 3 of tabs 0..3 gives 2.
				mPreviouslySelectedTabIndex = index-1;
			}		
			// X: PrevioslySelected ist der letzte Tab
			else if(mPreviouslySelectedTabIndex == mTabItems.size()-1) {
				// If the remembered tab is last, closing an earlier tab shifts it down by one. For
				// example, remembered 3 with 1 closed from tabs 0..3 gives 2.
				mPreviouslySelectedTabIndex--;
			}
			// X: sonst
			else {
				// Otherwise the remembered index becomes the closed tab's index. For example,
				// remembered 1 with 2 closed from tabs 0..3 gives 2.
				mPreviouslySelectedTabIndex = index;
			}
		}

		ABRDesignerTabItem tabItem = mTabItems.get(index);
		tabItem.close(this, index);
		
		// This is checked after close, so it only applies once close has taken the last entry out
		// of mTabItems.
		if(mTabItems.isEmpty()) {
			mComponent.getElementPool().removeAllElements();	// stop all Syncs
		}
	}
	
	public ABRDesignerElement getSelectedTabItemElement() {
		int selIndex = getSelectedIndex();
		// Returns the selected tab's element, or null when nothing is selected.
		return selIndex >= 0 ? mTabItems.get(selIndex).getBRDElement() : null;
	}

	public BRDesignerVocabulary getSelectedVocabulary() {
		int selIndex = getSelectedIndex();
		ABRDesignerElement element= null;
		// The assignment inside the condition runs only when selIndex >= 0. A tab holding another
		// element type yields null.
		return selIndex >= 0 && (element = mTabItems.get(selIndex).getBRDElement()) instanceof BRDesignerVocabulary ? (BRDesignerVocabulary)element : null;
	}
	
	public BRDesignerRulesheet getSelectedRulesheet() {
		int selIndex = getSelectedIndex();
		ABRDesignerElement element= null;
		// Same pattern as the vocabulary getter, testing for a rulesheet element.
		return selIndex >= 0 && (element = mTabItems.get(selIndex).getBRDElement()) instanceof BRDesignerRulesheet ? (BRDesignerRulesheet)element : null;
	}
	
	public BRDesignerRuletest getSelectedRuletest() {
		int selIndex = getSelectedIndex();
		ABRDesignerElement element= null;
		// Same pattern, testing for a ruletest element.
		return selIndex >= 0 && (element = mTabItems.get(selIndex).getBRDElement()) instanceof BRDesignerRuletest ? (BRDesignerRuletest)element : null;
	}
	
	public BRDesignerRuleflow getSelectedRuleflow() {
		int selIndex = getSelectedIndex();
		ABRDesignerElement element= null;
		// Same pattern, testing for a ruleflow element.
		return selIndex >= 0 && (element = mTabItems.get(selIndex).getBRDElement()) instanceof BRDesignerRuleflow ? (BRDesignerRuleflow)element : null;
	}

}
