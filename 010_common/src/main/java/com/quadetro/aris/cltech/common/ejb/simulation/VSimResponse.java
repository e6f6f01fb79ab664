/*
 * Describes one requested simulation response by statistic, column and type IDs plus a name. It is
 * a serializable object that VSimResponseConvertor copies field for field to and from the core
 * layer.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSimResponse implements Serializable, ITLObject {
    static final long serialVersionUID = 3524947174690136802L;
    
    public int m_statId;              // Statistic ID
    public String m_responseName;     // Response name
    public int m_columnId;            // Column ID
    public int m_type;                // Statistic type
    
    /**
     * Leaves the IDs at zero and the name null until they are set.
     */
    public VSimResponse( ) {		
	}
    
    public VSimResponse(int m_statId, String m_responseName, int m_columnId, int m_type)
    {
    	this.m_statId = m_statId;
    	this.m_responseName = m_responseName;
    	this.m_columnId = m_columnId;
    	this.m_type = m_type;    	
    }	
}
