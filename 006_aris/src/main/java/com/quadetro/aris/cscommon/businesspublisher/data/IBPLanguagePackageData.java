package com.quadetro.aris.cscommon.businesspublisher.data;

/**
 * Export information for a language package.
 */
public interface IBPLanguagePackageData
{

  /**
   * Gets the name of this language package.
   * 
   * @return The name of this {@link IBPLanguagePackageData}.
   */
  String getPackageName();

  /**
   * Sets the name of this language package.
   * 
   * @param packageName The name of this language package.
   */
  void setPackageName(String packageName);

  /**
   * Gets the description of this package. All HTML special characters must be encoded.
   * 
   * @return The description of this {@link IBPLanguagePackageData}.
   */
  String getPackageDescription();

  /**
   * Sets the description of this package. All HTML special characters must be encoded.
   * 
   * @param packageDescription The description of the package.
   */
  void setPackageDescription(String packageDescription);

  /**
   * Gets the ID of the interface locale used within this package.
   * 
   * @return The ID of the interface locale.
   * 
   * @see ARISConst#LANGUAGETYPE_ID_ENGLISH
   * @see ARISConst#LANGUAGETYPE_ID_GERMAN
   * @see ARISConst#LANGUAGETYPE_ID_SPANISH
   */
  int getInterfaceLocaleId();

  /**
   * Sets the interface locale ID.
   * 
   * @param interfaceLocaleId The interface language ID.
   * 
   * @see ARISConst#LANGUAGETYPE_ID_ENGLISH
   * @see ARISConst#LANGUAGETYPE_ID_GERMAN
   * @see ARISConst#LANGUAGETYPE_ID_SPANISH
   */
  void setInterfaceLocaleId(int interfaceLocaleId);

  /**
   * Gets the ID of the <b>database</b> locale used within this package.
   * 
   * @return The ID of the database locale.
   * 
   * @see ARISConst#LANGUAGETYPE_ID_ENGLISH
   * @see ARISConst#LANGUAGETYPE_ID_GERMAN
   * @see ARISConst#LANGUAGETYPE_ID_SPANISH
   */
  int getDatabaseLocaleId();

  /**
   * Sets the <b>database</b> locale ID.
   * 
   * @param databaseLocaleId The database language ID.
   * 
   * @see ARISConst#LANGUAGETYPE_ID_ENGLISH
   * @see ARISConst#LANGUAGETYPE_ID_GERMAN
   * @see ARISConst#LANGUAGETYPE_ID_SPANISH
   */
  void setDatabaseLocaleId(int databaseLocaleId);

  /**
   * Gets the ID of the <b>method</b> locale used within this package.
   * 
   * @return The ID of the method locale.
   * 
   * @see ARISConst#LOCALEID_EN
   * @see ARISConst#LOCALEID_DE
   * @see ARISConst#LOCALEID_ES
   */
  int getMethodLocaleId();

  /**
   * Sets the <b>method</b> locale ID.
   * 
   * @param methodLocaleId The method locale ID.
   * 
   * @see ARISConst#LOCALEID_EN
   * @see ARISConst#LOCALEID_DE
   * @see ARISConst#LOCALEID_ES
   */
  void setMethodLocaleId(int methodLocaleId);
}
