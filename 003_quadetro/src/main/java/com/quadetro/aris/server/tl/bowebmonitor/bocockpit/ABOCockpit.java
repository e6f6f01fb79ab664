/*
 * Server component answering cockpit requests. getData returns, for each KPI–subject pair of a
 * request, a value and a colour on one sheet. getSheets lists the sheets the cube proxy reports.
 * Each call creates its own cube proxy from the session id, destroys it in a finally block, and
 * converts BO and UL exceptions into server exceptions through the web exception factory. getData
 * first builds records and rights for all pairs, then reads each cell and masks it with a per-cell
 * rights check.
 */
package com.quadetro.aris.server.tl.bowebmonitor.bocockpit;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitBI;
import com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest;
import com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow;
import com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.tl.bowebmonitor.ABOCockpitCubeProxy;
import com.quadetro.aris.server.tl.bowebmonitor.ABOWebMonitor;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.ITreeSubject;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ABOCockpit extends AArisComponent implements IBOCockpitBI {

	public ABOCockpit(String sName) {
		super(sName);
	}

	@Override
	public String getInterfaceName() {
		return "com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpit";
	}

	@Override
	public String getSymbolicName() {
		return "BOCOCKPIT";
	}

	@Override
	public AValueTypeInfo[] getValueTypes() {
		return new AValueTypeInfo[0];
	}

	public int getVersionNr() {
		return 1;
	}

	public String getVersion() throws ServerException {
		return "Bo Cockpit 7.02";
	}

	public VBOCockpitResultRow[] getData(long lSessionID, VBOCockpitRequest req)
			throws ServerException {
		// One row per requested pair, in request order.
		VBOCockpitResultRow[] result = new VBOCockpitResultRow[req.m_SubjectKpis.length];
		try {
			IOID oidSheet = ABOWebMonitor.createOID(req.m_SheetId);
			ABOCockpitCubeProxy cubeProxy = new ABOCockpitCubeProxy(lSessionID);
			try {
			// Runs once for all pairs before the loop reads any cell.
			ABOWebMonitor.buildRights(req, cubeProxy, oidSheet);

			for (int i = 0; i < req.m_SubjectKpis.length; i++) {
				IOID oidKpi = ABOWebMonitor
						.createOID(req.m_SubjectKpis[i].m_KpiId);
				IOID oidObj = ABOWebMonitor
						.createOID(req.m_SubjectKpis[i].m_SubjectId);
				// Both reads swallow their own errors, giving null and -1 rather than throwing.
				String sValue = cubeProxy.getValue(oidSheet, oidKpi, oidObj);
				int color = cubeProxy.getCockpitColor(oidSheet, oidKpi, oidObj);
                ISheet sheet = cubeProxy.getSheet(oidSheet);
                IKPIDef kpi = cubeProxy.getKPI(oidKpi);
                ITreeSubject subject = cubeProxy.getSubject(oidObj);
				// Also false when the sheet, KPI or subject could not be resolved, because
				// checkRights rejects any null argument.
				boolean bHasRight = ABOWebMonitor.checkRights(sheet, kpi, subject);

				result[i] = new VBOCockpitResultRow();
				result[i].m_SubjectKpi = req.m_SubjectKpis[i];
				// With rights, a null value becomes "error" and the colour is the number as text,
				// e.g. "-1"; without rights, both value and colour are "not allowed", whatever was
				// read.
				result[i].m_Value = (bHasRight) ? ((sValue == null) ? "error"
						: sValue) : "not allowed";
				result[i].m_Color = (bHasRight) ? String.valueOf(color)
						: "not allowed";
			}
			} finally {
				// Runs even when an exception leaves the loop, so the proxy is destroyed on every
				// path once it has been created.
				cubeProxy.destroy();
			}
		} catch (ABOException e) {
			throw AWebExceptionFactory.createException(e, lSessionID);
		} catch (AULException aule) {
			throw AWebExceptionFactory.createException(aule, lSessionID);
		}
		return result;
	}

	public VBOSheetInfo[] getSheets(long lSessionID) throws ServerException {
		// Stays null only if an exception escapes before assignment, and those are rethrown, so
		// the empty-array fallback at the return is never reached with null on a normal exit.
		VBOSheetInfo[] sheetInfos = null;
		try {
			ABOCockpitCubeProxy cubeProxy = new ABOCockpitCubeProxy(lSessionID);
			try {
			ISheet [] sheets = cubeProxy.getSheets();
			sheetInfos = new VBOSheetInfo[sheets.length];
			for (int i = 0; i < sheets.length; i++) {
				ISheet sheet = sheets[i];
				sheetInfos[i] = new VBOSheetInfo();
				sheetInfos[i].m_Name = sheet.getName();
				sheetInfos[i].m_SheetId = sheet.getOID().toString();
			}
			} finally {
				cubeProxy.destroy();
			}
		} catch (ABOException e) {
			throw AWebExceptionFactory.createException(e, lSessionID);
		} catch (AULException aule) {
			throw AWebExceptionFactory.createException(aule, lSessionID);
		}
		return (sheetInfos == null) ? new VBOSheetInfo[0] : sheetInfos;
	}

	private IOID createOID(String sOID) {
		try {
			return AServerRuntime.theInstance().getOIDFactory().createOID(sOID);
		} catch (AOIDCreationException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe")
					.log(Level.SEVERE, "Cannot be", e);
			return null;
		}
	}

}
