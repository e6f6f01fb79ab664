/*
 * Toolbar item for the easy edge drawing toggle. It is built from the document's locale with
 * ALWAYS visibility and does nothing when executed. Its icon is the easy edge draw icon at the
 * requested size, or at the size the document's toolbar style gives when no size is passed.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerPropertyHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.common.images.AIconType;

import java.awt.Dimension;

import javax.swing.Icon;

class EasyEdgeDrawingButtonItem extends ToolBarButtonBaseItem implements IToolBarButton {

  private DesignerDocument m_document;

  public EasyEdgeDrawingButtonItem(DesignerDocument document) {
    super("EASY_EDGE_DRAWING", document.getEnvironmentController().getLocale(), null, ToolBarItemVisibility.ALWAYS, true, 0, true);
    m_document = document;

  }

  public void execute(IToolBarButtonExecuteParameter executeParameter) {
    // nothing to execute for this item
  }

  public Icon getIcon(Dimension size) {
    // A null size falls back to the icon dimension for the document's toolbar style.
    Dimension iconDim = (size != null ? size : SymbolToolBarButtonPanel.getIconDimension(BaseDesignerPropertyHelper.getToolBarStyle(m_document)));
    return AIconType.EASY_EDGE_DRAW.getIcon(iconDim);
  }

}
