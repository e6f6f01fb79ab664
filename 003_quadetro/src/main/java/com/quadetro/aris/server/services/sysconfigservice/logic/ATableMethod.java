/*
 * Builds a method description for a locale from the method tables of the current OEM profile. It
 * uses empty extension data, a single fixed version key and an empty map of Short keys to locales.
 * It reports itself as the full method with no filter GUID. Every user-defined count it returns is
 * zero and every user-defined GUID null, whatever filter or index is passed.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.config.filter.AMethodExtensionData;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodExtensionMethod;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.AMethodTablesFactory;
import com.quadetro.arismethod.properties.ARISMethodBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

class ATableMethod extends AMethodExtensionMethod
{
	
    public ATableMethod(Locale locale)
    {
        // The arguments come from static helpers because no instance state exists before the super
        // constructor runs. The last argument passes on the server's setting for unique one-to-n
        // connections.
        super(getResourceBundle(locale), getVersionKeys(), getMethExtData(),
              getMethodTables(), getMapSWCV2Locale(),AArisServerCfgReader.theInstance().isSupportingUniqueOneToNCxns());

    }

    @Override
    protected IGUID getFilterGUID()
    {
        return null;
    }

    @Override
    protected boolean isFullMethod()
    {
        return true;
    }

    private static IMethodExtensionData getMethExtData()
    {
        return new AMethodExtensionData();
    }

    private static IResourceBundle getResourceBundle(Locale locale)
    {
        return ARISMethodBundle.getBundle(locale);
    }

    private static IARISMethod getMethodTables()
    {
        // The tables depend on the OEM profile active at the moment the constructor runs.
        return AMethodTablesFactory.getMethodTables(AOEMProfile.getCurrentProfile().getProfile());
    }

    private static String[] getVersionKeys()
    {
        return new String[] { "aa" };
    }

    private static Map<Short, Locale> getMapSWCV2Locale()
    {
        // A new empty map is created for each instance.
        return new HashMap<Short, Locale>();
    }

    public int getUserDefinedSymbolNum(IGUID filterid) throws AMethodException
    {
        return 0;
    }

    public int getUserDefinedIconNum(IGUID filterid) throws AMethodException
    {
        return 0;
    }

    public int getUserDefinedModelTypeNum(IGUID filterid) throws AMethodException
    {
        return 0;
    }

    public int getUserDefinedAttributeTypeNum(IGUID filterid) throws AMethodException
    {
        return 0;
    }

    public int getUserDefinedAttrValueTypeNum(int iAttrTypeIndex, IGUID filterid) throws AMethodException
    {
        return 0;
    }

    public IGUID getUserDefinedSymbolGUID(int iIndex) throws AMethodException
    {
        return null;
    }

    public IGUID getUserDefinedModelGUID(int iIndex) throws AMethodException
    {
        return null;
    }

    public IGUID getUserDefinedAttributeGUID(int iIndex) throws AMethodException
    {
        return null;
    }

    public IGUID getUserDefinedAttrValueGuid(int iIndex,int iAttrTypeIndex) throws AMethodException
    {
        return null;
    }

}
