/*
 * Abstract common parent of the activity and statechart factories; it only passes the runtime
 * environment up to UmlArisDiagramFactory.
 */
package com.quadetro.aris.common.umlaris.presentation.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisDiagramFactory;

public abstract class UmlArisStateMachineDiagramFactory extends UmlArisDiagramFactory
{
  public UmlArisStateMachineDiagramFactory(UmlRuntimeEnvironmentImpl runtimeEnv)
  {
    super(runtimeEnv);
  }
}
