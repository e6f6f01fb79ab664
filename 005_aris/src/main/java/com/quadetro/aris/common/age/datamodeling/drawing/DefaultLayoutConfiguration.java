/*
 * Supplies the child indents used by ADFLayoutNodeVisitor: none for control flow children, and the
 * drawer config's child indent for constant children.
 */
package com.quadetro.aris.common.age.datamodeling.drawing;

class DefaultLayoutConfiguration
{

    DefaultLayoutConfiguration()
    {
    }

    public int getIndentForFirstLevelOfControlFlowPropertes()
    {
        return 0;
    }

    public int getIndentForFirstLevelOfConstantProperties()
    {
        IDFDDrawerConfig config = ADFDDrawingFactory.getConfig();
        return config.getIndentChild();
    }
}
