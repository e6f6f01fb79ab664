/*
 * Extends the BPMN connection handling for BPMN 2 models. After the inherited handling runs, a
 * message flow ending at a start event of type none or message switches that event to the multiple
 * start event, but only once the target has more than one such flow. The switch runs inside a
 * designer macro and first checks that the multiple symbol is allowed for the model and occurrence
 * type. It then sets the symbol and shows a popup offering the multiple and the parallel multiple
 * start symbols.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.symbols;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;

import java.util.ArrayList;
import java.util.List;

public class ABPMN2ConvenienceSymbolChanger extends ABPMNConvenienceSymbolChanger {

  public ABPMN2ConvenienceSymbolChanger(ABPMNClientHelper bpmnHelper, ACxnOcc cxnOcc, boolean isForDelete) {
    super(bpmnHelper, cxnOcc, isForDelete);
  }

  @Override
  protected void adaptSourceAndTargetPropertiesInternal() {
    super.adaptSourceAndTargetPropertiesInternal();
    if (!isTargetStartEventNone() && !isTargetStartMessageEvent()) {
      return;
    }

    if (!isMessageFlowCxn()) {
      return;
    }

    if (m_isForDelete) {
      return;
    }

    // Example: when a second message flow reaches the start event, the collection holds two
    // connections and the switch runs; a single flow leaves the symbol alone.
    if (getMessageFlowsFromTarget().size() > 1) {
      tryToSwitchFromNoneOrMessageToMultipleEvent();
    }
  }

  protected void tryToSwitchFromNoneOrMessageToMultipleEvent() {
    AMacroDesignerHelper.MacroRunnable runnable = new AMacroDesignerHelper.MacroRunnable() {

      @Override
      public void run(IDesigner designer) throws AMacroException {
        tryToSwitchFromStartEventNoneOrStartEventMessageToStartMultipleEvent(designer);
      }
    };
    AMacroDesignerHelper.run(runnable, getContainer());
  }

  /**
   * Sets the multiple start event symbol on the target and offers the multiple start event symbols in a popup.
   */
  protected void tryToSwitchFromStartEventNoneOrStartEventMessageToStartMultipleEvent(IDesigner designer)
      throws AMacroException {
    AObjOcc occ = getCxnTarget();
    // If the multiple start symbol is not allowed for this model type and occurrence type, neither
    // the symbol change nor the popup happens.
    int symbolForMultipleEvents = getBPMNMethod().getStartEventMultipleTopLevel();
    boolean isValid =
        AMethodHelper.isValidSymbol(symbolForMultipleEvents,
                                    getModel().getTypeNum(),
                                    occ.getTypeNum(),
                                    getMethod());
    if (!isValid) {
      return;
    }
    if (!m_isForDelete) {
      setSymbolIfAllowed(designer, occ, symbolForMultipleEvents);
      List<ASymbol> symbols = new ArrayList<ASymbol>(2);
      symbols.add(ASymbol.createSymbol(getBPMNMethod().getStartEventMultipleTopLevel()));
      symbols.add(ASymbol.createSymbol(getBPMNMethod().getStartEventMultipleParallelTopLevel()));
      ABPMNSymbolPopUp popUp = ABPMNSymbolPopUp.createSymbolPopup(getTabItem(), occ, symbols);
      popUp.showPopup();
    }

  }

  public boolean isTargetStartEventNone() {
    int symbolNumber = getCxnTargetSymbolNum();
    return getBPMNMethod().isStartEventNone(symbolNumber);
  }

  protected boolean isTargetStartMessageEvent() {
    int symbolNumber = getCxnTargetSymbolNum();
    return getBPMNMethod().isStartEventMessageInterrupting(symbolNumber);
  }

  /**
   * The cast relies on the helper's method being an ABPMN2Method; the factory in the base class
   * creates this subclass only when the helper reports a BPMN 2 model.
   */
  @Override
  protected ABPMN2Method getBPMNMethod() {
    return (ABPMN2Method) super.getBPMNMethod();
  }

}
