/*
 * Fixed generalization between two predefined stereotypes, built from a child, a parent and a
 * GUID. Its name in the element base is made from the two stereotype ids. The constructor
 * registers the new object with both stereotypes. `getName` and `getDiscriminator` return "" and
 * `getPowertype` returns null. Both setters fail a state assertion, so the object cannot be
 * changed after construction.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.utils.Assertions;

/**
 * Represents an implicit Generalization, which exists between two predefined stereotypes.
 */
public class UmlConstantGeneralization extends UmlConstantModelElement implements IUmlGeneralization {

  /**
   * The child of this generalization
   */
  private UmlPredefinedStereotype child;

  /**
   * The parent of this generalization
   */
  private UmlPredefinedStereotype parent;

  public UmlConstantGeneralization(UmlPredefinedStereotype child, UmlPredefinedStereotype parent, IGUID guid) {
    // The element base is built by a static helper because it must exist before the superclass
    // constructor runs; parent id "A" and child id "B" give the name "A<-B".
    super(createElementBase(child, parent, guid), child.getRuntimeEnvironment());

    // Rejects a pair in which the child already is a parent of the given parent, which would make
    // the link circular.
    Assertions.assertArgument(!child.isParentOf(parent), "The argument 'child' must not be a generalization of 'parent'");
    this.child = child;
    this.parent = parent;

    // Notify child and parent of the virtual connection
    child.addGeneralization(this);
    parent.addSpecialization(this);
  }

  private static ConstantElementBase createElementBase(UmlPredefinedStereotype child, UmlPredefinedStereotype parent, IGUID guid) {
    String elementName = parent.getElementBase().getIdString() + "<-" + child.getElementBase().getIdString();

    return new ConstantElementBase(elementName, guid);
  }

  @Override
  public final UmlMetaclass getMetaclass() {
    return UmlMetaclass.fromRuntimeInterface(IUmlGeneralization.class);
  }

  @Override
  public final String getName() {
    return "";
  }

  @Override
  public final IUmlModelElement getSource() {
    return getChild();
  }

  @Override
  public final IUmlModelElement getTarget() {
    return getParent();
  }

  @Override
  public final IUmlGeneralizableElement getChild() {
    return child;
  }

  @Override
  public final IUmlGeneralizableElement getParent() {
    return parent;
  }

  @Override
  public final String getDiscriminator() {
    return "";
  }

  @Override
  public final void setDiscriminator(String discriminator) {
    // `assertState(false, …)` always fails, so any attempt to change the discriminator is refused.
    Assertions.assertState(false, "Constant model elements cannot be changed!");
  }

  @Override
  public final IUmlClassifier getPowertype() {
    return null;
  }

  @Override
  public final void setPowertype(IUmlClassifier powertype) {
    Assertions.assertState(false, "Constant model elements cannot be changed!");
  }
}
