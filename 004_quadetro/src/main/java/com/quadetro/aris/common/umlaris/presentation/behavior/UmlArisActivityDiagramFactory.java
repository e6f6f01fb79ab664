/*
 * Activity diagram factory that keeps the diagram's activity graph as a hidden object occurrence
 * inside the model. getActivityGraph and storeActivityGraph both find that occurrence through
 * getActivityGraphOcc, which returns the first object occurrence whose definition has type 287.
 * loadingPresentationElements hands a newly loaded model to ArisActivityDiagramConverter.
 */
package com.quadetro.aris.common.umlaris.presentation.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlActivityDiagramBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModelElement;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;

import java.util.List;

public class UmlArisActivityDiagramFactory extends UmlArisStateMachineDiagramFactory
    implements UmlActivityDiagramBaseFactory
{
  public UmlArisActivityDiagramFactory(UmlRuntimeEnvironmentImpl runtimeEnv)
  {
    super(runtimeEnv);
  }

  /**
   * Returns null when the model has no such occurrence; otherwise the occurrence is hidden if
   * needed, and its definition, not the occurrence, is returned.
   */
  public UmlElementBase getActivityGraph(UmlElementBase document)
  {
    UmlObjOcc activityGraphOcc = getActivityGraphOcc((UmlArisModel) document);
    if (activityGraphOcc == null)
    {
      return null;
    }
    if (activityGraphOcc.getIsVisible())
    {
      // the occurrence is kept hidden
      activityGraphOcc.setIsVisible(false);
    }
    return activityGraphOcc.getObjDef();
  }

  /**
   * A null graph removes the first matching occurrence, if there is one. A non-null graph gets a
   * new hidden occurrence without a search for an existing one, and later lookups find it only if
   * that definition has type 287.
   */
  public void storeActivityGraph(UmlElementBase document, UmlElementBase activityGraph)
  {
    UmlArisModel arisModel = (UmlArisModel) document;

    if (activityGraph == null)
    {
      UmlObjOcc activityGraphOcc = getActivityGraphOcc(arisModel);
      if (activityGraphOcc != null)
      {
        activityGraphOcc.delete();
      }
    }
    else
    {
      UmlObjOcc activityGraphOcc = UmlObjOcc.create(arisModel,
          (UmlObjDef) activityGraph);
      activityGraphOcc.setIsVisible(false);
    }
  }

  private static UmlObjOcc getActivityGraphOcc(UmlArisModel arisModel)
  {
    // Scans in the order getAllModelElements yields and stops at the first match, so later matches
    // are ignored.
    for (UmlArisModelElement modelElement : (List<UmlArisModelElement>) arisModel.getAllModelElements())
    {
      if (modelElement instanceof UmlObjOcc)
      {
        UmlObjOcc objOcc = (UmlObjOcc) modelElement;

        if (objOcc.getDefinition().getTypeNum() == 287)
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
    // A new converter is built on each load, so no converter state is shared between models.
    new ArisActivityDiagramConverter(newModel, this).start();
  }
}
