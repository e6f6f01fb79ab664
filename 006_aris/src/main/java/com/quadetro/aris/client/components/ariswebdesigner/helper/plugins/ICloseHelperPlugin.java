package com.quadetro.aris.client.components.ariswebdesigner.helper.plugins;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.pluginmgt.IPluginBase;

/**
 * Interface for the CloseHelperPlugin.
 */
public interface ICloseHelperPlugin 
  extends IPluginBase
{

  /**
   * Saves the specified model.
   * @param clientContainer
   *            client container.
   * @param model
   *            model to be saved
   * @return <code>TRUE</code> if model was saved.
   * @throws Exception
   *             if saving fails.
   */
  public boolean save(IClientContainer clientContainer, IModel model) throws Exception;

  /**
   * Retrieves the model name for save
   * 
   * @param clientContainer
   *          Client container.
   * @param model
   *          {@link IModel}.
   * @param tabItem
   *          {@link IDesignerTabItem}
   */
  public String getModelNameForSave(IClientContainer clientContainer, IModel model, IDesignerTabItem tabItem);
}
