package com.quadetro.simulationstepcache;

/**
 * One package of the step cache: a number in production order and the data the producer put in.
 */
public interface ISimPackage
{
    int getNumber();

    ISimPackageData getData();

    void setData(ISimPackageData data);

    /** @return true if the package carries no data */
    boolean isEndOfData();
}
