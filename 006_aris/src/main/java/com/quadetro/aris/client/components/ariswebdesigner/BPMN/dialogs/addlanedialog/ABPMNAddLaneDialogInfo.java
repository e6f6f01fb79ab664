/*
 * Immutable result of the add-lane dialog: where the lanes go, or that the dialog was cancelled,
 * together with the lane count. Equality and the hash code use both fields.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.dialogs.addlanedialog;

public final class ABPMNAddLaneDialogInfo
{
    public final AddLaneType m_addLaneType;
    public final int m_numberOfLanes;

    protected ABPMNAddLaneDialogInfo(final AddLaneType addLaneType, final int numberOfLanes)
    {
        super();
        // Only the type is validated here; the count is checked only in the two-argument
        // createSuccessful.
        if (addLaneType == null)
        {
            throw new IllegalArgumentException();
        }
        this.m_addLaneType = addLaneType;
        this.m_numberOfLanes = numberOfLanes;
    }

    protected ABPMNAddLaneDialogInfo(final AddLaneType addLaneType)
    {
        this(addLaneType, 0);
    }

    /**
     * @throws IllegalArgumentException if <code>addLaneType</code> is null or <code>numberOfLanes</code>
     * is not bigger than 0
     */
    public static ABPMNAddLaneDialogInfo createSuccessful(final AddLaneType addLaneType, final int numberOfLanes)
    {
        if (numberOfLanes <= 0)
        {
            throw new IllegalArgumentException();
        }
        return new ABPMNAddLaneDialogInfo(addLaneType, numberOfLanes);
    }

    public static ABPMNAddLaneDialogInfo createCancelledInstance()
    {
        // A cancelled instance always carries zero lanes.
        return new ABPMNAddLaneDialogInfo(AddLaneType.Cancelled);
    }

    public static ABPMNAddLaneDialogInfo createSuccessful(final int numberOfLanes)
    {
        // Unlike the two-argument overload, this one does not reject counts of zero or less; the
        // shown caller passes the spinner value, which is at least 1.
        return new ABPMNAddLaneDialogInfo(AddLaneType.BpmnContainerIsEmpty, numberOfLanes);

    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        final ABPMNAddLaneDialogInfo that = (ABPMNAddLaneDialogInfo)o;

        if (m_numberOfLanes != that.m_numberOfLanes)
        {
            return false;
        }
        if (m_addLaneType != that.m_addLaneType)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        int result = m_addLaneType.hashCode();
        // The hash combines both fields that equals compares: a type hashing to h with 3 lanes
        // gives 31 * h + 3.
        result = 31 * result + m_numberOfLanes;
        return result;
    }

    /**
     * Top and Bottom come from the chooser dialog, BpmnContainerIsEmpty from the plain dialog, and
     * Cancelled from a declined dialog.
     */
    public enum AddLaneType
    {
        TopAddLaneType,

        BottomAddLaneType,

        BpmnContainerIsEmpty,

        Cancelled;
    }
}
