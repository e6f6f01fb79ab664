package com.quadetro.aris.server.bl.logic.age.id;

import com.quadetro.aris.common.datatypes.AArisGUIDFactory;

/**
 * Default implementation of the GUID factory
 * for server side use
 *
 */
public class ADefaultGUIDFactory extends AGUIDFactory {

    /**
     * default constructor without auto init
     */
    public ADefaultGUIDFactory()
    {
        // Runs without init, so init() must be called before any createArisGUID call.
        this(false);
    }

    /**
     * default constructor
     *
     * @param init true, to autoinit
     */
    public ADefaultGUIDFactory(boolean init)
    {
        if(init)
            this.init();
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.age.id.AGUIDFactory#init()
     */
    public void init()
    {
        // Builds its own AArisGUIDFactory rather than taking the one held by the server runtime.
        m_arisGuidFactory = new AArisGUIDFactory();
    }
}
