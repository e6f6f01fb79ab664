/*
 * Holds one user-configured macro entry (toolbar and menu flags, icon source, server, script ID
 * and name) together with a static cached list of all such entries. That list is loaded from and
 * written back to the user registry as semicolon-separated strings. getClientMacros parses the
 * registry list through fromString on its first call, and writeClientMacros replaces the cache and
 * serializes each entry with toString, so those two formats must stay in step. The icon source
 * pairs a marker (internal set or the macro's server set) with an index, and getIcon resolves that
 * pair through the icon factory. Script details are fetched from the entry's server on demand and
 * then kept in the instance.
 */
package com.quadetro.aris.client.components.macro.logic.admin;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.macro.images.AMacroIconFactory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.Icon;

public class AClientMacro implements Cloneable
{
    public boolean m_bToolbar;
    public boolean m_bMenu;
    public String m_sScriptID;
    public String m_sName;
    private String m_sServer;
    
    /**
     * Icon source of a macro: which icon set to use (internal, or the set of the macro's own
     * server) and the index inside that set. Code in this class changes an icon by assigning a new
     * pair, never by changing the fields of an existing one.
     */
    public static class MarkerAndIndex {
        enum SourceMarker {internal, server};
        
        SourceMarker marker;
        int index;
        
        public MarkerAndIndex(SourceMarker aMarker, int anIndex) {
            marker = aMarker;
            index = anIndex;
        }
    }
    
    private MarkerAndIndex m_iconSource;
    private AScriptInfo m_scriptInfo = null;
    
    private static AClientMacro[] ms_allMacros = null;
    
    /**
     * Used only by fromString. It starts from empty strings and internal icon 0, so fields missing
     * from a short registry string keep these defaults.
     */
    private AClientMacro() {
        m_sScriptID = "";
        m_sName = "";
        m_sServer = "";
        m_bToolbar = false;
        m_bMenu = false;
        m_iconSource = new MarkerAndIndex(MarkerAndIndex.SourceMarker.internal, 0);
    }
    
    public AClientMacro(String aServerForMacro, String aScriptId, String anInternalName) {
        m_sScriptID = aScriptId;
        m_sName = anInternalName;
        m_sServer = aServerForMacro;
        m_bToolbar = false;
        m_bMenu = false;
        m_iconSource = new MarkerAndIndex(MarkerAndIndex.SourceMarker.internal, 0);
    }
    
    public String getServer() {
        return m_sServer;
    }
    
    /** Returns the server whose icon set is used for this macro,
     *  or an empty string if the internal icon set is used.
     * */
    public String getIconServerName() {
        // The server icon set is looked up by this macro's own server name, so changing m_sServer
        // also changes where the icon comes from. The trailing return is reached only if the
        // marker matches neither case.
        switch (m_iconSource.marker) {
        case internal : return "";
        case server : return m_sServer;
        }
        return "";
    }
    
    public int getIconIndex() {
        return m_iconSource.index;
    }
    
    public void setStandardIconIndex(int index) {
        m_iconSource = new MarkerAndIndex(MarkerAndIndex.SourceMarker.internal, index);
    }
    
    public void setServerIconIndex(int index) {
        m_iconSource = new MarkerAndIndex(MarkerAndIndex.SourceMarker.server, index);
    }
    
    public Icon getIcon() {
        return AMacroIconFactory.getInstance().getIcon(getIconServerName(), getIconIndex());
    }
    
    /**
     * Returns the cached info if there is one. Otherwise it queries the script admin proxy, but
     * only while the macro's server is connected, and on success it overwrites m_sName with the
     * localized name. Any failure, or a disconnected server, yields null without caching, so a
     * later call tries again. Once info is cached, later calls return it whatever locale they
     * pass.
     */
    public AScriptInfo getScriptInfo(IClientContainer aContainer, Locale aLocale) {
        if (m_scriptInfo != null) {
            return m_scriptInfo;
        }
        
        IServerContext cont = aContainer.getServerAccessController().getServerContext(m_sServer);
        if (cont.isConnected()) {
            AScriptAdminProxy  prox = (AScriptAdminProxy)cont.getProxy(AServerProxyType.SCRIPTADMIN);
            
            try {
                m_scriptInfo = prox.getScriptInfo(7, aLocale, m_sScriptID, false);
                // Reached only when the proxy call returned, so a failed lookup leaves the stored
                // name unchanged.
                m_sName = m_scriptInfo.getName(aLocale);
            }
            catch (AReportProxyException e) {
                m_scriptInfo = null; 
            }
            catch (Exception e) {
                m_scriptInfo = null;                        
            }
        }
        return m_scriptInfo;
    }
    
    /**
     * Parses every registry string before assigning the field, so the shared array is published
     * only once it is complete.
     */
    private static synchronized void initClientMacros() {
        String[] aMacros = ARegistry.getInstance().getListProperty(AUserSectionType.MACRO, AUserPropertyType.CLIENTMACROS);
        AClientMacro[] aMacroList = new AClientMacro[aMacros.length];
        for (int idx = 0; idx < aMacros.length; ++idx) {
            aMacroList[idx] = AClientMacro.fromString(aMacros[idx]);
        }
        ms_allMacros = aMacroList;
    }
    
    /**
     * Loads on the first call, then returns the cached array itself rather than a copy. Changing
     * its entries therefore changes what later callers see.
     */
    public static AClientMacro[] getClientMacros() {
        if (ms_allMacros == null) { 
            initClientMacros();
        }
        
        return ms_allMacros;
    }
    
    /**
     * Stores the caller's array as the cache before persisting it. Every element must be non-null
     * because toString is called on each one; an empty array writes an empty list.
     */
    public static void writeClientMacros(AClientMacro[] aMacros) {
        ms_allMacros = aMacros;
        
        ARegistry aReg = ARegistry.getInstance();
        String[] aMacroStrings = new String[aMacros.length];
        
        for (int idx = 0; idx < aMacros.length; ++idx) {
            aMacroStrings[idx] = aMacros[idx].toString();
        }
        
        aReg.setListProperty(AUserSectionType.MACRO, AUserPropertyType.CLIENTMACROS, aMacroStrings); 
    }
    
    /**
     * Tokens are read by position: 0 toolbar flag, 1 menu flag, 2 icon, 3 server, 4 script ID, 5
     * name, and any further tokens are ignored. Example: "true;false;s,3;S1;id1;Report" gives
     * toolbar on, menu off, server icon 3, server S1, script id1 and name Report. Boolean.valueOf
     * yields false for anything other than "true" in any letter case.
     */
    private static AClientMacro fromString(String aString) {
        AClientMacro aMacro = new AClientMacro();
        int idx = 0;
        String[] icon;
        StringTokenizer tok = new StringTokenizer(aString, ";");
        while (tok.hasMoreTokens()) {
            String tok_s = tok.nextToken();
            switch (idx) {
            case 0: aMacro.m_bToolbar = Boolean.valueOf(tok_s); break;
            case 1: aMacro.m_bMenu = Boolean.valueOf(tok_s); break;
            case 2: icon =  tok_s.split(",");
            // Three icon forms are accepted: a bare number such as "4" (internal 4), "i,4"
            // (internal 4), or any other marker such as "s,4" (server set, 4). Any other number of
            // parts falls back to internal icon 0. A non-numeric index throws
            // NumberFormatException out of the parse.
            if (icon.length == 1)
                aMacro.m_iconSource = new MarkerAndIndex(MarkerAndIndex.SourceMarker.internal,Integer.valueOf(icon[0]));
            else if (icon.length == 2)
                if ("i".equals(icon[0]))  //additional decoding for the markup of internal icon sets
                    aMacro.m_iconSource = new MarkerAndIndex(MarkerAndIndex.SourceMarker.internal,Integer.valueOf(icon[1]));
                else //any other marker denotes a server icon set
                    aMacro.m_iconSource = new MarkerAndIndex(MarkerAndIndex.SourceMarker.server, Integer.valueOf(icon[1]));
            else //otherwise fall back to the first internal icon
                aMacro.m_iconSource = new MarkerAndIndex(MarkerAndIndex.SourceMarker.internal, 0);
            
            break;
            case 3: aMacro.m_sServer = tok_s; break;
            case 4: aMacro.m_sScriptID = tok_s; break;
            case 5: aMacro.m_sName = tok_s; break;
            }
            
            ++idx;
        }
        
        return ((aMacro.m_sName) != null ? aMacro : null); 
    }
    
    /**
     * Writes the icon as "i,n" or "s,n", the two-part form fromString reads back. Example: toolbar
     * true, menu false, server icon 2, server S1, script x, name N gives "true;false;s,2;S1;x;N".
     */
    public String toString() {
        return 		
        String.valueOf(m_bToolbar) + ";" +
        String.valueOf(m_bMenu) + ";" +
        ((m_iconSource.marker == MarkerAndIndex.SourceMarker.internal) ? "i," : "s,") + String.valueOf(m_iconSource.index) +";" +
        m_sServer +  ";" + 
        m_sScriptID + ";" + 
        m_sName;           
    }
    
    /**
     * super.clone already copies every field. The new MarkerAndIndex gives the copy its own icon
     * pair, while the cached script info object stays shared between the original and the copy.
     */
    public Object clone() throws CloneNotSupportedException {
        AClientMacro newMacro = (AClientMacro)super.clone();
        newMacro.m_sServer = this.m_sServer;
        newMacro.m_sScriptID = this.m_sScriptID;
        newMacro.m_sName = this.m_sName;
        newMacro.m_bToolbar = this.m_bToolbar;
        newMacro.m_bMenu = this.m_bMenu;
        newMacro.m_iconSource = new MarkerAndIndex(this.m_iconSource.marker, this.m_iconSource.index);
        newMacro.m_scriptInfo = this.m_scriptInfo;
        
        return newMacro;
    }
}
