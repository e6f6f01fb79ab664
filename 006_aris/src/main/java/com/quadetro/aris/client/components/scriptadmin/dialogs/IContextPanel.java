/*
 * Contract for a context panel that is activated with an AScriptInfo, is handed one again through
 * transferData, and reports validity, user changes and read-only state.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

public interface IContextPanel {

	public void setPageNotify(IPageNotify parent);

	public void activate(AScriptInfo scriptInfo);

	void transferData(AScriptInfo scriptInfo);

	public boolean isInValidState();

	public boolean isDataChangedByUser();

	public void setReadOnly(boolean bReadOnly);
}
