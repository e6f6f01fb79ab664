package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

/**
 * A toolbar item that can itself be executed, either as a plain button or as a toggle.
 */
public interface IToolBarButton extends IToolBarItem {

    /**
     * This method executes the button.
     *
     * @param parameter The parameter, which contains the necessary information for the execution.
     */
    public void execute(IToolBarButtonExecuteParameter parameter);

    /**
     * Indicates whether the button is a toggle button.
     *
     * @return Whether the button is a toggle button
     */
    public boolean isToggle();

}
