/*
 * Saves a model through the designer tab that currently shows it, and supplies the model's display
 * name for the save prompt. Both methods reach shared designer state only through the client
 * container and hold no state of their own.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper.plugins;

import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ASaveAction;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;

/**
 * Default implementation of the CloseHelper Plugin.
 */
public class ACloseHelperPlugin implements ICloseHelperPlugin
{

  public boolean save(IClientContainer container, IModel model) throws Exception
  {
    // The tab is found by the model's node id. The cast on the next line requires that tab to be
    // an AWebDesignerTabItem; any other tab type throws ClassCastException.
    IDesignerTabItem tabItem = ADesignerComponent.getDesignerComponent(container).getTabItemForModel(AObjectAccessor.getNodeId(model));
    ASaveAction saveAction = new ASaveAction((AWebDesignerTabItem)tabItem);
    // The save action's result is returned unchanged, and its exceptions reach the caller as
    // declared.
    return saveAction.save();
  }

  public String getModelNameForSave(IClientContainer container, IModel model, IDesignerTabItem tabItem)
  {
    // The tabItem argument is not used, so the name depends only on container and model.
    return AMacroDesignerHelper.getNiceName(container, model);
  }

}
