package com.quadetro.aris.client.components.modelgeneration.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.serverproxy.modelgeneration.IMacroModelGenerationOptions;

/**
 * Macro interface for generating a new model from existing models or from object definitions. The
 * shown implementation rejects an empty selection, an empty model name or a null parent group with
 * IllegalArgumentException. Options objects should come from createModelGenerationOptions, because
 * that implementation casts them to its own options class. It also overwrites their selection,
 * name, type and group fields on every call.
 */
public interface IModelGeneration extends IMacroInterface {

    /**
     * Generates a new model from the passed models.
     * For each model in <code>models</code> a new model occurrence is created
     * in the new model.
     * The objects, models and connections are connected and rearranged for optimization,
     * based on the passed options.
     *
     * @param models the models from which to generate the model
     * @param modelName name of the newly generated model
     * @param modelTypeNum the model type number
     * @param parentGroup the group in which to store the new model
     * @param options the options used for the generation process.
     * <code>null</code> uses the default options.
     * to select multiple occurrences,
     * depth of model expansion,
     * generation of cxns when reference cxns exist,
     * creation of optimized link position on model,
     * depth of object expansion,
     * storage of input cxns,
     * depth used for generating the object's link types
     *
     * @return the newly created {@link IModel}
     */
    IModel generateModelFromModels(final IModel[] models, final String modelName, final int modelTypeNum, final IGroup parentGroup, final IMacroModelGenerationOptions options);

    /**
     * Generates a new model from the passed objects.
     * For each object in <code>objects</code> a new object occurrence is created
     * in the new model.
     * The cxns are connected and rearranged for optimization,
     * based on the passed options.
     *
     * @param objects the objects from which to generate the model
     * @param modelName name of the newly generated model
     * @param modelTypeNum the model type number
     * @param parentGroup the group in which to store the new model
     * @param options the options used for the generation process.
     * <code>null</code> uses the default options.
     *
     * @return the newly created {@link IModel}
     */
    IModel generateModelFromObjects(final IObjDef[] objects, final String modelName, final int modelTypeNum, final IGroup parentGroup, final IMacroModelGenerationOptions options);

    /**
     * Returns a new options object filled with the default options.
     *
     * @return an options object for use with the model generation methods.
     */
    IMacroModelGenerationOptions createModelGenerationOptions();
}
