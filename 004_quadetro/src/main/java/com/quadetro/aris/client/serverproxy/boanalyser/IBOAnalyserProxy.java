/*
 * Contract for client access to business-object analysis data: creating, loading, listing and
 * saving analysis instances, reading templates and template infos, releasing instance locks, and
 * clearing cached contents for one database or for all. Every method except releaseLock and the
 * two clearing methods declares AServerAccessException.
 */
package com.quadetro.aris.client.serverproxy.boanalyser;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisInstance;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisInstanceInfo;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisTemplate;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.ATemplateInfo;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair;

public interface IBOAnalyserProxy {

	AAnalysisInstance createInstance(
			INodeId source, INodeId template, INodeId softwareComponent[], INodeId technicalComponent[]) throws AServerAccessException;

	AAnalysisInstance getInstance(INodeId instance) throws AServerAccessException;

	AAnalysisInstance[] getAllInstances(IDatabaseContext context) throws AServerAccessException;

	AAnalysisInstanceInfo[] getInstances(IDatabaseContext context) throws AServerAccessException;

	AAnalysisTemplate getTemplate(INodeId template) throws AServerAccessException;

	VBOItemPair[] saveInstance(AAnalysisInstance instance) throws AServerAccessException;

	void releaseLock(IDatabaseContext context, int instanceId);

	void removeContentsForDB(IDatabaseContext context);

	void removeAllContents();

	/**
	 * Returns only the templates indexed under the given subject type number.
	 */
	ATemplateInfo[] getTemplateInfos(IDatabaseContext context, int sbjTypeNum) throws AServerAccessException;

	ATemplateInfo[] getAllTemplateInfos(IDatabaseContext context) throws AServerAccessException;

	String getTemplateNameForInstance(INodeId id) throws AServerAccessException;

}
