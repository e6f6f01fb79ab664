package com.quadetro.framework.graphics.implementation;

import com.quadetro.framework.graphics.publicinterface.IGraphicsPen;

import java.awt.BasicStroke;
import java.awt.Color;

/** 
 * Encapsuliert den Stift in den Losen Strichen in bestimmter Brei­te werden ges­zeichnet. 
 * The PenStyle determines whether the lines are continuous (PS_SOLID),
 * dashed (PS_DASH) or dotted (PS_DOT).
 * With solid pens, the line width may be scaled (i.e. may exceed a width of 1)
 */
public class AGraphicsPen implements IGraphicsPen {

	public static final int PS_SOLID = IGraphicFrameworkConstants.PEN_PS_SOLID;
	public static final int PS_DASH = IGraphicFrameworkConstants.PEN_PS_DASH;
	public static final int PS_DOT = IGraphicFrameworkConstants.PEN_PS_DOT;

	public static final int DEFAULT_PEN_WIDTH = IGraphicFrameworkConstants.DEFAULT_PEN_WIDTH;

	/**
	 * All fields are final and the stroke is built once here, so a pen never changes after
	 * creation.
	 */
	private final int m_style;
	private final int m_width;
	private final Color m_color;
	private final BasicStroke m_stroke;

	/**
	 * Dash and dot lengths in user units, shared by all pens; changes only affect pens created
	 * afterwards.
	 */
	private static float g_dotBlackWidth = 8.0f, g_dotWhiteWidth = 16.0f;
	private static float g_dashBlackWidth = 40.0f, g_dashWhiteWidth = 20.0f;

	/**
	 * Creates a Pen Object
	 * @param param_penStyle Gewünschter Stift. Es gibt 3 Arten: PS_SOLID, PS_DASH, PS_DOT
	 * @param param_width Gewünschte Stiftbreite
	 * @param param_color Gewünschte Farbe
	 */
	public AGraphicsPen(int param_penStyle, int param_width, Color param_color) {
		m_style = param_penStyle;
		m_width = param_width;
		m_color = param_color;
		m_stroke = createArisStroke(getStyle(), getWidth());
	}

	/**
	 * Abfrage des Stiftstils - PS_SOLID, PS_DASH, PS_DOT
	 */
	public int getStyle() {
		return m_style;
	}

	/**
	 * Abfrage der Stiftfarbe
	 */
	public Color getColor() {
		return m_color;
	}

	/**
	 * Abfrage der Strichbreite
	 */
	public int getWidth() {
		return m_width;
	}

	public BasicStroke getStroke() {
		return m_stroke;
	}

	// returns a copy of this pen in black
	public AGraphicsPen getAsBlack() {
		return new AGraphicsPen(getStyle(), getWidth(), Color.black);
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		if (!(obj instanceof AGraphicsPen))
			return false;

		AGraphicsPen pen = (AGraphicsPen) obj;
		return this.getColor().equals(pen.getColor()) 
		&& this.getStyle() == pen.getStyle() 
		&& this.getWidth() == pen.getWidth(); 
	}

	public int hashCode() {
		// Only the color is hashed; this stays consistent with equals, since equal pens always
		// share a color.
		return this.getColor().hashCode();
	}

	// erstellt einen gestrichelten Stift aus einem kontiunierlichen
	public static BasicStroke createDashedStrokeFromSolidStroke(BasicStroke solidpen) {
		float concreteStep = 1f; // um die graphiken bei Equals Dicke bei hohem Zoomaßstab nicht Pixelakurat zu Zeichnen und Diagonal unscharf erscheinen zu lassen
		// Only the line width of solidpen is kept; cap, join and pattern are fixed. The pattern is
		// 40000 on and 0.1 off.
		float[] dashPattern = { concreteStep * g_dashBlackWidth * 1000, concreteStep * 0.1f };
		int linetyp = BasicStroke.CAP_BUTT;
		int morph = 0;
		int join = BasicStroke.JOIN_MITER;
		return new BasicStroke(solidpen.getLineWidth(), linetyp, join, 10, dashPattern, morph);
	}

	private static BasicStroke createArisStroke(int dashStyle, int lineWidth) {

		// Styles outside 0..2 fall back to solid, so the default branch is reached only if the
		// PEN_PS constants change.
		if (dashStyle < 0 || dashStyle > 2)
			dashStyle = PS_SOLID;

		// Width 0 is drawn as 1; negative widths reach BasicStroke, which rejects them with
		// IllegalArgumentException.
		if (lineWidth == 0)
			lineWidth = 1;

		int linetyp = BasicStroke.CAP_BUTT;

		float concreteStep = 1.0f; // um die graphiken bei Equals Dicke bei hohem Zoomaßstab nicht Pixelakurat zu Zeichnen und Diagonal unscharf erscheinen zu lassen
		switch (dashStyle) {
			case PS_SOLID:
				return new BasicStroke(lineWidth, linetyp, BasicStroke.JOIN_MITER, 10f);

			case PS_DASH: {
				// Dashes draw 40 units and skip 20; dots below draw 8 and skip 16.
				float[] dashPattern = { g_dashBlackWidth * concreteStep, g_dashWhiteWidth * concreteStep };
				return new BasicStroke(lineWidth, linetyp, BasicStroke.JOIN_MITER, 10f, dashPattern, 0f);
			}
			case PS_DOT: {
				float[] dotPattern = { g_dotBlackWidth * concreteStep, g_dotWhiteWidth * concreteStep };
				int dotLinetyp = BasicStroke.CAP_BUTT;
				return new BasicStroke(lineWidth, dotLinetyp, BasicStroke.JOIN_MITER, 10f, dotPattern, 0f);
			}

			default :
				System.out.println("Pen creation error: " + dashStyle);
				return null;

		}
	}

}
