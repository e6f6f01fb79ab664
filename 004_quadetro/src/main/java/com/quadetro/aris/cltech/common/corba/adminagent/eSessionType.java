/*
 * Defines the two CORBA session type constants, AGENT with code 0 and CLIENT with code 1, as a
 * type-safe enum class. Each constant registers itself in a static table, which from_int and
 * readResolve use to return the shared instance.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class eSessionType
        implements org.omg.CORBA.portable.IDLEntity
{
    private static eSessionType[] values_ = new eSessionType[2];
    private int value_;
    public static final int _AGENT = 0;
    public static final eSessionType AGENT = new eSessionType( _AGENT );
    public static final int _CLIENT = 1;
    public static final eSessionType CLIENT = new eSessionType( _CLIENT );

    public int value()
    {
        return value_;
    }

    /**
     * Code 1 returns CLIENT, while 2 or more throws BAD_PARAM marked COMPLETED_NO.
     */
    public static eSessionType from_int( int value )
    {
        if ( value < values_.length )
        {
            return values_[value];
        }
        else
        {
            throw new org.omg.CORBA.BAD_PARAM( "Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO );
        }
    }


    protected eSessionType( int value )
    {
        values_[value] = this;
        value_ = value;
    }


    /**
     * Returns the registered constant so a deserialized session type still matches AGENT or CLIENT
     * with ==.
     */
    private java.lang.Object readResolve()
            throws java.io.ObjectStreamException
    {
        return eSessionType.from_int( value() );
    }
}
