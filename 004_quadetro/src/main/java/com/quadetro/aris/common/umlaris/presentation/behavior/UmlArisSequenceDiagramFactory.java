/*
 * Sequence diagram factory that, on load, removes every connection occurrence of type 569, unless
 * UmlArisUtility.isModelWrittenByUmlDesigner reports true for the model. Everything else is
 * inherited from the interaction base.
 */
package com.quadetro.aris.common.umlaris.presentation.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlSequenceDiagramBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModelElement;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;

import java.util.List;

public class UmlArisSequenceDiagramFactory extends UmlArisInteractionDiagramFactory
    implements UmlSequenceDiagramBaseFactory
{
  public UmlArisSequenceDiagramFactory(UmlRuntimeEnvironmentImpl runtimeEnv)
  {
    super(runtimeEnv);
  }

  @Override
  protected void loadingPresentationElements(UmlArisModel arisModel)
  {
    // Such models are left exactly as loaded, and the cleanup below never runs for them.
    if (UmlArisUtility.isModelWrittenByUmlDesigner(arisModel))
    {
      return;
    }
    
    // delete the connection occurrences of type 569
    for(UmlArisModelElement modelElement : (List<UmlArisModelElement>) arisModel.getAllModelElements())
    {
      if (modelElement instanceof UmlCxnOccBase)
      {
        UmlCxnOccBase occ = (UmlCxnOccBase) modelElement;
        // Only the connection occurrences are deleted; their definitions are not touched here.
        if (occ.getTypeNum() == 569)
        {
          occ.delete();
        }
      }
    }
  }
}
