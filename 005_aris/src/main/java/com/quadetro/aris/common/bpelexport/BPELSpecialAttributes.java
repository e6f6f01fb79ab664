package com.quadetro.aris.common.bpelexport;

import com.quadetro.arismethod.content.api.IAttrTypeTblNum;

/**
 * Attributes that the BPEL export writes only for a particular execution platform.
 */
public final class BPELSpecialAttributes
{
    private BPELSpecialAttributes()
    {
    }

    /**
     * @return the attribute type numbers of the execution-platform-specific attributes: the BPEL
     *         extension XML
     */
    public static int[] getExecutionPlatformSpecificAttributes()
    {
        return new int[] { IAttrTypeTblNum.AT_BPEL_EXTENSION_XML };
    }
}
