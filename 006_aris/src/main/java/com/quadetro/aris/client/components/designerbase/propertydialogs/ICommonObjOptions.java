/*
 * Reads and writes object display options: hiding non-configured items, showing tooltips, rename
 * uniqueness, implicit edges, an outer shape for line breaks, and the display format for type
 * names.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.common.method.IDisplayFormat;

public interface ICommonObjOptions {
    public void setHideNonConfigured(boolean hideNonConfigured);

    public void setShowTooltips(boolean showTooltips);

    public void setRenameUniqueness(boolean renameUniqueness);

    public void setTypeName(IDisplayFormat typeName);

    public boolean getHideNonConfigured();

    public boolean getShowTooltips();

    public boolean getImplicitEdges();

    public boolean getOuterShapeForLineBreaks();

    public boolean getRenameUniqueness();

    public IDisplayFormat getTypeName();

    public void setImplicitEdges(boolean implicitEdges);
    public void setOuterShapeForLineBreaks(boolean outerShapeForLineBreaks);
}
