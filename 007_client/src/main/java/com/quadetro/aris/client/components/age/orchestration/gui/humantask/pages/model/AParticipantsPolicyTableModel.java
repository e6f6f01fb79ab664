package com.quadetro.aris.client.components.age.orchestration.gui.humantask.pages.model;

import com.quadetro.age.ts.common.PerformersGroupPolicy;
import com.quadetro.age.ts.common.TaskCompletionPolicy;
import com.quadetro.age.um.ParticipantType;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.aris.common.age.datatypes.AParticipantGroup;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for the participants
 */
public class AParticipantsPolicyTableModel
        extends AbstractTableModel
{
    /**
     * The column constants are indexes into m_columnsNames and the switch cases. Keep them
     * contiguous from 0, because getColumnCount returns the array length (4).
     */
    public static final int PERFORMERS_COLUMN = 0;
    public static final int COMPLETION_POLICY_COLUMN = 1;
    public static final int RESOURCE_POLICY_COLUMN = 2;
    public static final int RESOURCE_GROUP_NAME_COLUMN = 3;

    /**
     * The row index equals the list index. LinkedList.get walks the list, so each cell access
     * costs time linear in the row position.
     */
    private final List<AParticipantGroup> m_rows = new LinkedList<AParticipantGroup>();

    private final String[] m_columnsNames = new String[4];

    public AParticipantsPolicyTableModel(IResourceBundle bundle)
    {
        m_columnsNames[PERFORMERS_COLUMN] = bundle.getString("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.Participants.PAGE.Performers.TBT");
        m_columnsNames[COMPLETION_POLICY_COLUMN] = bundle.getString("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.Participants.PAGE.CompletionPolicy.TBT");
        m_columnsNames[RESOURCE_POLICY_COLUMN] = bundle.getString("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.Participants.PAGE.ResourcePolicy.TBT");
        m_columnsNames[RESOURCE_GROUP_NAME_COLUMN] = bundle.getString("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.Participants.PAGE.ResouceGroupName.TBT");
    }

    @Override
    public int getRowCount()
    {
        return m_rows.size();
    }

    @Override
    public int getColumnCount()
    {
        return m_columnsNames.length;
    }

    @Override
    public String getColumnName(int column)
    {
        return m_columnsNames[column];
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        AParticipantGroup group = m_rows.get(rowIndex);

        switch (columnIndex)
        {
        case PERFORMERS_COLUMN:
            return group.getParticipants();
        case COMPLETION_POLICY_COLUMN:
            return group.getCompletionPolicy();
        case RESOURCE_POLICY_COLUMN:
            return group.getResourcePolicy();
        case RESOURCE_GROUP_NAME_COLUMN:
            return group.getResourceGroupName();
        default:
            // An unknown column fails here only when assertions are enabled. Otherwise the cell
            // shows null.
            assert false : columnIndex;
            return null;
        }
    }

    @Override
    public Class getColumnClass(int columnIndex)
    {
        switch (columnIndex)
        {
        case PERFORMERS_COLUMN:
            return List.class;
        case COMPLETION_POLICY_COLUMN:
            return TaskCompletionPolicy.class;
        case RESOURCE_POLICY_COLUMN:
            return PerformersGroupPolicy.class;
        case RESOURCE_GROUP_NAME_COLUMN:
            return String.class;
        default:
            assert false : columnIndex;
            return Object.class;
        }

    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        AParticipantGroup group = m_rows.get(rowIndex);

        switch (columnIndex)
        {
        case PERFORMERS_COLUMN:
            // We don't allow to change performers in the page.
            return false;
        case COMPLETION_POLICY_COLUMN:
            // Completion policy can be changed.
            return true;
        case RESOURCE_POLICY_COLUMN:
            // Resource policy can be changed if the completion policy is ONE
            // and the group holds exactly one role or org unit.
            ParticipantType type = group.getParticipants().isEmpty()
                    ? null
                    : group.getParticipants().get(0).getType();

            // An empty group gives a null type, so its resource policy is never editable. Only the
            // first participant's type is read, and the size check limits this to one participant.
            return ((group.getCompletionPolicy() == TaskCompletionPolicy.ONE)
                    && (group.getParticipants().size() == 1)
                    && ((type == ParticipantType.ROLE)
                        || (type == ParticipantType.ORG_UNIT)));
        case RESOURCE_GROUP_NAME_COLUMN:
            // If the resource policy is none do not permit to edit the
            // resource group
            return group.getResourcePolicy() != PerformersGroupPolicy.NONE;
        default:
            return false;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex)
    {
        AParticipantGroup group = m_rows.get(rowIndex);

        switch (columnIndex)
        {
        case PERFORMERS_COLUMN:
            // We don't allow to change performers in the page.
            break;

        case COMPLETION_POLICY_COLUMN:
            // Set the new completion policy.
            TaskCompletionPolicy comp = (TaskCompletionPolicy) value;
            group.setCompletionPolicy(comp);

            // If the new completion policy is not ONE the resource policy is
            // set to NONE.
            if (comp != TaskCompletionPolicy.ONE)
            {
                // Keeps the rule that a resource policy other than NONE exists only with
                // completion policy ONE. That matches the editability check in isCellEditable.
                group.setResourcePolicy(PerformersGroupPolicy.NONE);
                group.setResourceGroupName("");
            }
            break;

        case RESOURCE_POLICY_COLUMN:
            // Set new Resource policy.
            PerformersGroupPolicy polcy = (PerformersGroupPolicy) value;
            group.setResourcePolicy(polcy);

            // If the resource group policy is none than clear the resource
            // group name.
            if (polcy == PerformersGroupPolicy.NONE)
            {
                group.setResourceGroupName("");
            }
            break;

        case RESOURCE_GROUP_NAME_COLUMN:
            group.setResourceGroupName((String) value);
            break;
        }
        // The whole row is refreshed, even for the performers column, because one edit can change
        // the values and editability of the other cells in that row.
        fireTableRowsUpdated(rowIndex,rowIndex);
    }

    /**
     * Add a completely empty row to the model.
     */
    public void addEmptyRow()
    {
        // A new row has no participants and completion ALL, so its resource policy cannot be
        // edited until both change.
        m_rows.add(new AParticipantGroup(new LinkedList<AParticipant>(),
                                         TaskCompletionPolicy.ALL));

        fireTableRowsInserted(m_rows.size() - 1, m_rows.size() - 1);
    }

    /**
     * Add more performers to a participant group.
     * @param s_performers list of performers.
     * @param index at _rows where the performers must be added
     */
    public void addPerformers(List<AParticipant> s_performers, int index)
    {
        AParticipantGroup group = m_rows.get(index);
        List<AParticipant> participants = group.getParticipants();

        // Duplicates are skipped according to AParticipant.equals. Performers already in the group
        // are not added again.
        for (AParticipant s_performer : s_performers)
        {
            if (!participants.contains(s_performer))
            {
                participants.add(s_performer);
            }
        }
        group.setParticipants(participants);

        // If there is not exactly one participant, the resource policy is
        // set to NONE and the resource group name is cleared.
        if (group.getParticipants().size() != 1)
        {
            group.setResourcePolicy(PerformersGroupPolicy.NONE);
            group.setResourceGroupName("");
        }

        fireTableRowsUpdated(index,index);
    }

    /**
     * Add participant group to the model.
     * @param group reference to the participant group
     */
    public void addParticipantGroup(AParticipantGroup group)
    {
        m_rows.add(group);
        int index = m_rows.indexOf(group);
        fireTableRowsInserted(index, index);
    }

    /**
     * Removes a row from the model.
     * @param index of the row to be removed.
     */
    public void removeRow(int index)
    {
        // An index at or past the end is ignored and no event is fired. A negative index reaches
        // remove and throws IndexOutOfBoundsException.
        if (index < m_rows.size())
        {
            m_rows.remove(index);
            fireTableRowsDeleted(index, index);
        }
    }

    /**
     * Tests if at _rows the is at least one participant group with existing participants
     * @return True if at least one valid participant group is assigned, false otherwise.
     */
    public boolean isAtLeastOneValidRow()
    {
        boolean retVal = false;

        for (AParticipantGroup group : m_rows)
        {
            List<AParticipant> participants = group.getParticipants();

            // A group with a null participant list counts the same as an empty one.
            if ((participants != null) && (!participants.isEmpty()))
            {
                retVal = true;
                break;
            }
        }
        return retVal;
    }

    /**
     * Getter of the rows.
     * @return An unmodifiable list with the rows.
     */
    public List<AParticipantGroup> getRows()
    {
        // This is a read-only view, not a snapshot. Later changes to the model show through it.
        return Collections.unmodifiableList(m_rows);
    }
}
