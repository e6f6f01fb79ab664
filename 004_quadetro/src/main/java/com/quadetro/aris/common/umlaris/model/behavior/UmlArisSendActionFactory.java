/*
 * Maps UML send actions onto ARIS action objects with subtype 18, and keeps their signal as a
 * connection numbered for UML operation 31. getSignal and setSignal must use the same operation
 * number, or a stored signal cannot be read back.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSendActionBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

public class UmlArisSendActionFactory extends UmlArisActionFactory
                                   implements UmlSendActionBaseFactory  {

  public UmlArisSendActionFactory(UmlRuntimeEnvironmentImpl runtime) {
    super(runtime);
  }


  /**
   * Resolves one element over the operation-31 connection in direction 2, limited to the ARIS
   * types mapped from IUmlSignal and IUmlException.
   */
  public UmlElementBase getSignal(UmlElementBase sendAction) {
    UmlArisTypeMapping map = UmlArisTypeMapping.getTypeMapping();
    ArisTypeInfo[] allowedTypeInfos = new ArisTypeInfo[2];
    allowedTypeInfos[0] = map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSignal.class), null);
    allowedTypeInfos[1] = map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlException.class), null);
    return UmlArisStructureHelper.loadSingleElement(
      sendAction,
      UmlArisTypeMapping.getCxnTypeNumForUmlOperation(31),
      2,
      allowedTypeInfos);
  }

  /**
   * Deletes the existing operation-31 helper connection before storing the new one, so setting a
   * signal replaces the previous link rather than adding to it.
   */
  public void setSignal(UmlElementBase sendAction, UmlElementBase signal) {
    UmlArisStructureHelper.deleteHelperCxn(
      sendAction, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(31));
    UmlArisStructureHelper.storeRelationShip(
      sendAction, signal, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(31), true);
  }


  public UmlElementBase createElementBase() {
    UmlObjDef objElement = super.createObjectElementBase(
                             284,
                             true,
                             801);
    // Subtype 18 separates send actions from return actions, which are created with the same base
    // arguments and subtype 17.
    objElement.setSubTypeNum(18);
    return objElement;
  }


}
