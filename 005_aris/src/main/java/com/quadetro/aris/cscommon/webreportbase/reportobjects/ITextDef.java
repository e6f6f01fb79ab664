package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

/**
 * Textdefinitionen werden für anbringbare Blöcke im Report verwendet. Der Report z.B.
 * ist ein solcher Block. Es gibt CrossComponentReports (idR unterhalb eines Reports) 
 * und SingleComponentReports (idR unterhalb einer ID (Modell, Instanz, Spalte, Objekt,
 * ...)). 
 * In der WebDesigner-Oberfläche genauso wie im Report Designer können die definierten Texte
 * an jeder Stelle im Report auf dem entsprechenden Block angebracht werden. Auch mehr als
 * einmal.
 * 
 */
@Arishelp
@ReportDesigner
@ArisSortable(0)
@Context(10012)
public interface ITextDef extends IItem {
    /**
     * Liste aller Textauftritte (hier sowohl Objekte als auch Modelle).
     * Beachte: Modelle sind momentan nur im CrossComponentReport geometrisch platziert.
     * Bei SingleComponentReports ist die Position (0,0).
     * 
     * @return Liste der Textauftritte
     * @throws AArisReportObjectException if anything went wrong. may any of the listed
     *         errors
     * @arishelp.errors Report.StartQuery
     */
    @ReportBusinessPublisher
    ITextOcc[] OccList() throws AArisReportObjectException;
    
    /**
     * Textauftritte in einem Report.
     * Rückgabe ist null oder die Anzahl der Auftritte auf einem bestimmten Modell
     * 
     * @param model (in) can be model object
     * @return {@link ITextOcc}[] (out)
     * @throws AArisReportObjectException if anything went wrong. may any of the listed
     *         errors
     * @arishelp.errors Report.StartQuery,Occurence.NoAccessUnderCondition
     */
    @ReportBusinessPublisher
    ITextOcc[] OccListInModel(IModel model) throws AArisReportObjectException;
}
