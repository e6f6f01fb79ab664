/*
 * Creates return actions as ARIS action objects. They use the same createObjectElementBase
 * arguments as UmlArisSendActionFactory, and only the subtype number set afterwards tells the two
 * kinds apart.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlReturnActionBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;

public class UmlArisReturnActionFactory extends UmlArisActionFactory
                                     implements UmlReturnActionBaseFactory {

  public UmlElementBase createElementBase()  {
    UmlObjDef returnActionObj = super.createObjectElementBase(
        284,
        true,
        801);
    // Subtype 17 marks a return action; send actions use 18 on otherwise identical objects.
    returnActionObj.setSubTypeNum(17);
    return returnActionObj;
  }

  public UmlArisReturnActionFactory(UmlRuntimeEnvironmentImpl runtime) {
    super(runtime);
  }

}
