/*
 * Wraps an object model definition and, when constructed, fetches the complete method for the
 * server runtime's OEM profile, so code holding the wrapper can reach that method through
 * getMethod.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditorFactory;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInstance;

/**
 * Extends the object model definition to get easy access
 * to the assigned method instance.
 */
class AObjectModelDefinitionWithMethodAccess extends AObjectModelDefinition {
    private IMethodInstance m_methodInstance;

    AObjectModelDefinitionWithMethodAccess(
            CoObjectModelDefinition omdDefinition, IParameterEditorFactory editorFactory) {
        super(omdDefinition,editorFactory);
        // The query runs once, in the constructor; getMethod reads from this stored instance on
        // every later call.
        m_methodInstance = AMethodFactory.create(AServerRuntime.theInstance().getOEMProfile()).queryEntireMethod();
    }

    public IMethod getMethod() {
        return m_methodInstance.getIMethod();
    }
}
