package com.quadetro.simulationstepcache;

/**
 * The data that one package of simulation steps carries; the producer decides what it is.
 */
public interface ISimPackageData
{
}
