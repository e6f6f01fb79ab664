/*
 * Models a second three-valued CORBA IDL enum as a class with one shared instance per value. The
 * constructors fill the static _values table by index, and from_int returns the instance for a
 * number. readResolve maps a deserialized object back to the registered constant, so ==
 * comparisons keep working.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfObjToModelTypes implements org.omg.CORBA.portable.IDLEntity
{
    // Declared before the constants so it exists when their constructors run
    private static ConfObjToModelTypes[] _values = new ConfObjToModelTypes[3];
    private        int                   value_;

    /**
     * Registers this instance at slot i, so i has to fall within 0..2 for the three-slot table.
     */
    protected      ConfObjToModelTypes(int i) { _values[i] = this; value_ = i; }
    public int     value()                    { return value_; }
    public static  ConfObjToModelTypes from_int(int value)
    {
        // For example, from_int(0) gives O2M_ASSIGNMENT, while from_int(5) throws BAD_PARAM with
        // minor code 25.
        if (value < _values.length) return _values[value];
        else throw new org.omg.CORBA.BAD_PARAM ("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }

    public  final static int _O2M_ASSIGNMENT = 0;
    public  final static ConfObjToModelTypes O2M_ASSIGNMENT = new ConfObjToModelTypes(_O2M_ASSIGNMENT);
    public  final static int _O2M_OCCURRENCE = 1;
    public  final static ConfObjToModelTypes O2M_OCCURRENCE = new ConfObjToModelTypes(_O2M_OCCURRENCE);
    public  final static int _O2M_UNDEFINED = 2;
    public  final static ConfObjToModelTypes O2M_UNDEFINED = new ConfObjToModelTypes(_O2M_UNDEFINED);

    /**
     * Without this, deserialization would produce a second object that is not == to any constant.
     */
    private Object readResolve() throws java.io.ObjectStreamException { return from_int(value()); }
}
