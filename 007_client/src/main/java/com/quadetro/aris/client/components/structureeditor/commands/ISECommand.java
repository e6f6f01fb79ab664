package com.quadetro.aris.client.components.structureeditor.commands;

import com.quadetro.aris.client.components.structureeditor.manager.ASEManager;

/**
 * A change of the structure: it is applied to the manager's tree and to the model behind its
 * adapter, and can be reverted again.
 */
public interface ISECommand
{
    public void execute(ASEManager manager);

    public void revert(ASEManager manager);
}
