/*
 * Keeps one raster image for picture output, either as its encoded bytes or as a decoded
 * BufferedImage, and serves it as a scaled stream, a decoded image or a size. Bytes whose format
 * hint names JPEG or PNG are kept, so an unscaled write of the same type copies them as they are;
 * any other format is decoded once in the constructor and its bytes are dropped. getBufferedImage
 * decodes lazily, trying ImageIO, then ImageIcon, then a small placeholder, so it returns a
 * placeholder instead of null. Non-JPEG output goes through an encoder that is created on first
 * use.
 */
package com.quadetro.report.output.external.interfaces.impl;

import com.quadetro.report.output.logging.IOutputObjLogger;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class ABitmapImageHandler {
    
    /**
     * Encoded source bytes. They are null when the input was empty, when the format was decoded
     * eagerly, or when decoding produced nothing.
     */
    private byte[]            m_imageBytes = null;
    private BufferedImage     m_bufferedImage = null;
    private String            m_sImageType = "png";
    /**
     * Cached JPEG dimensions, so repeated getSize calls do not decode the bytes again.
     */
    private Point             m_storedJPEGSize = null;
    private String            m_sImageFormatHint = "image.png";
    private IPictureEncoder   m_Encoder = null;
    
    ABitmapImageHandler(byte[] imageBytes, String imageFormatHint) {
        m_imageBytes = imageBytes;
        // An empty array counts as no data, so the null checks further on send it to the
        // placeholder path.
        if( m_imageBytes != null && m_imageBytes.length == 0 ) {
            m_imageBytes = null;
        }
        m_sImageFormatHint = imageFormatHint;
        // The type is chosen by suffix, and the check is case-sensitive: "photo.jpeg" gives "jpg",
        // while "photo.JPG" stays "png".
        if (m_sImageFormatHint.endsWith(".jpg"))
            m_sImageType = "jpg";
        if (m_sImageFormatHint.endsWith(".jpeg"))
            m_sImageType = "jpg";
        // Example: for the hint "chart.gif" the type stays "png" and the hint has no "png", so the
        // image is decoded now and the bytes are released. A later unscaled write then re-encodes
        // it.
        if ( ! m_sImageType.equals("jpg")
             && m_sImageFormatHint.toLowerCase().indexOf("png".toLowerCase()) == -1 ) {
            // neither JPEG nor PNG: decode now and keep only the buffered image
            getBufferedImage();
            m_imageBytes = null;
        }
    }

    /**
     * With no bytes held, every write of an image built here takes the scale-and-encode path.
     */
    ABitmapImageHandler(BufferedImage bufferedImage, String imageType) {
        m_bufferedImage = bufferedImage;
        m_sImageType = imageType;
    }
    
    private boolean isJPEGImage() {
        return "jpg".equals(m_sImageType);
    }

    String getImageType() {
        return m_sImageType;
    }
    
    private boolean is100percent(double zoom) {
        // The tolerance lets near-unity zooms such as 0.9995 count as unscaled.
        return zoom > 0.99 && zoom < 1.001; // rounding error 
    }
    
    void getScaledImage( double value, OutputStream out) 
            throws IOException {
        getScaledImage(value, out, m_sImageType);
    }
    
    void getScaledImage( double value, OutputStream out, 
                         String sType ) 
        throws IOException {
        // Fast path. For a zoom of 1.0, bytes still held, and a requested type such as "jpg"
        // matching the stored "jpg", the original bytes are copied without re-encoding.
        if ( is100percent(value) && m_imageBytes != null
             && sType.endsWith(m_sImageType)      ) {
        	out.write(m_imageBytes);
        	return;
        }
        BufferedImage source = getBufferedImage();
        // The same factor is applied to both axes, so 0.5 halves width and height; filter sizes
        // the destination image itself.
        AffineTransform at = AffineTransform.getScaleInstance(value, value);
        Map<RenderingHints.Key,Object> hintsMap = new HashMap<RenderingHints.Key,Object>();
        hintsMap.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        RenderingHints rh = new RenderingHints(hintsMap);
        BufferedImage dest = (new AffineTransformOp(at, rh)).filter(source, null);
        if (sType.endsWith("jpg")) {
            // JPEG carries no alpha, so an image with alpha is first flattened onto white.
            ImageIO.write(dest.getColorModel().hasAlpha() ? toBufferedImage(dest) : dest, "jpg", out);
        } else {
        	encode(dest, out);
        }
    }
    
    /**
     * Paints the image onto an opaque white RGB canvas, which turns transparent pixels white.
     */
    private static BufferedImage toBufferedImage(Image im) {
        int width  = im.getWidth(null);
        int height = im.getHeight(null);
        BufferedImage result = new BufferedImage
                (width, height, BufferedImage.TYPE_INT_RGB);
        Graphics g = result.getGraphics();
        g.drawImage(im, 0, 0, Color.WHITE, null);
        g.dispose();
        return result;
    }
    
    private void encode(BufferedImage dest, OutputStream writeOut) throws IOException {
        getEncoder().encode(dest, writeOut);
    }
    
    private IPictureEncoder getEncoder() {
        if (m_Encoder == null) {
            try {
                // Catching Throwable also covers class-loading errors, which leaves the default
                // encoder as the fallback.
                m_Encoder = new APngEncoder();
            } catch(Throwable e) {
                // fall back if the PNG encoder is not available
                m_Encoder = new ADefaultEncoder();
            }
        }
        return m_Encoder;
    }
    
    BufferedImage getBufferedImage () {
        if( m_bufferedImage == null ) {
            try {
                if( m_imageBytes != null ) {
                    m_bufferedImage = ImageIO.read( new ByteArrayInputStream(m_imageBytes) );
                }
            } catch( IOException e ) {
                // When ImageIO throws, ImageIcon tries the same bytes. A reported dimension of -1
                // selects the placeholder.
                ImageIcon icon = new ImageIcon(m_imageBytes, m_sImageFormatHint);
                if( icon.getIconWidth() == -1 || icon.getIconHeight() == -1 ) {
                    m_bufferedImage = createErrorImage();
                    IOutputObjLogger.Logger.warning( "Invalid BitmapPicture with a width or a height of -1."
                                            + " An empty picture with a size of 1 was created!" );
                } else {
                    m_bufferedImage = new BufferedImage( icon.getIconWidth()
                                                       , icon.getIconHeight()
                                                       , BufferedImage.TYPE_INT_RGB );
                }
                Graphics2D g2d = m_bufferedImage.createGraphics();
    
                Image   image= icon.getImage();
                g2d.setBackground(Color.WHITE);
                // Clearing to white first keeps transparent areas white on the RGB image.
                g2d.clearRect(0, 0, m_bufferedImage.getWidth(), icon.getIconHeight());        
                g2d.drawImage(image, 0, 0, icon.getImageObserver());
                g2d.dispose();
            }
            // ImageIO.read gives null when no reader matches, and nothing is read when there are
            // no bytes. The bytes are dropped so the fast path never copies data that cannot be
            // read.
            if( m_bufferedImage == null ) {
                m_imageBytes = null;
                m_bufferedImage = createErrorImage();
                IOutputObjLogger.Logger.warning( "Invalid BitmapPicture with a width or a height of -1."
                        + " An empty picture with a size of 1 was created!" );
            }
        }
        return m_bufferedImage;
    }
    
    /**
     * @return a small placeholder image showing a question mark
     */
    private BufferedImage createErrorImage() {
        try {
            // The placeholder is sized from the bounds of "?" plus a 3-pixel width and 2-pixel
            // height margin. The border is drawn one pixel smaller so it stays inside.
            Dimension dim = ATextHelper.getBounds("?", new Font("Arial", Font.PLAIN, 10));
            BufferedImage result = new BufferedImage
                (dim.width+3, dim.height+2, BufferedImage.TYPE_INT_RGB);
            Graphics2D g2 = result.createGraphics();
            g2.setColor(Color.white);
            g2.fillRect(0,0, dim.width+3, dim.height+2);
            g2.setColor(Color.blue);
            g2.drawRect(0,0, dim.width+2, dim.height+1);
            g2.setColor(Color.red);
            g2.drawString("?", 1, dim.height);
            return result;
        }
        catch (Throwable t) {
            // Any failure while building the placeholder, such as font lookup, yields a 1x1 image.
            return new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        }
    }

    Point getSize() {
        // An already decoded image takes precedence over the bytes.
        if (m_bufferedImage != null) {
            return new Point( m_bufferedImage.getWidth(), m_bufferedImage.getHeight() );
        }
        if ( isJPEGImage() ) {
            // A copy is returned so that callers cannot alter the cached size.
            if (m_storedJPEGSize != null)
                return new Point(m_storedJPEGSize);
            try {
                BufferedImage image = m_imageBytes == null ? null
                        : ImageIO.read( new ByteArrayInputStream(m_imageBytes) );
                // A null image means there were no bytes or no reader matched, so a full decode
                // runs, possibly ending in the placeholder.
                if (image == null) {
                    BufferedImage fallback = getBufferedImage();
                    return new Point( fallback.getWidth(), fallback.getHeight() );
                }
                m_storedJPEGSize = new Point( image.getWidth(), image.getHeight() );
                return new Point(m_storedJPEGSize);
            } catch (IOException e2) {
                // If reading fails, the size comes from ImageIcon and is cached as reported.
                ImageIcon icon = new ImageIcon(m_imageBytes, m_sImageFormatHint);
                m_storedJPEGSize = new Point(icon.getIconWidth(), icon.getIconHeight());
                return new Point(m_storedJPEGSize);
            }
        }
        // A non-JPEG image without a decoded form is decoded here to read its size.
        BufferedImage dest = getBufferedImage();
        return new Point( dest.getWidth(), dest.getHeight() );
    }
    
}
