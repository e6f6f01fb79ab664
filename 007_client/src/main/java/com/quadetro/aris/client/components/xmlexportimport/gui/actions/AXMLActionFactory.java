package com.quadetro.aris.client.components.xmlexportimport.gui.actions;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.gui.helper.ICustomizedOperationHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Creates Objects of type {@link ICustomizedOperationHandler} for a given {@link AXMLActionID}s
 * The {@link ICustomizedOperationHandler} must contain the business logic of the action performed
 *
 *
 */
public class AXMLActionFactory
{

    /**
     * Creates and returns a specified {@link ICustomizedOperationHandler} for xml import/export action handling
     *
     * @param an_id defines which handler should be returned
     * @param an_actionInput input for the actions
     * @param nodes selected nodes, may be <code>null</code>
     * @return a {@link ICustomizedOperationHandler} associated to the given {@link AXMLActionID}<br>
     *         may be <code>null</code> if is is explicitly not desired
     */
    public static ICustomizedOperationHandler getActionHandler(final AXMLActionID an_id, final IActionInput an_actionInput, final INodeId[] nodes)
    {

        // Wraps the input and nodes in a new helper; a null nodes array is kept as null and counts
        // as no selection.
        return getActionHandler(an_id, new ANodeActionHelper(an_actionInput, nodes));
    }

    /**
     * Creates and returns a {@link ICustomizedOperationHandler}
     * for a given {@link AXMLActionID} and holding all the information to execute the modeling action
     * 
     * @param an_id defines which action should be got
     * @param a_nAH holding the important information
     * @return a {@link ICustomizedOperationHandler} associated to the given {@link AXMLActionID}<br>
     *         may be <code>null</code> if is is explicitly not desired
     */
    public static ICustomizedOperationHandler getActionHandler(final AXMLActionID an_id, final ANodeActionHelper a_nAH)
    {

        // Stays null for any ID other than XML_EXPORT or XML_IMPORT, so callers must handle a null
        // handler.
        ICustomizedOperationHandler retval = null;

        // Identity comparison works because AXMLActionID has a private constructor and only these
        // two constants exist.
        if (an_id == AXMLActionID.XML_EXPORT) {
            retval = new AXMLExportAction(a_nAH, "ID_GUIACTION_TYPE.EXPORT_XML.MNI");
        }
        else if (an_id == AXMLActionID.XML_IMPORT) {
            retval = new AXMLImportAction(a_nAH, "ID_GUIACTION_TYPE.IMPORT_XML.MNI");
        }
        return retval;   
    }
}
