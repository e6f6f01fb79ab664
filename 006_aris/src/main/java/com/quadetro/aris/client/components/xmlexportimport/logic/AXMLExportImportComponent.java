/*
 * Registers the XML export/import feature as a client component and tells the framework what it
 * needs. The constructor builds one action input from the resource bundle for the interface
 * locale. It shares that input between a macro handler and a GUI access handler, so both resolve
 * strings from the same bundle. The profile methods report the packages, help set, server proxies
 * and server mode the component depends on, and declare no system filters. The bundle lookup goes
 * through getContainer(), so it only works after the superclass constructor has stored the
 * container.
 */
package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.xmlexportimport.AXMLHelper;
import com.quadetro.aris.client.components.xmlexportimport.properties.AXMLExportImportBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Component class for the XML-Export/Import.
 */
public class AXMLExportImportComponent extends AClientComponent implements IComponentProfile
{
    /*************************************************************
     *                   Konstruktoren                           *
     *************************************************************/

    /**
     * Instantiates a new AXMLExportImportComponent
     *
     * @param container Client Container
     */
    public AXMLExportImportComponent(final IClientContainer container)
    {
        super(container);

        // If the bundle lookup threw, getBundle() returns null and that null is what the action
        // input receives.
        final IActionInput actionInput = AXMLHelper.getActionInput(this, getBundle());

        // register handler, which offers the methods
        registerHandler(new AXMLMacroHandler(actionInput));
        // Both handlers get the same action input instance, so dialogs from macros and from the
        // GUI share one string source.
        registerHandler(new AXMLGuiAccessHandler(actionInput));
    }

    /**
     * @see com.quadetro.aris.client.framework.components.implementation.AClientComponent#getComponentId()
     */
    @Override
    public int getComponentId()
    {
        // Fixed component identifier reported to the framework.
        return 80;
    }

    /**
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getPackageIdentifiers()
     */
    public String[] getPackageIdentifiers()
    {
        // The shared constant array is only read here; a fresh array is built so that the constant
        // is not modified.
        final String[] packageIds = APackagePool.PACKAGES_ONLY_ARCHITECT;
        // The result holds one more slot than the architect list; for example, 3 architect
        // packages give a length of 4.
        final String[] result = new String[packageIds.length + 1];
        result[0] = "sa";
        // Shifting the copy to start at index 1 keeps "sa" first, followed by the architect
        // packages in their original order.
        System.arraycopy(packageIds, 0, result, 1, packageIds.length);
        return result;
    }

    /**
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getSystemFilters()
     */
    public INodeId[] getSystemFilters()
    {
        // An empty array rather than null signals that no filters apply.
        return new INodeId[0];
    }

    /**
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets()
     */
    public AHelpSetType[] getUsedHelpSets()
    {
        return new AHelpSetType[]{ AHelpSetType.XMLEXPORTIMPORT };
    }

    /**
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys()
     */
    public AServerProxyType[] getUsedServerProxys()
    {
        // Export, import and merge proxies are all requested, because one component serves both
        // directions.
        return new AServerProxyType[]{ AServerProxyType.XMLEXPORT, AServerProxyType.XMLIMPORT, AServerProxyType.MERGE };
    }

    private Locale getGUILocale()
    {
        // The bundle follows the language of the user interface, not the language of the database.
        return getContainer().getLocaleController().getInterfaceLocale();
    }

    private IResourceBundle getBundle()
    {
        IResourceBundle bundle = null;

        try
        {
            // Any exception from the lookup is caught, so a missing bundle does not stop the
            // component from being constructed.
            bundle = AXMLExportImportBundle.getBundle(getGUILocale());
        }
        catch (Exception e)
        {
            // After the trace is printed, the method falls through and returns null.
            ADebug.printStackTrace(e);
        }

        return bundle;
    }

    public AServerMode[] getServerModes()
    {
        // Only the standard server mode is declared.
        return new AServerMode[] { AServerMode.STANDARD };
    }
}
