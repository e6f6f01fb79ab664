/*
 * Token that ties a piece of notation text to a UML model element or, lacking one, to a metaclass
 * used for lookups. Tokens built with an element are marked initial and start at position 0.
 * Tokens built from a position are parsed input without an element until setIUmlModelElement
 * attaches one. The key combines text, kind and the parent's key. getMetaclass falls back from the
 * element to the stored metaclass, then to the kind's first metaclass, then to the class
 * metaclass.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlNotationModelElementToken extends UmlNotationToken {

	private IUmlModelElement iUmlModelElement;
	private UmlMetaclass umlMetaclass;
	
	public UmlNotationModelElementToken(IUmlNotationToken parentToken, UmlNotationTokenKind umlNotationTokenKind, String tokenString, IUmlModelElement iUmlModelElement) {
		super(parentToken, umlNotationTokenKind, tokenString, 0);
		// The trimmed raw text replaces whatever the superclass constructor derived, so direction
		// and name kinds keep their keyword prefix here.
		if (tokenString != null) {
			this.tokenString = tokenString.trim();
		}
		this.startPosition = 0;
		this.iUmlModelElement = iUmlModelElement;
		isInitialToken = true;
	}

	public UmlNotationModelElementToken(UmlNotationTokenKind umlNotationTokenKind, String tokenString, IUmlModelElement iUmlModelElement) {
		this(null, umlNotationTokenKind, tokenString, iUmlModelElement);
	}

	public UmlNotationModelElementToken(UmlNotationTokenKind umlNotationTokenKind, String tokenString, int startPosition) {
		super(umlNotationTokenKind, tokenString, startPosition);
		if (tokenString != null) {
			this.tokenString = tokenString.trim();
		}
		this.umlNotationTokenKind = umlNotationTokenKind;
		this.startPosition = startPosition;
		this.iUmlModelElement = null;
		isInitialToken = false;
	}

	public String getTokenKey(boolean hasUmlProject) {
		StringBuffer key =  new StringBuffer(50);
		key.append(this.tokenString);
		key.append(this.umlNotationTokenKind.toString());

		// Example: text int of kind OPERATION_PARAMETER_TYPE.TTP under parameter 2 in a project
		// gives intOPERATION_PARAMETER_TYPE.TTPOPERATION_PARAMETER.TTP2.
		if (this.hasParentToken()) {
		    key.append(this.parentToken.getTokenKey(hasUmlProject));
		}
		

		return key.toString();
	}
	
	
	
	/**
	 * Takes over the element's trimmed name as text; the element and its name must not be null.
	 */
	public void setIUmlModelElement(IUmlModelElement iUmlModelElement) {
		this.iUmlModelElement = iUmlModelElement;
		this.tokenString = iUmlModelElement.getName().trim();
		this.umlMetaclass = iUmlModelElement.getMetaclass();
	}
	
	public UmlMetaclass getMetaclass() {

		if (iUmlModelElement != null) {
			return this.iUmlModelElement.getMetaclass();
		}
		if (this.umlMetaclass != null)
			return this.umlMetaclass;
		if (umlNotationTokenKind.getUmlMetaclasses().length > 0)
			return umlNotationTokenKind.getUmlMetaclasses()[0];
		
		return UmlMetaclass.fromRuntimeInterface(IUmlClass.class);

	}
	
	public void setUmlMetaclass(final UmlMetaclass umlMetaclass) {
		// Ignored with a debug message once an element is set, since getMetaclass answers from the
		// element first anyway.
		if (iUmlModelElement == null) {
			this.umlMetaclass = umlMetaclass;
		} else {
			ADebug.println("Metaklasse " + umlMetaclass.toString() + " kann nur zugewiesen werden wenn Token kein UmlModelElement enth\u00E4lt");
		}
	}
	
	
	 
	
	/**
	 * @return <code>true</code> if the token contains a selected UML model element.
	 */
	public boolean hasSelectedIUmlModelElement() {
		return (iUmlModelElement != null);
	}

	/**
	 * @return Returns the selected UML model element.
	 */
	public IUmlModelElement getIUmlModelElement() {
		return iUmlModelElement;
	}
	
	public String toSearchDebugString() { 
		return "search ['" + tokenString + 
		"'], col=" + startPosition + 
		", type='" + umlNotationTokenKind.toString() + "']";
	}
	
	/**
	 * Assumes an element is present, since it reads the element's qualified name.
	 */
	public String toDebugString() { 
		return "get Token [name='" + getTokenString() + 
		"', kind='" + getTokenKind() + 
		"', QualifiedName='" + getIUmlModelElement().getQualifiedName() + "' ]"; 
	}

	
	
}
