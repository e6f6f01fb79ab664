/*
 * Copies VAttrStyle values both ways between the CORBA struct of this package and the
 * core.sysconfig VAttrStyle, for single objects, arrays and two-level arrays. The single-object
 * overloads assign every field across; the array overloads allocate an output of equal length and
 * convert each slot through the overload one level down. A null object maps to null, while a null
 * array maps to a new zero-length array. The guid byte array is passed by reference, so a
 * converted pair shares those bytes while all other fields are independent copies.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VAttrStyleConvertor {

    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle convert(com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle input) {
        if (input == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle output = new com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle();
        output.m_shAttrType = input.m_shAttrType;
        // The guid array is not cloned: input and output reference the same bytes, so a change
        // through either object is seen by both.
        output.m_FontStyleSheetGuid = input.m_FontStyleSheetGuid;
        output.m_bAsIcon = input.m_bAsIcon;
        output.m_bWithName = input.m_bWithName;
        output.m_lAlign = input.m_lAlign;
        output.m_lXOffset = input.m_lXOffset;
        output.m_lYOffset = input.m_lYOffset;
        output.m_lWidth = input.m_lWidth;
        output.m_lHeight = input.m_lHeight;
        // Every remaining field is a primitive, so no other state is shared with the input.
        output.m_bPreferFontStyleSheet = input.m_bPreferFontStyleSheet;
        return output;
    }

    public static com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle convert(com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle input) {
        if (input == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle output = new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle();
        output.m_shAttrType = input.m_shAttrType;
        // The guid array is shared in this direction too; clone it here if the two sides must stay
        // independent.
        output.m_FontStyleSheetGuid = input.m_FontStyleSheetGuid;
        output.m_bAsIcon = input.m_bAsIcon;
        output.m_bWithName = input.m_bWithName;
        output.m_lAlign = input.m_lAlign;
        output.m_lXOffset = input.m_lXOffset;
        output.m_lYOffset = input.m_lYOffset;
        output.m_lWidth = input.m_lWidth;
        output.m_lHeight = input.m_lHeight;
        output.m_bPreferFontStyleSheet = input.m_bPreferFontStyleSheet;
        return output;
    }

    /**
     * A null array yields a zero-length array, and null elements stay null at their index, e.g.
     * {s, null} becomes {s', null}.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle[] convert(com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle[] input) {
        if (input == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle[0];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle[] output = new com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle[input.length];
        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }
        return output;
    }

    /**
     * Rows go through the one-dimensional overload, so {null, {s}} becomes {{}, {s'}}, with no
     * null rows left.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle[][] convert(com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle[][] input) {
        if (input == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle[0][];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle[][] output = new com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle[input.length][];
        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }
        return output;
    }

    /**
     * Mirror of the corba-to-core array overload: equal length, same positions, nulls kept as
     * nulls.
     */
    public static com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle[] input) {
        if (input == null) {
            return new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle[0];
        }
        com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle[] output = new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle[input.length];
        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }
        return output;
    }

    /**
     * A null row comes back as a zero-length row, as in the opposite direction.
     */
    public static com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle[][] input) {
        if (input == null) {
            return new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle[0][];
        }
        com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle[][] output = new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle[input.length][];
        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }
        return output;
    }

} // class VAttrStyleConvertor
