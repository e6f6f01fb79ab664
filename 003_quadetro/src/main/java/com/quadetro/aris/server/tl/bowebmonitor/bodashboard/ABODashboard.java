/*
 * Serves dashboard requests by reading KPI values and traffic lights from a cockpit cube for one
 * sheet, and lists the sheets available to a session. Each public query opens its own cube proxy
 * for the session, uses it for every lookup, and destroys it in a finally block, so the proxy is
 * released whether the work succeeds or throws. getData builds rights once per request, checks
 * them for each subject and KPI pair, and converts each cube traffic light into transport ranges
 * whose colors are written as hex strings. Cube and user-layer exceptions are turned into
 * ServerException through the web exception factory.
 */
package com.quadetro.aris.server.tl.bowebmonitor.bodashboard;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI;
import com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest;
import com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow;
import com.quadetro.aris.cltech.common.core.bodashboard.VBORange;
import com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfo;
import com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.cube.logic.utils.ABOTrafficLight;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.tl.bowebmonitor.ABOCockpitCubeProxy;
import com.quadetro.aris.server.tl.bowebmonitor.ABOWebMonitor;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.ISheet;

import java.awt.Color;

public final class ABODashboard extends AArisComponent implements IBODashboardBI
{
    public ABODashboard(String sGuid)
    {
        super(sGuid);
    }

    public String getInterfaceName()
    {
        return "com.quadetro.aris.cltech.common.core.bodashboard.IBODashboard";
    }

    public String getSymbolicName()
    {
        return "BODASHBOARD";
    }

    public AValueTypeInfo[] getValueTypes()
    {
        return new AValueTypeInfo[0];
    }

    public int getVersionNr()
    {
        return 1;
    }

    public String getVersion() throws ServerException
    {
        return "BO Dashboard 7.1";
    }

    /**
     * Renders a value as two uppercase hex digits: the quotient by 16 picks the high digit and the
     * remainder the low one, so 200 gives 12 and 8, that is "C8". Only values from 0 to 255 stay
     * within the 16-entry table.
     */
    private static String convertByteToHex(int iValue)
    {
        String[] asDigits = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
                "A", "B", "C", "D", "E", "F" };

        return asDigits[iValue/16]+asDigits[iValue%16];
    }

    /**
     * Color components from java.awt.Color lie in 0 to 255, so each one yields exactly two digits;
     * for example red 255, green 128, blue 0 becomes "0xFF8000".
     */
    private String convertColorToHex(Color cColor)
    {
        return "0x"+convertByteToHex(cColor.getRed())+
               convertByteToHex(cColor.getGreen())+
               convertByteToHex(cColor.getBlue());
    }

    public VBODashboardResultRow[] getData(long lSessionId, VBODashboardRequest cRequest) throws ServerException
    {
        // There is one result row per requested subject and KPI pair, filled in request order, so
        // row i answers m_SubjectKpis[i].
        VBODashboardResultRow[] acRows = new VBODashboardResultRow[cRequest.m_SubjectKpis.length];

        try
        {
            IOID cSheetOID = ABOWebMonitor.createOID(cRequest.m_SheetId);
            ABOCockpitCubeProxy    cCube = new ABOCockpitCubeProxy(lSessionId);

            try
            {
            // Rights are built once for the whole request and sheet, before any per-row lookup.
            ABOWebMonitor.buildRights(cRequest,cCube,cSheetOID);

            for(int i=0;i<cRequest.m_SubjectKpis.length;i++)
            {
                IOID cKpiOID = ABOWebMonitor.createOID(cRequest.m_SubjectKpis[i].m_KpiId);
                IOID cSubjectOID = ABOWebMonitor.createOID(cRequest.m_SubjectKpis[i].m_SubjectId);

                // The raw value is read before the rights check. A null result shows as "error"
                // only when rights pass; a denied row shows "not allowed" whatever the value.
                String sResult = cCube.getRawValue(cSheetOID,cKpiOID,cSubjectOID);
                boolean bRightsOK = ABOWebMonitor.checkRights(cCube.getSheet(cSheetOID),
                                                              cCube.getKPI(cKpiOID),
                                                              cCube.getSubject(cSubjectOID));

                acRows[i] = new VBODashboardResultRow();
                acRows[i].m_SubjectKpi = cRequest.m_SubjectKpis[i];
                acRows[i].m_Value = bRightsOK?(sResult==null?"error":sResult):"not allowed";

                if(bRightsOK)
                {
                    acRows[i].m_TrafficLigt = createTrafficLight(cCube.getTrafficLight(cSheetOID,cKpiOID,cSubjectOID));
                }
                else
                {
                    // Denied rows still get a traffic light, with active color 0 and no ranges, so
                    // no row is left with a null light.
                    acRows[i].m_TrafficLigt = new VBOTrafficLight(0,new VBORange[0]);
                }
            }

            }
            finally
            {
                cCube.destroy();
            }
        }
        catch(ABOException e)
        {
            throw AWebExceptionFactory.createException(e,lSessionId);
        }
        catch(AULException e)
        {
            throw AWebExceptionFactory.createException(e,lSessionId);
        }
        
        return acRows;
    }

    /**
     * Copies the active color and turns each cube entry into a range made of a hex color and an
     * upper boundary, keeping entry order so that range i matches entry i.
     */
    private VBOTrafficLight createTrafficLight(ABOTrafficLight cLight)
    {
        VBOTrafficLight cResult = new VBOTrafficLight();
        int             i;

        cResult.m_ActivTrafficLightColor = cLight.m_Activ;
        cResult.m_Ranges = new VBORange[cLight.m_Entries.length];

        for(i=0;i<cLight.m_Entries.length;i++)
        {
            ABOTrafficLight.ABOTrafficLightEntry cEntry = cLight.m_Entries[i];

            cResult.m_Ranges[i] = new VBORange(convertColorToHex(cEntry.m_Color),cEntry.m_UpperBoundary);            
        }

        return cResult;
    }

    public VBOSheetInfo[] getSheets(long lSessionId) throws ServerException
    {
        VBOSheetInfo[]      acResult;

        try
        {
            ABOCockpitCubeProxy    cCube = new ABOCockpitCubeProxy(lSessionId);
            try
            {
            ISheet[]               acSheets = cCube.getSheets();

            acResult = new VBOSheetInfo[acSheets.length];

            for(int i=0;i<acSheets.length;i++)
            {
                ISheet cSheet = acSheets[i];

                acResult[i] = new VBOSheetInfo();
                acResult[i].m_Name = cSheet.getName();
                acResult[i].m_SheetId = cSheet.getOID().toString();
            }
            }
            finally
            {
                cCube.destroy();
            }
        }
        catch(ABOException e)
        {
            throw AWebExceptionFactory.createException(e,lSessionId);
        }
        catch(AULException e)
        {
            throw AWebExceptionFactory.createException(e,lSessionId);
        }

        
        return acResult==null?(new VBOSheetInfo[0]):acResult;
    }
}
