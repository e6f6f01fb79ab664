/*
 * Lists the qualifiers of an association end as a feature compartment, drawn as a filled box with
 * a frame. Which display option decides whether the qualifiers appear depends on whether the
 * symbol is the association end itself or an edge, and for an edge on which end this is.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlAssociationEnd;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class QualifierBox extends FeatureCompartment {

	public QualifierBox(IUmlAssociationEnd modelElement, IUmlPresentationElement presentationElement) {

		super(modelElement, presentationElement);
	}

	/**
	 * If the symbol's own model element is a UmlAssociationEnd, the general qualifier option
	 * applies. Otherwise the symbol is cast to an edge, and its source node's classifier is
	 * searched for this end. A match selects the source option, anything else the target option.
	 * When the chosen option is off, the result is an empty list.
	 */
	protected List getFeatures() {

		boolean isVisible = false;

		if (getPresentationElement().getModelElement() instanceof UmlAssociationEnd) {

			isVisible = getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS);
		}
		else {

			boolean isSourceEnd = false;
			UmlClassifier sourceType = (UmlClassifier) ((IUmlNodePresentationElement) ((IUmlEdgePresentationElement) getPresentationElement()).getSourcePresentationElement()).getModelElement();

			Iterator sourceIterator = sourceType.getAssociations().iterator();

			while (sourceIterator.hasNext()) {

				UmlAssociationEnd associationEnd = (UmlAssociationEnd) sourceIterator.next();

				// Ends are compared with equals, and the first match stops the scan.
				if (associationEnd.equals(getModelElement())) {

					isSourceEnd = true;

					break;
				}
			}

			if (isSourceEnd) {

				isVisible = getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS_SOURCE);
			}
			else {

				isVisible = getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS_TARGET);
			}
		}

		if (isVisible) {

			return ((UmlAssociationEnd) getModelElement()).getQualifiers();
		}

		return Collections.EMPTY_LIST;
	}

	/**
	 * Fills the label bounds with the symbol's background brush.
	 */
	protected void drawBackground(AGraphics g) {

		g.setBrush(getPresentationElement().getBackgroundBrush());
		g.fill(getBounds());
	}

	/**
	 * Outlines the label bounds with a pen in the symbol's foreground colour.
	 */
	protected void drawFrame(AGraphics g) {

		g.setPen(new AGraphicsPen(0, 3, getPresentationElement().getForegroundColor()));
		g.draw(getBounds());
	}
}
