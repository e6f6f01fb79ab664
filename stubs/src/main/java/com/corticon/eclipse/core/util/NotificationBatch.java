/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.core.util;

import com.corticon.eclipse.core.IModelAPI;

/** The changes one model API sends to its batched listeners in one go. */
public class NotificationBatch
{
    private final IModelAPI m_source;

    public NotificationBatch(IModelAPI source)
    {
        m_source = source;
    }

    public IModelAPI getSource()
    {
        return m_source;
    }
}
