/*
 * Dialog handler for the reference-type dialog, which reuses the base-class page with its own
 * title from the resource bundle; it records whether the dialog ended by handleFinish, so that
 * wasOkPressed is true, or by handleCancel, so that it is false.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.stereotypes;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.text.ATextHelper;

public class UMLBrowseReferenceTypeHandler extends ADefaultActionDialogHandler
{
    
    /**
     * Stays false if the dialog closes without handleFinish running.
     */
    private boolean m_bOkPressed = false; 

    public UMLBrowseReferenceTypeHandler( UmlDesignerContext context,UMLBrowseBaseClassDlg page)
    {
        super(
        ATextHelper.removeCrLf(context.getResourceBundle().getString("REFTYPE.DIALOG.Title.DBT")),
        "",page,true);
    }
    
    public boolean wasOkPressed()
    {
        return m_bOkPressed;
    }
    
    public boolean handleFinish()
    {
        m_bOkPressed = true;
        return super.handleFinish();
    }
    
    public boolean  handleCancel()
    {
        m_bOkPressed = false;
        return super.handleCancel();
    }

}
