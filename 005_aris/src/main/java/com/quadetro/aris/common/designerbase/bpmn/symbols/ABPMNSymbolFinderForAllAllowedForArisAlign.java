/*
 * Narrows the inherited all-allowed BPMN symbol list for ARIS Align. getSymbols hands the
 * superclass result to the BPMN helper's ARIS Align filter. When the finder was built for placing,
 * it also drops both ad-hoc subprocess symbols and the collapsed subprocess containers. Start
 * events inside any subprocess are offered the same keys as at top level.
 */
package com.quadetro.aris.common.designerbase.bpmn.symbols;

import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABpmnNode;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ABPMNSymbolFinderForAllAllowedForArisAlign extends ABPMNSymbolFinderForAllAllowed {

  /**
   * When placing, ad-hoc subprocesses and collapsed subprocess containers are not offered.
   */
  private final boolean m_forPlacing;

  public ABPMNSymbolFinderForAllAllowedForArisAlign(ABpmnNode iMethod, boolean iIsBpmnEnabled,
      boolean forPlacing) {
    super(iMethod, iIsBpmnEnabled);
    m_forPlacing = forPlacing;
  }

  @Override
  public List<ASymbol> getSymbols() {
    List<ASymbol> symbols = super.getSymbols();
    getBPMNHelper().filterForArisAlign(symbols);
    if (m_forPlacing) {
      symbols.remove(getBPMNMethod().getSubProcessAdHocExpanded());
      symbols.remove(getBPMNMethod().getSubProcessAdHocCollapsed());
      // The collapsed container keys are first wrapped as ASymbol objects so that removeAll can
      // match them against the list's ASymbol entries.
      symbols.removeAll(createSymbols(getBPMNMethod().getSubProcessesContainerCollapsed()));
    }
    return symbols;
  }

  @Override
  protected List<Integer> getSymbolsForStartEventInsideAnySubProcess() {
    return getSymbolsForStartEventTopLevel();
  }

  private Collection<ASymbol> createSymbols(Collection<Integer> symbolKeys) {
    Collection<ASymbol> symbols = new ArrayList<>(symbolKeys.size());
    for (Integer key : symbolKeys) {
      ASymbol symbol = ABPMNHelper.createSymbol(key);
      symbols.add(symbol);
    }
    return symbols;
  }
}
