/*
 * Holds the Business Rules Designer navigation panel and two registries of explorers keyed by
 * component id. The constructor installs the access handler with a reference to this container.
 * That handler resolves explorers through the getters, so its lookups return null until the
 * matching register method has been called. The title and tooltip come from a resource bundle
 * chosen once, for the interface locale at construction time.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation;

import com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.explorer.BRDesignerMultiServerExplorer;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.explorer.BRDesignerOneDatabaseExplorer;
import com.quadetro.aris.client.components.businessrulesdesigner.properties.BRDesignerResourceBundle;
import com.quadetro.aris.client.components.info.logic.AAbstractInfoComponentContainer;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JComponent;

public class BRDesignerNavigationComponent extends AAbstractInfoComponentContainer implements IComponentPaneHandler {

	private final APanel mPanel = new APanel(new BorderLayout());
	private final IResourceBundle mResourceBundle;
	/**
	 * In both maps a second registration under the same id replaces the earlier explorer, and a
	 * lookup of an unregistered id yields null.
	 */
	private Map<Integer, BRDesignerMultiServerExplorer> mMultiServerExplorers = new HashMap<Integer, BRDesignerMultiServerExplorer>();
	private Map<Integer, BRDesignerOneDatabaseExplorer> mOneDatabaseExplorers = new HashMap<Integer, BRDesignerOneDatabaseExplorer>();
	
	public BRDesignerNavigationComponent(IClientContainer container) {
		super(container);
		// The handler is created and registered before the resource bundle field is assigned. The
		// handler's own constructor shown here only stores the reference.
		super.registerHandler( new BRDesignerExplorerAccessHandler(this) );
		// The bundle is fixed here, so getTitle and getTooltip keep using this locale for the life
		// of the component.
		mResourceBundle = BRDesignerResourceBundle.getInstance(
	            container.getLocaleController().getInterfaceLocale()).getBundle();
	}

	public void registerMultiServerExplorer(int explorerComponentId, BRDesignerMultiServerExplorer explorer){
		mMultiServerExplorers.put(explorerComponentId, explorer);
	}
	
	public BRDesignerMultiServerExplorer getMultiServerExplorer(int explorerComponentId){
		return mMultiServerExplorers.get(explorerComponentId);
	}
	
	public void registerOneDatabaseExplorer(int explorerComponentId, BRDesignerOneDatabaseExplorer explorer){
		mOneDatabaseExplorers.put(explorerComponentId, explorer);
	}	
	public BRDesignerOneDatabaseExplorer getOneDatabaseExplorer(int explorerComponentId){
		return mOneDatabaseExplorers.get(explorerComponentId);
	}	
	
	public int getComponentId() {
		return 201;
	}

	@Override
	public String[] getPackageIdentifiers() {
		return new String[] {"br"};
	}

	public Icon getIcon(boolean context) {
		// No icon is supplied, whatever the context flag is.
		return null;
	}

	public JComponent getPanel() {
		return mPanel;
	}

	public String getTitle() {
		return mResourceBundle.getString("BRDESIGNER_NAVIGATION_COMPONENT.Title.DBI");
	}

	public String getTooltip() {
		return mResourceBundle.getString("BRDESIGNER_NAVIGATION_COMPONENT.Title.TTP");
	}

	public boolean isModuleMainComponent() {
		return false;
	}
}
