package com.quadetro.aris.server.bl.logic.merge.merge.identification;

/**
 * Abstract super class for all keys which are used for comparison and identification inside the
 * model merge hierarchy
 */
public abstract class AKey implements Comparable
{
}
