/*
 * Maps UML signal events onto ARIS event objects with subtype 5. Their signal is linked through
 * the connection numbered for UML operation 37, the same number UmlArisReceptionFactory uses for a
 * reception's signal. getSignal and setSignal share that number, and setSignal deletes the old
 * link before writing the new one.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSignalEventBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

public class UmlArisSignalEventFactory extends UmlArisEventFactory
                                       implements UmlSignalEventBaseFactory {

  public UmlArisSignalEventFactory(UmlRuntimeEnvironmentImpl runtime) {
    super(runtime);
  }

  public UmlElementBase createElementBase() {
    UmlObjDef objBase = super.createObjectElementBase(
                       18,
                       true,
                       1);
    // The subtype is set after the inherited creator returns, on the same object that is returned
    // to the caller.
    objBase.setSubTypeNum(5);
    return objBase;
  }

  /**
   * Accepts only a target whose ARIS type info maps from IUmlSignal or IUmlException, found over
   * the operation-37 connection in direction 2.
   */
  public UmlElementBase getSignal(UmlElementBase signalEvent) {
    UmlArisTypeMapping map = UmlArisTypeMapping.getTypeMapping();
    ArisTypeInfo[] allowedTypeInfos = new ArisTypeInfo[2];
    allowedTypeInfos[0] = map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSignal.class), null);
    allowedTypeInfos[1] = map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlException.class), null);
    return UmlArisStructureHelper.loadSingleElement(
      signalEvent,
      UmlArisTypeMapping.getCxnTypeNumForUmlOperation(37),
      2,
      allowedTypeInfos);
  }

  /**
   * Deleting the existing helper connection first means a second call replaces the earlier signal
   * instead of leaving two candidates for getSignal.
   */
  public void setSignal(UmlElementBase signalEvent, UmlElementBase signal) {
    UmlArisStructureHelper.deleteHelperCxn(
      signalEvent, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(37));
    UmlArisStructureHelper.storeRelationShip(
      signalEvent, signal, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(37), true);
  }

}
