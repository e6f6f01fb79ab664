/*
 * Models a BPEL throw activity that raises a WSDL fault and can pass a variable with it. Export
 * writes the standard "throw" activity element. setCustomAttributes adds a faultName attribute,
 * resolved as a qualified name against the environment's BPEL process, and a faultVariable
 * attribute holding the variable's name.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.ABEBpVariable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.WSDLFault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BPELThrow extends BPELActivity {

    /**
     * The fault written as the qualified faultName attribute.
     */
    private WSDLFault m_fault = null;
    /**
     * The variable whose name is written as the faultVariable attribute.
     */
    private ABEBpVariable m_inputVariable = null;
    
    public BPELThrow (){
    }

    public BPELThrow(String name) {
        this.setName (name);
    }

    /**
     * Writes both fault attributes onto the given activity element. The fault's prefix depends on
     * the process returned by the environment.
     */
    protected void setCustomAttributes(Element activityElem, TransformerEnvironment environment) {

        BPELHelper.setAttributeWithQName(activityElem, "faultName", this.getFault(), environment.getBPELProcess());
        BPELHelper.setAttributeWithName(activityElem, "faultVariable", this.getInputVariable());
    }

    public Element getXmlRepresentation(Document document, TransformerEnvironment environment) {
        Element thisElem = addStandardActivity(document, "throw", environment);
        return handleXMLExtension(document, thisElem);
    }

    /***
     * @return Returns the variable used as message parameter.
     */
    public ABEBpVariable getInputVariable() {
        return this.m_inputVariable;
    }

    /**
     * @param variable The variable to set as input parameter.
     */
    public void setInputVariable(ABEBpVariable variable) {
         this.m_inputVariable = variable;
    }    

    /**
     * @return Returns the fault that should be thrown.
     */
    public WSDLFault getFault() {
        return m_fault;
    }

    /**
     * @param fault The fault that should be thrown.
     */
    public void setFault(WSDLFault fault) {
        m_fault = fault;
    }
}
