/*
 * Plain data record carried over CORBA, holding an array of layout parameters, an int field named
 * flags, and an array of name-and-description settings.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParams;

public final class AModelParams implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:webreportbase/AModelParams:1.0";

    public VLayoutParams [] layoutParams;
    public int     flags;
    public CoNameAndDescription[] modelSettings;
    
    public AModelParams()
    {
    } // ctor

    /**
     * Stores the given arrays by reference, without making copies.
     */
    public AModelParams(VLayoutParams[] __layoutParams, int __flags, CoNameAndDescription[] __modelSettings)
    {
         layoutParams = __layoutParams;
         flags = __flags;
         modelSettings = __modelSettings;
    } // ctor
  
} // class AModelParams
