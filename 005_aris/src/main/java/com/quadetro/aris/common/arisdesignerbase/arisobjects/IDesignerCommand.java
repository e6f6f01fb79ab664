package com.quadetro.aris.common.arisdesignerbase.arisobjects;

/**
 * Reversible editing step: undo is paired with execute.
 */
public interface IDesignerCommand
{
    public void undo();

    /**
     * @return true if the command was really executed.
     */
    public boolean execute();
}
