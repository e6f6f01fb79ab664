/*
 * Adds the validity checks shared by the import dialogs. An EIS object counts as valid only if its
 * unique value and its ARIS name are both non-null and non-empty. Import infos that cannot be
 * imported are grouped by their reason text into a map from each reason to the objects it applies
 * to.
 */
package com.quadetro.aris.client.common.externalidentityservice.importing.actioninput;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.externalidentityservice.IEISServerProxy;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Common base action input class for import dialogs which import from an
 * External Identity Service.
 */
public class AImportActionInput
    extends AEISActionInput
    implements IImportActionInput {

    @Override
    public boolean hasValidUniqueID(VLDAPInfo eisObject) {
        // Checks only that a value is present; it applies no format rules, and subclasses can add
        // stricter tests.
        return null != eisObject.m_UniqueVal &&
            0 != eisObject.m_UniqueVal.length();
    }

    @Override
    public boolean hasValidArisName(VLDAPInfo eisObject) {
        return null != eisObject.m_ARISName &&
            0 != eisObject.m_ARISName.length();
    }

    public AImportActionInput(
            IEISServerProxy extServerProxy,
            IClientComponent component,
            INodeId selNode,
            IResourceBundle resBundle) {

        super(extServerProxy, component, selNode, resBundle);
    }

    @Override
    public Map<String, Collection<VLDAPInfo>> getInvalidObjectMapping(
            IEISImportInfo[] allImportInfos) {

        Map<String, Collection<VLDAPInfo>> result =
            new HashMap<String, Collection<VLDAPInfo>>();

        // A null array yields an empty map rather than null, so callers can iterate the result
        // directly.
        if (null == allImportInfos) {
            return result;
        }
        for (IEISImportInfo importInfo : allImportInfos) {
            if (!importInfo.canImportObject()) {
                addInvalidObject(
                    result,
                    importInfo.getInvalidObjectReason(),
                    importInfo.getEISObjectInfo());
            }
        }
        return result;
    }

    @Override
    public void addInvalidObject(
            Map<String, Collection<VLDAPInfo>> usersToReason,
            String reason,
            VLDAPInfo user) {

        // Groups objects by reason string. Two objects with reason "A" and one with reason "B"
        // give A -> [first, second] and B -> [third], in input order. A null reason is also
        // accepted, since HashMap allows a null key.
        Collection<VLDAPInfo> list = usersToReason.get(reason);
        if (null == list) {
            list = new ArrayList<VLDAPInfo>();
            usersToReason.put(reason, list);
        }
        list.add(user);
    }

}
