/*
 * Places the line color, width and style bits at positions 8, 9 and 10 (256, 512, 1024), which
 * leaves the lower bits free.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

abstract class ALinePropertiesHelper extends ALinePropertiesHelperBase
{
    @Override
    protected int getLineStyleMask()
    {
        return 1 << 10;
    }

    @Override
    protected int getLineWidthMask()
    {
        return 1 << 9;
    }

    @Override
    protected int getLineColorMask()
    {
        return 1 << 8;
    }
}
