package com.quadetro.aris.cscommon.businesspublisher.data;

/**
 * Interface language parameter object which stores the localId for the system language 
 * for interface components
 */
public interface IBPInterfaceLanguageInfo
{
    /**
     * The locale id is an int, the same form as IBPLanguagePackageData.getInterfaceLocaleId.
     */
    int getLocaleId();
    
    void setLocaleId(int localeId);
}
