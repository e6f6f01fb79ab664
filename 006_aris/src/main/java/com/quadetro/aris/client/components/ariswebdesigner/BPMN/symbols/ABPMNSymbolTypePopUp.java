/*
 * Second-stage popup offering event-type variants of the occurrence's current symbol: the symbol
 * itself, its throwing counterpart and its non-interrupting counterpart, each counterpart only if
 * the all-allowed symbol finder permits it. Labels get bundle suffixes that tell the variants
 * apart, and icons use the raw symbol numbers. Because the base class opens nothing on close, this
 * popup ends the chain started by the placing and general popups.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.symbols;

import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;
import com.quadetro.aris.common.designerbase.bpmn.symbols.ABPMNSymbolFinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ABPMNSymbolTypePopUp extends ABPMNSymbolPopUp {

	ABPMNSymbolTypePopUp(AWebDesignerTabItem tabItem, AObjOcc objOcc) {
		super(tabItem, objOcc);
	}

	@Override
	protected List<ASymbol> getSymbolsForPlacing() {
		// The current symbol always comes first; with no counterpart allowed the list has one
		// entry and the base class shows nothing.
		final List<ASymbol> result = new ArrayList<ASymbol>();
		final ASymbol objOccSymbol = getSymbol();
		result.add(objOccSymbol);
		if (hasThrowing()) {
			result.add(getThrowingSymbol());
		}
		if (hasNonInterrupting()) {
			result.add(getNonInterruptingSymbol());
		}
		return result;
	}

	private ABPMNSymbolFinder createSymbolFinder() {
		// Builds a fresh node and finder on every call; hasThrowing and hasNonInterrupting each
		// call this, including once per label in getSymbolNameUnformatted.
		return ABPMNSymbolFinder.createABPMNSymbolFinderForAllAllowed(getBpmnHelper().createBpmnNode(m_objOcc, m_objOcc.getBoundingRect(), true, Collections.emptyList(),
				getModel(), null));
	}

	private ABPMNClientHelper getBpmnHelper() {
		return ABPMNClientHelper.getBPMNHelper(getModel());
	}

	private boolean hasThrowing() {
		return createSymbolFinder().getSymbols().contains(getThrowingSymbol());
	}

	private boolean hasNonInterrupting() {
		return createSymbolFinder().getSymbols().contains(getNonInterruptingSymbol());
	}

	private ASymbol getThrowingSymbol() {
		// The counterpart is derived from the occurrence's current symbol number, not from the
		// symbol being labelled.
		return ABPMNHelper.createSymbol(getBPMNHelper().getBpmn2Method().getThrowingForCatching(m_objOcc.getSymbolNum()));
	}

	private ASymbol getSymbol() {
		return ABPMNHelper.createSymbol(m_objOcc.getSymbolNum());
	}

	private ASymbol getNonInterruptingSymbol() {
		return ABPMNHelper.createSymbol(getBPMNHelper().getBpmn2Method().getNonInteruptingForInterrupting(m_objOcc.getSymbolNum()));
	}

	@Override
	protected int getSymbolForIcon(ASymbol symbol) {
		return symbol.symbolNum;
	}

	@Override
	protected String getSymbolNameUnformatted(ASymbol symbol) {
		String result = super.getSymbolNameUnformatted(symbol);
		if (getBPMNHelper().getBpmn2Method().isThrowingEvent(symbol.symbolNum)) {
			// A throwing symbol always gets the throwing suffix.
			result += " " + getBundle().getString("BPMN.SYMBOLNAME.THROWING.MNI");
		}
		// The catching suffix is added only when a throwing alternative exists, so a catching
		// event with no counterpart keeps its plain name.
		if (getBPMNHelper().getBpmn2Method().isCatchingEvent(symbol.symbolNum) && hasThrowing()) {
			result += " " + getBundle().getString("BPMN.SYMBOLNAME.CATCHING.MNI");
		}
		if (getBPMNHelper().getBpmn2Method().isNonInterruptingEvent(symbol.symbolNum)) {
			result += " " + getBundle().getString("BPMN.SYMBOLNAME.NON_INTERRUPTING.MNI");
		}
		// Likewise the interrupting suffix appears only when a non-interrupting alternative is
		// offered.
		if (getBPMNHelper().getBpmn2Method().isInterruptingEvent(symbol.symbolNum) && hasNonInterrupting()) {
			result += " " + getBundle().getString("BPMN.SYMBOLNAME.INTERRUPTING.MNI");
		}
		return result;
	}
}
