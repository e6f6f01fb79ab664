/*
 * Maps the UML association class onto ARIS on top of the association factory, adding the
 * class-like parts: features, the active flag, nested classifiers and state machines. Two static
 * HashSets of integer type codes, filled in the constructor, filter the nested classifiers and the
 * state machines. The load methods pass these sets, or type infos from UmlArisTypeMapping, to
 * UmlArisStructureHelper and return iterators. Where several queries are needed, they join the
 * results. The sets must be filled before loadNestingsToElements or loadStateMachines runs, which
 * construction ensures.
 */
package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.structure.base.UmlAssociationClassBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisAssociationFactory;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class UmlArisAssociationClassFactory extends UmlArisAssociationFactory
        implements UmlAssociationClassBaseFactory
{
    /**
     * Static, so every instance shares it, and each constructor call replaces it with a fresh set
     * of the same codes.
     */
    private static HashSet m_setNestedTypes = null;
    private static HashSet m_setStateMachineTypes = null;

    public UmlArisAssociationClassFactory(UmlRuntimeEnvironmentImpl env)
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

    @Override
    public UmlElementBase createElementBase()
    {
        // 264 is also the code listed under the association-class comment in m_setNestedTypes, so
        // elements created here pass that nested-type filter.
        return super.createObjectElementBase(264, false,
                761);
    }

    @Override
    public Iterator loadFeatures(UmlElementBase elementBase)
    {
        UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
        // Operations, attributes and receptions are each queried with code 420 and argument 2.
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
        // The inherited association features are appended last, so the join yields operations,
        // then attributes, receptions and finally the super features.
        Iterator superfeatures = super.loadFeatures(elementBase);
        return Iterators.createJoinIterator(new Iterator[] { aIt, bIt, cIt, superfeatures });
    }

    public boolean loadIsActive(UmlElementBase elementBase)
    {
        // Code 1646 is the same one storeIsActive writes and UmlArisClassFactory uses for its
        // active flag.
        return UmlArisAttributeHandler.loadBoolAttribute(elementBase, 1646);
    }

    public void storeIsActive(UmlElementBase elementBase, boolean isActive)
    {
        UmlArisAttributeHandler.storeBoolAttribute(elementBase, 1646,
                isActive);
    }

    @Override
    public Iterator loadNestingsToElements(UmlElementBase elementBase)
    {
        UmlArisTypeMapping mapping = UmlArisTypeMapping.getTypeMapping();
        // Nested classifiers are matched by the code set and use cases by their mapped type info,
        // both with code 418 and argument 1. The join returns a1 before a2.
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
        // The one-argument lookup returns a list because one metaclass can map to several ARIS
        // types, and only the first entry is used below.
        ArrayList typeInfoAssoBase = UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class));
        // A count other than one is only logged. The code then goes on with index 0, and an empty
        // list makes get(0) throw IndexOutOfBoundsException.
        if (typeInfoAssoBase.size() != 1)
        {
            ADebug.println("!!!!!!!!!nicht genau ein Typ gefunden assoclass:"
                    + typeInfoAssoBase.size());
        }
        return UmlArisStructureHelper.loadRelationShips(elementBase, 419,
                2, (ArisTypeInfo) typeInfoAssoBase.get(0)).iterator();
    }

    @Override
    public Iterator loadStateMachines(UmlElementBase elementBase)
    {
        // Uses loadObjects rather than loadRelationShips: state machines are read with code 544
        // and argument 2 among objects whose type code is in m_setStateMachineTypes.
        return UmlArisStructureHelper.loadObjects(elementBase,
                544, 2, m_setStateMachineTypes).iterator();
    }

    @Override
    public UmlMetaclass getClassType()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class);
    }
}
