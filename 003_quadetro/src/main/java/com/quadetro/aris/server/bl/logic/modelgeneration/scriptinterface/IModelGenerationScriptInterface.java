package com.quadetro.aris.server.bl.logic.modelgeneration.scriptinterface;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;

/**
 * Script interface to create models based on existing models or objDefs
 */
@Arishelp(toclocation = TOCLocation.OM, alias = "ModelGeneration", tocpath = { "COMPONENT_INTERFACES", "ModelGeneration" })
public interface IModelGenerationScriptInterface {
    /**
     * Creates the configuration object with default values
     *
     * @return configuration object
     */
    public IModelGenerationOptions createModelGenerationOptions();

    /**
     * Generates a new model based on existing models and configuration options
     *
     * @param crModel         an array of existing ARIS models (have to be valid or null)
     * @param strTargetName   the name wished for the new model
     * @param nTargetTypeNum  target ARIS type num for new model
     * @param targetDest      the destination group where the new model should be stored in
     * @param options         configuration options
     * @return the newly generated model or null if error occures
     */
    public IModel generateModel(IModel[] crModel, String strTargetName, int nTargetTypeNum, IGroup targetDest,
                                IModelGenerationOptions options);

    /**
     * Generates a new model based on existing models and configuration options
     *
     * @param crModel         an array of existing ARIS models (have to be valid or null)
     * @param strTargetName   the name wished for the new model
     * @param nTargetTypeNum  target ARIS type num for new model
     * @param targetDest      the destination group where the new model should be stored in
     * @param options         configuration options
     * @return the newly generated model or null if error occures
     */
    public IModel generateModelByModels(IModel[] crModel, String strTargetName, int nTargetTypeNum, IGroup targetDest,
            IModelGenerationOptions options);

    /**
     * Generate the new model based on object definitions and configuration options
     *
     * @param crDefs          an array of existing ARIS object definitions (have to be valid or null)
     * @param strTargetName   the name wished for the new model
     * @param nTargetTypeNum  target ARIS type num for new model
     * @param targetDest      the destination group where the new model should be stored in
     * @param options         configuration options
     * @return the newly generated model or null if error occures
     */
    public IModel generateModel(IObjDef[] crDefs, String strTargetName, int nTargetTypeNum, IGroup targetDest,
                                IModelGenerationOptions options);

    /**
     * Generate the new model based on object definitions and configuration options
     *
     * @param crDefs          an array of existing ARIS object definitions (have to be valid or null)
     * @param strTargetName   the name wished for the new model
     * @param nTargetTypeNum  target ARIS type num for new model
     * @param targetDest      the destination group where the new model should be stored in
     * @param options         configuration options
     * @return the newly generated model or null if error occures
     */
    public IModel generateModelByObjDefs(IObjDef[] crDefs, String strTargetName, int nTargetTypeNum, IGroup targetDest,
            IModelGenerationOptions options);
}
