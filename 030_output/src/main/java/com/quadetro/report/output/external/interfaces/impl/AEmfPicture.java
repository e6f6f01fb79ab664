package com.quadetro.report.output.external.interfaces.impl;

import com.quadetro.framework.graphics.publicinterface.metafiles.AEnhMetafileFactory;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;
import com.quadetro.framework.graphics.publicinterface.metafiles.IEnhMetafile;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.logging.IOutputObjLogger;
import com.quadetro.report.output.properties.AOutputBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;

/**
 * Specialized APicture class for an enhanced metafile (emf).
 */
public class AEmfPicture extends APicture {
    /**
     * The enhanced metafile in raw bytes.
     */
    private byte[] m_emf = null;

    /**
     * APIs wrapper for an enhanced metafile in bytes.
     */
    private IEnhMetafile m_enhMetaFile = null;

    /**
     * A resource bundle for locale sensitive messages.
     */
    private IResourceBundle m_resource;

    /**
     * Package private constructor for an empty Emf Picture.
     * 
     * @param aLocale the locale for message localization.
     */
    AEmfPicture(Locale aLocale) {
        // No bytes and no wrapped metafile are set here. getEMFBytes and getEMF build both on
        // first use from the superclass graphics.
        super(false);
        this.m_resource = AOutputBundle.getBundle(aLocale);
    }

    /**
     * Package private constructor for an empty Emf Picture with English messages.
     */
    AEmfPicture() {
        super(false);
        this.m_resource = AOutputBundle.getBundle(Locale.ENGLISH);
    }

    /**
     * Creates a new EmfPicture instance from the specified metafile byte
     * buffer.
     * 
     * @param aBytes Enhanced metafile as a byte buffer:
     *            The bytes are written into an internal buffer.
     * @throws AOutputObjectException
     */
    public AEmfPicture(byte[] aBytes, Locale localeForMessages)
            throws AOutputObjectException {
        // The bytes are parsed before they are stored, so an invalid emf throws here and no
        // instance is created. m_emf keeps the given array itself, and getEMFBytes returns that
        // same array.
        super();        
        m_resource = AOutputBundle.getBundle(localeForMessages);
        m_enhMetaFile = BytesToEMF(aBytes, m_resource);
        m_emf = aBytes;
    }

    /**
     * Constructor to construct an Emf Picture using a specified bytes array,
     * resource bundle and metafile. The caller has to ensure that the bytes
     * and the metafile describe the same picture.
     * 
     * @param aBytes -
     * @param aResource -
     * @param aEnhMetaFile -
     * @throws AOutputObjectException -
     */
    public AEmfPicture(byte[] aBytes, IResourceBundle aResource,
            IEnhMetafile aEnhMetaFile) throws AOutputObjectException {
        // Nothing is parsed or checked here. If the metafile is null, getEMF builds one from the
        // superclass graphics and replaces m_emf with it.
        super();
        this.m_enhMetaFile = aEnhMetaFile;
        this.m_emf = aBytes;
        this.m_resource = aResource;
    }

    /**
     * Converts a byte[] into an EMF object.
     * 
     * @param aBytes the bytes to be converted into a EMF.
     * @param resource the resourceBundle for error messages.
     * @return the enhanced metafile from wrapping the bytes.
     * @throws AOutputObjectException -
     */
    private static IEnhMetafile BytesToEMF(byte[] aBytes,
            IResourceBundle resource) throws AOutputObjectException {
        // Both failure kinds give the same localized message. Nothing is logged here; the caller
        // logs.
        IEnhMetafile enh = null;
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(aBytes);
            enh = AEnhMetafileFactory.createEMF(bais);
            bais.close();
        } catch (AMetafileFormatException e) {
            // log from caller
            throw new AOutputObjectException(resource
                    .getString("ID_REPORTGEN_ERROR_MODELGRAPHIC_INVALIDEMF.STR"), e);
        } catch (IOException e) {
            // log from caller
            throw new AOutputObjectException(resource
                    .getString("ID_REPORTGEN_ERROR_MODELGRAPHIC_INVALIDEMF.STR"), e);
        }
        return enh;
    }

    /**
     * convert the emf to a bitmap image.
     * 
     * @param aMaxWidth the maximum target width.
     * @param aMaxHeight the maximum target height.
     * @return the bitmap image.
     * @throws AOutputObjectException -
     */
    private ABitmapPicture EMF2Bitmap(int aMaxWidth, int aMaxHeight)
            throws AOutputObjectException {
        IEnhMetafile enh = getEMF();

        // get size and scale factor
        Rectangle frame = enh.getBounds();
        int szX = frame.width;
        int szY = frame.height;

        // A negative zoom means no zoom is set. The bounds are then fitted into the maximum sizes
        // after lometric2pixel, but only ever shrunk. Bounds of 2000x1000 px with a fit of
        // 1000x800 px give scale min(0.5, 0.8) = 0.5, so 1000x500.
        if ((getZoom() < 0.0) && (aMaxWidth > 0) && (aMaxHeight > 0)) {
            // take maximum sizes into account since no zooming is set
            double imgWidthPixels = lometric2pixel(aMaxWidth);
            double imgHeightPixels = lometric2pixel(aMaxHeight);
            double scale = Math.min(imgWidthPixels / szX, imgHeightPixels
                    / szY);
            if (scale < 1.0) {
                // The compound assignment truncates back to int.
                szX *= scale;
                szY *= scale;
            }
        } else {
            // Zoom is a percentage, so 150 gives 1.5. A negative zoom reaching here, which happens
            // when the maximum sizes are not both positive, draws at 1:1. Scaling applies only
            // when the unscaled area is below 1,000,000 pixels: 1200x800 (960,000) is scaled,
            // while 1000x1000 is drawn unscaled.
            double scale = getZoom() / 100.0;
            if (scale < 0.0) {
                scale = 1.0;
            }        
            // zoom is set:  convert only in 'normal' size range
            if (((double) szX) * ((double) szY) < 1000000.0) {
                // ok ... apply scale factor
                szX *= scale;
                szY *= scale;
            }
        }

        if (frame.x < 0) {
            frame.x = 0;
        }
        if (frame.y < 0) {
            frame.y = 0;
        }

        // Create the bitmap. Creating it may fail, e.g. with an out of memory
        // error, so the size is reduced by the factor 0.6 on each failure.
        ABitmapPicture pic = null;
        // Any failure shrinks both sides by 0.6 with truncation, e.g. 1000x500, then 600x300, then
        // 360x180. The loop repeats until an allocation succeeds or a side drops below one pixel.
        int newWidth = szX;
        int newHeight = szY;
        do {
            try {
                pic = new ABitmapPicture(newWidth, newHeight, true);
            } catch (Throwable e) {
                // out of memory
                newWidth *= 0.6;
                newHeight *= 0.6;
                if (newWidth < 1 || newHeight < 1) {
                    throw new AOutputObjectException(-1L, e);
                }
            }
        } while (pic == null);

        // convert the emf to become a bitmap
        Graphics2D g = pic.getPainter();
        g.setBackground(Color.WHITE);
        g.clearRect(0, 0, newWidth, newHeight);
        enh.drawTo(g, new Rectangle(0, 0, newWidth, newHeight), false, false);            

        return pic;
    }

    /**
     * @see com.quadetro.report.output.external.interfaces.impl.APicture#getBytesTiled(int,
     *      int, java.lang.String)
     */
    @Override
    protected byte[][] getBytesTiled(int aMaxWidth, int aMaxHeight,
            String aImageFormat) throws AOutputObjectException {

        if ("emf".compareToIgnoreCase(aImageFormat) == 0) {

            // Only a zoom of exactly -1 gives one emf fitted to the maximum sizes. Any other zoom,
            // including other negative values, returns the stored bytes unscaled as a single
            // element.
            if (getZoom() == -1.0) {

                // the emf is not tiled: a single emf limited to the
                // maximum sizes is returned instead
                return getAsOneImage(aMaxWidth, aMaxHeight, aImageFormat);
            } else {
                byte[] out = getEMFBytes();
                if (out == null) {
                    throw new AOutputObjectException(m_resource
                            .getString("ID_REPORTGEN_ERROR_MODELGRAPHIC_INVALIDEMF.STR"), null);
                }
                return new byte[][] { out };
            }
        }

        // Every other format is rasterized first, then tiled by the bitmap.
        ABitmapPicture pic = EMF2Bitmap(aMaxWidth, aMaxHeight);
        return pic.getBytesTiled(aMaxWidth, aMaxHeight, aImageFormat);
    }

    /**
     * @see com.quadetro.report.output.external.interfaces.impl.APicture#getAsOneImage(int,
     *      int, java.lang.String)
     */
    @Override
    public byte[][] getAsOneImage(int aMaxWidth, int aMaxHeight,
            String aImageFormat) throws AOutputObjectException {

        if ("emf".compareToIgnoreCase(aImageFormat) == 0) {

            // GetSize returns {pages, width, height}, with width and height in lometric.
            int iSize[] = GetSize();
            Point emfSize = new Point(iSize[1], iSize[2]); // in LoMetrics
            double resFact = 1.0;
            // One factor keeps the aspect ratio and only ever reduces. For example, 800x300 with
            // maximum 400x150 gives min(0.5, 0.5) = 0.5, so 400x150.
            if (emfSize.getX() > aMaxWidth) {
                resFact = aMaxWidth / emfSize.getX();
            }
            if (emfSize.getY() > aMaxHeight) {
                resFact = Math.min(resFact, aMaxHeight / emfSize.getY());
            }
            Point resEmfSize = new Point(emfSize.x, emfSize.y);
            if (resFact != 1.0) {
                resEmfSize.setLocation(
                        (int) (emfSize.getX() * resFact), (int) (emfSize.getY() * resFact));
            }

            // okay reconstruct the emf out
            AEmfPicture newEmf = new AEmfPicture();
            // The picture is inserted into a new empty emf at the reduced size. That emf builds
            // its bytes lazily in getEMFBytes and uses English messages.
            newEmf.Insert(this, 0, 0, resEmfSize.x, resEmfSize.y, aImageFormat);
            byte[] out = newEmf.getEMFBytes();
            if (out == null) {
                throw new AOutputObjectException(m_resource
                        .getString("ID_REPORTGEN_ERROR_MODELGRAPHIC_INVALIDEMF.STR"), null);
            }
            return new byte[][] { out };

        } else {

            ABitmapPicture pic = EMF2Bitmap(aMaxWidth, aMaxHeight);
            return pic.getAsOneImage(aMaxWidth, aMaxHeight, aImageFormat);

        }
    }

    /**
     * Test entry point: reads an emf file and writes its tiles as emf files.
     * 
     * @param args the arguments where nothing is expected.
     */
    public static void main(String[] args) {
        try {

            // read a file src
            String directory = "d:\\test";
            File file = new File(directory + "\\" + "LogoR.emf");
            byte[] buffer = null;
            try {
                FileInputStream inputStream = new FileInputStream(file);
                buffer = new byte[inputStream.available()];  // to hold file contents  
                inputStream.read(buffer);  // Read in the entire file  
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // save the array of byte as emf
            AEmfPicture img = new AEmfPicture(buffer, Locale.GERMAN);
            // Zoom -1 makes getBytesTiled return one emf fitted to 400x150 lometric instead of the
            // raw bytes.
            img.setZoom(-1.0); // test de/activate tiling
            byte[][] images = img.getBytesTiled(400, 150, "emf");
            for (int i = 0; i < images.length; i++) {
                file = new File(new File(directory + "\\"),
                        "image_" + i + "." + "emf");
                try {
                    RandomAccessFile rdFile = new RandomAccessFile(file, "rw");
                    rdFile.write(images[i]);
                    rdFile.close();
                } catch (IOException e) {
                    // everything best effort
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @see com.quadetro.report.output.external.interfaces.impl.APicture#saveAs(java.io.File,
     *      java.lang.String, java.lang.String)
     */
    @Override
    public boolean saveAs(File aDir, String aName, String aImageFormat)
            throws AOutputObjectException {
        boolean success = false;
        // For emf, the stored bytes are written as they are. Any other format is rasterized with
        // maximum sizes 0,0, which skips the fit in EMF2Bitmap, and is then saved by the bitmap.
        if (aImageFormat.compareToIgnoreCase("emf") == 0) {
            File file = new File(aDir, aName + "." + aImageFormat);
            RandomAccessFile rdFile = null;
            try {
                byte[] emfBytes = getEMFBytes();
                if (emfBytes == null) {
                    throw new AOutputObjectException(m_resource
                            .getString("ID_REPORTGEN_ERROR_MODELGRAPHIC_INVALIDEMF.STR"), null);
                }
                rdFile = new RandomAccessFile(file, "rw");
                rdFile.setLength(0);
                rdFile.write(emfBytes);
                success = true;
            } catch (IOException e) {
                // Write and close failures both surface with code -1.
                throw new AOutputObjectException(-1L, e);
            } finally {
                try {
                    if (rdFile != null) {
                        rdFile.close();
                    }
                } catch (IOException e) {
                    throw new AOutputObjectException(-1L, e);
                }
            }
        } else {
            ABitmapPicture pic = EMF2Bitmap(0, 0);
            return pic.saveAs(aDir, aName, aImageFormat);
        }
        return success;
    }

    /**
     * Convenience method to eliminate tedious operations. Lazy creates the
     * emf buffer and the wrapped emf as needed.
     * 
     * @return - the buffer from the superclass as emf buffer as it is wrapped
     *         internally.
     */
    protected byte[] getEMFBytes() {
        // A failure is only logged. m_emf can then stay null, null is returned, and the next call
        // tries again.
        if (m_emf == null) {
            try {
                m_emf = userGraphicsToByteArray();
                m_enhMetaFile = BytesToEMF(m_emf, m_resource);
            } catch (IOException e) {
                IOutputObjLogger.Logger.severe(e, "EmfPicture.getEMFBytes");
            } catch (Throwable t) {
                IOutputObjLogger.Logger.severe(t, "EmfPicture.getEMFBytes");
            }
        }
        return m_emf;
    }

    /**
     * Convenience method to eliminate tedious operations. Lazy creates the
     * emf buffer and the wrapped emf as needed.
     * 
     * @return - the wrapped emf.
     */
    protected IEnhMetafile getEMF() {
        // Rebuilding also replaces m_emf, so the bytes match the new wrapper. Errors are only
        // logged, and null may be returned.
        if (m_enhMetaFile == null) {

            try {
                m_emf = userGraphicsToByteArray();
                m_enhMetaFile = BytesToEMF(m_emf, m_resource);
            } catch (IOException e) {
                IOutputObjLogger.Logger.severe(e, "EmfPicture.getEMF");
            } catch (Throwable t) {
                IOutputObjLogger.Logger.severe(t, "EmfPicture.getEMF");
            }
        }
        return m_enhMetaFile;
    }

    /**
     * @see com.quadetro.report.output.external.interfaces.impl.APicture#GetSize()
     */
    @Override
    public int[] GetSize() {
        // one page; the frame size divided by 10 gives the size in lometric
        Rectangle frame = getEMF().getFrame();
        // Index 0 is the page count and is always 1. The division truncates: a frame 2105 wide
        // gives 210.
        int nSize[] = new int[3];
        nSize[0] = 1;
        nSize[1] = (int) (frame.getWidth() / 10);
        nSize[2] = (int) (frame.getHeight() / 10);
        return nSize;
    }

    /**
     * Returns the size of the emf bounds in pixels, scaled by the zoom
     * if a positive zoom other than 100 is set.
     * 
     * @return the size in pixels.
     */
    @Override
    public Point getSizePixels() {
        Rectangle frame = getEMF().getBounds();
        double zoomFactor = getZoom() / 100.;
        // Zoom 0, any negative zoom and exactly 100 all return the unscaled bounds. Zoom 50 on
        // 800x600 gives 400x300.
        if (zoomFactor > 0.0 && getZoom() != 100.0) {
            return new Point((int) (frame.getWidth() * zoomFactor),
                     (int) (frame.getHeight() * zoomFactor));
        }
        return new Point((int) frame.getWidth(),
                 (int) frame.getHeight());
    }

    /**
     * Unit 0 returns the height in lometric, any other unit in pixels.
     */
    public int getHeight(int aUnit) throws AOutputObjectException {
        if (aUnit == 0) {
            // This rounds where GetSize truncates, so a frame height of 2105 gives 211 here but
            // 210 there.
            return (int) Math.round((getEMF().getFrame().getHeight() / 10.0));
        }
        return getSizePixels().y;
    }

    /**
     * Unit 0 returns the width in lometric, any other unit in pixels.
     */
    public int getWidth(int aUnit) throws AOutputObjectException {
        if (aUnit == 0) {
            // This rounds the same way as getHeight, so it can differ by one from GetSize.
            return (int) Math.round((getEMF().getFrame().getWidth() / 10.0));
        }
        return getSizePixels().x;
    }

    /**
     * The preferred picture format is emf.
     * 
     * @see com.quadetro.report.output.external.interfaces.impl.APicture#getPreferredImageFormat()
     */
    @Override
    public String getPreferredImageFormat() {
        return "emf";
    }

    /**
     * Overwritten to force proper class name and hash code.
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "EmfPicture@" + Integer.toHexString(hashCode());
    }
    
}
