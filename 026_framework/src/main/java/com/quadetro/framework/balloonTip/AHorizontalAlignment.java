/*
 * Bundles the three ratios handed to the balloon shape when a tip is shown: vertex position, arrow
 * left ratio and arrow right ratio. LEFT is the default alignment of a tip type; RIGHT sets the
 * vertex position to 1.
 */
package com.quadetro.framework.balloonTip;

public final class AHorizontalAlignment {

    private double vertexPosition;
    private double arrowLeftRatio;
    private double arrowRightRatio;

    public static AHorizontalAlignment LEFT  = new AHorizontalAlignment(0.1, 0.2, 0.65);
    public static AHorizontalAlignment RIGHT  = new AHorizontalAlignment(1, 0.75, 0.1);

    public AHorizontalAlignment(double vertexPosition, double arrowLeftRatio, double arrowRightRatio) {
        super();
        this.vertexPosition = vertexPosition;
        this.arrowLeftRatio = arrowLeftRatio;
        this.arrowRightRatio = arrowRightRatio;
    }

    public double getVertexPosition() {
        return vertexPosition;
    }

    public double getArrowLeftRatio() {
        return arrowLeftRatio;
    }

    public double getArrowRightRatio() {
        return arrowRightRatio;
    }
}
