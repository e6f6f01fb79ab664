/*
 * Action input for the merge wizard: it joins the merge model to the client component and resource
 * bundle that the base input carries, so the wizard and the background merge read one shared
 * model.
 */
package com.quadetro.aris.client.components.merge.datastructure;

import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.serverproxy.merge.AMergeModel;
import com.quadetro.utils.resource.IResourceBundle;

public class AMergeAssistentInput extends AActionInput
{

    private AMergeModel m_model;

    public AMergeAssistentInput(AMergeModel model, IClientComponent clientComponent, IResourceBundle bundle)
    {
        super(clientComponent, bundle);
        m_model = model;
    }

    public AMergeModel getModel()
    {
        return m_model;
    }

}
