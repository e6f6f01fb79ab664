/*
 * Collects static helpers for the XML import and export actions: building progress dialogs,
 * turning node IDs into object OIDs, checking privileges with an error dialog on failure, and
 * resolving database languages through the login info of a database context. createLanguageMapping
 * links each available language's Locale to its language OID, and both getExportLanguages
 * overloads derive OID arrays from that mapping. The permission checks report failure themselves,
 * so callers only test the returned flag.
 */
package com.quadetro.aris.client.common.xmlexportimport;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.APermissionHelper;
import com.quadetro.aris.client.common.logic.ATextMultiProgress;
import com.quadetro.aris.client.common.logic.IMultiTextProgress;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AXMLHelper {
    public static IActionInput getActionInput(IClientComponent parent, IResourceBundle bundle) {
        return new AActionInput(parent, bundle);
    }


    /**
     * Looks up the dialog label in messages under progressLabel, so a missing key gives a null
     * label. The same map is then handed to ATextMultiProgress.
     */
    public static IMultiTextProgress getProgress(IActionInput input, String windowTitelParam, String process, Map messages, String progressLabel) {
        IProgress progress = getProgressDialog(input, windowTitelParam, (String) messages.get(progressLabel), process);
        return new ATextMultiProgress(progress, messages);
    }

    private static IProgress getProgressDialog(IActionInput input, String windowTitelParam, String progressLabel, String processKey) {
        return new AServerActionProgressDialog(input, windowTitelParam, progressLabel, processKey, true);
    }

    /**
     * Collects through a HashSet, so duplicate OIDs collapse, nodes without a local object ID are
     * dropped, and the result order is unspecified; three nodes with two distinct local OIDs give
     * an array of two.
     */
    public static IOID[] toOIDs(INodeId[] nodeIds) {
        Set oids = new HashSet();
        IOID oid;
        for (int n = 0; n < nodeIds.length; ++n) {
            oid = getOIDFromNodeId(nodeIds[n]);
            if (null != oid) {
                oids.add(oid);
            }
        }
        IOID[] result = new IOID[oids.size()];
        oids.toArray(result);
        return result;
    }

    public static IOID getOIDFromNodeId(INodeId nodeId) {
        if (nodeId == null) {
            return null;
        }
        // Only ILocalObjectId carries an OID; any other kind of object ID yields null.
        IObjectId objId = nodeId.getObjectId();
        if (objId instanceof ILocalObjectId) {
            return ((ILocalObjectId) objId).getOID();
        }

        return null;
    }

    public static void showErrorMessage(Frame parentFrame, String errMsg) {
        // Clears the wait cursor first so the error dialog is not shown under a busy cursor.
        AGuiHelper.setWaitCursor(parentFrame, false);
        AMessageDialog.showErrorDialog(parentFrame, errMsg);
    }

    public static void showErrorMessage(Frame parentFrame, String errMsg, String title) {
        AGuiHelper.setWaitCursor(parentFrame, false);
        AMessageDialog.showError(parentFrame, errMsg, title);
    }

    public static boolean checkExportPermission(IDatabaseContext databaseContext, IActionInput actionData) {
        // When the privilege is missing, the error dialog is shown here, so the caller only needs
        // to stop on false.
        if (APermissionHelper.checkDbExportPrivilege(databaseContext)) {
            return true;
        }
        String errMsg = actionData.getString("XMLEXPORT.Missing.Function.Privileg.ERR");
        String title = actionData.getString("ID_XMLEXPORT_OPTIONS_PAGE.DBT");
        showErrorMessage(actionData.getParentFrame(), errMsg, title);
        return false;
    }

    public static boolean checkImportPermission(IDatabaseContext databaseContext, IActionInput actionData) {
        if (APermissionHelper.checkDbExportPrivilege(databaseContext)) {
            return true;
        }
        String errMsg = actionData.getString("XMLIMPORT.Missing.Function.Privileg.ERR");
        String title = actionData.getString("ID_XMLIMPORT_OPTIONS_PAGE.DBT");
        showErrorMessage(actionData.getParentFrame(), errMsg, title);
        return false;
    }

    /**
     * Same pattern for the target group's write permission, with its message taken from the import
     * resource keys.
     */
    public static boolean checkWritePermissionInTargetGroup(IActionInput actionData, INodeId targetGroupNodeId) {
        if (APermissionHelper.hasWritePermissionInTargetGroup(targetGroupNodeId)) {
            return true;
        }
        String errMsg = actionData.getString("XMLIMPORT.Missing.Write.Permission.In.Target.Group.ERR");
        String title = actionData.getString("ID_XMLIMPORT_OPTIONS_PAGE.DBT");
        showErrorMessage(actionData.getParentFrame(), errMsg, title);
        return false;
    }

    public static int getDatabaseLanguageID(INodeId nodeId) {
        if (null == nodeId) {
            // Falls back to the fixed ID 1033 without touching any database context.
            return 1033;
        }
        return getDatabaseLanguageID(nodeId.getDatabaseContext());
    }

    public static int getDatabaseLanguageID(IDatabaseContext databaseContext) {
        IArisLoginInfo loginInfo = getArisLoginInfo(databaseContext);
        // Reads the locale ID of the login's database language. A context whose login info is not
        // an IArisLoginInfo fails the cast in getArisLoginInfo.
        return loginInfo.getDbLanguage().m_localeId;
    }

    public static Locale getDatabaseLanguage(IDatabaseContext databaseContext) {
        return ALocaleConverter.getLocale(getDatabaseLanguageID(databaseContext));
    }


    public static IArisLoginInfo getArisLoginInfo(IDatabaseContext databaseContext) {
        return (IArisLoginInfo) databaseContext.getLoginInfo();
    }

    public static Map createLanguageMapping(IDatabaseContext databaseContext) {
        Map languageMapping = new HashMap();
        IOID oid;
        Locale nextLanguage;
        IArisLoginInfo loginInfo = getArisLoginInfo(databaseContext);
        VLangInfo[] langInfos = loginInfo.getAvailableLanguages();
        VLangInfo nextInfo;
        for (int i = 0; i < langInfos.length; ++i) {
            nextInfo = langInfos[i];
            // Each language ID becomes an object ID whose OID is taken. Two languages with the
            // same locale ID keep only the later one, since put replaces the entry.
            oid = ((ILocalObjectId) ANodeIdFactory.createObjectId(nextInfo.m_langId)).getOID();
            nextLanguage = ALocaleConverter.getLocale(nextInfo.m_localeId);
            languageMapping.put(nextLanguage, oid);
        }
        return languageMapping;
    }

    public static IOID[] getExportLanguages(IDatabaseContext context) {
        // Returns the OIDs of all available languages, in the HashMap's unspecified order.
        Collection oids = createLanguageMapping(context).values();
        IOID[] result = new IOID[oids.size()];
        oids.toArray(result);
        return result;
    }

    public static IOID[] getExportLanguages(Locale[] languages, Map languageMapping) {
        Set oids = new HashSet();
        for (int n = 0; n < languages.length; ++n) {
            // A locale absent from the mapping adds null to the set, so the result can hold one
            // null entry; repeated locales yield a single OID.
            oids.add((IOID) languageMapping.get(languages[n]));
        }
        IOID[] result = new IOID[oids.size()];
        oids.toArray(result);
        return result;
    }
}
