/*
 * Answers BPMN element queries for the second method variant by filtering a model's object
 * occurrences. Collection queries hand iterObjOccs an anonymous ObjOccFilter that passes each
 * occurrence's symbol number to a test on the ABPMN2Method from getBPMNMethod, so membership
 * depends on the symbol an occurrence is drawn with. Single-occurrence event tests call the same
 * method object directly, and the MWZ activity and process queries reuse getActivities.
 * Compensation activities differ: they are chosen by object definition through the helper.
 */
package com.quadetro.aris.common.designerbase.bpmn.helper;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;

import java.util.Collection;

/**
 * Each filter calls getBPMNMethod anew for every occurrence, so the method object is fetched
 * through the helper once per element, not once per query.
 */
public class ABPMN2HelperDelegate extends AAbstractBPMNHelperDelegate{

   protected ABPMN2HelperDelegate(ABPMNHelper helper) {
      super(helper);
   }

   /**
    * Narrows the return type so the filters below can call ABPMN2Method tests without casting.
    */
   @Override
   protected ABPMN2Method getBPMNMethod() {
      // Throws ClassCastException if the helper holds a method object of another type, which
      // surfaces in the first filter or event test that runs.
      return (ABPMN2Method) super.getBPMNMethod();
   }

   
   /**
    * For a model whose occurrences are drawn as receive task, user task, receive task, the result
    * holds the first and third, in the order AModelHelper returned them.
    */
   @Override
   public Collection<IDesignerObjOcc> getReceiveTasks(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            // Only the symbol number decides here; attributes of the object definition are not
            // consulted.
            return getBPMNMethod().isTaskReceive(objocc.getSymbolNum());
         }
      });
   }

   @Override
   public Collection<IDesignerObjOcc> getSendTasks(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNMethod().isTaskSend(objocc.getSymbolNum());
         }
      });
   }

   @Override
   public Collection<IDesignerObjOcc> getScriptTasks(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNMethod().isTaskScript(objocc.getSymbolNum());
         }
      });
   }

   /**
    * Manual, abstract, service and user tasks follow the same pattern, each with its own symbol
    * test.
    */
   @Override
   public Collection<IDesignerObjOcc> getManualTasks(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNMethod().isTaskManual(objocc.getSymbolNum());
         }
      });
   }

   @Override
   public Collection<IDesignerObjOcc> getAbstractTasks(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNMethod().isTaskAbstract(objocc.getSymbolNum());
         }
      });
   }

   @Override
   public Collection<IDesignerObjOcc> getServiceTasks(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNMethod().isTaskService(objocc.getSymbolNum());
         }
      });
   }

   @Override
   public Collection<IDesignerObjOcc> getUserTasks(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNMethod().isTaskUser(objocc.getSymbolNum());
         }
      });
   }

   /**
    * Returns a new list on each call, so callers may modify it without affecting the model or
    * later queries.
    */
   @Override
   public Collection<IDesignerObjOcc> getActivities(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNMethod().isActivity(objocc.getSymbolNum());
         }
      });
   }

   /**
    * The MWZ activity query and both process queries below return exactly the getActivities
    * result, so changing isActivity changes all three.
    */
   @Override
   public Collection<IDesignerObjOcc> getActivitiesMWZ(IDesignerModel model) {
      return getActivities(model);
   }

   @Override
   public Collection<IDesignerObjOcc> getProcesses(IDesignerModel model) {
      return getActivities(model);
   }
   
   @Override
   public Collection<IDesignerObjOcc> getProcessesMWZ(IDesignerModel model) {
      return getActivities(model);
   }

   /**
    * Rules are selected with the gateway symbol test, so this returns the same occurrences as
    * getGateways.
    */
   @Override
   public Collection<IDesignerObjOcc> getRules(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNMethod().isGateway(objocc.getSymbolNum());
         }
      });
   }

   /**
    * Lanes are picked by isLane on the symbol number; pools use isPool further down.
    */
   @Override
   public Collection<IDesignerObjOcc> getLanesMWZ(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNMethod().isLane(objocc.getSymbolNum());
         }
      });
   }

   /**
    * Unlike the other filters, this one looks at the object definition rather than the symbol and
    * asks the helper whether it is a compensation activity; the body matches the inherited one.
    */
   @Override
   public Collection<IDesignerObjOcc> getCompensationActivities(IDesignerModel model){
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNHelper().isCompensationActivity(objocc.getDesignerObjDef());
         }
      });
   }
   
   /**
    * Subprocesses use isSubProcess on the symbol number.
    */
   @Override
   public Collection<IDesignerObjOcc> getSubProcesses(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNMethod().isSubProcess(objocc.getSymbolNum());
         }
      });
   }

   /**
    * Covers all gateways, regardless of kind.
    */
   @Override
   public Collection<IDesignerObjOcc> getGateways(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNMethod().isGateway(objocc.getSymbolNum());
         }
      });
   }

   @Override
   public Collection<IDesignerObjOcc> getAndGateways(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            // ++ DUMMY CODE
            throw new IllegalArgumentException();
         }
      });
   }

   @Override
   public Collection<IDesignerObjOcc> getOrGateways(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            // ++ DUMMY CODE
            throw new IllegalArgumentException();
         }
      });
   }

   @Override
   public Collection<IDesignerObjOcc> getEventbasedGateways(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            // ++ DUMMY CODE
            throw new IllegalArgumentException();
         }
      });
   }

   @Override
   public Collection<IDesignerObjOcc> getDatabasedGateways(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            // ++ DUMMY CODE
            throw new IllegalArgumentException();
         }
      });
   }

   @Override
   public Collection<IDesignerObjOcc> getComplexGateways(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            // ++ DUMMY CODE
            throw new IllegalArgumentException();
         }
      });
   }


   /**
    * Event tests take one occurrence and return the symbol test's answer directly, without reading
    * any model.
    */
   @Override
   public boolean isCancelEvent(IDesignerObjOcc event) {
      return getBPMNMethod().isEventCancel(event.getSymbolNum());
   }

   @Override
   public boolean isCompensationEvent(IDesignerObjOcc event) {
      return getBPMNMethod().isEventCompensation(event.getSymbolNum());
   }

   /**
    * Terminate, timer, message, error, escalation, signal and multiple each map to their own
    * ABPMN2Method test.
    */
   @Override
   public boolean isTerminateEvent(IDesignerObjOcc event) {
      return getBPMNMethod().isEventTerminate(event.getSymbolNum());
   }

   @Override
   public boolean isTimerEvent(IDesignerObjOcc event) {
      return getBPMNMethod().isEventTimer(event.getSymbolNum());
   }

   /**
    * Rule events use the conditional-event symbol test, so this always answers the same as
    * isConditionalEvent.
    */
   @Override
   public boolean isRuleEvent(IDesignerObjOcc event) {
      return getBPMNMethod().isEventConditional(event.getSymbolNum());
   }

   @Override
   public boolean isMessageEvent(IDesignerObjOcc event) {
      return getBPMNMethod().isEventMessage(event.getSymbolNum());
   }

   @Override
   public boolean isErrorEvent(IDesignerObjOcc event) {
      return getBPMNMethod().isEventError(event.getSymbolNum());
   }

   @Override
   public boolean isEscalationEvent(IDesignerObjOcc event) {
      return getBPMNMethod().isEventEscalation(event.getSymbolNum());
   }

   @Override
   public boolean isConditionalEvent(IDesignerObjOcc event) {
      return getBPMNMethod().isEventConditional(event.getSymbolNum());
   }

   @Override
   public boolean isSignalEvent(IDesignerObjOcc event) {
      return getBPMNMethod().isEventSignal(event.getSymbolNum());
   }

   @Override
   public boolean isMultipleEvent(IDesignerObjOcc event) {
      return getBPMNMethod().isEventMultiple(event.getSymbolNum());
   }

   /**
    * Collects every occurrence whose symbol isEvent accepts; the start, intermediate and end
    * queries below each use their own separate symbol test.
    */
   @Override
   public Collection<IDesignerObjOcc> getEvents(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNMethod().isEvent(objocc.getSymbolNum());
         }
      });
   }

   @Override
   public Collection<IDesignerObjOcc> getStartEvents(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNMethod().isStartEvent(objocc.getSymbolNum());
         }
      });
   }

   @Override
   public Collection<IDesignerObjOcc> getIntermediateEvents(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNMethod().isIntermediateEvent(objocc.getSymbolNum());
         }
      });
   }

   @Override
   public Collection<IDesignerObjOcc> getEndEvents(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNMethod().isEndEvent(objocc.getSymbolNum());
         }
      });
   }


   @Override
   public Collection<IDesignerObjOcc> getProperties(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            // ++ DUMMY CODE
            throw new IllegalArgumentException();
         }
      });
   }

   /**
    * Pools are found the same way as lanes, by isPool.
    */
   @Override
   public Collection<IDesignerObjOcc> getPoolsMWZ(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNMethod().isPool(objocc.getSymbolNum());
         }
      });
   }

   @Override
   public Collection<IDesignerObjOcc> getActivitiesWebService(IDesignerModel model) {
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            // ++ DUMMY CODE
            throw new IllegalArgumentException();
         }
      });
   }

   /**
    * These last three throw UnsupportedOperationException, as the first variant does, without
    * reading any model or definition.
    */
   @Override
   public boolean hasMaintainedWebserviceAttributes() {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerModel> getAssignedAllocationDiagrams(IDesignerObjDef objdef) {
      // Takes an object definition, not a model, and still throws.
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getBpelPartnerLinks(IDesignerModel model) {
      // Throws without inspecting the model.
      throw new UnsupportedOperationException();
   }
   
}
