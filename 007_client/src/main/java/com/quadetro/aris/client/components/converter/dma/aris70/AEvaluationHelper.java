/*
 * Builds the tree of evaluation meta nodes for script components: a common-scripts node, one node
 * per script component holding its categories and scripts, and, for the semantic check component,
 * a node with a rule kind child and a profile child. Script data comes from the script
 * administration interface, rule kinds and profiles come from ARuleKindReader and
 * AProfileInfoReader, and turning categories into nodes is left to the inherited helpers. Read
 * failures are printed and swallowed, so callers get whatever could be built instead of an
 * exception.
 */
package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.converter.dma.ACategoryInfo;
import com.quadetro.aris.client.components.converter.dma.AConverterScriptComponentInfo;
import com.quadetro.aris.client.components.converter.dma.AConverterScriptInfo;
import com.quadetro.aris.client.components.converter.dma.AEvaluationCommonHelper;
import com.quadetro.aris.client.components.converter.dma.AEvaluationKind;
import com.quadetro.aris.client.components.converter.dma.AEvaluationMetaNode;
import com.quadetro.aris.client.components.converter.dma.ICategoryInfo;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.IEvaluationKind;
import com.quadetro.aris.client.components.converter.dma.IEvaluationMetaNode;
import com.quadetro.aris.client.components.converter.dma.IScriptComponentInfo;
import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.ISessionBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.AScriptComponentInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase.CoScriptInfo;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

/**
 * Helping class to get a specific Aris client evaluation result.
 */
class AEvaluationHelper extends AEvaluationCommonHelper {


    /**
     * Entry point; ignoreIDs holds component identifiers whose nodes must be left out, and it must
     * not be null because contains is called on it right away.
     */
    public static Collection<IEvaluationMetaNode> getScriptCompNodes(final IScriptAdminBI scriptAdmin,
            final ISemanticCheckBI semCheck, final ISessionBI session, final IResourceBundle resources,
            final Collection<Integer> ignoreIDs) {

        // A HashSet holds the nodes, so the returned collection has no defined order and nodes
        // that are equal under their equals method appear only once.
        final Collection<IEvaluationMetaNode> metaNodeSet = new HashSet<IEvaluationMetaNode>();
        // The common-scripts node is the only one added outside the try block, so a failure while
        // reading the components does not remove it.
        if (!ignoreIDs.contains(AEvaluationKind.METACOMMON.getComponentIdentifier())) {
            metaNodeSet.add(AEvaluationHelper.createCommonMetaScriptNode(scriptAdmin, resources));
        }

        // One exception anywhere in the loop ends it; nodes added before the failure stay in the
        // result and the rest are skipped.
        try {
            for (final IScriptComponentInfo compInfo : AEvaluationHelper.getScriptComponents(scriptAdmin)) {
                final int componentID = compInfo.getID();
                if (!ignoreIDs.contains(componentID)) {
                    final IEvaluationKind evalKind = AEvaluationKind.getEvaluationMetaKindFromComponentID(componentID);
                    // The semantic check component has no script categories of its own, so it gets
                    // the rule kind and profile subtree instead.
                    if (AEvaluationKind.METASEMANTICCHECKS.equals(evalKind)) {
                        metaNodeSet.add(AEvaluationHelper.createSemCheckMetaNode(semCheck, session, resources, evalKind));
                    } else {
                        final IEvaluationMetaNode metaNode = AEvaluationHelper.createMetaScriptNode(scriptAdmin,
                                resources, evalKind);
                        // createMetaScriptNode returns null when the component yields no child
                        // nodes, and such components are left out of the tree.
                        if (null != metaNode) {
                            metaNodeSet.add(metaNode);
                        }
                    }
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }

        return metaNodeSet;
    }

    /**
     * Wraps the single common category in a node, using the common kind's category and script
     * icons.
     */
    private static IEvaluationMetaNode createCommonMetaScriptNode(final IScriptAdminBI scriptAdmin,
            final IResourceBundle resources) {
        return AEvaluationHelper.createMetaNodeWithScripts(AEvaluationHelper.createCommonCategoryInfos(scriptAdmin, resources),
                resources, AEvaluationKind.METACOMMON.getCategoryIcon(), AEvaluationKind.METACOMMON.getScriptIcon());
    }

    /**
     * Gathers the common scripts into one synthetic category whose name and component identifier
     * both come from the common evaluation kind.
     */
    private static ICategoryInfo createCommonCategoryInfos(final IScriptAdminBI scriptAdmin,
            final IResourceBundle resources) {
        try {
            final CoScriptInfo[] commonScripts = AEvaluationHelper.getCommonFiles(scriptAdmin);

            // The category gets an empty subcategory array, so it holds only the merged common
            // scripts.
            final CoScriptCategory scriptCategory = new CoScriptCategory(
                    AEvaluationKind.METACOMMON.getName(resources), false, AEvaluationKind.METACOMMON.getComponentIdentifier(),
                    new CoScriptCategory[0], commonScripts);
            return AEvaluationHelper.createCategoryInfo(scriptCategory,
                    AEvaluationKind.METACOMMON.getComponentIdentifier());
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Reached only after a failure that has already been printed; the null category is handed
        // on to createMetaNodeWithScripts as it is.
        return null;
    }

    /**
     * Builds the node for an ordinary script component, returning null instead of an empty node.
     */
    private static IEvaluationMetaNode createMetaScriptNode(final IScriptAdminBI scriptAdmin,
            final IResourceBundle resources, final IEvaluationKind evalKind) {
        final IEvaluationMetaNode[] metaECPNodes = AEvaluationHelper.createMetaNodesWithScripts(
                AEvaluationHelper.getCategoryInfos(scriptAdmin, evalKind.getComponentIdentifier(), resources), resources,
                evalKind.getCategoryIcon(), evalKind.getScriptIcon());
        // Requires at least one child node; for example, a component whose category read failed
        // gives an empty list, so no node is made.
        if ((null != metaECPNodes) && (0 != metaECPNodes.length)) {
            return new AEvaluationMetaNode(evalKind.getName(resources),
                    String.valueOf(evalKind.getComponentIdentifier()), evalKind.getIcon(), evalKind.getIconExpanded(),
                    metaECPNodes);
        }
        return null;
    }

    /**
     * Builds the semantic check subtree with two children: rule kinds first, then profiles.
     */
    private static IEvaluationMetaNode createSemCheckMetaNode(final ISemanticCheckBI semCheck, final ISessionBI session,
            final IResourceBundle resources, final IEvaluationKind evalKind) {
        // The rule kind map, keyed by GUID, is read first because the profile reader uses it to
        // attach the rule kinds of each profile.
        final Map<String, IEvaluationInfo> ruleKindInfos = ARuleKindReader.getRuleKindInformations(semCheck, session,
                resources.getLocale());
        final AEvaluationMetaNode ruleKindNode = new AEvaluationMetaNode(
                resources.getString("SCRIPTPAGE.METARULEKIND.OBTN"),
                String.valueOf(evalKind.getComponentIdentifier()), evalKind.getCategoryIcon(), evalKind.getCategoryIcon(),
                AEvaluationHelper.createEvalNodes(ruleKindInfos.values(), AIconType.SEMANTICCHECK.getIcon()));

        // Profiles reuse the same rule kind info objects from the map, so a rule kind that appears
        // in both places is one shared instance.
        final Collection<IEvaluationInfo> profInfos = AProfileInfoReader.getProfileInformations(semCheck, session,
                ruleKindInfos, resources.getLocale());
        final AEvaluationMetaNode profileNode = new AEvaluationMetaNode(
                resources.getString("SCRIPTPAGE.METAPROFILE.OBTN"),
                String.valueOf(evalKind.getComponentIdentifier()), evalKind.getCategoryIcon(), evalKind.getCategoryIcon(),
                AEvaluationHelper.createEvalNodes(profInfos, AIconType.PROFILE.getIcon()));

        // Both child nodes carry the same identifier as the parent, the semantic check component's
        // identifier.
        return new AEvaluationMetaNode(evalKind.getName(resources), String.valueOf(evalKind.getComponentIdentifier()),
                evalKind.getIcon(), evalKind.getIconExpanded(), new IEvaluationMetaNode[] {ruleKindNode, profileNode});
    }

    /**
     * Reads the script categories of the given component in the language of the resource bundle.
     */
    private static Collection<ICategoryInfo> getCategoryInfos(final IScriptAdminBI scriptAdmin, final int componentID,
            final IResourceBundle resourceBundle) {
        // An ArrayList keeps the categories in the order the server returns them.
        final Collection<ICategoryInfo> categoryInfoSet = new ArrayList<ICategoryInfo>();
        try {
            final CoScriptCategory[] scriptCategories = scriptAdmin.getCategories(componentID,
                    resourceBundle.getLocale().getLanguage(), new String[0], true);
            for (final CoScriptCategory scriptCategory : scriptCategories) {
                categoryInfoSet.add(AEvaluationHelper.createCategoryInfo(scriptCategory, componentID));
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return categoryInfoSet;
    }

    /**
     * The category takes its identifier from the server's category data, while its scripts are
     * tagged with the componentID passed in.
     */
    private static ICategoryInfo createCategoryInfo(final CoScriptCategory scriptCategory, final int componentID) {
        return new ACategoryInfo(scriptCategory.componentID, scriptCategory.name,
                AEvaluationHelper.createScriptInfos(scriptCategory, componentID));
    }

    private static IScriptInfo[] createScriptInfos(final CoScriptCategory scriptCategory, final int componentID) {
        // A category without scripts, whether the array is null or empty, yields an empty array.
        if ((null == scriptCategory.scripts) || (0 == scriptCategory.scripts.length)) {
            return new IScriptInfo[0];
        }
        final IScriptInfo[] scriptInfos = new IScriptInfo[scriptCategory.scripts.length];
        // Output keeps the server's script order, one entry per script at the same index.
        for (int scriptCount = 0; scriptCount < scriptCategory.scripts.length; scriptCount++) {
            final CoScriptInfo scriptInfo = scriptCategory.scripts[scriptCount];
            final String name = AEvaluationHelper.getScriptName(scriptInfo);
            // The display name, the script ID, the language and the import list all come from the
            // script's context and locale data.
            scriptInfos[scriptCount] = new AConverterScriptInfo(name, scriptCategory.name, componentID,
                    scriptInfo.m_contextInfo.m_sScriptID, scriptInfo.m_contextInfo.m_nScriptlanguage,
                    AEvaluationHelper.createImportInfos(scriptCategory, scriptInfo));
        }
        return scriptInfos;
    }

    /**
     * Turns each import declared by the script into its own script info, in declaration order.
     */
    private static IScriptInfo[] createImportInfos(final CoScriptCategory scriptCategory,
            final CoScriptInfo scriptInfo) {
        final Collection<IScriptInfo> importInfos = new ArrayList<IScriptInfo>();
        // Imports inherit the importing script's language.
        for (final CoNameAndDescription nameAndDesc : scriptInfo.m_contextInfo.m_aImports) {
            importInfos.add(AEvaluationHelper.createScriptImportInfo(scriptCategory,
                    scriptInfo.m_contextInfo.m_nScriptlanguage, nameAndDesc));
        }
        return importInfos.toArray(new IScriptInfo[importInfos.size()]);
    }

    private static IScriptInfo createScriptImportInfo(final CoScriptCategory scriptCategory, final int scriptLanguage,
            final CoNameAndDescription nameAndDesc) {
        // Imports of common scripts are prefixed with "[common]"
        final boolean isCommonScript = nameAndDesc.Name.startsWith("[common]");
        // Removes the eight-character "[common]" prefix; for example "[common]util" becomes "util"
        // with component 0 and category "common", while "util" stays in the importing script's own
        // component and category.
        final String importedScriptName = isCommonScript ? nameAndDesc.Name.substring(8) : nameAndDesc.Name;
        final int importCompID = isCommonScript ? 0 : scriptCategory.componentID;
        final String importCategory = isCommonScript ? "common" : scriptCategory.name;
        // The import's name is also used as its script ID, since an import gives only a name.
        return new AConverterScriptInfo(importedScriptName, importCategory, importCompID, importedScriptName,
                scriptLanguage);
    }

    private static String getScriptName(final CoScriptInfo scriptInfo) {
        // Takes the title from the first locale-specific entry, so every script needs at least one
        // such entry.
        return scriptInfo.m_aLocaleSpecificProperties[0].m_title;
    }

    private static CoScriptInfo[] getCommonFiles(final IScriptAdminBI scriptAdmin) throws Exception {
        // Merging through a HashSet drops entries that are equal under CoScriptInfo's equals, so a
        // file returned by both calls is listed once.
        final Collection<CoScriptInfo> commonFileSet = new HashSet<CoScriptInfo>();

        commonFileSet.addAll(Arrays.asList(scriptAdmin.getCommonFiles(0)));
        commonFileSet.addAll(Arrays.asList(scriptAdmin.getCommonFiles(2)));

        return commonFileSet.toArray(new CoScriptInfo[commonFileSet.size()]);
    }

    /**
     * Converts each server component into a converter component info; the set removes entries that
     * are equal under that type's equals.
     */
    private static Collection<IScriptComponentInfo> getScriptComponents(final IScriptAdminBI scriptAdmin)
            throws Exception {
        final Collection<IScriptComponentInfo> scriptComps = new HashSet<IScriptComponentInfo>();
        for (final AScriptComponentInfo compInfo : scriptAdmin.getScriptComponents()) {
            scriptComps.add(new AConverterScriptComponentInfo(compInfo.m_nComponentID, compInfo.m_sName));
        }
        return scriptComps;
    }

}
