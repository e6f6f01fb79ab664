/*
 * Converts AttrList_t holders between the corba and core sysconfig packages in both directions,
 * for single holders and for one- and two-dimensional holder arrays. The static argument type
 * selects the overload. Each array form converts element by element through the next lower rank,
 * down to the single-holder forms, which make a new holder and convert its VAttr array with
 * VAttrConvertor.convert. A null holder becomes null; a null array becomes an empty one.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Holder class converter for the AttrList_tHolder.
 *
*/
public class AttrList_tHolderConvertor
{
    /**
     * Corba to core: returns null for null, else a new core holder carrying the converted VAttr
     * array.
     */
    static public com.quadetro.aris.cltech.server.core.sysconfig.AttrList_tHolder convert(com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHolder holder)
    {
        com.quadetro.aris.cltech.server.core.sysconfig.AttrList_tHolder convertedHolder = null;

        if (holder != null) {
            convertedHolder = new com.quadetro.aris.cltech.server.core.sysconfig.AttrList_tHolder();
            // The value is passed on unchanged, even when null; the result depends on
            // VAttrConvertor.
            convertedHolder.value = VAttrConvertor.convert(holder.value);
        }
        return convertedHolder;
    }

    /**
     * Core to corba, same logic in the opposite direction.
     */
    static public com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.AttrList_tHolder holder)
    {
        com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHolder convertedHolder = null;

        if (holder != null) {
            convertedHolder = new com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHolder();
            convertedHolder.value = VAttrConvertor.convert(holder.value);
        }
        return convertedHolder;
    }

// 1-dimensional
    static public com.quadetro.aris.cltech.server.core.sysconfig.AttrList_tHolder[] convert(com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHolder[] holder)
    {
        com.quadetro.aris.cltech.server.core.sysconfig.AttrList_tHolder[] array = null;

        if (holder != null) {
            array = new com.quadetro.aris.cltech.server.core.sysconfig.AttrList_tHolder[holder.length];
            // The single-holder form handles each slot, so length and the positions of null
            // elements are preserved.
            for (int i = 0; i < holder.length; i++) {
                array[i] = convert(holder[i]);
            }
        } else {
            // A null input yields an empty array instead of null.
            array = new com.quadetro.aris.cltech.server.core.sysconfig.AttrList_tHolder[0];
        }
        return array;
    }

// 2-dimensional
    static public com.quadetro.aris.cltech.server.core.sysconfig.AttrList_tHolder[][] convert(com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHolder[][] holder)
    {
        com.quadetro.aris.cltech.server.core.sysconfig.AttrList_tHolder[][] array = null;

        if (holder != null) {
            array = new com.quadetro.aris.cltech.server.core.sysconfig.AttrList_tHolder[holder.length][];
            for (int i = 0; i < holder.length; i++) {
                // Rows go through the one-dimensional form, so a null row comes back as an empty
                // row.
                array[i] = convert(holder[i]);
            }
        } else {
            array = new com.quadetro.aris.cltech.server.core.sysconfig.AttrList_tHolder[0][];
        }
        return array;
    }

// 1-dimensional
    static public com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.AttrList_tHolder[] holder)
    {
        com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHolder[] array = null;

        if (holder != null) {
            array = new com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHolder[holder.length];
            for (int i = 0; i < holder.length; i++) {
                // Same element-wise rules as the opposite direction above.
                array[i] = convert(holder[i]);
            }
        } else {
            array = new com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHolder[0];
        }
        return array;
    }

// 2-dimensional
    static public com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.AttrList_tHolder[][] holder)
    {
        com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHolder[][] array = null;

        if (holder != null) {
            array = new com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHolder[holder.length][];
            for (int i = 0; i < holder.length; i++) {
                array[i] = convert(holder[i]);
            }
        } else {
            // A null input again gives an empty two-dimensional array.
            array = new com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHolder[0][];
        }
        return array;
    }
}
