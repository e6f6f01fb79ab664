package com.quadetro.aris.common.uml.scripting;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * Helper interface that collects several interfaces.
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "UmlConstants")
public interface UmlConstants extends Symbols, DiagramTypes, DisplayOptions {
}
