/*
 * Maps UML classifier-in-state elements onto stored objects and their connections, and reads and
 * writes each UML property through UmlArisStructureHelper. Features come from three typed lookups
 * over connection code 420. The type and the in-state use connection codes from
 * UmlArisTypeMapping.getCxnTypeNumForUmlOperation, and the owning namespace uses code 418. Each
 * setter deletes the existing connection of its kind before storing the new one, and its getter
 * reads the same kind back, so a getter and its setter must use the same operation number. Nested
 * elements are never reported.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlClassifierInState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlFinalState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.model.behavior.base.UmlClassifierInStateBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisClassifierFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.Iterator;

/**
 * Simple Sub-Class of UmlArisClassifierFactory (go there).
 */
public class UmlArisClassifierInStateFactory extends UmlArisClassifierFactory implements UmlClassifierInStateBaseFactory
{
  public UmlArisClassifierInStateFactory(UmlRuntimeEnvironmentImpl runtimeEnvironment)
  {
    super(runtimeEnvironment);
  }

  /**
   * Creates a new backing object through the inherited createObjectElementBase, using the fixed
   * arguments 283, true and 795 for every classifier-in-state.
   */
  public UmlElementBase createElementBase()
  {
    return createObjectElementBase(283, true, 795);
  }

  /**
   * Always returns an empty iterator, so a classifier-in-state owns no nested elements, whatever
   * connections it has stored.
   */
  public Iterator loadNestingsToElements(UmlElementBase baseobject)
  {
    return Iterators.createEmptyIterator();
  }

  /**
   * The join iterator walks its three sources in array order, so operations come first, then
   * attributes, then receptions. Each source is a separate lookup over connection code 420 with
   * direction argument 2, filtered to one metaclass's type info.
   */
  public Iterator loadFeatures(UmlElementBase baseobject)
  {
    UmlArisTypeMapping typemapping = UmlArisTypeMapping.getTypeMapping();
    return Iterators.createJoinIterator(new Iterator[]{ UmlArisStructureHelper.loadAssociatedElements(baseobject, typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class), null), 420, 2, false).iterator(),
                                                        UmlArisStructureHelper.loadAssociatedElements(baseobject, typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class), null), 420, 2, false).iterator(),
                                                        UmlArisStructureHelper.loadAssociatedElements(baseobject, typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlReception.class), null), 420, 2, false).iterator()
                                                      });
  }

  /**
   * Finds the single element reached over the operation-25 connection kind whose type matches a
   * class or an association class; a target of any other metaclass is not matched.
   */
  public UmlElementBase getType(UmlElementBase baseobject)
  {
    UmlArisTypeMapping typemapping = UmlArisTypeMapping.getTypeMapping();
    ArisTypeInfo[] typeInfos = new ArisTypeInfo[]{ typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null),
                                                   typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), null)
                                                 };
    return UmlArisStructureHelper.loadSingleElement(baseobject, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(25), 2, typeInfos);
  }

  /**
   * Replaces the type link: the existing operation-25 connection is deleted first, then a
   * connection to newType is stored, so getType then reads newType through the same kind.
   */
  public void setType(UmlElementBase baseobject, UmlElementBase newType)
  {
    UmlArisStructureHelper.deleteHelperCxn(baseobject, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(25));
    UmlArisStructureHelper.storeRelationShip(baseobject, newType, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(25), true);
  }

  /**
   * Works like getType, but over the operation-27 connection kind. The target may be a plain
   * state, final state, action state, call state or object flow state.
   */
  public UmlElementBase getInState(UmlElementBase baseobject)
  {
    UmlArisTypeMapping typemapping = UmlArisTypeMapping.getTypeMapping();
    ArisTypeInfo[] typeInfos = new ArisTypeInfo[]{ typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlState.class), null),
                                                   typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlFinalState.class), null),
                                                   typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActionState.class), null),
                                                   typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCallState.class), null),
                                                   typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlObjectFlowState.class), null)
                                                 };
    return UmlArisStructureHelper.loadSingleElement(baseobject, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(27), 2, typeInfos);
  }

  /**
   * Mirrors setType for the in-state link: delete the operation-27 connection, then store one to
   * newState. The operation number must stay equal to the one in getInState, or the stored state
   * cannot be read back.
   */
  public void setInState(UmlElementBase baseobject, UmlElementBase newState)
  {
    UmlArisStructureHelper.deleteHelperCxn(baseobject, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(27));
    UmlArisStructureHelper.storeRelationShip(baseobject, newState, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(27), true);
  }

  // takes all nestings that are represented by "assigned to" with target IUmlPackage or IUmlModel
  public UmlElementBase loadNestingToNamespace(UmlElementBase baseobject)
  {
    UmlArisTypeMapping typemapping = UmlArisTypeMapping.getTypeMapping();
    ArisTypeInfo[] typeInfos = new ArisTypeInfo[]{ typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null),
                                                   typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), null)
                                                 };
    // Returns the single relationship found over code 418 with direction argument 2, not the
    // namespace element itself.
    return UmlArisStructureHelper.loadSingleRelationship(baseobject, 418, 2, typeInfos);
  }

  /**
   * Names IUmlClassifierInState as the metaclass handled by this factory.
   */
  public UmlMetaclass getClassType()
  {
    return UmlMetaclass.fromRuntimeInterface(IUmlClassifierInState.class);
  }
}
