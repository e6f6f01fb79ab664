package com.quadetro.aris.client.components.soadesigner.logic.operationchooser;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;

/**
 * Result filled by OperationChooserDataProvider.run(). Object fields start null; both booleans
 * start true and are only ever set to false.
 */
public class OperationChooserInformation {
    
    /**
     * variableComparisonState stays OK when the type comparator could be built.
     */
    public static final int OK = 0;
    // states of the variable type comparison
    public static final int SERVER_CONNECTION_EXCEPTION = 1;
    public static final int OLD_SERVER_EXCEPTION = 2;

    
    private int variableComparisonState = OK;
    
    // The activity occurrence the user has clicked on.
    private IObjOcc startObject = null;
   
    // The activity occurrence in the current user selected allocation diagram.
    private IObjOcc allocationActivity = null;
    // The activity occurrence in the corresponding Process Definition diagram.
    private IObjOcc processActivity = null;
    // The model which contains the activity the user clicked on
    private IModel startModel = null;
    // The current user selected Allocation diagram.
    private IModel allocationDiagram = null;
    // The corresponding Process Definition diagram.
    private IModel processDiagram = null;
    // An existing partner link which is connected to any of the activities
    // The search order is: 1. connected in allocation diagram, 2. connected in 
    // process diagram, 3. partner link found on definition level.
    // it might be an occurrence or a definition, depends on what has been found.
    private IBaseObject partnerLink = null;
    // plOccInAllocationDiagram states, where the partnerlink has been found,
    // if the value is true, the partnerlink has been found in the allocation
    // diagram. 
    private boolean plOccInAllocationDiagram = true;
    // The port types of the partner link together with their matching operations.
    private PortTypes portTypes = null;
    
    // Whether the user clicked in a process diagram.
    private boolean clickedInProcessDiagram=true;
    
  
    /**
     * Set from the clicked node before any other field.
     */
    public IObjOcc getStartObject() {
        return startObject;
    }
    public void setStartObject(IObjOcc startObject) {
        this.startObject = startObject;
    }
    
    public IObjOcc getAllocationActivity() {
        return allocationActivity;
    }
    public void setAllocationActivity(IObjOcc allocationActivity) {
        this.allocationActivity = allocationActivity;
    }
    public IObjOcc getProcessActivity() {
        return processActivity;
    }
    public void setProcessActivity(IObjOcc processActivity) {
        this.processActivity = processActivity;
    }
    public IModel getAllocationDiagram() {
        return allocationDiagram;
    }
    public void setAllocationDiagram(IModel allocationDiagram) {
        this.allocationDiagram = allocationDiagram;
    }
    public IModel getProcessDiagram() {
        return processDiagram;
    }
    public void setProcessDiagram(IModel processDiagram) {
        this.processDiagram = processDiagram;
    }
    public IModel getStartModel() {
        return startModel;
    }
    public void setStartModel(IModel startModel) {
        this.startModel = startModel;
    }
    /**
     * Either an IObjOcc or an IObjDef; check the type before casting, as run() does.
     */
    public IBaseObject  getPartnerLink() {
        return partnerLink;
    }
    public void setPartnerLink(IBaseObject node) {
        this.partnerLink = node;
    }
    /**
     * False when the partner link came from the process diagram or from definition level.
     */
    public boolean isPlOccInAllocationDiagram() {
        return plOccInAllocationDiagram;
    }
    public void setPlOccInAllocationDiagram(boolean plOccInAllocationDiagram) {
        this.plOccInAllocationDiagram = plOccInAllocationDiagram;
    }
    
    /**
     * Set false only for diagram state 0.
     */
    public boolean isClickedInProcessDiagram() {
        return clickedInProcessDiagram;
    }
    public void setClickedInProcessDiagram(boolean clickedInProcessDiagram) {
        this.clickedInProcessDiagram = clickedInProcessDiagram;
    }
    public int getVariableComparisonState() {
        return variableComparisonState;
    }
    public void setVariableComparisonState(int variableComparisonState) {
        this.variableComparisonState = variableComparisonState;
    }
    /**
     * Null unless run() finished with status 0.
     */
    public PortTypes getPortTypes() {
        return portTypes;
    }
    public void setPortTypes(PortTypes portTypes) {
        this.portTypes = portTypes;
    }
   
    
}
