package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors;

/**
 * Marker interface for processor specific data objects that hold intermediate results of a
 * processor.
 */
public interface IMTProcessorInfo {

}
