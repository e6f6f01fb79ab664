/*
 * Declares the client-side contract for administering model transformations on the server:
 * listing, reading, adding, saving, renaming, duplicating and deleting transformations and their
 * categories, patterns and profiles, and releasing and generating transformations. Most methods
 * take an IDatabaseContext first, and objects that belong to a transformation are mostly addressed
 * by the transformation's tguid plus their own GUID. The methods that read or remove released
 * transformations and categories take no database context. generateTransformation takes a raw long
 * session id instead of a context. Every method except getServerAccess and getSessionId declares
 * ServerException.
 */
package com.quadetro.aris.client.serverproxy.mtadmin;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.admin.AMTCategoryInfo;
import com.quadetro.aris.common.mt.admin.AMTDefaultConnectionsInfo;
import com.quadetro.aris.common.mt.admin.AMTInfo;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.aris.common.mt.admin.AMTTableMappingInfo;
import com.quadetro.aris.common.mt.common.AMTLocalizedData;
import com.quadetro.aris.common.mt.common.AMTProfileInfo;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.mt.common.AMTTransformationInfo;
import com.quadetro.aris.common.mt.common.AMTTransformationTypeInfo;

import java.util.ArrayList;
import java.util.HashMap;

public interface IMTAdminProxy extends IServerProxy {

	/**
	 * Exposes the server access handler behind this proxy, so callers can reach the same server
	 * connection.
	 */
	public IServerAccessHandler getServerAccess();

	/**
	 * A plain long session id, the kind of value generateTransformation expects as its dbSessionID
	 * argument.
	 */
	public long getSessionId();
    
    public ArrayList<AMTInfo> getTransformations(IDatabaseContext dbContext) throws ServerException;

    public AMTInfo getTransformation(IDatabaseContext dbContext, IGUID tguid) throws ServerException;

    /**
     * Takes the transformation tguid, an array of GUIDs and a session id rather than a database
     * context, and returns a progress object instead of a finished result.
     */
    public IGenerateProgressBI generateTransformation(IGUID tguid, IGUID[] guids, long dbSessionID) throws ServerException;

    /**
     * The only released-transformation query that takes a user name; the category query and both
     * remove methods take none.
     */
    public AMTTransformationInfo[] getReleasedTransformations(String userName) throws ServerException;
    
    public String[] getReleasedTransformationCategories() throws ServerException;
    
    public boolean removeReleasedTransformation(AMTTransformationID info) throws ServerException;
    
    public boolean removeReleasedTransformationCategory(String category) throws ServerException;
    
    public boolean releaseTransformation(IDatabaseContext dbContext, IGUID tguid) throws ServerException;
    
    /**
     * isSourceModel is an int here and in getAllCategoriesAndPatterns and getAllPatterns, while
     * addProfile uses a boolean for its source flag.
     */
    public ArrayList<AMTCategoryInfo> getAllCategories(IDatabaseContext databaseAccess, IGUID tguid, int isSourceModel) throws ServerException;
    
    /**
     * Returns each category as a map key with its list of patterns as the value, combining
     * getAllCategories and getAllPatterns in one server call.
     */
    public HashMap<AMTCategoryInfo, ArrayList<AMTPatternInfo>> getAllCategoriesAndPatterns(IDatabaseContext databaseAccess,
            IGUID tguid, int isSourceModel) throws ServerException;
    
    /**
     * Narrows the pattern list to one category cguid within transformation tguid.
     */
    public ArrayList<AMTPatternInfo> getAllPatterns(IDatabaseContext dbContext, IGUID tguid, IGUID cguid, int isSourceModel) throws ServerException;

    /**
     * getPattern, getCategory and getProfile look an object up by its own GUID alone, without the
     * owning tguid.
     */
    public AMTPatternInfo getPattern(IDatabaseContext dbContext, IGUID guid) throws ServerException;
    
    public AMTCategoryInfo getCategory(IDatabaseContext dbContext, IGUID guid) throws ServerException;
        
    public AMTProfileInfo getProfile(IDatabaseContext dbContext, IGUID guid) throws ServerException;

    public ArrayList<AMTProfileInfo> getAllProfiles(IDatabaseContext dbContext, IGUID tguid) throws ServerException;
    
    /**
     * Shares its signature with getAllProfiles; both return profiles of transformation tguid.
     */
    public ArrayList<AMTProfileInfo> getAvailableProfiles(IDatabaseContext dbContext, IGUID tguid) throws ServerException;
    
    public AMTTableMappingInfo getTableMapping(IDatabaseContext dbContext, IGUID tguid) throws ServerException;
    
    public AMTDefaultConnectionsInfo getDefaultConnectionsInfo(IDatabaseContext dbContext, IGUID tguid) throws ServerException;
    
    /**
     * Creates a transformation from localized display names, descriptive strings, five boolean
     * flags and a backendId, and returns the resulting AMTInfo.
     */
    public AMTInfo addTransformation(IDatabaseContext dbContext, AMTLocalizedData[] displayNames,
        String author, String company, String transformationType, String comment,
        String source, boolean isInvisible, boolean isSystemTransform, boolean isCuttingAllowed,
        boolean isDefaultTransformation, boolean isTransformationConstrained, int backendId)
        throws ServerException;

    /**
     * isSourcePattern is an int; the pattern is placed under category cguid of transformation
     * tguid.
     */
    public AMTPatternInfo addPattern(IDatabaseContext dbContext, IGUID cguid, IGUID tguid,
            int isSourcePattern, AMTLocalizedData[] displayNames, String source, String comment)
            throws ServerException;

    public AMTCategoryInfo addCategory(IDatabaseContext dbContext, IGUID tguid, int modelId, AMTLocalizedData[] displayNames)
            throws ServerException;

    /**
     * Unlike addPattern, the source flag here is a boolean.
     */
    public AMTProfileInfo addProfile(IDatabaseContext dbContext, IGUID tguid, boolean sourceProfile,
            AMTLocalizedData[] profileDisplayNames) throws ServerException;
    
    /**
     * The save methods take a full info object; only saveProfile also takes the owning tguid.
     */
    public boolean saveTransformation(IDatabaseContext dbContext, AMTInfo info) throws ServerException;

    public boolean saveProfile(IDatabaseContext dbContext, AMTProfileInfo info, IGUID tguid)
            throws ServerException;

    public boolean savePattern(IDatabaseContext dbContext, AMTPatternInfo info) throws ServerException;
    
    public boolean saveCategory(IDatabaseContext dbContext, AMTCategoryInfo info) throws ServerException;
    
    public boolean deleteTransformation(IDatabaseContext dbContext, IGUID tguid) throws ServerException;

    public boolean deletePattern(IDatabaseContext dbContext, IGUID tguid, IGUID cguid) throws ServerException;

    public boolean deleteCategory(IDatabaseContext dbContext, IGUID tguid, IGUID cguid) throws ServerException;

    public boolean deleteProfile(IDatabaseContext dbContext, IGUID tguid, IGUID pguid) throws ServerException;

    public boolean renameTransformation(IDatabaseContext dbContext, IGUID tguid, String newName) throws ServerException;

    public boolean renamePattern(IDatabaseContext dbContext, IGUID tguid, IGUID guid, String newName) throws ServerException;
    
    public boolean renameCategory(IDatabaseContext dbContext, IGUID tguid, IGUID cguid, String newName) throws ServerException;
    
    public boolean renameProfile(IDatabaseContext dbContext, IGUID tguid, IGUID pguid, String newName) throws ServerException;

    public AMTInfo duplicateTransformation(IDatabaseContext dbContext, IGUID tguid) throws ServerException;

    public AMTPatternInfo duplicatePattern(IDatabaseContext dbContext, IGUID tguid, IGUID pguid) throws ServerException;
        
    public AMTProfileInfo duplicateProfile(IDatabaseContext dbContext, IGUID tguid, IGUID pguid) throws ServerException;
        
    /**
     * Moves pattern pguid of transformation tguid to category cguid; it returns void, unlike the
     * save, delete and rename methods, which return boolean.
     */
    public void changeCategory(IDatabaseContext dbContext, IGUID tguid, IGUID pguid, IGUID cguid) throws ServerException;
    
    public String[] getTransformationConstants(IDatabaseContext dbContext, IGUID tguid) throws ServerException;
    
    /**
     * Takes no arguments at all, not even a session or context.
     */
    public String[] getAvailablePluginOperators() throws ServerException;
    
    public AMTTransformationTypeInfo[] getSupportedTransformationTypes(IDatabaseContext dbContext) throws ServerException;
    
}
