/*
 * Runs a stored report script as a batch job for one DB session and returns its result. The
 * constructor fetches the report component and keeps the session and logger. execute builds a
 * CoReportInfo from the session, the script ID, the locale number, the selected models and the
 * key/value run properties. It then starts the run and polls it once per second until it finishes.
 * Every failure, including those raised inside the polling loop, leaves execute as an
 * IllegalStateException. getPropertiesFromUserData turns user data back into a string map.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.scripting;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.webreport.CoReportInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoUserData;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI;
import com.quadetro.aris.cltech.common.core.webreport.ReportException;
import com.quadetro.aris.cltech.common.core.webreportbase.AModelParams;
import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.cscommon.webreportbase.conversion.CorbaConverter;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTimerManager;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.report.execution.result.logic.AUserData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class AMTScriptRunner
{
    /**
     * Looked up once in the constructor, so every execute call on this runner uses the same
     * component.
     */
    private IReportBI              m_ReportComponent;
    private ADbSession             m_DbSession;
    private AMTResultLogger        m_Logger;

    public AMTScriptRunner(ADbSession dbsession, AMTResultLogger logger)
    {
        m_ReportComponent = getReportComponent();
        m_DbSession = dbsession;
        m_Logger = logger;
    }

    public CoReportResult execute(String reportAOID, ArrayList<IModel> elements, HashMap<String, String> objects, int localeNum)
    {
        AMTTimerManager timer = new AMTTimerManager(m_Logger);
        // Stopped in the finally block, so the timer ends on success and on every exception path
        // alike.
        int timerID = timer.start(AMTTimerManager.TIMER_EXECUTE_SCRIPT);
        try
        {
            CoReportInfo coReportInfo = getReportInfo(reportAOID, elements, objects, localeNum);
            IReportProgressBI progress = m_ReportComponent.startReportExec(coReportInfo, new VASNInfo(-1, 0x1));
            while (!progress.hasFinished())
            {
                StringHolder holder = new StringHolder();
                progress.getProgress(holder);
                // A current state of 1 aborts the run; the Throwable handler below catches this
                // exception, so the caller sees "Error while running report: No dialogs allowed in
                // batch report!".
                if (progress.getCurrentState() == 1)
                {
                    throw new IllegalStateException("No dialogs allowed in batch report!");
                }
                // An interrupt ends the wait; the interrupt flag is restored and the run is aborted.
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("Interrupted while waiting for report");
                }
            }
            return progress.getCurrentResult();
        }
        catch (ReportException e)
        {
            throw new IllegalStateException("Error while running report: " + e.message);
        }
        catch (eProcessingError e)
        {
            throw new IllegalStateException("Error while running report: " + e.m_sCause);
        }
        catch (Throwable t)
        {
            throw new IllegalStateException("Error while running report: " + t.getLocalizedMessage());
        }
        finally
        {
            timer.stop(timerID, AMTTimerManager.LEVEL_DEBUG);
        }
    }

    private IReportBI getReportComponent()
    {
        // Looks up the server component registered as "WEBREPORT"; the cast throws
        // ClassCastException if that component is not an IReportBI.
        return (IReportBI) ABLManager.theInstance().getSrvComponents().getComponent("WEBREPORT");
    }

    private CoReportInfo getReportInfo(String reportAOID, ArrayList<IModel> elements, HashMap<String, String> objects, int localeNum)
            throws AOIDCreationException
    {
        CoReportInfo coReportInfo = new CoReportInfo();
        coReportInfo.m_nComponentID = 1;
        coReportInfo.m_nClientSessionID = m_DbSession.getSession().getSessionId();
        coReportInfo.m_nDbSessionID = m_DbSession.getDbSessionId();
        coReportInfo.m_nOutputFormat = 0;
        coReportInfo.m_sOutputFileName = "";
        coReportInfo.m_sEvaluationFilterGUID = "";
        // The locale number is passed as its decimal text, so 1033 becomes "1033".
        coReportInfo.m_sEvaluationLocale = Integer.toString(localeNum);
        coReportInfo.m_sScriptID = reportAOID;
        coReportInfo.m_modelGraphicParams = new AModelParams();
        coReportInfo.m_modelGraphicParams.layoutParams = new VLayoutParams[0];
        coReportInfo.m_modelGraphicParams.modelSettings = new CoNameAndDescription[0];
        coReportInfo.m_aUserData = getRunProperties(objects);
        LinkedList<CoSelectionInfo> selItems = new LinkedList<CoSelectionInfo>();
        for (IModel m : elements)
        {
            // Each model becomes a selection entry built from 10005, its type number and its ID;
            // entries whose conversion yields null are dropped, so the array can be shorter than
            // elements.
            CoSelectionInfo si = (new ASelectionInfo(10005, m.getTypeNum(), m.getID(),
                    AServerRuntime.theInstance().getGUIDFactory())).toCO();
            if (si != null)
            {
                selItems.add(si);
            }
        }
        coReportInfo.m_aSelectedItems = selItems.toArray(new CoSelectionInfo[selItems.size()]);
        return coReportInfo;
    }

    /**
     * Converts each map entry into a CoUserData. The first entry with a null key or value ends the
     * loop, so that entry and those after it in the HashMap's iteration order are left out. A
     * NumberFormatException during conversion yields an empty array rather than a partial one.
     */
    private CoUserData[] getRunProperties(HashMap<String, String> objects)
    {
        try
        {
            List<CoUserData> uds = new LinkedList<CoUserData>();
            for (String aKey : objects.keySet())
            {
                String aVal = objects.get(aKey);
                if (aKey == null || aVal == null)
                {
                    break;
                }
                uds.add(CorbaConverter.toCO(new AUserData(aKey, aVal)));
            }
            CoUserData res[] = uds.toArray(new CoUserData[uds.size()]);
            return res;
        }
        catch (NumberFormatException ex)
        {
        }
        return new CoUserData[0];
    }

    /**
     * Reverses the run-property conversion: identifiers become keys and each data value is cast to
     * String, so a non-String value throws ClassCastException, and a repeated identifier keeps its
     * last value.
     */
    public static HashMap<String, String> getPropertiesFromUserData(CoUserData[] userdata)
    {
        HashMap<String, String> result = new HashMap<String, String>();
        for (AUserData d : CorbaConverter.fromCO(userdata))
        {
            result.put(d.m_sIdentifier, (String) d.m_oData);
        }
        return result;
    }
}
