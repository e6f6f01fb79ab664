/*
 * Swing panel that hosts a DesignerComponent and sets up its document handlers, controllers,
 * interactions and tooltips. It keeps one ADesignerCache per IDatabaseContext in a map and tracks
 * one of them as the current cache. Layout work goes to a lazily created ALayoutController. Change
 * notifications for sheets, status and renames first update the matching cache, then the layout,
 * then trigger a repaint. The navigation toolbar is rebuilt whenever the selection, a refresh or a
 * logout changes what it should offer.
 */
package com.quadetro.aris.client.components.bodesigner.designer;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.SendEventHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDocumentPropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IDragAndDropInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.SelectionHelper;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.components.bodesigner.common.ABODesignerComponent;
import com.quadetro.aris.client.components.bodesigner.interactions.AExpandNodeInteraction;
import com.quadetro.aris.client.components.bodesigner.layout.ALayoutController;
import com.quadetro.aris.client.components.bodesigner.presentations.APresentationHandler;
import com.quadetro.aris.client.components.bodesigner.presentations.APresentationHelper;
import com.quadetro.aris.client.components.bodesigner.toolbar.ANavigationBarHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bodesigner.cache.ADesignerCache;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbolHandler;
import com.quadetro.aris.client.serverproxy.bodesigner.structure.ASubject;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.basedesigner.enumerations.TooltipKind;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.HashSet;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class ADesignerFrame extends JPanel {

	/**
	 * The owning component, which is registered as a document controller and supplies the resource
	 * bundle and foreground state.
	 */
	private final ABODesignerComponent m_designerComp;
	private ADesignerGuiAccess m_guiAccess;
	/**
	 * Current cache. ensureCacheCreated switches it to the connected database it was given, and
	 * logoutfromdatabase clears it when that database's cache is removed.
	 */
	private ADesignerCache m_actualCache = null;
	/**
	 * Maps each IDatabaseContext to its ADesignerCache, so lookups rely on the context's equals
	 * and hashCode.
	 */
	private final HashMap m_Caches = new HashMap();
	private DesignerComponent m_designer;
	private ANavigationBarHandler m_toolBar = null;
	private ALayoutController m_layoutController = null;

	public ADesignerFrame(ABODesignerComponent component) {
		super();
		m_designerComp = component;

		// initUI creates m_designer, so it must run first; every later call that goes through
		// getDesigner needs that designer.
		initUI();
		initGUIAccess();
	}

	private void initUI() {
		setLayout(new BorderLayout());
		setBorder(new LineBorder(ALookAndFeel.getControlShadow()));
		add(createDesignerControls(), BorderLayout.CENTER);
	}

	private JComponent createDesignerControls() {
		// The designer is created before the register steps below, because each of them reaches
		// its document or pane through getDesigner.
		m_designer = new DesignerComponent();
		setDocumentReadOnly();
		registerControllers();
		registerHandler();
		registerInteractions();
		enableToolTips();
		return m_designer.getJComponent();
	}

	private void enableToolTips() {
		TooltipKind[] kinds = TooltipKind.values();
		// Turns on tooltips for every TooltipKind constant, so kinds added to the enum are covered
		// without changes here.
		for (int i = 0; i < kinds.length; i++) {
			getDesignerPane().getToolTipController().enableToolTips(kinds[i], true);
		}
	}

	private void setDocumentReadOnly() {
		// Registers a DefaultDocumentPropertyHandler for the document with its boolean flag set to
		// true.
		getDesignerDocument().registerHandler(new DefaultDocumentPropertyHandler(getDesignerDocument(), true));
	}

	private void registerControllers() {
		getDesignerDocument().registerController(m_designerComp);
	}

	private void registerInteractions() {
		IInteractionController controller = getDesignerPane().getInteractionController();
		controller.registerInteraction(new AExpandNodeInteraction(this), false);
		// Adds node expansion and removes the pane's drag-and-drop interaction.
		controller.unregisterInteraction(controller.getInteraction(IDragAndDropInteraction.class));
	}

	private void registerHandler() {
		getDesignerDocument().registerHandler(new ABOPrintHandler(m_designer));
		getDesignerDocument().registerHandler(new ABOGraphicExportHandler(getDesignerDocument()));
	}

	public void logoutfromdatabase(IDatabaseContext dbContext) {
		// The proxy's cache is fetched before removal so it can be compared by identity with the
		// current cache.
		ADesignerCache cache = AServerProxyFactory.getBODesignerProxy(dbContext.getServerContext()).getCache(
				dbContext);
		m_Caches.remove(dbContext);

		if (m_actualCache == cache)
			m_actualCache = null;

		AServerProxyFactory.getBODesignerProxy(dbContext.getServerContext()).removeCache(dbContext);
		getLayoutController().logoutoutfromDatabase(dbContext);

		getLayoutController().refresh();

		// Passing false leaves the toolbar unregistered after logout; refresh passes true to
		// rebuild it.
		resetToolBarHandler(false);
		this.revalidate();
	}

	public void refresh() {
		getLayoutController().refresh();
		resetToolBarHandler(true);
		this.revalidate();
	}

	public void repaintPane() {
		getDesignerPane()
				.repaint();
	}

	private DesignerComponent getDesigner() {
		return m_designer;
	}

	public DesignerDocument getDesignerDocument() {
		return getDesigner()
				.getDesignerDocument();
	}

	public DesignerPane getDesignerPane() {
		return getDesigner()
				.getDesignerPane();
	}

	public ABODesignerComponent getDesignerComp() {
		return m_designerComp;
	}

	private void registerToolBarHandler() {
		// Any existing toolbar is unregistered first, so at most one navigation bar is registered
		// on the frame.
		if (m_toolBar != null) {
			resetToolBarHandler(false);
		}
		// The toolbar is built with a flag saying whether the current selection is non-empty and
		// comes from a single database.
		m_toolBar = new ANavigationBarHandler(this, hasSelectedPresentations());
		getDesigner()
				.getDesignerFrame()
				.registerToolBar(m_toolBar);
	}

	private void resetToolBarHandler(boolean add) {
		getDesigner()
				.getDesignerFrame()
				.unregisterToolBar(m_toolBar);
		if (add) {
			registerToolBarHandler();
		}
	}

	private boolean hasSelectedPresentations() {
		Presentation[] presentations = getSelectedPresentations();
		// A null or empty selection yields false.
		if (presentations == null || presentations.length == 0) {
			return false;
		}
		IDatabaseContext context = getDbContext(presentations[0]);
		for (int i = 1; i < presentations.length; i++) {
			// Contexts are compared by reference. For example, two presentations from context A
			// and one from context B give false.
			if (context != getDbContext(presentations[i])) {
				return false;
			}
		}
		return true;
	}

	private static IDatabaseContext getDbContext(Presentation presentation) {
		return APresentationHelper.getHandler(presentation)
				.getSubject()
				.getNodeId()
				.getDatabaseContext();
	}

	public ADesignerCache getCache(IDatabaseContext dbContext) {
		return (ADesignerCache) (m_Caches.get(dbContext));
	}

	public ADesignerCache getCache() {
		return m_actualCache;
	}

	public ADesignerCache[] getAllCaches() {
		// Returns a snapshot of all logged-in caches in HashMap iteration order, so the order is
		// not fixed.
		ADesignerCache[] loggedInCaches = new ADesignerCache[m_Caches.size()];
		m_Caches.values()
				.toArray(loggedInCaches);
		return loggedInCaches;
	}

	public void ensureCacheCreated(IDatabaseContext dbContext) {
		// For a disconnected context nothing changes, including the current cache.
		if (!dbContext.isConnected()) {
			return;
		}
		// Makes this database's cache the current one, creating it through the proxy and storing
		// it on first use.
		m_actualCache = (ADesignerCache) (m_Caches.get(dbContext));
		if (m_actualCache == null) {
			m_actualCache = AServerProxyFactory.getBODesignerProxy(dbContext.getServerContext())
					.getCache(dbContext);
			m_Caches.put(dbContext, m_actualCache);
		}

	}

	public void setWaitCursor(boolean busy) {
		AGuiHelper.setWaitCursor(getDesignerPane(), busy);

	}

	private void initGUIAccess() {
		m_guiAccess = new ADesignerGuiAccess(this);
	}

	private ADesignerGuiAccess getGuiAccess() {
		return m_guiAccess;
	}

	public void updateGUIAccess() {
		getGuiAccess().updateItemsStatus(getDesignerComp().getComponentStateHandler()
				.isInForeground());
	}

	public void createGuiBarAccess(IGuiBarAccess designerAccess, IGuiBarAccess explorerAccess) {
		getGuiAccess().createGuiBarAccess(designerAccess, explorerAccess);
	}

	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
		getGuiAccess().createPopupAccess(popupAccess, event);
	}

	public void setStartPresentation(INodeId id) {
		// Unlocked presentations are always removed first, so even a null or NULL_DATABASE id
		// clears the view.
		getLayoutController().removeUnlockedPresentations();
		if (id == null) {
			return;
		}
		IDatabaseContext dbContext = id.getDatabaseContext();
		if (dbContext.equals(ANodeIdFactory.NULL_DATABASE)) {
			return;
		}
		ensureCacheCreated(dbContext);
		ADesignerCache cache = getCache(dbContext);
		ASubject subject = cache.getSubject(id);
		// Subjects whose symbol is a node become the start presentation, are selected and get a
		// rebuilt toolbar. Any other non-null subject is only set as the start, without a
		// selection.
		if (isSelectable(subject)) {
			getLayoutController().setStartPresentation(cache, subject);
			SelectionHelper.selectPresentations(getDesignerDocument(), new Presentation[] { getLayoutController().getNodePresentation(
					id) }, true);
			refreshToolbar();
		}
		else if (subject != null) {
			getLayoutController().setStartPresentation(cache, subject);
		}
	}

	public void hideToolbar() {
		getDesigner()
				.getDesignerFrame()
				.unregisterToolBar(m_toolBar);
		// Assumes a toolbar is registered; m_toolBar is set to null afterwards, so it has to be
		// registered again before the next hide.
		m_toolBar.dispose();
		m_toolBar = null;
	}

	public void refreshToolbar() {
		registerToolBarHandler();
		// After the toolbar is rebuilt, listeners are told the selected model changed.
		getDesignerComp().sendSelectedModelChangedEvent();
	}

	private static boolean isSelectable(ASubject subject) {
		return subject != null
				&& subject.getSymbol() != null
				&& subject.getSymbol()
				.isNode();
	}

	public ALayoutController getLayoutController() {
		// The layout controller is created on first access and reused after that.
		ensureLayoutControllerCreated();
		return m_layoutController;
	}

	private void ensureLayoutControllerCreated() {
		if (m_layoutController == null) {
			m_layoutController = new ALayoutController(this);
		}
	}

	public ASymbolHandler getSymbolHandler() {
		// Returns null until some connected database has been made current by ensureCacheCreated.
		if (getCache() == null) {
			return null;
		}
		return getCache().getSymbolHandler();
	}

	public IResourceBundle getBundle() {
		return m_designerComp.getBundle();
	}

	public void fireCurrentSheetChanged(INodeId[] nodeIds) {
		if (nodeIds == null || nodeIds.length == 0) {
			return;
		}
		// Only the first id is used. Its database must be connected, and that id is the one passed
		// to updateCurrentSheet.
		if (!nodeIds[0].getDatabaseContext()
				.isConnected()) {
			return;
		}

		ensureCacheCreated(nodeIds[0].getDatabaseContext());
		ADesignerCache cache = getCache(nodeIds[0].getDatabaseContext());
		cache.updateCurrentSheet(nodeIds[0]);
		getLayoutController().updateLayout();
		repaint();
	}

	public void fireObjectStatusChanged(INodeId[] nodeIds) {
		// The cache is only looked up, not created, so notifications for databases with no cache
		// yet are ignored. The first id's database decides the cache for all ids.
		ADesignerCache cache = getCache(nodeIds[0].getDatabaseContext());
		if (cache == null) {
			return;
		}
		cache.fireObjectStatusChanged(nodeIds);
		getLayoutController().updateObjectStatus(nodeIds);
		repaint();
	}

	public void fireObjectRenamed(INodeId[] nodeIds) {
		ADesignerCache cache = getCache(nodeIds[0].getDatabaseContext());
		if (cache == null) {
			return;
		}
		cache.fireObjectRenamed(nodeIds);
		getLayoutController().updateLayout();
		repaint();
	}

	public static boolean isEnabled(INodeId nodeId) {
		return getExplorerProxy(nodeId).isEnabled(nodeId);
	}

	public void setEnabled(INodeId[] ids, boolean enabled, boolean checkDependendImports) {
		// The explorer proxy is resolved from the first id's server context. A selection-changed
		// event follows so that selection-dependent GUI state is re-evaluated.
		getExplorerProxy(ids[0])
				.setEnabled(m_designerComp, ids, enabled, checkDependendImports);
		fireSelectionChanged();
	}

	private static IBOExplorerProxy getExplorerProxy(INodeId id) {
		return AServerProxyFactory.getBOExplorerProxy(id.getServerContext());
	}

	private void fireSelectionChanged() {
		SendEventHelper.sendPresentationSelectionChangedEvent(getDesignerDocument());
	}

	public void setInvisible(INodeId[] nodeIds) {
		getLayoutController().setInvisible(nodeIds);
	}

	public void setSameTypeInvisible(INodeId[] nodeIds) {
		// Hides every presentation whose subject has one of the given ids' user types. The set
		// merges duplicates, so three ids of two types hide two types.
		getLayoutController().setTypesInvisible(getUserTypes(nodeIds));
	}

	public boolean isEmpty() {
		return getVisiblePresentations().length == 0;
	}

	private Presentation[] getVisiblePresentations() {
		return getDesignerDocument()
				.getVisibilityController()
				.getPresentations(true);
	}

	public void clearView() {
		getLayoutController().removeAllPresentations();
		scrollToTop();
	}

	private HashSet getUserTypes(INodeId[] nodeIds) {
		HashSet result = new HashSet();
		for (int i = 0; i < nodeIds.length; i++) {
			// Looks up each id's subject in its own database cache, so every id's database must
			// already have a cache.
			result.add(getCache(nodeIds[i].getDatabaseContext()).getSubject(nodeIds[i])
					.getUserTypeId());
		}
		return result;
	}

	private void scrollToTop() {
		getDesignerPane()
				.scrollTo(new Point(0, 0));
	}

	public void scrollToSelection() {
		Rectangle rectangle = getSelectionBounds();
		if (rectangle == null) {
			return;
		}
		Rectangle visibleRect = getDesignerPane()
				.getLogVisibleRect();
		// Centers the visible rectangle on the selection, clamped at 0. For example, a selection
		// center of (500,300) with an 800x400 view gives (100,100); a center of (200,100) gives
		// (0,0).
		Point location = new Point(Math.max((int) Math.round(rectangle.getCenterX() - visibleRect.getWidth() / 2.0), 0), Math
				.max((int) Math.round(rectangle.getCenterY() - visibleRect.getHeight() / 2.0), 0));
		getDesignerPane()
				.scrollTo(location);
	}

	private Rectangle getSelectionBounds() {
		// Union of the shape bounds of every selected presentation that has a handler; null when
		// there are none.
		Rectangle result = null;
		Presentation[] presentations = getSelectedPresentations();
		for (int i = 0; i < presentations.length; i++) {
			result = addPresentationBounds(presentations[i], result);
		}

		return result;
	}

	private static Rectangle addPresentationBounds(Presentation presentation, Rectangle bound) {
		APresentationHandler handler = APresentationHelper.getHandler(presentation);
		if (handler != null) {
			bound = addPresentationBounds(handler, bound);
		}

		return bound;
	}

	private static Rectangle addPresentationBounds(APresentationHandler handler, Rectangle bound) {
		if (bound == null) {
			// The first bounds are copied into a new Rectangle, so later add calls grow only this
			// accumulator.
			bound = new Rectangle(handler.getShape()
					.getBounds());
		}
		else {
			bound.add(handler.getShape()
					.getBounds());
		}

		return bound;
	}

	public Presentation[] getSelectedPresentations() {
		return getSelectionController()
				.getSelectedPresentations();
	}

	private ISelectionController getSelectionController() {
		return getDesignerDocument()
				.getSelectionController();
	}

}
