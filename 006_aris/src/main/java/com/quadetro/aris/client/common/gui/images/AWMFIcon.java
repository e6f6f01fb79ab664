/*
 * Wraps a metafile in a Swing Icon that renders it as a bitmap scaled so its longer side matches a
 * requested width. The static getIcon factories resolve the metafile, either given or looked up by
 * symbol index, and bundle it with the style's brush and pen, the shading flags and the width into
 * an AMFIconProperties key. getImage renders lazily through createImage, which shares finished
 * bitmaps across icons in a weak static table keyed by those properties. Each call to getImage
 * asks the IMFStyleProvider again and re-renders when its pen or brush changed, so the painting
 * and size methods always follow the current style.
 */
package com.quadetro.aris.client.common.gui.images;

import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.Icon;

public class AWMFIcon implements Icon{
    
    /**
     * Kept beside m_props so the disabled variant and re-renders use the same resolved metafile.
     */
    private final AMetafile m_mf;
    
    private final  IMFStyleProvider m_style;
    
    /**
     * Null until the first getImage call, which forces rendering.
     */
    private Image m_image;
    
    private AMFIconProperties m_props;
    
    /**
     * Needed only to build the disabled variant through getIcon.
     */
    private IMethod m_Method;

    
    /**
     * Shares rendered images between icons whose properties are equal; being weak-keyed, an entry
     * can drop once its stored key object is no longer strongly referenced, for example after
     * getImage replaces an icon's m_props.
     */
    private static Map /*<AMFIconProperties,Image>*/ g_imageTable = new WeakHashMap();
    
    /**
     * @param method
     * @param width icon width, negative to use the metafile's own size
     * @param mf metafile
     * @param shaded
     * @param grayed
     * @return new AWMFIcon
     */
    public static AWMFIcon getIcon( IMethod method, int width, AMetafile mf , boolean shaded, boolean grayed){
        if (mf == null) throw new IllegalArgumentException();
        // Symbol -1 marks the metafile as not a standard symbol, and a null style falls back to
        // one with no pen or brush.
        return getIcon(method, -1, width, mf, shaded, grayed,null);
    }
    
    /**
     * Creates an icon for the given metafile; if no metafile is given, it is looked up
     * in the metafile cache using the symbol index.
     * @param method
     * @param symbol -1 if it is not an Standard Symbol
     * @param width icon width, negative to use the metafile's own size
     * @param mf metafile if it should be drawed, null otherwise
     * @param shaded
     * @param grayed
     * @return new AWMFIcon
     */
    public static AWMFIcon getIcon( IMethod method, int symbol, int width, AMetafile mf , boolean shaded, boolean grayed, IMFStyleProvider fbcGM 
    		){
        // A symbol lookup needs both a non-negative index and a method, so without a metafile
        // either missing part is rejected.
        if (null == mf && (0 > symbol || method == null)){
            throw new IllegalArgumentException();
        }
        // The fallback provider returns null for both, and null pen and brush compare equal in the
        // properties key.
        final IMFStyleProvider style = (null != fbcGM) ?  fbcGM : 
                           new IMFStyleProvider(){
                               public AGraphicsPen getPen(){ return null; }
                               public AGraphicsBrush getBrush(){ return null; }
        };
        final AGraphicsBrush b = style.getBrush();
        final AGraphicsPen p = style.getPen();

        if (null == mf){
            mf = AMetafileCache.getMetafile( method,  symbol);
            // An unknown symbol yields a null icon rather than an exception, so callers must check
            // the result.
            if (null == mf)
                return null;
        }
        final AMFIconProperties  props = new AMFIconProperties(b,p,grayed,shaded,symbol,width,mf);
        final AWMFIcon icon = new AWMFIcon( method, props, mf,style);
        return icon;
    }

    /**
     * Used when a metafile renders to no image, so the cached entry is still a drawable picture.
     */
    private static Image getUnknownIcon(AMFIconProperties key) {
        return createImage(key,AMetafileCache.getUnknownMetafile());
    }
    
    private AWMFIcon(IMethod method, AMFIconProperties properties, AMetafile mf, IMFStyleProvider style){
        m_Method = method;
        m_image = null;
        m_mf = mf;
        m_style = style;
        m_props = properties;
    }
    
    private Icon m_disabledIcon = null;
    
    public Icon getDisabledIcon() {
        if(m_disabledIcon==null){
            // Reuses the requested width, so both icons are scaled alike.
            m_disabledIcon = getIcon(m_Method, m_props.m_symbol,m_props.m_width,m_mf,m_props.m_shaded,true,m_style);
        }
       return m_disabledIcon;
    }
    
    /**
     * Returns the cached image for an equal key; otherwise renders and stores it under that key.
     */
    private static Image createImage(final AMFIconProperties key, AMetafile mf) {
        Image image = (Image) g_imageTable.get(key);
        if (null != image) return image;
        final Rectangle bounds = mf.getBounds();
        final int th = bounds.height, tw = bounds.width;
        int m_height = th, m_width = tw;

        // scale the longer side to the requested width, keeping the aspect ratio
        if (key.m_width < 0) {
            m_width = tw; m_height = th;
        } else {
            // Example: bounds 200x100 with width 32 give 32x16; bounds 50x100 give height 32 and
            // width round(32*50/100) = 16. The Math.max keeps a very thin side at least one pixel.
            if (tw >= th) {
                m_width = key.m_width;
                m_height = Math.max(1, Math.round((float) (m_width * th) / tw));
            } else {
                m_height = key.m_width;
                m_width = Math.max(1, Math.round((float) (m_height * tw) / th));
            }
        }
        if(mf instanceof AArisMetafile){
            
          image = ((AArisMetafile)mf).getIcon( new Dimension(m_width , m_height), key.m_shaded, key.m_grayed , key.m_brush, key.m_pen);
          
        } else { 
            // One pixel of transparent border on each side, so the drawing starts at (1,1) and the
            // bitmap is two pixels larger than the scaled size.
            final BufferedImage bufferedImage = new BufferedImage(m_width + 2,
                    m_height + 2, BufferedImage.TYPE_INT_ARGB);
            image = bufferedImage;
            final Graphics2D g = bufferedImage.createGraphics();
            if (null != mf) {
                final Rectangle on_rect = new Rectangle(1, 1, m_width, m_height);
                mf.drawTo(new AGraphics2D(g, true), on_rect, key.m_shaded, key.m_grayed, key.m_brush, key.m_pen, 0.0);
            }
            g.dispose();
        }
        if ( null == image ) image = getUnknownIcon(key);
        g_imageTable.put(key, image);
        return image;
    }
    
    /**
     * Cache key for rendered images; equals compares every field, while hashCode uses only symbol
     * and width, so keys differing in other fields share a bucket but stay distinct.
     */
    private static class AMFIconProperties{
        private final int m_symbol;
        private final int m_width;
        private final boolean m_shaded;
        private final boolean m_grayed;
        private final AGraphicsBrush m_brush;
        private final AGraphicsPen m_pen;
        private final AMetafile m_mf;
        public AMFIconProperties(AGraphicsBrush brush, AGraphicsPen pen, boolean grayed, boolean shaded, int symbol, int width, AMetafile mf){
            m_brush = brush;
            m_grayed = grayed;
            m_pen = pen;
            m_shaded = shaded;
            m_symbol = symbol;
            m_width= width;
            m_mf = mf;
            
        }
        
        @Override
        public boolean equals(Object other){
            if(!(other instanceof AMFIconProperties)){
                return false;
            }
            final AMFIconProperties that = (AMFIconProperties)other;
            return 
                   this.m_symbol == that.m_symbol &&
                   this.m_width == that.m_width &&
                   this.m_shaded == that.m_shaded &&
                   this.m_grayed == that.m_grayed &&
                    this.m_mf.equals(that.m_mf)
                    && (this.m_brush == null ? that.m_brush == null : this.m_brush.equals(that.m_brush))
                    && (this.m_pen == null ? that.m_pen == null : this.m_pen.equals(that.m_pen));
        }
        @Override
        public int hashCode(){
            return (m_symbol <<  4) + m_width;
        }
    }
    
    public Image getImage(){
        if(imageNeedsRecomputation()){
        final AGraphicsBrush b = m_style.getBrush();        
        final AGraphicsPen p = m_style.getPen();
            // Rebuilds the key with the style's current pen and brush so the cache lookup matches
            // what will be drawn.
            m_props = new AMFIconProperties(b,p,m_props.m_grayed,m_props.m_shaded,m_props.m_symbol,m_props.m_width,m_props.m_mf);
            m_image = createImage(m_props,m_mf);
        }
        return m_image;
    }
    /**
     * Compares the provider's current brush and pen with those in m_props, treating null as equal
     * only to null.
     */
    private boolean imageNeedsRecomputation(){
        if (m_image == null) return true;
        AGraphicsBrush b = m_style.getBrush();
       
        if(b == null){
            if(m_props.m_brush != null){
                return true;
            }
        } else if(!b.equals(m_props.m_brush)){
            return true;
        }
        AGraphicsPen p = m_style.getPen();
        if(p == null){
            if(m_props.m_pen != null){
                return true;
            }
        }else if(!p.equals(m_props.m_pen)){
            return true;
        }
        return false;
    }

    public void paintIcon(Component parent, Graphics g, int x, int y) {
            g.drawImage(getImage(), x, y, parent);
    }

    public int getIconWidth() {
        // Goes through getImage, so asking for the size can itself trigger rendering.
        return getImage().getWidth(null);
    }

    public int getIconHeight() {
        return getImage().getHeight(null);
    }
    
}
