package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

/**
*
* Class Name<br>
* <br>
* ICxnDef - A connection definition used within an ARIS document.<br>
*
* ICxnDef is described as a connection definition used within an ARIS document.<br>
*
* Note: The connection seam and its occurrences can be deleted from the repository using Delete.<br>
*
*/
@Arishelp
@ReportDesigner
@Context( 10008 )
@ArisSortable( { 0 } )
public interface ICxnDef extends IConnectableDef
{
    /**
     * 
     * Returns the passive type of the connection exhibits seam.<br>
     * The passive type is the postfix of the association identifier.<br>
     *
     */
    @ReportDesigner
    @ReportBusinessPublisher
    public String PassiveType() throws AArisReportObjectException;

    /**
     * 
     * Returns the active type of the connective definition. The activity type is the first part of the Association 
     * identifier.<br>
     *
     */
    @ReportDesigner
    @ReportBusinessPublisher
    public String ActiveType() throws AArisReportObjectException;
    
    /**
    *
    * Returns an array of connection occurrences.
    *
    */
    @ReportDesigner
    @ReportBusinessPublisher
    public ICxnOcc[] OccList() throws AArisReportObjectException;

    /**
    *
    * Returns the target object definition of the connection definition.

    */  
    @ReportDesigner
    @ReportBusinessPublisher
    public IObjDef TargetObjDef() throws AArisReportObjectException;

    /**
    *
    * Returns the source object definition of the connection definition.
    */
    @ReportDesigner
    @ReportBusinessPublisher
    public IObjDef SourceObjDef() throws AArisReportObjectException;

    /**
    *
    * Returns an array of all connection occurrences belonging to this definition.
    * Only models in the given filter are considered. If filter is null, then an array of length 0 is returned.
    *
    */
    @ReportBusinessPublisher
    public ICxnOcc[] OccList(IModel[] filter) throws AArisReportObjectException;

    /**
    *
    * Returns whether the connection is implicit.
    *
    */
    @ReportDesigner
    @ReportBusinessPublisher
    public boolean isImplicitCxn() throws AArisReportObjectException;

    /**
     * Return all the connection occurrences which is belonged to the connections definition in current model.
     * @deprecated
     */
    @Deprecated
    @Hidden
    @ReportBusinessPublisher
    public ICxnOcc[] OccListInModel(IModel aModel) throws AArisReportObjectException;
    
    
    /**
     * Deletes this connection object definition and all its occurrences.
     * 
     * If a connection definition between the same object definitions exists, but with a different "connection type", the deletion will fail.
     * @return <tt>false</tt> if an exception occurred during deletion. 
     */
    public boolean Delete() throws AArisReportObjectException;
      
    /**
     * Deletes this connection object definition and all its occurrences.
     * 
     * A connection definition between the same object definitions with a different "connection type" will be deleted too,
     * if deleteWithoutTypes is set to <tt>true</tt>.
     *
     * @return <tt>false</tt> if an exception occurred during deletion. 
     */   
    public boolean Delete(boolean deleteWithoutTypes) throws AArisReportObjectException;
      
}
