/*
 * Base for metafile records that draw onto a Graphics2D with an AEnhContext, plus static drawing
 * helpers for subclasses. The constructor finds the record type by reflection from the class name,
 * and toString lists the public fields the same way. The clip and transform helpers always restart
 * from the context's base state, so settings from earlier records do not pile up. paintShape
 * selects the current brush, fills unless it is the null style, then outlines with the current
 * pen.
 */
package com.quadetro.framework.graphics.implementation.metafile.emf;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.lang.reflect.Field;

public class AEnhCommand {
    int m_iEMRType;
    private String getNiceName() {
        return getNiceName(getClass());
    }
    /**
     * For a nested class such as Outer$Inner this gives Inner; with no '$', indexOf returns -1 and
     * the full name is kept.
     */
    private static String getNiceName(Class c) {
        String name = c.getName();
        return name.substring(name.indexOf('$') + 1);
    }
    public String toString() {
        StringBuffer ret = new StringBuffer(getNiceName());
        // getFields lists only public fields, inherited ones included; a field that throws is
        // skipped after its stack trace is printed.
        Field[] fields = getClass().getFields();
        for (int i=0; i<fields.length; i++) {
            Field field = fields[i];
            ret.append(", ").append(field.getName());
            try {
                ret.append(": ").append(field.get(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        return ret.toString();
    }
    public static String toString(Object emfStructure) {
        String ret = getNiceName(emfStructure.getClass());
        Field[] fields = emfStructure.getClass().getFields();
        for (int i=0; i<fields.length; i++) {
            Field field = fields[i];
            ret += ", " + field.getName();
            try {
                ret += ": " + field.get(emfStructure);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }
    public AEnhCommand() {
        try {
            // Reads the public static int on AEMRTypes named like this class; any failure gives
            // -1.
            m_iEMRType = AEMRTypes.class.getField(getNiceName()).getInt(null);
        } catch (Exception e) {
            m_iEMRType = -1;
        }
    }
    
    /**
     * Does nothing here.
     */
    public void paint(Graphics2D g2d, AEnhContext ctx) {};
    
    protected static Color getColor(int colorRef) {
        // Red is the low byte, then green, then blue; 0x00FF8000 gives red 0, green 0x80, blue
        // 0xFF, and the top byte is ignored.
        return new Color(colorRef & 0x000000FF, (colorRef & 0x0000FF00) >> 8, 
        (colorRef & 0x00FF0000) >> 16);
    }
    protected static void setClip(Graphics2D g2d, AEnhContext context, Shape theClip) {
        // Restarts from the base clip so that each call replaces the last clip instead of
        // narrowing it.
        g2d.setClip(context.getBaseClip());
        if (theClip != null)
            g2d.clip(theClip);
        context.setClip(theClip);
    }
    protected static void setTransform(Graphics2D g2d, AEnhContext context,
            AffineTransform transform) {
        // Restarts from the original transform so that successive transforms do not compound.
        AffineTransform origT = context.getOriginalTransform();
        if (origT != null)
            g2d.setTransform(origT);
        if (transform != null) {
            g2d.transform(transform);
            
            context.transformClip(transform);
        }
        context.setTransform(transform);
    }
    protected static void paintShape(Shape shape, Graphics2D g2d, AEnhContext context) {
        context.getCurrentBrush().selectObject(g2d, context);
        
        // Fill comes before the outline so that the outline stays visible on top.
        if (context.getCurrentBrush().getStyle() != AEnhBrush.BS_NULL)
            fillShape(g2d, shape);
        
        drawShape(shape, g2d, context);
    }
    protected static void drawShape(Shape shape, Graphics2D g2d, AEnhContext context) {
        AEnhPen pen = context.getCurrentPen();
        int penStyle = pen.getStyle();
        
        // opaque background and a dashed/dotted pen: fill the gaps with the background color first
        if (context.getBkMode() == 2 && 
                penStyle != 0 && 
                penStyle != 5 &&
                penStyle != 6) {
            
            // This gap-filling pass uses stroke style 0 at the pen's width; the pen's own stroke
            // is set next.
            g2d.setStroke(AEnhPen.createBasicStroke(0,
                                                    pen.getWidth()));
            g2d.setColor(context.getBkColor());
            g2d.draw(shape);
        }
        
        pen.selectObject(g2d, context);
        g2d.draw(shape);
        
    }
    static void fillShape(Graphics2D g2d, Shape shape) {
        // The fill is drawn with anti-aliasing off, and the old hint is put back in finally even
        // if the fill throws.
        Object currentAntiAliasing = switchOffAntiAliasing(g2d);
        try {
            g2d.fill(shape);
        } finally {
            setAntiAliasing(g2d, currentAntiAliasing);
        }
    }
    static void fillRect(Graphics2D g2d, int x, int y, int w, int h) {
        Object currentAntiAliasing = switchOffAntiAliasing(g2d);
        try {
            g2d.fillRect(x, y, w, h);
        } finally {
            setAntiAliasing(g2d, currentAntiAliasing);
        }
    }
    static void fillPolygon(Graphics2D g2d, Polygon polygon) {
        Object currentAntiAliasing = switchOffAntiAliasing(g2d);
        try {
            g2d.fillPolygon(polygon);
        } finally {
            setAntiAliasing(g2d, currentAntiAliasing);
        }
    }
    private static Object switchOffAntiAliasing(Graphics2D g2d) {
        Object currentAntiAliasing = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        setAntiAliasing(g2d, RenderingHints.VALUE_ANTIALIAS_OFF);
        return currentAntiAliasing;
    }
    private static void setAntiAliasing(Graphics2D g2d, Object value) {
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, value);
    }
    /**
     * A square from -40000 to 40000 on both axes, centered on the origin.
     */
    static final Shape initClipArea = new Rectangle(-40000, -40000, 80000, 80000);
}
