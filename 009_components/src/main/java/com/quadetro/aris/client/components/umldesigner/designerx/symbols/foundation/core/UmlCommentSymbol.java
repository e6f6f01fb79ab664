/*
 * Node symbol for comments. Each new comment is created through the element factory, with this
 * symbol's text for the component's locale as its first argument.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Symbol für Kommentare
 * 
 * @referencedType com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment
 */

public final class UmlCommentSymbol extends UmlNodePresentationElementSymbol {

	public UmlCommentSymbol() {
		super(UmlMetaclass.fromRuntimeInterface(IUmlComment.class), true);
	}

	protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, INodePresentationCreateData createData) throws UmlDesignerException {
		// The text follows the locale at creation time. The second argument is passed as null.
		return component.getElementFactory().createComment(getSymbolText(component.getLocale()), null);
	}

}
