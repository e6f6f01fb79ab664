/*
 * Combines the model state and mandatory-data contracts into one type for extension data models,
 * without adding members.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.components.oracle.gui.extensions.IMandatoryData;
import com.quadetro.aris.client.components.oracle.gui.extensions.IModelState;

public interface IExtensionDataModel extends IModelState, IMandatoryData
{
    // interface currently needs no additional features
}
