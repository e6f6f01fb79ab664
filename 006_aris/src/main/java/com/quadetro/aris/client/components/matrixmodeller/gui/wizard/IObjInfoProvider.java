/*
 * Supplies the object info entries that AObjectTypeTable lists as rows.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import com.quadetro.aris.client.components.matrixmodeller.method.AObjInfo;

import java.util.Collection;

public interface IObjInfoProvider extends IMatrixTableInfoProvider {

	public Collection<AObjInfo> getObjInfos();
}
