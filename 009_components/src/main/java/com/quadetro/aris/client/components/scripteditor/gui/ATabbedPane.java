package com.quadetro.aris.client.components.scripteditor.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.ABaseAction;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.scripteditor.actions.AOperationPool;
import com.quadetro.aris.client.components.scripteditor.actions.ActionFactory;
import com.quadetro.aris.client.components.scripteditor.logic.AAcceleratorHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptEditorDebuggerComponent;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptEditorLocaleComponent;
import com.quadetro.aris.client.components.scripteditor.logic.IScriptEditorDebugger;
import com.quadetro.aris.client.components.scripteditor.logic.IScriptEditorStringtable;
import com.quadetro.aris.client.components.scripteditor.logic.IScriptTabItem;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AReportDesignerCanvas;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * The tabbed pane containing the opened scripts and canvas.
 * 
 */
public class ATabbedPane extends com.quadetro.framework.gui.ATabbedPane {
	private final Map m_componentToDesignerTabItem = new HashMap();
	
	private IScriptEditorDebugger m_iDebuggerComponent = null;
	/**
	 * Most recently selected item first, with no duplicates.
	 */
	private LinkedList m_history;
	
	private AScriptActionHandler m_actionHandler;

	/**
	 * The string console component
	 */
	private IScriptEditorStringtable m_iStringtable;
	
	/**
	 * Creates a new tabbed pane for the report designer.
	 * 
	 * @param actionHandler - the action handler
	 */
	public ATabbedPane(AScriptActionHandler actionHandler) {
		super(1, 1);

		setShowCloseButton(true);
		setShowCloseButtonOnTab(true); 
		setShowCloseButtonOnSelectedTab(true);
		setShowIconsOnTab(true);
		setUseDefaultShowIconsOnTab(false);
		 
		m_history = new LinkedList();
		
		m_actionHandler = actionHandler;
		
		addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					// The tab menu opens only for a popup trigger on release, and only over a tab
					// header.
					if (e.isPopupTrigger() && tabHit(e)) {
						showTabPopup(e);
				    }
				 }
			}
		);
	}
	
	private void showTabPopup ( MouseEvent event ) {
		APopupMenu popupMenu = new APopupMenu();

		// menuItems
		addTabPopup ( popupMenu, 13 );
		addTabPopup ( popupMenu, 14 );

		// display
		Point popupLoc = AGuiHelper.fitOnScreen(event.getComponent(), popupMenu, new Point( event.getX(), event.getY() ));
		popupMenu.show(event.getComponent(), popupLoc.x, popupLoc.y);

	}

	private void addTabPopup( APopupMenu menu , int operationId ) {
		AOperation operation = AOperationPool.getOperation(operationId);
		if (operation == null) {
			return;
		}
		boolean onlyPrimary = false;
		// Only operations that are currently active get a menu entry.
		if (m_actionHandler.getOperationState(operation, null) != AGuiActionState.ACTIVE) {
			return;
		}
		ABaseAction action = ActionFactory.getAction(operation, 
				m_actionHandler, onlyPrimary);
		JMenuItem menuItem = menu.add(new AMenuItem(action));
		KeyStroke accellerator = AAcceleratorHandler.getPrimaryAcclerator(operation);
		if (accellerator != null) {
			menuItem.setAccelerator(accellerator);
		}
	}
	
	protected void closeTab () {
		m_actionHandler.closeScriptAt (getSelectedIndex());
	}
	
	/**
	 * Gets the script tab item of the current selected tab or <code>null</code> 
	 * if there is none (no models are open).
	 * 
	 * @return the selected script tab item or <code>null</code>
	 */
	public IScriptTabItem getSelectedPanel() {
		return getPanelAt(getSelectedIndex());
	}
	
	/**
	 * Gets the script tab item for a tab index. An empty tab returns <code>null</code>
	 * 
	 * @param tabindex - the tab index to get the script tab item for
	 * 
	 * @return the script tab item at this index
	 */
	public IScriptTabItem getPanelAt(int tabindex) {
		return getCanvasAt(tabindex);
	}
	
	/**
	 * Gets the script tab item of the current selected tab or <code>null</code> 
	 * if there is none (no models are open).
	 * 
	 * @return the selected script tab item or <code>null</code>
	 */
	public IScriptTabItem getSelectedCanvas() {
		return getCanvasAt(getSelectedIndex());
	}
	
	/**
	 * Adds a script tab item to the tabbed pane.
	 * 
	 * @param canvas - the script tab item to add
	 */
	public void addCanvas(IScriptTabItem canvas) {
		addCanvas(canvas, -1);
	}

	/**
	 * Gets the script tab item for a tab index. An empty tab returns <code>null</code>
	 * @param tabindex - the tab index to get the script tab item for
	 * @return the script tab item at this index
	 */
	public IScriptTabItem getCanvasAt(int tabindex) {
		return tabindex >= 0 ? (IScriptTabItem)m_componentToDesignerTabItem.get(getComponentAt(tabindex)) : null;
	}
	
	/**
	 * Adds a model tab item to the tabbed pane.
	 * 
	 * @param canvas - the model tab item to add
	 * @param pos - the tab index to insert at, or a negative value to append
	 */
	public void addCanvas(IScriptTabItem canvas, int pos) {
		JComponent component = canvas.getComponent();
		String compTitle = canvas.getName();
		// Register the item before adding the tab. setSelectedComponent goes through
		// setSelectedIndex, which looks the item up in this map.
		m_componentToDesignerTabItem.put(component, canvas);
		if(pos<0){
			super.addTab(compTitle, component);
		} else {
			insertTab(compTitle, null, component, null, pos);
		}
		setSelectedComponent(component);
	}
	
	private void removeCanvas(IScriptTabItem canvas) {
		// Remove the tab before disposing the item, so the pane never shows a disposed component.
		remove(canvas.getComponent());
		m_history.remove(canvas);
		canvas.dispose();
		Set deleted = new HashSet(m_componentToDesignerTabItem.keySet());
		// Drop every mapping whose component is no longer a tab, not only this canvas's. A mapping
		// left behind by a tab removed some other way is cleaned up here too.
		for (int i = getComponentCount(); i-- > 0;) {
			deleted.remove(getComponentAt(i));
		}
		for (Iterator it = deleted.iterator(); it.hasNext();) {
			m_componentToDesignerTabItem.remove(it.next());
		}
	}
	
	/**
	 * Gets the component at a tab index. An empty tab returns <code>null</code>
	 * @param tabindex - the tab index to get the component for
	 * @return the component (usually a scroll pane containing the canvas)
	 */
	public Component getComponentAt(int tabindex) {
		// Out-of-range indices, including -1 for no selection, return null instead of throwing.
		return tabindex >= 0 && tabindex < numOpenScripts() ? super.getComponentAt(tabindex) : null;
	}
	
	/**
	 * @param server server of the model to search
	 * @param id id of the model to find and show
	 * @return the script info of the shown script or <code>null</code> if none matches
	 */
	public AScriptInfo findAndShow(String server, Object id) {
		AScriptInfo model;
		IScriptTabItem canvas;
		int elements = numOpenScripts();
		// Selects the first tab whose script matches the id, comparing the server without regard
		// to case.
		for (int i = 0; i < elements; i++) {
			canvas = getPanelAt(i);
			model = canvas.getScriptInfo();
			if (model != null && model.getID().equals(id) && model.getServer().equalsIgnoreCase(server)) {
				setSelectedIndex(i);
				return model;
			}
		}
		return null;
	}

	/**
	 * Gets the script infos of all open tabs.
	 * @return the script infos in tab order
	 */
	public AScriptInfo[] getOpenScripts() {
		AScriptInfo[] modelOCs = new AScriptInfo[numOpenScripts()];
		for (int i = 0; i < modelOCs.length; i++) {
			IScriptTabItem canvas=getPanelAt(i);
			modelOCs[i] = canvas.getScriptInfo();
		}
		return modelOCs;
	}

	public int numOpenScripts() {
		return getTabCount();
	}

	public void setSelectedCanvas(IScriptTabItem canvas) {
		for (int i = 0; i < numOpenScripts(); i++) {
			if (getCanvasAt(i) == canvas) {
				setSelectedIndex(i);
				break;
			}
		}
	}

	public void setSelectedIndex(int tabindex) {
		
		// Commit any pending string table edit first. processTabChange re-inits the table with the
		// new script's entries.
		if(m_iStringtable!=null){
			m_iStringtable.endCellEditing(true);
		}
		int oldindex = getSelectedIndex();
		// Tell the old panel it is hidden before the selection changes. Afterwards
		// getSelectedPanel would already return the new panel.
		if(oldindex>=0 && oldindex!=tabindex){
			getSelectedPanel().visibilityChanged(false);
		}
		super.setSelectedIndex(tabindex);
		if (getSelectedComponent() != null) {
			getSelectedComponent().requestFocus();
		}
		// Events and history are updated only on a real change. Selecting the current tab again
		// only ends cell editing and requests focus.
		if(tabindex>=0 && oldindex!=tabindex){
			getPanelAt(tabindex).visibilityChanged(true);
			sendChangeEvent();
			addHistory(getCanvasAt(tabindex));
		}
	}

	private void processTabChange(){
		IScriptEditorStringtable iStringtable=getIStringtable();
		IScriptTabItem selectedModel=null;
		int numOpenModels = getTabCount();// a disabled tab has no selectedModel
		// With no tab, or a tab that has no item, the string table is closed with true. Otherwise
		// it is closed with false and then re-initialised from the selected script.
		if (numOpenModels<=0){
			//closeAll
			iStringtable.close(true);
		}else{
			selectedModel=getSelectedCanvas();
			if(selectedModel!=null){
				iStringtable.close(false);
			}else{
				iStringtable.close(true);
			}
		}
		if(selectedModel!=null){
			if (selectedModel instanceof AReportDesignerCanvas) {
				ArrayList styleSheets = ((AReportDesignerCanvas) selectedModel).getReport()
						.getModel().getStyleSheetList();
				((AReportDesignerCanvas) selectedModel).getReportActionManager()
						.getToolBar().setStyleSheetList(styleSheets);
			}
			AScriptInfo modelOC=selectedModel.getScriptInfo();
			if (modelOC != null) {
				ALocaleData[] stringTable = modelOC.getStringTable();
				if (stringTable != null) {
					// switch debugger script
					if (selectedModel instanceof AScriptCanvas) {
						if (((AScriptCanvas) selectedModel).isDebugging()) {
							getIDebugger().switchScript(((AScriptCanvas) selectedModel));
						}
					}
					iStringtable.init(stringTable, m_actionHandler);
					// The table is editable only for a script canvas that is a script and not
					// read-only.
					boolean b = false;
					if (selectedModel instanceof AScriptCanvas) {
						AScriptCanvas canvas = ((AScriptCanvas) selectedModel);
						b = canvas.isScript() && !canvas.isReadonly();
					}
					iStringtable.setEnabled(b);
				}else{
					//closeAll
					iStringtable.close(true);
				}
			}else{
				//closeAll
				iStringtable.close(true);
			}
		}
		// Sent on every tab change, even when nothing is selected.
		m_actionHandler.sendEvent(6019);
	}
	
	public IScriptEditorStringtable getIStringtable(){
		// Fetched on first use and cached.
		if(m_iStringtable==null){
			m_iStringtable=AScriptEditorLocaleComponent.getScriptEditorStringtable(m_actionHandler.getIContainer());
		}
		return m_iStringtable;
	}
	
	private IScriptEditorDebugger getIDebugger() {
		if (m_iDebuggerComponent == null) {
			m_iDebuggerComponent = AScriptEditorDebuggerComponent
					.getScriptEditorDebugger(m_actionHandler.getIContainer());
		}
		return m_iDebuggerComponent;
	}

	
	private void sendChangeEvent() {
		processTabChange();
		m_actionHandler.sendSelectedScriptChangedEvent();
	}
	
	private void sendCloseEvent() {
		processTabChange();
		m_actionHandler.sendScriptClosedEvent();
	}

	public void nextPanel() {
		// Wraps from the last tab to the first, for example index 2 of 3 goes to 0. This needs at
		// least one open tab.
		setSelectedIndex((getSelectedIndex() + 1) % numOpenScripts());
	}

	public void previousPanel() {
		int midx = getSelectedIndex() - 1;
		// Wraps from the first tab to the last. With no tabs the result is -1.
		if (midx < 0) {
			midx = numOpenScripts() - 1;
		}
		setSelectedIndex(midx);
	}

	public boolean closeTabItem(IScriptTabItem canvas, boolean save) {
		if (canvas == null) {
			return false;
		}
		if (canvas != null) {
			// A false result from the item cancels the close and leaves the tab in place.
			if (!canvas.close(save)) {
				return false;
			}
			// The tab is removed once the item has closed.
			removeCanvas(canvas);
			// A change event is sent here only when the last tab is gone. Otherwise the selection
			// change that follows the removal reports it.
			if (numOpenScripts() == 0) {
				sendChangeEvent();
			}
			return true;
		}
		return false;
	}

	public boolean closeAll(boolean check) {
		// Take a snapshot of the items first, because removing tabs shifts the indices.
		IScriptTabItem[] canvas = new IScriptTabItem[numOpenScripts()];
		for (int i = 0; i < canvas.length; i++) {
			canvas[i] = getCanvasAt(i);
		}
		for (int i = 0; i < canvas.length; i++) {
			// Each item is selected before it is asked to close. The first refusal stops the loop:
			// items already closed stay removed, the rest stay open, and no events are sent.
			setSelectedCanvas(canvas[i]);
			if(canvas[i].close(check)){
				removeCanvas(canvas[i]);
			}else{
				return false;
			}
		}		
		sendChangeEvent();
		sendCloseEvent();
		return true;
	}

	public boolean close(IScriptTabItem canvas) {
		boolean result=closeTabItem(canvas,true);
		if(result){
			sendCloseEvent();
		}
		return result;
	}
	
	public void setCursor(Cursor cursor) {
		super.setCursor(cursor);
		if (getSelectedPanel() != null) {
			// Only the wait cursor switches the panel's wait state on; any other cursor, or null,
			// switches it off.
			getSelectedPanel().setWaitCursor(cursor != null && cursor.equals(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)));
		}
	}

	/**
	 * Provides the locked icon.
	 * 
	 * @return the locked icon.
	 */
	private static Icon getLockedIcon() {
		return AIconType.WRITE_PROTECTED.getIcon();
	}
	
	/**
	 * Provides the modified marker icon.
	 * 
	 * @return the modified icon.
	 */
	private static Icon getModifiedIcon() {
		return AIconType.SCRIPT_MODIFIED_MARKER.getIcon();
	}


	public void updateTitles() {
		for (int i = numOpenScripts(); --i>=0; ) {
			
			if(getPanelAt(i).getScriptInfo().isComponent(11)){
				setTitleAt(i, getPanelAt(i).getName() + " " + m_actionHandler.getBundle().
						getString("ID_REPORTTEMPLATE_TAB_INDICATOR.DBI"));
			}else{
				setTitleAt(i, getPanelAt(i).getName());
			}
			
			// Read-only takes precedence over modified for the tab icon.
			if (getPanelAt(i).isReadonly()) {
				setIconAt(i, getLockedIcon());
			}else if(getPanelAt(i).isModified()){
				setIconAt(i, getModifiedIcon());				
			}else{
				setIconAt(i, null);
			}
		}
	}
	
	private void addHistory(IScriptTabItem canvas) {
		// Remove the item first so it appears only once, with the most recently selected item at
		// the front.
		m_history.remove(canvas);
		m_history.addFirst(canvas);
	}
	
	public void nextHistory() {
		if (m_history.isEmpty()) {
			return;
		}
		// Select the oldest entry. setSelectedIndex then moves it to the front, so [C, B, A]
		// becomes [A, C, B].
		IScriptTabItem obj = (IScriptTabItem) m_history.getLast();
		setSelectedCanvas(obj);
	}
	
	public void previousHistory() {
		if (m_history.size()<2) {
			return;
		}
		// Rotate the history so that repeated calls cycle through it. Example: [C, B, A] becomes
		// [B, A, C] and selects B. Selecting B moves it to the front again, where it already is,
		// so the next call gives [A, C, B] and selects A.
		m_history.addLast(m_history.removeFirst());
		IScriptTabItem obj = (IScriptTabItem) m_history.getFirst();
		setSelectedCanvas(obj);
	}
	
	public boolean tabHit(MouseEvent event) {
		boolean result = false;
		for (int i = 0; i < getTabCount(); i++) {
			if (getUI().getTabBounds(this, i).contains(event.getPoint())) {
				result = true;
				break;
			}
		}
		return result;
	}
	
}
