package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;

/**
 * Both exports take the session id first and return an IResultProgressBI handle, and results are
 * read from its getResults. The second call differs only in its options type, which adds the
 * exportReferencedXMLSchemas flag to the same three fields.
 */
public interface IBPELExport2BI extends IArisComponentBI {
	
	/**
	 * Exports the given objects as BPEL.
	 * 
	 * @param sessionID the session of the calling user
	 * @param m_SOIDList the objects to be exported
	 * @param m_ExportOptions the export options
	 * @return IResultProgressBI which can be asked for state and result.
	 * @throws ServerException 
	 */
	public IResultProgressBI exportBPEL(long sessionID, VSOID[] m_SOIDList, com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions  m_ExportOptions) throws ServerException;
	
	/**
	 * Exports the given objects as BPEL, optionally together with the referenced XML schemas.
	 * 
	 * @param sessionID the session of the calling user
	 * @param m_SOIDList the objects to be exported
	 * @param m_ExportOptionsWithReferencedXMLSchemas the export options
	 * @return IResultProgressBI which can be asked for state and result.
	 * @throws ServerException 
	 */
	public IResultProgressBI exportBPELwithReferencedXMLSchemas(long sessionID, VSOID[] m_SOIDList, com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas  m_ExportOptionsWithReferencedXMLSchemas) throws ServerException;
}
