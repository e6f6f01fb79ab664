/*
 * Extends JCheckBox with an int state kept alongside Swing's selected flag. setState keeps values
 * in 0..2, resets anything else to deselected, and syncs the selected flag so that only the
 * selected state shows a check. paint draws the normal box and, for the undefined state, adds a
 * filled 9x9 square in the no-value color. toString returns the name of the current state
 * constant.
 */
package com.quadetro.aris.client.common.bo.gui;

import com.quadetro.aris.client.common.gui.AColorPool;

import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JCheckBox;

/**
 *  Extends JChecBox by Tristate-state-function..
 *
 */

public class ABOTristateCheckboxBase extends JCheckBox
{
    // three possible states
    public final static int TRISTATE_DESELECTED = 0;
    /**
     * setState's range check and nextState's +1 stepping both depend on these values running 0, 1,
     * 2 with UNDEFINED highest.
     */
    public final static int TRISTATE_SELECTED   = 1;
    public final static int TRISTATE_UNDEFINED  = 2;

    /**
     * Holds the tristate value. Swing's selected flag only mirrors whether this equals
     * TRISTATE_SELECTED.
     */
    protected int m_nState = TRISTATE_DESELECTED;

    // ===========================================================================
    // Construction
    // ===========================================================================

    public ABOTristateCheckboxBase(String text, Icon icon, boolean isSelected)
    {
        super(text, icon, isSelected);
    }

    public ABOTristateCheckboxBase(String text)
    {
        super(text);
    }

    // ===========================================================================
    // Access
    // ===========================================================================

    public int getState()
    {
        return m_nState;
    }

    /**
      * sets the state of this checkbox
      **/

    public void setState(int newState)
    {
        // Out-of-range input does not raise an error: 3 or -1 both become TRISTATE_DESELECTED.
        if ((newState >= TRISTATE_DESELECTED) && (newState <= TRISTATE_UNDEFINED))
            m_nState = newState;
        else
            m_nState = TRISTATE_DESELECTED;

        // Keeps Swing's flag in line with the state, so both deselected and undefined show as
        // unchecked.
        super.setSelected(getState() == TRISTATE_SELECTED);
    }

    /**
     * Overridden for enhanced ToggleButton behavior
     */

    public void paint(Graphics g)
    {
            super.paint(g);

            if (m_nState == TRISTATE_UNDEFINED)
            {
                g.setColor(AColorPool.BO_NO_VALUE);
                // The square's x is the parent's x plus this box's width minus 10, and its y is
                // the parent's y plus half this box's height minus 4. This dereferences
                // getParent(), so painting in the undefined state needs the box to be inside a
                // container.
                g.fillRect((int) getParent().getBounds().getLocation().getX() + getWidth() - 10,
                        (int) getParent().getBounds().getLocation().getY() + getHeight() / 2 - 4, 9, 9);
            }
    }

    public String toString()
    {
        String strState = "";
        switch (m_nState)
        {
            case (TRISTATE_DESELECTED):
                strState = "TRISTATE_DESELECTED";
                break;
            case (TRISTATE_SELECTED):
                strState = "TRISTATE_SELECTED";
                break;
            case (TRISTATE_UNDEFINED):
                strState = "TRISTATE_UNDEFINED";
                break;
            // Reached only by a state set directly outside 0..2, for example through the subclass
            // constructor. It then falls back to JCheckBox's own text.
            default:
                strState = super.toString();
        }
        return strState;
    }

}
