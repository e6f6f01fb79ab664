/*
 * Builds paste objects for a flow-object occurrence that is dropped into a dataflow diagram.
 * createPasteObjectForFlowObjects first skips an occurrence that belongs to the diagram's own
 * parent. It then tests the occurrence as a trigger event, a human task and an automated task, and
 * calls one private builder for each test that passes. Each builder reads the definition's
 * incoming or outgoing connections through the designer and collects linked property objects with
 * getPropertyDefs. It then picks one screen or web-service connection, and returns null when
 * nothing useful is linked or a macro call fails. The static helpers do the connection lookup and
 * type filtering and are shared by all builders.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.paste;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.designer.dnd.ADFDropMode;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteHumanTaskObject;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteStartEventObject;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteWSTaskObject;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.AClientSideDataflowDiagramHelper;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.ADFClientSideDataflowDiagram;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.IDFlowModelClientAccess;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;

import java.util.ArrayList;
import java.util.List;

public class ADFPasteFlowObjectFactory {

    /**
     * Returns the outgoing or incoming connections of the definition of the given occurrence.
     */
    public static IBaseCxnDef[] getConnectionsDefLevel(IObjOcc occ, AMacroDesigner designer, boolean isOutgoing) throws AMacroException {
        // Resolves the occurrence to its definition so that connections are read at definition
        // level; the cast assumes the definition is connectable.
        IConnectableDef occDef = (IConnectableDef)designer.getDefinition(occ);
        return getConnectionsDefLevel(designer, isOutgoing, occDef);
    }

    /**
     * Returns the outgoing or incoming connections of the given definition.
     */
    public static IBaseCxnDef[] getConnectionsDefLevel(AMacroDesigner designer, boolean isOutgoing, IConnectableDef occDef) {
        IBaseCxnDef[] aiBaseCxnsDefLevel;
        // true selects the outgoing connections and false the incoming ones; the builders pass a
        // constant named depthSearch when they mean outgoing.
        if (isOutgoing)
            aiBaseCxnsDefLevel = designer.getOutgoingCxns(occDef);
        else
            aiBaseCxnsDefLevel = designer.getIncomingCxns(occDef);
        return aiBaseCxnsDefLevel;
    }

    /**
     * Filters the given connections by connection type.
     */
    public static IBaseCxnDef[] getConnectionsOfType(int cxnType, IBaseCxnDef[] allSourceCxnDefs) {
        // Keeps the input order and returns a new array. For example, types [699, 44, 699] with
        // cxnType 699 give the first and third connections, and an empty input gives an empty
        // array.
        ArrayList<IBaseCxnDef> aResults = new ArrayList<IBaseCxnDef>();
        for (IBaseCxnDef source : allSourceCxnDefs) {
            if (source.getType() == cxnType) {
                aResults.add(source);
            }
        }
        IBaseCxnDef[] results = aResults.toArray(new IBaseCxnDef[aResults.size()]);
        return results;
    }

    /**
     * Returns the designer definitions of objects reached through type-699 connections among the
     * given connections, keeping only targets that are object definitions and valid message parts.
     * The result may be empty but is never null.
     */
    public static ArrayList<IDesignerObjDef> getPropertyDefs(AMacroDesigner designer, ADesignerComponent designerComponent, IBaseCxnDef[] sourceCxnDefs){
        IBaseCxnDef[] propertyConnections = ADFPasteFlowObjectFactory.getConnectionsOfType(699, sourceCxnDefs);

        ArrayList<IDesignerObjDef> aprInput = new ArrayList<IDesignerObjDef>();
        for (IBaseCxnDef propCxnDef : propertyConnections) {
            IConnectableDef aiProp = designer.getTarget(propCxnDef);
            //Target must be object definition and must be a valid message part
            if((aiProp instanceof IObjDef) && (AMappingGeneratorHelper.isValidMessagePart(designer, aiProp))) {
                // The conversion to a designer object can yield null, and such targets are dropped
                // rather than added as null entries.
                IDesignerObjDef pr =(IDesignerObjDef) AClientSideDataflowDiagramHelper.toDesignerObject(designerComponent,aiProp);
                if (pr != null) {
                    aprInput.add(pr);
                }
            }
        }
        return aprInput;
    }

    /**
     * Scans the outgoing connections of sourceObjDef and returns the first one that is of type 699
     * and ends at targetDef, or null when there is none.
     */
    public static ICxnDef findHasConnection(AMacroDesigner designer, IObjDef sourceObjDef, IObjDef targetDef){
        IBaseCxnDef[] outgoingCxns2 = designer.getOutgoingCxns(sourceObjDef);
        ICxnDef foundCxnDef = null;
        for (IBaseCxnDef baseCxnDef : outgoingCxns2) {
            IConnectableDef target2 = designer.getTarget(baseCxnDef);
            if(target2.equals(targetDef) && baseCxnDef.getType() == 699) {
                foundCxnDef = (ICxnDef) baseCxnDef;
                break;
            }
        }
        return foundCxnDef;
    }

    public List<IPasteObject> createPasteObjectForFlowObjects(ADFDropMode mode, ADFClientSideDataflowDiagram submodel, IObjOcc obj, AMacroDesigner designer, IDFlowModelClientAccess targetModel, ADFPasteObjectFactory pasteObjectFactory, IModel model) {
        // Delegates to the private implementation with the same drop mode, diagram, occurrence and
        // target model.
        return createPasteObjectForFlowObjectsImpl(mode, submodel, obj, designer, targetModel, pasteObjectFactory);
    }

    private List<IPasteObject> createPasteObjectForFlowObjectsImpl(ADFDropMode mode, ADFClientSideDataflowDiagram submodel, IObjOcc obj, AMacroDesigner designer, IDFlowModelClientAccess targetModel, ADFPasteObjectFactory pasteObjectFactory){

        List<IPasteObject> pasteObjects = new ArrayList<IPasteObject>();

        // When the occurrence already belongs to this diagram's parent, the returned list stays
        // empty.
        if (ControlFlowModelSourceContextWrapper.containsFlowObject(submodel, designer, obj)) {
            //don't paste the FlowObject on its own FlowObject!
        } else {
            // The ADFMethod classification checks work on designer objects, so the macro
            // occurrence is converted through the flow modeler's designer component first.
            IDesignerObjOcc sourceOcc = (IDesignerObjOcc) AClientSideDataflowDiagramHelper.toDesignerObject(pasteObjectFactory.getFlowModeler().getADesignerComponent(), obj);
            // The three kind checks are independent ifs, so an occurrence that matches several
            // kinds yields several paste objects. Each builder gets its preferred screen or
            // operation from the matching part of the target model.
            if (ADFMethod.isTriggerProcessEvent(sourceOcc)) {
                ADFPasteStartEventObject sed = createStartEventPasteObject(obj, designer, targetModel.getTaskDataWithScreen().getScreen());
                if (sed != null) {
                    pasteObjects.add(sed);
                }
            }
            if (ADFMethod.isHumanTask(sourceOcc)) {
                ADFPasteHumanTaskObject humanTask = createHumanTaskPasteObject(obj, designer, mode, targetModel.getHumanTaskData().getScreen());
                if (humanTask != null) {
                    pasteObjects.add(humanTask);
                }
            }

            if(ADFMethod.isAutomatedTask(sourceOcc)) {
                ADFPasteWSTaskObject wsTask = createWSTaskPasteObject(obj, sourceOcc, designer, targetModel.getAutomatedTaskData().getOperationDefinition());
                if (wsTask != null) {
                    pasteObjects.add(wsTask);
                }

            }
        }
        return pasteObjects;
    }

    /**
     * Builds a start-event paste object when either a screen connection or at least one property
     * is linked. The screen is searched among incoming type-44 connections and the properties
     * among outgoing connections.
     */
    private ADFPasteStartEventObject createStartEventPasteObject(IObjOcc obj, AMacroDesigner designer, IObjDef linkedScreen) {

        ADesignerComponent designerComponent = designer.getDesigner();

        ADFPasteStartEventObject eventObject = null;
        try {
            // Incoming connections are read here because the screen is expected at the source end
            // of a type-44 connection.
            IBaseCxnDef[] userCxns = getConnectionsDefLevel(obj, designer, false);

            final boolean depthSearch = true;
            final IBaseCxnDef[] sourceCxnDefs = getConnectionsDefLevel(obj, designer, depthSearch);

            ArrayList<IDesignerObjDef> linkedProperties = getPropertyDefs(designer, designerComponent, sourceCxnDefs);

            // findOnTarget is true here, so getScreenDef inspects the source end of each incoming
            // connection. linkedScreen is preferred when several screens qualify.
            ICxnDef linkedHasScreenCxn = getScreenDef(designer, 44, userCxns, true,linkedScreen);

            //only if we have something usefull to link
            if (linkedHasScreenCxn != null || linkedProperties.size() > 0) {
                // The screen connection may still be null at this point when only properties were
                // found; the paste object receives it as given.
                IDesignerObjDef[] propertyArray = linkedProperties.toArray(new IDesignerObjDef[linkedProperties.size()]);
                eventObject = new ADFPasteStartEventObject(obj, linkedHasScreenCxn, propertyArray);
            }
        } catch (AMacroException e) {
            // A failed macro call yields null, so the caller adds nothing for this kind.
            e.printStackTrace();
            return null;
        }
        return eventObject;
    }

    /**
     * Builds a human-task paste object only when the target model supplies a screen and an
     * outgoing type-73 connection leads to a screen. The linked properties are attached but do not
     * decide whether an object is built.
     */
    private ADFPasteHumanTaskObject createHumanTaskPasteObject(IObjOcc obj, AMacroDesigner designer, ADFDropMode mode, IObjDef linkHasScreen) {
        ADesignerComponent designerComponent = designer.getDesigner();

        ADFPasteHumanTaskObject taskObject = null;
        try {
            final boolean depthSearch = true;
            final IBaseCxnDef[] sourceCxnDefs = getConnectionsDefLevel(obj, designer, depthSearch);

            final boolean findOnTarget = false;
            // Without a given screen nothing is built, unlike the start-event case, which can
            // build from properties alone.
            if (linkHasScreen == null) {
                // no screen found to paste
                return null;
            }

            // findOnTarget is false, so the target end of each outgoing type-73 connection is
            // inspected.
            ICxnDef linkedHasScreenCxn = getScreenDef(designer, 73, sourceCxnDefs, findOnTarget, linkHasScreen);

            ArrayList<IDesignerObjDef> propertyDefs = getPropertyDefs(designer, designerComponent, sourceCxnDefs);

            //only if we have something usefull to link
            if (linkedHasScreenCxn  != null ) {
                IDesignerObjDef[] propertyArray = propertyDefs.toArray(new IDesignerObjDef[propertyDefs.size()]);
                taskObject = new ADFPasteHumanTaskObject(obj, linkedHasScreenCxn, propertyArray, mode);
            }
        } catch (AMacroException e) {
            e.printStackTrace();
            return null;
        }
        return taskObject;

    }

    /**
     * Returns a connection of cxnType whose far end is a screen, meaning an object of type 31 with
     * attribute 3676 set. If one of them leads to linkHasScreen, that one is returned; otherwise
     * the last qualifying one is returned. For example, with qualifying connections A, B and C
     * where only B reaches linkHasScreen, B is returned, and if none reaches it, C is returned.
     * The result is null when nothing qualifies.
     */
    protected static ICxnDef getScreenDef(AMacroDesigner designer, int cxnType, IBaseCxnDef[]sourceCxnDefs, boolean findOnTarget, IObjDef linkHasScreen) throws AMacroException {
        ICxnDef linkedHasScreenCxn = null;
        for (IBaseCxnDef sourceCxnDef : sourceCxnDefs) {
            //Search for Hasscreencxn and a Screen..
            if (sourceCxnDef.getType() == cxnType) {
                // The flag picks the end to inspect: true reads the source end, false the target
                // end.
                IConnectableDef foundTarget = findOnTarget ? designer.getSource(sourceCxnDef) : designer.getTarget(sourceCxnDef);

                boolean foundScreen = false;
                if (foundTarget.getType() == 31) {
                    Object attribute = designer.getAttribute(foundTarget, 3676, null);
                    if (attribute != null) {
                        foundScreen = true;
                    }
                }

                if (foundScreen) {
                    linkedHasScreenCxn = (ICxnDef) sourceCxnDef;
                    if(linkHasScreen != null && foundTarget.equals(linkHasScreen)) {
                        //prefer the connection to the given screen, otherwise the last one found is used
                        break;
                    }
                }
            }
        }
        return linkedHasScreenCxn;
    }


    /**
     * Builds an automated-task paste object from outgoing property connections and an incoming
     * type-147 connection. That connection's source, paired with the task, must form a valid
     * operation according to ADFMethod.isValidOperation. The connection leading to
     * linkedWebService is preferred; otherwise the last valid one is used. The result is null when
     * no valid connection exists or a macro call fails.
     */
    private ADFPasteWSTaskObject createWSTaskPasteObject(IObjOcc obj, IDesignerObjOcc sourceOcc, AMacroDesigner designer, IObjDef linkedWebService) {

        ADesignerComponent designerComponent = designer.getDesigner();

        try {
            ArrayList<IDesignerObjDef> propertyDefs = getPropertyDefs(designer, designerComponent, getConnectionsDefLevel(obj, designer, true));

            IBaseCxnDef[] allIncomingCxns = getConnectionsDefLevel(obj, designer, false);

            ICxnDef usesWSCxn = null;
            for (IBaseCxnDef cxnDef : allIncomingCxns) {
                if (cxnDef.getType() == 147) {
                    // Despite its name, this variable holds the source end of the incoming
                    // connection, which is the web-service side.
                    IConnectableDef target = designer.getSource(cxnDef);
                    IDesignerObjDef desTarget = (IDesignerObjDef) AClientSideDataflowDiagramHelper.toDesignerObject(designerComponent, target);
                    if (ADFMethod.isValidOperation(sourceOcc.getDesignerObjDef(), (IDesignerCxnDef) AClientSideDataflowDiagramHelper.toDesignerObject(designerComponent, cxnDef), desTarget)) {
                        usesWSCxn = (ICxnDef) cxnDef;
                        if(target.equals(linkedWebService)) {
                            // prefer the connection to the given web service, otherwise the last one found is used
                            break;
                        }
                    }
                }
            }

            //only if we have something usefull to link
            if (usesWSCxn != null) {
                IDesignerObjDef[] propertyArray = propertyDefs.toArray(new IDesignerObjDef[propertyDefs.size()]);
                ADFPasteWSTaskObject taskObject = new ADFPasteWSTaskObject(obj, usesWSCxn, propertyArray);
                return taskObject;
            } else {
                return null;
            }
        } catch (AMacroException e) {
            e.printStackTrace();
            return null;
        }


    }
}
