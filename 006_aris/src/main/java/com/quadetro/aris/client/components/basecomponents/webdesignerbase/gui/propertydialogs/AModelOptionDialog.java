/*
 * Builds and shows a tree-structured options dialog for model settings of the designer component.
 * The constructor wraps the designer's options in an AModelOptionsManager and creates a dialog
 * handler, and when asked to, fills the handler's root node with option pages. Those pages fall
 * into four groups: common options, view options for new models, layout, beautifier, plus UML
 * pages when the license allows them. Most pages are handed the same manager, so their edits go
 * into the one AModelOption that saveOptions persists. show() works only after the pages were
 * built this way, and reloadPages rebuilds the manager and asks already initialised pages to
 * reload. The layout page gets its data from the nested provider, which loads the method lazily
 * from the first connected server context.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.gui.ABeautifierPage;
import com.quadetro.aris.client.common.cfg.ALayoutParamSetPersistor;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.ariswebdesigner.layoutgui.ILayoutOptionPanelDataProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.APropertyManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.AMethodCache;
import com.quadetro.aris.client.components.designerbase.propertydialogs.ACommonObjOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.ACommonPrintOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AEdgeOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AGridOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AInfoOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.ALayoutPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.APrintOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AViewOptionsPage;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.layout.ALayoutParamSet;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.AOptionsDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Displays a {@link AOptionsDialog} with the options of ARIS models.
 */
public class AModelOptionDialog
{
	/**
	 * Source of the resource bundle, container, options, interface locale and selected model used
	 * throughout the dialog and its pages.
	 */
	private ADesignerComponent m_designerComponent;
	private AInfoOptionsPage m_infoOptionsPage;
	private ACommonObjOptionsPage m_commonObjOptionsPage;
	
	private ACommonPrintOptionsPage m_commonPrintOptionsPage;
	private AEdgeOptionsPage m_edgeOptionsPage;
	private AGridOptionsPage m_gridOptionsPage;
	private APrintOptionsPage m_printPage;
	private ALayoutPage m_layoutPage;
	private AViewOptionsPage m_viewOptionsPage;

	/**
	 * Every page built in createOptionTreeStructure except the two info group pages for the view
	 * section and the UML pages is added here; reloadPages casts each entry to
	 * IDesignerGlobalOptionsPage, so only pages of that type may be added.
	 */
	private ArrayList m_pages = new ArrayList(10);

	/**
	 * Replaced with a new instance by reloadPages; pages built earlier keep the instance they were
	 * given.
	 */
	private AModelOptionsManager m_optionsManager;

	/**
	 * Set only when the constructor built the page tree; show() asserts on it.
	 */
	private boolean m_initForOwnDialog = false;

	/**
	 * Holds the dialog title, help id and the root node to which the page tree is attached.
	 */
	private AModelOptionPageHandler m_handler;

	private ABeautifierPage m_beautifierPage;

	/**
	 * Creates dialog with own option without initializing them.
	 */
	public AModelOptionDialog(ADesignerComponent designerComponent)
	{
	    // Passes false, so no pages are built and show() would fail its assertion for this
	    // instance.
	    this(designerComponent, false);
	}

	/**
	 * Creates dialog with own option pages.
	 * @param initOwnPages if <code>true</code> a list of option pages suitable for own option dialog will be created, 
	 *        otherwise no pages initialisation will be done
	 */
	public AModelOptionDialog(ADesignerComponent designerComponent, boolean initOwnPages)
	{
		m_designerComponent = designerComponent;
		
		m_optionsManager = new AModelOptionsManager(m_designerComponent);
		
		IResourceBundle bundle = m_designerComponent.getBundle();
      
		m_handler = new AModelOptionPageHandler(bundle.getString("ID_AOPTION_DIALOG_MODEL_TITLE.DBT"), "PAGE_SETUP_DIALOG.HLP");

		// The root node is fetched only when own pages are requested, so it stays null otherwise.
		IExternalTreeNode rootNode = null;
		if (initOwnPages)
		{
			rootNode = m_handler.getRootNodeEntry();
		}
		// Overridable hook, empty in this class, run before any page is created.
		initializeFromUserCfg();
		
		// A null root node from the handler also skips page creation, leaving m_initForOwnDialog
		// false.
		if (initOwnPages && rootNode != null)
		{  		
			createOptionTreeStructure(bundle, m_designerComponent, rootNode);
		
			m_initForOwnDialog = true;
		}
	}
	
	/**
	 * Reloads the option pages from the ones saved in the user cfg.
	 * Only already initialized pages will get new data from user cfg.
	 */
	public void reloadPages()
	{
	    // Called before the new manager is built, because the manager takes its AModelOption from
	    // the designer in its constructor.
	    AModelOption.resetAndForceReload();
	    
	    m_optionsManager = new AModelOptionsManager(m_designerComponent);
		
        initializeFromUserCfg();
	    
		for (Iterator it = m_pages.iterator(); it.hasNext();)
		{
			IDesignerGlobalOptionsPage page = (IDesignerGlobalOptionsPage)it.next();
			
			// Pages that were never initialised are skipped.
			if (page.isInitialised())
				page.reload();
		}
	}
    
	/**
	 * Creates the pages, records them in fields and m_pages, and hangs them under rootNode;
	 * calling it twice adds every page a second time to both the list and the tree, and until it
	 * runs getCommonPages and getNewModelsPages return arrays of nulls.
	 */
	public void createOptionTreeStructure(IResourceBundle bundle, ADesignerComponent designerComponent, IExternalTreeNode rootNode)
	{
		// create option pages
		m_infoOptionsPage = new AInfoOptionsPage(bundle, "ID_AOPTION_DIALOG.CommonOptions.Text.STR");
        m_pages.add(m_infoOptionsPage);

		m_commonObjOptionsPage = new ACommonObjOptionsPage(bundle, m_optionsManager);
		m_pages.add(m_commonObjOptionsPage);
		
		m_commonPrintOptionsPage = new ACommonPrintOptionsPage(bundle, m_optionsManager);
		m_pages.add(m_commonPrintOptionsPage);
        
        m_edgeOptionsPage = new AEdgeOptionsPage(bundle, m_optionsManager, null, false);
        m_pages.add(m_edgeOptionsPage);
		
		m_gridOptionsPage = new AGridOptionsPage(bundle, m_optionsManager, null, false);
        m_pages.add(m_gridOptionsPage);
		
		m_printPage = new APrintOptionsPage(bundle, m_optionsManager, null, null, designerComponent.getContainer().getParentFrame(), false);
        m_pages.add(m_printPage);
		
		m_viewOptionsPage = new AViewOptionsPage(
		            null, 
		            bundle, 
		            m_designerComponent,  
					true, 
					m_optionsManager, 
					null,
                    false,
                    true);
        m_pages.add(m_viewOptionsPage);

		// create option tree
		String orgOptionsTabName = bundle.getString("ID_AOPTION_DIALOG.CommonOptions.TAB");
		// The info page title is set to the same text as its tree node label.
		m_infoOptionsPage.setTitle(orgOptionsTabName);
		IExternalTreeNode orgOptionsNode = rootNode.addChildNode(orgOptionsTabName, m_infoOptionsPage);

		orgOptionsNode.addChildNode(
                bundle.getString("ID_AOPTION_DIALOG.CommonOptions.Objects.TAB"),
                m_commonObjOptionsPage);

        orgOptionsNode.addChildNode(
			    bundle.getString("ID_AOPTION_DIALOG.CommonOptions.PrintOptions.TAB"),
				m_commonPrintOptionsPage);

		// Group page for the new-model section; it is held only by the tree, not in m_pages, so
		// reloadPages never reaches it.
		AInfoOptionsPage viewRootPage = new AInfoOptionsPage(bundle, "ID_AOPTION_DIALOG.NewModel.Text.STR");
		String viewOptionsTabName = bundle.getString("ID_AOPTION_DIALOG.NewModel.View.TAB");
		viewRootPage.setTitle(viewOptionsTabName);
		IExternalTreeNode viewOptionsNode = rootNode.addChildNode(viewOptionsTabName, viewRootPage);
		
		viewOptionsNode.addChildNode(
                bundle.getString("ID_AOPTION_DIALOG.NewModel.TAB"),
				m_viewOptionsPage);
		
		viewOptionsNode.addChildNode(
				bundle.getString("ID_AOPTION_DIALOG.NewModel.Edges.TAB"),
				m_edgeOptionsPage);
		
		viewOptionsNode.addChildNode(
				bundle.getString("ID_AOPTION_DIALOG.NewModel.Grid.TAB"),
				m_gridOptionsPage);
		
		viewOptionsNode.addChildNode(
				bundle.getString("ID_AOPTION_DIALOG.NewModel.Print.TAB"),
				m_printPage);

		// layout options
		AOptionPanelDataProvider layoutDataProvider = new AOptionPanelDataProvider(m_designerComponent);
		m_layoutPage = new ALayoutPage(layoutDataProvider, m_designerComponent);
        m_pages.add(m_layoutPage);
		
		rootNode.addChildNode(
			    bundle.getString("ID_AOPTION_DIALOG.LayoutOptions.TAB"),
				m_layoutPage);

		// The beautifier page works on its own APropertyManager built from the designer's options
		// instead of on m_optionsManager.
		m_beautifierPage = new ABeautifierPage(m_designerComponent.getBundle(), m_designerComponent.getInterfaceLocale(), 
		        new APropertyManager( m_designerComponent.getOptions() ), null, null);
        m_pages.add(m_beautifierPage);
        
        rootNode.addChildNode(
                bundle.getString("ID_AOPTION_DIALOG.BeautifierOptions.TAB"),
                m_beautifierPage);
		
		// UML pages are added only when the license key allows the UML designer, and they are not
		// recorded in m_pages.
		if (m_designerComponent.umlDesignerAllowedByLicenseKey())
			m_designerComponent.getUmlDesignerEnvironment().createUmlOptionPages(rootNode);
	}
	
	/**
	 * return all options pages usable for common options
	 */
	public IPropertyAndOptionPage[] getCommonPages()
	{
		// Entries are null if createOptionTreeStructure has not run.
		return new IPropertyAndOptionPage[] { m_commonObjOptionsPage, m_commonPrintOptionsPage, m_layoutPage, m_beautifierPage };
	}

	/**
	 * return all options pages usable for options of new models
	 */
	public IPropertyAndOptionPage[] getNewModelsPages()
	{
		return new IPropertyAndOptionPage[] { m_viewOptionsPage, m_edgeOptionsPage, m_gridOptionsPage, m_printPage };
	}
	
	protected void initializeFromUserCfg()
	{
	}
	
	private AModelOption getOptions()
	{
		return m_optionsManager.getOptions();
	}
	
	/**
	 * Shows the modal options dialog and saves the options if it was confirmed.
	 * Only {@link AModelOptionDialog} created with own option pages can be shown.
	 */
	public void show()
	{
		// Requires construction with initOwnPages true and a non-null root node.
		ADebug.Assert(m_initForOwnDialog, "not initialized");
		
		Frame parentFrame = m_designerComponent.getContainer().getParentFrame();
		
		AOptionsDialog dialog = new AOptionsDialog(parentFrame, m_handler);
		// startDialog returns true only when the dialog was confirmed; otherwise nothing is saved
		// here.
		boolean okPressed = dialog.startDialog();
		if( okPressed )
		{
			saveOptions();
		}
	}
	
	public void saveOptions()
	{
		// Persists the AModelOption held by the current manager, which reloadPages may have
		// replaced.
		getOptions().save();
	}
	
	/**
	 * Dialog handler that additionally enables the reset button for pages carrying the marker
	 * interface.
	 */
	private static class AModelOptionPageHandler extends ADefaultOptionsDialogHandler
	{
		/**
		 * @param title
		 * @param helpId
		 */
		public AModelOptionPageHandler(String title, String helpId)
		{
			super(title, helpId, true);
		}

		/* (non-Javadoc)
		 * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler#canDoReset(com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage)
		 */
		public boolean canDoReset(IPropertyAndOptionPage aPage)
		{
			// Marked pages always get a reset button; all other pages follow the default handler's
			// rule.
			if (aPage instanceof APropertyPageForceResetEnabled)
			{
				return true;
			}
			else
			{
				return super.canDoReset(aPage);
			}
		}

	}
	
	/**
	 * Marker interface for the designer property pages which must provide a reset button inside the option dialog.
	 */
	public interface APropertyPageForceResetEnabled
	{
	}
	
	/**
	 * Supplies the layout page with current parameters, model names per algorithm, the selected
	 * model's algorithm, the parent frame and locale.
	 */
	static class AOptionPanelDataProvider implements ILayoutOptionPanelDataProvider
	{
		ADesignerComponent m_comp;

		AOptionPanelDataProvider(ADesignerComponent comp)
		{
			m_comp = comp;
		}

		public ALayoutParamSet getCurrentParams()
		{
			// Read from the user configuration on each call, not cached.
			return ALayoutParamSetPersistor.initFromUserCfg();
		}

		public String[] getModelNamesByLayoutAlgorithm(int paramSetLayoutAlgorithm)
		{
			// Null when no server context is connected, in which case the caller gets null rather
			// than an empty array.
			AMethodCache cache = getMethodCache();

			if (cache == null)
				return null;
			
			ArrayList namesList = cache.getModelNamesByLayoutAlgorithm(paramSetLayoutAlgorithm);
			// The list is copied into a String array of matching length, so an empty list gives an
			// empty array.
			String[] namesArray= new String[namesList.size()];
			
			namesList.toArray(namesArray);
			return namesArray;            
		}

		/**
		 * Kept after the first successful load; while it is still null, every call scans the
		 * server contexts again.
		 */
		private AMethodCache m_cachedMethodCache = null;
		
		private AMethodCache getMethodCache()
		{
			if (m_cachedMethodCache == null)
			{
				IClientContainer container = m_comp.getContainer();
				
				IServerContext[] contexts = container.getServerAccessController().getServerContexts();
				
				// we use the first active context to load the method
				for (int i=0; i < contexts.length; ++i)
				{
					// The first connected context wins and the loop stops; with no connected
					// context the cache stays null.
					if (contexts[i].isConnected())
					{
						// Loads the full method in the method locale using the license key, then
						// wraps it in a cache bound to the container.
						IMethod method = AServerProxyFactory.getMethodProxy(contexts[i].getProxy(AServerProxyType.METHOD)).getFullMethod(container.getLocaleController().getMethodLocale(), container.getLicenseController().getLicenseKey());
						m_cachedMethodCache = new AMethodCache(method, container);
						break;
					}
				}
			}
			
			return m_cachedMethodCache;
		}
		
		public int getSelectedLayoutAlgorithm()
		{
			AModel model = m_comp.getSelectedModel();
			
			// Without a selected model the result is 0.
			if (model == null)
				return 0;
			
			// Looks up the layouter algorithm for the model's type number in its method and
			// converts it to the numbering used by ALayoutParamSet.
			return ALayoutParamSet.layouterAlgoToParamSetAlgo(model.getMethod().getLayoutAlgorithm(model.getTypeNum()));
		}

		public Frame getParentFrame()
		{
			return m_comp.getContainer().getParentFrame();
		}

        public Locale getInterfaceLocale() 
        {
        	return m_comp.getInterfaceLocale();
        }
	}
}
