package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

/**
 * tag interface
 */
public interface IToolBarCustomizeDialogButton {
}
