package com.quadetro.age.common.convertor;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.aris.common.GUID;

/**
 * Turns GUID references into the GUID value type of the engine's interface.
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
}
