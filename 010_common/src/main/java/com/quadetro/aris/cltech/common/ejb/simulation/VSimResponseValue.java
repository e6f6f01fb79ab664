/*
 * Holds one simulation result: the object it belongs to, the statistic, column and type IDs, the
 * response name and a StatValue. It is serializable, and VSimResponseValueConvertor maps it to and
 * from the core layer.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSimResponseValue implements Serializable, ITLObject {
    static final long serialVersionUID = 3037822281328024430L;
    
    public String m_objectId;         // Object ID
    public int m_statId;              // Statistic ID
    public int m_columnId;            // Column ID
    public int m_type;                // Statistic type
    public String m_responseName;     // Response name
    /**
     * The convertor converts this value separately through StatValueConvertor rather than sharing
     * the reference.
     */
    public StatValue m_value;
    
    public VSimResponseValue( ) {		
	}
    
    public VSimResponseValue(String m_objectId, int m_statId, int m_columnId, 
    			int m_type, String m_responseName, StatValue m_value)
    {
    	this.m_objectId = m_objectId;
    	this.m_statId = m_statId;
    	this.m_columnId = m_columnId;
    	this.m_type = m_type;
    	this.m_responseName = m_responseName;
    	this.m_value = m_value;    	
    }	
}
