/*
 * Maps DbInfo holders between the CORBA package and the core package, for single holders and for
 * one- and two-dimensional arrays. Each holder's value goes through DbInfoConvertor, so the new
 * holder gets its own converted DbInfo instead of a shared reference. Array overloads delegate
 * element by element, and the two-dimensional overloads delegate row by row.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

public class DbInfoHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder convert( com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHolder corbaStruct) {
        // A null holder maps to null rather than to an empty holder.
        if (corbaStruct == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder struct = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder();
        // The value is rebuilt by DbInfoConvertor. A holder whose value is null therefore yields a
        // holder whose value is null, and otherwise the two holders hold distinct DbInfo objects.
        struct.value = DbInfoConvertor.convert(corbaStruct.value);
        return struct;
    }

    public static com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHolder convert( com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder struct) {
        if (struct == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHolder corbaStruct = new com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHolder();
        // Does the same conversion in the reverse direction, again producing a separate DbInfo
        // object.
        corbaStruct.value = DbInfoConvertor.convert(struct.value);
        return corbaStruct;
    }

    public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[] convert( com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHolder[] corbaStructList) {
        // A null array becomes an empty array, and null elements in a non-null array stay null.
        if (corbaStructList == null) {
            return new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[0];
        }
        // The result keeps the input length, so element i maps to element i.
        com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[] structList = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[corbaStructList.length];
        for (int i=0; i < corbaStructList.length; ++i) {
            structList[i] = DbInfoHolderConvertor.convert(corbaStructList[i]);
        }
        return structList;
    }

    public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[][] convert( com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHolder[][] corbaStructList) {
        if (corbaStructList == null) {
            return new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[][] structList = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[corbaStructList.length][];
        for (int i=0; i < corbaStructList.length; ++i) {
            // Each row is converted by the one-dimensional overload, so a null row becomes an
            // empty row; for example {null} maps to {{}}.
            structList[i] = DbInfoHolderConvertor.convert(corbaStructList[i]);
        }
        return structList;
    }

    public static com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHolder[] convert( com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[] structList) {
        // Mirrors the CORBA-to-core array rule: a null input gives an empty array of the target
        // element type.
        if (structList == null) {
            return new com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHolder[] corbaStructList = new com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHolder[structList.length];
        for (int i=0; i < structList.length; ++i) {
            corbaStructList[i] = DbInfoHolderConvertor.convert(structList[i]);
        }
        return corbaStructList;
    }

    public static com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHolder[][] convert( com.quadetro.aris.cltech.common.core.databaseadministration.DbInfoHolder[][] structList) {
        if (structList == null) {
            return new com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHolder[][] corbaStructList = new com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHolder[structList.length][];
        for (int i=0; i < structList.length; ++i) {
            // Here too a null row becomes an empty row.
            corbaStructList[i] = DbInfoHolderConvertor.convert(structList[i]);
        }
        return corbaStructList;
    }
}
