/*
 * Finds the object definitions that occur in the models the search returns. execute loads an
 * object net for this query's use case. postExecute walks every object occurrence of every
 * searched model and collects each occurrence's definition once. It then passes the deduplicated
 * array to applyAttrFilter.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.config.query.IModelQuery;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.extsearch.ASearchKind;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.HashSet;
import java.util.Set;

final class AModelOccQuery extends AStandardExecutableQuery {
	public AModelOccQuery(IModelQuery query, IDbLoginInfoProvider dbLogin, IESInfoProvider esInfoProvider) {
		super(query, dbLogin, esInfoProvider, 10009,
				32007,
				ASearchKind.OBJDEF);
	}

	/**
	 * The two OID arrays go to the use case in this order: the query's own start objects first,
	 * then the start objects found beforehand.
	 */
	IUserObjectNet execute(IOID[] foundStartObjects) throws AULException {
		return getUOM().loadArisObjects(getUseCaseID(),
				new AUCParam[] { new AUCParamOIDArray(getStartObjs()), new AUCParamOIDArray(foundStartObjects) }, getTA());
	}

	IAttrDefObject[] postExecute(IUserObjectNet net) throws AULException {
		// Although named for models, this set holds object definitions, so one placed in several
		// models, or several times in one model, appears only once.
		Set<IAttrDefObject> foundModels = new HashSet<IAttrDefObject>();
		IModel[] models = net.getSearchedModels();
		for (IModel m : models) {
			IObjOcc[] oo = m.getObjOccs();
			for (IObjOcc element : oo) {
				foundModels.add(element.getDefinition());
			}
		}
		return applyAttrFilter(foundModels.toArray(new IAttrDefObject[foundModels.size()]));
	}

}
