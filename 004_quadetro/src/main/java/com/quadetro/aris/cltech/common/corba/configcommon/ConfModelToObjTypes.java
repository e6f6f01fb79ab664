/*
 * Models a three-valued CORBA IDL enum as a class with one shared instance per value. Each
 * constructor call registers its instance in the static _values table at its own index. from_int
 * looks instances up by number, and readResolve maps a deserialized copy back to the registered
 * instance, so comparing with == stays reliable.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfModelToObjTypes implements org.omg.CORBA.portable.IDLEntity
{
    // Declared before the constants so it exists when their constructors run
    private static ConfModelToObjTypes[] _values = new ConfModelToObjTypes[3];
    private        int                   value_;

    /**
     * Stores this instance at slot i, so i must be 0, 1 or 2 to fit the three-slot table.
     */
    protected      ConfModelToObjTypes(int i) { _values[i] = this; value_ = i; }
    public int     value()                    { return value_; }
    public static  ConfModelToObjTypes from_int(int value)
    {
        // For example, from_int(1) returns M2O_SUPERIOR_OBJECT, while from_int(3) fails the length
        // check and throws BAD_PARAM with minor code 25.
        if (value < _values.length) return _values[value];
        else throw new org.omg.CORBA.BAD_PARAM ("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }

    public  final static int _M2O_OCCURRENCE = 0;
    public  final static ConfModelToObjTypes M2O_OCCURRENCE = new ConfModelToObjTypes(_M2O_OCCURRENCE);
    public  final static int _M2O_SUPERIOR_OBJECT = 1;
    public  final static ConfModelToObjTypes M2O_SUPERIOR_OBJECT = new ConfModelToObjTypes(_M2O_SUPERIOR_OBJECT);
    public  final static int _M2O_UNDEFINED = 2;
    public  final static ConfModelToObjTypes M2O_UNDEFINED = new ConfModelToObjTypes(_M2O_UNDEFINED);

    /**
     * Java deserialization builds a new object, and this swaps it for the registered constant with
     * the same number.
     */
    private Object readResolve() throws java.io.ObjectStreamException { return from_int(value()); }
}
