/*
 * Abstract base factory for interaction diagrams that keeps the interaction instance set as a
 * hidden object occurrence in the model. Storing and loading both locate it through
 * getInteractionInstanceSetOcc, which returns the first object occurrence whose definition has
 * type 292. Subclasses supply the conversion that runs at load time.
 */
package com.quadetro.aris.common.umlaris.presentation.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlInteractionDiagramBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModelElement;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisDiagramFactory;

import java.util.List;

public abstract class UmlArisInteractionDiagramFactory extends UmlArisDiagramFactory
    implements UmlInteractionDiagramBaseFactory
{
  public UmlArisInteractionDiagramFactory(UmlRuntimeEnvironmentImpl runtimeEnv)
  {
    super(runtimeEnv);
  }

  /**
   * Passing null deletes the first matching occurrence, if any; otherwise a new occurrence is
   * created for the given definition and hidden, with no check for one already present.
   */
  public void storeInteractionInstanceSet(UmlElementBase document,
      UmlElementBase interactionInstanceSet)
  {
    UmlArisModel arisModel = (UmlArisModel) document;

    if (interactionInstanceSet == null)
    {
      UmlObjOcc interactionInstanceSetOcc = getInteractionInstanceSetOcc(arisModel);
      if (interactionInstanceSetOcc != null)
      {
        interactionInstanceSetOcc.delete();
      }
    }
    else
    {
      UmlObjOcc interactionInstanceSetOcc = UmlObjOcc.create(arisModel,
          (UmlObjDef) interactionInstanceSet);
      interactionInstanceSetOcc.setIsVisible(false);
    }
  }

  /**
   * Returns null when no occurrence of a type-292 definition exists; a visible one is hidden again
   * before its definition is returned.
   */
  public UmlElementBase loadInteractionInstanceSet(UmlElementBase document)
  {
    UmlObjOcc interactionInstanceSetOcc = getInteractionInstanceSetOcc((UmlArisModel) document);
    if (interactionInstanceSetOcc == null)
    {
      return null;
    }
    if (interactionInstanceSetOcc.getIsVisible())
    {
      // the occurrence is kept hidden
      interactionInstanceSetOcc.setIsVisible(false);
    }
    return interactionInstanceSetOcc.getObjDef();
  }

  /**
   * Linear scan over all model elements; the first object occurrence with a matching definition
   * type wins.
   */
  private static UmlObjOcc getInteractionInstanceSetOcc(UmlArisModel arisModel)
  {
    for (UmlArisModelElement modelElement : (List<UmlArisModelElement>) arisModel.getAllModelElements())
    {
      if (modelElement instanceof UmlObjOcc)
      {
        UmlObjOcc objOcc = (UmlObjOcc) modelElement;

        if (objOcc.getDefinition().getTypeNum() == 292)
        {
          return objOcc;
        }
      }
    }
    return null;
  }
}
