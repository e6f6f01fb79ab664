/*
 * Inserts pictures into report output, replacing any AModelPicture argument with the picture its
 * getPicture() returns before the inherited APicture Insert sees it, for both the plain and the
 * cropped variant. It also offers a static helper that rescales a Rectangle from tenths of a
 * millimetre to screen pixels, for subclasses to use.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.external.interfaces.impl.APicture;

import java.awt.Rectangle;

public abstract class AArisPicture
        extends APicture {

    @Override
    public boolean Insert(IPicture oPicture, int x, int y, int nWidth, int nHeight, String sMimeType)
            throws AOutputObjectException {

        // The base Insert gets the inner picture, so a model picture is inserted as its wrapped
        // content; every other picture passes through unchanged.
        if (oPicture instanceof AModelPicture) {

            return super.Insert(((AModelPicture) oPicture).getPicture(),
                    x, y, nWidth, nHeight, sMimeType);
        } else {
            return super.Insert(oPicture, x, y,
                    nWidth, nHeight, sMimeType);
        }
    }

    @Override
    protected boolean Insert(IPicture oPicture, int x, int y, int nWidth, int nHeight, int cropX, int cropY, int cropWidth, int cropHeight,
                             String sMimeType)
            throws AOutputObjectException {

        if (oPicture instanceof AModelPicture) {

            return super.Insert(((AModelPicture) oPicture).getPicture(), x, y, nWidth, nHeight, cropX, cropY, cropWidth, cropHeight, sMimeType);
        } else {
            return super.Insert(oPicture, x, y, nWidth, nHeight, cropX, cropY, cropWidth, cropHeight, sMimeType);
        }
    }

    /**
     * Changes the given rectangle in place and returns the same instance, so the caller's
     * rectangle is overwritten.
     */
    protected static Rectangle lometric2pixel(Rectangle rect) {

        // There are 254 tenths of a millimetre in an inch, so each unit is worth SCREEN_DPI/254
        // pixels; with a SCREEN_DPI of 96, an x of 254 becomes 96 and an x of 100 becomes 38 (37.8
        // rounded).
        double dDivisor = SCREEN_DPI / 254.0;

        rect.x = (int) Math.round(rect.x * dDivisor);
        rect.y = (int) Math.round(rect.y * dDivisor);
        rect.width = (int) Math.round(rect.width * dDivisor);
        rect.height = (int) Math.round(rect.height * dDivisor);

        return rect;
    }


}
