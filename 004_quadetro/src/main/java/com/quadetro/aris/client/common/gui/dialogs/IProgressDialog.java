/*
 * Progress receiver that can also be shown and hidden.
 */
package com.quadetro.aris.client.common.gui.dialogs;

import com.quadetro.aris.common.IProgress;

public interface IProgressDialog extends IProgress
{

    void hide();

    void show();
}
