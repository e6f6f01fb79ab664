package com.quadetro.age.pa.dataaccess;

/**
 * Read access to the engine's process administration data.
 */
public interface IPADataAccessService
{
}
