/*
 * Converts a raw collection of key operations into a typed array for interactions that can be run
 * by keyboard.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;

import java.util.Collection;

/**
 * Helper-Funktionen für die Interaktionen, die per Tastatur ausführbar sind.
 *
 */
public abstract class InteractionKeyOperationHelper {

	public static IInteractionKeyOperation[] toArray(final Collection interactionKeyOpCollection) {
		// A null or empty collection returns the shared constant instead of allocating a new
		// array.
		if ((interactionKeyOpCollection == null) || interactionKeyOpCollection.size() == 0) {
			return DefaultValues.NO_INTERACTION_KEY_OPS;
		}
		else {
			// The cast needs every element to be an IInteractionKeyOperation, otherwise toArray
			// throws an ArrayStoreException.
			return (IInteractionKeyOperation[])interactionKeyOpCollection.toArray(new IInteractionKeyOperation[interactionKeyOpCollection.size()]);
		}
	}
}
