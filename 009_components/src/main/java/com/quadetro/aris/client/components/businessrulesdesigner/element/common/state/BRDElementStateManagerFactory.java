package com.quadetro.aris.client.components.businessrulesdesigner.element.common.state;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.common.ADebug;

/**
 *
 * Factory used to instantiate concrete ABRDElementStateManager instances according to the input Business Rules Designer element.
 */

public final class BRDElementStateManagerFactory {


  /**
   * Creates an state manager according to the input parameters and returns it.
   *
   * @param element The input element in whose context the new state manager is created.
   * @param writableState Specifies whether the current element is writable or read-only.
   * @return A concrete instance of an ABRDElementStateManager according to the input Business Rules Designer element.
   *
   * @see ABRDElementStateManager
   * @see BRDRuleflowStateManager
   * @see BRDRulesheetStateManager
   * @see BRDRuletestStateManager
   * @see BRDVocabularyStateManager
   */
  public static ABRDElementStateManager createElementState(ABRDesignerElement element, EBRDElementWritableStateType writableState) {

    // A null element would otherwise fail at getElementType() below.
    ADebug.Assert(null != element, "The input ABRDesignerElement parameter must be not null!");

    ABRDElementStateManager stateManager = null;

    EBRDesignerElementType elementType = element.getElementType();
    if (EBRDesignerElementType.VOCABULARY == elementType) {
      stateManager = new BRDVocabularyStateManager(element, writableState);
    }
    else if (EBRDesignerElementType.RULESHEET == elementType) {
      stateManager = new BRDRulesheetStateManager(element, writableState);
    }
    else if (EBRDesignerElementType.RULETEST == elementType) {
      stateManager = new BRDRuletestStateManager(element, writableState);
    }
    else {
      stateManager = new BRDRuleflowStateManager(element, writableState);
    }

    return stateManager;
  }
}
