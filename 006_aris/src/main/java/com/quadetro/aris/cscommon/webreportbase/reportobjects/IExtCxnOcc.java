package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

/**
 * Represents an ARIS Server external connection occurrence.
 *
 * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableOcc
 */
@ReportDesigner
@Arishelp
@Context(30005)
public interface IExtCxnOcc extends IConnectableOcc
{
    /**
     * The definition of this occurrence.
     * 
     * @return the definition of this occurrence.
     * @throws AArisReportObjectException
     */
	@ReportDesigner
	public IExtCxnDef ExtCxnDef() throws AArisReportObjectException;

	/**
	 * Returns the points of this connection occurrence.
	 * 
	 * @return			The point list
	 * @throws	AArisReportObjectException
	 */
	public Point[] PointList() throws AArisReportObjectException;

	
	/**
	 * Returns the line values of this connection occurrence.
	 * To get the exact points of the connection use {@link #PointList()}.
	 * 
	 * @return	the line values.
	 * @throws AArisReportObjectException
	 * @see #SetLine(int, int, int)
	 * @see #setDiagonal(boolean)
	 * @see #getVisible()
	 */
	public int[] GetLine()  throws AArisReportObjectException;

	/**
	 * Returns if this connection is diagonal. That means that the source and
	 * target are directly connected without any bended lines.
	 * 
	 * @return <code>true</code> It this connection is diagonal, else <code>false</code>.
	 * @throws AArisReportObjectException
	 * @see #setDiagonal(boolean)
	 * @see #getVisible()
	 */
	public boolean isDiagonal() throws AArisReportObjectException;

	/**
	 * Resets the line of this connection occurrence.
	 * 
	 * @return <code>true</code> if succeeded.
	 * @throws AArisReportObjectException
	 */
	@ReportDesigner
	public boolean ResetLine() throws AArisReportObjectException;

	/**
	 * Sets the line of this connection occurrence.
	 * 
	 * @return <code>true</code> if succeeded.
	 * @throws AArisReportObjectException
	 * @see #GetLine()
	 */
	public boolean SetLine(int startLine, int endLine, int sizeDirect)  throws AArisReportObjectException;

	/**
	 * Sets the list of points which are have to be connected to draw this connection- 
	 * occurrence.
	 * 
	 * @param points
	 * @return <code>true</code> if succeeded.
	 * @throws AArisReportObjectException
	 */
	public boolean SetPointList(java.awt.Point[] points) throws AArisReportObjectException;

	/**
	 * Sets whether this connection occurrence has the style "direct connection" or not.
	 * A direct connection is a connection between two connectable objects <i>without</i> any bends.
	 * 
	 * @param diagonal	<code>true</code> connect objects with direct line.
	 * @return	<code>true</code> if succeeded.
	 * @throws AArisReportObjectException
	 * @see #isDiagonal()
	 * @see #getVisible()
	 */
	public boolean setDiagonal(boolean diagonal) throws AArisReportObjectException;

	/**
	 * Returns whether this connection occurrence is visible or not.
	 * Connection occurrences which are invisible are still in the database.
	 * 
	 * @return	<code>true</code> iff the occurrence is visible.
	 * @throws AArisReportObjectException
	 * @see #isDiagonal()
	 * @see #setDiagonal(boolean)
	 * @see #setVisible(boolean)
	 */
	public boolean getVisible() throws AArisReportObjectException;

	/**
	 * Sets if this occurrence is visible or invisible.
	 * 
	 * @param visible <code>true</code> for visible occurrence, <code>false</code> for invisible occurrence
	 * @return <code>true</code> if succeeded.
	 * @throws AArisReportObjectException
	 * @see #setDiagonal(boolean)
	 * @see #getVisible()
	 */
	public boolean setVisible(boolean visible) throws AArisReportObjectException;

    /**
     * Source occurrence of this connection occurrence.
     * 
     * @return the source occurrence of this occurrence or <code>null</code>
     * if no <code>Source</code>-connection exists.
     * @throws AArisReportObjectException
     * @see #Target()
     * @see #getVisible()
     */
	@ReportDesigner
	public IConnectableOcc Source() throws AArisReportObjectException;

	/**
	 * @return	the target connection occurrence.
     * 
     * @see #Source()
     * @see #getVisible()
	 * @throws AArisReportObjectException
	 */
	@ReportDesigner
	public IConnectableOcc Target() throws AArisReportObjectException;
    
}
