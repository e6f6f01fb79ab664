package com.quadetro.graphlayout.uml.graph.base;

/**
 * data class representing a point in 2D.
 */
public class APoint {

    /**
     * Both fields are public and mutable, like those of ADimension.
     */
    public int x, y;

    public APoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public APoint() {
        this(0, 0);
    }

    /**
     * Points are equal when both coordinates are.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof APoint))
            return false;
        APoint other = (APoint) obj;
        return x == other.x && y == other.y;
    }

    public int hashCode() {
        return 31 * x + y;
    }

    public String toString() {
        return new StringBuffer(20).append('(').append(x).append(',')
                .append(y).append(')').toString();
    }

}
