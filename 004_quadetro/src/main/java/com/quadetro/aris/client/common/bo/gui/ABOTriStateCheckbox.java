/*
 * A check box with three states (deselected, selected, undefined), built on the tristate base
 * class, which stores the state and paints the undefined marker. Every constructor passes its
 * arguments on to the three-argument one. That constructor gives the Swing selected flag to the
 * base and records the initial state. nextState steps the state forward and relies on the base's
 * range check to wrap back to deselected.
 */
package com.quadetro.aris.client.common.bo.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;

/**
 * Tristate CheckBox which holds on 3 states..
 *
 */

public class ABOTriStateCheckbox extends ABOTristateCheckboxBase implements ActionListener
{
    // ===========================================================================
    // Construction
    // ===========================================================================

    public ABOTriStateCheckbox()
    {
        this(null, null, TRISTATE_DESELECTED);
    }

    public ABOTriStateCheckbox(Icon icon)
    {
        this(null, icon, TRISTATE_DESELECTED);
    }

    public ABOTriStateCheckbox(Icon icon, int state)
    {
        this(null, icon, state);
    }

    public ABOTriStateCheckbox(String text)
    {
        this(text, null, TRISTATE_DESELECTED);
    }

    public ABOTriStateCheckbox(String text, int state)
    {
        this(text, null, state);
    }

    public ABOTriStateCheckbox(String text, Icon icon)
    {
        this(text, icon, TRISTATE_DESELECTED);
    }

    public ABOTriStateCheckbox(String text, Icon icon, int state)
    {
        // The Swing selected flag is true only for TRISTATE_SELECTED, so an undefined state starts
        // unchecked and gets its marker from the base class's paint.
        super(text, icon, state == TRISTATE_SELECTED);

        // The field is written directly, so a state outside 0..2 is kept as given here instead of
        // being reset to deselected as setState would do.
        m_nState = state;
        // Only the undefined state goes through setState, which keeps it and clears the selected
        // flag.
        if (state == TRISTATE_UNDEFINED)
            setState(state);

        // The box is its own action listener, so actionPerformed receives each click.
        this.addActionListener(this);
    }

    // ===========================================================================
    // Implementation
    // ===========================================================================

    public void nextState()
    {
        // The cycle is 0 to 1 to 2, and then 2 + 1 = 3 falls outside the range, so setState turns
        // it back into 0 (deselected).
        setState(getState() + 1);
    }

    // ===========================================================================
    // ActionListener
    // ===========================================================================

    public void actionPerformed(ActionEvent e)
    {
    }
}
