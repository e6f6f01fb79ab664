/*
 * Delegate for the first BPMN method variant: it narrows getBPMNMethod to ABPMN1Method, and each
 * element query or event test it declares throws UnsupportedOperationException. The only query
 * here that returns a result is getCompensationActivities, inherited from the base class, which
 * filters occurrences through the shared helper.
 */
package com.quadetro.aris.common.designerbase.bpmn.helper;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN1Method;

import java.util.Collection;

/**
 * The exceptions are unchecked, so code written against IBPMNHelperDelegate compiles against this
 * class and fails only when one of these queries is actually called.
 */
public class ABPMN1HelperDelegate extends AAbstractBPMNHelperDelegate{

   /**
    * Protected, so only code in this package or subclasses can create the delegate; the helper
    * passed here is the one all method lookups go through.
    */
   protected ABPMN1HelperDelegate(ABPMNHelper helper) {
      super(helper);
   }

   /**
    * Covariant override, so code in this class gets ABPMN1Method without casting.
    */
   @Override
   protected ABPMN1Method getBPMNMethod() {
      // Casts the base result; if the helper's method object is not an ABPMN1Method, this throws
      // ClassCastException on each call.
      return (ABPMN1Method) super.getBPMNMethod();
   }

   /**
    * The task kind queries (receive, send, script, manual, abstract, service, user) all throw here
    * instead of returning an empty collection, so an empty result from this class never means "not
    * supported".
    */
   @Override
   public Collection<IDesignerObjOcc> getReceiveTasks(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getSendTasks(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getScriptTasks(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getManualTasks(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getAbstractTasks(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getServiceTasks(IDesignerModel model) {
     throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getUserTasks(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   /**
    * Activity and process queries, including the MWZ variants, throw as well, and no occurrence
    * filtering is attempted.
    */
   @Override
   public Collection<IDesignerObjOcc> getActivities(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getActivitiesMWZ(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getProcessesMWZ(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getProcesses(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   /**
    * Rules and lanes are not supported for this variant.
    */
   @Override
   public Collection<IDesignerObjOcc> getRules(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getLanesMWZ(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getSubProcesses(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   /**
    * Each gateway query, general or by gateway type, throws without reading the model.
    */
   @Override
   public Collection<IDesignerObjOcc> getGateways(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getAndGateways(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getOrGateways(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getEventbasedGateways(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getDatabasedGateways(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getComplexGateways(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   /**
    * Event type tests throw rather than return false, so a caller cannot use them to probe an
    * occurrence; catching UnsupportedOperationException is the only way to continue past one.
    */
   @Override
   public boolean isCancelEvent(IDesignerObjOcc event) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean isCompensationEvent(IDesignerObjOcc event) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean isTerminateEvent(IDesignerObjOcc event) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean isTimerEvent(IDesignerObjOcc event) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean isRuleEvent(IDesignerObjOcc event) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean isMessageEvent(IDesignerObjOcc event) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean isErrorEvent(IDesignerObjOcc event) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean isEscalationEvent(IDesignerObjOcc event) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean isConditionalEvent(IDesignerObjOcc event) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean isSignalEvent(IDesignerObjOcc event) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean isMultipleEvent(IDesignerObjOcc event) {
      throw new UnsupportedOperationException();
   }

   /**
    * Event collections by position (all, start, intermediate, end) throw too.
    */
   @Override
   public Collection<IDesignerObjOcc> getEvents(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getStartEvents(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getIntermediateEvents(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getEndEvents(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   /**
    * Property occurrences are not supported.
    */
   @Override
   public Collection<IDesignerObjOcc> getProperties(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   /**
    * Pools throw, like lanes above.
    */
   @Override
   public Collection<IDesignerObjOcc> getPoolsMWZ(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Collection<IDesignerObjOcc> getActivitiesWebService(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

   /**
    * Takes no model and still throws, giving no default answer about web service attributes.
    */
   @Override
   public boolean hasMaintainedWebserviceAttributes() {
      throw new UnsupportedOperationException();
   }

   /**
    * Takes an object definition rather than a model, but throws the same way.
    */
   @Override
   public Collection<IDesignerModel> getAssignedAllocationDiagrams(IDesignerObjDef objdef) {
      throw new UnsupportedOperationException();
   }

   /**
    * Last declared query; it throws like the rest, leaving getCompensationActivities as the only
    * collection query that works.
    */
   @Override
   public Collection<IDesignerObjOcc> getBpelPartnerLinks(IDesignerModel model) {
      throw new UnsupportedOperationException();
   }

}
