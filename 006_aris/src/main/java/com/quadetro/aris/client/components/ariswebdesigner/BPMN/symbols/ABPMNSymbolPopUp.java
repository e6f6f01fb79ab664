/*
 * Base class for BPMN symbol-choice popups attached to one object occurrence. showPopup defers
 * work to the Swing event thread, where checkAndCreateMenuItems fetches the subclass's symbols,
 * skips the popup when fewer than two are active, and adds one sorted ABPMNMenuItem per symbol.
 * The menu is then shown beside the node, right of the node or its hotspot bar, whichever reaches
 * further. While the menu opens, the item for the current symbol is armed; choosing an item
 * changes the occurrence's symbol through a symbol changer, and closing the menu calls
 * popupMenuWillBecomeInvisible so subclasses can open a follow-up popup. Static factories choose
 * the subclass.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.symbols;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDirectEditController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationHotspotHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AObjOccSymbolChanger;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuKeyEvent;
import javax.swing.event.MenuKeyListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public abstract class ABPMNSymbolPopUp extends JPopupMenu {

	protected final AWebDesignerTabItem	m_tabItem;

	protected final AObjOcc				m_objOcc;

	protected ABPMNSymbolPopUp(AWebDesignerTabItem tabItem, AObjOcc objOcc) {
		m_tabItem = tabItem;
		m_objOcc = objOcc;
		addMenuListener();
	}

	public final void showPopup() {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// When the check fails no items are added and the menu is not shown at all.
				if (!checkAndCreateMenuItems()) {
					return;
				}
				ABPMNSymbolPopUp.this.showPopupInternal();
			}

		});
	}

	private boolean checkAndCreateMenuItems() {
		List<ASymbol> symbols = getSymbolsForPlacing();
		// hasOnlyOneActiveSymbol is true for zero or one active symbols, so the popup only appears
		// when at least two choices are enabled.
		if (hasOnlyOneActiveSymbol(symbols)) {
			return false;
		}

		symbols = ASymbol.getSortedList(symbols, getModel(), getModel().getDesignerComponent().getBundle());
		for (ASymbol symbol : symbols) {
			// Items are added in sorted order; adaptSelectedMenuItem later relies on every child
			// being an ABPMNMenuItem.
			add(new ABPMNMenuItem(symbol));
		}
		return true;
	}

	protected abstract List<ASymbol> getSymbolsForPlacing();

	/**
	 * Returns false as soon as a second active symbol is found, true otherwise
	 * (also when no symbol is active).
	 */
	private boolean hasOnlyOneActiveSymbol(List<ASymbol> symbols) {
		int activeFound = 0;
		for (ASymbol symbol : symbols) {
			if (symbol.isActive) {
				if (activeFound != 0) { // second active symbol
					return false;
				} else {
					activeFound = 1;
				}
			}
		}
		return true;
	}

	private void showPopupInternal() {
		Rectangle hotspotBounds = computeHotspotBounds();
		Rectangle nodePresentationBounds = computeNodeBounds();
		Point pixelPoint = computePixelPoint(hotspotBounds, nodePresentationBounds);
		show(getDesignerPane(), pixelPoint.x, pixelPoint.y);
	}

	private Rectangle computeHotspotBounds() {
		IPresentationHotspotHandler hspHandler = getHotspotHandler();
		Rectangle hotspotBounds = hspHandler.calcHotspotBarBounds(5);
		return hotspotBounds;
	}

	private Point computePixelPoint(Rectangle hotspotBounds, Rectangle nodePresentationBounds) {
		// x is the right edge of whichever reaches further, so the menu never covers the hotspot
		// bar. Example: node maxX 200 and hotspot bar maxX 230 give x = 230. y is the top of the
		// node.
		int midX = (int) Math.max(nodePresentationBounds.getMaxX(), hotspotBounds.getMaxX());
		int midY = nodePresentationBounds.y;
		Point midPoint = new Point(midX, midY);
		// The position is worked out in logical units and only converted to pixels at the end,
		// because show expects pane pixel coordinates.
		return getDesignerPane().convertLogUnitsToPixel(midPoint);
	}

	private Rectangle computeNodeBounds() {
		return getNodePresentationLazy().getBoundingRect();
	}

	private boolean isSameSymbol(ASymbol symbol, AObjOcc objOcc) {
		return getBPMNHelper().isEquals(symbol, objOcc);
	}

	private IPresentationHotspotHandler getHotspotHandler() {
		return getNodePresentationLazy().getPresentationHotspotHandler();
	}

	private DesignerPane getDesignerPane() {
		return m_tabItem.getPane();
	}

	/**
	 * Resolves the presentation from the tab item on each call instead of caching it; the cast
	 * assumes the occurrence is shown as a node.
	 */
	private NodePresentation getNodePresentationLazy() {
		return (NodePresentation) m_tabItem.occToPresentation(m_objOcc);
	}

	private void addMenuListener() {
		PopupMenuListener popupListener = new PopupMenuListener() {
			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {
				// nothing to do
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				ABPMNSymbolPopUp.this.popupMenuWillBecomeInvisible();
			}

			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				adaptSelectedMenuItem();
			}
		};
		addPopupMenuListener(popupListener);
	}

	/**
	 * Called if the popup menu is hidden.
	 */
	protected void popupMenuWillBecomeInvisible() {
		// to be implemented in subclass
	}

	private void adaptSelectedMenuItem() {
		Component[] components = getComponents();
		for (Component component : components) {
			// The unchecked cast holds only while checkAndCreateMenuItems is the sole source of
			// children; any other component added to this menu would throw here.
			ABPMNMenuItem symbolItem = (ABPMNMenuItem) component;
			boolean active = isSameSymbol(symbolItem.m_symbol, m_objOcc);
			// Arming highlights the current symbol's item each time the menu opens, matching the
			// bold label from setSymbolName.
			symbolItem.setArmed(active);
		}
	}

	protected final AModel getModel() {
		return m_objOcc.getModel();
	}

	protected final ABPMNHelper getBPMNHelper() {
		return ABPMNHelper.getBPMNHelper(getModel());
	}

	protected final ABPMNMethod getBPMNMethod() {
		return getBPMNHelper().getBpmnMethod();
	}

	/**
	 * Passes false as the changer flag, unlike ABPMNPopupActionHandler, which passes true.
	 */
	protected AObjOccSymbolChanger createSymbolChanger(ASymbol symbol) {
		return AObjOccSymbolChanger.createSymbolChanger(m_objOcc, symbol, false);
	}

	protected final Icon getDefaultIcon(ASymbol symbol) {
		// Icons are 16 pixels and use the number from getSymbolForIcon, which subclasses may
		// override.
		return getModel().getIcon(getSymbolForIcon(symbol), false, 16);
	}

	/**
	 * @return The symbol number to use for showing icons, see
	 *         {@link AModel#getIcon(int, boolean, int)}. Parameter symbol not
	 *         necessarily identical to the return value.
	 */
	protected int getSymbolForIcon(ASymbol symbol) {
		return createSymbolChanger(symbol).getNewChangedSymbol().symbolNum;
	}

	protected String getSymbolNameUnformatted(ASymbol symbol) {
		return symbol.getSymbolName(getMethod(), getBundle());
	}

	protected IMethod getMethod() {
		return m_objOcc.getModel().getIMethod();
	}

	protected final IResourceBundle getBundle() {
		return m_tabItem.getBundle();
	}

	private final class ABPMNMenuItem extends AMenuItem implements ActionListener {
		private final ASymbol	m_symbol;

		public ABPMNMenuItem(ASymbol symbol) {
			m_symbol = symbol;
			setSymbolName();
			setIcon(getDefaultIcon(m_symbol));
			// Inactive symbols stay in the list but cannot be chosen.
			setEnabled(symbol.isActive);
			addActionListener(this);
			addMenuKeyListener(new MenuKeyListener() {
				@Override
				public void menuKeyTyped(MenuKeyEvent e) {
					// nothing to do
				}

				@Override
				public void menuKeyReleased(MenuKeyEvent e) {
					// nothing to do
				}

				@Override
				public void menuKeyPressed(MenuKeyEvent e) {
					// Key presses on an item are forwarded to the designer's direct-edit
					// controller while in-place editing is active, so typing reaches the editor
					// instead of the menu.
					IDirectEditController directEditController = m_tabItem.getDesignerComponent().getDesignerPane().getDirectEditController();
					if (directEditController.isDirectEditActive()) {
						directEditController.requestFocusAndInjectKeyEvent(e);
					}
				}
			});
		}

		private void setSymbolName() {
			String text = getSymbolNameUnformatted(m_symbol);
			setText(ABPMNSymbolPopUp.formatSymbolName(isSameSymbol(m_symbol, m_objOcc), text));
		}

		@Override
		public void actionPerformed(final ActionEvent e) {
			changeSymbol();
		}

		private void changeSymbol() {
			// Uses the overridable createSymbolChanger, so a subclass change of the changer also
			// applies to the actual change.
			createSymbolChanger(m_symbol).changeObjOccSymbol();
		}
	}

	/**
	 * Wraps the name in HTML bold tags, which Swing menu items and actions render; for example
	 * "Task" becomes "<html><b>Task</b></html>". Non-bold names are returned unchanged.
	 */
	public static String formatSymbolName(boolean bold, String symbolName) {
		if (bold) {
			return "<html><b>" + symbolName + "</b>" + "</html>";
		}
		return symbolName;
	}

	public static ABPMNSymbolPopUp createSymbolPopupForInitialPlacing(AWebDesignerTabItem tabItem, AObjOcc objOcc) {
		// Models whose context ABPMNClientHelper reports as the Align variant get the subclass
		// that skips the follow-up type popup.
		if (ABPMNClientHelper.isArisAlignModel(tabItem.getModel().getContext())) {
			return new ABPMNSymbolPopUpInitialPlacingArisAlign(tabItem, objOcc);
		}
		return new ABPMNSymbolPopUpInitialPlacing(tabItem, objOcc);
	}

	/**
	 * Creates a popup offering the given {@link ASymbol}s for the object
	 * occurrence.
	 */
	public static ABPMNSymbolPopUp createSymbolPopup(AWebDesignerTabItem tabItem, AObjOcc objOcc, List<ASymbol> symbols) {
		return new ABPMNSymbolPopUpGeneral(tabItem, objOcc, symbols);
	}

}
