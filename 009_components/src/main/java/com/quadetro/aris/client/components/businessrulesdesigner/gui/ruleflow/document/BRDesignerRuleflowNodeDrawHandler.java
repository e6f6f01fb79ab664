package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document;

import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowSubflowNodeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.resources.BRDesignerIconFactory;
import com.quadetro.aris.common.graphics.helper.DrawUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.iterators.Iterators;

import java.awt.Color;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * This handler draws the nodes of a ruleflow diagram.
 * 
 */
public class BRDesignerRuleflowNodeDrawHandler extends DefaultNodeDrawHandler {
	/**
	 * Controller whose model API supplies the node's state, annotations and validation results on
	 * every draw.
	 */
	private BRDesignerRuleflow mController;
	/**
	 * The arrow head runs 10 px along its line and 5 px to each side, so it is 10 px long and 10
	 * px wide.
	 */
	private static final int ARROW_LENGTH = 10;
	private static final int ARROW_WIDTH = 5;
	/**
	 * This parameter represents the Error Icon
	 * 
	 */
	private static final Icon ERROR_ICON = BRDesignerIconFactory.getInstance().getIcon("ErrorDecor.gif");
	/**
	 * This parameter represents the Warning Icon
	 * 
	 */
	private static final Icon WARNING_ICON = BRDesignerIconFactory.getInstance().getIcon("WarningDecor.gif");
	/**
	 * This parameter represents an Image for the Error Icon
	 * 
	 */
	private static final Image ERROR_IAMGE = ((ImageIcon) ERROR_ICON).getImage();
	/**
	 * This parameter represents an Image for the Warning Icon
	 * 
	 */
	private static final Image WARNING_IAMGE = ((ImageIcon) WARNING_ICON).getImage();
	/**
	 * This parameter represents the icon size
	 * 
	 */
	private static final int ICON_SIZE = 16;
	/**
	 * The draw font.
	 * 
	 * @see AGraphicsFont
	 */
	private AGraphicsFont mFont;

	/**
	 * Creates a new draw handler for the given node presentation and ruleflow
	 * controller.
	 * 
	 * @param aPresentation
	 *            the {@link NodePresentation} to draw.
	 * @param aController
	 *            the {@link BRDesignerRuleflow} controller.
	 */
	public BRDesignerRuleflowNodeDrawHandler(NodePresentation aPresentation, BRDesignerRuleflow aController) {
		super(aPresentation);
		this.mController = aController;
		// One 10 pt black Sans Serif font per handler, used for the node name and returned by
		// getFont.
		mFont = new AGraphicsFont(10, false, false, false, false, 0, "Sans Serif", Color.black);
	}

	/**
	 * Draws additional elements.
	 * 
	 * @param aGraphics
	 *            the {@link AGraphics} to draw on.
	 * @param aDrawOptions
	 *            draw options for formatting.
	 */
	@Override
	public void drawAdditionalElements(AGraphics aGraphics, IDrawOptions aDrawOptions) {
		String name = getNodePresentation().getName();
		Rectangle currentBoundingRect = getBoundingRect();
		// Added to ICON_SIZE, so the loop icon and the error and warning decorators are each 16 +
		// 20 = 36 px square.
		int padding = 20;
		// The decorator anchor sits at the horizontal centre and two thirds down. For bounds x=0,
		// y=0, w=120, h=60 it is (60, 40).
		int h_errorDecoratorCenter = currentBoundingRect.width / 2 + currentBoundingRect.x;
		int v_errorDecoratorCenter = 2 * currentBoundingRect.height / 3 + currentBoundingRect.y;
		if (getDiagramModelAPI().isIterative(getActivityShape())) {
			// The top is bottom - (20 + 16 + 10) = bottom - 46, which leaves room for the 36 px
			// loop and the 10 px arrow head above the bottom edge. With y=0 and h=60 the loop
			// spans y 14 to 50.
			drawIterativeIcon(aGraphics, h_errorDecoratorCenter, currentBoundingRect.y + currentBoundingRect.height
					- (padding + ICON_SIZE + ARROW_LENGTH), padding + ICON_SIZE, padding + ICON_SIZE);
		}

		// Subflow nodes use text mode 0 and never show error or warning decorators. All other
		// nodes use mode 2.
		if (getNodePresentation().getMetaInfo() instanceof BRDesignerRuleflowSubflowNodeMetaInfo) {
			aGraphics.drawString(Iterators.createArrayIterator(new String[] { name }),
					0, currentBoundingRect, mFont, false, true);
		} else {
			aGraphics.drawString(Iterators.createArrayIterator(new String[] { name }),
					2, currentBoundingRect, mFont, false, true);

			// Decorators are drawn only while the whole diagram is invalid. Errors take
			// precedence, so at most one decorator appears.
			if (!getDiagramModelAPI().isValid()) {
				if (getDiagramModelAPI().hasErrors(getActivityShape())) {
					aGraphics.drawImage(ERROR_IAMGE, h_errorDecoratorCenter, v_errorDecoratorCenter, ERROR_ICON.getIconWidth() + padding,
							ERROR_ICON.getIconHeight() + padding, null);
				} else if (getDiagramModelAPI().hasWarnings(getActivityShape())) {
					aGraphics.drawImage(WARNING_IAMGE, h_errorDecoratorCenter, v_errorDecoratorCenter,
							WARNING_ICON.getIconWidth() + padding, WARNING_ICON.getIconHeight() + padding, null);
				}
			}
		}
	}

	/**
	 * Draws an {@link NodePresentation}.
	 * 
	 * @param aGraphics
	 *            the {@link AGraphics} to draw on.
	 * @param aDrawOptions
	 *            draw options for formatting.
	 */
	@Override
	public void draw(AGraphics aGraphics, IDrawOptions aDrawOptions) {
		// Always draws the full node: background and frame first, then the name, the loop icon and
		// the decorators on top.
		drawNode(aGraphics, aDrawOptions, true);
	}

	public AGraphicsFont getFont() {
		return mFont;
	}

	private ActivityShape getActivityShape() {
		// The node's native data must be an ActivityShape, or the cast throws ClassCastException.
		return (ActivityShape) getNodePresentation().getNativeDataHandler().getNativeData();
	}

	/**
	 * Draws this object.
	 * 
	 * @param aGraphics
	 *            the {@link AGraphics} to draw on.
	 * @param aDrawOptions
	 *            draw options for formatting.
	 * @param aDrawAllElement
	 *            draw all elements?
	 */
	private void drawNode(AGraphics aGraphics, IDrawOptions aDrawOptions, boolean aDrawAllElement) {
		// The fill must come first, or it would paint over the name and icons.
		drawObjectBGColor(aGraphics);
		if (aDrawAllElement) {
			drawAdditionalElements(aGraphics, aDrawOptions);
		}
	}

	/**
	 * Draws background color (the main part) of the object.
	 * 
	 * @param aGraphics
	 *            the {@link AGraphics} to draw in.
	 */
	private void drawObjectBGColor(AGraphics aGraphics) {
		Rectangle boundingRect = getBoundingRect();

		// Disabled shapes use the look-and-feel disabled control colour instead of the shape's
		// background colour.
		if (getDiagramModelAPI().isEnabled(getActivityShape()))
			aGraphics.setBrush(BRDesignerGUIUtils.getActivityShapeBgrColor(getDiagramModelAPI(), getActivityShape()));
		else {
			aGraphics.setColor(ALookAndFeel.getControlDisabledColor());
		}
		aGraphics.fill(boundingRect);

		aGraphics.setColor(DefaultValues.NODE_FRAME_COLOR);
		// The frame pen takes its weight and colour from the shape's annotations, or from the
		// defaults when these are unset.
		aGraphics.setPen(new AGraphicsPen(0, getLineWeight(), getLineColor()));

		aGraphics.draw(boundingRect);
	}

	/**
	 * Returns the {@link IRuleflowDiagramModelAPI} to access the aris database
	 * for this model.
	 * 
	 * @return the {@link IRuleflowDiagramModelAPI} to access the aris database
	 *         for this model.
	 */
	private IRuleflowDiagramModelAPI getDiagramModelAPI() {
		// The model API is fetched from the controller on each call, never cached in this handler.
		return mController.getSecondaryAssetModelAPI();
	}

	private Color getLineColor() {
		String line_color_string = getDiagramModelAPI().getAnnotation(getActivityShape(),
				"activity-shape-line_color");
		if (BRDesignerGUIUtils.hasValue(line_color_string)) {
			// The annotation holds a decimal packed RGB int, and alpha is ignored. For example
			// "16711680" (0xFF0000) gives pure red. Non-numeric text throws NumberFormatException.
			int line_color_value = Integer.valueOf(line_color_string).intValue();
			return new Color(line_color_value);
		}
		return BRDesignerGUIUtils.getDefaultLineColor(getDiagramModelAPI(), getActivityShape());
	}

	private int getLineWeight() {
		String line_weight_string = getDiagramModelAPI().getAnnotation(getActivityShape(),
				"activity-shape-line_weight");
		if (BRDesignerGUIUtils.hasValue(line_weight_string)) {
			// The weight annotation is a decimal int. Non-numeric text throws
			// NumberFormatException.
			return Integer.valueOf(line_weight_string).intValue();
		}
		return BRDesignerGUIUtils.getDefaultLineWeight(getDiagramModelAPI(), getActivityShape());
	}

	/**
	 * draws iterative icon
	 * 
	 * @param aGraphics
	 *            the {@link AGraphics} to draw on
	 * @param x
	 *            the x-coordinate of the icon
	 * @param y
	 *            the y-coordinate of the icon
	 * @param width
	 *            the width of the icon
	 * @param height
	 *            the height of the icon
	 */
	private void drawIterativeIcon(AGraphics aGraphics, int x, int y, int width, int height) {

		AGraphicsPen pen = new AGraphicsPen(0, getLineWeight(), getLineColor());
		aGraphics.setPen(pen);
		// This draws an open arc from 315° through 270°, ending at 225°. The 90° gap is at the
		// bottom, centred on 270°.
		aGraphics.draw(new Arc2D.Float(x, y, width, height, 315, 270, Arc2D.OPEN));
		// 0.707 ≈ sin 45°, so the first point is the arc end at 225° (lower left). For x=0, y=0,
		// w=h=36 the points are (5, 30) and (0, 21). height / 2 is integer division.
		drawArrows(aGraphics, pen, new Point((int) (x + (width - width * 0.707) / 2), (int) (y + height - (height - height * 0.707) / 2)),
				new Point(x, (int) (y + height - (height / 2 - 0.293 * height / 2 / 1.414))));

	}

	/**
	 * draw a arrow pointing to point two connecting point one and two.
	 * 
	 * @param aGraphics
	 *            The {@link AGraphics} to draw on.
	 * @param pen
	 *            the {@link AGraphicsPen} the draw on aGraphisc with
	 * @param aConnectionPointOne
	 *            the start of a line representing rule dependency.
	 * @param aConnectionPointTwo
	 *            the end of the line representing rule dependency.
	 */
	private void drawArrows(AGraphics aGraphics, AGraphicsPen pen, Point aConnectionPointOne, Point aConnectionPointTwo) {
		Point[] polygon = new Point[] { new Point(ARROW_LENGTH, ARROW_WIDTH), new Point(0, 0), new Point(ARROW_LENGTH, -ARROW_WIDTH) };
		// The arrow polygon is drawn in the line's coordinate system. The previous transform is
		// kept so it can be restored.
		AffineTransform tempTransform = setTransform(aGraphics, aConnectionPointOne, aConnectionPointTwo);
		DrawUtilities.drawLine(aGraphics, polygon, pen);
		// Restoring the transform keeps later drawing on this graphics from being rotated and
		// moved.
		aGraphics.setTransform(tempTransform);
	}

	/**
	 * sets the transform of aGraphics to the line between the two points.
	 * 
	 * @param aGraphics
	 *            The {@link AGraphics} to draw on.
	 * @param aConnectionPointOne
	 *            one end of a line representing the rule dependecy.
	 * @param aConnectionPointTwo
	 *            the other end of a line representing the rule dependecy.
	 * @return the transform to set back on aGraphics after drawing.
	 */
	private AffineTransform setTransform(AGraphics aGraphics, Point aConnectionPointOne, Point aConnectionPointTwo) {
		return DrawUtilities.setTransformToLine(aGraphics, aConnectionPointOne, aConnectionPointTwo);
	}
}
