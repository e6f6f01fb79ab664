/*
 * Statechart factory that stores the diagram's state machine as a hidden object occurrence in the
 * model and, on load, runs ArisStateChartDiagramConverter over the new model. Both store and
 * lookup go through getStateMachineOcc, which returns the first object occurrence whose definition
 * has type 279.
 */
package com.quadetro.aris.common.umlaris.presentation.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlStateChartDiagramBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModelElement;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;

import java.util.List;

public class UmlArisStateChartDiagramFactory extends UmlArisStateMachineDiagramFactory
    implements UmlStateChartDiagramBaseFactory
{
  public UmlArisStateChartDiagramFactory(UmlRuntimeEnvironmentImpl runtimeEnv)
  {
    super(runtimeEnv);
  }

  /**
   * Passing null deletes the first matching occurrence, if any; otherwise a new hidden occurrence
   * is created for the definition, without looking for an existing one.
   */
  public void storeStateMachine(UmlElementBase document, UmlElementBase stateMachine)
  {
    UmlArisModel arisModel = (UmlArisModel) document;

    if (stateMachine == null)
    {
      UmlObjOcc stateMachineOcc = getStateMachineOcc(arisModel);
      if (stateMachineOcc != null)
      {
        stateMachineOcc.delete();
      }
    }
    else
    {
      UmlObjOcc stateMachineOcc = UmlObjOcc.create(arisModel,
          (UmlObjDef) stateMachine);
      stateMachineOcc.setIsVisible(false);
    }
  }

  /**
   * Returns null when there is no type-279 occurrence; a visible one is hidden again, and the
   * definition is returned rather than the occurrence.
   */
  public UmlElementBase getStateMachine(UmlElementBase document)
  {
    UmlObjOcc stateMachineOcc = getStateMachineOcc((UmlArisModel) document);
    if (stateMachineOcc == null)
    {
      return null;
    }
    if (stateMachineOcc.getIsVisible())
    {
      // the occurrence is kept hidden
      stateMachineOcc.setIsVisible(false);
    }
    return stateMachineOcc.getObjDef();
  }

  /**
   * Stops at the first object occurrence in model-element order whose definition has type 279.
   */
  private static UmlObjOcc getStateMachineOcc(UmlArisModel arisModel)
  {
    for (UmlArisModelElement modelElement : (List<UmlArisModelElement>) arisModel.getAllModelElements())
    {
      if (modelElement instanceof UmlObjOcc)
      {
        UmlObjOcc objOcc = (UmlObjOcc) modelElement;

        if (objOcc.getDefinition().getTypeNum() == 279)
        {
          return objOcc;
        }
      }
    }
    return null;
  }

  @Override
  protected void loadingPresentationElements(UmlArisModel newModel)
  {
    // A new converter is built on each load, so no conversion state carries over between models.
    new ArisStateChartDiagramConverter(newModel, this).start();
  }
}
