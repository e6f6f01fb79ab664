/*
 * Builds the options dialog for a designer component's model settings and saves the edited options
 * when the user confirms it. The constructor creates a fresh options manager and a dialog handler,
 * and for a standalone dialog it fills the handler's root tree node with option pages that all
 * share that manager. Every page it creates is kept in a list so that reloadPages can discard
 * cached options and refresh the pages that have already been shown. A nested data provider feeds
 * the layout page, fetching method data lazily from the first connected server. The nested handler
 * always permits reset on pages that carry the marker interface.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.gui.ABeautifierPage;
import com.quadetro.aris.client.common.cfg.ALayoutParamSetPersistor;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.ariswebdesigner.layoutgui.ILayoutOptionPanelDataProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IUmlDesignerEnvironment;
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
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.layout.LayoutAlgoToParamClassHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.AOptionsDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class AModelOptionDialog {
	private ADesignerComponent m_designerComponent;
	private AInfoOptionsPage m_infoOptionsPage;
	private ACommonObjOptionsPage m_commonObjOptionsPage;
	private ACommonPrintOptionsPage m_commonPrintOptionsPage;
	private AEdgeOptionsPage m_edgeOptionsPage;
	private AGridOptionsPage m_gridOptionsPage;
	private APrintOptionsPage m_printPage;
	private ALayoutPage m_layoutPage;
	private AViewOptionsPage m_viewOptionsPage;
	private AModelOptionsManager m_optionsManager;
	private ABeautifierPage m_beautifierPage;
	/**
	 * Filled by createOptionTreeStructure in creation order and walked by reloadPages; calling
	 * createOptionTreeStructure twice would add every page again.
	 */
	private ArrayList m_pages = new ArrayList(10);
	/**
	 * Set only when the constructor built the tree itself, and checked by show, so a dialog built
	 * without its own tree cannot be shown.
	 */
	private boolean m_initForOwnDialog = false;
	private AModelOptionPageHandler m_handler;
	
	
	
	/**
	 * Builds no page tree, so the page fields stay null until a caller runs
	 * createOptionTreeStructure against its own root node, and show would fail its assertion.
	 */
	public AModelOptionDialog(ADesignerComponent designerComponent) {
		this(designerComponent, false);
	}
	
	public AModelOptionDialog(ADesignerComponent designerComponent, boolean forOwnDialog) {
		m_designerComponent = designerComponent;
		m_optionsManager = new AModelOptionsManager(m_designerComponent);
		IResourceBundle res = designerComponent.getBundle();
		m_handler = new AModelOptionPageHandler(res.getString("ID_AOPTION_DIALOG_MODEL_TITLE.DBT"), "PAGE_SETUP_DIALOG.HLP");
		IExternalTreeNode rootNode = null;
	
		// The handler's root node is fetched only for a standalone dialog; if the handler returns
		// null, no tree is built and m_initForOwnDialog stays false.
		if (forOwnDialog) {
			rootNode = m_handler.getRootNodeEntry();
		}
		
		// Runs after the options manager exists but before any page is created, so an override
		// works on the same manager the pages will receive.
		initializeFromUserCfg();
		if (forOwnDialog && rootNode != null) {
			createOptionTreeStructure(res, designerComponent, rootNode);
			m_initForOwnDialog = true;
		}
			
	}
	
	/**
	 * Forces AModelOption to reload, then replaces the options manager, so later saveOptions calls
	 * go through the new manager.
	 */
	public void reloadPages() {
		AModelOption.resetAndForceReload();
		m_optionsManager = new AModelOptionsManager(m_designerComponent);
		initializeFromUserCfg();
		
		for(Iterator it = m_pages.iterator(); it.hasNext(); ) {
			IDesignerGlobalOptionsPage generalOptionsPage = (IDesignerGlobalOptionsPage) it.next();
			
			// Pages that report they are not initialised are skipped, and each entry is cast to
			// IDesignerGlobalOptionsPage, so every page in m_pages must implement that interface.
			if(generalOptionsPage.isInitialised()) {
				generalOptionsPage.reload();
			}
		}
	}
	
	
	
	
	/**
	 * Adds two always-present branches under the root node: common options and options for new
	 * models. The layout, beautifier and UML pages are added only when their functionality or
	 * license allows it. The objects page is created and put in m_pages even when its tree node is
	 * hidden.
	 */
	public void createOptionTreeStructure(IResourceBundle res, ADesignerComponent designerComponent, IExternalTreeNode root) {
		
		m_infoOptionsPage = new AInfoOptionsPage(res, "ID_AOPTION_DIALOG.CommonOptions.Text.STR");
		m_pages.add(m_infoOptionsPage);
		
		m_commonObjOptionsPage = new ACommonObjOptionsPage(res, m_optionsManager);
		m_pages.add(m_commonObjOptionsPage);
		
		m_commonPrintOptionsPage = new ACommonPrintOptionsPage(res, m_optionsManager);
		m_pages.add(m_commonPrintOptionsPage);
		
		m_edgeOptionsPage = new AEdgeOptionsPage(res, m_optionsManager, null, false);
		m_pages.add(m_edgeOptionsPage);
		
		m_gridOptionsPage = new AGridOptionsPage(res, m_optionsManager, null, false);
		m_pages.add(m_gridOptionsPage);
		
		m_printPage = new APrintOptionsPage(res, m_optionsManager, null, null, designerComponent.getContainer().getParentFrame(), false);
		m_pages.add(m_printPage);
		
		
		m_viewOptionsPage = new AViewOptionsPage(null, res, m_designerComponent, true, m_optionsManager, null, false, true);
		m_pages.add(m_viewOptionsPage);
		
		// When the new-models functionality is enabled, the common branch uses the alternative
		// title key, and the info page and the tree node share whichever title is chosen.
		String commonViewPagetitle = res.getString("ID_AOPTION_DIALOG.CommonOptions.TAB");		
		if (isForNewModelOptionsNodeVisible()) {
			commonViewPagetitle = res.getString("ID_AOPTION_DIALOG.CommonOptions.Express.TAB");
		}
		m_infoOptionsPage.setTitle(commonViewPagetitle);
		
		IExternalTreeNode commonViewNode = root.addChildNode(commonViewPagetitle, m_infoOptionsPage);
		
		if (isObjectsOptionsNodeVisible()) {
			commonViewNode.addChildNode(res.getString("ID_AOPTION_DIALOG.CommonOptions.Objects.TAB"), m_commonObjOptionsPage);
		}
		commonViewNode.addChildNode(res.getString("ID_AOPTION_DIALOG.CommonOptions.PrintOptions.TAB"), m_commonPrintOptionsPage);
		
		// node and pages for new models
		AInfoOptionsPage newModelOptionsPage = new AInfoOptionsPage(res, "ID_AOPTION_DIALOG.NewModel.Text.DBI");
		// The new-models info page serves only as the branch's landing page and is not added to
		// m_pages, so reloadPages never refreshes it.
		String newModelTabTitle = res.getString("ID_AOPTION_DIALOG.NewModel.View.TAB");
		newModelOptionsPage.setTitle(newModelTabTitle);
		
		IExternalTreeNode newModelNode = root.addChildNode(newModelTabTitle, newModelOptionsPage);
		
		newModelNode.addChildNode(res.getString("ID_AOPTION_DIALOG.NewModel.TAB"), m_viewOptionsPage);
		newModelNode.addChildNode(res.getString("ID_AOPTION_DIALOG.NewModel.Edges.TAB"), m_edgeOptionsPage);
		newModelNode.addChildNode(res.getString("ID_AOPTION_DIALOG.NewModel.Grid.TAB"), m_gridOptionsPage);
		newModelNode.addChildNode(res.getString("ID_AOPTION_DIALOG.NewModel.Print.TAB"), m_printPage);
				
		
		// When layout options are disabled, m_layoutPage stays null, and getCommonPages then
		// returns a null entry in its place.
		if (isLayoutOptionsNodeVisible()) {
			AOptionPanelDataProvider optionPanelDataProvider = new AOptionPanelDataProvider(m_designerComponent);
			m_layoutPage = new ALayoutPage(optionPanelDataProvider, m_designerComponent);
			m_pages.add(m_layoutPage);
			
			root.addChildNode(res.getString("ID_AOPTION_DIALOG.LayoutOptions.TAB"), m_layoutPage);
		}
		
		// The beautifier page gets its own property manager wrapped around the component's options
		// rather than the shared model options manager.
		if (isAutoAlignOptionsNodeVisible()) {
			m_beautifierPage = new ABeautifierPage(m_designerComponent.getBundle(), m_designerComponent.getInterfaceLocale(), 
					new APropertyManager(m_designerComponent.getOptions()), null, null);
			m_pages.add(m_beautifierPage);
			root.addChildNode(res.getString("ID_AOPTION_DIALOG.BeautifierOptions.TAB"), m_beautifierPage);
		}
		
		// The UML environment adds its pages straight to the root node, so they are not tracked in
		// m_pages and reloadPages does not refresh them.
		if (m_designerComponent.umlDesignerAllowedByLicenseKey()) {
			IUmlDesignerEnvironment uml = m_designerComponent.getUmlDesignerEnvironment();
			if (uml != null) {
				uml.createUmlOptionPages(root);
			}
		}
		
	}
	
	/**
	 * The four visibility checks ask the plugin helper on every call, so they reflect the enabled
	 * functionalities at the moment the tree is built.
	 */
	private boolean isForNewModelOptionsNodeVisible() {
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_FORNEWMODELS);
	}
	
	private boolean isAutoAlignOptionsNodeVisible() {
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_AUTOALIGN);
	}

	private boolean isObjectsOptionsNodeVisible() {
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_OBJECTS);
	}

	private boolean isLayoutOptionsNodeVisible() {
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_LAYOUT);
	}
	
	/**
	 * Always returns four slots in a fixed order; a slot is null when its page was never created,
	 * for example when the tree was not built or a functionality was disabled.
	 */
	public  IPropertyAndOptionPage[] getCommonPages() {
		return new IPropertyAndOptionPage[] { m_commonObjOptionsPage, m_commonPrintOptionsPage, 
					m_layoutPage, m_beautifierPage };
	}
	
	public IPropertyAndOptionPage[] getNewModelsPages() {
		return new IPropertyAndOptionPage[] { m_viewOptionsPage, m_edgeOptionsPage, m_gridOptionsPage, m_printPage };
	}
	
	/**
	 * Deliberately empty; it is the hook called from the constructor and from reloadPages.
	 */
	protected void initializeFromUserCfg() {		
	}
	
	private AModelOption getOptions() {
		return m_optionsManager.getOptions();
		
	}
	
	/**
	 * The options are saved only when startDialog returns true; otherwise the edits are not saved.
	 */
	public void show() {
		ADebug.Assert(m_initForOwnDialog, "not initialized");
		AOptionsDialog dlg = new AOptionsDialog(m_designerComponent.getContainer().getParentFrame(), m_handler);
		if (dlg.startDialog()) {
			saveOptions();
		}
	}
	
		
	/**
	 * Saves the options object of the current manager, which after reloadPages is the newly
	 * created one.
	 */
	public void saveOptions() {
		getOptions().save();
	}
		

	
	/**
	 * Supplies data to the layout page: parameters come from user configuration and algorithm
	 * information comes from server method data.
	 */
	static class AOptionPanelDataProvider implements ILayoutOptionPanelDataProvider {
		ADesignerComponent m_comp;
		private AMethodCache m_cachedMethodCache = null;
			
		
		AOptionPanelDataProvider(ADesignerComponent comp) {
			m_comp = comp;
		}
		
		/**
		 * Reads a new parameter set from user configuration on every call; nothing is cached here.
		 */
		public ALayoutParamSet getCurrentParams() {
			return ALayoutParamSetPersistor.initFromUserCfg();
		}
		
		/**
		 * Returns null when no server is connected; otherwise it copies the cache's list of model
		 * names for the given algorithm class into a new array.
		 */
		public String[] getModelNamesByLayoutAlgorithm(int algoClass) {
			AMethodCache cache = getMethodCache();
			if (cache == null) {
				return null;
			}
			
			ArrayList methodNamesArList = cache.getModelNamesByLayoutAlgorithm(algoClass);
			String[] result = new String[methodNamesArList.size()];
			methodNamesArList.toArray(result);
				
			return result;
		}
		
		/**
		 * The cache is built from the first connected server context only. If none is connected,
		 * it stays null and the next call tries again, whereas a built cache is reused for the
		 * provider's lifetime.
		 */
		private AMethodCache getMethodCache() {
			if (m_cachedMethodCache == null) {
				IClientContainer container = m_comp.getContainer();
				IServerContext[] contexts = container.getServerAccessController().getServerContexts();
				for (int i = 0; i < contexts.length; i++) {
					if (contexts[i].isConnected()) {
						IMethod method = AServerProxyFactory.getMethodProxy(contexts[i].getProxy(AServerProxyType.METHOD)).getFullMethod(
								  container.getLocaleController().getMethodLocale(),
								  container.getLicenseController().getLicenseKey());
						m_cachedMethodCache = new AMethodCache(method, container);
						
						return m_cachedMethodCache;
					}
				}
			}
			
			return m_cachedMethodCache;

		}

		/**
		 * Returns 0 when no model is selected; otherwise it looks up the layout algorithm number
		 * that the model's method defines for its type and maps it to an algorithm class.
		 */
		public int getSelectedLayoutAlgorithm() {
			AModel model = m_comp.getSelectedModel();
			if (model == null) {
				return 0;
			}
			
			return LayoutAlgoToParamClassHelper.mapAlgoNumToAlgoClass(model.getMethod().getLayoutAlgorithm(model.getTypeNum()));
			
		}

		public Frame getParentFrame() {
			return m_comp.getContainer().getParentFrame();
		}

		public Locale getInterfaceLocale() {
			return m_comp.getInterfaceLocale();
		}
		
		
		
	}
	
	private static class AModelOptionPageHandler extends ADefaultOptionsDialogHandler {
		
		
		public AModelOptionPageHandler(String title, String helpFile) {
			super(title, helpFile, true);
			
		}
			
		/**
		 * Pages that implement the marker interface are always allowed to reset; every other page
		 * gets the base handler's decision.
		 */
		public boolean canDoReset(IPropertyAndOptionPage page) {
			if (page instanceof APropertyPageForceResetEnabled) {
				return true;
			}
			
			return super.canDoReset(page);
		}
		
		
		
		
		
		
		
	}

	
	/**
	 * Has no members; implementing it only marks a page as always resettable in this dialog's
	 * handler.
	 */
	public static interface APropertyPageForceResetEnabled {
		
	}
	
}
