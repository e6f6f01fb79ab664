/*
 * Resolves a model node to the business process model it links to: it wraps the node as a model,
 * gets a macro designer from the client component and asks BpelDiagramsUtils for the related BPEL
 * process diagram. It then reads a GUID from an attribute on that diagram and looks up the model
 * with that GUID in the node's database context. The designer is created on each call and
 * destroyed before the method returns, whether or not a model is found. isSupportedModelType tells
 * callers which model types this finder handles.
 */
package com.quadetro.aris.client.components.soadesigner.logic.gotobusinessprocess.impl;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.IGoToBusinessProcessFinder;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ActionsUtils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.utils.BpelDiagramsUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

/**
 * Finds the business process model linked to a BPEL process model or
 * BPEL allocation diagram.
 *
 */
public class AGotoBusinessProcessFinder implements IGoToBusinessProcessFinder
{
    private IClientComponent m_ClientComponent;

    public AGotoBusinessProcessFinder(IClientComponent clientComponent)
    {
        m_ClientComponent = clientComponent;
    }
    
    
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.IGoToBusinessProcessFinder#findAppropriateBusinessProcess(com.quadetro.aris.client.framework.identification.INodeId)
     */
    @Override
    public INodeId findAppropriateBusinessProcess(INodeId iNodeId )
    {
        // A null node yields null before any designer is created, so there is nothing to release.
        if (iNodeId == null)
            return null;
        IModel model = (IModel)AMacroObjectFactory.createObject( iNodeId );
        IDesigner designer = Utils.getMacroDesigner(getClientComponent());
        
        // When no BPEL process diagram is found, control skips to the final destroy and null is
        // returned.
        IModel bpModel = BpelDiagramsUtils.getBpelProcessDiagram( designer,model);
        if (bpModel != null)
        {
            try
            {
                // attribute holding the GUID of the linked business process model
                IAttribute attr = designer.getAttribute( bpModel, 3605, null );
                if (attr != null)
                {
                    // The attribute value is read as an array whose first element is taken as the
                    // GUID string.
                    Object[] value = (Object[]) attr.getValue();
                    String modelGUID = (String)value[0];
                    IModel arlModel = Utils.getModelByGUID(modelGUID,
                                                           designer, iNodeId.getDatabaseContext() );
                    INodeId arlNodeId = AObjectAccessor.getNodeId( arlModel );
                    // The designer is released here because this path returns early and never
                    // reaches the destroy at the end of the method.
                    AMacroDesignerHelper.destroy( designer );
                    return arlNodeId;
                }
            }
            catch ( AMacroException ex )
            {
                // An AMacroException is only printed; execution falls through to the shared
                // destroy and the method returns null.
                ADebug.println( ex.getMessage() );
            }
        }
        AMacroDesignerHelper.destroy( designer );
        return null;
   }

    public boolean isSupportedModelType(int iModelTypeId)
    {
        // Accepts both BPEL process models and BPEL allocation diagrams, as decided by
        // ActionsUtils.
        return (ActionsUtils.isBpelProcessModel(iModelTypeId) || ActionsUtils.isBpelAllocationDiagram(iModelTypeId));
    }



    /**
     * @return the clientComponent
     */
    public IClientComponent getClientComponent()
    {
        return m_ClientComponent;
    }

    

}
