package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.SymbolLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Rectangle;

/**
 * Fuer das Symbol eines Activity Subgraphen.
 */
public class SubactivityLabel extends SymbolLabel {

	/**
	 * Der Konstruktor.
	 * 
	 * @param modelElement			Domain-Element, fuer das dieses Label
	 * 								dargestellt wird.
	 * @param presentationElement	Praesentationselement, auf dem dieses Label
	 * 								dargestellt wird.
	 */
	public SubactivityLabel(IUmlActionState modelElement,
			IUmlPresentationElement presentationElement) {
		super(modelElement, presentationElement);
	}

	/**
	 * Zeichnet den Inhalt des Labels.
	 *
	 * @param graphics	Der zu verwendende Zeichencontext.
	 */
	protected void drawContent(AGraphics graphics) {

		int symbolSize = getSymbolSize();
		Rectangle boundsToFit =
			((IUmlNodePresentationElement)getPresentationElement()).getBounds();
		// The offset from the right edge is half the smaller of the height and half the width. For
		// 200x160 bounds, min(160, 100) = 100 and the offset is 50.
		int minimum = Math.min(boundsToFit.height, (boundsToFit.width/2));
		int offset = (minimum / 2);
		// With a symbol size of 64 and 200x160 bounds, xStart = x+86 and yStart = y+93.
		int xStart = boundsToFit.x + boundsToFit.width - offset - symbolSize;  
		int yStart = boundsToFit.y + boundsToFit.height - symbolSize - 3;

		// Nothing is drawn unless at least a full symbol size of margin remains at the left and
		// top of the bounds.
		if (xStart < (boundsToFit.x + symbolSize)
				|| yStart < (boundsToFit.y + symbolSize)) {
			return;
		}
		graphics.setPen(new AGraphicsPen(
				0, 3,
				getPresentationElement().getForegroundColor()));
			
		// k is an eighth of the symbol size, 8 for 64. Two 3k by 2k rounded boxes and a diagonal
		// between them fit inside an 8k square.
		int k = symbolSize / 8;
		graphics.drawRoundRect(xStart, yStart+4*k,  3*k, 2*k, k, 2*k);
		graphics.drawRoundRect(xStart +5*k, yStart +2*k,  3*k, 2*k, k, 2*k);
		graphics.drawLine(xStart +3*k, yStart +5*k, xStart + 5*k, yStart +3*k); 

	}

	/**
	 * Wird hier nicht verwendet.
	 * @see SymbolLabel#recalculateLabelLayout(AGraphics)
	 */
	protected void recalculateLabelLayout(AGraphics graphics) {
		// nicht verwendet
	}

	/**
	 * The icon is shown only when the action state has a sub machine.
	 */
	public boolean shouldBeVisible() {
		if(((IUmlActionState)getModelElement()).getSubMachine() == null) {
			return false;
		}
		return true;
	}
	
	/**
	 * @see SymbolLabel#getPreferedSymbolSize()
	 */
	protected int getPreferedSymbolSize() {
		return 64;
	}
}
