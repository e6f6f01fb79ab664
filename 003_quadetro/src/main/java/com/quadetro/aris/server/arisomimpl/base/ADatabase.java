package com.quadetro.aris.server.arisomimpl.base;

import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.arisom.base.IDatabase;
import com.quadetro.aris.server.arisom.base.ISession;

import java.util.Properties;

class ADatabase implements IDatabase {

    private String m_sDbName;
    /**
     * Not copied: every session created here gets this same Properties instance.
     */
    private final Properties m_implProps;

    /**
     * ADatabase
     * 
     * @param dbName Name of the database
     * @param implProps implementation properties passed on to the sessions
     */
    public ADatabase(String dbName, Properties implProps) {
        m_sDbName = dbName;
        m_implProps = implProps;
    }

    /**
     * Creates a writable session on the working area
     **/
    public ISession createSession() {
        // Default session is on the working area and writable. Only such a session keeps modified
        // objects and can save them.
        return createSession(AArchiveSequenceInfo.WORKING_AREA, ISession.SessionModificationType.WRITABLE);
    }

    /**
     * Returns the DataLayer-Name of the database
     * 
     * @return dlName
     */
    public String getName() {
        return m_sDbName;
    }

    /**
     * 
     * {@inheritDoc}
     */
    public ISession createSession(IArchiveSequenceInfo asi, ISession.SessionModificationType type) {
        return new ASession(this, asi, m_implProps, type);
    }
}
