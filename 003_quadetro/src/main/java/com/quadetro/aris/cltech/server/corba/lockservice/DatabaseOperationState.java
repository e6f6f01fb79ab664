/*
 * Enumeration of database operation states in the usual CORBA enum form, a class with one shared
 * instance for each integer value from 0 to 4. Each constructor call records its instance in
 * values_ at its own integer, and from_int looks instances up there. Because every value has one
 * instance, states can be compared with ==, and readResolve keeps this true after Java
 * deserialization.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DatabaseOperationState implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * This array must be declared before the constants, so that it exists when their constructors
     * store into it. Its size of 5 must equal the number of constants, or a new constant's
     * constructor would index past the end.
     */
    private static DatabaseOperationState[] values_ = new DatabaseOperationState[5];

    private int value_;

    public static final int _NONE = 0;

    public static final DatabaseOperationState NONE = new DatabaseOperationState(_NONE);

    public static final int _CREATE_IN_PROGRESS = 1;

    public static final DatabaseOperationState CREATE_IN_PROGRESS =
            new DatabaseOperationState(_CREATE_IN_PROGRESS);

    public static final int _DELETE_IN_PROGRESS = 2;

    public static final DatabaseOperationState DELETE_IN_PROGRESS =
            new DatabaseOperationState(_DELETE_IN_PROGRESS);

    public static final int _BACKUP_IN_PROGRESS = 3;

    public static final DatabaseOperationState BACKUP_IN_PROGRESS =
            new DatabaseOperationState(_BACKUP_IN_PROGRESS);

    public static final int _RESTORE_IN_PROGRESS = 4;

    public static final DatabaseOperationState RESTORE_IN_PROGRESS =
            new DatabaseOperationState(_RESTORE_IN_PROGRESS);


    public int value()
    {
        return value_;
    }

    public static DatabaseOperationState from_int(int value)
    {
        // A value at or above the array length throws BAD_PARAM with minor code 25: from_int(3)
        // gives BACKUP_IN_PROGRESS, and from_int(5) throws.
        if (value < values_.length)
            return values_[value];
        else
            throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range",
                    25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }

    protected DatabaseOperationState(int value)
    {
        // The registration in values_ is what lets from_int find this instance.
        values_[value] = this;
        value_ = value;
    }

    private java.lang.Object readResolve() throws java.io.ObjectStreamException
    {
        // The deserialized copy is swapped for the shared constant with the same value.
        return from_int(value());
    }
}
