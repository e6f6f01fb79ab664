/*
 * Public static symbol-type numbers for scenario, process, process step, master data and org unit,
 * zero until assigned.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

public class ASymbolTypeFunctionStorer
{

    public ASymbolTypeFunctionStorer()
    {
    }

    public static int m_iScenarioSymbolType;
    public static int m_iProcessSymbolType;
    public static int m_iProcessStepSymbolType;
    public static int m_iMasterDataSymbolType;
    public static int m_iOrgUnitSymbolType;

}
