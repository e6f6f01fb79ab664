package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiActionProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

/**
 * Base for action proxies. Attributes are collected in the constructor. Every prepareX call must
 * be followed by its endX call to keep the indent balanced.
 */
public abstract class AXmiActionProxy extends AXmiModelElementProxy implements IXmiActionProxy {
		
	private XMLElement m_Recurrence = null;
	private XMLElement m_Target = null;
	private XMLElement m_Script = null;
	private XMLElement m_ActualArgument = null;	
	private XMLElement m_ActionSequence = null;
	
	
	public AXmiActionProxy(IUmlElementWrapper umlItem,
						   String strMemberTagName,
						   IInterfaceProvider ip,
						   boolean bDummy) {
		super(umlItem, strMemberTagName, ip, bDummy);
		// This runs after the superclass constructor, so the attributes go onto the element that
		// the superclass has already set up.
		addAttributes();
	}
	
	/****************************************************************
	 * Hilfsmethoden
	 ***************************************************************/

	private void addAttributes() {
		addIsAsynchronous();
		// Dummy items never get the actionSequence reference. Of the attributes added here, only
		// isAsynchronous may appear on them.
		if (!isDummy()) {
			addActionSequence();	
		}
	}
	
	/*
	 * Attribut "isAsynchronous" hinzufuegen.
	 */
	private void addIsAsynchronous() {
		String strIsAsynchronous = getIsAsynchronous();		

		// The value is null when the wrapper is not an action or holds no value. In that case
		// neither form of the attribute is written.
		if (strIsAsynchronous == null) {
			return;
		}

		/* Offenes Tag */
		if (isAllowedOpenTagAttribute(
				getItemBase().UML_ACTION,
				getItemBase().UML_ATTR_IS_ASYNCHRONOUS)) {
			addAttribute(
				getItemBase().UML_ATTR_IS_ASYNCHRONOUS,
				strIsAsynchronous);
		}
		
		/* Eingebettetes Attribut */
		if (isAllowedEmbeddedAttribute(
				getItemBase().UML_ACTION,
				getItemBase().UML_ATTR_IS_ASYNCHRONOUS)) {
			addEmbeddedAttribute(
				getItemBase().UML_ACTION_ISASYNCHRONOUS,
				getItemBase().XMI_VALUE,
				strIsAsynchronous,
				getIndentForEmbeddedAttributes());
		}
	}

	
	/*
	 * Attribut "actionSequence" hinzufuegen.
	 */
	private void addActionSequence() {
		String strActionSequence = getActionSequence();
		
		if (strActionSequence == null) {
			return;
		}
		
		/* Offenes Tag */
		if (isAllowedOpenTagAttribute(
				getItemBase().UML_ACTION,
				getItemBase().UML_ATTR_ACTION_SEQUENCE)) {
			// In the open-tag form, the whole sequence string becomes a single IDREF value without
			// being split.
			addAttribute(
				getItemBase().UML_ATTR_ACTION_SEQUENCE, 
				getIDRefString(strActionSequence));
		}
		
		/* Eingebettetes Attribut */
		if (!isAllowedEmbeddedAttribute(
				getItemBase().UML_ACTION,
				getItemBase().UML_ATTR_ACTION_SEQUENCE)) {
			return;
		}
		
		/* Attribut splitten */
		String strDelimiter = " ;_";
		// The value is split on spaces, semicolons and underscores. For example, "a b;c" gives
		// three tokens, and each is written as its own reference element.
		StringTokenizer st = new StringTokenizer(strActionSequence, strDelimiter);		
		// A value that is empty or made only of delimiters writes nothing, not even the enclosing
		// element.
		if (!st.hasMoreTokens()) {
			return;
		}
		
		StringBuffer sbAttribute = new StringBuffer();
		
		/* Generate the compound element */
		sbAttribute.append(prepareActionSequence());	
		
		/* einfache Werte */
		while(st.hasMoreTokens()) {
			String strSingleValue = st.nextToken();
			
			if (strSingleValue == null) {
				continue;
			}
				
			// At two steps past the start indent, each reference sits inside the enclosing
			// ActionSequence element.
			sbAttribute.append(
				getEmbeddedIdRefAttribute(
					getItemBase().UML_ACTIONSEQUENCE,
					convertTokenIntoIdRef(strSingleValue),
					m_nStartIndent + 2));
		}

		/* Generate compound element end tag */
		sbAttribute.append(endActionSequence());

		String strAttribute = sbAttribute.toString();		
		// The open tag, the references and the close tag are passed on together as one
		// preformatted string.
		addFormattedIdRefAttribute(strAttribute);
	}	
	
	/**
	 * <p>
	 * Startet ein ActionSequence-Tag.
	 * </p>
	 */
	private String prepareActionSequence() {
		// This field must be set here, because endActionSequence reads it to build the matching
		// close tag.
		m_ActionSequence = new XMLElement(getItemBase().UML_ACTION_ACTIONSEQUENCE, getIProvider());
		
		/* Let the element do the String conversion work */
		return getOpenInterTag(m_ActionSequence);
	}
	
	/**
	 * <p>
	 * Schliesst das ActionSequence-Tag.
	 * </p>
	 */
	private String endActionSequence() {
		/* Let the element do the String conversion work */
		return getCloseInterTag(m_ActionSequence);
	}	
	
	/****************************************************************
	* plain tags, no convert
	****************************************************************/

		
	/**
	 * <p>
	 * Startet ein ActualArgument-Tag und schreibt den Anfang auf
	 * den Ausgabestrom.
	 * </p>
	 */
	public void prepareAcutalArgument() {
		m_ActualArgument = new XMLElement(getItemBase().UML_ACTION_ACTUALARGUMENT, getIProvider());
		if (m_ActualArgument != null) {
			m_ActualArgument.writeOpenTag();
		} else {
			// Fehlerbehandlung
			errorMessage(getItemBase().UML_ACTION_ACTUALARGUMENT);
		}
		// The indent is raised even when the open tag fails, so endAcutalArgument can always lower
		// it.
		getIndentManager().incIndent();
	}
	
	/**
	 * <p>
	 * Beendet ein ActualArgument-Tag und schreibt das Ende auf
	 * den Ausgabestrom.
	 * </p>
	 */
	public void endAcutalArgument() {
		getIndentManager().decIndent();
		if (m_ActualArgument != null) {
			m_ActualArgument.writeCloseTag();
		} else {
			// Fehlerbehandlung
			errorSubtag(getItemBase().UML_ACTION_ACTUALARGUMENT);
		}
	}	
	
	/**
	 * <p>
	 * Startet ein Recurrence-Tag und schreibt den Anfang auf
	 * den Ausgabestrom.
	 * </p>
	 */
	public void prepareRecurrence() {
		m_Recurrence = new XMLElement(getItemBase().UML_ACTION_RECURRENCE, getIProvider());
		if (m_Recurrence != null) {
			m_Recurrence.writeOpenTag();
		} else {
			// Fehlerbehandlung
			errorMessage(getItemBase().UML_ACTION_RECURRENCE);
		}
		getIndentManager().incIndent();
	}
	
	/**
	 * <p>
	 * Beendet ein Recurrence-Tag und schreibt das Ende auf
	 * den Ausgabestrom.
	 * </p>
	 */
	public void endRecurrence() {
		getIndentManager().decIndent();
		if (m_Recurrence != null) {
			m_Recurrence.writeCloseTag();
		} else {
			// Fehlerbehandlung
			errorSubtag(getItemBase().UML_ACTION_RECURRENCE);
		}
	}
	
	/**
	 * <p>
	 * Startet ein Script-Tag und schreibt den Anfang auf
	 * den Ausgabestrom.
	 * </p>
	 */
	public void prepareScript() {
		m_Script = new XMLElement(getItemBase().UML_ACTION_SCRIPT, getIProvider());
		if (m_Script != null) {
			m_Script.writeOpenTag();
		} else {
			// Fehlerbehandlung
			errorMessage(getItemBase().UML_ACTION_SCRIPT);
		}
		getIndentManager().incIndent();
	}

	/**
	 * <p>
	 * Schliesst ein Script-Tag.
	 * </p>
	 */
	public void endScript() {
		getIndentManager().decIndent();
		if (m_Script != null) {
			m_Script.writeCloseTag();
		} else {
			// Fehlerbehandlung
			errorSubtag(getItemBase().UML_ACTION_SCRIPT);
		}

	}

	/**
	 * <p>
	 * Startet ein Target-Tag.
	 * </p>
	 */
	public void prepareTarget() {
		m_Target =
			new XMLElement(
				getItemBase().UML_ACTION_TARGET,
				getIProvider());
		if (m_Target != null) {
			m_Target.writeOpenTag();
		} else {
			// Fehlerbehandlung
			errorMessage(getItemBase().UML_ACTION_TARGET);
		}
		getIndentManager().incIndent();
	}

	/**
	 * <p>
	 * Schliesst ein Target-Tag.
	 * </p>
	 */
	public void endTarget() {
		getIndentManager().decIndent();
		if (m_Target != null) {
			m_Target.writeCloseTag();
		} else {
			// Fehlerbehandlung
			errorSubtag(getItemBase().UML_ACTION_TARGET);
		}
	}
	
	/****************************************************************
	 * Attribute
	 ***************************************************************/
	
	/*
	 * Liefert "isAsynchronous" zurueck.
	 */
	private String getIsAsynchronous() {
		IUmlActionWrapper umlAction = getItem();
		if (umlAction == null) {
			return null;
		}
		
		return umlAction.getIsAsynchronous();
	}
	
	/*
	 * Liefert "actionSequence" zurueck.
	 */
	private String getActionSequence() {
		IUmlActionWrapper umlAction = getItem();
		if (umlAction == null) {
			return null;
		}
		
		return umlAction.getActionSequence();
	}
	
	/*
	 * Liefert true zurueck, falls das Attribut innerhalb eines
	 * Dummy-Objektes angezeigt werden soll.
	 */
	@Override
	protected boolean isAttributeAllowedForDummyItem(String strAttributeName) {
		// isAsynchronous is kept on dummy items. Every other name is decided by the superclass.
		if (strAttributeName.compareTo(getItemBase().UML_ATTR_IS_ASYNCHRONOUS) == 0) {
			return true;
		} 
		
		return super.isAttributeAllowedForDummyItem(strAttributeName);
	}

	/****************************************************************
	 * Getter
	 ***************************************************************/
	
	private IUmlActionWrapper getItem() {
		try {
			// A wrapper of another type gives null instead of an exception, and callers treat null
			// as "no value".
			return (IUmlActionWrapper)getUmlWrapper();
		} catch (ClassCastException cce) {
			return null;
		}
	}
}
