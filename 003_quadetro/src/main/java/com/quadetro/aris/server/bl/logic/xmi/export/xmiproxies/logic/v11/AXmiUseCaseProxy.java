package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlUseCaseWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiUseCaseProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

/**
 * Writes a use case and, unless it is a dummy, its extend and include references as an attribute,
 * embedded tags, or both.
 */
public class AXmiUseCaseProxy extends AXmiClassifierProxy implements IXmiUseCaseProxy {
	private XMLElement m_ExtensionPoint = null;
	private XMLElement m_Extend = null; 
	private XMLElement m_Include = null;
	public AXmiUseCaseProxy(IUmlElementWrapper umlWrapper, String sTag,
			IInterfaceProvider provider, boolean bDummy) {
		super(umlWrapper, sTag, provider, bDummy);
		// Runs after super(), so the wrapper, provider and dummy flag are already set when
		// references are added.
		addAttributes();
	}

	private void addAttributes() {
		// add embedded usecase stuff only if no dummy
		if( !isDummy())
		{
			addExtend();
			addInclude();
		}
	}
	
	/**
	 *  add the extend part
	 */
	private void addExtend()
	{
		String sExtend = getExtend();
		if ( sExtend == null)
			return;
		// add as attribute if allowed
		if( isAllowedOpenTagAttribute(getItemBase().UML_USECASE, getItemBase().UML_ATTR_EXTEND))
		{
			addAttribute(getItemBase().UML_ATTR_EXTEND, getIDRefString(sExtend));
		}

		// additionally use embedded tag if allowed
		if( !isAllowedEmbeddedAttribute(getItemBase().UML_USECASE, getItemBase().UML_ATTR_EXTEND) )
			return;
		
		// Space, semicolon and underscore all separate references, so "a;b c" gives three and an
		// id holding an underscore is split too; separator-only text writes no embedded block.
		StringTokenizer tok = new StringTokenizer( sExtend ," ;_");
		if( !tok.hasMoreTokens())
			return;
		// prepare for embedded extend(s)
		StringBuffer buffer = new StringBuffer();
		// Building the opening tag also creates m_Extend, which endExtend() closes, so it must
		// come before the loop and endExtend().
		buffer.append(prepareExtend());
		while(tok.hasMoreTokens())
		{
			String token = tok.nextToken();
			if(token == null)
				continue;
			// Each reference sits two indent levels deeper than this element's start.
			buffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_EXTEND, convertTokenIntoIdRef(token),
			                                 m_nStartIndent+2));
		}
		buffer.append(endExtend());
		addFormattedIdRefAttribute(buffer.toString());
	}
	/**
	 *  add the include part
	 */
	private void addInclude()
	{
		String sInclude = getInclude();
		if ( sInclude == null)
			return;
		// add as attribute if allowed
		if( isAllowedOpenTagAttribute(getItemBase().UML_USECASE, getItemBase().UML_ATTR_INCLUDE))
		{
			addAttribute(getItemBase().UML_ATTR_INCLUDE, getIDRefString(sInclude));
		}

		// additionally use embedded tag if allowed
		if( !isAllowedEmbeddedAttribute(getItemBase().UML_USECASE, getItemBase().UML_ATTR_INCLUDE) )
			return;
		
		// Split the same way as extend references.
		StringTokenizer tok = new StringTokenizer( sInclude ," ;_");
		if( !tok.hasMoreTokens())
			return;
		// prepare for embedded include(s)
		StringBuffer buffer = new StringBuffer();
		// Creates m_Include, which endInclude() relies on.
		buffer.append(prepareInclude());
		while(tok.hasMoreTokens())
		{
			String token = tok.nextToken();
			if(token == null)
				continue;
			buffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_INCLUDE, convertTokenIntoIdRef(token),
			                                 m_nStartIndent+2));
		}
		buffer.append(endInclude());
		addFormattedIdRefAttribute(buffer.toString());
	}
	
	/**
	 * create the include tag and return its opening text
	 */
	private String prepareInclude()
	{
		m_Include = new XMLElement(getItemBase().UML_USECASE_INCLUDE, getIProvider());
		return getOpenInterTag(m_Include);
	}
	/**
	 * return the closing text of the include tag
	 */
	private String endInclude()
	{
		return getCloseInterTag(m_Include);
	}
	/**
	 *  create the extend tag and return its opening text
	 */
	private String prepareExtend()
	{
		m_Extend = new XMLElement(getItemBase().UML_USECASE_EXTEND, getIProvider());
		return getOpenInterTag(m_Extend);
	}
	/**
	 * return the closing text of the extend tag
	 */
	private String endExtend()
	{
		return getCloseInterTag(m_Extend);
	}
	/**
	 * get the include string
	 */
	private String getInclude()
	{
		// retrieve the object
		IUmlUseCaseWrapper umlItem = getItem();
		if ( umlItem == null )
			return null;
		return umlItem.getInclude();
	}
	private String getExtend()
	{
		// retrieve the object
		IUmlUseCaseWrapper umlItem = getItem();
		if ( umlItem == null )
			return null;
		return umlItem.getExtend();
	}
	/**
	 * Yields null when the wrapper is not a use case wrapper, so getInclude() and getExtend()
	 * return null and nothing is written.
	 */
	private IUmlUseCaseWrapper getItem()
	{
		try {
			 return (IUmlUseCaseWrapper)getUmlWrapper();
		}
		catch( ClassCastException cce) {
			return null;
		}
	}

	/**
	 * Pair with endExtensionPoint(): the indent is raised here and lowered there whether or not
	 * the tag was written.
	 */
	public void prepareExtensionPoint()
	{
		m_ExtensionPoint = new XMLElement(getItemBase().UML_USECASE_EXTENSIONPOINT, getIProvider());
		if ( m_ExtensionPoint != null )
		{
			m_ExtensionPoint.writeOpenTag();
		}
		else 
		{
			errorMessage(getItemBase().UML_USECASE_EXTENSIONPOINT);
		}
		// increase the indentation
		getIndentManager().incIndent();
	}
	
	/**
	 * Lowers the indent first so the close tag lines up with the open tag written before the
	 * increase.
	 */
	public void endExtensionPoint()
	{
		// reduce the indentation 
		getIndentManager().decIndent();
		if( m_ExtensionPoint != null )
		{
			m_ExtensionPoint.writeCloseTag();
		}
		else
		{
			errorSubtag(getItemBase().UML_USECASE_EXTENSIONPOINT);
		}
	}
}
