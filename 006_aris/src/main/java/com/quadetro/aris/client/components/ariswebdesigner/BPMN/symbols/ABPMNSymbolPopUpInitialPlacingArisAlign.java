/*
 * Variant of the initial-placing popup for Align models. It keeps the inherited symbol list but
 * takes names straight from the method by symbol number, draws icons from the raw number without a
 * symbol changer, and opens no follow-up type popup when the menu closes.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.symbols;

import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;

public class ABPMNSymbolPopUpInitialPlacingArisAlign extends ABPMNSymbolPopUpInitialPlacing{

	ABPMNSymbolPopUpInitialPlacingArisAlign(AWebDesignerTabItem tabItem, AObjOcc objOcc) {
		super(tabItem, objOcc);
	}

	@Override
	protected void popupMenuWillBecomeInvisible() {
		// Do not show the BPMN event type.
	}
	
	@Override
	protected String getSymbolNameUnformatted(ASymbol symbol) {
		// The name comes from the method alone and gets no bundle text or type suffix.
		return getMethod().getSymbolName(symbol.symbolNum);
	}
	
	@Override
	protected int getSymbolForIcon(ASymbol symbol) {
		return symbol.symbolNum;
	}

}
