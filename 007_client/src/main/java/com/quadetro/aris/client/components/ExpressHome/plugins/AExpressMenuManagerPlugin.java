/*
 * Saves an Express model from the menu. The model's tab is first brought to the front through a
 * macro designer, and only then is the Express save helper run on that model.
 */
package com.quadetro.aris.client.components.ExpressHome.plugins;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressSaveHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.plugins.IMenuManagerPlugin;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;

public class AExpressMenuManagerPlugin implements IMenuManagerPlugin
{

    @Override
    public void saveModel(IClientContainer aContainer, IModel aModel)
    {
        // Switch to the Frame refering to the given tab:
        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(aContainer);
        try
        {
            // A failure to switch tabs is only logged; the save below still runs.
            macroDesigner.setToFront(aModel);
        }
        catch (AMacroException e)
        {
            IClientLogger.Logger.severe(e, null);
        }
        finally
        {
            // Done in finally so the designer obtained above is released whether or not switching
            // succeeded, before saving begins.
            AMacroDesignerHelper.destroy(macroDesigner);
        }
        // A fresh save helper is created for each call, bound to the given container.
        AExpressSaveHelper saveHelper = new AExpressSaveHelper(aContainer);
        saveHelper.save(aModel);
    }

}
