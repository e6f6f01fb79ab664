/*
 * Builds a target writer; it takes no arguments.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

public interface ITargetWriterFactory {
   ITargetWriter createTargetWriter();
}
