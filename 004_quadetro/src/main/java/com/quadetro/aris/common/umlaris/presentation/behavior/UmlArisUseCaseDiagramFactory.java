/*
 * Use case diagram factory whose only added step is to run ArisUseCaseDiagramConverter over each
 * newly loaded model, which adds reversed type-418 connections for the matching type-421 ones.
 */
package com.quadetro.aris.common.umlaris.presentation.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlUseCaseDiagramBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisDiagramFactory;

public class UmlArisUseCaseDiagramFactory extends UmlArisDiagramFactory
    implements UmlUseCaseDiagramBaseFactory
{
  public UmlArisUseCaseDiagramFactory(UmlRuntimeEnvironmentImpl runtimeEnv)
  {
    super(runtimeEnv);
  }

  @Override
  protected void loadingPresentationElements(UmlArisModel newModel)
  {
    new ArisUseCaseDiagramConverter(newModel, this).start();
  }
}
