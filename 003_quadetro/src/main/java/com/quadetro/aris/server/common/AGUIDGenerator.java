package com.quadetro.aris.server.common;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.IOException;
import java.util.Properties;

/**
 * Server-wide singleton that keeps its state in guidstat.cfg inside the config directory.
 */
public class AGUIDGenerator {
    /**
     * Looks up the persistence anew on each load and save, so test mode and plugin choice apply at
     * call time.
     */
    private static class AGUIDPropertiesPersistanceManager implements
            com.quadetro.utils.guidgen.AGUIDGenerator.IPropertiesPersistanceManager {

        @Override
        public void load(Properties props, String directory) throws IOException {
            APropertyPersistenceFactory.getPropertyPersistence().load(props, directory);
        }

        @Override
        public void save(Properties props, String directory) throws IOException {
            APropertyPersistenceFactory.getPropertyPersistence().save(props, directory);
        }
    }

    /**
     * @return the one and only instance
     */
    public static AGUIDGenerator theInstance() {
        return m_Instance;
    }

    /**
     * Get a reference to the common GUID generator.
     */
    public com.quadetro.utils.guidgen.AGUIDGenerator getCommonGUIDGen() {
        return m_GUIDGenImpl;
    }

    /**
     * Create a new GUID.
     *
     * @return new GUID object
     */
    public synchronized IGUID createNewGUID() {
        return AServerRuntime.theInstance().getGUIDFactory().createGUID(m_GUIDGenImpl.createNewGUIDAsByteArray());
    }

    /**
     * Our one and only instance.
     */
    private static AGUIDGenerator m_Instance = new AGUIDGenerator();

    /**
     * The GUID generator from common codes.
     */
    private final com.quadetro.utils.guidgen.AGUIDGenerator m_GUIDGenImpl;

    /**
     * The name of the GUID state file.
     */
    private static final String GUID_STATE_FILE = "guidstat.cfg";

    /**
     * Constructor.
     */
    private AGUIDGenerator() {
        m_GUIDGenImpl = new com.quadetro.utils.guidgen.AGUIDGenerator(GUID_STATE_FILE,
                AServerPath.getConfigDir(), new AGUIDPropertiesPersistanceManager());
    }
}
