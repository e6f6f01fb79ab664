/*
 * Contract for the variant input model. In AVariantModel, the target group setter and the selected
 * types setter each clear the other field.
 */
package com.quadetro.aris.client.components.variants.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Map;

public interface IVariantModel {

	public Map getOIDMap();
	public INodeId[] getSelectedTypes();
	public INodeId getTargetGroupID();
	
	public void setOIDMap(Map oidMap);
	public void setSelectedTypes(INodeId[] selectedTypes);
	public void setTargetGroupID(INodeId targetGroupID);

}
