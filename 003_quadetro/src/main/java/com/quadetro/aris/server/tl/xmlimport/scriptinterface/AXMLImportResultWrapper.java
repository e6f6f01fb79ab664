/*
 * Passes an import result's duration and success flag straight through and turns its message list
 * into plain strings for report scripts.
 */
package com.quadetro.aris.server.tl.xmlimport.scriptinterface;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.server.bl.logic.xmlimport.IXMLImport;

/**
 * 
 * The wrapper holding the result of the XML Import
 *
 */
class AXMLImportResultWrapper implements IXMLImportResultWrapper {

	private IXMLImport.AImportResult m_Result;

	AXMLImportResultWrapper(IXMLImport.AImportResult result){
		this.m_Result = result;
	}
	
	public long getDuration(){
		return m_Result.getDuration();
	}

	public String[] getMessages(){
		String[] resmsgs = new String[m_Result.getMsgs().size()];

		for (int i = 0; i < resmsgs.length; i++) {
			// Each entry is cast to a pair and its second element kept as text.
			resmsgs[i] = (String) ((APair) m_Result.getMsgs().get(i)).getSecond();
		}
		
		return resmsgs;
	}
	
	public boolean isSuccessful(){
		return m_Result.isSuccessfull();
	}
	
}
