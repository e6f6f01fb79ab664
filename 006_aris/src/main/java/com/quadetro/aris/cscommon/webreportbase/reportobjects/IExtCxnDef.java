package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

/**
 * Represents an ARIS Server external connection definition.
 *
 * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableDef
 */
@Context(10021)
@ReportDesigner
@Arishelp
public interface IExtCxnDef extends IConnectableDef
{
    /**
     * Returns all occurrences of this connection definition in the
     * models <code>m</code>. The parameter can be null to find all occurrences in the database.
     * @param m		the models
     * @return		all occurrences of the connection definition in the given models <code>m</code>.
     */
	public IExtCxnOcc[] OccList(IModel[] m) throws AArisReportObjectException;

	/**
	 * Returns the list of connection occurrences of this connection.
	 * Connection occurrences are visual representations of drawn lines
	 * between to connectable occurrencs in models. If this connection
	 * is not drawn in any model the list will be empty.
	 * 
	 * @return The list of connection occurrences
	 * @throws AArisReportObjectException 
	 */
	@ReportDesigner
	public IExtCxnOcc[] OccList() throws AArisReportObjectException;

	/**
	 * Returns the target of this connection or null
	 * @return The target or null if no target is available
	 * @throws AArisReportObjectException 
	 */
	@ReportDesigner
	public IConnectableDef Target() throws AArisReportObjectException;
	
	/**
	 * Returns the source of this connection or null
	 * 
	 * @return The source or null if no source is available
	 * @throws AArisReportObjectException 
	 */
	@ReportDesigner
	public IConnectableDef Source() throws AArisReportObjectException;

	/**
	 * Deletes the element. 
	 * 
	 * @return <code>true</code> if succeeded.
	 * @throws AArisReportObjectException 
	 */	
	public boolean Delete() throws AArisReportObjectException; 
}
