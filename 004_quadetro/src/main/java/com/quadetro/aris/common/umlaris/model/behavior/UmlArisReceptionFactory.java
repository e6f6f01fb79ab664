/*
 * Maps UML receptions onto ARIS objects. It covers creating the element, the link to a signal, the
 * specification text and the owner lookup. The signal link uses the connection number that
 * UmlArisTypeMapping gives for UML operation 37, and the specification is the string attribute
 * 1682. Each load method must use the same numbers as its store counterpart. The owner is found
 * over connection 420 in direction 1. UmlArisSignalFactory reads connection 420 in direction 2 to
 * list a signal's features.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlClassifierInState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlClassifierRole;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlActor;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.behavior.base.UmlReceptionBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisBehavioralFeatureFactory;

import java.util.ArrayList;

public class UmlArisReceptionFactory extends UmlArisBehavioralFeatureFactory
                                   implements UmlReceptionBaseFactory {

  public UmlArisReceptionFactory(UmlRuntimeEnvironmentImpl runtime) {
    super(runtime);
  }

  public UmlElementBase createElementBase() {
    return super.createObjectElementBase(282, true, 794);
  }

  /**
   * Resolves a single element over the operation-37 connection in direction 2, and accepts only
   * targets whose ARIS type info maps from IUmlSignal or IUmlException. The same connection number
   * is written by storeSignal.
   */
  public UmlElementBase loadSignal(UmlElementBase reception) {
    UmlArisTypeMapping map = UmlArisTypeMapping.getTypeMapping();
    ArisTypeInfo[] allowedTypeInfos = new ArisTypeInfo[2];
    allowedTypeInfos[0] = map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSignal.class), null);
    allowedTypeInfos[1] = map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlException.class), null);

    return UmlArisStructureHelper.loadSingleElement(
      reception,
      UmlArisTypeMapping.getCxnTypeNumForUmlOperation(37),
      2,
      allowedTypeInfos);
  }

  /**
   * The existing helper connection of this type is deleted first. The new relationship uses the
   * same connection number, so storing before deleting could remove the link that was just
   * created.
   */
  public void storeSignal(UmlElementBase reception, UmlElementBase signal) {
    UmlArisStructureHelper.deleteHelperCxn(
      reception, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(37));
    UmlArisStructureHelper.storeRelationShip(
      reception, signal,
      UmlArisTypeMapping.getCxnTypeNumForUmlOperation(37),
      true);
  }


  /**
   * Reads string attribute 1682 with the flag false. storeSpecification writes the same attribute
   * number, so a changed number must change in both.
   */
  public String loadSpecification(UmlElementBase reception) {
    return UmlArisAttributeHandler.loadStringAttribute(
      reception, 1682, false);
  }

  public void storeSpecification(UmlElementBase reception, String specification) {
    UmlArisAttributeHandler.storeStringAttribute(reception, 1682, specification);
  }

  /**
   * Builds the allowed owner types as an array. It starts with every ARIS type info mapped to
   * IUmlActor, taken from the list overload, and is followed by ten single infos for the other
   * classifier kinds. The owner is then resolved as one element over connection 420 in direction
   * 1. For example, if the actor list has 2 entries, the array has 12 slots: indices 0 and 1 hold
   * actor types and 2 through 11 hold class through subsystem.
   */
  public UmlElementBase loadOwner(UmlElementBase reception) {
    UmlArisTypeMapping map = UmlArisTypeMapping.getTypeMapping();

    ArrayList nameSpaceTypeInfos =
      map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActor.class));
    int nsTypeInfosSize = nameSpaceTypeInfos.size();
    // The extra 10 slots match the ten assignments below exactly. Adding an owner type means
    // raising this constant, or Java throws ArrayIndexOutOfBoundsException.
    ArisTypeInfo[] allowedTypeInfos = new ArisTypeInfo[nsTypeInfosSize+10];
    for (int i = 0; i < nsTypeInfosSize; ++i) {
      allowedTypeInfos[i] = (ArisTypeInfo) nameSpaceTypeInfos.get(i);
    }

    allowedTypeInfos[nsTypeInfosSize] = map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null);
    allowedTypeInfos[nsTypeInfosSize+1] = map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), null);
    allowedTypeInfos[nsTypeInfosSize+2] = map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSignal.class), null);
    allowedTypeInfos[nsTypeInfosSize+3] = map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlException.class), null);
    allowedTypeInfos[nsTypeInfosSize+4] = map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), null);
    allowedTypeInfos[nsTypeInfosSize+5] = map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClassifierInState.class), null);
    allowedTypeInfos[nsTypeInfosSize+6] = map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClassifierRole.class), null);
    allowedTypeInfos[nsTypeInfosSize+7] = map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlNode.class), null);
    allowedTypeInfos[nsTypeInfosSize+8] = map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), null);
    allowedTypeInfos[nsTypeInfosSize+9] = map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), null);

    return UmlArisStructureHelper.loadSingleElement(
      reception,
      420,
      1,
      allowedTypeInfos);
  }
}
