/*
 * Read access to templates: infos localized for a GUI locale, and a single template by GUID. A
 * template comes back either as ITemplateData from _getTemplate or as an ITemplateStruct with
 * models, symbols and connections from getTemplate. Every call may throw
 * AConfigurationProviderException.
 */
package com.quadetro.aris.server.config;

import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.IInfo;
import com.quadetro.aris.common.config.template.ITemplateData;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Locale;

public interface ITemplate {

    public IInfo[] getTemplateInfos(Locale guiLocale) throws
        AConfigurationProviderException;

    public ITemplateData _getTemplate(IGUID templateGuid) throws AConfigurationProviderException;

    public ITemplateStruct getTemplate(IGUID templateGuid) throws AConfigurationProviderException;

}
