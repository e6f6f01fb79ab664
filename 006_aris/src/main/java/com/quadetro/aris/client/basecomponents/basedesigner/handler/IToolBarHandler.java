/*
 * Disposable description of a symbol toolbar: its items, name and key, and flags for
 * customization, hidden used symbols, place-and-connect, display styles, easy edge drawing and
 * enablement in write-protected or writable state.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.common.basedesigner.core.IDisposable;

public interface IToolBarHandler extends IDisposable {
    IToolBarItem[] getToolBarItems();
    public String getName();
    public String getKey();
    public boolean isCustomizable();
    public boolean showUsedButHiddenSymbols();
    public boolean isSupportingPlaceAndConnect();
    public boolean isSupportingDisplayStyles();
    /**
     * Toolbar styles are read and written per designer document; setToolBarStyle takes the style
     * value as an untyped Object.
     */
    public ToolBarStyle getToolBarStyle(DesignerDocument document, ToolBarStyle toolBarStyle);
    public void setToolBarStyle(DesignerDocument document, ToolBarStyle toolBarStyle, Object style);

    public boolean isSupportingEasyEdgeDrawing();
    public boolean isEnabledWhenWriteProtected();
    public boolean isEnabledWhenWritable();
}
