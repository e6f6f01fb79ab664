/*
 * Wraps a single connection occurrence as a process connection. Every getter works out its value
 * from the wrapped occurrence at call time, with type mapping, endpoints and ports delegated to
 * the mapping helper, the factory and the port helper. Equality and hashing use the wrapped
 * occurrence and the locale.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.process.model;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionPortEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionStyleEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessConnection;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.process.AASProcessConnectionPortHelper;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.process.AASProcessExportMappingHelper;

import java.awt.Point;
import java.util.Collection;

class AASProcessConnection implements IASProcessConnection
{
	private ICxnOcc m_cxnOcc;
	private int m_localeID;

	AASProcessConnection(ICxnOcc cxnOcc, int localeID) {
		m_cxnOcc = cxnOcc;
		m_localeID = localeID;
	}

	@Override
	public AASProcessConnectionTypeEnum getType() {
		// Uses the source and target occurrences' getSymbol values as the symbol numbers for the
		// mapping.
		return AASProcessExportMappingHelper.getConnectionType(m_cxnOcc.CxnDef().TypeNum(),
				m_cxnOcc.SourceObjOcc().getSymbol(), m_cxnOcc.TargetObjOcc().getSymbol());
	}

	@Override
	public IASProcessObject getSource() {
		// The factory is called again on each call, so repeated calls produce new wrapper objects,
		// and the result is null when the factory returns null for that occurrence.
		return AASProcessModelFactory.createProcessObject(m_cxnOcc.SourceObjOcc(), m_localeID);
	}

	@Override
	public IASProcessObject getTarget() {
		return AASProcessModelFactory.createProcessObject(m_cxnOcc.TargetObjOcc(), m_localeID);
	}

	@Override
	public AASProcessConnectionStyleEnum getStyle() {
		// Annotation links are drawn as straight diagonals, and all other connection types are
		// drawn curved.
		if (getType() == AASProcessConnectionTypeEnum.ANNOTATION_FLOW) {
			return AASProcessConnectionStyleEnum.DIAGONAL;
		}

		return AASProcessConnectionStyleEnum.CURVED;
	}

	@Override
	public AASProcessConnectionPortEnum getSourcePort() {
		// The port is the side of the source object nearest the first point of the connection.
		return AASProcessConnectionPortHelper.getConnectionPort(m_cxnOcc.SourceObjOcc(), m_cxnOcc);
	}

	@Override
	public AASProcessConnectionPortEnum getTargetPort() {
		// The port is the side of the target object nearest the last point of the connection.
		return AASProcessConnectionPortHelper.getConnectionPort(m_cxnOcc.TargetObjOcc(), m_cxnOcc);
	}

	@Override
	public Point getSourcePoint() {
		return new Point(-1, -1);
	}

	@Override
	public Point getTargetPoint() {
		return new Point(-1, -1);
	}

	@Override
	public Collection<Point> getPoints() {
		return null;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null || getClass() != other.getClass())
			return false;

		AASProcessConnection that = (AASProcessConnection) other;

		if (m_localeID != that.m_localeID)
			return false;
		// Null-aware comparison: two null occurrences count as equal, and otherwise the
		// occurrence's own equals decides.
		if (m_cxnOcc != null ? !m_cxnOcc.equals(that.m_cxnOcc) : that.m_cxnOcc != null)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal connections always get equal hash codes.
		int result = m_cxnOcc != null ? m_cxnOcc.hashCode() : 0;
		result = 31 * result + m_localeID;
		return result;
	}
}
