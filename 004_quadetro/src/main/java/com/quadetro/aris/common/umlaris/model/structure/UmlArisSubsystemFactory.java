/*
 * Supplies the ARIS-backed loading and storing of UML subsystem properties: the native object,
 * operation and reception features, the isInstantiable flag, imported and nested elements,
 * subsystem-instance relationships, the enclosing namespace, and state machines. As in the package
 * factory, the constructor fills two private static sets of ARIS type numbers that all instances
 * share, and the load methods pass these sets to UmlArisStructureHelper as filters. Imports and
 * nested elements are read once with the number set and once with the use-case type info, and the
 * results are combined into one iterator.
 */
package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSubsystemInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.structure.base.UmlSubsystemBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisClassifierFactory;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class UmlArisSubsystemFactory
extends UmlArisClassifierFactory implements UmlSubsystemBaseFactory{

    public UmlArisSubsystemFactory(UmlRuntimeEnvironmentImpl rtEnv) {
        super(rtEnv);

        // Every construction replaces this static set with a new one, so all instances share the
        // most recently created set. It only ever holds 287, which is also in m_setTypeNums.
        m_setStateMachNums = new HashSet(1);
        m_setStateMachNums.add(AIntegerFactory.create(287)); // Statewart
        // The null check builds the set only once for the class, and it ends with 29 numbers.
        // Compared with the package factory's 34, it lacks 24, 188, 289, 283 and 276, so objects
        // of those types count as neither imports nor nested elements of a subsystem.
        if (m_setTypeNums == null) {
            m_setTypeNums = new HashSet(30);
            // Übernahme aus UMLPackage
            m_setTypeNums.add(AIntegerFactory.create(187)); // DerivationConstraint
            m_setTypeNums.add(AIntegerFactory.create(270)); // UseCaseClassifier
            m_setTypeNums.add(AIntegerFactory.create(272)); // Accessor
            m_setTypeNums.add(AIntegerFactory.create(90)); // Text
            m_setTypeNums.add(AIntegerFactory.create(78)); // DesignTechnique
            m_setTypeNums.add(AIntegerFactory.create(43)); // DomainPropert
            m_setTypeNums.add(AIntegerFactory.create(45)); // Domain
            m_setTypeNums.add(AIntegerFactory.create(6)); // DataInfo
            m_setTypeNums.add(AIntegerFactory.create(46)); // DecisionLaw
            m_setTypeNums.add(AIntegerFactory.create(128)); // Genericoutput
            m_setTypeNums.add(AIntegerFactory.create(280)); // LifeLine
            m_setTypeNums.add(AIntegerFactory.create(281)); // OccurrenceSpecification
            m_setTypeNums.add(AIntegerFactory.create(87)); // Image
            m_setTypeNums.add(AIntegerFactory.create(264)); // NodeClassifier
            m_setTypeNums.add(AIntegerFactory.create(275)); // ComponentClassifier

            m_setTypeNums.add(AIntegerFactory.create(88)); // BusinessRule
            m_setTypeNums.add(AIntegerFactory.create(286)); // CommunicationPath
            m_setTypeNums.add(AIntegerFactory.create(279)); // Contract
            m_setTypeNums.add(AIntegerFactory.create(287)); // Statewart
            // neu
            m_setTypeNums.add(AIntegerFactory.create(300)); // Constraint
            m_setTypeNums.add(AIntegerFactory.create(297)); // Stereotype
            m_setTypeNums.add(AIntegerFactory.create(292)); // TimeEventClassifier
            m_setTypeNums.add(AIntegerFactory.create(415)); // Requirement
            m_setTypeNums.add(AIntegerFactory.create(425)); // Business Partner
            m_setTypeNums.add(AIntegerFactory.create(511)); // OBACommonTableMap
            m_setTypeNums.add(AIntegerFactory.create(458)); //Controller
            m_setTypeNums.add(AIntegerFactory.create(360)); // NodeClassifier
            m_setTypeNums.add(AIntegerFactory.create(536)); //ComponentObject
            m_setTypeNums.add(AIntegerFactory.create(528)); //PortObject

            //!!!! fehlen noch zu prüfen Interface etc

        }
    }

    /** Erzeugt ein natives OK Objekt (ElementBase)
     *  @return UmlElementBase  natives OK Objekt
     */
    @Override
    public UmlElementBase createElementBase() {
        // The arguments go unchanged to the inherited createObjectElementBase. The first number,
        // 270, is also one of the numbers in m_setTypeNums.
        return super.createObjectElementBase(270, false, 781);  // GrundDialog
    }

    /**
     * Lazy property for features.
     */
    @Override
    public Iterator loadFeatures(UmlElementBase elem) {

        // Features come from two associated-element reads with identical arguments 420, 2 and
        // false. They differ only in the type info, which is operation for the first read and
        // reception for the second, and the two results are combined into one iterator.
        UmlArisTypeMapping mapping = UmlArisTypeMapping.getTypeMapping();
        Iterator it1 = UmlArisStructureHelper.loadAssociatedElements(elem,
                mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class), null),
                420, 2, false).iterator();
        Iterator it2 = UmlArisStructureHelper.loadAssociatedElements(elem,
                mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlReception.class), null),
                420, 2, false).iterator();
        return Iterators.createJoinIterator(new Iterator[]{it1, it2});
    }

    /**
     * Lazy property for isInstantiable.
     */
    @Override
    public boolean loadIsInstantiable(UmlElementBase elem) {
        // loadIsInstantiable reads attribute number 1674, and storeIsInstantiable writes the same
        // number. Both must name the same attribute, or a stored value would not be read back by
        // this factory.
        return UmlArisAttributeHandler.loadBoolAttribute(elem, 1674);
    }

    /**
     * Writes the value of 'isInstantiable' into the repository
     * and updates the model element
     */
    @Override
    public void storeIsInstantiable(UmlElementBase elem, boolean value) {
        UmlArisAttributeHandler.storeBoolAttribute(elem, 1674, value);
    }

    /**
     * Lazy property for imported Elements.
     */
    @Override
    public Iterator loadElementImports(UmlElementBase elem) {
        // Imports follow the same pattern as the package factory, with code 490 and argument 2,
        // but the type set is the subsystem's own 29-number set.
        UmlArisTypeMapping mapping = UmlArisTypeMapping.getTypeMapping();
        Iterator it1 = UmlArisStructureHelper.loadRelationShips(
                elem, 490, 2, m_setTypeNums).iterator();
        Iterator it2 = UmlArisStructureHelper.loadRelationShips(
                elem, 490, 2, mapping.getArisTypeInfo(
                        UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), null)).iterator();
        return Iterators.createJoinIterator(new Iterator[]{it1, it2});
    }

    /**
     * Lazy property for elements.
     */
    @Override
    public Iterator loadNestingsToElements(UmlElementBase elem) {
        UmlArisTypeMapping mapping = UmlArisTypeMapping.getTypeMapping();
        // Code 418 with argument 1 yields nested elements. loadNestingToNamespace uses code 418
        // with argument 2 to find the single enclosing namespace.
        Iterator it1 = UmlArisStructureHelper.loadRelationShips(elem, 418, 1, m_setTypeNums).iterator();
        Iterator it2 = UmlArisStructureHelper.loadRelationShips(elem, 418, 1, mapping.getArisTypeInfo(
                UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), null)).iterator();
        return Iterators.createJoinIterator(new Iterator[]{it1, it2});
    }

    /**
     * Lazy property for classifier relationships.
     */
    @Override
    public Iterator loadClassifierRelationships(UmlElementBase elem) {
        // The one-argument getArisTypeInfo returns a list of every type info mapped to the
        // subsystem-instance metaclass. If the list does not hold exactly one entry, the method
        // only prints a debug line and carries on. With several entries only the first is used,
        // and with an empty list get(0) throws IndexOutOfBoundsException.
        ArrayList lTypeInfo = UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(
                UmlMetaclass.fromRuntimeInterface(IUmlSubsystemInstance.class));

        if (lTypeInfo.size() != 1) {
            ADebug.println("!!!!!!!!!nicht genau ein Typ gefunden subsystem:" + lTypeInfo.size());
        }
        // Relationships are read through code 419 with argument 2 and filtered by that single type
        // info.
        return UmlArisStructureHelper.loadRelationShips(
                elem, 419, 2, (ArisTypeInfo) lTypeInfo.get(0)).iterator(); // Definitor
    }

    /**
     * Lazy property for namespace
     */
    @Override
    public UmlElementBase loadNestingToNamespace(UmlElementBase elem) {
        UmlArisTypeMapping mapping = UmlArisTypeMapping.getTypeMapping();
        // Subsystem is one of the three accepted types, the same metaclass that getClassType
        // returns, so a subsystem may be nested inside another subsystem as well as in a package
        // or model.
        ArisTypeInfo[] typeInfos =
                new ArisTypeInfo[]{
                    mapping.getArisTypeInfo(
                    UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null), // Package
                    mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(
                    IUmlModel.class), null), // Model
                    mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(
                    IUmlSubsystem.class), null)};    // Subsystem

        return UmlArisStructureHelper.loadSingleRelationship(
                elem, 418, 2, typeInfos);
    }

    /**
     *  @return Iterator
     */
    @Override
    public Iterator loadStateMachines(UmlElementBase elem) {
        // The state-machine filter holds only 287, and objects are read through code 544 with
        // argument 2, the same as in the package factory.
        return UmlArisStructureHelper.loadObjects(elem, 544, 2, m_setStateMachNums).iterator();
    }

    /**
     * @return UmlMetaclass
     */
    @Override
    public UmlMetaclass getClassType() {
        // Callers get the subsystem metaclass from this method, which identifies what this factory
        // builds.
        return UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class);
    }
    /**
     * Cache for the consider types in ARIS (Paar).
     */
    private static HashSet m_setTypeNums = null;
    /**
     * Object types of state machines.
     */
    private static HashSet m_setStateMachNums = null;
}
