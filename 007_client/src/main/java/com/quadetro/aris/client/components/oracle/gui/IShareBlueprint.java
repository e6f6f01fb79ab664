package com.quadetro.aris.client.components.oracle.gui;

/**
 * Interface for Application specific constants for resource bundle strings.
 */
interface IShareBlueprint extends IOracleGuiActionConstants {

    /**
     * Resource key prefix for the share blueprint with IT menu item.
     */
    String SHARE_BLUEPRINT_PREFIX = "MAINWND.MAINMENU.SHARE_BLUEPRINT_WITH_IT.MNI";
}
