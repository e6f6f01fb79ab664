/*
 * Paints one header strip of a matrix view, either the row header or the column header. It draws
 * cell fill colors, 3D border lines, rotated icon-and-text labels, dashed tree lines and
 * expand/collapse controls for nested cells, and then the selection area. paint handles only the
 * cells whose positions fall inside the graphics clip. It fills all colors first and then draws
 * borders and contents, so a later fill cannot cover a line. Each label goes through one pipeline:
 * reserve room for the hierarchy indent, shorten the text to fit, measure icon plus text, compute
 * a baseline point from orientation and alignment, then rotate the graphics about that point and
 * draw. The static methods reuse the same placement and control bounds for previews and hit tests,
 * so what is drawn and what is clickable agree.
 */
package com.quadetro.aris.common.matrixdesigner.drawing;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.images.AEmptyIcon;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrix;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JPanel;

/**
 * Draws either the row header or the column header, chosen once in the constructor. Every
 * axis-dependent computation branches on isRow.
 */
public class AHeaderDrawer extends ACustomDrawer {

    /**
     * Passed to getPlainText when a cell's label text is built.
     */
    IResourceBundle m_designerBundle;

    /**
     * Shapes handed in through setSelArea and painted last in paint, so the selection sits on top
     * of fills, lines and labels.
     */
    Collection<Shape> m_selArea;

    /**
     * True for the row header, where cells run down the y axis. False for the column header, where
     * they run along x.
     */
    boolean isRow;

    /**
     * Only stores its arguments. The graphics object is kept and reused by every later paint call.
     */
    public AHeaderDrawer(AGraphics g, IMatrix m, IResourceBundle designerBundle, AHeaderCellHelper hCellHelper,
            AContentCellHelper cCellHelper, boolean isRowHeader) {
        m_headerCellHelper = hCellHelper;
        m_contentCellHelper = cCellHelper;
        this.g = g;
        m_model = m;
        isRow = isRowHeader;
        m_designerBundle = designerBundle;
    }

    @Override
    public void paint() {
        // The component background goes down first, then per-cell fills, then lines and labels on
        // top.
        drawComponentBackground();
        int index = m_headerCellHelper.getIndexUnderPosition(isRow, from());
        IMatrixHeaderCell cell = m_headerCellHelper.getCell(index, isRow);
        int end = to();
        AGraphicsBrush brush = null;
        // Visits cells from the one under the clip start until a cell's position reaches the clip
        // end. With a clip of x 100 to 300, only cells starting below 300 are filled.
        while (m_headerCellHelper.getPosition(index, isRow).intValue() < end) { 
            // first paint the background because it would hide lines
            if (cell != null && m_headerCellHelper.isVisible(index, isRow)) {
                brush = cell.getColor();
            }
            // Fills only when the model grants write access. Without it, colored cells paint like
            // plain ones, which matches the bgColor choice in paintCell.
            if (brush != null && m_model.hasWriteAccess()) {
                paintBackground(g, brush, m_headerCellHelper.getCellBounds(index, isRow, m_model));
            }

            ++index;
            cell = m_headerCellHelper.getCell(index, isRow);
            // Reset on every step, so a hidden or missing cell is never filled with the previous
            // cell's color.
            brush = null;

        }
        paintGridAndCellContents();
        // Runs after the grid, so the selection is not painted over.
        paintSelection(m_selArea);
    }

    public void setSelArea(Collection<Shape> area) {
        m_selArea = area;
    }

    /**
     * Second pass over the same clip range. It is kept apart from the fill loop so every
     * background is down before any line or label.
     */
    private void paintGridAndCellContents() {
        int index = m_headerCellHelper.getIndexUnderPosition(isRow, from());
        int end = to();
        while (m_headerCellHelper.getPosition(index, isRow).intValue() < end) {
            paintCell(index);
            ++index;
        }
    }

    private void paintCell(int i) {

        // Virtual cells get border lines but no label, because the block below skips them.
        if (m_headerCellHelper.isVisible(i, isRow) || (m_headerCellHelper.isVirtual(i, isRow))) {
            Rectangle rect = null;
            if (!isRow) {
                // borderline of column header cell
                int width = m_model.getHeader(isRow).getSize();
                int size = m_headerCellHelper.getSizeOfVisibleCell(i, isRow);
                int pos = m_headerCellHelper.getPosition(i, isRow);
                int right = pos + size;
                int bottom = width;

                draw3DLine(g, right, 0, right, bottom);
                draw3DLine(g, pos, bottom, right, bottom);

                // Column cells always start at y 0, which getBoundsOfHierarchyControl relies on
                // when it measures from the header's bottom.
                rect = new Rectangle(pos, 0, size, width);
            } else {
                // borderline of row header cell
                int height = m_model.getHeader(isRow).getSize();
                int size = m_headerCellHelper.getSizeOfVisibleCell(i, isRow);

                int left = 0;
                int right = left + height;

                int pos = m_headerCellHelper.getPosition(i, isRow);
                int bottom = pos + size;

                draw3DLine(g, right, pos, right, bottom);
                draw3DLine(g, left, bottom, right, bottom);

                // Row cells always start at x 0, which matches the control x of 4 plus indent in
                // getBoundsOfHierarchyControl.
                rect = new Rectangle(0, pos, height, size);
            }

            if (!m_headerCellHelper.isVirtual(i, isRow)) {

                IMatrixHeaderCell cell = m_headerCellHelper.getCell(i, isRow);
                AGraphicsBrush brush = cell.getColor();
                // The default background unless the cell has a brush and the model is writable.
                // This value is used when icons are composited and when icon images are built.
                Color bgColor = AConstantHelper.BACKGROUND_COLOR;
                if (brush != null && m_model.hasWriteAccess()) {
                    bgColor = brush.getColor();
                }
                String fullStr = m_headerCellHelper.getPlainText(i, isRow, m_designerBundle);
                // Line breaks are removed so the label is drawn on a single line.
                String shortStr = ATextHelper.removeCrLf(fullStr);
                // The icon variant depends on whether the graphics is in black-and-white mode.
                drawCellContent(g, shortStr, rect, cell.getIcon(g.isBlackAndWhite()), Color.BLACK, bgColor, cell, isRow);
            }
        }
    }

    private int from() {
        if (!isRow) {
            return (g.getClipBounds().x >= 0) ? (g.getClipBounds().x) : (0);
        }
        return (g.getClipBounds().y >= 0) ? (g.getClipBounds().y) : (0);
    }

    private int to() {
        if (!isRow) {
            return g.getClipBounds().x + g.getClipBounds().width;
        }
        return g.getClipBounds().y + g.getClipBounds().height;
    }

    void drawCellContent(AGraphics g, String value, Rectangle rect, Icon i, Color foreGroundColor, Color backGroundColor,
            IMatrixHeaderCell cell, boolean isRow) {

        // Reads orientation and alignment from the cell's own matrix header and always turns
        // hierarchy drawing on.
        drawCellContent(g, cell.getMatrix().getHeader(isRow).getOrientation(), cell.getMatrix().getHeader(isRow)
                .getAlignment(), value, rect, i, foreGroundColor, backGroundColor, cell, true, isRow);
    }

    private void drawCellContent(AGraphics g, MatrixHeaderOrientation orientation, MatrixHeaderAlignment alignment,
            String value, Rectangle boundsOfCell, Icon icon, Color foreGroundColor, Color backGroundColor,
            IMatrixHeaderCell cell, boolean drawHierarchy, boolean isRow) {
        // A 1 by 1 empty icon stands in, so the size arithmetic below never has to handle a null
        // icon.
        if (icon == null) {
            icon = new AEmptyIcon(1, 1);
        }

        Rectangle boundsAfterDrawingHierarchy = boundsOfCell;

        if (drawHierarchy) {
            // With hierarchy on, the text gets only the space left after the indent and the
            // expand/collapse control.
            boundsAfterDrawingHierarchy = calculateRemainingSpaceAfterDrawingHierarchy(cell, boundsOfCell, isRow);
        }

        // Text is shortened to the length along the reading direction, minus the icon and its 4
        // pixel gap.
        String shortValue = fitStringToBound(g, value, getMaxBoundForText(boundsAfterDrawingHierarchy, icon,
                orientation));

        Rectangle boundsOfContent = getContentBounds(boundsOfCell, g, shortValue, icon);
        Point paintCoordinates = getPaintCoordinates(g, orientation, alignment, shortValue,
                boundsAfterDrawingHierarchy, boundsOfContent);

        // getPaintCoordinates returns null when the content does not fit or the text is null.
        // Nothing of the label, its tree lines or its control is drawn then.
        if (paintCoordinates == null) {
            return;
        }
        if (cell != null) {
            drawLinesForHierarchy(g, boundsOfCell, cell, isRow, boundsAfterDrawingHierarchy, boundsOfContent);
        }
        if (drawHierarchy) {
            drawHierarchyControl(g, cell, boundsOfCell, backGroundColor, isRow);
        }

        // The point is a text baseline. The icon's bottom edge sits on it, and the text starts
        // after the icon width plus a 4 pixel gap.
        Point iconLocation = new Point(paintCoordinates.x, paintCoordinates.y - icon.getIconHeight());
        Point stringLocation = new Point(paintCoordinates.x + icon.getIconWidth() + 4, paintCoordinates.y);

        AffineTransform oldTransform = g.getTransform();
        // Both locations were computed unrotated. The rotation pivots on paintCoordinates, so icon
        // and text turn together around the label start.
        transform(g, orientation, paintCoordinates);

        drawIcon(g, iconLocation, icon, backGroundColor);
        if (shortValue != null) {
            AGraphicsBrush brush = (cell == null) ? (null) : (cell.getColor());
            if (brush != null) {
                Color color = brush.getColor();
                // Text turns white only when all three color components are below 125. For
                // example, (40, 40, 100) gives white text, while (0, 0, 128) keeps the given color
                // because blue is not below 125.
                if (color.getRed() < 125 && color.getGreen() < 125 && color.getBlue() < 125) {
                    foreGroundColor = Color.WHITE;
                }
            }
            drawString(g, shortValue, stringLocation, foreGroundColor);
        }

        // Restores the transform, so the rotation does not leak into the next cell.
        g.setTransform(oldTransform);
    }

    private void drawHierarchyControl(AGraphics g, IMatrixHeaderCell cell, Rectangle boundsOfCell,
            Color backGroundColor, boolean isRow) {
        // Cells without children have no control, so nothing is drawn for them.
        Icon hierarchyControl = getHierarchyControl(cell);
        if (hierarchyControl == null) {
            return;
        }
        int indent = getIndentForHierarchy(cell);
        Rectangle bounds = getBoundsOfHierarchyControl(hierarchyControl, boundsOfCell, isRow, indent);
        drawHierarchyControl(g, bounds, hierarchyControl, backGroundColor, isRow);
    }

    private Rectangle calculateRemainingSpaceAfterDrawingHierarchy(IMatrixHeaderCell cell, Rectangle boundsOfCell,
            boolean isRow) {
        Rectangle bounds;

        // The reserved space is the indent, 20 per ancestor, plus 8, plus the expanded icon's
        // width. A cell with two ancestors loses 48 plus that width.
        int shift = getIndentForHierarchy(cell) + 8 + AConstantHelper.EXPANDED_ICON.getIconWidth();

        if (isRow) {
            // For a row, the space is taken from the left, so x moves right and the width shrinks.
            int x = boundsOfCell.x + shift;
            int y = boundsOfCell.y;
            int width = boundsOfCell.width - shift;
            int height = boundsOfCell.height;
            bounds = new Rectangle(x, y, width, height);
        } else {
            int x = boundsOfCell.x;
            int y = boundsOfCell.y;
            int width = boundsOfCell.width;
            // For a column, x and y stay put and only the height shrinks, which cuts the space off
            // the bottom where the tree lines are drawn.
            int height = boundsOfCell.height - shift;
            bounds = new Rectangle(x, y, width, height);
        }
        return bounds;

    }

    private int getIndent(int start, IMatrixHeaderCell cell, int incDec) {
        // Steps away from an edge by the cell's indent plus 8, in the incDec direction. For a row
        // cell with one ancestor and edge 0 this gives 28. For a column cell with bottom edge 150
        // it gives 122.
        return start + (getIndentForHierarchy(cell) + 8) * incDec;
    }

    private void drawLinesForHierarchy(AGraphics g, Rectangle boundsOfCell, IMatrixHeaderCell cell, boolean isRow,
            Rectangle remainingBounds, Rectangle boundsOfContent) {

        if (cell == null) {
            return;
        }
        if (m_headerCellHelper.isVirtual(cell)) {
            return;
        }
        // A top-level cell with no children is not part of any tree, so it gets no lines.
        if (cell.getParent() == null && cell.getChildren().isEmpty()) {
            return;
        }
        // The center point of the cell. Its y is used for rows and its x for columns as the
        // coordinate the horizontal connector runs along.
        int x = boundsOfCell.x + boundsOfCell.width / 2;
        int y = boundsOfCell.y + boundsOfCell.height / 2;

        // Rows indent rightwards from their left edge. Columns indent upwards from their bottom
        // edge, hence -1 and depOfEdge at y plus height.
        int incDec = (isRow) ? (1) : (-1);

        int fixed = (isRow) ? y : x;
        int depOfEdge = (isRow) ? boundsOfCell.x : boundsOfCell.y + boundsOfCell.height;
        int sizeParallel = (isRow) ? (boundsOfCell.height) : (boundsOfCell.width);

        // The point near the label start, measured in the space left after the hierarchy. A null
        // means the label does not fit, and no lines are drawn.
        Point pointNearContent = getPaintCoordinatesForDrawingHierarchyLines(isRow, g, remainingBounds, boundsOfContent);

        if (pointNearContent == null){
            return;
        }
        
        int dynamic = getIndent(depOfEdge, cell, incDec);
        // Ends the connector 8 pixels into the label side of that point.
        int dynamicInNear = (isRow) ? (pointNearContent.x + 8) : (pointNearContent.y - 8);

        int fixedStart = (isRow) ? boundsOfCell.y : boundsOfCell.x;
        int fixedEnd = fixedStart + sizeParallel;
        IMatrixHeaderCell parent = cell.getParent();
        Collection siblings = (parent != null) ? (parent.getChildren()) : (null);
        List allParents = getAllParents(cell);

        // first the line near the cell content
        paintHorizontalLine(g, fixed, dynamic, dynamicInNear, isRow);

        // the lines in the middle from the child to down
        boolean isLastChild = isLastChild(cell, siblings);
        // An expanded parent extends a line from its center to its far edge toward its children.
        if (cell.getChildren().size() > 0 && cell.isExpanded()) {
            paintVerticalLine(g, dynamicInNear + incDec, fixed, fixedEnd, isRow);
        }

        // and now all the vertical lines of parents
        if (parent != null) {
            int start = fixedStart;
            int end = fixedEnd;

            // Ancestors come nearest first. Each one that is not the last of its siblings keeps
            // its column line running through this cell, so its later siblings stay connected.
            for (Iterator iter = allParents.iterator(); iter.hasNext();) {
                IMatrixHeaderCell oneParent = (IMatrixHeaderCell) iter.next();

                IMatrixHeaderCell parentOfParent = oneParent.getParent();
                Collection parentSiblings = (parentOfParent != null) ? (parentOfParent.getChildren()) : (null);

                //if it is not the last child the line has to go down
                if (!isLastChild(oneParent, parentSiblings)) {
                    paintVerticalLine(g, getIndent(depOfEdge, oneParent, incDec), start, end, isRow);
                }
            }
            // and draw the last one which goes down only half the way (because of its join)
            end = (isLastChild) ? (fixedStart + sizeParallel / 2) : (fixedStart + sizeParallel);
            paintVerticalLine(g, getIndent(depOfEdge, cell, incDec), start, end, isRow);
        }
    }

    private java.awt.Point getPaintCoordinatesForDrawingHierarchyLines(boolean isRow, AGraphics g,
            Rectangle remainingBounds, Rectangle boundsOfContent) {
        // WEST and SOUTH put the point at the start of the reading direction for rows and columns.
        // getPaintCoordinates only tests the string for null, so its text does not move the point.
        MatrixHeaderAlignment alignment = isRow ? MatrixHeaderAlignment.WEST : MatrixHeaderAlignment.SOUTH;
        Point pointNearContent = getPaintCoordinates(g, m_model.getHeader(isRow).getOrientation(), alignment, "foo",
                remainingBounds, boundsOfContent);
        return pointNearContent;
    }

    private MatrixHeaderOrientation getDefaultOrientation(boolean isRow) {
        // Rows read unrotated. Columns use a 270 rotation, which is also applied to the
        // expand/collapse controls.
        return isRow ? MatrixHeaderOrientation.ANGLE_0 : MatrixHeaderOrientation.ANGLE_270;
    }

    /**
     * Vertical here means along the header's run direction. For a column header that is the x
     * axis, so the horizontal dash routine is used.
     */
    private void paintVerticalLine(AGraphics g, int fixed, int start, int end, boolean isRow) {
        g.setColor(java.awt.Color.gray);
        if (isRow) {
            drawDashedVerticalLine(g, fixed, start, end);
        } else {
            drawDashedHorizontalLine(g, fixed, start, end);
        }
    }

    private void drawDashedVerticalLine(AGraphics g, int fixed, int start, int end) {
        // Dots fall on every second pixel. For a non-negative start it is rounded up to even, so 5
        // gives 6, 8, 10 and so on up to end. Nothing is drawn when start exceeds end.
        for (int i = start + (start % 2); i <= end; i = i + 2) {
            g.drawLine(fixed, i, fixed, i);
        }
    }

    private void paintHorizontalLine(AGraphics g, int fixed, int start, int end, boolean isRow) {
        // A start of exactly 0 draws no connector.
        if (start == 0) {
            // don't draw for virtual cells
            return;
        }
        g.setColor(java.awt.Color.gray);
        if (isRow) {
            drawDashedHorizontalLine(g, fixed, start, end);
        } else {
            // Start and end are swapped because for columns the connector's start lies below its
            // end, and the dash loop only counts upward.
            drawDashedVerticalLine(g, fixed, end, start);
        }
    }

    private void drawDashedHorizontalLine(AGraphics g, int fixed, int start, int end) {
        for (int i = start + (start % 2); i <= end; i = i + 2) {
            g.drawLine(i, fixed, i, fixed);
        }
    }

    /**
     * Nearest parent first, up to the root. The list is empty for a top-level cell.
     */
    private List<IMatrixHeaderCell> getAllParents(IMatrixHeaderCell cell) {
        List<IMatrixHeaderCell> list = new ArrayList<IMatrixHeaderCell>();
        IMatrixHeaderCell parent = cell.getParent();
        while (parent != null) {
            list.add(parent);
            parent = parent.getParent();
        }
        return list;
    }

    private boolean isLastChild(IMatrixHeaderCell cell, Collection<? extends IMatrixHeaderCell> siblings) {
        if (siblings == null || siblings.isEmpty()) { // virtual cell
            return true;
        }
        // The largest index among the parent and all siblings marks the last child. With a parent
        // at 3 and siblings at 4, 5 and 7, only the cell at 7 counts as last.
        int indexOfLastChild = m_headerCellHelper.getIndex(cell.getParent());
        for (IMatrixHeaderCell sibling : siblings) {
            int index = m_headerCellHelper.getIndex(sibling);
            indexOfLastChild = Math.max(index, indexOfLastChild);
        }
        int index = m_headerCellHelper.getIndex(cell);
        return index == indexOfLastChild;
    }

    private void drawHierarchyControl(AGraphics g, Rectangle boundsOfControl, Icon collapseControl,
            Color backGroundColor, boolean isRow) {
        AffineTransform oldTransform = g.getTransform();

        int x = boundsOfControl.x + boundsOfControl.width / 2;
        int y = boundsOfControl.y + boundsOfControl.height / 2;

        // Rotates about the control's center, so column controls turn in place with the 270
        // default orientation.
        transform(g, getDefaultOrientation(isRow), new Point(x, y));

        Composite oldComp = g.getComposite();
        // With DstOver, pixels already drawn stay on top, so the fill only shows where the
        // destination is still transparent.
        g.setComposite(AlphaComposite.DstOver);
        g.fillRect(boundsOfControl.x, boundsOfControl.y, boundsOfControl.width, boundsOfControl.height);
        g.setComposite(oldComp);

        g.drawImage(createImage(collapseControl, backGroundColor), boundsOfControl.x, boundsOfControl.y,
                boundsOfControl.width, boundsOfControl.height, null);

        g.setTransform(oldTransform);
    }

    /**
     * Runs the same placement as drawCellContent without a cell, hierarchy or brush-based text
     * color. The icon background is always the default color.
     */
    static void drawHeaderPreview(AGraphics g, MatrixHeaderOrientation orientation, MatrixHeaderAlignment alignment,
            String value, Rectangle boundsOfCell, Icon icon, Color foreGroundColor) {
        if (icon == null) {
            icon = new AEmptyIcon(1, 1);
        }

        Rectangle boundsAfterDrawingHierarchy = boundsOfCell;
        String shortValue = fitStringToBound(g, value, getMaxBoundForText(boundsAfterDrawingHierarchy, icon,
                orientation));

        Rectangle boundsOfContent = getContentBounds(boundsOfCell, g, shortValue, icon);
        Point paintCoordinates = getPaintCoordinates(g, orientation, alignment, shortValue,
                boundsAfterDrawingHierarchy, boundsOfContent);
        if (paintCoordinates == null) {
            return;
        }
        Point iconLocation = new Point(paintCoordinates.x, paintCoordinates.y - icon.getIconHeight());
        Point stringLocation = new Point(paintCoordinates.x + icon.getIconWidth() + 4, paintCoordinates.y);

        AffineTransform oldTransform = g.getTransform();
        transform(g, orientation, paintCoordinates);

        drawIcon(g, iconLocation, icon, AConstantHelper.BACKGROUND_COLOR);
        if (shortValue != null) {
            drawString(g, shortValue, stringLocation, foreGroundColor);
        }

        g.setTransform(oldTransform);
    }

    /**
     * Uses the same control bounds as drawing, so a click hits exactly the drawn expand/collapse
     * icon.
     */
    static boolean isHierarchyControlHit(IMatrixHeaderCell cell, Rectangle boundsOfCell, boolean isRow, Point point) {
        Icon icon = getHierarchyControl(cell);
        if (icon == null) {
            return false;
        }
        int indent = getIndentForHierarchy(cell);
        Rectangle bounds = getBoundsOfHierarchyControl(icon, boundsOfCell, isRow, indent);
        return bounds.contains(point);
    }

    private static Rectangle getBoundsOfHierarchyControl(Icon icon, Rectangle boundsOfCell, boolean isRow, int indent) {
        int x;
        int y;
        if (isRow) {
            // For rows, x is fixed at 4 plus the indent from the header's left edge, and y centers
            // the control on the cell.
            x = 4 + indent;
            y = (int) Math.round(boundsOfCell.getCenterY()) - AConstantHelper.EXPANDED_ICON.getIconHeight() / 2;
        } else {
            // For columns, the control is centered across the cell and placed 4 pixels plus the
            // indent up from the header's bottom. Both axes use the expanded icon's height.
            x = (int) Math.round(boundsOfCell.getCenterX() - AConstantHelper.EXPANDED_ICON.getIconHeight() / 2);
            y = boundsOfCell.height - 4 - AConstantHelper.EXPANDED_ICON.getIconHeight() - indent;
        }

        // The size comes from the given icon, while the position uses the expanded icon's height.
        int width = icon.getIconWidth();
        int height = icon.getIconHeight();
        return new Rectangle(x, y, width, height);
    }

    private static Icon getHierarchyControl(IMatrixHeaderCell cell) {
        if (cell == null) {
            return null;
        }

        if (isEmpty(cell.getChildren())) {
            return null;
        }

        // Which icon is used depends only on the expanded flag.
        return (cell.isExpanded()) ? (AConstantHelper.EXPANDED_ICON) : (AConstantHelper.COLLAPSED_ICON);
    }

    private static double getAngle(MatrixHeaderOrientation orientation) {
        switch (orientation) {
            case ANGLE_270:
                return AConstantHelper.ANGLE270;
            case ANGLE_0:
                return AConstantHelper.ANGLE0;
            case ANGLE_90:
                return AConstantHelper.ANGLE90;
            default:
                return AConstantHelper.ANGLE0; // neutral angle to avoid
                                            // messing the problem up
        }
    }

    private static int getIndentForHierarchy(IMatrixHeaderCell cell) {
        if (cell == null) {
            return 0;
        }
        // Each ancestor adds 20. A root gives 0 and a grandchild gives 40.
        int ctr = 0;
        IMatrixHeaderCell parent = cell.getParent();
        while (parent != null) {
            ctr += 20;
            parent = parent.getParent();
        }
        return ctr;
    }

    private static void transform(AGraphics g, MatrixHeaderOrientation orientation, Point center) {
        AffineTransform affine = g.getTransform();
        // setToRotation replaces the fetched matrix with a pure rotation about center, so
        // g.transform appends only that rotation to the graphics' current transform.
        affine.setToRotation(getAngle(orientation), center.x, center.y);
        g.transform(affine);
    }

    private static java.awt.Point getPaintCoordinates(AGraphics g, MatrixHeaderOrientation orientation,
            MatrixHeaderAlignment alignment, String str, Rectangle bounds, Rectangle boundsOfContent) {
        if (str == null) {
            // Always fails the soft assertion, flagging a null label before returning null.
            ADebug.SoftAssert(true == false);
            return null;
        }

        // The center of the bounds. All corrections below are offsets from this point.
        double accentX = bounds.getX() + bounds.getWidth() / 2;
        double accentY = bounds.getY() + bounds.getHeight() / 2;

        // The font's descent. It shifts the baseline so descenders stay inside the bounds.
        double fontHeight = g.getFontMetrics().getDescent();

        double width;
        double height;

        double widthCorrectionFactor;
        double heightCorrectionFactor;

        switch (orientation) {
            case ANGLE_270 : // fall through
            case ANGLE_90 : {
                // For rotated labels the content's height lies across the bounds and its width
                // along them. The fit test below therefore swaps the sides.
                width = boundsOfContent.height;
                height = boundsOfContent.width;
                widthCorrectionFactor = 0.0;
                heightCorrectionFactor = 2.0;
                if (boundsOfContent.width > bounds.height || boundsOfContent.height > bounds.width) {
                    return null;
                }
            }
                break;
            case ANGLE_0 : {
                width = boundsOfContent.width;
                height = boundsOfContent.height;
                widthCorrectionFactor = 2.0;
                heightCorrectionFactor = 0.0;
                if (boundsOfContent.width > bounds.width || boundsOfContent.height > bounds.height) {
                    return null;
                }
            }
                break;
            default: {
                return null;
            }
        }

        double startPointX;
        double startPointY;

        // The start offset depends on the rotation. ANGLE_0 lifts the baseline by the descent, and
        // the rotated cases shift along x instead.
        switch (orientation) {
            case ANGLE_270 : {
                startPointX = (width - fontHeight);
                startPointY = 0.0;
                break;
            }
            case ANGLE_0 : {
                startPointX = 0.0;
                startPointY = -fontHeight;
                break;
            }
            case ANGLE_90 : {
                startPointX = (width / 2 - fontHeight);
                startPointY = -height;
                break;
            }
            default: {
                return null;
            }
        }

        double alignmentCorrectionX;
        double alignmentCorrectionY;

        // Horizontal placement. Centered alignments move back half the content width, and EAST or
        // WEST move to the bounds' edge, each with its own correction factor.
        switch (alignment) {
            case NORTH : // fall through
            case SOUTH : // fall through
            case CENTER : { // horizontal center
                alignmentCorrectionX = -width / 2;
                break;
            }
            case SOUTHEAST : // fall through
            case NORTHEAST : // fall through
            case EAST : {
                alignmentCorrectionX = (bounds.getWidth() / 2) - width;
                startPointX -= widthCorrectionFactor;
                break;
            }
            case SOUTHWEST : // fall through
            case NORTHWEST : // fall through
            case WEST : {
                alignmentCorrectionX = -bounds.getWidth() / 2;
                startPointX += widthCorrectionFactor;
                break;
            }
            default: {
                return null;
            }
        }

        // Vertical placement: NORTH toward the top, SOUTH toward the bottom, and CENTER, EAST and
        // WEST half the content height below the center.
        switch (alignment) {
            case NORTHWEST : // fall through
            case NORTHEAST : // fall through
            case NORTH : {
                alignmentCorrectionY = height - (bounds.getHeight() / 2);
                startPointY += heightCorrectionFactor;
                break;
            }
            case SOUTH : // fall through
            case SOUTHEAST : // fall through
            case SOUTHWEST : {
                alignmentCorrectionY = (bounds.getHeight() / 2);
                startPointY -= heightCorrectionFactor;
                break;
            }
            case CENTER : // fall through
            case EAST : // fall through
            case WEST : {
                alignmentCorrectionY = height / 2;
                break;
            }
            default: {
                return null;
            }
        }

        // For ANGLE_0 and CENTER, bounds (0, 0, 100, 20), content 60 by 14 and a descent of 3 give
        // x = 50 + 0 - 30 = 20 and y = 10 - 3 + 7 = 14.
        return new java.awt.Point((int) (accentX + startPointX + alignmentCorrectionX), (int) (accentY + startPointY + alignmentCorrectionY));
    }

    private static boolean isEmpty(Collection<? extends IMatrixHeaderCell> coll) {
        return coll == null || coll.size() == 0;
    }

    private static Rectangle getContentBounds(Rectangle bounds, AGraphics gr, String str, Icon icon) {
        int x = bounds.x;
        int y = bounds.y;
        // The content is icon, 4 pixel gap and text side by side. The height is the taller of the
        // text and the icon.
        int width = getStrBounds(gr, str).width + icon.getIconWidth() + 4;
        int height = Math.max(getStrBounds(gr, str).height, icon.getIconHeight());
        return new Rectangle(x, y, width, height);
    }

    // space left for the text along the reading direction after the icon and its gap
    private static int getMaxBoundForText(Rectangle bounds, Icon icon, MatrixHeaderOrientation orientation) {
        int width;
        if (orientation == MatrixHeaderOrientation.ANGLE_0) {
            width = bounds.width;
        } else {
            width = bounds.height;
        }

        // Bounds 100 wide with a 16 pixel icon leave 80 for the text.
        width -= icon.getIconWidth() + 4;
        return width;
    }

    private static void drawIcon(AGraphics g, Point location, Icon icon, Color backGroundColor) {
        // The icon is placed 2 pixels below the given location.
        Rectangle boundsItem = new Rectangle(location.x, location.y + 2, icon.getIconWidth(), icon.getIconHeight());
        Composite oldComp = g.getComposite();
        // Under DstOver the background fill only shows where nothing has been drawn yet. The icon
        // image is then drawn normally on top.
        g.setComposite(AlphaComposite.DstOver);
        g.setBrush(AGraphicsBrush.createBrush(backGroundColor));
        g.fillRect(boundsItem.x, boundsItem.y, boundsItem.width, boundsItem.height);
        g.setComposite(oldComp);
        g.drawImage(createImage(icon, backGroundColor), boundsItem.x, boundsItem.y, boundsItem.width,
                boundsItem.height, null);
    }

    private static Image createImage(Icon icon, Color backGroundColor) {
        // An ARGB image keeps the icon's transparent pixels, so the background fill shows through
        // them.
        BufferedImage iconImage = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(),
                BufferedImage.TYPE_INT_ARGB);
        Graphics iconGraphics = iconImage.getGraphics();
        // A throwaway panel serves as the component for paintIcon. Its background is set first, so
        // icons that read the component's background get that color.
        Component c = new JPanel();
        c.setBackground(getForeGroundColor(backGroundColor, backGroundColor));
        icon.paintIcon(c, iconGraphics, 0, 0);
        return iconImage;
    }

    private static void drawString(AGraphics g, String str, Point location, Color foreground) {
        // The previous color is restored afterwards, so the next drawing call is not affected.
        Color o_col = g.getColor();
        setColor(g, foreground, Color.black);
        g.drawString(str, location.x, location.y);
        g.setColor(o_col);
    }
}
