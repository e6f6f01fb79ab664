/*
 * Models a BPEL switch activity as an ordered list of cases and turns it into a DOM element. Each
 * BPELCase is an inner object that adds itself to its enclosing switch's case list when it is
 * built, so a case must be created through a switch instance and never added separately. Export
 * first writes the standard "switch" activity element, then sorts the cases by sequence order in
 * place and appends each case's XML. A default case has its order forced to Integer.MIN_VALUE,
 * which puts it ahead of every other case.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.data.ExtensibleElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BPELSwitch extends BPELActivity {
    /**
     * One branch of the switch. It writes "otherwise" when flagged as default and otherwise writes
     * "case" with a condition. It holds the activity run for that branch.
     */
    public class BPELCase extends ExtensibleElement implements SequencedElement, IAsXMLRepresentable {
        private BPELActivity m_caseActivity = null;
        private String m_condition = null;
        /**
         * Starts at Integer.MAX_VALUE, so a case built with the no-argument constructor and never
         * given an order sorts after every ordered case.
         */
        private int m_sequenceOrder = Integer.MAX_VALUE;
        private boolean m_default = false;

        /**
         * The order given here is kept only for a non-default case. For a default case, setDefault
         * has already replaced it with Integer.MIN_VALUE.
         */
        public BPELCase(boolean isDefault, int sequenceOrder) {
            setSequenceOrder(sequenceOrder);
            setDefault(isDefault);
            if (isDefault)
                setSequenceOrder(Integer.MIN_VALUE);
            // Adds the case to the enclosing switch's list. Building the same case twice therefore
            // lists two separate cases.
            m_cases.add(this);
        }

        public BPELCase() {
            m_cases.add(this);
        }

        public Element getXmlRepresentation(Document document, TransformerEnvironment environment) {
            Element thisElem = null;
            if(isDefault())
                thisElem = document.createElement("otherwise");
            else {
                thisElem = document.createElement("case");
                BPELHelper.setAttribute(thisElem, "condition", this.getCondition());
            }
            this.setExtensionAttributes(thisElem);

            // The case activity is dereferenced without a check, so it must be set before export.
            Element faultCaseElement = this.getCaseActivity().getXmlRepresentation(document, environment);
            thisElem.appendChild(faultCaseElement);
            return handleXMLExtension(document, thisElem);
        }

        /* (non-Javadoc)
         * @see com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.SequencedElement#getSequenceOrder()
         */
        public int getSequenceOrder() {
            return this.m_sequenceOrder;
        }

        /**
         * @return Returns the case activity.
         */
        public BPELActivity getCaseActivity() {
            return m_caseActivity;
        }

        /**
         * @param activity The case activity to set.
         */
        public void setCaseActivity(BPELActivity activity) {
            m_caseActivity = activity;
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
            m_condition = condition;
        }
        
        /**
         * @param order The execution order.
         */        
        public void setSequenceOrder(int order) {
            this.m_sequenceOrder = order;
        }

        /**
         * @return Returns the default case flag
         */
        public boolean isDefault() {
            return m_default;
        }

        /**
         * @param isDefault Sets the default flag.
         */
        public void setDefault(boolean isDefault) {
            // Setting the flag back to false leaves the sequence order at Integer.MIN_VALUE. Any
            // earlier order must be set again.
            this.m_default = isDefault;
            // the default case is always sorted first
            if (isDefault)
                this.setSequenceOrder(Integer.MIN_VALUE);
        }
    }

    /**
     * Filled only by BPELCase constructors. It is re-sorted on each export, so its order after
     * export reflects the comparator and not insertion.
     */
    private List m_cases = new ArrayList();

    public BPELSwitch(String name) {
        super.setName(name);
    }

    public BPELSwitch() {
    }


    public Element getXmlRepresentation(Document document, TransformerEnvironment environment) {
        Element thisElem = addStandardActivity(document, "switch", environment);
        // Sorts the shared list in place. For example, assuming ascending order as the
        // default-first rule implies, cases with orders 3 and 1 plus a default come out as
        // default, 1, 3.
        Collections.sort(m_cases, new BPELHelper.SequenceOrderComparator());
        BPELHelper.addBPELElementsList(document, thisElem, m_cases, environment);
        return handleXMLExtension(document, thisElem);
    }
}
