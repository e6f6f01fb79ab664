/*
 * Replays enhanced-metafile records onto a Java 2D Graphics2D, with one nested class per record
 * type holding the fields read for that record. Each record's paint(g2, dc) works against a shared
 * context dc, which holds coordinate mapping (getX/getY), current position, the open path, clip,
 * selected objects and modes, so records must be replayed in file order. Most drawing records
 * build their Java 2D shape once in init from mapped coordinates and cache it. They then either
 * append it to the open path or hand it to the inherited drawShape/paintShape helpers. Object
 * records build pens, brushes and fonts lazily and register them by handle index, while clip,
 * transform and mode records update the context and push the result into g2. Bitmap transfers
 * share BLT, whose prepare computes the destination rectangle, image and composite before paint
 * draws.
 */
package com.quadetro.framework.graphics.implementation.metafile.emf;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Container for every record type; the three private helpers below clamp counts read from a record
 * against the arrays actually present, and the polygon, gradient and region records use them to
 * size their loops.
 */
public class AEMRecords
{
	  /**
	   * 32-bit point used by the aptl arrays of the polygon and Bezier records.
	   */
	  public static class POINTL
	  {
	    public int x;
	    public int y;
	  }

	  /**
	   * 16-bit point used by the apts arrays of the *16 records.
	   */
	  static class POINTS
	  {
	    public short x;
	    public short y;
	  }

	  static class EMR
	  {
	   public int iType;
	   public int nSize;
	  }

	  /**
	   * Clamps a record count into 0..available, e.g. count 5 with 3 available gives 3, and a
	   * negative count gives 0.
	   */
	  private static int boundedCount(int count, int available) {
	    return Math.max(0, Math.min(count, available));
	  }

	  /**
	   * A null array counts as zero entries, so a missing array yields an empty loop instead of
	   * indexing into null.
	   */
	  private static int boundedCount(int count, Object[] items) {
	    return boundedCount(count, items == null ? 0 : items.length);
	  }

	  /**
	   * Counts the whole entries of valuesPerEntry ints in rectData, capped by nCount; 9 ints read
	   * in pairs give 4 entries, so nCount 10 becomes 4 and the trailing odd int is ignored.
	   */
	  private static int regionCount(RGNDATA rgn, int valuesPerEntry) {
	    int available = rgn.rectData == null ? 0 : rgn.rectData.length / valuesPerEntry;
	    return boundedCount(rgn.nCount, available);
	  }


	/**
	 * Base of the records that create a graphics object: subclasses build the object lazily in
	 * getObject, and their paint registers that same instance with dc.createObject under ihObject.
	 */
	public static abstract class ObjectFactory extends AEnhCommand
	{
		public int     ihObject; // Object handle index of the object being created. The ihObject parameter can specify the index to an empty handle.

		protected abstract IEnhObject getObject ();
	}

	/**
	 * Base of clip records: a subclass computes m_clip in init from the context, and paint passes
	 * it to the inherited setClip; the subclasses shown compute the shape only while m_clip is
	 * still null, so the first paint fixes it.
	 */
	public static abstract class AEnhClipCommand extends AEnhCommand {
		protected abstract void init(AEnhContext dc);

		protected Shape m_clip;

		public void paint(Graphics2D g2, AEnhContext dc) {
			init(dc);
			setClip(g2, dc, m_clip);
		}
	}

	public static abstract class AEnhTransformCommand extends AEnhCommand {
		protected abstract void init(AEnhContext dc);

		/**
		 * Matrix elements in the order of AffineTransform(m00, m10, m01, m11, m02, m12), so a
		 * point maps to x' = eM11*x + eM21*y + eDx and y' = eM12*x + eM22*y + eDy.
		 */
		public float xform_eM11;
		public float xform_eM12;
		public float xform_eM21;
		public float xform_eM22;
		public float xform_eDx;
		public float xform_eDy;

		protected AffineTransform m_at;

		public void paint(Graphics2D g2, AEnhContext dc) {
			init(dc);

			// Before the world transform is applied, the viewport origin and extent are set from
			// the window rectangle, e.g. a window at (0,0) sized 1000x500 gives viewport origin
			// (0,0) and extent 1000x500.
			Rectangle viewport = dc.getWindow();
			dc.setViewportOrg(viewport.x, viewport.y);
			dc.setViewportExt(viewport.width, viewport.height);

			setTransform(g2, dc, m_at);
		}
	}


	/** marks records that draw */
	public interface AEnhDrawCommand {}
	/** marks records that change the compositing */
	public interface AEnhCompositeCommand {}

	/**
	 * Base of records that carry a bounding box in record coordinates as four edges;
	 * getOriginalRect turns those edges into a Rectangle.
	 */
	static abstract class BOUND extends AEnhCommand {
		public int rclBounds_left;
		public int rclBounds_top;
		public int rclBounds_right;
		public int rclBounds_bottom;

		private Rectangle originalRect = null;

		public Rectangle getOriginalRect() {
			// Built on first use and reused, so later changes to rclBounds_* are not seen; left
			// 10, top 20, right 110, bottom 70 gives x 10, y 20, width 100, height 50.
			if (originalRect == null) {
				originalRect = new Rectangle(rclBounds_left,
											 rclBounds_top,
											 rclBounds_right - rclBounds_left,
											 rclBounds_bottom - rclBounds_top);
			}

			// A copy is returned so a caller that resizes the result cannot alter the cached
			// rectangle.
			return new Rectangle(originalRect);
		}
	}

	/**
	 * Field-for-field holder of the metafile header; it adds no paint override here.
	 */
	public static class HEADER extends AEnhCommand
	{
		public int rclBounds_left;
		public int rclBounds_top;
		public int rclBounds_right;
		public int rclBounds_bottom;
		public int rclFrame_left;
		public int rclFrame_top;
		public int rclFrame_right;
		public int rclFrame_bottom;
		public int dSignature;
		public int nVersion;
		public int nBytes;
		public int nRecords;
		public short  nHandles;
		public short  sReserved;
		public int nDescription;
		public int offDescription;
		public int nPalEntries;
		public int szlDevice_cx;
		public int szlDevice_cy;
		public int szlMillimeters_cx;
		public int szlMillimeters_cy;
		public int cbPixelFormat;
		public int offPixelFormat;
		public int bOpenGL;
		public int szlMicrometers_cx;
		public int szlMicrometers_cy;
	}

	  /**
	   * End-of-file record holding palette fields; it adds no paint override here.
	   */
	  static class EOF extends AEnhCommand
	  {
	    public int nPalEntries;
	    public int offPalEntries;
	    public int nSizeLast;
	  }

	  /**
	   * Target point shared by MOVETOEX and LINETO, kept in record coordinates.
	   */
	  private static class POINTTO extends AEnhCommand {
	    public int to_x;
	    public int to_y;
	  }

	  public static class MOVETOEX extends POINTTO implements AEnhDrawCommand {

	    public MOVETOEX () {
	      super();
	    }

	    protected Point m_point = null;

	    /**
	     * The target is mapped once, and m_point keeps the mapped point for later paints.
	     */
	    protected void init(AEnhContext dc) {
	      if (m_point == null) {
	        m_point = new Point(dc.getX(to_x),dc.getY(to_y));
	      }
	    }

	    public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      // The open path gets the mapped point, while dc.moveTo stores the raw record
	      // coordinates; LINETO depends on this, because it passes the current position through
	      // getX/getY again.
	      dc.moveToInPath(m_point.x,m_point.y);

	      dc.moveTo(to_x,to_y);
	    }
	  }

	  public static class LINETO extends POINTTO implements AEnhDrawCommand {

	    public LINETO () {
	      super();
	    }

	    protected Line2D.Double m_line;

	    protected void init(AEnhContext dc) {
	      if (m_line == null) {
	        Point cp = dc.getCurrentPosition();
	        // The segment runs from the current position, mapped like the target, to the mapped
	        // target, and is fixed at the first paint.
	        m_line = new Line2D.Double(dc.getX(cp.x),dc.getY(cp.y),dc.getX(to_x),dc.getY(to_y));
	      }
	    }

	    public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      // The line is drawn, then its mapped end is added to any open path, and the current
	      // position moves to the raw target so the next LINETO continues from here.
	      drawShape(m_line,g2,dc);
	      dc.lineToInPath((int)m_line.x2,(int)m_line.y2);
	      dc.moveTo(to_x,to_y);
	    }
	  }

	  /**
	   * Builds cubic curves from aptl: point 0 starts the figure, and each following triple is
	   * first control point, second control point, end point.
	   */
	  static class POLYBEZIER extends POLYLINE {
	    @Override
		protected void init(AEnhContext dc) {
	      if (m_bezier ==  null) {
	        m_bezier = new GeneralPath();
	        Point p1 = new Point(dc.getX(aptl[0].x),dc.getY(aptl[0].y));
	        m_bezier.moveTo(p1.x,p1.y);
	        int x2=p1.x;
	        int y2=p1.y;
	        // With cptl 7 the loop runs for i = 1 and 4, giving curves over points 1–3 and 4–6;
	        // x2/y2 end on the last end point, which becomes the current position.
	        for (int i=1;i<cptl;i+=3) {
	          x2 = dc.getX(aptl[i+2].x);
	          y2 = dc.getY(aptl[i+2].y);
	          m_bezier.curveTo(dc.getX(aptl[i].x), dc.getY(aptl[i].y), dc.getX(aptl[i+1].x), dc.getY(aptl[i+1].y), x2, y2);
	        }
	        dc.moveTo(x2,y2);
	      }
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);

	      // Inside an open path the curve is appended with connect true, so it joins the path's
	      // last point; otherwise it is painted through paintShape.
	      if (dc.isPathBegined()) {
	        dc.getPath().append(m_bezier,true);
	      } else {
	        paintShape(m_bezier,g2,dc);
	      }
	    }

	    protected GeneralPath m_bezier;
	  }

	  static class POLYBEZIERTO extends POLYBEZIER {
	    @Override
		protected void init(AEnhContext dc) {
	      if (m_bezier ==  null) {
	        m_bezier = new GeneralPath();
	        // Starts from the current position, used as it is without getX/getY, and takes triples
	        // from index 0, so cptl 6 gives i = 0 and 3.
	        Point p1 = dc.getCurrentPosition();
	        m_bezier.moveTo(p1.x,p1.y);
	        int x2=p1.x;
	        int y2=p1.y;
	        for (int i=0;i<cptl;i+=3) {
	          x2 = dc.getX(aptl[i+2].x);
	          y2 = dc.getY(aptl[i+2].y);
	          m_bezier.curveTo(dc.getX(aptl[i].x), dc.getY(aptl[i].y), dc.getX(aptl[i+1].x), dc.getY(aptl[i+1].y), x2, y2);
	        }
	        dc.moveTo(x2,y2);
	      }
	    }
	  }

	  static class POLYLINETO extends POLYLINE {
	    @Override
		protected void init(AEnhContext dc) {
	      if (m_poly ==  null) {
	        m_poly = new GeneralPath();
	        // Segments run from the current position through every point; x1/y1 end on the last
	        // mapped point, which becomes the current position, or keep the start when cptl is 0.
	        int x1 = dc.getCurrentPosition().x;
	        int y1 = dc.getCurrentPosition().y;

	        m_poly.moveTo(x1,y1);

	        for (int i=0;i<cptl;i++) {
	          x1 = dc.getX(aptl[i].x);
	          y1 = dc.getY(aptl[i].y);
	          m_poly.lineTo(x1,y1);
	        }

	        dc.moveTo(x1,y1);
	      }
	    }
	  }

	  static class POLYLINETO16 extends POLYLINE16 {
	    @Override
		protected void init(AEnhContext dc) {
	      if (m_poly ==  null) {
	        m_poly = new GeneralPath();
	        // Same walk as POLYLINETO over 16-bit points, but the mapped last point is stored
	        // through setCurrentPosition rather than dc.moveTo.
	        m_poly.moveTo(dc.getCurrentPosition().x,dc.getCurrentPosition().y);
	        int x2 = 0;
	        int y2 = 0;
	        for (int i=0;i<cpts;i++) {
	          x2 = dc.getX(apts[i].x);
	          y2 = dc.getY(apts[i].y);
	          m_poly.lineTo(x2,y2);
	        }
	        dc.setCurrentPosition(new Point(x2,y2));
	      }
	    }
	  }

	  /**
	   * 16-bit Bezier; although it extends POLYGON16, it builds and paints its own m_bezier
	   * instead of the inherited m_path.
	   */
	  static class POLYBEZIER16 extends POLYGON16 {

	    @Override
		protected void init(AEnhContext dc) {
	      if (m_bezier ==  null) {
	        m_bezier = new GeneralPath();
	        Point p1 = new Point(dc.getX(apts[0].x),dc.getY(apts[0].y));
	        m_bezier.moveTo(p1.x,p1.y);
	        int x2=p1.x;
	        int y2=p1.y;
	        // ntts rounds cpts down to a multiple of three; cpts 7 gives 6, and with i starting at
	        // 1 the loop runs for i = 1 and 4, reading up to index 6.
	        int ntts=cpts/3;
	        ntts*=3;
	        for (int i=1;i<ntts;i+=3) {
	          x2 = dc.getX(apts[i+2].x);
	          y2 = dc.getY(apts[i+2].y);
	          m_bezier.curveTo(dc.getX(apts[i].x), dc.getY(apts[i].y), dc.getX(apts[i+1].x), dc.getY(apts[i+1].y), x2, y2);
	        }
	        if ((cpts-1)%3 !=0) {
	          // number of points is not a multiple of three plus one
	          int x3 = dc.getX(apts[ntts].x);
	          int y3 = dc.getY(apts[ntts].y);
	        }
	      }
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      if (dc.isPathBegined()) {
	        dc.getPath().append(m_bezier,true);
	      } else {
	        paintShape(m_bezier,g2,dc);
	      }
	    }

	    protected GeneralPath m_bezier;
	  }

	  static class POLYBEZIERTO16 extends POLYBEZIER16 {

	    @Override
		protected void init(AEnhContext dc) {
	      if (m_bezier ==  null) {
	        m_bezier = new GeneralPath();
	        Point cp = dc.getCurrentPosition();
	        m_bezier.moveTo(cp.x,cp.y);
	        int x2=cp.x;
	        int y2=cp.y;
	        // cpts 7 gives ntts 6, so triples start at indices 0 and 3, and 7 % 3 = 1 leaves point
	        // 6 over.
	        int ntts=cpts/3;
	        ntts*=3;
	        for (int i=0;i<ntts;i+=3) {
	          x2 = dc.getX(apts[i+2].x);
	          y2 = dc.getY(apts[i+2].y);
	          m_bezier.curveTo(dc.getX(apts[i].x), dc.getY(apts[i].y), dc.getX(apts[i+1].x), dc.getY(apts[i+1].y), x2, y2);
	        }
	        // A leftover point adds no segment; it only becomes the end position passed to
	        // dc.moveTo.
	        if (cpts%3 !=0) {
	          // number of points is not a multiple of three
	          int x3 = dc.getX(apts[ntts].x);
	          int y3 = dc.getY(apts[ntts].y);
	          x2=x3;
	          y2=y3;
	        }
	        dc.moveTo(x2,y2);
	      }
	    }
	  }

	  static class POLYLINE16 extends POLYGON16 {
	    protected GeneralPath m_poly;

	    @Override
		protected void init(AEnhContext dc) {
	      if (m_poly ==  null) {
	        m_poly = new GeneralPath();
	        // The first mapped point starts the line and each further point adds a segment, so
	        // cpts 1 gives a lone moveTo.
	        m_poly.moveTo(dc.getX(apts[0].x),dc.getY(apts[0].y));
	        int x2 = 0;
	        int y2 = 0;
	        for (int i=1;i<cpts;i++) {
	          x2 = dc.getX(apts[i].x);
	          y2 = dc.getY(apts[i].y);
	          m_poly.lineTo(x2,y2);
	        }
	      }
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      // Appended to an open path with connect true, otherwise stroked through drawShape.
	      if (dc.isPathBegined()) {
	        dc.getPath().append(m_poly,true);
	      } else {
	        drawShape(m_poly,g2,dc);
	      }
	    }
	  }

	  public static class POLYLINE extends POLYGON {
	    protected GeneralPath m_poly;

	    @Override
		protected void init(AEnhContext dc) {
	      if (m_poly ==  null) {
	        m_poly = new GeneralPath();
	        m_poly.moveTo(dc.getX(aptl[0].x),dc.getY(aptl[0].y));
	        int x2 = 0;
	        int y2 = 0;
	        for (int i=1;i<cptl;i++) {
	          x2 = dc.getX(aptl[i].x);
	          y2 = dc.getY(aptl[i].y);
	          m_poly.lineTo(x2,y2);
	        }
	      }
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      // Unlike POLYLINE16, this is stroked whether or not a path is open.
	      drawShape(m_poly,g2,dc);
	    }
	  }

	  static class POLYPOLYGON extends BOUND implements AEnhDrawCommand {
	    public int nPolys;
	    public int cptl;
	    public int[] aPolyCounts;
	    public POINTL[] aptl;

	    protected GeneralPath m_path;

	    protected void init(AEnhContext dc) {
	      if (m_path == null) {
	        // The fill rule follows the context's poly fill mode: 2 selects non-zero winding, and
	        // any other value selects even-odd.
	        m_path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
	        if (dc.getPolyFillMode() == 2) // WINDING
	          m_path = new GeneralPath(GeneralPath.WIND_NON_ZERO);

	        // apoi is one running index into aptl shared by all polygons and pre-incremented
	        // before each read, so the first read is index 0.
	        int apoi=-1;
	        int polys = boundedCount(nPolys, aPolyCounts == null ? 0 : aPolyCounts.length);
	        int remaining = boundedCount(cptl, aptl);
	        for (int i=0;i<polys;i++) {
	          // Each polygon takes its own count but never more than the points left; with
	          // aPolyCounts {3, 4} and cptl 5 the first gets points 0–2 and the second only 3–4.
	          int count = boundedCount(aPolyCounts[i], remaining);
	          remaining -= count;
	          int x[] = new int[count];
	          int y[] = new int[count];
	          for (int j=0;j<count;j++) {
	            x[j] = dc.getX(aptl[++apoi].x);
	            y[j] = dc.getY(aptl[apoi].y);
	          }

	          // connect false keeps every polygon a separate subpath, so overlaps and holes follow
	          // the chosen fill rule.
	          m_path.append(new Polygon(x,y,count),false);
	        }
	      }
	    }

	    public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      paintShape(m_path,g2,dc);
	    }
	  }

	  static class POLYPOLYGON16 extends BOUND implements AEnhDrawCommand {
	    public int nPolys;
	    public int cpts;
	    public int [] aPolyCounts;
	    public POINTS[] apts;

	    protected GeneralPath m_path;

	    protected void init(AEnhContext dc) {
	      if (m_path == null) {
	        m_path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
	        if (dc.getPolyFillMode() == 2) // WINDING
	          m_path = new GeneralPath(GeneralPath.WIND_NON_ZERO);

	        int apoi=-1;
	        // Same bounding as POLYPOLYGON: the polygon count is capped by aPolyCounts and the
	        // points by cpts and the apts length.
	        int polys = boundedCount(nPolys, aPolyCounts == null ? 0 : aPolyCounts.length);
	        int remaining = boundedCount(cpts, apts);
	        for (int i=0;i<polys;i++) {
	          int count = boundedCount(aPolyCounts[i], remaining);
	          remaining -= count;
	          int x[] = new int[count];
	          int y[] = new int[count];
	          for (int j=0;j<count;j++) {
	            x[j] = dc.getX(apts[++apoi].x);
	            y[j] = dc.getY(apts[apoi].y);
	          }

	          m_path.append(new Polygon(x,y,count),false);
	        }
	      }
	    }

	    public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      paintShape(m_path,g2,dc);
	    }
	  }

	  /**
	   * Strokes several open polylines: each starts with a moveTo at its first point and adds
	   * lineTo for the rest, reading aptl through one running index as POLYPOLYGON does.
	   */
	  static class POLYPOLYLINE extends POLYPOLYGON {
	    protected GeneralPath m_poly;

	    @Override
		protected void init(AEnhContext dc) {
	      if (m_poly ==  null) {
	        m_poly = new GeneralPath();
	        int apoi=-1;
	        for (int i=0;i<nPolys;i++) {
	          m_poly.moveTo(dc.getX(aptl[++apoi].x),dc.getY(aptl[apoi].y));
	          for (int j=1;j<aPolyCounts[i];j++) {
	            m_poly.lineTo(dc.getX(aptl[++apoi].x),dc.getY(aptl[apoi].y));
	          }
	        }
	      }
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      // Only m_poly is stroked; this init replaces POLYPOLYGON's, so the inherited m_path is
	      // never built.
	      drawShape(m_poly,g2,dc);
	    }
	  }

	  /**
	   * 16-bit counterpart of POLYPOLYLINE, reading apts with the same running index.
	   */
	  static class POLYPOLYLINE16 extends POLYPOLYGON16 {
	    protected GeneralPath m_poly;

	    @Override
		protected void init(AEnhContext dc) {
	      if (m_poly ==  null) {
	        m_poly = new GeneralPath();
	        int apoi=-1;
	        for (int i=0;i<nPolys;i++) {
	          m_poly.moveTo(dc.getX(apts[++apoi].x),dc.getY(apts[apoi].y));
	          for (int j=1;j<aPolyCounts[i];j++) {
	            m_poly.lineTo(dc.getX(apts[++apoi].x),dc.getY(apts[apoi].y));
	          }
	        }
	      }
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      drawShape(m_poly,g2,dc);

	    }
	  }

	  static class POLYGON16 extends BOUND implements AEnhDrawCommand {
	    public int cpts;
	    public POINTS[] apts;

	    protected GeneralPath m_path;
	    private Rectangle m_pathBounds;

	    protected void init(AEnhContext dc) {
	      if (m_path == null) {
	        // n is cpts capped by the array length, so a short or null apts gives fewer or no
	        // vertices.
	        int n = boundedCount(cpts, apts);
	        int x[] = new int[n];
	        int y[] = new int[n];
	        for (int i=0;i<n;i++) {
	          x[i] = dc.getX(apts[i].x);
	          y[i] = dc.getY(apts[i].y);
	        }
	        Polygon poly = new Polygon(x,y,n);
	        m_path = new GeneralPath(poly);
	        // Bounds are taken once from the mapped polygon so paint can skip it without testing
	        // the whole shape.
	        m_pathBounds = m_path.getBounds();
	        if (dc.getPolyFillMode() == 2) // WINDING
	          m_path.setWindingRule(GeneralPath.WIND_NON_ZERO);
	        else
	          m_path.setWindingRule(GeneralPath.WIND_EVEN_ODD);
	      }
	    }

	    public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      Shape clip = g2.getClip();
	      // Painted only when g2 has no clip or its clip overlaps the polygon's bounds.
	      if (clip == null || clip.intersects(m_pathBounds)) {
	        paintShape(m_path, g2, dc);
	      }
	    }
	  }

	  static class POLYGON extends BOUND implements AEnhDrawCommand {
	    public int cptl;
	    public POINTL[] aptl;

	    protected GeneralPath m_path;

	    protected void init(AEnhContext dc) {
	      if (m_path == null) {
	        // Same construction as POLYGON16 over 32-bit points, without the clip pre-test in
	        // paint.
	        int n = boundedCount(cptl, aptl);
	        int x[] = new int[n];
	        int y[] = new int[n];
	        for (int i=0;i<n;i++) {
	          x[i] = dc.getX(aptl[i].x);
	          y[i] = dc.getY(aptl[i].y);
	        }
	        Polygon poly = new Polygon(x,y,n);
	        m_path = new GeneralPath(poly);
	        if (dc.getPolyFillMode() == 2) // WINDING
	          m_path.setWindingRule(GeneralPath.WIND_NON_ZERO);
	        else
	          m_path.setWindingRule(GeneralPath.WIND_EVEN_ODD);
	      }
	    }

	    public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      paintShape(m_path,g2,dc);
	    }
	  }

	  public static class ELLIPSE extends RECTANGLE {

	    protected Ellipse2D.Double m_ellipse;

	    @Override
		protected void init(AEnhContext dc) {
	      if (m_ellipse == null) {
	        // super.init fills m_scalerect from the mapped bounds, and the ellipse is inscribed in
	        // that rectangle.
	        super.init(dc);
	        m_ellipse = new Ellipse2D.Double(m_scalerect.x,
	                                         m_scalerect.y,m_scalerect.width,
	                                         m_scalerect.height);
	      }
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      paintShape(m_ellipse,g2,dc);
	    }
	  }

	  static class ANGLEARC extends AEnhCommand implements AEnhDrawCommand {
	    public int ptlCenter_x;
	    public int ptlCenter_y;
	    public int nRadius;
	    public float eStartAngle;
	    public float eSweepAngle;

	    protected Arc2D m_arc;

	    protected void init(AEnhContext dc) {
	      if (m_arc == null) {
	        // The box is the circle's bounding square, centre plus or minus the radius on each
	        // axis, mapped and built by createRectangle.
	        Rectangle rect  = getScaledRectangle(dc);

	        // Angles go to Arc2D as given, in degrees counter-clockwise from the positive x axis;
	        // OPEN leaves the ends unjoined, so only the curve is stroked.
	        m_arc = new Arc2D.Double(rect.x,rect.y,rect.width,rect.height,eStartAngle,eSweepAngle,Arc2D.OPEN);
	      }
	    }

	    public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      drawShape(m_arc,g2,dc);
	    }

	    protected Rectangle getScaledRectangle(AEnhContext dc) {
	      return getScaledRectangle(ptlCenter_x-nRadius,ptlCenter_y-nRadius,ptlCenter_x+nRadius,ptlCenter_y+nRadius,dc);

	    }

	    /**
	     * The top-left corner is the smaller of each pair and each size is the absolute value of
	     * far minus near minus 1, so left 10, right 20 gives width 9, while left 20, right 10
	     * gives width 11.
	     */
	    public static Rectangle createRectangle(int left,int top,int right,int bottom) {
	      int x = Math.min(left,right);
	      int y = Math.min(top,bottom);

	      return new Rectangle(x,y,Math.abs(right-left-1),Math.abs(bottom-top-1));
	    }

	    /**
	     * All four edges are mapped through getX/getY before the rectangle is built, so flipped
	     * axes still give a positive size.
	     */
	    public static Rectangle getScaledRectangle(int left,int top,int right,int bottom,AEnhContext dc) {
	      left = dc.getX(left);
	      top = dc.getY(top);
	      right = dc.getX(right);
	      bottom = dc.getY(bottom);

	      Rectangle rect = createRectangle(left,top, right,bottom);

	      return rect;
	    }

	  }

	  static class ARC extends RECTANGLE {
	    public int ptlStart_x;
	    public int ptlStart_y;
	    public int ptlEnd_x;
	    public int ptlEnd_y;
	    /**
	     * Arc2D closure type: OPEN here and changed by the PIE and CHORD initialisers; paint
	     * strokes OPEN arcs and sends the other types to paintShape.
	     */
	    protected int type = Arc2D.OPEN;

	    protected Arc2D m_arc;

	    @Override
		protected void init(AEnhContext dc) {
	      if (m_arc == null) {
	        super.init(dc);

	        int rx =0;
	        int ry =0;

	        // Box size from the unmapped record bounds with the same -1 as createRectangle, so the
	        // centre lies at left + rx/2, top + ry/2.
	        rx = Math.abs(rclBounds_left-rclBounds_right-1);
	        ry = Math.abs(rclBounds_top-rclBounds_bottom-1);

	        // Angles of the start and end points about that centre, with y negated so a point
	        // above the centre gives a positive angle; for bounds 0,0,100,100, start (100,50)
	        // gives 0 and end (50,0) gives 90.
	        int astart = (int)(180.0/Math.PI*Math.atan2(-(ptlStart_y-(rclBounds_top+(double)ry/2)),ptlStart_x-(rclBounds_left+(double)rx/2)));
	        int aend = (int)(180.0/Math.PI*Math.atan2(-(ptlEnd_y-(rclBounds_top+(double)ry/2)),ptlEnd_x-(rclBounds_left+(double)rx/2)));
	        int aextent = 0;

	        // The extent is the counter-clockwise sweep from start to end: 0 to 90 gives 90, 90 to
	        // 0 gives -90 + 360 = 270, and equal angles give a full 360.
	        if (aend-astart > 0)
	          aextent = aend-astart;
	        else
	          aextent = aend - astart + 360;

	        // Only the start is shifted into 0..359; the extent is already positive.
	        if (astart <0) {
	          astart +=360;
	        }

	        // The geometry uses m_scalerect, the mapped bounds from RECTANGLE.init, while the
	        // angles were taken in unmapped record coordinates.
	        m_arc = new Arc2D.Double(m_scalerect.x,m_scalerect.y,m_scalerect.width,m_scalerect.height,astart,aextent,type);
	      }
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);

	      if (type != Arc2D.OPEN)
	        paintShape(m_arc,g2,dc);
	      else
	        drawShape(m_arc,g2,dc);
	    }
	  }

	  static class PIE extends ARC {
	    {
	      type = Arc2D.PIE;
	    }
	  }

	  /**
	   * Handled exactly as ARC; it neither reads nor moves the current position here.
	   */
	  static class ARCTO extends ARC {
	  }

	  static class CHORD extends ARC {
	    {
	      type = Arc2D.CHORD;
	    }
	  }

	  /**
	   * Plain copy of a bitmap info header's fields.
	   */
	  static class BITMAPINFOHEADER
	  {
	    public int biSize;
	    public int biWidth;
	    public int biHeight;
	    public short biPlanes;
	    public short biBitCount;
	    public int biCompression;
	    public int biSizeImage;
	    public int biXPelsPerMeter;
	    public int biYPelsPerMeter;
	    public int biClrUsed;
	    public int biClrImportant;
	  };

	  public static class EXTCREATEPEN extends ObjectFactory    {
	    public int    offBmi;
	    public int    cbBmi;
	    public int    offBits;
	    public int    cbBits;
	    public int    elp_PenStyle;
	    public int    elp_Width;
	    public int    elp_BrushStyle;
	    public int    elp_Color;
	    public int    elp_Hatch;
	    public int    elp_NumEntries;
	    public int[]    elp_StyleEntry;

	    protected AEnhPen m_pen = null;

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.createObject(getObject(),ihObject);
	    }

	    @Override
		public IEnhObject getObject() {
	      // The pen is built once from style, width and colour, and that same instance is handed
	      // to the context on every paint.
	      if (m_pen == null) {
	        m_pen = new AEnhPen(elp_PenStyle, elp_Width, getColor(elp_Color));
	      }

	      return m_pen;
	    }
	  }

	  public static class CREATEPEN extends ObjectFactory    {
	    public int    lopn_Style;
	    public int    lopn_Width_x;
	    public int    lopn_Width_y;
	    public int    lopn_Color;

	    protected AEnhPen m_pen = null;

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.createObject(getObject(),ihObject);
	    }

	    @Override
		public IEnhObject getObject() {
	      if (m_pen == null) {
	        // Only the x width goes into the pen; lopn_Width_y takes no part.
	        m_pen = new AEnhPen(lopn_Style, lopn_Width_x, getColor(lopn_Color));
	      }

	      return m_pen;
	    }
	  }

	  public static class CREATEBRUSHINDIRECT extends ObjectFactory
	  {
	    public int lb_Style;
	    public int lb_Color;
	    public int lb_Hatch;

	    protected AEnhBrush m_brush;

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.createObject(getObject(),ihObject);
	    }

	    @Override
		public IEnhObject getObject() {
	      if (m_brush == null) {
	        // AEnhBrush receives the hatch first, then the style, then the colour.
	        m_brush = new AEnhBrush(lb_Hatch, lb_Style, getColor(lb_Color));
	      }

	      return m_brush;
	    }
	  }

	  static class CREATECOLORSPACE extends ObjectFactory
	  {
	    public int lcs_Signature;
	    public int lcs_Version;
	    public int lcs_Size;
	    public int lcs_CSType;
	    public int lcs_Intent;
	    public int lcs_ciexyz_Red_ciexyzX;
	    public int lcs_ciexyz_Red_ciexyzY;
	    public int lcs_ciexyz_Red_ciexyzZ;
	    public int lcs_ciexyz_Green_ciexyzX;
	    public int lcs_ciexyz_Green_ciexyzY;
	    public int lcs_ciexyz_Green_ciexyzZ;
	    public int lcs_ciexyz_Blue_ciexyzX;
	    public int lcs_ciexyz_Blue_ciexyzY;
	    public int lcs_ciexyz_Blue_ciexyzZ;
	    public int lcs_GammaRed;
	    public int lcs_GammaGreen;
	    public int lcs_GammaBlue;
	    public String lcs_Filename;

	    protected IEnhObject obj = null;

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.createObject(getObject(),ihObject);
	    }

	    @Override
		public IEnhObject getObject() {
	      if (obj == null) {
	        // A plain AEnhObject is registered under ihObject in place of a colour-space object.
	        obj = new AEnhObject();
	      }

	      return obj;
	    }
	  }

	  static class CREATEPALETTE extends ObjectFactory
	  {
	    public short lgpl_palVersion;
	    public short lgpl_palNumEntries;
	    public PALETTEENTRY[] lgpl_palPalEntries;

	    protected IEnhObject obj = null;

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.createObject(getObject(),ihObject);
	    }

	    @Override
		public IEnhObject getObject() {
	      if (obj == null) {
	        // As with CREATECOLORSPACE, a plain AEnhObject fills the handle slot.
	        obj = new AEnhObject();
	      }

	      return obj;
	    }
	  }

	  /**
	   * Decoded and registered exactly as CREATEMONOBRUSH.
	   */
	  public static class CREATEDIBPATTERNBRUSHPT extends CREATEMONOBRUSH
	  {
	  }

	  public static class CREATEMONOBRUSH extends ObjectFactory
	  {
	    public int    iUsage;
	    public int    offBmi;
	    public int    cbBmi;
	    public int    offBits;
	    public int    cbBits;
	    public byte[]  aMapImage;

	    protected AEnhBrush m_brush = null;

		@Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.createObject(getObject(),ihObject);
	    }

	    @Override
		public IEnhObject getObject() {
	      // Starts from a default AEnhBrush and swaps in a bitmap brush only when iUsage is 0 and
	      // aMapImage loads; other usages or a failed load leave the default cached.
	      if (m_brush == null) {
	        m_brush = new AEnhBrush();
	        try {
	      	if (iUsage == 0) { // DIB_RGB_COLORS
	            AEnhBitmap bmp = new AEnhBitmap(aMapImage);
	            if (bmp.isLoaded()) {
	              m_brush = new AEnhBrush(bmp);
	            }
	          }
	        } catch (IOException e) {
	          // A read failure is printed and the default brush is kept and returned.
	          e.printStackTrace();
	        }
	      }

	      return m_brush;
	    }
	  }

	  public static class SETROP2 extends SETMODE implements AEnhCompositeCommand   {
	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      // The mode and its composite are stored in the context, so later records such as
	      // RESTOREDC can reapply them through dc.getROP2.
	      dc.setROP2(iMode);
	      dc.setComposite(getComposite(iMode));
	      selectROP2(g2, iMode);
	    }

	    public static void selectROP2(Graphics2D g2, int iMode) {
	  	  // Mode 13 returns g2 to paint mode, leaving any XOR mode, before SrcOver is set; every
	  	  // other mode gets an AEnhROp composite for that mode.
	  	  if (iMode == 13)
	  	    g2.setPaintMode();

	  	  g2.setComposite(getComposite(iMode));
	    }

	    private static Composite getComposite(int iMode) {
	      switch (iMode) {
	        case 13:
	          return AlphaComposite.SrcOver;
	        default:
	          return new AEnhROp(iMode);
	      }
	    }
	  }

	  public static class POLYDRAW extends POLYGON {

	    public byte [] abTypes;

	    /**
	     * Point type flags: the close bit is tested on its own, and masking with 0xe leaves 2 for
	     * a line, 4 for a curve point and 6 for a move.
	     */
	    static final int PT_CLOSEFIGURE = 0x1;
	    static final int PT_LINETO = 0x2;
	    static final int PT_BEZIERTO = 0x4;
	    static final int PT_MOVETO = 0x6;

	    protected GeneralPath m_path;

	    @Override
		protected void init(AEnhContext dc) {
	      if (m_path == null) {
	        m_path  = new GeneralPath();
	        Point cp = dc.getCurrentPosition();
	        int x = cp.x;
	        int y = cp.y;
	        // Each point's type picks its segment; types {6, 2, 4, 4, 5} give moveTo p0, lineTo
	        // p1, one curve through p2, p3, p4, and then a close because the last curve point
	        // carries bit 1.
	        for (int i=0;i<cptl;i++) {
	          x = dc.getX(aptl[i].x);
	          y = dc.getY(aptl[i].y);
	          switch (abTypes[i] & (0xe)) {
	            case PT_LINETO:
	              m_path.lineTo(x,y);
	              break;
	            case PT_BEZIERTO:
	              // A curve consumes two more points by advancing i, so the close test and the
	              // next iteration both see the curve's end point.
	              m_path.curveTo(x, y, dc.getX(aptl[++i].x), dc.getY(aptl[i].y), dc.getX(aptl[++i].x), dc.getY(aptl[i].y));
	              x = dc.getX(aptl[i].x);
	              y = dc.getY(aptl[i].y);
	              break;
	            case PT_MOVETO:
	              m_path.moveTo(x,y);
	              break;
	          }

	          if ((abTypes[i] & PT_CLOSEFIGURE) != 0)
	            m_path.closePath();
	        }
	        // The last mapped point becomes the current position.
	        dc.moveTo(x,y);
	      }
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      if (dc.isPathBegined()) {
	        // Appended with connect false, so its first segment does not join the open path's last
	        // point.
	        dc.getPath().append(m_path,false);
	      } else {
	        drawShape(m_path,g2,dc);
	      }
	    }
	  }

	  static class POLYDRAW16 extends POLYGON16 {

	    public byte [] abTypes;

	    static private final int PT_CLOSEFIGURE = 0x1;
	    static private final int PT_LINETO = 0x2;
	    static private final int PT_BEZIERTO = 0x4;
	    static private final int PT_MOVETO = 0x6;


	    protected GeneralPath m_path;

	    @Override
		protected void init(AEnhContext dc) {
	      if (m_path == null) {
	        m_path  = new GeneralPath();
	        Point cp = dc.getCurrentPosition();
	        int x = cp.x;
	        int y = cp.y;
	        // Unlike POLYDRAW, the path first moves to the current position, so a leading line or
	        // curve type draws from there; the result is always stroked.
	        m_path.moveTo(cp.x,cp.y);
	        for (int i=0;i<cpts;i++) {
	          x = dc.getX(apts[i].x);
	          y = dc.getY(apts[i].y);
	          switch (abTypes[i] & (0xe)) {
	            case PT_LINETO:
	              m_path.lineTo(x,y);
	              break;
	            case PT_BEZIERTO:
	              m_path.curveTo(x, y, dc.getX(apts[++i].x), dc.getY(apts[i].y), dc.getX(apts[++i].x), dc.getY(apts[i].y));
	              x = dc.getX(apts[i].x);
	              y = dc.getY(apts[i].y);
	              break;
	            case PT_MOVETO:
	              m_path.moveTo(x,y);
	              break;
	          }

	          if ((abTypes[i] & PT_CLOSEFIGURE) != 0)
	            m_path.closePath();
	        }
	        dc.moveTo(x,y);
	      }
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      drawShape(m_path,g2,dc);
	    }
	  }

	  static class SELECTCLIPPATH extends AEnhCommand implements AEnhDrawCommand
	  {
	    public int    iMode;

	    static final int RGN_AND = 1; //The new clipping region combines the intersection of the current clipping region and the current path.
	    static final int RGN_OR = 2; //The new clipping region combines the union of the current clipping region and the current path.
	    static final int RGN_XOR = 3; //The new clipping region combines the union of the current clipping region and the current path but without the overlapping areas.
	    static final int RGN_DIFF = 4; //The new clipping region is defined by that part of the current clipping region that is not in the current path.
	    static final int RGN_COPY = 5; //The new clipping region is the current path.

	    protected  Shape m_clip;

	    protected void init(AEnhContext dc) {
	      if (m_clip == null) {
	        // The current path becomes an Area; the starting clip is the context's clip or, when
	        // it has none, initClipArea.
	        Area clippath = new Area(dc.getPath());
	        Area clip;

	        m_clip = dc.getClip();

	        if (m_clip == null) {
	          clip = new Area(initClipArea);
	        } else
	          clip = new Area(m_clip);

	        // Combines the two by iMode; an unrecognised mode leaves the starting clip as it is.
	        switch (iMode) {
	          case RGN_AND:
	            clip.intersect(clippath);
	            break;
	          case RGN_OR:
	            clip.add(clippath);
	            break;
	          case RGN_XOR:
	            clip.exclusiveOr(clippath);
	            break;
	          case RGN_DIFF:
	          {
	            // Intersecting the clip with (clip xor path) keeps exactly the parts of the clip
	            // outside the path, which is the clip minus the path.
	            Area w = new Area(clip);
	            w.exclusiveOr(clippath);

	            clip.intersect(w);
	            break;
	          }
	          case RGN_COPY:
	            clip = clippath;
	            break;
	        }

	        // m_clip held the context clip only as input; from here it holds the combined result,
	        // built at the first paint and reused afterwards.
	        m_clip = clip;
	      }
	    }

	    public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      setClip(g2,dc,m_clip);
	    }
	  }

	  public static class MODIFYWORLDTRANSFORM extends AEnhTransformCommand {
	    public int iMode;
	    static final int MWT_IDENTITY = 1;
	    static final int MWT_LEFTMULTIPLY = 2;
	    static final int MWT_RIGHTMULTIPLY = 3;

	    @Override
		protected void init(AEnhContext dc) {
	      if (m_at == null) {
	        // M is built from the record first; atcp is the context's current transform A.
	        m_at = new AffineTransform(xform_eM11,xform_eM12,xform_eM21,xform_eM22,xform_eDx,xform_eDy);
	        AffineTransform atcp = dc.getTransform();
	        switch (iMode) {
	          case MWT_IDENTITY:
	            // Identity mode discards both M and A.
	            m_at = new AffineTransform();
	            break;
	          case MWT_LEFTMULTIPLY: // A = M x A
	            // concatenate makes m_at = M × A; a point transformed by the result goes through A
	            // first and then M.
	            m_at.concatenate(atcp);
	            break;
	          case MWT_RIGHTMULTIPLY: // A = A x M
	            // atcp.concatenate(m_at) gives A × M, which applies M first, and that result
	            // replaces m_at; an unrecognised mode keeps M alone.
	            atcp.concatenate(m_at);
	            m_at = atcp;
	            break;
	        }
	      }
	    }
	  }

	  static class GLSBOUNDEDRECORD extends AEnhCommand
	  {
	    public int rclBounds_left;
	    public int rclBounds_top;
	    public int rclBounds_right;
	    public int rclBounds_bottom;
	    public int    cbData;
	    public byte[]  Data;
	  }

	  static class GLSRECORD extends AEnhCommand
	  {
	    public int    cbData;
	    public byte[]  Data;
	  }

	  /**
	   * Replaces the transform outright with M, built once from the record.
	   */
	  public static class SETWORLDTRANSFORM extends AEnhTransformCommand {
	    @Override
		protected void init(AEnhContext dc) {
	      if (m_at == null) {
	        m_at = new AffineTransform(xform_eM11,xform_eM12,xform_eM21,xform_eM22,xform_eDx,xform_eDy);
	      }
	    }
	  }

	  /**
	   * rectData is a flat int array whose grouping depends on the reader: FILLRGN, FRAMERGN and
	   * PAINTRGN read it as x, y pairs, EXTSELECTCLIPRGN as left, top, right, bottom quadruples.
	   */
	  public static class RGNDATA
	  {
	    public int dwSize;
	    public int iType;
	    public int nCount;
	    public int nRgnSize;

	    public int rclBounds_left;
	    public int rclBounds_top;
	    public int rclBounds_right;
	    public int rclBounds_bottom;

	    public int[] rectData;
	  }

	  /**
	   * Discards the open path through the context.
	   */
	  static class ABORTPATH extends AEnhCommand implements AEnhDrawCommand {
	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.abortPath();
	    }
	  }

	  /**
	   * Opens a path in the context, after which the path-aware drawing records append instead of
	   * painting.
	   */
	  public static class BEGINPATH extends AEnhCommand implements AEnhDrawCommand {
	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.beginPath();
	    }
	  }

	  /**
	   * Closes the current figure of the open path.
	   */
	  public static class CLOSEFIGURE extends AEnhCommand implements AEnhDrawCommand {
	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.closePath();
	    }
	  }

	  /**
	   * Ends the path; the path is then available to FILLPATH, STROKEPATH, SELECTCLIPPATH and the
	   * other records that read dc.getPath.
	   */
	  public static class ENDPATH extends AEnhCommand implements AEnhDrawCommand {
	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.endPath();
	    }
	  }

	  static class FILLRGN extends BOUND implements AEnhDrawCommand {
	    public int    cbRgnData;
	    public int    ihBrush;
	    public RGNDATA  rgnData;
	    protected Polygon m_region;

	    protected void init(AEnhContext dc) {
	      if (m_region == null) {
	        // The ints are read as x, y pairs forming one polygon; rectData {0,0, 10,0, 10,10}
	        // with nCount 3 gives a triangle.
	        int n = regionCount(rgnData, 2);
	        int x[] = new int[n];
	        int y[] = new int[n];
	        for (int i=0;i<n;i++) {
	          x[i] = dc.getX(rgnData.rectData[i*2]);
	          y[i] = dc.getY(rgnData.rectData[i*2+1]);
	        }
	        Polygon poly = new Polygon(x,y,n);
	        m_region = poly;
	      }
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      // The record's own brush is selected for the fill, and afterwards the current brush is
	      // selected again so g2's paint matches the context for later records.
	      dc.selectObject(ihBrush,g2);
	      fillPolygon(g2,m_region);
	      dc.getCurrentBrush().selectObject(g2,dc);
	    }

	  }

	  /**
	   * Paints the context's current path as it stands; this record neither ends nor clears it.
	   */
	  public static class FILLPATH extends BOUND implements AEnhDrawCommand {
	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      paintShape(dc.getPath(),g2,dc);
	    }
	  }

	  static class FLATTENPATH extends  AEnhCommand implements AEnhDrawCommand {

	    protected GeneralPath m_path;

	    protected void init(AEnhContext dc) {
	      if (m_path == null) {
	        m_path = new GeneralPath();
	        PathIterator pi = dc.getPath().getPathIterator(null);
	        // Curves become straight segments no more than 10 units from the original curve, and
	        // paint replaces the context path with this flattened copy.
	        m_path.append(new FlatteningPathIterator(pi,10),true);
	      }
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      dc.setPath(m_path);
	    }

	  }

	  static class WIDENPATH extends  AEnhCommand implements AEnhDrawCommand {

	    protected GeneralPath m_path;

	    protected void init(AEnhContext dc) {
	      if (m_path == null) {
	        m_path = new GeneralPath();
	        // start keeps the coordinates of the latest moveTo; this initial array covers a close
	        // that comes before any move.
	        float[] start = {0,0,0}; // start of the current subpath
	        PathIterator pi = dc.getPath().getPathIterator(null);
	        while (!pi.isDone()) {
	          // A new array for each segment is needed because start keeps a reference to the
	          // moveTo's array.
	          float[] coords = new float[6];
	          switch (pi.currentSegment(coords)) {
	            case PathIterator.SEG_MOVETO:
	              m_path.moveTo(coords[0],coords[1]);
	              start = coords;
	              break;
	            case PathIterator.SEG_LINETO:
	              m_path.lineTo(coords[0],coords[1]);
	              break;
	            case PathIterator.SEG_QUADTO:
	              m_path.quadTo(coords[0],coords[1],coords[2],coords[3]);
	              break;
	            case PathIterator.SEG_CUBICTO:
	              m_path.curveTo(coords[0],coords[1],coords[2],coords[3],coords[4],coords[5]);
	              break;
	            case PathIterator.SEG_CLOSE:
	              // A close becomes a move back to the subpath start, so the figure is left open
	              // instead of closed.
	              m_path.moveTo(start[0],start[1]);
	              break;
	          }
	          pi.next();
	        }
	      }
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      dc.setPath(m_path);
	    }

	  }

	  static class FORMAT extends AEnhCommand
	  {
	    public int    dSignature;
	    public int    nVersion;
	    public int    cbData;
	    public int    offData;
	  }

	  static class FRAMERGN extends BOUND implements AEnhDrawCommand {
	    public int    cbRgnData;
	    public int    ihBrush;
	    public int    szlStroke;
	    public RGNDATA  rgnData;

	    protected Polygon m_region;

	    protected void init(AEnhContext dc) {
	      if (m_region == null) {
	        int n = regionCount(rgnData, 2);
	        int x[] = new int[n];
	        int y[] = new int[n];
	        for (int i=0;i<n;i++) {
	          x[i] = dc.getX(rgnData.rectData[i*2]);
	          y[i] = dc.getY(rgnData.rectData[i*2+1]);
	        }
	        Polygon poly = new Polygon(x,y,n);
	        m_region = poly;
	      }
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      dc.selectObject(ihBrush,g2);
	      // Only the outline is drawn, with g2.drawPolygon and whatever stroke the graphics holds.
	      g2.drawPolygon(m_region);
	      dc.getCurrentBrush().selectObject(g2,dc);
	    }
	  }

	  static class GDICOMMENT extends AEnhCommand
	  {
	    public int    cbData;
	    public byte[]  Data;
	  }

	  /**
	   * Vertex with colour channels stored as 16-bit values in signed shorts.
	   */
	  static class TRIVERTEX
	  {
	    public int x;
	    public int y;
	    public short Red;
	    public short Green;
	    public short Blue;
	    public short Alpha;
	  }

	  static class GRADIENTFILL extends BOUND implements AEnhDrawCommand {
	    public int    nVer;
	    public int    nTri;
	    public int    ulMode;
	    public TRIVERTEX [] ver;

	    static private final int GRADIENT_FILL_RECT_H  =   0x00000000;
	    static private final int GRADIENT_FILL_RECT_V  =   0x00000001;
	    static private final int GRADIENT_FILL_TRIANGLE =   0x00000002;

	    protected Shape[] m_vertex;
	    protected GradientPaint[] m_gradient;

	    protected void init(AEnhContext dc) {
	      if (m_vertex == null) {
	        // One shape and one gradient for each entry, the entry count capped by the vertex
	        // array length.
	        int count = boundedCount(nTri, ver);
	        m_vertex = new Shape[count];
	        m_gradient = new GradientPaint[count];
	        // apoi walks ver: the rectangle modes use two vertices per entry and the triangle mode
	        // three.
	        int apoi = 0;
	        for (int i=0;i<count;i++) {

	          int x1=0,x2=0,y1=0,y2=0;

	          // Each channel is read unsigned and its high byte kept, e.g. Red stored as 0xFF00
	          // (short -256) stays 0xFF00 after masking and becomes 255 after the shift.
	          Color c1 = new Color((ver[apoi].Red & 0xFFFF) >> 8,(ver[apoi].Green & 0xFFFF) >> 8,(ver[apoi].Blue & 0xFFFF) >> 8);
	          Color c2 = new Color((ver[apoi+1].Red & 0xFFFF) >> 8,(ver[apoi+1].Green & 0xFFFF) >> 8,(ver[apoi+1].Blue & 0xFFFF) >> 8);

	          switch (ulMode) {
	            // Horizontal: the gradient runs from the first vertex to the second vertex's x at
	            // the first vertex's y, so colour changes only across x.
	            case GRADIENT_FILL_RECT_H:
	              x1 = dc.getX(ver[apoi].x);
	              y1 = dc.getY(ver[apoi].y);

	              x2 = dc.getX(ver[apoi+1].x);
	              y2 = dc.getY(ver[apoi].y);

	              // The rectangle spans from the first mapped vertex to the second; (10,10) and
	              // (60,30) give width 50 and height 20.
	              m_vertex[i] = new Rectangle(x1,y1,dc.getX(ver[apoi+1].x)-x1,dc.getY(ver[apoi+1].y)-y1);
	              apoi+=2;
	              break;

	            // Vertical: both gradient points share the first vertex's x, so colour changes
	            // only down y.
	            case GRADIENT_FILL_RECT_V:
	              x1 = dc.getX(ver[apoi].x);
	              y1 = dc.getY(ver[apoi].y);

	              x2 = dc.getX(ver[apoi].x);
	              y2 = dc.getY(ver[apoi+1].y);

	              m_vertex[i] = new Rectangle(x1,y1,dc.getX(ver[apoi+1].x)-x1,dc.getY(ver[apoi+1].y)-y1);
	              apoi+=2;
	              break;

	            // The triangle's gradient goes from the first vertex, in its colour, toward the
	            // midpoint of the other two, in the second vertex's colour; the third vertex's
	            // colour is not read.
	            case GRADIENT_FILL_TRIANGLE:
	              x1 = dc.getX(ver[apoi].x);
	              y1 = dc.getY(ver[apoi].y);
	              int x3=dc.getX(ver[apoi+1].x);
	              int y3=dc.getY(ver[apoi+1].y);
	              int x4=dc.getX(ver[apoi+2].x);
	              int y4=dc.getY(ver[apoi+2].y);

	              int apx[] = new int[3];
	              int apy[] = new int[3];
	              apx[0]=x1;
	              apx[1]=x3;
	              apx[2]=x4;
	              apy[0]=y1;
	              apy[1]=y3;
	              apy[2]=y4;
	              m_vertex[i] = new Polygon(apx,apy,3);

	              // Midpoint of the second and third vertices, e.g. x3 20 and x4 40 give 30.
	              x2 = (x3+x4)/2;
	              y2 = (y3+y4)/2;
	              apoi+=3;
	              break;
	          }

	          // This GradientPaint is acyclic, so beyond either end point the end colour
	          // continues.
	          m_gradient[i] = new GradientPaint(x1,y1,c1,x2,y2,c2);

	        }
	      }
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);

	      // Each shape is filled with its own gradient, which replaces g2's paint; that is why the
	      // current brush is selected again after the loop.
	      for (int i=0;i<m_vertex.length;i++) {
	        g2.setPaint(m_gradient[i]);
	        fillShape(g2,m_vertex[i]);
	      }
	      // restore the brush
	      dc.getCurrentBrush().selectObject(g2,dc);
	    }
	  }

	  static class INTERSECTCLIPRECT extends EXCLUDECLIPRECT {
	    @Override
		protected void init(AEnhContext dc) {
	      if (m_clip == null) {
	        Rectangle rec =  getScaledRectangle(dc);
	        // Starts from dc.getBaseClip, where EXCLUDECLIPRECT uses dc.getClip, or from
	        // initClipArea when that is null, and keeps only the part inside the mapped rectangle.
	        Shape clip  = dc.getBaseClip();
	        Area area ;

	        if (clip == null)
	          area  = new Area(initClipArea);
	        else
	          area = new Area(clip);
	        area.intersect(new Area(rec));

	        m_clip = area;
	      }
	    }
	  }

	  /**
	   * Replayed exactly as PAINTRGN.
	   */
	  static class INVERTRGN extends PAINTRGN
	  {
	  }

	  static class MASKBLT extends BLT {
	    public int    xDest;
	    public int    yDest;
	    public int    cxDest;
	    public int    cyDest;
	    public int    dwRop;
	    public int    xSrc;
	    public int    ySrc;
	    public int    eM11;
	    public int    eM12;
	    public int    eM21;
	    public int    eM22;
	    public int    eDx;
	    public int    eDy;
	    public int    crBkColorSrc;
	    public int    iUsageSrc;
	    public int    offBmiSrc;
	    public int    cbBmiSrc;
	    public int    offBitsSrc;
	    public int    cbBitsSrc;
	    public int    xMask;
	    public int    yMask;
	    public int    iUsageMask;
	    public int    offBmiMask;
	    public int    cbBmiMask;
	    public int    offBitsMask;
	    public int    cbBitsMask;
	    public byte[]  imageData;

		protected BufferedImage img1;
	    protected BufferedImage img2;
		protected Composite composite1;
		protected Composite composite2;

	    @Override
		public void prepare(AEnhContext dc) {
		  // Source size -1 lets BLT.prepare take it from the decoded image, and rop -1 matches
		  // none of BLT's cases, so prepare leaves SrcOver.
		  init(xDest,yDest, // dest
				cxDest,cyDest,
				xSrc,ySrc, // source
				-1,-1,
				-1, // do not detect from rop
				crBkColorSrc,
				imageData);
		  super.prepare(dc);

		  // The mask images are built after super.prepare because they read img.
		  getMaskedImages();

		  // dwRop packs two raster operations: bits 16–23 for the colour pass and bits 24–31 for
		  // the mask pass; 0x00CC0020 gives 0xCC for the colour pass.
		  composite1 = getComposite(dc,(dwRop & 0x00FF0000) >> 16); // get the color's rop part

		  composite2 = getComposite(dc,(dwRop & 0xFF000000) >> 24); // get the mask's rop part

		  isPrepared = true;
	    }

	    protected void getMaskedImages() {
	      // With no mask bits, img1 and img2 are not built.
	      if (cbBitsMask != 0) {
			try {
			  int w = img.getWidth();
			  int h = img.getHeight();

			  // The mask's bitmap sits in imageData at its record offset minus the source's, and
			  // the slice must lie wholly inside imageData; maskLength is a long so the sum of the
			  // two sizes cannot overflow int before the test.
			  int maskOffset = offBmiMask-offBmiSrc;
			  long maskLength = (long)cbBmiMask+cbBitsMask;
			  if (imageData == null || maskOffset < 0 || cbBmiMask < 0 || cbBitsMask < 0
			      || maskOffset+maskLength > imageData.length) {
			    return;
			  }
			  byte[] data = new byte[(int)maskLength];
			  System.arraycopy(imageData,maskOffset,data,0,(int)maskLength);

			  AEnhBitmap bmp = new AEnhBitmap(data);

			  // Decoded with black and white as the two colours, so a mask pixel counts as set
			  // when any of its RGB bits is non-zero.
			  BufferedImage mask = bmp.getBufferedImage(Color.black,Color.white);

			  int pixm[] = new int[w*h];
			  mask.getRGB(0,0,w,h,pixm,0,w);

			  // rop with mask 0 - only mask

			  img1 = new BufferedImage(img.getColorModel(),img.copyData(null),img.isAlphaPremultiplied(), null);
			  int pix[] = new int[w*h];

			  img.getRGB(0,0,w,h,pix,0,w);

			  // img1 keeps source pixels under set mask pixels at full opacity and clears the
			  // alpha of the rest; a white mask pixel over source 0x00123456 gives 0xFF123456.
			  for (int i=0;i<w*h;i++) {
				if ((pixm[i] & 0x00FFFFFF) != 0)
				  pix[i] |= 0xFF000000;
				else
				  pix[i] &= 0x00FFFFFF;
			  }

			  img1.setRGB(0,0,w,h,pix,0,w);

			  // rop with mask 1 - only mask

			  img2 = new BufferedImage(img.getColorModel(),img.copyData(null),img.isAlphaPremultiplied(), null);
			  pix = new int[w*h];

			  img.getRGB(0,0,w,h,pix,0,w);

			  // img2 is the opposite selection: opaque where the mask is black and transparent
			  // elsewhere.
			  for (int i=0;i<w*h;i++) {
				if ((pixm[i] & 0x00FFFFFF) == 0)
				  pix[i] |= 0xFF000000;
				else
				  pix[i] &= 0x00FFFFFF;
			  }

			  img2.setRGB(0,0,w,h,pix,0,w);

			} catch (IOException ex) {
			  ex.printStackTrace();
			}
	      }
		 }

	    /**
	     * Draws img1 with the colour-pass composite and then img2 with the mask-pass composite,
	     * each stretched from the source rectangle onto rectDest, then restores the caller's
	     * composite.
	     */
	    public void paint(Graphics2D g2,AEnhContext dc) {
		  Composite compositeOld = g2.getComposite();

		  if (!isPrepared)
			prepare(dc);

		  setComposite(g2,1); // from color

		  // draw images
		  g2.drawImage(img1,rectDest.x,rectDest.y,rectDest.x+rectDest.width,rectDest.y+rectDest.height,
			// source coordinates
			xSrc,ySrc,xSrc+cxSrc, ySrc+cySrc,crBkColor,null);

		  // When crBkColor is set, drawImage fills each image's transparent pixels with it.
		  setComposite(g2,2); // from mask

		  g2.drawImage(img2,rectDest.x,rectDest.y,rectDest.x+rectDest.width,rectDest.y+rectDest.height,
			// source coordinates
			xSrc,ySrc,xSrc+cxSrc, ySrc+cySrc,crBkColor,null);

		 g2.setComposite(compositeOld);
	    }

		/**
		 * ir 1 picks the colour-pass byte and any other value the mask-pass byte; in the default
		 * branch the composite prepared for that pass becomes composite and is set on g2 when
		 * present.
		 */
		private void setComposite(Graphics2D g2,int ir) {
		  int ropType = ir == 1 ? (dwRop & 0x00FF0000) >> 16 : (dwRop & 0xFF000000) >> 24; // get the color's or the mask's rop part

		  switch (ropType) {
			  case 0x005A0049:
			  case 0x00660046:
				g2.setXORMode(Color.black);
				  break;
			  case 0x00CC0020:
				  g2.setPaintMode();
				  break;

			  default:
				composite = ir == 1? composite1 : composite2;

				if (composite != null) {
				  g2.setComposite(composite);
				}
		   }
		}
	  }

	  static class OFFSETCLIPRGN extends AEnhClipCommand
	  {
	    public int   ptlOffset_x;
	    public int   ptlOffset_y;

	    @Override
		protected void init(AEnhContext dc) {
	      if (m_clip == null) {
	        m_clip = dc.getClip();
	        if (m_clip != null) {
	          // The offset goes through getX/getY before the translation; with no clip there is
	          // nothing to move and m_clip stays null.
	          double dx = dc.getX(ptlOffset_x);
	          double dy = dc.getY(ptlOffset_y);

	          Area w = new Area(m_clip);

	          AffineTransform at = AffineTransform.getTranslateInstance(dx,dy);
	          w.transform(at);
	          m_clip = w;
	        }
	      }
	    }
	  }

	  static class PAINTRGN extends BOUND implements AEnhDrawCommand {
	    public int    cbRgnData;
	    public RGNDATA  rgnData;

	    protected Polygon m_region;

	    protected void init(AEnhContext dc) {
	      if (m_region == null) {
	        // Polygon from x, y pairs as in FILLRGN, passed to drawShape rather than paintShape.
	        int n = regionCount(rgnData, 2);
	        int x[] = new int[n];
	        int y[] = new int[n];
	        for (int i=0;i<n;i++) {
	          x[i] = dc.getX(rgnData.rectData[i*2]);
	          y[i] = dc.getY(rgnData.rectData[i*2+1]);
	        }
	        Polygon poly = new Polygon(x,y,n);
	        m_region = poly;
	      }
	    }

	    public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      drawShape(m_region,g2,dc);
	    }
	  }

	  public static class ROUNDRECT extends RECTANGLE {
	    public int szlCorner_width;
	    public int szlCorner_height;

	    protected RoundRectangle2D.Double m_roundrect;

	    @Override
		protected void init(AEnhContext dc) {
	      if (m_roundrect == null) {
	        super.init(dc);

	        // The corner sizes go through getAbsWidth/getAbsHeight because they are sizes, not
	        // positions; RoundRectangle2D takes them as the full arc width and height.
	        m_roundrect = new RoundRectangle2D.Double(m_scalerect.x,
	                                                  m_scalerect.y,m_scalerect.width,
	                                                  m_scalerect.height,
	                                                  dc.getAbsWidth(szlCorner_width),
	                                                  dc.getAbsHeight(szlCorner_height));
	      }
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      paintShape(m_roundrect,g2,dc);
	    }
	  }

	  public static class RECTANGLE extends BOUND implements AEnhDrawCommand {

	    protected Rectangle m_scalerect;

	    /**
	     * m_scalerect is mapped once from the bounds and is also used by ELLIPSE, ROUNDRECT and
	     * ARC, whose init methods call this.
	     */
	    protected void init(AEnhContext dc) {
	      if (m_scalerect == null)
	        m_scalerect = getScaledRectangle(dc);
	    }

	    public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      paintShape(m_scalerect,g2,dc);
	    }

	    protected Rectangle getScaledRectangle(AEnhContext dc) {
	      return getScaledRectangle(rclBounds_left,rclBounds_top,rclBounds_right,rclBounds_bottom,dc);
	    }

	    /**
	     * Same arithmetic as ANGLEARC.createRectangle, including the -1 in each size.
	     */
	    public static Rectangle createRectangle(int left,int top,int right,int bottom) {
	      int x = Math.min(left,right);
	      int y = Math.min(top,bottom);

	      return new Rectangle(x,y,Math.abs(right-left-1),Math.abs(bottom-top-1));
	    }

	    public static Rectangle getScaledRectangle(int left,int top,int right,int bottom,AEnhContext dc) {
	      left = dc.getX(left);
	      top = dc.getY(top);
	      right = dc.getX(right);
	      bottom = dc.getY(bottom);

	      return createRectangle(left,top,right,bottom);
	    }
	  }

	  /**
	   * Pushes the context state so a later RESTOREDC can return to it.
	   */
	  static class SAVEDC extends AEnhCommand
	  {
	    public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.saveDC();
	    }
	  }

	  /**
	   * Passes the numerator and denominator for each axis to the context's viewport extent.
	   */
	  static class SCALEVIEWPORTEXTEX extends SCALEEXTEX {
	    public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.scaleViewportExt(xNum,xDenom,yNum,yDenom);
	    }
	  }

	  /**
	   * Same as SCALEVIEWPORTEXTEX but for the window extent.
	   */
	  static class SCALEWINDOWEXTEX extends SCALEEXTEX {
	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.scaleWindowExt(xNum,xDenom,yNum,yDenom);
	    }
	  }

	  /**
	   * A colour space is selected through the same handle table as other objects.
	   */
	  static class SELECTCOLORSPACE extends SETCOLORSPACE
	  {
	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.selectObject(ihCS,g2);
	    }
	  }

	  public static class SELECTOBJECT extends OBJECTOPERATIONS {
	    public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.selectObject(ihObject,g2);
	    }
	  }

	  static class SELECTPALETTE extends AEnhCommand
	  {
	    public int   ihPal;
	    public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.selectObject(ihPal,g2);
	    }
	  }

	  static class SETARCDIRECTION extends AEnhCommand
	  {
	    public int   iArcDirection;
	    public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.setArcDirection(iArcDirection);
	    }
	  }

	  /**
	   * No effect on replay.
	   */
	  static class REALIZEPALETTE extends AEnhCommand
	  {
	    public void paint(Graphics2D g2,AEnhContext dc) { }
	  }

	  /**
	   * No effect on replay.
	   */
	  static class RESIZEPALETTE extends AEnhCommand
	  {
	    public int   ihPal;
	    public int   cEntries;
	    public void paint(Graphics2D g2,AEnhContext dc) { }
	  }

	  static class RESTOREDC extends AEnhClipCommand implements AEnhCompositeCommand {
	    public int   iRelative;
	    @Override
		protected void init(AEnhContext dc) {
	      // The context is restored on every paint, while the clip read afterwards is cached from
	      // the first paint.
	      dc.restoreDC(iRelative);
	      if (m_clip == null)
	        m_clip = dc.getClip();
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      setClip(g2,dc,m_clip);
	      // The graphics composite is rebuilt from the restored ROP2, so XOR or raster modes match
	      // the restored state.
	      SETROP2.selectROP2(g2, dc.getROP2()); // restore ROP2
	    }
	  }

	  public static class EXTSELECTCLIPRGN extends AEnhClipCommand {

	    public int   cbRgnData;
	    public int   iMode;
	    public RGNDATA rgnData;

	    static final int RGN_AND = 1; //The new clipping region combines the intersection of the current clipping region and the region.
	    static final int RGN_OR = 2; //The new clipping region combines the union of the current clipping region and the region.
	    static final int RGN_XOR = 3; //The new clipping region combines the union of the current clipping region and the region but without the overlapping areas.
	    static final int RGN_DIFF = 4; //The new clipping region is defined by that part of the current clipping region that is not in the region.
	    static final int RGN_COPY = 5; //The new clipping region is the region.

	    @Override
		protected void init(AEnhContext dc) {
	      if (m_clip == null) {

		Area clip;
			m_clip = dc.getClip();

	        if (m_clip == null) {
	          clip = new Area(initClipArea);
	        } else
	          clip = new Area(m_clip);

	        Area rgn;

	        // A missing region counts as initClipArea, so RGN_COPY with no data resets the clip to
	        // it.
	        if (rgnData == null)
	          rgn = new Area(initClipArea);
	        else {
	          rgn = new Area();
	          // Entries are left, top, right, bottom quadruples used without getX/getY, and all
	          // rectangles are unioned; {0, 0, 10, 20} gives a 10x20 rectangle at the origin.
	          int n = regionCount(rgnData, 4);
	          Rectangle[] r = new Rectangle[n];
	          for (int i=0;i<n;i++) {
	            r[i] = new Rectangle(rgnData.rectData[i*4],
	                                 rgnData.rectData[i*4+1],
	                                 rgnData.rectData[i*4+2]-rgnData.rectData[i*4],
	                                 rgnData.rectData[i*4+3]-rgnData.rectData[i*4+1]);
	            rgn.add(new Area(r[i]));
	          }
	        }

	        // Same combination rules as SELECTCLIPPATH, with the region in place of the path.
	        switch (iMode) {
	          case RGN_AND:
	            clip.intersect(rgn);
	            break;
	          case RGN_OR:
	            clip.add(rgn);
	            break;
	          case RGN_XOR:
	            clip.exclusiveOr(rgn);
	            break;
	          case RGN_DIFF:
	          {
	            // Intersecting the clip with (clip xor region) leaves the clip minus the region.
	            Area w = new Area(clip);
	            w.exclusiveOr(rgn);

	            clip.intersect(w);
	            break;
	          }
	          case RGN_COPY:
	            clip = rgn;
	            break;
	        }

	        m_clip = clip;
	      }
	    }
	  }

	  static class SETCOLORADJUSTMENT extends AEnhCommand
	  {
	    public short colorAdjustment_caSize;
	    public short colorAdjustment_caFlags;
	    public short colorAdjustment_caIlluminantIndex;
	    public short colorAdjustment_caRedGamma;
	    public short colorAdjustment_caGreenGamma;
	    public short colorAdjustment_caBlueGamma;
	    public short colorAdjustment_caReferenceBlack;
	    public short colorAdjustment_caReferenceWhite;
	    public short colorAdjustment_caContrast;
	    public short colorAdjustment_caBrightness;
	    public short colorAdjustment_caColorfulness;
	    public short colorAdjustment_caRedGreenTint;
	    public void paint(Graphics2D g2,AEnhContext dc) {
	      // Every adjustment field except caSize is passed to the context in record order.
	      dc.setColorAdjustment(colorAdjustment_caFlags,
	                            colorAdjustment_caIlluminantIndex,
	                            colorAdjustment_caRedGamma,
	                            colorAdjustment_caGreenGamma,
	                            colorAdjustment_caBlueGamma,
	                            colorAdjustment_caReferenceBlack,
	                            colorAdjustment_caReferenceWhite,
	                            colorAdjustment_caContrast,
	                            colorAdjustment_caBrightness,
	                            colorAdjustment_caColorfulness,
	                            colorAdjustment_caRedGreenTint);
	    }
	  }

	  static class SETCOLORSPACE extends AEnhCommand
	  {
	    public int ihCS;
	  }

	  static class SETGDICONTEXT extends AEnhCommand {
	  	/**
	  	 * Snapshot of the context plus the commands gathered with it; the three flags tell paint
	  	 * which parts of the graphics state to push after loading.
	  	 */
	  	private AEnhContext m_context;
	  	private AEnhCommand[] m_cmds;
	  	private boolean isClipChanged;
	  	private boolean isCompositeChanged;
	  	private boolean isTransformChanged;

	  	AEnhContext getContext() {
	  		return m_context;
	  	}

	  	AEnhCommand[] getCommands() {
	  		return m_cmds;
	  	}

	  	public SETGDICONTEXT(AEnhContext context,List list,boolean isClipChanged, boolean isCompositeChanged, boolean isTransformChanged) {
	  	  m_context = context.copyDC();
	  	  // The list's commands are taken as an array and the list is then cleared, so the
	  	  // caller's list is empty afterwards and this record holds the commands.
	  	  m_cmds = (AEnhCommand[]) list.toArray(new AEnhCommand[list.size()]);
	  	  list.clear();

	  	  this.isCompositeChanged = isCompositeChanged;
	  	  this.isTransformChanged = isTransformChanged;
	      this.isClipChanged = isClipChanged;
	  	}

	  	 public void paint(Graphics2D g2,AEnhContext dc) {
	  	   // The snapshot is loaded first, so the transform, clip and composite pushed below come
	  	   // from it, each only when its flag is set.
	  	   dc.loadDC(m_context);
	  	   if (isTransformChanged) {
	  			setTransform(g2, dc, dc.getTransform());
	  		 }

	  	  if (isClipChanged) {
	  		setClip(g2, dc, dc.getClip());
	  	  }

	  	  if (isCompositeChanged) {
	  		   g2.setComposite(dc.getComposite());
	  	  }
	  	 }
	  }

	  /**
	   * No effect on replay.
	   */
	  static class SETICMMODE extends SETMODE
	  {
	    public void paint(Graphics2D g2,AEnhContext dc) { }
	  }

	  static class SETICMPROFILE extends AEnhCommand
	  {
	    public int    dwFlags;
	    public int    cbName;
	    public int    cbData;
	    public byte[]  Data;
	    public void paint(Graphics2D g2,AEnhContext dc) { }
	  }

	  static class SETMAPPERFLAGS extends AEnhCommand
	  {
	    public int   dwFlags;
	    public void paint(Graphics2D g2,AEnhContext dc) { }
	  }

	  static class SETMETARGN extends AEnhClipCommand {
	    @Override
		protected void init(AEnhContext dc) {
	      if (m_clip == null) {
	        // With no current clip the meta region itself becomes the clip; otherwise the clip is
	        // intersected with it.
	        Area rgn = dc.getMetaRegion();
	        m_clip = dc.getClip();

	        if (m_clip == null) {
	          m_clip = rgn;
	          return;
	        }
	        Area clip = new Area(m_clip);

	        clip.intersect(rgn);
	        m_clip = clip;
	      }
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	      // m_clip is an Area in both branches, so the cast holds; it becomes the new meta region
	      // before being applied to g2.
	      dc.setMetaRegion((Area)m_clip);
	      setClip(g2,dc,m_clip);
	    }
	  }

	  static class SETPALETTEENTRIES extends AEnhCommand
	  {
	    public int    ihPal;
	    public int   iStart;
	    public int    cEntries;
	    public PALETTEENTRY[]  aPalEntries;
	    public void paint(Graphics2D g2,AEnhContext dc) { }
	  }

	  static class PALETTEENTRY extends AEnhCommand
	  {
	    public byte   peRed;
	    public byte   peGreen;
	    public byte   peBlue;
	    public byte   peFlags;
	  }

	  static class SETMAPMODE extends SETMODE
	  {

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.setMapMode(iMode);
	    }
	  }

	  /**
	   * Strokes the current path through drawShape, where FILLPATH uses paintShape.
	   */
	  public static class STROKEPATH extends BOUND implements AEnhDrawCommand {
	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      drawShape(dc.getPath(),g2,dc);
	    }
	  }

	  static class SETBRUSHORGEX extends SETORGEX
	  {
	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.setBrushOrg(ptlOrigin_x,ptlOrigin_y);
	    }
	  }

	  static class SETDIBITSTODEVICE extends BLT {
	    public int xDest;
	    public int yDest;
	    public int xSrc;
	    public int ySrc;
	    public int cxSrc;
	    public int cySrc;
	    public int offBmiSrc;
	    public int cbBmiSrc;
	    public int offBitsSrc;
	    public int cbBitsSrc;
	    public int iUsageSrc;
	    public int iStartScan;
	    public int cScans;

	    public byte[] imageData;

	    @Override
		public void prepare(AEnhContext dc) {
	      // The destination size equals the source size, rop -1 leaves SrcOver, and background -1
	      // sets no background colour.
	      init(xDest,yDest, // dest
	      		cxSrc,cySrc,
	      		xSrc,ySrc, // source
	      		cxSrc,cySrc,
	      		-1, // do not detect from rop
	      		-1,
	      		imageData);
	      super.prepare(dc);
	      isPrepared = true;
	    }
	  }

	  public static class STRETCHDIBITS extends BLT {
	    public int xDest;
	    public int yDest;
	    public int xSrc;
	    public int ySrc;
	    public int cxSrc;
	    public int cySrc;
	    public int offBmiSrc;
	    public int cbBmiSrc;
	    public int offBitsSrc;
	    public int cbBitsSrc;
	    public int iUsageSrc;
	    public int dwRop;
	    public int cxDest;
	    public int cyDest;

	    public byte[] imageData;

	    public STRETCHDIBITS() {
	      super();
	    }

	    @Override
		public void prepare(AEnhContext dc) {
	      // The source rectangle is stretched to cxDest by cyDest, and dwRop picks the composite
	      // and any fill shortcut taken in BLT.paint.
	      init(xDest,yDest, // dest
	      		cxDest,cyDest,
	      		xSrc,ySrc, // source
	      		cxSrc,cySrc,
	      		dwRop,
	      		-1,
	      		imageData);
	      super.prepare(dc);
	      isPrepared = true;
	    }
	  }

	  private static abstract class SETEXTEX extends AEnhCommand
	  {
	    public int   szlExtent_x;
	    public int   szlExtent_y;
	  }

	  abstract static class SETORGEX extends AEnhCommand
	  {
	    public int   ptlOrigin_x;
	    public int   ptlOrigin_y;
	  }

	  /**
	   * Mode 2 is the value the polygon records test for non-zero winding.
	   */
	  static class SETPOLYFILLMODE extends SETMODE
	  {
	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.setPolyFillMode(iMode);
	    }
	  }

	  static class SETMITERLIMIT extends AEnhCommand
	  {
	    public float   eMiterLimit;
	    public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.setMiterLimit(eMiterLimit);
	    }
	  }

	  public static class SETWINDOWEXTEX extends SETEXTEX {

	    public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.setWindowExt(szlExtent_x,szlExtent_y);
	    }
	  }

	  public static class SETVIEWPORTEXTEX extends SETEXTEX {

	    public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.setViewportExt(szlExtent_x,szlExtent_y);
	    }
	  }

	  static class SETSTRETCHBLTMODE extends SETMODE // detects ROP from mode
	  {
	    protected Composite m_composite;

	    protected void init(AEnhContext dc) {
	      if (m_composite == null) {
	        // Modes 1 to 4 map to composites; any other mode leaves m_composite null, so init runs
	        // the switch again on the next paint.
	        switch (iMode) {
	          case 1: // BLACKONWHITE
	            m_composite = new AEnhROp(9);
	            break;
	          case 2: // WHITEONBLACK
	            m_composite = new AEnhROp(15);
	            break;
	          case 3: // COLORONCOLOR
	            m_composite = AlphaComposite.Src;
	            break;
	          case 4: // HALFTONE
	            m_composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f);
	            break;
	        }
	      }
	    }

	    public void paint(Graphics2D g2,AEnhContext dc) {
	      init(dc);
	    }
	  }

	  /**
	   * The text records read these flags: bits 0–2 for horizontal alignment and bits 3–7 for
	   * vertical.
	   */
	  static class SETTEXTALIGN extends SETMODE
	  {
	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.setTextAlign(iMode);
	    }
	  }


	  static class SETVIEWPORTORGEX extends SETORGEX {

	    public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.setViewportOrg(ptlOrigin_x,ptlOrigin_y);
	    }
	  }

	  static class SETWINDOWORGEX extends SETORGEX {

	    public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.setWindowOrg(ptlOrigin_x,ptlOrigin_y);
	    }
	  }

	  static class SETPIXELV extends AEnhCommand implements AEnhDrawCommand {
	    public int ptlPixel_x;
	    public int ptlPixel_y;
	    public int   crColor;

	    public void paint(Graphics2D g2,AEnhContext dc) {
	      Color c;
	  	  // ROP2 11 skips the pixel; for any other mode a 1x1 rectangle is filled at the mapped
	  	  // point in the record colour, which also leaves g2's colour changed.
	  	  if (dc.getROP2() != 11) { // R2_NOP
	  	  	c = getColor(crColor);
	  	    g2.setColor(c);
	  	    fillRect(g2,dc.getX(ptlPixel_x),
	  	             dc.getY(ptlPixel_y),
	  	             1,1);
	  	  }
	    }
	  }

	  private static abstract class SETCOLOR extends AEnhCommand {
	    public int   crColor;
	  }

	  public static class SETBKMODE extends SETMODE {

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.setBkMode(iMode);
	    }
	  }

	  static class SETBKCOLOR extends SETCOLOR {

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.setBkColor(getColor(crColor));
	    }
	  }

	  abstract static class SETMODE extends AEnhCommand
	  {
	    public int   iMode;
	  }

	  public static class SETTEXTCOLOR extends SETCOLOR
	  {
	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.setTextColor(getColor(crColor));
	    }
	  }

	  static abstract class SCALEEXTEX extends AEnhCommand
	  {
	    public int   xNum;
	    public int   xDenom;
	    public int   yNum;
	    public int   yDenom;
	  }

	  static class BITBLT extends BLT {
	    public int xDest;
	    public int yDest;
	    public int cxDest;
	    public int cyDest;
	    public int dwRop;
	    public int xSrc;
	    public int ySrc;
	    public float    eM11;
	    public float    eM12;
	    public float    eM21;
	    public float    eM22;
	    public float    eDx;
	    public float    eDy;
	    public int    crBkColorSrc;
	    public int    iUsageSrc;
	    public int    offBmiSrc;
	    public int    cbBmiSrc;
	    public int    offBitsSrc;
	    public int    cbBitsSrc;
	    public byte[]  imageData;

	    @Override
		public void prepare(AEnhContext dc) {
	      // Source size -1 makes prepare use the whole decoded image as the source rectangle,
	      // which drawImage then scales onto rectDest.
	      init(xDest,yDest, // dest
	      		cxDest,cyDest,
	      		xSrc,ySrc, // source
	      		-1,-1,
	      		dwRop,
	      		crBkColorSrc,
	      		imageData);
	      super.prepare(dc);
	      isPrepared = true;
	    }
	  }

	  static class STRETCHBLT extends BLT {
	    public int xDest;
	    public int yDest;
	    public int cxDest;
	    public int cyDest;
	    public int dwRop;
	    public int xSrc;
	    public int ySrc;
	    public float    eM11;
	    public float    eM12;
	    public float    eM21;
	    public float    eM22;
	    public float    eDx;
	    public float    eDy;
	    public int    crBkColorSrc;
	    public int    iUsageSrc;
	    public int    offBmiSrc;
	    public int    cbBmiSrc;
	    public int    offBitsSrc;
	    public int    cbBitsSrc;
	    public int    cxSrc;
	    public int    cySrc;
	    public byte[]  imageData;

	    @Override
		public void prepare(AEnhContext dc) {
	      // Same as BITBLT but with an explicit source size, so only that part of the image is
	      // stretched onto rectDest.
	      init(xDest,yDest, // dest
	      		cxDest,cyDest,
	      		xSrc,ySrc, // source
	      		cxSrc,cySrc,
	      		dwRop,
	      		crBkColorSrc,
	      		imageData);
	      super.prepare(dc);
	      isPrepared = true;
	    }
	  }

	  /**
	   * Replayed exactly as STRETCHBLT.
	   */
	  static class ALPHABLEND extends STRETCHBLT
	  {
	  }

	  static class PLGBLT extends BLT {
	    public int    xDest_0;
	    public int    yDest_0;
	    public int    xDest_1;
	    public int    yDest_1;
	    public int    xDest_2;
	    public int    yDest_2;
	    public int    xSrc;
	    public int    ySrc;
	    public int    cxSrc;
	    public int    cySrc;
	    public int    eM11;
	    public int    eM12;
	    public int    eM21;
	    public int    eM22;
	    public int    eDx;
	    public int    eDy;
	    public int    crBkColorSrc;
	    public int    iUsageSrc;
	    public int    offBmiSrc;
	    public int    cbBmiSrc;
	    public int    offBitsSrc;
	    public int    cbBitsSrc;
	    public int    xMask;
	    public int    yMask;
	    public int    iUsageMask;
	    public int    offBmiMask;
	    public int    cbBmiMask;
	    public int    offBitsMask;
	    public int    cbBitsMask;
	    public byte[]  imageData;

	    @Override
		public void prepare(AEnhContext dc) {
		  // The destination box takes its origin from point 0, its width from point 1's x offset
		  // and its height from point 2's y offset; points (0,0), (100,0), (20,50) give a 100x50
		  // box, and paint adds the slant as a shear.
		  init(xDest_0,yDest_0, // dest
				xDest_1-xDest_0,yDest_2-yDest_0,
				xSrc,ySrc, // source
				cxSrc,cySrc,
				-1, // do not detect from rop
				crBkColorSrc,
				imageData);
		  super.prepare(dc);

		  composite = AlphaComposite.SrcOver;

		  getMaskedImages();

		  isPrepared = true;
	    }

	    /**
	     * Unlike MASKBLT, the mask is applied to img itself: pixels under set mask bits become
	     * opaque and the rest transparent.
	     */
	    protected void getMaskedImages() {
	      if (cbBitsMask != 0) {
			try {
			  int w = img.getWidth();
			  int h = img.getHeight();

			  int maskOffset = offBmiMask-offBmiSrc;
			  long maskLength = (long)cbBmiMask+cbBitsMask;
			  if (imageData == null || maskOffset < 0 || cbBmiMask < 0 || cbBitsMask < 0
			      || maskOffset+maskLength > imageData.length) {
			    return;
			  }
			  byte[] data = new byte[(int)maskLength];
			  System.arraycopy(imageData,maskOffset,data,0,(int)maskLength);

			  AEnhBitmap bmp = new AEnhBitmap(data);

			  BufferedImage mask = bmp.getBufferedImage(Color.black,Color.white);

			  int pixm[] = new int[w*h];
			  mask.getRGB(0,0,w,h,pixm,0,w);

			  int pix[] = new int[w*h];

			  img.getRGB(0,0,w,h,pix,0,w);

			  for (int i=0;i<w*h;i++) {
				if ((pixm[i] & 0x00FFFFFF) != 0)
				  pix[i] |= 0xFF000000;
				else
				  pix[i] &= 0x00FFFFFF;
			  }

			  img.setRGB(0,0,w,h,pix,0,w);

			} catch (IOException ex) {
			  ex.printStackTrace();
			}
	      }
		 }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      AffineTransform atold = g2.getTransform();
	      // Shear factors shx = (xDest_2 - xDest_0) / yDest_2 and shy = (yDest_1 - yDest_0) /
	      // xDest_1, each 0 when its divisor is 0; points (0,0), (100,0), (20,50) give shx 0.4 and
	      // shy 0.
	      double shx = yDest_2 != 0 ? (double)(xDest_2-xDest_0)/yDest_2 : 0;
	      double shy = xDest_1 != 0 ? (double)(yDest_1-yDest_0)/xDest_1 : 0;
	      // The shear applies to everything BLT.paint draws, and the caller's transform is put
	      // back afterwards.
	      g2.shear(shx,shy);
	      super.paint(g2,dc);
	      g2.setTransform(atold);
	    }
	  }

	  /**
	   * Shared bitmap transfer: a subclass copies its record fields in through init at the start
	   * of its prepare, BLT.prepare derives rectDest, img and composite, and paint draws img into
	   * rectDest or takes a fill shortcut for certain rops.
	   */
	  private static abstract class BLT extends BOUND implements AEnhDrawCommand {
	    private int xDest;
	    private int yDest;
	    private int cxDest;
	    private int cyDest;
	    private int xSrc;
	    private int ySrc;
	    protected int cxSrc;
	    protected int cySrc;
	    private int dwRop;
	    /**
	     * Background colour for drawImage, null when the record passes -1.
	     */
	    protected Color crBkColor;
		private int iUsageSrc;
		private int offBmiSrc;
		private int cbBmiSrc;
		private int offBitsSrc;
		private int cbBitsSrc;
	    private byte[]  imageData;

	    protected BufferedImage img;
	    protected Rectangle rectDest; // dest rectangle
	    protected Composite composite;
	    /**
	     * Set at the end of prepare; paint prepares lazily while it is still false.
	     */
	    protected boolean isPrepared = false;

		public void paint(Graphics2D g2,AEnhContext dc)
		{
	      // The caller's composite and colour are saved here and restored in finally, which also
	      // covers the early returns of the fill shortcuts.
	      Composite oldComposite = g2.getComposite();
	      Color oldColor = g2.getColor();

	      if (!isPrepared)
	        prepare(dc);

		 // blackness, whiteness and the pattern operations only fill the destination
	      try {
	  		// Paint mode leaves any XOR mode set earlier before the prepared composite is applied.
	  		g2.setPaintMode();
	        g2.setComposite(composite);

	  	    // These rops skip the image: blackness and whiteness fill rectDest with a fixed
	  	    // colour, 0x00F00021 fills it with the current brush, 0x005a0049 fills the unmapped
	  	    // record rectangle through the viewport transform, and 0x00660046 only switches to XOR
	  	    // mode before the image is drawn.
	  	    switch (dwRop) {
	  	          case 0x00000042: // paint in black
	  	    	g2.setColor(Color.black);
	  			fillDestRect(g2);
	  			return;

	  	          case 0x005a0049:
	              dc.getCurrentBrush().selectObject(g2,dc);
	              AffineTransform atold = g2.getTransform();

	              // fillOrigRect works in record coordinates, so the window-to-viewport mapping is
	              // added for this fill only and the old transform is put back.
	              setViewportTransform(g2,dc);

	              fillOrigRect(g2);

	              g2.setTransform(atold);
	  			return;

	  			case 0x00660046: // xor with black
	  			  g2.setXORMode(Color.black);
	  			  break;

	          case 0x00F00021:
	              dc.getCurrentBrush().selectObject(g2,dc);
	              fillDestRect(g2);
	  			  return;

	  	          case 0x00FF0062: // paint in white
	  	    	g2.setColor(Color.white);
	  			fillDestRect(g2);
	  			return;


	  	    }

			// With no decoded image nothing is drawn; otherwise the source rectangle xSrc, ySrc,
			// cxSrc, cySrc is scaled onto rectDest.
			if (img != null) {
			  g2.drawImage(img,rectDest.x,rectDest.y,rectDest.x+rectDest.width,rectDest.y+rectDest.height,
				// source coordinates
				xSrc,ySrc,xSrc+cxSrc, ySrc+cySrc,null);
			}
	      } finally {
	        g2.setColor(oldColor);
	        g2.setComposite(oldComposite);
		  }
		}

		/**
		 * Translates by viewport origin minus window origin and scales by viewport size over
		 * window size; a 200-wide viewport over a 100-wide window gives an x scale of 2.
		 */
		private static void setViewportTransform(Graphics2D g2, AEnhContext dc) {   // for pattern brush
	      AffineTransform at = g2.getTransform();
	      at.translate(dc.getViewport().getX()-dc.getWindow().getX(),dc.getViewport().getY()-dc.getWindow().getY());
	      at.scale(dc.getViewport().getWidth()/dc.getWindow().getWidth(),dc.getViewport().getHeight()/dc.getWindow().getHeight());
	      g2.setTransform(at);
	    }

	    /**
	     * Uses the unmapped record rectangle, which is why the caller sets the viewport transform
	     * first.
	     */
	    private void fillOrigRect(Graphics2D g2) {
	      fillRect(g2,xDest,yDest,cxDest,cyDest);
	    }

		private void fillDestRect(Graphics2D g2) {
		  fillRect(g2,rectDest.x,rectDest.y,rectDest.width,rectDest.height);
		}


		// init - detects certain parameters of the operation
	  protected void prepare(AEnhContext dc) {
		// dest rectangle
		getDestRect(dc);

		 // dest image
		getImage(dc);

		// composite
		getComposite(dc);

		// prepare runs in this order because the image-combining cases of getComposite need
		// rectDest and img; once the image is known, a -1 source size becomes the image size, e.g.
		// a 64x32 bitmap gives cxSrc 64 and cySrc 32.
		if (img != null) {

		  if (cxSrc == -1)
			cxSrc = img.getWidth();

		  if (cySrc == -1)
			cySrc = img.getHeight();
		}

		isPrepared = true;
	  }

	  /**
	   * Copies record values into BLT's own fields; subclasses call it at the start of prepare,
	   * before BLT.prepare reads them.
	   */
	  protected void init(int xDest,int yDest,
	                      int cxDest, int cyDest,
	                      int xSrc, int ySrc,
	                      int cxSrc, int cySrc,
	                      int dwRop, int crBkColorSrc,
	                      byte[] imageData) {
	      this.xDest = xDest;
	      this.yDest = yDest;
	      this.cxDest = cxDest;
	      this.cyDest = cyDest;
	      this.xSrc = xSrc;
	      this.ySrc = ySrc;
	      this.cxSrc = cxSrc;
	      this.cySrc = cySrc;
	      this.dwRop = dwRop;
	      this.crBkColor = crBkColorSrc != -1 ? getColor(crBkColorSrc) : null;
	      this.imageData = imageData;
	    }

	    /**
	     * Stores the given rop as BLT's dwRop, so later reads of dwRop see it too, then returns
	     * the composite computed for it.
	     */
	    protected final Composite getComposite(AEnhContext dc,int dwRop) {
	      this.dwRop = dwRop;
	      getComposite(dc);

	      return composite;
	    }

		private final void getComposite(AEnhContext dc) {
		  // SrcOver is the result for any rop not listed below.
		  this.composite = AlphaComposite.SrcOver;

		  switch (dwRop) {
			  case 0x00000042:  // blackness
			  case 0x00FF0062:  // whiteness
				this.composite = AlphaComposite.SrcOver;
				  break;
			  case 0x001100A6:  // notsrcerase
				this.composite = new AEnhROp(2);
				  break;
			  case 0x00330008:  // notsrccopy
				this.composite = new AEnhROp(4);
				  break;
			  case 0x00440328:  // srcerase
				this.composite = new AEnhROp(5);
				  break;
			  case 0x00550009:  // dstinvert
				this.composite = new AEnhROp(6);
				  break;
			  case 0x005A0049:  // patinvert
				this.composite = new AEnhROp(7);
				  break;
			  // srcand is emulated on the image: createOpImage supplies a blank image when none
			  // was decoded, and every pixel equal to -1, i.e. opaque 0xFFFFFFFF, is replaced by 0
			  // so it covers nothing under SrcOver.
			  case 0x008800C6:  // srcand
			  {
				// gets the image rop results
				createOpImage();
				int iw = img.getWidth();
				int ih = img.getHeight();
				int p[] = new int[iw*ih];
				img.getRGB(0,0,iw,ih,p,0,iw);

				for (int i=0;i<iw*ih;i++) {
				  p[i] = p[i] == -1 ? 0 : p[i]; // white becomes transparent
				}

				img.setRGB(0,0,iw,ih,p,0,iw);
				break;
			  }
			  case 0x00BB0226:  // mergepaint
				this.composite = new AEnhROp(12);
				  break;
			  // mergecopy paints the current brush over the image with AEnhROp(15) inside the
			  // image itself; the result is drawn later with the default SrcOver.
			  case 0x00C000CA:  // mergecopy
			  {
				// gets the image rop results
				createOpImage();
				Graphics2D g2 = img.createGraphics();
				dc.getCurrentBrush().selectObject(g2,dc);

				g2.setComposite(new AEnhROp(15));

				fillRect(g2,0,0,rectDest.width,rectDest.height);
				break;
			  }
			  case 0x00CC0020:  // srccopy
				this.composite = AlphaComposite.SrcOver;
				  break;
			  case 0x00EE0086:  // srcpaint
				this.composite = new AEnhROp(15);
				  break;
			  case 0x00F00021:  // patcopy
				this.composite = AlphaComposite.SrcOver;
				  break;
			  // patpaint first combines the brush into the image with AEnhROp(12), then sets
			  // AEnhROp(15) for drawing the combined image.
			  case 0x00FB0A09:  // patpaint
			  {
				// gets the image rop results
				createOpImage();
				Graphics2D g2 = img.createGraphics();
				dc.getCurrentBrush().selectObject(g2,dc);

				g2.setComposite(new AEnhROp(12));

				fillRect(g2,0,0,rectDest.width,rectDest.height); // combine brush and image

				// then draw the image with the new rop
				this.composite = new AEnhROp(15);
				break;
			  }
		   }
		}

	    /**
	     * Blank ARGB image of the destination size, made only when no image was decoded; it needs
	     * rectDest, so getDestRect must run first.
	     */
	    private void createOpImage() {
	      if (img == null) {
	        img = new BufferedImage(rectDest.width,rectDest.height,BufferedImage.TYPE_INT_ARGB);
	      }
	    }

	    /**
	     * calcs absolute coordinates of destination rectangle
	     * @param dc device context
	     */
	    private final void getDestRect(AEnhContext dc) {
	      // Both corners are mapped and the size taken as their difference, so a flipped axis
	      // gives a negative size; a zero size becomes 1, e.g. cxDest 0 gives width 1.
	      int x = dc.getX(xDest);
	      int y = dc.getY(yDest);
	      int width = dc.getX(xDest+cxDest)-x;
	      int height = dc.getY(yDest+cyDest)-y;

	      if (width == 0)
	        width=1;
	      if (height == 0)
	        height=1;


	      rectDest = new Rectangle(x,y,width, height);
	    }

	    /**
	     * loads image data
	     */
	    private final void getImage(AEnhContext dc) {
	      // img is reset first, so a missing or unreadable bitmap leaves it null and paint draws
	      // no image.
	      img = null;
	      if (imageData == null)
	        return;

	      AEnhBitmap bmp = null;
	      try {
	        bmp = new AEnhBitmap(imageData);
	      } catch (IOException e) {
	        e.printStackTrace();
	        return;
	      }

	      // Bitmaps that depend on colour are rendered with the context's text and background
	      // colours.
	      if (bmp.dependOnColor())
	        img = bmp.getBufferedImage(dc.getTextColor(),dc.getBkColor());
	      else img = bmp.getBufferedImage(null,null);
	    }
	  }

	  /**
	   * No effect on replay.
	   */
	  static class PIXELFORMAT extends AEnhCommand
	  {
	    public short   nSize;
	    public short   nVersion;
	    public int   dwFlags;
	    public byte   iPixelType;
	    public byte   cColorBits;
	    public byte   cRedBits;
	    public byte   cRedShift;
	    public byte   cGreenBits;
	    public byte   cGreenShift;
	    public byte   cBlueBits;
	    public byte   cBlueShift;
	    public byte   cAlphaBits;
	    public byte   cAlphaShift;
	    public byte   cAccumBits;
	    public byte   cAccumRedBits;
	    public byte   cAccumGreenBits;
	    public byte   cAccumBlueBits;
	    public byte   cAccumAlphaBits;
	    public byte   cDepthBits;
	    public byte   cStencilBits;
	    public byte   cAuxBuffers;
	    public byte   iLayerType;
	    public byte   bReserved;
	    public int   dwLayerMask;
	    public int   dwVisibleMask;
	    public int   dwDamageMask;

	    public void paint(Graphics2D g2,AEnhContext dc) { }
	  }

	  public static class EXTCREATEFONTINDIRECTW extends ObjectFactory {

	    public int elf_LogFont_lfHeight;
	    public int elf_LogFont_lfWidth;
	    public int elf_LogFont_lfEscapement;
	    public int elf_LogFont_lfOrientation;
	    public int elf_LogFont_lfWeight;

	    public byte elf_LogFont_lfItalic;
	    public byte elf_LogFont_lfUnderline;
	    public byte elf_LogFont_lfStrikeOut;
	    public byte elf_LogFont_lfCharSet;
	    public byte elf_LogFont_lfOutPrecision;
	    public byte elf_LogFont_lfClipPrecision;
	    public byte elf_LogFont_lfQuality;
	    public byte elf_LogFont_lfPitchAndFamily;
	    public char[] elf_LogFont_lfFaceName = new char[32];
	    public char[] elf_FullName = new char[64];
	    public char[] elf_Style = new char[32];

	    public int elf_Version;
	    public int elf_StyleSize;
	    public int elf_Match;
	    public int elf_Reserved;

	    public byte elf_VendorId_0;
	    public byte elf_VendorId_1;
	    public byte elf_VendorId_2;
	    public byte elf_VendorId_3;

	    public int elf_Culture;

	    public byte elf_Panose_bFamilyType;
	    public byte elf_Panose_bSerifStyle;
	    public byte elf_Panose_bWeight;
	    public byte elf_Panose_bProportion;
	    public byte elf_Panose_bContrast;
	    public byte elf_Panose_bStrokeVariation;
	    public byte elf_Panose_bArmStyle;
	    public byte elf_Panose_bLetterform;
	    public byte elf_Panose_bMidline;
	    public byte elf_Panose_bXHeight;

	    public byte[] Reserved = new byte[2];

	  	protected AEnhFont font = null;

	    @Override
		public void paint(Graphics2D g2, AEnhContext dc ) {
	      dc.createObject(getObject(),ihObject);
	    }

	    @Override
		public IEnhObject getObject() {
	      if (font == null) {
		    // The height is normalised in the record itself: 0 becomes 12 and a negative height
		    // such as -16 becomes 16; because the font is cached, this runs once.
		    if (elf_LogFont_lfHeight == 0)  {
			  elf_LogFont_lfHeight = 12;
			} else if (elf_LogFont_lfHeight < 0) {
		      elf_LogFont_lfHeight= -elf_LogFont_lfHeight;
			}

			// Any non-zero byte counts as set.
			boolean italic= elf_LogFont_lfItalic != 0;
			boolean underline= elf_LogFont_lfUnderline != 0;
			boolean strike= elf_LogFont_lfStrikeOut != 0;

			// AEnhFont gets height, escapement, weight, the three style flags, pitch and family,
			// charset, and a face name built from all 32 chars.
			font = new AEnhFont(elf_LogFont_lfHeight, elf_LogFont_lfEscapement, elf_LogFont_lfWeight,
				italic, underline, strike,
				elf_LogFont_lfPitchAndFamily,
                elf_LogFont_lfCharSet,
				new String(elf_LogFont_lfFaceName));
	      }

	      return font;
	    }
	  }


		/**
		 * Replayed exactly as STRETCHBLT.
		 */
		static class TRANSPARENTBLT extends STRETCHBLT
		{
		}

	  abstract static class OBJECTOPERATIONS extends AEnhCommand {
	    public int ihObject;
	  }

	  static class DELETECOLORSPACE extends SETCOLORSPACE {
	  	public void paint(Graphics2D g2,AEnhContext dc) {
	  	  dc.deleteObject(ihCS);
	  	}
	  }

	  public static class DELETEOBJECT extends OBJECTOPERATIONS {
	  	public void paint(Graphics2D g2,AEnhContext dc) {
	  	  dc.deleteObject(ihObject);
	  	}
	  }

	  /**
	   * Paints the current path through paintShape, the same call FILLPATH makes.
	   */
	  static class STROKEANDFILLPATH extends BOUND implements AEnhDrawCommand {
	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      paintShape(dc.getPath(),g2,dc);
	    }
	  }

	  /**
	   * Fills the whole dc window rectangle with the current brush; the start point, colour and
	   * mode fields are not consulted.
	   */
	  static class EXTFLOODFILL extends AEnhCommand implements AEnhDrawCommand
	  {
	    public int   ptlStart_x;
	    public int   ptlStart_y;
	    public int crColor;
	    public int   iMode;
	    public void paint(Graphics2D g2,AEnhContext dc) {
	      dc.getCurrentBrush().selectObject(g2,dc);
	      fillShape(g2,dc.getWindow());
	    }
	  }

	  /**
	   * One string of a POLYTEXTOUT record: reference point, options, opaque/clip rectangle and
	   * the raw bytes in text.
	   */
	  static class TEXT extends AEnhCommand
	  {
	    public int ptlReference_x;
	    public int ptlReference_y;
	    public int nChars;
	    public int offString;
	    public int fOptions;
	    public int rcl_left;
	    public int rcl_top;
	    public int rcl_right;
	    public int rcl_bottom;
	    public int offDx;
	    public byte[] text;
	  }

	  private static class TEXTOUT extends BOUND implements AEnhDrawCommand {
	    /**
	     * Decoded text and the encoding it was decoded with; subclasses reuse the text while the
	     * encoding stays the same.
	     */
	    protected String m_curEncoding = null;
	    protected String m_cachedText = null;

	    /**
	     * Draws text so its width matches the record bounds; under a transform with no rotation,
	     * the scale is moved from the graphics into the font and the glyphs are stretched
	     * horizontally to the bounds width.
	     */
	    protected void drawString(Graphics2D g2, String text,int x,int y) {
	      Font oFont = g2.getFont();

	      // very large fonts are drawn without scaling
	      if (oFont.getSize() > 500) {
	        g2.drawString(text,x,y);
	        return;
	      }

	      AffineTransform atold  = g2.getTransform();
	      FontRenderContext frc = g2.getFontRenderContext();
	      boolean complexTransform = true;

	      // Any rotation bit in the transform type keeps the current transform; only pure scale
	      // and translation are folded into the font.
	      if ((atold.getType() & AffineTransform.TYPE_MASK_ROTATION) == 0) {
	        complexTransform = false;
	      }

	      float xoffset = x,yoffset = y;

	      double oldx = atold.getScaleX();
	      double oldy = atold.getScaleY();
	      double m00 = 1;
	      double m11 = 1;

	      if (!complexTransform) {
	        g2.setTransform(DEFAULT_TRANSFORM);

	        // Device position = record position × scale + translation, so x 5 with scale 2 and
	        // translation 10 gives 20.
	        xoffset = (float)(x*oldx+atold.getTranslateX());  // scaling and setting position
	        yoffset = (float)(y*oldy+atold.getTranslateY());

	        m00 = oldx; // x scale
	        m11 = oldy; // y scale

	        // The font is derived with the transform's scale so glyphs keep their device size once
	        // the identity transform is set.
	        AffineTransform at2 = AffineTransform.getScaleInstance(m00,m11);

	        oFont = oFont.deriveFont(at2);
	        g2.setFont(oFont);
	      }

	      GlyphVector gv = oFont.createGlyphVector(frc,text);

	      // m00 stays 1 under a rotating transform, so the glyphs are then fitted to the bounds
	      // width with no extra scale.
	      scaleGlyphVector(m00,gv,getOriginalRect().getWidth());

	      try {
		      // Both paths restore the original transform; if this graphics cannot draw glyph
		      // vectors, plain drawString at the record position is used instead.
		      g2.drawGlyphVector(gv,xoffset,yoffset);
		      g2.setTransform(atold);
	      } catch (UnsupportedOperationException e) {

	    	  g2.setTransform(atold);
	    	  g2.drawString(text,x,y);

	      }
	    }

	    static private final AffineTransform DEFAULT_TRANSFORM = new AffineTransform();

	   /**
	    * targetScale = targetWidth / logical width × scale; bounds 200 wide, text 50 wide and
	    * scale 2 give 8, so each glyph is stretched 8 times in x and its x position multiplied by
	    * 8, with y unchanged.
	    */
	   private void scaleGlyphVector(double scale,GlyphVector gv,double targetWidth) {
			Rectangle2D rec = gv.getLogicalBounds();
	      double targetScale = targetWidth/rec.getWidth()*scale;

	      for (int i=0;i<gv.getNumGlyphs();i++) {
	        AffineTransform at = gv.getGlyphTransform(i);

	        // A glyph with no transform of its own gets a pure x scale; otherwise the scale is
	        // added to its existing transform.
	        if (at == null) {
	          at = AffineTransform.getScaleInstance(targetScale,1);
	        } else
	          at.scale(targetScale,1);

	        gv.setGlyphTransform(i,at);

	        Point2D p = gv.getGlyphPosition(i);

	        gv.setGlyphPosition(i,new Point2D.Double(p.getX()*targetScale,p.getY()));
	      }
	   }
	  }

	  static class POLYTEXTOUTA extends TEXTOUT
	  {
	    public int   iGraphicsMode;
	    public float   exScale;
	    public float   eyScale;
	    public int cStrings;
	    public TEXT []       aemrtext;

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      // Each of the cStrings entries is drawn in turn under the same context settings.
	      for (int i=0;i<cStrings;i++) {
	        paintText(g2,dc,i);
	      }
	    }

	    /**
	     * Index of the string held in m_cachedText; the cache holds a single string, so with
	     * several strings each call for a different index decodes again.
	     */
	    private int m_cachedIndex = -1;

	    protected String getText(AEnhContext dc,int i) {
	      String encoding = dc.getCurrentEncoding();

	      // The cached text is reused only for the same encoding object and the same index.
	      if (m_cachedText != null && encoding == m_curEncoding && i == m_cachedIndex) {
	        return m_cachedText;
	      } else if (m_cachedText == null || i != m_cachedIndex || !encoding.equals(m_curEncoding)) {
	        m_curEncoding = encoding;
	        m_cachedIndex = i;
	        try {
	          // With no encoding, the platform default charset decodes the bytes; an unsupported
	          // encoding name falls back to it too.
	          m_cachedText = encoding == null ? new String(aemrtext[i].text) : new String(aemrtext[i].text,encoding);
	        } catch (UnsupportedEncodingException e) {
	          m_cachedText = new String(aemrtext[i].text);
	        }
	      }

	      return m_cachedText;
	    }

	    protected void paintText(Graphics2D g2,AEnhContext dc,int i) {
	      // The clip is saved here and restored at the end, which undoes the 0x0004 clip set
	      // below.
	      Shape oldClip = g2.getClip();
	      if (aemrtext[i].fOptions != 0) {
	        Rectangle rec = RECTANGLE.getScaledRectangle(aemrtext[i].rcl_left,aemrtext[i].rcl_top,aemrtext[i].rcl_right,aemrtext[i].rcl_bottom,dc);
	        // Option 0x0002 fills the mapped rectangle with the background colour before drawing;
	        // 0x0004 clips the text to that rectangle.
	        if ((aemrtext[i].fOptions & 0x0002) != 0) {
	          g2.setColor(dc.getBkColor());
		      fillShape(g2,rec);
	       }
	        if ((aemrtext[i].fOptions & 0x0004) != 0) {
	          setClip(g2,dc,rec);
	        }
	      }

	      int xoffset = 0; // final position ajustments for string
	      int yoffset = 0;

	      AEnhFont font = dc.getCurrentFont();
	      font.selectObject(g2,dc);

	      FontMetrics fm = g2.getFontMetrics();

	      // Width, height, ascent and descent come from the font just selected and drive both the
	      // alignment and the opaque box.
	      int w = fm.stringWidth(getText(dc,i));
	      int h = fm.getHeight();
	      int baseline = fm.getAscent();
	      int desc = fm.getDescent();

	      // Bits 0–2 of the text align flags are horizontal and bits 3–7 vertical.
	      int alignHor = dc.getTextAlign()&7;
	      int alignVert = dc.getTextAlign()&248;

	      // Bit 0 makes the string move the current position to its reference point and is then
	      // removed, so the switch sees an even value.
	      if ((alignHor&1) != 0) { // changes the current position
	        dc.moveTo(aemrtext[i].ptlReference_x,aemrtext[i].ptlReference_y);
	        alignHor-=1;
	      }

	      // 6 centres and 2 right-aligns by shifting left by half or all of the width, e.g. w 80
	      // centred gives -40; other values keep the reference at the left edge.
	      switch (alignHor) {
	        case 6: // center
	          xoffset = -w/2;
	          break;
	        case 2: // right
	          xoffset = -w;
	          break;
	      }

	      // 0 puts the reference at the top by moving down by the ascent and 8 at the bottom by
	      // moving up by the descent; other values keep it on the baseline.
	      switch (alignVert) {
	        case 0: // top
	          yoffset = baseline;
	          break;
	        case 8: // bottom
	          yoffset = -desc;
	          break;
	      }

	      // Unrotated fonts are drawn at mapped coordinates through drawString; rotated fonts are
	      // drawn at the origin of a transform that moves to the reference point, rotates and then
	      // applies the alignment offsets.
	      if (font.getRotationAngle() == 0) {
	        if (dc.getBkMode() == 2) { // opaque
	          g2.setColor(dc.getBkColor());
	          // The opaque box starts one ascent above the baseline and is w by h, so with ascent
	          // 12 its top lies 12 above the text baseline.
	          fillRect(g2,dc.getX(aemrtext[i].ptlReference_x)+xoffset,
	                   dc.getY(aemrtext[i].ptlReference_y)+yoffset-baseline,w,h);
	        }
	        g2.setColor(dc.getTextColor());
	        drawString(g2,getText(dc,i),dc.getX(aemrtext[i].ptlReference_x)+xoffset,dc.getY(aemrtext[i].ptlReference_y)+yoffset);
	        if (font.isUnderline()|| font.isStrikeOut()) {
	          // The line stroke is as thick as the font's line width mapped through getAbsHeight;
	          // underline sits half the descent below the baseline and strikeout a third of the
	          // ascent above it, e.g. ascent 12 gives 4.
	          g2.setStroke(new BasicStroke(dc.getAbsHeight(font.getLineWidth())));
	          if (font.isUnderline())
	            g2.drawLine(dc.getX(aemrtext[i].ptlReference_x)+xoffset,dc.getY(aemrtext[i].ptlReference_y)+yoffset+desc/2
	                ,dc.getX(aemrtext[i].ptlReference_x)+xoffset+w,dc.getY(aemrtext[i].ptlReference_y)+yoffset+desc/2);
	          if (font.isStrikeOut())
	            g2.drawLine(dc.getX(aemrtext[i].ptlReference_x)+xoffset,dc.getY(aemrtext[i].ptlReference_y)+yoffset-baseline/3
	                ,dc.getX(aemrtext[i].ptlReference_x)+xoffset+w,dc.getY(aemrtext[i].ptlReference_y)+yoffset-baseline/3);
	        }
	      } else {
	        AffineTransform atold = g2.getTransform();
	        AffineTransform at = new AffineTransform();
	        at.translate(dc.getX(aemrtext[i].ptlReference_x),dc.getY(aemrtext[i].ptlReference_y));
	        at.rotate(font.getRotationAngle());
	        at.translate(xoffset,yoffset);

	        // preConcatenate applies the text transform before the existing one, so the reference
	        // point and rotation are taken in the coordinates the graphics already uses.
	        at.preConcatenate(atold);

	        g2.setTransform(at);
	        if (dc.getBkMode() == 2) { // opaque
	          g2.setColor(dc.getBkColor());
	          fillRect(g2,0,-baseline,w,h);
	        }
	        g2.setColor(dc.getTextColor());
	        g2.drawString(getText(dc,i),0,0);
	        if (font.isUnderline()|| font.isStrikeOut()) {
	          g2.setStroke(new BasicStroke(dc.getAbsHeight(font.getLineWidth())));
	          if (font.isUnderline())
	            g2.drawLine(0,desc/2,w,desc/2);
	          if (font.isStrikeOut())
	            g2.drawLine(0,-baseline/3,w,-baseline/3);
	        }
	        g2.setTransform(atold);
	      }

	      // Restores the clip saved at the start, whether or not option 0x0004 changed it.
	      g2.setClip(oldClip);
	    }
	  }

	  /**
	   * Same handling as POLYTEXTOUTA; its decoding depends only on the context encoding.
	   */
	  static class POLYTEXTOUTW extends POLYTEXTOUTA {}

	  static class EXTTEXTOUTA extends TEXTOUT {
	    public int   iGraphicsMode;
	    public float   exScale;
	    public float   eyScale;
	    public int   emrtext_ptlReference_x;
	    public int   emrtext_ptlReference_y;
	    public int emrtext_nChars;

	    public int emrtext_offString;
	    public int emrtext_fOptions;
	    public int emrtext_rcl_left;
	    public int emrtext_rcl_top;
	    public int emrtext_rcl_right;
	    public int emrtext_rcl_bottom;

	    public int emrtext_offDx;
	    /**
	     * Raw string bytes: emrtext_nChars bytes for this record and twice that for EXTTEXTOUTW,
	     * as getText reads them.
	     */
	    public byte[]  text;
	    public byte[]  reserved;
	    public int[]    interspacing;

	    /**
	     * Decodes the string once per encoding and reuses it while the context returns the same
	     * encoding object.
	     */
	    protected String getText(AEnhContext dc) {
	      String encoding = dc.getCurrentEncoding();

	      if (m_cachedText != null && encoding == m_curEncoding) {
	        return m_cachedText;
	      } else if (m_cachedText == null || !encoding.equals(m_curEncoding)) {
	        m_curEncoding = encoding;
	        try {
	          // without an encoding wide text is read as UTF-16 little endian and ANSI text as Windows ANSI
	          m_cachedText = encoding == null && this instanceof EXTTEXTOUTW ? new String(text,0,emrtext_nChars*2,"UnicodeLittle") : new String(text,0,emrtext_nChars,encoding == null ? "Cp1252" : encoding);
	        } catch (UnsupportedEncodingException e) {
	          // A rejected charset name falls back to the platform default over emrtext_nChars
	          // bytes.
	          m_cachedText = new String(text,0,emrtext_nChars);
	        }
	      }
	      return m_cachedText;
	    }

	    @Override
		public void paint(Graphics2D g2,AEnhContext dc) {
	      // oldClip is captured only when option 0x0004 replaces the clip, and only then is it put
	      // back through setClip at the end.
	      Shape oldClip = null;
	      boolean clipSet = false;

	      if (emrtext_fOptions != 0) {
	        Rectangle rec = RECTANGLE.getScaledRectangle(emrtext_rcl_left,emrtext_rcl_top,emrtext_rcl_right,emrtext_rcl_bottom,dc);
	        if ((emrtext_fOptions & 0x0002) != 0) {
	          g2.setColor(dc.getBkColor());
	      fillShape(g2,rec);
	        }
	        if ((emrtext_fOptions & 0x0004) != 0) {
	          oldClip = g2.getClip();
	          clipSet = true;
	          setClip(g2,dc,rec);
	        }
	      }
	      int xoffset = 0; // final position ajustments for string
	      int yoffset = 0;

	      AEnhFont font = dc.getCurrentFont();
	      font.selectObject(g2,dc);

	      FontMetrics fm = g2.getFontMetrics();

			int w = fm.stringWidth(getText(dc));
	      int h = fm.getHeight();
	      int baseline = fm.getAscent();
	      int desc = fm.getDescent();

	      int alignHor = dc.getTextAlign()&7;
	      int alignVert = dc.getTextAlign()&248;

	      if ((alignHor&1) != 0) { // changes the current position
	        dc.moveTo(emrtext_ptlReference_x,emrtext_ptlReference_y);
	        alignHor-=1;
	      }

	      switch (alignHor) {
	        case 6: // center
	          xoffset = -w/2;
	          break;
	        case 2: // right
	          xoffset = -w;
	          break;
	      }

	      switch (alignVert) {
	        case 0: // top
	          yoffset = baseline;
	          break;
	        case 8: // bottom
	          yoffset = -desc;
	          break;
	      }

	      Shape clip = g2.getClip();

	      // Drawing is skipped when a clip exists and misses the text box, which is placed at the
	      // aligned position like the opaque box below.
	      if (clip == null || clip.intersects(new Rectangle(dc.getX(emrtext_ptlReference_x)+xoffset,dc.getY(emrtext_ptlReference_y)+yoffset-baseline,w,h))) {

		      if (font.getRotationAngle() == 0) {
		        if (dc.getBkMode() == 2) { // opaque
		          g2.setColor(dc.getBkColor());
		          fillRect(g2,dc.getX(emrtext_ptlReference_x)+xoffset,
		                   dc.getY(emrtext_ptlReference_y)+yoffset-baseline,w,h);
		        }
		        g2.setColor(dc.getTextColor());
		        drawString(g2,getText(dc),dc.getX(emrtext_ptlReference_x)+xoffset,dc.getY(emrtext_ptlReference_y)+yoffset);
		        if (font.isUnderline()|| font.isStrikeOut()) {
		          g2.setStroke(new BasicStroke(dc.getAbsHeight(font.getLineWidth())));
		          if (font.isUnderline())
		            g2.drawLine(dc.getX(emrtext_ptlReference_x)+xoffset,dc.getY(emrtext_ptlReference_y)+yoffset+desc/2,
		                        dc.getX(emrtext_ptlReference_x)+xoffset+w,dc.getY(emrtext_ptlReference_y)+yoffset+desc/2);
		          if (font.isStrikeOut())
		            g2.drawLine(dc.getX(emrtext_ptlReference_x)+xoffset,dc.getY(emrtext_ptlReference_y)+yoffset-baseline/3,
		                        dc.getX(emrtext_ptlReference_x)+xoffset+w,dc.getY(emrtext_ptlReference_y)+yoffset-baseline/3);
		        }
		      } else {
		        AffineTransform atold = g2.getTransform();
		        AffineTransform at = new AffineTransform();
		        at.translate(dc.getX(emrtext_ptlReference_x),dc.getY(emrtext_ptlReference_y));
		        at.rotate(font.getRotationAngle());
		        at.translate(xoffset,yoffset);

		        at.preConcatenate(atold);

		        g2.setTransform(at);
		        if (dc.getBkMode() == 2) { // opaque
		          g2.setColor(dc.getBkColor());
		          fillRect(g2,0,-baseline,w,h);
		        }
		        g2.setColor(dc.getTextColor());
		        g2.drawString(getText(dc),0,0);
		        if (font.isUnderline()|| font.isStrikeOut()) {
		          g2.setStroke(new BasicStroke(dc.getAbsHeight(font.getLineWidth())));
		          if (font.isUnderline())
		            g2.drawLine(0,desc/2,w,desc/2);
		          if (font.isStrikeOut())
		            g2.drawLine(0,-baseline/3,w,-baseline/3);
		        }
		        g2.setTransform(atold);
		      }
			}

	      if (clipSet) {
	        setClip(g2,dc,oldClip);
	      }
	    }
	  }

	  /**
	   * Shares all drawing with EXTTEXTOUTA; only the instanceof test in getText makes it decode
	   * two bytes per character when no encoding is set.
	   */
	  public static class EXTTEXTOUTW extends EXTTEXTOUTA {}

	  static class EXCLUDECLIPRECT extends AEnhClipCommand {
	    public int rclBounds_left;
	    public int rclBounds_top;
	    public int rclBounds_right;
	    public int rclBounds_bottom;

	    /**
	     * Unlike RECTANGLE.createRectangle, the size is right minus left with no -1 and no min, so
	     * left 10, right 20 gives width 10.
	     */
	    protected Rectangle getScaledRectangle(AEnhContext dc) {
	      int left = rclBounds_left;
	      int top = rclBounds_top;
	      int right = rclBounds_right;
	      int bottom = rclBounds_bottom;
	      left = dc.getX(left);
	      top = dc.getY(top);
	      right = dc.getX(right);
	      bottom = dc.getY(bottom);

	      return new Rectangle(left,top,right-left,bottom-top);
	    }

	    @Override
		protected void init(AEnhContext dc) {
	      if (m_clip == null) {
	        Rectangle rec = getScaledRectangle(dc);
	        Shape clip  = dc.getClip();
	        Area area;

	        if (clip == null)
	          area = new Area(initClipArea);
	        else
	          area = new Area(clip);
	        // The mapped rectangle is removed from the current clip, or from initClipArea when
	        // there is none.
	        area.subtract(new Area(rec));
	        m_clip = area;
	      }
	    }
	  }

}
