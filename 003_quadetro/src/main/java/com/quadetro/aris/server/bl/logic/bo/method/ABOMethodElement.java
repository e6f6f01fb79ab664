/*
 * Base for the method-configuration object tree: each element carries a string id and an ordered
 * list of children, and static createElement overloads act as factories. Two overloads dispatch on
 * a DOM node's name, one for colour-range and step nodes and one for KPI, subject, format and view
 * nodes, and throw an ABORulesException with code 1001 for unknown names. The remaining overloads
 * always build an ABOMethKPIType, from configuration nodes or from a stored definition record.
 * Subclasses such as ABOMethKPI and ABOMethSubjectType fill the child list while constructing and
 * read it back through childIterator.
 */
package com.quadetro.aris.server.bl.logic.bo.method;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethBooleanFormat;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethDateFormat;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethFixedFormat;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethRange;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethRangeKPI;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethRangeOtherwise;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethRangeValue;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethStringFormat;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethTimespanFormat;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionRec;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;

public abstract class ABOMethodElement
{

	private String m_Id = null;
	/**
	 * Children are untyped and kept in insertion order; callers cast them, as ABOMethKPI does when
	 * it reads its first child as its ABOMethKPIType.
	 */
	private ArrayList m_Childs;
	
	public ABOMethodElement()
	{
		m_Id = null;
		m_Childs = new ArrayList();
	}	

	public void setId( String id) {
		m_Id = id;
	}

	public String getId() {
		return m_Id;
	}

	public void addChild( Object elem)
	{
		m_Childs.add( elem);
	}
	
	/**
	 * Callers that call next() without hasNext(), as ABOMethKPI does, rely on at least one child
	 * having been added.
	 */
	public Iterator childIterator()
	{
		return m_Childs.iterator();
	}

	/**
	 * The three colour-range node names all map to ABOMethRange with the rules document; step
	 * nodes get their own classes and receive only the node.
	 */
	public static ABOMethodElement createElement( Node range_node, ABODom rules_document) throws ABOException
	{
		if( range_node.getNodeName().equals( "Date.Range.Color"))
		{
			return new ABOMethRange( range_node, rules_document);
		}
		else if( range_node.getNodeName().equals( "Timespan.Range.Color"))
		{
			return new ABOMethRange( range_node, rules_document);
		}
		else if( range_node.getNodeName().equals( "Fixed.Point.Range.Color"))
		{
			return new ABOMethRange( range_node, rules_document);
		}
		else if( range_node.getNodeName().equals( "Step.Value"))
		{
			return new ABOMethRangeValue( range_node);
		}
		else if( range_node.getNodeName().equals( "Step.KPI"))
		{
			return new ABOMethRangeKPI( range_node);
		}
		else if( range_node.getNodeName().equals( "Step.Otherwise"))
		{
			return new ABOMethRangeOtherwise( range_node);
		}
		// Unmatched names fall through to code 1001 with the node name as detail, as in the KPI
		// overload below.
		throw new ABORulesException( 1001L, range_node.getNodeName());		
	}
	
	
	/**
	 * Dispatch is by exact, case-sensitive node name; "KPI.Long.Name" and "KPI.Complex" both
	 * produce an ABOMethComplexKPI, and names such as "Boolean" or "String" yield format objects
	 * rather than KPIs.
	 */
	public static ABOMethodElement createElement( Node kpi_node, ABOMethodManager method_manager) throws ABOException
	{
		if( kpi_node.getNodeName().equals( "KPI"))
		{
			return new ABOMethBasicKPI( kpi_node, method_manager);
		}
		else if( kpi_node.getNodeName().equals( "KPI.Name"))
		{
			return new ABOMethNameKPI( kpi_node, method_manager);
		}
		else if( kpi_node.getNodeName().equals( "KPI.Activate"))
		{
			return new ABOMethActivateKPI( kpi_node, method_manager);
		}
		else if( kpi_node.getNodeName().equals( "KPI.Long.Name"))
		{
			return new ABOMethComplexKPI( kpi_node, method_manager);
		}
		else if( kpi_node.getNodeName().equals( "KPI.Complex"))
		{
			return new ABOMethComplexKPI( kpi_node, method_manager);
		}
		else if( kpi_node.getNodeName().equals( "Subject"))
		{
			return new ABOMethSubjectType( kpi_node, method_manager);
		}
		else if( kpi_node.getNodeName().equals( "Fixed.Point"))
		{
			return new ABOMethFixedFormat( kpi_node, method_manager);
		}
		else if( kpi_node.getNodeName().equals( "Boolean"))
		{
			return new ABOMethBooleanFormat( kpi_node);
		}
		else if( kpi_node.getNodeName().equals( "String"))
		{
			return new ABOMethStringFormat( kpi_node);
		}
		else if( kpi_node.getNodeName().equals( "Timespan"))
		{
			return new ABOMethTimespanFormat( kpi_node, method_manager);
		}
		else if( kpi_node.getNodeName().equals( "Date"))
		{
			return new ABOMethDateFormat( kpi_node, method_manager);			
		}
		else if( kpi_node.getNodeName().equals( "View"))
		{
			return new ABOMethFolder( kpi_node, method_manager);
		}
		else if( kpi_node.getNodeName().equals( "KPI.Reference"))
		{
			return new ABOMethReferenceKPI( kpi_node, method_manager);
		}
		
		// Any unmatched name, for example "KPI.Other", ends here with code 1001 and that name.
		throw new ABORulesException( 1001L, kpi_node.getNodeName());
	}

	/**
	 * Builds a value-based KPI type whose constant flag comes from the node's "Const" attribute
	 * (true when absent) and whose operation code stays -2.
	 */
	public static ABOMethodElement createElement( Node target_node, Node value_node, ABOMethodManager method_manager, boolean isConstant)
	{
		return new ABOMethKPIType( target_node, value_node, method_manager, isConstant);
	}
	
	/**
	 * Builds an operation-based KPI type: the constant flag is forced true and the operation code
	 * is looked up from the operation node's name.
	 */
	public static ABOMethodElement createElement( Node target_node, Node value_node, Node operation_node, ABOMethodManager method_manager)
	{
		return new ABOMethKPIType( target_node, value_node, operation_node, method_manager);
	}

	/**
	 * Rebuilds a KPI type from a stored definition record, taking id, visibility, format, group
	 * type, name, kind and record id from it.
	 */
	public static ABOMethodElement createElement( IKPIDefinitionRec def, ABOMethodManager method_manager) throws ABOException
	{
		return new ABOMethKPIType( def, method_manager);
	}
	
	/**
	 * Does nothing by default. Subclasses such as
	 * ABOMethSubjectType write their XML representation here.
	 */
	public void toXMLString( PrintWriter printwriter) {
		// The default writes nothing; ABOMethSubjectType overrides it to emit its subject tag.
		;
	}

}
