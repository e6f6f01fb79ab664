package com.quadetro.simulationstepcache.logic;

import com.quadetro.simulationstepcache.ISimPackage;
import com.quadetro.simulationstepcache.ISimPackageData;

public class ASimPackage implements ISimPackage
{
    private final int m_number;

    private ISimPackageData m_data;

    public ASimPackage(int number)
    {
        m_number = number;
    }

    public int getNumber()
    {
        return m_number;
    }

    public ISimPackageData getData()
    {
        return m_data;
    }

    public void setData(ISimPackageData data)
    {
        m_data = data;
    }

    public boolean isEndOfData()
    {
        return m_data == null;
    }
}
