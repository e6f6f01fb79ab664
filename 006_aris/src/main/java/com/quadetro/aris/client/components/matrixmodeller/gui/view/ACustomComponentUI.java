/*
 * Paints matrix components, draws their header cells, and hit-tests the expand/collapse control of
 * hierarchical header cells. Painting enters through update(Graphics), which scales to the
 * component's zoom factor and hands off to update(AGraphics). That method fixes the layer order:
 * background, cells, XOR selection, then grid and contents, then move markers. Subclasses supply
 * cells and grid, and header painting comes back into the static drawCellContent helpers. Those
 * helpers lay out tree lines, the expand/collapse control, the icon and the truncated text,
 * rotated to the header's orientation. isHierarchyControlHit reuses the control-bounds
 * computation, so a click test matches what was painted.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.view;

import com.quadetro.aris.client.common.gui.attrplacement.AEmptyIcon;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.components.matrixmodeller.gui.ARowHeader;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.gui.plaf.ATreeUI;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

public abstract class ACustomComponentUI extends ComponentUI {

    /**
     * Pixel gap between icon and text, and between the cell edge and the row header's hierarchy
     * control.
     */
    private static final int MARGIN = 4;
    /**
     * Taken from a tree UI so the controls look like tree nodes; this icon's size also sizes the
     * leaf placeholder and the hierarchy layout.
     */
    private static final Icon EXPANDED_ICON = ((ATreeUI)(new ATree().getUI())).getExpandedIcon();
    private static final Icon COLLAPSED_ICON = ((ATreeUI)(new ATree().getUI())).getCollapsedIcon();
    /**
     * Extra indentation in pixels for each ancestor of a header cell.
     */
    private static final int HIERARCHY_INDENT = 20;


    /**
     * Scaling happens on the raw Graphics2D before it is wrapped, so every later coordinate is in
     * unscaled component units. The component must be an ACustomComponent or the cast in scale
     * fails.
     */
    public void update(Graphics g, JComponent c) {
        Graphics2D g2d = (Graphics2D) g;
        scale(g2d, c);
        AGraphics2D g2 = new AGraphics2D(g2d, false);
        g2.setAntialiasing(false);
        update(g2, c);

    }

    private static void scale(Graphics2D g2, JComponent c) {
        double scale = ((ACustomComponent)c).getScale();
        g2.scale(scale, scale);
    }

    /**
     * Order matters: the selection is filled after the cells so it tints them, and the grid and
     * contents come after it so they stay unaltered on top. The foreground colour is set first for
     * the grid, black in black-and-white output. Selection is skipped when printing.
     */
    public void update(AGraphics g, JComponent c) {

        g.setFont(c.getFont());

        drawComponentBackground((ACustomComponent)c, g);
        paintCells(g, c);
        if (!g.isPrint()) {
            paintSelection(g, c);
        }
        setColor(g, c.getForeground(), Color.black);
        paintGridAndCellContents(g, c);
        paintMoveMarkers(g, c);
    }

    /**
     * Saves and restores the current colour so the caller's colour is unchanged; the filled area
     * comes from the component's bounds for screen or print.
     */
    private void drawComponentBackground(ACustomComponent customComponent, AGraphics g) {
        Color currentColor = g.getColor();

        setColor(g, customComponent.getBackground(), Color.white);
        Rectangle r = customComponent.bounds(g.isPrint());
        g.fillRect(r.x, r.y, r.width, r.height);
        
        g.setColor(currentColor);
    }

    /**
     * In XOR mode against the background, filling with the selection colour inverts whatever the
     * cells painted underneath; null shapes are skipped. setPaintMode at the end is required,
     * otherwise all later grid and text painting would also be XORed.
     */
    private void paintSelection(AGraphics g, JComponent c) {
        g.setXORMode(c.getBackground());

        Collection selectedRectangles = ((ACustomComponent)c).getSelectionAreas();
        g.setColor(((ACustomComponent)c).getSelectionColor());

        for (Shape rectangle : (Collection<Shape>) selectedRectangles) {
            if (rectangle != null) {
                g.fill(rectangle);
            }
        }

        g.setPaintMode();
    }


    /**
     * Hook with no drawing by default; update calls it last so markers lie above everything else.
     */
    protected void paintMoveMarkers(AGraphics g, JComponent c) {

    }

    abstract void paintCells(AGraphics g, JComponent c);

    protected abstract void paintGridAndCellContents(AGraphics g, JComponent c);

    /**
     * Black-and-white output replaces the requested colour with the given fallback.
     */
    protected static void setColor(AGraphics g, Color color, Color blackAndWhiteColor) {
        g.setColor(g.isBlackAndWhite() ? blackAndWhiteColor : color);
    }

    private static final Color BORDER_COLOR_IN = new Color(162, 160, 156);
    protected static final Color BORDER_COLOR_OUT = new Color(115, 107, 99);

    /**
     * Draws the outer line in BORDER_COLOR_OUT and, unless in black-and-white mode, a second line
     * one pixel inside in BORDER_COLOR_IN. Example: a vertical line from (10,0) to (10,50) gets
     * its inner line at (9,0) to (9,50). The caller's colour and rendering hints are restored
     * afterwards.
     */
    protected static void draw3DLine(AGraphics g, int x1, int y1, int x2, int y2) {
        RenderingHints oldHints = g.getRenderingHints();
        Color oldColor = g.getColor();
        Stroke oldStroke = g.getStroke();
        Rectangle clipBounds = g.getClipBounds();

        // Diagonal lines get antialiasing and, in colour mode, a 2-pixel stroke; the stroke is put
        // back before the inner line.
        if (x1 != x2 && y1 != y2) {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            if (!g.isBlackAndWhite())
                g.setStroke(new BasicStroke((float) 2.0));
        } else {
            // At this point ensure we do not draw outside of the visible area
            x2 = Math.min(x2, (int) clipBounds.getMaxX() + 1);
            // Axis-aligned lines have their end clamped to one pixel past the clip, so a very long
            // line stops at the visible edge.
            y2 = Math.min(y2, (int) clipBounds.getMaxY() + 1);
        }
        // outer border line
        g.setColor(BORDER_COLOR_OUT);
        g.drawLine(x1, y1, x2, y2);

        if (!g.isBlackAndWhite()) {
            g.setStroke(oldStroke);

            // Each branch shifts the inner line one pixel: a vertical line moves left, a
            // horizontal line moves up, and a diagonal has its start moved right and its end moved
            // up.
            if (x1 == x2) {   // vertical line
                x2--;
                x1 = x2;
            } else if (y1 == y2) { // horizontal line
                y2--;
                y1 = y2;
            } else {   // other case (diagonal line)
                x1++;
                y2--;
            }
            g.setColor(BORDER_COLOR_IN);
            g.drawLine(x1, y1, x2, y2);
        }
        g.setColor(oldColor);
        g.setRenderingHints(oldHints);

    }

    /**
     * Rotation angles in radians for the three supported header orientations, used by getAngle.
     */
    private static final double ANGLE270 = Math.toRadians(270.0);
    private static final double ANGLE0 = Math.toRadians(0.0);
    private static final double ANGLE90 = Math.toRadians(90.0);

    /**
     * Truncates the text to the bounds width, then centres it: x is the centre minus half the text
     * width, and the baseline is the centre plus half the text height minus the descent. Example:
     * centre (50,20), text 30x14, descent 3 gives x 35 and baseline 24. The text is always black;
     * null text draws nothing.
     */
    protected static void drawString(AGraphics g, String text, Rectangle bounds) {

        text = fitStringToBound(g, text, bounds.width);
        if (text == null) return;

        double textX = bounds.getCenterX();
        double textY = bounds.getCenterY();

        Rectangle2D textBounds = g.getStringBounds(text);
        int x = (int) (textX - textBounds.getWidth() / 2);
        int y = (int) (textY + textBounds.getHeight() / 2 - g.getFontMetrics().getDescent());
        Color oldColor = g.getColor();
        setColor(g, Color.black, Color.black);
        g.drawString(text, x, y);
        g.setColor(oldColor);
    }

    /**
     * Uses the component's own orientation and text alignment and always includes the hierarchy
     * control.
     */
    public static void drawCellContent(AGraphics g, ACustomComponent component,
                                       String text, Rectangle cellBounds, Icon icon,
                                       Color fontColor, AMatrixHeaderCell matrixHeaderCell) {
        drawCellContent(g, component, component.getOrientation(),
                component.getTextAlignment(),
                text, cellBounds, icon, fontColor, matrixHeaderCell, true);
    }


    /**
     * Only AHeader components are drawn; any other component returns at once. The steps run in
     * order: reserve space for the hierarchy, fit the text into what is left, size the icon plus
     * text, then find the baseline point. If no point is found, nothing is drawn for the cell, not
     * even tree lines or the control. Otherwise tree lines and the control are drawn unrotated,
     * and the icon and text are drawn rotated about the content point.
     */
    public static void drawCellContent(AGraphics g, ACustomComponent component,
                                       MatrixHeaderOrientation orientation,
                                       MatrixHeaderAlignment alignment,
                                       String text, Rectangle cellBounds, Icon icon,
                                       Color fontColor, AMatrixHeaderCell matrixHeaderCell,
                                       boolean withHierarchyControl
    ) {
        if (!(component instanceof AHeader)) {
            return;
        }
        
        // A 1x1 empty icon keeps the icon-width and icon-height arithmetic below valid when no
        // icon is given.
        if (icon == null) {
            icon = new AEmptyIcon(1, 1);
        }
        
        AHeader header = (AHeader)component;
        boolean rowHeader = isRowHeader(header);

        Rectangle remainingRectangle = cellBounds;
        if (withHierarchyControl) {
            remainingRectangle = calculateRemainingSpaceAfterDrawingHierarchy(matrixHeaderCell, cellBounds, rowHeader);
         }
        // The text may use the remaining length along its reading direction (width at 0 degrees,
        // height when rotated), minus icon width and MARGIN.
        text = fitStringToBound(g, text, getMaxBoundForText(remainingRectangle, icon, orientation));
        Rectangle contentRect = getContentBounds(cellBounds, g, text, icon);
        Point contentCoordinates = getPaintCoordinates(g, orientation, alignment, text, remainingRectangle, contentRect);
        if (contentCoordinates == null) {
            return;
        }

        if (matrixHeaderCell != null) {
            drawLinesForHierarchy(g, cellBounds, matrixHeaderCell, rowHeader, remainingRectangle, contentRect);
        }
        if (withHierarchyControl) {
            drawHierarchyControl(g, matrixHeaderCell, cellBounds, header);
        }

        // Both points are relative to the unrotated layout: the icon's top sits one icon height
        // above the baseline, and the text starts after the icon and MARGIN. The rotation about
        // contentCoordinates then turns both together.
        Point iconPoint = new Point(contentCoordinates.x, contentCoordinates.y - icon.getIconHeight());
        Point textPoint = new Point(contentCoordinates.x + icon.getIconWidth() + MARGIN, contentCoordinates.y);

        // The transform is saved and restored so the rotation does not leak into later cells.
        AffineTransform oldTransform = g.getTransform();
        transform(g, orientation, contentCoordinates);

        drawIcon(g, iconPoint, icon, component);

        if (text != null) {
            drawString(g, text, textPoint, fontColor);
        }

        g.setTransform(oldTransform);

    }

    /**
     * Draws the dotted tree connectors: a stub from the cell's indent position towards its text, a
     * line into the children of an expanded cell, and pass-through lines for ancestors that still
     * have later siblings. Virtual cells and roots without children get none. Row headers run the
     * tree downwards with indents to the right. Column headers swap the axes, with indents growing
     * upwards from the bottom edge.
     */
    private static void drawLinesForHierarchy(AGraphics g, Rectangle cellBounds, AMatrixHeaderCell matrixHeaderCell, boolean rowHeader, Rectangle remainingRectangle, Rectangle contentRect) {
        if (matrixHeaderCell == null || matrixHeaderCell.isVirtual() ||
                matrixHeaderCell.getParent() == null && matrixHeaderCell.getChildren().isEmpty()) {
            return;
        }
        int minX = cellBounds.x;

        int minY = cellBounds.y;
        int maxY = cellBounds.y + cellBounds.height;

        // Midpoint of the cell across the tree direction; the stub is drawn at this coordinate.
        int center = rowHeader? minY + cellBounds.height / 2: minX + cellBounds.width / 2;
        int multiplier = rowHeader? 1 : -1;// row headers indent to the right, column headers upwards
        // Indents are measured from the left edge for row headers and from the bottom edge for
        // column headers.
        int startPoint = rowHeader? minX: maxY;
        int distanceBetweenPoints = rowHeader? cellBounds.height: cellBounds.width;

        // Lines are placed from the default layout, not the configured orientation, so the tree
        // stays where the hierarchy control and stub expect it.
        Point pointDefault = getDefaultPaintCoordinates(rowHeader, g, remainingRectangle, contentRect);


        // Example: a row cell with two ancestors and cellBounds.x 0 gives 0 + (40 + 8) * 1 = 48.
        int edge = getIndent(startPoint, matrixHeaderCell, multiplier) ;

        // Stub end: 8 pixels past the default content start, to the right for rows and upwards for
        // columns.
        int top = rowHeader? pointDefault.x + 8: pointDefault.y - 8;

        // Extent of the cell along the tree direction; connector lines are limited to this span.
        int minVisible = rowHeader? cellBounds.y : cellBounds.x;
        int maxVisible = minVisible + distanceBetweenPoints;
        AMatrixHeaderCell parent = (AMatrixHeaderCell) matrixHeaderCell.getParent();
        // The parent's children include this cell itself; roots have no sibling list.
        Collection<? extends IMatrixHeaderCell> children = parent != null? parent.getChildren(): null;

        List<AMatrixHeaderCell> allParents = getAllParents(matrixHeaderCell);

        paintHorizontalLine(g, center, edge, top, rowHeader);

        boolean lastChild = isLastChild(matrixHeaderCell, children);

        if (matrixHeaderCell.getChildren().size() > 0 && matrixHeaderCell.isExpanded()) {
            // line leading to the children of an expanded cell
            paintVerticalLine(g, top + multiplier, center, maxVisible, rowHeader);
        }

        if (parent != null) {
            int minPoint = minVisible;
            int maxPoint = maxVisible;
            // Each ancestor that is not the last among its own siblings gets a full-length line at
            // its indent, so its connector continues through this cell to reach the sibling
            // further down.
            for (AMatrixHeaderCell cell : allParents) {
                // pass-through lines of ancestors that still have further siblings
                AMatrixHeaderCell currentParent = (AMatrixHeaderCell) cell.getParent();
                if(!isLastChild(cell, currentParent != null? currentParent.getChildren(): null)) {
                    paintVerticalLine(g, getIndent(startPoint, cell, multiplier), minPoint, maxPoint, rowHeader);
                }
            }

            // the last child's line ends at the middle of the cell
            maxPoint = lastChild? minVisible + distanceBetweenPoints / 2: minVisible + distanceBetweenPoints;
            paintVerticalLine(g, getIndent(startPoint, matrixHeaderCell, multiplier), minPoint, maxPoint, rowHeader);
        }

    }


    /**
     * Row headers use 0 degrees aligned west, and column headers 270 degrees aligned south. The
     * literal string only satisfies the non-null check in getPaintCoordinates; its content is
     * never measured.
     */
    private static Point getDefaultPaintCoordinates(boolean rowHeader, AGraphics g, Rectangle remainingRectangle, Rectangle contentRect) {
        return getPaintCoordinates(g, getDefaultOrientation(rowHeader),
                rowHeader? MatrixHeaderAlignment.WEST : MatrixHeaderAlignment.SOUTH,
                "foo", remainingRectangle, contentRect);
    }

    private static MatrixHeaderOrientation getDefaultOrientation(boolean rowHeader) {
        return rowHeader? MatrixHeaderOrientation.ANGLE_0 : MatrixHeaderOrientation.ANGLE_270;
    }

    /**
     * Example: a cell with one ancestor and edge 0 gives 28 for rows (multiplier 1) and edge minus
     * 28 for columns (multiplier -1).
     */
    private static int getIndent(int edge, AMatrixHeaderCell matrixHeaderCell, int multiplier) {
        return edge + (getIndentForHierarchy(matrixHeaderCell) + 8) * multiplier;
    }

    /**
     * Draws along the tree direction in gray, which is vertical on screen for row headers and
     * horizontal for column headers.
     */
    private static void paintVerticalLine(AGraphics g, int point, int top, int bottom, boolean rowHeader) {
        g.setColor(Color.gray);
        if (rowHeader) {
            drawDashedVerticalLine(g, point, top, bottom);
        } else {
            drawDashedHorizontalLine(g, point, top, bottom);
        }

    }

    /**
     * Draws one-pixel dots two pixels apart, inclusive of bottom. Adding top % 2 moves an odd
     * start to an even coordinate, so dots in neighbouring cells line up into one continuous
     * dotted line. Nothing is drawn when top is past bottom.
     */
    private static void drawDashedVerticalLine(AGraphics g, int point, int top, int bottom) {
        int dashLen = 1;
        top = top + top % (2 * dashLen);
        for (int i = top; i <= bottom; i+= 2 * dashLen) {
            g.drawLine(point, i, point, i);
        }
    }

    /**
     * An edge of exactly 0 draws no stub.
     */
    private static void paintHorizontalLine(AGraphics g, int center, int edge, int top, boolean rowHeader) {
        if (edge == 0) return;
        g.setColor(Color.gray);
        if (rowHeader) {
            drawDashedHorizontalLine(g, center, edge, top);
        } else {
            drawDashedVerticalLine(g, center, top, edge);
        }
    }

    /**
     * Same dot pattern and even-coordinate alignment as drawDashedVerticalLine, along the x axis.
     */
    private static void drawDashedHorizontalLine(AGraphics g, int point, int left, int right) {
        int dashLen = 1;
        left = left + left % (2 * dashLen);
        for (int i = left; i <= right; i+= 2 * dashLen) {
            g.drawLine(i, point, i, point);
        }
    }

    /**
     * Ancestors ordered nearest first up to the root; the list is empty for a root.
     */
    private static List<AMatrixHeaderCell> getAllParents(AMatrixHeaderCell matrixHeaderCell) {
        List<AMatrixHeaderCell> result = new ArrayList<AMatrixHeaderCell>();
        AMatrixHeaderCell grandParent = (AMatrixHeaderCell) matrixHeaderCell.getParent();
        while (grandParent != null) {
            result.add(grandParent);
            grandParent = (AMatrixHeaderCell) grandParent.getParent();
        }
        return result;
    }

    /**
     * A cell counts as last when its index equals the highest index among its siblings, with the
     * search seeded by the parent's index. Example: parent index 3, siblings 4, 7 and 9 make only
     * 9 last. A missing or empty sibling list counts as last.
     */
    private static boolean isLastChild(AMatrixHeaderCell matrixHeaderCell, Collection<? extends IMatrixHeaderCell> children) {
        if (children == null || children.isEmpty()) {
            return true;
        }
        int lastPosition = ((AMatrixHeaderCell) matrixHeaderCell.getParent()).getIndex();
        for (IMatrixHeaderCell child : children) {
            lastPosition = Math.max(((AMatrixHeaderCell) child).getIndex(), lastPosition);
        }
        return matrixHeaderCell.getIndex() == lastPosition;
    }

    /**
     * Painting and isHierarchyControlHit both go through getBoundsOfHierarchyControl, so the drawn
     * control and its clickable area coincide.
     */
    private static void drawHierarchyControl(AGraphics g, AMatrixHeaderCell matrixHeaderCell, Rectangle cellBounds, AHeader header) {
        Icon ph = getHierarchyControl(matrixHeaderCell);
        drawHierarchyControl(g, getBoundsOfHierarchyControl(ph, cellBounds, header, getIndentForHierarchy(matrixHeaderCell)), ph, header);
    }

    /**
     * Row headers: x is MARGIN plus the indent, not offset by cellBounds.x, and y centres the icon
     * on the cell. Column headers: x is centred, and y is counted up from cellBounds.height by
     * MARGIN, icon height and indent. Example: a row cell with one ancestor gets x 24; if the icon
     * were 9 high and the cell centre y 30, y would be 26.
     */
    private static Rectangle getBoundsOfHierarchyControl(Icon icon, Rectangle cellBounds, AHeader header, int indent) {
        int x, y;
        if (isRowHeader(header)) {
            x = MARGIN + indent;
            y =(int) Math.round(cellBounds.getCenterY()) - EXPANDED_ICON.getIconHeight() / 2;
        } else {
            x = (int)Math.round(cellBounds.getCenterX() - EXPANDED_ICON.getIconHeight() / 2);
            y = cellBounds.height - MARGIN - EXPANDED_ICON.getIconHeight() - indent;
        }
        int width = icon.getIconWidth();
        int height = icon.getIconHeight();
        return new Rectangle(x, y, width, height);
    }

    /**
     * The location must be in the same coordinate space as header.getCellBounds for the comparison
     * to hold.
     */
    public static boolean isHierarchyControlHit(AMatrixHeaderCell matrixHeaderCell, AHeader header, Point location) {
        Rectangle cellBounds = header.getCellBounds(matrixHeaderCell);
         return getBoundsOfHierarchyControl(getHierarchyControl(matrixHeaderCell), cellBounds, header, getIndentForHierarchy(matrixHeaderCell)).contains(location);
    }

    private static boolean isRowHeader(AHeader header) {
        return header instanceof ARowHeader;
    }

    /**
     * Removes indent, 8 pixels and the control icon's width: from the left for rows, from the
     * bottom for columns. Example: one ancestor and a 9-pixel icon remove 37, so (0,0,200,20)
     * becomes (37,0,163,20) for a row.
     */
    private static Rectangle calculateRemainingSpaceAfterDrawingHierarchy(AMatrixHeaderCell cell, Rectangle totalBounds, boolean rowHeader) {
        int indentForHierarchy = getIndentForHierarchy(cell);
        int listIcon = EXPANDED_ICON.getIconWidth();
        int hierarchyIndent = indentForHierarchy + 8 + listIcon;
        if (rowHeader) {
            return new Rectangle(totalBounds.x + hierarchyIndent, totalBounds.y,
                    totalBounds.width - hierarchyIndent, totalBounds.height);
        } else {
            return new Rectangle(totalBounds.x, totalBounds.y,
                    totalBounds.width, totalBounds.height - hierarchyIndent);
        }
    }

    /**
     * Adds 20 pixels per ancestor: 0 for a root or null, 40 for a grandchild.
     */
    private static int getIndentForHierarchy(AMatrixHeaderCell matrixHeaderCell) {
        if (matrixHeaderCell == null) {
            return 0;
        }
        int result = 0;
        AMatrixHeaderCell grandParent = (AMatrixHeaderCell) matrixHeaderCell.getParent();
        while (grandParent != null) {
            result += HIERARCHY_INDENT;
            grandParent = (AMatrixHeaderCell) grandParent.getParent();
        }

        return result;
    }

    /**
     * Leaves and null cells get an empty icon of the same size as EXPANDED_ICON, so their text
     * lines up with that of siblings that have a control.
     */
    private static Icon getHierarchyControl(AMatrixHeaderCell matrixHeaderCell) {
        if (matrixHeaderCell == null || isEmpty(matrixHeaderCell.getChildren())) {
            return new AEmptyIcon(EXPANDED_ICON.getIconWidth(), EXPANDED_ICON.getIconHeight());
        } else {
            return matrixHeaderCell.isExpanded() ? EXPANDED_ICON : COLLAPSED_ICON;
        }
    }

    private static boolean isEmpty(Collection<? extends IMatrixHeaderCell> col) {
        return col == null || col.size() == 0;
    }

    /**
     * Only width and height are used by getPaintCoordinates: text width plus icon width plus
     * MARGIN, and the taller of text and icon.
     */
    private static Rectangle getContentBounds(Rectangle bounds, AGraphics g, String text, Icon icon) {
        int x = bounds.x;
        int y = bounds.y;
        int width = getBounds(g, text).width + icon.getIconWidth() + MARGIN;
        int height = Math.max(getBounds(g, text).height, icon.getIconHeight());
        return new Rectangle(x, y, width, height);
    }

    /**
     * Example: 163 available at 0 degrees with a 9-pixel icon leaves 163 - 9 - 4 = 150 for text.
     */
    private static int getMaxBoundForText(Rectangle maxBounds, Icon icon, MatrixHeaderOrientation orientation) {
        int boundValue = orientation == MatrixHeaderOrientation.ANGLE_0? maxBounds.width: maxBounds.height;
        return boundValue - icon.getIconWidth() - MARGIN;
    }

    /**
     * The icon goes through an off-screen image and is drawn 2 pixels below the given point.
     */
    private static void drawIcon(AGraphics g, Point start, Icon icon, ACustomComponent component) {
        g.drawImage(createImage(icon, component), start.x, start.y + 2, icon.getIconWidth(), icon.getIconHeight(), null);
    }

    /**
     * The control is rotated about its own centre by the default orientation: not at all for rows,
     * and 270 degrees for column headers.
     */
    private static void drawHierarchyControl(AGraphics g, Rectangle cellBounds, Icon icon, AHeader header) {
        boolean rowHeader = isRowHeader(header);
        AffineTransform saveTransform = g.getTransform();
        int middleX = cellBounds.x + cellBounds.width / 2;
        int middleY = cellBounds.y + cellBounds.height / 2;
        transform(g, getDefaultOrientation(rowHeader), new Point(middleX, middleY));
        g.drawImage(createImage(icon, header), cellBounds.x, cellBounds.y, cellBounds.width, cellBounds.height, null);
        g.setTransform(saveTransform);
    }

    /**
     * An ARGB image keeps the icon's transparent parts transparent when it is drawn through the
     * possibly rotated graphics.
     */
    private static Image createImage(Icon icon, Component component) {
        BufferedImage img = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
        icon.paintIcon(component, img.getGraphics(), 0, 0);
        return img;
    }

    /**
     * Draws at the exact baseline point in the font colour, or black in black-and-white output,
     * then restores the caller's colour.
     */
    private static void drawString(AGraphics g, String text, Point textPoint, Color fontColor) {
        Color oldColor = g.getColor();

        setColor(g, fontColor, Color.black);
        g.drawString(text, textPoint.x, textPoint.y);
        g.setColor(oldColor);
    }

    /**
     * Temporarily swaps the brush for the fill and then restores the previous one.
     */
    protected static void paintBackground(AGraphics g, AGraphicsBrush brush, Rectangle bounds) {
        AGraphicsBrush l_brush = g.getBrush();
        g.setBrush(brush);
        g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        g.setBrush(l_brush);
    }

    /**
     * setToRotation resets the fetched transform object to a pure rotation about the point, and
     * g.transform appends that rotation to the current transform.
     */
    private static void transform(AGraphics g, MatrixHeaderOrientation orientation, Point contentCoordinates) {
        AffineTransform transform = g.getTransform();
        transform.setToRotation(getAngle(orientation), contentCoordinates.x, contentCoordinates.y);
        g.transform(transform);
    }


    /**
     * Returns the unrotated baseline start of the icon-plus-text block inside the cell, ready for
     * rotation about that same point. Returns null for null text, for content that does not fit,
     * or for an unsupported orientation or alignment. Example: at 0 degrees, aligned west, cell
     * (0,0,100,20), content 40x14 and descent 3 give x 50 - 50 + 2 = 2 and y 10 - 3 + 7 = 14.
     */
    private static Point getPaintCoordinates(AGraphics g, MatrixHeaderOrientation orientation,
                                             MatrixHeaderAlignment alignment, String text,
                                             Rectangle cellBounds, Rectangle contextRectangle) {
        if(text == null) {
            ADebug.SoftAssert(false);
            return null;
        }
        double centerX = cellBounds.getX() + cellBounds.getWidth() / 2;
        double centerY = cellBounds.getY() + cellBounds.getHeight() / 2;
        // The descent lifts the baseline so descenders stay inside the cell.
        double diff = g.getFontMetrics().getDescent();

        double fontWidth, fontHeight;// width and height of the content after rotation
        double recalcX, recalcY; // padding from the cell edge along the x and y axis



        switch (orientation) {
            case ANGLE_0:
                // At 0 degrees the content must fit the cell as it is; for the rotated cases its
                // width is checked against the cell height.
                if (contextRectangle.width > cellBounds.width || contextRectangle.height > cellBounds.height) {
                    return null;
                }
                fontWidth = contextRectangle.width;
                fontHeight = contextRectangle.height;
                // recalcX and recalcY are a 2-pixel padding applied only for alignments that push
                // against a cell edge.
                recalcX = 2;
                recalcY = 0;
                break;
            case ANGLE_270:// to draw a text, which is rolled perpendicular to the base sheet upwards,
            case ANGLE_90: // to draw a text, which is rolled perpendicular to the base sheet downwards,
                if (contextRectangle.width > cellBounds.height || contextRectangle.height > cellBounds.width) {
                    return null;
                }
                fontWidth = contextRectangle.height;
                fontHeight = contextRectangle.width;
                recalcX = 0;
                recalcY = 2;
                break;
            default: // in other aspects, return null; so as not to draw
                return null;
        }

        // Offsets from the cell centre; the first switch accounts for orientation and descent, the
        // next two for alignment.
        double maxTextX;
        double maxTextY;

        switch (orientation) {
            case ANGLE_0:
                maxTextX = 0;
                maxTextY = -diff;
                break;
            case ANGLE_270:// to draw a text, which is rolled perpendicular to the base sheet upwards,
                maxTextX = fontWidth - diff;
                maxTextY = 0;
                break;
            case ANGLE_90: // to draw a text, which is rolled perpendicular to the base sheet downwards,
                maxTextX = fontWidth/2 - diff;
                maxTextY = -fontHeight;
                break;
            default: // in other aspects, return null; so as not to draw
                return null;
        }

        // Along x: centred alignments subtract half the content width, east alignments push
        // against the right edge, and west alignments push against the left edge.
        switch (alignment) {
            case CENTER:
            case NORTH:
            case SOUTH:
                maxTextX += -fontWidth/2;
                break;
            case EAST:
            case NORTHEAST:
            case SOUTHEAST:
                maxTextX += cellBounds.getWidth()/2 - fontWidth - recalcX;
                break;
            case WEST:
            case NORTHWEST:
            case SOUTHWEST:
                maxTextX += -cellBounds.getWidth()/2 + recalcX;
                break;
            default:
                return null;
        }

        // Along y: centred alignments add half the content height, north alignments push against
        // the top, and south alignments push against the bottom, each with the 2-pixel padding.
        switch (alignment) {
            case CENTER:
            case EAST:
            case WEST:
                maxTextY += fontHeight/2;
                break;
            case NORTH:
            case NORTHEAST:
            case NORTHWEST:
                maxTextY += fontHeight - cellBounds.getHeight()/2 + recalcY;
                break;
            case SOUTH:
            case SOUTHEAST:
            case SOUTHWEST:
                maxTextY += + cellBounds.getHeight()/2 - recalcY;
                break;
            default:
                return null;
        }

        return new Point((int) (centerX + maxTextX), (int) (centerY + maxTextY));
    }

    /**
     * Any other orientation maps to 0, matching no rotation.
     */
    private static double getAngle(MatrixHeaderOrientation orientation) {
        switch (orientation) {
            case ANGLE_0:
                return ANGLE0;
            case ANGLE_90:
                return ANGLE90;
            case ANGLE_270:
                return ANGLE270;
            default:
                return ANGLE0;
        }
    }

    /**
     * Text that fits is returned unchanged. Otherwise characters are dropped from the end until
     * the prefix fits in maxWidth minus the width of "...", and the dots are appended. The
     * shortest candidate is one character plus dots. If even the result is too wide, an empty
     * string is returned; null stays null.
     */
    private static String fitStringToBound(AGraphics g, String text, int maxWidth) {
        if (text == null) return null;
        int dotsWidth = getStringWidth(g, "...");
        if (getStringWidth(g, text) > maxWidth) {
            int length = text.length();
            String newText = "";
            while (--length > 0 && getStringWidth(g, newText = text.substring(0, length)) > maxWidth - dotsWidth);
            newText = newText + "...";
            if (getStringWidth(g, newText) > maxWidth) {
                return "";
            }
            return newText;
        }
        return text;
    }

    /**
     * Widths come from the string bounds rounded out to whole pixels by getBounds.
     */
    protected static int getStringWidth(AGraphics g, String text) {
        return getBounds(g, text).width;
    }

    protected static int getStringHeight(AGraphics g, String text) {
        return getBounds(g, text).height;
    }

    private static Rectangle getBounds(AGraphics g, String text) {
        return g.getStringBounds(text).getBounds();
    }

    /**
     * Instance colours read from the look and feel's table header and table selection keys when
     * the UI object is created.
     */
    protected final Color BACKGROUND_COLOR = UIManager.getColor("TableHeader.background");
    protected final Color FOREGROUND_COLOR = UIManager.getColor("TableHeader.foreground");
    protected final Color SELECTION_COLOR = UIManager.getColor("Table.selectionBackground");

    /**
     * Only applies the default colours; painting starts through update.
     */
    public void installUI(javax.swing.JComponent c) {
        installDefaults(c);
    }

    /**
     * The component must be an ACustomComponent for the selection colour to be set.
     */
    protected void installDefaults(javax.swing.JComponent c) {
        c.setBackground(BACKGROUND_COLOR);
        c.setForeground(FOREGROUND_COLOR);
        ((ACustomComponent)c).setSelectionColor(SELECTION_COLOR);
    }
}
