package com.quadetro.aris.server.bl.logic.age.id;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;
import com.quadetro.aris.server.common.AServerRuntime;

/**
 * factory (factory method based) for creation of
 * ARIS GUIDs
 *
 */
public class AGUIDFactory implements IGUIDFactory {

    /**
     * internal {@link com.quadetro.aris.common.datatypes.IGUIDFactory}
     * object
     */
    protected com.quadetro.aris.common.datatypes.IGUIDFactory m_arisGuidFactory;

    /**
     * inits the internal {@link com.quadetro.aris.common.datatypes.IGUIDFactory}
     * and must be called right after construction of the object
     *
     * Note: it's not called automatically!
     */
    public void init()
    {
        // Until this runs, m_arisGuidFactory is null and every createArisGUID call throws
        // NullPointerException. The factory is taken from the server runtime singleton.
        m_arisGuidFactory = AServerRuntime.theInstance().getGUIDFactory();
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.age.id.IGUIDFactory#createArisGUID(String)
     */
    public IGUID createArisGUID(String guid)
    {
        return m_arisGuidFactory.createGUID(guid);
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.age.id.IGUIDFactory#createArisGUID(byte[])
     */
    public IGUID createArisGUID(byte[] guid)
    {
        return m_arisGuidFactory.createGUID(guid);
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.age.id.IGUIDFactory#createArisGUID(com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID)
     */
    public IGUID createArisGUID(IAGEGUID aageguid)
    {
        // A null aageguid throws NullPointerException here. The GUID is passed on in its byte
        // form.
        return m_arisGuidFactory.createGUID(aageguid.toBytes());
    }
}
