package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.report.output.external.interfaces.impl.ABitmapPicture;

/**
 * Class AArisBitmapPicture.
 */
public class AArisBitmapPicture extends ABitmapPicture
{
    /**
     * Constructor AArisBitmapPicture.
     * 
     * @param iWidth
     * @param iHeight
     * @param bReqAlpha
     */
    public AArisBitmapPicture(int iWidth, int iHeight, boolean bReqAlpha)
    {
        // Width, height and the alpha request go unchanged to ABitmapPicture.
        super(iWidth, iHeight, bReqAlpha);
    }
}
