/*
 * Writes a multiplicity element whose children are multiplicity ranges, each written by its own
 * range proxy. The constructor captures the current indent and adds the ID attributes.
 * beginWriting opens the element, records its ID as written, opens a literal range wrapper tag and
 * writes every range. endWriting must follow to close both levels, undoing the two indent
 * increments in reverse order.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityRangeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.Iterator;

public class AXmiMultiplicityProxy {
	
	private XMLElement m_XmlElement =  null;
	private IUmlMultiplicityWrapper m_MultiplicityWrapper = null;
	private AXmiItemBase m_ItemBase = null;
	private IInterfaceProvider m_IProvider = null;	
	private boolean m_bDummy = false;
	/**
	 * The indent at construction time is given to the XMLElement, so the element's own tags line
	 * up with the surrounding output.
	 */
	private int m_nStartIndent = 0;

	public AXmiMultiplicityProxy(IUmlMultiplicityWrapper item, String decoratedClass, IInterfaceProvider iProvider, boolean bIsDummy) {		
		m_MultiplicityWrapper = item;		
		m_nStartIndent = iProvider.getIndentManager().getIndent();
		m_XmlElement = new XMLElement(decoratedClass, iProvider, m_nStartIndent);
		m_ItemBase = iProvider.getXmiItemBase();
		m_IProvider = iProvider;
		m_bDummy = bIsDummy;
		addAttributes();		
	}
	
	private void addAttributes(){
		String sID = m_MultiplicityWrapper.getId();
		String sUUID = m_MultiplicityWrapper.getUuId();
		m_XmlElement.addAttribute(getItemBase().UML_ATTR_XMI_ID,sID,true);
		m_XmlElement.addAttribute(getItemBase().UML_ATTR_XMI_UUID,sUUID,false);
	}
	
	public void beginWriting(){		
		m_XmlElement.writeOpenTag();
		// The ID is added to the exporter's set of written elements right after the open tag is
		// written.
		getIProvider().getExporterSetHolderFiller().addWrittenUmlElementID(m_MultiplicityWrapper.getId());
		getIProvider().getIndentManager().incIndent();		
		StringBuffer sb = new StringBuffer();
		
		sb.append(getTabsAsString());
		// The range wrapper is written as raw text ending in CRLF, bypassing XMLElement, so its
		// tabs come from getTabsAsString.
		sb.append("<");
		sb.append(getItemBase().UML_MULTIPLICITY_RANGE);
		sb.append(">");
		sb.append("\r\n");
		getIProvider().getWriter().write(sb.toString());		
		getIProvider().getIndentManager().incIndent();
		// Each range proxy is opened and closed at once. With two increments in place, the ranges
		// sit two indent levels below the multiplicity tag.
		for (Iterator it = m_MultiplicityWrapper.getMultiplicityRanges();it.hasNext();) {
			IUmlMultiplicityRangeWrapper mr = (IUmlMultiplicityRangeWrapper)it.next();
			AXmiMultiplicityRangeProxy mrp = new AXmiMultiplicityRangeProxy(mr,getItemBase().UML_MULTIPLICITYRANGE,getIProvider(),m_bDummy);
			mrp.beginWriting();
			mrp.endWriting();
			mr = null;
			mrp = null;
		}
	}
	
	private String getTabsAsString(){
		StringBuffer sbTabs = new StringBuffer();

		// Writes one tab per indent level. An indent of zero or less gives an empty string.
		for(int i = getIProvider().getIndentManager().getIndent() ; i > 0 ; i--)
			sbTabs.append("\t");

		return sbTabs.toString();
	}
	
	/**
	 * The first decrement returns to the wrapper's level for its close tag. The second returns to
	 * the start level before the element itself is closed.
	 */
	public void endWriting(){
		getIProvider().getIndentManager().decIndent();
		StringBuffer sb = new StringBuffer();
		sb.append(getTabsAsString());
		sb.append("</");
		sb.append(getItemBase().UML_MULTIPLICITY_RANGE);
		sb.append(">");
		sb.append("\r\n");
		getIProvider().getWriter().write(sb.toString());
		getIProvider().getIndentManager().decIndent();
		m_XmlElement.writeCloseTag();
	}

	private AXmiItemBase getItemBase() {
		return m_ItemBase;
	}

	private IInterfaceProvider getIProvider() {
		return m_IProvider;
	}

}
