/*
 * Keeps one express model per database context in a static map shared by all callers. createModel
 * stores a new model under its context, replacing any earlier one, and removeModel drops it.
 */
package com.quadetro.aris.client.common.express.model;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class AExpressModelManager {

	private static Map<IDatabaseContext, IExpressModel> m_models = new HashMap<IDatabaseContext, IExpressModel>();

	public static IExpressModel createModel(IDatabaseContext dbContext, AExpressModelType modelType) {
		IExpressModel model = new AExpressModel(modelType);
		m_models.put(dbContext, model);

		return model;
	}

	public static IExpressModel getModel(IDatabaseContext dbContext) {
		return m_models.get(dbContext);
	}

	/**
	 * Scans every registered model and skips those without a file; if two models hold equal files,
	 * HashMap iteration order decides which one is returned.
	 */
	public static IExpressModel getModel(File file) {
		for (IExpressModel model : m_models.values()) {
			if (model.getFile() != null) {
				if (model.getFile().equals(file)) {
					return model;
				}
			}
		}

		return null;
	}

	public static void removeModel(IDatabaseContext dbContext) {
		m_models.remove(dbContext);
	}

	public static boolean isFileAlreadyInUse(File file) {
		return getModel(file) != null;
	}

}
