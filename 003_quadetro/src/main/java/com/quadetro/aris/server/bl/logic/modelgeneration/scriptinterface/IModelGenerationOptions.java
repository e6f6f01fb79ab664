package com.quadetro.aris.server.bl.logic.modelgeneration.scriptinterface;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * API for configuration object which stores options for model generation.
 *
  */
@Arishelp(toclocation = TOCLocation.OM, alias = "ModelGenerationOptions", tocpath = { "COMPONENT_INTERFACES", "ModelGeneration" })
public interface IModelGenerationOptions {
    /**
     * Include or exclude connections in the generation.
     * Default: true
     */
    public void includeCxns(boolean value);

    /**
     * The connection will only be created, if there are occurrences of the source and target objects in the new model.
     * Default: true
     */
    public void onlyCxnsWithOccs(boolean value);

    /**
     * If there are more than one occurrence of an object definition the algorithm uses all occurrences.
     * Default: true
     */
    public void multipleOccs(boolean value);

    /**
     * The objects of the supplied models will be collected until the depth level is reached. 0 means that no collection will be made.
     * Default: 0
     */
    public void setExpandModelDepth(short depth);

    /**
     * The objects of the supplied object definitions will be collected from any existing models until the depth level has been reached.
     * 0 means that no collection will be made.
     * Default: 0
     */
    public void setObjDefLinkDepth(short depth);

    /**
     * Process interfaces in the model will be expanded until the depth level has been reached.
     * Default: 0
     */
    public void setExpandModelDepthForProcesInterfaces(short depth);

    /**
     * Should hidden process interfaces be expanded too or not?
     * Default: true
     */
    public void hideProcessInterfaces(boolean value);
}
