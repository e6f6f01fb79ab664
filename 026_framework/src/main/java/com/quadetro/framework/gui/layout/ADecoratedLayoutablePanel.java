/*
 * Layoutable panel that asks for the DecoratedLayoutablePanelUI delegate when
 * ALookAndFeel.isARISSkinLookAndFeel() is true, otherwise the inherited ID.
 */
package com.quadetro.framework.gui.layout;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

public class ADecoratedLayoutablePanel extends ALayoutablePanel
{

    @Override
    public String getUIClassID()
    {
        if (ALookAndFeel.isARISSkinLookAndFeel())
        {
            return "DecoratedLayoutablePanelUI";
        }

        return super.getUIClassID();
    }
}
