package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

/**
 * Auftritt eines Textfragments.
 * Der Auftritt enthält folgende Informationen: Das Objekt selbst, das Modell auf dem das 
 * Objekt platziert ist, die Position auf diesem Modell sowie die Größe.
 */
@Arishelp
@ReportDesigner
@ArisSortable({-4,-5,-2,-6,-9,-10})
@Context(30004)
public interface ITextOcc extends IOcc,IGroupingMember
{
    
    /**
     * Anbringen des Textefragments.
     * 
     * @param x horizontal position 
     * @param y vertical position 
     */
    boolean SetPosition(int x, int y) throws AArisReportObjectException;
    
    /**
     * Textdefinition für Textauftritt.
     * 
     * @return {@link ITextDef} 
     * @throws AArisReportObjectException if anything went wrong. may any of the listed
     *         errors
     * @arishelp.errors Context
     */
    @ReportDesigner
    @ReportBusinessPublisher
    ITextDef TextDef() throws AArisReportObjectException;
    
    /**
     * Horizontale Position des Textfragmentes.
     * 
     * @return int (out)
     * @throws AArisReportObjectException if anything went wrong. may any of the listed
     *         errors
     * @arishelp.errors Context
     */
    @ReportDesigner
    @ReportBusinessPublisher
    int X() throws AArisReportObjectException;
    
    /**
     * Vertikale Position des Textfragmentes.
     * 
     * @return int (out)
     * @throws AArisReportObjectException if anything went wrong. may any of the listed
     *         errors
     * @arishelp.errors Context
     */
    @ReportDesigner
    @ReportBusinessPublisher
    int Y() throws AArisReportObjectException;
    
    /**
     * @param iAlign Alignment <br>
     * ARECONST_TA_LEFT  0x01<br>
     * ARECONST_TA_RIGHT 0x02<br>
     * ARECONST_TA_CTR   0x03<br>
     * ARECONST_TA_JST   0x04
     * 
     * @return true if the change succeeds
     * @throws AArisReportObjectException if anything went wrong.
     *
     * @arishelp.errors Context
     */
    boolean setAlignment(int iAlign) throws AArisReportObjectException;
    
    /**
     * @return the alignment
     * @throws AArisReportObjectException if anything went wrong.
     *
     * @arishelp.errors Context
     */
    @ReportBusinessPublisher
    int getAlignment() throws AArisReportObjectException;

	// Unlike the other members here, this setter returns nothing and declares no
	// AArisReportObjectException, so a caller cannot learn from the call whether the post-it flag
	// was applied. It also carries neither ReportDesigner nor ReportBusinessPublisher, which the
	// readable members above have. Setting the flag does not touch the position read by X() and
	// Y(); SetPosition remains the only shown way to move the occurrence.
	void setDisplayAsPostIt(boolean flag);

}
