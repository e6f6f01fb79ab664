/*
 * Edge symbol that links a comment to the element it annotates. Only a comment qualifies as the
 * source, while any presentation is accepted as the target. The new relationship is built from the
 * source comment and the target's model element.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAnnotatedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Symbol für einen Kommentarbezug
 * 
 * @referencedType com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAnnotatedElementRelationship
 */

public class UmlCommentRelationshipSymbol  extends UmlEdgePresentationElementSymbol {

	public UmlCommentRelationshipSymbol() {
		super(UmlMetaclass.fromRuntimeInterface(IUmlAnnotatedElementRelationship.class), true);
	}

	protected boolean canUsePresentationAsSource(Presentation sourcePresentation) {
		return getModelElement(sourcePresentation) instanceof IUmlComment;
	}

	protected boolean canUsePresentationAsTarget(Presentation targetPresentation) {
		// The target is not type-checked, so a comment may be attached to any presented element.
		return true;
	}

	/**
	 * Final, so subclasses cannot change how the relationship is created.
	 */
	protected final IUmlModelElement getNewModelElement(UmlDesignerComponent component, Presentation sourcePresentation, Presentation targetPresentation) {
		// Uses UmlDesignerUtilities.getModelElement rather than the inherited helper. The cast to
		// IUmlComment matches the source check above.
		return component.getElementFactory().createAnnotatedElementRelationship((IUmlComment) UmlDesignerUtilities.getModelElement(sourcePresentation), UmlDesignerUtilities.getModelElement(targetPresentation));
	}
}
