/*
 * Presents one connection occurrence of a model to the designer's drawing and layout code, reading
 * and writing its points, pen, arrows and flag bits on the underlying ICxnOcc. Points are read
 * once into a cache, which setPoints replaces and writes back. setPoint and moveAll edit that
 * cached array before passing it to setPoints. The metafile cache and attribute data manager are
 * built lazily around this object, while the edge manager comes from the parent model. Endpoints,
 * access right and definition wrapper are fixed at construction.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.ACxnOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccMetafileCache;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.designerbase.layout.ILayGraphNode;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.aris.common.graphics.edgemanager.AGeneralPath;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.graphlayout.adapted.override.EdgeMethodOverride;
import com.quadetro.utils.AFlagHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

public class ADrawableCxnOcc
	extends ADrawableConnectableOcc
	implements IDesignerCxnOcc
{
	/**
	 * Endpoint occurrences given by the caller, read by hasAccess and returned as the layout
	 * source and target.
	 */
	private final IDesignerObjOcc m_source;
	private final IDesignerObjOcc m_target;

	private ACxnOccMetafileCache m_MFCache = null;
	private ACxnAttrDataManager m_AttSore = null;
	/**
	 * Holds the points after their first read or last set, and is null until then.
	 */
	private Point[] m_cachedPoints = null;
	/**
	 * Own access right; hasAccess also requires access on both endpoints.
	 */
	private final boolean m_hasAccess;
	private final ADrawableCxnDef m_cxnDef;
	/**
	 * Set only from outside through setPath; nothing here computes it.
	 */
	private AGeneralPath				m_path = null;

	public ADrawableCxnOcc (
		ICxnOcc cxnOcc,
		IDesignerObjOcc source,
		IDesignerObjOcc target,
		ADrawableModel parent,
		boolean hasAccess)
	{
		super (cxnOcc, parent);

		// Both endpoints must be given, because hasAccess dereferences them.
		ADebug.Assert (source != null && target != null);

		m_source = source;
		m_target = target;
		m_hasAccess = hasAccess;
		// Built once from the occurrence's definition and the parent model's method instance, then
		// returned by getDesignerConnectableDef.
		m_cxnDef = new ADrawableCxnDef (
			(ICxnDef) cxnOcc.getDefinition (),
			parent.getMethod ());
	}

	private ICxnOcc getCxn ()
	{
		return (ICxnOcc) getOcc ();
	}

	public IDesignerObjOcc getDesignerSource ()
	{
		return m_source;
	}

	public IDesignerObjOcc getDesignerTarget ()
	{
		return m_target;
	}

	public int getTypeNum ()
	{
		return getCxn ().getDefinition ().getTypeNum ();
	}

	public boolean isInactive ()
	{
		try
		{
			// Flag 1 is the bit setInactive writes; an error reading the flags is logged and gives
			// false.
			return AFlagHelper.getFlag (
				getCxn ().getFlags (),
				1);
		}
		catch (Exception e)
		{
			ADebug.printStackTrace (e);
		}
		return false;
	}

	public boolean isVisible ()
	{
		try
		{
			// Visible means flag 2 is clear; on error this returns false, whereas getIsVisible
			// lets the exception through.
			return !AFlagHelper.getFlag (
				getCxn ().getFlags (),
				2);
		}
		catch (Exception e)
		{
			ADebug.printStackTrace (e);
		}

		return false;
	}

	public boolean hasAccess ()
	{
		// True only when this occurrence and both endpoint occurrences have access; isLayLocked is
		// its negation.
		return m_hasAccess &&
			   m_source.hasAccess () &&
			   m_target.hasAccess ();
	}

	private IAttrDef[] getAttrDefs ()
	{
		return getCxn ().getDefinition ().getAttrs ();
	}

	public IDesignerCxnOcc.AttrLongValue[] getValuesOfAttrLongs ()
	{
		ArrayList<IDesignerCxnOcc.AttrLongValue> vec = new ArrayList<IDesignerCxnOcc.AttrLongValue> ();

		try
		{
			IAttrDef[] attrDefs = getAttrDefs ();
			// Only attributes of the definition that are IAttrLongDef add a type number and value
			// pair; if reading throws, the pairs gathered so far are returned.
			for (int i = 0; i < attrDefs.length; i++)
				if (attrDefs[i] instanceof IAttrLongDef)
					vec.add (
						new IDesignerCxnOcc.AttrLongValue (
							attrDefs[i].getTypeNum (),
							( (IAttrLongDef) attrDefs[i]).getValue ()));
		}
		catch (Exception e)
		{
			ADebug.printStackTrace (e);
		}

		return vec.toArray (
			new IDesignerCxnOcc.AttrLongValue[vec.size ()]);
	}

	public ACxnOccMetafileCache getWmfCache ()
	{
		// Created on first request and kept for this occurrence afterwards; the attribute data
		// manager below is handled the same way.
		if (m_MFCache == null)
			m_MFCache = new ACxnOccMetafileCache (this);

		return m_MFCache;
	}

	public ACxnAttrDataManager getAttStore ()
	{
		if (m_AttSore == null)
			m_AttSore = new ACxnAttrDataManager (this);

		return m_AttSore;
	}

	public AEdgeManager getEdgeManager ()
	{
		// Shared through the parent model rather than held per connection.
		return getADrawableModel ().getEdgeManager ();
	}

	public AGraphicsPen getDrawPen ()
	{
		return ACxnOccDrawer.getDrawPen (this);
	}

	public AGraphicsPen getPen ()
	{
		try
		{
			APen pen = getCxn ().getPen ();

			// Ohne gesetzten Stift auf den Default zurueckfallen
			if (pen == null)
				pen = ACxnOccDrawer.getDefaultPen (this);
			return AGraphicsConvertor.APen2AGraphicsPen (pen);
		}
		catch (Exception e)
		{
			ADebug.printStackTrace (e);
		}

		// Reached only when reading or converting the pen throws.
		return null;
	}

	public Point[] getPoints ()
	{
		// On the first call the stored APositions are converted to Points and passed through
		// ACxnOccHelper.getPointsSafe before caching. The cached array itself is returned, so
		// changing its elements changes the cache; getCopyOfPoints gives an independent copy.
		if (m_cachedPoints == null)
			try
			{
				APosition[] points = getCxn ().getPoints ();
				m_cachedPoints = new Point[points.length];
				for (int i = 0; i < m_cachedPoints.length; i++)
					m_cachedPoints[i] = new Point (
							points[i].getX (),
							points[i].getY ());
				m_cachedPoints = ACxnOccHelper.getPointsSafe (m_cachedPoints); 
				
			}
			catch (Exception e)
			{
				ADebug.printStackTrace (e);
			}

		return m_cachedPoints;
	}

	public Rectangle getBoundingBox ()
	{
		// Box of the bare point list; getFullBoundingBox asks the attribute data manager instead.
		return ACxnOccDrawer.getBoundingBox (getPoints ());
	}

	@Override
	public Rectangle getFullBoundingBox ()
	{
		return getAttStore ().getFullBoundingBox ();
	}

	public AGeneralPath getPath()
	{
		return m_path;
	}

	public void setPath(AGeneralPath aPath)
	{
		m_path = aPath;
	}


	public boolean isOrthogonal ()
	{
		// Orthogonal routing is read from flag 4, the bit setRightAngles writes; read errors are
		// ignored and give false.
		return getRightAngles ();
	}

	public boolean getRightAngles ()
	{
		try
		{
			return AFlagHelper.getFlag (
				getCxn ().getFlags (),
				4);
		}
		catch (Exception e)
		{
		}

		return false;
	}

	public void setPoints (
		Point[] points)
	{
		try
		{
			// The cache gets a copy, so later changes to the caller's array don't reach it. The
			// occurrence then receives the same coordinates as APositions, and a failure there is
			// only logged.
			m_cachedPoints = copy (points);
			APosition[] actualPoints = new APosition[points.length];
			for (int i = 0; i < actualPoints.length; i++)
				actualPoints[i] = new APosition (
					points[i].x,
					points[i].y);

			getCxn ().setPoints (actualPoints);
		}
		catch (Exception e)
		{
			ADebug.printStackTrace (e);
		}
	}

	public Point[] getCopyOfPoints ()
	{
		return copy (getPoints ());
	}

	private static Point[] copy (
		Point[] points)
	{
		Point[] copy = new Point[points.length];
		for (int i = 0; i < copy.length; i++)
			copy[i] = new Point (points[i]);
		return copy;
	}

	public void setInactive (
		boolean b)
	{
		changeFlag (1, b);
	}

	public void setRightAngles (
		boolean b)
	{
		changeFlag (4, b);
	}

	public void setBoundingBox (
		Rectangle rectangle)
	{
	}

	public boolean getIsVisible ()
	{
		return !AFlagHelper.getFlag (
			getCxn ().getFlags (),
			2);
	}

	public boolean getIsTransparent ()
	{
		return AFlagHelper.getFlag (
			getCxn ().getFlags (),
			8);
	}

	public void setIsTransparent (
		boolean b)
	{
		changeFlag (8, b);
	}

	public Point getSourcePoint ()
	{
		// Expects at least one point; index 0 is the source end.
		return getPoints ()[0];
	}

	public void setSourcePoint (
		Point point)
	{
		setPoint (0, point);
	}

	public Point getTargetPoint ()
	{
		Point[] points = getPoints ();
		// The last point is the target end, for example index 2 for a three-point path.
		return points[points.length - 1];
	}

	public void setTargetPoint (
		Point point)
	{
		setPoint (getPoints ().length - 1, point);
	}

	private void setPoint (
		int i,
		Point point)
	{
		Point[] points = getPoints ();
		// Edits the cached array in place, then setPoints copies it into a new cache and stores it
		// on the occurrence.
		points[i] = point;
		setPoints (points);
	}

	private void changeFlag (
		int flag,
		boolean set)
	{
		try
		{
			// Reads the current flag word, changes only the given bit and writes the whole word
			// back.
			getCxn ().setFlags (
				AFlagHelper.changeFlag (getCxn ().getFlags (), flag, set));
		}
		catch (AAOMException e)
		{
			ADebug.printStackTrace (e);
		}
	}

	public void setPen (
		AGraphicsPen pen)
	{
		try
		{
			getCxn ().setPen (
				pen == null
				// Ohne Stift auf den Default zurueckfallen
				? ACxnOccDrawer.getDefaultPen (this)
				: AGraphicsConvertor.AGraphicsPen2APen (pen));
		}
		catch (AAOMException e)
		{
			ADebug.printStackTrace (e);
		}
	}

	public IDesignerAttrOcc[] getDefaultAttrOccs ()
	{
		return ACxnOccHelper.getDefaultAttrOccs(this);
	}

	public int getSourceArrow ()
	{
		return getCxn ().getSrcArrow ();
	}

	public int getTargetArrow ()
	{
		return getCxn ().getTgtArrow ();
	}

	public void setSourceArrow (
		int arrow)
	{
		try
		{
			getCxn ().setSrcArrow (arrow);
		}
		catch (AAOMException e)
		{
			ADebug.printStackTrace (e);
		}
	}

	public void setTargetArrow (
		int arrow)
	{
		try
		{
			getCxn ().setTgtArrow (arrow);
		}
		catch (AAOMException e)
		{
			ADebug.printStackTrace (e);
		}
	}

	public void moveAll (
		int dx,
		int dy)
	{
		Point[] points = getPoints ();
		for (int i = 0; i < points.length; i++)
		{
			// Shifts the cached points in place before setPoints writes them back; for example,
			// (10,20) moved by (5,-3) becomes (15,17).
			points[i].x += dx;
			points[i].y += dy;
		}
		setPoints (points);
	}

	public void move (
		int dx,
		int dy)
	{
		ADebug.Assert (false, "ACxnOcc.move should never be called");
	}

	public ILayGraphNode getLaySource ()
	{
		return getDesignerSource ();
	}

	public ILayGraphNode getLayTarget ()
	{
		return getDesignerTarget ();
	}

	public void changeEdgeForLayout (
		Point[] points)
	{
		setPoints (points);
	}

	public EdgeMethodOverride getMethodOverride ()
	{
		return null;
	}

	@Override
	public boolean isLayLocked ()
	{
		// Layout treats the connection as locked whenever hasAccess is false.
		return !hasAccess();
	}

	public boolean getIsEmbedding ()
	{
		// Embedding needs both flag 2, which also makes getIsVisible false, and flag 16.
		return AFlagHelper.getFlag (getCxn ().getFlags (),
			2) &&
			   AFlagHelper.getFlag (getCxn ().getFlags (),
									16);
	}

	public void setIsEmbedding (
		boolean b)
	{
		// Turning embedding on sets both bits. Turning it off clears both only when the connection
		// is visible or embedding. With flags holding 2 but not 16, the connection is hidden and
		// not embedding, so nothing changes and it stays hidden.
		if (b)
		{
			changeFlag (2, b);
			changeFlag (16, b);
		}
		else
		{
			if (getIsVisible () || getIsEmbedding ())
			{
				changeFlag (2, b);
				changeFlag (16, b);
			}
		}
	}

	public IDesignerConnectableDef getDesignerConnectableDef ()
	{
		return m_cxnDef;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc#getPPMEdgeWeight()
	 */
	public long getPPMEdgeWeight()
	{
		return AObjOccHelper.getPPMEdgeWeight(this);
	}
}
