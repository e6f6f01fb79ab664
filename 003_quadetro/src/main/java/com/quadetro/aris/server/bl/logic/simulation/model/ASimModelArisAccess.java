/*
 * Loads model data into an ASimArisSimpleObjectCache by running a numbered use case on the ARIS
 * context. Use case 6201 runs for a model id and 6202 for an object definition id. Both pass the
 * same two parameters: the id, and three language ids. The result always goes to the same cache
 * method. A failing use case is turned into a ServerException, and the cache is then left
 * untouched. The class has only a private constructor, so it is used through its static methods
 * alone.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;

public abstract class ASimModelArisAccess {

  private ASimModelArisAccess() {
  }

  public static void loadModel(IOID modelId, IArisContext ctx, ASimArisSimpleObjectCache cache)
    throws ServerException {
    IUseCaseResult result;
    try {
      result = ctx
        .execUseCase(6201, createUseCaseParams(new IOID[] { modelId }, ctx), null);
    } catch (AAOMException e) {
      // The AAOMException error code is narrowed to int and kept, together with its message and
      // cause.
      throw AServerExceptionFactory.createServerException(e.getLocalizedMessage(), (int) e.getErrorCode(), e);
    }
    // This line is reached only when the use case succeeded.
    cache.cacheModelAndObjOccs(result);
  }

  public static void loadModelForObjOcc(IOID objDefId, IArisContext ctx, ASimArisSimpleObjectCache cache)
    throws ServerException {
    IUseCaseResult result;
    try {
      result = ctx.execUseCase(6202, createUseCaseParams(new IOID[] { objDefId }, ctx), null);
    } catch (AAOMException e) {
      throw AServerExceptionFactory.createServerException(e.getLocalizedMessage(), (int) e.getErrorCode(), e);
    }
    cache.cacheModelAndObjOccs(result);
  }

  private static AUCParam[] createUseCaseParams(IOID[] ids, IArisContext ctx) {
    AUCParamOIDArray idParam = new AUCParamOIDArray(ids);
    // Language ids are passed in this order: maintenance language, its language family, then the
    // language-independent entry.
    IOID[] languages = new IOID[] { ctx.getDbMaintainanceLanguage().getID(),
      ctx.getDbMaintainanceLanguage().getLanguageFamily().getID(), ctx.getIndependentLanguage().getID() };
    AUCParamOIDArray languageParam = new AUCParamOIDArray(languages);
    return new AUCParam[] { idParam, languageParam };
  }

}
