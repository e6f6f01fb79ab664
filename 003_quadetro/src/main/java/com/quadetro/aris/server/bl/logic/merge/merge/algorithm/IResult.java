package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

// Marker interface for the result of an algorithm run.
public interface IResult {
}
