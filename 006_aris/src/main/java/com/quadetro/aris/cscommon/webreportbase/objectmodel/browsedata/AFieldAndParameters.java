/*
 * Represents a dotted field path as a singly linked chain: each node holds one
 * AAssignedDataElement in m_data and the next step in m_subQuery, so a path A.B.C becomes three
 * nodes. Names, technical names and the return type are built by recursing down the chain.
 * writeToXML and readFromXML nest one "data" element per node, and keep each node's iteration flag
 * as a "use-iteration" attribute on the enclosing element. initOM hands the object model to every
 * node's data element down the chain. AVirtualMethodDefinition builds and owns such chains,
 * reaching the package-private fields directly.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AMethodDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AOMType;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AParameterDefinition;

import org.jdom.Element;

public class AFieldAndParameters  {
    /**
     * Package-private, so AVirtualMethodDefinition reads and writes it directly when it assembles
     * chains; null only in an empty node or one not yet read.
     */
    AAssignedDataElement m_data = null;

    /**
     * Next link of the path; null marks the last node.
     */
    AFieldAndParameters m_subQuery = null;

    /**
     * Serialized as use-iteration="1" on the parent XML element, not on this node's own data
     * element.
     */
    private boolean m_bIsUsingIteration = false;

    public AFieldAndParameters() {  
        m_data = null;
        m_subQuery = null;
        
    }
    
    /**
     * Deep copy that clones the data element and recursively copies the whole sub-query chain, so
     * the copy shares no nodes with qfp; qfp.m_data must be non-null.
     */
    AFieldAndParameters(AFieldAndParameters qfp) {        
        try {
            m_data  = (AAssignedDataElement)qfp.m_data.clone();
 
        } catch (CloneNotSupportedException e) {
        
        }
        if(qfp.m_subQuery == null)
            m_subQuery = null;
        else
            m_subQuery  = new AFieldAndParameters(qfp.m_subQuery);

        m_bIsUsingIteration = qfp.m_bIsUsingIteration;
    }

    public AFieldAndParameters(AObjectModelDefinition om, String sField, String sInterface) {     
        m_data = new AAssignedDataElement(om, sField, sInterface);
        m_subQuery = null;
    }

    public AFieldAndParameters(String sInterfaceField, AMethodDefinition[] md) {  
        m_data = new AAssignedDataElement(sInterfaceField,md);
        m_subQuery = null;
    }
               
    public void initOM(AObjectModelDefinition om) {
        if (m_data != null) {
            m_data.initOM(om);
        }  
        if (m_subQuery != null) {
            m_subQuery.initOM(om);
        }   
    }
    
    /**
     * Joins each node's field name with dots, e.g. fields "Models" then "Name" give "Models.Name";
     * an empty node yields "".
     */
    public String getTechnicalName() {
        String result;
        if(m_data == null)
            result ="";
        else {
            if(m_subQuery != null)
                result = m_data.m_sFieldname + "." + m_subQuery.getTechnicalName();
            else
                result = m_data.m_sFieldname;
        }
        return result;
    }
       
    /**
     * Same walk as getTechnicalName, but built from readable names.
     */
    public String getName() {
        String result;
        if(m_data == null)
            result ="";
        else {
            if(m_subQuery != null)
                result = m_data.getReadableName() + "." + m_subQuery.getName();
            else
                result = m_data.getReadableName();
        }
        return result;
    }

    /**
     * True when this node's method is a virtual method, so the path starts with a stored query;
     * m_data must be non-null.
     */
    public boolean isQuery() {
        return m_data.m_methodDef instanceof AVirtualMethodDefinition;
    }
    
    /**
     * Copies a virtual method's query ID into the data element; for any other method the stored ID
     * is left unchanged.
     */
    public void initRefQueryID() {
        if (m_data.m_methodDef instanceof AVirtualMethodDefinition ) {
            m_data.m_sRefQueryID = ((AVirtualMethodDefinition)m_data.m_methodDef).getQueryID();
        }
    }

    public String getRefQueryID() {
        return m_data.m_sRefQueryID;
    }
    
    public String getParentInterface() {
        return m_data.m_sInterfaceForFieldName;
    }
        
    /**
     * The path's type is that of its last node, found by recursing to the end of the chain; null
     * for an empty node.
     */
    public AOMType getReturnType() {
    	if(m_data == null)
            return null;

        if(m_subQuery != null)
            return m_subQuery.getReturnType();
        else
            return m_data.getReturnType();          
    }
 
    public void setUseIteration(boolean bIteration) {
        m_bIsUsingIteration = bIteration;
    }

    public boolean getUseIteration() {
        return m_bIsUsingIteration;
    }

    public AParameterDefinition [] getFormalParameters() {
        return m_data.getFormalParameters();
	}

    public AAssignedDataElement getData() {
        return m_data;
    }

    public AFieldAndParameters getSubQuery() {
        return m_subQuery;
    }  
    
    /**
     * Prefers the deepest node that offers a sorting query: each level takes its sub-query's
     * result if non-null, otherwise falls back to its own data element.
     */
    public AAssignedDataElement getQueryForSortingCriteria() {
        AAssignedDataElement result = null;
        
        if (m_subQuery != null) { 
            result = m_subQuery.getQueryForSortingCriteria();
        }     
                   
        if (result == null) {   
            result = m_data.getQueryForSortingCriteria();
        } 
        
        return result;
    }   
                   
    /**
     * Emits one "data" element for this node and nests the sub-query's element inside it; the flag
     * passed to m_data tells it whether a sub-query follows. The iteration flag is written onto
     * parent, so parent must be non-null when the flag is set. An empty node writes nothing and
     * returns null.
     */
    public Element writeToXML(Element parent) {
        Element fap;
        
        if (m_data == null) {
            return null;
        } 
        
        if (m_bIsUsingIteration) {
            parent.setAttribute("use-iteration","1");
        }
        
        fap = new Element("data");
        
        m_data.writeToXML(fap,m_subQuery != null);
        
        if(m_subQuery != null) {
            m_subQuery.writeToXML( fap); 
        }
        
        if (parent != null) {
            parent.addContent(fap);
        }           
        
        return fap;
    }
       
    /**
     * Mirror of writeToXML: data must have a parent element, whose use-iteration attribute is read
     * (absent means false), and a nested "data" child, if present, becomes a new sub-query read
     * recursively. Existing data and sub-query are replaced.
     */
    public void readFromXML(Element data) {
        Element data2;
        
        m_bIsUsingIteration = "1".equals(data.getParentElement().getAttributeValue("use-iteration", "0"));
        
        m_data = new AAssignedDataElement();
        
        m_data.readFromXML(data);
        
        data2 =  data.getChild("data");
        
        if(data2 != null) {
            m_subQuery = new AFieldAndParameters();        
            m_subQuery.readFromXML( data2);
        }
        else m_subQuery = null;                        
    }

    /**
     * Delegates to the copy constructor, so the clone is deep.
     */
    @Override
    protected AFieldAndParameters clone() throws CloneNotSupportedException {
        return new AFieldAndParameters(this);
    }
                     
}
