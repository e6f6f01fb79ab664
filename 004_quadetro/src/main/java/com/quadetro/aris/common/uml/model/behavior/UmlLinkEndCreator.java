/*
 * Creates a new UmlLinkEnd that is bound to a given link and instance, both of which the
 * constructor requires to be non-null. initializeBaseFactory records the two in the base factory,
 * and initializeElement then sets them on the new element and registers the element with the link
 * and the instance, so both sides of each relation match.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.model.behavior.base.UmlLinkEndBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlModelElementCreator;
import com.quadetro.utils.Assertions;

public class UmlLinkEndCreator extends UmlModelElementCreator
{
  private UmlLink link;
  private UmlInstance instance;


  public UmlLinkEndCreator(String name, UmlLink link, UmlInstance instance, UmlPredefinedStereotypeKind stereoType, UmlRuntimeEnvironmentImpl runtimeEnvironment)
  {
    super(name, stereoType, UmlLinkEnd.class, runtimeEnvironment);

    Assertions.assertNotNull(link, "The parameter 'link' must not be null!");
    Assertions.assertNotNull(instance, "The parameter 'instance' must not be null!");

    this.link = link;
    this.instance = instance;
  }


  @Override
  protected void initializeBaseFactory()
  {
    super.initializeBaseFactory();

    ((UmlLinkEndBaseFactory) getBaseFactory()).setLink(link.getElementBase());
    ((UmlLinkEndBaseFactory) getBaseFactory()).setInstance(instance.getElementBase());
  }


  @Override
  protected void initializeElement(IUmlElement element)
  {
    super.initializeElement(element);

    ((UmlLinkEnd) element).setLink(link);
    ((UmlLinkEnd) element).setInstance(instance);

    // The back-references on the link and the instance are added only after the link end's own
    // fields have been set.
    link.addLinkEnd((UmlLinkEnd) element);
    instance.connectLinkEnd((UmlLinkEnd) element);
  } 
}
