/*
 * Makes sure a repository group tree exists for a BI info area and records in AState where
 * imported content belongs. initializeGroupStructure resolves the info area's parent group and
 * loads a net for it. It then finds or creates the info area group, matched by a
 * systemId:technicalName key kept in attribute 3637, and below it four model groups, each holding
 * one version group chosen by the state's version; the four version-group OIDs are stored in
 * AState. createParentGroups walks parent info areas from the top down, finding or creating each
 * by key under the previous one. Model and version groups are matched by their name in German,
 * French or English and created with names in all three, and failures are wrapped in ABIException.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIHelper;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIBundle;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIErrorCodeResourceBundle;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamString;

import java.util.HashMap;
import java.util.Locale;

/**
 * All members are static and the constants are the only fields; the transaction, language and
 * version come from the AState passed in, and the resulting group OIDs are written back to it.
 */
public class ABISynchroHelper {

    /**
     * Localized names for model and version groups, used both to find an existing group by its
     * name in one language and to set every language's name when a group is created. The
     * transformation and multiprovider names are identical in all three languages.
     */
    private static final String DATAFLOW_GROUP_DE = "Datenfluss";
    private static final String DATAFLOW_GROUP_EN = "Data flow";
    private static final String DATAFLOW_GROUP_FR = "Flux de données";
    private static final String TRANSFORMATION_GROUP_DE = "Transformation";
    private static final String TRANSFORMATION_GROUP_EN = "Transformation";
    private static final String TRANSFORMATION_GROUP_FR = "Transformation";
    private static final String STRUCTURE_GROUP_DE = "Struktur";
    private static final String STRUCTURE_GROUP_EN = "Structure";
    private static final String STRUCTURE_GROUP_FR = "Structure";
    private static final String MULTIPROVIDER_GROUP_DE = "MultiProvider Mapping";
    private static final String MULTIPROVIDER_GROUP_EN = "MultiProvider Mapping";
    private static final String MULTIPROVIDER_GROUP_FR = "MultiProvider Mapping";
    private static final String ACTIVE_GROUP_DE = "Aktiv";
    private static final String ACTIVE_GROUP_EN = "Active";
    private static final String ACTIVE_GROUP_FR = "Actif";
    private static final String MODIFIED_GROUP_DE = "Modifiziert";
    private static final String MODIFIED_GROUP_EN = "Modified";
    private static final String MODIFIED_GROUP_FR = "Modifié";
    private static final String CONTENT_GROUP_DE = "Ausgeliefert";
    private static final String CONTENT_GROUP_EN = "Delivered";
    private static final String CONTENT_GROUP_FR = "Livré";

    /**
     * Model group type codes read by getModelGroupName and getModelGroupNames; any other value
     * yields an empty string or an empty map.
     */
    private static final int DATAFLOW_GROUP = 1;
    private static final int STRUCTURE_GROUP = 2;
    private static final int TRANSFORMATION_GROUP = 3;
    private static final int MULTIPROVIDER_GROUP = 4;

    /**
     * Steps run in order: the parent of the info area group is resolved first, the net is loaded
     * for it, groups are found or created in that net, and then save and
     * commitTransactionNoRelease persist them. Any exception, including an ABIException from the
     * helpers, is rewrapped as ERROR_LOAD_OBJECTNET_FAILED, so the original error code is replaced
     * while its message and cause are kept.
     */
    public static void initializeGroupStructure(IOID topLevelOid, AState state, AInfoArea infoArea)
            throws ABIException
    {
        try {
            IUserObjectNet net;
            IOID infoAreaOid = getOIDInfoArea(topLevelOid, infoArea, state);
            // getOrCreateInfoArea reads the group with infoAreaOid from this net and searches its
            // child groups, so that group has to be present in the loaded net.
            net = state.getUserObjectManager().loadArisObjects(13502, new AUCParam[]{new AUCParamOID(infoAreaOid)}, state.getTransaction());
            findOrCreateMatchingGroups(net, infoAreaOid, state, infoArea);
            net.save();
            state.getUserObjectManager().commitTransactionNoRelease(state.getTransaction());
        } catch (Exception ex) {
            throw new ABIException(BIError.ERROR_LOAD_OBJECTNET_FAILED, ABIHelper.getResourceString("ID_LOG_UNKNOWN.ERR",
                    state.getLocaleGUI()), ex.getMessage(), ex);
        }
    }

    /**
     * Returns the OID of the deepest group. Each pass searches for the parent info area's key
     * below currentOid and moves currentOid to the group it finds or creates, so the array has to
     * run from outermost to innermost. With an empty array the top-level OID comes back unchanged.
     * Example: areas A then B under top group T: A is found or created below T, then B below A,
     * and B's OID is returned.
     */
    public static IOID createParentGroups(IOID topLevelOid, AInfoArea[] parentInfoAreas, AState state)
            throws ABIException {
        IOID currentOid = topLevelOid;
        try {
            for (AInfoArea curParentInfoArea : parentInfoAreas) {
                IUserObjectNet net;
                net = state.getUserObjectManager().loadArisObjects(13503, new AUCParam[]{new AUCParamString(getGroupKeyFromAInfoArea(curParentInfoArea)), new AUCParamOID(currentOid)}, state.getTransaction());
                state.getUserObjectManager().commitTransactionNoRelease(state.getTransaction());
                IGroup foundGroup = null;
                // 10003: item kind of groups
                IArisObject[] allGroups = net.getArisItemKind(10003);
                boolean groupFound = false;
                for (IArisObject curGroup : allGroups) {
                    // 3637: info area group key attribute
                    String groupKey = ASAPHelper.getStringAttr(state.getUserObjectManager().getLanguage(),
                            (IAttrDefObject) curGroup,
                            3637);
                    // Groups are matched by the key attribute rather than the display name, so a
                    // renamed info area is still found; the name serves only the log message,
                    // which falls back to the key when the name is empty.
                    if (getGroupKeyFromAInfoArea(curParentInfoArea).equals(groupKey)) {
                        foundGroup = (IGroup) curGroup;
                        currentOid = foundGroup.getOID();
                        String msg = ASAPHelper.getStringAttr(state.getUserObjectManager().getLanguage(), foundGroup,
                                3637);
                        String groupName = ASAPHelper.getStringAttr(state.getUserObjectManager().getLanguage(),
                                foundGroup, 1);
                        ABIHelper.logMessageWithName("ID_LOG_NOTE_GROUP_LOCATED.INF",
                                (groupName.equals("") ? msg : groupName),
                                state);
                        groupFound = true;
                        break;
                    }
                }
                if (!groupFound) {
                    ABIHelper.doProgressAndLog(1, ASAPBIBundle.getBundle(state.getLocaleGUI()).formatString(
                            "ID_LOG_CREATE_INFO_AREA_GROUP.INF", new String[]{curParentInfoArea.getName()}), state);

                    // With no match, the new group goes below the first group of kind 10003 in the
                    // loaded net, and the key-setting createGroup overload stamps it with the info
                    // area key so a later search finds it.
                    foundGroup = createGroup((IGroup) allGroups[0], curParentInfoArea.getLangNameMap(),
                            curParentInfoArea, state, curParentInfoArea.getName());
                    currentOid = foundGroup.getOID();
                }
                // Saving and committing inside the loop persists each level before the next pass
                // loads a net below the new currentOid.
                net.save();
                state.getUserObjectManager().commitTransactionNoRelease(state.getTransaction());
            }
        } catch (Exception ex) {
            throw new ABIException(BIError.ERROR_LOAD_OBJECTNET_FAILED, ABIHelper.getResourceString("ID_LOG_UNKNOWN.ERR",
                    state.getLocaleGUI()), ex.getMessage(), ex);
        }
        return currentOid;
    }

    /**
     * Returns the parent group ID of the group carrying the info area's key if one is in the
     * loaded net; otherwise it returns the OID of the first group in the net, and
     * initializeGroupStructure uses that OID as the parent for loading.
     */
    private static IOID getOIDInfoArea(IOID topLevelOid, AInfoArea infoArea, AState state) throws ABIException {
        try {
            IUserObjectNet net;
            net = state.getUserObjectManager().loadArisObjects(13503, new AUCParam[]{new AUCParamString(getGroupKeyFromAInfoArea(infoArea)), new AUCParamOID(topLevelOid)}, state.getTransaction());
            state.getUserObjectManager().commitTransactionNoRelease(state.getTransaction());
            IArisObject[] allGroups = net.getArisItemKind(10003);
            for (IArisObject curGroup : allGroups) {
                String groupKey = ASAPHelper.getStringAttr(state.getUserObjectManager().getLanguage(),
                        (IAttrDefObject) curGroup,
                        3637);
                if (getGroupKeyFromAInfoArea(infoArea).equals(groupKey)) {
                    IGroup foundSystem = (IGroup) curGroup;
                    return foundSystem.getParentGroupID();
                }
            }
            return allGroups[0].getOID();
        } catch (Exception ex) {
            throw new ABIException(BIError.ERROR_LOAD_OBJECTNET_FAILED, ABIHelper.getResourceString("ID_LOG_UNKNOWN.ERR",
                    state.getLocaleGUI()), ex.getMessage(), ex);
        }
    }

    /**
     * Builds the same two-part key form as getGroupKeyFromAInfoArea from an ABIKey's string by
     * keeping its first two colon-separated parts, e.g. "S1:IA1:X" gives "S1:IA1". A null key, or
     * a string with no colon (index out of range), raises ERROR_CANNOTBE.
     */
    private static String getGroupKeyFromKey(ABIKey abKey) throws ABIException {
        if (abKey != null) {
            String key = abKey.toString();
            String[] splitKeys = key.split(":");
            try {
                return splitKeys[0] + ":" + splitKeys[1];
            } catch (Throwable th) {
                throw new ABIException(BIError.ERROR_CANNOTBE, "", "InitGroups: invalid infoarea key...");
            }
        } else {
            throw new ABIException(BIError.ERROR_CANNOTBE, "", "InitGroups: invalid infoarea key...");
        }
    }

    /**
     * The info area group is resolved first because the four model groups are looked up and
     * created among its children; each model group then gets the version group for the current
     * version, and that version group's OID is stored in the state.
     */
    private static void findOrCreateMatchingGroups(IUserObjectNet net, IOID infoAreaOid, AState state, AInfoArea infoArea)
            throws AULException, ABIException {
        //Check if the infoarea group exists below the system. Create the group if required
        IGroup ia = getOrCreateInfoArea(net, infoAreaOid, infoArea, state);

        IGroup dataflowGroup = getOrCreateModelGroupByName(ia, DATAFLOW_GROUP, state);
        state.setDataflowGroupId(getOrCreateVersionGroup(dataflowGroup, state).getOID());

        IGroup mpMappingGroup = getOrCreateModelGroupByName(ia, MULTIPROVIDER_GROUP, state);
        state.setMPMappingGroupId(getOrCreateVersionGroup(mpMappingGroup, state).getOID());

        IGroup transformationGroup = getOrCreateModelGroupByName(ia, TRANSFORMATION_GROUP, state);
        state.setTransformationGroupId(getOrCreateVersionGroup(transformationGroup, state).getOID());

        IGroup structureGroup = getOrCreateModelGroupByName(ia, STRUCTURE_GROUP, state);
        state.setStructureGroupId(getOrCreateVersionGroup(structureGroup, state).getOID());
    }

    /**
     * Returns the names of one model group type in all three languages, which createGroup uses to
     * set a name per language. An unknown type gives an empty map, so createGroup sets only the
     * single name.
     */
    private static HashMap<BILanguage, String> getModelGroupNames(int iModelGroupType) {
        HashMap<BILanguage, String> groupNames = new HashMap<>();
        switch (iModelGroupType) {
            case DATAFLOW_GROUP:
                groupNames.put(BILanguage.ENGLISH, DATAFLOW_GROUP_EN);
                groupNames.put(BILanguage.GERMAN, DATAFLOW_GROUP_DE);
                groupNames.put(BILanguage.FRENCH, DATAFLOW_GROUP_FR);
                break;
            case STRUCTURE_GROUP:
                groupNames.put(BILanguage.ENGLISH, STRUCTURE_GROUP_EN);
                groupNames.put(BILanguage.GERMAN, STRUCTURE_GROUP_DE);
                groupNames.put(BILanguage.FRENCH, STRUCTURE_GROUP_FR);
                break;
            case TRANSFORMATION_GROUP:
                groupNames.put(BILanguage.ENGLISH, TRANSFORMATION_GROUP_EN);
                groupNames.put(BILanguage.GERMAN, TRANSFORMATION_GROUP_DE);
                groupNames.put(BILanguage.FRENCH, TRANSFORMATION_GROUP_FR);
                break;
            case MULTIPROVIDER_GROUP:
                groupNames.put(BILanguage.ENGLISH, MULTIPROVIDER_GROUP_EN);
                groupNames.put(BILanguage.GERMAN, MULTIPROVIDER_GROUP_DE);
                groupNames.put(BILanguage.FRENCH, MULTIPROVIDER_GROUP_FR);
                break;
        }
        return groupNames;

    }

    /**
     * Chooses the name used to look up an existing group: a locale whose string starts with "de"
     * or "fr" selects the German or French name, and any other locale selects English. Example:
     * "de_CH" gives "Datenfluss" for DATAFLOW_GROUP and "it_IT" gives "Data flow". An unknown type
     * passes through every switch and ends with an empty string.
     */
    private static String getModelGroupName(int iModelGroupType, Locale locale) {
        if (locale.toString().startsWith(Locale.GERMAN.toString())) {
            switch (iModelGroupType) {
                case DATAFLOW_GROUP:
                    return DATAFLOW_GROUP_DE;
                case STRUCTURE_GROUP:
                    return STRUCTURE_GROUP_DE;
                case TRANSFORMATION_GROUP:
                    return TRANSFORMATION_GROUP_DE;
                case MULTIPROVIDER_GROUP:
                    return MULTIPROVIDER_GROUP_DE;
            }
        } else if (locale.toString().startsWith(Locale.FRENCH.toString())) {
            switch (iModelGroupType) {
                case DATAFLOW_GROUP:
                    return DATAFLOW_GROUP_FR;
                case STRUCTURE_GROUP:
                    return STRUCTURE_GROUP_FR;
                case TRANSFORMATION_GROUP:
                    return TRANSFORMATION_GROUP_FR;
                case MULTIPROVIDER_GROUP:
                    return MULTIPROVIDER_GROUP_FR;
            }
        }
        switch (iModelGroupType) {
            case DATAFLOW_GROUP:
                return DATAFLOW_GROUP_EN;
            case STRUCTURE_GROUP:
                return STRUCTURE_GROUP_EN;
            case TRANSFORMATION_GROUP:
                return TRANSFORMATION_GROUP_EN;
            case MULTIPROVIDER_GROUP:
                return MULTIPROVIDER_GROUP_EN;
        }
        return "";
    }

    /**
     * Finds the version group for state.getVersion() among parent's children by its localized
     * name, and creates it with all language names if it is missing. Setting the locale to English
     * here leaves the chosen name the same, because getVersionGroupName already falls back to
     * English for other locales.
     */
    private static IGroup getOrCreateVersionGroup(IGroup parent, AState state) throws AULException, ABIException {
        Locale locale = parent.getManager().getCurrentLanguage().getLocaleId();
        if (!locale.toString().startsWith(Locale.GERMAN.toString()) &&
                !locale.toString().startsWith(Locale.FRENCH.toString())) {
            locale = Locale.ENGLISH;
        }
        IGroup versionGroup = findGroupByName(parent.getNet(), state, getVersionGroupName(state, locale), parent);
        if (versionGroup == null) {
            versionGroup = createGroup(parent, getVersionGroupNames(state), state, getVersionGroupName(state, locale));
        }
        return versionGroup;
    }

    /**
     * Returns the names of the current version's group in all three languages for createGroup; a
     * version value not handled here leaves the map empty.
     */
    private static HashMap<BILanguage, String> getVersionGroupNames(AState state) {
        HashMap<BILanguage, String> groupNames = new HashMap<>();
        switch (state.getVersion()) {
            case ACTIVE:
                groupNames.put(BILanguage.ENGLISH, ACTIVE_GROUP_EN);
                groupNames.put(BILanguage.GERMAN, ACTIVE_GROUP_DE);
                groupNames.put(BILanguage.FRENCH, ACTIVE_GROUP_FR);
                break;
            case MODIFIED:
                groupNames.put(BILanguage.ENGLISH, MODIFIED_GROUP_EN);
                groupNames.put(BILanguage.GERMAN, MODIFIED_GROUP_DE);
                groupNames.put(BILanguage.FRENCH, MODIFIED_GROUP_FR);
                break;
            case DELIVERED:
                groupNames.put(BILanguage.ENGLISH, CONTENT_GROUP_EN);
                groupNames.put(BILanguage.GERMAN, CONTENT_GROUP_DE);
                groupNames.put(BILanguage.FRENCH, CONTENT_GROUP_FR);
                break;
        }
        return groupNames;
    }

    /**
     * Uses the same language selection as getModelGroupName, keyed by the state's version: ACTIVE,
     * MODIFIED and DELIVERED map to the Active, Modified and Delivered names, the last held in the
     * CONTENT_* constants.
     */
    private static String getVersionGroupName(AState state, Locale locale) {
        if (locale.toString().startsWith(Locale.GERMAN.toString())) {
            switch (state.getVersion()) {
                case ACTIVE:
                    return ACTIVE_GROUP_DE;
                case MODIFIED:
                    return MODIFIED_GROUP_DE;
                case DELIVERED:
                    return CONTENT_GROUP_DE;
            }
        } else if (locale.toString().startsWith(Locale.FRENCH.toString())) {
            switch (state.getVersion()) {
                case ACTIVE:
                    return ACTIVE_GROUP_FR;
                case MODIFIED:
                    return MODIFIED_GROUP_FR;
                case DELIVERED:
                    return CONTENT_GROUP_FR;
            }
        }
        switch (state.getVersion()) {
            case ACTIVE:
                return ACTIVE_GROUP_EN;
            case MODIFIED:
                return MODIFIED_GROUP_EN;
            case DELIVERED:
                return CONTENT_GROUP_EN;
        }
        return "";
    }

    /**
     * Find-or-create by localized name directly below parent; because findGroupByName searches
     * only parent's child groups, a group with the same name elsewhere in the net is not reused.
     */
    private static IGroup getOrCreateModelGroupByName(IGroup parent, int iModelGroupType, AState state)
            throws AULException, ABIException {
        Locale locale = parent.getManager().getCurrentLanguage().getLocaleId();
        if (!locale.toString().startsWith(Locale.GERMAN.toString()) &&
                !locale.toString().startsWith(Locale.FRENCH.toString())) {
            locale = Locale.ENGLISH;
        }

        IGroup modelGroup = findGroupByName(parent.getNet(), state, getModelGroupName(iModelGroupType, locale), parent);
        if (modelGroup == null) {
            modelGroup = createGroup(parent, getModelGroupNames(iModelGroupType), state, getModelGroupName(iModelGroupType, locale));
        }
        return modelGroup;
    }

    /**
     * Looks for the info area group by key among the children of the group at infoAreaOid. If it
     * is found and its name differs from the info area's current name, the single name and, when
     * the map is non-empty, the per-language names are rewritten. If it is not found, a progress
     * step is logged and a new group with the key is created under infoAreaGroup.
     */
    private static IGroup getOrCreateInfoArea(IUserObjectNet net, IOID infoAreaOid, AInfoArea infoArea, AState state)
            throws AULException, ABIException {
        IGroup foundInfoAreaGroup;
        IGroup infoAreaGroup = (IGroup) net.getArisObject(infoAreaOid);
        foundInfoAreaGroup = findGroupByKey(net, state, infoArea, infoAreaGroup);
        if (foundInfoAreaGroup == null) {
            ABIHelper.doProgressAndLog(1, ASAPBIBundle.getBundle(state.getLocaleGUI()).formatString(
                    "ID_LOG_CREATE_INFO_AREA_GROUP.INF", new String[]{infoArea.getName()}), state);
        } else {
            if (!ASAPHelper.getStringAttr(state.getUserObjectManager().getLanguage(), foundInfoAreaGroup,
                    1).equals(infoArea.getName())) {
                // If name of existing InfoArea has changed, update group accordingly
                ASAPHelper.createName(foundInfoAreaGroup, infoArea.getName(), state, null);
                HashMap<BILanguage, String> groupNames = infoArea.getLangNameMap();
                if ((groupNames != null) && (groupNames.size() != 0)) {
                    ASAPHelper.createNames(foundInfoAreaGroup, groupNames, state);
                }
            }
        }
        // Creation is kept apart from the logging branch above; both test the same null result
        // from findGroupByKey.
        if (foundInfoAreaGroup == null) {
            foundInfoAreaGroup = createGroup(infoAreaGroup, infoArea.getLangNameMap(), infoArea, state, infoArea.getName());
        }
        return foundInfoAreaGroup;
    }

    /**
     * A null parentGroup searches every group of kind 10003 in the net, otherwise only direct
     * children. The first name match wins, so duplicate names resolve to whichever child comes
     * first, and null is returned when nothing matches.
     */
    private static IGroup findGroupByName(IUserObjectNet net, AState state, String groupName, IGroup parentGroup)
            throws AULException {
        IArisObject[] allGroups = null;
        if (parentGroup == null) {
            allGroups = net.getArisItemKind(10003);
        } else {
            allGroups = parentGroup.getChildGroups();
        }
        for (int i = 0; i < allGroups.length; i++) {
            IGroup curGroup = (IGroup) allGroups[i];
            // 1: name attribute
            if (ASAPHelper.getStringAttr(state.getUserObjectManager().getLanguage(), curGroup, 1).equals(groupName)) {
                return curGroup;
            }
        }
        return null;
    }

    /**
     * Uses the same search scope as findGroupByName but matches the info area key attribute; the
     * name is read only for logging, and the key is logged in its place when the name is empty.
     */
    private static IGroup findGroupByKey(IUserObjectNet net, AState state, AInfoArea infoArea, IGroup parentGroup)
            throws AULException, ABIException {
        IArisObject[] allGroups = null;
        if (parentGroup == null) {
            allGroups = net.getArisItemKind(10003);
        } else {
            allGroups = parentGroup.getChildGroups();
        }
        for (int i = 0; i < allGroups.length; i++) {
            IGroup curGroup = (IGroup) allGroups[i];
            String groupKey = ASAPHelper.getStringAttr(state.getUserObjectManager().getLanguage(), curGroup, 3637);
            String nameAml = ASAPHelper.getStringAttr(state.getUserObjectManager().getLanguage(), curGroup, 1);
            if (getGroupKeyFromAInfoArea(infoArea).equals(groupKey)) {
                ABIHelper.logMessageWithName("ID_LOG_NOTE_GROUP_LOCATED.INF",
                        (nameAml.equals("") ? groupKey : nameAml),
                        state);
                return curGroup;
            }
        }
        return null;
    }

    /**
     * Key format is systemId:technicalName, e.g. system "S1" and technical name "IA_SALES" give
     * "S1:IA_SALES". Created groups store it in attribute 3637 and lookups compare against it, so
     * a changed format would no longer match groups that already exist. A null info area or any
     * throwable from the getters becomes ERROR_CANNOTBE.
     */
    private static String getGroupKeyFromAInfoArea(AInfoArea infoArea) throws ABIException {
        if (infoArea != null) {
            try {
                return infoArea.getSystemId() + ":" + infoArea.getTechnicalName();
            } catch (Throwable th) {
                throw new ABIException(BIError.ERROR_CANNOTBE, "", "InitGroups: invalid infoarea...");
            }
        } else {
            throw new ABIException(BIError.ERROR_CANNOTBE, "", "InitGroups: invalid infoarea...");
        }
    }

    /**
     * Creates the named group and then writes the info area key into it, which findGroupByKey,
     * getOIDInfoArea and createParentGroups later match on.
     */
    private static IGroup createGroup(IGroup parent, HashMap<BILanguage, String> names, AInfoArea infoArea, AState state, String name)
            throws AULException, ABIException {
        IGroup newGroup = createGroup(parent, names, state, name);
        ASAPHelper.createStringAttr(newGroup,
                3637,
                getGroupKeyFromAInfoArea(infoArea),
                state,
                null);
        return newGroup;
    }

    /**
     * Creates a child of parent, sets the given name through ASAPHelper.createName, and adds
     * per-language names only when the map is non-empty. A missing permission to create the child
     * becomes ERROR_NOT_ENOUGH_RIGHTS, with the parent's name in the message; other AULExceptions
     * propagate to the caller.
     */
    private static IGroup createGroup(IGroup parent, HashMap<BILanguage, String> names, AState state, String name)
            throws AULException, ABIException {
        IGroup curGroup;
        try {
            curGroup = parent.createChildGroup();
        } catch (AULPermissionException pex) {
            throw new ABIException(BIError.ERROR_NOT_ENOUGH_RIGHTS,
                    ASAPBIErrorCodeResourceBundle.getErrorCode("SAPBI_0002.ID_NO_RIGHTS.ERR"),
                    ABIHelper.getErrorCodeResourceString("SAPBI_0002.ID_NO_RIGHTS.ERR",
                            state.getLocaleGUI(),
                            parent.getCurrentName()),
                    pex);
        }
        ASAPHelper.createName(curGroup, name, state, null);
        if ((names != null) && (names.size() != 0)) {
            ASAPHelper.createNames(curGroup, names, state);
        }
        return curGroup;
    }
}
