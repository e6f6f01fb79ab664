/*
 * Turns console events into localized text. Fixed messages come straight from the given bundle by
 * key, and system and live messages get a bracketed bundle label in front. Status changes fill a
 * bundle pattern through java.util.Formatter, with both statuses rendered via the common bundle
 * for the same locale. Each getInstance call builds a new formatter.
 */
package com.quadetro.aris.client.components.agebase.livemessages.gui;

import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstanceStatus;
import com.quadetro.aris.client.components.agebase.common.renderers.ARendererStringConvertor;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Formatter;

class ALiveFormatter
{

    public ALiveFormatter(IResourceBundle bundle)
    {
        m_bundle = bundle;
        m_ageCommonBundle = AGEBundleProvider.getCommonBundle(bundle.getLocale());
    }

    public static ALiveFormatter getInstance(IResourceBundle bundle)
    {
        return new ALiveFormatter(bundle);
    }

    /**
     * The pattern receives the old status as its first argument and the new status as its second;
     * the String array is passed as the varargs argument array.
     */
    public String instanceStatusChanged(AProcessInstanceStatus oldStatus, AProcessInstanceStatus newStatus)
    {
        Formatter f = new Formatter(m_bundle.getLocale());
        f.format(getString("PROMPT.MESSAGE.CONSOLE.InstanceStatusChanged.DBI"), new String[] {
            ARendererStringConvertor.asString(oldStatus, m_ageCommonBundle), ARendererStringConvertor.asString(newStatus, m_ageCommonBundle)
        });
        return f.toString();
    }

    public String startMonitoring()
    {
        return getString("PROMPT.MESSAGE.CONSOLE.StartMonitoring.DBI");
    }

    public String stopMonitoring()
    {
        return getString("PROMPT.MESSAGE.CONSOLE.StopMonitoring.DBI");
    }

    public String systemMessage(String message)
    {
        StringBuilder sb = new StringBuilder();
        String systemMessage = getString("PROMPT.MESSAGE.CONSOLE.SystemMessage.DBI");
        // Example: with the bundle label "System" and message "started", the result is "[System]
        // started".
        sb.append("[").append(systemMessage).append("] ").append(message);
        return sb.toString();
    }

    public String liveMessage(String message)
    {
        StringBuilder sb = new StringBuilder();
        String systemMessage = getString("PROMPT.MESSAGE.CONSOLE.LiveMessage.DBI");
        sb.append("[").append(systemMessage).append("] ").append(message);
        return sb.toString();
    }

    private String getString(String key)
    {
        return m_bundle.getString(key);
    }

    private final IResourceBundle m_ageCommonBundle;
    private final IResourceBundle m_bundle;
}
