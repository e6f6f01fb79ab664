/*
 * Models a WSDL port type with its operations and renders it as a portType element holding one
 * operation element per operation. Operations are inner-class instances that register themselves
 * with the enclosing port type when constructed. Each operation may carry an input and an output
 * parameter, written as input and output elements that refer to message types, plus faults
 * rendered by WSDLFault. Lookup by operation name converts the argument to an NCName first. Port
 * types sort by name ignoring case.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl;

import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.CanBeNestedInNamespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.ExtensibleElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IBPELData;
import com.quadetro.aris.server.bl.logic.bpelexport.data.INamedElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.NamedElementDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ABEBpPortType extends CanBeNestedInNamespace implements
        IAsXMLRepresentable, IBPELData, Comparable {

    /**
     * Filled only by WSDLOperation constructors, so output order follows construction order.
     */
    private List m_operations = new ArrayList();

    /**
     * Constructor
     */
    public ABEBpPortType() {
        super();
    }

    /**
     * Constructor
     * 
     * @param name
     *            name of the object
     */
    public ABEBpPortType(String name) {
        setName(name);
    }

    public Element getXmlRepresentation(Document doc, TransformerEnvironment env) {
        Element portType = addElement(doc, "portType");
        BPELHelper.setAttributeWithName(portType, "name", this);
        // Each operation is emitted in list order under the portType element through BPELHelper.
        BPELHelper.addBPELElementsList(doc, portType, m_operations, env);
        return handleXMLExtension(doc, portType);
    }

    /**
     * Retrieve an existing operation by it's name.
     * 
     * @param name
     *            the name of the operation
     * @return null if none was found, the requested operation, otherwise
     */
    public WSDLOperation getOperationByName(String name) {

        // Returns the first operation whose stored name equals the NCName form of the argument.
        // Stored names are not converted, and when two operations share a name only the earlier
        // one is found.
        Iterator partIter = m_operations.iterator();
        while (partIter.hasNext()) {
            WSDLOperation curOperation = (WSDLOperation) partIter.next();
            if (curOperation.getName().equals(
                    XMLSOAPHelper.convertToValidNCName(name))) {
                return curOperation;
            }
        }
        return null;
    }

    /**
     * @return Iterator over all operations
     */
    public Iterator getOperationsIterator() {
        return m_operations.iterator();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object aOther) {
        // A non-ABEBpPortType argument causes ClassCastException; names differing only by case
        // compare as 0.
        return getName().compareToIgnoreCase(
                ((ABEBpPortType) aOther).getName());
    }

    /**
     * Operation of a port type; registers itself at the enclosing port type.
     */
    public class WSDLOperation extends ExtensibleElement implements
            IAsXMLRepresentable, INamedElement {

    	/**
    	 * Names are kept in this delegate NamedElementDefault rather than the inherited base.
    	 */
    	private NamedElementDefault m_namedElementImpl = new NamedElementDefault();
        /**
         * Either parameter may be null, in which case the matching input or output element is
         * omitted.
         */
        private WSDLParameter m_inputParameter = null;
        private WSDLParameter m_outputParameter = null;
        /**
         * Faults kept in insertion order; addFault does not check for duplicates.
         */
        private List m_faults = new ArrayList();

        /**
         * Constructor
         */
        public WSDLOperation(String name) {
            // register at portType
            this.setName(name);
            // Registration happens in the constructor, so an operation cannot exist without being
            // listed in its port type; each construction appends one more entry.
            m_operations.add(this);
        }

        /**
         * Constructor
         */
        public WSDLOperation() {
            // register at portType
            m_operations.add(this);
        }

        public String getName() {
            return m_namedElementImpl.getName();
        }

        public void setName(String name) {
        	m_namedElementImpl.setName(name);
        }

        public Element getXmlRepresentation(Document doc, TransformerEnvironment env) {
            // Children are appended in the order input, output, faults, regardless of the order in
            // which the setters were called.
            Element operation = addElement(doc, "operation");
            BPELHelper.setAttributeWithName(operation, "name", this);

            // input
            if (m_inputParameter != null) {
	            Element input = doc.createElement("input");
	            // setExtensionAttributes is applied to the input element here, and to the output
	            // element below, before their own attributes are set.
	            setExtensionAttributes(input);
	            BPELHelper.setAttribute(input, "name", m_inputParameter.getName());
	            // The message attribute is the qualified name of the parameter's type, resolved
	            // against the WSDL definitions in the environment.
	            BPELHelper.setAttributeWithQName(input, "message",
                    m_inputParameter.getType(), env.getWSDLDefinitions());
	            operation.appendChild(input);
            }
            // output
            if (m_outputParameter != null) {
	            Element output = doc.createElement("output");
	            setExtensionAttributes(output);
	            BPELHelper.setAttribute(output, "name", m_outputParameter.getName());
	            BPELHelper.setAttributeWithQName(output, "message",
                    m_outputParameter.getType(), env.getWSDLDefinitions());
	            operation.appendChild(output);
            }
            // faults
            if (!m_faults.isEmpty()) {
                Iterator iter = getFaultsIterator();
                while (iter.hasNext()) {
                    WSDLFault fault = (WSDLFault) iter.next();
                    operation.appendChild(fault.getXmlRepresentation(doc, env));
                }
            }
            return handleXMLExtension(doc, operation);
        }

        public WSDLParameter getInputParameter() {
            return m_inputParameter;
        }

        public void setInputParameter(WSDLParameter i) {
            m_inputParameter = i;
        }

        public WSDLParameter getOutputParameter() {
            return m_outputParameter;
        }

        public void setOutputParameter(WSDLParameter o) {
            m_outputParameter = o;
        }

        public Iterator getFaultsIterator() {
            return m_faults.iterator();
        }

        public void addFault(WSDLFault fault) {
            m_faults.add(fault);
        }

    }

}
