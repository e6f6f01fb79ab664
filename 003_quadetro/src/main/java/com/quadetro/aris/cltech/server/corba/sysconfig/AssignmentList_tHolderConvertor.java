/*
 * Converts AssignmentList_t holders between the corba and core sysconfig packages, both ways, as
 * single holders and as one- and two-dimensional arrays. Overloads are chosen by the argument's
 * static type. The array forms call the next lower rank per element, ending at the single-holder
 * forms, which create a new holder and pass its VAssignment array to VAssignmentConvertor.convert.
 * Null single holders map to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Holder class converter for the AssignmentList_tHolder.
 *
*/
public class AssignmentList_tHolderConvertor
{
    /**
     * Corba to core: null stays null; otherwise a new core holder is filled with the converted
     * value.
     */
    static public com.quadetro.aris.cltech.server.core.sysconfig.AssignmentList_tHolder convert(com.quadetro.aris.cltech.server.corba.sysconfig.AssignmentList_tHolder holder)
    {
        com.quadetro.aris.cltech.server.core.sysconfig.AssignmentList_tHolder convertedHolder = null;

        if (holder != null) {
            convertedHolder = new com.quadetro.aris.cltech.server.core.sysconfig.AssignmentList_tHolder();
            // The value is handed over as it stands, null included, and its conversion is left
            // entirely to VAssignmentConvertor.
            convertedHolder.value = VAssignmentConvertor.convert(holder.value);
        }
        return convertedHolder;
    }

    /**
     * Core to corba, mirroring the method above with the same null handling.
     */
    static public com.quadetro.aris.cltech.server.corba.sysconfig.AssignmentList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.AssignmentList_tHolder holder)
    {
        com.quadetro.aris.cltech.server.corba.sysconfig.AssignmentList_tHolder convertedHolder = null;

        if (holder != null) {
            convertedHolder = new com.quadetro.aris.cltech.server.corba.sysconfig.AssignmentList_tHolder();
            convertedHolder.value = VAssignmentConvertor.convert(holder.value);
        }
        return convertedHolder;
    }

// 1-dimensional
    static public com.quadetro.aris.cltech.server.core.sysconfig.AssignmentList_tHolder[] convert(com.quadetro.aris.cltech.server.corba.sysconfig.AssignmentList_tHolder[] holder)
    {
        com.quadetro.aris.cltech.server.core.sysconfig.AssignmentList_tHolder[] array = null;

        if (holder != null) {
            array = new com.quadetro.aris.cltech.server.core.sysconfig.AssignmentList_tHolder[holder.length];
            // Every index is converted by the single-holder form, so the length is kept and null
            // elements remain null, e.g. {null, h} becomes {null, h'}.
            for (int i = 0; i < holder.length; i++) {
                array[i] = convert(holder[i]);
            }
        } else {
            // A null array produces an empty array, not null.
            array = new com.quadetro.aris.cltech.server.core.sysconfig.AssignmentList_tHolder[0];
        }
        return array;
    }

// 2-dimensional
    static public com.quadetro.aris.cltech.server.core.sysconfig.AssignmentList_tHolder[][] convert(com.quadetro.aris.cltech.server.corba.sysconfig.AssignmentList_tHolder[][] holder)
    {
        com.quadetro.aris.cltech.server.core.sysconfig.AssignmentList_tHolder[][] array = null;

        if (holder != null) {
            array = new com.quadetro.aris.cltech.server.core.sysconfig.AssignmentList_tHolder[holder.length][];
            // Each row is converted by the one-dimensional form, so a null row becomes an empty
            // row: {{h}, null} gives {{h'}, {}}.
            for (int i = 0; i < holder.length; i++) {
                array[i] = convert(holder[i]);
            }
        } else {
            array = new com.quadetro.aris.cltech.server.core.sysconfig.AssignmentList_tHolder[0][];
        }
        return array;
    }

// 1-dimensional
    static public com.quadetro.aris.cltech.server.corba.sysconfig.AssignmentList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.AssignmentList_tHolder[] holder)
    {
        com.quadetro.aris.cltech.server.corba.sysconfig.AssignmentList_tHolder[] array = null;

        if (holder != null) {
            array = new com.quadetro.aris.cltech.server.corba.sysconfig.AssignmentList_tHolder[holder.length];
            // Same per-element rules as the corba-to-core array form.
            for (int i = 0; i < holder.length; i++) {
                array[i] = convert(holder[i]);
            }
        } else {
            array = new com.quadetro.aris.cltech.server.corba.sysconfig.AssignmentList_tHolder[0];
        }
        return array;
    }

// 2-dimensional
    static public com.quadetro.aris.cltech.server.corba.sysconfig.AssignmentList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.AssignmentList_tHolder[][] holder)
    {
        com.quadetro.aris.cltech.server.corba.sysconfig.AssignmentList_tHolder[][] array = null;

        if (holder != null) {
            array = new com.quadetro.aris.cltech.server.corba.sysconfig.AssignmentList_tHolder[holder.length][];
            for (int i = 0; i < holder.length; i++) {
                array[i] = convert(holder[i]);
            }
        } else {
            // A null input gives an empty outer array with no rows.
            array = new com.quadetro.aris.cltech.server.corba.sysconfig.AssignmentList_tHolder[0][];
        }
        return array;
    }
}
