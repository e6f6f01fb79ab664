/*
 * Supplies the connection line bits: color 1, width 2, style 4, so a full mask is 7.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

public class ACxnPropertiesHelper extends ALinePropertiesHelperBase
{
    @Override
    protected int getLineStyleMask()
    {
        return 4;
    }

    @Override
    protected int getLineWidthMask()
    {
        return 2;
    }

    @Override
    protected int getLineColorMask()
    {
        return 1;
    }
}
