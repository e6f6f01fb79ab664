package com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.Pair;

import java.util.Collection;

//~--- classes ----------------------------------------------------------------

/**
 * PresentationPair ist ein Pair, das zwei Presentations entgegennimmt/liefert.
 */
public final class PresentationPair extends Pair
{
	/**
	 * Initializing constructor.
	 */
    public PresentationPair(Presentation presentation1, Presentation presentation2)
    {
		// Both presentations go through the asserting setters, so a pair is never meant to hold a
		// null presentation.
		setFirstPresentation(presentation1);
		setSecondPresentation(presentation2);
    }

	/**
	 * Liefert die erste Presentation dieses Pair.
	 */
    public final Presentation getFirstPresentation()
    {
		// The cast holds as long as the first slot was filled through setFirstPresentation.
		return (Presentation)getFirst();
    }

	/**
	 * Setzt die erste Presentation dieses Pair.
	 */
    public final void setFirstPresentation(Presentation presentation)
    {
		ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");
		setFirst(presentation);
    }

	/**
	 * Liefert die zweite Presentation dieses Pair.
	 */
    public final Presentation getSecondPresentation()
    {
		return (Presentation)getSecond();
    }

	/**
	 * Setzt die zweite Presentation dieses Pair.
	 */
    public final void setSecondPresentation(Presentation presentation)
    {
		ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");
		setSecond(presentation);
    }

	/**
	 * Liefert ein Array vom Typ PresentationPair-Array
	 * mit den Elementen der übergebenen Collection.
	 */
    public static PresentationPair[] toPresentationPairArray(Collection pairs)
    {
		// The target array is sized to the collection, so an empty collection yields an empty
		// array. Java throws ArrayStoreException if any element is not a PresentationPair.
		return (PresentationPair[])pairs.toArray(new PresentationPair[pairs.size()]);
    }
}
