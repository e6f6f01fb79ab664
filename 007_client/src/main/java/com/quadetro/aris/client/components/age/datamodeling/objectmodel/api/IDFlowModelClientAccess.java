/*
 * Client-side access to an AGE process's dataflow model. It adds typed accessors for human task,
 * screen task, automated task, timer and start event data, plus close. The ADFModelFactory
 * getDataFlowAccess methods return it as an ADFClientSideDataflowDiagram.
 */
package com.quadetro.aris.client.components.age.datamodeling.objectmodel.api;

import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.automated.IDFAutomatedTaskClientData;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.humantask.ADFHumanTaskData;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.humantask.ADFTaskDataWithScreen;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.timer.ie.ADFTimerIEData;
import com.quadetro.aris.common.age.datamodeling.IDataFlowModelAccess;
import com.quadetro.aris.common.age.datamodeling.api.ADMStartEventData;

/**
 * Access to the dataflow model for a AGE process
 *
 */
public interface IDFlowModelClientAccess extends IDataFlowModelAccess {

	ADFHumanTaskData getHumanTaskData();

	ADFTaskDataWithScreen getTaskDataWithScreen();

	IDFAutomatedTaskClientData getAutomatedTaskData();

	ADFTimerIEData getTimerIEData();

	ADMStartEventData getStartEventData();

	void close();
	
}
