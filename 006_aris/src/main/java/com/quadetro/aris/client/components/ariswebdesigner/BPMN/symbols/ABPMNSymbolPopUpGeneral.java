/*
 * Shows a symbol popup for a list of symbols supplied by the caller instead of working it out from
 * the model. When the menu closes it opens an ABPMNSymbolTypePopUp for the same occurrence, so a
 * choice of symbol is followed by a choice of event type.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.symbols;

import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;

import java.util.Collections;
import java.util.List;

public class ABPMNSymbolPopUpGeneral extends
		ABPMNSymbolPopUp {

	private final List<ASymbol> m_symbols;

	public ABPMNSymbolPopUpGeneral(
			AWebDesignerTabItem tabItem, AObjOcc objOcc, List<ASymbol> symbols) {
		super(tabItem, objOcc);
		// unmodifiableList is a read-only view, so later changes the caller makes to its list
		// still appear here.
		m_symbols = Collections.unmodifiableList(symbols);
	}

	@Override
	protected List<ASymbol> getSymbolsForPlacing() {
		return m_symbols;
	}

	@Override
	protected void popupMenuWillBecomeInvisible() {
		new ABPMNSymbolTypePopUp(m_tabItem, m_objOcc).showPopup();
	}

}
