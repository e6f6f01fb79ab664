/*
 * Wraps one placed occurrence of an attribute and passes reads and writes of its offsets, order
 * number, attribute type and font stylesheet on to the occurrence below. Each read that fails is
 * printed and answered with -1, or with null for the stylesheet. Each write that fails is printed
 * and dropped.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisAttrOcc;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrOcc;

public class AArisAttrOcc extends AArisObject implements IArisAttrOcc {

    public AArisAttrOcc(IAttrOcc pArisObject, AArisEnvironment pArisEnvironment) {
        super(pArisObject, pArisEnvironment);
    }

    @Override
    protected int getArisItemTypeNum() {
        // Occurrences have no item type number of their own here, so -1 is returned for every
        // occurrence.
        return -1;
    }

    @Override
    public IGUID getGUID() {
        // Occurrences expose no GUID, so this call always throws.
        throw new UnsupportedOperationException();
    }

    public IArisFontStylesheet getArisFontStyleSheet() {
        IArisFontStylesheet lGraphicStylesheet = null;
        try {
            // Reads through getFontStyleSheetWithFallback and wraps the result in a new
            // AArisFontStylesheet on each call; the result stays null if the read fails.
            lGraphicStylesheet = new AArisFontStylesheet(getIAttrOcc().getFontStyleSheetWithFallback(),
                    getArisEnvironment());
        } catch (AULException e) {
            ADebug.printStackTrace(e);
        }
        return lGraphicStylesheet;
    }

    private IAttrOcc getIAttrOcc() {
        return (IAttrOcc)getArisObject();
    }

    public int getAttrTypeNum() {
        try {
            return getIAttrOcc().getAttrTypeNum();
        } catch (AULException e) {
            ADebug.printStackTrace(e);
        }

        // -1 marks a failed read, which callers cannot tell apart from a stored -1.
        return -1;
    }

    public short getOrderNum() {
        try {
            return getIAttrOcc().getOrderNum();
        } catch (AULException e) {
            ADebug.printStackTrace(e);
        }

        return -1;
    }

    public int getXOffset() {
        try {
            return getIAttrOcc().getXOffset();
        } catch (AULException e) {
            ADebug.printStackTrace(e);
        }

        // An offset of -1 can also be a real position, so this value does not reliably signal an
        // error.
        return -1;
    }

    public int getYOffset() {
        try {
            return getIAttrOcc().getYOffset();
        } catch (AULException e) {
            ADebug.printStackTrace(e);
        }

        return -1;
    }

    public void setArisFontStyleSheet(IArisFontStylesheet pArisFontStyleSheet) {
        try {
            // pArisFontStyleSheet must be an AArisFontStylesheet, because its wrapped stylesheet
            // is what gets stored.
            getIAttrOcc().setFontStyleSheet(((AArisFontStylesheet)pArisFontStyleSheet).getIFontStyleSheet());
        } catch (AULException e) {
            ADebug.printStackTrace(e);
        }
    }

    public void setOrderNum(short pOrderNum) {
        try {
            getIAttrOcc().setOrderNum(pOrderNum);
        } catch (AULException e) {
            ADebug.printStackTrace(e);
        }
    }

    public void setXOffset(int pXOffset) {
        try {
            getIAttrOcc().setXOffset(pXOffset);
        } catch (AULException e) {
            ADebug.printStackTrace(e);
        }
    }

    public void setYOffset(int pYOffset) {
        try {
            getIAttrOcc().setYOffset(pYOffset);
        } catch (AULException e) {
            ADebug.printStackTrace(e);
        }
    }

}
