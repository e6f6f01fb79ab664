/*
 * Wraps a condition page in a modal action dialog. The constructor builds the page, handler and
 * dialog, showDialog runs the dialog, and getConditions reads the edited conditions back from the
 * page.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.dialog;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditions;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.AActionDialog;

public class AMTConditionDialog
{
    AMTConditionPage            mPage;
    AActionDialog               mDialog;
    AMTConditionPageHandler     mPageHandler;
    private boolean             mDialogResult = false;

    public AMTConditionDialog( IActionInput input, AMTConditions conditions, IMethod method, int baseTypeNum, int typeNum, boolean disabled, INodeId nodeId,
            boolean isTableMapping )
    {
        mPage = new AMTConditionPage( input, conditions, method, baseTypeNum, typeNum, disabled, isTableMapping, nodeId );
        // The title is the bundle's element title string formatted with an empty string as its
        // only argument.
        String actionDialogID = input.getBundle().formatString( "MT_ADMIN_MAPPINGVIEW_MORE_ELEMENT_TITLE.DBT", new String[]{ "" } );
        mPageHandler = new AMTConditionPageHandler( actionDialogID, "table mapping conditions", mPage );
        mDialog = new AActionDialog( input.getParentFrame(), mPageHandler );
    }

    public boolean showDialog()
    {
        if( mDialog != null )
        {
            // If no dialog exists, the result keeps its initial false.
            mDialogResult = mDialog.startDialog();
        }
        return mDialogResult;
    }

    /**
     * Reads the page's table whatever showDialog returned, so callers must check that result
     * before trusting the conditions.
     */
    public AMTConditions getConditions()
    {
        if( mPage != null )
        {
            return mPage.getConditions();
        }
        else
        {
            return null;
        }
    }

}
