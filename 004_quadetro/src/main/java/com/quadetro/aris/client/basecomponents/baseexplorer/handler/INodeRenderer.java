/*
 * Supplies a node's foreground colour; the two constants fix black for workspace and gray for
 * revision.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

import java.awt.Color;

public interface INodeRenderer extends IExplorerHandler
{

   public static final Color WORKSPACE_COLOR = Color.black;
   public static final Color REVISION_COLOR = Color.gray;

   public Color getForegroundColor();

}
