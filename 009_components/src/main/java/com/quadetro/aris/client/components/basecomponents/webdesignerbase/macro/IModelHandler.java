package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;

/**
 * The interface for a model handler, a class that handles a model in a webdesigner.
 *
 */
public interface IModelHandler
{
    /**
     * Returns the model this model handler deals with.
     *
     * @return The model this model handler deals with.
     */
    public IModel getModel();

    /**
     * Performs some clean up if this model handler is not needed anymore.
     */
    public void cleanUp();
}
