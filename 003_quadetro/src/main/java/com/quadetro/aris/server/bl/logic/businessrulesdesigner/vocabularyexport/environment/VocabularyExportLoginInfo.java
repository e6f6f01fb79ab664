/*
 * Holds the twelve values that VocabularyExportEnvironment reads from a database session and its
 * user object manager. Each field is assigned only in the constructor and no setter exists; the
 * environment then reads them to pick locales, a resource bundle and the method instance.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.environment;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Data transfer object containing login information to initialize the vocabulary export environment.
 * 
 */
public final class VocabularyExportLoginInfo
{
    private String mDatabaseServerName;
    private String mDatabaseName;
    private String mUserName;
    /**
     * Comes from the vocabulary locale string when one is given, otherwise from the session's
     * database language.
     */
    private Locale mCurrentDatabaseLocale;
    /**
     * Comes from the database's default language as converted by ABLHelper.
     */
    private Locale mDefaultDatabaseLocale;
    /**
     * Selects the resource bundle and is passed to the ARIS object model environment.
     */
    private Locale mUserInterfaceiLocale;
    /**
     * Never null when built by VocabularyExportEnvironment, which substitutes Locale.US.
     */
    private Locale mMethodLocale;
    private TimeZone mClientTimeZone;
    /**
     * The filter, system filters, license key and OEM profile are what the environment hands to
     * AMethodFactory to query the method.
     */
    private IGUID mFilter;
    private IGUID[] mSystemFilters;
    private String mLicenseKey;
    private AOEMProfile mOEMProfile;

    /**
     * Five parameters are Locale-typed or share a type with a neighbour, so swapped arguments such
     * as defaultDatabaseLocale and gUILocale still compile; callers must keep this positional
     * order.
     */
    public VocabularyExportLoginInfo(String databaseServer, String databaseName, String userName, Locale currentDatabaseLocale,
                               Locale defaultDatabaseLocale, Locale gUILocale, Locale methodLocale, TimeZone clientTimeZone, IGUID filterGUID, IGUID[] systemFilterGUIDs,
                               String licenseKey, AOEMProfile oEMProfile)
    {
        mDatabaseServerName = databaseServer;
        mDatabaseName = databaseName;
        mUserName = userName;
        mCurrentDatabaseLocale = currentDatabaseLocale;
        mDefaultDatabaseLocale = defaultDatabaseLocale;
        mUserInterfaceiLocale = gUILocale;
        mMethodLocale = methodLocale;
        mClientTimeZone = clientTimeZone;
        mFilter = filterGUID;
        // The array is stored as given and getSystemFilters returns that same reference, so later
        // changes by any holder of it show through.
        mSystemFilters = systemFilterGUIDs;
        mLicenseKey = licenseKey;
        mOEMProfile = oEMProfile;
    }

    public String getDatabaseServerName()
    {
        return mDatabaseServerName;
    }

    public String getDatabaseName()
    {
        return mDatabaseName;
    }

    public String getUserName()
    {
        return mUserName;
    }

    public Locale getCurrentDatabaseLocale()
    {
        return mCurrentDatabaseLocale;
    }

    public Locale getDefaultDatabaseLocale()
    {
        return mDefaultDatabaseLocale;
    }

    /**
     * @return the gUILocale
     */
    public final Locale getUserInterfaceLocale()
    {
        return mUserInterfaceiLocale;
    }

    /**
     * @return the methodLocale
     */
    public final Locale getMethodLocale()
    {
        return mMethodLocale;
    }

    /**
     * @return the clientTimeZone
     */
    public final TimeZone getClientTimeZone()
    {
        return mClientTimeZone;
    }

    /**
     * @return the filterGUID
     */
    public final IGUID getFilter()
    {
        return mFilter;
    }

    /**
     * @return the systemFilterGUIDs
     */
    public final IGUID[] getSystemFilters()
    {
        return mSystemFilters;
    }

    /**
     * @return the licenseKey
     */
    public final String getLicenseKey()
    {
        return mLicenseKey;
    }

    /**
     * @return the oEMProfile
     */
    public AOEMProfile getOEMProfile()
    {
        return mOEMProfile;
    }
}
