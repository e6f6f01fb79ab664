/*
 * Client operations for running attribute maintenance on a database or on selected elements,
 * models, objects or groups. Each takes the shared attribute options plus a progress dialog and
 * returns whether the server reported success. In the implementation, the array-based operations
 * take the database session from the first node, and failures caught there are reported as false.
 */
package com.quadetro.aris.client.serverproxy.attrmaintain;

import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.attrmaintain.IAttrDatabaseOptions;
import com.quadetro.aris.common.attrmaintain.IAttrGroupOptions;
import com.quadetro.aris.common.attrmaintain.IAttrModelOptions;
import com.quadetro.aris.common.attrmaintain.IAttrObjectOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;

public interface IAttrMaintainAccessHandler {

	boolean attrMaintainForDatabase(INodeId nodeId, IAttrDatabaseOptions databaseOptions, IAttributeOptions attrOptions,
			AServerActionProgressDialog progess);

	boolean attrMaintainForElements(INodeId[] pItems, IAttributeOptions attrOptions, AServerActionProgressDialog progess);

	boolean attrMaintainForModels(INodeId[] modelItems, IAttrModelOptions modelOptions, IAttributeOptions attrOptions,
			AServerActionProgressDialog progess);

	boolean attrMaintainForObjects(INodeId[] objectItems, IAttrObjectOptions objectOptions, IAttributeOptions attrOptions,
			AServerActionProgressDialog progess);

	boolean attrMaintainForGroups(INodeId[] groupItems, IAttrGroupOptions groupOptions, IAttributeOptions attrOptions,
			AServerActionProgressDialog progess);

}
