package com.quadetro.age.process;

import java.io.Serializable;

/**
 * A session of a process instance: its first and its current state.
 */
public class InstanceSession implements Serializable
{
    private static final long serialVersionUID = 1L;

    private ExecutionState m_startState;
    private ExecutionState m_currentState;

    public ExecutionState getStartState()
    {
        return m_startState;
    }

    public void setStartState(ExecutionState startState)
    {
        m_startState = startState;
    }

    public ExecutionState getCurrentState()
    {
        return m_currentState;
    }

    public void setCurrentState(ExecutionState currentState)
    {
        m_currentState = currentState;
    }
}
