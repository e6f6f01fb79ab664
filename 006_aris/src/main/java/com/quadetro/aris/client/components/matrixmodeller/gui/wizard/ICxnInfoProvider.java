/*
 * Supplies the connection info entries that a matrix table lists.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;

import java.util.Collection;

public interface ICxnInfoProvider extends IMatrixTableInfoProvider {

	public Collection<ACxnInfo> getCxnInfos();

}
