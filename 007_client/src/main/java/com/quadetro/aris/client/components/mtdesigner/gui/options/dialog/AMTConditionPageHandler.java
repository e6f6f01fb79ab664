/*
 * Modal dialog handler that keeps a reference to its condition page so it can validate the page on
 * finish.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.dialog;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

public class AMTConditionPageHandler extends ADefaultActionDialogHandler
{
    AMTConditionPage mPage;

    public AMTConditionPageHandler( String name, String ID, AMTConditionPage _page )
    {
        super( name, ID, _page );
        mPage = _page;
    }

    public boolean isModal()
    {
        return true;
    }

    private boolean okPressed()
    {
        return mPage.isDataValid();
    }

    @Override
    public boolean handleFinish()
    {
        // Short-circuits: the default finish runs only when the page's table data is valid;
        // otherwise false is returned.
        return ( okPressed() && ( super.handleFinish() ) );
    }
}
