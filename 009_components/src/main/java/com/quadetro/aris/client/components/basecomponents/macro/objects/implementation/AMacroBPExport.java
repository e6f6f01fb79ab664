/*
 * Wraps the node id of an export item. The factory creates it when the resolved node kind is
 * BP_DB_EXPORT_ITEM.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBPExport;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroBPExport extends AMacroObject implements IBPExport {

	public AMacroBPExport(INodeId nodeId) {
		super(nodeId);
	}
}
