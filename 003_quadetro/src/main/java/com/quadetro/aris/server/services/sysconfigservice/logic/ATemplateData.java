/*
 * Parses a template XML file into an in-memory ATemplate, then edits that template and saves it
 * back. A SAX parser drives startElement, endElement and endDocument. Those callbacks gather
 * per-locale infos, models, symbols and connections in temporary lists. For symbols and
 * connections they also gather the attribute ports and styles, and the lists become arrays on
 * m_Template once the document ends. When isLoadInfo() is true, only the info part is collected.
 * Every public query or edit first makes sure the whole file is loaded, works on the arrays of
 * m_Template, and calls save() only when something was removed.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrPort;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplate;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateCxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateSymbol;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Template storage file that acts as the SAX content handler for its own data and holds the parsed
 * result in m_Template.
 */
public class ATemplateData extends AGuidStorageFile implements ITemplateTags {
  /**
   * Parsed template; filled by the parse callbacks, replaced by setContentData and recreated on
   * demand by getContentData and getData.
   */
  protected ATemplate m_Template = null;
  /**
   * Symbol being built between its start and end tags; m_bSymbol is true while it is open.
   */
  protected ATemplateSymbol m_tmpSymbol = null;
  /**
   * Connection being built between its start and end tags; m_bCxn is true while it is open.
   */
  protected ATemplateCxn m_tmpCxn = null;
  /**
   * Model read from the attributes of the last Model start tag; it is appended to m_alModels when
   * that tag ends.
   */
  protected ATemplateModel m_tmpModel = null;
  /**
   * Set when the root element is seen; the callbacks check it to reject other roots and to skip
   * endDocument when no template was read.
   */
  protected boolean m_bSCSTemplate;
  /**
   * True only between the InfoData start and end tags, so that Info elements elsewhere are
   * ignored.
   */
  protected boolean m_bInfoData;
  /**
   * Tells Graphics, AttrPort and AttrStyle elements that they belong to the open symbol.
   */
  protected boolean m_bSymbol;
  /**
   * Tells Graphics, AttrPort and AttrStyle elements that they belong to the open connection.
   */
  protected boolean m_bCxn;
  /**
   * Infos collected during parsing; turned into m_Template.m_lstInfo and set to null in
   * endDocument.
   */
  protected ArrayList<ABaseInfo> m_alInfos = null;
  /**
   * Connections collected during a full parse; this list is not created when only infos are
   * loaded.
   */
  protected ArrayList<ATemplateCxn> m_alCxns = null;
  /**
   * Symbols collected during a full parse; this list is not created when only infos are loaded.
   */
  protected ArrayList<ATemplateSymbol> m_alSymbols = null;
  /**
   * Models collected during a full parse; this list is not created when only infos are loaded.
   */
  protected ArrayList<ATemplateModel> m_alModels = null;
  /**
   * Attribute ports of the open symbol or connection; a new list is made at each Symbol or Cxn
   * start and dropped at its end.
   */
  protected ArrayList<AAttrPort> m_alAttrPorts = null;
  /**
   * Attribute styles of the open symbol or connection; handled like m_alAttrPorts.
   */
  protected ArrayList<AAttrStyle> m_alAttrStyles = null;

  /**
   * Creates the storage for the given file with the type code 4 and an empty template, ready to be
   * parsed.
   */
  public ATemplateData(final String file) {
    super(file, (short) 4);

    m_Template = new ATemplate();
    m_bSCSTemplate = false;
  }

  /**
   * Creates the storage from name, GUID, data handler and data file name with the type code 4; the
   * type argument is not passed on.
   */
  public ATemplateData(String name, short type, IGUID guid, ADataHandler dataHandler,
      String datafileName) {
    super(name, (short) 4, guid, dataHandler, datafileName);
    m_Template = new ATemplate();
    m_bSCSTemplate = false;
  }

  /**
   * Creates storage with only the type code 4 and an empty template.
   */
  protected ATemplateData() {
    super((short) 4);
    m_Template = new ATemplate();
    m_bSCSTemplate = false;
  }

  /**
   * Handles each opening tag. The root resets all state, infos are collected inside InfoData, and
   * model, symbol, connection, graphics and attribute elements are read only when the full file is
   * loaded. An attribute that is absent leaves the field at its default. An AMethodException from
   * any step is rethrown as a SAXException that carries it as the cause.
   */
  public void startElement(String namespaceURI, String localName, String qName, Attributes attrs)
      throws SAXException {
    try {
      if (qName.equals("SCSTemplate")) {
        // Only version "4" is accepted; any other value goes to throwUpdate.
        String version = attrs.getValue("version");
        if (!version.equals("4"))
          throwUpdate(version);

        m_bSCSTemplate = true;

        m_bInfoData = false;
        m_bSymbol = false;
        m_bCxn = false;
        // A fresh template gets this storage's GUID, so a repeated parse does not mix in data from
        // an earlier one.
        m_Template = new ATemplate();
        m_Template.m_Guid = m_arGuid;
        m_alInfos = new ArrayList();
        // In info-only mode the symbol, connection and model lists stay unset, and every later use
        // of them sits behind an isLoadInfo() check.
        if (!isLoadInfo()) {
          m_alCxns = new ArrayList();
          m_alSymbols = new ArrayList();
          m_alModels = new ArrayList();
        }
      } else if (qName.equals("InfoData"))
        m_bInfoData = true;
      else if ((qName.equals("Info")) && (m_bInfoData)) {
        // The locale stays at ABaseInfo's default when LocaleId is absent. The name is stored raw
        // here and normalized later in endDocument, while the description is normalized at once.
        ABaseInfo base = new ABaseInfo();
        String strLocId = attrs.getValue("LocaleId");
        if (strLocId != null)
          base.m_nLocaleId = AHelper.parseInt(strLocId);
        base.m_sName = (attrs.getValue("Name"));
        base.m_sDesc = AHelper._normalize(attrs.getValue("Desc"));
        m_alInfos.add(base);
      }
      // Full-load elements. Their tag names are checked even after an InfoData or Info branch
      // above, since that chain and this one are separate if statements.
      if (!isLoadInfo()) {
        if (qName.equals("Model")) {
          int lModelType = 0;
          int lBGColor = 0;
          boolean bBW = false;
          boolean bHeirSym = false;
          boolean bTextOpaque = false;
          boolean bFillByLogo = false;
          boolean bUseGrid = false;
          boolean bRAC = false;
          boolean bSpecGridMode = false;
          boolean bPrintLandscape = false;
          // Defaults for attributes that are absent: scale and print scale 100, grid size 10,
          // used-template flags 1, and zero or false for everything else. For example, a Model tag
          // with only Scale="50" yields scale 50, print scale 100 and grid 10.
          short wScale = 100;
          short wPrintScale = 100;
          short wGridSize = 10;
          short wAttrHandling = 0;
          int lArcRadius = 0;
          int lCurveRadius = 0;
          int lUsedTemplateFlags = 1;

          String strBgColor = attrs.getValue("BackgroundColor");
          if (strBgColor != null) {
            lBGColor = AHelper.parseInt(strBgColor);
          }

          {
            String str = attrs.getValue("ModelTypeNum");
            if (str != null) {
              // The type number is resolved by parseTypeNum, which is given both the number
              // attribute and the GUID attribute name; the model type stays 0 when ModelTypeNum is
              // absent.
              lModelType = parseTypeNum(attrs, "ModelTypeNum", "ModelGuid", 5);
            }
          }

          {
            String str = attrs.getValue("BlackWhite");
            if (str != null) {
              bBW = AHelper.parseBoolean(str);
            }
          }

          {
            String str = attrs.getValue("HierarchySymbols");
            if (str != null) {
              bHeirSym = AHelper.parseBoolean(str);
            }
          }

          {
            String str = attrs.getValue("TextOpaque");
            if (str != null) {
              bTextOpaque = AHelper.parseBoolean(str);
            }
          }

          {
            String str = attrs.getValue("FillByLogo");
            if (str != null) {
              bFillByLogo = AHelper.parseBoolean(str);
            }
          }

          {
            String str = attrs.getValue("UseGrid");
            if (str != null) {
              bUseGrid = AHelper.parseBoolean(str);
            }
          }

          {
            String str = attrs.getValue("RightAngledCxns");
            if (str != null) {
              bRAC = AHelper.parseBoolean(str);
            }
          }

          {
            String str = attrs.getValue("SpecialGridMode");
            if (str != null) {
              bSpecGridMode = AHelper.parseBoolean(str);
            }
          }

          {
            String str = attrs.getValue("PrintLandscape");
            if (str != null) {
              bPrintLandscape = AHelper.parseBoolean(str);
            }
          }

          {
            String str = attrs.getValue("Scale");
            if (str != null) {
              wScale = AHelper.parseShort(str);
            }
          }

          {
            String str = attrs.getValue("PrintScale");
            if (str != null) {
              wPrintScale = AHelper.parseShort(str);
            }
          }

          {
            String str = attrs.getValue("GridSize");
            if (str != null) {
              wGridSize = AHelper.parseShort(str);
            }
          }

          {
            String str = attrs.getValue("AttrHandling");
            if (str != null) {
              wAttrHandling = AHelper.parseShort(str);
            }
          }

          {
            String str = attrs.getValue("ArcRadius");
            if (str != null) {
              lArcRadius = AHelper.parseInt(str);
            }
          }

          {
            String str = attrs.getValue("CurveRadius");
            if (str != null) {
              lCurveRadius = AHelper.parseInt(str);
            }
          }

          {
            String str = attrs.getValue("UsedTemplateFlags");
            if (str != null) {
              lUsedTemplateFlags = AHelper.parseInt(str);
            }
          }

          // The model is only built here; endElement adds it to m_alModels when the Model tag
          // closes.
          m_tmpModel = new ATemplateModel(lModelType, lBGColor, bBW, bHeirSym, bTextOpaque,
              bFillByLogo, bUseGrid, bRAC, bSpecGridMode, bPrintLandscape, wScale, wPrintScale,
              wGridSize, wAttrHandling, lArcRadius, lCurveRadius, lUsedTemplateFlags);
        } else if (qName.equals("Symbol")) {
          // Opening a symbol starts new port and style lists, which replace any lists left from an
          // earlier element.
          m_bSymbol = true;
          m_tmpSymbol = new ATemplateSymbol();
          m_alAttrPorts = new ArrayList();
          m_alAttrStyles = new ArrayList();
          // Unlike the model type, the symbol number is always passed through parseTypeNum,
          // whether or not SymNum is present.
          m_tmpSymbol.m_lSymbolNum = parseTypeNum(attrs, "SymNum", "SymbolGuid", 1);
        } else if (qName.equals("Cxn")) {
          m_bCxn = true;
          m_tmpCxn = new ATemplateCxn();
          m_alAttrPorts = new ArrayList();
          m_alAttrStyles = new ArrayList();

          // CxnTypeNum is optional; when it is absent the connection keeps ATemplateCxn's default
          // type.
          String strCxnTypeNum = attrs.getValue("CxnTypeNum");
          if (strCxnTypeNum != null)
            m_tmpCxn.m_nCxnTypeNum = AHelper.parseInt(strCxnTypeNum);
        } else if (qName.equals("Graphics")) {
          // A Graphics element fills whichever item is open: the symbol if m_bSymbol is set,
          // otherwise the connection. It is ignored when neither is open.
          if (m_bSymbol) {
            String str = attrs.getValue("Mask");
            if (str != null) {
              m_tmpSymbol.m_lMask = AHelper.parseInt(str);
            }

            str = attrs.getValue("FillColor");
            if (str != null) {
              m_tmpSymbol.m_lColor = AHelper.parseInt(str);
            }

            str = attrs.getValue("FillColor2");
            if (str != null) {
              m_tmpSymbol.m_lColor2 = AHelper.parseInt(str);
            }

            str = attrs.getValue("BrushType");
            if (str != null) {
              m_tmpSymbol.m_lBrushType = AHelper.parseInt(str);
            }

            str = attrs.getValue("Shade");
            if (str != null) {
              // Any Shade value other than "0", compared without case, sets shading; for example
              // "1" gives true and "0" gives false.
              m_tmpSymbol.m_bShade = !str.equalsIgnoreCase("0");
            }

            str = attrs.getValue("SizeX");
            if (str != null) {
              m_tmpSymbol.m_lSizeX = AHelper.parseInt(str);
            }

            str = attrs.getValue("SizeY");
            if (str != null) {
              m_tmpSymbol.m_lSizeY = AHelper.parseInt(str);
            }

            str = attrs.getValue("BorderColor");
            if (str != null) {
              m_tmpSymbol.m_lBorderColor = AHelper.parseInt(str);
            }

            str = attrs.getValue("BorderWidth");
            if (str != null) {
              m_tmpSymbol.m_lBorderWidth = AHelper.parseInt(str);
            }

            str = attrs.getValue("BorderStyle");
            if (str != null) {
              m_tmpSymbol.m_lBorderStyle = AHelper.parseInt(str);
            }
          } else if (m_bCxn) {
            String str = attrs.getValue("Mask");
            if (str != null) {
              // The mask is parsed with AHelper.parseInt, like the symbol mask. Non-numeric text
              // throws NumberFormatException, which the AMethodException catch below does not wrap.
              m_tmpCxn.m_lMask = AHelper.parseInt(str);
            }

            str = attrs.getValue("CxnColor");
            if (str != null) {
              m_tmpCxn.m_lCxnColor = AHelper.parseInt(str);
            }

            str = attrs.getValue("CxnWidth");
            if (str != null) {
              m_tmpCxn.m_lCxnWidth = AHelper.parseInt(str);
            }

            str = attrs.getValue("CxnStyle");
            if (str != null) {
              m_tmpCxn.m_lCxnStyle = AHelper.parseInt(str);
            }

            str = attrs.getValue("SourceArrow");
            if (str != null) {
              m_tmpCxn.m_nSourceArrow = AHelper.parseInt(str);
            }

            str = attrs.getValue("TargetArrow");
            if (str != null) {
              m_tmpCxn.m_nTargetArrow = AHelper.parseInt(str);
            }
          }
        } else if (qName.equals("AttrPort")) {
          // Attribute ports outside an open symbol or connection are dropped, because there is no
          // list to add them to.
          if ((m_bSymbol) || (m_bCxn)) {
            AAttrPort attr = new AAttrPort();
            // The attribute type comes from AttrTypeNum or AttrGuid through parseTypeNum.
            attr.m_nAttrType = parseTypeNum(attrs, "AttrTypeNum", "AttrGuid", 2);

            String str = attrs.getValue("Port");
            if (str != null) {
              attr.m_nPort = AHelper.parseShort(str);
            }
            str = attrs.getValue("OrderNum");
            if (str != null) {
              attr.m_nOrderNum = AHelper.parseInt(str);
            }
            m_alAttrPorts.add(attr);
          }
        } else if (qName.equals("AttrStyle")) {
          // Attribute styles outside an open symbol or connection are dropped, as with ports.
          if ((m_bSymbol) || (m_bCxn)) {
            AAttrStyle attr = new AAttrStyle();
            attr.m_nAttrType = parseTypeNum(attrs, "AttrTypeNum", "AttrGuid", 2);

            String str = attrs.getValue("FontGuid");
            if (str != null) {
              // The font style sheet GUID is built from its text by the runtime's GUID factory;
              // without FontGuid the field keeps its default.
              attr.m_FontStyleSheetGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(
                  str);
            }

            str = attrs.getValue("Align");
            if (str != null) {
              attr.m_lAlign = AHelper.parseInt(str);
            }

            str = attrs.getValue("AsIcon");
            if (str != null) {
              // The flag is true only when the number is exactly 1; for example "2" gives false.
              attr.m_bAsIcon = (AHelper.parseInt(str) == 1);
            }

            str = attrs.getValue("WithName");
            if (str != null) {
              attr.m_bWithName = (AHelper.parseInt(str) == 1);
            }

            str = attrs.getValue("XOffset");
            if (str != null)
              attr.m_lXOffset = AHelper.parseInt(str);
            str = attrs.getValue("YOffset");
            if (str != null)
              attr.m_lYOffset = AHelper.parseInt(str);
            str = attrs.getValue("Width");
            if (str != null)
              attr.m_lWidth = AHelper.parseInt(str);
            str = attrs.getValue("Height");
            if (str != null)
              attr.m_lHeight = AHelper.parseInt(str);

            str = attrs.getValue("PreferFSS");
            if (str != null) {
              attr.m_bPreferFontStyleSheet = (AHelper.parseInt(str) == 1);
            }

            m_alAttrStyles.add(attr);
          }
        }
      }
      // Checked after every element, so a document whose first element is not the root fails on
      // that first tag.
      if (!m_bSCSTemplate)
        throwUpdate("0");
    } catch (AMethodException e) {
      throw new SAXException(e.getLocalizedMessage(), e);
    }
  }

  /**
   * Handles each closing tag. InfoData ends info collection, and a closing Symbol or Cxn turns its
   * port and style lists into arrays on the item and appends the item. A closing Model appends the
   * model that was last parsed.
   */
  public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
    if (qName.equals("InfoData")) {
      m_bInfoData = false;
      // The base class's endElement is called only for InfoData.
      super.endElement(namespaceURI, localName, qName);
    }

    // In info-only mode the lists used below were never created, so returning here keeps the
    // Symbol, Cxn and Model branches from touching them.
    if (isLoadInfo())
      return;

    if (qName.equals("Symbol")) {
      // Copies the ports and styles into exact-size arrays on the symbol, then clears the shared
      // lists and the open-symbol state so the next Symbol or Cxn starts empty.
      m_alAttrPorts.trimToSize();
      m_tmpSymbol.m_lstAttrPort = new AAttrPort[m_alAttrPorts.size()];
      m_alAttrPorts.toArray(m_tmpSymbol.m_lstAttrPort);
      m_alAttrPorts = null;

      m_alAttrStyles.trimToSize();
      m_tmpSymbol.m_lstAttrStyle = new AAttrStyle[m_alAttrStyles.size()];
      m_alAttrStyles.toArray(m_tmpSymbol.m_lstAttrStyle);
      m_alAttrStyles = null;

      m_alSymbols.add(m_tmpSymbol);
      m_tmpSymbol = null;
      m_bSymbol = false;
    } else if (qName.equals("Cxn")) {
      // Same hand-off as for symbols, applied to the open connection.
      m_alAttrPorts.trimToSize();
      m_tmpCxn.m_lstAttrPort = new AAttrPort[m_alAttrPorts.size()];
      m_alAttrPorts.toArray(m_tmpCxn.m_lstAttrPort);
      m_alAttrPorts = null;

      m_alAttrStyles.trimToSize();
      m_tmpCxn.m_lstAttrStyle = new AAttrStyle[m_alAttrStyles.size()];
      m_alAttrStyles.toArray(m_tmpCxn.m_lstAttrStyle);
      m_alAttrStyles = null;

      m_alCxns.add(m_tmpCxn);
      m_tmpCxn = null;
      m_bCxn = false;
    } else if (qName.equals("Model"))
      m_alModels.add(m_tmpModel);
  }

  /**
   * Moves the collected lists into m_Template's arrays. Infos are always moved; symbols,
   * connections and models are moved only on a full load. The root flag is then cleared.
   */
  public void endDocument() {
    // No root element was seen, so the info list may never have been created and nothing is moved.
    if (!m_bSCSTemplate) {
      return;
    }
    // Normalizes the info names that startElement stored raw.
    replaceCharacters(m_alInfos);
    m_alInfos.trimToSize();
    m_Template.m_lstInfo = new ABaseInfo[m_alInfos.size()];
    m_alInfos.toArray(m_Template.m_lstInfo);
    m_alInfos = null;
    // After an info-only parse m_Template has its infos but no symbol, connection or model arrays.
    if (isLoadInfo()) {
      m_bSCSTemplate = false;
      return;
    }

    m_alSymbols.trimToSize();
    m_Template.m_lstSymbol = new ATemplateSymbol[m_alSymbols.size()];
    m_alSymbols.toArray(m_Template.m_lstSymbol);
    m_alSymbols = null;

    m_alCxns.trimToSize();
    m_Template.m_lstCxn = new ATemplateCxn[m_alCxns.size()];
    m_alCxns.toArray(m_Template.m_lstCxn);
    m_alCxns = null;

    m_alModels.trimToSize();
    m_Template.m_lstModel = new ATemplateModel[m_alModels.size()];
    m_alModels.toArray(m_Template.m_lstModel);
    m_alModels = null;

    m_bSCSTemplate = false;
  }

  /**
   * Returns the full template, loading the whole file first if that has not happened.
   */
  public Object getContentData() {
    if (m_Template == null)
      m_Template = new ATemplate();
    if (!(isLoadedAll()))
      loadAll();
    return m_Template;
  }

  /**
   * Returns a new ATemplate built from the fully loaded one, so the caller gets an object other
   * than m_Template.
   */
  public Object getRestoreContentData() {
    ATemplate cntData = (ATemplate) getContentData();
    // The copy is made through ATemplate's constructor that takes a template.
    return new ATemplate(cntData);
  }

  /**
   * Returns the template as it is now, without loading, creating an empty one if none exists.
   */
  Object getData() {
    if (m_Template == null)
      m_Template = new ATemplate();
    return m_Template;
  }

  /**
   * Adopts the given template as this file's content and marks both the full data and the info as
   * loaded. An argument that is not an ATemplate is ignored.
   */
  public void setContentData(Object oTemplate, boolean withSetNewName) {
    if (oTemplate instanceof ATemplate) {
      ATemplate aTemplate = (ATemplate) oTemplate;
      // The template takes this storage's GUID, whatever GUID it carried before.
      aTemplate.m_Guid = m_arGuid;
      m_Template = aTemplate;
      loadedAll();
      m_bInfoLoaded = true;
      // Only when withSetNewName is true is the template saved and then loaded again.
      if (withSetNewName) {
        save();
        loadAll();
      }
    }
  }

  /**
   * Returns the info for one locale, loading the infos first if needed. It returns null only when
   * there is no info array. If no entry has the locale, the AInfo still holds an empty name and
   * description for locId. For example, with entries for locales 1031 and 1033, asking for 1036
   * gives that empty info.
   */
  public AInfo getInfo(int locId) {
    if (!(isLoadedInfo()))
      loadInfo();
    AInfo result = new AInfo(m_Template.m_Guid, new ABaseInfo("", "", locId), 4);
    ABaseInfo[] infoList = m_Template.m_lstInfo;
    if (infoList == null)
      return null;
    // The first entry whose locale matches wins; later duplicates are not considered.
    for (int i = 0; i < infoList.length; ++i) {
      if (infoList[i].m_nLocaleId != locId)
        continue;
      result.m_Info = infoList[i];
      break;
    }
    return result;
  }

  /**
   * Removes every symbol whose number is in symbolNums and saves only if at least one was removed.
   */
  public void deleteUserSymbols(int[] symbolNums) {
    if (!isLoadedAll())
      loadAll();
    // Numbers go into a set so each symbol needs a single lookup; duplicate numbers in the input
    // collapse.
    Set nums = new HashSet(symbolNums.length);
    for (int i = 0; i < symbolNums.length; ++i) {
      nums.add(AIntegerFactory.create(symbolNums[i]));
    }
    ATemplateSymbol[] symbols = m_Template.m_lstSymbol;
    List newSymbols = new ArrayList(symbols.length);
    for (int i = 0; i < symbols.length; ++i) {
      // Keeps symbols whose number is not listed. For example, with symbolNums {7} and symbols
      // numbered 3, 7 and 7, only the symbol numbered 3 remains.
      if (!(nums.contains(AIntegerFactory.create(symbols[i].m_lSymbolNum)))) {
        newSymbols.add(symbols[i]);
      }
    }
    // An unchanged count means nothing matched, so the array is kept and save() is skipped.
    if (symbols.length == newSymbols.size())
      return;
    ATemplateSymbol[] arSymbols = new ATemplateSymbol[newSymbols.size()];
    newSymbols.toArray(arSymbols);
    m_Template.m_lstSymbol = arSymbols;
    save();
  }

  /**
   * Removes every info with the given locale and saves the template when at least one was found.
   */
  public void deleteLanguage(int locIdToDelete) {
    if (!isLoadedAll())
      loadAll();
    // A missing template or info array is treated as nothing to delete.
    if ((m_Template == null) || (m_Template.m_lstInfo == null))
      return;
    List newInfoList = new ArrayList(m_Template.m_lstInfo.length);
    boolean bFound = false;
    for (ABaseInfo info : m_Template.m_lstInfo) {
      if (info.m_nLocaleId != locIdToDelete)
        newInfoList.add(info);
      else
        bFound = true;
    }
    if (bFound) {
      m_Template.m_lstInfo = new ABaseInfo[newInfoList.size()];
      newInfoList.toArray(m_Template.m_lstInfo);
      // A save failure is logged at SEVERE level and not passed on, so the info list stays changed
      // in memory.
      try {
        save();
      } catch (Exception ex) {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", ex);
      }
    }
  }

  /**
   * Returns false when any connection or symbol attribute style uses the given font style sheet
   * GUID, and also when the full load fails.
   */
  public boolean canDeleteFont(IGUID fontStyleSheetGuid) {
    if (!loadAll())
      return false;
    // A missing connection or symbol array is skipped. The style arrays inside each item are not
    // null-checked.
    if (m_Template.m_lstCxn != null)
      for (ATemplateCxn cxn : m_Template.m_lstCxn) {
        AAttrStyle[] arAttr = cxn.m_lstAttrStyle;
        for (AAttrStyle attrStyle : arAttr) {
          if (attrStyle.m_FontStyleSheetGuid.equals(fontStyleSheetGuid)) {
            return false;
          }
        }
      }
    if (m_Template.m_lstSymbol != null)
      for (ATemplateSymbol symbol : m_Template.m_lstSymbol) {
        AAttrStyle[] arAttr = symbol.m_lstAttrStyle;
        for (int i = 0; i < arAttr.length; ++i) {
          if (arAttr[i].m_FontStyleSheetGuid.equals(fontStyleSheetGuid)) {
            return false;
          }
        }
      }
    return true;
  }

  /**
   * Returns false when the load fails or when any symbol has the given number; otherwise it
   * returns true.
   */
  public boolean canDeleteUserSymbol(int userSymbolNum) {
    if (!loadAll())
      return false;
    ATemplateSymbol[] arSymbol = m_Template.m_lstSymbol;
    // The symbol array is read without a null check.
    for (int i = 0; i < arSymbol.length; ++i) {
      if (arSymbol[i].m_lSymbolNum == userSymbolNum) {
        return false;
      }
    }
    return true;
  }

  /**
   * Removes every attribute style that uses the given font from all connections and symbols, then
   * saves once if any item changed.
   */
  public void deleteFont(IGUID fontStyleSheetGuid) {
    if (!loadAll())
      return;
    boolean metChanged = false;

    // One scratch list is reused for every item and cleared before each one.
    List vNew = new ArrayList();
    ATemplateCxn[] arCxn = m_Template.m_lstCxn;
    if (arCxn != null) {
      for (ATemplateCxn cxn : arCxn) {
        AAttrStyle[] arAttr = cxn.m_lstAttrStyle;
        vNew.clear();
        for (AAttrStyle attrStyle : arAttr) {
          if (!(attrStyle.m_FontStyleSheetGuid.equals(fontStyleSheetGuid))) {
            vNew.add(attrStyle);
          }
        }
        // The style array is replaced only when some style was dropped. For example, three styles
        // with one match leave an array of two and set metChanged.
        if (vNew.size() != arAttr.length) {
          metChanged = true;
          cxn.m_lstAttrStyle = new AAttrStyle[vNew.size()];
          vNew.toArray(cxn.m_lstAttrStyle);
        }
      }
    }
    vNew.clear();
    ATemplateSymbol[] arSymbol = m_Template.m_lstSymbol;
    if (arSymbol != null) {
      for (ATemplateSymbol symbol : arSymbol) {
        AAttrStyle[] arAttr = symbol.m_lstAttrStyle;
        vNew.clear();
        for (AAttrStyle attrStyle : arAttr) {
          if (!(attrStyle.m_FontStyleSheetGuid.equals(fontStyleSheetGuid))) {
            vNew.add(attrStyle);
          }
        }
        if (vNew.size() != arAttr.length) {
          metChanged = true;
          symbol.m_lstAttrStyle = new AAttrStyle[vNew.size()];
          vNew.toArray(symbol.m_lstAttrStyle);
        }
      }
    }
    if (metChanged)
      save();
  }

  /**
   * Gathers the distinct font style sheet GUIDs used by the attribute styles of all connections
   * and symbols.
   */
  public Collection getIncludedFonts() {
    if (!isLoadedAll())
      loadAll();
    // A set holds each font only once, even when many styles share it.
    Collection retVal = new HashSet();
    {
      ATemplateCxn[] cxnList = m_Template.m_lstCxn;
      for (int i = 0; i < cxnList.length; ++i) {
        {
          AAttrStyle[] attrList = cxnList[i].m_lstAttrStyle;
          for (int j = 0; j < attrList.length; ++j)
            retVal.add(attrList[j].m_FontStyleSheetGuid);
        }
      }
    }

    {
      ATemplateSymbol[] symList = m_Template.m_lstSymbol;
      for (int i = 0; i < symList.length; ++i) {
        {
          AAttrStyle[] attrList = symList[i].m_lstAttrStyle;
          for (int j = 0; j < attrList.length; ++j)
            retVal.add(attrList[j].m_FontStyleSheetGuid);
        }
      }
    }
    return retVal;
  }

  /**
   * Drops the template and the parse buffers.
   */
  public void close() {
    m_Template = null;
    m_tmpSymbol = null;
    m_tmpCxn = null;
    m_alInfos = null;
    m_alCxns = null;
    m_alSymbols = null;
    m_alAttrPorts = null;
    m_alAttrStyles = null;
  }

  /**
   * Returns the template's info array as it stands, without loading first.
   */
  public ABaseInfo[] getBaseInfo() {
    return m_Template.m_lstInfo;
  }

  /**
   * Replaces the template's info array directly, without saving.
   */
  protected void setBaseInfo(ABaseInfo[] baseInfo) {
    m_Template.m_lstInfo = baseInfo;
  }

  /**
   * Returns false if any port or style on any connection or symbol has the given attribute type.
   * It loads the whole file first when needed, and a missing connection or symbol array counts as
   * having no uses.
   */
  public boolean canDeleteUserAttribute(int lAttrTypeNum) {
    if (!(isLoadedAll()))
      loadAll();
    ATemplateCxn[] cxnList = m_Template.m_lstCxn;
    ATemplateSymbol[] symList = m_Template.m_lstSymbol;

    if (cxnList != null) {
      for (int i = 0; i < cxnList.length; i++) {
        ATemplateCxn cxn = cxnList[i];
        if (hasAttrPortAttribute(cxn.m_lstAttrPort, lAttrTypeNum)) {
          return false;
        }
        if (hasAttrStyleAttribute(cxn.m_lstAttrStyle, lAttrTypeNum)) {
          return false;
        }
      }
    }

    if (symList != null) {
      for (int i = 0; i < symList.length; i++) {
        ATemplateSymbol sym = symList[i];
        if (hasAttrPortAttribute(sym.m_lstAttrPort, lAttrTypeNum)) {
          return false;
        }
        if (hasAttrStyleAttribute(sym.m_lstAttrStyle, lAttrTypeNum)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Linear scan of the ports; an empty array gives false.
   */
  private boolean hasAttrPortAttribute(AAttrPort[] attrList, int lAttrTypeNum) {
    for (int j = 0; j < attrList.length; j++) {
      if (attrList[j].m_nAttrType == lAttrTypeNum) {
        return true;
      }
    }
    return false;
  }

  /**
   * Linear scan of the styles; an empty array gives false.
   */
  private boolean hasAttrStyleAttribute(AAttrStyle[] attrList, int lAttrTypeNum) {
    for (int j = 0; j < attrList.length; j++) {
      if (attrList[j].m_nAttrType == lAttrTypeNum)
        return true;
    }
    return false;
  }

  /**
   * Removes ports and styles whose attribute type is in lAttrTypeNums from all connections and
   * symbols, then saves once if anything changed.
   */
  public void deleteUserAttributes(int[] lAttrTypeNums) {
    // A null or empty list returns before any loading is done.
    if (lAttrTypeNums == null) {
      return;
    }

    if (lAttrTypeNums.length == 0) {
      return;
    }

    if (!(isLoadedAll()))
      loadAll();

    // Both passes run even if the first one changes something, so connections and symbols are both
    // cleaned before the single save.
    boolean cxnsChanged = removeCxnsWithUserDefinedAttrs(lAttrTypeNums);
    boolean symbolsChanged = removeSymbolsWithUserDefinedAttrs(lAttrTypeNums);

    if (cxnsChanged || symbolsChanged) {
      save();
    }
  }

  /**
   * Rebuilds each connection's port and style arrays without the listed attribute types and
   * reports whether any array shrank.
   */
  private boolean removeCxnsWithUserDefinedAttrs(int[] lAttrTypeNums) {
    // Set when the current entry matches a listed type, and reset after it is skipped so the next
    // entry starts unmatched.
    boolean containsAttrTypeNum = false;
    boolean hasChanged = false;
    List newAttrPorts = new ArrayList();
    List newAttrStyles = new ArrayList();

    ATemplateCxn[] cxnList = m_Template.m_lstCxn;
    if (cxnList != null) {
      for (int i = 0; i < cxnList.length; i++) {
        AAttrPort[] attrList = cxnList[i].m_lstAttrPort;
        for (int j = 0; j < attrList.length; j++) {
          AAttrPort attrPort = attrList[j];
          for (int k = 0; k < lAttrTypeNums.length; k++) {
            int lAttrTypeNum = lAttrTypeNums[k];
            if (attrPort.m_nAttrType == lAttrTypeNum) {
              containsAttrTypeNum = true;
              break;
            }
          }

          // For example, with types {10, 12} and ports of type 10 and 11, only the port of type 11
          // is kept.
          if (!containsAttrTypeNum) {
            newAttrPorts.add(attrList[j]);
          } else {
            containsAttrTypeNum = false;
          }
        }

        AAttrStyle[] attrStyles = cxnList[i].m_lstAttrStyle;
        for (int j = 0; j < attrStyles.length; j++) {
          AAttrStyle attrStyle = attrStyles[j];
          for (int k = 0; k < lAttrTypeNums.length; k++) {
            int lAttrTypeNum = lAttrTypeNums[k];
            if (attrStyle.m_nAttrType == lAttrTypeNum) {
              containsAttrTypeNum = true;
              break;
            }
          }
          if (!containsAttrTypeNum) {
            newAttrStyles.add(attrStyles[j]);
          } else {
            containsAttrTypeNum = false;
          }
        }

        // Replacement happens only when the kept count differs from the old length, which also
        // decides hasChanged.
        if (cxnList[i].m_lstAttrPort.length != newAttrPorts.size()) {
          cxnList[i].m_lstAttrPort = ((AAttrPort[]) newAttrPorts.toArray(new AAttrPort[newAttrPorts
              .size()]));
          hasChanged = true;
        }
        if (cxnList[i].m_lstAttrStyle.length != newAttrStyles.size()) {
          cxnList[i].m_lstAttrStyle = ((AAttrStyle[]) newAttrStyles
              .toArray(new AAttrStyle[newAttrStyles.size()]));

          hasChanged = true;
        }
        // The scratch lists are shared across connections, so they are emptied before the next
        // one.
        newAttrPorts.clear();
        newAttrStyles.clear();
      }
    }
    return hasChanged;
  }

  /**
   * Does the same for each symbol's ports and styles as removeCxnsWithUserDefinedAttrs does for
   * connections.
   */
  private boolean removeSymbolsWithUserDefinedAttrs(int[] lAttrTypeNums) {
    boolean containsAttrTypeNum = false;
    boolean hasChanged = false;
    List newAttrPorts = new ArrayList();
    List newAttrStyles = new ArrayList();

    ATemplateSymbol[] symList = m_Template.m_lstSymbol;
    if (symList != null) {
      for (int i = 0; i < symList.length; i++) {
        AAttrPort[] attrList = symList[i].m_lstAttrPort;
        for (int j = 0; j < attrList.length; j++) {
          AAttrPort attrPort = attrList[j];
          for (int k = 0; k < lAttrTypeNums.length; k++) {
            int lAttrTypeNum = lAttrTypeNums[k];
            if (attrPort.m_nAttrType == lAttrTypeNum) {
              containsAttrTypeNum = true;
              break;
            }
          }
          if (!containsAttrTypeNum) {
            newAttrPorts.add(attrList[j]);
          } else
            containsAttrTypeNum = false;
        }

        AAttrStyle[] attrStyles = symList[i].m_lstAttrStyle;
        for (int j = 0; j < attrStyles.length; j++) {
          AAttrStyle attrStyle = attrStyles[j];
          for (int k = 0; k < lAttrTypeNums.length; k++) {
            int lAttrTypeNum = lAttrTypeNums[k];
            if (attrStyle.m_nAttrType == lAttrTypeNum) {
              containsAttrTypeNum = true;
              break;
            }
          }
          if (!containsAttrTypeNum) {
            newAttrStyles.add(attrStyles[j]);
          } else
            containsAttrTypeNum = false;
        }

        if (symList[i].m_lstAttrPort.length != newAttrPorts.size()) {
          symList[i].m_lstAttrPort = ((AAttrPort[]) newAttrPorts.toArray(new AAttrPort[newAttrPorts
              .size()]));
          hasChanged = true;
        }
        if (symList[i].m_lstAttrStyle.length != newAttrStyles.size()) {
          symList[i].m_lstAttrStyle = ((AAttrStyle[]) newAttrStyles
              .toArray(new AAttrStyle[newAttrStyles.size()]));

          hasChanged = true;
        }
        newAttrPorts.clear();
        newAttrStyles.clear();
      }
    }
    return hasChanged;
  }

  /**
   * Runs AHelper._normalize over the name of every info in m_alInfos.
   */
  void replaceCharacters(ArrayList<ABaseInfo> infos) {
    if ((m_alInfos != null) && (m_alInfos.size() > 0))
      for (ABaseInfo info : m_alInfos) {
        info.m_sName = AHelper._normalize(info.m_sName);
      }
  }
}
