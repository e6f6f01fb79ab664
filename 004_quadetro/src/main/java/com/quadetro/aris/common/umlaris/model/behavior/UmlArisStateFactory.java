package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlActionSequence;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCreateAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDestroyAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReturnAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSendAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlTerminateAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlUninterpretedAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlFinalState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStubState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSynchState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStateBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Maps UML states onto ARIS objects and connections. Each load, store and remove group below must
 * use the same connection type or operation number, or stored links will not be found again.
 */
public class UmlArisStateFactory extends UmlArisStateVertexFactory implements UmlStateBaseFactory {
    /**
     * These fields are static but reassigned by every constructor call, so all instances share
     * whichever sets were built last. Each holds one fixed type number, so rebuilding them leaves
     * their contents unchanged.
     */
    private static HashSet m_setEventTypes;
    private static HashSet m_setTransitionTypes;

    public UmlArisStateFactory(UmlRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);

        //setze die gemeinsamen Konstanten
        m_setEventTypes = new HashSet(1);
        // Single-entry sets, hence capacity 1. loadDeferrableEvents and loadInternalTransitions
        // pass them as the type filter to UmlArisStructureHelper.loadObjects.
        m_setEventTypes.add(AIntegerFactory.create(18));

        m_setTransitionTypes = new HashSet(1);
        m_setTransitionTypes.add(AIntegerFactory.create(459));
    }

    /**
     * The subtype is set right after creation, so every state created here carries subtype 9 in
     * addition to the type numbers passed to createObjectElementBase.
     */
    public UmlElementBase createElementBase() {
        UmlObjDef objDef = super.createObjectElementBase(153, false, 458);
        //Subtype setzen
        objDef.setSubTypeNum(9);
        return objDef;
    }

    /**
     * Liefert einen Iterator auf alle Untervertices in dem übergebenen UML-Element.
     *
     * @param elementBase Der UML-Container
     * @return Ein Iterator auf Elemente des Metamodelltyps IUmlStateVertex, oder im Falle von leeren Seiten ein leerer Iterator.
     */
    public Iterator loadSubVertexes(UmlElementBase elementBase) {
        // The lookups run again on every call. A vertex kind missing from this array is not part
        // of the type filter, so a new kind must be added here and the array size raised with it.
        UmlArisTypeMapping arisMapper = UmlArisTypeMapping.getTypeMapping();
        ArisTypeInfo[] arrayTypeInfos = new ArisTypeInfo[8];

        arrayTypeInfos[0] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlState.class), null);
        arrayTypeInfos[1] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPseudoState.class), null);
        arrayTypeInfos[2] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSynchState.class), null);
        arrayTypeInfos[3] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlStubState.class), null);
        arrayTypeInfos[4] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlFinalState.class), null);
        arrayTypeInfos[5] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActionState.class), null);
        arrayTypeInfos[6] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCallState.class), null);
        arrayTypeInfos[7] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlObjectFlowState.class), null);

        // Uses connection type 200 with direction 2, as removeSubVertex searches type 200 with
        // direction 2 from the composite side. Adding, loading and removing must keep the same
        // type number.
        return UmlArisStructureHelper.loadObjects(elementBase, 200, 2, arrayTypeInfos).iterator();
    }

    /**
     * Aufnahme der übergebenen State-Vertex in die übergebene Gruppe.
     *
     * @param elementBase            Die State-Vertex
     * @param elementBaseCompositeState Die Composite-State, in dessen Zone das Element aufgenommen werden soll.
     */
    public void addSubVertex(UmlElementBase elementBase, UmlElementBase elementBaseCompositeState) {
        // The composite state is the first argument and the vertex the second. Swapping them would
        // store the relationship the other way round.
        UmlArisStructureHelper.storeRelationShip(elementBaseCompositeState, elementBase, 200, true);
    }

    /**
     * Löscht das Element als Untervertex
     *
     * @param elementBase            Die State-Vertex, die entfernt werden soll
     * @param elementBaseCompositeState Die Composite-State, in dessen Zone das Element ggf. enthalten ist
     */
    public void removeSubVertex(UmlElementBase elementBase, UmlElementBase elementBaseCompositeState) {

        //internal zum Compositestate orientierte Verbindung finden
        ArrayList listTransitions = UmlArisStructureHelper.loadRelationShips(elementBaseCompositeState, 200, 2, (HashSet) null);

        // Only the first connection whose target is the vertex is handled, and further connections
        // to it stay as they are. If none matches, the method does nothing.
        for (int i = 0; i < listTransitions.size(); i++) {
            UmlCxnDefBase cxnTrans = (UmlCxnDefBase)listTransitions.get(i);
            if (cxnTrans.getConnectableTarget().equals(elementBase)) {
                // Here the connection is not deleted; only its reorg flags are removed.
                // removeDeferrableEvent and removeInternalTransition call delete() instead.
                cxnTrans.removeReorgFlags();
                break;  //suche abbrechen
            }
        }
    }

    /**
     * Liefert ein SubStateMachine für einen SubMachineState zurück
     * @param elementBase das SubMachineState-Element
     * @return com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, das von der SubMachineState-Hülle umfasst wird
     */
    public UmlElementBase loadSubMachine(UmlElementBase elementBase) {
        // storeSubMachine deletes the existing operation-28 helper connection before storing the
        // new one. Load and store must use the same operation number.
        UmlArisTypeMapping arisMapper = UmlArisTypeMapping.getTypeMapping();

        ArisTypeInfo[] arrayTypeInfos = new ArisTypeInfo[2];
        arrayTypeInfos[0] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlStateMachine.class), null);
        arrayTypeInfos[1] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActivityGraph.class), null);

        // A state machine or an activity graph is accepted as submachine. loadSingleElement yields
        // a single element, not a list.
        return UmlArisStructureHelper.loadSingleElement(elementBase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(28), 2, arrayTypeInfos);
    }

    /**
     * Liefert die StateMachine, deren Top-State der übergebene State ist (Gegenrichtung von
     * UmlArisStateMachineFactory.loadTopState), sonst null.
     * @param elementBase der State
     */
    public UmlElementBase loadStateMachine(UmlElementBase elementBase) {
        UmlArisTypeMapping arisMapper = UmlArisTypeMapping.getTypeMapping();

        ArisTypeInfo[] arrayTypeInfos = new ArisTypeInfo[2];
        arrayTypeInfos[0] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlStateMachine.class), null);
        arrayTypeInfos[1] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActivityGraph.class), null);

        return UmlArisStructureHelper.loadSingleElement(elementBase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(26), 1, arrayTypeInfos);
    }

    /**
     * Setzt ein SubStateMachine für einen SubMachineState. Ein evtl. vorhandenes Submachine wird gelöscht.
     * @param recState  das SubMachineState-Element
     * @param recStateMachine  das Element, das von der SubMachineState-Hülle umfasst werden soll
     */
    public void storeSubMachine(UmlElementBase recState, UmlElementBase recStateMachine) {
        //Vorhandenes Submachine löschen
        UmlArisStructureHelper.deleteHelperCxn(recState, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(28)); //todo: Macro verwenden
        //Submachine Hinzufügen
        UmlArisStructureHelper.storeRelationShip(recState, recStateMachine, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(28), true);
    }

    /**
     * Liefert einen Iterator auf alle  Events in dem übergebenen UML-Element, die zurückgestellt werden können.
     *
     * @param elementBase Der UML-Container
     * @return Ein Iterator auf Elemente des Metamodelltyps IUmlEvent, oder im Falle von leeren Seiten ein leerer Iterator.
     */
    public Iterator loadDeferrableEvents(UmlElementBase elementBase) {
        // Reads m_setEventTypes, which the constructor fills. addDeferrableEvent and
        // removeDeferrableEvent must use operation 12 as well.
        return UmlArisStructureHelper.loadObjects(elementBase,
                UmlArisTypeMapping.getCxnTypeNumForUmlOperation(12), //todo: Macro verwenden
                2, //das Event ist das Ziel einer Zuordnungs-Verbindung
                m_setEventTypes).iterator();
    }

    /**
     * Fügt ein zurückstellbares Event hinzu.
     *
     * @param elementBase  Das UmlElementBase des Master-/Objekt-Elements.
     * @param elementEvent Das UmlElementBase des Events, das das Objekt-Element zurückstellen kann.
     */
    public void addDeferrableEvent(UmlElementBase elementBase, UmlElementBase elementEvent) {
        // Nothing existing is removed before adding, unlike the submachine and action setters.
        // Earlier deferrable events are kept.
        UmlArisStructureHelper.storeRelationShip(elementBase, elementEvent, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(12), true); //todo: Macro verwenden
    }

    /**
     * Entfernt ein zurückstellbare Event
     *
     * @param elementBase  Das UmlElementBase des Master-/Objekt-Elements.
     * @param elementEvent Das UmlElementBase des Events, das vom Objekt-Element zurückgestellt werden könnte, das jetzt aber nicht mehr zurückgestellt wird.
     */
    public void removeDeferrableEvent(UmlElementBase elementBase, UmlElementBase elementEvent) {

        //Verbindung vom Objekt-Element zum Event finden
        ArrayList listTransitions = UmlArisStructureHelper.loadRelationShips(elementEvent, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(12) /*todo: Macro verwenden*/, 1, (HashSet) null);

        // The search starts from the event side with direction 1 and picks the connection whose
        // source is the given element. Only the first match is deleted, and an unlinked event
        // leaves everything unchanged.
        for (int i = 0; i < listTransitions.size(); i++) {
            UmlCxnDefBase cxnTrans = (UmlCxnDefBase)listTransitions.get(i);
            if (cxnTrans.getConnectableSource().equals(elementBase)) {
                cxnTrans.delete();
                break;  //suche abbrechen
            }
        }
    }

    /**
     * Liefert den Wert des boolean Attributes IsConcurrent an Composite-State.
     *
     * @param elementBase Der UML-Container
     * @return den Wert des AttributeType:boolean.Is Concurrent an der Composite-State
     */
    public boolean loadIsConcurrent(UmlElementBase elementBase) {
        // Uses the same attribute number as storeIsConcurrent, whose parameter boolOrdered carries
        // the IsConcurrent value.
        return UmlArisAttributeHandler.loadBoolAttribute(elementBase, 1678);
    }

    /**
     * Speichert den Wert des boolean Attributes IsConcurrent an Composite-State.
     *
     * @param elementBase  Der UML-Container
     * @param boolOrdered Der Wert für das Attribut IsConcurrent
     */
    public void storeIsConcurrent(UmlElementBase elementBase, boolean boolOrdered) {
        UmlArisAttributeHandler.storeBoolAttribute(elementBase, 1678, boolOrdered);
    }

    /**
     * Liefert alle internen Transitionen des States.
     *
     * @param elementBase Der UML-Container
     * @return Ein Iterator auf Elemente des Metamodelltyps IUmlTransition, oder im Falle von leeren Seiten ein leerer Iterator.
     */
    public Iterator loadInternalTransitions(UmlElementBase elementBase) {
        // Reads m_setTransitionTypes as the type filter. addInternalTransition and
        // removeInternalTransition use the same operation 16.
        return UmlArisStructureHelper.loadObjects(elementBase,
                UmlArisTypeMapping.getCxnTypeNumForUmlOperation(16),
                2, //die Transition ist das Ziel der Verbindung
                m_setTransitionTypes).iterator();
    }

    /**
     * Fügt eine interne Transition hinzu.
     *
     * @param elementBase           Das UmlElementBase des States
     * @param elementBaseTransition Das UmlElementBase der Transition
     */
    public void addInternalTransition(UmlElementBase elementBase, UmlElementBase elementBaseTransition) {
        // Adds without deleting existing links first, so earlier internal transitions are kept.
        UmlArisStructureHelper.storeRelationShip(elementBase,
                elementBaseTransition,
                UmlArisTypeMapping.getCxnTypeNumForUmlOperation(16),
                true);
    }

    /**
     * Entfernt eine interne Transition
     *
     * @param elementBase           Das UmlElementBase des States
     * @param elementBaseTransition Das UmlElementBase der Transition
     */
    public void removeInternalTransition(UmlElementBase elementBase, UmlElementBase elementBaseTransition) {
        //Verbindung vom State zur Transition finden
        ArrayList listTransitions = UmlArisStructureHelper.loadRelationShips(elementBaseTransition, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(16), 1, (HashSet) null);

        // Searches from the transition back to the state. Only the first connection whose source
        // is the state is deleted, and an unlinked transition leaves everything unchanged.
        for (int i = 0; i < listTransitions.size(); i++) {
            UmlCxnDefBase cxnTrans = (UmlCxnDefBase)listTransitions.get(i);
            if (cxnTrans.getConnectableSource().equals(elementBase)) {
                cxnTrans.delete();
                break;  //suche abbrechen
            }
        }
    }

    /**
     * Liefert die DoActivity für einen State.
     *
     * @param element das UML-Element, für das die DoActivity gesucht wird
     * @return Actionelement für die DoActivity oder null
     */
    public UmlElementBase loadDoActivity(UmlElementBase element) {
        // The do, entry and exit lookups accept the same eight action kinds and differ only in the
        // operation number (33, 32, 34). A new action kind must be added to all three arrays.
        UmlArisTypeMapping arisMapper = UmlArisTypeMapping.getTypeMapping();
        ArisTypeInfo[] arrayTypeInfos = new ArisTypeInfo[8];

        arrayTypeInfos[0] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActionSequence.class), null);
        arrayTypeInfos[1] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCreateAction.class), null);
        arrayTypeInfos[2] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCallAction.class), null);
        arrayTypeInfos[3] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlReturnAction.class), null);
        arrayTypeInfos[4] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSendAction.class), null);
        arrayTypeInfos[5] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlTerminateAction.class), null);
        arrayTypeInfos[6] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUninterpretedAction.class), null);
        arrayTypeInfos[7] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDestroyAction.class), null);


        // Per the Javadoc, this returns null when no do-activity is linked. storeDoActivity
        // deletes operation-33 connections before adding, so only one is expected.
        return UmlArisStructureHelper.loadSingleElement(element, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(33), 2, arrayTypeInfos);
    }

    /**
     * Speichert die DoActivity für einen State. Eine vorhandene DoActivity wird ersetzt.
     *
     * @param elementBase  UmlElementBase eines Vertex
     * @param elementBase2 DoActivity des States
     */
    public void storeDoActivity(UmlElementBase elementBase, UmlElementBase elementBase2) {
        //Vorhandene DoActivity löschen
        UmlArisStructureHelper.deleteHelperCxn(elementBase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(33)); //todo: Macro verwenden
        //DoActivity hinzufügen
        UmlArisStructureHelper.storeRelationShip(elementBase, elementBase2, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(33), true);
    }

    /**
     * Liefert den Entry-Action für einen State oder Trasition.
     * @see {@link #loadDoActivity}
     * @param element das UMLELement für das der EntryAction gesucht wird.
     * @return Actionelement für den EntryAction.
     */
    public UmlElementBase loadEntryAction(UmlElementBase element) {
        UmlArisTypeMapping arisMapper = UmlArisTypeMapping.getTypeMapping();
        ArisTypeInfo[] arrayTypeInfos = new ArisTypeInfo[8];

        arrayTypeInfos[0] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActionSequence.class), null);
        arrayTypeInfos[1] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCreateAction.class), null);
        arrayTypeInfos[2] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCallAction.class), null);
        arrayTypeInfos[3] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlReturnAction.class), null);
        arrayTypeInfos[4] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSendAction.class), null);
        arrayTypeInfos[5] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlTerminateAction.class), null);
        arrayTypeInfos[6] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUninterpretedAction.class), null);
        arrayTypeInfos[7] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDestroyAction.class), null);

        // Operation 32 must match the number storeEntryAction deletes and stores with.
        return UmlArisStructureHelper.loadSingleElement(element, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(32), 2, arrayTypeInfos);
    }

    /**
     * Speichert den Entry-Action für einen State oder Trasition.
     * @see {@link #storeDoActivity}
     * @param element das UML-Element
     * @param element2 die EntryAction
     */
    public void storeEntryAction(UmlElementBase element, UmlElementBase element2) {
        //Vorhandenes Behavior löschen
        UmlArisStructureHelper.deleteHelperCxn(element, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(32)); //todo: Macro verwenden
        //EntryAction hinzufügen
        UmlArisStructureHelper.storeRelationShip(element, element2, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(32), true);
    }

    /**
     * Liefert die ExitAction für einen State oder Transition.
     *
     * @param element UMLELement für das der ExitAction gesucht wird.
     * @return Actionelement für den ExitAction
     */
    public UmlElementBase loadExitAction(UmlElementBase element) {
        UmlArisTypeMapping arisMapper = UmlArisTypeMapping.getTypeMapping();
        ArisTypeInfo[] arrayTypeInfos = new ArisTypeInfo[8];

        arrayTypeInfos[0] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActionSequence.class), null);
        arrayTypeInfos[1] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCreateAction.class), null);
        arrayTypeInfos[2] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCallAction.class), null);
        arrayTypeInfos[3] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlReturnAction.class), null);
        arrayTypeInfos[4] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSendAction.class), null);
        arrayTypeInfos[5] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlTerminateAction.class), null);
        arrayTypeInfos[6] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUninterpretedAction.class), null);
        arrayTypeInfos[7] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDestroyAction.class), null);

        // Operation 34 must match the number storeExitAction deletes and stores with.
        return UmlArisStructureHelper.loadSingleElement(element, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(34), 2, arrayTypeInfos);

    }

    /**
     * Speichert der ExitAction für einen State oder Transition.
     * @see {@link #storeDoActivity}
     * @param element das UML-Element
     * @param element2 die ExitAction
     */

    public void storeExitAction(UmlElementBase element, UmlElementBase element2) {
        //Vorhandene ExitAction löschen
        UmlArisStructureHelper.deleteHelperCxn(element, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(34)); //todo: Macro verwenden
        //ExitAction hinzufügen
        UmlArisStructureHelper.storeRelationShip(element, element2, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(34), true);
    }
}
