/*
 * Empty abstract base for restore steps implementing IRestoreStep.
 */
package com.quadetro.dl.backup;

abstract class ABaseRestoreStep implements IRestoreStep {
}
