/*
 * Classifier proxy for a classifier in state in the XMI export. For a non-dummy item the
 * constructor adds the type, then the inState reference, and handles both the same way. If
 * allowed, the raw value goes onto the open tag as one id ref string. If the embedded form is
 * allowed, the value is split into tokens and each token becomes a nested id ref. Classifier refs
 * go under the type element and state refs under the inState element. The two nested blocks reach
 * addFormattedIdRefAttribute in that order, type first.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlClassifierInStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiClassifierInStateProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public class AXmiClassifierInStateProxy extends AXmiClassifierProxy implements
		IXmiClassifierInStateProxy {
	
	/**
	 * Set by prepareType or prepareInState just before endType or endInState reads it, so the
	 * prepare method must run first.
	 */
	private XMLElement m_Type = null;
	private XMLElement m_InState = null;

	public AXmiClassifierInStateProxy(
			IUmlElementWrapper umlWrapper,
			String descr,
			IInterfaceProvider iProvider,
			boolean bDummy) {
		super(umlWrapper, descr, iProvider, bDummy);
		addAttributes();
	}
	
	private void addAttributes(){
		if (!isDummy()) {
			addType();
			addInState();
		}
	}
	
	private void addType(){
		String sType = getType();
		if (sType == null) return;
		
		if (isAllowedOpenTagAttribute(getItemBase().UML_CLASSIFIERINSTATE, getItemBase().UML_ATTR_TYPE))
			addAttribute(getItemBase().UML_ATTR_TYPE, getIDRefString(sType));
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_CLASSIFIERINSTATE, getItemBase().UML_ATTR_TYPE))
			return;
		
		// split the value into its tokens and export each one as an embedded id ref
		java.util.StringTokenizer tokens = new java.util.StringTokenizer(sType, " ;_");
		// Example: the type "c1;c2" yields two classifier id refs, c1 and c2, inside one type
		// element. An empty or all-delimiter value yields none, and the type element is left out.
		if (!tokens.hasMoreTokens()) return;
		StringBuffer stream = new StringBuffer();
		stream.append(prepareType());
		String token;
		while (tokens.hasMoreTokens()){
			token = tokens.nextToken();
			if (token == null) continue;
			stream.append(
					getEmbeddedIdRefAttribute(
							getItemBase().UML_CLASSIFIER,
							convertTokenIntoIdRef(token),
							m_nStartIndent+2)
				);
		}
		stream.append(endType());
		addFormattedIdRefAttribute(stream.toString());
        
	}
	
	private void addInState(){
		String sInState = getInState();
		if (sInState == null) return;
		
		if (isAllowedOpenTagAttribute(getItemBase().UML_CLASSIFIERINSTATE, getItemBase().UML_ATTR_IN_STATE))
			addAttribute(getItemBase().UML_ATTR_IN_STATE, getIDRefString(sInState));
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_CLASSIFIERINSTATE, getItemBase().UML_ATTR_IN_STATE))
			return;
		
		// split the value into its tokens and export each one as an embedded id ref
		java.util.StringTokenizer tokens = new java.util.StringTokenizer(sInState, " ;_");
		// Same split as for the type, but each token becomes a state id ref inside the inState
		// element, so "s1 s2" yields two state references.
		if (!tokens.hasMoreTokens()) return;
		StringBuffer stream = new StringBuffer();
		stream.append(prepareInState());
		String token;
		while (tokens.hasMoreTokens()){
			token = tokens.nextToken();
			if (token == null) continue;
			stream.append(
					getEmbeddedIdRefAttribute(
							getItemBase().UML_STATE,
							convertTokenIntoIdRef(token),
							m_nStartIndent+2)
				);
		}
		stream.append(endInState());
		addFormattedIdRefAttribute(stream.toString());
	}
	
	private String prepareInState(){
		m_InState = new
				XMLElement(
						getItemBase().UML_CLASSIFIERINSTATE_INSTATE,
						getIProvider()
					);
		
		return getOpenInterTag(m_InState);
	}
	
	private String endInState(){
		return getCloseInterTag(m_InState);
	}
	
	private String prepareType(){
		m_Type = new
				XMLElement(
						getItemBase().UML_CLASSIFIERINSTATE_TYPE,
						getIProvider()
					);
		
		return getOpenInterTag(m_Type);
	}
	
	private String endType(){
		return getCloseInterTag(m_Type);
	}
	// get Methoden
	private String getType(){
		IUmlClassifierInStateWrapper type = getItem();
		if (type == null) return null;
		return type.getType();
	}
	private String getInState(){
		IUmlClassifierInStateWrapper state = getItem();
		if (state == null) return null;
		return state.getInState();
	}
	
	
	// internal attribute getter
	private IUmlClassifierInStateWrapper getItem(){
		try {
			// A failed cast returns null, so getType and getInState both return null and neither
			// attribute is added.
			return (IUmlClassifierInStateWrapper) getUmlWrapper();
		}
		catch (java.lang.ClassCastException e){
			return null;
		}
	}
}
