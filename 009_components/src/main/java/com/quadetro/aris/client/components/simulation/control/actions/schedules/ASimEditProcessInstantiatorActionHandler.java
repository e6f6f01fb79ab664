/*
 * Opens the process instantiator dialog and shows the action only for a suitable selection in the
 * designer module. execute() builds a dialog page from the component's bundle, wraps it in a
 * handler titled from the bundle and starts a dialog parented to the container's frame. getState()
 * scans the event's selected nodes for an object occurrence whose definition has type 383. It then
 * derives the action state from whether the designer's selected model is read-only.
 */
package com.quadetro.aris.client.components.simulation.control.actions.schedules;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.dialogs.schedules.AProcessInstantiatorActionHandler;
import com.quadetro.aris.client.components.simulation.dialogs.schedules.AProcessInstantiatorDialog;
import com.quadetro.aris.client.components.simulation.dialogs.schedules.AProcessInstantiatorDialogPage;
import com.quadetro.aris.client.components.simulation.model.ASimMacroDesignerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

public class ASimEditProcessInstantiatorActionHandler implements IOperationHandler
{
    private ISimControlComponent mComponent;
    /**
     * Resource bundle taken from the component once, used for both the dialog page and the dialog
     * title.
     */
    private IResourceBundle mBundle;

    public ASimEditProcessInstantiatorActionHandler(ISimControlComponent component)
    {
        mComponent = component;
        mBundle = mComponent.getBundle();
    }
    
    public void execute()
    {
        // The page must exist before the handler, and the handler before the dialog, since each is
        // passed to the next.
        AProcessInstantiatorDialogPage dialogPage = new AProcessInstantiatorDialogPage(mBundle, mComponent);
        AProcessInstantiatorActionHandler actionHandler = new AProcessInstantiatorActionHandler(mBundle.getString("SCHEDULES_PROCESS_INSTANTIATOR_DIALOG_TITLE.DBT"), dialogPage);
        AProcessInstantiatorDialog dialog = new AProcessInstantiatorDialog(mComponent.getContainer().getParentFrame(), actionHandler);
        dialog.startDialog();
    }
    
    public AGuiActionState getState(IClientEvent event)
    {
        // Any module other than the designer hides the action before the selection is examined.
        if (mComponent.getContainer().getModuleController().getTypeOfSelectedModule()!=AModuleType.DESIGNER)
            return AGuiActionState.INVISIBLE;

        try
        {
            INodeId[] selectedNodes = event.getSelectedNodes();
            // An empty selection skips the loop and ends as INVISIBLE; nodes that are not object
            // occurrences are passed over.
            for (int i=0;i<selectedNodes.length;i++)
            {
                if (selectedNodes[i].getKind().getItemKind() == ANodeKind.OBJOCC.getItemKind())
                {
                    IOcc occurrence = (IOcc) AMacroObjectFactory.createObject(selectedNodes[i]);
                    // The designer is looked up again for each object occurrence inspected.
                    IDesigner designer = ASimMacroDesignerHelper.getDesigner(mComponent.getContainer());
                    IObjDef occurDef = (IObjDef) designer.getDefinition(occurrence);
                    
                    // The first occurrence whose definition type is 383 decides the result;
                    // occurrences of other types are skipped.
                    if (383==occurDef.getType())
                    {
                        IModel model = designer.getSelectedModel();
                        // A null selected model counts as editable and gives ACTIVE; only a
                        // non-null read-only model gives INACTIVE.
                        if ((null!=model) && (designer.isReadonly(model)) )
                            return AGuiActionState.INACTIVE;
                        else
                            return AGuiActionState.ACTIVE;
                    }
                }
            }
        }
        catch (AMacroException err)
        {
            // A macro failure hides the action instead of propagating.
            return AGuiActionState.INVISIBLE;
        }   
        return AGuiActionState.INVISIBLE;
    }
    
    public int[] getEventsForUpdate()
    {
        // Only two event ids are listed here, far fewer than in the simulation control handlers.
        return new int [] {6218, 3000}; 
    }
}
