/*
 * Empty interface with no methods.
 */
package com.quadetro.aris.client.common.macro;

public interface IMacroInterface {
}
