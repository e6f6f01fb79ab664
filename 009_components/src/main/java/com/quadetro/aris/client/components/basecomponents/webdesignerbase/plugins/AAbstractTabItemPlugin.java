/*
 * Supplies a tab title for a model: null when no model is given, otherwise the display name the
 * macro designer helper derives from the container and model.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.plugins;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;

public class AAbstractTabItemPlugin implements IAbstractTabItemPlugin {
    public String getTabTitle(IClientContainer container, IModel model) {
        return model == null ? null : AMacroDesignerHelper.getNiceName(container, model);
    }
}
