/*
 * Builds the Swing side of the testsheet tabs: a single tabbed pane, added to this view, which
 * holds one tab per testsheet and shows icons on its tabs. A popup menu is built from the GUI
 * access handler's testsheet-tab actions and wired to the pane through a mouse listener that asks
 * this view for the menu. The menu is returned only when the clicked point lies on a tab, and its
 * item states are refreshed from the same action list.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.view.ABRDesignerRuletestElementView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.ATabbedPane;

import java.awt.Point;

import javax.swing.JComponent;

/**
 * View for a {@link BRDesignerTestsheetTabItem Ruletest Testsheet Tab Item}
 * 
 */
public class BRDesignerRuletestTestsheetTabsView extends ABRDesignerRuletestElementView implements IHasPopupMenu
{

	/* Tabbed pane */
	protected ATabbedPane mTabbedPane;

	/** popup menu */
	private APopupMenu mPopupMenu = null;

	/**
	 * @param controller
	 */
	public BRDesignerRuletestTestsheetTabsView(BRDesignerRuletestTestsheetTabs controller)
	{
		super(controller);
		// The controller uses this field directly to add, move, rename and remove tabs and to set
		// each tab's icon and tooltip.
		mTabbedPane = new ATabbedPane();
		mTabbedPane.setShowIconsOnTab(true);
		mTabbedPane.setUseDefaultShowIconsOnTab(false);
		// Must run after the pane is created, because the mouse listener is attached to
		// mTabbedPane rather than to the component passed in.
		createPopupMenuItems(mTabbedPane);

		super.add(mTabbedPane);
	}

	/**
	 * @return ATabbedPane {@link #mTabbedPane}
	 */
	public ATabbedPane getTabbedPane() {
		return mTabbedPane;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu#createPopupMenuItems(javax.swing.JComponent)
	 */
	public void createPopupMenuItems(JComponent referenceComponent) {
		mPopupMenu = BRDesignerGUIUtils.createPopupMenu(getController().getBRDesignerComponent().getGuiAccessHandler()
				.getTestsheetTabsPopupMenuActions());
		mTabbedPane.addMouseListener(new BRDesignerPopupMenuMouseListener(this));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu#selectedByMouse()
	 */
	public void selectedByMouse() {
		// the tabbed pane does nothing on this method
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu#getPopupMenu(java.awt.Point)
	 */
	public APopupMenu getPopupMenu(Point localPoint) {
		// return the popup menu only if a tab lies at the clicked point
		return mTabbedPane.getUI().tabForCoordinate(mTabbedPane, localPoint.x, localPoint.y) >= 0 ? mPopupMenu : null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu#updatePopupMenuItemsState()
	 */
	public void updatePopupMenuItemsState() {
		// Re-reads the same testsheet-tab action list that createPopupMenuItems built the menu
		// from.
		BRDesignerGUIUtils.updatePopupMenu(mPopupMenu, getController().getBRDesignerComponent().getGuiAccessHandler()
				.getTestsheetTabsPopupMenuActions());
	}

}
