package com.quadetro.aris.client.basecomponents.baseexplorer.utilities;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.gui.images.AWMFIcon;
import com.quadetro.framework.gui.plaf.AIconHelper;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.UIManager;

public class AExplorerRendererHelper {

    /**
     * Shows the icon on the label; when the node handler has icons disabled, a disabled variant is
     * shown instead. For an AWMFIcon that variant is built for the current icon on every call.
     */
    public static void setIcons(JLabel lblNodeIcon, Icon icon, AExplorerNode node) {
        lblNodeIcon.setIcon(icon);

        if (null != icon && !node.getNodeHandler().isIconEnabled()) {
            Icon disabledIcon = (icon instanceof AWMFIcon) ? null : UIManager.getLookAndFeel().getDisabledIcon(lblNodeIcon, icon);

            if (null == disabledIcon && icon instanceof AWMFIcon) {
                Image nonDisabledImage = ((AWMFIcon) icon).getImage();
                disabledIcon = AIconHelper.createDisabledIcon(icon, nonDisabledImage);
                lblNodeIcon.setDisabledIcon(disabledIcon);
            }

            // For an icon that is not an AWMFIcon and a label with no disabled icon, this sets a
            // null icon.
            lblNodeIcon.setIcon(disabledIcon);
        }
    }
}
