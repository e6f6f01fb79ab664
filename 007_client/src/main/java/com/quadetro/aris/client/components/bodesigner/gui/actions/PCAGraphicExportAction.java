/*
 * Adapts the base graphic export action for a designer by taking its resource bundle from the
 * designer document and giving it the export icon.
 */
package com.quadetro.aris.client.components.bodesigner.gui.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.graphicexport.GraphicExportAction;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.common.images.AIconType;

public class PCAGraphicExportAction extends GraphicExportAction {
   public PCAGraphicExportAction(IDesignerComponentAccess designerAccess) {
      super(designerAccess, BaseDesignerResourceBundle.getBundle(
         designerAccess.getDesignerComponent().getDesignerDocument()));
      // This runs after the base constructor, so it replaces any icon that constructor set.
      setIcon(AIconType.EXPORT.getIcon());
   }
}
