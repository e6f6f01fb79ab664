/*
 * A UmlLink that reports the link-object metaclass, while inheriting all of its link behaviour
 * from UmlLink unchanged.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

public class UmlLinkObject extends UmlLink implements IUmlLinkObject
{
  public UmlLinkObject(UmlElementDescriptor descriptor)
  {
    super(descriptor);
  }

  /**
   * final, so no subclass can change the reported metaclass.
   */
  @Override
  public final UmlMetaclass getMetaclass()
  {
    return UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class);
  }
}
