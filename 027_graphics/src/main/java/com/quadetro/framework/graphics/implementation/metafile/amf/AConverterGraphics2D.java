/*
 * Records Java2D drawing calls as AMF metafile objects and also forwards every call to a wrapped
 * Graphics2D, which keeps all rendering state. Drawing methods read the current transform, paint,
 * stroke, color and font back from that wrapped context. When the transform is only translation
 * and scaling, they convert the shape to device coordinates and append an AAMF object to mf. Every
 * intercepted call is tallied as converted or unconverted under a descriptive key, and the batch
 * main writes an .amf file only when drawing added no unconverted call. fill remembers the single
 * object it created so that a following draw of the same shape can attach its stroke to it, and
 * optimizeAMF removes scalable objects hidden behind later filled ones before saving.
 */
package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * Being a Graphics2D subclass, an instance can be passed to any drawing code, such as
 * AEnhMetafile.drawTo in main. Each override records or counts the call and then delegates to m_g,
 * so the wrapped image is still painted.
 */
public class AConverterGraphics2D extends java.awt.Graphics2D {
	
	/**
	 * Unmodified identity transform; the rectangle methods compare the current transform with it
	 * before falling back to isSimpleTransformation.
	 */
	private final AffineTransform m_identityTransform = new AffineTransform();
	/**
	 * Receives every call and holds the real rendering state (transform, paint, stroke, color,
	 * font, clip); the converters query it rather than keeping copies.
	 */
	private final java.awt.Graphics2D m_g;
	/**
	 * Per-call tallies keyed by the descriptive strings passed to count, valued by Integer counts;
	 * keys often append a class or value, so one method can produce several keys.
	 */
	private final Map m_countMethodsUnconverted = new HashMap();
	private final Map m_countMethodsConverted = new HashMap();
	/**
	 * Shape passed to the last fill that added exactly one AMF object, with that object's list
	 * index; draw uses both to fold a matching outline into the filled object.
	 */
	private Shape m_lastFilledShape = null;
	private int m_lastFilledShapeIndex = -1;
	/**
	 * When set, count prints every tallied key to standard output.
	 */
	boolean m_debug = false;
	
	/**
	 * Running totals across all keys; main reads the unconverted total to decide whether a file
	 * converted completely.
	 */
	private int m_countUnconverted = 0;
	private int m_countConverted = 0;
	/**
	 * Collects AMF objects in call order; optimizeAMF treats later entries as painted above
	 * earlier ones.
	 */
	private AArisMetafile mf = new AArisMetafile();
	
	public void setDebug(boolean debug) {
	    this.m_debug = debug;
	}
	
    public int getCountConverted() {
        return m_countConverted;
    }
    
    /**
     * Getter and setter calls are tallied too, but most of them are counted as converted, so they
     * do not raise this number.
     */
    public int getCountUnconverted() {
        return m_countUnconverted;
    }

    /**
	 * Objekte optimieren, um die AMF-Datei zu verkleinern,
	 * indem skalierbare Objekte, die von gefuellten Objekten darueber verdeckt sind, entfernt werden
	 * 
	 * @return Anzahl der entfernten Objekte
	 */
	public int optimizeAMF() {
	    // With no objects there is nothing to scan, and the list is left as it is.
	    if(mf.getAMFObjects()==null) return 0;
	    int countRemove = 0;
	    LinkedList newList = new LinkedList();
	    // Union of the outlines of filled objects already visited, which are the ones painted
	    // above the current object.
	    Area area = new Area();
	    
	    System.out.println("das AMF hat " + mf.getAMFObjects().length + " Elemente");
	    
	    // Walks from the last object to the first, so each object is tested only against objects
	    // drawn after it.
	    for (int i = mf.getAMFObjects().length-1; i >= 0; i--) {
            AAMFObject o = mf.getAMFObjects()[i];
            // Null entries and non-scalable objects are always kept and never add coverage.
            if(o!=null && o.isScaleable()) {
                // Removed only when the whole bounding box lies inside the covered area; partial
                // overlap keeps the object.
                if(area.contains(o.getBoundingBox())) {
                    System.out.println("ignoring because it is not visible:" + o.toString());
                    countRemove++;
                } else {
                    // Inserting at the front while iterating backwards restores the original
                    // drawing order in newList.
                    newList.add(0,o);
                    // Only objects with a filled fill server and an outline hide what lies below
                    // them; stroke-only objects never add coverage. For example, a filled
                    // page-sized rectangle drawn last hides every earlier scalable object inside
                    // it.
                    if(o.getFillServer()!=null && o.getFillServer().isFilled() && o.getOutline()!=null) {
                        area.add(new Area(o.getOutline()));
                    }
                }
            } else {
                newList.add(0,o);
            }
        }
	    
	    // Replaces the object list wholesale with the kept objects in their original order.
	    this.mf.setAMFObjectList(new ArrayList(newList));
	    
	    return countRemove;
	        
	}
	
	/**
	 * 
	 * @return die intern erzeugte AMF Datei
	 */
	public AArisMetafile getAMF() {
	    return mf;
	}
	
	/**
	 * The given context keeps its own state; the converter adds no transform or clip of its own.
	 */
	public AConverterGraphics2D(java.awt.Graphics2D g) {
		m_g = g;
	}
	
	/**
	 * Adds one to the converted or unconverted total and to the per-key tally. Whether a call site
	 * passes true decides whether that call blocks AMF export in main.
	 */
	private void count(String method, boolean converted) {
		// The debug line joins the key and the flag with no separator, e.g. "...{ (ignored)true".
		if(m_debug) System.out.println("Count:" + method + converted);
		Map countMethods = null;
		if(converted)
			countMethods = m_countMethodsConverted;
		else
			countMethods = m_countMethodsUnconverted;
		
		if(converted)
		    this.m_countConverted++;
		else
		    this.m_countUnconverted++;
		
		// A first occurrence seeds the key with zero, so the increment below always finds an
		// Integer.
		if(!countMethods.containsKey(method))
    		countMethods.put(method,new Integer(0));
		
    	Integer in = (Integer)countMethods.get(method);
    	countMethods.put(method, new Integer(in.intValue() + 1));
	}
	
	/**
	 * Single-argument form: the call is recorded as unconverted.
	 */
	private void count(String method) {
		count (method,false);
	}
	
	/**
	 * Prints one of the two tally maps as "key: count" lines.
	 */
	private void dumpCounts(boolean converted) {
		Map map = null;
		if(converted)
			map = m_countMethodsConverted;
		else
			map = m_countMethodsUnconverted;

		// Keys are sorted as strings, so output order follows the key text, including its leading
		// spaces.
		ArrayList l2 = new ArrayList(map.keySet());
		Collections.sort(l2);
		
		for (Iterator iter = l2.iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			System.out.println(key + ": " + map.get(key));
		}
	}
		
	/**
	 * Accepts only the identity, translation, uniform scale and general scale bits (values 1, 2
	 * and 4 of AffineTransform.getType). translate(10,20) then scale(2,3) gives type 5 and passes.
	 * A quadrant rotation (8), any flip (64) or a shear makes the test fail, and callers then skip
	 * conversion.
	 */
	private boolean isSimpleTransformation(AffineTransform tr) {
		if((tr.getType() & (~7))!=0)
			return false;
		else
			return true;
	}
	
	//Ermittle den Pfadtype, 100=AAMFPolygon, 101=AAMFPolyline
	private int getPathType(GeneralPath p) {
        //Probiere, ob es ein Polygon ist
        PathIterator  pi = p.getPathIterator(null, 1);
        // getPathIterator(null, 1) flattens curves into line segments with flatness 1, so only
        // MOVETO, LINETO and CLOSE should arrive.
        double[] coords = new double[6];
        int pathstyle=0; 
        
        // State 0 is the start, 1 means after MOVETO, 2 means after one or more LINETO, 3 means
        // closed, and 99 is the error state.
        int pathState = 0;
        while(!pi.isDone()) {
            // Any segment after a CLOSE, even another MOVETO, ends in the error state, so
            // multi-subpath shapes must be split beforehand.
            if(pathState == 3) //Zu viele Close's
                pathState = 99; 
            int type = pi.currentSegment(coords);
            
            if(pathState==0 && type == java.awt.geom.PathIterator.SEG_MOVETO)
                pathState = 1;
            else
            if((pathState==1 || pathState==2) && type == java.awt.geom.PathIterator.SEG_LINETO)
                pathState = 2;
            else
            if(pathState==2 && type == java.awt.geom.PathIterator.SEG_CLOSE)
                pathState = 3;
            else
            {
                System.out.println("!!! state=" + pathState + " received:" + type + "--> going to illegal state");
                pathState = 99;
            }
            pi.next();
        }
        // M L L L Z gives 100 (polygon), M L L gives 101 (polyline), and a lone M or an empty path
        // gives 0.
        if(pathState==3)
            return 100; //Polygon
        else if(pathState==2)
            return 101; //Polyline
        else
        {
            System.out.println("-- NO LEGAL PATH ENDSTATE=" + pathState);
            return 0; //Fehler
        }
    }
    
	
	/**
	 * Either server may be null: drawPath passes only a stroke server and fillPath passes only a
	 * paint server.
	 */
	private AAMFPolygon getPolygonFromPath(GeneralPath p, AAMFPaintServer paintServer, AAMFStrokeServer strokeServer) {
	    return new AAMFPolygon(p, paintServer, strokeServer, null);
    }

	//Konvertiere einen GeneralPath in eine AAMFPolyline
	private AAMFPolyline getPolylineFromPath(GeneralPath p) {
        // Uses the current stroke and no fill; p must already be in device coordinates.
        return new AAMFPolyline(p, getCurrentStrokeServer(), null);
    }

	//Wandle den GeneralPath in ein AAMFPolygon oder eine AAMFPolyline und fuege es dem AMF hinzu
	private void drawPath(GeneralPath p) {
	    // Reads the transform from m_g directly, so this lookup is not tallied.
	    AffineTransform tr = this.m_g.getTransform();
	    
	   if(isSimpleTransformation(tr)) {
           // Bakes the transform into the coordinates, because the AMF objects store device
           // coordinates and no transform.
           GeneralPath p2 = createTransformedGeneralPath(p, tr);
           // Classification runs on the transformed path; with scales and translations only, the
           // segment sequence is unchanged.
           int pathtype = getPathType(p2);
           if(pathtype == 100) {
	           //Polygon //Strokeserver uebernehmen
               this.mf.getAMFObjectList().add(getPolygonFromPath(p2, null, this.getCurrentStrokeServer()));
               count("    private void drawPath(java.awt.geom.GeneralPath path){ (simple Transformation) (was polygon)", true);
	       } else if(pathtype == 101) {
	           // An open path may merge into a preceding polygon instead of being added, which is
	           // how a fill followed by a stroke of the same outline ends up as a single object.
	           boolean merged = false;
               AAMFPolyline pl = getPolylineFromPath(p2);
	           // The merge is considered only when the immediately preceding object is a polygon.
	           if ( this.mf.getAMFObjectList()!=null && this.mf.getAMFObjectList().size()>0) {
	               AAMFObject lastObj = this.mf.getAMFObjectList().get(this.mf.getAMFObjectList().size()-1);
	               if(lastObj instanceof AAMFPolygon) { //Strokeserver uebernehmen
	                   merged = mergePrimitives((AAMFPolygon)lastObj,pl);
	               }
	           }
               // The tallied key shows whether the polyline was stored or merged.
               if(!merged) {
                   this.mf.getAMFObjectList().add(pl);
                   count("    private void drawPath(java.awt.geom.GeneralPath path){ (simple Transformation) (was polyline)", true);
               }
               else {
                   count("merging drawPath with previous fillPath", true);
               }
           } else {
               count("    private void drawPath(java.awt.geom.GeneralPath path){ (simple Transformation) (unknown Path)");
           }
	   }
	   else
           count("    private void drawPath(java.awt.geom.GeneralPath path){ (complex Transformation)");
       
    }

    //Kombiniere Objekte, die direkt an Objekte mit "nicht gemalt" anschliessen
    private boolean mergePrimitives(AAMFPolygon po, AAMFPolyline pl) {
        //pl muss den gleichen anfang haben
        if(po.getStrokeServer()!=AAMFObject.CONST_NOT_DRAWN_STROKE_SERVER)
            return false;
        
        
        // Only a polygon whose stroke server is the identical CONST_NOT_DRAWN_STROKE_SERVER
        // instance can take over a stroke. Both objects are compared by their graphic points.
        try {
            AAMFLineEditor lineEdit1 = new AAMFLineEditor(po);
            AAMFLineEditor lineEdit2 = new AAMFLineEditor(pl);
            
            Point[] points1 = lineEdit1.getGraphicPoints();
            Point[] points2 = lineEdit2.getGraphicPoints();
            
            int i;
            // Each polygon point must equal the polyline point at the same index. For example,
            // polygon (0,0),(10,0),(10,10) merges with polyline (0,0),(10,0),(10,10),(0,0). Extra
            // polyline points beyond the polygon's length are not checked.
            for(i=0;i<points1.length;i++)
                if(!points1[i].getLocation().equals(points2[i].getLocation()))
                    return false;
                
            
            // The polygon keeps its fill and gains the polyline's stroke; the caller then leaves
            // the polyline out of the list.
            po.setStrokeServer(pl.getStrokeServer());
            
            return true;
            } catch (Exception e) {
            System.out.println(e.toString());
            return false;
        }
    }

    /**
     * Counterpart of drawPath for filling; it records paint only, and under any transform that is
     * not simple the call is only counted.
     */
    private void fillPath(GeneralPath p) {
        AffineTransform tr = this.m_g.getTransform();
	    
	   if(isSimpleTransformation(tr))
           {
           GeneralPath p2 = createTransformedGeneralPath(p, tr);
           // Open and closed paths are handled alike: both become a polygon with the current paint
           // and no stroke.
           int pathtype = getPathType(p2);
           if(pathtype == 100) {
               this.mf.getAMFObjectList().add(getPolygonFromPath(p2, getCurrentPaintServer(), null));
               count("    private void fillPath(java.awt.geom.GeneralPath path){ (simple Transformation) (was polygon)", true);
           } else if(pathtype == 101) {
               this.mf.getAMFObjectList().add(getPolygonFromPath(p2, getCurrentPaintServer(), null));
               count("    private void fillPath(java.awt.geom.GeneralPath path){ (simple Transformation) (was polyline)", true);
           } else {
               count("    private void fillPath(java.awt.geom.GeneralPath path){ (simple Transformation) (unknown Path");
           }
	   }
	   else
           count("    private void fillPath(java.awt.geom.GeneralPath path){ (complex Transformation)");
       
        
    }

    /**
     * createTransformedShape returns a Shape whose concrete class depends on the runtime, so
     * anything that is not already a GeneralPath is copied into one.
     */
    private GeneralPath createTransformedGeneralPath(GeneralPath p, AffineTransform tr) {
        Shape afterTransform = tr.createTransformedShape(p);
            
        if(afterTransform instanceof GeneralPath)
            return (GeneralPath)afterTransform;
        else
            return new GeneralPath(afterTransform);
        
    }

	/**
	 * Rendering-hint maps are passed through but counted as unconverted, so files that use them
	 * are not written by main.
	 */
	public void addRenderingHints(Map hints) {
		count("    public void addRenderingHints(Map hints) {");
		m_g.addRenderingHints(hints);
	}

	/**
	 * Clipping is applied only on m_g; recorded AMF objects carry no clip, and draw and fill just
	 * report shapes that stick out of a rectangular clip.
	 */
	public void clip(Shape s) {
		count("    public void clip(Shape s) { (ignored)" + s.getClass(),true);
		m_g.clip(s);
	}

    /* (non-Javadoc)
     * @see java.awt.Graphics2D#draw(java.awt.Shape)
     */
    public void draw(Shape s) {
        // m_g.getClipBounds returns null when no clip is set, and the check is skipped.
        if(m_g.getClipBounds()!=null) {
            if(m_g.getClipBounds().getClass() == Rectangle.class) {
                Rectangle clip = m_g.getClipBounds().getBounds();
                // The shape bounds are widened by 1 in each direction before the test. A clip of
                // (0,0,100,100) and a shape bounded by (0,0,100,100) therefore count as too small,
                // which adds an unconverted tally.
                if(!clip.contains(new Rectangle2D.Double(s.getBounds().getX(),s.getBounds().getY(),s.getBounds().getWidth()+1,s.getBounds().getHeight()+1))) {
                    count("    public void draw(Shape s) { (Rect Clipping but too small)" + s.getClass());
                    System.out.println("clip:" + clip.toString() + " Shape Bounds:" + s.getBounds().toString());
                }
            } else
                count("    public void draw(Shape s) { (not supported clipping)" + s.getClass());
        }
        
        // Stroke-after-fill folding: the same class, equal geometry, and the filled object still
        // last in the list.
        if(m_lastFilledShape!=null) {
            if(m_lastFilledShape.getClass().equals(s.getClass())) {
                if(m_lastFilledShape.equals(s)) {
                    // If anything was appended after the fill, the stored index is no longer the
                    // last one and the shape is drawn normally.
                    if(m_lastFilledShapeIndex== this.mf.getAMFObjectList().size()-1) {
                        AAMFStrokeServer strokeS=getCurrentStrokeServer();
                        if(strokeS.isDrawn()) {
                            this.mf.getAMFObjectList().get(m_lastFilledShapeIndex).setStrokeServer(strokeS);
                            // The return also skips m_g.draw below, so the wrapped context does
                            // not paint this outline.
                            return;
                        }
                        
                    }
                }
            }
        }
        
        // Dispatch compares exact classes, so subclasses and Float variants fall through to the
        // unconverted tally at the end.
        if(s.getClass() == Rectangle.class) {
            Rectangle r =(Rectangle)s;
            drawRect((int) r.getX(),(int) r.getY(),(int) r.getWidth(), (int)r.getHeight());
        }  else if(s.getClass() == java.awt.geom.Line2D.Double.class) {
            java.awt.geom.Line2D.Double l = (java.awt.geom.Line2D.Double)s;
            // Coordinates are truncated to int before delegation; a line from (1.7,2.2) is
            // recorded as starting at (1,2).
            drawLine( (int)l.getP1().getX(),(int) l.getP1().getY(), (int)l.getP2().getX(), (int)l.getP2().getY());
        } else if(s.getClass() == java.awt.geom.Ellipse2D.Double.class) {
            java.awt.geom.Ellipse2D.Double l = (java.awt.geom.Ellipse2D.Double)s;
            drawOval((int) l.getBounds2D().getX(),(int) l.getBounds2D().getY(),(int) l.getBounds2D().getWidth(),  (int) l.getBounds2D().getHeight());
        } else if(s.getClass() == java.awt.geom.RoundRectangle2D.Double.class) {
            java.awt.geom.RoundRectangle2D.Double l = (java.awt.geom.RoundRectangle2D.Double)s;
            drawRoundRect((int) l.getBounds2D().getX(),(int) l.getBounds2D().getY(),(int) l.getBounds2D().getWidth(),  (int) l.getBounds2D().getHeight(), (int) l.getArcWidth(), (int)l.getArcHeight());
        } else if(s.getClass() == java.awt.geom.GeneralPath.class) {
            // A GeneralPath can hold several subpaths, while getPathType accepts only one MOVETO,
            // so each subpath is converted separately.
            GeneralPath gp = (GeneralPath)s;
            
            //Aufsplitten der GeneralPfade in mehrere Unterpfade
            GeneralPath[] allPaths = splitPaths(gp);

            for(int i=0;i<allPaths.length;i++)
				drawPath(allPaths[i]);
        }
        else if(s.getClass() == Arc2D.Double.class) {
            // Only OPEN arcs map to drawArc; CHORD and PIE arcs are counted as unconverted. Angles
            // are truncated to whole degrees.
            Arc2D arc = (Arc2D)s;
            if(arc.getArcType()==Arc2D.OPEN)
                drawArc((int)arc.getX(), (int)arc.getY(), (int)arc.getWidth(), (int)arc.getHeight(), (int)arc.getAngleStart(), (int)arc.getAngleExtent());
            else
                count("    public void draw(Shape s) { (unsuported arc)" + s.getClass());

        }
        else
            count("    public void draw(Shape s) {" + s.getClass());
		
		// Runs for every converted branch as well, after the delegated draw method has already
		// painted through m_g.
		m_g.draw(s);
	}

    
    //Rueckgabe sind mehrere simple GeneralPaths
    private GeneralPath[] splitPaths(GeneralPath gp) {
        // Four slots are enough because the flattened iterator yields only MOVETO, LINETO and
        // CLOSE, each with at most one point.
        double[] coords = new double[4];
        PathIterator pi = gp.getPathIterator(null,1);
        GeneralPath currentPath = null;
        ArrayList pathList = new ArrayList();
        while(!pi.isDone())
        {
            // Example: M L L Z M L yields two paths, a closed one that getPathType reports as a
            // polygon and an open one reported as a polyline.
            int type = pi.currentSegment(coords);
            
            //2 Punkte Koordinaten
            if(type==java.awt.geom.PathIterator.SEG_MOVETO)
            {
                // Each MOVETO opens a new path with the source winding rule, and later segments go
                // to it until the next MOVETO.
                currentPath = new GeneralPath(gp.getWindingRule());
                pathList.add(currentPath);
                currentPath.moveTo((float)coords[0], (float)coords[1]);
            }
            else if(type==java.awt.geom.PathIterator.SEG_LINETO)
            {
                currentPath.lineTo((float)coords[0], (float)coords[1]);
            }
            else if(type==java.awt.geom.PathIterator.SEG_CLOSE)
                currentPath.closePath();
            else
                System.out.println("ILLEGAL STATE! (splitPaths)");
        
            pi.next();
        }
        // An empty source path gives an empty array, and callers then add nothing.
        return (GeneralPath[])pathList.toArray(new GeneralPath[0]);
    }

    /**
     * Not converted: the call is counted as unconverted and only delegated.
     */
    public void draw3DRect(int x, int y, int width, int height,
            boolean raised) {
        count("    public void draw3DRect(int x, int y, int width, int height,\t\t\t   boolean raised) {");
		m_g.draw3DRect(x, y, width, height, raised);
    }

    /**
     * Tallied as converted and then rejected: text must reach the converter through drawString,
     * and any caller passing a glyph vector gets an exception without painting.
     */
    public void drawGlyphVector(GlyphVector g, float x, float y) {
        count("    public void drawGlyphVector(GlyphVector g, float x, float y) { (converted into Shape)" + g.toString() + g.getOutline().getClass(),true);
        throw new UnsupportedOperationException("use drawString!");
    }

    /**
     * Every image overload except the ten-argument form with an ImageObserver only delegates and
     * is counted as unconverted.
     */
    public void drawImage(BufferedImage img, BufferedImageOp op, int x, int y) {
        count("    public void drawImage(BufferedImage img, BufferedImageOp op, int x, int y) {");
        m_g.drawImage(img, op, x, y);
    }

    public boolean drawImage(Image img, AffineTransform xform, ImageObserver obs) {
        count("    public boolean drawImage(Image img, AffineTransform xform, ImageObserver obs) {");
        return m_g.drawImage(img, xform, obs);
    }

    public void drawRenderableImage(RenderableImage img,
            AffineTransform xform) {
        count("    public void drawRenderableImage(RenderableImage img, AffineTransform xform) {");
        m_g.drawRenderableImage(img, xform);
    }

    public void drawRenderedImage(RenderedImage img, AffineTransform xform) {
        count("    public void drawRenderedImage(RenderedImage img, AffineTransform xform) {");
        m_g.drawRenderedImage(img, xform);
    }

    /**
     * Attributed text is not converted; only plain String text becomes AMF text.
     */
    public void drawString(AttributedCharacterIterator iterator, float x, float y) {
        count("    public void drawString(AttributedCharacterIterator iterator, float x, float y) {");
        m_g.drawString(iterator, x, y);
    }

    /**
     * this.getTransform is tallied as a converted call as a side effect of every drawString.
     */
    public void drawString(String str, float x, float y) {
    	AffineTransform tr = this.getTransform();
    	
    	// Only scale and translation are applied: with scaleX 2 and translateX 10, x = 5 becomes
    	// 5*2+10 = 20, truncated to int in the text object.
    	double scaleX = tr.getScaleX();
    	double scaleY = tr.getScaleY();
    	float transX = (float)( x * scaleX + tr.getTranslateX());
    	float transY = (float) (y * scaleY + tr.getTranslateY());
    	
        // The family and bold/italic flags are taken from the derived font; the style strings stay
        // empty when a style is off.
        Font font = this.m_g.getFont().deriveFont(AffineTransform.getScaleInstance(scaleX, scaleY));
        String fontStyleBold = (font.isBold())?"bold":""; 
        String fontStyleItalic = (font.isItalic())?"italic":"";

        // The size is the font size times scaleY, e.g. 12 with scaleY 1.5 gives 18. Alignment is
        // always "left", and both the current stroke and paint are attached.
        AAMFText aamft = new AAMFText(str, (int)transX, (int)transY , (int)(font.getSize() * scaleY), "left", font.getFamily(), fontStyleBold, fontStyleItalic, null, getCurrentStrokeServer(),  getCurrentPaintServer());
        this.getAMF().getAMFObjectList().add(aamft);
        count("    public void drawString(String s, float x, float y) {",true);
        this.m_g.drawString(str, x, y);
    }

    /**
     * Mirrors draw, with no widening of the bounds in the clip check, and additionally records the
     * filled shape for stroke folding.
     */
    public void fill(Shape s) {
        if(m_g.getClipBounds()!=null) {
            if(m_g.getClipBounds().getClass() == Rectangle.class) {
                Rectangle2D clip = m_g.getClipBounds().getBounds2D();
                
                if(!clip.contains(s.getBounds2D())) {
                    count("    public void fill(Shape s) { (Rect Clipping but too small)" + s.getClass());
                }
            } else
                count("    public void fill(Shape s) { (not supported clipping)" + s.getClass());
                
            
        }
        
        AAMFObject[] objects = this.getAMF().getAMFObjects();
        // Object count before conversion, with a null array counted as 0; it is compared with the
        // list size afterwards to see how many objects this fill added.
        int oldCount = (objects==null)?0:objects.length;
        // Exact-class dispatch as in draw. Lines and arcs have no fill branch and are counted as
        // unconverted.
        if(s.getClass() == java.awt.Rectangle.class) {
            Rectangle r =(Rectangle)s;
            fillRect((int) r.getX(),(int) r.getY(),(int) r.getWidth(), (int)r.getHeight());
        } 
        else if(s.getClass() == java.awt.geom.Ellipse2D.Double.class) {
            java.awt.geom.Ellipse2D.Double l = (java.awt.geom.Ellipse2D.Double)s;
            fillOval((int) l.getBounds2D().getX(),(int) l.getBounds2D().getY(),(int) l.getBounds2D().getWidth(),  (int) l.getBounds2D().getHeight());
        } else if(s.getClass() == java.awt.geom.RoundRectangle2D.Double.class) {
            java.awt.geom.RoundRectangle2D.Double l = (java.awt.geom.RoundRectangle2D.Double)s;
            fillRoundRect((int) l.getBounds2D().getX(),(int) l.getBounds2D().getY(),(int) l.getBounds2D().getWidth(),  (int) l.getBounds2D().getHeight(), (int) l.getArcWidth(), (int)l.getArcHeight());
        } else if(s.getClass() == java.awt.geom.GeneralPath.class) {
            GeneralPath gp = (GeneralPath)s;
            // Each subpath becomes its own filled polygon, so a path with two subpaths adds two
            // objects and is not remembered below.
            GeneralPath[] pathes = splitPaths(gp);
            
            for (int i = 0; i < pathes.length; i++) {
                fillPath(pathes[i]);
            }
            

        } else
            count("    public void fill(Shape s) {" + s.getClass());
        
        //genau ein neues Objekt: merken, damit ein folgendes draw der gleichen Form den Stroke uebernehmen kann
        if(mf.getAMFObjectList().size()==oldCount+1) {
            // If the fill added zero or several objects, the previous shape and index are kept,
            // and draw's last-index check decides whether they still apply.
            this.m_lastFilledShape = s;
            this.m_lastFilledShapeIndex = mf.getAMFObjectList().size()-1;
        }
            
            
		// Painting on m_g happens after conversion, so the AMF list is already updated when
		// m_g.fill runs.
		m_g.fill(s);
    }

    /**
     * getBackground counts as unconverted, while most other getters below are tallied as converted
     * "(ignored)" calls and never block export.
     */
    public Color getBackground() {
        count("    public Color getBackground() {");
        return m_g.getBackground();
    }

    public java.awt.Composite getComposite() {
        count("    public Composite getComposite() { (ignored)",true);
        return m_g.getComposite();
    }

    public GraphicsConfiguration getDeviceConfiguration() {
        count("    public GraphicsConfiguration getDeviceConfiguration() {");
        return m_g.getDeviceConfiguration();
    }

    public FontRenderContext getFontRenderContext() {
        count("    public FontRenderContext getFontRenderContext() { (ignored)",true);
        return m_g.getFontRenderContext();
    }

    public Paint getPaint() {
        count("    public Paint getPaint() { (ignored)",true);
        return m_g.getPaint();
    }

    public Object getRenderingHint(RenderingHints.Key hintKey) {
        count("    public Object getRenderingHint(RenderingHints.Key hintKey) {(ignored)",true);
        return m_g.getRenderingHint(hintKey);
    }

    public RenderingHints getRenderingHints() {
        count("    public RenderingHints getRenderingHints() {(ignored)",true);
        return m_g.getRenderingHints();
    }

    public Stroke getStroke() {
        count("    public Stroke getStroke() { (ignored)",true);
        return m_g.getStroke();
    }

    public AffineTransform getTransform() {
        // Tallied on every call, including the internal calls from drawString, fillOval and
        // getCurrentStrokeServer, so the converted total grows with those too.
        count("    public AffineTransform getTransform() { (ignored)" + m_g.getTransform().toString(),true);
        return m_g.getTransform();
    }

    /**
     * Hit testing and every call counted as unconverted leave main unwilling to write the file.
     */
    public boolean hit(Rectangle rect, Shape s, boolean onStroke) {
        count("    public boolean hit(Rectangle rect, Shape s, boolean onStroke) {");
        return m_g.hit(rect, s, onStroke);
    }

    /**
     * Rotation is delegated but counted as unconverted, and later shape conversions also fail
     * isSimpleTransformation while it is in effect.
     */
    public void rotate(double theta) {
        count("    public void rotate(double theta) {");
        m_g.rotate(theta);
    }

    public void rotate(double theta, double x, double y) {
        count("    public void rotate(double theta, double x, double y) {");
        m_g.rotate(theta, x, y);
    }

    public void scale(double sx, double sy) {
        count("    public void scale(double sx, double sy) {");
        m_g.scale(sx, sy);
    }

    public void setBackground(Color color) {
        count("    public void setBackground(Color color) {");
        m_g.setBackground(color);
    }

    public void setComposite(java.awt.Composite comp) {
        // Only AlphaComposite is inspected; any other Composite is delegated without being tallied
        // at all.
        if(comp.getClass()==AlphaComposite.class) {
            AlphaComposite ac = (AlphaComposite)comp;
            // Full opacity with SRC_OVER is ordinary painting and counts as converted; any other
            // alpha or rule counts as unconverted.
            if(ac.getAlpha()==1 && ac.getRule()==AlphaComposite.SRC_OVER) {
                count("    public void setComposite(Composite comp) {(ignored)(sinnlos: alpha=1)" + comp.toString(),true);
            } else
                count("    public void setComposite(Composite comp) {" + comp.toString());
        }
        m_g.setComposite(comp);
    }

    /**
     * The paint itself is not recorded here; getCurrentPaintServer reads it from m_g when a fill
     * is converted.
     */
    public void setPaint(Paint paint) {
        count("    public void setPaint( Paint paint ) { (ignored)" + paint.toString(),true);
        m_g.setPaint(paint);
    }

    public void setRenderingHint(RenderingHints.Key hintKey, Object hintValue) {
        count("    public void setRenderingHint(RenderingHints.Key hintKey, Object hintValue) { (ignored)", true);
        m_g.setRenderingHint(hintKey, hintValue);
    }

    public void setRenderingHints(Map hints) {
        count("    public void setRenderingHints(Map hints) {");
        m_g.setRenderingHints(hints);
    }

    public void setStroke(Stroke s) {
        count("    public void setStroke(Stroke s) { (ignored)",true);
        m_g.setStroke(s);
    }

    /**
     * Transform changes are not recorded; each converter reads m_g's current transform at drawing
     * time and bakes it into the coordinates.
     */
    public void setTransform(AffineTransform Tx) {
        count("    public void setTransform(AffineTransform Tx) { (ignored) " + Tx,true);
        m_g.setTransform(Tx);
    }

    /**
     * Shear is delegated but counted as unconverted; a sheared transform also fails
     * isSimpleTransformation.
     */
    public void shear(double shx, double shy) {
        count("    public void shear(double shx, double shy) {");
        m_g.shear(shx, shy);
    }

    public void transform(AffineTransform Tx) {
        count("    public void transform(AffineTransform Tx) (ignored){" + Tx,true);
        m_g.transform(Tx);
    }

    /**
     * The double overload counts as converted, while the int overload near the end counts as
     * unconverted.
     */
    public void translate(double tx, double ty) {
        count("    public void translate(double tx, double ty) { (ignored)" + tx + "/" + ty,true);
        m_g.translate(tx,ty);
    }

    /**
     * Clearing is not converted, so the area is cleared only in the wrapped image.
     */
    public void clearRect(int x, int y, int width, int height) {
        count("    public void clearRect(int x, int y, int width, int height) {");
        m_g.clearRect(x, y, width, height);
    }

    /**
     * clipRect counts as unconverted, unlike clip(Shape) and setClip(Shape).
     */
    public void clipRect(int x, int y, int width, int height) {
        count("    public void clipRect(int x, int y, int width, int height) {");
        m_g.clipRect(x, y, width, height);
    }

    public void copyArea(int x, int y, int width, int height, int dx, int dy) {
        count("    public void copyArea(int x, int y, int width, int height, int dx, int dy) {");
        m_g.copyArea(x, y, width, height, dx, dy);
    }

    /**
     * The returned context is m_g's copy, not a converter, so drawing through it is neither
     * recorded nor counted.
     */
    public Graphics create() {
        count("    public Graphics create() {");
        return m_g.create();
    }

    public Graphics create(int x, int y, int width, int height) {
        count("    public Graphics create(int x, int y, int width, int height) {");
        return m_g.create(x, y, width, height);
    }

    /**
     * Disposes the wrapped context; the metafile in mf stays available through getAMF.
     */
    public void dispose() {
        count("    public void dispose() {");
        m_g.dispose();
    }

    public void drawArc(int x, int y, int width, int height, int startAngle,
            int arcAngle) {
        // Only the bounding box is transformed; the start and extent angles are stored unchanged.
        AffineTransform tr = this.m_g.getTransform();
        
        if(isSimpleTransformation(tr))
        {
            Rectangle2D r = new Rectangle2D.Double(x, y, width, height);
            // The transformed box is normalized by getBounds2D, so a negative scale factor still
            // gives a positive width and height.
            r = tr.createTransformedShape(r).getBounds2D();
            
            Arc2D.Double a = new Arc2D.Double(r.getX(),r.getY(),r.getWidth(),r.getHeight(), startAngle, arcAngle, Arc2D.OPEN);
            // Outline only: null paint server and the current stroke.
            this.mf.getAMFObjectList().add(new AAMFArc(a,null,getCurrentStrokeServer(), null));
            count("   public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) { { (simple Transformation)",true);
         
        } else
            count("    public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) { (complex Transformation)");
        
        
        m_g.drawArc(x,y,width,height,startAngle,arcAngle);
    }

    /**
     * drawBytes and drawChars are not converted into text, unlike drawString(String, ...).
     */
    public void drawBytes(byte[] data, int offset, int length, int x, int y) {
        count("    public void drawBytes(byte data[], int offset, int length, int x, int y) {");
        m_g.drawBytes(data, offset, length, x, y);
    }

    public void drawChars(char[] data, int offset, int length, int x, int y) {
        count("    public void drawChars(char data[], int offset, int length, int x, int y) {");
		this.m_g.drawChars(data, offset, length, x, y);
    }

    /**
     * The background-color variant is not converted; only the overload without a background color
     * records images.
     */
    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2,
            int sx1, int sy1, int sx2, int sy2, Color bgcolor,
            ImageObserver observer) {
        count("    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, Color bgcolor, ImageObserver observer) {");
		return m_g.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer);
    }

    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2,
            int sx1, int sy1, int sx2, int sy2, ImageObserver observer) {
        
        // A null image is counted as converted and reported as not drawn, without delegating.
        if(img==null) {
            count("    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, ImageObserver observer) { (could not draw NULL image, IGNORED)" + img, true);
            return false;
        }
            
        AffineTransform tr = this.m_g.getTransform();
        // The image must be a BufferedImage, since the cast applies to every image. The source
        // rectangle (sx1,sy1)-(sx2,sy2) is cut out as a sub-image.
        BufferedImage subBuff = ((BufferedImage)img).getSubimage(sx1, sy1, sx2-sx1, sy2-sy1);
        if(isSimpleTransformation(tr))
        {
            Rectangle r = new Rectangle(dx1, dy1 ,dx2 - dx1, dy2 - dy1);
            // A destination with dy2 < dy1 draws the image upside down: the pixels are flipped and
            // the rectangle normalized. With dy1=50 and dy2=10, height -40 becomes y=10 and height
            // 40.
            if(r.height<0) {
                subBuff = flipImage(subBuff);
                r.y += r.height;
                r.height *=-1; //y wegspiegeln
            }
            // The destination rectangle in device coordinates is the integer box enclosing the
            // transformed rectangle.
            Rectangle bounds = tr.createTransformedShape(r).getBounds();
            this.mf.getAMFObjectList().add(new AAMFImage((int)bounds.getX(),(int)bounds.getY(), (int)bounds.getWidth(), (int)bounds.getHeight(), subBuff));
            count("    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, ImageObserver observer) {" + img.getClass(), true);
        } else
            count("    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, ImageObserver observer) {" + img.getClass());

        // Delegation always uses the original arguments, so the wrapped image is painted even when
        // conversion was skipped.
        return m_g.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
    }

    //Bild vertikal spiegeln
    private BufferedImage flipImage(BufferedImage buffered) {
        // The copy keeps the source size and image type.
        BufferedImage flipped = new BufferedImage(buffered.getWidth(),buffered.getHeight(),buffered.getType());

        for(int y=0;y<buffered.getHeight();y++)
            for(int x=0;x<buffered.getWidth();x++)
                flipped.setRGB(x, buffered.getHeight()-1-y,buffered.getRGB(x,y));
        
        return flipped;
    }

    public boolean drawImage(Image img, int x, int y, Color bgcolor,
            ImageObserver observer) {
        count("    public boolean drawImage(Image img, int x, int y, Color bgcolor, ImageObserver observer) {");
		return m_g.drawImage(img, x, y, bgcolor, observer);
    }

    public boolean drawImage(Image img, int x, int y, ImageObserver observer) {
        
        count("    public boolean drawImage(Image img, int x, int y, ImageObserver observer) {");
		return m_g.drawImage(img, x, y, observer);
    }

    public boolean drawImage(Image img, int x, int y, int width, int height,
            Color bgcolor, ImageObserver observer) {
        count("    public boolean drawImage(Image img, int x, int y, int width, int height, Color bgcolor, ImageObserver observer) {");
		return m_g.drawImage(img, x, y, width, height, bgcolor, observer);
    }

    public boolean drawImage(Image img, int x, int y, int width, int height,
            ImageObserver observer) {
        count("    public boolean drawImage(Image img, int x, int y, int width, int height, ImageObserver observer) {");
		return m_g.drawImage(img, x, y, width, height, observer);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        // Uses m_g.getTransform directly, so only the drawLine key is tallied.
        AffineTransform tr = this.m_g.getTransform();
        Line2D.Double l = new Line2D.Double(x1,y1,x2,y2);
        
        if(isSimpleTransformation(tr))
        {
            // Both endpoints are transformed individually, and the line becomes a two-point
            // polyline with the current stroke.
            Point2D p1 = tr.transform(l.getP1(), null);
            Point2D p2 = tr.transform(l.getP2(), null);
            Line2D.Double l2 = new Line2D.Double(p1,p2);
            
            AAMFPolyline ap = new AAMFPolyline(l2, this.getCurrentStrokeServer(), null);
            this.mf.getAMFObjectList().add(ap);
            count("    public void drawLine(int x1, int y1, int x2, int y2) { (simple Transformation)",true);
        }
        else {
            count("    public void drawLine(int x1, int y1, int x2, int y2) { (complex Transformation)");
        }
        
        
        m_g.drawLine(x1, y1, x2, y2);
    }

    public void drawOval(int x, int y, int width, int height) {
        
        // Works like drawArc: the bounding box is transformed and the ellipse is rebuilt inside it
        // with stroke only.
        AffineTransform tr = this.m_g.getTransform();
        
        if(isSimpleTransformation(tr))
        {
            Rectangle2D r = new Rectangle2D.Double(x, y, width, height);
            r = tr.createTransformedShape(r).getBounds2D();
            
            Ellipse2D.Double e = new Ellipse2D.Double(r.getX(),r.getY(),r.getWidth(),r.getHeight());
            this.mf.getAMFObjectList().add(new AAMFElipse(e,null,getCurrentStrokeServer(),null));
            count("    public void drawOval(int x, int y, int width, int height) { (simple Transformation)",true);
        } else
            count("    public void drawOval(int x, int y, int width, int height) { (complex Transformation)");
        
        m_g.drawOval(x, y, width, height);
    }

    /**
     * Polygon and polyline calls with int arrays are not converted and count as unconverted.
     */
    public void drawPolygon(Polygon p) {
        count("    public void drawPolygon(Polygon p) {");
		this.m_g.drawPolygon(p);
    }

    public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        count("    public void drawPolygon(int xPoints[], int yPoints[], int nPoints) {");
        m_g.drawPolygon(xPoints, yPoints, nPoints);
    }

    public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) {
        count("    public void drawPolyline(int xPoints[], int yPoints[], int nPoints) {");
		this.m_g.drawPolyline(xPoints, yPoints, nPoints);
    }

    public void drawRect(int x, int y, int width, int height) {
        // The rectangle is recorded through its integer bounds after transformation. For example,
        // (1,1,3,3) scaled by 0.5 covers (0.5,0.5)-(2,2), and getBounds widens that to (0,0,2,2).
        AffineTransform tr = this.m_g.getTransform();
        Rectangle r1 = new Rectangle(x, y, width, height);
        if(m_identityTransform.equals(tr) || isSimpleTransformation(tr)) {
            Rectangle r2 = new Rectangle(tr.createTransformedShape(r1).getBounds());
        
        	// The 0 is the corner value, the null is the paint server, and the outline uses the
        	// current stroke.
        	AAMFRectangle arect = new AAMFRectangle(r2, 0, null, getCurrentStrokeServer());
        	this.mf.getAMFObjectList().add(arect);
            count("    public void drawRect(int x, int y, int width, int height) { (simple Transform)",true);
        }
        else {
            System.out.println(this.m_g.getTransform().toString());
            count("    public void drawRect(int x, int y, int width, int height) { (complex Transform)");
        }
        
        m_g.drawRect(x, y, width, height);
    }

    public void drawRoundRect(int x, int y, int width, int height, int arcWidth,
            int arcHeight) {
        
        // Only arcWidth becomes the corner value; arcHeight reaches m_g alone.
        int roundVal = arcWidth;
        
        AffineTransform tr = this.m_g.getTransform();
        Rectangle r1 = new Rectangle(x, y, width, height);
        if(m_identityTransform.equals(tr) || isSimpleTransformation(tr)) {
            Rectangle r2 = new Rectangle(tr.createTransformedShape(r1).getBounds());
        
	        AAMFRectangle arect = new AAMFRectangle(r2, roundVal, null, getCurrentStrokeServer());
	        this.mf.getAMFObjectList().add(arect);
	        count(" public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) (simple Transform)",true);
        }
        else {
            // The transform that prevented conversion is printed for diagnosis.
            System.out.println(this.m_g.getTransform().toString());
            count(" public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) { (complex Transform)");
        }

        
        
        m_g.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public void drawString(AttributedCharacterIterator iterator, int x, int y) {
        count("    public void drawString(AttributedCharacterIterator iterator, int x, int y) {");
		m_g.drawString(iterator, x, y);
    }

    public void drawString(String str, int x, int y) {
        // Routes int coordinates through the float overload so that both produce AMF text.
        this.drawString(str, (float)x, (float)y);
    }

    public void fill3DRect(int x, int y, int width, int height, boolean raised) {
        count("    public void fill3DRect(int x, int y, int width, int height, boolean raised) {");
		m_g.fill3DRect(x, y, width, height, raised);
    }

    public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        // Filled arcs are not converted, unlike drawArc, which records open arcs.
        count("    public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {");
        m_g.fillArc(x, y, width, height, startAngle, arcAngle);
    }

    public void fillOval(int x, int y, int width, int height) {
        // The y == -1 checks here only print diagnostics and do not change what is recorded.
        if(y==-1) System.out.println("y=-1");
        // Unlike the other converters, this uses this.getTransform, which adds a converted tally
        // for each call.
        AffineTransform tr = this.getTransform();
        
        if(isSimpleTransformation(tr))
        {
            //Rechteck übernehmen und in das AMF als ellipse schreiben
            Rectangle2D r = new Rectangle2D.Double( x, y, width, height);
            r = tr.createTransformedShape(r).getBounds2D();
            if(r.getY()==-1) System.out.println("Box upper left corner y=-1");
            
            Ellipse2D.Double e = new Ellipse2D.Double(r.getX(),r.getY(),r.getWidth(),r.getHeight());
            if(e.getCenterY()==-1) System.out.println("y=-1");
            
            // A fill-only ellipse with the current paint and no stroke.
            this.mf.getAMFObjectList().add(new AAMFElipse(e,getCurrentPaintServer(),null,null));
            count("    public void fillOval(int x, int y, int width, int height) { (simple Transformation)",true);
        } else {
            count("    public void fillOval(int x, int y, int width, int height) { (complex Transformation)");
            
        }
        
        m_g.fillOval(x, y, width, height);
    }

    public void fillPolygon(Polygon p) {
        count("    public void fillPolygon(Polygon p) {");
		m_g.fillPolygon(p);
    }

    public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        // Filled polygons from coordinate arrays are counted as unconverted; only GeneralPath
        // fills become polygons.
        count("    public void fillPolygon(int xPoints[], int yPoints[], int nPoints) {");
		m_g.fillPolygon(xPoints, yPoints, nPoints);
    }

    public void fillRect(int x, int y, int width, int height) {
        AffineTransform tr = this.m_g.getTransform();
        
        Rectangle r1 = new Rectangle(x, y, width, height);
        if(m_identityTransform.equals(tr) || isSimpleTransformation(tr)) {
            Rectangle r2 = new Rectangle(tr.createTransformedShape(r1).getBounds());
        
            // A filled rectangle with corner value 0 and no stroke.
            AAMFRectangle arect = new AAMFRectangle(r2, 0, getCurrentPaintServer(), null);
        	this.mf.getAMFObjectList().add(arect);
            count("    public void fillRect(int x, int y, int width, int height) { (simple Transformation)",true);
        }
        else {
            System.out.println(this.m_g.getTransform().toString());
            count("    public void fillRect(int x, int y, int width, int height) { (complex Transformation)");
        }
        
        m_g.fillRect(x, y, width, height);
    }

    public void fillRoundRect(int x, int y, int width, int height, int arcWidth,
            int arcHeight) {
        // As in drawRoundRect, only arcWidth is stored as the rounding.
        int roundVal = arcWidth;
        
        AffineTransform tr = this.m_g.getTransform();
        Rectangle r1 = new Rectangle(x, y, width, height);
        if(m_identityTransform.equals(tr) || isSimpleTransformation(tr)) {
            Rectangle r2 = new Rectangle(tr.createTransformedShape(r1).getBounds());
        
	        AAMFRectangle arect = new AAMFRectangle(r2, roundVal, getCurrentPaintServer(), null);
	        this.mf.getAMFObjectList().add(arect);
	        count(" public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) (simple Transform)",true);
        }
        else {
            System.out.println(this.m_g.getTransform().toString());
            count(" public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) { (complex Transform)");
        }

        
        
        
        m_g.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    /**
     * Delegates finalize to m_g, which disposes the wrapped context, then runs the inherited
     * finalizer.
     */
    public void finalize() {
        count("    public void finalize() {");
		m_g.finalize();
		super.finalize();
    }

    public Shape getClip() {
        // Asks m_g for the clip twice, once for the tally key and once for the return value.
        count("    public Shape getClip() { (ignored)" + m_g.getClip(),true);
        return m_g.getClip();
    }

    public Rectangle getClipBounds() {
        // draw and fill call m_g.getClipBounds directly, so their clip checks do not reach this
        // counted override.
        count("    public Rectangle getClipBounds() {");
        return m_g.getClipBounds();
    }

    public Rectangle getClipBounds(Rectangle r) {
        count("    public Rectangle getClipBounds(Rectangle r) {");
		return m_g.getClipBounds(r);
    }

    public Rectangle getClipRect() {
        count("    public Rectangle getClipRect() {");
		return m_g.getClipRect();
    }

    public Color getColor() {
        count("    public Color getColor() { (ignored)",true);
        return m_g.getColor();
    }

    public Font getFont() {
        count("    public Font getFont() { (ignored)",true);
        return m_g.getFont();
    }

    public FontMetrics getFontMetrics() {
        count("    public FontMetrics getFontMetrics() { (ignored)",true);
        return m_g.getFontMetrics();
    }

    /**
     * Unlike the no-argument form, metrics for an explicit font count as unconverted.
     */
    public FontMetrics getFontMetrics(Font f) {
        count("    public FontMetrics getFontMetrics(Font f) {");
		return m_g.getFontMetrics(f);
    }

    public boolean hitClip(int x, int y, int width, int height) {
        count("    public boolean hitClip(int x, int y, int width, int height) {");
		return m_g.hitClip(x, y, width, height);
    }

    public void setClip(Shape clip) {
        count("    public void setClip(Shape clip) { (ignored)",true);
		m_g.setClip(clip);
    }

    /**
     * Setting a rectangular clip by ints counts as unconverted, while setClip(Shape) does not.
     */
    public void setClip(int x, int y, int width, int height) {
        count("    public void setClip(int x, int y, int width, int height) {");
		m_g.setClip(x, y, width, height);
    }

    /**
     * The color is read back through m_g by getCurrentStrokeServer for pens and, when it is the
     * paint, by getCurrentPaintServer.
     */
    public void setColor(Color c) {
        count("    public void setColor(Color c) { (ignored)",true);
		m_g.setColor(c);
    }

    /**
     * drawString reads the font back from m_g and scales it by the current transform.
     */
    public void setFont(Font font) {
        count("    public void setFont(Font font) { (ignored)",true);
		m_g.setFont(font);
    }

    public void setPaintMode() {
        count("    public void setPaintMode() { (ignored)",true);
        m_g.setPaintMode();
    }

    /**
     * XOR mode is delegated but counts as unconverted.
     */
    public void setXORMode(Color c1) {
        count("    public void setXORMode(Color c1) {");
		m_g.setXORMode(c1);
    }

    /**
     * Any implicit toString, such as string concatenation, adds an unconverted tally and so blocks
     * export in main.
     */
    public String toString() {
        count("    public String toString() {");
		return m_g.toString();
    }

    /**
     * This int overload counts as unconverted, so any call to it keeps main from writing the AMF
     * file.
     */
    public void translate(int x, int y) {
        count("    public void translate(int x, int y) {");
		m_g.translate(x, y);
    }
	
	private AAMFPaintServer getCurrentPaintServer() {
		// Only a plain Color is carried over. Gradients and other Paint types are recorded as a
		// black brush.
		Paint p = this.m_g.getPaint();
		if(p instanceof Color) {
			Color c = (Color)p;
			return new AAMFPaintServer(AGraphicsBrush.createBrush(c),true,true,true);
		}
		return new AAMFPaintServer(AGraphicsBrush.createBrush(Color.black),true,true,true);
	}
	
    private AAMFStrokeServer getCurrentStrokeServer() {
		// The stroke must be a BasicStroke, because the cast applies to every stroke.
		BasicStroke bs = (BasicStroke)this.m_g.getStroke();
		float[] dashes = bs.getDashArray();
		// A dash pattern of exactly two entries, a zero dash followed by a gap above 20000, maps
		// to the shared not-drawn stroke server. mergePrimitives looks for that same instance.
		if(dashes!=null && dashes.length==2 && dashes[0]==0 && dashes[1]>20000)
			return AAMFObject.CONST_NOT_DRAWN_STROKE_SERVER;
		
		// The width is scaled by the mean of the two scale factors and rounded up. A width of 1.5
		// with scales 2 and 3 gives ceil(1.5*2.5) = 4. Each getTransform call here is tallied.
		int oldPenWidth = (int)Math.ceil(bs.getLineWidth() * (this.getTransform().getScaleX() + this.getTransform().getScaleY()) / 2); //nur ganze Zahlen
		// The pen color comes from m_g.getColor, not from the paint. The dash array and end cap
		// are passed through unchanged.
		return new AAMFStrokeServer(true, new AGraphicsPen(0,oldPenWidth,this.m_g.getColor()),bs.getDashArray(), bs.getEndCap(), true, false,false);
	}
    
    /*
     * vergleiche 2 Rechtecke mit das als Test fuer ein identisches Rechteck reicht
     */
    private static boolean checkSimilarBoundingBox(Rectangle b1,Rectangle b2) {
        // Origins must match exactly, while width and height may each differ by up to 2. For
        // example, (0,0,300,300) and (0,0,302,299) count as similar, but (1,0,300,300) does not.
        if(b1.getX()!=b2.getX())
            return false;
        if(b1.getY()!=b2.getY())
            return false;
        if(Math.abs(b1.getWidth()-b2.getWidth())>2) //ein threshold kann noch vorkommen
            return false;
        if(Math.abs(b1.getHeight()-b2.getHeight())>2)
            return false;
        
        return true;
    }
    
	public static void main(String[] args) {
            Rectangle bounds = new Rectangle(0, 0, 300, 300);
				String inputDirectory = null;
				
				// The first argument selects the directory; without it, or when it is empty, a
				// built-in path is used.
				if (args.length > 0)
					inputDirectory = args[0];
				
				if (inputDirectory == null || "".equals(inputDirectory))
					inputDirectory = "U:/ARIS/Trunk/arismethod/emf";
				
				File f = new File(inputDirectory);
				BufferedImage testImage = new BufferedImage((int)bounds.getWidth(),(int)bounds.getHeight(), BufferedImage.TYPE_INT_ARGB);
				// listFiles returns null for a missing or unreadable directory, and that case is
				// treated as an empty directory.
				File[] files = f.listFiles();
				if (files == null)
					files = new File[0];
				int errorCount = 0;
                for (int i = 0; i < files.length; i++) {
                    try {

                        // Only files ending in .emf or .wmf are processed, matched
                        // case-insensitively.
                        if (files[i].getName().toLowerCase().endsWith(".emf") || files[i].getName().toLowerCase().endsWith(".wmf")) {
                            FileInputStream fis = new FileInputStream(files[i]);
                            AEnhMetafile emf;
                            try {
                                // The metafile is fully parsed before the stream is closed in the
                                // finally block.
                                emf = new AEnhMetafile(fis);
                            } finally {
                                fis.close();
                            }
                            BufferedImage image = new BufferedImage((int) emf.getBounds().getWidth(), (int) emf.getBounds().getHeight(), BufferedImage.TYPE_INT_ARGB);
                            // A new converter and target image per file keep tallies, the last
                            // filled shape and the AMF list separate for each file.
                            AConverterGraphics2D awt = new AConverterGraphics2D(image.createGraphics());

                            // Snapshot of the unconverted total before drawing, so the check below
                            // looks only at calls made by drawTo.
                            int unconverted = awt.getCountUnconverted();

                            System.out.println("converting:" + files[i].getName());

                            //debug:
                            if(files[i].getName().startsWith("632")) {
                                // Per-call tally logging is switched on only for file names with
                                // this prefix.
                                awt.setDebug(true);
                            }

                            emf.drawTo(awt, new Rectangle(0, 0, (int) emf.getBounds().getWidth(), (int) emf.getBounds().getHeight()), false, false);

                            // Output is written only if drawing added no unconverted calls;
                            // converted "(ignored)" calls do not block it.
                            if (awt.getCountUnconverted() == unconverted) {

                                String fileS = files[i].getName();
                                // The extension is replaced, and the .amf file is written into the
                                // input directory.
                                fileS = fileS.substring(0, fileS.lastIndexOf('.'));

                                fileS = fileS + ".amf";
                                FileOutputStream fos = new FileOutputStream(new File(f, fileS));
                                try {

                                // Hidden objects are removed before the bounds are compared and
                                // the file is saved, so both see the reduced list.
                                int optimized = awt.optimizeAMF();

                                System.out.println(optimized + " Objekte wegoptimiert");

                                AArisMetafile amf = awt.getAMF();
                                Rectangle newExplizitRec = emf.getBounds();

                                // When the source bounds differ from the bounds of the drawn
                                // content by more than the tolerance, the source bounds are stored
                                // as an explicit bounding box.
                                if (!AConverterGraphics2D.checkSimilarBoundingBox(newExplizitRec, amf.getBounds())) {
                                    System.out.println("new Explizit Bounds for:" + fileS + " old:" + amf.getBounds().toString() + " new:" + newExplizitRec.toString());
                                    amf.setExplizitBoundingBox(newExplizitRec);
                                }

                                // The stream is flushed after saving and closed in the finally
                                // block even when saving fails.
                                AAmfSerializer.save(fos, true, amf);
                                fos.flush();
                                } finally {
                                    fos.close();
                                }
                            } else {
                                errorCount++;
                                System.out.println(files[i].getName() + " not (yet) convertible");
                                System.out.println("UNCONVERTED Graphics2D Calls:");
                                // Lists the unconverted keys with their counts to show which calls
                                // stopped this file.
                                awt.dumpCounts(false);
                                awt.dumpCounts(false);
                            }

                        }
                    } catch(Exception e) {
                        // An exception skips only the current file; the loop goes on with the next
                        // one.
                        System.out.println("error handling file: " + files[i].getName());
                        e.printStackTrace();
                    }

                }
				
				
				System.out.println("Total Unconverted Files:" + errorCount);
				
				// Ends the JVM explicitly after the summary.
				System.exit(0);
	}
	
}
