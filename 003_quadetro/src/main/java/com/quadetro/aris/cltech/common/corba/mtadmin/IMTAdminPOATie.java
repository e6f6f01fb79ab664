/*
 * Lets an external IMTAdminOperations object serve the model-transformation administration
 * interface without extending the skeleton. Every operation passes its arguments unchanged to the
 * delegate and returns the delegate's result. A ServerException thrown by the delegate propagates
 * unchanged to the skeleton. The operations query, add, rename, save, duplicate and delete
 * transformations, profiles, patterns and categories, which are addressed by model id and GUIDs,
 * and also manage released transformations grouped by category. An optional POA passed at
 * construction takes precedence over the inherited default POA.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfo;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo;
import com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformation;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValues;

import org.omg.PortableServer.POA;

public class IMTAdminPOATie extends IMTAdminPOA
{
	/**
	 * Target of every forwarding call. It must be non-null before requests arrive and can be
	 * swapped at runtime with `_delegate(IMTAdminOperations)`.
	 */
	private IMTAdminOperations _ob_delegate_;
	/**
	 * Stays null when the one-argument constructor is used, which makes `_default_POA` fall back
	 * to the inherited default.
	 */
	private POA _ob_poa_;
	public IMTAdminPOATie(IMTAdminOperations delegate)
	{
		_ob_delegate_ = delegate;
	}
	public IMTAdminPOATie(IMTAdminOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}
	public IMTAdminOperations _delegate()
	{
		return _ob_delegate_;
	}
	public void _delegate(IMTAdminOperations delegate)
	{
		_ob_delegate_ = delegate;
	}
	/**
	 * Chooses the POA under which this servant is activated by default: the constructor's POA if
	 * one was given, otherwise the inherited default.
	 */
	public POA _default_POA()
	{
		if (_ob_poa_ != null)
		{
			return _ob_poa_;
		}
		else
		{
			return super._default_POA();
		}
	}
	/**
	 * Lists the transformations for one model id; the tie adds no filtering or caching.
	 */
	public VMTInfo[] getTransformations(long modelId) 
		throws ServerException
	{
		return _ob_delegate_.getTransformations(modelId);
	}
	public VMTInfo getTransformation(long modelId, VGUID guid) 
		throws ServerException
	{
		return _ob_delegate_.getTransformation(modelId, guid);
	}
	/**
	 * Returns an IGenerateProgress reference from the delegate, which a client can poll for
	 * progress and results of the generation it started.
	 */
	public IGenerateProgress generateTransformation(VGUID tranguid, VGUID[] expctsguids, long modelId) 
		throws ServerException
	{
		return _ob_delegate_.generateTransformation(tranguid, expctsguids, modelId);
	}
	/**
	 * Released transformations are looked up by category string rather than by model id.
	 */
	public VMTTransformationInfo[] getReleasedTransformations(String category) 
		throws ServerException
	{
		return _ob_delegate_.getReleasedTransformations(category);
	}
	public VMTTransformationInfo getReleasedTransformation(VMTTransformationID tranId) 
		throws ServerException
	{
		return _ob_delegate_.getReleasedTransformation(tranId);
	}
	public String[] getReleasedTransformationCategories() 
		throws ServerException
	{
		return _ob_delegate_.getReleasedTransformationCategories();
	}
	/**
	 * The boolean result comes from the delegate unchanged; the tie does not interpret it or raise
	 * an error for false.
	 */
	public boolean removeReleasedTransformation(VMTTransformationID tranID) 
		throws ServerException
	{
		return _ob_delegate_.removeReleasedTransformation(tranID);
	}
	public boolean removeReleasedTransformationCategory(String category) 
		throws ServerException
	{
		return _ob_delegate_.removeReleasedTransformationCategory(category);
	}
	public boolean releaseTransformation(long modelid, VGUID tranguid) 
		throws ServerException
	{
		return _ob_delegate_.releaseTransformation(modelid, tranguid);
	}
	public VMTProfileInfo[] getAllProfiles(long modelId, VGUID tranguid) 
		throws ServerException
	{
		return _ob_delegate_.getAllProfiles(modelId, tranguid);
	}
	public VMTProfileInfo[] getAvailableProfiles(long modelId, VGUID tranguid) 
		throws ServerException
	{
		return _ob_delegate_.getAvailableProfiles(modelId, tranguid);
	}
	/**
	 * The int type value is passed through as is; this class does not check its range.
	 */
	public VMTPatternInfo[] getAllPatterns(long modelId, VGUID tranguid, VGUID profguid, int type) 
		throws ServerException
	{
		return _ob_delegate_.getAllPatterns(modelId, tranguid, profguid, type);
	}
	public VMTPatternInfo getPattern(long modelId, VGUID patguid) 
		throws ServerException
	{
		return _ob_delegate_.getPattern(modelId, patguid);
	}
	public VMTCategoryInfo getCategory(long modelId, VGUID patcatguid) 
		throws ServerException
	{
		return _ob_delegate_.getCategory(modelId, patcatguid);
	}
	public VMTProfileInfo getProfile(long modelId, VGUID profguid) 
		throws ServerException
	{
		return _ob_delegate_.getProfile(modelId, profguid);
	}
	public VMTCategoryInfo[] getAllPatternCategories(long modelId, VGUID profguid, int type) 
		throws ServerException
	{
		return _ob_delegate_.getAllPatternCategories(modelId, profguid, type);
	}
	public VMTCategoryAndPatternsInfo[] getAllCategoriesAndPatterns(long modelId, VGUID profguid, int type) 
		throws ServerException
	{
		return _ob_delegate_.getAllCategoriesAndPatterns(modelId, profguid, type);
	}
	public VMTTableMappingInfo getTableMapping(long modelId, VGUID profguid) 
		throws ServerException
	{
		return _ob_delegate_.getTableMapping(modelId, profguid);
	}
	public VMTDefaultConnectionsInfo getDefaultConnectionsInfo(long modelId, VGUID profguid) 
		throws ServerException
	{
		return _ob_delegate_.getDefaultConnectionsInfo(modelId, profguid);
	}
	/**
	 * All fifteen arguments are forwarded in declaration order. Several of them are adjacent
	 * booleans or Strings, so reordering them when editing would still compile but would pass
	 * values to the wrong parameters.
	 */
	public VMTInfo addTransformation(long modelId, VMTLocalizedData[] localizedDatas, String category, String family, String pluginOperatorName, String path, String pluginVersion, boolean isHTML, boolean isHTMLSet, boolean isXMI, boolean isLanguageSpecific, boolean isLifetimeHelp, ModelInitialValues initialValues, VTemplateInformation[] templateInfo, int typeofTransformation) 
		throws ServerException
	{
		return _ob_delegate_.addTransformation(modelId, localizedDatas, category, family, pluginOperatorName, path, pluginVersion, isHTML, isHTMLSet, isXMI, isLanguageSpecific, isLifetimeHelp, initialValues, templateInfo, typeofTransformation);
	}
	/**
	 * Pattern creation takes both the transformation GUID and the profile GUID together with the
	 * model id, and forwards them unchanged.
	 */
	public VMTPatternInfo addPattern(long modelId, VGUID tranguid, VGUID profguid, int type, VMTLocalizedData[] localizedData, String pluginOperatorName, String target, ModelInitialValues initialValues, VTemplateInformation[] templateInfo) 
		throws ServerException
	{
		return _ob_delegate_.addPattern(modelId, tranguid, profguid, type, localizedData, pluginOperatorName, target, initialValues, templateInfo);
	}
	public VMTCategoryInfo addCategory(long modelId, VGUID profguid, int type, VMTLocalizedData[] localizedData) 
		throws ServerException
	{
		return _ob_delegate_.addCategory(modelId, profguid, type, localizedData);
	}
	/**
	 * The DefaultProfile flag is forwarded unchanged to the delegate.
	 */
	public VMTProfileInfo addProfile(long modelId, VGUID tranguid, VMTLocalizedData[] localizedData, boolean DefaultProfile, ModelInitialValues initialValues, VTemplateInformation[] templateInfo) 
		throws ServerException
	{
		return _ob_delegate_.addProfile(modelId, tranguid, localizedData, DefaultProfile, initialValues, templateInfo);
	}
	/**
	 * The delete operations return the delegate's boolean result and pass any ServerException
	 * through unchanged.
	 */
	public boolean deleteTransformation(long modelId, VGUID tranguid) 
		throws ServerException
	{
		return _ob_delegate_.deleteTransformation(modelId, tranguid);
	}
	public boolean deletePattern(long modelId, VGUID patguid, VGUID profguid) 
		throws ServerException
	{
		return _ob_delegate_.deletePattern(modelId, patguid, profguid);
	}
	public boolean deleteCategory(long modelId, VGUID patcatguid, VGUID profguid) 
		throws ServerException
	{
		return _ob_delegate_.deleteCategory(modelId, patcatguid, profguid);
	}
	public boolean deleteProfile(long modelId, VGUID profguid, VGUID tranguid) 
		throws ServerException
	{
		return _ob_delegate_.deleteProfile(modelId, profguid, tranguid);
	}
	/**
	 * The rename operations forward the new name string unchanged; no trimming or validation
	 * happens here.
	 */
	public boolean renameTransformation(long modelId, VGUID tranguid, String name) 
		throws ServerException
	{
		return _ob_delegate_.renameTransformation(modelId, tranguid, name);
	}
	public boolean renamePattern(long modelId, VGUID patguid, VGUID profguid, String name) 
		throws ServerException
	{
		return _ob_delegate_.renamePattern(modelId, patguid, profguid, name);
	}
	public boolean renameCategory(long modelId, VGUID patcatguid, VGUID profguid, String name) 
		throws ServerException
	{
		return _ob_delegate_.renameCategory(modelId, patcatguid, profguid, name);
	}
	public boolean renameProfile(long modelId, VGUID profguid, VGUID tranguid, String name) 
		throws ServerException
	{
		return _ob_delegate_.renameProfile(modelId, profguid, tranguid, name);
	}
	/**
	 * The save operations take a whole info value, which the skeleton has unmarshalled before this
	 * call, and hand it to the delegate.
	 */
	public boolean saveTransformation(long modelId, VMTInfo transforInfo) 
		throws ServerException
	{
		return _ob_delegate_.saveTransformation(modelId, transforInfo);
	}
	public boolean savePattern(long modelId, VMTPatternInfo transforInfo) 
		throws ServerException
	{
		return _ob_delegate_.savePattern(modelId, transforInfo);
	}
	public boolean saveCategory(long modelid, VMTCategoryInfo transforInfo) 
		throws ServerException
	{
		return _ob_delegate_.saveCategory(modelid, transforInfo);
	}
	public boolean saveProfile(long modelid, VMTProfileInfo transforInfo, VGUID tranguid) 
		throws ServerException
	{
		return _ob_delegate_.saveProfile(modelid, transforInfo, tranguid);
	}
	/**
	 * Returns whatever info value the delegate produces for the copy.
	 */
	public VMTInfo duplicateTransformation(long modelId, VGUID tranguid) 
		throws ServerException
	{
		return _ob_delegate_.duplicateTransformation(modelId, tranguid);
	}
	public VMTPatternInfo duplicatePattern(long modelId, VGUID patguid, VGUID Profguid) 
		throws ServerException
	{
		return _ob_delegate_.duplicatePattern(modelId, patguid, Profguid);
	}
	public VMTProfileInfo duplicateProfile(long modelId, VGUID profguid, VGUID tranguid) 
		throws ServerException
	{
		return _ob_delegate_.duplicateProfile(modelId, profguid, tranguid);
	}
	/**
	 * Forwards the pattern, target category and profile GUIDs in the same order they arrive.
	 */
	public boolean changeCategory(long modelId, VGUID patguid, VGUID patcatguid, VGUID profguid) 
		throws ServerException
	{
		return _ob_delegate_.changeCategory(modelId, patguid, patcatguid, profguid);
	}
	public String[] getTransformationConstants(long modelId, VGUID tranguid) 
		throws ServerException
	{
		return _ob_delegate_.getTransformationConstants(modelId, tranguid);
	}
	public String[] getAvailablePluginOperators() 
		throws ServerException
	{
		return _ob_delegate_.getAvailablePluginOperators();
	}
	/**
	 * The long argument is forwarded unchanged.
	 */
	public VMTTransformationTypeInfo[] getSupportedTransformationTypes(long longValue) 
		throws ServerException
	{
		return _ob_delegate_.getSupportedTransformationTypes(longValue);
	}
	/**
	 * Unlike every other operation here, getVersionNr declares no ServerException, so a delegate
	 * implementation cannot throw that checked exception from it.
	 */
	public int getVersionNr()
	{
		return _ob_delegate_.getVersionNr();
	}
}
