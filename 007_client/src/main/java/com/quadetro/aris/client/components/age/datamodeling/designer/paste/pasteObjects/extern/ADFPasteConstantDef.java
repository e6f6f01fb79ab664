/*
 * Paste element that wraps an object definition used as a constant. It keeps the definition and,
 * when asked for a presentation, passes itself to the provider's constant-definition overload. Its
 * preview uses the inherited default rectangle.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.IDFPasteElementPresentationProvider;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.ADFPasteObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

public class ADFPasteConstantDef extends ADFPasteObject {

	private IObjDef m_constantDef;

	public ADFPasteConstantDef(IObjDef constantDef) {
        m_constantDef = constantDef;
	}

	public IObjDef getConstantDef() {
		return m_constantDef;
	}

	@Override
	public NodePresentation providePresentation(IDFPasteElementPresentationProvider presentationProvider) {
		return presentationProvider.provide(this);
	}

}
