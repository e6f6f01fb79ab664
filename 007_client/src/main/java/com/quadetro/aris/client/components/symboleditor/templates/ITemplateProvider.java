package com.quadetro.aris.client.components.symboleditor.templates;

import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

/**
 * Simple provider for amf templates
 */
public interface ITemplateProvider
{
   /**
    * Returnes an AMetafile Array as a list of Templates.
    * 
    * @param predefinedPath path the templates are loaded from
    * @param defaultARISSymbol true, if (all)ARIS Symbols should be used
    * @return an AMetafile[] with the desired Symbols
    */
   AMetafile[] getTemplates(final String predefinedPath, final boolean defaultARISSymbol);

}
