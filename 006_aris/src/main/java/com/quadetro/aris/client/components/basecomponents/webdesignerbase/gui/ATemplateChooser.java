/*
 * Builds and shows a dialog for picking a server template, and maps a template GUID back to an
 * entry in a server's template list. getAvailableTemplates fetches the server's template infos
 * through the designer component and wraps each one in an AChoosenTemplate. It adds one
 * ANoTemplate entry and sorts the array so that entry (order 1) comes before the real templates
 * (order 3), which are ordered by name. findTemplate turns a GUID into an index in that array, and
 * a null GUID matches the no-template entry. chooseTemplate fills a server combo box whose
 * listener connects the chosen server when needed, reloads the table and preselects the matching
 * row, then returns the picked row or null.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.designerbase.propertydialogs.ITemplate;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ATemplateChooser {
    private ATemplateChooser() {}

    /**
     * Row of the selection table: column 0 shows the name, and any other index shows the
     * description with CR/LF removed. Sorting compares getOrder first and then the name.
     */
    public static class AChoosenTemplate
            implements IRow, Comparable, ITemplate {
        /**
         * The bundle is read from the designer component once, here. The info is null only for
         * ANoTemplate, which overrides getName and getDescription so the base versions never touch
         * the null info.
         */
        AChoosenTemplate(IInformation iInformation, ADesignerComponent adc, String serverName) {
            m_templateInfo = iInformation;
            m_bundle = adc.getBundle();
            m_serverName = serverName;
        }
        
        public String getServerName() {
            return m_serverName;
        }

        public Object getElementAt(int index) {
            return index == 0 ? getName() : ATextHelper.removeCrLf(getDescription());
        }

        /**
         * Null for the no-template entry, whose info is null; the private findTemplate relies on
         * this to match only by the isNoTemplate flag there.
         */
        public IGUID getGUID() {
            return m_templateInfo == null ? null : m_templateInfo.getGuid();
        }

        public boolean isNoTemplate() {
            return false;
        }

        public String toString() {
            return getName();
        }

        protected String getName() {
            return m_templateInfo.getName();
        }

        protected String getDescription() {
            return m_templateInfo.getDescription();
        }

        protected int getOrder() {
            return 3;
        }

        /**
         * A lower order sorts first. For example, ANoTemplate (1) against a real template (3)
         * gives 1 >= 3 false, so -1, and the no-template entry leads. Entries of equal order are
         * ordered by ATextHelper.compareStrings on their names. A non-AChoosenTemplate argument
         * always yields -1.
         */
        public int compareTo(Object obj) {
            if(!(obj instanceof AChoosenTemplate)) {
                return -1;
            }
            AChoosenTemplate atemplateinfo = (AChoosenTemplate)obj;
            int i = getOrder();
            int j = atemplateinfo.getOrder();
            if(i == j) {
                return ATextHelper.compareStrings(getName(), atemplateinfo.getName());
            }
            return i >= j ? 1 : -1;
        }

        protected IResourceBundle getBundle() {
            return m_bundle;
        }

        public IInformation getInfo() {
            return m_templateInfo;
        }
        
        public boolean applytoOccs() {
            return m_applytoOccs;
        }
        
        public void setApplyToOccs(boolean applytoOccs) {
            m_applytoOccs = applytoOccs;
        }

        /**
         * Null for ANoTemplate; the GUID, name and description of every other entry are read from
         * it.
         */
        public IInformation m_templateInfo;
        private final IResourceBundle m_bundle;
        private final String m_serverName;
        /**
         * Defaults to false and is changed only through setApplyToOccs; this class never reads it
         * itself.
         */
        private boolean m_applytoOccs = false;
    }

    /**
     * Entry that stands for choosing no template: it has no info and so no GUID, it sorts first
     * through order 1, and its labels come from the bundle.
     */
    private static class ANoTemplate extends AChoosenTemplate {

        public boolean isNoTemplate() {
            return true;
        }

        protected int getOrder() {
            return 1;
        }

        protected String getName() {
            return getBundle().getString("TEMPLATECHOOSEDIALOG.Name.NoTemplate.LBI");
        }

        protected String getDescription() {
            return getBundle().getString("TEMPLATECHOOSEDIALOG.Description.NoTemplate.LBI");
        }

        ANoTemplate(ADesignerComponent adc, String serverName) {
            super(null, adc, serverName);
        }
    }

    /**
     * Uses no model and always forces a refresh of the server's template list.
     */
    public static AChoosenTemplate findTemplate(ADesignerComponent adc, String serverName, IGUID templateInfoGuid) {
        return findTemplate(null, adc, serverName, templateInfoGuid, true);
    }

    public static AChoosenTemplate findTemplate(AModel amodel, ADesignerComponent adc, String serverName, IGUID templateInfoGuid, boolean forceRefresh) {
        AChoosenTemplate transferTemplates[] = getAvailableTemplates(amodel, adc, serverName, forceRefresh);
        int foundIndex = findTemplate(transferTemplates, templateInfoGuid);
        // When the GUID is not in the list, for example because no server is connected and the
        // array is empty, a new ANoTemplate is returned, so this never returns null.
        return foundIndex < 0 ? new ANoTemplate(adc, serverName) : transferTemplates[foundIndex];
    }
    
    /**
     * Wraps a GUID and name in an in-memory IInformation without asking any server. Its
     * description is null, its SWCV GUID is the factory's null GUID and its type is 4.
     */
    public static AChoosenTemplate createLocalTemplateFromGUID(ADesignerComponent adc, String serverName, final IGUID guid, final String name) {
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
            }
        };
        return new AChoosenTemplate(localInfo, adc, serverName);
    }

    /**
     * A null server name falls back to the first connected server, and with none connected an
     * empty array is returned without even the no-template entry. Otherwise the array holds one
     * more element than the server returned infos. The wait cursor is switched only for forced
     * refreshes.
     */
    public static AChoosenTemplate[] getAvailableTemplates(AModel amodel, ADesignerComponent adc, String serverName, boolean forceRefresh) {
        if(serverName == null) {
            String connectedServers[] = getConnectedServers(adc);
            if(connectedServers.length == 0) {
                return new AChoosenTemplate[0];
            }
            serverName = connectedServers[0];
        }
        
        if (forceRefresh) {
            adc.setWaitCursor(true);
        }
        
        IInformation templateinfos[] = adc.getTemplateInfos(serverName, null, forceRefresh);
        AChoosenTemplate transferTemplates[] = new AChoosenTemplate[templateinfos.length + 1];
        int i = 0;
        for(; i < templateinfos.length; i++) {
            transferTemplates[i] = new AChoosenTemplate(templateinfos[i], adc, serverName);
        }

        // The no-template entry is put last and then moved to the front by the sort. For example,
        // infos named B and A give [B, A, none], which sorts to [none, A, B].
        transferTemplates[templateinfos.length] = new ANoTemplate(adc, serverName);
        Arrays.sort(transferTemplates);
        
        if (forceRefresh) {
            adc.setWaitCursor(false);
        }
        return transferTemplates;
    }

    private static int findTemplate(AChoosenTemplate atransfertemplate[], IGUID guid) {
        for(int i = 0; i < atransfertemplate.length; i++) {
            IGUID guid1 = atransfertemplate[i].getGUID();
            // Because && binds tighter than ||, this matches either the no-template entry when
            // guid is null, or an entry whose non-null GUID equals guid. The first match in array
            // order wins.
            if(atransfertemplate[i].isNoTemplate() && guid == null || guid1 != null && guid != null && guid.equals(guid1)) {
                return i;
            }
        }

        return -1;
    }
    
    /**
     * Same dialog with the TEMPLATEAPPLYDIALOG texts, restricted to the given server.
     */
    public static AChoosenTemplate chooseTemplateForApply(AModel amodel, ADesignerComponent adc, String serverName, IGUID templateInfoGuid) {
        return chooseTemplate(amodel, adc, serverName, templateInfoGuid, false, true);
    }

    public static AChoosenTemplate chooseTemplate(AModel amodel, ADesignerComponent adc, String serverName, IGUID templateInfoGuid, boolean undefinedServerName) {
    	return chooseTemplate(amodel, adc, serverName, templateInfoGuid, undefinedServerName, false);
    }

    public static AChoosenTemplate chooseTemplate(ADesignerComponent adc, String serverName, IGUID templateInfoGuid, boolean undefinedServerName) {
        return chooseTemplate(null, adc, serverName, templateInfoGuid, undefinedServerName, false);
    }

    /**
     * Combo box item that displays the server name. Equality and hash code delegate to the server
     * context, so a freshly built wrapper selects the existing item in the combo.
     */
    private static class ServerWrapper {

        public String toString() {
            return m_iServerContext.getServerName();
        }

        public boolean equals(Object obj) {
            if(this == obj) {
                return true;
            }
            if(!(obj instanceof ServerWrapper)) {
                return false;
            } else {
                return m_iServerContext.equals(((ServerWrapper)obj).m_iServerContext);
            }
        }

        public int hashCode() {
            return m_iServerContext.hashCode();
        }

        public ServerWrapper(IServerContext iservercontext) {
            m_iServerContext = iservercontext;
        }

        private final IServerContext m_iServerContext;
    }

    public static AChoosenTemplate chooseTemplate(final AModel amodel, final ADesignerComponent adc, final String serverName, IGUID templateInfoGuid, final boolean undefinedServerName, final boolean apply) {
        final IResourceBundle bundle = adc.getBundle();
        final Locale locale = adc.getInterfaceLocale();
        String headers[] = {
            bundle.getString("TEMPLATECHOOSEDIALOG.Name.TBT"), bundle.getString("TEMPLATECHOOSEDIALOG.Description.TBT")
        };
        String dialogText = "TEMPLATECHOOSEDIALOG";
        if (apply) dialogText = "TEMPLATEAPPLYDIALOG";
        // The dialog starts with no rows; rows are filled in only by the combo listener below.
        final AListSelectionPane selectionpane = AListSelectionPane.createDialog(adc.getParentFrame(), locale, "HID_TEMPLATECHOOSEDIALOG.HLP", bundle.getString(dialogText + ".Title.DBT"), bundle.getString(dialogText + ".Text.DBI"), headers, new IRow[0], 0);
        
        IServerContext servers[] = getServers(adc);
        // With a fixed server the choice is narrowed to that one context, or to none when its name
        // is not found, which leaves the combo and the table empty.
        if(!undefinedServerName) {
            IServerContext fixedServer = findServerContext(serverName, servers);
            servers = fixedServer == null ? new IServerContext[0] : new IServerContext[] { fixedServer };
        }
        ServerWrapper serverWrappers[] = new ServerWrapper[servers.length];
        for(int i = 0; i < serverWrappers.length; i++) {
            serverWrappers[i] = new ServerWrapper(servers[i]);
        }

        JPanel panel = new JPanel(new FlowLayout(0));
        final AComboBox serversCombo = new AComboBox(serverWrappers);
        // The combo is shown only when the server is open and several servers exist. Otherwise it
        // stays hidden but still drives the loading of the table.
        if(undefinedServerName && adc.getContainer().getCommandController().hasMultipleServers()) {
            panel.add(new JLabel(bundle.getString("TEMPLATECHOOSEDIALOG.ServerNameLabel.DBI")));
            panel.add(serversCombo);
            selectionpane.setTextArea(panel);
        }

        // Registered before the selection below, so setting the initial item fires this listener
        // and loads the first table.
        serversCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ServerWrapper serverWrapper = (ServerWrapper)serversCombo.getSelectedItem();
                if(!serverWrapper.m_iServerContext.isConnected()) {
                    try {
						adc.getContainer().getServerAccessController().connectServer(serverWrapper.m_iServerContext);
                    } catch (AServerAccessException aServerAccessException) {
                        // If connecting fails, the server is removed from the combo and the table
                        // is left as it was.
                        serversCombo.removeItem(serverWrapper);
                        return;
                    }
                }
                AChoosenTemplate atemplateinfo[] = getAvailableTemplates(amodel, adc, serverWrapper.m_iServerContext.getServerName(), true);
                int foundIndex = findTemplate(atemplateinfo, templateInfoGuid);
                selectionpane.setTableModel(headers, atemplateinfo, locale);
                selectionpane.setSelectedRow(foundIndex);
            }
        });
        // Preselects the requested server or, failing that, the first one. Either way the listener
        // fires and loads that server's templates.
        IServerContext foundServer = findServerContext(serverName, servers);
        if(foundServer != null) {
            serversCombo.setSelectedItem(new ServerWrapper(foundServer));
        } else {
            if(serversCombo.getItemCount() > 0) {
                serversCombo.setSelectedIndex(0);
            }
        }

        // A null result is returned as null; otherwise the first returned row is the chosen
        // template.
        IRow arow[] = selectionpane.showDialog();
        if(arow == null) {
            return null;
        } else {
            return (AChoosenTemplate)arow[0];
        }
    }

    /**
     * Returns null for a null name; otherwise returns the first context whose name matches
     * exactly, case-sensitive.
     */
    private static IServerContext findServerContext(String serverName, IServerContext aiservercontext[]) {
        if(serverName == null) {
            return null;
        }
        for(int i = 0; i < aiservercontext.length; i++) {
            if(aiservercontext[i].getServerName().equals(serverName)) {
                return aiservercontext[i];
            }
        }

        return null;
    }

    /**
     * Collects the names of the connected contexts in the order the server access controller
     * returns them.
     */
    private static String[] getConnectedServers(ADesignerComponent adc) {
        List servers = new ArrayList();
        IServerContext aiservercontext[] = adc.getContainer().getServerAccessController().getServerContexts();
        for(int i = 0; i < aiservercontext.length; i++) {
            if(aiservercontext[i].isConnected()) {
                servers.add(aiservercontext[i].getServerName());
            }
        }

        String result[] = new String[servers.size()];
        servers.toArray(result);
        return result;
    }

    /**
     * Returns every known context, connected or not; chooseTemplate connects a context on demand
     * when it is selected.
     */
    private static IServerContext[] getServers(ADesignerComponent adc) {
        return adc.getContainer().getServerAccessController().getServerContexts();
    }
}
