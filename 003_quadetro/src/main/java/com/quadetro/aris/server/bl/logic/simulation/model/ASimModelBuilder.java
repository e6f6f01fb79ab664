/*
 * Entry point that turns selected nodes into a simulation model on the server. It gets the web DB
 * session, opens an ARIS context and builds an object cache over the full method. When a
 * configuration is given, it adds experiment settings to that cache. It converts the node ids to
 * OIDs and picks an EPC or BPMN model instance from the type of the first model. It then delegates
 * to initModelOnSimServer and returns its warnings. Failures are reported as ServerException, and
 * the context's session is closed in every case.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration;
import com.quadetro.aris.cltech.common.core.simulation.VSimFactor;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.simulation.ASimulation;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimExperimentConfiguration;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimExperimentFactor;
import com.quadetro.aris.server.bl.logic.simulation.properties.ASimulationResourceBundle;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInstance;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Factory to create meta model objects
 */
public class ASimModelBuilder {

  public ASimModelBuilder() {
  }

  public String[] initSimulation(long dbSessionId, VNodeId[] ids, ASimModelXMLWriterHolder holder,
      VSimExperimentConfiguration simConfig) throws ServerException {
    // The cast means the id must belong to an AWebDbSession, otherwise a ClassCastException is
    // raised.
    AWebDbSession dbSession = (AWebDbSession) ADbSession.getDbSession(dbSessionId);
    IArisContext ctx = dbSession.createArisContext(null);
    try {
      IMethodInstance methodInstance = AMethodFactory.create(dbSession.getSession().getClientOEMProfile())
          .queryEntireMethod();
      ASimArisObjectCache arisObjectCache = new ASimArisObjectCache(methodInstance, ctx, dbSessionId);
      // A null configuration means a plain run, and the model instance then writes 0 replications.
      if (simConfig != null) {
        ASimExperimentConfiguration simExpConfig = new ASimExperimentConfiguration(simConfig.m_replications);
        addFactors(simExpConfig, simConfig.m_factors);
        arisObjectCache.setExperiment(true);
        arisObjectCache.setExperimentConfiguration(simExpConfig);
      }
      IOID[] oids = convertToIOIDs(ids);
      // Only the first id decides the type. An empty array gives "", which falls into the
      // unsupported-type error below.
      String alias = getModelType(oids, arisObjectCache);
      ASimModelInstanceBase modelInstance;
      if ("EPC".equals(alias)) {
        modelInstance = new ASimModelInstanceEPC(ctx, arisObjectCache);
      } else if ("BPD".equals(alias)) {
        modelInstance = new ASimModelInstanceBPMN(ctx, arisObjectCache);
      } else {
        IResourceBundle rb = ASimulationResourceBundle.getInstance(dbSession.getSession().getLocale());
        throw AServerExceptionFactory.createServerException(rb.getString("ModelTypeNotSupported.ERR"), 0);
      }
      try {
        return modelInstance.initModelOnSimServer(dbSessionId, oids, holder, alias);
      } catch (AAOMException ex) {
        logException(ex);
        throw AServerExceptionFactory.createServerException(ex.getMessage(), (int) ex.getErrorCode(), ex);

      } catch (IOException ex) {
        logException(ex);
        handleException(ex);
        return new String[0];
      } catch (ServerException ex) {
        // This catch must come before the generic one, so that server exceptions keep their own
        // message and code instead of becoming "Unknown exception".
        throw ex; // XXX do not change server exceptions
      } catch (Exception ex) {
        logException(ex);
        throw AServerExceptionFactory.createServerException("Unknown exception", 0, ex);
      }
    } finally {
      (ctx.getSession()).close();
    }

  }

  /**
   * Each VSimFactor is copied into an ASimExperimentFactor using its object id, attribute type
   * number and string value.
   */
  private void addFactors(ASimExperimentConfiguration simConfig, VSimFactor factors[]) {
    for (int i = 0; i < factors.length; i++) {
      simConfig.addFactor(new ASimExperimentFactor(factors[i].m_objectId, factors[i].m_attrTypeNum,
          factors[i].m_StringValue));
    }
  }

  /**
   * Always throws, wrapping the exception's message with error code 0.
   */
  private void handleException(Exception ex) throws ServerException {
    throw AServerExceptionFactory.createServerException(ex.getMessage(), 0, ex);
  }

  private IOID[] convertToIOIDs(VNodeId[] ids) {
    IOID[] oids = new IOID[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Each node id goes through its VSOID form and uses the server runtime's OID factory.
      oids[i] = AConvertor.toAOID(ids[i].toVSOID(), AServerRuntime.theInstance().getOIDFactory());
    }
    return oids;
  }

  private void logException(Exception ex) {
    Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, ex.getMessage(), ex);
  }

  /**
   * Returns "EPC" or "BPD" for a process model of that method. It returns "" for no ids, a model
   * the cache cannot find, or any other type.
   */
  private String getModelType(IOID[] mIDs, ASimArisObjectCache ao) throws ServerException {
    String alias = "";
    if (mIDs.length > 0) {
      IModel model = ao.getModel(mIDs[0]);
      if (isEPCProcessModel(model)) {
        alias = "EPC";
      } else if (isBPMNProcessModel(model)) {
        alias = "BPD";
      }
    }
    return alias;
  }

  /**
   * User-defined model types are mapped back to the type number they were derived from before
   * checking. A null model yields -1.
   */
  private int getOriginalModelType(IModel model) {
    if (model != null) {
      if (ASimulation.getModelMethod().isUserDefinedModel(model.getTypeNum())) {
        return ASimulation.getModelMethod().getOrgModelTypeNum(model.getTypeNum());
      }
      return model.getTypeNum();
    }
    return -1;
  }

  private boolean isEPCProcessModel(IModel model) {
    return ASimMethodWrapperEPC.isProcessModel(getOriginalModelType(model));
  }

  private boolean isBPMNProcessModel(IModel model) {
    return ASimMethodWrapperBPMN.isProcessModel(getOriginalModelType(model));
  }

}
