package com.quadetro.aris.server.common;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the table ids of the ARIS database schema to the class ids (item kinds) of the objects that
 * the tables hold, and back.
 */
public final class AClassID2TableIDConverter
{
    private static final Map<Long, Long> g_Table2Class = new HashMap<Long, Long>();
    private static final Map<Long, Long> g_Class2Table = new HashMap<Long, Long>();

    static
    {
        put(IConstants.TABLE_ATTR_DEF_OBJECT, IClassIDConstants.CID_ATTRDEFOBJECT);
        put(IConstants.TABLE_USER_BASE, IClassIDConstants.CID_USERBASE);
        put(IConstants.TABLE_CONNECTABLE_OCC, IClassIDConstants.CID_OCC);
        put(IConstants.TABLE_CONNECTABLE_DEF, IClassIDConstants.CID_DEFINITION);
        put(IConstants.TABLE_ATTR_DEF, IClassIDConstants.CID_ATTRDEF);

        put(IConstants.TABLE_ARIS_ROOT, IClassIDConstants.CID_ARISROOT);
        put(IConstants.TABLE_GROUP, IClassIDConstants.CID_GROUP);
        put(IConstants.TABLE_MODEL, IClassIDConstants.CID_MODEL);
        put(IConstants.TABLE_USER, IClassIDConstants.CID_USER);
        put(IConstants.TABLE_USER_GROUP, IClassIDConstants.CID_USERGROUP);
        put(IConstants.TABLE_CXN_DEF, IClassIDConstants.CID_CXNDEF);
        put(IConstants.TABLE_OBJ_DEF, IClassIDConstants.CID_OBJDEF);
        put(IConstants.TABLE_COM_OBJ_DEF, IClassIDConstants.CID_COMOBJDEF);
        put(IConstants.TABLE_FONT_STYLE_SHEET, IClassIDConstants.CID_FONTSTYLESHEET);
        put(IConstants.TABLE_TEXT_DEF, IClassIDConstants.CID_TEXTDEF);
        put(IConstants.TABLE_LANE, IClassIDConstants.CID_LANE);
        put(IConstants.TABLE_RELATION_DEF, IClassIDConstants.CID_EXTCXNDEF);
        put(IConstants.TABLE_MODEL_SHORTCUT, IClassIDConstants.CID_MODELSHORTCUT);
        put(IConstants.TABLE_OBJDEF_SHORTCUT, IClassIDConstants.CID_OBJDEFSHORTCUT);

        put(IConstants.TABLE_ATTR_DATE_DEF, IClassIDConstants.CID_ATTRDATEDEF);
        put(IConstants.TABLE_ATTR_DOUBLE_DEF, IClassIDConstants.CID_ATTRDOUBLEDEF);
        put(IConstants.TABLE_ATTR_DOUBLE_AND_LONG, IClassIDConstants.CID_ATTRDOUBLEANDLONGDEF);
        put(IConstants.TABLE_ATTR_LONG_DEF, IClassIDConstants.CID_ATTRLONGDEF);
        put(IConstants.TABLE_ATTR_PERIOD_DEF, IClassIDConstants.CID_ATTRPERIODDEF);
        put(IConstants.TABLE_ATTR_TEXT_DEF, IClassIDConstants.CID_ATTRTEXTDEF);
        put(IConstants.TABLE_ATTR_TIME_DEF, IClassIDConstants.CID_ATTRTIMEDEF);
        put(IConstants.TABLE_ATTR_TIME_STAMP_DEF, IClassIDConstants.CID_ATTRTIMEANDDATEDEF);
        put(IConstants.TABLE_ATTR_GUID_AND_LONG_DEF, IClassIDConstants.CID_ATTRFOREIGNIDDEF);
        put(IConstants.TABLE_ATTR_TEXT_AND_LONG_DEF, IClassIDConstants.CID_ATTRTEXTANDLONGDEF);
        put(IConstants.TABLE_ATTR_BLOB_DEF, IClassIDConstants.CID_ATTRBLOBDEF);

        put(IConstants.TABLE_CXN_OCC, IClassIDConstants.CID_CXNOCC);
        put(IConstants.TABLE_OBJ_OCC, IClassIDConstants.CID_OBJOCC);
        put(IConstants.TABLE_COM_OBJ_OCC, IClassIDConstants.CID_COMOBJOCC);
        put(IConstants.TABLE_TEXT_OCC, IClassIDConstants.CID_TEXTOCC);
        put(IConstants.TABLE_RELATION_OCC, IClassIDConstants.CID_EXTCXNOCC);

        put(IConstants.TABLE_ATTR_OCC, IClassIDConstants.CID_ATTROCC);
        put(IConstants.TABLE_FONT_STYLE_NODE, IClassIDConstants.CID_FONTSTYLENODE);
        put(IConstants.TABLE_ACCESS_RIGHT, IClassIDConstants.CID_ACCESSRIGHT);
        put(IConstants.TABLE_UNION, IClassIDConstants.CID_UNION);
        put(IConstants.TABLE_GFX, IClassIDConstants.CID_GFXOBJ);
        put(IConstants.TABLE_ID_PREFIX, IClassIDConstants.CID_PREFIX);
        put(IConstants.TABLE_LANGUAGE, IClassIDConstants.CID_LANGUAGE);
    }

    private AClassID2TableIDConverter()
    {
    }

    private static void put(long tableID, long classID)
    {
        g_Table2Class.put(tableID, classID);
        g_Class2Table.put(classID, tableID);
    }

    /**
     * @return the class id of the objects in the table, 0 for an unknown table
     */
    public static long getClassID(long tableID)
    {
        Long classID = g_Table2Class.get(tableID);
        return classID == null ? 0 : classID.longValue();
    }

    /**
     * @return the table holding objects of the class, 0 for an unknown class id
     */
    public static long getTableID(long classID)
    {
        Long tableID = g_Class2Table.get(classID);
        return tableID == null ? 0 : tableID.longValue();
    }
}
