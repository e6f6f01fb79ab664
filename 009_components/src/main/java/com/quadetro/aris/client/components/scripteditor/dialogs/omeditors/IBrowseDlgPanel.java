/*
 * The panel an array type editor shows in its browse dialog, used to set and read the checked type
 * numbers.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.omeditors;

import com.quadetro.framework.gui.layout.ALayoutablePanel;

public interface IBrowseDlgPanel {
    public int[] getCheckedTypes();

    public void checkTypes(int[] typesToCheck);

    public ALayoutablePanel getPanel();
}
