package com.quadetro.aris.common.uml.drawing;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;
import com.quadetro.aris.common.uml.utilities.UmlSequenceDiagramUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Label, das das Zuweisungssymbol eines Praesentationselements zeichnet.
 * Ist im Diagramm ein eigenes Zuweisungssymbol hinterlegt, wird dieses
 * gezeichnet, sonst ein Standardsymbol.
 */
public class AssignmentSymbolLabel extends Label
{
	/**
	 * Edge length of the default symbol, and the fixed height of a metafile symbol whose width
	 * follows the metafile's aspect ratio.
	 */
	private static final int ASSIGNMENT_SYMBOL_SIZE = 40;

	public AssignmentSymbolLabel(final IUmlPresentationElement presentationElement)
	{
		super(presentationElement.getModelElement(), presentationElement);
	}

	@Override
	public Dimension calculatePreferedSize(final AGraphics graphics)
	{
		return getAssignmentSymbolSize();
	}

	@Override
	protected void drawContent(final AGraphics graphics)
	{
		drawAssignmentSymbol(graphics);
	}

	/**
	 * @see Label#recalculateLabelLayout(com.quadetro.framework.graphics.implementation.AGraphics)
	 */
	@Override
	protected void recalculateLabelLayout(final AGraphics graphics)
	{
		// Visibility is re-evaluated on every layout pass, so changes to the conditions in
		// isAssignmentSymbolVisible apply from the next layout.
		setVisibility(isAssignmentSymbolVisible());
	}

	/**
	 * Zeichnet das Zuweisungssymbol.
	 * 
	 * @param graphics
	 *            das Objekt fuer Zeichenoperationen
	 */
	protected final void drawAssignmentSymbol(final AGraphics graphics)
	{
		if (!isAssignmentSymbolVisible())
		{
			return;
		}
		final Point location = getLocation();

		// Koordinaten des Labels sind aktuell noch ungueltig - nicht zeichnen
		if (location == null)
		{
			return;
		}
		final AMetafile assignmentSymbol = getPresentationElement().getDiagram().getAssignmentSymbol();

		if (assignmentSymbol != null)
		{
			// Both checks above passed, so the rectangle passed here is never null.
			graphics.drawMetafile(assignmentSymbol, getAssigmentSymbolRect(), false, false);
		}
		else
		{
			graphics.setPen(new AGraphicsPen(0, 2, new Color(0, 0, 128)));

			// Default symbol inside the 40x40 size: a stem from below the top box (y 13) down to a
			// bar at y 20 spanning x 6 to 33, whose ends drop to y 26 where the lower boxes start.
			graphics.drawLine(location.x + 20, location.y + 13, location.x + 20, location.y + 20);
			graphics.drawLine(location.x + 6, location.y + 20, location.x + 33, location.y + 20);
			graphics.drawLine(location.x + 6, location.y + 20, location.x + 6, location.y + 26);
			graphics.drawLine(location.x + 33, location.y + 20, location.x + 33, location.y + 26);

			// Top box covers x 13 to 25, lower boxes x 0 to 12 and 26 to 38, all within the 40x40
			// size.
			drawAssigmentSymbolPart(graphics, location.x + 13, location.y);
			drawAssigmentSymbolPart(graphics, location.x, location.y + 26);
			drawAssigmentSymbolPart(graphics, location.x + 26, location.y + 26);
		}
	}

	/**
	 * Zeichnet ein Teilsymbol des Zuweisungssymbols
	 * 
	 * @param graphics
	 *            das Objekt fuer Zeichenoperationen
	 * @param x
	 *            x-Wert der linken oberen Ecke
	 * @param y
	 *            y-Wert der linken oberen Ecke
	 */
	private void drawAssigmentSymbolPart(final AGraphics graphics, final int x, final int y)
	{
		// Right and bottom are inclusive, so a box 13 wide covers pixels left to left+12.
		final Rectangle bounds = new Rectangle(x, y, 13, 13);
		final int intLeft = (int) Math.round(bounds.getX());
		final int intTop = (int) Math.round(bounds.getY());
		final int intRight = intLeft + (int) Math.round(bounds.getWidth()) - 1;
		final int intBottom = intTop + (int) Math.round(bounds.getHeight()) - 1;

		graphics.setColor(new Color(255, 255, 153));

		// Fill row by row first, then draw the border, so the fill never paints over the outline.
		for (int i = intTop; i <= intBottom; i++)
		{
			graphics.drawLine(intLeft, i, intRight, i);
		}

		graphics.setColor(new Color(128, 0, 0));
		graphics.drawLine(intLeft, intTop, intRight, intTop);
		graphics.drawLine(intRight, intTop, intRight, intBottom);
		graphics.drawLine(intLeft, intBottom, intRight, intBottom);
		graphics.drawLine(intLeft, intTop, intLeft, intBottom);
	}

	/**
	 * Das Rechteck des AssignmentSymbols.
	 * 
	 * @return das Rechteck, oder null, wenn das Symbol nicht sichtbar ist oder
	 *         das Label noch keine Koordinaten hat
	 */
	public final Rectangle getAssigmentSymbolRect()
	{
		if (!isAssignmentSymbolVisible())
		{
			return null;
		}
		final Point location = getLocation();
		// Koordinaten des Labels sind aktuell noch ungueltig
		if (location == null)
		{
			return null;
		}
		return new Rectangle(location, getAssignmentSymbolSize());
	}

	/**
	 * @return Die Größe, mit der das Zuweisungssymbol gezeichnet wird.
	 */
	public final Dimension getAssignmentSymbolSize()
	{
		if (!isAssignmentSymbolVisible())
		{
			return new Dimension(0, 0);
		}
		final AMetafile amf = getPresentationElement().getDiagram().getAssignmentSymbol();
		if (amf == null)
		{
			return new Dimension(ASSIGNMENT_SYMBOL_SIZE, ASSIGNMENT_SYMBOL_SIZE);
		}
		else
		{
			// feste Hoehe, Breite im Seitenverhaeltnis des Metafiles
			final int manipulatedHeight = ASSIGNMENT_SYMBOL_SIZE;
			final Dimension amfSize = amf.getSize(false);
			// Float division keeps the ratio, where int 40/100 would give 0. Example: a 200x100
			// metafile yields 80x40.
			final int manipulatedWidth = Math.round(amfSize.width * (manipulatedHeight / (float) amfSize.height));
			return new Dimension(manipulatedWidth, manipulatedHeight);
		}
	}

	/**
	 * @return liefert true, wenn das Assignment-Symbol gezeichnet werden soll.
	 */
	public final boolean isAssignmentSymbolVisible()
	{
		final IUmlPresentationElement presentationElement = getPresentationElement();
		// Hidden for association class and link object parts, sequence activations and lifelines,
		// or when the diagram hides symbols. canAccessModelElement must come before
		// getModelElement; && stops there.
		return !UmlAssociationUtilities.isClassElementOfAssociationClass(presentationElement)
						&& !(UmlAssociationUtilities.isLineElementOfAssociationClass(presentationElement))
						&& !(UmlLinkUtilities.isObjectElementOfLinkObject(presentationElement)) &&
						!(UmlLinkUtilities.isLineElementOfLinkObject(presentationElement)) &&
						!UmlSequenceDiagramUtilities.isActivation(presentationElement) &&
						!UmlSequenceDiagramUtilities.isObjectLifelineLineElement(presentationElement) &&
						!(presentationElement.getDiagram().getHideAssignmentSymbol()) &&
						(presentationElement.canAccessModelElement()) &&
						(presentationElement.getModelElement()
													.isOtherDiagramAssigned(presentationElement.getDiagram().getDiagramDescriptor()));

	}
}
