/*
 * Converts AssignModelSymbolList_t holders between the corba and core sysconfig packages, in both
 * directions, for a single holder and for one- and two-dimensional arrays of holders. The compiler
 * picks the overload from the static type of the argument. Each array form loops and calls the
 * form one rank lower, down to the single-holder forms. These build a new holder and hand its
 * element array to VAssignModelToSymbolConvertor.convert. A null single holder gives null, while a
 * null array of either rank gives an empty array of that rank.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Holder class converter for the AssignModelSymbolList_tHolder.
 *
*/
public class AssignModelSymbolList_tHolderConvertor
{
    /**
     * Corba to core: a null holder returns null, and any other holder yields a new core holder
     * whose value is the converted element array.
     */
    static public com.quadetro.aris.cltech.server.core.sysconfig.AssignModelSymbolList_tHolder convert(com.quadetro.aris.cltech.server.corba.sysconfig.AssignModelSymbolList_tHolder holder)
    {
        com.quadetro.aris.cltech.server.core.sysconfig.AssignModelSymbolList_tHolder convertedHolder = null;

        if (holder != null) {
            convertedHolder = new com.quadetro.aris.cltech.server.core.sysconfig.AssignModelSymbolList_tHolder();
            // The value field is passed on as it stands, null included, so what a null or empty
            // element array becomes is decided by VAssignModelToSymbolConvertor.
            convertedHolder.value = VAssignModelToSymbolConvertor.convert(holder.value);
        }
        return convertedHolder;
    }

    /**
     * Core to corba, the mirror of the method above with the same null rule.
     */
    static public com.quadetro.aris.cltech.server.corba.sysconfig.AssignModelSymbolList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.AssignModelSymbolList_tHolder holder)
    {
        com.quadetro.aris.cltech.server.corba.sysconfig.AssignModelSymbolList_tHolder convertedHolder = null;

        if (holder != null) {
            convertedHolder = new com.quadetro.aris.cltech.server.corba.sysconfig.AssignModelSymbolList_tHolder();
            convertedHolder.value = VAssignModelToSymbolConvertor.convert(holder.value);
        }
        return convertedHolder;
    }

// 1-dimensional
    static public com.quadetro.aris.cltech.server.core.sysconfig.AssignModelSymbolList_tHolder[] convert(com.quadetro.aris.cltech.server.corba.sysconfig.AssignModelSymbolList_tHolder[] holder)
    {
        com.quadetro.aris.cltech.server.core.sysconfig.AssignModelSymbolList_tHolder[] array = null;

        if (holder != null) {
            array = new com.quadetro.aris.cltech.server.core.sysconfig.AssignModelSymbolList_tHolder[holder.length];
            // Each slot goes through the single-holder convert, so the result keeps the input
            // length and a null element stays null at its index, e.g. {h, null} becomes {h',
            // null}.
            for (int i = 0; i < holder.length; i++) {
                array[i] = convert(holder[i]);
            }
        } else {
            // A null input array gives an empty array rather than null, unlike the single-holder
            // convert.
            array = new com.quadetro.aris.cltech.server.core.sysconfig.AssignModelSymbolList_tHolder[0];
        }
        return array;
    }

// 2-dimensional
    static public com.quadetro.aris.cltech.server.core.sysconfig.AssignModelSymbolList_tHolder[][] convert(com.quadetro.aris.cltech.server.corba.sysconfig.AssignModelSymbolList_tHolder[][] holder)
    {
        com.quadetro.aris.cltech.server.core.sysconfig.AssignModelSymbolList_tHolder[][] array = null;

        if (holder != null) {
            // Only the outer dimension is allocated here; each row is then built by the
            // one-dimensional convert.
            array = new com.quadetro.aris.cltech.server.core.sysconfig.AssignModelSymbolList_tHolder[holder.length][];
            for (int i = 0; i < holder.length; i++) {
                // A null row turns into an empty row, so {null, {h}} converts to {{}, {h'}}.
                array[i] = convert(holder[i]);
            }
        } else {
            array = new com.quadetro.aris.cltech.server.core.sysconfig.AssignModelSymbolList_tHolder[0][];
        }
        return array;
    }

// 1-dimensional
    static public com.quadetro.aris.cltech.server.corba.sysconfig.AssignModelSymbolList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.AssignModelSymbolList_tHolder[] holder)
    {
        com.quadetro.aris.cltech.server.corba.sysconfig.AssignModelSymbolList_tHolder[] array = null;

        if (holder != null) {
            array = new com.quadetro.aris.cltech.server.corba.sysconfig.AssignModelSymbolList_tHolder[holder.length];
            // Same rules as the corba-to-core array form: length kept, null elements kept as null,
            // and a null array replaced by an empty one.
            for (int i = 0; i < holder.length; i++) {
                array[i] = convert(holder[i]);
            }
        } else {
            array = new com.quadetro.aris.cltech.server.corba.sysconfig.AssignModelSymbolList_tHolder[0];
        }
        return array;
    }

// 2-dimensional
    static public com.quadetro.aris.cltech.server.corba.sysconfig.AssignModelSymbolList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.AssignModelSymbolList_tHolder[][] holder)
    {
        com.quadetro.aris.cltech.server.corba.sysconfig.AssignModelSymbolList_tHolder[][] array = null;

        if (holder != null) {
            array = new com.quadetro.aris.cltech.server.corba.sysconfig.AssignModelSymbolList_tHolder[holder.length][];
            for (int i = 0; i < holder.length; i++) {
                // A null row again becomes an empty row rather than null.
                array[i] = convert(holder[i]);
            }
        } else {
            array = new com.quadetro.aris.cltech.server.corba.sysconfig.AssignModelSymbolList_tHolder[0][];
        }
        return array;
    }
}
