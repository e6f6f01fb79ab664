/*
 * Contract for building business-rules wrappers. Groups, models, databases and languages are built
 * from node ids, while object definitions and occurrences wrap macro objects that are already
 * loaded. The manager exposes one implementation of this contract, chosen when the manager
 * instance is created.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisDatabase;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisGroup;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroLanguage;
import com.quadetro.aris.client.framework.identification.INodeId;

public interface IBRDesignerArisObjectFactory {

	public IBRDesignerArisGroup createBRDesignerArisGroup(INodeId nodeID);
	
	public IBRDesignerArisModel createBRDesignerArisModel(INodeId nodeID);
	
	public IBRDesignerArisDatabase createBRDesignerArisDatabase(INodeId nodeID);
	
	/**
	 * Takes an existing macro definition rather than a node id, so the caller must already hold
	 * the loaded object.
	 */
	public IBRDesignerArisObjDef createBRDesignerArisObjDef(IObjDef objDef);
	
	public IBRDesignerArisObjOcc createBRDesignerArisObOcc(IObjOcc objOcc);

	/**
	 * Returns the concrete macro language class, not the language interface.
	 */
	public BRDesignerArisMacroLanguage createBRDesignerArisLanguage(INodeId nodeId);
	
	
}
