/*
 * Resource-bundle keys for the decline IT change menu item and its confirmation message.
 */
package com.quadetro.aris.client.components.oracle.gui;

interface IDeclineITUpdate {

    String DECLINE_IT_CHANGE_PREFIX = "MAINWND.MAINMENU.DECLINE_IT_CHANGE.MNI";
    String CONFIRM_DECLINE_IT_CHANGE = "CONFIRM_DECLINE_IT_CHANGE.INF";
}
