/*
 * Represents a call state, an action state that only reports its own metaclass and passes
 * construction to UmlActionState unchanged.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

public class UmlCallState extends UmlActionState implements IUmlCallState
{

  public UmlCallState(UmlElementDescriptor baseElement) {
    super(baseElement);
  }

  @Override
  public final UmlMetaclass getMetaclass()
  {
    return UmlMetaclass.fromRuntimeInterface(IUmlCallState.class);
  }
}
