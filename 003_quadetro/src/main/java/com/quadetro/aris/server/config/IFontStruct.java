/*
 * One font definition: its GUID and the styles it holds.
 */
package com.quadetro.aris.server.config;

import com.quadetro.aris.common.config.template.IFontStyle;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IFontStruct {
    IGUID getGuid();

    IFontStyle[] getStyles();
}
