/*
 * Collaboration diagram factory: it inherits the hidden interaction-instance-set handling and, on
 * load, runs ArisCollaborationDiagramConverter over the new model.
 */
package com.quadetro.aris.common.umlaris.presentation.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlCollaborationDiagramBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;

public class UmlArisCollaborationDiagramFactory extends UmlArisInteractionDiagramFactory
    implements UmlCollaborationDiagramBaseFactory
{
  public UmlArisCollaborationDiagramFactory(UmlRuntimeEnvironmentImpl runtimeEnv)
  {
    super(runtimeEnv);
  }

  @Override
  protected void loadingPresentationElements(UmlArisModel arisModel)
  {
    new ArisCollaborationDiagramConverter(arisModel, this).start();
  }
}
