/*
 * Adds an export result to a progress object: setResult stores a VBPExportResult, and
 * GetStatisticValues returns it, or null if nothing has been set yet.
 */
package com.quadetro.aris.server.tl.businesspublisher.util;

import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResult;
import com.quadetro.aris.server.common.AProgress;

public class ABPExportResultProgress extends AProgress implements
		IBPExportProgressBI
{
	private VBPExportResult m_Result;

	public VBPExportResult GetStatisticValues()
	{
		return m_Result;
	}

	/**
	 * The reference is stored as given, and a later call replaces it.
	 */
	public void setResult(VBPExportResult result)
	{
		m_Result = result;
	}
}
