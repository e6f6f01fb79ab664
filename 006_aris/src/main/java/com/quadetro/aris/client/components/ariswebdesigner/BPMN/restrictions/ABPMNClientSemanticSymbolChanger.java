/*
 * After occurrences are pasted or moved, replaces each symbol that is no longer among the active
 * symbols allowed at its place and then adapts the type attribute. Allowed symbols come from
 * symbol finders over a BPMN node built for one occurrence, with the whole moved set passed as the
 * surrounding occurrences. When exactly one occurrence was handled, it is not an attached
 * intermediate event and its original symbol was not allowed, a symbol popup lets the user choose.
 * The helper is resolved once from the tab item's model.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.restrictions;

import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.symbols.ABPMNSymbolPopUp;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AObjOccSymbolChanger;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABpmnNode;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;
import com.quadetro.aris.common.designerbase.bpmn.symbols.ABPMNSymbolFinder;

import java.util.Collections;
import java.util.List;

public class ABPMNClientSemanticSymbolChanger {

    private final ABPMNClientHelper m_bpmnHelper;

    private final List<AObjOcc> m_objOccs;

    private final AWebDesignerTabItem m_tabItem;

    /**
     * Both arguments must be non-null; the list reference is stored as given.
     */
    public ABPMNClientSemanticSymbolChanger(List<AObjOcc> objOccs, AWebDesignerTabItem tabItem) {
        if (objOccs == null)
            throw new IllegalArgumentException();
        if (tabItem == null)
            throw new IllegalArgumentException();
        m_objOccs = objOccs;
        m_tabItem = tabItem;
        m_bpmnHelper = ABPMNClientHelper.getBPMNHelper(tabItem.getModel());
    }

    public void adaptSymbolsAfterPasteAndMove() {
        // Stays -1 unless exactly one occurrence is handled; it records the symbol from before
        // checkAndSetSymbol can change it.
        int symbolNumberOfSelectedOccOnly = -1;
        if (m_objOccs.size() == 1) {
            symbolNumberOfSelectedOccOnly = m_objOccs.get(0).getSymbolNum();
        }

        for (AObjOcc occ : m_objOccs) {
            // The type attribute is adapted whenever the symbol was not allowed, even if no
            // replacement symbol was found.
            if (checkAndSetSymbol(occ)) {
                ABPMNClientHelper.adaptTypeAttributeAccordingToSymbol(occ);
            }
        }
        // special case: a single occurrence whose original symbol is not allowed here
        // gets the symbol popup for choosing a valid symbol
        if (m_objOccs.size() == 1 && !m_bpmnHelper.isAttachedIntermediateEvent(m_objOccs.get(0))) {
            // Tests the original symbol, so the popup also appears after an automatic replacement.
            if (!isSymbolAllowedForOcc(m_objOccs.get(0), symbolNumberOfSelectedOccOnly)) {
                ABPMNSymbolPopUp.createSymbolPopupForInitialPlacing(m_tabItem, m_objOccs.get(0)).showPopup();
            }
        }
    }

    /**
     * Returns true whenever the current symbol is not allowed, including when computeNewSymbol
     * yields null and the symbol stays unchanged.
     */
    private boolean checkAndSetSymbol(AObjOcc occ) {
        int symbolToCheckNum = occ.getSymbolNum();
        if (isSymbolAllowedForOcc(occ, symbolToCheckNum)) {
            return false;
        }

        ASymbol newSym = computeNewSymbol(occ, symbolToCheckNum);
        if (newSym != null)
            AObjOccSymbolChanger.createSymbolChanger(occ, newSym, false).changeObjOccSymbol();

        return true;
    }

    /**
     * Returns null when the helper finds no active symbol or finds the current one; otherwise, if
     * the current symbol has a type attribute, the first active popup symbol with the same type
     * value wins, e.g. current value 3 picks the first active popup symbol with value 3, else the
     * first active symbol is used.
     */
    private ASymbol computeNewSymbol(AObjOcc occ, int symbolToCheckNum) {
        // get best found active symbol
        ASymbol firstActiveSym = m_bpmnHelper.getFirstActiveSymbolOrShowError(occ, occ.getBoundingBox(), Collections.unmodifiableCollection(m_objOccs));
        if (firstActiveSym != null && firstActiveSym.symbolNum != symbolToCheckNum) {
            int currentTypeAttribute = getTypeAttributeValueForSymbol(ABPMNHelper.createSymbol(symbolToCheckNum));
            // The hasTypeAttributeNum test depends only on the current symbol, so when it fails no
            // popup symbol is picked and the loop ends with firstActiveSym.
            for (ASymbol sym : (List<ASymbol>) (List) ABPMNSymbolFinder.createABPMNSymbolFinderForPlacingPopup(createBpmnNode(occ)).getSymbols()) {
                if (m_bpmnHelper.getBpmn2Method().hasTypeAttributeNum(symbolToCheckNum)) {
                    if (currentTypeAttribute == getTypeAttributeValueForSymbol(sym) && sym.isActive) {
                        return sym;
                    }
                }
            }
            return firstActiveSym;
        }

        return null;
    }

    private int getTypeAttributeValueForSymbol(ASymbol symbol) {
        return m_bpmnHelper.getBpmn2Method().getAttrValueTypeAttribute(symbol);
    }

    private ABpmnNode createBpmnNode(AObjOcc occ) {
        return m_bpmnHelper.createBpmnNode(occ, occ.getBoundingBox(), Collections.unmodifiableCollection(m_objOccs), occ.getModel());
    }

    /**
     * A symbol is allowed when its number is among the active symbols the all-allowed finder
     * returns for a node built from the occurrence's bounding rectangle.
     */
    private boolean isSymbolAllowedForOcc(AObjOcc occ, int symbolToCheckNum) {
        return ASymbol.containsActiveSymbol(ABPMNSymbolFinder
                .createABPMNSymbolFinderForAllAllowed(
                        m_bpmnHelper.createBpmnNode(occ, occ.getBoundingRect(), Collections.unmodifiableCollection(m_objOccs), occ.getModel()))
                .getSymbols(), symbolToCheckNum);
    }

}
