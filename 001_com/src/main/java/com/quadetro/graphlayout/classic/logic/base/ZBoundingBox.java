package com.quadetro.graphlayout.classic.logic.base;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Bounding box with an anchor offset.
 */
public class ZBoundingBox extends Rectangle {
    private static final long serialVersionUID = 8721173521799768065L;


    // The offset in X direction of the anchor field.
    // It is always given relative to the shape with the coordinate (0,0).
    // The concret shape can be derived from this by adding the actual coordinate.
    private int m_AnchorXoff;

    // The offset in Y direction of the anchor field.
    // It is always given relative to the shape with the coordinate (0.0).

    private int m_AnchorYoff;

    //******************************************************************************************************************


    public ZBoundingBox() {
        super(0, 0, 0, 0);
        m_AnchorXoff = 0;
        m_AnchorYoff = 0;
    }

    /**
     * The copy gets its anchor in the centre: a 40x30 rectangle gets offsets (20,15).
     */
    public ZBoundingBox(Rectangle rectToCopy) {
        super(rectToCopy);
        SetAnchor((int) rectToCopy.getWidth() / 2, (int) rectToCopy.getHeight() / 2);
    }

    public ZBoundingBox(int X, int Y, int Width, int Height, int AnchorXOff, int AnchorYOff) {
        super(X, Y, Width, Height);
        m_AnchorXoff = AnchorXOff;
        m_AnchorYoff = AnchorYOff;

    }

    //******************************************************************************************************************


    public ZBoundingBox createCopy() {
            // Unlike the Rectangle constructor, this keeps the current anchor offsets.
            return new ZBoundingBox(x, y, width, height, m_AnchorXoff, m_AnchorYoff);
    }

    //******************************************************************************************************************

    public Point GetBottomRight() {
        return new Point(x + width, y + height);
    }

    public int GetWidth() {
        return width;
    }

    public void SetWidth(int newWidth) {
        width = newWidth;
    }

    public int GetHeight() {
        return height;
    }

    public void SetHeight(int newHeight) {
        height = newHeight;
    }

    //******************************************************************************************************************

    public Point GetAnchor() {
        // Absolute anchor, i.e. location plus offsets.
        return new Point(x + m_AnchorXoff, y + m_AnchorYoff);
    }

    public int GetAnchorXOff() {
        return m_AnchorXoff;
    }

    public int GetAnchorYOff() {
        return m_AnchorYoff;
    }

    public void SetAnchor(int X, int Y) {
        m_AnchorXoff = X;
        m_AnchorYoff = Y;
    }

    //******************************************************************************************************************

    //Returns if the two given Points define a Line which has a common Point with this Rectangle
    public boolean LineInRect(Point P1, Point P2) {

        // Outcode test: a point lying exactly on a border counts as outside in that direction.
        double dLeft = x;   // left border
        double dRight = x + width;       //right border
        double dTop = y;                //top border
        double dBottom = y + height;     //bottom border

        int inValidDir1 = 0;
        int inValidDir2 = 0;
        //Set bitflags for invalid Directions  ...One bit flag for each direction
        //Bite 0 = left
        //Bite 1 = right
        //Bite 2 = top
        //Bite 3 = bottom

        if (P1.x <= dLeft) {
            inValidDir1 = inValidDir1 | (1 << 0);
        }
        if (P1.x >= dRight) {
            inValidDir1 = inValidDir1 | (1 << 1);
        }
        if (P1.y <= dTop) {
            inValidDir1 = inValidDir1 | (1 << 2);
        }
        if (P1.y >= dBottom) {
            inValidDir1 = inValidDir1 | (1 << 3);
        }

        if (P2.x <= dLeft) {
            inValidDir2 = inValidDir2 | (1 << 0);
        }
        if (P2.x >= dRight) {
            inValidDir2 = inValidDir2 | (1 << 1);
        }
        if (P2.y <= dTop) {
            inValidDir2 = inValidDir2 | (1 << 2);
        }
        if (P2.y >= dBottom) {
            inValidDir2 = inValidDir2 | (1 << 3);
        }

        //P1 or P2 is in the boundingbox
        if (inValidDir1 == 0 || inValidDir2 == 0) {
            // At least one point lies strictly inside all borders.
            return true;
        }

        //P1 and P2 clearly DONT intersect
        if ((inValidDir2 & inValidDir1) != 0) {
            // Both points lie beyond the same border, so the line cannot reach the box.
            return false;
        }

        //Line vertikal(!)
        if (P2.x == P1.x) {
            // A vertical line crosses only if its x lies strictly between the left and right
            // borders.
            if (P1.x > dLeft && P1.x < dRight) {
                return true;
            }
            if (P1.x > dLeft && P1.x < dRight) {
                return true;
            }
        } else {
            double m;
            double r;

            // The crossings below are computed on the line through P1 and P2. For a horizontal
            // line m is 0, so the top and bottom tests get an infinite or NaN value that fails the
            // range check. Only the left and right tests can then succeed.
            m = (double) (P2.y - P1.y) / (P2.x - P1.x);

            //The bottom border: x where the line crosses it
            r = P1.x + (dBottom - P1.y) / m;
            // All comparisons are strict, so a crossing exactly at a corner does not count.
            if (r > dLeft && r < dRight) {
                return true;
            }

            //The top border
            r = P1.x + (dTop - P1.y) / m;
            if (r > dLeft && r < dRight) {
                return true;
            }

            //The left border: y where the line crosses it
            r = P1.y + (dLeft - P1.x) * m;
            if (r > dTop && r < dBottom) {
                return true;
            }
            //The right border
            r = P1.y + (dRight - P1.x) * m;
            if (r > dTop && r < dBottom) {
                return true;
            }
        }

        return false;
    }

    //******************************************************************************************************************

    //Returns if a horizontal line at this anchor's height, spanning the width of 'otherBox', passes this box.
    public boolean OverlapVertical(ZBoundingBox otherBox) {
        Point RefP1;
        Point RefP2;


        // Horizontal probe at this anchor's y, spanning otherBox from its left to its right edge.
        RefP1 = new Point(otherBox.getLocation().x, this.GetAnchor().y);
        RefP2 = new Point(otherBox.GetBottomRight().x, this.GetAnchor().y);

        if (this.LineInRect(RefP1, RefP2)) {
            return true;
        }
        return false;

    }

    //******************************************************************************************************************

    //Returns if a vertical line at this anchor's x position, spanning the height of 'otherBox', passes this box.
    public boolean OverlapHorizontal(ZBoundingBox otherBox) {
        Point RefP1;
        Point RefP2;


        // Vertical probe at this anchor's x, spanning otherBox from its top to its bottom edge.
        RefP1 = new Point(this.GetAnchor().x, otherBox.getLocation().y);
        RefP2 = new Point(this.GetAnchor().x, otherBox.GetBottomRight().y);

        if (this.LineInRect(RefP1, RefP2)) {
            return true;
        }
        return false;
    }

    //******************************************************************************************************************

    public void swapDimensions() {
        // Swaps x with y and width with height, mirroring the box about the diagonal.
        Point location = getLocation();
        int oldWidth = GetWidth();
        setLocation(location.y, location.x);
        width = GetHeight();
        height = oldWidth;
        // Any custom anchor is lost; it is reset to the centre of the swapped box. A 40x30 box
        // becomes 30x40 with offsets (15,20).
        SetAnchor(GetWidth() / 2, GetHeight() / 2);
    }

    //******************************************************************************************************************
}
