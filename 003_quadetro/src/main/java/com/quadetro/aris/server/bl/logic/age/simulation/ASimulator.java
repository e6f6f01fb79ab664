package com.quadetro.aris.server.bl.logic.age.simulation;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation.ADeployParseConfig;
import com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation.ADeployer;
import com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation.AUtils;
import com.quadetro.aris.server.bl.logic.age.datasource.repository.AAGESourceHelper;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNConnection;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNObject;
import com.quadetro.aris.server.bl.logic.age.model.validation.IError;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEException;
import com.quadetro.aris.server.bl.logic.age.server.service.IProcessStructure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Checks which activities of a process lack simulation data. The process is parsed as for a
 * deployment, but without data flows and organigrams. Every activity that can be simulated
 * (trigger and timer events, human and automated tasks) gives one entry; its simulation data is
 * maintained when one of its data flow models holds simulation messages, which the client stores
 * in the model's description attribute.
 */
public class ASimulator
{
    /** Model type of a data flow model. */
    private static final int MT_DATAFLOW = 241;

    /** Attribute that holds the simulation messages of a data flow model. */
    private static final int AT_SIMULATION_MESSAGES = 9;

    private final ADeployer m_deployer;

    public ASimulator(ADeployer deployer)
    {
        m_deployer = deployer;
    }

    public VSimulateCheckResultEntry[] checkForMissingSimulationData(long dbSession, VGUID modelId, VSOID version)
        throws AGEException
    {
        try
        {
            List<IError> errors = new ArrayList<IError>();
            Collection<IProcessStructure> structures = m_deployer.createProcessStructures(
                new ADeployParseConfig(dbSession, errors, modelId, version, true));
            IArisContext context = AUtils.initContext(dbSession);
            List<VSimulateCheckResultEntry> result = new ArrayList<VSimulateCheckResultEntry>();
            for (IProcessStructure structure : structures)
            {
                VGUID processModel = AUtils.convertGUID(structure.getVersion().getId().getGUID());
                for (IBPMNObject activity : collectActivities(structure).values())
                {
                    if (!ADFMethod.canCreateSimulationForActivity(activity.getSymbolNum()))
                    {
                        continue;
                    }
                    result.add(new VSimulateCheckResultEntry(isSimulationDataMaintained(activity, context),
                        activity.getSymbolNum(), activity.getName(), processModel, AUtils.convertGUID(activity.getDefGUID()),
                        activity.getOccGUID() != null ? AUtils.convertGUID(activity.getOccGUID()) : null));
                }
            }
            return result.toArray(new VSimulateCheckResultEntry[result.size()]);
        }
        catch (AAGEException e)
        {
            throw AUtils.convertToAGEException(e);
        }
    }

    /**
     * The ends of the structure's connections, once each, in flow order.
     */
    private static Map<Object, IBPMNObject> collectActivities(IProcessStructure structure)
    {
        Map<Object, IBPMNObject> activities = new LinkedHashMap<Object, IBPMNObject>();
        for (IBPMNConnection connection : structure.getStructure().getConnections())
        {
            for (IBPMNObject end : new IBPMNObject[] { connection.getSource(), connection.getTarget() })
            {
                if (end != null && !activities.containsKey(end.getId()))
                {
                    activities.put(end.getId(), end);
                }
            }
        }
        return activities;
    }

    private static boolean isSimulationDataMaintained(IBPMNObject activity, IArisContext context)
    {
        if (context == null)
        {
            return false;
        }
        AArisGUIDFactory guidFactory = new AArisGUIDFactory();
        for (IARISGUIDRef dataFlowRef : activity.getLinkedObjects(MT_DATAFLOW))
        {
            try
            {
                IModel dataFlow = AAGESourceHelper.loadModel(guidFactory.createGUID(dataFlowRef.getExtString()), context);
                IAttrTextDef messages = (IAttrTextDef) dataFlow.getAttr(AT_SIMULATION_MESSAGES, context.getDbMaintainanceLanguage());
                if (messages != null && StringUtils.isNotBlank(messages.getText()))
                {
                    return true;
                }
            }
            catch (AAGEException e)
            {
                // a data flow model that cannot be read holds no simulation data
            }
        }
        return false;
    }
}
