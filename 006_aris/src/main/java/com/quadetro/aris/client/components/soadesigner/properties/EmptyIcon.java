package com.quadetro.aris.client.components.soadesigner.properties;

import com.quadetro.aris.client.common.gui.attrplacement.AEmptyIcon;

/**
 * An icon that paints nothing, for menu items that should line up with those that have one.
 */
public class EmptyIcon extends AEmptyIcon
{
    public static final EmptyIcon SIZE_16 = new EmptyIcon(16, 16);

    public EmptyIcon(int width, int height)
    {
        super(width, height);
    }
}
