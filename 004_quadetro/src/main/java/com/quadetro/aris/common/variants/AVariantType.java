/*
 * Type-safe enumeration of variant kinds. Four shared instances each wrap one int constant, and
 * the private constructor allows no others, so comparing instances by identity matches comparing
 * getValue results.
 */
package com.quadetro.aris.common.variants;

public class AVariantType {

    /**
     * getValue returns these numbers, for example 1 for MASTER and 3 for MASTER_NOT_READABLE.
     */
    public static final int VARIANT_VALUE               = 0;
    public static final int MASTER_VALUE                = 1;
    public static final int MASTER_NOT_IN_DB_VALUE      = 2;
    public static final int MASTER_NOT_READABLE_VALUE   = 3;

    public static final AVariantType VARIANT             = new AVariantType(VARIANT_VALUE);
    public static final AVariantType MASTER              = new AVariantType(MASTER_VALUE);
    public static final AVariantType MASTER_NOT_IN_DB    = new AVariantType(MASTER_NOT_IN_DB_VALUE);
    public static final AVariantType MASTER_NOT_READABLE = new AVariantType(MASTER_NOT_READABLE_VALUE);


    private int m_iValue;

    public int getValue() {
        return m_iValue;
    }

    /*
       Private constructor to prevent instantiation of the class
    */
    private AVariantType(int iValue) {
        m_iValue = iValue;
    }


}
