package com.quadetro.aris.client.basecomponents.baseexplorer.utilities;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.common.arisdesignerbase.images.AWMFIcon;
import com.quadetro.framework.gui.plaf.AIconHelper;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * this is just a little helper for setting the icons of explorer nodes
 *
 */
public class AExplorerRendererHelper {

  /**
   * The icon is set first, so a null icon clears the label and the node is never consulted.
   */
  public static void setIcons(JLabel label, Icon icon, AExplorerNode node) {
    label.setIcon(icon);
    if (null != icon) {
      if (!node.getNodeHandler().isIconEnabled()) {
        Icon disabledIcon = (icon instanceof AWMFIcon) ? null : UIManager.getLookAndFeel().getDisabledIcon(label, icon);
        if ( null == disabledIcon ) {
          // Only AWMFIcon instances get a generated disabled icon. It is stored on the label and
          // rebuilt for the current icon on every call.
          if ( icon instanceof AWMFIcon ) {
            disabledIcon = AIconHelper.createDisabledIcon(icon, ((AWMFIcon)icon).getImage());
            label.setDisabledIcon(disabledIcon);
          }
        }
        // Replaces the enabled icon set at the top with the disabled variant.
        label.setIcon(disabledIcon);
      }
    }
  }
}
