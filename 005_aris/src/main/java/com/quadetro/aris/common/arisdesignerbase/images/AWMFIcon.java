/*
 * Renders a metafile into a Swing icon image, scaled to a requested width and cached in a table
 * shared by all instances. getIcon checks its arguments, loads the metafile from AMetafileCache by
 * symbol when none is passed, and stores the style's current brush, pen and symbol effect in a
 * properties object that serves as the cache key. getImage renders the image lazily and renders it
 * again whenever the style provider's brush, pen or effect no longer matches that stored key.
 * paintIcon, getIconWidth and getIconHeight all go through getImage.
 */
package com.quadetro.aris.common.arisdesignerbase.images;

import com.quadetro.aris.common.AConstants;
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

public class AWMFIcon implements Icon {
	private final AMetafile m_mf;
	private final IMFStyleProvider m_style;
	private Image m_image;
	private AMFIconProperties m_props;
	private IMethod m_Method;
	/**
	 * Keys are AMFIconProperties objects and values are rendered images. The map holds its keys
	 * weakly, and the key kept is the exact object passed to put, so the entry can vanish once
	 * nothing references that object, and the image is then rendered again.
	 */
	private static Map g_imageTable = new WeakHashMap();
	private Icon m_disabledIcon;
	
	private static class AMFIconProperties {
		
		private final AGraphicsBrush m_brush;
		private final boolean m_grayed;
		
		private final AGraphicsPen m_pen;
		private final boolean m_shaded;
		private final int m_symbol;
		private final int m_width;
		private final AMetafile m_mf;
		private final boolean m_hasSymbolEffect;
		
		public AMFIconProperties(AGraphicsBrush stdBrush, AGraphicsPen stdPen, 
								boolean isGrayed, boolean isShaded,
								int symbol, int width, AMetafile mf,
								boolean hasSymbolEffect) {
			m_brush = stdBrush;
			m_grayed = isGrayed;
			m_pen = stdPen;
			m_shaded = isShaded;
			m_hasSymbolEffect = hasSymbolEffect;
			m_symbol = symbol;
			m_width = width;
			m_mf = mf;
		}
		
		/**
		 * Compares every field that changes the rendered output. m_mf is dereferenced without a
		 * null check, which holds because getIcon never builds properties with a null metafile;
		 * brush and pen are compared so that null matches null.
		 */
		public boolean equals(Object obj) {
			if (!(obj instanceof AMFIconProperties))
				return false;
			AMFIconProperties props = (AMFIconProperties)obj;
			boolean same = (m_symbol == props.m_symbol) &&
					(m_width == props.m_width) &&
					(m_shaded == props.m_shaded) &&
					(m_hasSymbolEffect == props.m_hasSymbolEffect) &&
					(m_grayed == props.m_grayed) &&
					m_mf.equals(props.m_mf) &&
					((m_brush == null) ? (props.m_brush == null) : m_brush.equals(props.m_brush)) &&
					((m_pen == null) ? (props.m_pen == null) : m_pen.equals(props.m_pen));
			return same;
		}

		/**
		 * Uses only symbol and width, which equal objects always share. For example, symbol -1 and
		 * width 16 give (-1 << 4) + 16 = 0.
		 */
		public int hashCode() {
			int hashCode = (m_symbol << 4) + m_width;
			return hashCode;
		}
	};
	
	/**
	 * Symbol -1 means no cache lookup is possible, so a metafile is required here.
	 */
	public static AWMFIcon getIcon(IMethod Method, int width, AMetafile mf, boolean brdgIsShaded, boolean brdgGrayed) {
		if (null == mf) {
			throw new IllegalArgumentException();
		}
		return getIcon(Method, -1, width, mf, brdgIsShaded, brdgGrayed, null);
	}
	
	
	public static AWMFIcon getIcon(IMethod Method,
							int symbol, int width, AMetafile mf,
							boolean brdgIsShaded, 
							boolean brdgGrayed,
							IMFStyleProvider dummyStyle) {
		
		// Without a metafile, a non-negative symbol and a method are needed to look one up from
		// the cache.
		if (null == mf) {
			if (0 > symbol || Method == null)
				throw new IllegalArgumentException();
		}
		
		// The fallback style has no pen, no brush and no symbol effect, so rendering uses the
		// metafile's own look.
		IMFStyleProvider style = dummyStyle;
		if (style == null) {
			style = new IMFStyleProvider() {
				public boolean hasSymbolEffect() {
					return false;
				}
				public AGraphicsPen getPen() {
					return null;
				}
				public AGraphicsBrush getBrush() {
					return null;
				}
			};
		}
		
		AGraphicsBrush completeBrush = style.getBrush();
		AGraphicsPen completePen = style.getPen();
		boolean theEffect = style.hasSymbolEffect();
		
		if (mf == null) {
			mf = AMetafileCache.getMetafile(Method, symbol);
			// An unknown symbol gives a null icon rather than an exception.
			if (mf == null) {
				return null;
			}
		}
		
		AMFIconProperties props = new AMFIconProperties(completeBrush, completePen, brdgGrayed, brdgIsShaded, symbol, width, mf, theEffect);

		return new AWMFIcon(Method, props, mf, style);
	}
	
	/**
	 * Liefert das Unknown Bild
	 */
	private static Image getUnknownIcon(AMFIconProperties props){
		return createImage(props, AMetafileCache.getUnknownMetafile());
	}
	
	/**
	 * private Konstruktor
	 */
	private AWMFIcon(IMethod Method, AMFIconProperties props, AMetafile mf, IMFStyleProvider style) {
		m_disabledIcon = null;
		m_Method = Method;
		m_image = null;
		m_mf = mf;
		m_style = style;
		m_props = props; 
	}
	
	public Icon getDisabledIcon() {
		if (m_disabledIcon == null) {
			// Same symbol and style with graying forced on. The width passed is the requested
			// width, so both icons are scaled alike.
			m_disabledIcon = AWMFIcon.getIcon(m_Method, m_props.m_symbol, m_props.m_width, m_mf, m_props.m_shaded, true, m_style);
		}
		return m_disabledIcon;
	}

	/**
	 * The longer side of the metafile bounds is scaled to m_width and the shorter side keeps the
	 * aspect ratio, with a minimum of 1. Bounds of 40x20 at width 16 give 16x8; bounds of 10x200
	 * give round(0.8) = 1 by 16. A negative width keeps the bounds unchanged.
	 */
	private static Image createImage(AMFIconProperties props, AMetafile mf) {
		Image tempImage = ((Image)g_imageTable.get(props));
		if (tempImage != null) {
			return tempImage;
		}
		
		Rectangle bounds = mf.getBounds();
		int height = bounds.height;
		int width = bounds.width;
		int r_width = 0, r_height = 0;
		
		int mWidth = props.m_width;
		if (mWidth < 0) {
			r_width = width;
			r_height = height;
		} else if (width >= height) {
			r_width = mWidth;
			r_height = Math.max(1, Math.round(((float)(height * mWidth)) / width));
		} else {
			r_height = mWidth;
			r_width = Math.max(1, Math.round(((float)(width * mWidth)) / height));
		}
		
		
		Image icon = null;
		// The symbol effect is applied only when it is enabled globally; otherwise it is always
		// off.
		if (mf instanceof AArisMetafile) {
			AArisMetafile amf = (AArisMetafile)mf;
			boolean blurs = false;
			if (AConstants.isSymbolEffectActivated()) {
				icon = amf.getIcon(new Dimension(r_width, r_height), props.m_shaded, props.m_grayed, props.m_brush, props.m_pen, props.m_hasSymbolEffect);
			} else {
				icon = amf.getIcon(new Dimension(r_width, r_height), props.m_shaded, props.m_grayed, props.m_brush, props.m_pen, blurs);
			}
		} else {
			// A one-pixel margin on every side makes the bitmap 2 pixels larger than the computed
			// size, so 16x8 becomes 18x10, with the metafile drawn at offset (1,1).
			BufferedImage bmp = new BufferedImage(r_width + 2, r_height + 2, BufferedImage.TYPE_INT_ARGB);
			icon = bmp;
			Graphics2D gr = bmp.createGraphics();
			if (mf != null) {
				Rectangle r = new Rectangle(1, 1, r_width, r_height);
				AGraphics2D g2 = new AGraphics2D(gr, true);
				mf.drawTo(g2, r, props.m_shaded, props.m_grayed, props.m_brush, props.m_pen, 0);
			}
			gr.dispose();
		}
		
		if (icon == null) {
			// The fallback is rendered from the unknown metafile under the same key, so it is
			// cached in place of the missing image.
			icon = getUnknownIcon(props);
		}
		
		g_imageTable.put(props, icon);
		return icon;
	}
	
	/**
	 * Rebuilds the key from the style's current values and keeps the grayed, shaded, symbol, width
	 * and metafile settings.
	 */
	public Image getImage() {
	
		//performance
		if (imageNeedsRecomputation()) {
			AGraphicsBrush completeBrush = m_style.getBrush();
			AGraphicsPen completePen = m_style.getPen();
			boolean theEffect = m_style.hasSymbolEffect();
			
			// Arguments are passed in constructor order (grayed before shaded), even though the
			// fields are listed the other way round.
			m_props = new AMFIconProperties(completeBrush, completePen, m_props.m_grayed, m_props.m_shaded, 
					m_props.m_symbol, m_props.m_width, m_props.m_mf,
					theEffect);
			
			m_image = createImage(m_props, m_mf);
		}
		return m_image;
	}
	
	/**
	 * @return true if no image exists yet or the style differs from the one the image was created with
	 */
	private boolean imageNeedsRecomputation() {
		if (m_image == null) {
			return true;
		}
		
		AGraphicsBrush completeBrush = m_style.getBrush();
		if (completeBrush == null) {
			if (m_props.m_brush != null) {
				return true;
			}
		} else if (!completeBrush.equals(m_props.m_brush)) {
			return true;
		}
		
		AGraphicsPen completePen = m_style.getPen();
		if (completePen == null) {
			if (m_props.m_pen != null) {
				return true;
			}
		} else if (!completePen.equals(m_props.m_pen)) {
			return true;
		}
		
		if (m_style.hasSymbolEffect() != m_props.m_hasSymbolEffect) {
			return true;
		}
		
		return false;
	}


	public void paintIcon(Component comp, Graphics graphics, int x, int y) {
		Image img = getImage();
		graphics.drawImage(img, x, y, comp);
	}


	/**
	 * Triggers rendering, and reports the size of the rendered image, which may include the
	 * 2-pixel margin.
	 */
	public int getIconWidth() {
		return getImage().getWidth(null);
	}


	public int getIconHeight() {
		return getImage().getHeight(null);
	}

}
