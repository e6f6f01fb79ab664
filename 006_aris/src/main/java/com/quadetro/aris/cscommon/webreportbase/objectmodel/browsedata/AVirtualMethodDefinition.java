/*
 * Defines a method whose return type and original name come from a stored field path, an
 * AFieldAndParameters chain, and which takes no parameters. Its name is an alias that defaults to
 * the chain's readable name. Each instance carries a query ID drawn from a static, time-based
 * counter, and copies keep that ID. When built directly it registers itself with the parent's
 * object model. When read from XML it only remembers the parent interface name, and initOM must
 * then resolve the parent, pass the model down the chain and register.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AInterfaceDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AMethodDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AOMType;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AParameterDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor;

import java.util.Date;

import org.jdom.Element;

public class AVirtualMethodDefinition extends AMethodDefinition {


    private AFieldAndParameters m_methodDefinitionQuery = null;

    private String m_sAlias = "";
    private boolean m_bIteration = false;
    /**
     * Parent interface name read from XML and held until initOM resolves it; null once resolved or
     * when built directly.
     */
    private String m_sTempDeSerializedParentInterfaceName = "";
    private String m_queryID = "";
    /**
     * Last ID issued across all instances; only createNewQueryID changes it, under the class lock.
     */
    private static long s_lastQueryID = 0;

    /**
     * Must follow readFromXML: resolves m_parent from the stored name, then passes om down the
     * query chain and registers with om.
     */
    void initOM(AObjectModelDefinition om) {
        m_parent = om.getInterface(m_sTempDeSerializedParentInterfaceName);
        m_sTempDeSerializedParentInterfaceName = null;
        m_methodDefinitionQuery.initOM(om);
        om.addVirtualMethodDefinition(this);
    }

       /**
        * Empty definition for readFromXML to fill; m_methodDefinitionQuery stays null until then.
        */
       AVirtualMethodDefinition() {
            super(null,null);
        }

    /**
     * Deep-copies the query but keeps ref's query ID and does not register the copy with the
     * object model.
     */
    public AVirtualMethodDefinition(AVirtualMethodDefinition ref) {
        super(ref.getParent(), null);
        m_methodDefinitionQuery = new AFieldAndParameters(ref.m_methodDefinitionQuery);
        m_sAlias = ref.m_sAlias;
        m_bIteration = ref.m_bIteration;
        m_queryID = ref.m_queryID;
        m_sTempDeSerializedParentInterfaceName = null;
    }

    /**
     * Stores query by reference without copying, issues a fresh ID and registers with parent's
     * object model, so parent must be non-null.
     */
    public AVirtualMethodDefinition(AInterfaceDefinition parent, AFieldAndParameters query, String sAlias) {
            super(parent, null);
            m_methodDefinitionQuery = query;
            m_sAlias = sAlias;
            m_bIteration = false;
            createNewQueryID(0);
            m_sTempDeSerializedParentInterfaceName = null;
            parent.getOM().addVirtualMethodDefinition(this);
        }
        
       /**
        * <b>Sets query ID for this virtual method definition member.</b><br><br>
        * @param seed [in] Seed to be added to current system time in milliseconds to create id string.
        */  
        public final void createNewQueryID(long seed) {
            // Example: a time of 1000 ms and seed 5 give "1005", raised when needed above the last ID
            // issued, so two calls in the same millisecond give distinct IDs.
            synchronized (AVirtualMethodDefinition.class) {
                // The lock is class-wide because s_lastQueryID is static and shared by every
                // instance.
                long id = Math.max(new Date().getTime() + seed, s_lastQueryID + 1);
                s_lastQueryID = id;
                m_queryID = String.valueOf(id);
            }
        }

        /**
         * Construct a virtual method definition for a method interface method chain.
         */
        public AVirtualMethodDefinition(AInterfaceDefinition parent, AFieldAndParameters[] fields) {
            // Links copies of each field's data element into a new chain in array order, e.g. [a,
            // b, c] becomes a then b then c; the fields' own sub-queries and iteration flags are
            // not carried over. fields must hold at least one element, since the last one is read
            // at index length-1.
            super(parent, null);
            
            m_methodDefinitionQuery = new AFieldAndParameters();
            AFieldAndParameters current = m_methodDefinitionQuery;
            for (int i = 0; i < fields.length-1; i++) {
                try {
                    current.m_data = (AAssignedDataElement) fields[i].m_data.clone();
                } catch (CloneNotSupportedException ex) {
                    ;
                }
                current.m_subQuery = new AFieldAndParameters();
                current = current.m_subQuery;
            }
            try {
                current.m_data = (AAssignedDataElement) fields[fields.length-1].m_data.clone();
            } catch (CloneNotSupportedException ex) {
                ;
            }

            // The alias defaults to the dotted readable name of the new chain.
            m_sAlias = m_methodDefinitionQuery.getName();
            m_bIteration = false;
            createNewQueryID(0);
            m_sTempDeSerializedParentInterfaceName = null;
            parent.getOM().addVirtualMethodDefinition(this);
    }

    public void setIteration(boolean bIteration) {
            m_bIteration = bIteration;
        }

    public boolean isIteration() {
            return m_bIteration;
        }
    
    public String getQueryID() {
        return m_queryID;
    }
    
    public void setAlias(String alias) {
            m_sAlias = alias;
    }
        
    @Override
    public String getTooltip() {
            return "<VMD>";
    }

    @Override
    public AParameterDefinition[] getFormalParameters() {
            // Virtual methods take no arguments, so callers get an empty array rather than null.
            return new AParameterDefinition[0];
    }

    @Override
    public String getName() {
            return m_sAlias;
    }

    @Override
    public String getOriginalName() {
            // The dotted technical name of the chain serves as the original name.
            return m_methodDefinitionQuery.getTechnicalName();
    }

    @Override
    public AOMType getParameterDependentReturnType(AActualParameter[] parameters) {
            // The parameters are ignored, as a virtual method has none.
            return getReturnType();
    }

    @Override
    public IParameterEditor getParameterEditor(AParameterDefinition para) {
            return null;
    }

    @Override
    public AInterfaceDefinition getParent() {
            return super.getParent();
    }

    @Override
    public AOMType getReturnType() {
            return m_methodDefinitionQuery.getReturnType();
    }

    public AFieldAndParameters getQuery() {
            return m_methodDefinitionQuery;
    }

    /**
     * Writes a "query" element with alias, id, iteration and the first node's parent interface,
     * then nests the chain's data elements under it; the chain's own use-iteration flag also lands
     * on this element.
     */
    Element writeToXML(Element parent) {
            Element vmd = new Element("query");
            vmd.setAttribute("alias",m_sAlias);
            vmd.setAttribute("id",m_queryID);
            vmd.setAttribute("iteration",m_bIteration?"TRUE":"FALSE");

            vmd.setAttribute("parentInterfaceID",m_methodDefinitionQuery.getParentInterface());

            if (parent != null) parent.addContent(vmd);

            m_methodDefinitionQuery.writeToXML(vmd);

            return vmd;
        }

        /**
         * Reverse of writeToXML, and the element must contain a "data" child. A null element
         * leaves an empty query. Missing attributes default to empty strings and iteration to
         * false; the parent interface stays unresolved until initOM.
         */
        public void readFromXML(Element data) {
            // Extract the data for the virtual method definition and load them
            m_methodDefinitionQuery = new AFieldAndParameters();
            if (data != null) {
                m_sTempDeSerializedParentInterfaceName = data.getAttributeValue("parentInterfaceID","");
                assert(m_sTempDeSerializedParentInterfaceName.length() > 0);
                m_sAlias = data.getAttributeValue("alias","");
                m_queryID = data.getAttributeValue("id","");
                // Case-insensitive, so "true" also counts.
                m_bIteration = "TRUE".equalsIgnoreCase(data.getAttributeValue("iteration","FALSE"));
                m_methodDefinitionQuery.readFromXML(data.getChild("data"));
            }
        }
        
        @Override
        protected AVirtualMethodDefinition clone() throws  CloneNotSupportedException {
        // Deep copy through the copy constructor, keeping the query ID.
        return new AVirtualMethodDefinition(this);
    }

}
