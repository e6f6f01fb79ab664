/*
 * Finds the models linked to the searched object definitions. execute loads an object net for this
 * query's use case from the query's start objects and the previously found start objects.
 * postExecute gathers every linked model of every searched object definition into a hash set, and
 * applyAttrFilter filters the deduplicated array.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.config.query.IObjToModelQuery;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.extsearch.ASearchKind;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

final class AObjDefAssignmentQuery extends AStandardExecutableQuery {
	public AObjDefAssignmentQuery(IObjToModelQuery query, IDbLoginInfoProvider dbLogin, IESInfoProvider esInfoProvider) {
		super(query, dbLogin, esInfoProvider, 10005,
				32008,
				ASearchKind.MODEL);
	}

	IUserObjectNet execute(IOID[] foundStartObjects) throws AULException {
		return getUOM().loadArisObjects(getUseCaseID(),
				new AUCParam[] { new AUCParamOIDArray(getStartObjs()), new AUCParamOIDArray(foundStartObjects) }, getTA());
	}

	IAttrDefObject[] postExecute(IUserObjectNet net) throws AULException {
		Set<IModel> foundModels = new HashSet<IModel>();
		IObjDef[] objDefs = net.getSearchedObjDefs();
		for (IObjDef o : objDefs) {
			// A model linked from several object definitions is kept once; the result order
			// follows the hash set, not the input order.
			foundModels.addAll(Arrays.asList(o.getLinkedModels()));
		}
		return applyAttrFilter(foundModels.toArray(new IAttrDefObject[foundModels.size()]));
	}
}
