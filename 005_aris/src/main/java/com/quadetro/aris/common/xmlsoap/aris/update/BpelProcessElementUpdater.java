package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.NameFormat;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensationHandler;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationSets;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelEventHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFaultHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartnerLinks;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartners;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelProcess;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelVariables;

import java.util.Collections;
import java.util.List;

/**
 * Updater class for the BPEL process element.
 */
public class BpelProcessElementUpdater extends StartNodeUpdater {
    

    /**
     * Creates a new updater for the BPEL process element.
     * 
     * @param graphNavigation graph navigation
     * @param node         ARIS node.
     * @param bpelNode     BPEL process.
     */
    public BpelProcessElementUpdater(IBpelGraphNavigation graphNavigation, IArisBpelNode node, BpelProcess bpelNode) {
       super (graphNavigation, node, bpelNode);
    }
    
    
    /**
     * Returns the BPEL process.
     * 
     * @return BPEL process.
     */
    private BpelProcess getBpelProcess() {
        // The constructor only accepts a BpelProcess, so this cast matches the element passed in.
        return (BpelProcess) getBpelElement ();
    }
    
    /**
     * Indicates if the allocation model is required.
     * 
     * @return <code>true</code>.
     */
    @Override protected boolean useAllocationModel() {
        // Always true, so the process is always updated with the allocation model.
        return true;
    }
    
    
    /**
     * Return variables.
     * 
     * @return variables.
     */
     @Override protected BpelVariables getVariables() {
        // Supplies the process-level variables to the start-node base class. The process value is
        // returned as is, including null.
        return getBpelProcess ().getVariables ();
     }


     /**
      * Returns the compensation handler.
      * @return compensation handler.
      */
      @Override protected BpelCompensationHandler getCompensationHandler() {
         // Returns the compensation handler held by the process itself, possibly null.
         return getBpelProcess ().getCompensationHandler ();
      }


      /**
       * Returns the correlation sets.
       * @return correlation sets.
       */
      @Override protected BpelCorrelationSets getCorrelationSets() {
         // Returns the correlation sets declared on the process itself, possibly null.
         return getBpelProcess ().getCorrelationSets ();
      }


      /**
       * Returns the fault handlers. 
       * @return fault handlers.
       */
       @Override protected BpelFaultHandlers getFaultHandlers() {
          // Returns the fault handlers declared on the process itself, possibly null.
          return getBpelProcess ().getFaultHandlers ();
       }


       /**
        * Returns the event handlers. 
        * @return event handlers.
        */
       @Override protected BpelEventHandlers getEventHandlers() {
          // Returns the event handlers declared on the process itself, possibly null.
          return getBpelProcess ().getEventHandlers ();
       }
       
       
    /**
     * Updates additional properties. Processes these BPEL elements
     * first, then calls the base method:
     * <ul>
     *   <li>the model name
     *   <li>target namespace
     *   <li>partner links
     *   <li>partners
     * </ul>
     * 
     * @exception ArisBpelExcpetion in case of internal errors
     * @exception ProcessMalformedException on malformed processes.
     */
    @Override protected void updateAdditionalProperties() throws ArisBpelExcpetion, ProcessMalformedException {
        
        //
        // the model's name
        //
        updateArisModelName ();
        
        //
        // the namespace
        //
        updateNamespace ();
        
        //
        // partner link
        //
        updatePartnerLinks ();
        
        //
        // partners
        //
        updatePartners ();
       
        // Called last, after the process-specific updates above. The other updaters call the base
        // method first.
        super.updateAdditionalProperties ();
    }
    
    
    /**
     * Updates the ARIS model name.
     * 
     * @exception ArisBpelExcpetion in case of internal errors
     */
    private void updateArisModelName () throws ArisBpelExcpetion {
        String strProcessName = getBpelProcess ().getName ();
        // The process name is written to the definition of the ARIS graph, and a null name is
        // passed on as is.
        getArisBpelGraph ().getDefinition ().setAttribute (1, strProcessName);
    }
    
    /**
     * Updates the namespace.
     *
     * @exception ArisBpelExcpetion in case of internal errors
     */
    private void updateNamespace () throws ArisBpelExcpetion {
        // The target namespace is linked as a global element in any-URI format. The partner link
        // type uses QName format instead.
        updateAssignedGlobalElement (418, EdgeDirection.OUTGOING, 1048, getBpelProcess ().getTargetNamespace (), NameFormat.AnyURI, "xmlNamespace");
   }
    
    
    /**
     * Updates partner links.
     * 
     * @exception ArisBpelExcpetion in case of internal errors
     * @exception ProcessMalformedException on malformed processes.
     */
    private void updatePartnerLinks () throws ArisBpelExcpetion, ProcessMalformedException {
        
       // Stays empty when the process declares no partner links, so the update still runs with no
       // entries.
       List listPartnerLinks = Collections.emptyList ();
       BpelPartnerLinks partnerLinks = getBpelProcess ().getPartnerLinks ();
       if (partnerLinks != null)
          listPartnerLinks = partnerLinks.getPartnerLink ();

       // Partner links and partners share the edge type and direction and differ only in the last
       // argument.
       updateAssignedBpelElements (listPartnerLinks, 593, EdgeDirection.OUTGOING, 1039);
    }

    
    /**
     * Updates partners.
     * 
     * @exception ArisBpelExcpetion in case of internal errors
     * @exception ProcessMalformedException on malformed processes.
     */
    private void updatePartners () throws ArisBpelExcpetion, ProcessMalformedException {
        
        // partners
        List listPartners = Collections.emptyList ();
        BpelPartners partners = getBpelProcess ().getPartners ();
        // Without a partners element, the empty list is passed on and the update is not skipped.
        if (null != partners)
           listPartners = partners.getPartner ();

        updateAssignedBpelElements (listPartners, 593, EdgeDirection.OUTGOING, 1040);
    }    
}
