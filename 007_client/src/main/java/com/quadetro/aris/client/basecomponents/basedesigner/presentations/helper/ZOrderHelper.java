package com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

//~--- classes ----------------------------------------------------------------

/**
 * Klasse enthält Hilfsmethoden für den Umgang mit der Z-Order von Presentations.
 */
public abstract class ZOrderHelper
{
	/**
	 * Setzt die Z-Order der gegebenen Presentation auf den gegebenen Wert.
	 */
    private static void setZOrder(DesignerDocument document, Presentation presentation, int zOrder)
    {
		// The int is boxed because the command handler takes an Integer.
		document.getCommandHandler().setZOrder(presentation, new Integer(zOrder));
    }

	/**
	 * Bringt die gegebenen Presentations auf den letzten Z-Order-Rang.
	 */
    public static void bringToFront(DesignerDocument document, Presentation[] presentations)
    {
		if (!canChangeZOrder(document, presentations))
			return;

		// [ perform stable incremental z-ordering ]=====================
		ICommandController commandController = document.getCommandController();
		// The given presentations receive consecutive values in array order. For example, if the
		// new z-order is 10, three presentations get 10, 11 and 12, so their mutual order follows
		// the array.
		int zOrder = document.getZOrderController().getNewZOrder();

		// All setZOrder calls between begin and finish are grouped into one multiple command.
		commandController.beginMultipleCommand();

		for (int i = 0; i < presentations.length; i ++)
		{
			setZOrder(document, presentations[i], zOrder);
			++ zOrder;
		}

		commandController.finishMultipleCommand();
    }

	/**
	 * Bringt die gegebenen Presentations auf den ersten Z-Order-Rang.
	 */
    public static void bringToBack(DesignerDocument document, Presentation[] presentations)
    {
		if (!canChangeZOrder(document, presentations))
			return;

		// - Note - we do not disturb the remainder PIDs sequence. :-)
		final ICommandController commandController = document.getCommandController();
		// This snapshot is taken before any renumbering and still contains the moved
		// presentations; they are excluded later through the except list.
		final Presentation[] remainderPresentations = getAllPresentations(document);
		// With two given presentations, they get MIN_ZORDER and MIN_ZORDER+1, and the rest are
		// renumbered from MIN_ZORDER+2 in their snapshot order.
		int zOrder = DefaultValues.MIN_ZORDER;

		commandController.beginMultipleCommand();

		for (int i = 0; i < presentations.length; i ++)
		{
			setZOrder(document, presentations[i], zOrder);
			++ zOrder;
		}

		// Must run after the loop, because it continues from the z-order left after the moved
		// presentations.
		reassignZOrder(document, remainderPresentations, presentations, zOrder);

		commandController.finishMultipleCommand();
    }

	/**
	 * Vertauscht fuer alle gegebenen Presentations deren Z-Order-Rang mit der
	 * naechsthoeheren PD.
	 */
    public static void bringForwards(DesignerDocument document, Presentation[] presentations)
    {
		// [ abort if z-order cannot change ]============================
		if (!canChangeZOrder(document, presentations))
			return;

		// - Note - We perform a reverse loop here and cache the
		//          presentations set. This way we will not swap the
		//          current PD if multiple are selected. :-)
		ICommandController commandController = document.getCommandController();
		// A HashSet is used for fast contains checks. A neighbour that is itself one of the given
		// presentations is never swapped, so adjacent selected presentations do not trade places
		// with each other.
		Collection presentationsCache = PresentationHelper.toCollection(presentations, new HashSet(presentations.length));

		commandController.beginMultipleCommand();

		// Iterates from the last given presentation to the first.
		for (int i = presentations.length - 1; 0 <= i; i --)
		{
			Presentation neighbourPresentation = getNextPresentation(document, presentations[i]);
			if (neighbourPresentation != null && !presentationsCache.contains(neighbourPresentation))
				swapZOrders(document, presentations[i], neighbourPresentation);
		}

		commandController.finishMultipleCommand();
    }

	/**
	 * Vertauscht fuer alle gegebenen Presentations deren Z-Order-Rang mit der
	 * naechstniedrigeren Presentation.
	 */
    public static void bringBackwards(DesignerDocument document, Presentation presentations[])
    {
		// [ abort if z-order cannot change ]============================
		if (!canChangeZOrder(document, presentations))
			return;

		// - Note - We perform a forward loop here and cache the
		//          presentations set. This way we will not swap the
		//          current PD if multiple are selected. :-)
		ICommandController commandController = document.getCommandController();
		Collection presentationsCache = PresentationHelper.toCollection(presentations, new HashSet(presentations.length));

		commandController.beginMultipleCommand();

		// Iterates from the first given presentation to the last, the mirror of bringForwards.
		for (int i = 0; i < presentations.length; i ++)
		{
			Presentation neighbourPresentation = getPreviousPresentation(document, presentations[i]);
			if (neighbourPresentation != null && !presentationsCache.contains(neighbourPresentation))
				swapZOrders(document, presentations[i], neighbourPresentation);
		}

		commandController.finishMultipleCommand();
    }

	/**
	 * Diese Methode prueft primitiv, ob beim gegebenen Diagramm eine nennenswerte
	 * Z-Order-Aenderung stattfinden kann oder nicht: Das Diagramm muss mehr als eine
	 * Presentation enthalten und es muss mindestens eine Presentation gegeben sein.
	 */
    private static boolean canChangeZOrder(DesignerDocument document, Presentation[] presentations)
    {
		// The presentations array must not be null. An empty array, or a diagram with at most one
		// presentation, means no z-order change.
		return 1 < getAllPresentations(document).length && 0 < presentations.length;
    }

	/**
	 * Liefert diejenige PD mit dem niedrigsten Z-Order-Rang zurueck.
	 */
    public static Presentation getBottomPresentation(DesignerDocument document)
    {
		Presentation[] allPIDs = getAllPresentations(document);
		int count = allPIDs.length;
		// An empty diagram yields null.
		if (0 == count)
			return null;
		
		// [ speed optimization suggestion ]=============================
		if (!hasInvalidZOrders(document))
			return allPIDs[0];

		// [ linear search ]=============================================
		Presentation result = allPIDs[0];
		for (int i = 1; i < count; i ++)
		{
			// Strict comparison, so among equal z-orders the earliest array entry wins.
			if (allPIDs[i].getZOrder() < result.getZOrder())
				result = allPIDs[i];
		}

		return result;
    }

	/**
	 * Liefert diejenige PD mit dem hoechsten Z-Order-Rang zurueck.
	 */
    public static Presentation getTopPresentation(DesignerDocument document)
    {
		Presentation[] allPIDs = getAllPresentations(document);
		int count = allPIDs.length;
		if (0 == count)
			return null;
		
		// [ speed optimization suggestion ]=============================
		if (!hasInvalidZOrders(document))
			return allPIDs[count - 1];

		// [ linear search ]=============================================
		Presentation result = allPIDs[0];
		for (int i = 1; i < count; i ++)
		{
			// Strict comparison, so among equal z-orders the earliest array entry wins.
			if (result.getZOrder() < allPIDs[i].getZOrder())
				result = allPIDs[i];
		}

		return result;
    }

	/**
	 * Liefert die naechsthoehere Presentation zur gegebenen PD zurueck.
	 *
	 * @return <code>null</code>, falls die gegebene bereits die hoechste Presentation ist.
	 */
    public static Presentation getNextPresentation(DesignerDocument document, Presentation presentation)
    {
		Presentation[] allPIDs = getAllPresentations(document);

		int pidIndex = CollectionHelper.getObjectIndex(presentation, allPIDs, true);
		// A presentation not found in the diagram has no neighbour, so the result is null.
		if (pidIndex == CommonDefaultValues.INVALID_INDEX)
			return null;

		// [ speed optimization suggestion ]=============================
		if (!hasInvalidZOrders(document))
		{
			int zOrder = presentation.getZOrder();
			// Relies on ascending order. Scanning starts at the presentation's own index, and
			// entries with an equal z-order are skipped.
			for (int i = pidIndex; i < allPIDs.length; i ++)
			{
				if (allPIDs[i].getZOrder() > zOrder)
					return allPIDs[i];
			}

			return null;
		}

		// [ linear search ]=============================================
		Presentation nextPresentation = null;
		// Picks the smallest z-order strictly above the given one; ties go to the first array
		// entry. Integer.MAX_VALUE serves as the "none found yet" bound, so a presentation whose
		// z-order equals it is never returned.
		int lastZOrder = Integer.MAX_VALUE;
		int zOrder = presentation.getZOrder();
		for (int i = 0; i < allPIDs.length; i ++)
		{
			int nextZOrder = allPIDs[i].getZOrder();
			if (zOrder < nextZOrder && nextZOrder < lastZOrder)
			{
				nextPresentation = allPIDs[i];
				lastZOrder = nextZOrder;
			}
		}

		return nextPresentation;
    }

	/**
	 * Liefert die naechstniedrigere Presentation zur gegebenen PD zurueck.
	 *
	 * @return <code>null</code>, falls die gegebene bereits die niedrigste Presentation ist.
	 */
    public static Presentation getPreviousPresentation(DesignerDocument document, Presentation presentation)
    {
		Presentation[] allPIDs = getAllPresentations(document);

		int pidIndex = CollectionHelper.getObjectIndex(presentation, allPIDs, true);
		if (pidIndex == CommonDefaultValues.INVALID_INDEX)
			return null;

		// [ speed optimization suggestion ]=============================
		if (!hasInvalidZOrders(document))
		{
			int zOrder = presentation.getZOrder();
			// Relies on ascending order. Scans downward from the presentation's own index and
			// skips equal z-orders.
			for (int i = pidIndex; i >= 0; i --)
			{
				if (allPIDs[i].getZOrder() < zOrder)
					return allPIDs[i];
			}

			return null;
		}

		// [ linear search ]=============================================
		Presentation previousPresentation = null;
		// Picks the largest z-order strictly below the given one, scanning backwards so that ties
		// go to the last array entry. A z-order of Integer.MIN_VALUE is never returned.
		int lastZOrder = Integer.MIN_VALUE;
		int zOrder = presentation.getZOrder();
		for (int i = allPIDs.length - 1; 0 <= i; i --)
		{
			int nextZOrder = allPIDs[i].getZOrder();
			if (lastZOrder < nextZOrder && nextZOrder < zOrder)
			{
				previousPresentation = allPIDs[i];
				lastZOrder = nextZOrder;
			}
		}

		return previousPresentation;
    }

	/**
	 * Liefert alle Presentations deren Z-Order-Rang niedriger ist
	 * als derjenige der uebergebenen.
	 *
	 * @return <code>null</code>, falls keine Presentation eine niedrigere Z-Order-Position
	 *         besitzt.
	 */
    public static Presentation[] getLowerPresentations(DesignerDocument document, Presentation presentation)
    {
		Presentation[] allPIDs = getAllPresentations(document);
		ArrayList lowerPIDs = new ArrayList();
		int zOrder = presentation.getZOrder();

		for (int i = 0; i < allPIDs.length; i ++)
		{
			// Strictly lower only, so presentations with an equal z-order, including the given
			// one, are excluded.
			if (allPIDs[i].getZOrder() < zOrder)
				lowerPIDs.add(allPIDs[i]);
		}

		// Callers receive null, not an empty array, when nothing matches.
		if (0 == lowerPIDs.size())
			return null;
		
		return PresentationHelper.toArray(lowerPIDs);
    }

	/**
	 * Liefert alle Presentations deren Z-Order-Rang hoeher ist
	 * als derjenige der uebergebenen.
	 *
	 * @return <code>null</code>, falls keine Presentation eine hoehere Z-Order-Position
	 *         besitzt.
	 */
    public static Presentation[] getUpperPresentations(DesignerDocument document, Presentation presentation)
    {
		Presentation[] allPIDs = getAllPresentations(document);
		ArrayList upperPIDs = new ArrayList();
		int zOrder = presentation.getZOrder();

		for (int i = 0; i < allPIDs.length; i ++)
		{
			// Strictly higher only, so presentations with an equal z-order are excluded.
			if (zOrder < allPIDs[i].getZOrder())
				upperPIDs.add(allPIDs[i]);
		}

		// Callers receive null, not an empty array, when nothing matches.
		if (0 == upperPIDs.size())
			return null;
		
		return PresentationHelper.toArray(upperPIDs);
    }

	/**
	 * Weist den gegebenen Presentations in der Reihenfolge ihres Auftretens
	 * aufsteigende Z-Order-Werte ab dem gegebenen Startwert zu. Presentations,
	 * die in <code>exceptPresentations</code> enthalten sind, werden uebersprungen.
	 *
	 * @param presentations
	 *   Die zu modifizierenden Presentations.
	 * @param exceptPresentations
	 *   Presentations, die nicht neu durchnummeriert werden.
	 * @param startZOrder
	 *   Der Startwert fuer die Z-Order-Vergabe.
	 */
    public static void reassignZOrder(DesignerDocument document, Presentation[] presentations, Presentation[] exceptPresentations, int startZOrder)
    {
		ICommandController commandController = document.getCommandController();
		HashSet exceptCollection = new HashSet();
		// exceptPresentations must not be null. An empty array renumbers every presentation
		// without building the except set.
		final boolean atomicReassign = exceptPresentations.length == 0;

		commandController.beginMultipleCommand();

		if (!atomicReassign)
			CollectionHelper.setArray(exceptCollection, Presentation.class, exceptPresentations);

		for (int i = 0; i < presentations.length; i ++)
		{
			if (atomicReassign || !exceptCollection.contains(presentations[i]))
			{
				setZOrder(document, presentations[i], startZOrder);
				// For example, a start of 5 with presentations [A, B, C] and except {B} gives A=5
				// and C=6, while B keeps its value.
				++ startZOrder;
			}
		}

		commandController.finishMultipleCommand();
    }

	/**
	 * Vertauscht die Z-Order der gegebenen Presentations.
	 */
    private static void swapZOrders(DesignerDocument document, Presentation presentation1, Presentation presentation2)
    {
		// The first value is saved before it is overwritten, so the second presentation receives
		// the original value.
		int zOrder = presentation1.getZOrder();
		setZOrder(document, presentation1, presentation2.getZOrder());
		setZOrder(document, presentation2, zOrder);
    }

	/**
	 * Liefert alle Presentations des gegebenen Dokuments.
	 */
    private static Presentation[] getAllPresentations(DesignerDocument document)
    {
        // The true argument matches the one SelectionHelper passes when selecting all
        // presentations.
        return document.getPresentationController().getPresentations(true);
    }

	/**
	 * Liefert <code>true</code>, falls die Z-Order auf dem gegebenen Diagramm inkonsistent ist.
	 */
    private static boolean hasInvalidZOrders(DesignerDocument document)
    {
		return document.getZOrderController().hasInvalidZOrders();
    }
}
