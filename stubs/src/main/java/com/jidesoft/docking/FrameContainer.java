/*
 * Stand-in for JIDE's commercial docking.FrameContainer, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.docking;

import com.jidesoft.swing.JideTabbedPane;

/**
 * The tabbed pane that holds the dockable frames docked at one side.
 */
public class FrameContainer extends JideTabbedPane {
}
