/*
 * Declares the remote business interface of a component that extends IArisComponent;
 * IMTAdminHome.create hands out instances of it. Every method takes a session GUID string first
 * and throws both ServerException and RemoteException, so each call must handle a server-side
 * failure as well as a transport failure. The calls read, add, delete, rename, save and duplicate
 * transformations, profiles, categories and patterns addressed by VGUID, and most also take a long
 * nLanguage. A separate group handles released transformations, addressed by VMTTransformationID
 * or by category name.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTLocalizedData;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTProfileInfo;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfo;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VTemplateInformation;
import com.quadetro.aris.cltech.common.ejb.web.ModelInitialValues;

import java.rmi.RemoteException;

public interface IMTAdmin
  extends IArisComponent
{
  /**
   * Returns an array of VMTInfo for a session and language; getTransformation takes the same pair
   * plus one VGUID and returns a single VMTInfo.
   */
  public abstract VMTInfo[] getTransformations(String sSessionGuid, long nLanguage)
    throws ServerException, RemoteException;

  public abstract VMTInfo getTransformation(String sSessionGuid, long nLanguage, VGUID guid)
    throws ServerException, RemoteException;

  /**
   * Takes one transformation VGUID, an array of profile VGUIDs and a long option flag, but no
   * language. Returns a StubHolder, the key-and-stub pair that IMTAdminConvertor unpacks through
   * getKey and getStub.
   */
  public abstract StubHolder generateTransformation(String sSessionGuid, VGUID transformationGuid, VGUID[] profileGuids, long nOptionFlag)
    throws ServerException, RemoteException;

  /**
   * The released-transformation calls take no language and address entries by category name string
   * or by VMTTransformationID, not by VGUID.
   */
  public abstract VMTTransformationInfo[] getReleasedTransformations(String sSessionGuid, String sCategoryName)
    throws ServerException, RemoteException;

  public abstract VMTTransformationInfo getReleasedTransformation(String sSessionGuid, VMTTransformationID id)
    throws ServerException, RemoteException;

  public abstract String[] getReleasedTransformationCategories(String sSessionGuid)
    throws ServerException, RemoteException;

  public abstract boolean removeReleasedTransformation(String sSessionGuid, VMTTransformationID id)
    throws ServerException, RemoteException;

  public abstract boolean removeReleasedTransformationCategory(String sSessionGuid, String sCategoryName)
    throws ServerException, RemoteException;

  /**
   * Unlike the other released-transformation calls, this one names the transformation by VGUID and
   * takes a language.
   */
  public abstract boolean releaseTransformation(String sSessionGuid, long nLanguage, VGUID transformationGuid)
    throws ServerException, RemoteException;

  public abstract VMTProfileInfo[] getAllProfiles(String sSessionGuid, long nLanguage, VGUID transformationGuid)
    throws ServerException, RemoteException;

  /**
   * Has exactly the same parameters and return type as getAllProfiles, so callers can tell the two
   * apart only by method name.
   */
  public abstract VMTProfileInfo[] getAvailableProfiles(String sSessionGuid, long nLanguage, VGUID transformationGuid)
    throws ServerException, RemoteException;

  /**
   * Filters by transformation VGUID, profile VGUID and an int transformation type.
   * getAllPatternCategories takes only a profile VGUID with the type. getAllCategoriesAndPatterns
   * returns each category paired with its pattern array.
   */
  public abstract VMTPatternInfo[] getAllPatterns(String sSessionGuid, long nLanguage, VGUID transformationGuid, VGUID profileGuid, int nTransformationType)
    throws ServerException, RemoteException;

  public abstract VMTPatternInfo getPattern(String sSessionGuid, long nLanguage, VGUID patternGuid)
    throws ServerException, RemoteException;

  public abstract VMTCategoryInfo getCategory(String sSessionGuid, long nLanguage, VGUID categoryGuid)
    throws ServerException, RemoteException;

  public abstract VMTProfileInfo getProfile(String sSessionGuid, long nLanguage, VGUID profileGuid)
    throws ServerException, RemoteException;

  public abstract VMTCategoryInfo[] getAllPatternCategories(String sSessionGuid, long nLanguage, VGUID profileGuid, int nTransformationType)
    throws ServerException, RemoteException;

  public abstract VMTCategoryAndPatternsInfo[] getAllCategoriesAndPatterns(String sSessionGuid, long nLanguage, VGUID transformationGuid, int nTransformationType)
    throws ServerException, RemoteException;

  public abstract VMTTableMappingInfo getTableMapping(String sSessionGuid, long nLanguage, VGUID transformationGuid)
    throws ServerException, RemoteException;

  public abstract VMTDefaultConnectionsInfo getDefaultConnectionsInfo(String sSessionGuid, long nLanguage, VGUID transformationGuid)
    throws ServerException, RemoteException;

  /**
   * Names arrive as a VMTLocalizedData array, followed by five adjacent booleans in the order
   * default, visible, editable, locked, released. Because these are all positional booleans,
   * swapping two of them still compiles. The created entry comes back as a VMTInfo.
   */
  public abstract VMTInfo addTransformation(String sSessionGuid, long nLanguage, VMTLocalizedData[] names, String sPlugInName, String sAttributeKeyword, String sVersion, String sAuthor, String sComment, boolean bIsDefault, boolean bIsVisible, boolean bIsEditable, boolean bIsLocked, boolean bIsReleased, ModelInitialValues modelInitialValues, VTemplateInformation[] profileInformation, int nTransformationType)
    throws ServerException, RemoteException;

  /**
   * Needs both a profile VGUID and a category VGUID, plus an int pattern type and a model type
   * name string.
   */
  public abstract VMTPatternInfo addPattern(String sSessionGuid, long nLanguage, VGUID profileGuid, VGUID categoryGuid, int nPatternType, VMTLocalizedData[] names, String sModelTypeName, String sDescription, ModelInitialValues modelInitialValues, VTemplateInformation[] patternInformation)
    throws ServerException, RemoteException;

  public abstract VMTCategoryInfo addCategory(String sSessionGuid, long nLanguage, VGUID profileGuid, int nCategoryType, VMTLocalizedData[] name)
    throws ServerException, RemoteException;

  public abstract VMTProfileInfo addProfile(String sSessionGuid, long nLanguage, VGUID transformationGuid, VMTLocalizedData[] names, boolean bSearchNameMustExist, ModelInitialValues modelInitialValues, VTemplateInformation[] categoryInformation)
    throws ServerException, RemoteException;

  /**
   * Delete, rename and save calls report their outcome only as a boolean. Pattern and category
   * operations are scoped by a profile VGUID, while profile operations are scoped by a
   * transformation VGUID.
   */
  public abstract boolean deleteTransformation(String sSessionGuid, long nLanguage, VGUID transformationGuid)
    throws ServerException, RemoteException;

  public abstract boolean deletePattern(String sSessionGuid, long nLanguage, VGUID profileGuid, VGUID patternGuid)
    throws ServerException, RemoteException;

  public abstract boolean deleteCategory(String sSessionGuid, long nLanguage, VGUID profileGuid, VGUID categoryGuid)
    throws ServerException, RemoteException;

  public abstract boolean deleteProfile(String sSessionGuid, long nLanguage, VGUID transformationGuid, VGUID profileGuid)
    throws ServerException, RemoteException;

  /**
   * Renaming takes one plain String name for the given language, not the VMTLocalizedData array
   * used when adding.
   */
  public abstract boolean renameTransformation(String sSessionGuid, long nLanguage, VGUID transformationGuid, String sName)
    throws ServerException, RemoteException;

  public abstract boolean renamePattern(String sSessionGuid, long nLanguage, VGUID profileGuid, VGUID patternGuid, String sName)
    throws ServerException, RemoteException;

  public abstract boolean renameCategory(String sSessionGuid, long nLanguage, VGUID profileGuid, VGUID categoryGuid, String sName)
    throws ServerException, RemoteException;

  public abstract boolean renameProfile(String sSessionGuid, long nLanguage, VGUID transformationGuid, VGUID profileGuid, String sName)
    throws ServerException, RemoteException;

  /**
   * Save calls send the whole info object back; saveProfile alone also takes an extra programGuid.
   */
  public abstract boolean saveTransformation(String sSessionGuid, long nLanguage, VMTInfo transformationInfo)
    throws ServerException, RemoteException;

  public abstract boolean savePattern(String sSessionGuid, long nLanguage, VMTPatternInfo patternInfo)
    throws ServerException, RemoteException;

  public abstract boolean saveCategory(String sSessionGuid, long nLanguage, VMTCategoryInfo categoryInfo)
    throws ServerException, RemoteException;

  public abstract boolean saveProfile(String sSessionGuid, long nLanguage, VMTProfileInfo profileInfo, VGUID programGuid)
    throws ServerException, RemoteException;

  /**
   * Duplicates return the new info object. duplicatePattern takes the VGUID of the category that
   * should receive the copy.
   */
  public abstract VMTInfo duplicateTransformation(String sSessionGuid, long nLanguage, VGUID transformationGuid)
    throws ServerException, RemoteException;

  public abstract VMTPatternInfo duplicatePattern(String sSessionGuid, long nLanguage, VGUID patternGuid, VGUID categoryGuid)
    throws ServerException, RemoteException;

  public abstract VMTProfileInfo duplicateProfile(String sSessionGuid, long nLanguage, VGUID transformationGuid, VGUID profileGuid)
    throws ServerException, RemoteException;

  public abstract boolean changeCategory(String sSessionGuid, long nLanguage, VGUID profileGuid, VGUID patternGuid, VGUID newCategoryGuid)
    throws ServerException, RemoteException;

  /**
   * Returns plain string arrays; getAvailablePluginOperators depends on the session alone.
   */
  public abstract String[] getTransformationConstants(String sSessionGuid, long nLanguage, VGUID transformationGuid)
    throws ServerException, RemoteException;

  public abstract String[] getAvailablePluginOperators(String sSessionGuid)
    throws ServerException, RemoteException;

  public abstract VMTTransformationTypeInfo[] getSupportedTransformationTypes(String sSessionGuid, long nLanguage)
    throws ServerException, RemoteException;
}
