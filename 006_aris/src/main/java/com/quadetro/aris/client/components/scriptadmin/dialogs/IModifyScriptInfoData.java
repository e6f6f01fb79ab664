/*
 * Declares one void method that receives an AScriptInfo for the modified data.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

public interface IModifyScriptInfoData {
	public void getModifiedData(AScriptInfo scriptInfo);
}
