package com.quadetro.age.common.convertor;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.common.GUIDArray;
import com.quadetro.aris.common.GUID;
import com.quadetro.aris.server.bl.logic.age.common.dao.ADefaultGUID;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;

import java.util.List;

/**
 * Turns GUID references into the GUID value types of the engine's interface and back.
 */
public final class AGUIDConvertor
{
    private AGUIDConvertor()
    {
    }

    /**
     * The GUID carries the reference's extended string; null gives null.
     */
    public static GUID convert(IARISGUIDRef ref)
    {
        if (ref == null)
        {
            return null;
        }
        GUID guid = new GUID();
        guid.setGUID(ref.getExtString());
        return guid;
    }

    /**
     * The interface GUID of an engine GUID; null gives null.
     */
    public static com.quadetro.age.common.GUID convert(IAGEGUID id)
    {
        if (id == null)
        {
            return null;
        }
        com.quadetro.age.common.GUID guid = new com.quadetro.age.common.GUID();
        guid.setGUID(id.toExtendedString());
        return guid;
    }

    /**
     * The engine GUID of an interface GUID; null or a GUID without text gives null.
     */
    public static IAGEGUID convert(com.quadetro.age.common.GUID guid)
    {
        if (guid == null || guid.getGUID() == null)
        {
            return null;
        }
        return ADefaultGUID.valueOf(guid.getGUID());
    }

    /**
     * The interface GUIDs of engine GUIDs, in their order.
     */
    public static GUIDArray convert(List<IAGEGUID> ids)
    {
        GUIDArray result = new GUIDArray();
        for (IAGEGUID id : ids)
        {
            result.getGUID().add(convert(id));
        }
        return result;
    }
}
