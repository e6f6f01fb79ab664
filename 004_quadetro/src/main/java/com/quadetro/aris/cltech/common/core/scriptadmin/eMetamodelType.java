/*
 * Defines a hand-built enumeration of thirteen constants, each paired with a public int code from
 * 0 to 12. Each constructor call stores the new instance in the static values_ table at its code,
 * so from_int maps a code back to its constant and value() maps a constant to its code. Both the
 * table and the constants are filled during class initialisation in declaration order.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eMetamodelType implements Serializable, ICLObject
{
    static final long         serialVersionUID = -411140971492256414L;

    /**
     * Constructor
     * 
     * @param int value_ 
     */
    protected eMetamodelType(int value_)
    {
        // Registers this instance in values_ at its own code before storing the code, so a code
        // outside 0 to 12 throws ArrayIndexOutOfBoundsException here. A second instance built with
        // an existing code, possible from a subclass, replaces the registered one.
        values_[value_] = this;
        this.value_ = value_;
    }

    /**
     * Returns the identifying integer for this enumeration value
     * 
     * @return int identifying integer
     */
    public int value()
    {
        return value_;
    }

    /**
     * Returns the enumeration value represented by the specified integer
     * 
     * @param int value_
     * @return eMetamodelType with specified identifying integer
     */
    public static eMetamodelType from_int(int value_)
    {
        // Only the upper bound is checked: from_int(5) returns LOTN and from_int(13) throws
        // IllegalArgumentException. A negative code passes the check and fails with
        // ArrayIndexOutOfBoundsException instead.
        if (value_ < values_.length)
        {
            return values_[value_];
        }
        else
        {
            throw new IllegalArgumentException("Value (" + value_
                    + ") out of range");
        }
    }

    /**
     * Sits above the constants because static initialisers run top to bottom; below them, each
     * constructor would find values_ still null. Its length of 13 matches codes 0 to 12.
     */
    private static eMetamodelType[] values_ = new eMetamodelType[13];

    /**
     * Set only by the constructor. A deserialized object gets this field back but is not
     * registered in values_ and is not == to the matching constant, so equality holds only for
     * value() results, not references.
     */
    private int               value_;

    /**
     * Each int code sits beside its constant so it can serve in switch statements; for example,
     * case eMetamodelType._OTN matches a constant whose value() is 4.
     */
    public static final int         _ATN                 = 0;

    public static final eMetamodelType ATN                  = new eMetamodelType(
                                            _ATN);

    public static final int         _LATN                = 1;

    public static final eMetamodelType LATN                 = new eMetamodelType(
                                            _LATN);

    public static final int         _MTN                 = 2;

    public static final eMetamodelType MTN                  = new eMetamodelType(
                                            _MTN);

    public static final int         _LMTN                = 3;

    public static final eMetamodelType LMTN                 = new eMetamodelType(
                                            _LMTN);

    public static final int         _OTN                 = 4;

    public static final eMetamodelType OTN                  = new eMetamodelType(
                                            _OTN);

    public static final int         _LOTN                = 5;

    public static final eMetamodelType LOTN                 = new eMetamodelType(
                                            _LOTN);

    public static final int         _CTN                 = 6;

    public static final eMetamodelType CTN                  = new eMetamodelType(
                                            _CTN);

    public static final int         _LCTN                = 7;

    public static final eMetamodelType LCTN                 = new eMetamodelType(
                                            _LCTN);

    public static final int         _STN                 = 8;

    public static final eMetamodelType STN                  = new eMetamodelType(
                                            _STN);

    public static final int         _LSTN                = 9;

    public static final eMetamodelType LSTN                 = new eMetamodelType(
                                            _LSTN);

    public static final int         _IKN                 = 10;

    public static final eMetamodelType IKN                  = new eMetamodelType(
                                            _IKN);

    public static final int         _LOC                 = 11;

    public static final eMetamodelType LOC                  = new eMetamodelType(
                                            _LOC);

    public static final int         _LLOC                = 12;

    public static final eMetamodelType LLOC                 = new eMetamodelType(
                                            _LLOC);

}
