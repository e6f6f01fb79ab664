package com.quadetro.framework.gui.plaf;

import com.jidesoft.plaf.basic.BasicPainter;

/**
 * Painter for the Aris Look and Feel, based on the JIDE basic painter.
 */
final class AArisThemePainter extends BasicPainter
{
}
