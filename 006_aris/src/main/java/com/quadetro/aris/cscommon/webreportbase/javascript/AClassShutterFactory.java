package com.quadetro.aris.cscommon.webreportbase.javascript;

import com.quadetro.report.execution.javascript.IClassShutter;

/**
 *
 * Report Services implementation to create a class shutter.
 *
 */
public class AClassShutterFactory implements IClassShutterFactory
{
    /**
     * @see com.quadetro.aris.cscommon.webreportbase.javascript.IClassShutterFactory#createClassShutter()
     */
    public IClassShutter createClassShutter()
    {
        return new com.quadetro.report.execution.javascript.AClassShutter();
    }

}
