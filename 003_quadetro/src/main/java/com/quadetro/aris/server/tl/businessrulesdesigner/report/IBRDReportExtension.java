/*
 * getInputParameters loads the model and lists its inputs; runTest must come after it, since it
 * uses the APIs that call loaded.
 */
package com.quadetro.aris.server.tl.businessrulesdesigner.report;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.util.List;

public interface IBRDReportExtension extends IReportExtension {

	@SuppressWarnings("restriction")
	public BRDResult runTest(List<BRDTreeNodeParameter> pInputParamRow);


	@SuppressWarnings("restriction")
	public List<BRDTreeNodeParameter> getInputParameters(IModel pModel, int pViewID);

}
