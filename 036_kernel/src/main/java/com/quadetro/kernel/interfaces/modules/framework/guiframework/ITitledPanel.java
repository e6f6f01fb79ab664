package com.quadetro.kernel.interfaces.modules.framework.guiframework;

/**
 * A layoutable panel with a titled border.
 */
public interface ITitledPanel extends ILayoutablePanel {
}
