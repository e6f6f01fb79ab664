/*
 * Holds the display name, the "Id" attribute (kept as FID) and a caller-supplied order number of
 * one KPI group, read once from a configuration node and then exposed through plain getters and
 * setters.
 */
package com.quadetro.aris.server.bl.logic.bo.method;

import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

public class ABOMethKPIGroup {

	private int m_OrderNum;
	
	private String m_Name;
		
	private String m_FID;

    public ABOMethKPIGroup( ABODom document, Node config_node, int order_num)
    {
	    // The order number comes from the caller rather than the node, and attributes missing from
	    // the node may leave Name or FID null.
	    setName( ABODom.getAttrValue( config_node, "Name"));
	    setFID( ABODom.getAttrValue( config_node, "Id"));
		setOrderNum( order_num);
    }

    public String getFID() {
        return m_FID;
    }

    public void setFID(String m_FID) {
        this.m_FID = m_FID;
    }

    public String getName() {
		return m_Name;
	}

	public void setName(String name) {
		m_Name = name;
	}

	public int getOrderNum() {
		return m_OrderNum;
	}


	public void setOrderNum(int num) {
		m_OrderNum = num;
	}
}
