/*
 * Swing Icon that draws a metafile into a raster image scaled to a requested size, and shares
 * rendered images through a static weak map keyed by every render parameter. The getIcon factories
 * take the metafile, or look it up by method and symbol number, and record the style provider's
 * current pen, brush and symbol-effect flag in an AMFIconProperties. Rendering is lazy: getImage
 * renders on first use and again whenever the provider's style differs from the recorded one. The
 * other Icon methods go through getImage, so paintIcon, getIconWidth and getIconHeight each see
 * the same current image.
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

/**
 * ICON, das die Metafile AGraphics2D.drawTo()
 * mit den gegebenen Parametern zeichnet.
 * Die Imagerepräsentation wird gecacht,
 * falls in <code>g_imageTable</code>
 * bereits eine mit gleichen Paramatetern
 * vorhanden ist.
 */
public class AWMFIcon implements Icon {

	private final AMetafile m_mf;
	private final IMFStyleProvider m_style;
	private Image m_image;
	private AMFIconProperties m_props;
	private IMethod m_Method;

	/**
	 * Keys compare by value, so a new AMFIconProperties equal to a stored one gets the cached
	 * image, even for another icon. Entries may be dropped once their key object is no longer
	 * strongly referenced, and the image is then rendered again.
	 */
	private static Map g_imageTable = new WeakHashMap();

	/**
	 * Symbol number -1 and no style provider; the metafile is required because there is nothing to
	 * look it up by.
	 */
	public static AWMFIcon getIcon(IMethod meth, int width, AMetafile mf, boolean shaded, boolean grayed) {
		if (null == mf) {
			throw new IllegalArgumentException();
		}
		return getIcon(meth, -1, width, mf, shaded, grayed, null);
	}

	public static AWMFIcon getIcon(IMethod method, int symbol_num, int p_width, AMetafile p_mf, boolean shaded, boolean p_grayed, IMFStyleProvider provider) {
		// Valid input is either a metafile, or a method together with a non-negative symbol number
		// for the lookup below.
		if (null == p_mf && (0 > symbol_num || method == null)) {
			throw new IllegalArgumentException();
		}
		if (provider == null) {
			// Fallback style: no pen or brush override and no symbol effect, so
			// imageNeedsRecomputation never sees a change.
			provider = new IMFStyleProvider() {
				@Override
            public AGraphicsPen getPen() {
					return null;
				}

				@Override
            public AGraphicsBrush getBrush() {
					return null;
				}

				@Override
            public boolean hasSymbolEffect() {
					return false;
				}
			};
		}
		AGraphicsBrush brush = provider.getBrush();
		AGraphicsPen pen = provider.getPen();
		boolean hasSymbolEffect = provider.hasSymbolEffect();
		AMetafile mf = p_mf;
		if (p_mf == null) {
			mf = AMetafileCache.getMetafile(method, symbol_num);
			// Callers must handle a null icon when the symbol has no metafile.
			if (mf == null) {
				return null;
			}
		}
		// Records the style at this moment; getImage compares it with the provider's later values.
		AMFIconProperties props = new AMFIconProperties(brush, pen, p_grayed, shaded, symbol_num, p_width, mf, hasSymbolEffect);
		return new AWMFIcon(method, props, mf, provider);
	}

	private static Image getUnknownIcon(AMFIconProperties props) {
		return createImage(props, AMetafileCache.getUnknownMetafile());
	}

	private AWMFIcon(IMethod p_Method, AMFIconProperties props, AMetafile mf, IMFStyleProvider p_style) {
		m_Method = p_Method;
		// Null makes the first getImage call render.
		m_image = null;
		m_mf = mf;
		m_style = p_style;
		m_props = props;
	}

	private Icon m_disabledIcon = null;

	public Icon getDisabledIcon() {
		// Built once, with the same parameters but grayed. It uses the requested width, not the
		// rendered one.
		if (m_disabledIcon == null) {
			m_disabledIcon = AWMFIcon.getIcon(m_Method, m_props.m_symbol, m_props.m_width, m_mf, m_props.m_shaded, true, m_style);
		}
		return m_disabledIcon;
	}

	private static Image createImage(AMFIconProperties props, AMetafile mf) {
		// A hit returns the shared image without reading mf at all.
		Image ntry = (Image) g_imageTable.get(props);
		if (ntry != null) {
			return ntry;
		}

		Rectangle bnd = mf.getBounds();
		int h = bnd.height;
		int w = bnd.width;
		int newWidth = 0;
		int newHeight = 0;

		// A negative width keeps the metafile's own bounds size.
		if (props.m_width < 0) {
			newWidth = w;
			newHeight = h;
		} else {
			// The longer side becomes the requested width and the other keeps the aspect ratio:
			// bounds 200x100 with width 32 give 32x16. Math.max keeps at least one pixel: 1000x10
			// with width 32 gives round(0.32) = 0, raised to 1.
			if (w >= h) {
				newWidth = props.m_width;
				newHeight = Math.max(1, Math.round((float) (h * props.m_width) / w));
			} else {
				newHeight = props.m_width;
				newWidth = Math.max(1, Math.round((float) (w * props.m_width) / h));
			}
		}

		Image icon = null;

		if (mf instanceof AArisMetafile) {
			AArisMetafile arismf = (AArisMetafile) mf;
			// The provider's symbol effect is only used while it is switched on globally.
			if (AConstants.isSymbolEffectActivated()) {
				icon = arismf.getIcon(new Dimension(newWidth, newHeight), props.m_shaded, props.m_grayed, props.m_brush, props.m_pen, props.m_hasSymbolEffect);
			} else {
				icon = arismf.getIcon(new Dimension(newWidth, newHeight), props.m_shaded, props.m_grayed, props.m_brush, props.m_pen, false);
			}
		} else {
			// Two pixels larger, leaving a 1-pixel transparent margin on each side, so these icons
			// report size plus 2.
			BufferedImage img = new BufferedImage(newWidth + 2, newHeight + 2, BufferedImage.TYPE_INT_ARGB);
			icon = img;
			Graphics2D ig2 = img.createGraphics();
			if (mf != null) {
				Rectangle r = new Rectangle(1, 1, newWidth, newHeight);
				mf.drawTo(new AGraphics2D(ig2, true), r, props.m_shaded, props.m_grayed, props.m_brush, props.m_pen, 0.0);
			}
			ig2.dispose();
		}

		// A null result from the AArisMetafile path falls back to the unknown-symbol metafile,
		// rendered with the same props.
		if (icon == null) {
			icon = getUnknownIcon(props);
		}

		// Stored under props, so it also answers later equal requests.
		g_imageTable.put(props, icon);
		return icon;
	}

	/**
	 * Immutable Bean: Alle Initialisierungsparameter für ein WMF-Iconimage
	 */
	static private class AMFIconProperties {
		private final int m_symbol;
		private final int m_width;
		private final boolean m_shaded;
		private final boolean m_hasSymbolEffect;
		private final boolean m_grayed;
		private final AGraphicsBrush m_brush;
		private final AGraphicsPen m_pen;
		private final AMetafile m_mf;

		public AMFIconProperties(AGraphicsBrush brush, AGraphicsPen pen, boolean grayed, boolean shaded, int symbol, int width, AMetafile mf, boolean hasSymbolEffect) {
			m_brush = brush;
			m_grayed = grayed;
			m_pen = pen;
			m_shaded = shaded;
			m_hasSymbolEffect = hasSymbolEffect;
			m_symbol = symbol;
			m_width = width;
			m_mf = mf;
		}

		/**
		 * Every field takes part, and brush and pen may be null on either side.
		 */
		@Override
		public boolean equals(Object o) {
			if (!(o instanceof AMFIconProperties)) {
				return false;
			}
			AMFIconProperties props = (AMFIconProperties) o;
			return this.m_symbol == props.m_symbol &&
					this.m_width == props.m_width &&
					this.m_shaded == props.m_shaded &&
					this.m_hasSymbolEffect == props.m_hasSymbolEffect &&
					this.m_grayed == props.m_grayed &&
					this.m_mf.equals(props.m_mf) &&
					(this.m_brush == null ? props.m_brush == null : this.m_brush.equals(props.m_brush)) &&
					(this.m_pen == null ? props.m_pen == null : this.m_pen.equals(props.m_pen));
		}

		@Override
		public int hashCode() {
			// Uses only symbol and width: symbol 3 with width 16 and symbol 4 with width 0 both
			// give 64, and equals then tells such keys apart.
			return (m_symbol << 4) + m_width;
		}
	}

    public Image getImage() {
		if (imageNeedsRecomputation()) {
			AGraphicsBrush brush = m_style.getBrush();
			AGraphicsPen pen = m_style.getPen();
			boolean hasSymbolEffect = m_style.hasSymbolEffect();
			// Only the style part changes; grayed, shaded, symbol, width and metafile are kept,
			// and createImage may still return a cached image.
			m_props = new AMFIconProperties(brush, pen, m_props.m_grayed, m_props.m_shaded, m_props.m_symbol, m_props.m_width, m_props.m_mf, hasSymbolEffect);
			m_image = createImage(m_props, m_mf);
		}
		return m_image;
	}

	/**
	 * True when nothing has been rendered yet or when the provider's brush, pen or symbol-effect
	 * flag no longer matches the one used, with null and non-null counted as different.
	 */
	private boolean imageNeedsRecomputation() {
		if (m_image == null) {
			return true;
		}
		AGraphicsBrush brush = m_style.getBrush();
		if (brush == null) {
			if (m_props.m_brush != null) {
				return true;
			}
		} else if (!brush.equals(m_props.m_brush)) {
			return true;
		}
		AGraphicsPen pen = m_style.getPen();
		if (pen == null) {
			if (m_props.m_pen != null) {
				return true;
			}
		} else if (!pen.equals(m_props.m_pen)) {
			return true;
		}
		if (m_style.hasSymbolEffect() != m_props.m_hasSymbolEffect) {
			return true;
		}
		return false;
	}

	@Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
		Image im = getImage();
		// The component is passed as image observer.
		g.drawImage(im, x, y, c);
	}

	@Override
    public int getIconWidth() {
		// Image.getWidth returns -1 while the width is not yet known.
		return getImage().getWidth(null);
	}

	@Override
    public int getIconHeight() {
		return getImage().getHeight(null);
	}
}
