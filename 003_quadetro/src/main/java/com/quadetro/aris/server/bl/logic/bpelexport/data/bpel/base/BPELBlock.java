package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base;

import com.quadetro.aris.common.xmlsoap.utils.XmlUtils;
import com.quadetro.aris.server.bl.logic.bpelexport.data.BPELXMLRepresentation;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.IBpelExportActionHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class represents a block element in the BPEL process
 */
public class BPELBlock extends BPELXMLRepresentation implements IAsXMLRepresentable {

    /**
     * Outer block whose variables and correlation sets are visible from this one through the
     * iterator methods.
     */
    private BPELBlock m_nestingBlock = null;
    
    private List m_variables = new ArrayList();
    private List m_corrSets = new ArrayList();
    
    private BPELFaultHandler m_faultHandler = null;
    private BPELCompensationHandler m_compHandler = null;
    private BPELEventHandler m_eventHandler = null;
    private BPELActivity m_activity = null;
    
    public BPELBlock() {
    }


    /**
     * Not implemented in BPELBlock
     * 
     * @throws RuntimeException thrown on each call
     */
    public Element getXmlRepresentation(Document document, TransformerEnvironment environment) {
        // A block needs a caller-supplied root element, so only the four-argument overload is
        // usable.
        throw new RuntimeException("method not supported");
    }

    /**
     * Appends this block's content to rootElement and returns it. The order is variables,
     * correlation sets, fault handler, compensation handler, event handler, then the activity.
     * This follows the BPEL element order, so moving these steps changes the document's validity.
     */
    public Element getXmlRepresentation(
        Element rootElement,
        Document document,
        boolean exportVariables,
        TransformerEnvironment environment) {

        // Immutable empty list, so the size checks below work when no plugin variables apply.
        List exportVarCollection = Collections.EMPTY_LIST;

        // Plugin variables are added only when requested and an export action helper is present.
        if (exportVariables) {
            IBpelExportActionHelper actionHelper = environment.getExportActionHelper();

            if (actionHelper != null)
                exportVarCollection = actionHelper.getAdditionalVariables();
        }

        // declare a variables block if there are locally declared variables or
        // there is a plugin helper which contributes additional variables
        if (this.m_variables.size() > 0 || exportVarCollection.size() > 0) {
            // A variables element is created only when there is something to put in it, so no
            // empty variables element is written.
            Element varSetNode = createVariablesXMLTag(document);
            
            if (this.m_variables.size() > 0)
                BPELHelper.addBPELElementsList(document, varSetNode, m_variables, environment);
            
            // Plugin-supplied variable nodes are inserted after the locally declared ones.
            if (exportVarCollection.size() > 0)
                XmlUtils.insertNodes(varSetNode, exportVarCollection, true);
            
            rootElement.appendChild(varSetNode);
        }
        
        if (this.m_corrSets.size() > 0) {
            Element corrSetsElem = document.createElement("correlationSets");
            BPELHelper.addBPELElementsList(document, corrSetsElem, m_corrSets, environment);

            rootElement.appendChild(corrSetsElem);
        }
        
        if ( null != this.getFaultHandler()){
            Element faultHandlerElem = this.getFaultHandler().getXmlRepresentation(document, environment);
            rootElement.appendChild(faultHandlerElem);
        }
        
        if ( null != this.getCompHandler()){
            Element compHandlerElem = this.getCompHandler().getXmlRepresentation(document, environment);
            rootElement.appendChild(compHandlerElem);
        }
        
        if ( null != this.getEventHandler()){
            Element eventHandlerElem = this.getEventHandler().getXmlRepresentation(document, environment);
            rootElement.appendChild(eventHandlerElem);
        }
        
        if ( null != this.getActivity()){
            Element activityElem = this.getActivity().getXmlRepresentation(document, environment);
            rootElement.appendChild(activityElem);
        }            
        return rootElement;
    }    

    /**
     * Shared element name for the variables section, also used by createVariablesXMLTag.
     */
    public static String getVariablesXMLTag() {
        return "variables";
    }

    public static Element createVariablesXMLTag(Document doc) {
        return doc.createElement(getVariablesXMLTag());
    }        
	
    /**
     * @return Returns the faultHandler.
     */
    public BPELFaultHandler getFaultHandler() {
        return m_faultHandler;
    }
    /**
     * @param faultHandler The faultHandler to set.
     */
    public void setFaultHandler(BPELFaultHandler faultHandler) {
        m_faultHandler = faultHandler;
    }
    /**
     * @return Returns the compHandler.
     */
    public BPELCompensationHandler getCompHandler() {
        return m_compHandler;
    }
    /**
     * @param compHandler The compHandler to set.
     */
    public void setCompensationHandler(BPELCompensationHandler compHandler) {
        m_compHandler = compHandler;
    }
    /**
     * @return Returns the eventHandler.
     */
    public BPELEventHandler getEventHandler() {
        return m_eventHandler;
    }
    /**
     * @param eventHandler The eventHandler to set.
     */
    public void setEventHandler(BPELEventHandler eventHandler) {
        m_eventHandler = eventHandler;
    }
    
    /**
     * Adds a variable element to the variables section
     * @param variable The variable to add
     */
    public void addVariable(ABEBpVariable variable) {
        this.m_variables.add(variable);
    }
    
    /**
     * @return Iterator of ABEBpVariable objects
     */
    public Iterator getVariablesIterator () {
        // Nesting variables come first, recursively from the outermost block, then this block's
        // own. For example, outer a, middle b and inner c give a, b, c. The nesting chain must not
        // loop, or this recursion does not end.
        List returnList = null;
        
        // this block contain a reference to another block 
        // we need to retrieve also all variables of this block
        if ( this.getNestingBlock() != null ) {
            returnList = new ArrayList();

            Iterator varIterator = this.getNestingBlock().getVariablesIterator();
            while (varIterator.hasNext())
                returnList.add(varIterator.next());

            varIterator = this.m_variables.iterator();
            while (varIterator.hasNext())
                returnList.add(varIterator.next());
            
        }
        else {                
            // Without a nesting block the iterator runs over the live list, so removing through it
            // changes this block. With a nesting block, it runs over a copy.
            returnList = this.m_variables;
        }
        
        return returnList.iterator();
    }
    
    /**
     * Adds a correlation set element to the correlationSets section
     * @param corrSet The correlation set to add
     */
    public void addCorrelationSet(BPELCorrelationSet corrSet) {
        this.m_corrSets.add(corrSet);
    }
    
    /**
     * @return Iterator of BPELCorrelationSet objects
     */
    public Iterator getCorrelationSetsIterator () {
         // Same outermost-first order as getVariablesIterator.
         List returnList = null;
         
         // this block contain a reference to another block 
         // we need to retrieve also all correlation sets of this block
         if ( this.getNestingBlock() != null ) {
             returnList = new ArrayList();

             Iterator varIterator = this.getNestingBlock().getCorrelationSetsIterator();
             while (varIterator.hasNext())
                 returnList.add(varIterator.next());

             varIterator = this.m_corrSets.iterator();
             while (varIterator.hasNext())
                 returnList.add(varIterator.next());
             
         }
         else {                
             returnList = this.m_corrSets;
         }
        
        return returnList.iterator();
    }

    /**
     * @return Returns the activity.
     */
    public BPELActivity getActivity() {
        return m_activity;
    }
    /**
     * @param activity The activity to set.
     */
    public void setActivity(BPELActivity activity) {
        this.m_activity = activity;
    }

    /**
     * @return Returns the nestingBlock.
     */
    public BPELBlock getNestingBlock() {
        return m_nestingBlock;
    }
    
    /**
     * @param nestingBlock The nestingBlock to set.
     */
    public void setNestingBlock(BPELBlock nestingBlock) {
        this.m_nestingBlock = nestingBlock;
    }
}
