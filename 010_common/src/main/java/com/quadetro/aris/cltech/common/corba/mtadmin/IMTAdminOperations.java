/*
 * Declares the Java signatures of the IMTAdmin CORBA operations and extends
 * IArisComponentOperations. The methods cover transformations and the patterns, categories and
 * profiles tied to them: listing, fetching, adding, deleting, renaming, saving and duplicating
 * them, plus released transformations and their categories. Every operation declares
 * ServerException as the way a server-side failure reaches the caller. Most take a session key as
 * the first argument, and generateTransformation takes it last. The released-transformation
 * queries and removals and getAvailablePluginOperators take no session key.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfo;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo;
import com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformation;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValues;

/**
 * 
 * <b>The CORBA interface specification.</b><br>
 * <br>
 * IMTAdminOperations.
 * 
 */
public interface IMTAdminOperations
   extends IArisComponentOperations
{
   VMTInfo[] getTransformations(long sessionKey)
      throws ServerException;

   VMTInfo getTransformation(long sessionKey, VGUID vguid)
      throws ServerException;

   /**
    * Unlike its neighbours, this method takes the session key last, after the transformation GUID
    * and the array of GUIDs. It returns an IGenerateProgress object rather than a finished result.
    */
   IGenerateProgress generateTransformation(VGUID vguid, VGUID[] guids, long sessionKey)
      throws ServerException;

   /**
    * The released-transformation operations from here on need no session key. They address entries
    * by a category string or a VMTTransformationID rather than by VGUID.
    */
   VMTTransformationInfo[] getReleasedTransformations(String category)
      throws ServerException;

   VMTTransformationInfo getReleasedTransformation(VMTTransformationID transformationId)
      throws ServerException;

   String[] getReleasedTransformationCategories()
      throws ServerException;

   boolean removeReleasedTransformation(VMTTransformationID transformationId)
      throws ServerException;

   boolean removeReleasedTransformationCategory(String category)
      throws ServerException;

   boolean releaseTransformation(long sessionKey, VGUID vguid)
      throws ServerException;

   VMTProfileInfo[] getAllProfiles(long sessionKey, VGUID vguid)
      throws ServerException;

   VMTProfileInfo[] getAvailableProfiles(long sessionKey, VGUID vguid)
      throws ServerException;

   /**
    * An int mode is part of this signature, as it is for the other getAll category and pattern
    * queries and for adding a transformation, pattern or category.
    */
   VMTPatternInfo[] getAllPatterns(long sessionKey, VGUID transformationGuid, VGUID categoryGuid, int mode)
      throws ServerException;

   VMTPatternInfo getPattern(long sessionKey, VGUID vguid)
      throws ServerException;

   VMTCategoryInfo getCategory(long sessionKey, VGUID vguid)
      throws ServerException;

   VMTProfileInfo getProfile(long sessionKey, VGUID vguid)
      throws ServerException;

   VMTCategoryInfo[] getAllPatternCategories(long sessionKey, VGUID vguid, int mode)
      throws ServerException;

   VMTCategoryAndPatternsInfo[] getAllCategoriesAndPatterns(long sessionKey, VGUID vguid, int mode)
      throws ServerException;

   VMTTableMappingInfo getTableMapping(long sessionKey, VGUID vguid)
      throws ServerException;

   VMTDefaultConnectionsInfo getDefaultConnectionsInfo(long sessionKey, VGUID vguid)
      throws ServerException;

   /**
    * The five String and five boolean parameters are positional and share types, so swapping two
    * of them still compiles. Callers and implementations must keep exactly this order.
    */
   VMTInfo addTransformation(long sessionKey, VMTLocalizedData[] localizedData, String firstText,
      String secondText, String thirdText, String fourthText, String fifthText, boolean firstFlag,
      boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag,
      ModelInitialValues initialValues, VTemplateInformation[] templates, int mode)
      throws ServerException;

   VMTPatternInfo addPattern(long sessionKey, VGUID transformationGuid, VGUID categoryGuid, int mode, VMTLocalizedData[] localizedData,
      String firstText, String secondText, ModelInitialValues initialValues,
      VTemplateInformation[] templates)
      throws ServerException;

   VMTCategoryInfo addCategory(long sessionKey, VGUID vguid, int mode, VMTLocalizedData[] localizedData)
      throws ServerException;

   VMTProfileInfo addProfile(long sessionKey, VGUID guid, VMTLocalizedData[] localizedData, boolean flag,
      ModelInitialValues initialValues, VTemplateInformation[] templates)
      throws ServerException;

   /**
    * Delete, rename and save operations return only a boolean, whereas the add and duplicate
    * operations return the new info object.
    */
   boolean deleteTransformation(long sessionKey, VGUID vguid)
      throws ServerException;

   /**
    * Deleting, renaming or duplicating a pattern, category or profile names the owning
    * transformation GUID before the item's own GUID.
    */
   boolean deletePattern(long sessionKey, VGUID transformationGuid, VGUID patternGuid)
      throws ServerException;

   boolean deleteCategory(long sessionKey, VGUID transformationGuid, VGUID categoryGuid)
      throws ServerException;

   boolean deleteProfile(long sessionKey, VGUID transformationGuid, VGUID profileGuid)
      throws ServerException;

   boolean renameTransformation(long sessionKey, VGUID vguid, String name)
      throws ServerException;

   boolean renamePattern(long sessionKey, VGUID transformationGuid, VGUID patternGuid, String name)
      throws ServerException;

   boolean renameCategory(long sessionKey, VGUID transformationGuid, VGUID categoryGuid, String name)
      throws ServerException;

   boolean renameProfile(long sessionKey, VGUID transformationGuid, VGUID profileGuid, String name)
      throws ServerException;

   boolean saveTransformation(long sessionKey, VMTInfo info)
      throws ServerException;

   boolean savePattern(long sessionKey, VMTPatternInfo patternInfo)
      throws ServerException;

   boolean saveCategory(long sessionKey, VMTCategoryInfo categoryInfo)
      throws ServerException;

   /**
    * saveProfile is the only save operation that takes an extra VGUID besides the info object.
    */
   boolean saveProfile(long sessionKey, VMTProfileInfo profileInfo, VGUID vguid)
      throws ServerException;

   VMTInfo duplicateTransformation(long sessionKey, VGUID transformationGuid)
      throws ServerException;

   VMTPatternInfo duplicatePattern(long sessionKey, VGUID transformationGuid, VGUID patternGuid)
      throws ServerException;

   VMTProfileInfo duplicateProfile(long sessionKey, VGUID transformationGuid, VGUID profileGuid)
      throws ServerException;

   /**
    * Moving a pattern names both the old and the new category id, so the caller must know the
    * pattern's current category.
    */
   boolean changeCategory(long sessionKey, VGUID patternGuid, VGUID oldCategoryId, VGUID newCategoryId)
      throws ServerException;

   String[] getTransformationConstants(long sessionKey, VGUID vguid)
      throws ServerException;

   /**
    * Takes no session key, like the released-transformation operations.
    */
   String[] getAvailablePluginOperators()
      throws ServerException;

   VMTTransformationTypeInfo[] getSupportedTransformationTypes(long sessionKey)
      throws ServerException;
}
