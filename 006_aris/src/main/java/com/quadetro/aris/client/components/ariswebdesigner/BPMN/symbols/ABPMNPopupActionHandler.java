/*
 * Adds one popup-menu entry per alternative BPMN symbol for the single selected object occurrence
 * in a BPMN 2 model tab. addBPMNSymbolPopupActions is the entry point: it checks the model, then
 * hasGenericSymbols decides whether the selection qualifies, getSymbolsForPlacing gathers
 * candidates, and each candidate becomes a generic action created through the shared
 * IActionAccessHandler. Every entry gets its symbol, icon, label and enabled state from the
 * action's handler. The selection is re-read from the tab item on each call, so all steps rely on
 * exactly one occurrence being selected throughout.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.symbols;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions.ABPMNSymbolChangeGenericAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AObjOccSymbolChanger;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.IActionAccessHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;
import com.quadetro.aris.common.designerbase.bpmn.symbols.ABPMNSymbolFinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.Action;
import javax.swing.Icon;

public class ABPMNPopupActionHandler {
	private final AWebDesignerTabItem	m_tabItem;
	private final IActionAccessHandler	m_popupAccessHandler;

	public ABPMNPopupActionHandler(AWebDesignerTabItem tabItem, IActionAccessHandler popupAs) {
		m_tabItem = tabItem;
		m_popupAccessHandler = popupAs;
	}

	/**
	 * Returns without adding anything when there is no tab item or the model is not BPMN 2. Any
	 * Throwable is printed and swallowed, so building the rest of the popup never fails because of
	 * these entries.
	 */
	public void addBPMNSymbolPopupActions(IClientEvent startEvent) {
		if (getTabItem() == null || !ABPMNHelper.isBPMN2Model(getModel())) {
			return;
		}
		try {
			addGenericMenuItemsForSymbols(startEvent);
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
	}

	private void addGenericMenuItemsForSymbols(IClientEvent startEvent) {
		if (!hasGenericSymbols()) {
			return;
		}
		List<ASymbol> symbols = getSymbolsForPlacing();
		// Zero or one candidate offers no real choice, so no entries are added in that case.
		if (symbols.size() <= 1) {
			return;
		}
		// Sorting uses the model and the designer component's bundle, so the entry order follows
		// the sort rule in ASymbol.getSortedList, not the finder's order.
		symbols = ASymbol.getSortedList(symbols, getModel(), getModel().getDesignerComponent().getBundle());
		for (ASymbol symbol : symbols) {
			try {
				// Each entry is guarded on its own, so one symbol that fails is printed and
				// skipped while the other entries are still added.
				addMenuEntryFor(symbol, startEvent);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * True only for exactly one selected occurrence; a call activity qualifies only if the helper
	 * allows the user to change its symbol.
	 */
	private boolean hasGenericSymbols() {
		if (getTabItem() == null) {
			return false;
		}
		if (getSingleSelectedObjOcc() == null) {
			return false;
		}
		if (getBPMNHelper().isCallActivity(getSingleSelectedObjOcc().getObjDef())) {
			if (!getBPMNHelper().isCallActivityUserCanChangeSymbol(getSingleSelectedObjOcc())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Builds a BPMN node from the occurrence's own bounds with an empty list, asks the
	 * placing-popup finder for its symbols, and maps each one through a symbol changer (flag true)
	 * to the symbol that changing would really produce.
	 */
	private List<ASymbol> getSymbolsForPlacing() {
		AObjOcc objOcc = getSingleSelectedObjOcc();
		List<ASymbol> result = ABPMNSymbolFinder.createABPMNSymbolFinderForPlacingPopup(
				getModel().getBPMNHelper().createBpmnNode(objOcc, objOcc.getBoundingRect(), Collections.emptyList(), objOcc.getModel())).getSymbols();
		List<ASymbol> symbols = new ArrayList<ASymbol>(); 
		for (ASymbol symbol : result) {
			symbols.add(AObjOccSymbolChanger.createSymbolChanger(objOcc, symbol, true).getNewChangedSymbol());
		}
		return symbols;
	}

	private AModel getModel() {
		return getTabItem().getModel();
	}

	/**
	 * The order matters: the handler must hold the symbol before its state is read, because
	 * setStateWithInitializedHandler asks that same handler for the state.
	 */
	private void addMenuEntryFor(ASymbol symbol, IClientEvent startEvent) {
		AGuiAction genericAction = m_popupAccessHandler.addPopupItem(AGuiActionType.BPMN_SYMBOLS_GENERIC_ACTION_TYPE, startEvent);
		ABPMNSymbolChangeGenericAction symbolHandler = initializeSymbolHandler(symbol, genericAction);
		initializeSymbolGuiAction(symbol, genericAction);
		setStateWithInitializedHandler(genericAction, symbolHandler);
	}

	private void initializeSymbolGuiAction(ASymbol symbol, AGuiAction action) {
		Collection<AObjOcc> selectedObjOccs = getTabItem().getSelectedObjOccs();
		if (selectedObjOccs.size() != 1) {
			return;
		}

		Icon icon = createIconFor(symbol, selectedObjOccs.iterator().next());
		action.putValue(Action.SMALL_ICON, icon);
		String formatSymbolName = getFormattedSymbolName(symbol);
		action.putValue(Action.NAME, formatSymbolName);
	}

	private ABPMNSymbolChangeGenericAction initializeSymbolHandler(ASymbol symbol, AGuiAction action) {
		// The cast assumes the access handler binds BPMN_SYMBOLS_GENERIC_ACTION_TYPE to an
		// ABPMNSymbolChangeGenericAction; any other handler type throws here and only this entry
		// is skipped.
		ABPMNSymbolChangeGenericAction symbolHandler = (ABPMNSymbolChangeGenericAction) action.getHandler();
		symbolHandler.setSymbol(symbol);
		return symbolHandler;
	}

	private void setStateWithInitializedHandler(AGuiAction action, ABPMNSymbolChangeGenericAction symbolHandler) {
		// The state comes from the handler after setSymbol, so each entry's enabled state depends
		// on its own symbol.
		action.setState(symbolHandler.getState(null));
	}

	private String getFormattedSymbolName(ASymbol symbol) {
		// The label is bold when the helper finds the symbol equal to the current occurrence,
		// which marks the symbol already in use.
		return ABPMNSymbolPopUp.formatSymbolName(getBPMNHelper().isEquals(symbol, getSingleSelectedObjOcc()), symbol.getSymbolName(getSingleSelectedObjOcc().getDesignerModel()
				.getIMethod(), m_tabItem.getBundle()));
	}

	private ABPMNHelper getBPMNHelper() {
		return ABPMNHelper.getBPMNHelper(getModel());
	}

	private Icon createIconFor(ASymbol symbol, AObjOcc objOcc) {
		// The icon uses the symbol number the changer yields, so it can differ from
		// symbol.symbolNum; the icon is 16 pixels.
		int symbolNum = AObjOccSymbolChanger.createSymbolChanger(objOcc, symbol, true).getNewChangedSymbol().symbolNum;
		return objOcc.getModel().getIcon(symbolNum, false, 16);
	}

	/**
	 * Returns null for zero or several selected occurrences, which every caller treats as "no
	 * entries".
	 */
	private AObjOcc getSingleSelectedObjOcc() {
		Collection<AObjOcc> selectedObjOccs = getTabItem().getSelectedObjOccs();
		if (selectedObjOccs.size() == 1) {
			return selectedObjOccs.iterator().next();
		}
		return null;
	}

	private AWebDesignerTabItem getTabItem() {
		return m_tabItem;
	}
}
