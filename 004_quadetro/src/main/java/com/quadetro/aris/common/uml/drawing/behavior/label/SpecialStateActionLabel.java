/*
 * Labels an action as prefix, slash, then the action's text. The prefix is looked up once in the
 * resource bundle, using the key passed at construction. The action's text is qualified or not
 * according to the qualified-names display option.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class SpecialStateActionLabel extends FixedTextLabel {
	private String m_strPrefix;

	protected SpecialStateActionLabel(String prefixKey, IUmlAction action, IUmlPresentationElement presentationElement) {
		super(action, presentationElement);		
		// The prefix is resolved once here and then reused for every getText call.
		m_strPrefix = getResourceBundle().getString(prefixKey);
	}

	protected String getText() {
		// For example, prefix P and an action named a give the text "P / a".
		return m_strPrefix + " / " + getModelElement().toString(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES));
	}
	
	protected int getAlignment() {
		return 0;
	}
	
}
