/*
 * Wraps a model's graphic object as a rounded rectangle for reports. Its pen, brush, roundness and
 * shading are held in fields that mirror the object's serialized BLOB. The constructors decode the
 * BLOB into those fields through init, and createRectangle first creates the graphic object in the
 * model with default values. Every setter writes the fields back through saveThisObject, which
 * re-encodes the whole shape and asks the report root to save modified objects. Getters and
 * setters throw when the object is not valid.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IRoundedRectangle;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;

import java.awt.Color;
import java.awt.Rectangle;

class ARoundedRectangle extends AGfxObj implements IRoundedRectangle
{
	private int m_nRoundnessX;
	private int m_nRoundnessY;
	private boolean m_bIsShaded;

	ARoundedRectangle( IGfxObj i_GfxObj, AArisReportRoot i_ArisReportRoot, boolean i_bIsNullObject )
	{
		super( i_GfxObj, i_ArisReportRoot );
		m_nRoundnessX = 0;
		m_nRoundnessY = 0;
		m_bIsShaded = false;

		if ( i_GfxObj != null )
		{
			// With i_bIsNullObject set, the BLOB is not read; the defaults just assigned, together
			// with the inherited pen and brush fields, are written to the graphic object at once.
			if ( i_bIsNullObject == true )
			{
				saveThisObject();
			}
			else
			{
				com.quadetro.aris.common.datatypes.ARoundedRectangle roundedRectImpl = com.quadetro.aris.common.datatypes.ARoundedRectangle
						.fromByteArray( i_GfxObj.getBLOB().getBytes() );
				init( roundedRectImpl );
			}
		}
	}

	ARoundedRectangle( IGfxObj i_GfxObj, AArisReportRoot i_ArisReportRoot )
	{
		super( i_GfxObj, i_ArisReportRoot );

		// Unlike the three-argument constructor, this one always reads the stored BLOB when a
		// graphic object is given; with none, the fields keep their defaults.
		if ( i_GfxObj != null )
		{
			com.quadetro.aris.common.datatypes.ARoundedRectangle roundedRectImpl = com.quadetro.aris.common.datatypes.ARoundedRectangle
					.fromByteArray( i_GfxObj.getBLOB().getBytes() );
			init( roundedRectImpl );
		}
		else
		{
			m_nRoundnessX = 0;
			m_nRoundnessY = 0;
			m_bIsShaded = false;
		}
	}

	/**
	 * Copies the decoded shape into the pen and brush fields inherited from the base class and
	 * into the local roundness and shading fields; saveThisObject reverses this mapping field by
	 * field, so the two must change together.
	 */
	private void init( com.quadetro.aris.common.datatypes.ARoundedRectangle i_roundedRect )
	{
		m_nPenColor = i_roundedRect.getPen().getColor();
		m_nPenStyle = i_roundedRect.getPen().getStyle();
		m_nPenWidth = i_roundedRect.getPen().getWidth();

		m_nBrushColor = i_roundedRect.getBrush().getColor();
		m_nBrushColor2 = i_roundedRect.getBrush().getColor2();
		m_nFillStyle = i_roundedRect.getBrush().getBrushType();

		m_nRoundnessX = i_roundedRect.getRoundness().getX();
		m_nRoundnessY = i_roundedRect.getRoundness().getY();
		m_bIsShaded = i_roundedRect.isShaded();
	}

	/**
	 * Builds a one-unit black pen, a light gray brush with fill style 0, zero roundness and no
	 * shading. It then creates the model's graphic object from that BLOB at (x, y) with size width
	 * by height and wraps it, and the wrapper constructor decodes the BLOB again to fill its
	 * fields.
	 */
	static ARoundedRectangle createRectangle( AArisReportRoot i_ArisReportRoot, IModel i_Model,
			int x, int y, int width, int height ) throws AAOMException
	{
		com.quadetro.aris.common.datatypes.ARoundedRectangle roundedRectImpl = new com.quadetro.aris.common.datatypes.ARoundedRectangle();
		roundedRectImpl.setPen( new APen( 1, 0, Color.BLACK.getRGB() ) );
		roundedRectImpl.setBrush( new ABrush( 0, Color.LIGHT_GRAY.getRGB(),
				0 ) );
		roundedRectImpl.setRoundness( new APosition( 0, 0 ) );
		roundedRectImpl.setShaded( false );

		Rectangle bounds = new Rectangle( x, y, width, height );

		IGfxObj gfxObj = i_Model.createGfxObj( 0, new ABLOB(
				roundedRectImpl.toByteArray() ), new APosition( (int)bounds.getX(), (int)bounds
				.getY() ),
				new APosition( (int)bounds.getWidth(), (int)bounds.getHeight() ) );

		// The pen is also set on the graphic object itself, apart from its BLOB, matching what
		// saveThisObject writes.
		gfxObj.setPen( new APen( 1, 0, Color.BLACK.getRGB() ) );

		return new ARoundedRectangle( gfxObj, i_ArisReportRoot );
	}

	@Override
	protected boolean saveThisObject() throws AArisReportObjectException
	{
		try
		{
			// The whole shape is rebuilt from the fields on every save, so any value not held in a
			// field is not carried into the new BLOB.
			com.quadetro.aris.common.datatypes.ARoundedRectangle roundedRectImpl = new com.quadetro.aris.common.datatypes.ARoundedRectangle();
			roundedRectImpl.setPen( new APen( m_nPenWidth, m_nPenStyle, m_nPenColor ) );
			roundedRectImpl.setBrush( new ABrush( m_nFillStyle, m_nBrushColor, m_nBrushColor2 ) );
			roundedRectImpl.setRoundness( new APosition( m_nRoundnessX, m_nRoundnessY ) );
			roundedRectImpl.setShaded( m_bIsShaded );
			
			getDelegatObj().setBLOB( new ABLOB( roundedRectImpl.toByteArray() ) );
			getDelegatObj().setPen( new APen( m_nPenWidth, m_nPenStyle, m_nPenColor ) );

			// Returns the report root's save result; an AAOMException from the model calls goes to
			// handleError and is reported as false.
			return getArisReportRoot().saveModifiedObjects();
		}
		catch ( AAOMException e )
		{
			handleError( "store RoundedRectangle", e, true, false );
			return false;
		}
	}

	@Override
	public int getRoundnessX() throws AArisReportObjectException
	{
		if ( !IsValid() )
		{
			throw new AArisReportObjectException( getArisReportRoot().getBundle(),
					0,
					"- cannot run getRoundnessX(). RoundedRectangle-object invalid" );
		}

		return m_nRoundnessX;
	}

	@Override
	public int getRoundnessY() throws AArisReportObjectException
	{
		if ( !IsValid() )
		{
			throw new AArisReportObjectException( getArisReportRoot().getBundle(),
					0,
					"- cannot run getRoundnessY(). RoundedRectangle-object invalid" );
		}

		return m_nRoundnessY;
	}

	@Override
	public boolean isShaded() throws AArisReportObjectException
	{
		if ( !IsValid() )
		{
			throw new AArisReportObjectException( getArisReportRoot().getBundle(),
					0,
					"- cannot run isShaded(). RoundedRectangle-object invalid" );
		}

		return m_bIsShaded;
	}

	@Override
	public void setRoundness( int roundnessX, int roundnessY ) throws AArisReportObjectException
	{
		if ( !IsValid() )
		{
			throw new AArisReportObjectException( getArisReportRoot().getBundle(),
					0,
					"- cannot run setRoundness(). RoundedRectangle-object invalid" );
		}

		m_nRoundnessX = roundnessX;
		m_nRoundnessY = roundnessY;
		saveThisObject();
	}

	@Override
	public void setShaded( boolean bisShaded ) throws AArisReportObjectException
	{
		if ( !IsValid() )
		{
			throw new AArisReportObjectException( getArisReportRoot().getBundle(),
					0,
					"- cannot run setShaded(). RoundedRectangle-object invalid" );
		}

		m_bIsShaded = bisShaded;
		saveThisObject();
	}

	/**
	 * With a null graphic object neither BLOB reading nor saving happens, so roundness stays 0 and
	 * shading off.
	 */
	protected static IRoundedRectangle getNullObject()
	{
		return new ARoundedRectangle( null, null, false );
	}
}
