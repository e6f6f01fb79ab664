package com.quadetro.reportdesigner.client.gui.structure;

import com.quadetro.reportdesigner.common.ASectionModel;

/**
 * Asked when a group or section is created inside a group; it may complete (e.g. by a wizard),
 * replace or refuse (null) the new element.
 */
public interface ICreateGroupListener
{
	AGroup groupCreated(AGroup origin, AGroup group, boolean showDialog);

	ASection sectionCreated(AGroup origin, ASection section, ASectionModel sectModel, boolean showDialog);
}
