package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.framework.gui.ATriStateCheckbox;

/**
 * Tri-state checkbox that is disabled while in state 0 and is set to state 0 instead of cycling on.
 */
public class ATwoStateCheckBoxEx extends ATriStateCheckbox
{

    public ATwoStateCheckBoxEx(String text)
    {
        super(text);
    }

    @Override
    public void setState(int state)
    {
        super.setState(state);
        // State 0 always disables the box. Any other state enables it only when it is not
        // read-only.
        setEnabled(state != 0 && ! isReadOnly());
        repaint();
    }

    protected void nextState()
    {
        // A click can only clear the box. It never moves on to another state.
        setState(0);
        setEnabled(false);
    }

}
