/*
 * Maps DbInfo between the CORBA package and the core package in both directions, for single values
 * and for one- and two-dimensional arrays. Each single value gets a fresh object with both name
 * fields copied. Array overloads delegate element by element, and the two-dimensional overloads
 * delegate row by row.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

public class DbInfoConvertor {

    public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo convert( com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo corbaStruct) {
        // A null struct maps to null rather than to an empty DbInfo.
        if (corbaStruct == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo struct = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo();
        // Copies the String references, so fields that are null stay null.
        struct.m_sDbName = corbaStruct.m_sDbName;
        struct.m_sDbSchemaName = corbaStruct.m_sDbSchemaName;
        return struct;
    }

    public static com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo convert( com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo struct) {
        if (struct == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo corbaStruct = new com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo();
        // Fields are copied the same way as in the other direction, so a round trip keeps both
        // names unchanged.
        corbaStruct.m_sDbName = struct.m_sDbName;
        corbaStruct.m_sDbSchemaName = struct.m_sDbSchemaName;
        return corbaStruct;
    }

    public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[] convert( com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo[] corbaStructList) {
        // A null array becomes an empty array, while a null element inside a non-null array stays
        // null.
        if (corbaStructList == null) {
            return new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[0];
        }
        // The output has the same length as the input, so positions line up one to one.
        com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[] structList = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[corbaStructList.length];
        for (int i=0; i < corbaStructList.length; ++i) {
            structList[i] = DbInfoConvertor.convert(corbaStructList[i]);
        }
        return structList;
    }

    public static com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[][] convert( com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo[][] corbaStructList) {
        if (corbaStructList == null) {
            return new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[0][];
        }
        com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[][] structList = new com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[corbaStructList.length][];
        for (int i=0; i < corbaStructList.length; ++i) {
            // Rows go through the one-dimensional overload, so a null row becomes an empty row;
            // for example {{a}, null} maps to {{a'}, {}}.
            structList[i] = DbInfoConvertor.convert(corbaStructList[i]);
        }
        return structList;
    }

    public static com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo[] convert( com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[] structList) {
        // Same null handling as the CORBA-to-core array overload: a null input gives an empty
        // array.
        if (structList == null) {
            return new com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo[0];
        }
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo[] corbaStructList = new com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo[structList.length];
        for (int i=0; i < structList.length; ++i) {
            corbaStructList[i] = DbInfoConvertor.convert(structList[i]);
        }
        return corbaStructList;
    }

    public static com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo[][] convert( com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo[][] structList) {
        if (structList == null) {
            return new com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo[0][];
        }
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo[][] corbaStructList = new com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo[structList.length][];
        for (int i=0; i < structList.length; ++i) {
            // As in the other direction, a null row turns into an empty row rather than null.
            corbaStructList[i] = DbInfoConvertor.convert(structList[i]);
        }
        return corbaStructList;
    }
}
