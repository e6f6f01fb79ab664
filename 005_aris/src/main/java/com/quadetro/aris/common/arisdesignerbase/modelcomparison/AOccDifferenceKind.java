package com.quadetro.aris.common.arisdesignerbase.modelcomparison;

/**
 * the difference kinds for different difference types
 * for definitions there are other difference kinds as for occurrences
 *
 */
public enum AOccDifferenceKind
{

    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() and
     * compareTo results.
     */
    SIZE, POSITION, COLOR, SHADE
}
