/*
 * Supplies the designer's element-browsing dialog for the ARIS-backed UML model. It reaches the
 * ARIS environment through the designer context's runtime environment and factory pool, checking
 * each expected type with ADebug assertions. It then passes that environment, as an
 * ADesignerContext, together with the designer context to a new UmlSearchObjDefs.
 */
package com.quadetro.aris.client.components.umlaris.designer;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IArisWebdesignerEnvironment;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.DialogFactory;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;

/**
 * Ueber diese Factory werden die Dialog-Objekte erzeugt, die innerhalb des
 * Designers genutzt werden.
 */
public final class UmlArisDialogFactory implements DialogFactory {

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.umldesigner.designer.DialogFactory#getBrowseForUmlElementDlg(com.quadetro.aris.client.components.umldesigner.UmlDesignerContext)
     */
    public IBrowseForUmlElementDlg getBrowseForUmlElementDlg(UmlDesignerContext designerCtx) {
        
        // If execution continues past a failed check, a null context fails at the next call and a
        // wrong type fails at the casts with ClassCastException.
        ADebug.Assert((designerCtx != null), "Parameter darf nicht null sein!");
        
        IArisEnvironment arisEnv = getFactoryPool(designerCtx).getArisEnvironment();
        ADebug.Assert(arisEnv instanceof IArisWebdesignerEnvironment, "Das ARIS-Environment muss vom Typ IArisWebdesignerEnvironment sein!");
        IArisWebdesignerEnvironment arisEnvDs = (IArisWebdesignerEnvironment)arisEnv;
        
        // The same environment object is used both as the webdesigner environment and as the
        // ADesignerContext, so it must implement both.
        return new UmlSearchObjDefs((ADesignerContext)arisEnvDs, designerCtx);
    }

    /**
     * Unwraps the factory pool from the runtime environment; both levels are asserted to be the
     * ARIS implementations before the casts.
     */
    private UmlArisFactoryPool getFactoryPool(UmlDesignerContext designerCtx)
    {
        UmlRuntimeEnvironment rtEnv = designerCtx.getRuntimeEnvironment();
        ADebug.Assert(rtEnv instanceof UmlRuntimeEnvironmentImpl, "'UmlDesignerContext.getRuntimeEnvironemnt()' muss ein Exemplar vom Typ 'UmlRuntimeEnvironmentImpl' liefern!");
        ADebug.Assert(((UmlRuntimeEnvironmentImpl)rtEnv).getFactoryPool() instanceof UmlArisFactoryPool, "'UmlDesignerContext.getRuntimeEnvironment().getFactoryPool()' muss ein Exemplar vom Typ 'UmlArisFactoryPool' liefern!");

        return (UmlArisFactoryPool) ((UmlRuntimeEnvironmentImpl)rtEnv).getFactoryPool();
    }

}
