package com.quadetro.aris.server.bl.logic.bo.method;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.common.AGUIDGenerator;

import java.io.PrintWriter;
import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * Class describing managing Basic KPI
 */

public class ABOMethBasicKPI extends ABOMethKPI
{
	private boolean m_IsConst = false;

	/**
	 * Instantiates a new basic k pi.
	 *
	 * @param n the node of the XML structure
	 * @param manager The management object
	 *
	 */
	public ABOMethBasicKPI ( Node n, ABOMethodManager manager ) throws ABOException
	{
		super( n, manager );
		// Scope and constness are read once from the node's attributes.
		setScope(calculateScope(n));
		m_IsConst = calculateConst( n );
	}

	/**
	 * Checks whether it is a constant.
	 *
	 * @return true, if is constant
	 */
	public boolean isConstant()
	{
		return m_IsConst;
	}

	/**
	 * Calculates the const.
	 *
	 * @return true, if successful
	 */
	private boolean calculateConst( Node n )
	{
		String constString = ABODom.getAttrValue( n, "Const" );
		if ( constString == null )
		{
			// Only the exact value "Yes" marks a constant. A missing attribute or any other text
			// gives false.
			return false;
		}
		return constString.equals( "Yes" );
	}

	/**
	 * Calculate scope.
	 *
	 * @return 0 for a local scope, 1 otherwise
	 */
	private int calculateScope( Node n )
	{
		String scopeString = ABODom.getAttrValue( n, "Scope" );
		if ( scopeString == null )
		{
			return 0;
		}
		else
		{
			// A missing attribute or "Local" gives 0. Any other text, including a misspelling,
			// gives 1.
			return (scopeString.equals("Local")) ? 0 : 1;
		}
	}

	/**
	 * Writes the xML string for this object to the stream.
	 *
	 * @param out that gets the content of this object
	 */
	@Override
	public void toXMLString( PrintWriter out )
	{
		ABOImportXMLStr xmlStr = ABOImportXMLStr.instance();
		// 9: basic kpi tag
		ArrayList xmlValues = new ArrayList( xmlStr.getAttributeCount( 9 ) );
		// Values must stay in the attribute order of tag 9.
		xmlValues.add( getId() );					// basic kpi id
		xmlValues.add( getName() );					// basic kpi name
		xmlValues.add( isConstant() ? "Yes" : "No" );		// basic kpi is constant
		xmlValues.add( isVisible() ? "Yes" : "No" );		// basic kpi is visible
		xmlValues.add( String.valueOf( getValueTypeId() ) );					// basic kpi value type
		xmlValues.add( getGroupType() );				// the group type
		// A new GUID is generated on every call, so repeated output differs.
		xmlValues.add( AGUIDGenerator.theInstance().createNewGUID().toString() );
		xmlStr.createEmptyTag( out, 9, xmlValues );
	}

	/**
	 * To kpi definion subject.
	 *
	 * The kpi definion subject followes the basic kpi definition in BOXMLColletor, therefore
	 * the subject refers to the previous kpi definition.
	 *
	 * @param out the stream to write to
	 */
	@Override
	public void toKPIDefinionSubject(PrintWriter out)
	{
		ABOImportXMLStr xmlStr = ABOImportXMLStr.instance();
		// 14: calc link tag
		ArrayList xmlValues = new ArrayList( xmlStr.getAttributeCount( 14 ) );
		// Writes only the id and refers to the definition written just before it.
		xmlValues.add( getId() ); 	// basic kpi id
		xmlStr.createEmptyTag( out, 14, xmlValues );
	}

}
