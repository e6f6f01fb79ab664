/*
 * Runs semantic checks as scripts through the macro layer. The public createExecInfo overload
 * forwards to the protected one, which turns the object file ID into a script ID under the
 * standard/ prefix before the superclass builds the execution properties. createReportInfoWrapper
 * supplies ASemCheckInformation as the report wrapper. setAdditionalData then lets a caller append
 * further objects to the selection of an existing execution info. Each appended object becomes a
 * selection entry carrying its item kind, node type, OID, the null GUID and the given action.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IExecProperties;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.ISemanticCheckMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AReportInformation;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AScriptExecMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;

import java.util.LinkedList;
import java.util.Locale;

/**
 * Macro interface used to execute semantic checks.
 */
public class ASemanticCheckMacroInterface extends
    AScriptExecMacroInterface
    implements ISemanticCheckMacroInterface {

    /**
     * Constructor.
     */
    ASemanticCheckMacroInterface(
        IBaseResourceProvider
            resourceProvider
    ) {
        super(
            resourceProvider,
            3
        );
    }

    @Override
    protected void destroy() { super.destroy(); }

    /**
     * Fixed display text, independent of the resource provider.
     */
    @Override
    public String toString() { return "Semantic check object"; }

    /**
     * Maps an object file ID to a script ID by prefixing, e.g. abc becomes standard/abc. No check
     * is made for an existing prefix, so standard/abc would become standard/standard/abc.
     */
    private String guid2ScriptID(String objectFileID) {
        return "standard/" + objectFileID;
    }

    @Override
    protected IExecProperties createExecInfo(
        int     componentID,
        String  objectFileID,
        IBaseObject[]
                selection,
        Locale
                locale,
        int     execFlags,
        String  language2Use,
        String  userID,
        String  userSessionKey
    ) throws AMacroException {
        // Only the object file ID is rewritten here; all other arguments go to the superclass
        // unchanged, with m_nComponentID taken as the component ID.
        return super.createExecInfo(
            m_nComponentID,
            guid2ScriptID(objectFileID),
            selection,
            locale,
            execFlags,
            language2Use,
            userID,
            userSessionKey
        );
    }

    @Override
    public IExecProperties createExecInfo(
        String  objectFileID,
        IBaseObject[]
                selection,
        Locale
                locale,
        int     execFlags,
        String  language2Use,
        String  userID,
        String  userSessionKey
    ) throws AMacroException {
        // Delegates with m_nComponentID, so the script ID rewriting in the protected overload
        // applies to public callers as well.
        return createExecInfo(
            m_nComponentID,
            objectFileID,
            selection,
            locale,
            execFlags,
            language2Use,
            userID,
            userSessionKey
        );
    }

    /**
     * Report wrapper whose setAdditionalData can extend the selection of the wrapped report info.
     */
    private static class ASemCheckInformation extends AReportInformation {

        protected ASemCheckInformation(AReportClientInfo reportInfo, IServerContext serverContext) {
            super(reportInfo, serverContext);
        }

        /**
         * Node ids that do not implement IHasNodeType get -1 as item type.
         */
        protected int getItemType(INodeId id) {
            if (id instanceof IHasNodeType) {
                return ((IHasNodeType)id).getNodeType();
            }
            return -1;
        }

        /**
         * Builds a new array rather than editing in place. With 2 existing entries and 3 objects
         * in mocselection, the result has 5 entries, the new ones at indexes 2 to 4 in
         * mocselection order. An empty mocselection just writes back the same entries.
         */
        protected void setAdditionalData(IBaseObject[] mocselection, String action) {
            // Append the additionally provided selection to the end of the given selection
            LinkedList selection = new LinkedList();
            ASelectionInfo old[] = m_reportInfo.getSelection();
            for (int i=0; i<old.length; i++) {
                selection.add(old[i]);
            }
            for (int i=0; i<mocselection.length; i++) {
                INodeId nodeID = AObjectAccessor.getNodeId(mocselection[i]);
                // The cast requires each object's node id to carry an ILocalObjectId; any other
                // object id type raises ClassCastException.
                ILocalObjectId objectID = (ILocalObjectId)nodeID.getObjectId();
                IOID oid = objectID.getOID();
                // create new selection entry with empty GUID
                selection.add(new ASelectionInfo(
                    mocselection[i].getItemKind(),
                    getItemType(nodeID),
                    oid,
                    AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
                    action ));
            }
            // Replaces the selection on the wrapped report info, so later readers of m_reportInfo
            // see the extended list.
            m_reportInfo.setSelection((ASelectionInfo[])selection.toArray(new ASelectionInfo[selection.size()]));
        }

    }

    @Override
    protected AReportInformation createReportInfoWrapper(AReportClientInfo reportInfo, IServerContext serverContext) {
        return new ASemCheckInformation(reportInfo, serverContext);
    }

    /**
     * The cast requires info to be an ASemCheckInformation, such as those createReportInfoWrapper
     * creates; any other IExecProperties implementation raises ClassCastException.
     */
    public void setAdditionalData(IExecProperties info, IBaseObject[] mocselection, String action) {
        ((ASemCheckInformation)info).setAdditionalData(mocselection, action);
    }
}
