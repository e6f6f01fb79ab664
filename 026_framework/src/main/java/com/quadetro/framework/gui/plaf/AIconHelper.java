/*
 * Builds pressed, rollover, disabled and inverted variants of icons by passing their pixels
 * through RGB image filters. Icons that are not ImageIcons are first painted into an ARGB buffer.
 * getIconSet bundles three variants and caches only ImageIcons whose description contains "file:";
 * for every other icon it builds a new set on each call. The cache map is created on first use and
 * is keyed by the icon object.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.RGBImageFilter;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class AIconHelper {

  private static HashMap<Icon, AIconSet > m_iconCache;
  
  public static Icon createPressedIcon( Icon base ) {
    // The pressed and rollover variants use the same tone curve, so both give the same darkened
    // image.
    return createFilteredImage( base, new AColorFilter( 0, 0x60, 0xFF ) );
  }
  
  public static Icon createRolloverIcon( Icon base ) {
    return createFilteredImage( base, new AColorFilter( 0, 0x60, 0xFF ) );
  }
  
  public static Icon createDisabledIcon( Icon base ) {
    return createFilteredImage( base, new AGrayFilter( 0x96 ) );
  }
  
  /**
   * Filters the pixels of target, not of base; base only decides whether filtering happens at all.
   */
  public static Icon createDisabledIcon( Icon base, Image target ) {
    return createFilteredImage( base, target, new AGrayFilter( 0x96 ) );
  }

  public static Icon createBlackToWhiteIcon( Icon base ) {
    return createFilteredImage( base, new ABlackToWhiteFilter() );
  }

  
  private static Icon createFilteredImage( Icon base, Image target, RGBImageFilter filter ) {
    // When either argument is null, base is returned unchanged.
    if (null != base && null != target) {
      FilteredImageSource imageFilter;
      Image buffer;
      imageFilter = new FilteredImageSource(target.getSource(), filter);
      buffer = Toolkit.getDefaultToolkit().createImage(imageFilter);
      return new ImageIcon(buffer);
    }
    else {
      return base;
    }
  }
  
  private static Icon createFilteredImage( Icon base, RGBImageFilter filter ) {
    
    // A null base gives null. Any other non-ImageIcon is painted at its own size into a
    // transparent ARGB image, with a null component, and then filtered like an ImageIcon.
    if( null == base || ! ( base instanceof ImageIcon ) ) {
      if ( null == base ) {
        return null;
      }
      BufferedImage image = new BufferedImage( base.getIconWidth(), base.getIconHeight(), BufferedImage.TYPE_INT_ARGB );
      base.paintIcon( null, image.getGraphics(), 0, 0 );
      base = new ImageIcon( image );
    }
    
    return createFilteredImage( base, ((ImageIcon) base).getImage(), filter );
  }
  
  public static AIconSet getIconSet( Icon c) {
    if (m_iconCache == null) {
      m_iconCache = new HashMap<Icon, AIconSet>();
    }
    
    if (!(c instanceof ImageIcon)) {
      return new AIconSet( createPressedIcon( c ), 
          AIconHelper.createDisabledIcon( c ), 
          AIconHelper.createRolloverIcon( c ) );
    }
    
    ImageIcon iconToCheck = (ImageIcon) c;
    if (iconToCheck.getDescription() == null || !iconToCheck.getDescription().contains( "file:" )) {
      return new AIconSet( createPressedIcon( c ), 
          AIconHelper.createDisabledIcon( c ), 
          AIconHelper.createRolloverIcon( c ) );
    }
    
    AIconSet result = m_iconCache.get( c );
    if (result == null){
      result = new AIconSet( createPressedIcon( c ), 
          AIconHelper.createDisabledIcon( c ), 
          AIconHelper.createRolloverIcon( c ) );
      m_iconCache.put( c , result );
    }
    return result;
    
    
    
  }
  
  private static class ABlackToWhiteFilter extends RGBImageFilter {

    private ABlackToWhiteFilter() {
      super();
    }

    public int filterRGB( int x, int y, int rgb ) {
      
      int alpha = rgb >> 24 & 0xFF;
      int r = rgb >> 16 & 0xFF;
      int g = rgb >> 8 & 0xFF;
      int b = rgb & 0xFF;
      
      // Only pure black (all channels 0) and pure white (all channels 255) are inverted, with
      // alpha kept. Every other colour passes through unchanged.
      if ( r + g + b == 0 || ( rgb & 0x00FFFFFF ) == 0x00FFFFFF ) {
        r = 255 - r;
        g = 255 - g;
        b = 255 - b;
      }
      
      return alpha << 24 | r << 16 | g << 8 | b;
    }
    
    public String toString() {
      return "Filter: BlackToWhite";
    }
  }
  
  private static class AColorFilter extends RGBImageFilter {
    protected int m_bottom;
    protected int m_top;
    protected int m_middle;
    protected int m_width;
    protected int m_width8;
    protected int m_halfWidth8;
    protected int m_relMiddle8;

    public AColorFilter(int bottom, int middle, int top) {
      setValues( bottom, middle, top);
      canFilterIndexColorModel = true;
    }
      
    /**
     * Precomputes 8-bit-shifted constants for adjust. For (0, 0x60, 0xFF), the width is 255,
     * m_width8 is 65280, m_halfWidth8 is 32640 and m_relMiddle8 is 24576.
     */
    public void setValues(int bottom, int middle, int top) {
      m_bottom = bottom;
      m_middle = middle;
      m_top = top;
      m_width = top - bottom;
      m_width8 = m_width << 8;
      m_halfWidth8 = m_width << 7;
      m_relMiddle8 = (middle - bottom) << 8;
    }
    
    
    
    public int filterRGB(int x, int y, int rgb) {
      // Alpha is kept, and each colour channel goes through adjust separately.
      return rgb & 0xFF000000 | adjust( (rgb >> 16) & 0xFF) << 16 | adjust( (rgb >> 8) & 0xFF) << 8 | adjust( rgb & 0xFF );
    }
      
    /**
     * Two-piece curve that maps the lower half of the range linearly onto bottom..middle, then
     * rises toward top. With (0, 0x60, 0xFF): 64 gives 16320*24576/32640 = 12288, which shifts to
     * 48. 128 reaches the second branch and gives 65280 - 40704 = 24576, which shifts to 96. 255
     * gives 253, and 0 stays 0.
     */
    protected int adjust(int value) {
      value *= m_width;
      if (value < m_halfWidth8) {
        value = (value * m_relMiddle8) / m_halfWidth8;
      } else {
        value = m_width8 - ((m_width8 - value) * (m_width8 - m_relMiddle8)) / m_halfWidth8;
      }
      return Math.min(255, value >> 8);
    }
    
    public String toString() {
      return "Filter: Ton " + m_bottom + "," + m_middle + "," + m_top;
    }
  }

  private static class AGrayFilter extends RGBImageFilter {
    private final int m_base;
  
    public AGrayFilter(int base) {
      canFilterIndexColorModel = true;
      m_base = base;
    }
  
    public int filterRGB(int x, int y, int rgb) {
      int a = rgb >> 24 & 0xFF;
      int r = rgb >> 16 & 0xFF;
      int g = rgb >> 8 & 0xFF;
      int b = rgb & 0xFF;
      // The average of the three channels is scaled into m_base..255. With base 0x96 (150), black
      // maps to 150 and white to 255; for (30, 60, 90), the average 60 maps to 60*105/255 + 150 =
      // 174.
      int w = (r + g + b) / 3;
  
      w = w * (255 - m_base) / 255 + m_base;
  
      if (w > 255)
        w = 255;
      return a << 24 | w << 16 | w << 8 | w;
    }
  
    public String toString() {
      return "Filter: Grau 1/1/1 + " + m_base;
    }
  }
  
  /**
   * Holds three variants of one icon. Only getIconSet can create it, through the private
   * constructor.
   */
  public static class AIconSet {
    
    Icon m_pressed;
    Icon m_disabled;
    Icon m_rollover;
    
    private AIconSet( Icon p, Icon d, Icon r ) {
      m_pressed = p;
      m_disabled = d;
      m_rollover = r;
    }

    public Icon getPressed() {
      return m_pressed;
    }

    public Icon getDisabled() {
      return m_disabled;
    }

    public Icon getRollover() {
      return m_rollover;
    }
    
    
  }
  

}
