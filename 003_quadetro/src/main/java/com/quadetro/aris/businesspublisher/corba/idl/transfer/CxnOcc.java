/*
 * Public-field data carrier for one CxnOcc record that CxnOccHelper reads and writes member by
 * member in declaration order, from Id through targetArrow.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of struct "CxnOcc"
 */

public final class CxnOcc
	implements org.omg.CORBA.portable.IDLEntity
{
    private final static String _ob_id = "IDL:transfer/CxnOcc:1.0";
	public long Id;
	public long modelId;
	/**
	 * zOrder, flags, hints and the pen and arrow fields are 32-bit ints marshalled as IDL long;
	 * the ids are 64-bit long long.
	 */
	public int zOrder;
	public long definitionId;
	public int flags;
	public int hints;
	public int pen_width;
	public int pen_style;
	public int pen_color;
	public long fromObjOccId;
	public long toObjOccId;
	/**
	 * Marshalled through PointsHelper as a nested type; the full-argument constructor stores the
	 * given array reference, so later changes by the caller show through here.
	 */
	public Position[] aPoints;
	public int sourceArrow;
	public int targetArrow;

	public CxnOcc ()
	{
	} // ctor

	public CxnOcc (final long _Id, final long _modelId, final int _zOrder, final long _definitionId, final int _flags, final int _hints, final int _pen_width, final int _pen_style, final int _pen_color, final long _fromObjOccId, final long _toObjOccId, final Position[] _aPoints, final int _sourceArrow, final int _targetArrow)
	{
		Id = _Id;
		modelId = _modelId;
		zOrder = _zOrder;
		definitionId = _definitionId;
		flags = _flags;
		hints = _hints;
		pen_width = _pen_width;
		pen_style = _pen_style;
		pen_color = _pen_color;
		fromObjOccId = _fromObjOccId;
		toObjOccId = _toObjOccId;
		aPoints = _aPoints;
		sourceArrow = _sourceArrow;
		targetArrow = _targetArrow;
	} // ctor

} // class CxnOcc
