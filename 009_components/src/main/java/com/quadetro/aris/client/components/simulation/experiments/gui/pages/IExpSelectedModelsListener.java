/*
 * Callback interface whose one method, addModels, receives models mapped by their node ids.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.pages;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.HashMap;

public interface IExpSelectedModelsListener {

	public void addModels(HashMap<INodeId, IModel> models);
}
