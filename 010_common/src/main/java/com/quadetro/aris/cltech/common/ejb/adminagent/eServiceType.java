/*
 * Emulates an enumeration of service kinds with twelve shared instances whose integer codes run
 * from 0 to 11. Each constant's constructor stores itself in a static lookup table at its code,
 * and from_int returns the stored instance for a code. value() and from_int therefore round-trip
 * to the identical object, and == comparison works. The fallback path of the convertor classes
 * relies on these codes matching the core-side type.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Enum as proxy.
 */
public class eServiceType implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = 1921059640210183218L;

    /**
     * Must stay declared above the constants, because static fields initialize in textual order
     * and the constructors write into this array. Its length of 12 caps the highest code at 11.
     */
    private static eServiceType[] values_ = new eServiceType[12];

    private int value_;
    
    public static final int _ARIS_PUBLIC_NAMESERVICE = 0;

    public static final eServiceType ARIS_PUBLIC_NAMESERVICE = new eServiceType(
        _ARIS_PUBLIC_NAMESERVICE);

    public static final int _ARIS_PRIVATE_NAMESERVICE = 1;

    public static final eServiceType ARIS_PRIVATE_NAMESERVICE = new eServiceType(
        _ARIS_PRIVATE_NAMESERVICE);

    public static final int _ARIS_SERVER_DISPATCHER = 2;

    public static final eServiceType ARIS_SERVER_DISPATCHER = new eServiceType(
        _ARIS_SERVER_DISPATCHER);

    public static final int _ARIS_PUBLIC_BUSINESS_SERVER = 3;

    public static final eServiceType ARIS_PUBLIC_BUSINESS_SERVER = new eServiceType(
        _ARIS_PUBLIC_BUSINESS_SERVER);

    public static final int _ARIS_PRIVATE_BUSINESS_SERVER = 4;

    public static final eServiceType ARIS_PRIVATE_BUSINESS_SERVER = new eServiceType(
        _ARIS_PRIVATE_BUSINESS_SERVER);

    /**
	* Service used to call a reporting server
	*/
    public static final int _ARIS_REPORT_ADAPTER = 5;

    public static final eServiceType ARIS_REPORT_ADAPTER = new eServiceType(
        _ARIS_REPORT_ADAPTER);

    /**
	* Service which sends events
	*/
    public static final int _ARIS_EVENT_SERVICE = 6;

    public static final eServiceType ARIS_EVENT_SERVICE = new eServiceType(
        _ARIS_EVENT_SERVICE);

    /**
	* Service which check licenses
	*/
    public static final int _ARIS_LICENSE_SERVICE = 7;

    public static final eServiceType ARIS_LICENSE_SERVICE = new eServiceType(
        _ARIS_LICENSE_SERVICE);

    /**
	* Service which runs scripts
	*/
    public static final int _ARIS_SCRIPT_SERVICE = 8;

    public static final eServiceType ARIS_SCRIPT_SERVICE = new eServiceType(
        _ARIS_SCRIPT_SERVICE);

    /**
	* Service which provides configuration
	*/
    public static final int _ARIS_CONFIG_SERVICE = 9;

    public static final eServiceType ARIS_CONFIG_SERVICE = new eServiceType(
        _ARIS_CONFIG_SERVICE);

    /**
	* Service which allows locking of entries
	*/
    public static final int _ARIS_LOCK_SERVICE = 10;

    public static final eServiceType ARIS_LOCK_SERVICE = new eServiceType(
        _ARIS_LOCK_SERVICE);

    /**
	* Service which represents a database server
	*/
    public static final int _ARIS_DATABASE_SERVER = 11;

    public static final eServiceType ARIS_DATABASE_SERVER = new eServiceType(
        _ARIS_DATABASE_SERVER);

    protected eServiceType(int value)
    {
        // A new constant only needs a new code below the array length. Reusing a code would
        // overwrite the earlier entry, and from_int would then return the later constant.
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static eServiceType from_int(int value)
    {
        // Codes below 12 index the table directly, so from_int(8) returns ARIS_SCRIPT_SERVICE.
        // Codes of 12 and above throw IllegalArgumentException.
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
