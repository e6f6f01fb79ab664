/*
 * Access to the method extension, meaning the user-defined symbols, model types and attribute
 * types. The whole extension is read per archive sequence with getMethodExtension, beside a
 * version number and an always-reload flag. Each user-defined kind follows the same four steps:
 * map a GUID to its number, map an int index back to a GUID, fetch the complete definition by
 * GUID, and add a new complete definition. Every call may throw AConfigurationProviderException.
 */
package com.quadetro.aris.server.config;

import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

public interface IMethodExtension {
    int getMethodExtentionVersion() throws AConfigurationProviderException;

    boolean alwaysReloadMethodExtention() throws AConfigurationProviderException;

    IMethodExtensionData getMethodExtension(IArchiveSequenceInfo arsnInfo) throws AConfigurationProviderException;

    int getUserDefSymbolNum(IGUID guid) throws AConfigurationProviderException;

    IGUID getUserDefSymbolGUID(int index) throws AConfigurationProviderException;

    ICompleteUserDefSymbol getUserDefSymbol(IGUID symbolGUID) throws AConfigurationProviderException;

    void addUserDefSymbol(ICompleteUserDefSymbol symbol) throws AConfigurationProviderException;

    int getUserDefModelTypeNum(IGUID methodGUID) throws AConfigurationProviderException;

    IGUID getUserDefModelGUID(int index) throws AConfigurationProviderException;

    ICompleteUserDefModel getUserDefModel(IGUID modelGUID) throws AConfigurationProviderException;

    void addUserDefModel(ICompleteUserDefModel model) throws AConfigurationProviderException;

    int getUserDefAttrTypeNum(IGUID methodGUID) throws AConfigurationProviderException;

    IGUID getUserDefAttrGUID(int index) throws AConfigurationProviderException;

    ICompleteUserDefAttribute getUserDefAttr(IGUID attrGUID) throws AConfigurationProviderException;

    void addUserDefAttr(ICompleteUserDefAttribute userDefAttribute) throws AConfigurationProviderException;
}
