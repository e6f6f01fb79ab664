/*
 * Shows one closable tab per opened object, and numbered tabs for new keys, inside the content
 * component's tabbed pane. createTab reads the selected tree path from the shared data manager and
 * either reuses the tab titled with the object's name or adds a new one, then selects it. saveTab
 * works on whichever tab is selected: it runs the tab model's consistency check, and only on OK
 * prepares the key and writes it to the database. Closing a tab sends an event to the component's
 * container before removing the tab, and warns first if the model reports unsaved changes.
 */
package com.quadetro.aris.client.components.jupiter.content.gui;

import com.quadetro.aris.client.components.jupiter.common.AJupiterDataManager;
import com.quadetro.aris.client.components.jupiter.content.logic.AJupiterContentComponent;
import com.quadetro.aris.client.components.jupiter.content.properties.AContentBundle;
import com.quadetro.aris.client.components.jupiter.jupiterom.AJupiterException;
import com.quadetro.aris.client.components.jupiter.jupiterom.IJupiterObject;
import com.quadetro.aris.client.components.jupiter.jupiterom.IUser;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AJupiterEnvironment;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.APropertyKeyStreamDB;
import com.quadetro.aris.client.components.jupiter.navigation.gui.AJupiterTreeNode;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.tree.TreePath;

public class AContentPanel extends ATabbedPane{
	
	private ALayoutablePanel 									m_panel;

	private AJupiterDataManager 								dataManager;

	private AJupiterContentComponent 							m_contentComponent;
	
	private IClientEvent										m_event;
	
	private List<AContentTab>									m_tabs;

	private IResourceBundle										m_bundle;

	/**
	 * Counts tabs created by createTab, not tabs open. Closing a tab does not lower it, so new-key
	 * titles keep rising.
	 */
	private int													countTabs = 0;
	private int index = 0;
	/**
	 * Index of the tab chosen by the last createTab call. getSelTabName reads its title from here,
	 * not from the pane's current selection.
	 */
	private int selTab;

	private IUser 												m_user;
	private TreePath											m_path;

	/**
	 * Holds the last new-key tab built by createTab, or the tab last looked at by
	 * closeButtonHitAt. Tabs for existing objects are not stored here.
	 */
	private AContentTab tab;

public AContentPanel(	AJupiterContentComponent 	jupiterContentComponent)	{	
		
	super();

	m_contentComponent = jupiterContentComponent;

	m_tabs = new ArrayList<AContentTab>();
	
	// The bundle supplies the dialog texts and the base title of new-key tabs.
	m_bundle = AContentBundle.getBundle(ALocale.getInterfaceLocale(this));
}

// The tabbed pane's close action closes the selected tab through closeTab().
@Override
protected void closeTab() {
	closeButtonHitAt(getSelectedIndex());
}

/**
 * Assumes every page of this pane is an AContentTab, because the cast fails otherwise. The
 * unsaved-changes dialog only informs the user; the event is still sent and the tab is removed
 * afterwards.
 */
protected void closeButtonHitAt(int tabIndex)	{
	
	tab = (AContentTab)this.getComponentAt(tabIndex);

	if(tab.getModel().hasChanged() == true)	{

		AOptionPane.showMessageDialog(this, m_bundle.getString("CONTENT_PANEL_WANTS_TO_SAVE.DBI"),  m_bundle.getString("CONTENT_PANEL_WANTS_TO_SAVE.DBT"),  2); 
	}

	// 8413: close-tab event of the content component
	m_event = AClientEventFactory.createEvent(new EventObject(m_contentComponent), 8413, m_contentComponent.getComponentId());

	// The event goes out while the tab is still in the pane, so a listener can still find it.
	m_contentComponent.getContainer().getEventController().sendEvent(m_event);

	this.remove(tabIndex);
}

public int getCountTabs() {
	
	return countTabs;
}

/**
 * Returns the title of the tab it selected. The tree path must end in an AJupiterTreeNode, and
 * except in mode 2 its user object must be an IJupiterObject.
 */
public String createTab(int mode)	{
	
	dataManager = AJupiterDataManager.getInstance();
	m_user = AJupiterEnvironment.getEnvironment().getUser();
	m_path = dataManager.getTreePath();
	
	AJupiterTreeNode 	lastPathElement = (AJupiterTreeNode)m_path.getLastPathComponent();

	// mode 2 opens a new key tab, any other mode shows the selected object
	if(mode != 2)	{

		// Tabs are matched by title. If the object "Foo" is already open at index 1, no tab is
		// added and selTab becomes 1.
		if(indexOfTab(((IJupiterObject)lastPathElement.getUserObject()).getName()) == -1)	{

			m_panel = new AContentTab(mode);
			
			countTabs = countTabs + 1;
			
			this.addTab(((IJupiterObject)lastPathElement.getUserObject()).getName(), m_panel);
		}

		selTab = this.indexOfTab(((IJupiterObject)lastPathElement.getUserObject()).getName());
	}	
	else	{
		
		// The counter is raised before the title is built. With two tabs created so far, the new
		// title is the bundle text followed by 3.
		countTabs = countTabs + 1;
		
		tab = new AContentTab(mode);
		
		this.addTab(m_bundle.getString("CONTENT_PANEL_NEW_TAB.DBI")	+ countTabs, tab);
		
		// The title is looked up again because addTab appends the tab and its index is not
		// returned.
		selTab = indexOfTab(m_bundle.getString("CONTENT_PANEL_NEW_TAB.DBI")	+ countTabs);
		
	}

	this.setSelectedIndex(selTab);
	return this.getSelTabName() ;
}

public void saveTab()	{

	try {

		// The tab that is selected in the pane is saved.
		AContentTabModel model = ((AContentTab)this.getSelectedComponent()).getModel();

		// NOTHING_CHANGED skips writing. A failed rule arrives as AJupiterException and is shown
		// in a dialog, and so is a database failure.
		if(model.checkConsistency() == AContentTabModel.OK)	{

			model.prepare();

			try {
				
				// Runs only after prepare has copied the filled-in values and the constant onto
				// the key.
				APropertyKeyStreamDB.write(model.getKey());
				
			} catch (SQLException e) {
				
				e.printStackTrace();
				AOptionPane.showMessageDialog(this, e.getMessage(), "Error", 0);
			}
		}
	} catch (AJupiterException e)	{
		
		AOptionPane.showMessageDialog(this, e.getMessage(), "Error", 0);
	}
}

public String getSelTabName()	{
	
	return this.getTitleAt(selTab);
}

public AContentTab getTab()	{
	
	return tab;
}

}
