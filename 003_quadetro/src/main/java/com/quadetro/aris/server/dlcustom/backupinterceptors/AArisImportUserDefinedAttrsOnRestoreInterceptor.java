/*
 * Restores user-defined attribute groups and attributes stored in a backup's extra entries into
 * the method extensions, before tables are restored. For each backed-up definition it looks up the
 * GUID in the configuration. Unknown definitions are added whole. Known ones are compared value by
 * value, and values missing from the configuration are merged in, with type and order numbers
 * moved past the existing ones when they collide. The type-number differences found for each
 * attribute go into the shared restore state passed in at construction, keyed by attribute GUID.
 * The method extension handle is fetched on first use and then reused.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.aris.common.arismethod.AUserAttrValue;
import com.quadetro.aris.common.arismethod.AUserName;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.filter.IUserAttrValue;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.ICompleteUserDefAttribute;
import com.quadetro.aris.server.config.IMethodExtension;
import com.quadetro.dl.DLException;
import com.quadetro.dl.backup.IBeforeRestoreTables;
import com.quadetro.dl.backup.IRestoreInterceptor;
import com.quadetro.dl.vschema.ISchema;

/**
 * Interceptor to import user defined attributes from a backup into the current
 * configuration.
 * <p>
 * Asserts that attribute type values (attribute groups or attributes) are
 * available in the method extensions or imports them if necessary.
 */
public class AArisImportUserDefinedAttrsOnRestoreInterceptor implements
        IRestoreInterceptor {

    /**
     * Method extension handle, null until intitMethExt runs on the first lookup or add, then kept
     * for the rest of this interceptor's life.
     */
    private IMethodExtension m_methExt;
    /**
     * Shared with the caller of the factory. It receives one AValueTypeDifferences per attribute
     * GUID that already existed in the configuration; attributes added as new get no entry.
     */
    private AArisRestoreRecordInterceptorState restoreState;
    
    public AArisImportUserDefinedAttrsOnRestoreInterceptor(AArisRestoreRecordInterceptorState restoreState) {
        this.restoreState = restoreState;
        this.m_methExt = null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.dl.backup.IInterceptor#isApplicable(com.quadetro.dl.vschema.ISchema)
     */
    public boolean isApplicable(ISchema schema) throws DLException {
        // Applies only to schemas named aris (case ignored) with version 25 or higher; a version
        // 24 schema skips attribute import entirely.
        return (schema.getName().equalsIgnoreCase("aris") && schema
                .getVersion() >= 25);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.dl.backup.IRestoreInterceptor#beforeRestoreTables(com.quadetro.dl.backup.IBeforeRestoreTables)
     */
    public void beforeRestoreTables(IBeforeRestoreTables context)
            throws DLException {

        // Groups must come before attributes. Adding an attribute resolves its group GUID through
        // getUserDefAttrTypeNum, which throws if the group is not yet in the method extensions, so
        // a group from the same backup has to be imported first.
        this
                .restoreAttrTypes(
                        context,
                        "__ARISUserDefinedAttrGroups");
        this
                .restoreAttrTypes(
                        context,
                        "__ARISUserDefinedAttrs");
    }

    /**
     * Reads one extra entry as an AArisAttrInfo array and reconciles each element with the
     * configuration. A missing entry means there is nothing to do; an entry of any other type
     * makes the cast throw ClassCastException.
     */
    private void restoreAttrTypes(IBeforeRestoreTables context,
            String extraEntry) throws DLException {
        AArisAttrInfo[] arAttrInfos = null;
        Object obArrToBeRead = context.readExtraEntry(extraEntry);

        // if optional extra entry does not exist
        if (obArrToBeRead == null) {
            return;
        }

        arAttrInfos = (AArisAttrInfo[]) obArrToBeRead;

        ICompleteUserDefAttribute sysConfigAttr = null;
        AValueTypeDifferences attrTypeDifference;
        // A GUID not in the configuration gets its whole definition added. For a known GUID only
        // the values missing from the configuration are merged, and its differences are recorded
        // whether or not a merge happens.
        for (AArisAttrInfo attrInfo : arAttrInfos) {
            sysConfigAttr = this.findUserDefAttr(attrInfo.getGUID());
            if (sysConfigAttr == null) {
                this.addAttrToMethodExtension(attrInfo);
            } else {
                // Compute attr type differences
                attrTypeDifference = this.computeValueTypeDifference(attrInfo);
                if (attrTypeDifference.hasNewAttrTypesInAdb()) {
                    // The merge can add further typeNum mappings to the same difference object, so
                    // it has to run before that object is stored in the restore state.
                    this.mergeAttrToMethodExtension(attrInfo, attrTypeDifference);
                }

                // Remembers the value type differences of this attribute
                this.restoreState.addAttrValueTypeDifference(attrInfo.getGUID(), attrTypeDifference);
            }
        }
    }

    /*
     * Tries to find an userDefinedAttr in the method extensions according to
     * its GUID.
     */
    private ICompleteUserDefAttribute findUserDefAttr(IGUID attrGUID)
            throws DLException {
        // Lazy initialization; a failure here surfaces as DLException rather than as a null lookup
        // result.
        if (m_methExt == null) {
            this.intitMethExt();
        }
        ICompleteUserDefAttribute sysconfigAttr = null;
        // The configuration reports an unknown GUID by throwing AConfigurationProviderException,
        // which becomes a null result that callers read as not configured.
        try {
            sysconfigAttr = m_methExt.getUserDefAttr(attrGUID);
        } catch (AConfigurationProviderException e) {
            // Attribute not found
        }

        return sysconfigAttr;
    }

    /**
     * Resolves the parent group's attribute type number. A group GUID in the backup is looked up
     * in the method extensions and throws DLException if absent; otherwise the stored group number
     * is used unchanged. Both branches overwrite the initial -1. Requires m_methExt to be
     * initialized, which addAttrToMethodExtension ensures.
     */
    private int getGroupDefAttrNum(final AArisAttrInfo attrInfo) throws DLException {
        int groupAttrTypeNum = -1;
        if (attrInfo.getGroupGUID() != null) {
            try {
                groupAttrTypeNum = this.m_methExt
                        .getUserDefAttrTypeNum(attrInfo.getGroupGUID());
            } catch (AConfigurationProviderException e) {
                throw new DLException(0,
                        "cannot find config data for attribute "
                                + attrInfo.getGroupGUID(), e);
            }
        } else {
            groupAttrTypeNum = attrInfo.getGroupDefAttrNum();
        }
        return groupAttrTypeNum;
    }

    /*
     * Adds a user defined attribute to the method extensions.
     */
    private void addAttrToMethodExtension(final AArisAttrInfo attrInfo)
            throws DLException {
        if (this.m_methExt == null) {
            intitMethExt();
        }
        try {
            // Resolved once, outside the anonymous class, so the group lookup happens (and can
            // fail) before addUserDefAttr is called.
            final int groupAttrTypeNum = getGroupDefAttrNum(attrInfo);

            m_methExt.addUserDefAttr(new ICompleteUserDefAttribute() {
                public IGUID getGuid() {
                    return attrInfo.getGUID();
                }

                public IUserName[] getNames() {
                    AArisAttrInfo.AConfiguredName[] attrConfNames = attrInfo
                            .getConfiguredNames();
                    IUserName[] userNames = new IUserName[attrConfNames.length];
                    for (int i = 0; i < attrConfNames.length; i++) {
                        AArisAttrInfo.AConfiguredName modelName = attrConfNames[i];
                        userNames[i] = new AUserName(modelName
                                .getLocaleID(), modelName.getName());
                    }

                    return userNames;
                }

                public int getGroupAttrTypeNum() {
                    return groupAttrTypeNum;
                }

                public int getMaxValueIndex() {
                    return attrInfo.getMaxValue();
                }

                // Always 0 here; the backup's own type number is passed as the reference number
                // below.
                public int getNewAttrTypeNum() {
                    return 0;
                }

                public int getRefAttrTypeNum() {
                    return attrInfo.getDefAttrNum();
                }

                // Each backed-up value keeps its GUID, type number and order number exactly as
                // stored; no collision check is done when the whole attribute is new.
                public IUserAttrValue[] getValues() {
                    AArisAttrInfo.AAttrValue[] attrValues = attrInfo
                            .getValues();
                    IUserAttrValue[] userValues = new IUserAttrValue[attrValues.length];
                    for (int j = 0; j < attrValues.length; j++) {
                        AArisAttrInfo.AAttrValue attrValue = attrValues[j];
                        AArisAttrInfo.AConfiguredName[] attrValueConfNames = attrValue
                                .getValueNames();
                        IUserName[] userValueConfNames = new IUserName[attrValueConfNames.length];
                        for (int i = 0; i < attrValueConfNames.length; i++) {
                            AArisAttrInfo.AConfiguredName attrValueConfName = attrValueConfNames[i];
                            userValueConfNames[i] = new AUserName(
                                    attrValueConfName.getLocaleID(),
                                    attrValueConfName.getName());
                        }
                        userValues[j] = new AUserAttrValue(attrValue
                                .getGUID(), attrValue.getTypeNum(),
                                attrValue.getOrderNum(), userValueConfNames);
                    }
                    return userValues;
                }
            });
        } catch (AConfigurationProviderException e) {
            throw new DLException(0,
                    "cannot import model to method extensions", e);
        }
    }

    /*
     * Checks if a given typeNum exists within a given user define attribute
     */
    private boolean existsAttrValueTypeNum(ICompleteUserDefAttribute attr,
            int nValueTypeNum) {
        // Linear scan over the configured values only, so values appended during a merge are not
        // part of attr and are not seen.
        IUserAttrValue[] values = attr.getValues();
        for (IUserAttrValue attrValue : values) {
            if (attrValue.getTypeNum() == nValueTypeNum) {
                return true;
            }
        }
        return false;
    }

    /*
     * Retrieves the current maximum typeNum in a user defined attribute
     */
    private int getMaxAttrValueTypeNum(ICompleteUserDefAttribute attr) {
        // Starting at 0 means an attribute with no values, or only negative numbers, yields 0, so
        // the first renumbered value becomes 1.
        int n = 0;
        IUserAttrValue[] values = attr.getValues();
        for (IUserAttrValue attrValue : values) {
            n = Math.max(n, attrValue.getTypeNum());
        }

        return n;
    }

    /*
     * Checks if a given orderNum exists within a given user define attribute
     */
    private boolean existsAttrValueOrderNum(ICompleteUserDefAttribute attr,
            int nValueOrderNum) {
        IUserAttrValue[] values = attr.getValues();
        for (IUserAttrValue attrValue : values) {
            if (attrValue.getOrderNum() == nValueOrderNum) {
                return true;
            }
        }
        return false;
    }

    /*
     * Retrieves the orderNum maximum in a user defined attribute
     */
    private int getMaxAttrValueOrderNum(ICompleteUserDefAttribute attr) {
        // Same scheme as the type maximum, applied to order numbers; an empty value list gives 0.
        int n = 0;
        IUserAttrValue[] values = attr.getValues();
        for (IUserAttrValue attrValue : values) {
            n = Math.max(n, attrValue.getOrderNum());
        }

        return n;
    }

    /*
     * Merges a user define attribute
     */
    private void mergeAttrToMethodExtension(final AArisAttrInfo attrInfo,
            AValueTypeDifferences attrTypeDifference) throws DLException {

        // Repeats the caller's check, so a direct call with nothing new returns without touching
        // the configuration.
        if (!attrTypeDifference.hasNewAttrTypesInAdb()) {
            return;
        }

        if (this.m_methExt == null) {
            intitMethExt();
        }

        // Re-reads the current definition. It is non-null here because the caller only merges
        // attributes it has already found.
        final ICompleteUserDefAttribute oldSysconfigAttr = this
                .findUserDefAttr(attrInfo.getGUID());
        IUserAttrValue[] oldSysconfigAttrValues = oldSysconfigAttr.getValues();

        // The new array holds every existing value first, in original order, followed by one slot
        // per new backed-up value.
        IUserAttrValue[] newSysconfigAttrValues = new IUserAttrValue[oldSysconfigAttrValues.length
                + attrTypeDifference.getNewAttrValues().size()];
        int nIndx = 0;
        for (IUserAttrValue oldAttrValue : oldSysconfigAttrValues) {
            newSysconfigAttrValues[nIndx++] = oldAttrValue;
        }

        // The type maximum also covers the incoming values' own type numbers, so a renumbered
        // value cannot take a number that a later incoming value keeps unchanged. The order
        // maximum covers existing values only.
        int maxAttrValueTypeNum = this
                .getMaxAttrValueTypeNum(oldSysconfigAttr);
        int maxAttrValueOrderNum = this
                .getMaxAttrValueOrderNum(oldSysconfigAttr);
        for (AArisAttrInfo.AAttrValue newValue : attrTypeDifference
                .getNewAttrValues()) {
            maxAttrValueTypeNum = Math.max(maxAttrValueTypeNum, newValue
                    .getTypeNum());
        }

        int typeNum;
        int orderNum;
        // Example: configured values have typeNums 1 and 2 and orderNums 1 and 2; the backup
        // brings A (type 2, order 5) and B (type 4, order 2), so the type maximum is 4. A's type 2
        // is taken, so it becomes 5 and the mapping 2 to 5 is recorded, while its order 5 is free
        // and kept. B's type 4 is free and kept, but its order 2 is taken and becomes 3.
        for (AArisAttrInfo.AAttrValue newAttrValueInAdb : attrTypeDifference
                .getNewAttrValues()) {
            AArisAttrInfo.AConfiguredName[] attrValueConfNames = newAttrValueInAdb
                    .getValueNames();
            IUserName[] userValueConfNames = new IUserName[attrValueConfNames.length];
            for (int i = 0; i < attrValueConfNames.length; i++) {
                AArisAttrInfo.AConfiguredName attrValueConfName = attrValueConfNames[i];
                userValueConfNames[i] = new AUserName(attrValueConfName
                        .getLocaleID(), attrValueConfName.getName());
            }

            typeNum = newAttrValueInAdb.getTypeNum();
            if (existsAttrValueTypeNum(oldSysconfigAttr, newAttrValueInAdb
                    .getTypeNum())) {
                typeNum = ++maxAttrValueTypeNum;
                // Stores the mapping from the backed-up type number to the newly assigned one, in
                // the same difference object the caller later puts into the restore state.
                attrTypeDifference.addTypeNumDifference(newAttrValueInAdb
                        .getTypeNum(), typeNum);
            }

            orderNum = newAttrValueInAdb.getOrderNum();
            if (existsAttrValueOrderNum(oldSysconfigAttr, newAttrValueInAdb
                    .getOrderNum())) {
                // Order collisions are renumbered as well, but unlike type numbers they are not
                // recorded anywhere.
                orderNum = ++maxAttrValueOrderNum;
            }

            newSysconfigAttrValues[nIndx++] = new AUserAttrValue(
                    newAttrValueInAdb.getGUID(), typeNum, orderNum,
                    userValueConfNames);
        }

        // The final type maximum, including any numbers just assigned, becomes the merged
        // attribute's max value index; it is 5 in the example above.
        createMergedUserDefAttr(oldSysconfigAttr, newSysconfigAttrValues,
                maxAttrValueTypeNum);
    }

    /**
     * Builds a definition that keeps every property of the existing attribute except the value
     * list and the max value index, and passes it to addUserDefAttr under the same GUID. A
     * configuration error becomes DLException.
     */
    private void createMergedUserDefAttr(
            final ICompleteUserDefAttribute oldSysconfigAttr,
            final IUserAttrValue[] newSysconfigAttrValues,
            final int maxAttrValueTypeNum) throws DLException {
        try {
            m_methExt.addUserDefAttr(new ICompleteUserDefAttribute() {
                public IGUID getGuid() {
                    return oldSysconfigAttr.getGuid();
                }

                public IUserName[] getNames() {
                    return oldSysconfigAttr.getNames();
                }

                public int getGroupAttrTypeNum() {
                    return oldSysconfigAttr.getGroupAttrTypeNum();
                }

                public int getMaxValueIndex() {
                    return maxAttrValueTypeNum;
                }

                public int getNewAttrTypeNum() {
                    return oldSysconfigAttr.getNewAttrTypeNum();
                }

                public int getRefAttrTypeNum() {
                    return oldSysconfigAttr.getRefAttrTypeNum();
                }

                public IUserAttrValue[] getValues() {
                    return newSysconfigAttrValues;
                }
            });
        } catch (AConfigurationProviderException e) {
            throw new DLException(0,
                    "cannot import model to method extensions", e);
        }
    }

    /*
     * Initializes attribute m_methExt (configuration).
     */
    private void intitMethExt() throws DLException {
        try {
            this.m_methExt = AConfigFactory.create().getIMethodExtension();
        } catch (AConfigurationProviderException e) {
            throw new DLException(0,
                    "cannot get method extension: " + e.getMessage(), e);
        }
    }

    
    /**
     * Computes value type differences (= inconsistency) between the given user
     * defined attribute and the corresponding attribute in the method
     * extensions.
     * 
     * @param givenAttrInfo
     * @return AValueTypeDifferences holds all inconsistencies to be repaired
     * @throws DLException
     */
    private AValueTypeDifferences computeValueTypeDifference(AArisAttrInfo givenAttrInfo) throws DLException {
        AValueTypeDifferences attrTypeDifference = new AValueTypeDifferences();

        // An empty value list returns the fresh, empty difference before any configuration lookup
        // is made.
        if(givenAttrInfo.getValues().length == 0) {
            // no attrValues->no inconsistency
            return attrTypeDifference;
        }
        
        // Non-null because restoreAttrTypes only calls this for GUIDs it has found.
        ICompleteUserDefAttribute userDefAttr = this.findUserDefAttr(givenAttrInfo.getGUID());

        IUserAttrValue existingAttr;
        // Compares by value GUID. A value known to the configuration but with another type number
        // yields a mapping from the backed-up typeNum to the configured one. A value with an
        // unknown GUID is collected as new. Values present only in the configuration are ignored.
        for (AArisAttrInfo.AAttrValue attr : givenAttrInfo.getValues()) {
            existingAttr = this.findSysconfigAttrValue(userDefAttr, attr.getGUID());
            if (existingAttr != null) {
                // attribute exists, check value type
                if (existingAttr.getTypeNum() != attr.getTypeNum()) {
                    // no match
                    attrTypeDifference.addTypeNumDifference(attr.getTypeNum(), existingAttr.getTypeNum());
                }
            } else {
                // new attr
                attrTypeDifference.addNewAttrValue(attr);
            }
        }

        return attrTypeDifference;
    }
    
    /**
     * Searches the given attr for an attrValue given by guid. Returns null if
     * not found.
     */
    private IUserAttrValue findSysconfigAttrValue(ICompleteUserDefAttribute userDefAttr, IGUID guid) {
        // Compares GUIDs with equals and returns the first match, so duplicates in the
        // configuration resolve to the earliest value.
        for (IUserAttrValue attrValue : userDefAttr.getValues()) {
            if (attrValue.getGUID().equals(guid)) {
                return attrValue;
            }
        }

        return null;
    }
}
