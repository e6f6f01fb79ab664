/*
 * UMLArisContext for the BPEL logic that also owns one ArisBpelEnvironment, created in each
 * constructor with this context as its argument, and that reports save failures as BpelException.
 */
package com.quadetro.aris.server.bl.logic.bpel.aris;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.bl.common.UMLArisContext;
import com.quadetro.aris.server.bl.logic.bpel.BpelException;
import com.quadetro.aris.server.bl.logic.bpel.bpelgraph.ArisBpelEnvironment;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

public final class BPELContext extends UMLArisContext
{
    private final ArisBpelEnvironment arisBpelEnvironment;


    public BPELContext(IArisContext arisContext, ISession ssn,
        IUserObjectManager uom)
    {
        super(arisContext, ssn, uom);
        // The environment is built after the superclass constructor has run, so it receives a
        // context whose base state is already set.
        this.arisBpelEnvironment = new ArisBpelEnvironment(this);
    }


    public static BPELContext createContext(IUserObjectManager userObjectManager,
        IArisContext arisContext)
    {
        final BPELContext bpelCtx = new BPELContext(userObjectManager,
            arisContext);
        return bpelCtx;
    }



    /**
     * Takes the session from the ARIS context instead of from a separate argument; createContext
     * uses this form.
     */
    public BPELContext(IUserObjectManager userObjectManager,
        IArisContext arisContext)
    {
        super(arisContext, arisContext.getSession(), userObjectManager);
        this.arisBpelEnvironment = new ArisBpelEnvironment(this);
    }


    @Override
    public void saveModifiedObjects() throws BpelException
    {
        try {
            // Any AException from the base save is rethrown as BpelException.
            super.saveModifiedObjects();
        }
        catch (AException e) {
            throw new BpelException(e);
        }
    }


    public final ArisBpelEnvironment getArisBpelEnvironment()
    {
        return arisBpelEnvironment;
    }


}
