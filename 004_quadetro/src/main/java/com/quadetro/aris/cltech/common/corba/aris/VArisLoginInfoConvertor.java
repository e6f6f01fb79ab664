/*
 * Maps login data between the CORBA-side VArisLoginInfo and the same-named type in the core
 * package, both ways, for single values, arrays and two-level arrays. The array overloads call the
 * single-value overload for each slot, so all field mapping happens in the two single-value
 * methods, with GUID fields handed to VGUIDConvertor.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VArisLoginInfoConvertor {






    /**
     * Returns null for null input; otherwise builds a new core object, copying the strings and
     * language ID directly and converting both GUID fields through VGUIDConvertor.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo convert( com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfo value ) {
        if ( value == null ) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo result = new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo();
        result.m_DatabaseName = value.m_DatabaseName;
        result.m_UserName = value.m_UserName;
        result.m_Filter = VGUIDConvertor.convert( value.m_Filter );
        result.m_DbLanguageID = value.m_DbLanguageID;
        result.m_listFilterGuid = VGUIDConvertor.convert( value.m_listFilterGuid );
        // Assigns the same byte array rather than a copy, so the CORBA and core objects share one
        // token buffer.
        result.m_UserToken = value.m_UserToken;
        return result;
    }


    /**
     * Mirror of the method above, building a CORBA object from a core one with the same field
     * mapping.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfo convert( com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo value ) {
        if ( value == null ) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfo result = new com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfo();
        result.m_DatabaseName = value.m_DatabaseName;
        result.m_UserName = value.m_UserName;
        result.m_Filter = VGUIDConvertor.convert( value.m_Filter );
        result.m_DbLanguageID = value.m_DbLanguageID;
        result.m_listFilterGuid = VGUIDConvertor.convert( value.m_listFilterGuid );
        result.m_UserToken = value.m_UserToken;
        return result;
    }


    /**
     * Unlike the single-value overload, a null array gives an empty array, never null; null slots
     * stay null, so an input of length 3 with a null middle slot yields a length-3 result with a
     * null middle slot.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[] convert( com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfo[] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[0];
        }
        com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[] result = new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[value.length];
        for( int i = 0; i < value.length; i++ ) {
            result[i] = convert( value[i] );
        }
        return result;
    }


    /**
     * Converts row by row through the one-level overload, so a null row becomes an empty row: two
     * rows with the second null give rows of the first row's length and of length 0.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[][] convert( com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfo[][] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[0][];
        }
        com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[][] result = new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[value.length][];
        for( int i = 0; i < value.length; i++ ) {
            result[i] = convert( value[i] );
        }
        return result;
    }


    public static com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfo[] convert( com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfo[0];
        }
        com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfo[] result = new com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfo[value.length];
        for( int i = 0; i < value.length; i++ ) {
            result[i] = convert( value[i] );
        }
        return result;
    }


    public static com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfo[][] convert( com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[][] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfo[0][];
        }
        com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfo[][] result = new com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfo[value.length][];
        for( int i = 0; i < value.length; i++ ) {
            result[i] = convert( value[i] );
        }
        return result;
    }

}
