package com.quadetro.aris.client.components.structureeditor.commands;

import com.quadetro.aris.client.components.structureeditor.adapter.ISEAdapter;
import com.quadetro.aris.client.components.structureeditor.manager.ASEManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Several commands run as one step: executed in the order added, reverted in reverse order.
 */
public class ASECompositeCommand extends ASECommand
{
    private final List<ASECommand> m_commands = new ArrayList<ASECommand>();

    public void addCommand(ASECommand command)
    {
        m_commands.add(command);
    }

    public int getCommandsCount()
    {
        return m_commands.size();
    }

    @Override
    protected void executeCommand(ASEManager manager)
    {
        for (ASECommand command : m_commands)
        {
            command.executeCommand(manager);
        }
    }

    @Override
    protected void revertCommand(ASEManager manager, boolean needToUndo)
    {
        // the whole composite is one undo step of the model, undone by the first reverted command
        boolean undo = needToUndo;
        for (int i = m_commands.size() - 1; i >= 0; i--)
        {
            m_commands.get(i).revertCommand(manager, undo);
            undo = false;
        }
    }

    @Override
    protected boolean isLayoutNeeded(ISEAdapter adapter)
    {
        for (ASECommand command : m_commands)
        {
            if (command.isLayoutNeeded(adapter))
            {
                return true;
            }
        }
        return false;
    }
}
