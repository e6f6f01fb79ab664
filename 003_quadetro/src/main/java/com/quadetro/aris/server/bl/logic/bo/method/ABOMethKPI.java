package com.quadetro.aris.server.bl.logic.bo.method;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.io.PrintWriter;

import org.w3c.dom.Node;

/**
 * Base for KPIs read from the rules configuration. The constructor adds the KPI type as the first
 * child, and visibility, group type and format are read from that child.
 */
public abstract class ABOMethKPI extends ABOMethodElement {

	private String m_GroupType = null;

	private String m_Name = null;

	private String m_KPITypeRef = null;

	public static final int LOCAL  = 0;
	
	public static final int GLOBAL = 1;

	/**
	 * Scope starts as GLOBAL. Only subclasses can change it, through setScope.
	 */
	private int m_Scope = GLOBAL;

	/**
	 * 
	 * @param node The method configuration definition
	 *              for an particular KPI
	 * @throws ABOException 
	 */
	public ABOMethKPI( Node node, ABOMethodManager method_manager) throws ABOException {
		setId( ABODom.getAttrValue( node, "Kpi.Id"));
		m_Name = ABODom.getAttrValue( node, "Name");
		m_KPITypeRef = ABODom.getAttrValue( node, "KPI.Type.Ref");
		// This must stay the first child, because the getters below cast childIterator().next() to
		// ABOMethKPIType.
		addChild( method_manager.getKPIType( getId()));

		setGroupTypeFromRules( node);
	}

	/**
	 * Retrieves the name of the KPI group-definition responsible for this
	 * KPI and stores it in the field <code>m_GroupType</code>.
	 *  
	 * @param node The XML node containing the
	 * KPI definition.
	 */
	private void setGroupTypeFromRules( Node node) {
		// A missing Group.Ref is stored as an empty string, so the field is never null.
		m_GroupType = ABODom.getAttrValue( node, "Group.Ref");
		if ( m_GroupType == null) {
			m_GroupType = "";
		}
	}

	public abstract void toKPIDefinionSubject( PrintWriter printwriter);

	public boolean isVisible()
	{
		// Reads from the KPI type added first in the constructor, not from this node's attributes.
		return ((ABOMethKPIType)childIterator().next()).isVisible();
	}
	
	public String getGroupType()
	{
		return ((ABOMethKPIType)childIterator().next()).getGroupType();
	}
	
	public String getValueTypeId()
	{
		return ((ABOMethKPIType)childIterator().next()).getFormatId();
	}

	public ABOMethFormat getKPIFormat()
	{
		return ((ABOMethKPIType)childIterator().next()).getFormat();
	}

	protected void setScope( int scope) {
		m_Scope = scope;
	}

	public int getScope() {
		return m_Scope;
	}

	public String getKPITypeRef() {
		return m_KPITypeRef;
	}
	
	public String getName()
	{
		return m_Name;
	}
}
