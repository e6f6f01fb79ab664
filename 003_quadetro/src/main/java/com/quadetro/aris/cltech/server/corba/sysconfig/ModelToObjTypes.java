package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.portable.IDLEntity;

/**
 * This IDL constant specifies the manner in that model symbols are assigned
 * to object's symbols if a model is loaded.
 * 
 */
public class ModelToObjTypes implements IDLEntity
{
    /**
     * Must stay declared before the constants: each constructor call stores itself here, and
     * static fields initialize in textual order.
     */
    private static ModelToObjTypes[] _enums_ = new ModelToObjTypes[3];
    /**
     * This mode specifies that the model symbols are assigned
     * to object's occurrences always.
     */
    public static final int _M2O_OCCURRENCE = 0;
    public static final ModelToObjTypes M2O_OCCURRENCE = new ModelToObjTypes(_M2O_OCCURRENCE);
    /**
     * This mode specifies that the model symbols are assigned
     * to object's symbols as superior objects always.
     */
    public static final int _M2O_SUPERIOR_OBJECT = 1;
    public static final ModelToObjTypes M2O_SUPERIOR_OBJECT = new ModelToObjTypes(_M2O_SUPERIOR_OBJECT);
    /**
     * This mode leaves the assignment undefined.
     */
    public static final int _M2O_UNDEFINED = 2;
    public static final ModelToObjTypes M2O_UNDEFINED = new ModelToObjTypes(_M2O_UNDEFINED);
    
    /**
     * Registers the instance under its integer value, so from_int returns this same object.
     */
    protected ModelToObjTypes(int value) { value_ = value; _enums_[value] = this; }
    private int value_;
    public int value() { return value_; }
    public static ModelToObjTypes from_int(int value) {
        // Negative values and values 3 and above raise BAD_PARAM with minor code 25, reported as not completed.
        if (value < 0 || value >= _enums_.length) { throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO); }
        return _enums_[value];
    }
    /**
     * Replaces a deserialized copy with the registered instance, so identity comparisons keep
     * working.
     */
    private Object readResolve() throws java.io.ObjectStreamException { return from_int(value()); }
}
