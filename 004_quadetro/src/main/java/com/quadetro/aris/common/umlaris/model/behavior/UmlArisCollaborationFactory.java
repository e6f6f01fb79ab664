/*
 * Maps UML collaborations onto stored objects and answers two nesting queries over connection code
 * 418. Elements nested in a collaboration are read with direction argument 1 and filtered by a
 * fixed set of type codes. The collaboration's own owner is read with direction argument 2 from
 * eight allowed namespace and classifier metaclasses. The type-code set is a static field filled
 * in the constructor, so all instances of this factory share it.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCollaborationBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisNamespaceFactory;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Namespace factory for collaborations with its own set of nested element types.
 */
public class UmlArisCollaborationFactory extends UmlArisNamespaceFactory implements UmlCollaborationBaseFactory
{
  /**
   * Boxed type codes used as the filter for loadNestingsToElements. The field is null until the
   * first factory is constructed, and each construction replaces it with a new set of the same
   * five codes.
   */
  private static HashSet m_setNestingTypes = null;

  public UmlArisCollaborationFactory(UmlRuntimeEnvironmentImpl runtimeEnvironment)
  {
    super(runtimeEnvironment);
    // fill type set
    m_setNestingTypes = new HashSet(4);
    // Codes 276 and 284 match the codes the classifier role and create action factories pass when
    // creating their objects, so those elements count as nestable here.
    m_setNestingTypes.add(AIntegerFactory.create(276));
    m_setNestingTypes.add(AIntegerFactory.create(275));
    m_setNestingTypes.add(AIntegerFactory.create(88));
    m_setNestingTypes.add(AIntegerFactory.create(284));
    m_setNestingTypes.add(AIntegerFactory.create(415));
  }

  public UmlElementBase createElementBase()
  {
    return super.createObjectElementBase(286, false, 796);
  }

  public Iterator loadNestingsToElements(UmlElementBase baseobject)
  {
    // Uses direction argument 1 on code 418, the opposite of loadNestingToNamespace, so the two
    // methods read opposite ends of the same nesting connection kind.
    return UmlArisStructureHelper.loadRelationShips(baseobject, 418, 1, m_setNestingTypes).iterator();
  }

  // takes all nestings that are represented by "assigned to" with a package, model, subsystem or classifier target
  public UmlElementBase loadNestingToNamespace(UmlElementBase baseobject)
  {
    UmlArisTypeMapping typemapping = UmlArisTypeMapping.getTypeMapping();
    ArisTypeInfo[] typeInfos = new ArisTypeInfo[]{ typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null),
                                                   typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), null),
                                                   typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), null),
                                                   typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null),
                                                   typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), null),
                                                   typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), null),
                                                   typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), null),
                                                   typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), null)
                                                 };
    // Returns the single relationship found, not the owner element, limited to the eight listed
    // target metaclasses.
    return UmlArisStructureHelper.loadSingleRelationship(baseobject, 418, 2, typeInfos);
  }
}
