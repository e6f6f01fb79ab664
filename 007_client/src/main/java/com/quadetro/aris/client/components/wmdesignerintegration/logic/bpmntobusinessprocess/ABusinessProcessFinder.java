/*
 * Finds the model linked to a given model. It reads attribute type 3880 from the source model
 * through a macro designer, treats the first element of that attribute's array value as a GUID,
 * and loads the model with that GUID from the source node's database context. A missing attribute
 * and a macro failure both yield null. A designer is fetched for each lookup and released on every
 * exit.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.logic.bpmntobusinessprocess;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.IGoToBusinessProcessFinder;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ABusinessProcessFinder implements IGoToBusinessProcessFinder
{    
    /**
     * Component the designer is fetched from on each lookup; it is set once in the constructor.
     */
    private IClientComponent m_ClientComponent;    
    
    public ABusinessProcessFinder(IClientComponent clientComponent)
    {
        m_ClientComponent = clientComponent;
    }

    /**
     * This method tries to find and return the business process related to 
     * the passed BPMN model.
     * @param traceableNodeId The BPMN model.
     * @return A business process definition related to this BPMN model.
     */
    public INodeId findAppropriateBusinessProcess(INodeId traceableNodeId)
    {
        IDesigner macroDesigner = null;
        // This wrapping runs before the try, so anything it throws propagates instead of becoming
        // a null result.
        IModel traceableNode = (IModel) AMacroObjectFactory.createObject(traceableNodeId);
        IAttribute definitionNameAttribute = null;
        
        try
        {
            macroDesigner = Utils.getMacroDesigner(getClientComponent());
            
            definitionNameAttribute = macroDesigner.getAttribute(traceableNode, 3880, null);
            if (definitionNameAttribute != null)
            {
                // The attribute value is cast to an Object array and element 0 is cast to the GUID
                // string.
                IModel definitionModel = Utils.getModelByGUID(
                    (String)((Object[]) definitionNameAttribute.getValue())[0],
                    macroDesigner, traceableNodeId.getDatabaseContext());
                return AObjectAccessor.getNodeId(definitionModel);
            }
            
            return null;
        }
        catch (AMacroException e)
        {
            // Failures in fetching the designer or reading the attribute are reported only as a
            // null result.
            return null;
        }
        finally 
        {
            // If getMacroDesigner itself failed, there is no designer to release.
            if (macroDesigner != null)
            {
                AMacroDesignerHelper.destroy(macroDesigner);
            }
        }
    }

    /**
     * Returns true if a BPMN target business process can be of the given model type.
     */
      
    public boolean isSupportedModelType(int typeIdStandard)
    {
        // Only type id 246 returns true; any other id, such as 245 or 0, returns false.
        return typeIdStandard == 246;
    }
    
    public IClientComponent getClientComponent()
    {
        return m_ClientComponent;
    }
}
