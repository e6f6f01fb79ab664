/*
 * Finds the models in which the searched object definitions occur. execute loads an object net for
 * this query's use case from the start objects and the previously found start objects. postExecute
 * collects the model of each occurrence whose symbol the current method instance allows in that
 * model's type. The models are deduplicated in a hash set, and the array goes through
 * applyAttrFilter.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.config.query.IObjToModelQuery;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.extsearch.ASearchKind;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.HashSet;
import java.util.Set;

final class AObjDefOccQuery extends AStandardExecutableQuery {
	public AObjDefOccQuery(IObjToModelQuery query, IDbLoginInfoProvider dbLogin, IESInfoProvider esInfoProvider) {
		super(query, dbLogin, esInfoProvider, 10005,
				32009,
				ASearchKind.MODEL);
	}

	IUserObjectNet execute(IOID[] foundStartObjects) throws AULException {
		return getUOM().loadArisObjects(getUseCaseID(),
				new AUCParam[] { new AUCParamOIDArray(getStartObjs()), new AUCParamOIDArray(foundStartObjects) }, getTA());
	}

	IAttrDefObject[] postExecute(IUserObjectNet net) throws AULException {
		Set<IModel> foundModels = new HashSet<IModel>();
		// Fetched once and reused for every occurrence check below.
		IMethodInstance mi = net.getManager().getCurrentMethodInstance();
		IObjDef[] ods = net.getSearchedObjDefs();
		for (int i = 0, NUM = ods.length; i < NUM; i++) {
			IObjOcc[] oos = ods[i].getObjOccs();
			for (IObjOcc theObjOcc : oos) {
				IModel model = theObjOcc.getModel();
				// A rejected occurrence skips only itself; its model is still added if any other
				// occurrence in it passes.
				if (isObjOccAllowedByMethodFilter(mi, theObjOcc.getSymbolNum(), model.getTypeNum())) {
					foundModels.add(model);
				}
			}
		}
		return applyAttrFilter(foundModels.toArray(new IAttrDefObject[foundModels.size()]));
	}

	/**
	 * Asks the symbol method of the given method instance whether this symbol number is allowed in
	 * this model type number.
	 */
	private boolean isObjOccAllowedByMethodFilter(IMethodInstance mi, int symbolNum, int modelTypeNum) {
		return mi.getISymbolMethod().isAllowedSymbol(symbolNum, modelTypeNum);
	}

}
