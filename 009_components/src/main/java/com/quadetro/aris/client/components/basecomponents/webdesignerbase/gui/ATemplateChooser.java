/*
 * Builds the list of templates a designer can use on one server and lets the user pick one in a
 * list-selection dialog. getAvailableTemplates fetches template infos from the designer for a
 * server, wraps each in AChoosenTemplate, adds one ANoTemplate entry and sorts so that entry comes
 * first. findTemplate then locates an entry by GUID, and a null GUID means the no-template entry.
 * chooseTemplate builds the dialog, fills a server combo box with ServerWrapper items, and reloads
 * the table from the selected server each time the combo fires an action event. It returns the
 * first selected row, or null when the dialog returns null.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.designerbase.propertydialogs.ITemplate;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ATemplateChooser
{
    /**
     * Only static members are used, and the private constructor blocks instances.
     */
    private ATemplateChooser()
    {
    }

    /**
     * Uses no model and shows the wait cursor while the templates load.
     */
    public static AChoosenTemplate findTemplate(ADesignerComponent designer, String serverName, IGUID guidTemplate)
    {
        return findTemplate(null, designer, serverName, guidTemplate, true);
    }
    /**
     * 
     * @param guidTemplate
     *            guidTemplate == null finds the template "no template"
     */
    public static AChoosenTemplate findTemplate(AModel model, ADesignerComponent designer, String serverName, IGUID guidTemplate, boolean showWaitCursor)
    {
        // Example: with a null guidTemplate, the no-template entry is returned; sorting puts it at
        // index 0. If serverName is null and no server is connected, the list is empty, index is
        // -1, and a new ANoTemplate is built with the caller's serverName.
        AChoosenTemplate[] templates = getAvailableTemplates(model, designer, serverName, showWaitCursor);
        int index = findTemplate(templates, guidTemplate);
        if (index >= 0)
        {
            return templates[index];
        }
        else
        {
            // A GUID the server does not offer also falls back to the no-template entry rather
            // than to null.
            return new ANoTemplate(designer, serverName);
        }
    }

    /**
     * Wraps a GUID and name from the caller in an IInformation built in place, so no server is
     * queried. Its description is null, its SWCV GUID is the client runtime's NULL GUID, and its
     * type is the fixed value 4.
     */
    public static AChoosenTemplate createLocalTemplateFromGUID(ADesignerComponent designer, String serverName, final IGUID guid, final String name) {
    	IInformation localInfo = new IInformation() {
			public String getDescription() {
				return null;
			}
			public IGUID getGuid() {
				return guid;
			}
			public IGUID getGuidSWCV() {
				return AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
			}
			public String getName() {
				return name;
			}
			public int getType() {
				return 4;
			}};
    	
		AChoosenTemplate templateToMap = new AChoosenTemplate(localInfo, designer, serverName);
		
		return templateToMap;
	}

	public static AChoosenTemplate[] getAvailableTemplates(AModel model, ADesignerComponent designer, String serverName, boolean showWaitCursor)
    {
        int i;
        // A null serverName is replaced by the first connected server. With no connected server,
        // an empty array is returned; it has no no-template entry and the wait cursor is not
        // touched.
        if (serverName == null)
        {
            String[] serverNames = getConnectedServerNames(designer);
            if (serverNames.length == 0)
            {
                return new AChoosenTemplate[]{};
            }
            serverName = serverNames[0];
        }
        if (showWaitCursor)
        {
            designer.setWaitCursor(true);
        }
        // The showWaitCursor flag is passed on, so the designer's own fetch follows the same
        // setting.
        IInformation[] infos = designer.getTemplateInfos(serverName, null, showWaitCursor);

        // One extra slot holds the no-template entry. Example: two infos give an array of three.
        // After sorting, the no-template entry (rank 1) precedes the two real templates (rank 3),
        // which follow by name.
        AChoosenTemplate[] templates = new AChoosenTemplate[infos.length + 1];
        for (i = 0; i < infos.length; ++i)
        {
            templates[i] = new AChoosenTemplate(infos[i], designer, serverName);
        }
        templates[infos.length] = new ANoTemplate(designer, serverName);
        Arrays.sort(templates);

        // The cursor is reset only after sorting, so it covers the whole load.
        if (showWaitCursor)
        {
            designer.setWaitCursor(false);
        }
        return templates;
    }

    /**
     * Linear search that returns the first matching index, or -1. A null guidTemplate matches only
     * an entry whose isNoTemplate is true, and a non-null one matches an entry with an equal GUID.
     * The no-template entry's GUID is null, so a non-null GUID never matches it.
     */
    private static int findTemplate(AChoosenTemplate[] templates, IGUID guidTemplate)
    {
        for (int i = 0; i < templates.length; ++i)
        {
            IGUID guidThisTemplate = templates[i].getGUID();
            if ((templates[i].isNoTemplate() && guidTemplate == null) || ((guidThisTemplate != null && guidTemplate != null && guidTemplate.equals(guidThisTemplate))))
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Fixes the server and switches the dialog title and text to the apply variants of the
     * resources.
     */
    public static AChoosenTemplate chooseTemplateForApply(AModel model, ADesignerComponent designer, String serverName, IGUID guidTemplate)
    {
        return chooseTemplate(model, designer, serverName, guidTemplate, false, true);
    }

    /**
     * Uses the standard choose title and text rather than the apply variants.
     */
    public static AChoosenTemplate chooseTemplate(AModel model, ADesignerComponent designer, String serverName, IGUID guidTemplate, boolean canChangeServer)
    {
        return chooseTemplate(model, designer, serverName, guidTemplate, canChangeServer, false);
    }
    
    public static AChoosenTemplate chooseTemplate(ADesignerComponent designer, String serverName, IGUID guidTemplate, boolean canChangeServer)
    {
        return chooseTemplate(null, designer, serverName, guidTemplate, canChangeServer, false);
    }
    /**
     * 
     * @param guidTemplate
     *            guidTemplate==null ->finds the template "no template"
     */
    public static AChoosenTemplate chooseTemplate(AModel model, final ADesignerComponent designer, String serverName, IGUID guidTemplate, boolean canChangeServer, boolean apply)
    {
    	// Copied into a final local so the anonymous listener below can read it.
    	final AModel finModel = model;
        final IResourceBundle bundle = designer.getBundle();
        final Locale interfaceLocale = designer.getInterfaceLocale();
        // The two column headers match AChoosenTemplate.getElementAt: column 0 is the name and any
        // other column is the description.
        final String header[] = new String[] {
                bundle.getString("TEMPLATECHOOSEDIALOG.Name.TBT"), bundle.getString("TEMPLATECHOOSEDIALOG.Description.TBT")
        };
        final String propPrefix = apply ? "TEMPLATEAPPLYDIALOG" : "TEMPLATECHOOSEDIALOG";
        // The dialog starts with an empty table; rows are set only by the combo listener below.
        final AListSelectionPane listSelectionPane = AListSelectionPane.createDialog(designer.getParentFrame(), interfaceLocale, "HID_TEMPLATECHOOSEDIALOG.HLP", bundle.getString(propPrefix
                + ".Title.DBT"), bundle.getString(propPrefix + ".Text.DBI"), header, new IRow[] {}, 0);
        IServerContext[] contexts = getServers(designer);
        if (!canChangeServer)
        {
            // When the server may not change, only the context named serverName is offered, or
            // none if no such context exists.
            IServerContext fixedContext = findServerContext(serverName, contexts);
            contexts = fixedContext == null ? new IServerContext[0] : new IServerContext[] {
                fixedContext
            };
        }
        // Each context is wrapped so the combo box shows the server name and can select a server
        // through an equal context.
        ServerWrapper[] servers = new ServerWrapper[contexts.length];
        for (int i = 0; i < servers.length; i++)
        {
            servers[i] = new ServerWrapper(contexts[i]);
        }
        ALayoutablePanel panel = new ALayoutablePanel();
        final AComboBox serverNamesComboBox = new AComboBox(servers);
        // The server row is shown only when switching is allowed and more than one server exists.
        // Otherwise the combo box is never added to the dialog, but it still drives the table
        // load.
        if (canChangeServer && designer.getContainer().getCommandController().hasMultipleServers())
        {
            ARow row = new ARow();
            row.add(new ALabel(bundle.getString("TEMPLATECHOOSEDIALOG.ServerNameLabel.DBI")), AResizing.NONE);
            row.add(serverNamesComboBox, AResizing.HORIZONTAL);
            panel.add(row, ASpace.NONE, ASpace.NONE);

            listSelectionPane.setTextArea(panel);
        }

        // The table is filled only here, so this listener must be registered before the initial
        // selection below.
        serverNamesComboBox.addActionListener(new ActionListener()
        {
    		public void actionPerformed(ActionEvent e)
            {
                ServerWrapper server = (ServerWrapper) serverNamesComboBox.getSelectedItem();
                // A failed connect attempt is ignored. The server then stays disconnected, and the
                // table is set empty with selected row -1.
                if (!server.m_iServerContext.isConnected())
                {
                    try
                    {
                        designer.getContainer().getServerAccessController().connectServer(server.m_iServerContext);
                    }
                    catch (AServerAccessException e1)
                    {
                        // ignore
                    }
                }
                AChoosenTemplate[] templates = new AChoosenTemplate[] {};
                if (server.m_iServerContext.isConnected())
                {
                    templates = getAvailableTemplates(finModel, designer, server.m_iServerContext.getServerName(), true);
                }
                // guidTemplate comes from the enclosing call, so a null GUID selects the
                // no-template entry of the newly loaded list.
                int selIndex = findTemplate(templates, guidTemplate);
                listSelectionPane.setTableModel(header, templates, interfaceLocale);
                listSelectionPane.setSelectedRow(selIndex);
            }
        });
        // The initial server is the one named serverName if it is among the offered contexts, else
        // the first connected server, else the first combo entry. A new ServerWrapper is enough to
        // select an item, because equals compares the wrapped contexts.
        IServerContext oldTemplateContext = findServerContext(serverName, contexts);
        if (oldTemplateContext != null)
        {
            serverNamesComboBox.setSelectedItem(new ServerWrapper(oldTemplateContext));
        }
        else
        {
            IServerContext[] connectedServers = getConnectedServers(designer.getContainer());
            if (connectedServers.length > 0)
            {
                serverNamesComboBox.setSelectedItem(new ServerWrapper(connectedServers[0]));
            }
            else if (serverNamesComboBox.getItemCount() > 0)
            {
                serverNamesComboBox.setSelectedIndex(0);
            }
        }
        // A null result from the dialog gives null; otherwise the first selected row is returned
        // as a template.
        IRow[] selRows = listSelectionPane.showDialog(true);
        if (selRows == null)
            return null;
        return (AChoosenTemplate) selRows[0];
    }

    /**
     * Exact, case-sensitive name match; a null name finds nothing.
     */
    private static IServerContext findServerContext(String serverName, IServerContext[] contexts)
    {
        if (serverName == null)
            return null;
        for (IServerContext server : contexts)
        {
            if (server.getServerName().equals(serverName))
                return server;
        }
        return null;
    }

    /**
     * Keeps only the server contexts that are currently connected, in their original order.
     */
    private static IServerContext[] getConnectedServers(IClientContainer container)
    {
        List<IServerContext> connectedServers = new ArrayList<IServerContext>();
        IServerContext[] servers = container.getServerAccessController().getServerContexts();
        for (IServerContext server : servers)
        {
            if (server.isConnected())
            {
                connectedServers.add(server);
            }
        }
        IServerContext[] serversConnected = new IServerContext[connectedServers.size()];
        connectedServers.toArray(serversConnected);
        return serversConnected;
    }

    /**
     * Names of the connected servers in the same order; getAvailableTemplates uses the first as
     * its default.
     */
    private static String[] getConnectedServerNames(ADesignerComponent designer)
    {
        IServerContext[] connectedServers = getConnectedServers(designer.getContainer());
        List<String> serverNames = new ArrayList<String>();
        for (IServerContext server : connectedServers)
        {
            serverNames.add(server.getServerName());
        }
        String[] serversConnected = new String[serverNames.size()];
        serverNames.toArray(serversConnected);
        return serversConnected;
    }

    private static IServerContext[] getServers(ADesignerComponent designer)
    {
        return designer.getContainer().getServerAccessController().getServerContexts();
    }

    /**
     * One row of the template table and the value handed back to callers. It remembers the server
     * it was loaded for. In this code m_templateInfo is null only for ANoTemplate.
     */
    public static class AChoosenTemplate implements IRow, Comparable, ITemplate
    {
        public IInformation m_templateInfo;
        private final IResourceBundle m_bundle;
        private final String m_serverName;
        /**
         * Defaults to false and changes only through setApplyToOccs; within this class only
         * applytoOccs reads it.
         */
        private boolean m_applytoOccs = false;
       
        
		AChoosenTemplate(IInformation templateInfo, ADesignerComponent designer, String serverName)
        {
            m_templateInfo = templateInfo;
            m_bundle = designer.getBundle();
            m_serverName = serverName;
        }

        public String getServerName()
        {
            return m_serverName;
        }

        /**
         * Any column other than 0 yields the description with CR/LF removed, so it fits on one
         * table line.
         */
        public Object getElementAt(int nColumn)
        {
            switch (nColumn)
            {
            case 0:
                return getName();
            default:
                return ATextHelper.removeCrLf(getDescription());
            }
        }

        /**
         * A null info marks the no-template entry, so findTemplate sees a null GUID for it.
         */
        public IGUID getGUID()
        {
            if (m_templateInfo == null)
            {
                return null; // no template
            }
            return m_templateInfo.getGuid();
        }

        public boolean isNoTemplate()
        {
            return false; // AChoosenTemplate is always a real template
        }
        public String toString()
        {
            return getName();
        }

        protected String getName()
        {
            return m_templateInfo.getName();
        }

        protected String getDescription()
        {
            return m_templateInfo.getDescription();
        }

        /**
         * Sort rank used by compareTo: real templates rank 3, which places them after
         * ANoTemplate's 1.
         */
        protected int getOrder()
        {
            return 3;
        }

        /**
         * Orders by rank first, then by name. Example: the no-template entry (1) sorts before
         * every real template (3), whatever its localized name is. Any object that is not an
         * AChoosenTemplate makes this return -1.
         */
        public int compareTo(Object o)
        {

            if (!(o instanceof AChoosenTemplate))
                return -1;
            AChoosenTemplate choosenTemplateToCompare = (AChoosenTemplate) o;
            // ordered by getOrder(), then by name
            int thisOrder = this.getOrder();
			int comparedOrder = choosenTemplateToCompare.getOrder();
			if (thisOrder == comparedOrder) {
				return ATextHelper.compareStrings(getName(), choosenTemplateToCompare.getName());
			} else {
				return thisOrder < comparedOrder ? -1 : 1;
			}
        	            
        }

        protected IResourceBundle getBundle()
        {
            return m_bundle;
        }
        
        
        public IInformation getInfo() {
        	return this.m_templateInfo;
        }

		public boolean applytoOccs() {
			return this.m_applytoOccs;
		}

		public void setApplyToOccs(boolean applyToOccs) {
			this.m_applytoOccs = applyToOccs;
		}
    }

    /**
     * The no-template choice. It has no info, so it overrides getName and getDescription to read
     * the resource bundle instead of m_templateInfo.
     */
    private static class ANoTemplate extends AChoosenTemplate
    {

        ANoTemplate(ADesignerComponent designer, String serverName)
        {
            super(null, designer, serverName);
        }

        public boolean isNoTemplate()
        {
            return true;
        }

        protected int getOrder()
        {
            return 1;
        }

        protected String getName()
        {
            return getBundle().getString("TEMPLATECHOOSEDIALOG.Name.NoTemplate.LBI");
        }

        protected String getDescription()
        {
            return getBundle().getString("TEMPLATECHOOSEDIALOG.Description.NoTemplate.LBI");
        }

    }

    /**
     * Combo-box item for a server context. toString supplies the displayed name, and equals and
     * hashCode delegate to the context so a newly built wrapper selects the existing item.
     */
    private static class ServerWrapper
    {
        private final IServerContext m_iServerContext;

        public ServerWrapper(IServerContext server)
        {
            m_iServerContext = server;
        }

        public String toString()
        {
            return m_iServerContext.getServerName();
        }

        public boolean equals(Object obj)
        {
            if (this == obj)
                return true;
            if (obj instanceof ServerWrapper == false)
                return false;
            return m_iServerContext.equals(((ServerWrapper) obj).m_iServerContext);
        }

        public int hashCode()
        {
            return m_iServerContext.hashCode();
        }
    }

}
