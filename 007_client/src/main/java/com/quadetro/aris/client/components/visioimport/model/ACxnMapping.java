package com.quadetro.aris.client.components.visioimport.model;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IMethod;

import javax.swing.Icon;

/**
 * A connection mapping definition.
 * 
 */
public class ACxnMapping implements Comparable<ACxnMapping> {
    /**
     * Connection type used by the constructor without a type. Under compareTo it sorts before
     * every non-negative type.
     */
    public static final int UNDEFINED = -1;
    
    private String m_sSourceShape;
    private String m_sTargetShape;
    private int m_nSourceMappedSymbol;
    private int m_nTargetMappedSymbol;
    private int m_nCxnType;
    private IMethod m_method;
    private IClientContainer m_container;
    private Icon m_targetIcon = null;
    private Icon m_sourceIcon = null;
            
    
    /**
     * Constructor.
     *
     * @param container the client container
     * @param sSourceShape the source shape
     * @param nSourceMappedSymbol the mapped source symbol type
     * @param sTargetShape the target shape
     * @param nTargetMappedSymbol the mapped target symbol type
     * @param nCxnType the connection type
     * @param method the method
     */
    public ACxnMapping(IClientContainer container, String sSourceShape, int nSourceMappedSymbol, 
                          String sTargetShape, int nTargetMappedSymbol, int nCxnType,
                          IMethod method ) 
    {
        m_sSourceShape = sSourceShape;
        m_nSourceMappedSymbol = nSourceMappedSymbol;
        m_sTargetShape = sTargetShape;
        m_nTargetMappedSymbol = nTargetMappedSymbol;
        m_nCxnType = nCxnType;
        m_method = method;
        m_container = container;
    }
    
    /**
     * Constructor.
     *
     * @param container the client container
     * @param sSourceShape the source shape
     * @param nSourceMappedSymbol the mapped source symbol type
     * @param sTargetShape the target shape
     * @param nTargetMappedSymbol the mapped target symbol type
     * @param method the method
     */
    public ACxnMapping( IClientContainer container, String sSourceShape, int nSourceMappedSymbol, 
            String sTargetShape, int nTargetMappedSymbol,
            IMethod method ) 
    {
        m_sSourceShape = sSourceShape;
        m_nSourceMappedSymbol = nSourceMappedSymbol;
        m_sTargetShape = sTargetShape;
        m_nTargetMappedSymbol = nTargetMappedSymbol;
        m_nCxnType = UNDEFINED;
        m_method = method;
        m_container = container;
    }
    
    /**
     * The icon is resolved once at size 12 and then cached. If the lookup returns null, it is
     * looked up again on the next call.
     */
    public Icon getSourceIcon() {
        if (m_sourceIcon == null) {
            m_sourceIcon = m_container.getResourceController().getIcon(m_method, m_nSourceMappedSymbol, 
                    12, false, false, null);
        }
        return m_sourceIcon;
    }
    
    public Icon getTargetIcon() {
        if (m_targetIcon == null) {
            m_targetIcon = m_container.getResourceController().getIcon(m_method, m_nTargetMappedSymbol, 
                12, false, false, null);
        }
        return m_targetIcon;        
    }
    
    public String getSourceShapeName() {
        return m_sSourceShape;
    }
    
    public String getSourceSymbolName() {
        return m_method.getSymbolName(m_nSourceMappedSymbol);
    }
    
    public String getTargetShapeName() {
        return m_sTargetShape;
    }

    public String getTargetSymbolName() {
        return m_method.getSymbolName(m_nTargetMappedSymbol);
    }
    
    public String getCxnTypeName() {
        return m_method.getCxnBaseTypeActiveName(m_nCxnType);
    }  

    /**
     * Comparator for sorting by connection type.
     * 
     * @param c the other mapping
     * @return -1, 0 or 1
     */
    public int compareTo(ACxnMapping c) {
        // Orders only by connection type; shapes and symbols do not affect the order.
        if (m_nCxnType == c.m_nCxnType)
            return 0;
        return (m_nCxnType < c.m_nCxnType) ? -1 : 1;
    }
    
    public boolean equals(Object o) {
        if (o == null)
            return false;
        else if (!(o instanceof ACxnMapping))
            return false;
        // Two mappings are equal when their connection types match, regardless of shapes and
        // symbols.
        return m_nCxnType == ((ACxnMapping)o).m_nCxnType;
    }
    
    public int hashCode() {
        // Example: type 5 gives 5, whatever the source and target symbols.
        return m_nCxnType;
    }
}
