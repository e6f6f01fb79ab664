/*
 * Supplies script editor syntax help from the macro class collection, fetched through the given
 * component controller and stored in the inherited help collection field.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.cscommon.webreportbase.annotations.AScriptEditorSyntaxSupportBase;

public class AScriptEditorMacroSyntaxSupport extends AScriptEditorSyntaxSupportBase
{
    public AScriptEditorMacroSyntaxSupport(IComponentController componentController)
    {
        m_helpCollection = AMacroBase.getMacroClassCollection(componentController);
    }
}
