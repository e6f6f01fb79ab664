package com.quadetro.aris.cscommon.businesspublisher.data;

/**
 *  Contains information about a single language package
 */
public interface IBPLanguagePackageData
{
    /**
     * Returns the name of the languagepackage
     */
    String getPackageName();
    
    /**
     * Sets the name of the languagepackage
     * 
     * @param packageName 
     */
    void setPackageName(String packageName);    
    
    
    /**
     * Returns the description of the languagepackage
     */
    String getPackageDescription();
    
    /**
     * Sets the description of the languagepackage
     * 
     * @param description 
     */
    void setPackageDescription(String description);     
    
    /**
     * Returns the localId of the interface
     * @return int
     */
    int getInterfaceLocaleId();
    
    /**
     * Sets the localId of the interface
     * @param localeId 
     */
    void setInterfaceLocaleId(int localeId);
    
    /**
     * Returns the localId for the database content
     * @return int
     */
    int getDatabaseLocaleId();
    
    /**
     * Sets the localId of the intended database content language  
     * @param localeId
     */
    void setDatabaseLocaleId(int localeId);
     
    /**
     * Returns the used localeId to evaluate the method filter
     * @return int
     */
    int getMethodLocaleId();
    
    /**
     * Sets the used intended locale for the method evaluation
     * @param methodlocaleId
     */
    void setMethodLocaleId(int methodlocaleId);
    
    /**
     * Maps a external locale id to the centrals local id
     * 
     * @param stringValue
     * @return int
     */
    int convertLocale(String stringValue);    
}
