/*
 * Maps the UML class onto ARIS object definitions. createElementBase makes an object and sets its
 * subtype, and the load methods gather features, nested classifiers, the namespace, classifier
 * relationships and state machines through UmlArisStructureHelper. Like the association class
 * factory, it keeps two static HashSets of type codes that the constructor fills and that
 * loadNestingsToElements and loadStateMachines read. Type filters come from the shared
 * UmlArisTypeMapping. Queries that span several types run one by one and are combined with
 * Iterators.createJoinIterator.
 */
package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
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
import com.quadetro.aris.common.uml.model.structure.base.UmlClassBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisClassifierFactory;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class UmlArisClassFactory extends UmlArisClassifierFactory implements
        UmlClassBaseFactory
{
    /**
     * Static and shared by every instance, but separate from the set of the same name in
     * UmlArisAssociationClassFactory. Each constructor call replaces it with a new set of the same
     * fifteen codes.
     */
    private static HashSet m_setNestedTypes = null;

    /**
     * Static like m_setNestedTypes, and rebuilt on every construction with the two state-machine
     * codes.
     */
    private static HashSet m_setStateMachineTypes = null;

    public UmlArisClassFactory(UmlRuntimeEnvironmentImpl env)
    {
        super(env);
        // The capacity of 15 matches the fifteen codes added below.
        m_setNestedTypes = new HashSet(15);
        // Unterklassifizierer, die als Objekte im ARIS gelten
        // Klassen
        m_setNestedTypes.add(AIntegerFactory.create(90));
        m_setNestedTypes.add(AIntegerFactory.create(87));
        // Assoziationsklasse
        m_setNestedTypes.add(AIntegerFactory.create(264));
        m_setNestedTypes.add(AIntegerFactory.create(275));
        m_setNestedTypes.add(AIntegerFactory.create(88));
        m_setNestedTypes.add(AIntegerFactory.create(286));
        m_setNestedTypes.add(AIntegerFactory.create(280));
        m_setNestedTypes.add(AIntegerFactory.create(281));
        m_setNestedTypes.add(AIntegerFactory.create(415));
        m_setNestedTypes.add(AIntegerFactory.create(425));
        m_setNestedTypes.add(AIntegerFactory.create(511));

        m_setNestedTypes.add(AIntegerFactory.create(458));

        m_setNestedTypes.add(AIntegerFactory.create(360));

        m_setNestedTypes.add(AIntegerFactory.create(536));

        m_setNestedTypes.add(AIntegerFactory.create(528));

        // The capacity of 2 matches the two state-machine codes.
        m_setStateMachineTypes = new HashSet(2);

        m_setStateMachineTypes.add(AIntegerFactory.create(279));
        m_setStateMachineTypes.add(AIntegerFactory.create(287));
    }

    public UmlElementBase createElementBase()
    {
        // createObjectElementBase returns a UmlObjDef here, which gives access to setSubTypeNum.
        // Code 90 is also the first entry of m_setNestedTypes, so new classes pass the nested-type
        // filter.
        UmlObjDef klasse = super.createObjectElementBase(90, false,
                152);
        // The subtype is set to 1 before the element is returned, so callers get the object only
        // after this step.
        klasse.setSubTypeNum(1);
        return klasse;
    }

    public Iterator loadFeatures(UmlElementBase elementBase)
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
        // Operations, attributes and receptions are queried with code 420 and argument 2. Unlike
        // the association class, no inherited features are appended.
        Iterator aIt = UmlArisStructureHelper.loadAssociatedElements(
                elementBase,
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class),
                        null), 420, 2, false).iterator();
        Iterator bIt = UmlArisStructureHelper.loadAssociatedElements(
                elementBase,
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class),
                        null), 420, 2, false).iterator();
        Iterator cIt = UmlArisStructureHelper.loadAssociatedElements(
                elementBase,
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlReception.class),
                        null), 420, 2, false).iterator();
        return Iterators.createJoinIterator(new Iterator[] { aIt, bIt, cIt });
    }

    public boolean loadIsActive(UmlElementBase elementBase)
    {
        // Code 1646 is shared with storeIsActive and with the association class factory's active
        // flag.
        return UmlArisAttributeHandler.loadBoolAttribute(elementBase, 1646);
    }

    public void storeIsActive(UmlElementBase elementBase, boolean isActive)
    {
        UmlArisAttributeHandler.storeBoolAttribute(elementBase, 1646,
                isActive);
    }

    public Iterator loadNestingsToElements(UmlElementBase elementBase)
    {
        UmlArisTypeMapping mapping = UmlArisTypeMapping.getTypeMapping();
        // Nested classifiers are matched by the code set and use cases by their mapped type info,
        // both with code 418 and argument 1. The results are joined with a1 first.
        Iterator a1 = UmlArisStructureHelper.loadRelationShips(elementBase,
                418, 1, m_setNestedTypes).iterator();
        Iterator a2 = UmlArisStructureHelper.loadRelationShips(
                elementBase,
                418,
                1,
                mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class),
                        null)).iterator();
        return Iterators.createJoinIterator(new Iterator[] { a1, a2 });
    }

    @Override
    public Iterator loadClassifierRelationships(UmlElementBase elementBase)
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
        // Each lookup should yield exactly one type. Other sizes are only logged, with the class1
        // and class2 tags telling the two checks apart. Index 0 is used either way, so an empty
        // list makes get(0) throw IndexOutOfBoundsException.
        ArrayList typeInfoAssoBase1 = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlObject.class));
        if (typeInfoAssoBase1.size() != 1)
        {
            ADebug.println("!!!!!!!!!nicht genau ein Typ gefunden class1:"
                    + typeInfoAssoBase1.size());
        }
        ArisTypeInfo ti1 = (ArisTypeInfo) typeInfoAssoBase1.get(0);
        ArrayList typeInfoAssoBase2 = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class));
        if (typeInfoAssoBase2.size() != 1)
        {
            ADebug.println("!!!!!!!!!nicht genau ein Typ gefunden class2:"
                    + typeInfoAssoBase2.size());
        }
        ArisTypeInfo ti2 = (ArisTypeInfo) typeInfoAssoBase2.get(0);
        // Relationships with code 419 and argument 2 are collected once per type and joined,
        // objects before link objects. The association class factory queries only the link-object
        // type.
        return Iterators.createJoinIterator(new Iterator[] {
                UmlArisStructureHelper
                        .loadRelationShips(elementBase, 419,
                                2, ti1).iterator(),
                UmlArisStructureHelper
                        .loadRelationShips(elementBase, 419,
                                2, ti2).iterator() });
    }

    public UmlElementBase loadNestingToNamespace(UmlElementBase elementBase)
    {
        UmlArisTypeMapping mapping = UmlArisTypeMapping.getTypeMapping();
        // Eight owner kinds are accepted: package, model, subsystem, class, interface, data type,
        // enumeration and association class. The artifact factory allows only the first two. The
        // relationship code is 418 with argument 2, where loadNestingsToElements uses 1.
        return UmlArisStructureHelper.loadSingleRelationship(elementBase, 418,
                2,
                new ArisTypeInfo[] {
                        mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null),
                        mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), null),
                        mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), null),
                        mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null),
                        mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), null),
                        mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), null),
                        mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), null),
                        mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), null)
                                });
    }

    @Override
    public Iterator loadStateMachines(UmlElementBase elementBase)
    {
        // State machines are read as objects with code 544 and argument 2, filtered by the two
        // codes in m_setStateMachineTypes.
        return UmlArisStructureHelper.loadObjects(elementBase,
                544, 2, m_setStateMachineTypes).iterator();
    }

    @Override
    public UmlMetaclass getClassType()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlClass.class);
    }
}
