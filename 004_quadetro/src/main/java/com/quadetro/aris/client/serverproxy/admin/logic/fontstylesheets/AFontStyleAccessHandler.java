/*
 * Maps font style sheets between the server's web admin records and client objects, reading and
 * writing them through a per-database session id taken from the context. Each server sheet becomes
 * an AFontStyleSheetInfo. Its nodes, one per language id, become AFontStyleNode objects that keep
 * references to this handler and their sheet. Creating a font takes two server calls: createFont
 * returns a new sheet record, which is filled in locally and saved with editFont. editFont rereads
 * all sheets, finds the one with the matching id, overwrites its nodes by locale and sends the
 * whole sheet back.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.fontstylesheets;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleNode;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBaseArchitect;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo;
import com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashMap;
import java.util.Locale;

public class AFontStyleAccessHandler extends AAdminAccessHandlerBaseArchitect implements IFontStyleAccessHandler {

    public AFontStyleAccessHandler(AAdminProxyArchitect proxy) {
        super(proxy);
    }

    @Override
    public IFontStyleSheetInfo[] getAllFonts(IDatabaseContext context) throws AAdminException {
        IFontStyleSheetInfo[] afontstylesheetinfo = null;
        VFontStyleSheetInfo vfontstylesheetinfo[] = null;
        try {
            vfontstylesheetinfo = getWebAdmin().getAllFonts(getDbSessionID(context));
        } catch (ServerException ex) {
            throw new AAdminException(ex);
        }
        // The result keeps the server's order and length; each record is converted together with
        // its nodes, and their ids are bound to context.
        afontstylesheetinfo = new IFontStyleSheetInfo[vfontstylesheetinfo.length];
        for (int i = 0; i < afontstylesheetinfo.length; i++) {
            afontstylesheetinfo[i] = createFontStyleSheet(vfontstylesheetinfo[i], context);
        }
        return afontstylesheetinfo;
    }

    @Override
    public IFontStyleSheetInfo getFontByOid(IDatabaseContext context, INodeId id) throws AAdminException {
        AFontStyleSheetInfo afontstylesheetinfo = null;
        VFontStyleSheetInfo vfontstylesheetinfo = null;
        try {
            // The client node id is converted to the server's VNodeId form for the lookup.
            vfontstylesheetinfo = getWebAdmin().getFontByOid(getDbSessionID(context), ANodeIdFactory.createVNodeId(id));
        } catch (ServerException ex) {
            throw new AAdminException(ex);
        }
        afontstylesheetinfo = createFontStyleSheet(vfontstylesheetinfo, context);
        return afontstylesheetinfo;
    }

    /**
     * Builds the sheet before its nodes because each AFontStyleNode needs the sheet it belongs to;
     * the sheet holds null nodes until setNodes runs.
     */
    private AFontStyleSheetInfo createFontStyleSheet(VFontStyleSheetInfo fontstylesheetinfo, IDatabaseContext context) throws AAdminException {
        VFontStyleNodeInfo fontstylenodeinfo[] = fontstylesheetinfo.m_FontStyleNodes;
        IFontStyleNode fontstylenode[] = null;
        // GUID conversion uses the client runtime's factory, and the sheet id is typed
        // FONTSTYLESHEET within the same context.
        IGUIDFactory guidfactory = AClientRuntime.theInstance().getGUIDFactory();

        AFontStyleSheetInfo afontstylesheetinfo = new AFontStyleSheetInfo(this, AConvertor.toAGUID(fontstylesheetinfo.m_FontGUID, guidfactory),
                fontstylesheetinfo.m_FontStyleSheetIdentifier, fontstylesheetinfo.m_IsStandard,
                ANodeIdFactory.createNodeId(fontstylesheetinfo.m_FontStyleSheetId, ANodeKind.FONTSTYLESHEET, context),
                null);
        fontstylenode = new IFontStyleNode[fontstylenodeinfo.length];
        for (int i = 0; i < fontstylenodeinfo.length; i++) {
            fontstylenode[i] = genFontStyleNode(afontstylesheetinfo, fontstylenodeinfo[i], context);
        }
        afontstylesheetinfo.setNodes(fontstylenode);
        return afontstylesheetinfo;
    }

    private AFontStyleNode genFontStyleNode(AFontStyleSheetInfo asheedinfo, VFontStyleNodeInfo vnodeinfo, IDatabaseContext context) throws AAdminException {
        // Turns the server's LogFont into an AGraphicsFont and its language id into a Locale; the
        // node id is typed FONTSTYLENODE within the same context.
        AFontStyleNode afontstylenode = new AFontStyleNode(this, asheedinfo,
                AGraphicsConvertor.toAGraphicsFont(vnodeinfo.m_LogFont),
                ALocaleConverter.getLocale(vnodeinfo.m_LangId),
                vnodeinfo.m_FontStyleSheetName, ANodeIdFactory.createNodeId(vnodeinfo.m_FontStyleNodeId, ANodeKind.FONTSTYLENODE, context));
        return afontstylenode;
    }

    @Override
    public IFontStyleSheetInfo getDefaultFont(IDatabaseContext context) throws AAdminException {
        IFontStyleSheetInfo[] afontstylesheetinfo = null;
        IFontStyleSheetInfo result = null;
        // Fetches every sheet from the server on each call and returns the first whose isDefault
        // is true, or null if none is.
        afontstylesheetinfo = getAllFonts(context);
        for (int i = 0; i < afontstylesheetinfo.length; i++) {
            if (afontstylesheetinfo[i].isDefault()) {
                result = afontstylesheetinfo[i];
                break;
            }
        }
        return result;
    }

    @Override
    public IFontStyleSheetInfo createFont(IDatabaseContext context, String name, boolean is_default, AGraphicsFont font, Locale locale) throws AAdminException {
        VFontStyleSheetInfo vfontstylesheetinfo = null;
        // l holds the database session id and is reused for both the create and the edit call.
        long l = getDbSessionID(context);
        try {
            vfontstylesheetinfo = getWebAdmin().createFont(l);
        } catch (ServerException ex) {
            throw new AAdminException(ex);
        }
        if (vfontstylesheetinfo != null) {
            // Only the standard flag and the node matching the locale are changed; other nodes
            // keep the values the server filled in.
            vfontstylesheetinfo.m_IsStandard = is_default;
            VFontStyleNodeInfo vfontStyleNodeInfo = null;
            // Nodes are matched by comparing m_LangId with the locale's id from ALocaleConverter;
            // the first match is updated and the loop stops.
            int lcid = ALocaleConverter.getLocaleId(locale);

            VFontStyleNodeInfo vfontStyleNodeInfos[] = vfontstylesheetinfo.m_FontStyleNodes;
            for (int i = 0; i < vfontStyleNodeInfos.length; i++) {
                vfontStyleNodeInfo = vfontStyleNodeInfos[i];
                if (vfontStyleNodeInfo.m_LangId == lcid) {
                    vfontStyleNodeInfo.m_FontStyleSheetName = name;
                    vfontStyleNodeInfo.m_LogFont = AGraphicsConvertor.toLogFont(font);
                    break;
                }
            }
            try {
                // The edit is sent even when no node matched, in which case only the standard flag
                // differs from the server's record.
                getWebAdmin().editFont(l, vfontstylesheetinfo);
            } catch (ServerException ex) {
                throw new AAdminException(ex);
            }
        }
        // The returned sheet is built from the locally edited record rather than reread from the
        // server, and is null when the server returned no record.
        AFontStyleSheetInfo afontstylesheetinfo = vfontstylesheetinfo == null ? null : createFontStyleSheet(vfontstylesheetinfo, context);
        return afontstylesheetinfo;
    }

    @Override
    public IFontStyleSheetInfo createFont(IDatabaseContext context, IFontStyleSheetInfo fontstylesheetinfo) throws AAdminException {
        VFontStyleSheetInfo vfontstylesheetinfo = null;
        long l = getDbSessionID(context);
        try {
            vfontstylesheetinfo = getWebAdmin().createFont(l);
        } catch (ServerException ex) {
            throw new AAdminException(ex);
        }
        if (vfontstylesheetinfo == null) {
            // Without a new record there is no edit, and the caller gets null.
            return null;
        }
        copyI2V(fontstylesheetinfo, vfontstylesheetinfo);
        try {
            getWebAdmin().editFont(getDbSessionID(context), vfontstylesheetinfo);
        } catch (ServerException ex) {
            throw new AAdminException(ex);
        }
        IFontStyleSheetInfo result = createFontStyleSheet(vfontstylesheetinfo, context);
        return result;
    }

    /**
     * Copies the default flag, then copies each client node's name and font into the server node
     * with the same locale; server nodes without a client counterpart keep their values.
     */
    private void copyI2V(IFontStyleSheetInfo afontstylesheetinfo, VFontStyleSheetInfo vfontstylesheetinfo) {
        vfontstylesheetinfo.m_IsStandard = afontstylesheetinfo.isDefault();

        // Keys are the Locales derived from each server language id, so client nodes are matched
        // by Locale.equals; if two server nodes map to the same Locale, the later one wins.
        HashMap hash = new HashMap();
        VFontStyleNodeInfo vnodeinfo[] = vfontstylesheetinfo.m_FontStyleNodes;
        for (int i = 0; i < vnodeinfo.length; i++) {
            hash.put(ALocaleConverter.getLocale(vnodeinfo[i].m_LangId), vnodeinfo[i]);
        }

        IFontStyleNode afontstylenode[] = afontstylesheetinfo.getAllFontStyleNodes();
        for (int i = 0; i < afontstylenode.length; i++) {
            VFontStyleNodeInfo vnodeinfo2 = (VFontStyleNodeInfo) hash.get(afontstylenode[i].getLocale());
            vnodeinfo2.m_FontStyleSheetName = afontstylenode[i].getName();
            vnodeinfo2.m_LogFont = AGraphicsConvertor.toLogFont(afontstylenode[i].getGraphicsFont());
        }
    }

    @Override
    public void editFont(IDatabaseContext context, IFontStyleSheetInfo fontstylesheetinfo) throws AAdminException {
        VFontStyleSheetInfo vfontstylesheetinfo[] = null;
        try {
            // Reads all sheets fresh, so the saved record starts from the server's current state
            // and only the client's fields are overlaid.
            vfontstylesheetinfo = getWebAdmin().getAllFonts(getDbSessionID(context));
        } catch (ServerException ex) {
            throw new AAdminException(ex);
        }

        VNodeId id = ANodeIdFactory.createVNodeId(fontstylesheetinfo.getId());
        VFontStyleSheetInfo editedFont = null;
        for (int i = 0; i < vfontstylesheetinfo.length; i++) {
            // Sheets are matched by VNodeId equality against the id converted from the client
            // sheet.
            if (vfontstylesheetinfo[i].m_FontStyleSheetId.equals(id)) {
                editedFont = vfontstylesheetinfo[i];
                break;
            }
        }
        copyI2V(fontstylesheetinfo, editedFont);
        try {
            getWebAdmin().editFont(getDbSessionID(context), editedFont);
        } catch (ServerException ex) {
            throw new AAdminException(ex);
        }
    }

    @Override
    public void removeFont(IDatabaseContext context, IFontStyleSheetInfo fontstylesheetinfo) throws AAdminException {
        try {
            // Deletes by id through the generic removeObject, sent as a one-element array.
            getWebAdmin().removeObject(getDbSessionID(context), new VNodeId[]{ANodeIdFactory.createVNodeId(fontstylesheetinfo.getId())});
        } catch (ServerException ex) {
            throw new AAdminException(ex);
        }
    }
}
