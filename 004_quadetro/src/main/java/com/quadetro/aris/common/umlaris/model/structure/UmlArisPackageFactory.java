/*
 * Supplies the ARIS-backed loading for UML packages: it creates the package's native object, and
 * it loads the elements the package imports and nests, the namespace that nests it, and its state
 * machines. The constructor fills two static sets of ARIS object type numbers, which every
 * instance shares. The load methods pass these sets to UmlArisStructureHelper as filters. Imports
 * and nested elements are each read twice, once filtered by the number set and once by the
 * use-case type info, and the two results are combined into one iterator. The load methods are
 * instance methods, so a constructor has always run and filled the sets before any of them is
 * called.
 */
package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.structure.base.UmlPackageBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisNamespaceFactory;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.HashSet;
import java.util.Iterator;

public class UmlArisPackageFactory
        extends UmlArisNamespaceFactory implements UmlPackageBaseFactory {

    /**
     * Constructor.
     *
     * @param rtEnv the runtime environment
     */
    public UmlArisPackageFactory(UmlRuntimeEnvironmentImpl rtEnv) {
        super(rtEnv);
        // Every construction replaces the state-machine set with a new one, unlike m_setTypeNums.
        // Because the field is static, all instances share whichever set was created last, and
        // that set only ever holds 287.
        m_setStateMachineNums = new HashSet(1);
        m_setStateMachineNums.add(AIntegerFactory.create(287)); // Statewart
        // The null check builds the shared type set only once for the class, and later instances
        // reuse it. The set ends with 34 distinct numbers, which fits within the initial capacity
        // of 40.
        if (m_setTypeNums == null) {
            m_setTypeNums = new HashSet(40);
            // Übernahme aus UMLPackage
            m_setTypeNums.add(AIntegerFactory.create(187)); // DerivationConstraint
            m_setTypeNums.add(AIntegerFactory.create(87)); // Image
            m_setTypeNums.add(AIntegerFactory.create(264)); // NodeClassifier
            m_setTypeNums.add(AIntegerFactory.create(275)); // ComponentClassifier
            m_setTypeNums.add(AIntegerFactory.create(90)); // Text
            m_setTypeNums.add(AIntegerFactory.create(24)); // Chart
            m_setTypeNums.add(AIntegerFactory.create(188)); // Issue
            m_setTypeNums.add(AIntegerFactory.create(289)); // StateObject
            m_setTypeNums.add(AIntegerFactory.create(270)); // UseCaseClassifier
            m_setTypeNums.add(AIntegerFactory.create(272)); // Accessor
            m_setTypeNums.add(AIntegerFactory.create(280)); // LifeLine
            m_setTypeNums.add(AIntegerFactory.create(281)); // OccurrenceSpecification
            m_setTypeNums.add(AIntegerFactory.create(78)); // DesignTechnique
            m_setTypeNums.add(AIntegerFactory.create(43)); // DomainPropert
            m_setTypeNums.add(AIntegerFactory.create(45)); // Domain
            m_setTypeNums.add(AIntegerFactory.create(6)); // DataInfo
            m_setTypeNums.add(AIntegerFactory.create(46)); // DecisionLaw
            m_setTypeNums.add(AIntegerFactory.create(128)); // Genericoutput
            m_setTypeNums.add(AIntegerFactory.create(283)); // Drawing
            m_setTypeNums.add(AIntegerFactory.create(276)); // Group
            m_setTypeNums.add(AIntegerFactory.create(88)); // BusinessRule
            m_setTypeNums.add(AIntegerFactory.create(279)); // Contract
            // 287 is also the only member of m_setStateMachineNums, so objects of that type pass
            // both the element filters and the state-machine filter.
            m_setTypeNums.add(AIntegerFactory.create(287)); // Statewart
            // neu
            m_setTypeNums.add(AIntegerFactory.create(286)); // CommunicationPath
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

        }
    }

    /**
     *  @return UmlElementBase  natives OK Objekt
     */
    @Override
    public UmlElementBase createElementBase() {
        // The three arguments go unchanged to the inherited createObjectElementBase.
        // UmlArisProfileFactory overrides this method with its own first and last numbers.
        return super.createObjectElementBase(187, false, 396);  // GrundPackage
    }

    /**
     * Lazy property for imported Elements.
     */
    @Override
    public Iterator loadElementImports(UmlElementBase elem) {
        // Both reads use relationship code 490 with argument 2. The first keeps related objects
        // whose type number is in m_setTypeNums, and the second keeps those matching the use-case
        // type info, which is looked up through the metaclass rather than taken from the number
        // set.
        UmlArisTypeMapping mapping = UmlArisTypeMapping.getTypeMapping();
        Iterator it1 = UmlArisStructureHelper.loadRelationShips(
                elem, 490, 2, m_setTypeNums).iterator();
        Iterator it2 = UmlArisStructureHelper.loadRelationShips(
                elem, 490, 2,
                mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(
                        IUmlUseCase.class), null)).iterator();
        return Iterators.createJoinIterator(new Iterator[]{it1, it2});
    }

    /**
     * Lazy property for elements.
     */
    @Override
    public Iterator loadNestingsToElements(UmlElementBase elem) {
        // Nested elements follow the same two-read pattern as loadElementImports, with
        // relationship code 418 and argument 1. loadNestingToNamespace reads the same code 418
        // with argument 2 to find the single nesting namespace.
        UmlArisTypeMapping mapping = UmlArisTypeMapping.getTypeMapping();
        Iterator it1 = UmlArisStructureHelper.loadRelationShips(
                elem, 418, 1, m_setTypeNums).iterator();
        Iterator it2 = UmlArisStructureHelper.loadRelationShips(
                elem, 418, 1, mapping.getArisTypeInfo(
                        UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), null)).iterator();
        return Iterators.createJoinIterator(new Iterator[]{it1, it2});
    }

    /**
     * Lazy property for namespace
     */
    @Override
    public UmlElementBase loadNestingToNamespace(UmlElementBase elem) {
        UmlArisTypeMapping mapping = UmlArisTypeMapping.getTypeMapping();
        // Package, model and subsystem type infos are all accepted, so the nesting namespace may
        // be any of these three kinds. loadSingleRelationship yields one element, not an iterator.
        ArisTypeInfo[] typeInfos =
                new ArisTypeInfo[]{
                mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(
                IUmlPackage.class), null),
                mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(
                IUmlModel.class), null),
                mapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(
                IUmlSubsystem.class), null)};

        return UmlArisStructureHelper.loadSingleRelationship(
                elem, 418, 2, typeInfos);
    }

    /**
     *  @return Iterator
     */
    @Override
    public Iterator loadStateMachines(UmlElementBase elem) {
        // Only objects whose type number is in m_setStateMachineNums, which holds just 287, are
        // returned. They are read through code 544 with argument 2.
        return UmlArisStructureHelper.loadObjects(elem, 544, 2, m_setStateMachineNums).iterator();
    }

    /**
     * Cache for the consider types in ARIS (Paar).
     */
    private static HashSet m_setTypeNums = null;
    /**
     * Object types of state machines.
     */
    private static HashSet m_setStateMachineNums = null;
}
