/*
 * Builds a BPMN simulation process from modeling occurrences and writes it as XML. A constructor
 * wraps the object occurrences in a container. buildProcess then records the elements outside
 * pools, grows simulation branches from their start elements, and builds pools, merging each
 * pool's message flows and definitions. processNode validates each node, then calls
 * followConnection for every outgoing edge; connectTarget turns that edge into a message flow or a
 * sequence flow and recurses into processNode only for node pairs not yet linked. The inherited
 * isAlreadyProcessed flag carries that "pair seen" result from connectNodes and createMessageFlow
 * back to connectTarget, and directContainerlElements must be set before any branch is built.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimAttributeNotMaintainedException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperBPMN;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperBPMN;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimEndEvent;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimEvent;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimNode;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimProcess;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimProcessElement;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimResources;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimSchedules;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimSequenceFlow;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimStartEvent;
import com.quadetro.aris.server.bl.logic.simulation.properties.ASimulationResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ASimBPMNProcess extends ASimProcess {

   /**
    * Message flows created by this process plus those merged from pools and from addMessageFlows;
    * getMessageFlows hands out this same instance.
    */
   private ASimMessageFlows messageFlows = new ASimMessageFlows();
   /**
    * Created on the first addPool call; stays null when the model has no pools, and writeXML and
    * getWarnings then skip it.
    */
   private ASimPools pools = null;
   /**
    * Elements outside pools, set in buildProcess before any branch is built; followConnection,
    * connectTarget and handleLinkEvent test containment against it.
    */
   private ISimObjectContainer directContainerlElements = null;
   /**
    * When false, the first constructor builds nothing and writeXML emits only the process
    * attributes and any user attributes.
    */
   private boolean buildProcess = true;
   /**
    * Set only through setCompensationActivity; when true, addAttributes adds
    * IsCompensationActivity="true".
    */
   private boolean isCompensationActivity;

   /**
    * Loads the model by ID from the cache and builds from all its object occurrences; if
    * buildProcess is false or the model is not found, no nodes are created but finaleCheck still
    * runs.
    */
   public ASimBPMNProcess(IOID a_modelID, ILanguage a_language, ASimArisObjectCache a_arisObjectCache, String a_friendlyName, ASimResources a_resources,
            ASimSchedules a_schedules, boolean buildProcess) throws ServerException, AAOMException {
      super(a_modelID, a_language, a_arisObjectCache, a_friendlyName, a_resources, a_schedules);
      this.buildProcess = buildProcess; 
      if (buildProcess) {
         IModel model = a_arisObjectCache.getModel(a_modelID);
   
         if (model != null) {
            ISimObjectContainer om = 
               new ASimObjectContainer(model.getObjOccs(), model.getID(), a_friendlyName); 
            buildProcess(om);
         }
      }
      // finaleCheck is empty in this class, so this call has no effect here.
      finaleCheck();
   }
   
             
   /**
    * Builds from an existing container; the copy is named with getFriendlyName(), read after
    * super() has stored the friendly name.
    */
   public ASimBPMNProcess(ISimObjectContainer a_objectContainer, ILanguage a_language, ASimArisObjectCache a_arisObjectCache, String a_friendlyName, ASimResources a_resources,
            ASimSchedules a_schedules) throws ServerException, AAOMException {
      super(a_objectContainer.getID(), a_language, a_arisObjectCache, a_friendlyName, a_resources, a_schedules);
            
      ISimObjectContainer om = 
         new ASimObjectContainer(a_objectContainer.getObjOccs(), a_objectContainer.getID(), this.getFriendlyName()); 
      buildProcess(om);
      finaleCheck();                         
   }


   /**
    * Pools are extracted from the full container first; main elements are then built before pools,
    * because building their branches reads directContainerlElements.
    */
   protected void buildProcess(ISimObjectContainer a_objectContainer) throws ServerException, AAOMException {
      List poolObjOccs = ASimMetaModelHelperBPMN.getPoolsAsContainers(a_objectContainer, language);
      
      // search for all elements, that are not in pools or in cnnx with objects in pools
      directContainerlElements = ASimMetaModelHelperBPMN.findMainModelElements(a_objectContainer);
      buildProcessPart(directContainerlElements);
      
      buildPools(poolObjOccs);
   }
   
   /**
    * Each start element found in the container seeds its own branch through the inherited
    * buildSimulationBranch; an empty list leaves the process without nodes.
    */
   private void buildProcessPart(ISimObjectContainer a_objectContainer) throws ServerException, AAOMException {
      // build simulation branches
       
      List startEventList = ASimMetaModelHelperBPMN.findStartElements(a_objectContainer, arisObjectCache, language);
      Iterator it = startEventList.iterator();
      while (it.hasNext()) {
         IObjOcc startNode = (IObjOcc) it.next();
         buildSimulationBranch(startNode);
      }      
   }

   /**
    * Every list entry must be an ISimObjectContainer; each becomes one pool, in list order.
    */
   private void buildPools(List a_listOfXXXX) throws ServerException, AAOMException {
      for(int i = 0; i < a_listOfXXXX.size(); i++) {
         ISimObjectContainer poolContainer = (ISimObjectContainer)a_listOfXXXX.get(i);    
         addPool(poolContainer);
      }
   }
   

   /**
    * The pool shares this process's cache, resources and schedules, and its message flows and
    * definitions are copied into this process's collections.
    */
   private void addPool(ISimObjectContainer poolObj) throws ServerException, AAOMException {
      if (pools == null) {
         pools = new ASimPools(getArisObjectCache(), getResources(), getSchedules());
      }
      
      ASimPool pool = pools.createPool(poolObj);
      this.messageFlows.putAll(pool.getMessageFlows());
      definitions.addAll(pool.getDefinitions());
   }

   /**
    * Returns null, so callers of this override must handle a null set.
    */
   public Set getAssignedModels() {
      return null;
   }

   public ASimMessageFlows getMessageFlows() {
      return this.messageFlows;
   }

   /**
    * Validates the node, records its role, adds resource allocations, then follows each outgoing
    * connection; connectTarget re-enters this method for newly connected targets, so the traversal
    * is depth first.
    */
   @Override
   protected void processNode(ASimNode node) throws ServerException, AAOMException {
      // check all nodes with corresponding method and manage trasition.
      IObjOcc objOcc = getObjOcc(node);
      // Throws on invalid connections before any state of this node is recorded.
      ASimMetaModelHelperBPMN.checkObjectConnections(objOcc, getLocale(), language);

      IOID sourceOccId = node.getID();
      // checkForDefinitions marks every occurrence of a shared definition, so later occurrences of
      // the same definition skip the grouping.
      if (!occurrencesInDefinitions.contains(sourceOccId)) {
         checkForDefinitions(node);
      }

      // Start node
      if (node instanceof ASimStartEvent) {
         this.getStartEvents().add(node);
      }

      else if (node instanceof ASimEndEvent) {
         this.getEndEvents().add(node);
      }

      // Events: incoming & outgoing (user defined)
      else if (node instanceof ASimEvent) {
         // Both checks throw a ServerException with code 4000 when an event has too many
         // connections.
         checkIncomingEventConnections(node, objOcc);

         checkOutgoingEventConnections(node, objOcc);

         // Link events are joined to their partner occurrence by a generated sequence flow, since
         // no drawn connection exists between them.
         if (ASimMetaModelHelperBPMN.isLinkEvent(((ASimEvent)node).getType())) {
            handleLinkEvent(node);
         }
      }

      // Task
      else if (node instanceof ASimTaskBaseBPMN) {
         // handle compensate activity
         if (((ASimTaskBaseBPMN) node).getCompensationActivity()) {
            // A compensation activity must have no outgoing connections and only incoming
            // connections the helper accepts; either failure aborts the build.
            if (ASimMetaModelHelperBPMN.hasCompansationActivityOutgoingConnections(objOcc)) {
               String errMsg = ATextHelper.FormatString(ASimulationResourceBundle.getInstance(getLocale()).getString("COMPENSATION_ACTIVITY_WITH_OUTGOING_CNX.ERR"),
                        new Object[] { node.getFriendlyName(), this.getFriendlyName() });
               throw AServerExceptionFactory.createServerException(errMsg, 4000);
            }
            if (!ASimMetaModelHelperBPMN.isValidIncomingConnectionsForCompensationActivity(objOcc, this.getLanguage())) {
               String errMsg = ATextHelper.FormatString(ASimulationResourceBundle.getInstance(getLocale()).getString("COMPENSATION_ACTIVITY_WITH_INCOMING_CNX.ERR"),
                        new Object[] { node.getFriendlyName(), this.getFriendlyName() });
               throw AServerExceptionFactory.createServerException(errMsg, 4000);
            }
         }
      }
      
      // If the symbol has Resource allocations than create them
      resourceAllocations.createResourceAllocations(getObjOcc(node), arisObjectCache, scheduleAllocations, "BPD");

      // follow the outgoing valid connections
      ICxnOcc[] outgoingCxns = ASimMetaModelHelperBPMN.getValidOutgoingCxns(objOcc);
      // Only connections the helper reports as valid are followed.
      for (int j = 0; j < outgoingCxns.length; j++) {
         ICxnOcc cxn = outgoingCxns[j];
         // self connection avoid.
         if (!cxn.getSource().equals(cxn.getTarget()))
            followConnection(node, cxn);
      }
   }

   /**
    * Counts valid incoming connections in two groups: message flows or connections from message
    * objects, and everything else as control flow.
    */
   private void checkIncomingEventConnections(ASimNode node, IObjOcc objOcc) throws ServerException {
       if (node instanceof ASimEvent) {
         int nrControlFlow = 0;
         int nrMessageFlow = 0;
         ICxnOcc[] allCxns = ASimMetaModelHelperBPMN.getValidIncomingConnections(objOcc, objOcc.getIncomingCxns());
         for (ICxnOcc cxn : allCxns) {
             // Must not have more than 1 incoming control flow
             int cxnType = cxn.getDefinition().getTypeNum();
             if (ASimMethodWrapperBPMN.isMessageFlow(cxnType) || ASimMethodWrapperBPMN.isCxnFromMessageObject(cxnType)) {
                nrMessageFlow++;
             } else {
                nrControlFlow++;
             }
         }
         
         // Control flow is checked first: with 2 sequence flows and 2 message flows, nrControlFlow
         // is 2 and the sequence-flow error is reported; one of each passes.
         if (nrControlFlow > 1) {
            String errMsg = ATextHelper.FormatString(ASimulationResourceBundle.getInstance(getLocale()).getString("MULTIPLE_INCOMING_SEQUENCE_FLOWS.ERR"),
                     new Object[] { node.getFriendlyName(), this.getFriendlyName() });
            throw AServerExceptionFactory.createServerException(errMsg, 4000);
         } else if (nrMessageFlow > 1) {
            String errMsg = ATextHelper.FormatString(ASimulationResourceBundle.getInstance(getLocale()).getString("MULTIPLE_INCOMING_MESSAGE_FLOWS.ERR"),
                     new Object[] { node.getFriendlyName(), this.getFriendlyName() });
            throw AServerExceptionFactory.createServerException(errMsg, 4000);
         }
      }
   }
   
   /**
    * Counts all valid outgoing connections without splitting by type, so even one sequence flow
    * plus one message flow (2 > 1) fails.
    */
   private void checkOutgoingEventConnections(ASimNode node, IObjOcc objOcc) throws ServerException {
      if (node instanceof ASimEvent) {
         // Must not have more than 1 outgoing control flow
         ICxnOcc[] allCxns = ASimMetaModelHelperBPMN.getValidOutgoingCxns(objOcc);
         if (allCxns.length > 1) {
            String errMsg = ATextHelper.FormatString(ASimulationResourceBundle.getInstance(getLocale()).getString("MULTIPLE_OUTGOING_SEQUENCE_FLOWS.ERR"),
                     new Object[] { node.getFriendlyName(), this.getFriendlyName() });
            throw AServerExceptionFactory.createServerException(errMsg, 4000);
         }
      }
   }

   /**
    * Connections the helper disallows are dropped silently; boundary-event connections start a new
    * branch, and all others go to connectTarget.
    */
   @Override
   protected void followConnection(ASimNode sourceNode, ICxnOcc outgouingConnection) throws ServerException, AAOMException {
      // check that connection is allowed - necessary to get emebeded objects but with own connections as
      // one simulation model
      IObjOcc targetObjOcc = outgouingConnection.getTarget();
      if (!ASimMetaModelHelperBPMN.isCxnAllowed(outgouingConnection, targetObjOcc)) {
         return;
      }

      // Boundary events are not start elements of the main container, so their branch is not built
      // by buildProcessPart and must be started here.
      if (ASimMethodWrapperBPMN.isBoundaryEventCxn(ASimMetaModelHelperCommon.getTypeNum(outgouingConnection))) {  // if the assigned object in bpmn process is a event and connetion is the boundary event connection 
         // if the connection is boundary event connection, boundary event object must be in the same container
         if (directContainerlElements.containsObjOcc(targetObjOcc)) {
            buildSimulationBranch(targetObjOcc);// as bpd process was build only for main elements, the branch starting with the boundary event must be built. 
         } else {
            // A boundary event outside the main container aborts the build with code 4000, naming
            // the event and the source node.
            String boundaryEventName = ASimMetaModelHelperBPMN.getOccName(targetObjOcc, getLanguage());
            String errMsg = ATextHelper.FormatString(
                     ASimulationResourceBundle.getInstance(getLocale()).getString("INVALID_BOUNDARY_EVENT_NOT_SAME_CONTAINER.ERR"),
                     new Object[] { boundaryEventName, sourceNode.getFriendlyName() });
            throw AServerExceptionFactory.createServerException(errMsg, 4000);
         }
      } else {
         connectTarget(targetObjOcc.getID(), sourceNode, outgouingConnection);
      }

   }

   @Override
   protected void finaleCheck() throws ServerException, AAOMException {
   }

   /**
    * Finds the object a message leads to: the target of its first outgoing connection, or, if this
    * occurrence has none, the first target of another occurrence of the same definition.
    */
   private IObjOcc getMessageObjTarget(IObjOcc a_objOccMsg) {
      ICxnOcc[] cxns = a_objOccMsg.getOutgoingCxns();
      if (cxns.length == 0) {
         // object in other model > cxn not drawn
         IOcc[] occs = a_objOccMsg.getDefinition().getOccs();
         // The search runs only when the definition has several occurrences and at most one of
         // them, in a model to simulate, has outgoing connections; e.g. 3 occurrences with one
         // such gives count 1 and that occurrence's first target.
         if ((occs.length > 1) && !hasMessageMoreTargetObjects(occs)) {
           // at most one message with outgoing cxn, search that message
           for (int i = 0; i < occs.length; i++) {
              IObjOcc objOcc = (IObjOcc) occs[i];
              IOID objOccMsgModelId = objOcc.getModel().getID();
              // check only models to be simulated
              ICxnOcc[] outCxns = objOcc.getOutgoingCxns();
              // Occurrences in models that are not simulated are ignored even when they have
              // outgoing connections.
              if (getArisObjectCache().containsModelToSimulate(objOccMsgModelId) && 
                    outCxns.length > 0) {
                 cxns = outCxns;
                 break;
              }
           }
         }   
      }
      if (cxns.length > 0) {
         return cxns[0].getTarget();
      }
      // Null when no usable connection was found, including the case of two or more candidate
      // occurrences.
      return null;
   }
   
   /**
    * Counts occurrences that lie in a simulated model and have at least one outgoing connection;
    * returns true from a count of 2 upward.
    */
   private boolean hasMessageMoreTargetObjects(IOcc[] occs) {
      int msgTargetsCnt = 0;
      for (int i = 0; i < occs.length; i++) {
         IObjOcc objOcc = (IObjOcc) occs[i];
         IOID objOccMsgModelId = objOcc.getModel().getID();
         ICxnOcc[] outCxns = objOcc.getOutgoingCxns();
         if (getArisObjectCache().containsModelToSimulate(objOccMsgModelId) && outCxns.length > 0) {
            msgTargetsCnt++;
         }
      }
      return msgTargetsCnt > 1;
   }
   
   /**
    * Dispatches on connection type: message flows are created directly, connections to message
    * objects are resolved to the object behind the message, and all other types become sequence
    * flows inside the main container.
    */
   @Override
   protected void connectTarget(IOID targetObjOccId, ASimNode sourceNode, ICxnOcc connection) throws AAOMException, ServerException {
      int cxnType = ASimMetaModelHelperBPMN.getTypeNum(connection);
      if (ASimMethodWrapperBPMN.isMessageFlow(cxnType)) {
         createMessageFlow(sourceNode, connection, targetObjOccId);
      } else if (ASimMethodWrapperBPMN.isCxnToMessageObject(cxnType)) {
         IObjOcc msgObj = getMessageObjTarget(connection.getTarget());
         // create message flow only, if the message target is not in the main container of this process
         if (msgObj != null && !directContainerlElements.containsObjOcc(msgObj)) {
            createMessageFlow(sourceNode, connection, msgObj.getID());
         }
      } else {
         // check whether targetObject is in the same model
         if (directContainerlElements.containsObjOcc(arisObjectCache.getObjOccForId(targetObjOccId))) {
            ASimNode targetNode = nodes.getNode(targetObjOccId);

            // If nodes.getNode returns null, the connection is skipped without an error.
            if (targetNode != null) {
               connectNodes(sourceNode, connection, targetNode);
               // connectNodes has just set isAlreadyProcessed; recursing only for new
               // source-target pairs keeps cycles in the model from looping.
               if (!isAlreadyProcessed) {
                  processNode(targetNode);
               }
            }
         } else {
            String targetName = ASimMetaModelHelperBPMN.getOccName(arisObjectCache.getObjOccForId(targetObjOccId), this.getLanguage());
            String errMsg = ATextHelper.FormatString(
                     ASimulationResourceBundle.getInstance(getLocale()).getString("PROCESS_INVALID_SEQUENCE_FLOW.ERR"),
                     new Object[] { sourceNode.getFriendlyName(), targetName });
            throw AServerExceptionFactory.createServerException(errMsg, 4000);
         }
      }
   }
   
   /**
    * Creates at most one message flow per source-target pair, after rejecting subprocesses at
    * either end.
    */
   private void createMessageFlow(ASimNode sourceNode, ICxnOcc connection, IOID targetObjOccId) throws ServerException {
      IObjOcc sourceObjOcc = getObjOcc(sourceNode);
      IObjOcc targetObjOcc = arisObjectCache.getObjOccForId(targetObjOccId);

      // name of the target object occurrence
      String nameSourceObjOcc = ASimMetaModelHelperBPMN.getOccName(targetObjOcc, language);

      // check that source object is not compound (sub process,...)
      if (ASimMetaModelHelperBPMN.isSubprocess(sourceObjOcc, this.arisObjectCache)) {
         String errMsg = ATextHelper.FormatString(
                  ASimulationResourceBundle.getInstance(getLocale()).getString("PROCESS_INVALID_SOURCE_OF_MESSAGE_FLOW.ERR"),
                  new Object[] { sourceNode.getFriendlyName(), this.getFriendlyName() });
         throw AServerExceptionFactory.createServerException(errMsg, 4000);
      }
      
      // check that target object is not compound (sub process,...)
      if (ASimMetaModelHelperBPMN.isSubprocess(targetObjOcc, this.arisObjectCache)) {
         String errMsg = ATextHelper.FormatString(
                  ASimulationResourceBundle.getInstance(getLocale()).getString("PROCESS_INVALID_TARGET_OF_MESSAGE_FLOW.ERR"),
                  new Object[] { nameSourceObjOcc, this.getFriendlyName()});
         throw AServerExceptionFactory.createServerException(errMsg, 4000);
      }   

      // The key is the source ID string followed by the target ID string; the same key scheme is
      // used by connectNodes.
      if (!isAlreadyProcessed(ASimMethodWrapperCommon.convertIOIDtoString(sourceObjOcc.getID())
               + ASimMethodWrapperCommon.convertIOIDtoString(targetObjOcc.getID()))) {
         // Sets the inherited flag that connectTarget reads, so a repeated pair is reported back
         // as already processed.
         this.isAlreadyProcessed = false;
         this.messageFlows.createFlow(sourceNode.getModelId(), connection.getID(), ASimMetaModelHelperBPMN.getFriendlyNameForSequenceFlow(
                  sourceNode.getFriendlyName(), nameSourceObjOcc), sourceObjOcc, targetObjOcc);
         storeObjectAlreadyProcessed(ASimMethodWrapperCommon.convertIOIDtoString(sourceObjOcc.getID())
                  + ASimMethodWrapperCommon.convertIOIDtoString(targetObjOcc.getID()));
      } else {
         this.isAlreadyProcessed = true;
      }
   }

   /**
    * Calls the base writeXML with the same list first, then appends ModelSemantics="BPD" and the
    * two boolean attributes only when they are true.
    */
   protected void addAttributes(ISimModelXMLWriter bpxmpWriter, ArrayList list) {
      super.writeXML(bpxmpWriter, list);
      ASimXMLAttr processSemantic = new ASimXMLAttr("ModelSemantics", "BPD");
      list.add(processSemantic);  
      if (isReferencedProcess()) {
         ASimXMLAttr referencedProcess = new ASimXMLAttr("IsReferencedProcess", "true"); 
         list.add(referencedProcess);
      }   
      if (isCompensationActivity) {
         ASimXMLAttr compensationActivity = new ASimXMLAttr("IsCompensationActivity", "true"); 
         list.add(compensationActivity);
      }
   }
   
   /**
    * With a built process the element holds user attributes, nodes, sequence flows, resource and
    * schedule allocations and pools, in that order; without one it holds only user attributes, or
    * becomes an empty tag when there are none.
    */
   @Override
   public void writeXML(ISimModelXMLWriter bpxmpWriter, ArrayList list) {
      // Attributes are added to the caller's list before any tag is written, so every branch below
      // uses the same attribute set.
      this.addAttributes(bpxmpWriter, list);
      if (buildProcess) {
         ASimXMLHelper.writeOpenTag(bpxmpWriter.getWriter(), getProcessType(), list);
         if (this.getUserAttributes() != null && this.getUserAttributes().length > 0) {
            for(int i =0; i < this.getUserAttributes().length; i++){
               // Each user attribute gets a fresh list so its attributes do not mix with the
               // process attributes.
               this.getUserAttributes()[i].writeXML( bpxmpWriter,new ArrayList()); 
            }
         }
         nodes.writeXML(bpxmpWriter);
         sequenceFlows.writeXML(bpxmpWriter);
         resourceAllocations.writeXML(bpxmpWriter);
         scheduleAllocations.writeXML(bpxmpWriter);
         if (pools != null) {
            pools.writeXML(bpxmpWriter);
         }
         ASimXMLHelper.writeCloseTag(bpxmpWriter.getWriter(), getProcessType());
      } else {
         if (this.getUserAttributes() != null && this.getUserAttributes().length > 0) {
            ASimXMLHelper.writeOpenTag(bpxmpWriter.getWriter(), getProcessType(), list);
            for(int i =0; i < this.getUserAttributes().length; i++){
               this.getUserAttributes()[i].writeXML( bpxmpWriter,new ArrayList()); 
            }
            ASimXMLHelper.writeCloseTag(bpxmpWriter.getWriter(), getProcessType());
         } else {
            ASimXMLHelper.writeEmptyTag(bpxmpWriter.getWriter(), getProcessType(), list);
         }
      }
   }
   
   /**
    * Element name used for the open, close and empty tags in writeXML.
    */
   protected String getProcessType() {
      return "Process";
   }
   
   /**
    * Decides, in connectNodes, whether conditions and default markers are read from outgoing
    * connections; uses the BPMN rules of the cache's method.
    */
   @Override
   protected boolean isDecisionRule(IObjOcc objOcc) {
      return ASimMetaModelHelperBPMN.isBPMNDecisionRule(objOcc, language, arisObjectCache.getMethod());
   }
      
   /**
    * Always returns a new list: base warnings when present, followed by pool warnings when pools
    * exist.
    */
   @Override
   public List getWarnings() {
      List ret = new ArrayList();
      if (super.getWarnings() != null) {
         ret.addAll(super.getWarnings());
      }
      if (pools != null) {
         ret.addAll(pools.getWarnings());
      }
      return ret;
   }

   /**
    * Creates one sequence flow per new source-target pair and records the pair; for a repeated
    * pair it only sets isAlreadyProcessed to true.
    */
   @Override
   protected void connectNodes(ASimNode sourceNode, ICxnOcc outgouingConnection, ASimNode targetNode) throws ServerException {
      IObjOcc objOccSource = getObjOcc(sourceNode);
      IObjOcc objOccTarget = getObjOcc(targetNode);

      String nameSourceNode = sourceNode.getFriendlyName();

      if (!isAlreadyProcessed(ASimMethodWrapperCommon.convertIOIDtoString(objOccSource.getID())
               + ASimMethodWrapperCommon.convertIOIDtoString(objOccTarget.getID()))) {
         this.isAlreadyProcessed = false;
         // Only decision rules and tasks carry branch conditions and default markers; flows from
         // any other source are created plain.
         if (isDecisionRule(objOccSource) || ASimMetaModelHelperBPMN.isTask(objOccSource)) {
            double condition = 0.0;
            boolean isConditionFound = false;
            try {
               condition = ASimMetaModelHelperBPMN.getCondition(outgouingConnection, getObjOcc(targetNode), language, arisObjectCache);
               isConditionFound = true;
            } catch (ASimAttributeNotMaintainedException sanme) {
               // must be ignored that the default condition is taken.
               isConditionFound = false;
            }

            ASimSequenceFlow createdFlow = null;
            if (isConditionFound) {
               createdFlow = this.sequenceFlows.createFlow(sourceNode.getModelId(), outgouingConnection.getID(), ASimMetaModelHelperCommon
                        .getFriendlyNameForSequenceFlow(nameSourceNode, targetNode.getFriendlyName()), sourceNode, targetNode, condition);
            } else {
               createdFlow = this.sequenceFlows.createFlow(sourceNode.getModelId(), outgouingConnection.getID(), ASimMetaModelHelperCommon
                        .getFriendlyNameForSequenceFlow(nameSourceNode, targetNode.getFriendlyName()), sourceNode, targetNode);
            }
            // The default marker is set whether or not a condition was found.
            boolean isDefault = ASimMetaModelHelperBPMN.isDefaultConnection(outgouingConnection, language);
            createdFlow.setDefault(isDefault); 
         } else {
            this.sequenceFlows.createFlow(sourceNode.getModelId(), outgouingConnection.getID(), ASimMetaModelHelperCommon.getFriendlyNameForSequenceFlow(
                     nameSourceNode, targetNode.getFriendlyName()), sourceNode, targetNode);
         }
         storeObjectAlreadyProcessed(ASimMethodWrapperCommon.convertIOIDtoString(objOccSource.getID())
                  + ASimMethodWrapperCommon.convertIOIDtoString(objOccTarget.getID()));
      } else {
         this.isAlreadyProcessed = true;
      }
   }
   
   /**
    * Joins a link event to the other occurrence of its definition with a generated sequence flow,
    * then processes that occurrence as the next node.
    */
   private void handleLinkEvent(ASimNode node) throws AAOMException, ServerException {
      IObjOcc objOcc = arisObjectCache.getObjOccForId(node.getID());
      IOcc[] occs = objOcc.getDefinition().getOccs();

      // A link event must not have both incoming and outgoing connections other than container connections
      boolean hasOtherThanContainerInCxn = ASimMetaModelHelperBPMN.containsOtherThanContainerConnection(objOcc.getIncomingCxns());
      boolean hasOtherThanContainerOutCxn = ASimMetaModelHelperBPMN.containsOtherThanContainerConnection(objOcc.getOutgoingCxns());
      // Only the combination of both directions fails; a link event with only incoming or only
      // outgoing non-container connections passes.
      if (hasOtherThanContainerInCxn && hasOtherThanContainerOutCxn) {
         String errMsg = ATextHelper.FormatString(ASimulationResourceBundle.getInstance(getLocale()).getString("INVALID_LINK_EVENT_INVALID_CONNECTIONS.ERR"),
                  new Object[] { node.getFriendlyName(), this.getFriendlyName() });
         throw AServerExceptionFactory.createServerException(errMsg, 4000);
      }

      // There must be exactly two occurrences
      if (occs.length != 2) {
         String errMsg = ATextHelper.FormatString(ASimulationResourceBundle.getInstance(getLocale()).getString("PROCESS_INVALID_USE_OF_LINK_EVENTS.ERR"),
                  new Object[] { node.getFriendlyName(), this.getFriendlyName() });
         throw AServerExceptionFactory.createServerException(errMsg, 4000);
      }

      for (int i = 0; i < occs.length; i++) {
         IObjOcc partObjOcc = (IObjOcc) occs[i];

         // The partner is joined only if it is not yet a node, so when the partner is reached
         // later it does not link back a second time.
         if (!partObjOcc.getID().equals(objOcc.getID()) && !nodes.isNodeAlreadyCreated(partObjOcc.getID())) {
            if (!objOcc.getModel().getID().equals(partObjOcc.getModel().getID())) {
               String errMsg = ATextHelper.FormatString(
                        ASimulationResourceBundle.getInstance(getLocale()).getString("INVALID_LINK_EVENT_NOT_IN_SAME_MODEL.ERR"),
                        new Object[] { node.getFriendlyName() });
               throw AServerExceptionFactory.createServerException(errMsg, 4000);
            }

            // Events must belong to the same container
            if (!directContainerlElements.containsObjOcc(partObjOcc)) {
               String errMsg = ATextHelper.FormatString(
                        ASimulationResourceBundle.getInstance(getLocale()).getString("INVALID_LINK_EVENT_NOT_IN_SAME_CONTAINER.ERR"),
                        new Object[] { node.getFriendlyName() });
               throw AServerExceptionFactory.createServerException(errMsg, 4000);
            }

            // Lets connect the nodes
            ASimNode targetNode = nodes.getNode(partObjOcc.getID());

            // No connection occurrence exists between the two link events, so an ID is generated
            // from this node's ID for the flow.
            IOID genCnxOID = arisObjectCache.generateDummyIOID(node.getID().toString(), null);
            this.sequenceFlows.createFlow(node.getModelId(), genCnxOID, ASimMetaModelHelperCommon.getFriendlyNameForSequenceFlow(node.getFriendlyName(),
                     targetNode.getFriendlyName()), node, targetNode);
            // Processing the partner here continues the branch past the link, as a drawn sequence
            // flow would.
            processNode(targetNode);
         }
      }
   }
   
   /**
    * Merges flows from another collection into this process's message flows.
    */
   public void addMessageFlows(ASimMessageFlows msgFlows) {
      messageFlows.putAll(msgFlows);
   }

   /**
    * Groups all occurrences of a multi-occurrence definition by kind and creates one definition
    * per non-empty group, each with its own kind code; subprocess nodes are left out.
    */
   @Override
   public void checkForDefinitions(ASimProcessElement rootNode) throws ServerException {
      if (rootNode instanceof ASimSubprocessNode) {
         return; // do not split subprocesses
      }

      IObjOcc objOcc = arisObjectCache.getObjOccForId(rootNode.getID());
      IDefinition def = objOcc.getDefinition();

      IOcc[] occs = def.getOccs();
      // needsToUseDefinition is inherited and decides whether grouping applies; a definition with
      // a single occurrence never does.
      if ((def.getOccs().length > 1) && needsToUseDefinition(occs)) {
         
         List startEventOccIDs = new ArrayList(), intermediateEventOccIDs = new ArrayList(), boundaryEventOccIDs = new ArrayList(), endEventOccIDs = new ArrayList(), decisionRulesSpiltValuesOr = new ArrayList(), decisionRulesJoinValuesOr = new ArrayList(), decisionRulesSpiltValuesAnd = new ArrayList(), decisionRulesJoinValuesAnd = new ArrayList(), decisionRulesSpiltValuesXor = new ArrayList(), decisionRulesJoinValuesXor = new ArrayList(), decisionRulesSpiltValuesEvent = new ArrayList(), anyOtherOccIDs = new ArrayList();
         // place all events, gateways etc to separate lists
         for (int i = 0; i < occs.length; i++) {
            IOcc occ = occs[i];
            IObjOcc objOccForSort = arisObjectCache.getObjOccForId(occ.getID());
            int typeNum = occ.getDefinition().getTypeNum();
            // Events are sorted by symbol into start, end, boundary (has an incoming
            // boundary-event connection) and intermediate, in that order of checks.
            if (ASimMethodWrapperBPMN.isEvent(typeNum)) {
               int symbolNum = objOccForSort.getSymbolNum();
               if (ASimMethodWrapperBPMN.isStartEvent(symbolNum)) 
                  startEventOccIDs.add(occs[i].getID());
               else if (ASimMethodWrapperBPMN.isEndEvent(symbolNum)) 
                  endEventOccIDs.add(occ.getID());
               else if (isBoundaryEvent(objOccForSort)){
                  boundaryEventOccIDs.add(occ.getID());   
               } else {
                  intermediateEventOccIDs.add(occ.getID());
               }
            } else if (ASimMethodWrapperBPMN.isRuleType(typeNum)) {
               int ruleType = ASimMetaModelHelperBPMN.getBPMNRuleType(objOccForSort, getLanguage(), arisObjectCache.getMethod());  
               // Single-input rules are splits: rule type 1 goes to Xor, 2 to And, 10 to Event,
               // any other to Or; multi-input joins have no Event case, so type 10 falls into the
               // Or join list.
               if (ASimMetaModelHelperBPMN.isSingleInput(objOccForSort)) {
                  // decision rules with one incoming connection
                  switch (ruleType){
                  case 1: 
                     decisionRulesSpiltValuesXor.add(objOccForSort.getID());
                     break;
                  case 2: 
                     decisionRulesSpiltValuesAnd.add(objOccForSort.getID());
                     break;  
                  case 10: 
                     decisionRulesSpiltValuesEvent.add(objOccForSort.getID());
                     break;
                  default : 
                     decisionRulesSpiltValuesOr.add(objOccForSort.getID()); 
                              
                  }
               } else {
                  switch (ruleType){
                  case 1: 
                     decisionRulesJoinValuesXor.add(objOccForSort.getID());
                     break;
                  case 2: 
                     decisionRulesJoinValuesAnd.add(objOccForSort.getID());
                     break; 
                  default :
                     decisionRulesJoinValuesOr.add(objOccForSort.getID()); 
                          
                  }
               }
            } else {
               anyOtherOccIDs.add(occ.getID()); 
            }

            // Every occurrence is marked, including those of other kinds, so processNode skips
            // this grouping for all of them.
            occurrencesInDefinitions.add(occ.getID()); 
         }
         // Example: two start-event occurrences and one task give startEventOccIDs of size 2 and
         // anyOtherOccIDs of size 1, so two definitions are created.
         if (startEventOccIDs.size() > 0) {
            definitions.createDefinition(modelId, def.getID(), rootNode.getFriendlyName(), startEventOccIDs, 8);
         }
         if (intermediateEventOccIDs.size() > 0) {
            definitions.createDefinition(modelId, def.getID(), rootNode.getFriendlyName(), intermediateEventOccIDs, 9);
         }
         if (boundaryEventOccIDs.size() > 0) {
            definitions.createDefinition(modelId, def.getID(), rootNode.getFriendlyName(), boundaryEventOccIDs, 17);
         }
         if (endEventOccIDs.size() > 0) {
            definitions.createDefinition(modelId, def.getID(), rootNode.getFriendlyName(), endEventOccIDs, 10);
         }
         if (anyOtherOccIDs.size() > 0) {
            definitions.createDefinition(modelId, def.getID(), rootNode.getFriendlyName(), anyOtherOccIDs, 20);
         }
         if (decisionRulesJoinValuesXor.size() > 0) {
            definitions.createDefinition(modelId, def.getID(), rootNode.getFriendlyName(), decisionRulesJoinValuesXor, 14);
         }
         if (decisionRulesSpiltValuesXor.size() > 0) {
            definitions.createDefinition(modelId, def.getID(), rootNode.getFriendlyName(), decisionRulesSpiltValuesXor, 11);
         }
         if (decisionRulesJoinValuesAnd.size() > 0) {
            definitions.createDefinition(modelId, def.getID(), rootNode.getFriendlyName(), decisionRulesJoinValuesAnd, 15);
         }
         if (decisionRulesSpiltValuesAnd.size() > 0) {
            definitions.createDefinition(modelId, def.getID(), rootNode.getFriendlyName(), decisionRulesSpiltValuesAnd, 12);
         }
         if (decisionRulesJoinValuesOr.size() > 0) {
            definitions.createDefinition(modelId, def.getID(), rootNode.getFriendlyName(), decisionRulesJoinValuesOr, 16);
         }
         if (decisionRulesSpiltValuesOr.size() > 0) {
            definitions.createDefinition(modelId, def.getID(), rootNode.getFriendlyName(), decisionRulesSpiltValuesOr, 13);
         }
         if (decisionRulesSpiltValuesEvent.size() > 0) {
            definitions.createDefinition(modelId, def.getID(), rootNode.getFriendlyName(), decisionRulesSpiltValuesEvent, 18);
         }

      }
   }
   
   /**
    * True as soon as one valid incoming connection has the boundary-event connection type; false
    * when there are none.
    */
   private boolean isBoundaryEvent(IObjOcc occForSort) {
      // check for boundary event connection
      boolean isBoundaryEvent = false;
      ICxnOcc[] allCxns = null;
      allCxns = ASimMetaModelHelperBPMN.getValidIncomingConnections(occForSort, occForSort.getIncomingCxns());
      for(int j = 0; j < allCxns.length; j++){
         int cxnTypeNum = ASimMetaModelHelperCommon.getTypeNum(allCxns[j]);
         if (ASimMethodWrapperBPMN.isBoundaryEventCxn(cxnTypeNum)) {                
            isBoundaryEvent = true;
            break;
         }
      }
      return isBoundaryEvent;
   }
   
   /**
    * Read only by addAttributes when writing XML.
    */
   public void setCompensationActivity(boolean compensationActivity) {
      this.isCompensationActivity = compensationActivity;
   }
   
}
