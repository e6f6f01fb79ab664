/*
 * Paints a ruleflow diagram node. draw fills and frames the node's bounding rectangle, then adds
 * the name, a circular arrow for iterative nodes and, on an invalid diagram, an error or warning
 * decoration. Colours, line weight, iteration, enablement and validity all come from the
 * controller's diagram model API for the activity shape behind the presentation. They are read
 * again on every paint, so the picture follows model changes without any cache. The background is
 * painted before the additional elements because the fill would otherwise cover the text and
 * icons.
 */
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
import com.quadetro.aris.common.uml.drawing.core.DrawUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.iterators.Iterators;

import java.awt.Color;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

public class BRDesignerRuleflowNodeDrawHandler extends DefaultNodeDrawHandler
{
	private static final int ARROW_LENGTH = 10;
    private static final int ARROW_WIDTH = 5;
	private static final int ICON_SIZE = 16;

	private AGraphicsFont mFont;
    private BRDesignerRuleflow mController;
    
 	/**
 	 * These decoration icons are loaded once, when the class loads, and every node shares them.
 	 * The images below are taken from them, so the factory must return ImageIcon instances or
 	 * class initialisation fails with a ClassCastException.
 	 */
 	private static final Icon ERROR_ICON = BRDesignerIconFactory.getInstance().getIcon("ErrorDecor.gif");
    private static final Icon WARNING_ICON = BRDesignerIconFactory.getInstance().getIcon("WarningDecor.gif");
    private static final Image ERROR_IAMGE = ((ImageIcon) ERROR_ICON).getImage();
    private static final Image WARNING_IAMGE = ((ImageIcon) WARNING_ICON).getImage();

	public BRDesignerRuleflowNodeDrawHandler(NodePresentation aPresentation, BRDesignerRuleflow controller)
    {
        super(aPresentation);
        
        mController = controller;
        mFont = new AGraphicsFont(10, false, false, false, false, 0, "Sans Serif", Color.black);
	}

	public void drawAdditionalElements(AGraphics aGraphics, IDrawOptions aDrawOptions)
    {
        String nodeName = getNodePresentation().getName();
        Rectangle bounds = getBoundingRect();
        // Extra pixels added to each icon's drawn width and height, so icons are drawn larger than
        // their natural size. The same value also spaces the iterative icon up from the bottom
        // edge.
        int gap = 20;
        
        // error/warning icon position: horizontal center, two thirds down
        int centerX = bounds.width / 2 + bounds.x;
        int errorY = 2 * bounds.height / 3 + bounds.y;
        
        // draw iterative icon
        if(getDiagramModelAPI().isIterative(getActivityShape()))
        {
        	// Worked example: for bounds (100, 50, 120, 80) the icon box is 36 by 36. Its left
        	// edge sits at the centre x of 160 and its top at 50 + 80 - 46 = 84, so it ends 10
        	// pixels above the bottom.
        	drawIterativeIcon(aGraphics, centerX, bounds.y + bounds.height - (ICON_SIZE + gap + ARROW_LENGTH), ICON_SIZE + gap , ICON_SIZE + gap);
        }
        
        // Subflow nodes get only their name, and the validity decoration below is drawn only for
        // other nodes. The integer passed to drawString differs between the two kinds.
        if (getNodePresentation().getMetaInfo() instanceof BRDesignerRuleflowSubflowNodeMetaInfo)
        {
        	aGraphics.drawString(Iterators.createArrayIterator(new String[] { nodeName }), 0, bounds, mFont,
                false, true);
        }
        else
        {
        	aGraphics.drawString(Iterators.createArrayIterator(new String[] { nodeName }), 2, bounds, mFont
                    , false, true);
	        // Decorations appear only when the whole diagram is invalid, and an error hides any
	        // warning on the same shape.
	        if(!getDiagramModelAPI().isValid())
	        {
	        	if(getDiagramModelAPI().hasErrors(getActivityShape()))
	        	{
	        		aGraphics.drawImage(ERROR_IAMGE, centerX, errorY,
	            			ERROR_ICON.getIconWidth() + gap , ERROR_ICON.getIconHeight() + gap, null);
	        	}
	        	else if(getDiagramModelAPI().hasWarnings(getActivityShape()))
	        	{
	        		aGraphics.drawImage(WARNING_IAMGE, centerX, errorY,
	            			WARNING_ICON.getIconWidth()  + gap, WARNING_ICON.getIconHeight()  + gap, null);
	        	}
	        }
        }
    }

	public void draw(AGraphics aGraphics, IDrawOptions aDrawOptions)
    {
        drawNode(aGraphics, aDrawOptions, true);
    }

	public AGraphicsFont getFont()
	{
		return mFont;
	}
	
	private ActivityShape getActivityShape()
    {
		return (ActivityShape) getNodePresentation().getNativeDataHandler().getNativeData();
    }
	
	private void drawNode(AGraphics aGraphics, IDrawOptions aDrawOptions, boolean aDrawAdditionalElements)
    {
        drawObjectBGColor(aGraphics);
        if(aDrawAdditionalElements)
        {
            drawAdditionalElements(aGraphics, aDrawOptions);
        }
    }

    private void drawObjectBGColor(AGraphics aGraphics)
	{
    	Rectangle bounds = getBoundingRect();
    	// Enabled shapes take their background from the model through BRDesignerGUIUtils. Disabled
    	// ones use the look-and-feel colour stored under the key A_CONTROL_DISABLED.
    	if(getDiagramModelAPI().isEnabled(getActivityShape()))
    	{
			aGraphics.setBrush(BRDesignerGUIUtils.getActivityShapeBgrColor(getDiagramModelAPI(), getActivityShape()));
    	}
    	else
    	{
	        aGraphics.setColor(UIManager.getColor("A_CONTROL_DISABLED"));
    	}
	    aGraphics.fill(bounds);
	    
	    aGraphics.setColor(DefaultValues.NODE_FRAME_COLOR);
	    // The frame uses the same weight and colour as the iterative arrow: the shape's annotation
	    // if one is set, otherwise the shape's default.
	    aGraphics.setPen(new AGraphicsPen(0, getLineWeight(), getLineColor()));
	    aGraphics.draw(bounds);
    }
	
	private IRuleflowDiagramModelAPI getDiagramModelAPI()
    {
		return mController.getSecondaryBusinessRulesLogic();
    }  
	
	private Color getLineColor()
	{
		String lineColor = getDiagramModelAPI().getAnnotation(getActivityShape(), "activity-shape-line_color");
		if(BRDesignerGUIUtils.hasValue(lineColor))
		{
			// Color(int) reads the stored decimal integer as 0xRRGGBB at full opacity, so
			// "16711680" gives pure red. A non-numeric annotation makes Integer.valueOf throw
			// NumberFormatException.
			return new Color(Integer.valueOf(lineColor));
		}
		else
		{
			return BRDesignerGUIUtils.getDefaultLineColor(getDiagramModelAPI(), getActivityShape());
		}
	}
	
	private int getLineWeight()
	{
		String lineWeight = getDiagramModelAPI().getAnnotation(getActivityShape(), "activity-shape-line_weight");
		if(BRDesignerGUIUtils.hasValue(lineWeight))
		{
			return Integer.valueOf(lineWeight);
		}
		else
		{
			return BRDesignerGUIUtils.getDefaultLineWeight(getDiagramModelAPI(), getActivityShape());
		}
	}
	
    private void drawIterativeIcon(AGraphics aGraphics, int aX, int aY, int aWidth, int aHeigth)
    {
    	AGraphicsPen linePen = new AGraphicsPen(0, getLineWeight(), getLineColor());
    	aGraphics.setPen(linePen);
		// Arc2D angles run counterclockwise from three o'clock, so starting at 315 degrees and
		// sweeping 270 leaves the bottom quarter of the circle open.
		aGraphics.draw(new Arc2D.Float(aX, aY, aWidth, aHeigth, 315, 270, Arc2D.OPEN));
		// With a 36 by 36 box, aFrom is about (aX + 5, aY + 30) and aTo about (aX, aY + 21), after
		// truncation by the int casts. The arrowhead is placed on this segment.
		drawArrows(aGraphics, linePen, new Point((int)(aX  + (aWidth - aWidth * 0.707) / 2) , (int)(aY  + aHeigth - (aHeigth - aHeigth * 0.707) / 2)), 
				new Point(aX, (int)(aY + aHeigth - (aHeigth / 2 - 0.293 * aHeigth / 2 / 1.414))));
    }
	
    private void drawArrows(AGraphics aGraphics, AGraphicsPen aFlowPen, Point aFrom, Point aTo)
    {
        // draw arrow
        Point[] arrowPoints = null;
        // A chevron with its tip at the origin and arms 10 pixels back and 5 to each side.
        // setTransformToLine positions it for the segment, and the transform it returns is put
        // back afterwards so later drawing is unaffected.
        arrowPoints = new Point[3];
        arrowPoints[0] = new Point(ARROW_LENGTH, ARROW_WIDTH);
        arrowPoints[1] = new Point(0, 0);
        arrowPoints[2] = new Point(ARROW_LENGTH, -ARROW_WIDTH);

        AffineTransform originaltransform = setTransform(aGraphics, aFrom, aTo);
        DrawUtilities.drawLine(aGraphics, arrowPoints, aFlowPen);
        aGraphics.setTransform(originaltransform);
    }
    
    private AffineTransform setTransform(AGraphics aGraphics, Point aFrom, Point aTo)
    {
        return DrawUtilities.setTransformToLine(aGraphics, aFrom, aTo);
    }
}
