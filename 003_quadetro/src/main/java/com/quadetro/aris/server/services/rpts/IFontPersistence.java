/*
 * Plugin contract for adding fonts from a file and filtering font names to missing ones.
 */
package com.quadetro.aris.server.services.rpts;

import com.quadetro.aris.common.pluginmgt.IPluginBase;

import java.io.File;

public interface IFontPersistence extends IPluginBase
{
    void addFonts(File fontFile) throws Exception;
    String[] filterToNotExistingFonts(String[] fontNames) throws Exception;
}
