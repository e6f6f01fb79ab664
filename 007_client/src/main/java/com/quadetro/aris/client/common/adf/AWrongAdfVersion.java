package com.quadetro.aris.client.common.adf;

/**
 * The ADF file was written in a version that this client cannot open.
 */
public class AWrongAdfVersion extends Exception
{
    private static final long serialVersionUID = 1L;

    public AWrongAdfVersion()
    {
        super();
    }

    public AWrongAdfVersion(String message)
    {
        super(message);
    }
}
