package com.quadetro.age.process;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The events of an activity execution state.
 */
public class EventList implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final List<Event> m_events = new ArrayList<Event>();

    /**
     * Live list.
     */
    public List<Event> getEvents()
    {
        return m_events;
    }
}
