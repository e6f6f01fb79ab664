/*
 * Describes the data an assistant keeps for its page 0, which callers skip when isPage0Needed is
 * false. Page-0 values are read through the IReadPage0Data view and stored through the
 * IWritePage0Data view; each view has its own getter. The component ID stored by setComponentID is
 * read back through getComponentID.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.APageFormat;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;

import java.util.Locale;

public interface IAssistantData {

	public interface IWritePage0Data {
		public void setServerContext(IServerContext serverContext);

		public void setComponentID(int componentID);

		public void setCategory(String category);

		public void setPageAttributes(APageFormat pageFormat);
	}

	public interface IReadPage0Data {
		public IServerContext getServerContext();

		public Locale getInterfaceLocale();

		public Locale[] getScriptLocales();

		/**
		 * Unlike the other getters, this one needs the client container passed in to produce the
		 * method.
		 */
		IMethod getEntireMethod(IClientContainer clientContainer);

		public String getCategory();

		public AScriptInfo getScriptInfo();

		public AReportPageAttributes getPageAttributes();
	}

	boolean isPage0Needed();

	IReadPage0Data getPage0DataRead();

	IWritePage0Data getPage0DataWrite();

	int getComponentID();
}
