package com.quadetro.dl.ls.core.logic.dbadmin;

/**
 * Implementation of {@link IDatabaseEngineStopper} which does nothing when stopping the database engine.
 * 
 */
public class ADatabaseEngineStopperDoNothing
    implements IDatabaseEngineStopper
{
    private int m_nDBMSMajorVersion;
    
    
    /**
     * @param nDBMSMajorVersion the major database version
     */
    public ADatabaseEngineStopperDoNothing( final int nDBMSMajorVersion )
    {
        m_nDBMSMajorVersion = nDBMSMajorVersion;
    }
    
    /**
     * Empty body: the engine is never stopped; only the major version given to the constructor is
     * reported.
     */
    public void stopDatabaseEngine()
    {
    }
    
    public int getMajorDBMSVersion()
    {
        return m_nDBMSMajorVersion;
    }
}
