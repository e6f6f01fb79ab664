/*
 * Declares one operation that turns a script's content into JavaScript code, given a script
 * service, a comments switch and archive sequence info.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.codegen;

import com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

/**
 *  interface for the codegeneration for JavaScript scripts
 */
public interface IJSCodeGenerator {

  public String getScriptCode (String sContent, IScriptServiceBI scriptService, boolean withComments, IArchiveSequenceInfo archiveSequence) throws ScriptAdminException;

  
}
