package com.quadetro.age.pa.dataaccess.types;

import com.quadetro.age.common.GUID;
import com.quadetro.age.common.GUIDArray;
import com.quadetro.age.process.ExecutionState;
import com.quadetro.age.xe.def.VariableStateList;

import java.io.Serializable;

/**
 * The data of one activity execution: its start and end state, the variable values at its start and the executions whose data it read.
 */
public class ActivityExecutionData implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_activityExecutionID;
    private ExecutionState m_startState;
    private ExecutionState m_endState;
    private VariableStateList m_variablesStartStates;
    private GUIDArray m_dataSourcesExecutionIDs;

    public GUID getActivityExecutionID()
    {
        return m_activityExecutionID;
    }

    public void setActivityExecutionID(GUID activityExecutionID)
    {
        m_activityExecutionID = activityExecutionID;
    }

    public ExecutionState getStartState()
    {
        return m_startState;
    }

    public void setStartState(ExecutionState startState)
    {
        m_startState = startState;
    }

    public ExecutionState getEndState()
    {
        return m_endState;
    }

    public void setEndState(ExecutionState endState)
    {
        m_endState = endState;
    }

    public VariableStateList getVariablesStartStates()
    {
        return m_variablesStartStates;
    }

    public void setVariablesStartStates(VariableStateList variablesStartStates)
    {
        m_variablesStartStates = variablesStartStates;
    }

    public GUIDArray getDataSourcesExecutionIDs()
    {
        return m_dataSourcesExecutionIDs;
    }

    public void setDataSourcesExecutionIDs(GUIDArray dataSourcesExecutionIDs)
    {
        m_dataSourcesExecutionIDs = dataSourcesExecutionIDs;
    }
}
