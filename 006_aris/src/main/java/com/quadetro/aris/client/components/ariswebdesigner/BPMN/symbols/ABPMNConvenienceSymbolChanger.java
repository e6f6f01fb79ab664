/*
 * Adjusts the symbols and attributes at the ends of a BPMN connection when the connection is
 * created or deleted. The public entry point returns at once for non-BPMN models, and otherwise
 * the internal step picks one of two cases. A compensation connection from an attached
 * compensation intermediate event to an activity sets or deletes the compensation attribute of the
 * target definition and redraws the connection dotted. A message flow touching a none event
 * switches that event to its message variant on creation. Each edit runs as a designer macro, and
 * the static factory picks the BPMN 2 subclass when the helper reports a BPMN 2 model.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.symbols;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Holds only the connection, the helper and the delete flag; source, target, model and method are
 * read from the connection on each call, so they follow its current ends and symbols.
 */
public class ABPMNConvenienceSymbolChanger {

  private final ACxnOcc m_cxnOcc;
  private final ABPMNClientHelper m_bpmnHelper;
  /**
   * True while the connection is being deleted: the compensation case then deletes the attribute
   * instead of setting it, and the message event switches are skipped.
   */
  protected final boolean m_isForDelete;

  protected ABPMNConvenienceSymbolChanger(ABPMNClientHelper clientHelper, ACxnOcc cxnOcc, boolean isForDeleteConnection) {
    m_cxnOcc = cxnOcc;
    m_bpmnHelper = clientHelper;
    m_isForDelete = isForDeleteConnection;
  }

  /**
   * it depends on the sourceOcc and targetOcc whether the pop-up is shown or other actions are <br>
   * executed.
   */
  public void adaptSourceAndTargetProperties() {
    // Subclasses override only the internal step, so this gate for non-BPMN models applies to them
    // too.
    AModel model = getModel();
    if (!isBPMNModel(model)) {
      return;
    }
    adaptSourceAndTargetPropertiesInternal();
  }

  protected void adaptSourceAndTargetPropertiesInternal() {
    // All three conditions must hold, and the target symbol is checked first; when this case
    // applies, the message flow handling below is skipped entirely.
    boolean isCxnForCompensationActivity = isTargetActivity() && isSourceAttachedCompensationIntermediateEvent()
                                           && isCxnForCompensationActivity();

    if (isCxnForCompensationActivity) {
      setOrUnsetSymbolForCompensationActivity();
      return;
    }

    // to analyze whether it is a message flow or not a automatic conversion could be done
    boolean isNoneSymbol = isSourceEventTypeNone() || isTargetEventTypeNone();

    // A none event at either end qualifies, but only when the source symbol, target symbol and
    // connection type form a message flow; deleting such a flow leaves the symbols as they are.
    if ((isNoneSymbol) && isMessageFlowCxn()) {
      if (m_isForDelete) {
        return;
      }
      tryToSwitchFromNoneToMessageEvent();
    }
  }

  protected boolean isCxnForCompensationActivity() {
    return getBPMNMethod().isSequenceFlowActivatesCxn(getCxnOcc().getTypeNum());
  }

  protected boolean isSourceAttachedCompensationIntermediateEvent() {
    return getBPMNHelper().isAttachedCompensationIntermediateEvent(getCxnSource());
  }

  protected boolean isTargetActivity() {
    int symbolNumber = getCxnTargetSymbolNum();
    return getBPMNMethod().isActivity(symbolNumber);
  }

  /**
   * @return true, if there is a event symbol[None]
   */
  protected boolean isSourceEventTypeNone() {
    AObjOcc sourceOcc = getCxnSource();
    return getBPMNMethod().isEventNone(sourceOcc.getSymbolNum());
  }

  protected boolean isTargetEventTypeNone() {
    int symbolNumber = getCxnTargetSymbolNum();
    return getBPMNMethod().isEventNone(symbolNumber);
  }

  /**
   * The allowed-attribute check combines the definition's item kind and type with the compensation
   * attribute type from the BPMN method.
   */
  protected boolean isCompensationAttrTypeNumAllowedForCxnTargetDef(IObjDef cxnTargetDef) {
    int itemKind = cxnTargetDef.getItemKind();
    int modelTypeNum = cxnTargetDef.getType();
    int attrTypeNum = getAttrTypeNumCompensationActivity();
    return getModel().getAttributeMethod().isAllowedAttr(itemKind, modelTypeNum, attrTypeNum);
  }

  protected void setOrUnsetSymbolForCompensationActivity() {
    AMacroDesignerHelper.MacroRunnable runnable = new AMacroDesignerHelper.MacroRunnable() {

      @Override
      public void run(IDesigner designer) throws AMacroException {
        setOrUnsetCompensationActivityConstruct(designer);
      }
    };
    AMacroDesignerHelper.run(runnable, getContainer());
  }

  /**
   * Sets or deletes the compensation attribute of the target definition and draws the connection dotted.
   */
  protected void setOrUnsetCompensationActivityConstruct(IDesigner designer) throws AMacroException {

    IModel model = getMacroModel(designer);
    IObjDef cxnTargetDef = getMacroCxnTargetDef(designer);

    if (isCompensationAttrTypeNumAllowedForCxnTargetDef(cxnTargetDef)) {
      // Write access is checked on the client-side definition, while the write itself goes through
      // the macro definition resolved above.
      if (getCxnTargetDef().hasWriteAccess()) {
        setOrDeleteCompensationAttribute(designer, model, cxnTargetDef);
      }
    }

    // The dotted pen is applied whether or not the attribute could be written, and on deletion as
    // well.
    getCxnOcc().setPen(createNewDottedPen());
  }

  protected void setOrDeleteCompensationAttribute(IDesigner designer, IModel model, IObjDef definition)
      throws AMacroException {
    if (m_isForDelete) {
      designer.deleteAttribute(model, definition, getAttrTypeNumCompensationActivity(), null);
    } else {
      int attrValueCompensationActivity = getBPMNMethod().getAttrValueCompensationActivity();
      designer.setAttribute(model, definition, getAttrTypeNumCompensationActivity(),
                            attrValueCompensationActivity, null);
    }
  }

  protected void tryToSwitchFromNoneToMessageEvent() {

    AMacroDesignerHelper.MacroRunnable runnable = new AMacroDesignerHelper.MacroRunnable() {
      @Override
      public void run(IDesigner designer) throws AMacroException {
        tryToSwitchFromNoneToMessageEvent(designer);
      }
    };
    AMacroDesignerHelper.run(runnable, getContainer());
  }

  protected void tryToSwitchFromNoneToMessageEvent(IDesigner designer) throws AMacroException {
    // The target takes precedence: it changes when it is a start or intermediate event, and the
    // source changes only when the target is neither and the source is an end event. Example: a
    // flow from a none end event to a none start event changes only the start event.
    AObjOcc occToChange = null;
    if (isTargetStartEvent() || isTargetIntermediateEvent()) {
      occToChange = getCxnTarget();
    } else if (isSourceEndEvent()) {
      occToChange = getCxnSource();
    }
    if (occToChange != null) {
      // When no none variant matches, the old number comes back unchanged, so an event that is
      // already a message event is set to its own symbol again.
      setSymbolIfAllowed(designer, occToChange, getMessageEventSymbol(occToChange.getSymbolNum()));
    }
  }

  protected boolean isMessageFlowCxn() {
    int symbolNumberSource = getCxnSource().getSymbolNum();
    int symbolNumberTarget = getCxnTargetSymbolNum();
    return getBPMNMethod().isMessageFlow(symbolNumberSource, symbolNumberTarget, getCxnOcc().getTypeNum());
  }

  protected boolean isTargetIntermediateEvent() {
    return getBPMNMethod().isIntermediateEvent(getCxnTargetSymbolNum());
  }

  protected boolean isSourceEndEvent() {
    return getBPMNMethod().isEndEvent(getCxnSource().getSymbolNum());
  }

  protected boolean isTargetStartEvent() {
    int symbolNumber = getCxnTargetSymbolNum();
    return getBPMNMethod().isStartEvent(symbolNumber);
  }

  /**
   * Nothing changes when the symbol is not valid for the model type, the occurrence type and the
   * model's method, or when the occurrence has no macro counterpart in this designer.
   */
  protected void setSymbolIfAllowed(IDesigner designer, AObjOcc occ, int symbolNumber) throws AMacroException {
    int modelTypeNum = getModel().getTypeNum();
    int occTypeNum = occ.getTypeNum();
    boolean isValid = AMethodHelper.isValidSymbol(symbolNumber, modelTypeNum, occTypeNum, getMethod());
    if (!isValid) {
      return;
    }
    IObjOcc macroObject = (IObjOcc) AMacroDesignerHelper.getMacroObject(occ, designer);
    if (macroObject != null) {
      designer.setSymbol(getMacroModel(designer), macroObject, symbolNumber);
    }
  }

  protected Collection<IArisBaseCxnOcc> getMessageFlowsFromTarget() {
    // The loop works on a copy of the connections returned for the target, and the set keeps each
    // connection once.
    Collection<IArisBaseCxnOcc> ret = new HashSet<IArisBaseCxnOcc>();
    AObjOcc target = getCxnTarget();
    Collection<IArisBaseCxnOcc> cxns = new ArrayList<IArisBaseCxnOcc>(ADesignerClientHelper.getAllCxns(target));
    for (IArisBaseCxnOcc cxn : cxns) {
      ABPMNMethod bpmnMethod = getBPMNMethod();
      boolean messageFlowConnection = bpmnMethod.isMessageFlowConnection(cxn.getItemTypeNum());
      Object source = cxn.getIArisConnectableSource();
      // A connection counts when its type is a message flow type, or when it starts at the same
      // source as the connection being handled.
      if (messageFlowConnection || source.equals(getCxnSource())) {
        ret.add(cxn);
      }
    }
    return ret;
  }

  /**
   * Maps each none event to its message variant by kind: none start to top-level message start,
   * none intermediate to catching message intermediate, and none end to message end; any other
   * number is returned as it is.
   */
  public int getMessageEventSymbol(int oldSymbol) {
    int newSymbol = oldSymbol;
    if (getBPMNMethod().isStartEventNone(oldSymbol)) {
      newSymbol = getBPMNMethod().getStartEventMessageTopLevel();
    } else if (getBPMNMethod().isIntermediateEventNone(oldSymbol)) {
      newSymbol = getBPMNMethod().getIntermediateMessageCatching();
    } else if (getBPMNMethod().isEndEventNone(oldSymbol)) {
      newSymbol = getBPMNMethod().getEndEventMessage();
    }
    return newSymbol;
  }

  protected IModel getMacroModel(IDesigner designer) {
    return (IModel) AMacroDesignerHelper.getMacroObject(getModel(), designer);
  }

  /**
   * Keeps the width and color of the connection's current pen and replaces only the style.
   */
  protected AGraphicsPen createNewDottedPen() {
    // 2: dotted pen style
    return new AGraphicsPen(2, getCxnPen().getWidth(), getCxnPen().getColor());
  }

  protected AGraphicsPen getCxnPen() {
    return getCxnOcc().getPen();
  }

  protected int getAttrTypeNumCompensationActivity() {
    return getBPMNMethod().getAttrTypeNumCompensationActivity();
  }

  protected IObjDef getMacroCxnTargetDef(IDesigner designer) {
    return (IObjDef) AMacroDesignerHelper.getMacroObject(getCxnTargetDef(), designer);
  }

  protected ADef getCxnTargetDef() {
    return getCxnTarget().getDef();
  }

  protected ACxnOcc getCxnOcc() {
    return m_cxnOcc;
  }

  protected int getCxnTargetSymbolNum() {
    return getCxnTarget().getSymbolNum();
  }

  protected AObjOcc getCxnTarget() {
    return getCxnOcc().getTarget();
  }

  protected AObjOcc getCxnSource() {
    return getCxnOcc().getSource();
  }

  protected AModel getModel() {
    return getCxnOcc().getModel();
  }

  protected ABPMNHelper getBPMNHelper() {
    return m_bpmnHelper;
  }

  protected ABPMNMethod getBPMNMethod() {
    return m_bpmnHelper.getBpmnMethod();
  }

  protected boolean isBPMNModel(AModel model) {
    return ABPMNHelper.isBPMNModel(model);
  }

  /**
   * Every macro of this class runs against this container, taken from the designer component of
   * the connection's model.
   */
  protected IClientContainer getContainer() {
    return m_cxnOcc.getModel().getDesignerComponent().getContainer();
  }

  /**
   * The choice depends only on whether the helper reports a BPMN 2 model; the subclass adds the
   * multiple start event handling.
   */
  public static ABPMNConvenienceSymbolChanger createABPMNConvenienceSymbolChanger(ABPMNClientHelper bpmnHelper,
                                                                                  ACxnOcc cxnOcc,
                                                                                  boolean isForDelete) {
    if (bpmnHelper.isBPMN2Model()) {
      return new ABPMN2ConvenienceSymbolChanger(bpmnHelper, cxnOcc, isForDelete);
    }
    return new ABPMNConvenienceSymbolChanger(bpmnHelper, cxnOcc, isForDelete);
  }

  protected IMethod getMethod() {
    return getModel().getIMethod();
  }
  
  protected AWebDesignerTabItem getTabItem() {
    return (AWebDesignerTabItem)ADesignerClientHelper.getTabItem(getModel());
  }

}
