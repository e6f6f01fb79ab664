/*
 * Maps UML interfaces onto stored objects. It creates an interface object with a fixed subtype and
 * loads the interface's features, the elements nested in it and the namespace that owns it. Each
 * load method asks UmlArisTypeMapping for the stored types that match UML metaclasses, passes them
 * with fixed numeric arguments to UmlArisStructureHelper, and joins several result iterators into
 * one where more than one kind of element is wanted. The set of nested type numbers filled in by
 * the constructor is state shared by all instances and read by loadNestingsToElements.
 */
package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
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
import com.quadetro.aris.common.uml.model.structure.base.UmlInterfaceBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisClassifierFactory;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.HashSet;
import java.util.Iterator;

public class UmlArisInterfaceFactory extends UmlArisClassifierFactory
    implements UmlInterfaceBaseFactory
{
    /**
     * Static, so every instance reads the same set. It stays null until the first constructor
     * call, and loadNestingsToElements passes it unchanged to the helper as the group of accepted
     * nested types.
     */
    private static HashSet  m_setNestedTypes    = null;

    public UmlArisInterfaceFactory(UmlRuntimeEnvironmentImpl runtimeEnv)
    {
        super(runtimeEnv);

        // Each construction replaces the shared set with a new one holding the same fifteen
        // values, so building more instances does not change its contents. The initial capacity of
        // 15 matches the number of values added below.
        m_setNestedTypes = new HashSet(15);
        m_setNestedTypes.add(AIntegerFactory.create(90));
        m_setNestedTypes.add(AIntegerFactory.create(87));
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
    }

    public UmlElementBase createElementBase()
    {
        // The object comes back as the concrete UmlObjDef so that its subtype can be set before it
        // is returned.
        UmlObjDef objectType = super.createObjectElementBase(
                90,
                false,
                401);

        // Setting the subtype here means callers only ever receive an interface object that
        // already carries subtype 2.
        objectType.setSubTypeNum(2);

        return objectType;
    }

    // ### Interface UmlInterfaceBaseFactory ####################################################

    // ### load methods #########################################################################
    public Iterator loadFeatures(UmlElementBase ifRuntime)
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();

        // The three helper calls are evaluated while the array is built. All three loads therefore
        // run before the joined iterator is returned, even if the caller reads only the first
        // element. The results come back in a fixed order: operations, then attributes, then
        // receptions.
        return Iterators.createJoinIterator(new Iterator[]
            {
            /*
             * Features are UmlOperations, UmlAttributes or UmlReceptions; each type
             * of Feature is loaded separately.
             */
            UmlArisStructureHelper.loadAssociatedElements(
                ifRuntime,
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class), null),
                420,
                2,
                false).iterator(),
            UmlArisStructureHelper.loadAssociatedElements(
                ifRuntime,
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class), null),
                420,
                2,
                false).iterator(),
            UmlArisStructureHelper.loadAssociatedElements(
                ifRuntime,
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlReception.class), null),
                420,
                2,
                false).iterator()
            });
    }

    public Iterator loadNestingsToElements(UmlElementBase ifRuntime)
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();

        // Nested elements come from two queries with the same numeric arguments. The first accepts
        // any type number in the shared set. The second looks for use cases only, through the type
        // mapped from IUmlUseCase, and its results follow those of the first.
        return Iterators.createJoinIterator(new Iterator[]
            {
            UmlArisStructureHelper.loadRelationShips(
                ifRuntime,
                418,
                1,
                m_setNestedTypes).iterator(),
            UmlArisStructureHelper.loadRelationShips(
                ifRuntime,
                418,
                1,
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), null)).iterator()
            });
    }

    public UmlElementBase loadNestingToNamespace(UmlElementBase ifRuntime)
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();

        // An interface's owner may be any of eight namespace kinds, including a class or another
        // interface. All eight mapped types are offered to the helper, which returns one element.
        return UmlArisStructureHelper.loadSingleRelationship(
            ifRuntime,
            418,
            2,
            new ArisTypeInfo[]
            {
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null),
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), null),
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), null),
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null),
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), null),
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), null),
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), null),
                typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), null)
            });
    }

    /**
     * Tells the inherited classifier code that this factory serves the UML interface metaclass.
     */
    @Override
    public UmlMetaclass getClassType()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlInterface.class);
    }
}
