package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.arisobjects.IArisObjOcc;
import com.quadetro.aris.common.arisobjects.IArisOcc;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStateMachineBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisModelElementFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Maps a UML state machine onto an ARIS object definition. Both reading and storing the top state
 * can create invisible top-state occurrences in models.
 */
public class UmlArisStateMachineFactory extends UmlArisModelElementFactory implements UmlStateMachineBaseFactory{

    /**
     * UmlArisStateMachineFactory Konstruktor
     */
    public UmlArisStateMachineFactory(UmlRuntimeEnvironmentImpl umlRuntimeEnvironment) {
        super(umlRuntimeEnvironment);
    }

    public UmlElementBase createElementBase() {
        return super.createObjectElementBase(279, true, 791);
    }

    /**
     * Liefert das Contextelement zurück. Andernfalls null
     * @param elementBase die StateMachine
     * @return UmlElementBase für ContextElement oder null.
     */
    public UmlElementBase loadContext(UmlElementBase elementBase) {
        UmlArisTypeMapping arisMapper = UmlArisTypeMapping.getTypeMapping();

        ArisTypeInfo[] arrayTypeInfos = new ArisTypeInfo[4];
        arrayTypeInfos[0] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null);
        arrayTypeInfos[1] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), null);
        arrayTypeInfos[2] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class), null);
        arrayTypeInfos[3] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlReception.class), null);

        // The context may be a class, use case, operation or reception. Connection 544 is read
        // with direction 1, and a single element is returned.
        return UmlArisStructureHelper.loadSingleElement(elementBase, 544, 1, arrayTypeInfos);
    }

    public UmlElementBase loadTopState(UmlElementBase elementBase) {
        UmlArisTypeMapping arisMapper = UmlArisTypeMapping.getTypeMapping();

        // Loading has a side effect: when a top state is found, missing invisible occurrences are
        // created, so this call can change models.
        UmlElementBase element =  UmlArisStructureHelper.loadSingleElement(elementBase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(26),
                2,
                arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlState.class), null));

        if(element != null)
        {
            //Unsichtbare Okkurrenzen des Top-States sicherstellen
            ensureInvisibleTopStateOcc(elementBase, element);
        }

        return element;
    }

    /**
     * Setzt den Top-State der StateMachine
     * @param elementBase Die StateMachine
     * @param elementBaseTopState Der Top-State
     */
    public void storeTopState(UmlElementBase elementBase, UmlElementBase elementBaseTopState)
    {
        //Vorhandenen Top-State löschen
        UmlArisStructureHelper.deleteHelperCxn(elementBase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(26)); //todo: Macro verwenden
        //Top-State hinzufügen
        UmlArisStructureHelper.storeRelationShip(elementBase, elementBaseTopState, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(26), true);

        // A null top state skips the occurrence check. By this point, the old top-state connection
        // has already been deleted.
        if(elementBaseTopState != null)
        {
            //Unsichtbare Okkurrenzen des Top-States sicherstellen
            ensureInvisibleTopStateOcc(elementBase, elementBaseTopState);
        }
    }

    /**
     * Stellt sicher, dass in allen Modellen, in denen die StateMachine eine unsichtbare Okkurrenz hat,
     * auch eine unsichtbare Okkurrenz des Top-State existiert. Fehlt sie, wird sie erzeugt.
     * @param elementStateMach Die StateMachine
     * @param elementTopState Der Top-State
     */
    private void ensureInvisibleTopStateOcc(UmlElementBase elementStateMach, UmlElementBase elementTopState) {
        //Prüfe erst ob StateMach & TopState Objekt oder Kante ist
        if((elementStateMach instanceof UmlObjDef) && (elementTopState instanceof UmlObjDef)) {

            // Reached only when both elements are object definitions; otherwise nothing is done.
            List listAIModel = findArisModelsWithInvisibleOccs((UmlObjDef)elementStateMach);

            //Bearbeite alle Modelle, die ein invisible Okk. haben
            Iterator iterMod = listAIModel.iterator();
            // For each model holding an invisible occurrence of the state machine, the top state
            // gets one too. Visible state-machine occurrences do not trigger this.
            while(iterMod.hasNext())
            {
                ensureInvisibleOcc((UmlObjDef) elementTopState, (IArisModel)iterMod.next());
            }
        }
    }

    /**
     * Liefert alle Modelle, in denen das Objekt eine unsichtbare Objekt-Okkurrenz hat.
     * @param objDef das Objekt
     * @return Liste der Modelle ohne Duplikate
     */
    private List findArisModelsWithInvisibleOccs(UmlObjDef objDef) {
        List invisibleOccs = new ArrayList();
        //Zuerst wird geprüft ob es Occs der AState gibt.
        List occList = objDef.getEnvironment().findOccs((IArisDefinition)objDef.getArisItem());
        // Returns the shared immutable Collections.EMPTY_LIST, so callers must not add to the
        // result.
        if(occList.isEmpty())
            return Collections.EMPTY_LIST;

        Iterator iterOcc = occList.iterator();
        while(iterOcc.hasNext()) {
            IArisOcc nextOcc = (IArisOcc)iterOcc.next();

            //Nur bei ObjektOkkurrenzen und unsichtbaren Occs
            if(nextOcc instanceof IArisObjOcc && !((IArisObjOcc)nextOcc).getIsVisible()) {
                IArisModel arisModel = nextOcc.getIArisModel();
                // Deduplicates with contains(), by equals and in linear time. A model with several
                // invisible occurrences is listed once.
                if(!invisibleOccs.contains(arisModel))
                    invisibleOccs.add(arisModel);
            }
        }
        return invisibleOccs;
    }

    /**
     * Prüft ob der Top-State ein Okkurrenz im Modell besitzt. Falls keines besteht, wird eines erzeugt und ist on dem Zustand "unsichtbar".
     * @param umlObjDef Der Top-State
     * @param arisModel Das Modell, in dem geprüft wird
     */
    private void ensureInvisibleOcc(UmlObjDef umlObjDef, IArisModel arisModel) {
        // An occurrence is created only when the model lacks an invisible one. A visible top-state
        // occurrence in the same model does not count.
        if(!hasInvisibleOcc(umlObjDef, arisModel)) {
            //Erzeuge einen Okk
            UmlArisModel umlArisModel = new UmlArisModel(arisModel, umlObjDef.getEnvironment());
            // A new UmlArisModel wrapper is built per call. The occurrence is created first and
            // made invisible only afterwards.
            UmlObjOcc umlObjOcc = UmlObjOcc.create(umlArisModel, umlObjDef);
            umlObjOcc.setIsVisible(false);
        }
    }

    private boolean hasInvisibleOcc(UmlObjDef umlObjDef, IArisModel arisModel) {
        List occList = umlObjDef.getEnvironment().findOccs((IArisObjDef)umlObjDef.getArisItem());
        if(occList.isEmpty())
            return false;

        Iterator iterOcc = occList.iterator();
        while(iterOcc.hasNext()) {
            IArisOcc nextOcc = (IArisOcc)iterOcc.next();

            //Nur bei ObjektOkkurrenzen und unsichtbaren Occs
            if((nextOcc instanceof IArisObjOcc) && !((IArisObjOcc)nextOcc).getIsVisible()) {
                IArisModel arisModel1 = nextOcc.getIArisModel();
                // Models are matched by reference here, not by equals.
                if(arisModel1 == arisModel)
                    return true;
            }
        }
        return false;
    }

    /**
     * Liefert den umgebenden Namespace der StateMachine.
     * @param elementBase die StateMachine
     * @return der Namespace oder null
     */
    public UmlElementBase loadNestingToNamespace(UmlElementBase elementBase) {
        UmlArisTypeMapping arisMapper = UmlArisTypeMapping.getTypeMapping();

        ArisTypeInfo[] arrayTypeInfos = new ArisTypeInfo[4];
        arrayTypeInfos[0] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null);
        arrayTypeInfos[1] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), null);
        arrayTypeInfos[2] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), null);
        arrayTypeInfos[3] = arisMapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), null);
        return UmlArisStructureHelper.loadSingleRelationship(elementBase, 418, 2, arrayTypeInfos);
    }

    /**
     * Returns the first descriptor, across the object's models, whose diagram type maps to
     * IUmlStateChartDiagram. It returns null when none matches or the element is not an object
     * definition.
     */
    public UmlDiagramDescriptor loadStateChartDiagram(UmlElementBase elementBase) {
        if(!(elementBase instanceof UmlObjDef)) {
            ADebug.println("ElementBase einer Statemachine ist keine Objdef!");
            return null;
        }


        List diagramDescriptorList = UmlArisUtility.getDiagramDescriptors(((UmlObjDef)elementBase).getObjDef().getArisModels(), getUmlRuntimeEnvironment());

        Iterator iterator = diagramDescriptorList.iterator();
        while (iterator.hasNext()) {
            UmlDiagramDescriptor nextDescriptor = (UmlDiagramDescriptor)iterator.next();

            // The == test matches only that exact interface, not subinterfaces of it.
            if(nextDescriptor.getDiagramType().getRuntimeInterface() == IUmlStateChartDiagram.class) {
                return nextDescriptor;
            }
        }

        //StateChartDiagramm nicht gefunden
        return  null;
    }
}
