package com.quadetro.aris.client.basecomponents.basedesigner.drawing;

/**
 * Supplies a draw cause and the active draw modes.
 */
public interface IDrawOptions
{

    public abstract DrawCause getCause();

    public abstract DrawMode[] getMode();
}
