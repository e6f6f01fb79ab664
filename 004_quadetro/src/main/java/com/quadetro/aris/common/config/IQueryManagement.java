package com.quadetro.aris.common.config;

import com.quadetro.aris.common.config.query.IBaseQuery;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * <p>Interface that defines the management methods for the query services.</p>
 */
public interface IQueryManagement extends IBaseManagement
{
    /**
     * <p>
     * Return the query described by the given guid.
     * </p>
     * 
     * @param guid
     *            The GUID of the query to be returned.
     * @return the requested query.
     * @throws AConfigurationProviderException
     *             I/O exception
     */
    IBaseQuery getQuery(IGUID guid) throws AConfigurationProviderException;

    /**
     * <p>
     * Returns infos of the executable queries.
     * </p>
     * 
     * @param iLCID
     *            Language.
     * @param iType
     *            Types to select the queries by.
     * @param iFolderType
     *            Folder type to select the queries by.
     *            
     * @return infos of the executable queries.
     * 
     * @throws AConfigurationProviderException
     *             I/O exception
     */
    IInfo[] getExcecutableQueryInfos(int iLCID, int[] iType, int iFolderType)
    throws AConfigurationProviderException;
        
    /**
     * Adds a query data object to the configuration service.
     * @param query The query that should be added. Query trees are
     * possible.
     * 
     * @throws AConfigurationProviderException I/O exception.
     */
    void addQuery(IBaseQuery query)
    	throws AConfigurationProviderException;
    
    /**
     * Overwrites a existing query data object.
     * @param query The query data object with the same id that
     * should be overwritten.
     * 
     * @throws AConfigurationProviderException I/O exception.
     */
    void setQuery(IBaseQuery query)
    	throws AConfigurationProviderException;
    
    /**
     * Returns an info of all available query data objects
     * in the configuration service.
     * 
     * @return an info of all available query data objects
     * in the configuration service.
     * 
     * @throws AConfigurationProviderException I/O exception.
     */
    IInfo[] getQueryInfos(int lcid)
    	throws AConfigurationProviderException;
    
    /**
     * Deletes a query data object from the database
     * with the specified guid.
     * @param guids guids of queries that should be deleted.
     * 
     * @throws AConfigurationProviderException I/O exception.
     */
    void deleteQueries(IGUID[] guids)
    	throws AConfigurationProviderException;
    
    /**
     * Moves a query data object to a new folder location.
     * @param info query to move.
     * @param guidParent GUID of a ARIS query folder,
     * that will be the parent of the specified query.
     * @param guidPredecessor GUID of another query before
     * which the specified query will be placed.
     * 
     * @throws AConfigurationProviderException
     */
    void nestQuery(IBaseInfo[] info, IGUID guidParent, IGUID guidPredecessor)
    	throws AConfigurationProviderException;
    
    /**
     * Retrieves all instantiation attributes configured for a query.
     *  
     * @param guidQuery the guid of the query
     * @return The instantiation attributes configured for the query.
     * @throws AConfigurationProviderException
     */
    int[] getAttributes(IGUID guidQuery)
    	throws AConfigurationProviderException;
}
