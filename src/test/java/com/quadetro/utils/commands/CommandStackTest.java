package com.quadetro.utils.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CommandStackTest
{
    /** the document the commands change */
    private final List<String> m_document = new ArrayList<String>();

    private AbstractCommand add(final String text)
    {
        return new AbstractCommand()
        {
            protected boolean execute()
            {
                return m_document.add(text);
            }

            protected void undo()
            {
                m_document.remove(m_document.size() - 1);
            }
        };
    }

    @Test
    void undoAndRedoWalkTheRecordedCommands()
    {
        CommandStack stack = new CommandStack();
        final int[] changes = { 0 };
        stack.addCommandStackListener(new CommandStackListener()
        {
            public void commandStackChanged()
            {
                changes[0]++;
            }
        });

        stack.execute(add("a"));
        stack.execute(add("b"));
        stack.undo();
        assertEquals(List.of("a"), m_document);
        assertTrue(stack.canRedo());

        stack.redo();
        assertEquals(List.of("a", "b"), m_document);

        stack.undo();
        stack.execute(add("c"));
        assertFalse(stack.canRedo());
        assertEquals(List.of("a", "c"), m_document);
        assertTrue(stack.isModified());
        assertEquals(6, changes[0]);
    }

    @Test
    void aCommandThatChangesNothingIsNotRecorded()
    {
        CommandStack stack = new CommandStack();
        boolean result = stack.execute(new AbstractCommand()
        {
            protected boolean execute()
            {
                return false;
            }

            protected void undo()
            {
                m_document.add("undone");
            }
        });

        assertFalse(result);
        assertFalse(stack.canUndo());
        assertNull(stack.getLastCommand());
    }

    @Test
    void aMultipleCommandIsUndoneAsOneAndHandedOutAsTheLastCommand()
    {
        IUndoStack stack = new CommandStack();
        stack.beginMultipleCommand();
        stack.execute(add("a"));
        stack.beginMultipleCommand();
        stack.execute(add("b"));
        stack.finishMultipleCommand();
        stack.finishMultipleCommand();

        Command last = stack.getLastCommand();
        last.undo();
        assertEquals(List.of(), m_document);
        last.redo();
        assertEquals(List.of("a", "b"), m_document);

        stack.beginMultipleCommand();
        stack.finishMultipleCommand();
        assertNull(stack.getLastCommand());
    }

    @Test
    void abortUndoesTheCommandsOfTheBracketLastFirst()
    {
        CommandStack stack = new CommandStack();
        stack.execute(add("kept"));
        stack.beginMultipleCommand();
        stack.execute(add("a"));
        stack.execute(new AbstractCommand()
        {
            protected boolean execute()
            {
                m_document.set(m_document.size() - 1, "b");
                return true;
            }

            protected void undo()
            {
                m_document.set(m_document.size() - 1, "a");
            }
        });
        stack.abortMultipleCommand();

        assertEquals(List.of("kept"), m_document);
        stack.undo();
        assertEquals(List.of(), m_document);
        assertFalse(stack.canUndo());
    }
}
