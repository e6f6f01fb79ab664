/*
 * Entry point for the BPEL logic: initializeComponent registers the element-finder use cases, and
 * updateBpelProcess calls it, then runs a BpelProcessUpdateExecuter over the given model bytes and
 * options and reports any failure as BpelException.
 */
package com.quadetro.aris.server.bl.logic.bpel;

import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.common.usecases.AElementFinderUseCaseRegistrator;
import com.quadetro.aris.server.bl.logic.bpel.update.BpelProcessUpdateExecuter;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

public final class BpelBlComponent
{
    private BpelBlComponent()
    {
    }


    public static void initializeComponent()
    {
        AElementFinderUseCaseRegistrator.registerElementFinderUseCases();
    }


    public static void updateBpelProcess(IUserObjectManager userObjectManager,
        IArisContext arisContext, byte[] bpelModel, short options)
        throws BpelException
    {
        // Registration runs on every update call, so callers need not initialize the component
        // first.
        initializeComponent();

        try {
            new BpelProcessUpdateExecuter(userObjectManager, arisContext,
                bpelModel, options).run();
        }
        catch (Exception e) {
            // Every exception, a BpelException included, is wrapped again with its own message as
            // text.
            throw new BpelException(e.getMessage(), e);
        }
    }



}
