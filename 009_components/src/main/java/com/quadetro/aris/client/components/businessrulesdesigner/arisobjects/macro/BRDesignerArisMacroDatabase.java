/*
 * Database wrapper built from a database context or a node id. In both cases the shared base
 * constructor turns the id into a macro object through the macro object factory, and every getter
 * returns that object cast to IDatabase.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisDatabase;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public class BRDesignerArisMacroDatabase extends ABRDesignerArisMacroObject implements
	IBRDesignerArisDatabase {

	/**
	 * Package-private, like the other constructor. The context is first turned into a database
	 * node id, the same kind of id getLanguage in the utilities builds from a model's context.
	 */
	BRDesignerArisMacroDatabase(IDatabaseContext databaseContext) {
		super(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, databaseContext));
	}
	
	/**
	 * The id must refer to a database; otherwise the IDatabase casts in the getters throw
	 * ClassCastException.
	 */
	BRDesignerArisMacroDatabase(INodeId nodeId) {
		super(nodeId);
	}

	@Override
	public IDatabase getArisDatabase() {
		return (IDatabase)mMacroObject;
	}

	@Override
	public IDatabase getMacroObject() {
		return (IDatabase)mMacroObject;
	}

	@Override
	public IDatabase getArisAttrDefObject() {
		return (IDatabase)mMacroObject;
	}

	@Override
	public IDatabase getArisObject() {
		return (IDatabase)mMacroObject;
	}

}
