package com.quadetro.aris.server.dlutils;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;
import com.quadetro.aris.server.plugins.core.IServerPlugin;

/**
 * Plugin for questions on database records that depend on the installation.
 */
public interface IDBRequest extends IServerPlugin {

    /**
     * @return true if the font style sheet underlies the others, i.e. is the default one
     */
    boolean isUnderlying(IFontStyleSheetRec fontStyleSheet);
}
