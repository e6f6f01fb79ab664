/*
 * Pairs a chosen file's name with its content as bytes, as returned by getFilePath and getFolder
 * in IDialogs.
 */
package com.quadetro.aris.server.bl.logic.webreport.scriptinterface;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(toclocation = TOCLocation.OM,
		  tocpath = "DIALOGS",
		  alias = "SelectedFile")
public interface ISelectedFile {
	
	String getName();
	
	byte[] getData();	
}
