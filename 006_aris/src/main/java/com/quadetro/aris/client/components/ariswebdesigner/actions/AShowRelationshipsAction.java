/*
 * Decides whether relationships can be shown and shows them through a macro designer. getState
 * enables the action only when the designer's selected model is not read-only and the selection
 * holds at least one object occurrence. actionPerformed loads the full method through the server's
 * method proxy, using the container's method locale and license key, and passes it with the
 * model's own method to AShowRelationshipsHelper. Each call gets a fresh IDesigner and destroys it
 * in a finally block.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.helper.AShowRelationshipsHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AGuiHelper;

import java.awt.event.ActionEvent;

/**
 * Action to show relationship button textual in IDesigner.
 * 
 */
public class AShowRelationshipsAction extends AActionBase
{
    
    /**
     * @param tabItem the tab item for that action
     */
    public AShowRelationshipsAction(AWebDesignerTabItem tabItem)
    {
        super(tabItem);
    }

    /**
     * @see com.quadetro.aris.client.basecomponents.basedesigner.actions.IAction#getState()
     */
    @Override
    public ActionState getState()
    {
        // Stays false unless an object occurrence is found. An AMacroException is printed and also
        // leads to DISABLED.
        boolean enabled = false;
        IDesigner macroDesigner = getMacroDesigner();
        try
        {
            if(!macroDesigner.isReadonly( macroDesigner.getSelectedModel()))
            {
                AArisObject[] selected = getSelectionAsAArisObjects();
                // enable only if any object occurrence is selected
                for (AArisObject object: selected)
                {
                    if (object instanceof AObjOcc)
                    {
                        enabled = true;
                        break;
                    }
                }
            }
        }
        catch (AMacroException e)
        {
            e.printStackTrace();
        }
        finally
        {
            // The designer is destroyed on every path, including after an exception.
            AMacroDesignerHelper.destroy( macroDesigner);
        }
        return enabled ? ActionState.ENABLED : ActionState.DISABLED;
    }
    
	private IDesigner getMacroDesigner()
    {
	    // Returns a new macro designer on each call; every caller must pass it to
	    // AMacroDesignerHelper.destroy.
	    return AMacroDesignerHelper.getMacroDesigner( getADesignerComponent().getContainer());
    }

	/**
     * @see com.quadetro.aris.client.basecomponents.basedesigner.actions.IAction#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e)
    {
		IDesigner macroDesigner = getMacroDesigner();

		AModel model = getModel();
		IMethod method = model.getIMethod();
		AMethodProxy proxy = (AMethodProxy)model.getNodeId().getServerContext().getProxy(AServerProxyType.METHOD);
		IClientContainer container = model.getDesignerComponent().getContainer();
		// Two method views are prepared: the model's own IMethod and the full method loaded from
		// the server for the current locale and license key.
		IMethod fullMethod = proxy.getFullMethod(container.getLocaleController().getMethodLocale(), container.getLicenseController().getLicenseKey());
		try
		{
			// The wait cursor goes on the designer's parent frame and is cleared in the finally
			// block, even when showRelations throws.
			AGuiHelper.setWaitCursor( ( (AMacroDesigner)macroDesigner).getDesigner().getParentFrame(), true);
			AShowRelationshipsHelper.showRelations( (AMacroDesigner)macroDesigner, method, fullMethod);
		}
		catch (AMacroException ex)
		{
			ex.printStackTrace();
		}
		finally
		{
			AGuiHelper.setWaitCursor( ( (AMacroDesigner)macroDesigner).getDesigner().getParentFrame(), false);
			// The cursor is reset before the designer is destroyed, because resetting it needs the
			// designer's parent frame.
			AMacroDesignerHelper.destroy(macroDesigner);
		}

    }

}

//end of class
