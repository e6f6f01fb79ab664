/*
 * Fixed set of two login-type constants, each pairing an int code with a shared instance. from_int
 * maps a code back to its instance through the values_ table that the constructor fills.
 */
package com.quadetro.aris.cltech.common.ejb.aris.ISessionPackage;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ALoginType implements Serializable, ITLObject
{
  static final long serialVersionUID = -3383890911779494309L;

    // every constructed instance registers itself here under its int value
    private static ALoginType[] values_ = new ALoginType[ 2 ];

    private int value_;

    public static final int _ARISLOGIN = 0;
    /**
     * values_ is declared above these constants so that the array exists when their initializers
     * run the constructor; moving it below them would make class initialization fail.
     */
    public static final ALoginType ARISLOGIN = new ALoginType( _ARISLOGIN );

    public static final int _BOLOGIN = 1;
    public static final ALoginType BOLOGIN = new ALoginType( _BOLOGIN );


    protected ALoginType(int value)
    {
        values_[ value ] = this;
        value_ = value;
    }

    public int value()
    {
        return value_;
    }

    public static ALoginType from_int(int value)
    {
        // Example: from_int(1) returns BOLOGIN, and from_int(2) throws because the table holds two
        // slots.
        if (value < values_.length)
            return values_[ value ];
        else
            throw new IllegalArgumentException( "Value (" + value + ") out of range" );
    }

}
