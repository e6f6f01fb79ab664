/*
 * Defines twelve CORBA service type constants as a type-safe enum class, each paired with an int
 * code from 0 to 11. Every constant registers itself in a static table when it is constructed.
 * That table lets from_int map a code back to the same shared instance, and lets readResolve keep
 * that identity across Java serialization.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class eServiceType
        implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Declared before the constants so it already exists when their initializers run the
     * constructor; its length of 12 must equal the number of codes.
     */
    private static eServiceType[] values_ = new eServiceType[12];
    private int value_;
    public static final int _ARIS_PUBLIC_NAMESERVICE = 0;
    public static final eServiceType ARIS_PUBLIC_NAMESERVICE = new eServiceType( _ARIS_PUBLIC_NAMESERVICE );
    public static final int _ARIS_PRIVATE_NAMESERVICE = 1;
    public static final eServiceType ARIS_PRIVATE_NAMESERVICE = new eServiceType( _ARIS_PRIVATE_NAMESERVICE );
    public static final int _ARIS_SERVER_DISPATCHER = 2;
    public static final eServiceType ARIS_SERVER_DISPATCHER = new eServiceType( _ARIS_SERVER_DISPATCHER );
    public static final int _ARIS_PUBLIC_BUSINESS_SERVER = 3;
    public static final eServiceType ARIS_PUBLIC_BUSINESS_SERVER = new eServiceType( _ARIS_PUBLIC_BUSINESS_SERVER );
    public static final int _ARIS_PRIVATE_BUSINESS_SERVER = 4;
    public static final eServiceType ARIS_PRIVATE_BUSINESS_SERVER = new eServiceType( _ARIS_PRIVATE_BUSINESS_SERVER );
    public static final int _ARIS_REPORT_ADAPTER = 5;
    public static final eServiceType ARIS_REPORT_ADAPTER = new eServiceType( _ARIS_REPORT_ADAPTER );
    public static final int _ARIS_EVENT_SERVICE = 6;
    public static final eServiceType ARIS_EVENT_SERVICE = new eServiceType( _ARIS_EVENT_SERVICE );
    public static final int _ARIS_LICENSE_SERVICE = 7;
    public static final eServiceType ARIS_LICENSE_SERVICE = new eServiceType( _ARIS_LICENSE_SERVICE );
    public static final int _ARIS_SCRIPT_SERVICE = 8;
    public static final eServiceType ARIS_SCRIPT_SERVICE = new eServiceType( _ARIS_SCRIPT_SERVICE );
    public static final int _ARIS_CONFIG_SERVICE = 9;
    public static final eServiceType ARIS_CONFIG_SERVICE = new eServiceType( _ARIS_CONFIG_SERVICE );
    public static final int _ARIS_LOCK_SERVICE = 10;
    public static final eServiceType ARIS_LOCK_SERVICE = new eServiceType( _ARIS_LOCK_SERVICE );
    public static final int _ARIS_DATABASE_SERVER = 11;
    public static final eServiceType ARIS_DATABASE_SERVER = new eServiceType( _ARIS_DATABASE_SERVER );

    public int value()
    {
        return value_;
    }

    public static eServiceType from_int( int value )
    {
        // Codes 0 to 11 index the table directly, for example 5 returns ARIS_REPORT_ADAPTER; 12 or
        // more fails this check and throws BAD_PARAM marked COMPLETED_NO.
        if ( value < values_.length )
        {
            return values_[value];
        }
        else
        {
            throw new org.omg.CORBA.BAD_PARAM( "Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO );
        }
    }


    protected eServiceType( int value )
    {
        // Registration happens in the constructor, so a second instance built with an existing
        // code would replace the one from_int returns.
        values_[value] = this;
        value_ = value;
    }


    private java.lang.Object readResolve()
            throws java.io.ObjectStreamException
    {
        // Swaps a deserialized copy for the registered constant, so comparing with == against the
        // constants keeps working after serialization.
        return eServiceType.from_int( value() );
    }
}
