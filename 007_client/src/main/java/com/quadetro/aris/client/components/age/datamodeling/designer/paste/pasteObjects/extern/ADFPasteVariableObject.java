/*
 * Wraps a variable object definition as a paste element; the presentation comes from handing this
 * element, with its concrete type, back to a provider.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.IDFPasteElementPresentationProvider;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.ADFPasteObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

/**
 * Representation for pasted used variables.
 * 
 *
 */
public class ADFPasteVariableObject extends ADFPasteObject {

	private final IObjDef	m_variableDef;

	/**
	 * variableDef
	 * 
	 * @param variableDef
	 */
	public ADFPasteVariableObject(IObjDef variableDef) {
		m_variableDef = variableDef;
	}

	/**
	 * Passes this with its concrete static type, so the provider's call resolves to the variable
	 * case; the node it returns is passed on unchanged.
	 */
	public NodePresentation providePresentation(IDFPasteElementPresentationProvider provider) {
		return provider.provide(this);
	}

	public IObjDef getVariableDef() {
		return m_variableDef;
	}

}
