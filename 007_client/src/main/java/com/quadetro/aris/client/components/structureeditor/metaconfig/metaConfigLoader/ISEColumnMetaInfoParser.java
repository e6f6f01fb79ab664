/*
 * Column contract that exposes localized names and takes a single name string with no locale.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import java.util.Locale;
import java.util.Map;

/**
 * ISEColumnMetaInfoParser
 * 
 * 
 */
public interface ISEColumnMetaInfoParser{

   Map<Locale, String> getNames();
    
    void setColumnName(String name);

}
