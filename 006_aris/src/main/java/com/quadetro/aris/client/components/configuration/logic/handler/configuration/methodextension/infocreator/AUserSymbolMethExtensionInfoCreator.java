/*
 * Feeds the configured method's user symbol numbers, unfiltered, into the inherited symbol info
 * creation. Each row shows a fixed no-API-name text from the action input's bundle and the type
 * name of the original symbol. Its icon is drawn from the symbol's own metafile, or else falls
 * back to the original symbol's icon.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.common.gui.images.AWMFIcon;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethExtInput;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.container.AArrayConverter;

import java.util.Collection;

import javax.swing.Icon;

public class AUserSymbolMethExtensionInfoCreator extends ASymbolMethExtensionInfoCreator
{

    public AUserSymbolMethExtensionInfoCreator(AMethExtInput methExtInput)
    {
        super(methExtInput);
    }

    @Override
    protected int[] getMethodTypeNums()
    {
        return AArrayConverter.convertIntegerCollection(getUserSymbols());
    }

    /**
     * Unlike the attribute creators, no allowance check is applied; every number from
     * getUserSymbolNums is kept.
     */
    protected Collection getUserSymbols()
    {
        return AArrayConverter.convertIntArray(getConfigMethod().getUserSymbolNums());
    }


    @Override
    protected String getAPIName(int i)
    {
        // Every user symbol gets this same bundle text, independent of i.
        return getActionInput().getBundle().getString("ID_CONFIGURATION_TABLE_COLUMN_SYMBOLTYPE_ENTRY_NO_APINAME.TBT");
    }

    @Override
    protected String getTypeName(int i)
    {
        return super.getTypeName(getOriginalSymbolTypeNum(i));
    }

    @Override
    protected Icon getIconFromSymbolNum(int i)
    {
        // getSymbolData(i) must exist for i, since the chain is dereferenced before the null
        // check.
        AMetafile metafile = getConfigMethod().getSymbolData(i).getSymbolFile().getMetafile();
        // Without a metafile the superclass icon is used, looked up under the original symbol
        // number.
        if (null == metafile)
            return super.getIconFromSymbolNum(getOriginalSymbolTypeNum(i));
        else
            return AWMFIcon.getIcon(getMethod(), 12, metafile, false, false);
    }


    @Override
    protected String getOriginalName(int i)
    {
        // The original name equals the type name, which is already resolved through
        // getOrgSymbolNum.
        return getTypeName(i);
    }


    private int getOriginalSymbolTypeNum(int i)
    {
        return getConfigMethod().getMethod().getOrgSymbolNum(i);
    }
}
