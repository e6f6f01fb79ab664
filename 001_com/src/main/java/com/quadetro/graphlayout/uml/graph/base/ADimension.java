/*
 * Holds a width and height as public mutable ints, zero by default.
 */
package com.quadetro.graphlayout.uml.graph.base;

/**
 * data class representing the size of a 2D object.
 */
public class ADimension {

    public int width, height;

    public ADimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public ADimension() {
        this(0, 0);
    }

    public String toString() {
        // Formats as (width,height); width 3, height 4 gives (3,4).
        return new StringBuffer(20).append('(').append(width).append(',')
                .append(height).append(')').toString();
    }

}
