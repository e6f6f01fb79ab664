/*
 * Wraps the report designer's reset-ratio action for one icon component. The constructor has
 * ATextPaneMouseListener build an AResetRatioAction from the script handler's report designer
 * action handler and the icon, and execute runs that prebuilt action. isEnabled returns false and
 * stateIfReportDesigner returns INVISIBLE, both regardless of the selection.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.AResetRatioAction;
import com.quadetro.reportdesigner.client.gui.actions.ATextPaneMouseListener;
import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;

public class AArisResetFixedImageRatioAction extends
        AReportDesignerDefaultGuiAction
{
	/**
	 * Created once in the constructor for the given icon; execute reuses this instance.
	 */
	private AResetRatioAction m_resetRatioAction =  null;

    public AArisResetFixedImageRatioAction( AScriptActionHandler scriptHandler , AIconComponent m_Icon, AReportTextPane textPane )
    {
	    super( scriptHandler );
	    m_resetRatioAction = ATextPaneMouseListener.createResetRationAction(scriptHandler.getReportDesignerActionHandler(), m_Icon);
    }
    

	/* (non-Javadoc)
     * @see com.quadetro.aris.client.common.gui.actions.AGuiAction#isEnabled()
     */
    @Override
    public boolean isEnabled()
    {
	    // The action reports itself disabled in every case, whatever the icon's state.
	    return false;
    }

    @Override
    protected void execute( AARISActionManager actionManager )
    {
    	m_resetRatioAction.execute();
    }

    @Override
    protected AGuiActionState stateIfReportDesigner()
    {
    	// The action is hidden rather than greyed out in the report designer.
    	return AGuiActionState.INVISIBLE;
    }
}
