package com.quadetro.aris.server.dlutils;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;

/**
 * IDBRequest used when no plugin is registered: the default style sheet is the underlying one.
 */
public class AStdDBRequest implements IDBRequest {

    public boolean isUnderlying(IFontStyleSheetRec fontStyleSheet) {
        return fontStyleSheet.isDefaultStyleSheet();
    }
}
