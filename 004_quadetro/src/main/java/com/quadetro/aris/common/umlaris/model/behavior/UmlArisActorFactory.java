/*
 * Creates and reads UML actor elements backed by UmlObjDef item handles. createElementBase picks
 * an item type number, from the type mapping when a stereotype kind is set and 78 otherwise, and
 * then attaches the stereotype to the new handle. Features come from three separate lookups over
 * connection type 0x1a4, for operations, receptions and attributes, whose iterators are joined
 * into one. The owning namespace is searched among package, model and subsystem types. Both
 * generalization directions use connection type 0x19f, filtered by a static set of item types that
 * the constructor fills.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlActor;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.behavior.base.UmlActorBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisClassifierFactory;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Factory class to handle UML Actors
 */
public class UmlArisActorFactory
    extends UmlArisClassifierFactory
    implements UmlActorBaseFactory {
    /**
     * Shared by every instance. Each constructor call replaces it with a new set holding the same
     * six values, and both generalization lookups pass it as the filter for the linked elements.
     */
    private static HashSet setSpecialisationTypes = null;

    public UmlArisActorFactory(UmlRuntimeEnvironmentImpl umlRuntimeEnvironment) {
        super(umlRuntimeEnvironment);
        // item types accepted at the ends of generalization connections
        setSpecialisationTypes = new HashSet(6);
        setSpecialisationTypes.add(AIntegerFactory.create(78));
        setSpecialisationTypes.add(AIntegerFactory.create(43));
        setSpecialisationTypes.add(AIntegerFactory.create(45));
        setSpecialisationTypes.add(AIntegerFactory.create(6));
        setSpecialisationTypes.add(AIntegerFactory.create(46));
        setSpecialisationTypes.add(AIntegerFactory.create(128));
    }

    public UmlElementBase createElementBase() {
        // Used only when getStereotypeKind() returns null; otherwise the mapping lookup for the
        // actor metaclass and that stereotype kind supplies the item type number.
        int iType = 78; // default

        if (getStereotypeKind() != null) {
            UmlArisTypeMapping typemapping = UmlArisTypeMapping.getTypeMapping();
            ArisTypeInfo aristypeinfo = typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActor.class), getStereotypeKind());
            iType = aristypeinfo.getItemTypeNum();
        }
        // The stereotype can only be added after this call, because addPredefinedStereotype takes
        // the handle created here.
        UmlObjDef itemhandle = super.createObjectElementBase(iType, false, 0xAC);
        if (getStereotypeKind() != null)
            addPredefinedStereotype(itemhandle, getStereotypeKind());
        return itemhandle;
    }

    /**
     * Each feature kind is resolved to its own type info and loaded with identical connection
     * arguments. The three iterators are joined in the order operations, receptions, attributes.
     */
    public Iterator loadFeatures(UmlElementBase umlclassifierbase) {
        UmlArisTypeMapping typemapping = UmlArisTypeMapping.getTypeMapping();
        ArisTypeInfo aristypeinfo = typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class), null);
        Iterator operations = UmlArisStructureHelper.loadAssociatedElements(umlclassifierbase, aristypeinfo, 0x1a4, 2, false).iterator();
        aristypeinfo = typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlReception.class), null);
        Iterator receptions = UmlArisStructureHelper.loadAssociatedElements(umlclassifierbase, aristypeinfo, 0x1a4, 2, false).iterator();
        aristypeinfo = typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class), null);
        Iterator attributes = UmlArisStructureHelper.loadAssociatedElements(umlclassifierbase, aristypeinfo, 0x1a4, 2, false).iterator();
        Iterator featureIterators[] = {
                                  operations, receptions, attributes
                              };
        return Iterators.createJoinIterator(featureIterators);
    }

    /**
     * Actors hold no nested elements here, so this always returns an empty iterator.
     */
    public Iterator loadNestingsToElements(UmlElementBase umlnamespacebase) {
        return Iterators.createEmptyIterator();
    }

    /**
     * The namespace may be a package, model or subsystem. All three type infos go into one
     * single-relationship lookup over connection type 0x1a2, so whichever of them is linked is
     * returned.
     */
    public UmlElementBase loadNestingToNamespace(UmlElementBase umlelementbase) {
        UmlArisTypeMapping umlaristypemapping = UmlArisTypeMapping.getTypeMapping();
        ArisTypeInfo packageTypeInfo = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null);
        ArisTypeInfo modelTypeInfo = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), null);
        ArisTypeInfo subsystemTypeInfo = umlaristypemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), null);
        ArisTypeInfo namespaceTypeInfos[] = {
                                           packageTypeInfo, modelTypeInfo, subsystemTypeInfo
                                       };
        return UmlArisStructureHelper.loadSingleRelationship(umlelementbase, 0x1a2, 2, namespaceTypeInfos);
    }

    /**
     * Same connection type and filter set as loadGeneralizations; only the direction argument
     * differs, 2 here and 1 there.
     */
    @Override
    public Iterator loadSpecializations(UmlElementBase parent) {
        return UmlArisStructureHelper.loadRelationShips(parent, 0x19f, 2, setSpecialisationTypes).iterator();
    }

    @Override
    public Iterator loadGeneralizations(UmlElementBase child) {
        return UmlArisStructureHelper.loadRelationShips(child, 0x19f, 1, setSpecialisationTypes).iterator();
    }

    @Override
    public UmlMetaclass getClassType() {
        return UmlMetaclass.fromRuntimeInterface(IUmlActor.class);
    }
}
