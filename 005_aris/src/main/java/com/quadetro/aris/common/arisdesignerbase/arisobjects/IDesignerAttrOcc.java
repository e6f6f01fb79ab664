package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAbstractAttrDataManager;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhIconBitmap;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Placed attribute occurrence, with port, offsets, size, rotation, order number and font style.
 */
public interface IDesignerAttrOcc extends IDesignerText, IDesignerArisPresentation, IDesignerHighlighable
{
    public short getPort();

    public boolean displayWithName();

    public int getXOffset();
    public int getYOffset();

    public void setXOffset(int x);
    public void setYOffset(int y);

    public Dimension getSize();

    public short getRotation();

    public AStyledDocument getTextForPlacedAttribute(int attrTypeNum, IDesignerLanguage lang);

    public AStyledDocument getTextForAttribute(int attrTypeNum, IDesignerLanguage lang);

    public AIconImageContainer getIconImageContainer(String methodVersion);
  
    public IDesignerFontStyleSheet getDesignerFontStyle();

    public short getOrderNum();

    /**
     * The flags which contain the information about the presentation of the attribute.
     *
     * @return The flags
     */
    public int getDisplayFlags();

    public IDesignerLanguage getOriginalLanguage();

    /**
     * Ensures that the attributes for this attr occ are loaded in the desired language.
     *
     * @param desiredLangs An array of languages. The attribute must be loaded
     * in one of those languages.
     */
    public void ensureAttributesLoaded(IDesignerLanguage[] desiredLangs);

    /**
     * Set the port number ( i.e. north east, south..)
     * for method's Attribute, if its being placed not in one piece
     * @param port attribute number
     */
    public void setPort(short port);

    public void setSize(Dimension value);

	public void setAlignment(short alignment);

    /**
     * Checks if this attribute has comparable values to an attribute contained in another cache
     * @param other The other cache of attributes to check against
     * @return True if the other cache contains an attribute with the same value as this
     */
    public boolean same(AAbstractAttrDataManager.ICachedAttrOccInfo other);

    /**
     * Set the rotation of an attribute
     * @param nRotation the rotation
     */
    void setRotation(short nRotation);
    
    /**
     * Holds an icon's raw bytes and its decoded images. The images are transient, so after
     * deserialization only the bytes and the dispose flag remain.
     */
    public static class AIconImageContainer implements Serializable, IDisposable
    {
        /**
         * Creates the container from the bitmap bytes.
         * @param disposeBitmap whether the bitmaps may be disposed
         * @param bytes the bitmap bytes
         */
        public AIconImageContainer(boolean disposeBitmap, byte[] bytes) throws IOException
        {
            // Decodes the bytes through AEnhIconBitmap. An IOException raised while reading
            // propagates to the caller.
            this(new AEnhIconBitmap(bytes), disposeBitmap);
        }

        /**
         * Keeps only the raw bytes and leaves both images null. A container built this way is
         * never cleared by dispose().
         */
        public AIconImageContainer(byte[] bytes, boolean disposeBitmap)
        {
            m_originalBytes = bytes;
            ADebug.Assert(disposeBitmap);
            m_canDispose = false;
        }

        /**
         * The bitmaps of a container created with this constructor are not disposed.
         * @param bitmap the bitmap
         */
        public AIconImageContainer(AEnhIconBitmap bitmap)
        {
            this(bitmap, false);
        }

        /**
         * Takes the bytes and the XOR and AND images from the bitmap. disposeMe decides whether
         * dispose() may clear them.
         */
        public AIconImageContainer(AEnhIconBitmap bitmap, boolean disposeMe)
        {
            m_originalBytes = bitmap.getData();
            m_colorImage = bitmap.getXORImage();
            m_maskImage = bitmap.getANDImage();
            m_canDispose = disposeMe;
        }

        /**
         * It will dispose the bitmaps if the boolean is set to true.<br>
         */
        public void dispose()
        {if (m_canDispose){
            m_originalBytes = null;
            m_maskImage = null;
            m_colorImage = null;
            }
        }

        
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException 
        {
            // After the default read, the transient images are set to null explicitly.
            in.defaultReadObject();
            initTransientData();
        }
        
        private void initTransientData(){m_maskImage=null; m_colorImage=null;}
        
        public byte[] m_originalBytes;
        public transient BufferedImage m_maskImage;
        public transient BufferedImage m_colorImage;
        private boolean m_canDispose;
    }
}
