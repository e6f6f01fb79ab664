/*
 * Adds report helpers to AImageAccessor. It extracts the designer model behind a model picture and
 * turns raw user image bytes into a bitmap or EMF picture based on the file extension. Its
 * getAsBytes wraps the inherited conversion so that a null result becomes a broken EMF
 * placeholder.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.server.bl.common.AAbstractModelGraphics;
import com.quadetro.aris.server.bl.common.AStandardModelGraphics;
import com.quadetro.aris.server.bl.graphics.logic.AMetafileCreater;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.external.interfaces.impl.AEmfPicture;
import com.quadetro.report.output.external.interfaces.impl.AImageAccessor;

import java.util.Locale;

/**
 * Class AArisImageAccessor.
 */
public class AArisImageAccessor extends AImageAccessor
{
    /**
     * Get the designer model from picture
     * 
     * @param picture
     * @return the designer model
     */
    public static IDesignerModel getDesignerModel(IPicture picture)
    {
        IDesignerModel designerModel = null;

        // Any picture that is not an AModelPicture yields null.
        if (picture instanceof AModelPicture)
        {
            AModelPicture pictModel = (AModelPicture)picture;

            AAbstractModelGraphics absDesignerModelGraphic = pictModel.getDesignerModel();

            // Matrix graphics are not cast to AStandardModelGraphics, so for them the result stays
            // null.
            if (!absDesignerModelGraphic.isMatrix())
            {
                designerModel = ((AStandardModelGraphics)absDesignerModelGraphic).getModel();
            }
        }

        return designerModel;
    }

    public static IPicture loadUserImage(Locale locale, byte[] bytes, String fileName)
        throws AOutputObjectException
    {
        // picture type is chosen by file extension; unknown types get a broken EMF
        if (fileName == null) fileName = "(unknown).png";
        // The extension is taken after the last dot. "logo.JPG" gives "JPG", which matches
        // case-insensitively and becomes a bitmap. "x.tar.gz" gives "gz", and "x." gives an empty
        // string; both fall through to the broken EMF.
        int iPos = fileName.lastIndexOf(".");
        // A name without any dot has iPos -1 and goes straight to the broken EMF.
        if (iPos >= 0) {
            String sExtension = fileName.substring((iPos + 1));
            if (sExtension.equalsIgnoreCase("gif") || sExtension.equalsIgnoreCase("jpg")
                    || sExtension.equalsIgnoreCase("bmp") || sExtension.equalsIgnoreCase("png"))
            {
                return createBitmapPicture(bytes, fileName);
            } else if (sExtension.equalsIgnoreCase("emf")) {
                // EMF bytes are wrapped as they are, using the given locale.
                return new AEmfPicture(bytes, locale);
            }
        }

        return new AEmfPicture(AMetafileCreater.getBrokenEMF(), locale);
    }

    /**
     * getAsBytes with broken EMF fallback
     */
    public static byte[][] getAsBytes(IPicture pict, int iDesiredWidthPixel, int iDesiredHeigthPixel, String sFormatName)
        throws AOutputObjectException 
    {
        // The internal conversion may return null when no image data is available.
        byte[][] ret = getAsBytesInternal(pict, iDesiredWidthPixel, iDesiredHeigthPixel, sFormatName);
        if (ret == null) {
            // no image data available, return a broken emf
            byte[] bytes = AMetafileCreater.getBrokenEMF();
            // The outer array is never null, so callers can always index element 0 when no data
            // existed.
            ret = new byte[][] { bytes };
        }
        return ret;
    }
}
