/*
 * Supplies the title for a designer tab that shows an Express model. The title is the name of the
 * file the model was loaded from, or the model's own name when it has no file, with the model
 * looked up through its database context.
 */
package com.quadetro.aris.client.components.ExpressHome.plugins;

import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.express.model.IExpressModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.plugins.IAbstractTabItemPlugin;
import com.quadetro.aris.client.framework.core.IClientContainer;

public class AExpressAbstractTabItemPlugin implements IAbstractTabItemPlugin
{
    public String getTabTitle(IClientContainer aContainer, IModel aModel)
    {
        String fileNameOfModel = null;
        // With no model the title stays null.
        if (aModel != null)
        {
            IExpressModel expressModel = AExpressModelManager.getModel(AObjectAccessor.getDatabaseContext(aModel));
            // A file takes precedence over the model name, so a model loaded from
            // "C:\work\orders.vmdz" is titled "orders.vmdz", extension included, while a new model
            // shows its model name.
            if ((expressModel.getFile() != null))
            {
                fileNameOfModel = expressModel.getFile().getName();
            }
            else
            {
                fileNameOfModel = expressModel.getModelName();
            }
        }
        return fileNameOfModel;
    }
}
