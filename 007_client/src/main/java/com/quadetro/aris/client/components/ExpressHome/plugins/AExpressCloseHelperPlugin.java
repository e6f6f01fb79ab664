/*
 * Handles the close path for Express model tabs. Saving is handed to the Express save helper. The
 * name proposed for the save comes from the model's file when it has one, otherwise from the tab.
 */
package com.quadetro.aris.client.components.ExpressHome.plugins;

import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressSaveHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.plugins.ICloseHelperPlugin;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.framework.core.IClientContainer;

import java.io.File;

public class AExpressCloseHelperPlugin implements ICloseHelperPlugin
{
    @Override
    public boolean save(IClientContainer aContainer, IModel aModel) throws Exception
    {
        // A new helper is built for each call around the given container; its boolean result is
        // passed back unchanged, and any exception it throws propagates to the caller.
        AExpressSaveHelper saveHelper = new AExpressSaveHelper(aContainer);
        return saveHelper.save(aModel);
    }

    @Override
    public String getModelNameForSave(IClientContainer aContainer, IModel aModel, IDesignerTabItem tabItem)
    {
        String tabName;
        // The Express model is found through the database context of the given model; getName
        // keeps only the last path segment, so "C:\work\orders.vmdz" yields "orders.vmdz".
        File file = (AExpressModelManager.getModel(AObjectAccessor.getDatabaseContext(aModel))).getFile();
        if (file != null)
        {
            tabName = file.getName();
        }
        else
        {
            // Without a file, as for a model never written to disk, the tab's own name is used.
            tabName = tabItem.getName();
        }
        return tabName;

    }
}
