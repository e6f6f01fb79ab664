/*
 * Options passed to execUseCase; the single flag says whether relations count as fully loaded.
 */
package com.quadetro.aris.server.arisom.base;

public interface IUseCaseOptions {

    public boolean shouldHandleRelationsAsCompletlyLoaded();

}
