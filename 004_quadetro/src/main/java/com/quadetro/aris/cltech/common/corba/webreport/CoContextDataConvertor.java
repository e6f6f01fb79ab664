/*
 * Copies CoContextData between the CORBA and core webreport packages in both directions, and also
 * handles array and two-dimensional array forms. The single-object methods copy the report ID
 * directly and hand each nested field to the convertor for its type, so the mapping runs field by
 * field and recursively. The array forms loop over the single-object or one-dimensional overload.
 * A null object becomes null, whereas a null array becomes a zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoContextDataConvertor {
    // Helpers to convert between CORBA structs and non-CORBA structs of the same name

    public static com.quadetro.aris.cltech.common.core.webreport.CoContextData convert(CoContextData s) {
        if (s == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webreport.CoContextData t = new com.quadetro.aris.cltech.common.core.webreport.CoContextData();
        // The report ID is a primitive long, so it is assigned without conversion.
        t.m_nReportID=s.m_nReportID;
        t.sourceAndPosition=CoFunctionPositionConvertor.convert(s.sourceAndPosition);
        // The three list fields go through array overloads. sourceAndPosition and the two table
        // blocks use single-object overloads, and both table blocks share CoTableDataConvertor.
        t.frameItems=CoFrameItemConvertor.convert(s.frameItems);
        t.dataThisContext=CoTableDataConvertor.convert(s.dataThisContext);
        t.dataLocalContext=CoTableDataConvertor.convert(s.dataLocalContext);
        t.errors=CoErrorEntryConvertor.convert(s.errors);
        t.loadedFiles=CoFunctionPositionConvertor.convert(s.loadedFiles);
        return t;
    }
    /**
     * Mirrors the method above: the same seven fields in the same order, converted from core to
     * CORBA.
     */
    public static CoContextData convert(com.quadetro.aris.cltech.common.core.webreport.CoContextData s) {
        if (s == null) {
            return null;
        }
        CoContextData t = new CoContextData();
        t.m_nReportID=s.m_nReportID;
        t.sourceAndPosition=CoFunctionPositionConvertor.convert(s.sourceAndPosition);
        t.frameItems=CoFrameItemConvertor.convert(s.frameItems);
        t.dataThisContext=CoTableDataConvertor.convert(s.dataThisContext);
        t.dataLocalContext=CoTableDataConvertor.convert(s.dataLocalContext);
        t.errors=CoErrorEntryConvertor.convert(s.errors);
        t.loadedFiles=CoFunctionPositionConvertor.convert(s.loadedFiles);
        return t;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoContextData[] convert(CoContextData[]  s) {
        if (s == null) {
            // Null input gives an empty array rather than null, so a converted null list marshals
            // through CoContextDataListHelper as a zero-length sequence.
            return new com.quadetro.aris.cltech.common.core.webreport.CoContextData[0];
        }
        com.quadetro.aris.cltech.common.core.webreport.CoContextData[] t = new com.quadetro.aris.cltech.common.core.webreport.CoContextData[s.length];
        for (int i=0;i<s.length;i++) {
            t[i]=convert(s[i]);
        }
        return t;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoContextData[][] convert(
            CoContextData[][]  s) {
        if (s == null) {
            return new com.quadetro.aris.cltech.common.core.webreport.CoContextData[0][];
        }
        // Rows are converted independently; for example, a 2x3 input yields a two-element outer
        // array whose rows each hold 3 converted entries.
        com.quadetro.aris.cltech.common.core.webreport.CoContextData[][] t = new com.quadetro.aris.cltech.common.core.webreport.CoContextData[s.length][];
        for (int i=0;i<s.length;i++) {
            t[i]=convert(s[i]);
        }
        return t;
    }


    public static CoContextData[] convert(
            com.quadetro.aris.cltech.common.core.webreport.CoContextData[]  s) {
        if (s == null) {
            return new CoContextData[0];
        }
        CoContextData[] t = new CoContextData[s.length];
        for (int i=0;i<s.length;i++) {
            t[i]=convert(s[i]);
        }
        return t;
    }
    public static CoContextData[][] convert(
            com.quadetro.aris.cltech.common.core.webreport.CoContextData[][]  s) {
        if (s == null) {
            return new CoContextData[0][];
        }
        CoContextData[][] t = new CoContextData[s.length][];
        for (int i=0;i<s.length;i++) {
            t[i]=convert(s[i]);
        }
        return t;
    }

}
