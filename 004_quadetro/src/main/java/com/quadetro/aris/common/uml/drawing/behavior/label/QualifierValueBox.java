/*
 * Lists a link end's qualifier values in an attribute-value compartment, with a background filled
 * over its bounds and a framed border. Whether any values appear depends on a display option
 * chosen by context. If the presentation element presents the link end itself, one option applies.
 * Otherwise the end is compared with the ends connected to the edge's source instance, and either
 * the source option or the target option applies. When the chosen option is off, an empty iterator
 * is returned and the compartment lists nothing.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlLinkEnd;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.iterators.Iterators;

import java.util.Iterator;

public class QualifierValueBox extends AttributeValueCompartment {
	public QualifierValueBox(IUmlLinkEnd linkEnd, IUmlPresentationElement presentationElement) {
		super(linkEnd, presentationElement);
	}

	protected Iterator getAttributeLinks() {
		boolean blnShowSituation = false;
		UmlLinkEnd linkEnd = (UmlLinkEnd) getModelElement();
		
		// When the presentation element is the link end itself, only the plain
		// show-qualifier-values option decides.
		if(getPresentationElement().getModelElement() instanceof UmlLinkEnd) {
			if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES))
				blnShowSituation = true;
		} else {
			boolean blnIsSourceLinkEnd = false;
			
			// Otherwise the presentation element must be an edge whose source presents an
			// instance; the casts throw ClassCastException if it is not.
			UmlInstance node = (UmlInstance) ((IUmlNodePresentationElement) ((IUmlEdgePresentationElement) getPresentationElement()).getSourcePresentationElement()).getModelElement();
			Iterator it = node.getConnectedLinkEnds().iterator();
			// The loop scans every connected end without stopping early, and any match marks this
			// end as the source side. For example, an end attached only to the target instance
			// leaves the flag false, so the target option is used.
			while(it.hasNext()) {
				if(((UmlLinkEnd) it.next()).equals(getModelElement()))
					blnIsSourceLinkEnd = true;
			}
			
			if(blnIsSourceLinkEnd) {
				if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_SOURCE))
					blnShowSituation = true;
			} else {
				if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_TARGET))
					blnShowSituation = true;
				
			}
		}
		

		if (blnShowSituation)
			return linkEnd.getQualifierValues().iterator();
		else
			return Iterators.createEmptyIterator();
	}
	
	/**
	 * Fills the whole bounds rectangle with the presentation element's background brush.
	 */
	protected void drawBackground(AGraphics g) {
		g.setBrush(getPresentationElement().getBackgroundBrush());
		g.fill(getBounds());
	}

	/**
	 * Draws the bounds outline with a pen built from the foreground color.
	 */
	protected void drawFrame(AGraphics g) {
		g.setPen(new AGraphicsPen(0, 3, getPresentationElement().getForegroundColor()));
		g.draw(getBounds());
	}
}
