package com.quadetro.utils.commands;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Records executed commands for undo and redo. Undo takes back the last recorded command and
 * moves it to the redo stack; executing a new command empties the redo stack. Commands executed
 * inside beginMultipleCommand and finishMultipleCommand are recorded as one command; brackets
 * may nest. Every change is reported to the listeners.
 */
public class CommandStack implements IUndoStack
{
    private final Deque<Command> m_undoStack = new ArrayDeque<Command>();
    private final Deque<Command> m_redoStack = new ArrayDeque<Command>();
    /** open brackets of multiple commands, the innermost first */
    private final Deque<MultipleCommand> m_openMultipleCommands = new ArrayDeque<MultipleCommand>();
    private final List<CommandStackListener> m_listeners = new ArrayList<CommandStackListener>();
    private Command m_lastCommand = null;
    private boolean m_modified = false;

    public boolean execute(AbstractCommand command)
    {
        if (!command.execute())
        {
            return false;
        }
        record(new SingleCommand(command));
        return true;
    }

    public void beginMultipleCommand()
    {
        m_openMultipleCommands.push(new MultipleCommand());
    }

    public void finishMultipleCommand()
    {
        MultipleCommand multipleCommand = m_openMultipleCommands.pop();
        if (!multipleCommand.isEmpty())
        {
            record(multipleCommand);
        }
        else if (m_openMultipleCommands.isEmpty())
        {
            m_lastCommand = null;
        }
    }

    public void abortMultipleCommand()
    {
        MultipleCommand multipleCommand = m_openMultipleCommands.pop();
        multipleCommand.undo();
        multipleCommand.dispose();
        fireCommandStackChanged();
    }

    public Command getLastCommand()
    {
        return m_lastCommand;
    }

    public boolean canUndo()
    {
        return !m_undoStack.isEmpty();
    }

    public boolean canRedo()
    {
        return !m_redoStack.isEmpty();
    }

    /**
     * Undoes the last recorded command; does nothing if there is none.
     */
    public void undo()
    {
        if (!canUndo())
        {
            return;
        }
        Command command = m_undoStack.pop();
        command.undo();
        m_redoStack.push(command);
        m_modified = true;
        fireCommandStackChanged();
    }

    /**
     * Redoes the last undone command; does nothing if there is none.
     */
    public void redo()
    {
        if (!canRedo())
        {
            return;
        }
        Command command = m_redoStack.pop();
        command.redo();
        m_undoStack.push(command);
        m_modified = true;
        fireCommandStackChanged();
    }

    /**
     * Forgets all recorded commands, also those of open brackets; the brackets stay open.
     */
    public void clear()
    {
        m_undoStack.clear();
        m_redoStack.clear();
        for (MultipleCommand multipleCommand : m_openMultipleCommands)
        {
            multipleCommand.m_commands.clear();
        }
        m_lastCommand = null;
        fireCommandStackChanged();
    }

    public boolean isModified()
    {
        return m_modified;
    }

    public void setModified(boolean modified)
    {
        m_modified = modified;
    }

    public void addCommandStackListener(CommandStackListener listener)
    {
        m_listeners.add(listener);
    }

    public void removeCommandStackListener(CommandStackListener listener)
    {
        m_listeners.remove(listener);
    }

    private void record(Command command)
    {
        if (m_openMultipleCommands.isEmpty())
        {
            m_undoStack.push(command);
            m_lastCommand = command;
        }
        else
        {
            m_openMultipleCommands.peek().m_commands.add(command);
        }
        m_redoStack.clear();
        m_modified = true;
        fireCommandStackChanged();
    }

    private void fireCommandStackChanged()
    {
        for (CommandStackListener listener : new ArrayList<CommandStackListener>(m_listeners))
        {
            listener.commandStackChanged();
        }
    }

    /**
     * One executed AbstractCommand.
     */
    private static final class SingleCommand implements Command
    {
        private AbstractCommand m_command;

        SingleCommand(AbstractCommand command)
        {
            m_command = command;
        }

        public void undo()
        {
            m_command.undo();
        }

        public void redo()
        {
            m_command.redo();
        }

        public void dispose()
        {
            m_command = null;
        }
    }

    /**
     * Commands executed together: undone last first, redone first first.
     */
    private static final class MultipleCommand implements Command
    {
        private final List<Command> m_commands = new ArrayList<Command>();

        boolean isEmpty()
        {
            return m_commands.isEmpty();
        }

        public void undo()
        {
            for (int i = m_commands.size() - 1; i >= 0; i--)
            {
                m_commands.get(i).undo();
            }
        }

        public void redo()
        {
            for (int i = 0; i < m_commands.size(); i++)
            {
                m_commands.get(i).redo();
            }
        }

        public void dispose()
        {
            for (int i = 0; i < m_commands.size(); i++)
            {
                m_commands.get(i).dispose();
            }
            m_commands.clear();
        }
    }
}
