/*
 * Saves a model through the designer that shows it: the container yields its designer component,
 * the model's node id picks the matching tab item, and that tab item runs the save operation.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.plugins;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;

public class AMenuManagerPlugin implements IMenuManagerPlugin {
   public void saveModel(IClientContainer container, IModel model) {
      // The tab item lookup is keyed by the model's node id rather than by the model object
      // itself.
      ADesignerComponent designerComponent = ADesignerComponent.getDesignerComponent(container);
      IDesignerTabItem tabItem = designerComponent.getTabItemForModel(AObjectAccessor.getNodeId(model));
      // operation 33 of the tab item saves its model
      tabItem.executeOperation(33, new Object[0]);
   }
}
