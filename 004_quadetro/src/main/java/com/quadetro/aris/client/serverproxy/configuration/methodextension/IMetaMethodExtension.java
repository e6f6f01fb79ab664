package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;

import java.util.Collection;
import java.util.Locale;

/*******************************************************************************
 * Interface for all user defined extensions.
 * 
 * 
 */
public interface IMetaMethodExtension extends IMethodExtensionRefresh
{
  /***
   * Writes the method extension on the server.
   * 
   * @return <code>true</code> if saving is successful, <code>false</code> if the client is not allowed to edit the
   *         configuration or saving failed.
   * 
   */

  public boolean saveMethodExtension();

  /**
   * Indicates whether the technical type with the given parameters already has a user defined name in the database.
   * 
   * @param compCode
   *          the technical type component code
   * @param typeNum
   *          the technical type number
   * @return <code>true</code> iff the type has a user defined name in the database
   * 
   */
  public boolean isConfigured(short compCode, int typeNum);

  /**
   * Retrieves the name with the given parameters from the given {@link IMethodExtensionData}.
   * 
   * @param compCode
   *          the technical type component code
   * @param typeNum
   *          the technical type number
   * @param loc
   *          the locale
   * @return the configured name for the given technical type in the given locale (the language of the locale) or the
   *         default name if there is no user-defined name for the given locale, <code>null</code> it there is no user
   *         defined name
   * 
   */

  public String getConfiguredName(short compCode, int typeNum, Locale loc);

  /**
   * Add name to method extension. Method name or default name will be overridden.
   * 
   * @param compCode
   *          the technical type component code
   * @param typeNum
   *          the technical type number
   * @param loc
   *          the locale
   * @param sName
   *          the name
   * 
   */
  public void setName(short compCode, int typeNum, Locale loc, String sName);

  /**
   * Sets a user-defined name with the given parameters.
   * 
   * @param compCode
   *          the technical type component code
   * @param lTypeNum
   *          the technical type number
   * @param loc
   *          the locale
   * @param sName
   *          the name
   * @throws ServerException
   *           if the name cannot be set
   * 
   */
  public void setUserDefinedName(short compCode, int lTypeNum, Locale loc, String sName) throws ServerException;

  /***
   * Deletes all ambiguous names from the method extension data. This means that the method extension data will be
   * updated before deleting its names.
   * 
   * @param archiveSequenceInfo
   *          archive sequence info
   * 
   */

  public void deleteAllNames(Collection archiveSequenceInfo);

  /***
   * Deletes a name for a technical type in a given locale.
   * 
   * @param compCode
   *          the technical type component code
   * @param typeNum
   *          the technical type number
   * @param loc
   *          the locale
   * 
   */

  public void deleteName(short compCode, int typeNum, Locale loc);

  /**
   * Deletes all entries of the given technical type in the database.
   * 
   * @param compCode
   *          the technical type component code
   * @param lTypeNum
   *          the technical type number
   * 
   */
  public void deleteAllNames(short compCode, int lTypeNum);
 
  /**
   * Returns the information map held for the technical type identified by component code and type
   * number.
   */
  public AInformationMap getInformationMap(short compCode, int typeNum);

  /**
   * Stores the information map for the technical type identified by component code and type
   * number.
   */
  public void setInformationMap(short compCode, int typeNum, AInformationMap infoMap);
  
  /**
   * Locale of the method itself.
   */
  public Locale getMethodLocale();
  
  /**
   * Locales in which names are configured.
   */
  public Locale[] getConfigurationLocales();

  /**
   * Stores the icon assignment of the attribute type with the given number. getAttributeIcons
   * reads it back.
   */
  public void setAttributeIcons(int attrTypeNum, AIconAttrStruct symbolHolder);
  
  public AIconAttrStruct getAttributeIcons(int attrTypeNum);
}
