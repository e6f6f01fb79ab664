/*
 * Lets a macro start a transformation, either from a source node plus a separate configuration
 * database or from one node, with transformation model GUID, options and admin flag; a boolean is
 * returned.
 */
package com.quadetro.aris.client.components.mtexecution.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.mtexecution.AMTExecutionOptions;

public interface IMTExecutionMacro extends IMacroInterface {
    public boolean doTransformation (INodeId source, INodeId configDatabase, IGUID transformationModel, AMTExecutionOptions execOptions, boolean adminMode);
    public boolean doTransformation (INodeId nodeID, IGUID transformationModel, AMTExecutionOptions execOptions, boolean adminMode);
}
