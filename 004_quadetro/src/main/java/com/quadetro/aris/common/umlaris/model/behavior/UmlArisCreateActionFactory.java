/*
 * Maps UML create actions onto stored action objects, and reads and writes the class each one
 * instantiates through the operation-30 connection kind.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCreateActionBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

/**
 * Inherits the action handling of UmlArisActionFactory and adds only object creation and the
 * instantiation link.
 */
public class UmlArisCreateActionFactory extends UmlArisActionFactory implements UmlCreateActionBaseFactory
{
  public UmlArisCreateActionFactory(UmlRuntimeEnvironmentImpl runtimeEnvironment)
  {
    super(runtimeEnvironment);
  }

  // creates the object definition and sets its sub type number
  public UmlElementBase createElementBase()
  {
    UmlObjDef newobject = super.createObjectElementBase(284, true, 801);
    // Sub-type number 15 is set right after creation, so every new create action carries it; code
    // 284 is also in the collaboration factory's nesting set.
    newobject.setSubTypeNum(15);
    return newobject;
  }

  public UmlElementBase getInstantiation(UmlElementBase createaction)
  {
    UmlArisTypeMapping typemapping = UmlArisTypeMapping.getTypeMapping();
    // Only a target of class type is matched.
    return UmlArisStructureHelper.loadSingleElement(createaction, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(30), 2, typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null));
  }

  public void setInstantiation(UmlElementBase createaction, UmlElementBase classifier)
  {
    // The old operation-30 connection is deleted before the new one is stored, so getInstantiation
    // reads the new classifier.
    UmlArisStructureHelper.deleteHelperCxn(createaction, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(30));
    UmlArisStructureHelper.storeRelationShip(createaction, classifier, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(30), true);
  }
}
