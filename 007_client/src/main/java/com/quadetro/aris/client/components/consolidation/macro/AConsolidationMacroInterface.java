package com.quadetro.aris.client.components.consolidation.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.consolidation.AConsolidationHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.consolidation.AConsolidationSettings;
import com.quadetro.aris.client.serverproxy.consolidation.IConsolidationProxy;

/**
 * 
 * Implementation of IConsolidationMacroInterface-Interface for the access from macros. 
 */

public class AConsolidationMacroInterface implements IConsolidationMacroInterface {

    /**
     * Creates an options-Objekt with default Options/Values. 
     * 
     * @return options-Objekt
     */
    public IConsolidationOptions createOptions() {
        // Fresh options: both flags false and redundant handling 0.
        return new AConsolidationOptions();
    }

    /**
     * Starts the consolidation for a master-object and some slave-objects, which are consolidated with the given options.
     * 
     * @param master master-ObjDef
     * @param slaves slave-ObjDefs
     * @param options options
     * @return result of the consolidation, or an error key if the parameters are invalid
     */
    public String startConsolidation(IObjDef master, IObjDef[] slaves, IConsolidationOptions options)
    {
        // Only master and slaves are checked and answered with an error key instead of an
        // exception; options must be non-null.
        if ((master == null) || (slaves == null) || (slaves.length == 0))
            return "ID.CONS.MACRO.INVALID.PARAMETERS.STR";

        // Do some inits:
        INodeId masterNodeId = AObjectAccessor.getNodeId(master);
        // The proxy comes from the master's server context, so the slaves are consolidated on that
        // same server.
        IConsolidationProxy proxy = getProxy(masterNodeId);
        // The cast requires options created by createOptions; another IConsolidationOptions
        // implementation throws ClassCastException.
        AConsolidationSettings settings = getSettings(master, slaves, (AConsolidationOptions) options);

        // Let the consoilidation done by the proxy (the real work is done behind the scenes).
        //
        return proxy.startConsolidation(masterNodeId, settings, null);
    }

    /**
     * Extracts the consolidation settings from the options and sets them in a consolidationSettings-Objekt.
     * 
     * @param master master-ObjDef
     * @param slaves  slave-ObjDefs
     * @param options options
     * @return the consolidation settings
     */
    private AConsolidationSettings getSettings(IObjDef master, IObjDef[] slaves, AConsolidationOptions options)
	{
        // Extract node IDs:
        //
        INodeId[] objDefNodeIds = new INodeId[slaves.length];
        // Slave node IDs keep the order of the slaves array.
        for (int i = 0; i < slaves.length; ++i)
        	objDefNodeIds[i] = AObjectAccessor.getNodeId(slaves[i]);

        // Build consolidationSettings structure with needed informations:
        AConsolidationSettings settings =
            new AConsolidationSettings(
                    AConsolidationHelper.convertNodeId2OID(AObjectAccessor.getNodeId(master)),
                    AConsolidationHelper.convertNodeIDArray2OIDArray(objDefNodeIds),
                    options.isMixAttributes(),
                    options.isConsolidateMultipleCxns(),
                    options.getRedundantObjDefHandling());
		return settings;
	}

	/**
	 * Returns the server proxy to start the consolidation.
	 * @param nodeID node whose server context is used
	 * @return consolidation interface of the server.
	 */
    private IConsolidationProxy getProxy(INodeId nodeID)
    {
        // nodeID must be non-null; its server context selects the proxy.
        return AServerProxyFactory.getConsolidationProxy(nodeID.getServerContext());
    }
}
