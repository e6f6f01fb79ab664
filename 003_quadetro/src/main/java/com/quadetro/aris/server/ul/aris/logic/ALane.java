package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.ILane;

/**
 * Represents the ARISLane-Object
 */
public class ALane extends AAttrDefObject implements ILane {

	/**
	 * Constructor
	 *
	 * @param p_dbobj  The DBObject instance which corresponds to this logic object.
	 * @param p_auon  The ObjectNet which contains the IDBObject-instance and belongs to the
	 *                UserObjectManager.
	 */
	public ALane( IDBObject p_dbobj, AUserObjectNet p_auon )
	{
		super( p_dbobj, p_auon );
	}

	/**
	 * Same value as getTypeNum, the lane type stored in field 7.
	 */
	public int getItemTypeNum() throws AULException
	{
	    return getTypeNum();
	}

	/**
	 * Copies orientation, pen, brush and borders from the given lane.
	 *
	 * @param p_lane  The lane whose data members should be copied.
	 * @throws AULException
	 */
	public void copyDataMembers( ILane p_lane ) throws AULException
	{
		ADebug.Assert( p_lane != null );

		// A null lane is rejected with 30108 before any field is written.
		if( p_lane == null )
		{
			throw new AULException( 30108, null );
		}

		// Only orientation, pen, brush and both borders are copied; GUID, type and attribute
		// values are left as they are. Fields are written one at a time, so an exception midway
		// leaves the earlier ones already copied.
		setOrientation( p_lane.getOrientation() );
		setPen(p_lane.getPen() );
		setBrush( p_lane.getBrush() );
		setStartBorder( p_lane.getStartBorder() );
		setEndBorder( p_lane.getEndBorder() );
	}

	/**
	 * Returns the OID of the model the lane belongs to.
	 *
	 * @return the modeloid
	 * @throws AULException
	 */
	public IOID getModelOID() throws AULException
	{
		try
		{
			// Field 2 holds the owning model's OID. Here and in every accessor below, a read or
			// write failure prints the stack trace and is reported as 30106.
			return getDbObject().getOID( 2 );
		}
		catch( OLException e )
		{
			ADebug.printStackTrace( e );
			throw new AULException( 30106, e );
		}
	}

	/**
	 * returns the lane-typenum
	 *
	 * @return the typenum of the lane
	 * @throws AULException if something went wrong
	 */
	public int getTypeNum() throws AULException
	{
		try
		{
			// Type numbers must match before copyAttributes will copy anything.
			return getDbObject().getInt( 7 );
		}
		catch( OLException e )
		{
			ADebug.printStackTrace( e );
			throw new AULException( 30106, e );
		}
	}

	/**
	 * Returns start-border of the lane
	 *
	 * @return border
	 * @throws AULException
	 */
	public int getStartBorder() throws AULException
	{
		try
		{
			return getDbObject().getInt( 5 );
		}
		catch( OLException e )
		{
			ADebug.printStackTrace( e );
			throw new AULException( 30106, e );
		}
	}

	/**
	 * Returns end-border of the lane
	 *
	 * @return border
	 * @throws AULException
	 */
	public int getEndBorder() throws AULException
	{
		try
		{
			return getDbObject().getInt( 6 );
		}
		catch( OLException e )
		{
			ADebug.printStackTrace( e );
			throw new AULException( 30106, e );
		}
	}

	/**
	 * Returns the orientation of the lane
	 *
	 * @return orientation
	 * @throws AULException
	 */
	public short getOrientation() throws AULException
	{
		try
		{
			return getDbObject().getShort( 8 );
		}
		catch( OLException e )
		{
			ADebug.printStackTrace( e );
			throw new AULException( 30106, e );
		}
	}

	/**
	 * Returns the linestyle of the lane
	 *
	 * @return pen
	 * @throws AULException
	 */
	public APen getPen() throws AULException
	{
		try
		{
			return getDbObject().getPen( 3 );
		}
		catch( OLException e )
		{
			ADebug.printStackTrace( e );
			throw new AULException( 30106, e );
		}
	}

	/**
	 * Returns the area-style of the lane
	 *
	 * @return brush
	 * @throws AULException
	 */
	public ABrush getBrush() throws AULException
	{
		try
		{
			return getDbObject().getBrush( 4 );
		}
		catch( OLException e )
		{
			ADebug.printStackTrace( e );
			throw new AULException( 30106, e );
		}
	}

	public IGUID getGUID() throws AULException
	{
		try
		{
			// The GUID lives in field 9, and copyDataMembers does not carry it over.
			return getDbObject().getGUID( 9 );
		}
		catch( OLException e )
		{
			ADebug.printStackTrace( e );
			throw new AULException( 30106, e );
		}
	}

	public void setGUID( IGUID p_guid ) throws AULException
	{
		try
		{
			getDbObject().setGUID( 9, p_guid );
		}
		catch( OLException e )
		{
			ADebug.printStackTrace( e );
			throw new AULException( 30106, e );
		}
	}

	/**
	 * Sets the start-border
	 * @param p_border
	 * @throws AULException
	 */
	public void setStartBorder( int p_border ) throws AULException
	{
		try
		{
			getDbObject().setInt( 5, p_border );
		}
		catch( OLException e )
		{
			ADebug.printStackTrace( e );
			throw new AULException( 30106, e );
		}
	}

	/**
	 * sets the end-border
	 * @param p_border
	 * @throws AULException
	 */
	public void setEndBorder( int p_border ) throws AULException
	{
		try
		{
			getDbObject().setInt( 6, p_border );
		}
		catch( OLException e )
		{
			ADebug.printStackTrace( e );
			throw new AULException( 30106, e );
		}
	}

	/**
	 * Sets the orientation
	 *
	 * @param p_orientation
	 * @throws AULException
	 */
	public void setOrientation( short p_orientation ) throws AULException
	{
		try
		{
			getDbObject().setShort( 8, p_orientation );
		}
		catch( OLException e )
		{
			ADebug.printStackTrace( e );
			throw new AULException( 30106, e );
		}
	}

	/**
	 * sets the linestyle of the lane
	 *
	 * @param p_pen
	 * @throws AULException
	 */
	public void setPen( APen p_pen ) throws AULException
	{
		try
		{
			getDbObject().setPen( 3, p_pen );
		}
		catch( OLException e )
		{
			ADebug.printStackTrace( e );
			throw new AULException( 30106, e );
		}
	}

	/**
	 * sets the area-style of the lane
	 *
	 * @param p_brush
	 * @throws AULException
	 */
	public void setBrush( ABrush p_brush ) throws AULException
	{
		try
		{
			getDbObject().setBrush( 4, p_brush );
		}
		catch( OLException e )
		{
			ADebug.printStackTrace( e );
			throw new AULException( 30106, e );
		}
	}

	public void copyAttributes( ILane p_source ) throws AULException
	{
		// A null source fails with 30108 and a lane of another type with 31130, both before
		// anything is copied.
		if( p_source == null )
		{
			throw new AULException( 30108, null );
		}
		else if( this.getTypeNum() != p_source.getTypeNum() )
		{
			throw new AULException( 31130, null );
		}
		else
		{
	
			// Iterates this lane's attribute definitions, not the source's. copyAttrDef reads each
			// one from the source, which must be an AAttrDefObject or the cast fails.
			IAttrDef[] l_iAttrDefs = getAttrDefs( false );
			for( int i=0; i<l_iAttrDefs.length; i++ )
			{
				IAttrDef poCurr = l_iAttrDefs[i];
				copyAttrDef( (AAttrDefObject)p_source, poCurr );
			}
		}
	}
}
