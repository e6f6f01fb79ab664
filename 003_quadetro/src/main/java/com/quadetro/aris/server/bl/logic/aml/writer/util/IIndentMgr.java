package com.quadetro.aris.server.bl.logic.aml.writer.util;

/**
 * Pair each incIndent with a decIndent so the indent returns to its earlier level.
 */
public interface IIndentMgr {

    /**
     * Returns the current indent value
     *
     * @return value current indent
     */
    public int getIndent();

    /**
     * Increases the indent
     */
    public void incIndent();

    /**
     * Decreases the indent
     */
    public void decIndent();
}
