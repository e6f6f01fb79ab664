/*
 * Collects every software service type from the SOA environment's factory and wraps each one in an
 * AServicesDataModelEntry for the selection list.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AServicesDataHandler
{

    private final IExtensionDialogInput m_input;

    public AServicesDataHandler(IExtensionDialogInput input)
    {
        m_input = input;
    }

    /**
     * Liefert alle Software-Service die zur Auswahl stehen sollen.
     * 
     * @return Eine Liste der Software-Services, bei einem Fehler eine leere Liste
     */
    public List<AServicesDataModelEntry> findAllServices()
    {
        try
        {
            List allSofwareServices = m_input.getSoaEnvironment().getFactory()
                    .getAllSoftwareServiceTypes();
            ArrayList<AServicesDataModelEntry> list = new ArrayList<AServicesDataModelEntry>();
            // Each element of the untyped list is cast to SOASoftwareServiceType. If building any
            // entry throws SOAException, the entries already built are dropped.
            for (Object sst : allSofwareServices)
            {
                list.add(new AServicesDataModelEntry(m_input, (SOASoftwareServiceType) sst));
            }

            return list;
        } catch ( SOAException se )
        {
            se.printStackTrace();
            // An error gives an immutable empty list rather than null, so callers can iterate
            // without a null check.
            return Collections.emptyList();
        }
    }
}
