/*
 * Base type for the typed parameters that execUseCase takes as an array.
 */
package com.quadetro.aris.server.arisom.base;

public abstract class AUCParam {
}
