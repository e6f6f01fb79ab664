/*
 * Declares remote administration of model transformations and their parts: patterns grouped into
 * categories, and profiles. Most calls take a session id and identify items by VGUID, and the
 * pattern, category and profile calls also name the owning transformation's GUID. Released
 * transformations form a separate set reached by category string and VMTTransformationID without a
 * session id. generateTransformation starts a job and hands back an IGenerateProgressBI for its
 * messages and success flag. Every method declares ServerException.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo;
import com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;

public interface IMTAdminBI extends IArisComponentBI {

	VMTInfo[] getTransformations(long sessionID) throws ServerException;

	VMTInfo getTransformation(long sessionID, VGUID guidTransformation) throws ServerException;

	/**
	 * Unlike most calls here it takes no session id; the transformation and the pattern ids are
	 * given by VGUID alone.
	 */
	IGenerateProgressBI generateTransformation(VGUID guidTransformation, VGUID[] patternIds, long bCreateOrganisIndex)
			throws ServerException;

	VMTTransformationInfo[] getReleasedTransformations(String category) throws ServerException;

	VMTTransformationInfo getReleasedTransformation(VMTTransformationID id) throws ServerException;

	String[] getReleasedTransformationCategories() throws ServerException;

	boolean removeReleasedTransformation(VMTTransformationID id) throws ServerException;

	boolean removeReleasedTransformationCategory(String category) throws ServerException;

	/**
	 * This is the only call about released transformations that takes a session id, since it reads
	 * a session-side transformation by its GUID.
	 */
	boolean releaseTransformation(long sessionID, VGUID guidTransformation) throws ServerException;

	VMTProfileInfo[] getAllProfiles(long sessionID, VGUID guidTransformation) throws ServerException;

	VMTProfileInfo[] getAvailableProfiles(long sessionID, VGUID guidTransformation) throws ServerException;

	/**
	 * lPatternType is the same int that VMTCategoryInfo stores in m_lPatternType and that
	 * addPattern, addCategory and addTransformation take.
	 */
	VMTPatternInfo[] getAllPatterns(long sessionID, VGUID guidTransformation, VGUID guidCategory, int lPatternType)
			throws ServerException;

	VMTPatternInfo getPattern(long sessionID, VGUID guidPattern) throws ServerException;

	VMTCategoryInfo getCategory(long sessionID, VGUID guidCategory) throws ServerException;

	VMTProfileInfo getProfile(long sessionID, VGUID guidProfile) throws ServerException;

	VMTCategoryInfo[] getAllPatternCategories(long sessionID, VGUID guidTransformation, int lPatternType)
			throws ServerException;

	/**
	 * Each result pairs one VMTCategoryInfo with its VMTPatternInfo array, so categories and their
	 * patterns arrive in one call.
	 */
	VMTCategoryAndPatternsInfo[] getAllCategoriesAndPatterns(long sessionID, VGUID guidTransformation, int lPatternType)
			throws ServerException;

	VMTTableMappingInfo getTableMapping(long sessionID, VGUID guidTransId) throws ServerException;

	VMTDefaultConnectionsInfo getDefaultConnectionsInfo(long sessionID, VGUID guidTransformation)
			throws ServerException;

	/**
	 * Localized names and descriptions come as a VMTLocalizedData array, the remaining details as
	 * strings and flags; the returned VMTInfo describes the created transformation.
	 */
	VMTInfo addTransformation(long sessionID, VMTLocalizedData[] loc, String strVersion, String strAuthor,
			String strOrganisation, String strURL, String strHelpTopic, boolean bIsBase, boolean bIsUpgraded,
			boolean bIsPlugin, boolean bIsSystem, boolean bIsCustom, ModelInitialValues initialValues,
			VTemplateInformation[] templates, int lPatternType) throws ServerException;

	VMTPatternInfo addPattern(long sessionID, VGUID guidTransformation, VGUID guidCategory, int lPatternType,
			VMTLocalizedData[] loc, String strName, String strSynonym, ModelInitialValues initialValues,
			VTemplateInformation[] templates) throws ServerException;

	VMTCategoryInfo addCategory(long sessionID, VGUID guidTransformation, int lPatternType, VMTLocalizedData[] loc)
			throws ServerException;

	VMTProfileInfo addProfile(long sessionID, VGUID guidTransformation, VMTLocalizedData[] loc, boolean bAutoDetection,
			ModelInitialValues initialValues, VTemplateInformation[] templates) throws ServerException;

	boolean deleteTransformation(long sessionID, VGUID guidTransformation) throws ServerException;

	/**
	 * Pattern, category and profile deletes name the owning transformation as well as the item
	 * itself.
	 */
	boolean deletePattern(long sessionID, VGUID guidTransformation, VGUID guidPattern) throws ServerException;

	boolean deleteCategory(long sessionID, VGUID guidTransformation, VGUID guidCategory) throws ServerException;

	boolean deleteProfile(long sessionID, VGUID guidTransformation, VGUID guidProfile) throws ServerException;

	boolean renameTransformation(long sessionID, VGUID guidTransformation, String strName) throws ServerException;

	boolean renamePattern(long sessionID, VGUID guidTransformation, VGUID guidPattern, String strName)
			throws ServerException;

	boolean renameCategory(long sessionID, VGUID guidTransformation, VGUID guidCategory, String strName)
			throws ServerException;

	boolean renameProfile(long sessionID, VGUID guidTransformation, VGUID guidProfile, String strName)
			throws ServerException;

	boolean saveTransformation(long sessionID, VMTInfo info) throws ServerException;

	boolean savePattern(long sessionID, VMTPatternInfo info) throws ServerException;

	boolean saveCategory(long sessionID, VMTCategoryInfo info) throws ServerException;

	/**
	 * Unlike the other save calls, it takes the owning transformation's GUID beside the profile
	 * info.
	 */
	boolean saveProfile(long lSession, VMTProfileInfo profile, VGUID guidTransformation) throws ServerException;

	/**
	 * Each duplicate call returns the info object of the new copy rather than a boolean.
	 */
	VMTInfo duplicateTransformation(long lSession, VGUID guidTransformation) throws ServerException;

	VMTPatternInfo duplicatePattern(long lSession, VGUID guidTransformation, VGUID guidPattern) throws ServerException;

	VMTProfileInfo duplicateProfile(long lSession, VGUID guidTransformation, VGUID guidProfile) throws ServerException;

	/**
	 * Sets guidCategory as the category of the pattern guidPattern inside guidTransformation.
	 */
	boolean changeCategory(long lSession, VGUID guidTransformation, VGUID guidPattern, VGUID guidCategory)
			throws ServerException;

	String[] getTransformationConstants(long sessionID, VGUID guidTransformation) throws ServerException;

	String[] getAvailablePluginOperators() throws ServerException;

	VMTTransformationTypeInfo[] getSupportedTransformationTypes(long sessionID) throws ServerException;
}
