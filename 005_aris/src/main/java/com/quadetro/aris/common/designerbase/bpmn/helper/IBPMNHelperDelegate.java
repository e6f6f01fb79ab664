/*
 * Declares lookups that a BPMN helper hands to an implementation. One group returns the object
 * occurrences of one element kind found in a given designer model. Another tests a single event
 * occurrence for one event kind. A few methods work from a definition or take no argument at all.
 */
package com.quadetro.aris.common.designerbase.bpmn.helper;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;

import java.util.Collection;

/**
 * The interface fixes only argument and result types, so callers get a Collection and should not
 * rely on its order or on being able to change it.
 */
public interface IBPMNHelperDelegate {

    /**
     * Each model-based getter searches the model it is given and returns occurrences, not object
     * definitions.
     */
    Collection<IDesignerObjOcc> getReceiveTasks(IDesignerModel model);

    Collection<IDesignerObjOcc> getSendTasks(IDesignerModel model);

    Collection<IDesignerObjOcc> getScriptTasks(IDesignerModel model);

    Collection<IDesignerObjOcc> getManualTasks(IDesignerModel model);

    Collection<IDesignerObjOcc> getAbstractTasks(IDesignerModel model);

    Collection<IDesignerObjOcc> getServiceTasks(IDesignerModel model);

    Collection<IDesignerObjOcc> getUserTasks(IDesignerModel model);

    Collection<IDesignerObjOcc> getActivities(IDesignerModel model);

    /**
     * The MWZ variants are separate queries beside the plain activity, process, lane and pool
     * getters, so an implementation may return a different selection for each.
     */
    Collection<IDesignerObjOcc> getActivitiesMWZ(IDesignerModel model);

    Collection<IDesignerObjOcc> getProcessesMWZ(IDesignerModel model);

    Collection<IDesignerObjOcc> getProcesses(IDesignerModel model);

    Collection<IDesignerObjOcc> getRules(IDesignerModel model);

    Collection<IDesignerObjOcc> getLanesMWZ(IDesignerModel model);

    Collection<IDesignerObjOcc> getCompensationActivities(IDesignerModel model);

    Collection<IDesignerObjOcc> getSubProcesses(IDesignerModel model);

    Collection<IDesignerObjOcc> getGateways(IDesignerModel model);

    Collection<IDesignerObjOcc> getAndGateways(IDesignerModel model);

    Collection<IDesignerObjOcc> getOrGateways(IDesignerModel model);

    Collection<IDesignerObjOcc> getEventbasedGateways(IDesignerModel model);

    Collection<IDesignerObjOcc> getDatabasedGateways(IDesignerModel model);

    Collection<IDesignerObjOcc> getComplexGateways(IDesignerModel model);

    /**
     * Each event predicate classifies one occurrence, so it can be used to filter the result of
     * getEvents by event kind.
     */
    boolean isCancelEvent(IDesignerObjOcc eventOcc);

    boolean isCompensationEvent(IDesignerObjOcc eventOcc);

    boolean isTerminateEvent(IDesignerObjOcc eventOcc);

    boolean isTimerEvent(IDesignerObjOcc eventOcc);

    boolean isRuleEvent(IDesignerObjOcc eventOcc);

    boolean isMessageEvent(IDesignerObjOcc eventOcc);

    boolean isErrorEvent(IDesignerObjOcc eventOcc);

    boolean isEscalationEvent(IDesignerObjOcc eventOcc);

    boolean isConditionalEvent(IDesignerObjOcc eventOcc);

    boolean isSignalEvent(IDesignerObjOcc eventOcc);

    boolean isMultipleEvent(IDesignerObjOcc eventOcc);

    Collection<IDesignerObjOcc> getEvents(IDesignerModel bpmnModel);

    Collection<IDesignerObjOcc> getStartEvents(IDesignerModel bpmnModel);

    Collection<IDesignerObjOcc> getIntermediateEvents(IDesignerModel bpmnModel);

    Collection<IDesignerObjOcc> getEndEvents(IDesignerModel bpmnModel);

    Collection<IDesignerObjOcc> getProperties(IDesignerModel bpmnModel);

    Collection<IDesignerObjOcc> getPoolsMWZ(IDesignerModel bpmnModel);

	Collection<IDesignerObjOcc> getActivitiesWebService(IDesignerModel bpmnModel);

	/**
	 * This method takes no model or occurrence, so its answer cannot depend on any particular
	 * model.
	 */
	boolean hasMaintainedWebserviceAttributes();

    /**
     * Works from an object definition rather than a model, and returns models rather than
     * occurrences.
     */
    Collection<IDesignerModel> getAssignedAllocationDiagrams(IDesignerObjDef processDef);

    Collection<IDesignerObjOcc> getBpelPartnerLinks(IDesignerModel ConfigurationModel);
}
