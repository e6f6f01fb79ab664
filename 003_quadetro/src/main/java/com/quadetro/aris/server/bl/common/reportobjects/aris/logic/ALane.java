/*
 * Wraps one lane of a model for the report API. Its methods read and write the lane's pen and
 * brush colours, test and collect object occurrences by position along the lane's axis, move and
 * resize the lane among lanes of the same orientation, and read and write attribute-based time
 * modelling settings. Most public methods follow one pattern: check IsValid, work on the
 * underlying lane from getMyDelegationObject, persist with saveModifiedObjects, and pass failures
 * to handleError before returning -1, false or an empty array. A designer lane and a time lane are
 * built on first use and cached; the time lane feeds the modelling bridge used by both
 * attribute-modelling methods.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingBridge;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.ITimeLane;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.AConcreteDateLabelingStyle;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyle;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyleEnum;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILane;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILaneAttributeModellingProperties;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.cscommon.webreportbase.script.IFillType;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.attrbasedmodeling.AAttrModelingLaneAccessAttributeModellingProps;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.attrbasedmodeling.ASetTimebasedPropertiesAtLane;

import com.quadetro.aris.common.datatypes.APair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Report-side lane object that delegates to a server lane; its public methods return sentinel
 * values rather than results when the object is not valid.
 */
class ALane extends AItem implements com.quadetro.aris.cscommon.webreportbase.reportobjects.ILane {

    public ALane(com.quadetro.aris.server.arisom.aris.ILane laneobject, AArisReportRoot reportroot) {
        super(laneobject, reportroot);
    }

    /**
     * Cache filled by getDesignerLane only when a matching designer lane is found, so a failed
     * lookup is repeated on the next call.
     */
    private IDesignerLane m_designerLane = null;
	
    /**
     * Returns the outline colour after passing it through getRGBfromBGR. A lane without a pen
     * yields 0, not -1; -1 is left for an invalid lane or a failure that handleError lets through.
     */
    public int Color() throws AArisReportObjectException 
    {
		if (IsValid())
		{
			try {
				APen pen = getMyDelegationObject().getPen();
				// A missing pen is reported as colour 0 rather than as an error.
				if (pen == null) return 0;
				return getRGBfromBGR(pen.getColor());
			} catch (Throwable ex) {
				handleError("Lane.Color()", ex, true, true);
			}
		} 
		return -1;
	}

	/**
	 * Changes only the pen colour, keeping any existing style. When no pen exists, it creates one
	 * with width 1 and style 0. The result is whatever saveModifiedObjects reports.
	 */
	public boolean SetColor(int color) throws AArisReportObjectException 
	{
		if (IsValid())
		{
			try {
				APen pen = getMyDelegationObject().getPen();
				if (pen != null)
					pen.seColor(getRGBfromBGR(color));
				else 
					pen = new APen(1, 0, getRGBfromBGR(color));
				
				// The pen is set back on the lane even when it was changed in place, so the
				// delegation object records the change before saving.
				getMyDelegationObject().setPen(pen);
				
				return getArisReportRoot().saveModifiedObjects(); 
				
			} catch (Throwable ex) {
				handleError("Lane.SetColor(" + color + ")", ex, true, false);
			}
		}			
		return false;
	}
	
	/**
	 * Same as the single-argument SetColor, but it also applies the given style, both to an
	 * existing pen and to a newly created width-1 pen.
	 */
	public boolean SetColor(int color, int style) throws AArisReportObjectException 
	{
		if (IsValid())
		{
			try {
				APen pen = getMyDelegationObject().getPen();
				if (pen != null) 
				{
					pen.seColor(getRGBfromBGR(color));
					pen.setStyle(style);
				} else 
					pen = new APen(1, style, getRGBfromBGR(color));
				
				getMyDelegationObject().setPen(pen);
				
				return getArisReportRoot().saveModifiedObjects(); 
				
			} catch (Throwable ex) {
				handleError("Lane.SetColor(" + color + "," + style + ")", ex, true, false);
			}
		}			
		return false;
	}

	/**
	 * Returns the primary fill colour, or -1 both when no brush exists and when the brush is
	 * transparent, so callers cannot tell these cases apart.
	 */
	public int getFillColor() throws AArisReportObjectException 
	{
		if (IsValid()) {
			try {
				ABrush brush = getMyDelegationObject().getBrush();
				if (brush == null) return -1;
				if (brush.getBrushType() == IFillType.FILLTYPE_TRANSPARENT) return -1;
				
				return getRGBfromBGR(brush.getColor());
				
			} catch (Throwable ex) {
				handleError("Lane.getFillColor()", ex, true, true);
			}
		} 
		return -1;
	}
	
	/**
	 * Returns the second brush colour whatever the brush type, so a transparent brush still
	 * reports its stored second colour.
	 */
	public int getFillColor2() throws AArisReportObjectException 
	{
		if (IsValid()) {
			try {
				ABrush brush = getMyDelegationObject().getBrush();
				if (brush == null) return -1;
				return getRGBfromBGR(brush.getColor2());
				
			} catch (Throwable ex) {
				handleError("Lane.getFillColor2()", ex, true, true);
			}
		} 
		return -1;
	}
	
	/**
	 * Without a brush the lane reports a solid fill. -1 means an invalid lane or a failure.
	 */
	public int getFillType() throws AArisReportObjectException {
		if (IsValid()) {
			try {
				ABrush brush = getMyDelegationObject().getBrush();
				if (brush != null)
				{
					return brush.getBrushType();
				}
				return IFillType.FILLTYPE_SOLID;
			} catch (Throwable ex) {
				handleError("Lane.getFillType()", ex, true, true);
				return -1;
			}
		} 
		return -1;
		
	}

    /**
     * Always replaces the brush with a new one built from both colours and the fill type; any
     * earlier brush settings are discarded.
     */
    public boolean setFillColor(int color , int color2 , int filltype ) throws AArisReportObjectException 
    {
        if (IsValid())
        {
            try
            {
                // is this a valid type?
                if ( filltype < 0 					|| 
                	 filltype > IFillType.FILLTYPE_GRADIENT_DIAGONAL_BOTTOM_LEFT )
                {
                     // invalid fill type
                     return false;
                }

                // build the color for the brush and set the new brush
                ABrush brush;
                
                brush = new ABrush(
                			filltype, 
                			getRGBfromBGR(color),
                			getRGBfromBGR(color2));
                
                getMyDelegationObject().setBrush(brush);
                return getArisReportRoot().saveModifiedObjects();
            } 
            catch (Throwable ex)
            {
                handleError("Lane.setFillColor()", ex, true, false);
            }
        }
        return false;
    }

	
    /**
     * A colour of -1 means "no fill". With an existing brush, -1 switches only its type to
     * transparent and keeps its colours; any other value changes the colour but keeps the current
     * type.
     */
    public boolean setFillColor(int color) throws AArisReportObjectException
	{
		if (IsValid())
		{
			try
			{
                ABrush brush = getMyDelegationObject().getBrush();

                if (brush != null)
                {
                    if (color != -1)
                        brush.setColor(getRGBfromBGR(color));
                    else
                        brush.setBrushType(IFillType.FILLTYPE_TRANSPARENT);
                }
                else
                {
                    // With no brush present, -1 creates a transparent brush with zero colours; any
                    // other value creates a solid brush whose second colour is 0.
                    if (color != -1)
                        brush = new ABrush(IFillType.FILLTYPE_SOLID, getRGBfromBGR(color), 0);
                    else
                        brush = new ABrush(IFillType.FILLTYPE_TRANSPARENT, 0, 0);
                }
				getMyDelegationObject().setBrush(brush);
				return getArisReportRoot().saveModifiedObjects();
			} 
			catch (Throwable ex)
			{
				handleError("Lane.setFillColor()", ex, true, false);
			}
		}
		return false;
	}

	/**
	 * End border of the lane along its axis. IsObjOccOfLane treats this border as exclusive.
	 */
	public int End() throws AArisReportObjectException 
	{
		if (IsValid())
		{
			try {
				return getMyDelegationObject().getEndBorder();
			} catch (Throwable ex) {
				handleError("Lane.End()", ex, true, true);
			}
		} 
		return -1;
	}

	/**
	 * Decides membership purely by position. Orientation 0 compares the occurrence's X and
	 * orientation 1 compares its Y against the half-open range [Start, End). For example, a lane
	 * spanning 100 to 200 contains x = 100 but not x = 200. Any other orientation yields false.
	 */
	public boolean IsObjOccOfLane(IObjOcc objocc) throws AArisReportObjectException
    {
        if (!IsValid())
            return false;

        if (objocc == null) return false;
        if (!objocc.IsValid()) return false;
        
        try
        {
			int x = objocc.X();
			int y = objocc.Y();
			
			switch (getMyDelegationObject().getOrientation() )
			{
				case 0 : 		
					    return (x >= Start() && x < End());
					
				case 1 :
					    return (y >= Start() && y < End());
					
				default: 
				   	return false;
			}            
        } 
        catch (Throwable ex)
        {
            handleError("Lane.IsObjOccOfLane()", ex, true, true);
        }
        return false;
    }

	/**
	 * Moves this lane to the slot of the first same-orientation lane whose start border is at or
	 * after startpos, and shifts the lanes in between by this lane's size (end - start + 1). It
	 * returns the new start border, or -1 on refusal, failure, no movement or a failed save.
	 */
	public int MoveTo(int startpos) throws AArisReportObjectException 
	{
		if (IsValid())
		{
			try {
				// Repositioning is refused whenever the model holds any object occurrence, because
				// only lane borders are updated here.
				if (getMyDelegationObject().getModel().getObjOccs().length > 0) {
					handleError("Lane.MoveTo(" + startpos + ")", "Not possible for models with object occurences.", false);
					return -1;
				}
				
				int oldstartpos = getMyDelegationObject().getStartBorder();
				int oldendpos = getMyDelegationObject().getEndBorder();
				int size = (oldendpos - oldstartpos) + 1;
				int oldpos = -1;
				int newpos = -1;
				int newstartpos = 0;
				// Sorted by start border, so array indices give the visual order of the lanes.
				com.quadetro.aris.server.arisom.aris.ILane[] relevantlanes = MoveTo_getRelevantLanes();
				
				// identify oldpos and newpos
				for (int i=0; i<relevantlanes.length; i++)
				{
					if (getMyDelegationObject().equals(relevantlanes[i]) && oldpos == -1) {
						oldpos = i;
					}
					
					// The first lane reaching startpos becomes the target. If startpos lies past
					// the last lane's start, no target is found and the method returns -1.
					if (relevantlanes[i].getStartBorder() >= startpos && newpos == -1) {
						newpos = i;
						newstartpos = relevantlanes[i].getStartBorder();
					}
				}

				if (oldpos == -1 || newpos == -1) {
					return -1;
				}

				// Moving left, e.g. lanes A[0,99], B[100,199], C[200,299] and C.MoveTo(50): the
				// target is B (index 1), so C becomes [100,199] and B is shifted by 100 to
				// [200,299].
				if (newpos < oldpos) 
				{
					// the lane is moved to the left side
					
					// get the own width and set the new start position
					int ownwidth = getMyDelegationObject().getEndBorder()-getMyDelegationObject().getStartBorder();
					getMyDelegationObject().setStartBorder(newstartpos);
					getMyDelegationObject().setEndBorder(getMyDelegationObject().getStartBorder()+ownwidth);
					
					// move the lanes between the new position and the old place
					for (int i=newpos; i<oldpos; i++)
					{
						com.quadetro.aris.server.arisom.aris.ILane l = relevantlanes[i];
						
						// get the old width
						int lanesize = l.getEndBorder()-l.getStartBorder();
						
						// set the new start and end border
						int laneoldstartpos = l.getStartBorder();
						l.setStartBorder(laneoldstartpos+size);
						l.setEndBorder(l.getStartBorder()+lanesize);
					}

				}
				else if (newpos > oldpos) 
				{
					// the lane is moved to the right side

					// get the own width and set the new position
					int ownwidth = getMyDelegationObject().getEndBorder()-getMyDelegationObject().getStartBorder();
					getMyDelegationObject().setStartBorder(newstartpos-size);
					getMyDelegationObject().setEndBorder(getMyDelegationObject().getStartBorder()+ownwidth);
					
					for (int i=oldpos+1; i<newpos; i++)
					{
						com.quadetro.aris.server.arisom.aris.ILane l = relevantlanes[i];
						
						// get the old width
						int lanesize = l.getEndBorder()-l.getStartBorder();
						
						// set the new start and end border
						int laneoldstartpos = l.getStartBorder();
						l.setStartBorder(laneoldstartpos-size);
						l.setEndBorder(l.getStartBorder()+lanesize);
					}					
				}

                // save
                if(!getArisReportRoot().saveModifiedObjects())
                   return -1;
                   
                // When the target is the lane itself, nothing moves, the start border is unchanged
                // and the method returns -1.
                if(getMyDelegationObject().getStartBorder() != oldstartpos)
				    return getMyDelegationObject().getStartBorder();
				    
			} catch (AAOMException ex) {
				handleError("Lane.MoveTo()", ex, true, false);
			} catch (Throwable ex) {
				handleError("Lane.MoveTo()", ex, true, true);
			}
		} 
		
		return -1;
	}

	/**
	 * Collects the model's lanes that share this lane's orientation and sorts them by ascending
	 * start border. MoveTo and Resize both depend on this ordering.
	 */
	private com.quadetro.aris.server.arisom.aris.ILane[] MoveTo_getRelevantLanes()
	{
		com.quadetro.aris.server.arisom.aris.ILane[] lanesArray = getMyDelegationObject().getModel().getLanes();
		List lanesList = new ArrayList();
		
		// lanes of the right orientation are added to the list
		for (int i=0; i<lanesArray.length; i++)
		{
			if (lanesArray[i].getOrientation() == Orientation())
			{
				lanesList.add(lanesArray[i]);
			}
		}
		
		// transform the list to a array
		com.quadetro.aris.server.arisom.aris.ILane[] relevantlanes = (com.quadetro.aris.server.arisom.aris.ILane[])lanesList.toArray(new com.quadetro.aris.server.arisom.aris.ILane[lanesList.size()]);
		
		// sort the array
		Arrays.sort(relevantlanes, new Comparator(){
			public int compare(Object obj1, Object obj2) {
				return ( ((com.quadetro.aris.server.arisom.aris.ILane)obj1).getStartBorder() - 
						((com.quadetro.aris.server.arisom.aris.ILane)obj2).getStartBorder());
			}
			}
		);

		return relevantlanes;
		
	}
	/**
	 * Passing this lane as the other lane makes both range checks test the same lane, so the
	 * result is just the occurrences inside this lane.
	 */
	public IObjOcc[] ObjOccs() throws AArisReportObjectException 
	{
	    return ObjOccs(this);
	}
	
	/**
	 * Returns the model's occurrences that lie inside the other lane's range on that lane's axis
	 * and also pass IsObjOccOfLane for this lane, which gives the intersection of the two lanes.
	 * Each match is a new AObjOcc wrapper.
	 */
	public IObjOcc[] ObjOccs(ILane other) throws AArisReportObjectException
	{
	    if (IsValid()) 
		{
	        if (other == null) return new IObjOcc[0];
	        if (!other.IsValid()) return new IObjOcc[0];
	        
			try {
				com.quadetro.aris.server.arisom.aris.IObjOcc[] occs = getMyDelegationObject().getModel().getObjOccs();
				
				List list = new LinkedList();
				
				for (int i=0; i < occs.length; i++) 
				{
				    int x = occs[i].getPosition().getX ();
				    int y = occs[i].getPosition().getY ();
				    int orientation = other.Orientation();
					// A wrapper is created for every occurrence, including ones that are then
					// rejected, because IsObjOccOfLane takes the report-level occurrence.
					AObjOcc objocc = new AObjOcc(occs[i], getArisReportRoot());

				    switch (orientation)
				    {
					   case 0 : 		
						        if(x >= other.Start() && x < other.End() && IsObjOccOfLane(objocc))
						            list.add(objocc);
								break;
							
					   case 1 :
						        if(y >= other.Start() && y < other.End() && IsObjOccOfLane(objocc)) 
						            list.add(objocc);
								break;
							
					   default: 
						  break;
				    }
						
					
				}
				
				return (IObjOcc[])list.toArray(new IObjOcc[]{});
				
			} catch (Throwable ex) {
				handleError("Lane.ObjOccs(otherLane)", ex, true, true);
			}
		} 
		return new IObjOcc[0];
	}
	
	/**
	 * Raw orientation value of the underlying lane. 0 and 1 are the values the position checks
	 * here handle.
	 */
	public int Orientation() throws AArisReportObjectException 
	{
		if (IsValid())
		{
			try {
				return ((com.quadetro.aris.server.arisom.aris.ILane)getDelegationObject()).getOrientation();
			} catch (Throwable ex) {
				handleError("Lane.Orientation()", ex, true, true);
			} 
		}
		return -1;
	}

	/**
	 * Sets this lane's width so that its end becomes start + size, then pushes each following
	 * same-orientation lane to start right after its predecessor while keeping its own width. It
	 * returns the previous width (end - start) when the end border changed.
	 */
	public int Resize(int size) throws AArisReportObjectException 
	{
		if (IsValid())
		{
			try {
				// Like MoveTo, resizing is refused for models that contain occurrences.
				if (getMyDelegationObject().getModel().getObjOccs().length > 0) {
					handleError("Lane.Resize(" + size + ")", "Not possible for models with object occurences.", false);
					return -1;
				}			
				
				int oldstartpos = getMyDelegationObject().getStartBorder();
				int oldendpos = getMyDelegationObject().getEndBorder();
				int oldsize = oldendpos-oldstartpos;
				
				com.quadetro.aris.server.arisom.aris.ILane[] relevantlanes =  MoveTo_getRelevantLanes();

				// The new end must stay below the canvas limit from Resize_getCanvasWidth;
				// otherwise nothing is changed and -1 is returned.
				if (!Resize_isEnoughSpace(oldstartpos+size)) {
					return -1;
				}

				getMyDelegationObject().setEndBorder(oldstartpos+size);

				int thisI = -1;
				for (int i = 0; i < relevantlanes.length; i++) {
					if (getMyDelegationObject().equals(relevantlanes[i])) {
						thisI = i;
						break;
					}
				}

				// Example: this lane is [0,99] (old width 99) and Resize(150) is called. The end
				// becomes 150, the next lane [100,199] becomes [151,250], and the lane after it
				// would start at 251. The return value is 99.
				if (thisI > -1) {
					// Lanes
					int oldLaneStart = getMyDelegationObject().getEndBorder()+1;
					for (int i=thisI+1; i<relevantlanes.length; i++)
					{
						com.quadetro.aris.server.arisom.aris.ILane l = relevantlanes[i];						
						
						// set start
						l.setStartBorder(oldLaneStart);
						
						// The space check uses each following lane's new start plus the requested
						// size. When it fails, that lane keeps its new start but its old end, and
						// no further lanes are adjusted.
						if (!Resize_isEnoughSpace(oldLaneStart+size)) {
							break;
						}

						// set end
						l.setEndBorder(l.getEndBorder() + size - oldsize);
						oldLaneStart = l.getEndBorder()+1;
						
					}
				}				

				// save
				getArisReportRoot().saveModifiedObjects();
				
                if(getArisReportRoot().saveModifiedObjects())
                {
                    if(getMyDelegationObject().getEndBorder() != oldendpos)
					    return oldsize;
                }
			} catch (AAOMException ex) {
				handleError("Lane.Resize(" + size + ")", ex, true, false);
			} catch (Throwable ex) {
				handleError("Lane.Resize(" + size + ")", ex, true, true);
			}
		} 
		return -1;
	}
	
    /**
     * True only when the proposed end border is strictly below the canvas width.
     */
    private boolean Resize_isEnoughSpace(int ownnewendpos) {

    	int laneSize = Resize_getCanvasWidth();
		
		if (ownnewendpos >= laneSize) {
			return false;
		}
		
		return true;
	}

	/**
	 * Both orientations currently yield the same fixed width of 50000.
	 */
	private int Resize_getCanvasWidth() {
		if (Orientation() == 1) {
			return 50000;
		} else return 50000;
	}

	/**
	 * Start border of the lane along its axis. IsObjOccOfLane treats this border as inclusive.
	 */
	public int Start() throws AArisReportObjectException 
	{
		if (IsValid())
		{
			try {
				return getMyDelegationObject().getStartBorder();
			} catch (Throwable ex) {
				handleError("Lane.Start()", ex, true, true);
			}
		} 
		return -1;
	}

	/**
	 * Looks up the lane's name in the method's lane type table using TypeNum. Returns an empty
	 * string when the lane is invalid or the lookup fails.
	 */
	public String Type() throws AArisReportObjectException
    {
        if (IsValid())
        {
            try
            {
                return getArisReportRoot().getMethod().getILaneMethod().getLaneTypeTblEntry(TypeNum()).LaneName;
            } 
            catch (Throwable ex)
            {
                handleError("Lane.Type()", ex, true, true);
            }
        }
        return "";
    }

	public int TypeNum() throws AArisReportObjectException 
	{
		if (IsValid())
		{
			try {
				return ((com.quadetro.aris.server.arisom.aris.ILane)getDelegationObject()).getTypeNum();
			} catch (Throwable ex) {
				handleError("Lane.TypeNum()", ex, true, true);
			}
		} 
		return -1;
	}
	
    /**
     * Builds a lane with no underlying object and no report root.
     */
    protected static IArisObject getNullObject() {
        return new ALane(null, null);
    }

    private com.quadetro.aris.server.arisom.aris.ILane getMyDelegationObject() 
    {
        return (com.quadetro.aris.server.arisom.aris.ILane)getDelegationObject();
    }

    /**
     * Provides sort keys for report columns: -2 sorts by type name, -3 uses an empty key, -9 sorts
     * by start position, and other columns are handled by the superclass. On failure the key stays
     * empty.
     */
    @Override
    protected String getComparatorKey(int p_Column, int p_Direction) {
        String r_str = "";

        try {
            switch (p_Column) {
                case -2: r_str = Type();
                    break;
                case -3: r_str = "";
                    break;
                case -9:
                	int pos = Start();
                    // left-pad the start position with zeros so the keys sort numerically
                    StringBuffer posBuffer = new StringBuffer();
                    // Pads to five characters so that string order matches numeric order for
                    // positions up to 99999. For example, 42 becomes "00042" and 12345 stays
                    // "12345".
                    if (pos < 10) posBuffer.append('0');
                    if (pos < 100) posBuffer.append('0');
                    if (pos < 1000) posBuffer.append('0');
                    if (pos < 10000) posBuffer.append('0');
                    posBuffer.append(pos);
                    r_str = posBuffer.toString();
					break;
                default:
                    r_str = super.getComparatorKey(p_Column, p_Direction);
            }
        } catch (Throwable th) {
            handleError ("Lane.getComparatorKey()", th, false, false );
        }
        return r_str;
    }
    
    /**
	 * Create an ABMBridge for this lane.
	 */
	private IAttributeBasedModellingAccess getAttributeBasedModelingAccess(){
        return AAttributeBasedModelingBridge.createBridge( getTimeLane() );
	}
	
	/**
	 * Finds this lane's counterpart in the designer model converted from the lane's model. It
	 * searches the vertical lanes first and the horizontal lanes second, matching the designer
	 * lane's IOID against this lane's ID. A conversion failure or no match returns null without
	 * caching.
	 */
	public IDesignerLane getDesignerLane() {
	    
	    if(m_designerLane == null)
	    {
	        IDesignerLane r_result = null;
	        com.quadetro.aris.server.arisom.aris.ILane lane = getMyDelegationObject();

	        IDesignerModel model = null;
	        try
	        {
	            // ensure font style list has been initialized
	            ADatabase dbServer = (ADatabase)Database();
	            // The database's font style list is prepared before the model is converted.
	            dbServer.internalFontStyleList();
	
	            // transform model
	            model = AModel.getDesignerModelStatic(getArisReportRoot(),lane.getModel(), getArisReportRoot().getLanguageObjectDBMaintenance() );
	        }
	        catch( AAOMException aome ){
	            return null;
	        }
	        
	        // search in designer model
	        IDesignerLane iDsLane = null;
	        IDesignerLane[] aVertDesLanes = model.getSortedDesignerVerticalLanes();
	        for (int j=0; j<aVertDesLanes.length; j++) {
	            IDesignerLane thisLane = aVertDesLanes[j];
	            if(thisLane.getIOID().equals(lane.getID())) {
	                iDsLane = thisLane;
	                break;
	            }
	        }
	        if (iDsLane == null) {
	            IDesignerLane[] aHorizDesLanes = model.getSortedDesignerHorizontalLanes();
	            for (int j=0; j<aHorizDesLanes.length; j++) {
	                IDesignerLane thisLane = aHorizDesLanes[j];
	                if(thisLane.getIOID().equals(lane.getID())) {
	                    iDsLane = thisLane;
	                    break;
	                }
	            }
	        }
	        
	        // not found
	        if (iDsLane == null) 
	            return r_result;
	                    
	        r_result = iDsLane;

	        m_designerLane = r_result;
	    }

	    return m_designerLane;
	}
   
    /**
     * Check, if this lane can be modeled via Attribute based modeling.
     * Is reponsible for: different types etc.
     * 
     * @return true, if the Attribute based modeling can be used.
     */
    private boolean isAttributeBasedModellingLane(){
        int lanemodel = getMyDelegationObject().getModel().getTypeNum();
        boolean isLaneModel = getArisReportRoot().getMethod().getILaneMethod().isLaneModel(lanemodel);
        
        int modelType = getArisReportRoot().getMethod().getIModelMethod().getOrgModelTypeNum(lanemodel);
        
		return isLaneModel && AAttributeBasedModelingHelper.isAttributeBasedModellingAllowed( modelType , getMyDelegationObject().getTypeNum(), getMyDelegationObject().getOrientation() == 0 );
    }
    
    /**
	 * return the lane attribute modelling properties
	 */
	public ILaneAttributeModellingProperties getLaneAttributeModellingProperties() throws AArisReportObjectException {
		
        if(!isAttributeBasedModellingLane()){
            return null;
        }
        AAttrModelingLaneAccessAttributeModellingProps props = new AAttrModelingLaneAccessAttributeModellingProps();

        IAttributeBasedModellingAccess access = getAttributeBasedModelingAccess();
        Integer pos = access.getPositionATN();
        Integer dim = access.getDimensionATN();
        props.setPositionATN( pos != null ? pos.intValue() : 0 );
        props.setDimensionATN( dim != null ? dim.intValue() : 0 );

        ALabelingStyleEnum laStyle = access.getLabelStyle().getAttrValue();
        props.setLabelingStyle( laStyle.getAttributeValue() );
        
        // Any labelling style other than concrete date throws IllegalArgumentException instead of
        // returning partial properties.
        switch( laStyle ){
            default:
                throw new IllegalArgumentException( "Lane.getLaneAttributeModellingProperties: unknown labeling type!"); 
            case DateConcrete:
                AAbsoluteTimeBeamPosition st = (AAbsoluteTimeBeamPosition)access.getStartValue();
                AAbsoluteTimeBeamPosition en = (AAbsoluteTimeBeamPosition)access.getEndValue();
                props.setStartValue( st.getMilliseconds() );
                props.setEndValue( en.getMilliseconds() );
                Float minInt = access.getMinorInterval();
                Float maxInt = access.getMajorInterval();
                // The intervals are cut to whole numbers with intValue before being stored as
                // floats.
                props.setMinorInterval( minInt != null ? minInt.intValue() : 0.0f );
                props.setMajorInterval( maxInt != null ? maxInt.intValue() : 0.0f );
    	        HashMap<Integer, APair<Boolean, Boolean>> modellingInformation = AAttributeBasedModelingHelper
        				.calculateVisibleInformationForAttributeControlledSymbols( access );
        		// Each symbol entry carries two flags, which are passed on in array order to
        		// addAttributeDependentSymbols.
        		Map<Integer, boolean[]> attdsAV = AAttributeBasedModelingHelper.toMacroSymbolStructure( modellingInformation );
        		
                for( Map.Entry<Integer, boolean[]> attributeDependentSymbols : attdsAV.entrySet() ) {
                	props.addAttributeDependentSymbols( attributeDependentSymbols.getKey(), attributeDependentSymbols.getValue() [0], attributeDependentSymbols.getValue() [1]);
                }
                props.setModelingSpacePerAttributeValue ( access.getModelingSpacePerAttributeValue() );
                return props;
        }
    }

	/**
	 * Same as the two-argument form with changeBounds set to true.
	 */
	public void setLaneAttributeModellingProperties(ILaneAttributeModellingProperties newProperties) throws AArisReportObjectException {
		this.setLaneAttributeModellingProperties(newProperties, true);
		
	}
	
	/**
	 * Validates the new properties and applies them through one timebased operation, then saves.
	 * Only the concrete-date style is accepted (error 1001). Problems with the dates or intervals
	 * are reported as 1002, a scaling value that is not positive as 1004, and failures while
	 * applying or saving as 1005.
	 */
	public void setLaneAttributeModellingProperties(ILaneAttributeModellingProperties newProperties, boolean changeBounds) throws AArisReportObjectException {
        if(newProperties.getLabelStyle() != ALabelingStyleEnum.DateConcrete.getAttributeValue() ){
            throw new AArisReportObjectException( 1001, "Lane.setLaneAttributeModellingProperties: unknown labling style - right now only CONCRETE_DATE_STYLE is supported" );
        }

	    ALabelingStyle 									laStyle; 
        Integer 	 									posATN = null; 
        Integer 	 									dimATN = null; 
        Float			 								minInt = 0.0f;
        Float			 								maxInt = 0.0f; 
        AAbsoluteTimeBeamPosition 			st = null;
        AAbsoluteTimeBeamPosition 			en = null;

        //Set labelingStyle

        laStyle = new AConcreteDateLabelingStyle();
                    
       
        // Zero or negative attribute type numbers are passed on as null, not as their value.
        int posATNNew = newProperties.getPositionATN();
        if (posATNNew > 0) {
        	posATN = posATNNew; // check for validity of ATNs later on
        }
        
        int dimATNNew = newProperties.getDimensionATN();
        if (dimATNNew > 0) {
        	dimATN = dimATNNew; // check for validity of ATNs later on
        }
        
        switch( laStyle.getAttrValue() ){
            default:
            	throw new AArisReportObjectException( 1003, "Lane.setLaneAttributeModellingProperties: unknown labling style - right now only CONCRETE_DATE_STYLE is supported" );
            case DateConcrete:
                try{
                	st = new AAbsoluteTimeBeamPosition( newProperties.getStartValue() );
                	en = new AAbsoluteTimeBeamPosition( newProperties.getEndValue() );
                	
					// The intervals are cast to int and must be 0 or one of the values accepted by
					// getValidConcreteTimeInterval. A rejected value throws 1006 inside this try
					// block, so callers receive it wrapped as 1002.
					int minIntTmp = (int)newProperties.getMinorInterval();
      				int maxIntTmp = (int)newProperties.getMajorInterval();
      				
      				int correctMinIntTmp = getValidConcreteTimeInterval( minIntTmp ); 
      				if (correctMinIntTmp > 0) minInt = (float)correctMinIntTmp;
      				
     				int correctMaxIntTmp = getValidConcreteTimeInterval( maxIntTmp );
      				if (correctMaxIntTmp > 0) maxInt = (float)correctMaxIntTmp;                   
                }catch( Throwable th ){
                    throw new AArisReportObjectException( 1002, "Lane.setLaneAttributeModellingProperties: set CONCRETE_DATE_STYLE", th );
                }
        }
        
        // check if scaling value is valid
        float scaling = newProperties.getModelingSpacePerAttributeValue();
        // Written as a negated greater-than test, so NaN is rejected along with zero and negative
        // values.
        if(!(scaling > 0.0f))
            throw new AArisReportObjectException( 1004, "Lane.setLaneAttributeModellingProperties: scaling value has to be >0 " );

        try{
   	        HashMap modellingInformation = AAttributeBasedModelingHelper
					.toInternalSymbolStructure( newProperties.getAttributeDependentSymbols() );
			ASetTimebasedPropertiesAtLane op;
			// With changeBounds the operation also receives the designer lane; without it, the
			// bounds-preserving factory is used and no designer model is built.
			if( changeBounds ){
				op = ASetTimebasedPropertiesAtLane.instance(
						getAttributeBasedModelingAccess(), getDesignerLane(),
						laStyle, posATN, dimATN, st, en,
						maxInt, minInt,
						scaling, modellingInformation );
			} else{
				op = ASetTimebasedPropertiesAtLane.instanceWithoutChangingBounds(
						getAttributeBasedModelingAccess(),
						laStyle, posATN, dimATN, st, en,
						maxInt, minInt,
						scaling, modellingInformation );
			}
			op.performOperation();

			getArisReportRoot().saveModifiedObjects();
        }catch( Throwable th ){
            throw new AArisReportObjectException( 1005, "Lane.setLaneAttributeModellingProperties" , th );
        }
    }
	
	/**
	 * Helper Method to return valid concrete time intervals
	 * @param timeInterval candidate for time interval
	 * @return valid time interval
	 * @throws AArisReportObjectException if no valid time interval
	 */
	private int getValidConcreteTimeInterval( int timeInterval ) throws AArisReportObjectException {
		int resultingTimeInterval = 0;
		switch (timeInterval) {
			case 0:
				resultingTimeInterval = timeInterval;
				break;
			case 5649:
			case 5651:
			case 5652:
			case 5653:
				resultingTimeInterval = timeInterval;
				break;
			default:
				throw new AArisReportObjectException( 1006, "Lane.setLaneAttributeModellingProperties: The given labeling interval is unknown (day, weeks, month and years are currently known)!" );
		}
		return resultingTimeInterval;
		
	}
	
	/**
	 * Cache filled by getTimeLane on first use, then shared by every modelling bridge this lane
	 * creates.
	 */
	private ITimeLane m_timeLane = null;
	
	/**
    * returns the language used for database maintenance.
    */
    private ILanguage getLanguage(){
       return getArisReportRoot().getLanguageObjectDBMaintenance();
    }
    
    /**
	 * returns the method of the report root.
	 */
    private IMethod getMethod(){
        return getArisReportRoot().getMethod().getIMethod();
    }
    
    /**
     * return a model specific ITimeLane object, created on first use.
     */
    public ITimeLane getTimeLane(){
        if(m_timeLane == null )
            m_timeLane= new AReportTimeLane( getMyDelegationObject() , getMethod(), getLanguage() );
            
        return m_timeLane;
    }   
 }
