/*
 * Wraps an AModel so that it can be handed to other modules as an IDesignerModelForOtherModule, an
 * interface that declares no methods.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;

public class ADesignerModelForOtherModule implements IDesignerModelForOtherModule
{
    private final AModel m_model;

    public ADesignerModelForOtherModule(AModel model) {
        m_model = model;
    }
}
