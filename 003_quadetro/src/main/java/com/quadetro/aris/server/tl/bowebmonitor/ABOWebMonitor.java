/*
 * Static helpers shared by the cockpit and dashboard components. createOID turns an id string into
 * an OID and yields null when the string is rejected. buildRights converts every KPI–subject pair
 * of a request and asks the cube proxy to build records and rights for them against one sheet.
 * checkRights then decides read access for a single sheet, KPI and subject triple.
 */
package com.quadetro.aris.server.tl.bowebmonitor;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest;
import com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.boreport.AAccessRightHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.ITreeSubject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ABOWebMonitor { 

  /**
   * Returns false without asking the rights helper when any of the three is null, e.g. when a
   * subject id could not be resolved to an object.
   */
  public static boolean checkRights(final ISheet sheet, final IKPIDef kpi,
                                    final ITreeSubject object) throws AULException {
    boolean bHasRight = false;
    if (sheet != null && kpi != null && object != null) {
      bHasRight = AAccessRightHelper.hasRight2Read(sheet, kpi,
											object);
    }
    return bHasRight;
  }

  /**
   * kpis[i] and subjects[i] come from the same request pair, so both arrays stay index-aligned; an
   * id that fails to parse leaves null at that index. Only the one given sheet is passed.
   */
  public static void buildRights(final VBOCockpitRequest req, ABOCockpitCubeProxy cubeProxy, final
                                 IOID sheetOID) throws
			ServerException, AULException {
		IOID[] kpis = new IOID[req.m_SubjectKpis.length];
		IOID[] subjects = new IOID[req.m_SubjectKpis.length];
		for (int i = 0; i < req.m_SubjectKpis.length; i++) {
			kpis[i] = createOID(req.m_SubjectKpis[i].m_KpiId);
			subjects[i] = createOID(req.m_SubjectKpis[i].m_SubjectId);
		}
		cubeProxy.buildRecordsAndRights(kpis, new IOID[]{sheetOID},
				subjects);
  }

    /**
     * Same conversion as the cockpit overload, applied to a dashboard request's KPI–subject pairs.
     */
    public static void buildRights(final VBODashboardRequest req, ABOCockpitCubeProxy cubeProxy, final
                                   IOID sheetOID) throws
            ServerException, AULException {
        IOID[] kpis = new IOID[req.m_SubjectKpis.length];
        IOID[] subjects = new IOID[req.m_SubjectKpis.length];
        for (int i = 0; i < req.m_SubjectKpis.length; i++) {
            kpis[i] = createOID(req.m_SubjectKpis[i].m_KpiId);
            subjects[i] = createOID(req.m_SubjectKpis[i].m_SubjectId);
        }
        cubeProxy.buildRecordsAndRights(kpis, new IOID[]{sheetOID},
                subjects);
    }

  /**
   * Logs a rejected string at SEVERE and returns null, so callers receive null instead of an
   * exception.
   */
  public static IOID createOID(String sOID) {
		try {
			return AServerRuntime.theInstance().getOIDFactory().createOID(sOID);
		} catch (AOIDCreationException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe")
					.log(Level.SEVERE, "Cannot be", e);
			return null;
		}
	}

}
