/*
 * Changes the symbol of an object occurrence in a BPMN model. When that change alters the type
 * attribute of its definition, every occurrence of the definition in BPMN 2 models also gets a
 * matching symbol. The other occurrences are found through a macro designer, and closed models are
 * opened for the edit. If any model cannot be opened or is read-only, an error dialog lists the
 * models and the main occurrence keeps its symbol. Symbols are derived per occurrence from its
 * current symbol and the requested one, all edits are grouped in undo commands, and models opened
 * here are saved and closed afterwards.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.symbols;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AObjOccSymbolChanger;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AObjProperties;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesignerAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/**
 * Symbol change in designer.
 */
public class ABPMNObjOccSymbolChanger extends AObjOccSymbolChanger {

  /**
   * When true, the main occurrence gets a symbol derived from its own current symbol, as the other
   * occurrences do; when false, the inherited change applies the requested symbol.
   */
  private final boolean m_changeSymbolDependingOnOldSymbol;

  /**
   * Symbol change in designer
   * 
   * @param newSymbol New desired symbol
   * @param changeSymbolDependingOnOldSymbol derive the new symbol from the old symbol of each occurrence
   */
  public ABPMNObjOccSymbolChanger(AObjOcc mainObject, AObjProperties properties, AObjProperties propertyDialog,
      boolean symbolChanged, ASymbol newSymbol, boolean changeSymbolDependingOnOldSymbol) {
    super(mainObject, properties, propertyDialog, symbolChanged, newSymbol);
    m_changeSymbolDependingOnOldSymbol = changeSymbolDependingOnOldSymbol;
  }

  @Override
  public ASymbol getNewChangedSymbol() {
    return getNewChangedSymbol(m_objOcc);
  }

  /**
   * Combines the occurrence's present symbol with the requested one and the shared definition, so
   * occurrences with different current symbols can end up with different results.
   */
  private ASymbol getNewChangedSymbol(AObjOcc objOcc) {
    ASymbol currentSymbol = getBPMNHelper().createSymbol(objOcc);
    return getBPMNHelper().getNewSymbolRegardingOldSymbol(currentSymbol, m_newSymbol, getObjDef());
  }

  @Override
  public void changeObjOccSymbol() {
    // The type attribute may already have been adapted at this point, even when the method returns
    // because a model is read-only.
    if (!adaptTypeAttributeAndChangeSymbolsOfOtherOccs()) {
      return;
    }
    if (m_changeSymbolDependingOnOldSymbol) {
      changeSymbolDependingOnOldSymbol(m_objOcc);
    } else {
      super.changeObjOccSymbol();
    }
  }

  public void changeObjOccSymbolTheEasyWay() {
    if (adaptTypeAttributeAndChangeSymbolsOfOtherOccs()) {
      // Sets the requested number directly, without deriving it from the old symbol and without
      // the inherited property handling.
      m_objOcc.setSymbolNum(m_newSymbol.symbolNum);
    }
  }

  private boolean adaptTypeAttributeAndChangeSymbolsOfOtherOccs() {
    // Other occurrences are touched only when the type attribute value actually changed; false
    // comes back only when a read-only or unopenable model was found, and an exception during the
    // change counts as success.
    if (changeTypeAttribute()) {
      Collection<IModel> readonlyModels = changeSymbolsOfOtherObjOccs();
      if (!readonlyModels.isEmpty()) {
        showErrorMessage(readonlyModels);
        return false;
      }
    }
    return true;
  }

  /**
   * This method changes the attribute type on demand.
   * 
   * @return true, if the type was changed, false if not
   */
  private boolean changeTypeAttribute() {
    // A difference between the values read before and after the adaptation means the definition's
    // type changed, so every occurrence needs a new symbol.
    int oldTypeAttrValue = getBPMNHelper().getTypeAttrValue(getObjDef());
    getBPMNHelper().adaptTypeAttributesUndoable(m_objOcc, m_newSymbol, false);
    int newTypeAttrValue = getBPMNHelper().getTypeAttrValue(getObjDef());
    return oldTypeAttrValue != newTypeAttrValue;
  }

  private void showErrorMessage(final Collection<IModel> readonlyModels) {
    AMacroDesignerHelper.MacroRunnable runnable = new AMacroDesignerHelper.MacroRunnable() {
      @Override
      public void run(IDesigner designer) throws AMacroException {
        showErrorMessage(designer, readonlyModels, getContainer());
      }
    };
    AMacroDesignerHelper.run(runnable, getContainer());
  }

  private void showErrorMessage(IDesigner designer, Collection<IModel> readonlyModels, IClientContainer container) {
    String msg = "Objects in the following models cannot be changed: \n";
    String models = "";
    for (IModel modelToShow : readonlyModels) {
      IAttribute name = getModelName(modelToShow, designer);
      // A model whose name cannot be read is left out, so the dialog may show only the header
      // line.
      if (name != null) {
        models += "\"" + name + "\"" + "\n";
      }
    }
    AMessageDialog.showErrorDialog(container.getParentFrame(), msg + models);
  }

  private IAttribute getModelName(IModel model, IDesigner designer) {
    try {
      // 1: name attribute
      return designer.getAttributeWithFallback(model, 1, null);
    } catch (AMacroException e) {
      IClientLogger.Logger.severe(e, null);
      return null;
    }
  }

  private Collection<IModel> changeSymbolsOfOtherObjOccs() {
    AObjDef objDef = getObjDef();
    IDesigner designer =
        AMacroDesignerHelper.getMacroDesigner(objDef.getDesignerComponent().getContainer());
    // Collects only the models opened by this method, so the finally block closes those and leaves
    // open any models that were already open.
    ArrayList<IModel> openedModels = new ArrayList<IModel>();

    try {
      IConnectableOcc[] objOccs = designer.getOccs(objDef.getMacroObject());
      Collection<IModel> bpmn2Models = new HashSet<IModel>();
      Collection<IConnectableOcc> occsToChangeSymbol = new HashSet<IConnectableOcc>();
      filterBPMN2ModelsAndOccs(objOccs, bpmn2Models, occsToChangeSymbol, designer);

      // Every collected model is opened before the read-only check, and symbols change only when
      // all of them are open and writable.
      Collection<IModel> readonlyModels = openNotYetOpenModels(designer, openedModels, bpmn2Models);
      if (readonlyModels.isEmpty()) {
        changeSymbols(occsToChangeSymbol, bpmn2Models, designer);
      }
      return readonlyModels;
    } catch (Exception e) {
      IClientLogger.Logger.severe(e, null);
      return Collections.emptySet();
    } finally {
      // Runs on success, on read-only models and on exceptions alike; the designer is destroyed
      // only after the models are closed.
      closeModels(designer, openedModels);
      AMacroDesignerHelper.destroy(designer);
    }
  }

  private Collection<IModel> openNotYetOpenModels(IDesigner designer, Collection<IModel> openedModels,
      Collection<IModel> bpmn2Models) throws AMacroException {
    Collection<IModel> readonlyModels = new ArrayList<IModel>();
    for (IModel model : bpmn2Models) {
      if (!designer.isOpen(model) && designer.openModel(model, false, false, true)) {
        openedModels.add(model);
      }
      // A model counts as read-only when it is still closed after the attempt or when the designer
      // reports it read-only.
      if (!designer.isOpen(model) || designer.isReadonly(model)) {
        readonlyModels.add(model);
      }
    }
    return readonlyModels;
  }

  private void filterBPMN2ModelsAndOccs(IConnectableOcc[] objOccs, Collection<IModel> bpmn2Models,
      Collection<IConnectableOcc> occsToChangeSymbol, IDesigner designer) throws AMacroException {
    for (IConnectableOcc occ : objOccs) {
      IModel occModel = designer.getModel(occ);
      // Occurrences in other model types are ignored, and the sets keep each model and occurrence
      // once even when the definition occurs several times in one model.
      if (ABPMNHelper.isBPMN2Model(occModel.getType(), getMethod())) {
        bpmn2Models.add(occModel);
        occsToChangeSymbol.add(occ);
      }
    }
  }

  /**
   * This method executes the symbol changing in all related BPMN 2.0 models.
   */
  private void changeSymbols(Collection<IConnectableOcc> objOccs, Collection<IModel> models, IDesigner designer)
      throws AMacroException {
    // The multiple command on the model from getModel and one undo command per affected model
    // bracket all symbol edits.
    getModel().beginMultipleCommand();
    for (IModel model : models) {
      designer.beginUndoCommand(model);
    }

    for (IConnectableOcc occ : objOccs) {
      // A failure on one occurrence is printed and the loop goes on, so the undo commands are
      // still ended.
      try {
        AObjOcc objOcc = (AObjOcc) AMacroDesignerAccessor.getDesignerObject(occ, designer);
        changeSymbolDependingOnOldSymbol(objOcc);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    for (IModel model : models) {
      designer.endUndoCommand(model);
    }
    getModel().finishMultipleCommand();
  }

  private ABPMNClientHelper getBPMNHelper() {
    return ABPMNClientHelper.getBPMNHelper(getModel());
  }

  /**
   * Visible models are saved only when modified, hidden ones are always saved, and each is then
   * closed; an error on one model is logged and the rest are still handled.
   */
  private static void closeModels(IDesigner designer, Collection<IModel> openedModels) {
    for (IModel model : openedModels) {
      try {
        if (designer.isVisible(model)) {
          if (designer.isModified(model)) {
            designer.save(model);
          }
        } else {
          designer.save(model);
        }
        designer.closeModel(model);
      } catch (AMacroException e) {
        IClientLogger.Logger.severe(e, null);
      }
    }
  }

  private void changeSymbolDependingOnOldSymbol(AObjOcc objOcc) {
    // The derived number goes through the inherited property change rather than a plain symbol
    // number update.
    int symbolNumber = getNewChangedSymbol(objOcc).symbolNum;
    changeObjProperties(objOcc, symbolNumber);
  }
  
  private IMethod getMethod(){
    return getObjDef().getContext().getIMethod();
  }

  private IClientContainer getContainer() {
    return m_objOcc.getModel().getDesignerComponent().getContainer();
  }

  private AObjDef getObjDef() {
    return m_objOcc.getObjDef();
  }

  /**
   * Pen and brush are looked up by symbol number in the template of the model returned by
   * getModel.
   */
  protected AGraphicsPen getDefaultPen(int symbolNumber) {
    return ADesignerMethod.getPenForSymbol(symbolNumber, getModel().getTemplate());
  }

  protected AGraphicsBrush getDefaultBrush(int symbolNumber) {
    return ADesignerMethod.getBrushForSymbol(symbolNumber, getModel().getTemplate());
  }
}
