/*
 * Variant of ADFObjectDrawer that replaces the painting of control flow nodes and fills no
 * background for typed nodes. Control flow nodes are painted with the toolkit's special effect
 * inside a rounded rectangle. While doing so, the global 3D flag and the clip of the graphics are
 * temporarily overridden. It also holds a standalone Bezier sampler that evaluates the curve
 * through Bernstein polynomials with exact integer binomial coefficients.
 */
package com.quadetro.aris.common.age.datamodeling.drawing;

import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNodeWithType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsEffectHelper;
import com.quadetro.framework.graphics.implementation.AToolkit;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.RoundRectangle2D;

public class ADFExperimentalObjectDrawer extends ADFObjectDrawer
{

    private int m_mode;

    public ADFExperimentalObjectDrawer(AGraphics g, int mode, com.quadetro.aris.common.age.datamodeling.drawing.ADFObjectDrawer.DefaultDrawerConfig fb)
    {
        super(g, true, fb);
        m_mode = 0;
        m_mode = mode;
    }

    /**
     * The empty body means no background is filled behind typed nodes.
     */
    protected void fillBackgroundOfNodeWithType(ADFNodeWithType node, Rectangle layouterRect, boolean mouseIsAbove, AGraphicsBrush brush, boolean isSelected)
    {
    }

    public void visit(ADFlowEdge edge)
    {
        super.visit(edge);
    }

    public void visit(ADFControlFlowNode node)
    {
        // IS_3D_EFFECT_ENABLED is a static field shared by all drawing, so its previous value is
        // saved here and restored in the finally block.
        boolean orig3DEffect = AToolkit.IS_3D_EFFECT_ENABLED;
        Shape orgClip = getGraphics().getClip();
        try
        {
            AToolkit.IS_3D_EFFECT_ENABLED = true;
            Rectangle outer = new Rectangle(node.getBoundingRect());
            // The rounded rectangle covers the node's bounds with corner arcs of 32 and serves as
            // both the clip and the shape to fill.
            RoundRectangle2D.Double fan = new RoundRectangle2D.Double(outer.x, outer.y, outer.width, outer.height, 32D, 32D);
            getGraphics().setClip(fan);
            AGraphicsEffectHelper.drawSpecialEffect(getGraphics(), fan, node.getBrush(), null);
        }
        finally
        {
            // Runs even if the effect drawing throws, so the clip and the 3D flag never stay
            // changed after this method.
            getGraphics().setClip(orgClip);
            AToolkit.IS_3D_EFFECT_ENABLED = orig3DEffect;
        }
        String label = node.getDisplayName();
        drawHeaderText(node.getBoundingRect(), node.getHeaderRect().height, label);
        // After the custom background and header, the node is passed on as a plain ADFElement to
        // the general element handling.
        visit(((ADFElement) (node)));
    }

    public void visit(ADFPropertyNode node)
    {
        super.visit(node);
    }

    /**
     * Samples the curve at 21 evenly spaced values of t, from 0 to 1 in steps of 0.05, and joins
     * the samples with straight segments. At least one point is required. At t = 0 the curve point
     * equals the first control point, so the second moveTo lands where the first one did.
     */
    private static GeneralPath calculatePathWithControlPoints(Point pointsToConnect[])
    {
        GeneralPath path = new GeneralPath(0);
        path.moveTo(pointsToConnect[0].x, pointsToConnect[0].y);
        int dt = 20;
        for(int t = 0; t <= dt; t++)
        {
            double descr = (double)t / (double)dt;
            Point2D.Float pointOnCurve = calculateBezierCurvePoint(pointsToConnect, descr);
            if(t > 0)
                path.lineTo(pointOnCurve.x, pointOnCurve.y);
            else
                path.moveTo(pointOnCurve.x, pointOnCurve.y);
        }

        return path;
    }

    /**
     * With n points the curve has degree n - 1. Each coordinate is the sum of the control point
     * coordinates weighted by the Bernstein basis. For two points this is linear interpolation: at
     * t = 0.5 both weights are 0.5.
     */
    private static Point2D.Float calculateBezierCurvePoint(Point points[], double t)
    {
        Point2D.Float point = new Point2D.Float();
        for(int i = 0; i < points.length; i++)
        {
            point.x += B(points.length - 1, i, t) * (double)points[i].x;
            point.y += B(points.length - 1, i, t) * (double)points[i].y;
        }

        return point;
    }

    // Bernstein basis polynomial
    private static double B(int n, int i, double t)
    {
        return (double)binomialCoefficient(n, i) * Math.pow(t, i) * Math.pow(1.0D - t, n - i);
    }

    /**
     * k is reduced to the smaller symmetric side first, and the recursion C(n,k) = C(n-1,k-1) * n
     * / k multiplies before it divides, so each division is exact. For example, C(4,2) is computed
     * as C(3,1) * 4 / 2, which is 3 * 4 / 2 = 6. A value of k of 0 ends the recursion with 1.
     */
    private static long binomialCoefficient(long n, long k)
    {
        if(k > n / 2L)
            k = n - k;
        if(k > 0L && n > 0L)
            return (binomialCoefficient(n - 1L, k - 1L) * n) / k;

        return 1L;
    }
}
