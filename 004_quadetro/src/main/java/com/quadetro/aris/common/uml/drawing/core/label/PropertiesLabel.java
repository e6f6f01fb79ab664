/*
 * Joins the property strings supplied by a subclass into one braced, comma-separated label with
 * alignment code 2. getText is final, so subclasses only choose the strings.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.Iterator;

public abstract class PropertiesLabel extends FixedTextLabel {

	protected PropertiesLabel(IUmlModelElement modelElement, IUmlPresentationElement presentationElement) {

		super(modelElement, presentationElement);
	}

	/**
	 * For the strings "abstract" and "leaf" the text is "{ abstract, leaf }". With no strings the
	 * text is "" rather than empty braces.
	 */
	protected final String getText() {

		Iterator<String> propertyStrings = getPropertyStrings();

		if (!propertyStrings.hasNext()) {

			return "";
		}

		StringBuffer buffer = new StringBuffer("{ ");

		while (propertyStrings.hasNext()) {

			buffer.append(propertyStrings.next());

			// The separator is appended only when another string follows, so no trailing comma
			// appears.
			if (propertyStrings.hasNext()) {

				buffer.append(", ");
			}
		}

		buffer.append(" }");

		return buffer.toString();
	}

	protected int getAlignment() {

		return 2;
	}

	protected abstract Iterator getPropertyStrings();
}
