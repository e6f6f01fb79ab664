/*
 * Opens the calendar event dialog and limits the action to designer selections that contain a
 * matching object occurrence. execute() creates a calendar event page from the stored bundle, a
 * handler carrying the bundle's dialog title, and a dialog on the container's parent frame, then
 * starts it. getState() follows the same selection scan as the process instantiator handler. The
 * first object occurrence whose definition type is 383 makes the action active, or inactive when
 * the designer's selected model is read-only.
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
import com.quadetro.aris.client.components.simulation.dialogs.schedules.ACalendarEventActionHandler;
import com.quadetro.aris.client.components.simulation.dialogs.schedules.ACalendarEventDialog;
import com.quadetro.aris.client.components.simulation.dialogs.schedules.ACalendarEventDialogPage;
import com.quadetro.aris.client.components.simulation.model.ASimMacroDesignerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

public class ASimEditStartEndActionHandler implements IOperationHandler
{
    private ISimControlComponent mComponent;
    /**
     * Bundle read once from the component in the constructor and reused for the page and the
     * title.
     */
    private IResourceBundle mBundle;

    public ASimEditStartEndActionHandler(ISimControlComponent component)
    {
        mComponent = component;
        mBundle = mComponent.getBundle();
    }

    public void execute()
    {
        // Built in this order because the page feeds the handler and the handler feeds the dialog.
        ACalendarEventDialogPage dialogPage = new ACalendarEventDialogPage(mBundle, mComponent);
        ACalendarEventActionHandler actionHandler = new ACalendarEventActionHandler(mBundle.getString("SCHEDULES_CALENDAR_EVENT_DIALOG_TITLE.DBT"), dialogPage);
        ACalendarEventDialog dialog = new ACalendarEventDialog(mComponent.getContainer().getParentFrame(), actionHandler);
        dialog.startDialog();
    }
    
    public AGuiActionState getState(IClientEvent event)
    {
        // Outside the designer module the action is hidden and no node is inspected.
        if (mComponent.getContainer().getModuleController().getTypeOfSelectedModule()!=AModuleType.DESIGNER)
            return AGuiActionState.INVISIBLE;
        
        try
        {
            INodeId[] selectedNodes = event.getSelectedNodes();
            // With no selected nodes the loop body never runs and the result is INVISIBLE.
            for (int i = 0; i < selectedNodes.length; i++)
            {
                // Only object occurrences are resolved; other node kinds are ignored.
                if (selectedNodes[i].getKind().getItemKind() == ANodeKind.OBJOCC.getItemKind())
                {
                    IOcc occurrence = (IOcc) AMacroObjectFactory.createObject(selectedNodes[i]);
                    IDesigner designer = ASimMacroDesignerHelper.getDesigner(mComponent.getContainer());
                    IObjDef occurDef = (IObjDef) designer.getDefinition(occurrence);
                    
                    // An occurrence of any other definition type is skipped and the scan
                    // continues. A selection of one non-matching occurrence followed by one of
                    // type 383 is therefore decided by the second.
                    if (383 == occurDef.getType())
                    {
                        IModel model = designer.getSelectedModel();
                        // A null model yields ACTIVE; a non-null read-only one yields INACTIVE.
                        if ((null != model) && (designer.isReadonly(model)))
                            return AGuiActionState.INACTIVE;
                        else
                            return AGuiActionState.ACTIVE;
                    }
                }
            }
        }
        catch (AMacroException err)
        {
            // Lookup failures from the macro layer leave the action hidden.
            return AGuiActionState.INVISIBLE;
        }
        return AGuiActionState.INVISIBLE;
    }
    
    public int [] getEventsForUpdate()
    {
        // A fresh two-element array is built on each call.
        return new int [] {6218, 3000}; 
    }
}
