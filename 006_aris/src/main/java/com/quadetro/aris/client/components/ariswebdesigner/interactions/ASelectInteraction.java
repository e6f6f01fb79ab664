/*
 * Extends the default selection so that a release the base class leaves unhandled still counts as
 * a click when it lies within 5 units of the last press.
 */
package com.quadetro.aris.client.components.ariswebdesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultSelectInteraction;

public class ASelectInteraction extends DefaultSelectInteraction
{
    public boolean mousePressed(DesignerMouseEvent e)
    {
        return super.mousePressed(e);
    }

    public boolean mouseReleased(DesignerMouseEvent e)
    {
        boolean result = super.mouseReleased(e);
        if ((!result) &&
          (this.m_lastPressedEvent != null) &&
          (this.m_lastPressedEvent.getPoint().distance(e.getPoint()) < 5.0D))
        {
            handleMouseEvent(e);
            result = true;
        }

        // Cleared on every release, so each later release needs a fresh press to qualify.
        this.m_lastPressedEvent = null;
        return result;
    }
}
