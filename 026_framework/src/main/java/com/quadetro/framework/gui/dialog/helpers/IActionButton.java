/*
 * Describes one entry of a dialog's button bar. Besides the text, mnemonic, enabled state and
 * action handling inherited from IBaseActionButton, it tells whether pressing it can end the
 * dialog, whether it is visible, and whether it is the default button.
 */
package com.quadetro.framework.gui.dialog.helpers;

import com.quadetro.kernel.interfaces.modules.framework.support.IEnabledSupport;
import com.quadetro.kernel.interfaces.modules.framework.testframework.ITestFrameworkSupport;

/**
 * Hold one button for the buttonbar, esp dialog
 */
public interface IActionButton extends IBaseActionButton, ITestFrameworkSupport, IEnabledSupport {

    public boolean canEndDialog();
    
    boolean isVisible();
    
    void setDefault(boolean p_default);
    
    public boolean isDefaultButton();
}
