/*
 * Model-element token for a stereotype that always reports the stereotype metaclass and is
 * rendered between guillemets; an index tells several stereotypes apart.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;

public class UmlNotationStereotypeToken extends UmlNotationModelElementToken {

	protected int index;
	
	public UmlNotationStereotypeToken(UmlNotationTokenKind umlNotationTokenKind, String tokenString, IUmlModelElement iUmlModelElement) {
		super(umlNotationTokenKind, tokenString, iUmlModelElement);
		// Tokens created from a model element get index 0.
		index = 0;
	}

	public UmlNotationStereotypeToken(int index, UmlNotationTokenKind umlNotationTokenKind, String tokenString, int startPosition) {
		super(umlNotationTokenKind, tokenString, startPosition);
		this.index = index;
	}
	
	public UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlStereotype.class);
	}

	public String getTokenKey(boolean hasUmlProject) {
		// Appends the index to the inherited key, e.g. persistentFEATURE_STEREOTYPE.TTP with index
		// 1 gives persistentFEATURE_STEREOTYPE.TTP1.
		StringBuffer key =  new StringBuffer(super.getTokenKey(hasUmlProject));
		key.append(index);
		return key.toString();
	}
	
	
 
	public String toUmlString() {
		StringBuffer umlString = new StringBuffer();
		
		// Any highlight from the inherited rendering lands inside the guillemets.
		umlString.append("\u00AB").append(super.toUmlString()).append("\u00BB");
		return umlString.toString();
	}
	
	public int getIndex() {
		return index;
	}


}
