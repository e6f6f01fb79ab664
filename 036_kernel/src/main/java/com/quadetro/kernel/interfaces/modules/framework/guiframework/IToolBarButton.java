package com.quadetro.kernel.interfaces.modules.framework.guiframework;

/**
 * A button of a tool bar.
 */
public interface IToolBarButton extends IButton {
}
