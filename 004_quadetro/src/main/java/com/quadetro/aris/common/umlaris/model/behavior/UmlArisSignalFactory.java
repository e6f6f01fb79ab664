/*
 * Treats a UML signal as an ARIS classifier object. It reports IUmlSignal as its class type and
 * collects its features from three associated element kinds. It reports no nested elements and
 * finds its enclosing namespace over connection 418. Features are read over connection 420 in
 * direction 2, the reverse of the direction UmlArisReceptionFactory uses on that connection to
 * find a reception's owner.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSignalBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisClassifierFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.Iterator;

public class UmlArisSignalFactory extends UmlArisClassifierFactory
                                   implements UmlSignalBaseFactory  {

  public UmlArisSignalFactory(UmlRuntimeEnvironmentImpl runtime) {
    super(runtime);
  }

  public UmlElementBase createElementBase() {
    return super.createObjectElementBase(280, false, 792);
  }

  /**
   * Reports IUmlSignal as the metaclass, so code that asks the factory for its type treats created
   * elements as signals rather than the inherited classifier type.
   */
  public UmlMetaclass getClassType() {
    return UmlMetaclass.fromRuntimeInterface(IUmlSignal.class);
  }

  /**
   * Returns operations first, then receptions, then attributes, each loaded as elements associated
   * over connection 420 in direction 2 with the flag false. All three lists are loaded before the
   * join iterator is built, so an empty kind simply adds nothing.
   */
  public Iterator loadFeatures(UmlElementBase signal) {
    UmlArisTypeMapping map = UmlArisTypeMapping.getTypeMapping();

    return Iterators.createJoinIterator(
            new Iterator[]
                {
                 UmlArisStructureHelper.loadAssociatedElements(
                   signal,
                   map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class), null),
                   420,
                   2,
                   false).iterator(),
                 UmlArisStructureHelper.loadAssociatedElements(
                   signal,
                   map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlReception.class), null),
                   420,
                   2,
                   false).iterator(),
                 UmlArisStructureHelper.loadAssociatedElements(signal,
                   map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class), null),
                   420,
                   2,
                   false).iterator()});
  }

  /**
   * Always returns an empty iterator, so a signal never reports elements nested inside it.
   */
  public Iterator loadNestingsToElements(UmlElementBase signal) {
    return Iterators.createEmptyIterator();
  }

  /**
   * Resolves a single relationship over connection 418 in direction 2. It accepts an owner whose
   * ARIS type maps from package, model, subsystem, class, interface, data type, enumeration or
   * association class.
   */
  public UmlElementBase loadNestingToNamespace(UmlElementBase signal) {
    UmlArisTypeMapping map = UmlArisTypeMapping.getTypeMapping();
    return UmlArisStructureHelper.loadSingleRelationship(
      signal, 418,
      2,
      new ArisTypeInfo[] {map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null),
                          map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), null),
                          map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), null),
                          map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null),
                          map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), null),
                          map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), null),
                          map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), null),
                          map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), null)});
  }

}
