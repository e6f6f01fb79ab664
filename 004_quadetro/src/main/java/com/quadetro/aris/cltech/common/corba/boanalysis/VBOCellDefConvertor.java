/*
 * Converts VBOCellDef structs between the CORBA form in this package and the core boanalysis form.
 * It works in both directions, singly, in arrays and in two-dimensional arrays. A single
 * conversion builds a new struct and converts each of its three fields through the webactionobject
 * convertors: the two action object ids through VActionObjectIdConvertor, and the cell node id
 * list through VNodeIdConvertor. The array overloads loop and reuse the lower overload for each
 * entry. A null struct converts to null, while a null array converts to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VBOCellDefConvertor
{
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef convert(VBOCellDef corbaDef)
    {
        if (corbaDef == null)
            return null;
        // The default constructor is used and each field is assigned afterwards, so all three
        // fields come from the convertor output.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef coreDef = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef();
        coreDef.m_ColItemId = VActionObjectIdConvertor.convert(corbaDef.m_ColItemId);
        coreDef.m_RowItemId = VActionObjectIdConvertor.convert(corbaDef.m_RowItemId);
        coreDef.m_CellItemIds = VNodeIdConvertor.convert(corbaDef.m_CellItemIds);
        return coreDef;
    }

    /**
     * Field-by-field mirror of the method above.
     */
    public static VBOCellDef convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef coreDef)
    {
        if (coreDef == null)
            return null;
        VBOCellDef corbaDef = new VBOCellDef();
        corbaDef.m_ColItemId = VActionObjectIdConvertor.convert(coreDef.m_ColItemId);
        corbaDef.m_RowItemId = VActionObjectIdConvertor.convert(coreDef.m_RowItemId);
        corbaDef.m_CellItemIds = VNodeIdConvertor.convert(coreDef.m_CellItemIds);
        return corbaDef;
    }

    /**
     * Keeps the length and the order of entries; null entries stay null.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[] convert(VBOCellDef[] corbaDefs)
    {
        if (corbaDefs == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[] coreDefs = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[corbaDefs.length];
        for (int idx = 0; idx < corbaDefs.length; idx++)
            coreDefs[idx] = VBOCellDefConvertor.convert(corbaDefs[idx]);
        return coreDefs;
    }

    /**
     * A null row becomes an empty array through the one-dimensional overload, so rows {d} and null
     * give {{d'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[][] convert(VBOCellDef[][] corbaDefs)
    {
        if (corbaDefs == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[][] coreDefs = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[corbaDefs.length][];
        for (int idx = 0; idx < corbaDefs.length; idx++)
            coreDefs[idx] = VBOCellDefConvertor.convert(corbaDefs[idx]);
        return coreDefs;
    }

    public static VBOCellDef[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[] coreDefs)
    {
        if (coreDefs == null)
            return new VBOCellDef[0];
        VBOCellDef[] corbaDefs = new VBOCellDef[coreDefs.length];
        for (int idx = 0; idx < coreDefs.length; idx++)
            corbaDefs[idx] = VBOCellDefConvertor.convert(coreDefs[idx]);
        return corbaDefs;
    }

    /**
     * Null rows here likewise come out as empty arrays.
     */
    public static VBOCellDef[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[][] coreDefs)
    {
        if (coreDefs == null)
            return new VBOCellDef[0][];
        VBOCellDef[][] corbaDefs = new VBOCellDef[coreDefs.length][];
        for (int idx = 0; idx < coreDefs.length; idx++)
            corbaDefs[idx] = VBOCellDefConvertor.convert(coreDefs[idx]);
        return corbaDefs;
    }
}
