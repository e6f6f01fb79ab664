package com.quadetro.framework.graphics.implementation;

import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFArc;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFPolyline;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFShape;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

/**
 * class for simulating a 3D-Effect for shapes, this class is a helper class for the
 *  AAMFShape class
 *
 */
public final class AGraphicsEffectHelper {
	
	/**
	 * Margin in pixels between the outer shape and the inner re-filled shape on each side.
	 */
	private final static int OFFSET_SIZE_FOR_INNER_SHAPE = 15; 


	/**
	 * flag for testing the original symbol effect, only public for testing
	 * it can also be used on polylines and arcs in order to compare the drawing results
	 */
	public static boolean g_originalSymbolEffect_always = false;
	/**
	 * flag for using the adapted symbol effect,
	 * it does not use the symbol effect if the shape is an arc or polyline
	 */
	public static boolean g_adaptedSymbolEffect = false;
	
	/**
	 * private constructor
	 */
	private AGraphicsEffectHelper() {}

	public static boolean canUseSpecialEffect(AAMFShape shape, boolean gradientEffect) {
		
		// The global switch is checked first; when it is off, no flag enables the effect.
		if (!AToolkit.IS_3D_EFFECT_ENABLED) {
			return false;
		}
		
		// Original mode ignores gradientEffect and the shape type; it needs a filled brush with a
		// color that allows the symbol effect.
		if (g_originalSymbolEffect_always) {
			if (shape.getFillServer().getBrush() == null ||
					shape.getFillServer().getBrush().getColor() == null ||
					shape.getFillServer().isFilled() == false) {
				
				return false;
			}
							
			if (!shape.getFillServer().isSymbolEffectAllowed()) {
				return false;
			}
			
			return true;
		}
		else if (g_adaptedSymbolEffect) {
			// Adapted mode never applies to arcs or polylines. It needs a drawn stroke with a pen
			// and a replaceable filled brush with a color; gradientEffect and
			// isSymbolEffectAllowed are not consulted.
			if (shape instanceof AAMFArc || shape instanceof AAMFPolyline)
			{
				return false;
			}
			if (shape.getStrokeServer().isDrawn() && (shape.getStrokeServer().getPen() != null) &&
					shape.getFillServer().getBrush() != null &&
							shape.getFillServer().getBrush().getColor() != null &&
									shape.getFillServer().isFilled() && 
											shape.getFillServer().isReplacable()){
				
				return true;
			}
			return false;
		}
		else {
			if (shape.getFillServer().getBrush() == null ||
					shape.getFillServer().getBrush().getColor() == null ||
					shape.getFillServer().isFilled() == false) {
				
				return false;
			}
			
			// Default mode additionally requires gradientEffect.
			if (!gradientEffect || !shape.getFillServer().isSymbolEffectAllowed()) {
				return false;
			}
			
			return true;
		}
	}
	
	
	/**
	 * drawSpecialEffect is called for drawing a shape with a special effect
	 * @param graphics is the AGraphics class which does the drawing
	 * @param shape is the shape which needs to be drawn
	 * @param brush is the defined brush 
	 * @param pen is the defined pen
	 */
	public static void drawSpecialEffect(AGraphics graphics, Shape shape, AGraphicsBrush brush, AGraphicsPen pen) {
		
		if (!AToolkit.IS_3D_EFFECT_ENABLED) {
			// Callers must check canUseSpecialEffect first; the brush color must be non-null for
			// calculateColors.
			throw new UnsupportedOperationException("feature not supported");
		}
		
		Color[] colors = calculateColors(brush.getColor());
		
		graphics.setBrush(new ASymbolEffectGradientBrush(colors[0], colors[1]));
		
		
		graphics.fill(shape);
				
		// The inner shape is drawn only if both sides exceed 15 + 30 = 45, e.g. 46x46 qualifies
		// and 45x45 does not. This keeps the inner scale factor above zero.
		if (shape.getBounds().width > (getOffsetForSpecialEffect() + OFFSET_SIZE_FOR_INNER_SHAPE*2) 
				&& shape.getBounds().height > (getOffsetForSpecialEffect() + OFFSET_SIZE_FOR_INNER_SHAPE*2)) {
			
			Shape innerShape = getTransformedInnerShape(shape);
			
			// The inner shape gets the original fill again: a gradient refitted to the inner
			// bounds, or the plain color.
			if (brush.getBrushType().isGradient()) {
				graphics.setBrush(AGraphicsBrush.createGradientBrush(innerShape.getBounds(), brush));
			} else {
				graphics.setBrush(AGraphicsBrush.createBrush(brush.getColor()));
			}

			graphics.fill(innerShape);
		}
		
		//draw the pen if existing
		if (pen != null) {

			// The outline keeps the pen's style and width, but its color is derived from the fill.
			graphics.setPen(new AGraphicsPen(pen.getStyle(), pen.getWidth(),
					AGraphicsEffectHelper.calculatePenColor(brush.getColor())));

			graphics.draw(shape);
			
		}
	}
	
	/**
	 * the method getTransformedInnerShape is used for 
	 * getting the inner shape of the original shape
	 * @param shape is the orignal shape in which the inner shape is transformed
	 * @return this method will return the inner shape
	 */
	private static Shape getTransformedInnerShape(Shape shape) {
		// Scaling about the origin moves the shape toward it. The translation shifts it back, then
		// by 15 more. Example: x=100, width 200 gives scale 170/200 = 0.85. The scaled x of 85 is
		// shifted by 15 back to 100, then by 15 to 115, so the inner shape spans 115..285 inside
		// 100..300.
		AffineTransform af = new AffineTransform();
		af.scale(getScaleX(shape), getScaleY(shape));
		
		Shape scaledShape = af.createTransformedShape(shape); 
		
		af = new AffineTransform();
		af.translate(shape.getBounds().x - 
				scaledShape.getBounds().x, 
				shape.getBounds().y - scaledShape.getBounds().y);
		af.translate(getOffsetForSpecialEffect(), getOffsetForSpecialEffect());
		
		return af.createTransformedShape(scaledShape);
	}
	
	/**
	 * the getOffsetForSpecialEffect method will return
	 *  the defined offset size for the special effect
	 * @return the method returns the defined offset size
	 */
	private static int getOffsetForSpecialEffect() {
		//each 3D shape is in the corner offset-wide smaller and compressed
		return OFFSET_SIZE_FOR_INNER_SHAPE;
	}
	
	
	/**
	 * this method will calculate the darker and the brighter color of the main color
	 * @param mainColor is the  main color for building a simple gradient
	 * @return the method returns the lighter and the darken color of an array
	 */
	private static Color[] calculateColors(Color mainColor) {

		float[] hsb = Color.RGBtoHSB(mainColor.getRed(), mainColor.getGreen(),
				mainColor.getBlue(), null);
		float hue = hsb[0];
		float[] s = calculaterSaturations(hsb[1]);
		float[] b = calculateBrightnesses(hsb[2]);
		int rgb1 = Color.HSBtoRGB(hue, s[0], b[0]);
		int rgb2 = Color.HSBtoRGB(hue, s[1], b[1]);
		// The first color uses the lower saturation and higher brightness; the second uses the
		// original saturation and lower brightness.
		return new Color[] { new Color(rgb2), new Color(rgb1) };
	
	}
	
	/**
	 * the method calculates the color of the pen
	 * @param color is the fill color which the pen-color is to be derived from
	 * @return The method will return the calculated pen-color
	 */
	public static Color calculatePenColor(Color color) {
		float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
		// Brightness is lowered by 0.3 and clamped at 0, e.g. 0.5 -> 0.2 and 0.1 -> 0.
		int rgb = Color.HSBtoRGB(hsb[0], hsb[1], Math.max(0, Math.min(1, hsb[2] - 0.3f)));
		return new Color(rgb);
	}
	
	/**
	 * this method will calculate the brightnesses of the two gradient colors
	 * @param b is the brightness of the original color and is used to calculate
	 *  the brightnesses of the gradient colors
	 * @return the method returns the brightnesses of the colors
	 */
	private static float[] calculateBrightnesses(float b) {
		float[] result = new float[2];
		// The brightnesses are b - 0.15 and b + 0.2, clamped to [0,1], e.g. 0.9 -> 0.75 and 1.0.
		result[0] = Math.max(0, Math.min(1, b - 0.15f));
		result[1] = Math.max(0, Math.min(1, b + 0.2f));

		return result;
	}
	
	/**
	 * this method will calculate the saturations of the two gradient colors
	 * @param s is the saturation of the original color and is used to calculate
	 *  the saturations of the gradient colors
	 * @return the method returns the saturations of the colors
	 */
	private static float[] calculaterSaturations(float s) {
		
		float[] result = new float[2];
		result[0] = s;
		// The second saturation is s - 0.2, clamped to [0,1], e.g. 0.1 -> 0.
		result[1] = Math.max(0, Math.min(1, s - 0.2f));
		
		return result;
	}
	
	/**
	 * the method will calculate the scale for the inner shape in the x-coordinate 
	 * @param shape is the original shape used for calculating the scaling factor for transforming to the inner shape
	 * @return the method returns the correct scale-factor in the in the x-coordinate
	 */
	private static double getScaleX(Shape shape) {
		// Leaves 15 on each side, e.g. width 200 -> 170/200 = 0.85.
		double size = (shape.getBounds().getWidth() - getOffsetForSpecialEffect() * 2);
		return size /shape.getBounds().getWidth();
	}
	
	/**
	 * the method will calculate the scale for the inner shape in the y-coordinate
	 * @param shape is the original shape used for calculating the scaling factor for transforming to the inner shape
	 * @return the method returns the correct scale-factor in the in the y-coordinate
	 */
	private static double getScaleY(Shape shape) {
		double size = (shape.getBounds().getHeight() - getOffsetForSpecialEffect() * 2);
		return size / shape.getBounds().getHeight();
	}
}
