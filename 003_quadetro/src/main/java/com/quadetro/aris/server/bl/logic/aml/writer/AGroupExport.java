/*
 * Writes a group subtree to the export. Each group is loaded and opened, and its permitted child
 * groups are exported recursively. Its object definitions and models are then loaded and handed to
 * AObjDefExport and AModelExport, and finally the group is closed. Which children and contents are
 * included comes from the IGroupInfo that m_GIP returns per group: a complete-export group takes
 * all of them, otherwise only the recorded IDs. With SAP integration on, sibling groups that share
 * a name in one language stop the export with ADuplicatedGroupException, which propagates up
 * through the recursion, while other export errors are only logged.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.writer.items.AXMLArisExportItemGroup;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AGroupExport {

    /**
     * Read once when the class is loaded, so every instance uses that same value.
     */
    private static boolean SAP_INTEGRATION = AArisServerCfgReader.theInstance().isSapIntegration();

    private IGlobals m_Globals;
    private IOID[] m_ExportLanguages;
    private IUserObjectManager m_UOM;
    private long m_TransactionID;
    private IGroupInfoProvider m_GIP;

    public AGroupExport(IOID[] languageIDs, IGlobals globals, long txID, IUserObjectManager uom,
            IGroupInfoProvider gip) {

        m_ExportLanguages = languageIDs;
        m_Globals = globals;
        m_TransactionID = txID;
        m_UOM = uom;
        m_GIP = gip;
    }

    /**
     * Loads the group in the export languages via use case 12010 and writes its opening part with
     * preDoItem. Returns null when the group is not in the loaded net or any AULException occurs,
     * and the latter is also logged. A null return makes exportGroup skip the group.
     */
    private IGroup exportGroupPre(IOID groupID) throws AXMLAbortException {

        m_Globals.getProgressStep().checkAbort();

        AUCParam[] params = new AUCParam[2];

        try {

            m_Globals.getLogger().log("Begin UC:LoadSubGroups");
            long sdWatch = System.currentTimeMillis();

            params[0] = new AUCParamOID(groupID);
            params[1] = new AUCParamOIDArray(m_ExportLanguages);

            IUserObjectNet rnet = m_UOM.loadArisObjects(12010, params, m_TransactionID);

            IGroup group;
            try {
                group = (IGroup) rnet.getArisObject(groupID);
            } catch (AULObjectNotInNetException e) {
                return null;
            }

            long edWatch = System.currentTimeMillis();
            // The cast happens before the division, so the elapsed time is logged in whole seconds
            // and loads under one second show as 0s.
            m_Globals.getLogger().log("End UC:LoadSubGroups -> " + (int) (edWatch - sdWatch) / 1000 + "s");

            AXMLArisExportItemGroup groupitem = new AXMLArisExportItemGroup(m_Globals, group);
            groupitem.preDoItem();
            // This item is destroyed at once; a new item for the same group is built later for
            // postDoItem.
            groupitem.destroy();
            return group;
        } catch (AULException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
                    "Exception in " + getClass().toString(), e);
            return null;
        }
    }

    /**
     * Order matters: preDoItem, then all nested content, then postDoItem. That way each child
     * group is fully exported after its parent's preDoItem and before its parent's postDoItem.
     */
    public void exportGroup(IOID groupID) throws AXMLAbortException, ADuplicatedGroupException {

        m_Globals.getProgressStep().checkAbort();

        try {

            IGroup group = exportGroupPre(groupID);

            if (group == null) {
                return;
            }

            exportGroupContent(group);

            AXMLArisExportItemGroup groupitem = new AXMLArisExportItemGroup(m_Globals, group);
            groupitem.postDoItem();

        } catch (ADuplicatedGroupException de) {
            throw de;
        } catch (AXMLExportException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
                    "Exception in " + getClass().toString(), e);
        }
    }

    /**
     * Public, so a caller can export a group's content without its own pre and post items; a null
     * group is ignored.
     */
    public void exportGroupContent(IGroup group) throws AXMLAbortException, ADuplicatedGroupException {

        if (group == null) {
            return;
        }

        try {

            // groupInfo is used without a null check, so m_GIP must return an info for every group
            // that reaches this point.
            IGroupInfo groupInfo = m_GIP.getGroupInfo(group.getOID());

            IContenFilteringCallback contentFilteringCallback = m_Globals.getContentFilteringCallback();
            if (contentFilteringCallback != null) {
                contentFilteringCallback.addGroup(group);
            }

            IGroup[] subgroups = group.getChildGroups();

            // Runs before any child is exported, so a duplicate stops the export before any of
            // these siblings is written.
            checkDuplicatedGroupNames(subgroups);

            for (IGroup subgroup : subgroups) {
                IOID groupID = subgroup.getOID();
                // Only children the info allows are exported. exportGroup calls back into this
                // method, which gives a depth-first walk.
                if (groupInfo.canExportChildGroup(groupID)) {
                    exportGroup(groupID);
                }
            }

            m_Globals.getLogger().log("Begin UC:LoadSubGroupContent");
            long sdWatch = System.currentTimeMillis();

            IUserObjectNet rnet;
            // A complete export loads all content of the group with use case 12011. Otherwise use
            // case 12022 receives only the object definition and model IDs recorded in the info.
            // Neither load is passed the languages.
            if (groupInfo.isCompleteExport()) {

                AUCParam[] params = new AUCParam[1];

                params[0] = new AUCParamOID(group.getOID());
                rnet = m_UOM.loadArisObjects(12011, params, m_TransactionID);

            } else {

                AUCParam[] params = new AUCParam[3];

                params[0] = new AUCParamOID(group.getOID());
                params[1] = new AUCParamOIDArray(
                        groupInfo.getObjDefs().toArray(new IOID[groupInfo.getObjDefs().size()]));
                params[2] = new AUCParamOIDArray(
                        groupInfo.getModels().toArray(new IOID[groupInfo.getModels().size()]));
                rnet = m_UOM.loadArisObjects(12022, params, m_TransactionID);
            }

            long edWatch = System.currentTimeMillis();
            m_Globals.getLogger().log("End UC:LoadSubGroupContent -> " + (int) (edWatch - sdWatch) / 1000 + "s");

            m_Globals.getProgressStep().checkAbort();

            // The group is looked up again in the new net, so getObjDefs and getModels below see
            // the content just loaded rather than the object from exportGroupPre.
            group = (IGroup) rnet.getArisObject(group.getOID());

            IObjDef[] objdefs = group.getObjDefs();

            List<IOID> objdefIDs = new ArrayList<IOID>(objdefs.length);
            for (IObjDef objDef : objdefs) {
                objdefIDs.add(objDef.getOID());
            }

            AObjDefExport oe = new AObjDefExport(m_ExportLanguages, m_Globals, m_TransactionID, m_UOM);
            // Object definitions are exported before models, each as one batch holding all IDs of
            // this group.
            oe.exportObjDefs(objdefIDs.toArray(new IOID[objdefIDs.size()]));

            IModel[] models = group.getModels();

            List<IOID> modelIDs = new ArrayList<IOID>(models.length);
            for (IModel model : models) {
                modelIDs.add(model.getOID());
            }

            AModelExport me = new AModelExport(m_ExportLanguages, m_Globals, m_TransactionID, m_UOM);
            me.exportModels(modelIDs.toArray(new IOID[modelIDs.size()]));

        } catch (AULException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
                    "Exception in " + getClass().toString(), e);
        }
    }

    /**
     * Does nothing unless SAP integration is on and there are at least two children. It loads the
     * children's names in the export languages via use case 12029, takes the items of kind 20007
     * and splits them by language. If any language holds a repeated name, it throws
     * ADuplicatedGroupException with the path of the first duplicate found. Example: two children
     * both named Sales in one language fail, while Sales in one language and the same text in
     * another do not.
     */
    private void checkDuplicatedGroupNames(IGroup[] childs) throws AULException, ADuplicatedGroupException {

        if (!SAP_INTEGRATION) {
            return;
        }

        if (childs == null) return;
        if (childs.length <= 1) return;

        AUCParam[] params = new AUCParam[2];

        IOID[] childIDs = new IOID[childs.length];
        for (int i = 0; i < childs.length; i++)
            childIDs[i] = childs[i].getOID();

        params[0] = new AUCParamOIDArray(childIDs);
        params[1] = new AUCParamOIDArray(m_ExportLanguages);

        IUserObjectNet net = m_UOM.loadArisObjects(12029, params, m_TransactionID);

        IArisObject[] groupNames = net.getArisItemKind(20007);

        Map<IOID, Set<IArisObject>> languageSplittedGroupNames = new HashMap<IOID, Set<IArisObject>>();

        for (IArisObject groupName : groupNames) {
            IOID langID = ((IAttrTextDef) groupName).getLanguage().getOID();
            Set<IArisObject> languageSubset = languageSplittedGroupNames.get(langID);
            if (languageSubset == null) {
                languageSubset = new HashSet<IArisObject>();
                languageSplittedGroupNames.put(langID, languageSubset);
            }

            languageSubset.add(groupName);
        }

        // HashMap iteration order is unspecified, so when several languages hold duplicates, which
        // one is reported can vary.
        for (Set<IArisObject> names : languageSplittedGroupNames.values()) {
            IAttrTextDef duplicatedGroupName = getDuplicatedAttribute(names);
            if (duplicatedGroupName != null) {
                String path = getDuplicatedGroupPath(duplicatedGroupName);
                String message = m_Globals.getBundle().getString("AML.export.duplicatedGroups.STR");
                message = ATextHelper.FormatString(message, path);
                throw new ADuplicatedGroupException(message);
            }
        }
    }

    /**
     * Loads the group that owns the duplicated name via use case 12030 and builds its path in that
     * name's language.
     */
    private String getDuplicatedGroupPath(IAttrTextDef duplicatedGroupName) throws AULException {
        AUCParam[] params = new AUCParam[2];

        params[0] = new AUCParamOID(duplicatedGroupName.getAttrDefObject().getOID());
        params[1] = new AUCParamOID(duplicatedGroupName.getLanguage().getOID());

        IUserObjectNet net = m_UOM.loadArisObjects(12030, params, m_TransactionID);

        IGroup group = (IGroup) net.getArisObject(duplicatedGroupName.getAttrDefObject().getOID());

        return truncateRootGroup(group.getPathString(duplicatedGroupName.getLanguage(), true));
    }

    /**
     * Drops everything up to and including the first slash, e.g. Main/Sales/EU becomes Sales/EU. A
     * path with no slash, or one starting with a slash, is returned unchanged.
     */
    private String truncateRootGroup(String path) {

        int index = path.indexOf("/");
        if (index > 0) {
            return path.substring(index + 1);
        }

        return path;
    }

    /**
     * Returns the attribute whose text was already seen, or null for a null, empty or
     * single-element set. Null and empty texts both count as unnamed, so two nameless groups are
     * reported as duplicates. Because HashSet order is unspecified, which of the equal names comes
     * back is not fixed.
     */
    private IAttrTextDef getDuplicatedAttribute(Set<IArisObject> attrs) throws AULException {

        if (attrs == null) return null;
        if (attrs.size() <= 1) return null;

        Set<String> alreadyUpload = new HashSet<String>();

        for (IArisObject obj : attrs) {
            IAttrTextDef attr = (IAttrTextDef) obj;
            String text = attr.getText();
            if (text == null || text.length() == 0)
                text = "unnamed";

            if (alreadyUpload.contains(text))
                return attr;

            alreadyUpload.add(text);
        }

        return null;
    }
}
