/*
 * Finds the object definitions assigned to models. The start objects and model IDs go to a fixed
 * use case, and the object definitions linked to each found model are gathered, deduplicated and
 * filtered.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.config.query.IModelQuery;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.extsearch.ASearchKind;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

final class AModelAssignmentQuery extends AStandardExecutableQuery {
	public AModelAssignmentQuery(IModelQuery modelQuery,
					      IDbLoginInfoProvider dbLogin,
					      IESInfoProvider esInfoProvider) 
	{
		super(modelQuery, dbLogin, esInfoProvider, 
			10009, 32006, ASearchKind.OBJDEF);
	}

	IUserObjectNet execute(IOID[] modelIDs) throws AULException {
		// Start objects come first and model IDs second, since the parameters are passed by
		// position.
		return getUOM().loadArisObjects(getUseCaseID(), 
				new AUCParam[] { 
					new AUCParamOIDArray(getStartObjs()),
					new AUCParamOIDArray(modelIDs),
				 },
				 getTA());		
	}

	@Override
	IAttrDefObject[] postExecute(IUserObjectNet net) throws AULException {
		// A set, so an object definition linked to several models appears only once; the order of
		// the result is not kept.
		Set<IAttrDefObject> set = new HashSet<IAttrDefObject>();
		
		// collect the object definitions linked to the found models
		for(IModel model : net.getSearchedModels())
			set.addAll(Arrays.asList(model.getLinkedObjDefs()));
		
		return applyAttrFilter(set.toArray(new IAttrDefObject[set.size()]));
	}
}
