/*
 * Minimal view of a merge result: a success flag plus the object mapping.
 */
package com.quadetro.aris.client.components.merge.macro;

import java.util.Map;

public interface IMergeMacroResult {

    boolean success();

    Map getMapping();
}
