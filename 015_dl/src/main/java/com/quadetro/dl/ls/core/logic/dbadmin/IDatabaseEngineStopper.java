package com.quadetro.dl.ls.core.logic.dbadmin;

/**
 * 
 * Stopping the database engine may differ for different data sources.
 *
 */
public interface IDatabaseEngineStopper
{

    int getMajorDBMSVersion();

    /**
     * Implementations may leave the engine running, as ADatabaseEngineStopperDoNothing does.
     */
    void stopDatabaseEngine();

}
