/*
 * Models a BPEL while loop with a condition and a single body activity. Export writes the standard
 * "while" activity element and appends the body's XML when one is set. setCustomAttributes writes
 * the condition as the "condition" attribute.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BPELWhile  extends BPELActivity {

    /**
     * Condition expression string, written verbatim.
     */
    private String m_condition = null;
    /**
     * The single loop body. If it is null, the while element is emitted with no child activity.
     */
    private BPELActivity m_whileActivity = null;
    
    public BPELWhile(String name) {
        this.setName (name);
    }
    
    public BPELWhile() {
    }

    public Element getXmlRepresentation(Document document, TransformerEnvironment environment) {
        Element thisElem = addStandardActivity(document, "while", environment);

        // The body is optional here, unlike a switch case or compensation handler, where the
        // activity is dereferenced unchecked.
        if (this.getWhileActivity() != null) {
            Element whileElement = this.getWhileActivity().getXmlRepresentation(document, environment);
            thisElem.appendChild(whileElement);
        }

        return handleXMLExtension(document, thisElem);
    }

    /**
     * Writes the stored condition without any check for null, so how a null condition appears
     * depends on BPELHelper.setAttribute.
     */
    protected void setCustomAttributes(Element element, TransformerEnvironment environment) {
        /*<while condition="getVariableData('approve','response','payload','/process/verdict')='statement'">*/
        BPELHelper.setAttribute(element, "condition", this.getCondition());
    }    
    
    /**
     * @return Returns the condition.
     */
    public String getCondition() {
        return m_condition;
    }
    /**
     * @param condition The condition to set.
     */
    public void setCondition(String condition) {
        this.m_condition = condition;
    }
    /**
     * @return Returns the whileActivity.
     */
    public BPELActivity getWhileActivity() {
        return m_whileActivity;
    }
    /**
     * @param whileActivity The whileActivity to set.
     */
    public void setWhileActivity(BPELActivity whileActivity) {
        this.m_whileActivity = whileActivity;
    } 

}
