/*
 * Models one subject type from the rules configuration: its reference name (also used as the
 * element id), a locale name and a symbol reference, plus the KPIs declared beneath its node. The
 * constructor turns each matching child node into a KPI through ABOMethodElement.createElement and
 * keeps it both in the child list, which fixes output order, and in a map keyed by KPI id for
 * lookup. toXMLString then writes an opening tag, each KPI's definition in child order, and a
 * closing tag.
 */
package com.quadetro.aris.server.bl.logic.bo.method;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOMethSubjectType extends ABOMethodElement
{

	/**
	 * Type name according to the rules
	 * configuration.
	 */
	private String m_TypeNameRef;
	
	/**
	 * Language dependend type name
	 */
	private String m_TypeNameLocal;
	
	private String m_SymbolRef;
	
	/**
	 * Maps KPI id to ABOMethKPI; a later KPI with a duplicate id replaces the earlier map entry
	 * while both remain in the child list.
	 */
	private HashMap m_MethKPIs; 

	public ABOMethSubjectType( Node useriamsubjecttype_node, ABOMethodManager method_manager) throws ABOException
	{
		super();
		m_TypeNameRef = ABODom.getAttrValue( useriamsubjecttype_node, "Type.Name.Ref");
		m_TypeNameLocal = ABODom.getAttrValue( useriamsubjecttype_node, "Type.Locale");
		m_SymbolRef = ABODom.getAttrValue( useriamsubjecttype_node, "Symbol.Ref");
		setId( m_TypeNameRef);

		m_MethKPIs = new HashMap();
		// Only these six node names are selected, so createElement takes its KPI branches and the
		// cast below expects each result to be an ABOMethKPI.
		NodeList kpis = method_manager.getRules().selectNodeList( useriamsubjecttype_node, "KPI|KPI.Reference|KPI.Complex|KPI.Long.Name|KPI.Name|KPI.Activate");
		for( int k = 0; k<kpis.getLength(); k++) {
			ABOMethodElement single_kpi = ABOMethodElement.createElement(kpis.item( k), method_manager);
			m_MethKPIs.put( single_kpi.getId(), (ABOMethKPI)single_kpi);	
			addChild( single_kpi);	
		}	
	}

	public String getTypeNameRef()
	{
		return m_TypeNameRef;
	}

	/**
	 * Writes the subject tag with all KPI definitions of this subject type.
	 */
	public void toXMLString( PrintWriter pw)
	{
		ABOImportXMLStr import_xml_str = ABOImportXMLStr.instance();
		// The list is pre-sized from the attribute count of tag code 11 and filled in id, type
		// name, locale name order; the same code closes the tag below, so open and close must
		// match.
		ArrayList ref_attrs = new ArrayList( import_xml_str.getAttributeCount( 11));
		ref_attrs.add( getId());
		ref_attrs.add( getTypeNameRef());
		ref_attrs.add( getLocaleTypeName());
		import_xml_str.createOpenTag( pw, 11, ref_attrs);
		for( Iterator i = childIterator(); i.hasNext();)
		{
			((ABOMethKPI)i.next()).toKPIDefinionSubject( pw);
		}
		import_xml_str.createCloseTag( pw, 11);
	}

	public String getLocaleTypeName()
	{
		return m_TypeNameLocal;
	}

	public String getSymbolRef()
	{
		return m_SymbolRef;
	}
	
	public ABOMethKPI getMethKPIs( String kpi_id) {
		return (ABOMethKPI) m_MethKPIs.get( kpi_id);	
	}

}
