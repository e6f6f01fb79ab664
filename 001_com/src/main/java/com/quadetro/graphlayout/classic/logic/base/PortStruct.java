package com.quadetro.graphlayout.classic.logic.base;

import com.quadetro.utils.container.AMultiIntKey;

import java.awt.Point;
import java.util.Comparator;
import java.util.WeakHashMap;

import y.base.YList;

/**
 * A class holding the Port information of an edge.
 */
public class PortStruct implements Cloneable {

    // single port number
    private int SinglePortNum;
    // two Zooms Z1(x1, y1) and Z2(x2, y2).
    // from-Zooms (a Zoom from 0 - 100 : 0 = left, 100 = rigth)
    private int FromPointX;
    // from-Zooms (a Zoom from 0 - 100 : 0 = top, 100 = bottom)
    private int FromPointY;
    // two Zooms Z1(x1, y1) and Z2(x2, y2).
    // to-Zooms (a Zoom from 0 - 100 : 0 = left, 100 = rigth)
    private int ToPointX;
    // two Zooms Z1(x1, y1) and Z2(x2, y2).
    // to-Zooms (a Zoom from 0 - 100 : 0 = top, 100 = bottom)
    private int ToPointY;
    // the interval between the ports
    private int Intervall;
    // the connectiontype from the edge
    private int CxnTypeNum;
    // is it a Port for a source or Port for a target?
    // source = from this port(-node) there is a edge to the
    // target node
    // target = to this port(-node) there is a ege from a
    // source node
    private int SourceTargetPort;
    // caches the port points per port number and node size
    private final static WeakHashMap<AMultiIntKey, YList> g_PortInfoTable = new WeakHashMap<AMultiIntKey, YList>();

    public PortStruct() {
    }

    /**
     * Equality depends only on the single port number. Zooms, interval and connection type are
     * ignored.
     */
    public boolean equals(Object comparePortStruct) {
        if (comparePortStruct != null && comparePortStruct.getClass() == this.getClass()) {
            PortStruct srcPortStruct = (PortStruct) comparePortStruct;
            return srcPortStruct.getSinglePortNum() == getSinglePortNum();
        }
        return false;
    }

    public int hashCode() {
        return getSinglePortNum();
    }

    // returns a shallow copy
    public Object clone() {
        try {
            // All fields are ints, so the shallow copy is fully independent.
            PortStruct copy = (PortStruct) super.clone();
            return copy;
        } catch (Exception ex) {
        }
        return null;
    }

    // returns a copy
    public PortStruct createCopy() {
        PortStruct result = (PortStruct) clone();
        return result;
    }

    /**
     * step receives the offset between neighbouring ports. The count is line length divided by
     * interval, truncated. For deltas 30 and 40 with interval 10: length 50, 5 steps, step (6,8).
     */
    private static int GetPortSteps(double deltax, double deltay, int interval, double[] step) {
        double steps = Math.sqrt(deltax * deltax + deltay * deltay) / interval;
        step[0] = (deltax / steps);
        step[1] = (deltay / steps);
        return (int) steps;
    }

    // returns an absolute point
    private static Point RelativeToAbsolutePoint(int x, int y, int width, int height) {
        Point result = new Point();
        // Zoom is a percentage of the node size, truncated: width 200 with zoom 25 gives 50.
        result.x = (int) ((double) width * x / 100.0);
        result.y = (int) ((double) height * y / 100.0);
        return result;
    }

    //**********************************************************************************//

    protected YList portInfoToPoint(int nodeWidth, int nodeHeight) {
        int portStruct = getSinglePortNum();
        YList result;

        // The cache key is port number plus node size, so every PortStruct with the same port
        // number must carry the same zooms and interval. Entries may vanish after garbage
        // collection and are then recomputed.
        AMultiIntKey portsKey = new AMultiIntKey(portStruct, nodeWidth, nodeHeight);
        result = g_PortInfoTable.get(portsKey);

        if (result == null) {
            result = determinePortInfoToPoint(nodeWidth, nodeHeight);
            g_PortInfoTable.put(portsKey, result);
        }

        // The list is shared through the cache, so callers must not modify it.
        return result;
    }

    private YList determinePortInfoToPoint(int nodewidth, int nodeheight) {

        double[] step = new double[2];
        double deltax;
        double deltay;
        int portNum;
        YList result = new YList();

        // Start and End points are identical
        if ((getFromPointX() == getToPointX() && getFromPointY() == getToPointY()) || getIntervall() == 0) {
            // Equal end points or a zero interval give one port at the from point. The zero check
            // keeps the interval from being used as a divisor below.
            result.addLast(RelativeToAbsolutePoint(getFromPointX(), getFromPointY(), nodewidth, nodeheight));
        } else {

            // calculate all other ports
            deltax = (double) nodewidth * (getToPointX() - getFromPointX()) / 100;
            deltay = (double) nodeheight * (getToPointY() - getFromPointY()) / 100;
            // If the line is shorter than the interval, the count truncates to 0 and the result is
            // empty.
            portNum = GetPortSteps(deltax, deltay, getIntervall(), step);
            // Relative Anfangspunkt
            Point startP = RelativeToAbsolutePoint(getFromPointX(), getFromPointY(), nodewidth, nodeheight);
            for (int i = 1; i <= portNum; i++) {
                Point newP = new Point();
                // Offsets run from 0 to portNum-1 steps. With 5 steps of (6,8) the points lie at
                // offsets 0 through (24,32), so the to point (30,40) is not included.
                newP.x = (int) (startP.x + ((i - 1) * step[0]));
                newP.y = (int) (startP.y + ((i - 1) * step[1]));
                result.addLast(newP);
            }
        }

        return result;
    }

    // getters / setters.
    public int getSinglePortNum() {
        return SinglePortNum;
    }

    public void setSinglePortNum(int newSinglePort) {
        SinglePortNum = newSinglePort;
    }

    public int getFromPointX() {
        return FromPointX;
    }

    public void setFromPointX(int newFromPointX) {
        FromPointX = newFromPointX;
    }

    public int getFromPointY() {
        return FromPointY;
    }

    public void setFromPointY(int newFromPointY) {
        FromPointY = newFromPointY;
    }

    public int getToPointX() {
        return ToPointX;
    }

    public void setToPointX(int newToPointX) {
        ToPointX = newToPointX;
    }

    public int getToPointY() {
        return ToPointY;
    }

    public void setToPointY(int newToPointY) {
        ToPointY = newToPointY;
    }

    public int getIntervall() {
        return Intervall;
    }

    public void setIntervall(int newIntervall) {
        Intervall = newIntervall;
    }

    public int getCxnTypeNum() {
        return CxnTypeNum;
    }

    public void setCxnTypeNum(int newCxnTypeNum) {
        CxnTypeNum = newCxnTypeNum;
    }

    public int getSourceTargetPort() {
        return SourceTargetPort;
    }

    public void setSourceTargetPort(int newSourceTargetPort) {
        SourceTargetPort = newSourceTargetPort;
    }

    //**********************************************************************************//

    public static Comparator<PortStruct> getComparator() {
        return new PortStructComparator();
    }

    static class PortStructComparator implements Comparator<PortStruct> {

        public PortStructComparator() {
            super();
        }

        public int compare(PortStruct port1, PortStruct port2) {
            // Orders ascending by single port number.
            return port1.getSinglePortNum() - port2.getSinglePortNum();
        }

    }

}
