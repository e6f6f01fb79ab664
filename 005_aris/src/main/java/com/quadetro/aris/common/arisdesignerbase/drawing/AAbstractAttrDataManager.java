/*
 * Keeps the attribute occurrences of one object or connection occurrence as drawers grouped by
 * port, and answers drawing, hit-testing, bounds and search-text queries from them. Each public
 * query first goes through getPorts, which rebuilds the drawers only when a snapshot cache reports
 * that the occurrence or its attributes changed. A rebuild sorts the attribute occurrences, puts
 * each in its port list, lets the subclass place them through setPositions, then refreshes the
 * cache. Static helpers size an object to the attributes in its inner ports and give stacking and
 * alignment offsets for subclasses.
 */
package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ATextAndAttrOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class AAbstractAttrDataManager {

    /**
     * The occurrence whose attribute occurrences are laid out; every query and the cache read it
     * live.
     */
    protected final IDesignerConnectableOcc m_occ;
    private final AAttrOccCache m_attrOccCache = new AAttrOccCache();
    /**
     * One list of AAttrOccDrawer per port index, rebuilt in place on each layout; holders of the
     * array see the new contents.
     */
    private final List[] m_Ports;  // of AAttrOccDrawer

    private static IDesignerAttrOcc[] NO_DESIGNER_OCCS = new IDesignerAttrOcc[0]; 
    
    protected AAbstractAttrDataManager(IDesignerConnectableOcc occ) {
    	m_occ = occ;
        // Port indexes 0 to 12 exist; an attribute occurrence whose port falls outside this range
        // gets no drawer and is never drawn or hit.
        m_Ports = new List[13];
        for (int i=0; i < m_Ports.length; ++i) {
            m_Ports[i] = new ArrayList();
        }
        
    	// Lays out right away, so the subclass's setPositions already runs inside this
    	// constructor, before any subclass field initializers.
    	doLayout();
    }
    
    private void createAttrOccDrawers(List[] ports) {  // of AAttrOccDrawer
        // Clears the old drawers first so that a rebuild never keeps stale entries next to new
        // ones.
        for (final List port : ports) {
            port.clear();
        }
         
        IDesignerAttrOcc[] attrs = getSortedAttrOccs();
        for (IDesignerAttrOcc attr : attrs) {
            final short port = attr.getPort();
            /*
             * An attribute occurrence can have a valid port (0 <= port) or "no-port" when not shown at the object/connection.
             */
            if (0 <= port && port < ports.length) {
                // Lists keep the sorted order, so within a port drawers follow order number and
                // then method order.
                ports[port].add(new AAttrOccDrawer(attr)); 
            }
        }
        
        for (List port : ports) {
        	((ArrayList)port).trimToSize();
        }
    }
    
    /**
     * Ãœbergibt Attributokkurrenz, die an der gegebenen Koordinate (Weltkoordinaten) gedraw'd wird.
     * @param position Position in World-Coordinates
     * @return IDesignerAttrOcc or null
     */
    public IDesignerAttrOcc getAttrOccHit(Point position) {
        // Ports are scanned from 0 upward and each in sorted order, so where boxes overlap the
        // first match wins.
        List[] ports = getPorts();
        for (int i = 0, n = ports.length; i < n; ++i) {
            final List port1 = ports[i];  // of AAttrOccDrawer
            for (Iterator it = port1.iterator(); it.hasNext();) {
                AAttrOccDrawer attrOccDrawer = (AAttrOccDrawer) it.next();
                Rectangle rect = attrOccDrawer.getBoundingBox();
                // A drawer without bounds was not placed, for example when setBoundingRects had no
                // start point, and cannot be hit.
                if (rect != null) {
                    if (rect.contains(position)) {
                        return attrOccDrawer.getAttrOcc();
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Ãœbergibt Bounds der gegebenen Attributokkurrenz oder null.
     */
    public Rectangle getAttrOccBounds(IDesignerAttrOcc attrOcc) {
        if (attrOcc == null) {
            return null;
        }
        List[] ports = getPorts();
        for (int i = 0, n = ports.length; i < n; ++i) {
            final List port1 = ports[i];  // of AAttrOccDrawer
            for (Iterator it = port1.iterator(); it.hasNext();) {
                AAttrOccDrawer attrOccDrawer = (AAttrOccDrawer) it.next();
                // Matches by equals, so the first drawer for an equal occurrence gives the result;
                // null when the occurrence has no port.
                if (attrOccDrawer.getAttrOcc().equals(attrOcc)) {
                    return attrOccDrawer.getBoundingBox();
                }
            }
        }
        return null;
    }

    private List[] getPorts() {
    	// Every caller gets ports that match the current state of the occurrence, rebuilt if the
    	// cache is stale.
    	doLayout();
    	return m_Ports;
    }
    
    private void doLayout() {
    	doLayout(false);
    }
    private void doLayout(boolean forceUpdate){
    	// A rebuild runs when forced by revalidate or when any cached property differs; the cache
    	// is updated last so that it records the state the layout was built from.
    	if (forceUpdate || m_attrOccCache.isUptodate() == false) {
    		createAttrOccDrawers(m_Ports);
    		setPositions(m_Ports); 
    		m_attrOccCache.update();
    	}
    }
    
    /**
     * Sets the position to all AttrOcc's according to their ports. 
     */
    protected abstract void setPositions(List<AAttrOccDrawer>[] ports);
    
    /**
     * Returns an empty array, so no drawers are created, when the occurrence denies access or has
     * no attribute occurrences.
     */
    private IDesignerAttrOcc[] getSortedAttrOccs() {
    	if (m_occ.hasAccess()== false){
    		return NO_DESIGNER_OCCS;
    	}
    	
        IDesignerAttrOcc[] attributes = m_occ.getDesignerAttrOccs();
        
        if(attributes == null) {
            return NO_DESIGNER_OCCS;
        }
        
        // Sorts the returned array in place with the comparator below.
        Arrays.sort(attributes, getAttrOccComparator(m_occ));

        return attributes;
    }
    
    /**
     * Orders by the occurrence's own order number first; on a tie it asks the attribute method for
     * the order number of each attribute type under the given item kind and type. Example: order
     * numbers 2 and 5 give -1 without consulting the method; 3 and 3 compare the method order
     * numbers instead.
     */
    public static Comparator<IDesignerAttrOcc> getAttrOccComparator(final IDesignerOcc occ) {
        // Method, kind and type are read once when the comparator is built, not on each
        // comparison.
        final IAttributeMethod method = occ.getDesignerModel().getAttributeMethod();
        final int occClassNum = occ.getDesignerDefItemKind();
        final int occTypeNum = occ.getDesignerDefItemType();
        
        return new Comparator<IDesignerAttrOcc>() {
            public int compare(IDesignerAttrOcc a, IDesignerAttrOcc b) {
                short ao = a.getOrderNum();
                short bo = b.getOrderNum();
                
                int order;
                if (ao == bo) {
                    try {
                        int aMethodOrder = method.getOrderNumByAttrNum(occClassNum, occTypeNum, 
                        										a.getAttrTypeNum());
                        int bMethodOrder = method.getOrderNumByAttrNum(occClassNum, occTypeNum, 
        											b.getAttrTypeNum());
                        order = (aMethodOrder < bMethodOrder) ? -1 : ((aMethodOrder == bMethodOrder) ? 0 : 1);
                    }
                    catch (AMethodException e) {
                        e.printStackTrace();
                        // Here ao equals bo, so after a method lookup failure the pair counts as
                        // equal and Arrays.sort, being stable, keeps its input order.
                        order = (ao < bo) ? -1 : ((ao == bo) ? 0 : 1);
                    }

                } 
                else {
                    order = (ao < bo) ? -1 : ((ao == bo) ? 0 : 1);
                }
                return order;
            }
        };
    }
    
    public final void drawAtts(AGraphics g) {
    	// Drawing follows port order and then sorted order, so later drawers paint over earlier
    	// ones.
    	List[] ports = getPorts();
        for (int i = 0, n = ports.length; i < n; ++i) {
            final List port = ports[i];
            for (Iterator it = port.iterator(); it.hasNext();) {
                AAttrOccDrawer attDrawer = (AAttrOccDrawer) it.next();
                attDrawer.draw(g);
            }
        }
    }
    
    public Rectangle getFullBoundingBox(){
    	// Starts from the occurrence's own bounds and widens it by each drawer's full box; drawers
    	// without one add nothing.
    	Rectangle2D result = m_occ.getBoundingBox();
    	List[] ports = getPorts();
    	for (int i = 0, n = ports.length; i < n; ++i) {
            final List port = ports[i];
            for (Iterator it = port.iterator(); it.hasNext();) {
                AAttrOccDrawer attDrawer = (AAttrOccDrawer) it.next();
                Rectangle fullBB = attDrawer.getFullBoundingBox();
				if (fullBB != null){
					result = result.createUnion(fullBB);
				}
            }
        }
    	// getBounds yields the smallest integer rectangle enclosing the union.
    	return result.getBounds();
    }
    
    /**
     * Berechnet GrÃ¶ÃŸe des Objektes dynamisch in AbhÃ¤ngigkeit von den Attributen
     * in den inneren Ports. Breite bzw. HÃ¶he werden nur angepasst, wenn kein
     * Dimensionsattribut dafÃ¼r gesetzt ist.
     * @return boudingbox with new height and width
     */
    public static Rectangle getNewObjSize(IDesignerObjOcc obj) {
        // Scales the attribute text space by how much larger the whole object is than its text
        // area. Example: object 200x100 over a 100x50 text area gives ratios 2 and 2.
        final Rectangle objRect = obj.getBoundingBox();
        final Rectangle oldinnerrect = getInnerBoundingBoxForTexts(obj); 
        
        float ratioX = objRect.width  / (float)oldinnerrect.width;
        float ratioY = objRect.height / (float)oldinnerrect.height;

        Point center = obj.getCenter(); 
        
        Dimension requiredsize = new Dimension(1,1);
        // Uses the object's own attribute store, which goes through its layout, not this
        // instance's ports.
        List[] ports = obj.getAttStore().getPorts();
        // Port 0 is skipped; of the rest only inner ports count.
        for (int i = 1; i < ports.length; ++i) {
        	if (!AObjOccHelper.isInnerPort(i)){
        		continue;
        	}
            final List port = ports[i];
            for (Iterator it = port.iterator(); it.hasNext();) {
                AAttrOccDrawer attrDrawer = (AAttrOccDrawer) it.next();
                Dimension attdim = attrDrawer.getCachedSize();
                // Drawers with no cached size or a zero side take no space.
                if (attdim == null || attdim.height == 0 || attdim.width == 0){
                	continue;
                }
                // Attributes stack vertically: width is the widest one, height the sum plus the
                // starting 1. Example: 40x10 and 60x12 give 60x23, scaled by 2 to 120x46.
                requiredsize.width = Math.max(requiredsize.width, attdim.width);
                requiredsize.height += attdim.height;
            }
        }
        
        final Rectangle modifiedrect = new Rectangle(0, 0, 
        		Math.round(requiredsize.width   * ratioX),
        		Math.round(requiredsize.height  * ratioY));
        
        Dimension objMinSize = AObjOccHelper.getDefaultSize(obj);

        boolean attDefinedWidthSet = AAttributeBasedModelingHelper.isDimensionAttributeDefined(obj
              ,AAttributeBasedModelingHelper.getRelevanteAttributeLane(obj, true).getAttributeBasedModelingAccess());

        boolean attDefinedHeightSet = AAttributeBasedModelingHelper.isDimensionAttributeDefined(obj
              ,AAttributeBasedModelingHelper.getRelevanteAttributeLane(obj, false).getAttributeBasedModelingAccess());
              
        // A side set by a dimension attribute keeps its current value; otherwise it grows to the
        // scaled text size but never below the default size.
        if (!attDefinedWidthSet) {
            objRect.width = Math.max(objMinSize.width, modifiedrect.width);
        }
        if (!attDefinedHeightSet) {
            objRect.height = Math.max(objMinSize.height, modifiedrect.height);               
        }
        // Re-centres on the old centre, so a resize grows or shrinks evenly on both sides.
        AObjOccHelper.setCenter(objRect, center.x, center.y);
        
        return objRect;
    }

    /**
     * Gibt die BoundingBox fÃ¼r Texte: die Ã¤uÃŸere BoundingBox, wenn das Modell die
     * Ã¤uÃŸere Form fÃ¼r ZeilenumbrÃ¼che nutzt, sonst die innere BoundingBox.
     * @return Rectangle<Boundingbox>
     */
    private static Rectangle getInnerBoundingBoxForTexts(IDesignerObjOcc occ) {
    	final boolean innerRectAbsolutWidth = occ.getDesignerModel().getOuterShapeForLineBreaks();
    	// When the model uses the outer shape for line breaks, the full bounding box serves as the
    	// text area.
    	if (innerRectAbsolutWidth){
    		return occ.getBoundingBox();
    	}else {
    		return getInnerBoundingBox(occ);
    	}
    }
    
    public static Rectangle getInnerBoundingBox(IDesignerObjOcc occ) {
        // The metafile gives the inner box relative to the shape at its size; translating by the
        // position moves it into world coordinates.
        final Rectangle objRect = occ.getMetafile().getInnerBoundingBox(occ.getSize());
        objRect.translate(occ.getPosition().x, occ.getPosition().y);
        return objRect;
    }
    
    /**
     * Clears every drawer's bounds, so a drawer placed later by setBoundingRects keeps bounds and
     * others lose them. Returns the widest width and summed height, e.g. 30x10 and 50x8 give
     * 50x18, or null when there is nothing to show.
     */
    protected Dimension getMaxSizeAndResetBounds(List<AAttrOccDrawer> ports){
    	int maxLeftSpace = 0;
        int txtHeight = 0;
    	for (Iterator itr = ports.iterator(); itr.hasNext();) {
    		AAttrOccDrawer ap = (AAttrOccDrawer) itr.next();
    		ap.setBounds(null);
    		final Dimension size = ap.getSize();        			
    		if (size != null) {
    			maxLeftSpace = Math.max(maxLeftSpace, size.width);
    			txtHeight +=size.height;
    		}
    	}
    	if (txtHeight == 0 && maxLeftSpace == 0){
    		return null;
    	}
    	return new Dimension(maxLeftSpace, txtHeight);
    }
    
    protected void setBoundingRects(List<AAttrOccDrawer> ports, int layoutwidth, Point ltp){
    	if (ltp == null) {
    		// Object should be smaller then the attributes
    		// so there is no chance to draw them.
    		// so ltpoint is null
    		return;
    	}
    	// Drawers are stacked top down from ltp in list order, each placed right under the
    	// previous one.
    	int currentOffsetY = 0;   
        int currentOffsetX = 0;
    	for (Iterator itr = ports.iterator(); itr.hasNext();) {
    		AAttrOccDrawer ap = (AAttrOccDrawer) itr.next();
    		final Dimension size = ap.getSize();
    		// Drawers without a size get no bounds and take no vertical space.
    		if (size != null) {
    			final int align = ATextAndAttrOccHelper.textOccAlignmentToAGraphicsAlignment(ap.getAttrOcc().getAlignment());
    			// The horizontal offset depends only on this drawer's width and alignment, not on
    			// the others.
    			currentOffsetX = getDxForAlignment(align,  layoutwidth, size.width);
    			ap.updateSize(size);
    			
    			ap.setBounds(new Rectangle(ltp.x + currentOffsetX, ltp.y + currentOffsetY, size.width, size.height));
    			currentOffsetY+= size.height;
    		}
    	}
    }

    /**
     * Example with layout width 100 and text width 40: left gives 0, right 60, centre 30; a text
     * wider than the layout gives a negative offset.
     */
    protected static int getDxForAlignment(int align, int layoutwidth, int width) {
        switch (align) {
            case 0: // left
                return 0;
            case 1: // right
                return layoutwidth - width;
            case 2: // center
                return (layoutwidth - width) / 2;
            default:
            	// Unknown alignments are logged and fall back to left.
            	ADebug.println("AObjAttrDataManager.getDxForAlignment - Unknown Alignment!");
                return 0;
        }
    }
    
    public void drawAttr(final AGraphics g,
            				final IDesignerAttrOcc attrOcc) {
        List[] ports = getPorts();
        for (int i = 0, n = ports.length; i < n; ++i) {
            final List port = ports[i];
            for (Iterator it = port.iterator(); it.hasNext();) {
                AAttrOccDrawer attrDrawer = (AAttrOccDrawer) it.next();
                // Draws only the first drawer equal to attrOcc; nothing happens if it has no
                // drawer.
                if (attrDrawer.getAttrOcc().equals(attrOcc)){
                	attrDrawer.draw(g);
                	return;
                }
            }
        }
    }
    
    /**
     * Lets code outside reach the private snapshot comparison; the cast throws ClassCastException
     * for any other implementation of the interface.
     */
    public static boolean same(ICachedAttrOccInfo info, IDesignerAttrOcc occ) {
    	return ((ACachedAttrOccInfo) info).same(occ);
    }
    
    /**
     * Marker type so snapshots can be passed out without exposing the private class.
     */
    public static interface ICachedAttrOccInfo{
    	
    }

    
    /**
     * Check cached Attr Occ data if the data has changed. 
     */ 
    private class AAttrOccCache {
    	/**
    	 * Starts null, together with m_cachedAttrOccInfo, so the first isUptodate call returns
    	 * false and the constructor's layout always builds drawers.
    	 */
    	private Rectangle m_occBounds = null;
    	/**
    	 * Holds -1 for occurrences that are not object occurrences, matching getSymbol.
    	 */
    	private int m_occSymbol = -1;
    	private int m_placedAttrHandling = -1;
    	private Boolean m_outerShapeForLineBreaks = null;
    	private ACachedAttrOccInfo[] m_cachedAttrOccInfo;
    	
    	public void update(){
    		m_occBounds = m_occ.getBoundingBox();
    		m_occSymbol = getSymbol(m_occ);
    		m_placedAttrHandling = m_occ.getDesignerModel().getPlacedAttrHandling();
    		m_outerShapeForLineBreaks = Boolean.valueOf(m_occ.getDesignerModel().getOuterShapeForLineBreaks());
    		m_occ.getDesignerAttrOccs();
    		
    		IDesignerAttrOcc[] attrOccs = m_occ.getDesignerAttrOccs();
    		if (attrOccs == null) {
    			attrOccs = NO_DESIGNER_OCCS;
    		}
    		// Snapshots keep the unsorted order of getDesignerAttrOccs; isUptodate compares them
    		// index by index, so a changed order also counts as a change.
    		m_cachedAttrOccInfo = new ACachedAttrOccInfo[attrOccs.length];
    		for (int i = 0; i < attrOccs.length; i++) {
				m_cachedAttrOccInfo[i] = new ACachedAttrOccInfo(attrOccs[i]);
    		}
    	}
    	
    	/**
    	 * Gibt die Symbolnummer bei Objektokkurrenzen zurÃ¼ck, sonst -1.
    	 * @return int
    	 */
    	private int getSymbol(IDesignerConnectableOcc occ) {
			if (occ instanceof IDesignerObjOcc) {
				IDesignerObjOcc obj = (IDesignerObjOcc) occ;
				return obj.getSymbolNum();
			}else{
				return -1;
			}
		}

		public boolean isUptodate(){
    		// Checks run cheapest first and return on the first difference: bounds, symbol,
    		// placed-attribute handling, count, line-break mode, then each attribute occurrence.
    		if (AUtilsHelper.safeEquals(m_occBounds, m_occ.getBoundingBox()) == false){
    			return false;
    		}
    		if (AUtilsHelper.safeEquals(m_occSymbol, getSymbol(m_occ)) == false){
    			return false;
    		}
    		
    		if (m_placedAttrHandling != m_occ.getDesignerModel().getPlacedAttrHandling()){
    			return false;
    		}
    		IDesignerAttrOcc[] occs = m_occ.getDesignerAttrOccs();
    		if (occs == null) {
    			occs = NO_DESIGNER_OCCS;
    		}
    		// A different count means an attribute occurrence was added or removed, so the
    		// per-item loop below may assume equal lengths.
    		if (m_cachedAttrOccInfo == null || m_cachedAttrOccInfo.length != occs.length){
    			return false;
    		}
    		if (AUtilsHelper.safeEquals(m_outerShapeForLineBreaks, m_occ.getDesignerModel().getOuterShapeForLineBreaks()) == false){
    			return false;
    		}
    		for (int i = 0; i < occs.length; i++) {
				// Each occurrence compares itself against its own snapshot at the same index.
				if (!occs[i].same(m_cachedAttrOccInfo[i])){
					return false;
				}
			}
    		return true;
    	}

    }
    
    /**
     * Holds every property of an attribute occurrence that affects its drawing, so a change in any
     * one triggers a new layout.
     */
    private static class ACachedAttrOccInfo implements ICachedAttrOccInfo{
    	private final short m_alignment;
    	private final int   m_attrTypeNum;
    	private final int   m_flags;
    	private final short m_orderNum;
    	private final int   m_xOffset;
    	private final int   m_yOffset;
    	private final int   m_width;
    	private final int   m_height;
    	private final short m_port;
    	private final IDesignerFontStyleSheet m_font;
    	private final AAttrOccDrawer.ATextAndLanguage m_text;
    	/**
    	 * Holds the value from AObjOccHelper.getAttrDefValueForMetafile, which same compares
    	 * again.
    	 */
    	private final int   m_atnForMetafile;
    	
    	/**
    	 * Null for occurrences not on a connection; Arrays.equals treats two nulls as equal.
    	 */
    	private final Point[] m_cxnPoints;  //for Connection Occ 
    	
    	
    	public ACachedAttrOccInfo(IDesignerAttrOcc occ){
    		m_alignment = occ.getAlignment();
    		m_font = occ.getDesignerFontStyle();
    		m_attrTypeNum = occ.getAttrTypeNum();
    		m_flags = occ.getDisplayFlags();
    		m_orderNum = occ.getOrderNum();
    		m_port = occ.getPort();
    		m_xOffset = occ.getXOffset();
    		m_yOffset = occ.getYOffset();
    		m_width = occ.getSize().width;
    		m_height = occ.getSize().height;
    		m_text = AAttrOccDrawer.getText(occ);
    		m_atnForMetafile = AObjOccHelper.getAttrDefValueForMetafile(occ);
    		m_cxnPoints = getCxnPoints(occ);
    	}
    	
    	/**
    	 * If an connection was changed the attr occ at the connection should be redrawn,
    	 * so the connection points are part of the cached data.
    	 * @return Point[] from connection, or null for non-connection occs
    	 */
    	private Point[] getCxnPoints(IDesignerAttrOcc occ) {
			if (occ.getDesignerOcc() instanceof IDesignerCxnOccBase){
				return  ((IDesignerCxnOccBase)occ.getDesignerOcc()).getPoints();
			}else{
				return null;
			}
		}

		/**
		 * Compares each field with the live occurrence and returns false at the first difference;
		 * font, text and metafile value use AUtilsHelper.safeEquals.
		 */
		public boolean same(IDesignerAttrOcc occ){
    		if (m_alignment != occ.getAlignment()){
    			return false;
    		}
    		if (m_attrTypeNum != occ.getAttrTypeNum()){
    			return false;
    		}
    		if (m_flags != occ.getDisplayFlags()){
    			return false;
    		}
    		if (m_orderNum != occ.getOrderNum()){
    			return false;
    		}
    		if (m_xOffset != occ.getXOffset()){
    			return false;
    		}
    		if (m_yOffset != occ.getYOffset()){
    			return false;
    		}
    		if (m_width != occ.getSize().width){
    			return false;
    		}
    		if (m_height != occ.getSize().height){
    			return false;
    		}
    		if (m_port != occ.getPort()){
    			return false;
    		}
    		final IDesignerFontStyleSheet font = occ.getDesignerFontStyle();
    		if (AUtilsHelper.safeEquals(m_font, font)  == false){
    			return false;
    		}
    		if (AUtilsHelper.safeEquals(m_text, AAttrOccDrawer.getText(occ)) == false){
    			return false;
    		}
    		if (AUtilsHelper.safeEquals(m_atnForMetafile,AObjOccHelper.getAttrDefValueForMetafile(occ)) == false){
    			return false;
    		}
    		if (Arrays.equals(m_cxnPoints, getCxnPoints(occ)) == false){
    			return false;
    		}
    		return true;
    	}
    }
	/**
	 * Returns an empty string for an occurrence without a drawer, for example one with no port.
	 */
	public String getTextForSearch(IDesignerAttrOcc occ) {
		// getDrawer reads the current drawers without running doLayout, so it sees the result of
		// the last layout.
		final AAttrOccDrawer drawer = getDrawer(occ);
		if (drawer == null) {
			return "";
		}
		return drawer.getLayoutTextAsString();
	}
	
	/**
	 * Rebuilds even when the cache reports no change, for changes the snapshot does not cover.
	 */
	public void revalidate(){
		doLayout(true);
	}
	
	private AAttrOccDrawer getDrawer(IDesignerAttrOcc occ){
		List[] ports = m_Ports;
        for (int i = 0, n = ports.length; i < n; ++i) {
            final List port = ports[i];
            for (Iterator it = port.iterator(); it.hasNext();) {
                AAttrOccDrawer attrDrawer = (AAttrOccDrawer) it.next();
                // Uses AUtilsHelper.safeEquals where the other lookups call equals directly on the
                // drawer's occurrence.
                if (AUtilsHelper.safeEquals(attrDrawer.getAttrOcc(), occ)){
                	return attrDrawer;
                }
            }
        }
        return null;
	}
}
