/*
 * Offers the symbols allowed for first placing of an occurrence: it builds a BPMN node from the
 * occurrence's bounds with an empty list and asks the placing-popup finder for its symbols. The
 * list is built again on each call. Closing the menu opens an ABPMNSymbolTypePopUp for the same
 * occurrence, chaining the symbol choice to the event-type choice.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.symbols;

import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;
import com.quadetro.aris.common.designerbase.bpmn.symbols.ABPMNSymbolFinder;

import java.util.Collections;
import java.util.List;

class ABPMNSymbolPopUpInitialPlacing extends
		ABPMNSymbolPopUp {

	ABPMNSymbolPopUpInitialPlacing(AWebDesignerTabItem tabItem, AObjOcc objOcc) {
		super(tabItem, objOcc);
	}

	@Override
	protected List<ASymbol> getSymbolsForPlacing() {
		return ABPMNSymbolFinder.createABPMNSymbolFinderForPlacingPopup(
				getModel().getBPMNHelper().createBpmnNode(m_objOcc, m_objOcc.getBoundingRect(), Collections.emptyList(), m_objOcc.getModel())).getSymbols();
	}

	@Override
	protected void popupMenuWillBecomeInvisible() {
		new ABPMNSymbolTypePopUp(m_tabItem, m_objOcc).showPopup();
	}
}
