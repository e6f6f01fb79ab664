/*
 * Matrix table info provider that can also supply connection information as a collection of
 * ACxnInfo.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.IMatrixTableInfoProvider;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;

import java.util.Collection;

public interface ICxnInfoProvider extends IMatrixTableInfoProvider
{
    Collection<ACxnInfo> getCxnInfos();
}
