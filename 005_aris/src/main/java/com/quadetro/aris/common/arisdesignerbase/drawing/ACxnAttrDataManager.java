package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

public class ACxnAttrDataManager extends AAbstractAttrDataManager {
    /**
     * Indexed [side TOP..LEFT][variant 0 or 1][factor]. The factor slots follow VAL_X, VAL_WIDTH,
     * VAL_Y, VAL_HEIGHT, so each row holds {x distance, width, y distance, height} multipliers.
     * Example: TOP variant 1 {1,0,-1,-1} with a 40x12 box gives offset (10, -22), which is right
     * of and above the end point.
     */
    private static final int[][][] g_DirMAtrix = new int[][][]{
                                                               {{-1, -1, -1, -1}, { 1,  0, -1, -1}},
                                                               {{ 1,  0,  1,  0}, { 1,  0, -1, -1}},
                                                               {{-1, -1,  1,  0}, { 1,  0,  1,  0}},
                                                               {{-1, -1,  1,  0}, {-1, -1, -1, -1}}
                                                              };
    /**
     * These values index the rows of g_DirMAtrix and the distance array in getDirection, so the
     * order must stay the same in all three.
     */
    private static final int TOP = 0;
    private static final int RIGHT = 1;
    private static final int BOTTOM = 2;
    private static final int LEFT = 3;

    private static final int SOUTH = 0;
    private static final int NORTH = 1;

    private static final int VAL_X = 0;
    private static final int VAL_Y = 2;
    private static final int VAL_WIDTH = 1;
    private static final int VAL_HEIGHT = 3;

    private static final int DISTANCE = 10;

    public ACxnAttrDataManager(IDesignerCxnOcc cxnOcc) {
        super(cxnOcc);

    }

    @Override
	protected void setPositions(List<AAttrOccDrawer>[] sortedAttrObjects) {
        Rectangle cxnBounds = m_occ.getBoundingBox();
        AAttrOccDrawer attr;
        List<AAttrOccDrawer> currentList;
        // Index 0 is never placed. Index 12 holds free port attributes, which are placed against
        // the connection bounds instead of the points.
        for (int attrTypeIdx = 1; attrTypeIdx < sortedAttrObjects.length; attrTypeIdx++) {
            // free port attributes
            if (attrTypeIdx == 12) {
                for (Iterator<AAttrOccDrawer> it = sortedAttrObjects[attrTypeIdx].iterator(); it.hasNext();) {
                    attr = it.next();
                    attr.setLocationForFreePort(cxnBounds);
                }
            } else {
                currentList = sortedAttrObjects[attrTypeIdx];
                if (currentList.size() > 0) {
                    Dimension d = getMaxSizeAndResetBounds(currentList);
                    if (null == d) {
                        continue;
                    }
                    Point startpoint = getAttrPosition((IDesignerCxnOcc) m_occ, attrTypeIdx, d.width, d.height);
                    setBoundingRects(currentList, d.width, startpoint);
                }
            }
        }
    }

    /**
     * Calculates the position of the attribute symbol.
     *
     * @param cxnOcc
     * @param attrTypeNum
     * @param maxWidth
     * @param maxHeight
     * @return position of the symbol in document coords
     */
    private static Point getAttrPosition(IDesignerCxnOcc cxnOcc, int attrTypeNum, int maxWidth, int maxHeight) {
        Point pStart;
        Point pEnd;

        Point[] pos = cxnOcc.getPoints();
        // Types 7 and 8 go to the origin. Types 2 and 5 go by the middle segment. Types 1 and 4 go
        // by the source end, and types 3 and 6 by the target end. Any other type yields null. The
        // result is the top-left corner of the attribute box.
        switch (attrTypeNum) {
        case 7:
        case 8:
            return new Point(0,0);

        case 2:
        case 5:
            pStart = pEnd = null;
            // With two points the only segment is used; with one point a copy of that point is
            // returned.
            if (pos.length < 3) {
            	//first point
            	pStart = pos[0];
                //only one point exists
                if (pos.length < 2) {
                	return new Point(pStart);
                }
                //second point exists
                pEnd = pos[1];
                
            } else {
                // Picks a middle segment: 4 points give segment 1-2, and 5 points give 2-3, the
                // later of the two middle ones.
                int first = pos.length / 2;
                int last;
                if (pos.length % 2 == 0) {
                	//even number of points
                    last = first;
                    first--;
                } else {
                	//odd number of points
                    last = first + 1;
                }
                pStart = pos[first];
                pEnd = pos[last];
            }

            int x = pStart.x;
            int y = pStart.y;
            // A zero-length segment matches this first test and counts as horizontal. Type 2 goes
            // above or right of the line, type 5 below or left of it.
            if (pStart.y == pEnd.y) {
                // horizontale verbindungslinie
                x += (pEnd.x - pStart.x) / 2 - maxWidth / 2;
                y += (attrTypeNum == 2) ? (-DISTANCE - maxHeight) : DISTANCE;
            } else if (pStart.x == pEnd.x) {
                // vertikale verbindungslinie
                y += (pEnd.y - pStart.y) / 2 - maxHeight / 2;
                x += (attrTypeNum == 5) ? (-1 * DISTANCE - maxWidth) : DISTANCE;
            } else {
                // diagonale verbindungslinie
            	if (pStart.y < pEnd.y) {
            		//pos. steigung
                    if (attrTypeNum == 2) {
                        // On sloped segments a box corner touches the midpoint, offset by DISTANCE
                        // vertically, instead of the box being centred.
                        x += (pEnd.x - pStart.x) / 2;
                        y += (pEnd.y - pStart.y) / 2 - DISTANCE - maxHeight;
                    } else {
                        x += (pEnd.x - pStart.x) / 2 - maxWidth;
                        y += (pEnd.y - pStart.y) / 2 + DISTANCE;
                    }
            	} else {
            		// neg. steigung
                    if (attrTypeNum == 2) {
                        x += (pEnd.x - pStart.x) / 2 - maxWidth;
                        y += (pEnd.y - pStart.y) / 2 - DISTANCE - maxHeight;
                    } else {
                        x += (pEnd.x - pStart.x) / 2;
                        y += (pEnd.y - pStart.y) / 2 + DISTANCE;
                    }
            	}
            }
            return new Point(x, y);

        case 1:
        case 4:
            pStart = pos[0];
            // Type 1 uses variant 1 and type 4 variant 0, on the source side nearest the first
            // point; the offset is then made absolute.
            pEnd = calcEndPos(getDirection(cxnOcc.getDesignerSource().getBoundingBox(), pStart),
                              (attrTypeNum == 1) ? 1 : 0, maxWidth, maxHeight);
            pEnd.x += pStart.x;
            pEnd.y += pStart.y;
            return pEnd;

        case 3:
        case 6:
            pEnd = pos[pos.length - 1];
            // Same as the source end, with type 3 as variant 1 and type 6 as variant 0, measured
            // from the last point.
            pStart = calcEndPos(getDirection(cxnOcc.getDesignerTarget().getBoundingBox(), pEnd),
                                (attrTypeNum == 3) ? 1 : 0, maxWidth, maxHeight);
            pStart.x += pEnd.x;
            pStart.y += pEnd.y;
            return pStart;

        default: // other attribute types
            return null;
        }
    }

    /**
     * Calculates the offset of an attribute placed at the end of a connection
     * that is connected to a symbol.
     *
     * @param direction side of the symbol the connection ends at:
     *                  TOP, RIGHT, BOTTOM, LEFT
     * @param attrPosition which of the two offset variants to select (0 or 1)
     * @param maxWidth longest attribut width
     * @param maxHeight longest attribut height
     *
     * @return offset of the attribute to the end point of the connection.
     */
    private static Point calcEndPos(int direction, int attrPosition, int maxWidth, int maxHeight) {
    	//g_DirMAtrix[4][2][4]
        int[] values = g_DirMAtrix[direction][attrPosition];
        // Example: LEFT variant 0 {-1,-1,1,0} with a 40x12 box gives (-50, 10), left of and below
        // the end point.
        int x = DISTANCE * values[VAL_X] + maxWidth * values[VAL_WIDTH];
        int y = DISTANCE * values[VAL_Y] + maxHeight * values[VAL_HEIGHT];

        return new Point(x, y);
    }

    /**
     * Returns the side of the rectangle that is nearest to the point:
     *    TOP, RIGHT, BOTTOM, LEFT
     * @param r Rectangle
     * @param p Point
     * @return one of TOP, RIGHT, BOTTOM, LEFT
     */
    private static int getDirection(final Rectangle r, final Point p) {
        int min = Integer.MAX_VALUE;
        int  index  = 0;
        int[] distanses = new int[4];
        int i;

        // Distanzen zur nördlichsten,
        // östlichsten, südlichsten und
        // westlichsten Ecke feststellen
        distanses[TOP] = Math.abs(p.y - r.y); // 0
        distanses[RIGHT] = Math.abs((r.x + r.width) - p.x); // 1
        distanses[BOTTOM] = Math.abs((r.y + r.height) - p.y); // 2
        distanses[LEFT] = Math.abs(p.x - r.x); // 3


        // Distances are to the edge lines. Only a strictly smaller value replaces the minimum, so
        // ties go to the earlier side in TOP, RIGHT, BOTTOM, LEFT order. Example: r (0,0,100,50),
        // p (100,20) gives 20, 0, 30, 100, so RIGHT wins.
        for (i = 0; i < 4; i++) {
            if (min > distanses[i]) {
                min = distanses[i];
                index = i;
            }
        }
        return index;
    }

    public static Rectangle getAssignmentSymbolPosition(IDesignerCxnOcc cxnOcc) {
        Dimension size = AObjOccDrawer.getAssignmentSymbolSize(cxnOcc);
        // Placed as attribute type 5 with zero size. The symbol's top-left corner sits DISTANCE
        // below the midpoint of a horizontal middle segment, or DISTANCE left of a vertical one,
        // and its own size does not shift it.
        Point position = getAttrPosition(cxnOcc, 5, 0, 0);

        return new Rectangle(position.x, position.y, size.width, size.height);
    }
}
