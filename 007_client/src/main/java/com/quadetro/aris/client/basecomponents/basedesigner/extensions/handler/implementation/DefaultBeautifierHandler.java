/*
 * Default beautify handler bound to one designer document: execute takes the presentations that
 * the document's presentation controller returns for getPresentations(false) and hands them to the
 * beautifier context, which does the actual rearranging.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.BeautifierContext;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.BeautifierOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.IBeautifierHandler;
import com.quadetro.aris.common.ADebug;

public class DefaultBeautifierHandler implements IBeautifierHandler {

	private final DesignerDocument m_designerDocument;

	public DefaultBeautifierHandler(DesignerDocument designerDocument) {
		ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");
		m_designerDocument = designerDocument;
	}

	public void execute(BeautifierContext context, BeautifierOptions options) {
		context.beautify(getDesignerDocument().getPresentationController().getPresentations(false));
	}

	/**
	 * Final, so subclasses can read the bound document but cannot change what the accessor
	 * returns.
	 */
	protected final DesignerDocument getDesignerDocument() {
		return m_designerDocument;
	}
}
