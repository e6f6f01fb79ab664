/*
 * Resource-bundle keys for the accept IT change menu item and its confirmation message.
 */
package com.quadetro.aris.client.components.oracle.gui;

interface IAcceptITUpdate {

    String ACCEPT_IT_CHANGE_PREFIX = "MAINWND.MAINMENU.ACCEPT_IT_CHANGE.MNI";
    String CONFIRM_ACCEPT_IT_CHANGE = "CONFIRM_ACCEPT_IT_CHANGE.INF";
}
