/*
 * Process-wide singleton for creating timers: createTimer delegates to the current
 * IDLTimerFactory, which is ADefaultDLTimerFactory until setTimerFactory replaces it for all later
 * calls.
 */
package com.quadetro.dl;

import com.quadetro.dl.logic.ADefaultDLTimerFactory;

/**
 * Helper class to create timer objects
 * 
 */
public class ADLTimerCreator {

    private static final ADLTimerCreator g_theTimerCreator = new ADLTimerCreator();

    private IDLTimerFactory m_timerFactory = new ADefaultDLTimerFactory();

    private ADLTimerCreator() {
        // nothing to be done
    }

    public IDLTimer createTimer( final boolean startTimer ) {
        return m_timerFactory.createTimer( startTimer );
    }

    public void setTimerFactory( final IDLTimerFactory factory ) {
        m_timerFactory = factory;
    }

    public static ADLTimerCreator getInstance() {
        return g_theTimerCreator;
    }
}
