/*
 * Creates one publisher root from the session id and script id when constructed, and hands that
 * same root to report execution as the extension's root object, under a fixed name.
 */
package com.quadetro.aris.server.bl.logic.webpublisher;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;

public class ALocalPublisherReportExtension implements IHaveReportExtension 
{
	private ALocalPublisherRoot m_root;
	
	public ALocalPublisherReportExtension(long sessionID, ASelectionInfo [] selectionInfos, String sRepositoryScriptId) throws ServerException
	{
		// The root is built once here, so every getRootObject call returns the same instance; a
		// ServerException from building it propagates out of the constructor.
		m_root = createRootObject(sessionID, selectionInfos, sRepositoryScriptId);
	}
	
	private ALocalPublisherRoot createRootObject(long sessionID, ASelectionInfo [] selectionInfos, String sRepositoryScriptId) throws ServerException 
	{
		return new ALocalPublisherRoot(sessionID, sRepositoryScriptId);
	}
	
	public IReportExtension getRootObject() 
	{
		return m_root;
	}

	public String getRootObjectName() 
	{
		return "WebPublisher";
	}

	public void delete() 
	{
	}

}
