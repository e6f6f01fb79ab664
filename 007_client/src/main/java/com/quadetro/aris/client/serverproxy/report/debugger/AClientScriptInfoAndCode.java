package com.quadetro.aris.client.serverproxy.report.debugger;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.io.IOException;

/**
 * Script metadata plus its source text. The debug-data setters set m_bModified only when the new
 * values differ.
 */
public class AClientScriptInfoAndCode extends AScriptInfo {
	
	private boolean m_bIsLockedByAnotherUser = false;
	
	public AClientScriptInfoAndCode(AScriptInfo scriptInfo, String sCode) {
		super(scriptInfo);
		m_sCode = sCode;
	}

		/**
		 * @param isLockedByAnotherUser whether the script is locked by another user
		 */
		public AClientScriptInfoAndCode(AScriptInfo scriptInfo, String sCode, boolean isLockedByAnotherUser) {
			super(scriptInfo);
			m_sCode = sCode;
			m_bIsLockedByAnotherUser = isLockedByAnotherUser;
		}

		public AClientScriptInfoAndCode(AScriptInfo scriptInfo, String sCode, String sReportDef) {
			super(scriptInfo);
			m_sCode = sCode;
			try{
				// The report definition is held as UTF-8 bytes, compressed; an IOException leaves
				// an empty array.
				m_scriptInfo.m_aReportDefinitionXml = AByteArrayCompress.compress(sReportDef.getBytes("UTF-8"));
			}catch(IOException e){
				AClientDebug.printStackTrace( e );
				m_scriptInfo.m_aReportDefinitionXml = new byte[0];
			}
		}
		
		/**
		 *	@return Returns the scripttext or macro text
		 */
		public String getCode() {
			return(m_sCode);
		}
		
		public void setCode(String sScriptText, boolean bClearReportDefinition){
			m_sCode = sScriptText;
			// Template id and report definition are reset only when the flag is false.
			if ( !bClearReportDefinition ){
				m_scriptInfo.m_contextInfo.m_sTemplateScriptID = "";
				m_scriptInfo.m_aReportDefinitionXml = new byte[0];
			}
		}

		/**
		 *	@return the uncompressed report definition, empty on error
		 */
		public String getReportDefinition() {
			try{
				return new String(AByteArrayCompress.uncompress(m_scriptInfo.m_aReportDefinitionXml), "UTF-8");
			}catch(IOException e){
				AClientDebug.printStackTrace( e );
				return "";
			}
		}

		/**
		 *	Stores the report definition compressed and clears the script text
		 */
		public void setReportDefinition(String sReportDef) {
			if ( sReportDef == null ){
				m_scriptInfo.m_aReportDefinitionXml = new byte[0];
				return;
			}
			// Null and empty definitions both store an empty array and leave the code text
			// unchanged.
			if ( sReportDef.length() == 0 ){
				m_scriptInfo.m_aReportDefinitionXml = new byte[0];
				return;
			}
			try{
				m_scriptInfo.m_aReportDefinitionXml = AByteArrayCompress.compress(sReportDef.getBytes("UTF-8"));
			}catch(IOException e){
				AClientDebug.printStackTrace( e );
				m_scriptInfo.m_aReportDefinitionXml = new byte[0];
			}
			// The code text is cleared only after a non-empty definition was stored, even if
			// compression failed.
			m_sCode = "";
		}

		public boolean hasReportDefinition() {
			// Skips decompression for an empty array; a non-empty array still counts only if it
			// decompresses to a non-empty string.
			if ( m_scriptInfo.m_aReportDefinitionXml.length == 0 ){
				return false;
			}
			return getReportDefinition().length() > 0;
		}

		public void setID(String sID) {
			m_scriptInfo.m_contextInfo.m_sScriptID = sID;
		}
		
		/**
		 * replace script info except from script text
		 * @param info
		 */
		public void replaceScriptInfo( CoScriptInfo info ){
			// Swaps the whole info object; the code text lives in m_sCode and is kept.
			m_scriptInfo = info;
		}
		
		/**
		 *	Gets the user watches stored with the script
		 *
		 * @return array with watched expressions
		 */
		public String[] getDebugWatches() {
			return(m_scriptInfo.m_contextInfo.m_debugInfo.m_evaluates);
		}

		/**
		 *	Stores the user watches with the script
		 *
		 * @param watches array with watched expressions
		 */
		public void setDebugWatches(String[] watches) {
			//compare
			String[] oldWatches = getDebugWatches();
			// Compares element by element with equals. A length change alone marks the script
			// modified. The flag is never reset here.
			if( oldWatches.length == watches.length ){
				for( int i = 0; i < oldWatches.length; i++ ){
					if( !oldWatches[i].equals(watches[i]) ){
						m_bModified = true;
						break;
					}
				}
			}
			else{
				m_bModified = true;
			}
			
			// Stores the given array itself, so later changes by the caller show up here.
			m_scriptInfo.m_contextInfo.m_debugInfo.m_evaluates = watches;
		}

		/**
		 *  Gets the breakpoints stored with the script
		 *
		 * @return array with breakpoint line numbers
		 */
		public int[] getBreakpoints() {
			return(m_scriptInfo.m_contextInfo.m_debugInfo.m_breakpoints);
		}

		public void setBreakpoints(int[] bps) {
			//compare
			int[] oldBPs = getBreakpoints();
			if( oldBPs.length == bps.length ){
				for( int i = 0; i < oldBPs.length; i++ ){
					if( oldBPs[i] != bps[i] ){
						m_bModified = true;
						break;
					}
				}
			}
			else{
				m_bModified = true;
			}

			m_scriptInfo.m_contextInfo.m_debugInfo.m_breakpoints = bps;
		}

		/**
		 *  Gets the bookmarks stored with the script
		 *
		 * @return array with bookmark line numbers
		 */
		public int[] getBookmarks() {
			return(m_scriptInfo.m_contextInfo.m_debugInfo.m_bookmarks);
		}

		public void setBookmarks(int[] bookmarks) {
			int[] oldBookmarks = getBookmarks();
			if( oldBookmarks.length == bookmarks.length ){
				for( int i = 0; i < oldBookmarks.length; i++ ){
					if( oldBookmarks[i] != bookmarks[i] ){
						m_bModified = true;
						break;
					}
				}
			}
			else{
				m_bModified = true;
			}

			m_scriptInfo.m_contextInfo.m_debugInfo.m_bookmarks = bookmarks;
		}
		
		public INodeId getNodeId(IClientContainer container){
			return AScriptProxyHelper.createServerScriptId(this, container);
		}

		public boolean isLockedByAnotherUser(){
			return m_bIsLockedByAnotherUser;
		}
			
		
}
