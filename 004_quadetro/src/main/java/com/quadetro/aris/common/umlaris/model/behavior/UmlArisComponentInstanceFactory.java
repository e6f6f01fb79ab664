/*
 * Maps UML component instances onto stored objects. It links them to owning and nested component
 * instances over connection code 525 and finds their classifier relationship over code 419.
 * Attribute links are not stored: loading returns an empty iterator, and adding or removing does
 * nothing.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlComponentInstanceBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Factory for component instances.
 */
public class UmlArisComponentInstanceFactory extends UmlArisInstanceFactory
                              implements UmlComponentInstanceBaseFactory
{
  /**
   * Static filter set holding only code 290, the code createElementBase uses, so owner and nesting
   * lookups match only that type; each constructor call refills it.
   */
  private static HashSet m_setInstanceTypes = null;

  public UmlArisComponentInstanceFactory(UmlRuntimeEnvironmentImpl runtimeEnvironment)
  {
    super(runtimeEnvironment);
    // fill type set
    m_setInstanceTypes = new HashSet();
    m_setInstanceTypes.add(AIntegerFactory.create(290));
  }

  public UmlElementBase createElementBase()
  {
    return createObjectElementBase(290, false, 807);
  }

  /**
   * Loads the relationship to an owner of instance.
   */
  public UmlElementBase loadRelationshipToOwner(UmlElementBase baseelement)
  {
    Iterator nestings = UmlArisStructureHelper.loadRelationShips(baseelement, 525, 1, m_setInstanceTypes).iterator();
    // If there are several owner connections, only the first one the helper returns is used; if
    // there are none, the result is null.
    if(nestings.hasNext())
    {
      return (UmlElementBase)nestings.next(); // return first
    }
    return null;
  }

  /**
   * Loads the relationships to nested instances.
   */
  public Iterator loadRelationshipsToNestedInstances(UmlElementBase baseobject)
  {
    // Uses the same code and filter as loadRelationshipToOwner, but with direction argument 2, and
    // returns every match instead of only the first.
    return UmlArisStructureHelper.loadRelationShips(baseobject, 525, 2, m_setInstanceTypes).iterator();
  }

  public UmlElementBase loadClassifierRelationship(UmlElementBase componentinstance)
  {
    // Reads only connections of code 419, the code the classifier relationship factory creates,
    // whose other end is a component. The first is returned, or null when the list is empty.
    ArrayList classifiercxns = UmlArisStructureHelper.loadRelationShips(componentinstance, 419, 1, UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlComponent.class), null));
    return classifiercxns.size() > 0 ? (UmlElementBase)classifiercxns.get(0) : null;
  }

  /**
   *  returns always empty iterator
   */
  public Iterator loadAttributeLinks(UmlElementBase baseObject)
  {
    return Iterators.createEmptyIterator();
  }

  public void addAttributeLink(UmlElementBase partinstance, UmlElementBase attributelink)
  {
    // nothing to do
  }

  public void removeAttributeLink(UmlElementBase partinstance, UmlElementBase attributelink)
  {
    // nothing to do
  }
}
