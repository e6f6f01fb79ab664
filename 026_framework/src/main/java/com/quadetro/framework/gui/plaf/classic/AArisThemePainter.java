/*
 * Empty final subclass of JIDE's BasicPainter that adds no behavior of its own.
 */
package com.quadetro.framework.gui.plaf.classic;

import com.jidesoft.plaf.basic.BasicPainter;

public final class AArisThemePainter extends BasicPainter {

}
