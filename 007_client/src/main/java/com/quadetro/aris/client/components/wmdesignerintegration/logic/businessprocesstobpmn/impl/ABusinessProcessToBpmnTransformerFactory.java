package com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.impl;

import com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.IBusinessProcessToBpmnTransformer;
import com.quadetro.aris.client.framework.components.IClientComponent;

public class ABusinessProcessToBpmnTransformerFactory
{
    /**
     * Create a new {@link IBusinessProcessToBpmnTransformer}.
     * @param clientComponent Current client component.
     * @return A new {@link IBusinessProcessToBpmnTransformer}.
     */
    public static IBusinessProcessToBpmnTransformer createTransformer(IClientComponent clientComponent)
    {
        // Public entry point, because the transformer class itself is package-private; each call
        // returns a new instance.
        return new ABusinessProcessToBpmnTransformer(clientComponent);
    }
}
