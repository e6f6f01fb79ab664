/*
 * Profile for the WSDL import component, built on the SOA base profile. It appends its own package
 * identifier and system filter to the inherited lists, and declares the SOA help set, the
 * WSDLIMPORT server proxy and standard server mode.
 */
package com.quadetro.aris.client.components.wsdlimport.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.profile.SOABaseProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.help.AHelpSetType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AWSDLImportProfile extends SOABaseProfile {

    @Override
    public String[] getPackageIdentifiers () {

        // Copies the inherited identifiers into a list so one more can be appended; the base
        // entries keep their order and the new one comes last.
        List<String> list = new ArrayList<String>();
        Collections.addAll(list, super.getPackageIdentifiers());
        list.add("xb");
        return list.toArray(new String[0]);
    }

    public AHelpSetType[] getUsedHelpSets() {

        return new AHelpSetType[] {AHelpSetType.SOA};
    }

    public AServerProxyType[] getUsedServerProxys() {

        return new AServerProxyType[] { AServerProxyType.WSDLIMPORT };
    }

    @Override
    public INodeId[] getSystemFilters() {

        // Same append pattern as getPackageIdentifiers: inherited filters come first, then a
        // filter node built from the tool GUID with no server.
        List<INodeId> list = new ArrayList<INodeId>();
        Collections.addAll(list, super.getSystemFilters());

        list.add(ANodeIdFactory.createNodeId(AClientRuntime.theInstance().getGUIDFactory().getSE_TOOLGUID(),
                ANodeKind.FILTER,
                ANodeIdFactory.NULL_SERVER));

        return list.toArray(new INodeId[0]);
    }

    public AServerMode[] getServerModes() {

        return new AServerMode[] {AServerMode.STANDARD};
    }
}
