/*
 * Holds the settings of one merge run: the source nodes, the target node, the option set, the
 * languages to merge, the conflict language and the advanced-mode flag. The constructor takes its
 * language defaults from the source database's login info, selecting every available language and
 * using the database language as the conflict language. It then overwrites the fresh options with
 * values stored in the registry section MERGE, and saveRegistry writes the same keys back.
 * setOptions replaces the whole option object, while readRegistry changes the current one in
 * place. isServerToServerMerge compares server names without regard to case and requires all
 * sources to be on one server.
 */
package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.merge.common.AMergeOptions;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeMacroOptions;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeOptions;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class AMergeModel
{
    /**
     * The caller's array is stored as given, so later changes to it also change this model's
     * sources.
     */
    private INodeId[] m_source;
    private INodeId m_target;

    private boolean m_mergeAdvanced;
    /**
     * Set of Locale values that is cleared and refilled in place by setMergeLanguages, so a
     * reference returned by getMergeLanguages sees later changes.
     */
    private Set m_mergeLanguages;
    private Locale[] m_sourceLanguages;
    private Locale m_conflictLanguage;
    private IMergeOptions m_options;

    //------------------------------------------------------------------------
    public AMergeModel(INodeId[] sourceNode, INodeId target)
    {
        m_source = sourceNode;
        m_target = target;
        // The order matters: the options and the language set must exist before they are filled,
        // and the source languages must be stored before getAllSourceDbLanguages is read back.
        // readRegistry comes last so stored user settings replace the AMergeOptions defaults.
        m_options = new AMergeOptions();
        m_mergeLanguages = new HashSet();
        setSourceLanguages(AMergeHelper.getLocalesFromDbContext(getSourceDatabaseContext()));
        setMergeLanguages(getAllSourceDbLanguages());
        setConflictLanguage(AMergeHelper.getDbLanguage(getSourceDatabaseContext()));
        readRegistry();
    }

    //------------------------------------------------------------------------
    public Locale getConflictLanguage()
    {
        return m_conflictLanguage;
    }

    //------------------------------------------------------------------------
    private void setConflictLanguage(Locale conflictLanguage)
    {
        m_conflictLanguage = conflictLanguage;
    }

    //------------------------------------------------------------------------
    public IDatabaseContext getSourceDatabaseContext()
    {
        // Only the first source decides the database. A null or empty source array yields
        // NULL_DATABASE instead of null, so callers always get an object back.
        if (null == getSource() || 0 == getSource().length) {
            return ANodeIdFactory.NULL_DATABASE;
        }
        else {
            return getSource()[0].getDatabaseContext();
        }
    }

    //------------------------------------------------------------------------
    public IDatabaseContext getTargetDatabaseContext()
    {
        // A null target yields NULL_DATABASE instead of null, which matches the source side.
        if (null == getTarget()) {
            return ANodeIdFactory.NULL_DATABASE;
        }
        else {
            return getTarget().getDatabaseContext();
        }
    }
    //------------------------------------------------------------------------

    public INodeId[] getSource()
    {
        return m_source;
    }

    public INodeId getTarget()
    {
        return m_target;
    }

    //------------------------------------------------------------------------

    public IMergeOptions getOptions()
    {
        return m_options;
    }

    //------------------------------------------------------------------------
    public void setOptions(final IMergeMacroOptions xmlOptions)
    {
        // Copies the twelve settings below into a new AMergeOptions. Detailed protocol, preview
        // only, protocol file, overwrite protocol and subgroups are not copied and keep the
        // AMergeOptions defaults, so values that readRegistry loaded for them are replaced.
        AMergeOptions mergeOptions = new AMergeOptions();
        mergeOptions.setObjDefSourceWins(xmlOptions.isObjDefSourceWins());
        mergeOptions.setModelSourceWins(xmlOptions.isModelSourceWins());
        mergeOptions.setUserSourceWins(xmlOptions.isUserSourceWins());
        mergeOptions.setUserGroupSourceWins(xmlOptions.isUserGroupSourceWins());
        mergeOptions.setCxnDefSourceWins(xmlOptions.isCxnDefSourceWins());
        mergeOptions.setFontSourceWins(xmlOptions.isFontSourceWins());
        mergeOptions.setAssignmentDepth(xmlOptions.getAssignmentDepth());
        mergeOptions.setMixAttributes(xmlOptions.isMixAttributes());
        mergeOptions.setMixUserRelations(xmlOptions.isMixUserRelations());
        mergeOptions.setConsiderBorderAssignment(xmlOptions.shouldConsiderBorderAssignments());
        mergeOptions.setConsiderBorderCxnDefs(xmlOptions.shouldConsiderBorderCxnDefs());
        mergeOptions.setConsiderSourceGroupPath(xmlOptions.shouldConsiderSourceGroupPath());
        m_options = mergeOptions;

    }

    //------------------------------------------------------------------------
    public void setOptions(final IMergeOptions options)
    {
        // Stores the given object itself, so a later readRegistry or saveRegistry reads and writes
        // that caller-owned instance.
        m_options = options;
    }

    //------------------------------------------------------------------------
    public boolean isMergeAdvanced()
    {
        return m_mergeAdvanced;
    }


    public Locale[] getAllSourceDbLanguages()
    {
        // Returns the internal array set by the constructor, so changes made by a caller show up
        // here.
        return m_sourceLanguages;
    }

    /**
     * Returns every source language except targetLocale. For example, sources [de, en, fr] with
     * target en give {de, fr}. A null targetLocale throws NullPointerException when there is at
     * least one source language.
     */
    public Set getAllSourceDbLanguagesSet(Locale targetLocale)
    {
        Set set = new HashSet();
        Locale[] sourceLocales = getAllSourceDbLanguages();
        for (int i = 0; i < sourceLocales.length; i++) {
            Locale currentLocale = sourceLocales[i];
            if (targetLocale.equals(currentLocale)) {
                continue;
            }
            set.add(currentLocale);
        }
        return set;
    }

    //------------------------------------------------------------------------
    private void setSourceLanguages(Locale[] sourceLanguages)
    {
        m_sourceLanguages = sourceLanguages;
    }

    //------------------------------------------------------------------------
    public Set getMergeLanguages()
    {
        return m_mergeLanguages;
    }

    public void setMergeLanguages(Locale[] langs)
    {
        // Clearing and refilling, rather than assigning a new set, keeps the same Set instance
        // that callers may already hold.
        m_mergeLanguages.clear();
        ACollectionHelper.addAll(m_mergeLanguages, langs);
    }

    //------------------------------------------------------------------------

    public void setMergeAdvanced(boolean b)
    {
        m_mergeAdvanced = b;
    }

    /**
     * True only when the sources and the target are on servers whose names differ regardless of
     * case. Sources spread over more than one server, or a null or empty name on either side,
     * throw IllegalArgumentException. For example, sources on "SrvA" and "srva" count as one
     * server, and a target on "SRVA" then gives false.
     */
    public boolean isServerToServerMerge()
    {
        String sourceServerName = getSourceServerName(getSource());
        if (null == sourceServerName || 0 == sourceServerName.length()) {
            throw new IllegalArgumentException();
        }

        String targetServerName = getServerName(getTarget());
        if (null == targetServerName || 0 == targetServerName.length()) {
            throw new IllegalArgumentException();
        }

        return 0 != sourceServerName.compareToIgnoreCase(targetServerName);


    }

    /**
     * Lower-cases each server name into a set and requires exactly one distinct name, returning
     * null otherwise. An empty node array gives an empty set and so null, and a node whose server
     * name is null throws NullPointerException in the String copy.
     */
    private static String getSourceServerName(INodeId[] nodes)
    {
        int i;
        Collection col = new HashSet();
        for (i = 0; i < nodes.length; i++) {
            String serverIdentifier = getServerName(nodes[i]);
            String lowerIdentifier = new String(serverIdentifier).toLowerCase();
            col.add(lowerIdentifier);
        }
        if (1 != col.size()) // alle Quellen muessen auf demselben Server liegen
        {
            return null;
        }
        Iterator iter = col.iterator();
        String sourceIdentifier = (String) iter.next();
        return sourceIdentifier;

    }

    //------------------------------------------------------------------------
    private static String getServerName(INodeId node)
    {
        return getServerContext(node).getServerName();
    }
    //------------------------------------------------------------------------
    private static IServerContext getServerContext(INodeId node)
    {
        // A null node maps to NULL_SERVER instead of throwing, so an absent target reaches the
        // name check in isServerToServerMerge.
        if (null == node) {
            return ANodeIdFactory.NULL_SERVER;
        }
        return node.getServerContext();
    }

    /**
     * Defaults when a key is absent: every source-wins flag is true, the other flags are false,
     * the depth is 0 and the protocol file is PROTOCOL_FILE_NAME_DEFAULT. The current m_options is
     * changed in place, and the advanced mode flag is read as well.
     */
    public void readRegistry()
    {

        m_options.setModelSourceWins(readBoolean(AUserPropertyType.MERGE_MODEL_SOURCE_WINS, true));
        m_options.setObjDefSourceWins(readBoolean(AUserPropertyType.MERGE_OBJDEF_SOURCE_WINS, true));
        m_options.setCxnDefSourceWins(readBoolean(AUserPropertyType.MERGE_CXN_SOURCE_WINS, true));
        m_options.setFontSourceWins(readBoolean(AUserPropertyType.MERGE_FONTS_SOURCE_WINS, true));
        m_options.setUserSourceWins(readBoolean(AUserPropertyType.MERGE_USER_SOURCE_WINS, true));
        m_options.setUserGroupSourceWins(readBoolean(AUserPropertyType.MERGE_USERGROUP_SOURCE_WINS, true));
        m_options.setDetailedProtocol(readBoolean(AUserPropertyType.MERGE_DETAILED_PROTOCOL, false));
        m_options.setPreviewOnly(readBoolean(AUserPropertyType.MERGE_PREVIEW_ONLY, false));
        m_options.setProtocolFile(
                readString(AUserPropertyType.MERGE_PROTOCOL_FILE_NAME, AMergeOptions.PROTOCOL_FILE_NAME_DEFAULT));
        m_options.setOverwriteExistingProtocol(readBoolean(AUserPropertyType.MERGE_OVERWRITE_EXISTING_PROTOCOL, false));

        m_options.setMixAttributes(readBoolean(AUserPropertyType.MERGE_MIX_ATTRIBUTES, false));
        m_options.setMixUserRelations(readBoolean(AUserPropertyType.MERGE_MIX_USER_RELATIONS, false));
        // The depth is read as a short here but saved through writeInt, so stored values outside
        // the short range are not kept as-is when read back.
        m_options.setAssignmentDepth(readShort(AUserPropertyType.MERGE_MODEL_DEPTH, 0));
        m_options.setSubGroupsIncluded(readBoolean(AUserPropertyType.MERGE_SUBGROUPS_INCLUDED, false));
        m_options.setConsiderBorderAssignment(readBoolean(AUserPropertyType.MERGE_ASSIGNMENT_CONSIDER_BORDER_ELEMENTS, false));
        m_options.setConsiderBorderCxnDefs(readBoolean(AUserPropertyType.MERGE_CONNECTION_CONSIDER_BORDER_ELEMENTS, false));
        m_options.setConsiderSourceGroupPath(readBoolean(AUserPropertyType.MERGE_CONSIDER_SOURCE_GROUP_PATH, false));
        m_mergeAdvanced = readBoolean(AUserPropertyType.MERGE_MODE, false);
    }

    /**
     * writes the merge options and the merge mode into the registry
     */
    public void saveRegistry()
    {
        // Uses the same keys as readRegistry, so saving and then reading restores the same options
        // and merge mode.
        writeBoolean(AUserPropertyType.MERGE_MODEL_SOURCE_WINS, m_options.isModelSourceWins());
        writeBoolean(AUserPropertyType.MERGE_OBJDEF_SOURCE_WINS, m_options.isObjDefSourceWins());
        writeBoolean(AUserPropertyType.MERGE_CXN_SOURCE_WINS, m_options.isCxnDefSourceWins());
        writeBoolean(AUserPropertyType.MERGE_FONTS_SOURCE_WINS, m_options.isFontSourceWins());
        writeBoolean(AUserPropertyType.MERGE_USER_SOURCE_WINS, m_options.isUserSourceWins());
        writeBoolean(AUserPropertyType.MERGE_USERGROUP_SOURCE_WINS, m_options.isUserGroupSourceWins());
        writeBoolean(AUserPropertyType.MERGE_DETAILED_PROTOCOL, m_options.isDetailedProtocol());
        writeBoolean(AUserPropertyType.MERGE_PREVIEW_ONLY, m_options.isPreviewOnly());
        writeString(AUserPropertyType.MERGE_PROTOCOL_FILE_NAME, m_options.getProtocolFile());
        writeBoolean(AUserPropertyType.MERGE_OVERWRITE_EXISTING_PROTOCOL, m_options.isOverwriteExistingProtocol());
        writeBoolean(AUserPropertyType.MERGE_MIX_ATTRIBUTES, m_options.isMixAttributes());
        writeBoolean(AUserPropertyType.MERGE_MIX_USER_RELATIONS, m_options.isMixUserRelations());
        writeInt(AUserPropertyType.MERGE_MODEL_DEPTH, m_options.getAssignmentDepth());
        writeBoolean(AUserPropertyType.MERGE_SUBGROUPS_INCLUDED, m_options.isSubGroupsIncluded());
        writeBoolean(AUserPropertyType.MERGE_ASSIGNMENT_CONSIDER_BORDER_ELEMENTS, m_options.shouldConsiderBorderAssignments());
        writeBoolean(AUserPropertyType.MERGE_CONNECTION_CONSIDER_BORDER_ELEMENTS, m_options.shouldConsiderBorderCxnDefs());
        writeBoolean(AUserPropertyType.MERGE_CONSIDER_SOURCE_GROUP_PATH, m_options.shouldConsiderSourceGroupPath());
        writeBoolean(AUserPropertyType.MERGE_MODE, m_mergeAdvanced);
    }

    private boolean readBoolean(AUserPropertyType property, boolean defaultValue)
    {

        // Each read and write fetches ARegistry.getInstance() again and works only in the MERGE
        // section.
        ARegistry rcf = ARegistry.getInstance();
        return rcf.getBooleanProperty(AUserSectionType.MERGE, property, defaultValue);
    }

    /**
     * reads a string from the registry
     *
     * @param property the name of the property in the registry section
     * "Merge"
     * @param defaultValue the value returned if ARIS Client cannot find the
     * specified property
     */
    private String readString(AUserPropertyType property, String defaultValue)
    {

        ARegistry rcf = ARegistry.getInstance();
        return rcf.getStringProperty(AUserSectionType.MERGE, property, defaultValue);
    }

    /**
     * The default comes in as an int while the result is a short.
     */
    private short readShort(AUserPropertyType property, int defaultValue)
    {

        ARegistry rcf = ARegistry.getInstance();
        return rcf.getShortProperty(AUserSectionType.MERGE, property, defaultValue);
    }

    /**
     * writes a boolean into the registry
     *
     * @param property the name of the property in the registry section
     * "Merge"
     * @param value the value the property value is set to
     */
    private void writeBoolean(AUserPropertyType property, boolean value)
    {

        ARegistry rcf = ARegistry.getInstance();
        rcf.setBooleanProperty(AUserSectionType.MERGE, property, value);
    }

    private void writeString(AUserPropertyType property, String value)
    {

        ARegistry rcf = ARegistry.getInstance();
        rcf.setProperty(AUserSectionType.MERGE, property, value);
    }

    private void writeInt(AUserPropertyType property, int value)
    {

        ARegistry rcf = ARegistry.getInstance();
        rcf.setIntProperty(AUserSectionType.MERGE, property, value);
    }
}
