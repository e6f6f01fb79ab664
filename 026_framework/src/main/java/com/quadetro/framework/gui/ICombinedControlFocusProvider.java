package com.quadetro.framework.gui;

import javax.swing.JComponent;

/**
 * A control made of several components, one of which takes the focus for all (e.g. for its label).
 */
public interface ICombinedControlFocusProvider {

	JComponent getFocusRelevantComponent();
}
