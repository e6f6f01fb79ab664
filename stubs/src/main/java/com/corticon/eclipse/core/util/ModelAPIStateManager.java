/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.core.util;

import org.eclipse.emf.common.util.URI;

import java.util.HashMap;
import java.util.Map;

/** One shared state per file, so that the model APIs opened on one file see the same resources. */
public class ModelAPIStateManager
{
    private static final Map<URI, ModelAPIState> STATES = new HashMap<URI, ModelAPIState>();

    public static synchronized ModelAPIState getModelAPIState(URI uri)
    {
        ModelAPIState state = STATES.get(uri);
        if (state == null)
        {
            state = new ModelAPIState(uri);
            STATES.put(uri, state);
        }
        return state;
    }

    public static synchronized void releaseModelAPIState(ModelAPIState state)
    {
        if (state != null)
        {
            STATES.remove(state.getURI());
        }
    }
}
