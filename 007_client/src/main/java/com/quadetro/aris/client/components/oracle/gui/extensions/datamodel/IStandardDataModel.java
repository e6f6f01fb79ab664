/*
 * Extends the extension data model with the object's name entry and its activity metrics, each
 * held in a replaceable get and set pair.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;

public interface IStandardDataModel extends IExtensionDataModel {

	IObjDefInfo getNameObject();

	void setNameObject(IObjDefInfo nameObject);

	IActivityMetrics getActivityMetrics();

	void setActivityMetrics(IActivityMetrics activityMetrics);

}
// EOF
