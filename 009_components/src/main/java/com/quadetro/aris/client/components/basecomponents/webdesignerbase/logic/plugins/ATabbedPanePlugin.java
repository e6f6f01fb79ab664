/*
 * Builds the tooltip text for a model's tab. It finds the model's tab item in the designer via the
 * node id, reads name, type, database and server from that tab item's model, and pairs each with a
 * localized label in a table passed to the tooltip helper.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.plugins;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.resource.IResourceBundle;

public class ATabbedPanePlugin implements ITabbedPanePlugin {
   public String getTooltip(IClientContainer container, IModel aModel, IResourceBundle resources) {
      ADesignerComponent designerComponent = ADesignerComponent.getDesignerComponent(container);
      IDesignerTabItem tabItem = designerComponent.getTabItemForModel(AObjectAccessor.getNodeId(aModel));
      // Values are read from the tab item's own model, not from the passed IModel, which only
      // serves to find the tab.
      AModel model = tabItem.getModel();
      String modName = model.getNiceName();
      String modType = model.getTypeName();
      String dbName = model.getNodeId().getDatabaseContext().getDatabaseName();
      String serverName = model.getNodeId().getDatabaseContext().getServerContext().getServerName();
      // Rows appear in the order name, type, database, server, and each row holds the label text
      // and then the value.
      String caption = ATooltipHelper.createTooltip(new String[][]{{resources.getString("MODELTAB.Name.TTP"), modName}, {resources.getString("MODELTAB.Type.TTP"), modType}, {resources.getString("MODELTAB.Database.TTP"), dbName}, {resources.getString("MODELTAB.Server.TTP"), serverName}});
      return caption;
   }
}
