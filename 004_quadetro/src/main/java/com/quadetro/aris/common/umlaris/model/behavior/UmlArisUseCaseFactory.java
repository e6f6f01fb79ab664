/*
 * Stores UML use cases as objects of type 22 with subtype 23. Each text property (trigger, result,
 * rules and so on) is a string attribute with a fixed number, and its load and store pair must use
 * the same number. Extension points and state machines are loaded as objects over connection types
 * 512 and 544, filtered by two static sets of type numbers. Extend and include links are
 * relationships of types 489 and 488. Direction 2 reads them from one end and direction 1 from the
 * other. Nesting in both directions uses connection type 418. Features are joined from three
 * separate lookups over connection type 420.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCaseInstance;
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
import com.quadetro.aris.common.uml.model.behavior.base.UmlUseCaseBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisClassifierFactory;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class UmlArisUseCaseFactory extends UmlArisClassifierFactory implements UmlUseCaseBaseFactory {
    /**
     * Holds the accepted object types for extension points, which is only 265. The field is static
     * but is rebuilt by every constructor call, so all instances share the set built by the latest
     * constructor call.
     */
    private static HashSet m_setExtPointTypes = null;
    /**
     * Holds the accepted object types for state machines, 279 and 287. It is shared and rebuilt in
     * the same way as the extension point set.
     */
    private static HashSet m_setStateMachineTypes = null;

    public UmlArisUseCaseFactory(UmlRuntimeEnvironmentImpl runtime) {
        super(runtime);
        // The initial capacities match the entry counts: one type for extension points and two for
        // state machines.
        m_setExtPointTypes = new HashSet(1);
        m_setExtPointTypes.add(AIntegerFactory.create(265));
        m_setStateMachineTypes = new HashSet(2);
        m_setStateMachineTypes.add(AIntegerFactory.create(279));
        m_setStateMachineTypes.add(AIntegerFactory.create(287));
    }

    @Override
    public UmlElementBase createElementBase() {
        // Builds an object of type 22 with flag false and value 398. Subtype 23 is set afterwards,
        // because the helper takes only the main type.
        UmlObjDef element = super.createObjectElementBase(22, false, 398);
        element.setSubTypeNum(23);
        return element;
    }

    @Override
    public String loadTrigger(UmlElementBase umlElementUseCase) {
        // Every loader here passes true as the third argument, and every store writes with the
        // same attribute number its loader reads. For example, loadTrigger and storeTrigger both
        // use 1607.
        return UmlArisAttributeHandler.loadStringAttribute(umlElementUseCase, 1607, true);
    }

    @Override
    public void storeTrigger(UmlElementBase umlElementUseCase, String trigger) {
        UmlArisAttributeHandler.storeStringAttribute(umlElementUseCase, 1607, trigger);
    }

    @Override
    public String loadResult(UmlElementBase umlElementUseCase) {
        return UmlArisAttributeHandler.loadStringAttribute(umlElementUseCase, 1604, true);
    }

    @Override
    public void storeResult(UmlElementBase umlElementUseCase, String result) {
        UmlArisAttributeHandler.storeStringAttribute(umlElementUseCase, 1604, result);
    }

    @Override
    public String loadInvariances(UmlElementBase umlElementUseCase) {
        return UmlArisAttributeHandler.loadStringAttribute(umlElementUseCase, 1601, true);
    }

    @Override
    public void storeInvariances(UmlElementBase umlElementUseCase, String invariances) {
        UmlArisAttributeHandler.storeStringAttribute(umlElementUseCase, 1601, invariances);
    }

    @Override
    public String loadNonFunctionalRequirements(UmlElementBase umlElementUseCase) {
        return UmlArisAttributeHandler.loadStringAttribute(umlElementUseCase, 1602, true);
    }

    @Override
    public void storeNonFunctionalRequirements(UmlElementBase umlElementUseCase, String nonFunctionalRequirements) {
        UmlArisAttributeHandler.storeStringAttribute(umlElementUseCase, 1602, nonFunctionalRequirements);
    }

    @Override
    public String loadProcessDescription(UmlElementBase umlElementUseCase) {
        return UmlArisAttributeHandler.loadStringAttribute(umlElementUseCase, 1603, true);
    }

    @Override
    public void storeProcessDescription(UmlElementBase umlElementUseCase, String processDescription) {
        UmlArisAttributeHandler.storeStringAttribute(umlElementUseCase, 1603, processDescription);
    }

    @Override
    public String loadExceptions(UmlElementBase umlElementUseCase) {
        // Exceptions use attribute 1526, while the other text properties use numbers from 1598 to
        // 1609. If the number changes, change it in both the load and store methods.
        return UmlArisAttributeHandler.loadStringAttribute(umlElementUseCase, 1526, true);
    }

    @Override
    public void storeExceptions(UmlElementBase umlElementUseCase, String exceptions) {
        UmlArisAttributeHandler.storeStringAttribute(umlElementUseCase, 1526, exceptions);
    }

    @Override
    public String loadVariations(UmlElementBase umlElementUseCase) {
        return UmlArisAttributeHandler.loadStringAttribute(umlElementUseCase, 1609, true);
    }

    @Override
    public void storeVariations(UmlElementBase umlElementUseCase, String variations) {
        UmlArisAttributeHandler.storeStringAttribute(umlElementUseCase, 1609, variations);
    }

    @Override
    public String loadRules(UmlElementBase umlElementUseCase) {
        return UmlArisAttributeHandler.loadStringAttribute(umlElementUseCase, 1605, true);
    }

    @Override
    public void storeRules(UmlElementBase umlElementUseCase, String rules) {
        UmlArisAttributeHandler.storeStringAttribute(umlElementUseCase, 1605, rules);
    }

    @Override
    public String loadServices(UmlElementBase umlElementUseCase) {
        return UmlArisAttributeHandler.loadStringAttribute(umlElementUseCase, 1606, true);
    }

    @Override
    public void storeServices(UmlElementBase umlElementUseCase, String services) {
        UmlArisAttributeHandler.storeStringAttribute(umlElementUseCase, 1606, services);
    }

    @Override
    public String loadMiscellaneousRequirements(UmlElementBase umlElementUseCase) {
        return UmlArisAttributeHandler.loadStringAttribute(umlElementUseCase, 1608, true);
    }

    @Override
    public void storeMiscellaneousRequirements(UmlElementBase umlElementUseCase, String miscellaneousRequirements) {
        UmlArisAttributeHandler.storeStringAttribute(umlElementUseCase, 1608, miscellaneousRequirements);
    }

    @Override
    public String loadContactPersons(UmlElementBase umlElementUseCase) {
        return UmlArisAttributeHandler.loadStringAttribute(umlElementUseCase, 1600, true);
    }

    @Override
    public void storeContactPersons(UmlElementBase umlElementUseCase, String contactPersons) {
        UmlArisAttributeHandler.storeStringAttribute(umlElementUseCase, 1600, contactPersons);
    }

    @Override
    public String loadChangeHistory(UmlElementBase umlElementUseCase) {
        return UmlArisAttributeHandler.loadStringAttribute(umlElementUseCase, 1599, true);
    }

    @Override
    public void storeChangeHistory(UmlElementBase umlElementUseCase, String changeHistory) {
        UmlArisAttributeHandler.storeStringAttribute(umlElementUseCase, 1599, changeHistory);
    }

    @Override
    public String loadAnnotations(UmlElementBase umlElementUseCase) {
        return UmlArisAttributeHandler.loadStringAttribute(umlElementUseCase, 1598, true);
    }

    @Override
    public void storeAnnotations(UmlElementBase umlElementUseCase, String annotations) {
        UmlArisAttributeHandler.storeStringAttribute(umlElementUseCase, 1598, annotations);
    }

    @Override
    public Iterator loadExtensionPoints(UmlElementBase umlElementUseCase) {
        // Follows connection type 512 in direction 2 and keeps only objects whose type is in
        // m_setExtPointTypes, which is type 265.
        ArrayList result = UmlArisStructureHelper.loadObjects(umlElementUseCase, 512, 2, m_setExtPointTypes);
        return result.iterator();
    }

    @Override
    public void addExtensionPoint(UmlElementBase umlElementUseCase, UmlElementBase umlElementExtensionPoint) {
        // Nothing is deleted first, so repeated calls add more extension points instead of
        // replacing one.
        UmlArisStructureHelper.storeRelationShip(umlElementUseCase, umlElementExtensionPoint, 512, true);
    }

    @Override
    public void removeExtensionPoint(UmlElementBase oldUmlElementUseCase, UmlElementBase umlElementExtensionPoint) {
        // Reads every connection of type 512 from the extension point's side, in direction 1, with
        // no type filter. It then looks for the first connection whose source is the given use
        // case.
        ArrayList result = UmlArisStructureHelper.loadRelationShips(umlElementExtensionPoint, 512, 1, (HashSet) null);
        for (int i = 0; i < result.size(); i++) {
            UmlCxnDefBase cnxdef = (UmlCxnDefBase) result.get(i);
            if (cnxdef.getConnectableSource().equals(oldUmlElementUseCase)) {
                // Only the first matching connection has its reorg flags removed, and the method
                // then returns. If nothing matches, nothing changes.
                cnxdef.removeReorgFlags();
                return;
            }
        }
    }

    @Override
    public Iterator loadExtendRelationships(UmlElementBase vase) {
        // Extend links of type 489 are read in direction 2 and filtered by the IUmlUseCase
        // mapping. loadIsExtendedRelationships reads the same links from the other end.
        ArrayList result = UmlArisStructureHelper.loadRelationShips(vase, 489, 2, UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), null));
        return result.iterator();
    }

    @Override
    public Iterator loadIsExtendedRelationships(UmlElementBase extendedCase) {
        // Same query as loadExtendRelationships with direction 1, so it returns the extend links
        // seen from the opposite end.
        ArrayList result = UmlArisStructureHelper.loadRelationShips(extendedCase, 489, 1, UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), null));
        return result.iterator();
    }

    @Override
    public Iterator loadIncludeRelationships(UmlElementBase baseCase) {
        // Include links use type 488. Direction 2 here and direction 1 in
        // loadIsIncludedRelationships split the two ends, in the same way as the extend pair.
        ArrayList result = UmlArisStructureHelper.loadRelationShips(baseCase, 488, 2, UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), null));
        return result.iterator();
    }

    @Override
    public Iterator loadIsIncludedRelationships(UmlElementBase additionCase) {
        ArrayList result = UmlArisStructureHelper.loadRelationShips(additionCase, 488, 1, UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), null));
        return result.iterator();
    }

    @Override
    public Iterator loadFeatures(UmlElementBase vase) {
        UmlArisTypeMapping myUmlTypeMapping = UmlArisTypeMapping.getTypeMapping();
        // Features are operations, then receptions, then attributes. Each group is found over
        // connection type 420 in direction 2 with flag false, and the iterators are joined in that
        // order.
        return Iterators.createJoinIterator(new Iterator[]{UmlArisStructureHelper.loadAssociatedElements(vase, myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class), null), 420, 2, false).iterator(), UmlArisStructureHelper.loadAssociatedElements(vase, myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlReception.class), null), 420, 2, false).iterator(), UmlArisStructureHelper.loadAssociatedElements(vase, myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class), null), 420, 2, false).iterator()});
    }

    @Override
    public Iterator loadNestingsToElements(UmlElementBase umlElementUseCase) {
        UmlArisTypeMapping myUmlTypeMapping = UmlArisTypeMapping.getTypeMapping();
        // Finds the nested elements over connection type 418 in direction 1: state machines first,
        // then activity graphs. loadNestingToNamespace walks the same connection type the other
        // way.
        return Iterators.createJoinIterator(new Iterator[]{UmlArisStructureHelper.loadRelationShips(umlElementUseCase, 418, 1, myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlStateMachine.class), null)).iterator(), UmlArisStructureHelper.loadRelationShips(umlElementUseCase, 418, 1, myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActivityGraph.class), null)).iterator()});
    }

    @Override
    public Iterator loadClassifierRelationships(UmlElementBase umlElementUsecase) {
        // The single-argument lookup returns a list of type infos for IUmlUseCaseInstance.
        ArrayList arisTypeInfo = UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUseCaseInstance.class));
        if (arisTypeInfo.size() != 1) {
            // A count other than one is only logged through ADebug, and the method goes on.
            ADebug.println("!!!!!!!!!nicht genau ein Typ gefunden usecase:" + arisTypeInfo.size());
        }
        // Only the first type info filters the type 419 relationships read in direction 2.
        ArrayList result = UmlArisStructureHelper.loadRelationShips(umlElementUsecase, 419, 2, (ArisTypeInfo) arisTypeInfo.get(0));
        return result.iterator();
    }

    @Override
    public UmlElementBase loadNestingToNamespace(UmlElementBase umlElementNamespaceMember) {
        UmlArisTypeMapping myUmlTypeMapping = UmlArisTypeMapping.getTypeMapping();
        // Reads one owner over connection type 418 in direction 2, the opposite end to
        // loadNestingsToElements. The owner may be a package, model, subsystem, class, interface,
        // data type, enumeration or association class.
        return UmlArisStructureHelper.loadSingleRelationship(umlElementNamespaceMember, 418, 2, new ArisTypeInfo[]{myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null), myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), null), myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), null), myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null), myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), null), myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), null), myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), null), myUmlTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), null)});
    }

    @Override
    public Iterator loadStateMachines(UmlElementBase umlElementUsecase) {
        // Follows connection type 544 in direction 2 and keeps only objects whose type is in
        // m_setStateMachineTypes, which holds 279 and 287.
        ArrayList statemachinesList = UmlArisStructureHelper.loadObjects(umlElementUsecase, 544, 2, m_setStateMachineTypes);
        return statemachinesList.iterator();
    }

    @Override
    public UmlMetaclass getClassType() {
        // The IUmlUseCase metaclass returned here is the same mapping used to filter the extend
        // and include queries.
        return UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class);
    }
}
