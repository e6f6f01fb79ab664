/*
 * Provides the navigation container of the business rules designer, with a panel, a localized
 * title and tooltip, and the explorer registry. The constructor registers a
 * BRDesignerExplorerAccessHandler bound to this component. Explorers created with this component
 * as parent add themselves to the two maps, keyed by their component id. The access handler then
 * reads them back by those ids. Title and tooltip are read from the resource bundle for the
 * container's interface locale, which is loaded once in the constructor.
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

/**
 * this class provides the navigation component of the business rules designer
 *
 */
public class BRDesignerNavigationComponent extends AAbstractInfoComponentContainer implements IComponentPaneHandler {
    private final APanel mPanel = new APanel(new BorderLayout());
    private final IResourceBundle mResourceBundle;

	/**
	 * Keyed by explorer component id, so registering a second explorer with the same id replaces
	 * the first.
	 */
	private Map<Integer,BRDesignerMultiServerExplorer> mMultiServerExplorers = new HashMap<Integer,BRDesignerMultiServerExplorer>();
	private Map<Integer,BRDesignerOneDatabaseExplorer> mOneDatabaseExplorers = new HashMap<Integer,BRDesignerOneDatabaseExplorer>();

	public BRDesignerNavigationComponent(final IClientContainer container) {
		super(container);
		
        // Receives this component before mResourceBundle is assigned; the handler only keeps the
        // reference here, so the order does not matter for it.
        final BRDesignerExplorerAccessHandler explorerHandler = new BRDesignerExplorerAccessHandler(this);
        super.registerHandler(explorerHandler);
        
        final BRDesignerResourceBundle res = BRDesignerResourceBundle.getInstance(container.getLocaleController().getInterfaceLocale());
        mResourceBundle = res.getBundle();
	}

	/**
	 * here we registers MultiServerExplorer by identifier
	 */
	public void registerMultiServerExplorer(final int mode, final BRDesignerMultiServerExplorer explorer) {
		mMultiServerExplorers.put(mode, explorer);
	}

	/**
	 * here we gets MultiServerExplorer by identifier
	 */
	public BRDesignerMultiServerExplorer getMultiServerExplorer(final int mode) {
		// Returns null when no explorer has registered under this id, which the access handler
		// checks before delegating.
		return mMultiServerExplorers.get(mode);
	}

	/**
	 * here we registers OneDatabaseExplorer by identifier
	 */
	public void registerOneDatabaseExplorer(final int mode, final BRDesignerOneDatabaseExplorer explorer) {
		mOneDatabaseExplorers.put(mode, explorer);
	}

	/**
	 * here we gets OneDatabaseExplorer by identifier
	 */
	public BRDesignerOneDatabaseExplorer getOneDatabaseExplorer(final int mode) {
		// Null when no one-database explorer with this id exists.
		return mOneDatabaseExplorers.get(mode);
	}

    @Override
    public int getComponentId() {
        // 201 identifies this container and is kept apart from the explorer ids 202 and 204 used
        // as registry keys.
        return 201;
    }

    @Override
    public Icon getIcon(final boolean large) {
        // No icon is supplied for either size.
        return null;
    }

    @Override
    public String getTitle() {
        return mResourceBundle.getString("BRDESIGNER_NAVIGATION_COMPONENT.Title.DBI");
    }

    @Override
    public String getTooltip() {
        return mResourceBundle.getString("BRDESIGNER_NAVIGATION_COMPONENT.Title.TTP");
    }

    public JComponent getPanel() {
        return mPanel;
    }

    @Override
    public boolean isModuleMainComponent() {
        // Reports this as a helper component, not the module's main component.
        return false;
    }
}
