/*
 * Maps UML classifier relationships onto stored connections of code 419 with the ends reversed:
 * the UML source becomes the connection's target, and the UML target becomes its source. The
 * setters record the swapped ends in inherited fields and set matching flags, and the loaders undo
 * the swap when reading, so both sides must change together.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlClassifierRelationshipBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.model.core.UmlArisRelationshipFactory;

/**
 * Simple Sub-Class of UmlArisRelationshipFactory (go there).
 */
public class UmlArisClassifierRelationshipFactory extends UmlArisRelationshipFactory implements UmlClassifierRelationshipBaseFactory
{
  public UmlArisClassifierRelationshipFactory(UmlRuntimeEnvironmentImpl runtimeEnvironment)
  {
    super(runtimeEnvironment);
  }

  public UmlElementBase createElementBase()
  {
    // The component-instance factory looks up classifier relationships over this same code 419.
    return super.createCxnElementBase(419, false);
  }

  // the UML source is stored as the ARIS connection target
  public void setSourceElement(UmlElementBase sourceElement)
  {
    this.m_targetElementBase = sourceElement;
    m_bSourceSet = true;
  }

  // the UML target is stored as the ARIS connection source
  public void setTargetElement(UmlElementBase targetElement)
  {
    this.m_sourceElementBase = targetElement;
    m_bTargetSet = true;
  }

  public UmlElementBase loadSourceElement(UmlElementBase relationshipbase)
  {
    // Returns the stored target because setSourceElement swapped the ends. The argument must be a
    // UmlCxnDefBase, or the cast throws ClassCastException.
    return ((UmlCxnDefBase)relationshipbase).getConnectableTarget();
  }

  public UmlElementBase loadTargetElement(UmlElementBase relationshipbase)
  {
    return ((UmlCxnDefBase)relationshipbase).getConnectableSource();
  }

  // don't load any nestings
  public UmlElementBase loadNestingToNamespace(UmlElementBase baseobject)
  {
    return null;
  }
}
