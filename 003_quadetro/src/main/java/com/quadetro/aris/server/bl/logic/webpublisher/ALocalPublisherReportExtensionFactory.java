/*
 * Holds the script id given at construction and the session id and selection stored by
 * setParameters. Each getReportExtension call builds a new publisher report extension from these
 * three values. setParameters must run first, or the extension gets session id 0 and a null
 * selection.
 */
package com.quadetro.aris.server.bl.logic.webpublisher;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IHaveReportExtensionFactory;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IOutputWindowLogger;
import com.quadetro.report.execution.extensions.IHaveReportExtension;

public class ALocalPublisherReportExtensionFactory implements IHaveReportExtensionFactory
{
    /**
     * Both this and the session id are overwritten on each setParameters call, so later extensions
     * use the latest values.
     */
    private ASelectionInfo [] m_selectedItems;
    
    private long m_sessionId;
    private String m_ScriptId;

    public ALocalPublisherReportExtensionFactory (String sScriptID)
    {
    	m_ScriptId = sScriptID;
    };
    
	// only the session and the selection are kept, the other parameters are not needed here
	public void setParameters(String text, long sessionId, long id, ASelectionInfo[] selectedItems,
			int number, IGUID guid, IOutputWindowLogger logger) 
	{
	    m_selectedItems = selectedItems;
	    m_sessionId = sessionId;
	}

	public void deleteReportCache() 
	{
	    
	}

	public IHaveReportExtension getReportExtension() 
	{
		try {
			// If construction throws a ServerException, the stack trace is printed and null is
			// returned, so callers must handle a null extension.
			return new ALocalPublisherReportExtension(m_sessionId, m_selectedItems, m_ScriptId);
		} catch (ServerException e) 
		{
			e.printStackTrace();
		}
		return null;
	}

}
