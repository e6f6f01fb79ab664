package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplCxn;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.CxnStyleTbl;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.AMetafileHelper;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;

public class ACxnOccDrawer {
    /**
     * Global switch read by canDrawCxnOcc: when true, occurrences that are not visible are still
     * drawn.
     */
    public static boolean DRAW_INVISIBLE_CXNS = false;

    private ACxnOccDrawer() {
    }

    public static void drawCxnOcc(IDesignerCxnOcc cxnOcc, AGraphics g) {
        if (!canDrawCxnOcc(cxnOcc)) {
            return;
        }

        // Lines go first so the metafiles, attributes and assignment symbol are painted over them.
        drawLines(cxnOcc,  g);
        drawAdditionalElements(g, cxnOcc);
    }

    public static boolean canDrawCxnOcc(IDesignerCxnOcc cxnOcc) {
        // Drawing is suppressed if the occurrence is hidden (unless the flag is set), lacks access
        // in a model hiding non-configured items, or is transparent.
        if (!cxnOcc.isVisible() && !DRAW_INVISIBLE_CXNS) {
            return false;
        }
        if (!cxnOcc.hasAccess() && cxnOcc.getDesignerModel().getHideNonConfigured()) {
            return false;
        }
        if (cxnOcc.getIsTransparent()) {
            return false;
        }
        return true;
    }

    public static void drawAdditionalElements(AGraphics g, IDesignerCxnOcc cxnOcc) {
    	// cancel directly for overview images
        if (g.isOverview()) {
        	return;
        }

        // draw metafiles
        cxnOcc.getWmfCache().draw(g);

        // Metafiles are drawn even without access; attributes, the assignment symbol and the info
        // tip need access.
        if (!cxnOcc.hasAccess()) {
        	return;
        }

        cxnOcc.getAttStore().drawAtts(g);

        //draw the assignment symbol
        if (AObjOccHelper.drawAssignmentSymbol(cxnOcc)) {
            Rectangle r = ACxnAttrDataManager.getAssignmentSymbolPosition(cxnOcc);
            AObjOccDrawer.drawAssignmentSymbol(g, cxnOcc, r, !cxnOcc.hasAccess() || cxnOcc.isInactive());
        }
        DrawHelper.drawInfoTipEdge(cxnOcc.getInfoTipIcon(), cxnOcc.getPoints(), g, cxnOcc.getInfoTip());
    }

	public static void drawLines(IDesignerCxnOcc cxnOcc, AGraphics g) {
        // draw the lines
        g.setStroke(cxnOcc.getDrawPen().getStroke());
        g.setColor(cxnOcc.getDrawPen().getColor());
		// Stroke and colour are set on g here; the four-argument overload does not set them
		// itself.
		drawLines(cxnOcc.getDesignerModel().getEdgeManager(), cxnOcc, cxnOcc, g);
	}

    public static void drawLines(AEdgeManager em, ICxn model, IDesignerCxnOcc cxnObject, AGraphics g) {
        Point[] points = cxnObject.getPoints();
        // Fewer than two points draws nothing, which also keeps points[1] and points[length - 2]
        // in range below.
        if (points == null || points.length < 2) {
        	return;
        }
        
        //Clip rectangle
        Shape oldClip = g.getClip();
        Area finalClip = null;
        
        // Arrow clipping only applies when g already has a clip and is not an overview. The clip
        // is copied lazily, so with no closed arrow g's clip is left untouched.
        if (oldClip != null && !g.isOverview()) {
        	//get clipping for lines and arrows
        	
        	//source arrow
        	if (cxnObject.getWmfCache().getSrcArrow() != null) {
        		Area areaOfArrow = getExclArea4CxnArrow(cxnObject, cxnObject.getWmfCache().getSrcArrow(),
        				points[0], points[1], cxnObject.getWmfCache().getSrcArrowDrawingBox(g), calcSrcAngle(points),
        				cxnObject.getWmfCache().isSrcArrowClosed());
                // exclusiveOr removes the part of the arrow region lying inside the clip, and adds
                // any part lying outside it.
                if (areaOfArrow != null) {
                	if (finalClip == null) {
                		finalClip = new Area(oldClip);
                	}
                	//clipping for arrow
                	finalClip.exclusiveOr(areaOfArrow);
                }
        	}
        	
        	//target arrow
        	if (cxnObject.getWmfCache().getTrgArrow() != null) {
        		// Target side: the tip is the last point, and the direction comes from the
        		// second-to-last point.
        		Area areaOfArrow = getExclArea4CxnArrow(cxnObject, cxnObject.getWmfCache().getTrgArrow(),
        				points[points.length - 1], points[points.length - 2],
        				cxnObject.getWmfCache().getTgtArrowDrawingBox(g), calcTgtAngle(points), cxnObject.getWmfCache().isTrgArrowClosed());
                if (areaOfArrow != null) {
                	if (finalClip == null) {
                		finalClip = new Area(oldClip);
                	}
                	//clipping for arrow
                	finalClip.exclusiveOr(areaOfArrow);
                }
        	}
        }
        
        //draw lines
        if (finalClip == null) {
        	//use old clip
        	em.draw(g, model);
        }else {
        	//use new calculated clip
        	g.setClip(finalClip);
        	em.draw(g, model);
        	// The previous clip is restored so that later drawing is not cut.
        	g.setClip(oldClip);
        }
    }
    
    /**
     * Calculates the line's area to be cut from the line for the metafile to be displayed properly
     */
    private static Area getExclArea4CxnArrow(IDesignerCxnOcc cxnOcc, AMetafile arrow,
            Point start, Point end, Rectangle drawingBox, double angle,
            boolean closed) {
    	
    	//only closed arrows need clip handling
        if (!closed) {
        	//open arrows are not calculated
        	return null;
        }
        
    	//new area for calculation
        Area exclClipRegion = new Area();
        
        //safty
        if (arrow != null) {
        	//get drawing box of metafile
        	Rectangle bBox = AMetafileHelper.getCnxArrowDrawingBox(arrow, start);
        	
        	//move the arrow box to the position of the arrow
            Point offset = new Point((int) (drawingBox.getCenterX() - bBox.getCenterX()),
                                     (int) (drawingBox.getCenterY() - bBox.getCenterY()));
            
            //bounds of the line
            Rectangle line = new Rectangle((int) Math.min(start.getX(), end.getX()), (int) Math.min(start.getY(), end.getY()),
                    (int) Math.max(1, Math.abs(start.getX() - end.getX())), (int) Math.max(1, Math.abs(start.getY() - end.getY())));
            
            //this region is for the arrow
            Area arrowRegion = null;
            if (closed) {
            	//get shape of the arrow and rotate it
            	Shape shape = arrow.getShape(drawingBox);
                // The shape is rotated about start shifted by offset, the vector from the
                // metafile's own box centre to drawingBox's centre.
                AffineTransform transform = AffineTransform.getRotateInstance(Math.toRadians(angle),
                        start.getX() + offset.getX(), start.getY() + offset.getY());
                
                //calculate the shape
                shape = transform.createTransformedShape(shape);
                
                // Line bounds are at least 1 wide and high, so a straight segment still has area.
                // Intersecting keeps only the arrow part on the segment. Example: start (100,50),
                // end (100,10) gives line (100,10,1,40).
                arrowRegion = new Area(line);
                //intersect the line bounds with the arrow shape
                arrowRegion.intersect(new Area(shape));
            }
            
            //distance at the end of the arrow that needs to be clipped
            int clipDistance = cxnOcc.getPen().getWidth() + 3;
            // Only vertical or horizontal segments build a strip; a sloped end segment returns an
            // empty Area, which leaves the clip unchanged. The strip is clipDistance + 1 wide and
            // centred on the line: pen width 1 gives clipDistance 4, so x starts at start.x - 2
            // with width 5.
            if (start.getX() == end.getX()) {
            	//the vertical part of the arrow
				if (start.getY() > end.getY()) {
					//go up
                    if (closed) {
                    	//close arrows ar calculated extra
                    	exclClipRegion = new Area(new Rectangle((int) start.getX() - clipDistance / 2,
                                (int) arrowRegion.getBounds().getMinY(), clipDistance + 1, (int) arrowRegion.getBounds().getHeight() + clipDistance / 2));
                    } else {
                        exclClipRegion = new Area(new Rectangle((int) start.getX() - clipDistance / 2,
                                (int) (start.getY() + offset.getY()), clipDistance + 1, (int) -offset.getY()));
                    }
                } else {
                    if (closed) {
                        // As in the branch above, the strip reaches clipDistance / 2 past the
                        // arrow region on the side of start; here it is shifted instead of
                        // lengthened.
                        exclClipRegion = new Area(new Rectangle((int) start.getX() - clipDistance / 2,
                                (int) arrowRegion.getBounds().getMinY() - clipDistance / 2, clipDistance + 1,
                                (int) arrowRegion.getBounds().getHeight()));
                    } else {
                        exclClipRegion = new Area(new Rectangle((int) start.getX() - clipDistance / 2,
                                (int) start.getY(), clipDistance + 1, (int) offset.getY()));
                    }
                }
            } else if (start.getY() == end.getY()) {
				//the horizontal part of the arrow
				if (start.getX() > end.getX()) {
                    if (closed) {
                        exclClipRegion = new Area(new Rectangle((int) arrowRegion.getBounds().getMinX(),
                                (int) start.getY() - clipDistance / 2, (int) arrowRegion.getBounds().getWidth() +
                                clipDistance / 2, clipDistance + 1));
                    } else {
                        exclClipRegion = new Area(new Rectangle((int) (start.getX() + offset.getX()),
                                (int) start.getY() - clipDistance / 2, (int) -offset.getX(), clipDistance + 1));
                    }
                } else {
                    if (closed) {
                        exclClipRegion = new Area(new Rectangle((int) arrowRegion.getBounds().getMinX() - clipDistance / 2,
                                (int) start.getY() - clipDistance / 2, (int) arrowRegion.getBounds().getWidth(), clipDistance + 1));
                    } else {
                        exclClipRegion = new Area(new Rectangle((int) start.getX(),
                                (int) start.getY() - clipDistance / 2, (int) offset.getX(), clipDistance + 1));
                    }
                }
            }
        }

        return exclClipRegion;
    }

    public static AGraphicsPen getDrawPen(IDesignerCxnOccBase cxnOcc) {
        AGraphicsPen pen = cxnOcc.getPen();
        // Grayed takes precedence over an info tip. With an info tip the width is fixed at 10 and
        // the colour falls back to DEFAULT_INFOTIP_COLOR. Otherwise the occurrence's own pen
        // instance is returned.
        if (drawGrayed(cxnOcc)) {
        	//grayed
            return new AGraphicsPen(pen.getStyle(), pen.getWidth(), Color.gray);
        } else if (cxnOcc.getInfoTip() != null) {
            Color infoTipColor = cxnOcc.getInfoTipColor();
            if (null == infoTipColor) {
                infoTipColor = DrawHelper.DEFAULT_INFOTIP_COLOR;
            }
            return new AGraphicsPen(pen.getStyle(), 10, infoTipColor);
        } else {
            return pen;
        }
    }

    public static boolean drawGrayed(IDesignerCxnOccBase cxnOcc) {
        return !cxnOcc.hasAccess() || cxnOcc.isInactive();
    }

    public static Rectangle getBoundingBox(Point[] points) {
        // points must be non-empty. Width and height are at least 1 so a straight line gets a
        // non-empty box: (5,5),(20,5) gives (5,5,15,1).
        int maxX = points[0].x, maxY = points[0].y;
        int minX = maxX, minY = maxY;

        for (int i = 1; i < points.length; i++) {
            maxX = Math.max(maxX, points[i].x);
            maxY = Math.max(maxY, points[i].y);
            minX = Math.min(minX, points[i].x);
            minY = Math.min(minY, points[i].y);
        }
        int width = Math.max(1, maxX - minX);
        int height = Math.max(1, maxY - minY);
        return new Rectangle(minX, minY, width, height);
    }

    public static APen getDefaultPen(IDesignerCxnOcc cxnOcc) {
        int dftCxnStyle = cxnOcc.getDesignerModel().getConnectionMethod().getAllowedCxnStyle(cxnOcc.getDesignerModel().getTypeNum(),
                                 cxnOcc.getDesignerSource().getSymbolNum(), cxnOcc.getDesignerTarget().getSymbolNum(), cxnOcc.getTypeNum());
        // The defaults (width 1, style 0, black) stay when there is no table entry or the lookup
        // throws AMethodException.
        int thickness = 1;
        int style = 0;
        int color = AGraphicsBrush.toArisColor(Color.black);
        try {
            CxnStyleTbl entry = cxnOcc.getDesignerModel().getConnectionMethod().getCxnStyleTblEntry(dftCxnStyle);
            if (null != entry) {
                thickness = entry.LineWidth;
                style = entry.LineStyle;
                color = entry.Color;
            }
        } catch (AMethodException e) {
        }
        return new APen(thickness, style, color);
    }

    public static void applyTemplate(IDesignerCxnOcc cxnOcc, IDesignerTemplate selectedTemplate, boolean useAllTemplates) {
        if (!AObjOccDrawer.canApplyTemplate(cxnOcc)) {
            return;
        }

        AGraphicsPen newPen = null;
        // With no selected template, -2 for both arrows and a null pen are passed on; the reset
        // template passes 0 for both arrows and a null pen.
        int srcArrowNum = -2;
        int trgArrowNum = -2;

        if (selectedTemplate != null) {
            if (selectedTemplate.isSpecialResetTemplate()) {
                srcArrowNum = 0;
                trgArrowNum = 0;
            } else {
                // only change pen and cxn-arrows
                IDesignerConfTemplCxn cxtTempl = selectedTemplate.getCxnTemplate(cxnOcc.getTypeNum());
                // A template with no entry for this connection type returns before anything
                // changes, attribute occurrences included.
                if (cxtTempl == null) {
                    // no cxn in method -> template not applied
                    return;
                }
                newPen = ACxnOccDrawer.getPenFromTemplate(cxnOcc.getPen(), cxtTempl);
                srcArrowNum = cxtTempl.getCxnSourceArrow();
                trgArrowNum = cxtTempl.getCxnTargetArrow();
            }
        }

        // Inactive and transparent states are passed through as they are; only the pen and arrows
        // come from the template.
        cxnOcc.getDesignerModel().changeCxnProperties(cxnOcc, useAllTemplates,
                                     newPen, cxnOcc.isInactive(), cxnOcc.getIsTransparent(), srcArrowNum, trgArrowNum);

        // Default attribute occurrences are requested even when no template is selected.
        IDesignerAttrOcc[] newAttrOccs = AObjOccDrawer.getDefaultAttrOccs(cxnOcc, selectedTemplate);
        if (newAttrOccs != null) {
            cxnOcc.getDesignerModel().changeAttrOccs(cxnOcc, newAttrOccs);
        }
    }

    public static AGraphicsPen getPenFromTemplate(AGraphicsPen currentPen, IDesignerConfTemplCxn cxtTempl) {
        // A null template returns the same pen instance; otherwise a new pen is always built.
        if (cxtTempl == null) {
            return currentPen;
        }

        Color newColor = currentPen.getColor();
        int newWidth = currentPen.getWidth();
        int newStyle = currentPen.getStyle();
        // mask bits: 1 = color, 2 = pen width, 4 = line style
        if ((cxtTempl.getMask() & 1) != 0) {
            newColor = AGraphicsBrush.toJavaColor(cxtTempl.getCxnColor());
        }
        if ((cxtTempl.getMask() & 2) != 0) {
            newWidth = cxtTempl.getCxnWidth();
        }
        if ((cxtTempl.getMask() & 4) != 0) {
            newStyle = cxtTempl.getCxnStyle();
        }
        // Example: mask 5 takes colour and style from the template and keeps the current width.
        AGraphicsPen newPen = new AGraphicsPen(newStyle, newWidth, newColor);
        return newPen;
    }

    private static double calcSrcAngle(Point[] points) {
        // Measured from points[1] toward the tip at points[0]; unlike the target side, coinciding
        // points get no fallback angle.
        return AMetafileHelper.getAngle(points[1], points[0]);
    }

    private static double calcTgtAngle(Point[] points) {
        // Despite the names, last is the second-to-last point and lastlast the final one.
        Point last = points[points.length - 2];
        Point lastlast = points[points.length - 1];
        if (last.equals(lastlast)) {
            // if the points are identical, a fixed angle of 180 degrees is used
            return (double) 180;
        } else {
            return AMetafileHelper.getAngle(last, lastlast);
        }
    }

    private static AGraphicsPen calcPen(AGraphicsPen cxnPen, AGraphics g) {
        Color color = cxnPen.getColor();
        if (null == color) {
            color = g.getPenColor();
        }
        // Style is forced to 0 for arrows; a null pen colour falls back to g's current pen colour.
        return new AGraphicsPen(0, cxnPen.getWidth(), color);
    }

    /**
     * Draws a connection arrow in the specified color.
     *
     * @param g Graphics Handle
     * @param pen Connection Pen (used for the line width)
     * @param srcPen Status Pen for drawing the metafile (size)
     * @param trgPen Status Pen for drawing the metafile (size)
     * @param srcArrow Metafile that is displayed at the beginning of the connecton
     * @param trgArrow Metafile that is displayed at the end of the connection
     * @param points Location of the arrows
     *     Start Point: Points[0]
     *     End point: Points[points.lenght -1]
     */
    public static void drawCxnArrows(AGraphics g, AGraphicsPen pen, AGraphicsPen srcPen, AGraphicsPen trgPen, AMetafile srcArrow, AMetafile trgArrow, Point[] points) {
        // Fewer than two points draws no arrows and keeps points[1] and points[length - 2] in
        // range.
        if (points.length < 2) {
        	return;
        }
        //get the real pen for the arrow and its brush
        AGraphicsPen drawPen = calcPen(pen, g);
        // The fill uses the same colour as the outline.
        AGraphicsBrush brush = AGraphicsBrush.createBrush(drawPen.getColor());
        
        //pen widths
        int cnxLineWidth = drawPen.getWidth();
        // A missing status pen counts as width 1, which getArrowDrawingBox treats as adding no
        // shift.
        int srcLineWidth = (null != srcPen)
              ? srcPen.getWidth() : 1;
        int trgLineWidth = (null != trgPen)
              ? trgPen.getWidth() : 1;
        
        //draw source metafile
        if (srcArrow != null) {
            Point p1 = points[1];
            // p2 is the tip and p1 the neighbouring point.
            Point p2 = points[0];
            g.drawMetafile(
                    srcArrow,
                    getArrowDrawingBox(p1, p2, cnxLineWidth, srcLineWidth, AMetafileHelper.getCnxArrowDrawingBox(srcArrow, p2)),
                    false /*horizontallyMirror?*/,
                    false /*vertically mirror?*/,
                    brush,
                    drawPen,
                    calcSrcAngle(points) /*rotation in degrees*/);
        }
        
        //draw target metafile
        if (trgArrow != null) {
            Point p1 = points[points.length - 2];
            Point p2 = points[points.length - 1];
            g.drawMetafile(
                    trgArrow,
                    getArrowDrawingBox(p1, p2, cnxLineWidth, trgLineWidth, AMetafileHelper.getCnxArrowDrawingBox(trgArrow, p2)),
                    false /*horizontallyMirror?*/,
                    false /*vertically mirror?*/,
                    brush,
                    drawPen,
                    calcTgtAngle(points) /*rotation in degrees*/);
        }
    }

    /**
     * Adapt the Drawing box for the arrow Metafiles according to the connection line width.
     *
     * Only the x and y location is changed. The location of the arrow drawing box will be the same as the line.
     *
     * @param p1 start point of the line
     * @param p2 end point of the line
     * @param cnxLineWidth line with connection
     * @param arrowLineWidth line with arrow
     * @param arrowDrawingBox unchanged metafile drawing box
     *
     * @return correct drawing box
     */
    public static Rectangle getArrowDrawingBox(Point p1, Point p2, int cnxLineWidth, int arrowLineWidth, Rectangle arrowDrawingBox) {

        // When both widths are 1 the box is returned unshifted.
        if (1 == cnxLineWidth && arrowLineWidth == 1) {
        	return arrowDrawingBox;
        }

        // Example: line width 5 with arrow width 3 gives 2 + 1 = 3; an arrow width of 1 adds
        // nothing, so line width 3 gives 1.
        int cnxArrowDiff = cnxLineWidth / 2;
        if (arrowLineWidth != 1) {
            cnxArrowDiff += arrowLineWidth / 2;
        }

        // On a vertical or horizontal segment the box moves cnxArrowDiff back toward p1; on sloped
        // segments it keeps its place. The passed rectangle is changed in place and returned.
        if (GeometryHelper.isVertical(p1, p2)) {
            if (p1.y < p2.y)
            	//go up
                arrowDrawingBox.y -= cnxArrowDiff;
            else if (p2.y < p1.y)
            	//go down
            	arrowDrawingBox.y += cnxArrowDiff;
        } else if (GeometryHelper.isHorizontal(p1, p2)) {
            if (p1.x < p2.x)
            	//go left
                arrowDrawingBox.x -= cnxArrowDiff;
            else if (p2.x < p1.x)
            	//go right
            	arrowDrawingBox.x += cnxArrowDiff;
        }
        return arrowDrawingBox;
    }
}
