package com.quadetro.aris.client.components.oracle.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;

/**
 * Empty interface, current implementation is in AOracleMacroProxy.
 */
public interface IOracleMacroInterface extends IMacroInterface {
}
