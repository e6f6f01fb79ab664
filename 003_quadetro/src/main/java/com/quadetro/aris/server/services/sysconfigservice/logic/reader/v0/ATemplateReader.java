/*
 * Builds an ATemplate from the SAX events of a template XML document. startDocument seeds a single
 * model entry, and the template root element resets state and opens the lists. Later elements add
 * info entries, symbols and connections. A Symbol or Cxn element opens a scope in which Graphics,
 * AttrPort and AttrStyle elements fill the current item; its end tag turns the collected ports and
 * styles into arrays and copies the name, icon and alignment flags decoded from each port onto the
 * style of the same attribute type. endDocument copies the lists into the template's arrays. init
 * must run before startDocument, because startDocument writes to the template held here.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v0;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrPort;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplate;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateCxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.reader.IUpdate;
import com.quadetro.arismethod.contenthelper.ADeleteTable;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;

public final class ATemplateReader implements ContentHandler, ITags, IUpdate {

    /**
     * Holds the name, icon and alignment flags decoded from one AttrPort's Port value until the
     * item's AttrStyle entries are complete; findAllAttrStyleProperties then copies them across.
     */
    private class APortStyleContainer {

        public APortStyleContainer(boolean bWithName, boolean bAsIcon, int nAlign) {
            m_nAlign = nAlign;
            m_bAsIcon = bAsIcon;
            m_bWithName = bWithName;
        }

        public int m_nAlign;
        public boolean m_bWithName;
        public boolean m_bAsIcon;
    };

    /**
     * Target of the parse: supplied by init or created at the root element, and given its info,
     * symbol and connection arrays in endDocument.
     */
    private ATemplate m_Template = null;
    private IGUID m_arGuid = null;

    /**
     * The item being read; set at its start tag and reset to null at its end tag.
     */
    private ATemplateSymbol m_tmpSymbol = null;
    private ATemplateCxn m_tmpCxn = null;

    /**
     * Scope flags set by the InfoData, Symbol and Cxn start tags and cleared by their end tags, so
     * that nested elements know which object to fill.
     */
    private boolean m_bInfoData;
    private boolean m_bSymbol;
    private boolean m_bCxn;

    /**
     * The first three lists cover the whole template and are created at its root element; the port
     * and style lists are recreated for each Symbol or Cxn and released at its end tag.
     */
    private ArrayList<ABaseInfo>	m_alInfos = null;
    private ArrayList<ATemplateCxn> 	m_alCxns = null;
    private ArrayList<ATemplateSymbol> 	m_alSymbols = null;
    private ArrayList<AAttrPort> 	m_alAttrPorts = null;
    private ArrayList<AAttrStyle> 	m_alAttrStyles = null;

    /**
     * Maps a converted attribute type number to the port flags of the current Symbol or Cxn; a
     * later port with the same type replaces the earlier entry. It is cleared after each item
     * closes and at document end.
     */
    private Map<Integer, APortStyleContainer> m_ATN2AttrPortMap = new HashMap<>();

    /**
     * Constructor of a template reader.
     */
    public ATemplateReader() {
    }

    /**
     * Initialize the reader.
     * @param src
     *            the template data object
     */
    @Override
    public void init(Object src, IGUID arGuid) {
        // A template that is passed in is filled in place; if src is null, one is created when the
        // root element arrives.
        m_Template = (ATemplate) src;
        m_arGuid = arGuid;
    }

    @Override
    public void startPrefixMapping(String s, String s1) {
    }

    @Override
    public void endPrefixMapping(String s) {
    }

    @Override
    public void startElement(String namespaceURI, String sName, String qName, Attributes attrs) {

        // Elements are matched by qualified name only and namespaces are ignored, so renaming a
        // tag constant changes what is recognised.
        if (qName.equals(ITags.SCS_TEMPLATE)) {
            // reset the state flags
            m_bInfoData = false;
            m_bSymbol = false;
            m_bCxn = false;

            // create the template if none was given
            if (null == m_Template) {
                m_Template = new ATemplate();
            }

            // Gives the type-0 model that startDocument created the background color -1.
            m_Template.m_Guid = m_arGuid;
            // ATDB contains the background color per model, not per template
            setBackgroundColorForAllModels(-1);

            // the length is unknown, so use array lists
            m_alInfos = new ArrayList<>();
            m_alCxns = new ArrayList<>();
            m_alSymbols = new ArrayList<>();

        } else if (qName.equals(ITags.INFODATA)) {
            m_bInfoData = true;
        } else if (qName.equals(ITags.INFO) && m_bInfoData) {
            // read infos
            ABaseInfo info = new ABaseInfo();
            String strTmp = "";

            // Info elements outside InfoData are ignored. The locale id is parsed only when the
            // attribute is present; otherwise it keeps ABaseInfo's default.
            strTmp = attrs.getValue(ITags.LOCALEID);
            if (strTmp != null) {
                info.m_nLocaleId = AHelper.parseInt(strTmp);
            }

            info.m_sName = attrs.getValue(ITags.NAME);
            info.m_sDesc = AHelper._normalize(attrs.getValue(ITags.DESC));

            m_alInfos.add(info);
            info = null;
        }

        // This if chain is separate from the one above, but the tag names differ, so at most one
        // branch handles an element.
        if (qName.equals(ITags.TEMPLATE_SYMBOL)) {
            m_bSymbol = true;
            m_tmpSymbol = new ATemplateSymbol();
            m_alAttrPorts = new ArrayList<>();
            m_alAttrStyles = new ArrayList<>();

            String strTmp = "";

            strTmp = attrs.getValue(ITags.TEMPLATE_SN);
            if (strTmp != null) {
                m_tmpSymbol.m_lSymbolNum = AHelper.parseInt(strTmp);
            }

        } else if (qName.equals(ITags.CXN)) {
            m_bCxn = true;
            m_tmpCxn = new ATemplateCxn();
            m_alAttrPorts = new ArrayList<>();
            m_alAttrStyles = new ArrayList<>();

            String strTmp = "";

            strTmp = attrs.getValue(ITags.TEMPLATE_CTN);
            if (strTmp != null) {
                m_tmpCxn.m_nCxnTypeNum = AHelper.parseShort(strTmp);
            }

        } else if (qName.equals(ITags.GRAPHICS)) {
            // Graphics fills the symbol when a Symbol scope is open, otherwise the connection;
            // outside both scopes it is ignored.
            if (m_bSymbol) {
                String strTmp = "";

                strTmp = attrs.getValue(ITags.MASK);
                if (strTmp != null) {
                    // Short.parseShort throws NumberFormatException for a non-numeric value or one
                    // outside -32768..32767.
                    m_tmpSymbol.m_lMask = Short.parseShort(strTmp);
                }

                strTmp = attrs.getValue(ITags.FILLCOLOR);
                if (strTmp != null) {
                    m_tmpSymbol.m_lColor = AHelper.parseInt(strTmp);
                }

                strTmp = attrs.getValue(ITags.SHADE);
                if (strTmp != null) {
                    // Any value other than "0" turns shading on: "1" gives true, "0" gives false.
                    m_tmpSymbol.m_bShade = !strTmp.equalsIgnoreCase("0") ? true : false;
                }

                strTmp = attrs.getValue(ITags.SIZEX);
                if (strTmp != null) {
                    m_tmpSymbol.m_lSizeX = AHelper.parseInt(strTmp);
                }

                strTmp = attrs.getValue(ITags.SIZEY);
                if (strTmp != null) {
                    m_tmpSymbol.m_lSizeY = AHelper.parseInt(strTmp);
                }

                strTmp = attrs.getValue(ITags.BORDERCOLOR);
                if (strTmp != null) {
                    m_tmpSymbol.m_lBorderColor = AHelper.parseInt(strTmp);
                }

                strTmp = attrs.getValue(ITags.BORDERWIDTH);
                if (strTmp != null) {
                    m_tmpSymbol.m_lBorderWidth = AHelper.parseInt(strTmp);
                }

                strTmp = attrs.getValue(ITags.BORDERSTYLE);
                if (strTmp != null) {
                    m_tmpSymbol.m_lBorderStyle = AHelper.parseInt(strTmp);
                }

            } else if (m_bCxn) {
                String strTmp = "";

                strTmp = attrs.getValue(ITags.MASK);
                if (strTmp != null) {
                    m_tmpCxn.m_lMask = Short.parseShort(strTmp);
                }

                strTmp = attrs.getValue(ITags.CXNCOLOR);
                if (strTmp != null) {
                    m_tmpCxn.m_lCxnColor = AHelper.parseInt(strTmp);
                }

                strTmp = attrs.getValue(ITags.CXNWIDTH);
                if (strTmp != null) {
                    m_tmpCxn.m_lCxnWidth = AHelper.parseInt(strTmp);
                }

                strTmp = attrs.getValue(ITags.CXNSTYLE);
                if (strTmp != null) {
                    m_tmpCxn.m_lCxnStyle = AHelper.parseInt(strTmp);
                }
            }

        } else if (qName.equals(ITags.ATTRPORT)) {
            // Ports outside a Symbol or Cxn scope are ignored.
            if (m_bSymbol || m_bCxn) {
                AAttrPort port = new AAttrPort();
                String strTmp = "";
                strTmp = attrs.getValue(ITags.TEMPLATE_ATN);
                if (strTmp != null) {
                    short attrTypeNum = AHelper.parseShort(strTmp);
                    // The attribute type number is mapped through ADeleteTable. A result of -1
                    // returns early, so neither this port nor its style container is recorded.
                    short nConvertedATN = (short) ADeleteTable.getAttrTypeTbl(attrTypeNum);
                    if (nConvertedATN == -1) {
                        port = null;
                        return;
                    }
                    port.m_nAttrType = nConvertedATN;
                }

                strTmp = attrs.getValue(ITags.PORT);
                if (strTmp != null) {
                    short nPort = AHelper.parseShort(strTmp);
                    // One Port value packs several settings; AHelper extracts the name display,
                    // icon display, alignment and port identifier from it separately.
                    boolean bWithName = AHelper.getTemplateAttrWithName(nPort);
                    boolean bAsIcon = AHelper.getTemplateAttrAsIcon(nPort);
                    int nAlign = AHelper.getTemplateAlignment(nPort);
                    // store the port identifier
                    port.m_nPort = AHelper.getTemplatePortIdentifier(nPort);
                    // store the attribute style in a container, it is moved to the attr style later
                    m_ATN2AttrPortMap.put(port.m_nAttrType, new APortStyleContainer(bWithName, bAsIcon, nAlign));
                }

                m_alAttrPorts.add(port);
                port = null;
            }
        } else if (qName.equals(ITags.ATTRSTYLE)) {
            if (m_bSymbol || m_bCxn) {
                AAttrStyle style = new AAttrStyle();
                String strTmp = "";

                strTmp = attrs.getValue(ITags.TEMPLATE_ATN);
                if (strTmp != null) {
                    short attrTypeNum = AHelper.parseShort(strTmp);
                    // Uses the same mapping as ports so that style keys match port keys; -1 drops
                    // the style.
                    short nConvertedATN = (short) ADeleteTable.getAttrTypeTbl(attrTypeNum);
                    if (nConvertedATN == -1) {
                        style = null;
                        return;
                    }
                    style.m_nAttrType = nConvertedATN;
                }

                strTmp = attrs.getValue(ITags.FONTGUID);
                if (strTmp != null) {
                    // The font style sheet reference is turned into an IGUID by the runtime's GUID
                    // factory.
                    style.m_FontStyleSheetGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(strTmp);
                }

                m_alAttrStyles.add(style);
                style = null;
            }
        }
    }

    @Override
    public void endElement(String namespaceURI, String sName, String qName) {
        if (qName.equals(ITags.INFODATA)) {
            m_bInfoData = false;
        }

        if (qName.equals(ITags.TEMPLATE_SYMBOL)) {
            // Copies the lists into exactly sized arrays on the symbol and then merges the port
            // flags. This relies on the Symbol start tag having created both lists.
            m_alAttrPorts.trimToSize();
            m_tmpSymbol.m_lstAttrPort = new AAttrPort[m_alAttrPorts.size()];
            m_alAttrPorts.toArray(m_tmpSymbol.m_lstAttrPort);

            m_alAttrStyles.trimToSize();
            m_tmpSymbol.m_lstAttrStyle = new AAttrStyle[m_alAttrStyles.size()];
            m_alAttrStyles.toArray(m_tmpSymbol.m_lstAttrStyle);

            // move all attribute properties from the attr ports to the attr styles
            findAllAttrStyleProperties();

            m_alSymbols.add(m_tmpSymbol);

            // Released here; the next Symbol or Cxn start tag creates fresh lists.
            m_alAttrPorts = null;
            m_alAttrStyles = null;

            m_tmpSymbol = null;
            m_bSymbol = false;

        } else if (qName.equals(ITags.CXN)) {
            // Same steps as for a symbol, applied to the current connection.
            m_alAttrPorts.trimToSize();
            m_tmpCxn.m_lstAttrPort = new AAttrPort[m_alAttrPorts.size()];
            m_alAttrPorts.toArray(m_tmpCxn.m_lstAttrPort);

            m_alAttrStyles.trimToSize();
            m_tmpCxn.m_lstAttrStyle = new AAttrStyle[m_alAttrStyles.size()];
            m_alAttrStyles.toArray(m_tmpCxn.m_lstAttrStyle);

            // move all attribute properties from the attr ports to the attr styles
            findAllAttrStyleProperties();

            m_alCxns.add(m_tmpCxn);

            m_alAttrPorts = null;
            m_alAttrStyles = null;

            m_tmpCxn = null;
            m_bCxn = false;
        }
    }

    @Override
    public void characters(char[] chars, int nStart, int nLength) {
    }

    @Override
    public void endDocument() {
        // copy all data in the template object
        m_alInfos.trimToSize();
        // Relies on the root element having created these lists.
        m_Template.m_lstInfo = new ABaseInfo[m_alInfos.size()];
        m_alInfos.toArray(m_Template.m_lstInfo);
        m_alInfos = null;

        m_alSymbols.trimToSize();
        m_Template.m_lstSymbol = new ATemplateSymbol[m_alSymbols.size()];
        m_alSymbols.toArray(m_Template.m_lstSymbol);
        m_alSymbols = null;

        m_alCxns.trimToSize();
        m_Template.m_lstCxn = new ATemplateCxn[m_alCxns.size()];
        m_alCxns.toArray(m_Template.m_lstCxn);
        m_alCxns = null;

        // clear all helper objects that were needed for reading the templates
        m_ATN2AttrPortMap.clear();
    }

    @Override
    public void ignorableWhitespace(char[] chars, int nStart, int nLength) {
    }

    @Override
    public void processingInstruction(String s, String s1) {
    }

    @Override
    public void setDocumentLocator(Locator locator) {
    }

    @Override
    public void skippedEntity(String s) {
    }

    /**
     * Copies the decoded port flags onto each style of the current item whose attribute type has a
     * port entry; styles with no matching port keep their defaults. The item's array holds the
     * same style objects, so the changes show there. For example, a port and a style both of type
     * 12 give that style the port's icon, name and alignment values.
     */
    private void findAllAttrStyleProperties() {

        for (AAttrStyle attrStyle : m_alAttrStyles) {
            APortStyleContainer store = m_ATN2AttrPortMap.get(attrStyle.m_nAttrType);

            // if the container does not exists continue
            if (store == null) {
                continue;
            }

            attrStyle.m_bAsIcon = store.m_bAsIcon;
            attrStyle.m_bWithName = store.m_bWithName;
            attrStyle.m_lAlign = store.m_nAlign;
        }

        // now clear the container list
        m_ATN2AttrPortMap.clear();
    }

    /**
     * Scans the models for type number 0 and sets its background color. Once startDocument has
     * run, such a model exists, so the loop finds it and returns.
     */
    private void setBackgroundColorForAllModels(int lBackgroundColor) {
        // ATDB contains the background color per model, not per template
        for (ATemplateModel templateModel : m_Template.m_lstModel) {
            if (templateModel.m_lModelTypeNum == 0) {
                templateModel.m_lBackgroundColor = lBackgroundColor;
                return;
            }
        }
        m_Template.m_lstModel[m_Template.m_lstModel.length] = new ATemplateModel();

        m_Template.m_lstModel[m_Template.m_lstModel.length].m_lModelTypeNum = 0;
        m_Template.m_lstModel[m_Template.m_lstModel.length].m_lBackgroundColor = lBackgroundColor;
        m_Template.m_lstModel[m_Template.m_lstModel.length].m_lModelTemplateFlagValidityVector = 1;
    }

    @Override
    public void startDocument() {
        // ATDB contains the background color per model, not per template
        m_Template.m_lstModel = new ATemplateModel[1];
        m_Template.m_lstModel[0] = new ATemplateModel();
        m_Template.m_lstModel[0].m_lModelTypeNum = 0;
    }
};
