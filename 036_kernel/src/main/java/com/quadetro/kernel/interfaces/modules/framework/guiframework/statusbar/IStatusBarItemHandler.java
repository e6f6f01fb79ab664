package com.quadetro.kernel.interfaces.modules.framework.guiframework.statusbar;

/**
 * An item of the status bar that the program can talk to. Items that offer nothing answer with a
 * handler without members.
 */
public interface IStatusBarItemHandler {
}
