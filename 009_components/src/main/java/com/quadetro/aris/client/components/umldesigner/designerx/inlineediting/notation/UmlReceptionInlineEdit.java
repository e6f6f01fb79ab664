/*
 * Adapts the operation inline editor to receptions by supplying a reception-specific lexer, parser
 * and tooltip token list. Parameter merging, query handling, validation and string rendering are
 * all inherited unchanged from the operation editor.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationTokenKind;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.IUmlModelElementNotationLexer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.IUmlModelElementNotationParser;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature.UmlReceptionNotationLexer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature.UmlReceptionNotationParser;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Is a specialized operation inline editing
 * 
 * @see com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.UmlOperationInlineEdit
 * 
 */
public class UmlReceptionInlineEdit extends UmlOperationInlineEdit {

	/**
	 * Matches the operation list, with RECEPTION_PREFIX inserted after visibility; the inherited
	 * tooltip walks this order, bolds the kind under the cursor and appends "(...) : " after
	 * FEATURE_NAME.
	 */
	private UmlNotationTokenKind[] receptionTooltipTokenKinds = {UmlNotationTokenKind.FEATURE_VISIBILITY, UmlNotationTokenKind.RECEPTION_PREFIX,
		 UmlNotationTokenKind.FEATURE_STEREOTYPE, UmlNotationTokenKind.DERIVED, UmlNotationTokenKind.FEATURE_NAME,
		 UmlNotationTokenKind.OPERATION_PARAMETER_TYPE, UmlNotationTokenKind.MULTIPLICITY, UmlNotationTokenKind.OPERATION_DEFAULT_VALUE,
		 UmlNotationTokenKind.OPERATION_PROPERTY};

	public UmlReceptionInlineEdit(IUmlModelElement iUmlModelElement, Presentation presentation) {
		super(iUmlModelElement, presentation);
	}

	/** {@inheritDoc} */
	protected UmlNotationTokenKind[] getNotationTokenKinds() {
		// The inherited tooltip uses this list only when the cursor is not in a non-return
		// parameter; otherwise it uses the parameter list.
		return receptionTooltipTokenKinds;
	}

  /** {@inheritDoc} */	
	protected IUmlModelElementNotationParser getNotationParser() {
		// Creates a new parser on every call rather than sharing one instance.
		return new UmlReceptionNotationParser();		
	}

  /** {@inheritDoc} */	
	protected IUmlModelElementNotationLexer getNotationLexer() {
		return new UmlReceptionNotationLexer();
	}

}
