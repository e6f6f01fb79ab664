/*
 * Gathers what the operation chooser needs for the clicked activity. run turns the clicked node
 * into an occurrence, checks the diagram state, finds the activity in the allocation and process
 * diagrams, and settles on one partner link: first the one in the allocation diagram, then the one
 * in the process diagram, then one found on definition level. It then loads that partner link's
 * port types and fills them with operations matched against the activity's variables. Every failed
 * check stores an OperationChooserException code in status and returns early.
 * getOperationChooserInformation, called after run, throws with that code or returns the filled
 * information.
 */
package com.quadetro.aris.client.components.soadesigner.logic.operationchooser;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.common.DiagramChecks;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.BadParamException;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class collects the information that is needed for the operation chooser.
 */
public class OperationChooserDataProvider {
    
    // status code, one of the OperationChooserException constants (0 - ok)
    private int status = 0;
    /**
     * The clicked object; run converts it into an object occurrence first.
     */
    private INodeId node;
    private OperationChooserInformation info;
    private IDesigner designer;
    
    public OperationChooserDataProvider(INodeId node, IDesigner designer) {
        info = new OperationChooserInformation();
        this.node = node;
        this.designer = designer;
    }
    
    /**
     * Collects the information that is needed. The information must be retrieved with
     * method <code>getOperationChooserInformation()</code>
     */
    public void run(){
        // The cast assumes the node is an object occurrence. Any other node throws out of run
        // instead of setting a status.
        info.setStartObject((IObjOcc)AMacroObjectFactory.createObject(node));
       
        try {
            info.setStartModel(designer.getModel(info.getStartObject()));
        } catch (AMacroException ame) {
            // If the model cannot be read, status becomes UNKNOWN_ERROR (1).
            status = 1;
            return;
        }
        DiagramChecks diagramChecks = new DiagramChecks();
        int diagramState = diagramChecks.getDiagramState(designer,  info.getStartModel(), info.getStartObject());
        // State -1 maps to UNKNOWN_ERROR and 3 to NO_WRITE_ACCESS (2). State 0 clears the
        // clicked-in-process-diagram flag, which defaults to true. Any other state continues.
        if(diagramState == -1){
            status = 1;
            return;
        }
        if (diagramState == 3) {
            status = 2;
            return;
        }
        if (diagramState == 0){
            info.setClickedInProcessDiagram(false);
        }
       
        // get currently selected activity and - optional - already existing
        // partner link from the current allocation diagram or process diagram
        ConnexionChecks checks = new ConnexionChecks();
        // getActivityOccs fills info's diagrams and activities, which the next lines read; false
        // maps to TO_MANY_ACTIVITIES (3).
        if (!checks.getActivityOccs(designer, info)){
            status = 3;
            return;
        }
        ActivityConnexions processDiagramConnexions = checks.getActivityConnexionsOccs(designer, info.getProcessDiagram(), info.getProcessActivity());
        ActivityConnexions allocationDiagramConnexions = checks.getActivityConnexionsOccs(designer, info.getAllocationDiagram(), info.getAllocationActivity());
        // An operation already connected in either diagram stops the run with OPERATION_MODELLED
        // (4). This is checked before the partner link count.
        if( allocationDiagramConnexions.operationAvailable()  ||  processDiagramConnexions.operationAvailable()){
            status = 4;
            return;
        }
        if (allocationDiagramConnexions.severalPartnerLinks() || processDiagramConnexions.severalPartnerLinks()) {
            status = 6;
            return;
        }
        // If each diagram has its own partner link, both must share one definition, otherwise the
        // run stops with SEVERAL_PARTNERLINKS (6). An exception during the comparison is ignored,
        // so the check then passes.
        if(!allocationDiagramConnexions.getPartnerLinks().isEmpty() && !processDiagramConnexions.getPartnerLinks().isEmpty() ){
            try {
                IObjDef linkA = (IObjDef) designer.getDefinition((IObjOcc) allocationDiagramConnexions.getUniquePartnerLinkNode());
                IObjDef linkB = (IObjDef) designer.getDefinition((IObjOcc) processDiagramConnexions.getUniquePartnerLinkNode());
                if (!linkA.equals(linkB)) {
                    status = 6;
                    return;
                }
            } catch (Exception e) {
                // ignore
            }
        }
        // The allocation diagram's partner link takes priority. The flag keeps its default true
        // only when the partner link came from there.
        info.setPartnerLink(allocationDiagramConnexions.getUniquePartnerLinkNode());
        if(info.getPartnerLink() == null){
            info.setPartnerLink(processDiagramConnexions.getUniquePartnerLinkNode());
            info.setPlOccInAllocationDiagram(false);
        }
        
        // The definition-level search adds its findings to allocationDiagramConnexions. None found
        // gives NO_PARTNER_LINK (5), and more than one gives SEVERAL_PARTNERLINKS_DEF_LEVEL (7).
        if(info.getPartnerLink() == null){
            info.setPlOccInAllocationDiagram(false);
            // there is no direct partner link connected to the activity
            checks.getPartnerLinkOnDefinitionLevel(designer, info.getStartObject(), allocationDiagramConnexions);
            if (allocationDiagramConnexions.noPartnerLink()) {
                status = 5;
                return;
            }
            if(allocationDiagramConnexions.severalPartnerLinks()){
                status = 7;
                return;
            }
            info.setPartnerLink(allocationDiagramConnexions.getUniquePartnerLinkNode());
            info.setPlOccInAllocationDiagram(false);
        }
        PortTypes portTypes = null;
        IBaseObject partnerLinkNode = info.getPartnerLink();
        // Port types are read from occurrences only when the partner link is an occurrence. The
        // definition-level lookup covers a partner link given as a definition, or one whose
        // occurrence has no port types.
        if(partnerLinkNode instanceof IObjOcc)
            portTypes = checks.getPortTypesOccs(designer, (IObjOcc)partnerLinkNode);
        if( portTypes == null || !portTypes.hasPortTypes() )
                portTypes = checks.getPortTypesOnDefinitionLevel(designer, partnerLinkNode);
        // No port types even after the fallback gives NO_PORT_TYPE (8).
        if( !portTypes.hasPortTypes() ){
            status = 8;
            return;
        }
        
        
        // Collect the input and output variables of both diagrams; for activities
        // other than invoke the roles of input and output are swapped.
        ArrayList typeIDs = new ArrayList();
        ArrayList retVals = new ArrayList();
        ActivityType activityType = diagramChecks.getActivityType(designer, info.getStartObject());
        if (activityType == ActivityType.INVOKE) {
            typeIDs.addAll(allocationDiagramConnexions.getInputVariables()); 
            typeIDs.addAll(processDiagramConnexions.getInputVariables());
            retVals.addAll(allocationDiagramConnexions.getOutputVariables()); 
            retVals.addAll(processDiagramConnexions.getOutputVariables());
        } else {
            typeIDs.addAll(allocationDiagramConnexions.getOutputVariables());
            typeIDs.addAll(processDiagramConnexions.getOutputVariables());
            retVals.addAll(allocationDiagramConnexions.getInputVariables());
            retVals.addAll(processDiagramConnexions.getInputVariables());
        }
        
        // If construction fails, comparator stays null and the run continues. The reason is
        // recorded in variableComparisonState: an old server for BadParamException, a connection
        // problem for anything else.
        VariableTypesComparator comparator = null;
        try{
            comparator  =  new VariableTypesComparator(typeIDs, retVals);
         
        }catch (BadParamException e) {
            info.setVariableComparisonState(OperationChooserInformation.OLD_SERVER_EXCEPTION);
        }catch (Exception e) {
            info.setVariableComparisonState(OperationChooserInformation.SERVER_CONNECTION_EXCEPTION);
        }
        
        checks.completeBelongingOperations(designer, portTypes, activityType, comparator );
        // Operations are summed over all port types, so one port type with operations is enough. A
        // total of 0 gives NO_OPERATIONS (9).
        int countOperations = 0;
        Iterator it = portTypes.getPortTypes().iterator();
        while(it.hasNext())
            countOperations+= ((PortType)it.next()).getOperations().size();
        if(countOperations == 0){
            status = 9;
            return;
        }
        checks.addPartnerLinkInfo(designer, partnerLinkNode, portTypes);
        // The port types reach info only on a fully successful run.
        info.setPortTypes(portTypes);
        
    }
    /**
     * returns the collected data.
     */
    public OperationChooserInformation getOperationChooserInformation()throws OperationChooserException {
        // Status is also 0 before run has been called; the returned information is then mostly
        // unset.
        if(status != 0){
            throw new OperationChooserException(status);
        }
        return info;
    }

}
