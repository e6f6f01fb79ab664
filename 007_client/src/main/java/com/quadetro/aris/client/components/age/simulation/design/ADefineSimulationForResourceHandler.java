/*
 * Decides whether the simulation-for-resource action is shown, and opens its dialog. getState
 * reads the container's selected occurrence, caches it in m_objOcc, and reports the action active
 * only when the occurrence has a resource type other than DATA, otherwise invisible. execute uses
 * that cached occurrence, so it does nothing until getState has seen a selection. It finds the
 * activity occurrence linked to the resource, builds message details from it and opens the dialog,
 * or shows an information message when no activity is found.
 */
package com.quadetro.aris.client.components.age.simulation.design;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.simulation.AResourceObjectTypes;
import com.quadetro.aris.client.components.age.simulation.ASimulationComponent;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationMessage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class ADefineSimulationForResourceHandler implements IOperationHandler
{
    private final ASimulationComponent m_component;
    /**
     * Set only as a side effect of getState; execute reads it.
     */
    private IObjOcc m_objOcc = null;

    public ADefineSimulationForResourceHandler(ASimulationComponent component)
    {
        m_component = component;
    }

    @Override
    public void execute()
    {
        if (m_objOcc != null)
        {
            ASimulationMessage.Details details = createSimulationMessageDetails(m_objOcc);
            if(details != null)
            {
                ADefineSimulationForResourceDialog dialog = new ADefineSimulationForResourceDialog(m_component, details);
                dialog.show();
            }
        }
    }

    private ASimulationMessage.Details createSimulationMessageDetails(IObjOcc objOcc)
    {
        AResourceObjectTypes resourceType = m_component.getSimulationController().getResourceType(objOcc);
        // An occurrence with no resource type returns null without any message.
        if (resourceType != null)
        {
            IObjOcc activityOccurrence = resourceType.getActivityObjOcc(objOcc, m_component.getContainer());
            if (activityOccurrence != null)
            {
                return m_component.getSimulationController().createSimulationMessageDetails(activityOccurrence);
            }

            // Tells the user that no activity was found, using a text key chosen by the resource
            // type; returning null then keeps execute from opening the dialog.
            AMessageDialog.showInformationDialog(m_component.getParentFrame(),
                    m_component.getSimulationBundle().getString(resourceType.getActivityNotFoundResourceId()));
        }

        return null;
    }

    @Override
    public AGuiActionState getState(IClientEvent iClientEvent)
    {
        if (isVisible())
        {
            return AGuiActionState.ACTIVE;
        }
        return AGuiActionState.INVISIBLE;
    }

    private boolean isVisible()
    {
        m_objOcc = m_component.getContainerWrapper().getSelectedObjOcc();
        AResourceObjectTypes resourceType = m_component.getSimulationController().getResourceType(m_objOcc);
        // DATA resources are excluded even though they have a resource type.
        return resourceType != null && resourceType != AResourceObjectTypes.DATA;
    }

    @Override
    public int[] getEventsForUpdate()
    {
        return new int[]{3000, 6218};
    }
}
