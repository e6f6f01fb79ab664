/*
 * Static methods that let callers holding only an IPicture reach APicture behaviour. Each method
 * checks whether the picture is an APicture and, if so, forwards the call, including to members
 * that are not public but are reachable because this class shares their package. Any other
 * IPicture, or null, gets a fixed fallback instead: null, false, 100.0, a (0,0) Point or 0. Two
 * factory methods create an empty AEmfPicture or an ABitmapPicture from bytes.
 */
package com.quadetro.report.output.external.interfaces.impl;

import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IEventData;
import com.quadetro.report.output.external.interfaces.IPicture;

import java.awt.Point;
import java.io.File;
import java.util.Locale;

/**
 * Static access to the APicture functionality of IPicture instances.
 *
 */
public class AImageAccessor {
    
    /**
     * @see com.quadetro.report.output.external.interfaces.impl.APicture#getBytesTiled(int, int, java.lang.String)
     */
    public static byte[][] getAsBytesInternal(IPicture aPic, int aMaxWidth, int aMaxHeight,
            String aImageFormat) throws AOutputObjectException
    {
        // instanceof is false for null, so a null picture takes the fallback path instead of
        // throwing.
        if (aPic instanceof APicture) {
            // For AEmfPicture with format "emf" and zoom -1.0, this returns one size-limited image
            // rather than tiles.
            return ((APicture)aPic).getBytesTiled(aMaxWidth, aMaxHeight, aImageFormat);
        }
        // Null means the picture type is unsupported, so callers must check before using the
        // result.
        return null;
    }
    
    /**
     * @see com.quadetro.report.output.external.interfaces.impl.APicture#getAsOneImage(int, int, java.lang.String)
     */  
    public static byte[][] getAsOneImage(IPicture aPic, int aMaxWidth, int aMaxHeight,
            String aImageFormat) throws AOutputObjectException
    {
        if (aPic instanceof APicture) {
            return ((APicture)aPic).getAsOneImage(aMaxWidth, aMaxHeight, aImageFormat);
        }
        return null;
    }
    
    /**
     * @see com.quadetro.report.output.external.interfaces.IPicture#saveAs
     */
    public static boolean saveAs(IPicture aPic, File aDir, 
            String aName, String aImageFormat) throws AOutputObjectException
    {
        if (aPic instanceof APicture) {
            // Any other format on AEmfPicture is rasterised first and saved by ABitmapPicture.
            return ((APicture)aPic).saveAs(aDir, aName, aImageFormat);
        }
        // False here means nothing was written, just as for a failed save.
        return false;
    }
    
    /**
     * @see com.quadetro.report.output.external.interfaces.IPicture#setZoom(double)
     */
    public static boolean setZoom(IPicture aPic, double zoom) {
        if (aPic instanceof APicture) {
            ((APicture)aPic).setZoom(zoom);
            // True tells the caller the zoom was stored; false means it was ignored.
            return true;
        }
        return false;
    }
    
    /**
     * @see com.quadetro.report.output.external.interfaces.IPicture#getZoom()
     */
    public static double getZoom(IPicture aPic) {
        if (aPic instanceof APicture) {
            return ((APicture)aPic).getZoom();
        }
        // 100.0 is reported as the neutral zoom, which AEmfPicture.getSizePixels treats as no
        // scaling.
        return 100.0;
    }
    
    /**
     * @see com.quadetro.report.output.external.interfaces.IPicture#getSizeLOMETRIC()
     */
    public static Point getSizeLOMETRIC(IPicture aPic) {
        if (aPic instanceof APicture) {
            return ((APicture)aPic).getSizeLOMETRIC();
        }
        // An empty Point is (0,0), so unsupported pictures report zero size.
        return new Point();
    }
    
    /**
     * @see com.quadetro.report.output.external.interfaces.IPicture#getSizePixels()
     */
    public static Point getSizePixels(IPicture aPic) {
        if (aPic instanceof APicture) {
            return ((APicture)aPic).getSizePixels();
        }
        return new Point();
    }
    
    /**
     * @see com.quadetro.report.output.external.interfaces.IPicture#getEventCount
     */
    public static int getEventCount(IPicture aPic) {
        if (aPic instanceof APicture) {
            return ((APicture)aPic).getEventCount();
        }
        return 0;
    }
    
    /**
     * @see com.quadetro.report.output.external.interfaces.IPicture#getEventData
     */
    public static IEventData getEventData(IPicture aPic, int anIndex) {
        if (aPic instanceof APicture) {
            return ((APicture)aPic).getEventData(anIndex);
        }
        return null;
    }
    
    /**
     * @see com.quadetro.report.output.external.interfaces.IPicture
     */
    public static IPicture createUserImage(Locale aLocale) {
        // The new picture holds no metafile yet; AEmfPicture builds it from the user graphics on
        // the first getEMF or getEMFBytes call.
        return new AEmfPicture(aLocale);
    }
    
    /**
     * @see com.quadetro.report.output.external.interfaces.IPicture
     */
    protected static IPicture createBitmapPicture(byte[] aBytes, String aFormat) throws AOutputObjectException
    {
        return new ABitmapPicture(aBytes, aFormat);
    }
    
}
