/*
 * Wraps a java.awt.Graphics2D and forwards most drawing, clipping, transform and state calls to
 * it, adding behaviour on top. When printing, gradient fills are rendered into an offscreen image
 * that is drawn back scaled to the shape's bounds. Solid strokes become dashed for external
 * formats, and strokes are widened while antialiasing is on. Text drawing switches antialiasing
 * off around each call and restores it afterwards, unless forced antialiasing is set. The
 * antialiasing state is kept only in the wrapped context's KEY_ANTIALIASING hint, which
 * getAntialiasing and setAntialiasing read and write directly.
 */
package com.quadetro.framework.graphics.implementation;

import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Own class for Graphics2D to enable some adaptions to Aris
 *
 */
public class AGraphics2D extends AGraphics {

	/**
	 * Identity transform (null), no antialiasing and no fractional metrics, so canvas glyph
	 * positions measured with it do not depend on the output device.
	 */
	private static final java.awt.font.FontRenderContext DEFAULT_FRC = new FontRenderContext(null, false, false);

	private final java.awt.Graphics2D m_g2d;

	/**
	 * When true, the text methods leave the current antialiasing hint untouched. It is set only
	 * through setForceAntialiasing; the constructor's argument of the same name goes to the
	 * superclass.
	 */
	private boolean m_forceAntialiasing;

	// Magic scale used when not printing and the new smaller scale is not enabled
	private static final double MAGIC_SCALE_FACTOR = 1.41;

	// antialiasing applied by constructors that request it
	private static boolean USE_GLOBAL_ANTIALIASING = true;

	/**
	 * @param useGlobalAntialiasing
	 *		antialiasing applied by constructors that request it
	 */
	public static void setUseGlobalAntialiasing(boolean useGlobalAntialiasing) {
		// Affects only instances constructed after this call; existing instances keep their hint.
		USE_GLOBAL_ANTIALIASING = useGlobalAntialiasing;
	}

	/**
	 * Constructor
	 *
	 * @param g2d Java Graphics2D
	 */
	public AGraphics2D(Graphics2D g2d, boolean zoomEnabled) {
		// All other flags default to false, and useGUINode defaults to true through the next
		// constructor.
		this(g2d, false, false, false, zoomEnabled);
	}


	/**
	 * Constructor
	 *
	 * @param g2d Java Graphics2D
	 */
	public AGraphics2D(Graphics2D g2d, boolean isPrint, boolean forceAntialiasing, boolean antialiasing, boolean zoomEnabled) {
		this(g2d, isPrint, forceAntialiasing, antialiasing, zoomEnabled, true);
	}

	/**
	 * Constructor
	 *
	 * @param g2d Java Graphics2D
	 */
	public AGraphics2D(Graphics2D g2d, boolean isPrint, boolean forceAntialiasing, boolean antialiasing, boolean zoomEnabled, boolean useGUINode) {
		super(isPrint, forceAntialiasing, antialiasing, useGUINode);
		m_g2d = g2d;

		// This runs after the superclass constructor, so with zoomEnabled the global flag is what
		// ends up in the wrapped context's antialiasing hint.
		if (zoomEnabled) {
			setAntialiasing(USE_GLOBAL_ANTIALIASING);
		}
	}

	public final void setForceAntialiasing(boolean forceAntialiasing) {
		m_forceAntialiasing = forceAntialiasing;
	}

	/**
	 * Returns the previous state so callers can restore it afterwards, as
	 * setAntialiasingOnDrawString and the text methods do.
	 */
	public boolean setAntialiasing(boolean doColorAntialiasing) {
		boolean oldAntialiasing = getAntialiasing();
		setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				(doColorAntialiasing) ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
		return oldAntialiasing;
	}

	private boolean m_useNewSmallerScale = false;

	@Override
	protected double getMagicScale() {
		// Printing, or screen output after setUseNewSmallerScale, uses the superclass value;
		// otherwise screen output uses 1.41.
		if (m_useNewSmallerScale || isPrint()) {
			return super.getMagicScale();
		}
		return MAGIC_SCALE_FACTOR;
	}

	/**
	 * One-way switch; there is no method to turn it off again.
	 */
	public void setUseNewSmallerScale() {
		m_useNewSmallerScale = true;
	}

	/**
	 * Read by setStroke to turn solid strokes into dashed ones.
	 */
	private boolean m_isExternalFormat = false;

	protected boolean isExternalFormat() {
		return m_isExternalFormat;
	}

	public void setIsExternalFormat(boolean isExternalFormat) {
		m_isExternalFormat = isExternalFormat;
	}

	public Graphics2D getGraphics( ) {
		return m_g2d;
	}

	@Override
	protected Graphics getContext( ) {
		return m_g2d;
	}

	@Override
	protected void setColorInternal( Color color ) {
		m_g2d.setColor(color);
	}

	@Override
	public FontRenderContext getFontRenderContext( ) {
		return m_g2d.getFontRenderContext();
	}

	@Override
	public void setBrushImpl(AGraphicsBrush brush) {
		Paint brushColor = getBrushColor(brush);
		// A null paint leaves the context's current paint in place.
		if (brushColor != null) {
			m_g2d.setPaint(brushColor);
		}
	}

	@Override
	public void fill( final java.awt.Shape shape ) {
		AGraphicsBrush brush = getBrush();
		// A null or transparent brush draws nothing.
		if (brush == null || !getBrush().isOpaque()) {
			return;
		}

		// The base brush class returns false here, so only subclasses that override isRelativ take
		// this path; their gradient is fitted to the shape's bounds.
		if (brush.isRelativ()) {
			brush = AGraphicsBrush.createGradientBrush(shape.getBounds(), brush);
		}

		// A printed gradient is rendered into an ARGB image and stretched onto the bounds. On
		// OutOfMemoryError the image is shrunk by tripling the divisor (1, 3, 9, 27). For example,
		// bounds of 3000x2000 at divisor 3 give a 1000x666 image. After a failure at 27 the
		// divisor becomes 81; the error is printed and nothing is drawn.
		if (isPrint() && brush.getBrushType().isGradient()) {
			boolean success;
			int divisor = 1;
			Rectangle bounds = shape.getBounds();

			do {
				success = true;
				try {
					// Math.max keeps each side at least 1 pixel when the bounds are smaller than
					// the divisor.
					Image image = new BufferedImage(Math.max(1, bounds.width/divisor), Math.max(1, bounds.height/divisor), BufferedImage.TYPE_INT_ARGB);
					Graphics2D imageGraphics = (Graphics2D)image.getGraphics();
					// Scales the shape down to the image size and moves the bounds' top-left
					// corner onto image pixel 0,0.
					imageGraphics.scale(1.0/divisor, 1.0/divisor);
					imageGraphics.translate(-bounds.x, -bounds.y);
					imageGraphics.setPaint(brush.getPaint());
					imageGraphics.fill(shape);
					imageGraphics.dispose();

					getGraphics().drawImage(image,
							bounds.x, bounds.y, bounds.width, bounds.height, null);
				}
				catch (OutOfMemoryError e) {
					success = false;
					divisor *= 3;
					if (divisor <= 27) {
						// In a do-while, continue jumps to the condition; success is false, so the
						// loop retries with the larger divisor.
						continue;
					}
					e.printStackTrace();
				}
				// Reached after a successful draw or after giving up; it leaves the loop in both
				// cases.
				break;
			} while (!success);
			// Skips the direct fill below, which would paint the gradient a second time.
			return;
		}

		// The previous paint is restored so the fill brush does not carry over into later draw
		// calls.
		Paint oldPaint = m_g2d.getPaint();
		m_g2d.setPaint(brush.getPaint());
		m_g2d.fill(shape);
		m_g2d.setPaint(oldPaint);
	}

	@Override
	public void draw( final java.awt.Shape shape ) {
		m_g2d.draw(shape);
	}

	@Override
	public java.awt.Rectangle getClipBounds( ) {
		return m_g2d.getClipBounds();
	}

	@Override
	public java.awt.Shape getClip( ) {
		return m_g2d.getClip();
	}

	@Override
	public void setClip( final java.awt.Shape clip ) {
		m_g2d.setClip( clip );
	}

	@Override
	public void clip( final java.awt.Shape clip ) {
		m_g2d.clip( clip );
	}

	@Override
	public void setClip( final int x, final int y, final int width, final int height ) {
		m_g2d.setClip(x, y, width, height);
	}

	@Override
	public void drawMetafile(final AMetafile metafile, Rectangle bounds, int rop, boolean transparent,
			AGraphicsBrush defaultBrush, AGraphicsPen defaultPen, double borderScale) {
		metafile.drawTo(this, bounds, rop, transparent, defaultBrush, defaultPen, borderScale);
	}


	@Override
	public void drawMetafile(final AMetafile metafile, Rectangle bounds, int rop, boolean transparent,
			AGraphicsBrush defaultBrush, AGraphicsPen defaultPen, double borderScale,
			boolean keepBoundsDistort) {
		metafile.drawTo(this, bounds, rop, transparent, defaultBrush, defaultPen, borderScale, keepBoundsDistort);
	}

	@Override
	public void drawMetafile(final AMetafile metafile, Rectangle bounds, int rop, boolean transparent,
			AGraphicsBrush defaultBrush, AGraphicsPen defaultPen, double borderScale, boolean keepBoundsDistort,
			boolean doBoundsCorrection, AffineTransform extraTransform, double bys_extent_x, double bys_extent_y) {
		metafile.drawTo(this, rop, transparent, defaultBrush, defaultPen, extraTransform, bounds, keepBoundsDistort);
	}


	@Override
	public void setTransform( final java.awt.geom.AffineTransform transform ) {
		m_g2d.setTransform( transform );
	}

	@Override
	public void setFont( final java.awt.Font font ) {
		m_g2d.setFont( font );
	}

	@Override
	public void setPaintMode(  ) {
		m_g2d.setPaintMode(  );
	}

	@Override
	public void setXORMode( final java.awt.Color color ) {
		m_g2d.setXORMode( color );
	}

	@Override
	public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		m_g2d.drawRoundRect( x, y, width, height, arcWidth, arcHeight);
	}

	@Override
	public boolean drawImage( final java.awt.Image image, final int x, final int y, final int width, final int height, final java.awt.image.ImageObserver observer ) {
		return m_g2d.drawImage( image, x, y, width, height, observer );
	}

	@Override
	public boolean drawImage( final java.awt.Image image, final int dstX1, final int dstY1, final int dstX2, final int dstY2, final int srcX1, final int srcY1, final int srcX2, final int srcY2, final java.awt.image.ImageObserver observer ) {
		return m_g2d.drawImage( image, dstX1, dstY1, dstX2, dstY2, srcX1, srcY1, srcX2, srcY2, observer );
	}

	@Override
	public void drawPolyline( final int[] xPoints, final int[] yPoints, final int nPoints ) {
		m_g2d.drawPolyline( xPoints, yPoints, nPoints );
	}

	@Override
	public void setComposite( final java.awt.Composite composite ) {
		m_g2d.setComposite( composite );
	}

	@Override
	public Stroke getStroke( ) {
		return m_g2d.getStroke();
	}

	/**
	 * Solid strokes are converted to dashed strokes when drawing to an external format.
	 * With antialiasing the line width is increased a bit so that thin lines stay visible.
	 */
	@Override
	public void setStroke(Stroke stroke) {
		// Any stroke that is not a BasicStroke is passed through unchanged.
		if (stroke instanceof BasicStroke) {
			BasicStroke basicStroke = (BasicStroke)stroke;
			// Only strokes with no dash array are converted, so an already dashed stroke is never
			// re-dashed.
			if (basicStroke.getDashArray() == null && isExternalFormat() == true) {
				stroke = AGraphicsPen.createDashedStrokeFromSolidStroke(basicStroke);
			}

			// The width is widened by rounded class. For example, 1.0 or 1.4 rounds to 1 and gains
			// 1.0 (giving 2.0 or 2.4); 2.0 becomes 2.75; 0.4 rounds to 0 and gets the default 0.5,
			// giving 0.9. The stroke is rebuilt with the same cap, join, miter and dash settings.
			if (this.getAntialiasing()) {
				// if width = 1 or 2 anti-aliased line is not visible, so we increase it a bit
				BasicStroke basicStroke2 = (BasicStroke)stroke;
				float width = basicStroke2.getLineWidth();
				switch (Math.round(width)) {
					case 1:
						width = width+1.0f;
						break;
					case 2:
						width = width+0.75f;
						break;
					default:
						width = width+0.5f;
						break;
				}
				stroke = 
					new BasicStroke(width, basicStroke2.getEndCap(), basicStroke2.getLineJoin(),
						basicStroke2.getMiterLimit(), basicStroke2.getDashArray(), basicStroke2.getDashPhase());
			}
		} 
		m_g2d.setStroke( stroke );
	}

	@Override
	public void setRenderingHints( final java.awt.RenderingHints hints ) {
		m_g2d.setRenderingHints( hints );
	}

	@Override
	public java.awt.RenderingHints getRenderingHints( ) {
		return m_g2d.getRenderingHints();
	}

	@Override
	public void setRenderingHint( final RenderingHints.Key key, final Object value ) {
		m_g2d.setRenderingHint( key, value );
	}

	@Override
	public java.awt.Composite getComposite( ) {
		return m_g2d.getComposite();
	}

	@Override
	public void transform( final java.awt.geom.AffineTransform transform ) {
		m_g2d.transform( transform );
	}

	@Override
	public void translate( final double tx, final double ty ) {
		m_g2d.translate( tx, ty );
	}

	@Override
	public void translate( final int tx, final int ty ) {
		m_g2d.translate( tx, ty );
	}

	@Override
	public void rotate( final double theta ) {
		m_g2d.rotate( theta );
	}

	@Override
	public void scale( final double sx, final double sy ) {
		m_g2d.scale( sx, sy );
	}

	@Override
	public FontMetrics getFontMetrics() {
		return m_g2d.getFontMetrics();
	}

	@Override
	protected void setPenInternal( AGraphicsPen pen) {
		// The stroke goes through this class's setStroke, so the dash conversion and widening also
		// apply to pen strokes.
		setColor(getPenColor(pen));
		setStroke(pen.getStroke());
	}

	@Override
	public FontMetrics getFontMetrics( final java.awt.Font font ) {
		return m_g2d.getFontMetrics( font );
	}

	@Override
	public java.awt.geom.AffineTransform getTransform( ) {
		return m_g2d.getTransform();
	}

	public boolean getAntialiasing() {
		// Returns false for any hint other than ON, including default or an unset (null) hint.
		return m_g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING) == RenderingHints.VALUE_ANTIALIAS_ON;
	}

	@Override
	public void drawLine( final int x1, final int y1, final int x2, final int y2 ) {
		// The clip bounds are in user space, the same space as the line coordinates, so lines
		// lying wholly outside the clip are skipped before reaching the context.
		final Rectangle clipBounds = getClipBounds();

		if ( clipBounds != null ) {
			// only draw lines that touch the clip
			if ( clipBounds.intersectsLine(x1,y1,x2,y2) ) {
				m_g2d.drawLine(x1, y1, x2, y2);
			}
		} else {
			m_g2d.drawLine(x1, y1, x2, y2);
		}
	}


	@Override
	public void drawOval( final int x, final int y, final int width, final int height ) {
		m_g2d.drawOval( x, y, width, height);
	}

	@Override
	public void drawString( final String str, final int x, final int y) {
		// The finally block restores the hint even if drawing throws.
		boolean oldAntialiasing = setAntialiasingOnDrawString(false);

		try {
			m_g2d.drawString(str, x, y);
		}
		finally
		{
			setAntialiasingOnDrawString(oldAntialiasing);
		}
	}

	@Override
	public void drawString( final String str, final float x, final float y) {
		boolean oldAntialiasing = setAntialiasingOnDrawString(false);

		try {
			m_g2d.drawString(str, x, y);
		}
		finally
		{
			setAntialiasingOnDrawString(oldAntialiasing);
		}
	}

	@Override
	public void drawString(Iterator<String> iter,
							final int height, Rectangle bounds,
							AGraphicsFont gFont,
							boolean se, boolean ce, boolean underline) {

		boolean oldAntialiasing = setAntialiasingOnDrawString(false);

		try {
			super.drawString(iter, height, bounds, gFont, se, ce, underline);
		}
		finally {
			setAntialiasingOnDrawString(oldAntialiasing);
		}
	}

	/**
	 * Returns the state to restore later. When antialiasing is forced, nothing changes and the
	 * current state is returned, so the matching restore call is also a no-op.
	 */
	private boolean setAntialiasingOnDrawString(boolean antialiasing) {
		if (!m_forceAntialiasing) {
			return setAntialiasing(antialiasing);
		} else {
			return getAntialiasing();
		}
	}

	public void drawGlyphVector( final java.awt.font.GlyphVector glyphVector, final float x, final float y ) {
		boolean oldAntialiasing = setAntialiasingOnDrawString(false);

		try {
			m_g2d.drawGlyphVector( glyphVector, x, y );
		}
		finally {
			setAntialiasingOnDrawString(oldAntialiasing);
		}
	}

	@Override
	public void draw3DRect( int x, int y, int width, int height,
						boolean raised) {
		m_g2d.draw3DRect(x, y, width, height, raised);
	}

	@Override
	public void drawStringInternal( final String str, AGraphicsFont gFont,
									final FontRenderContext frc, final double x, final double y, final double vScale) {

		// Bidi text is laid out as a whole with a right-to-left run direction. It uses the wrapped
		// context's font and render context, not gFont or the frc argument.
		if (ATextHelper.requiresBidi(str)) {

			// The shared map's FONT entry is overwritten before each layout, while RUN_DIRECTION
			// stays as set in the static block.
			g_sharedAttrsForRenderingOfBidiStrings.put(TextAttribute.FONT, getGraphics().getFont());
			TextLayout layout = new TextLayout(str, g_sharedAttrsForRenderingOfBidiStrings, getFontRenderContext());

			boolean oldAntialiasing = setAntialiasingOnDrawString(false);

			try {
				layout.draw(getGraphics(), (float)x, (float)y );
			} finally {
				setAntialiasingOnDrawString(oldAntialiasing);
			}
		}
		else {


			// Each glyph takes its x from the canvas font at DEFAULT_FRC times vScale, and keeps
			// the y from the context's font. For example, a canvas x of 10 with vScale 0.5 is
			// placed at 5.
			GlyphVector nativeGvCanv = gFont.getCanvasFont().createGlyphVector(DEFAULT_FRC, str);
			GlyphVector nativeGvPrinter = m_g2d.getFont().createGlyphVector(frc, str);
			for (int i=0; i<nativeGvCanv.getNumGlyphs(); ++i) {
				Point2D gPos = nativeGvCanv.getGlyphPosition(i);
				Point2D gPosPrinter = nativeGvPrinter.getGlyphPosition(i);
				nativeGvPrinter.setGlyphPosition(i, new Point2D.Double(gPos.getX()*vScale, gPosPrinter.getY()));
			}
			
			// Drawing through drawGlyphVector also applies the antialiasing switch-off.
			drawGlyphVector(nativeGvPrinter, (float)x, (float)y);
		}

	}

	/**
	 * Static and shared by all instances; fillStringInternal writes its FONT entry on every bidi
	 * call.
	 */
	private static Map<TextAttribute, Object> g_sharedAttrsForRenderingOfBidiStrings = new HashMap<TextAttribute, Object>();
	static {
		g_sharedAttrsForRenderingOfBidiStrings.put(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
	}

	@Override
	public AffineTransform getNormalizingTransform() {
		return new AffineTransform();
	}
}
