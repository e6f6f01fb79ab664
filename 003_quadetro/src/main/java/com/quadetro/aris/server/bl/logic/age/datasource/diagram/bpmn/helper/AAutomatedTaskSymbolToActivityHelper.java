/*
 * Works out whether an automated-task object becomes a web-service or a scripting activity by
 * walking the ARIS object graph around it. getAutomatedActivityTaskType first resolves the
 * object's occurrence from its OID. It then follows two hops of typed incoming connections through
 * getIncomintSourceObjByCxnAndType and reads a long attribute on the second source's definition.
 * Each step that finds nothing ends in an AAGETransformationException built by
 * newAAGETransformationException, with code 305, 306 or 304 depending on where the walk stopped.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.diagram.bpmn.helper;

import com.quadetro.age.AARISGUIDRef;
import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.IARISOIDRef;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AArisOIDFactory;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectableObject;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEDeploymentFault;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

public class AAutomatedTaskSymbolToActivityHelper {

    public static AAGEActivityType getAutomatedActivityTaskType(IConnectableObject connectableObject, IAGEProcessDataSource dataSource) throws AAGETransformationException {
        final IArisContext context = dataSource.getARISContext();
        IObjOcc definitionObjOcc = getDefinitionByConnectable(connectableObject, context);
        // First hop: a source object of type 105 joined by connection type 147. No match gives
        // code 305.
        IObjOcc task = getIncomintSourceObjByCxnAndType(definitionObjOcc, 147, 105);
        if(task == null){
            throw newAAGETransformationException(305, connectableObject, definitionObjOcc);
        }
        // Second hop starts from the task found above: a source of type 6 joined by connection
        // type 155. No match gives code 306.
        IObjOcc serviceIntergation = getIncomintSourceObjByCxnAndType(task, 155, 6);
        if(serviceIntergation == null){
            throw newAAGETransformationException(306, connectableObject, definitionObjOcc);
        }
        // The attribute is read in the context's default language. A missing attribute, or any
        // value other than the two below, falls through to code 304.
        IAttrLongDef attribute = (IAttrLongDef)serviceIntergation.getDefinition().getAttr(3724, context.getDefaultLanguage());
        if(attribute != null){
            switch(attribute.getValue()){
                case 5824:
                    return AAGEActivityType.ACTIVITY_WEB_SERVICE;
                case 5825:
                    return AAGEActivityType.ACTIVITY_SCRIPTING;
            }
        }
        throw newAAGETransformationException(304, connectableObject, definitionObjOcc);
    }

    /**
     * Never returns null: a bad OID, a failed use case or a result count other than one all become
     * code 304. None of these attach a deployment fault, because no occurrence is known yet.
     */
    private static IObjOcc getDefinitionByConnectable(IConnectableObject connectableObject, IArisContext context) throws AAGETransformationException {
        IARISOIDRef oidRef = connectableObject.getID();
        IOID oid;
        try {
            oid = new AArisOIDFactory().createOID(oidRef.toString());
        } catch (AOIDCreationException e) {
            throw newAAGETransformationException(304, connectableObject, null);
        }
        try {
            // Use case 92002 runs with the OID as its only parameter. Only IObjOcc results are
            // kept, so exactly one occurrence must match.
            IArisObject[] resultObjects = context.execUseCase(92002, new AUCParam[]{new AUCParamOID(oid)}, null)
                    .getResultObjects(IObjOcc.class);
            if(resultObjects.length != 1){
                throw newAAGETransformationException(304, connectableObject, null);
            }
            return (IObjOcc)resultObjects[0];
        } catch (AAOMException ex) {
            throw newAAGETransformationException(304, connectableObject, null);
        }
    }

    /**
     * Searches every occurrence of the object's definition, not just the given occurrence, so a
     * connection drawn on another occurrence also counts. It returns the first source that matches
     * both type numbers in iteration order, or null.
     */
    private static IObjOcc getIncomintSourceObjByCxnAndType(IObjOcc objOcc, int cxnTypeNum, int sourceObj) {
        if(objOcc == null){
            return null;
        }
        for(IOcc occ : objOcc.getDefinition().getOccs()){
            if(occ instanceof IObjOcc){
                IObjOcc objOcc1 = (IObjOcc)occ;
                for(ICxnOcc cxnOcc : objOcc1.getIncomingCxns()){
                    if(cxnTypeNum == cxnOcc.getDefinition().getTypeNum()){
                        IObjOcc source = cxnOcc.getSource();
                        if(sourceObj == source.getDefinition().getTypeNum()){
                            return source;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * The message parameters are the object's name, definition GUID and occurrence GUID. The
     * deployment fault is attached only when an occurrence is given.
     */
    private static AAGETransformationException newAAGETransformationException(int errorCode, IConnectableObject
            connectableObject, IObjOcc objOcc){

        AAGETransformationException exception = new AAGETransformationException(errorCode, new Object[]{connectableObject
                .getName(), connectableObject.getDefGUID().getExtString(), connectableObject.getOccGUID().getExtString()});
        if(objOcc != null){
            // The model GUID goes through its extended string form to become the AARISGUIDRef type
            // that the fault takes.
            AARISGUIDRef modelGuidRef = AARISGUIDRef.fromExtString(objOcc.getModel().getGUID().toExtendedString());
            IARISGUIDRef occGuidRef = connectableObject.getOccGUID();
            exception.setDeploymentFault(new AAGEDeploymentFault(modelGuidRef, occGuidRef));
        }
        return exception;
    }
}
