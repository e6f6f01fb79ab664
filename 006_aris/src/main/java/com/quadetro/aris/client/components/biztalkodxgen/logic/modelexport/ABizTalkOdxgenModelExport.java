/*
 * Base for the exports the factory creates: it holds the owning component and an output directory
 * set through setDirectoryToModelExport, and reports an empty export language unless a subclass
 * overrides it.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.modelexport;

import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;

import java.io.File;

public abstract class ABizTalkOdxgenModelExport implements IBizTalkOdxgenModelExport {

	protected File mTempDir = null;

	protected ABizTalkOdxgenComponent mComponent = null;

	public void setDirectoryToModelExport(File dir) {
		mTempDir = dir;
	}

	public String getExportLanguage() {
		return "";
	}

	public ABizTalkOdxgenModelExport(ABizTalkOdxgenComponent component) {
		mComponent = component;
	}

}
