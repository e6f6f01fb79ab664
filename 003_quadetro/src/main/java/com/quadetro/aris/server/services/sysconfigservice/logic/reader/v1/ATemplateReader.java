/*
 * Builds an ATemplate from a template XML document as a SAX content handler. init hands in the
 * target template and GUID, startDocument seeds one model with type number 0, and startElement and
 * endElement fill temporary lists that endDocument copies into the template's arrays. Symbol and
 * Cxn elements collect their AttrPort and AttrStyle entries in shared list fields, and the
 * m_bSymbol and m_bCxn flags decide which pending object the Graphics, AttrPort and AttrStyle data
 * feed. Port flags read from AttrPort are kept in a map keyed by mapped attribute type and copied
 * onto matching AttrStyle entries when the enclosing Symbol or Cxn closes.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v1;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.AContentDataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrPort;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplate;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateCxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.reader.IUpdate;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Takes its tag constants from ITemplateTags, so SYMBOL and CXN here mean "Symbol" and "Cxn", not
 * IFilterTags' "Sym".
 */
public class ATemplateReader
   implements ContentHandler, IUpdate, ITemplateTags {
   
   // Dokumentzustände
   private boolean m_bSCSTemplate;
   /**
    * Set while inside InfoData; Info elements outside it are ignored.
    */
   private boolean m_bInfoData;
   /**
    * True between a Symbol's start and end tags; makes m_tmpSymbol the target of Graphics,
    * AttrPort and AttrStyle data.
    */
   private boolean m_bSymbol;
   /**
    * True between a Cxn's start and end tags; used for Graphics only when m_bSymbol is false.
    */
   private boolean m_bCxn;
   
   // Temporaeres Objekt
   private ATemplate m_Template = null;
   /**
    * GUID given to init; it is stamped onto the template when the SCSTemplate element starts.
    */
   private IGUID m_arGuid = null;
   
   // temporaere Objekte
   private ArrayList<ABaseInfo> m_alInfos = null;
   /**
    * Symbol being filled between its start and end tags; it is moved into m_alSymbols at its end
    * tag.
    */
   private ATemplateSymbol m_tmpSymbol = null;
   private ATemplateCxn m_tmpCxn = null;
   /**
    * Port and style lists belong to whichever Symbol or Cxn is open: each start tag creates fresh
    * lists, and each end tag copies them into arrays and drops them.
    */
   private ArrayList<AAttrPort> m_alAttrPorts = null;
   private ArrayList<AAttrStyle> m_alAttrStyles = null;
   /**
    * Filled across the whole template and turned into arrays in endDocument.
    */
   private ArrayList<ATemplateCxn> m_alCxns = null;
   private ArrayList<ATemplateSymbol> m_alSymbols = null;
   
   //Hashmap zum Speichern der Attribute Port Daten (bool As Icon und bool With Name und int Alignment)
   private Map<Integer, APortStyleContainer> m_ATN2AttrPortMap = new HashMap<Integer, APortStyleContainer>();

   /**
    * Konstruktor
    */
   public ATemplateReader() {
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.aris.server.services.sysconfigservice.logic.reader.IUpdate#init(java.lang.Object, com.quadetro.aris.common.datatypes.IGUID)
    */
   @Override
   public void init(Object object, IGUID arGuid) {
      // startDocument writes into this template, so init must run before parsing begins; the
      // object is cast to ATemplate.
      m_Template = (ATemplate) object;
      m_arGuid = arGuid;
   }
   
   /* (non-Javadoc)
    * @see org.xml.sax.ContentHandler#startDocument()
    */
   public void startDocument() 
      throws SAXException {

      //Vorbelegung
      m_Template.m_lstModel = new ATemplateModel[1];
      // Seeds a single model entry with model type 0, which is the entry
      // setBackgroundColorForAllModels looks for.
      m_Template.m_lstModel[0] = new ATemplateModel();
      m_Template.m_lstModel[0].m_lModelTypeNum = 0;
   }

   //  Setzt die Hintergrundfarbe für alle Modelle (Modelltyp 0)
   private void setBackgroundColorForAllModels(int nBackgroundColor) {
      // Sets the color only on the first model with type 0 and then returns.
      for (ATemplateModel oModel : m_Template.m_lstModel) {
         if (oModel.m_lModelTypeNum == 0){
            oModel.m_lBackgroundColor = nBackgroundColor;
            return;
         }
      }
      
      //Model für AllModelType in das Templateobjekt anhängen
     m_Template.m_lstModel[m_Template.m_lstModel.length] = new ATemplateModel();
     m_Template.m_lstModel[m_Template.m_lstModel.length].m_lModelTypeNum = 0;
     m_Template.m_lstModel[m_Template.m_lstModel.length].m_lBackgroundColor = nBackgroundColor;
     m_Template.m_lstModel[m_Template.m_lstModel.length].m_lModelTemplateFlagValidityVector = 1;   
   }
   
   /* (non-Javadoc)
    * @see org.xml.sax.ContentHandler#endDocument()
    */
   public void endDocument() {
      // The lists exist only after an SCSTemplate start tag, so without one nothing is copied and
      // the template's arrays stay as they were.
      if (m_bSCSTemplate) {
         // Infos anhaengen
         m_alInfos.trimToSize();
         m_Template.m_lstInfo = new ABaseInfo[m_alInfos.size()];
         m_alInfos.toArray(m_Template.m_lstInfo);
         m_alInfos = null;

         // Symbols in das Templateobjekt anhängen
         m_alSymbols.trimToSize();
         m_Template.m_lstSymbol = new ATemplateSymbol[m_alSymbols.size()];
         m_alSymbols.toArray(m_Template.m_lstSymbol);
         m_alSymbols = null;
         
         // Kanten in das Templateobjekt anhängen
         m_alCxns.trimToSize();
         m_Template.m_lstCxn = new ATemplateCxn[m_alCxns.size()];
         m_alCxns.toArray(m_Template.m_lstCxn);
         m_alCxns = null;

         // Reset so that a later endDocument call skips the lists that are now null.
         m_bSCSTemplate = false;
      }
      //HashMaps freigeben
      m_ATN2AttrPortMap.clear(); 
   }

   /* (non-Javadoc)
    * @see org.xml.sax.ContentHandler#startPrefixMapping(java.lang.String, java.lang.String)
    */
   public void startPrefixMapping(String prefix, String uri) {
   }

   /* (non-Javadoc)
    * @see org.xml.sax.ContentHandler#endPrefixMapping(java.lang.String)
    */
   public void endPrefixMapping(String prefix) {
   }

   /* (non-Javadoc)
    * @see org.xml.sax.ContentHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
    */
   public void startElement(
      String uri, 
      String localName,
      String qName, 
      Attributes attributes) 
      throws SAXException {
      
      // An AMethodException from any step below is rethrown as a SAXException with the original as
      // cause, which stops the parse.
      try {
         String sValue = "";
      
         if (qName.equals(SCS_TEMPLATE)) {
            // A new SCSTemplate resets all section flags and starts empty lists, replacing any
            // lists not yet copied.
            m_bSCSTemplate = true;
            m_bInfoData = false;
            m_bSymbol = false;
            m_bCxn = false;
            
            // Creates a template only when init gave none.
            if (m_Template == null) {
               m_Template = new ATemplate();
            }
            
            m_Template.m_Guid = m_arGuid;
            
            m_alInfos = new ArrayList<ABaseInfo>();
            m_alCxns = new ArrayList<ATemplateCxn>();
            m_alSymbols = new ArrayList<ATemplateSymbol>();
         }
         else if (qName.equals("InfoData")) {
            m_bInfoData = true;
         }
         else if (qName.equals("Info") && m_bInfoData) {
            // LocaleId is parsed only when present, Name is taken as given and can be null, and
            // Desc passes through AHelper._normalize.
            ABaseInfo tmpInfo = new ABaseInfo();
            
            sValue = "";
            sValue = attributes.getValue("LocaleId");
            
            if (sValue != null) {
               tmpInfo.m_nLocaleId = AHelper.parseInt(sValue);
            }

            tmpInfo.m_sName = attributes.getValue("Name");
            
            tmpInfo.m_sDesc =  AHelper._normalize(attributes.getValue("Desc"));

            m_alInfos.add(tmpInfo);
            tmpInfo = null;
         }
         //Content-Daten
         else if (qName.equals(TEMPLATEDATA)) {
            //Background-Color
            sValue = attributes.getValue(BACKGROUNDCOLOR);
            
            // Example: BackgroundColor="255" parses to 255 and lands on the type-0 model seeded by
            // startDocument.
            if (sValue != null) {   
               int nBackgroundColor = AHelper.parseInt(sValue);
               setBackgroundColorForAllModels(nBackgroundColor);
            }
         }//Neues Symbol
         else if (qName.equals(SYMBOL)) {
            // Each Symbol start replaces the pending symbol and both port and style lists.
            m_bSymbol = true;
            
            m_tmpSymbol = new ATemplateSymbol();
            m_alAttrPorts = new ArrayList<AAttrPort>();
            m_alAttrStyles = new ArrayList<AAttrStyle>();
            
            //Symbol-Nummer
            sValue = "";
            sValue = attributes.getValue(SN);
            
            if (sValue != null) {
               m_tmpSymbol.m_lSymbolNum = AHelper.parseInt(sValue);
            }
         }
         //Neue Kante
         else if (qName.equals(CXN)) {
            // Each Cxn start replaces the pending connection and both port and style lists.
            m_bCxn = true;
            
            m_tmpCxn = new ATemplateCxn();
            m_alAttrPorts = new ArrayList<AAttrPort>();
            m_alAttrStyles = new ArrayList<AAttrStyle>();
            
            //Kantentypnummer
            sValue = "";
            sValue = attributes.getValue(CTN);
            
            if (sValue != null) {
               m_tmpCxn.m_nCxnTypeNum = AHelper.parseInt(sValue);
            }
         }
         else if (qName.equals(GRAPHICS)) {
            // Symbol is checked first, so if both flags were set the symbol would receive the
            // graphics.
            if (m_bSymbol) {
               sValue = "";
               
               // Maske
               sValue = attributes.getValue(MASK);
               if (sValue != null) {
                  // Mask uses Short.parseShort directly, so a bad value raises
                  // NumberFormatException, which the AMethodException catch does not wrap.
                  m_tmpSymbol.m_lMask = Short.parseShort(sValue);
               }
               
               // Fuellfarbe
               sValue = attributes.getValue(FILLCOLOR);
               if (sValue != null) {
                  m_tmpSymbol.m_lColor = AHelper.parseInt(sValue);
               }

               // Shade
               sValue = attributes.getValue(SHADE);
               if (sValue != null) {
                  // Any value other than "0" (case ignored) turns shading on: "1" gives true and
                  // "0" gives false.
                  m_tmpSymbol.m_bShade = !sValue.equalsIgnoreCase("0");
               }
               
               // SizeX
               sValue = attributes.getValue(SIZEX);
               if (sValue != null) {
                  m_tmpSymbol.m_lSizeX = AHelper.parseInt(sValue);
               }
               
               // SizeY
               sValue = attributes.getValue(SIZEY);
               if (sValue != null) {
                  m_tmpSymbol.m_lSizeY = AHelper.parseInt(sValue);
               }
               
               // BorderColor
               sValue = attributes.getValue(BORDERCOLOR);
               if (sValue != null) {
                  m_tmpSymbol.m_lBorderColor = AHelper.parseInt(sValue);
               }
               
               // BorderWidth
               sValue = attributes.getValue(BORDERWIDTH);
               if (sValue != null) {
                  m_tmpSymbol.m_lBorderWidth = AHelper.parseInt(sValue);
               }
               
               // BorderStyle
               sValue = attributes.getValue(BORDERSTYLE);
               if (sValue != null) {
                  m_tmpSymbol.m_lBorderStyle = AHelper.parseInt(sValue);
               }
            }
            // Grafik eines CXNs
            else if (m_bCxn) {
               sValue = "";
               
               // Maske
               sValue = attributes.getValue(MASK);
               if (sValue != null) {
                  m_tmpCxn.m_lMask = Short.parseShort(sValue);
               }
               
               // CxnColor
               sValue = attributes.getValue(CXNCOLOR);
               if (sValue != null) {
                  m_tmpCxn.m_lCxnColor= AHelper.parseInt(sValue);
               }

               // CxnWidth
               sValue = attributes.getValue(CXNWIDTH);
               if (sValue != null) {
                  m_tmpCxn.m_lCxnWidth = AHelper.parseInt(sValue);
               }
               
               // CxnStyle
               sValue = attributes.getValue(CXNSTYLE);
               if (sValue != null) {
                  m_tmpCxn.m_lCxnStyle = AHelper.parseInt(sValue);
               }
               
               // SourceArrow
               sValue = attributes.getValue(SOURCEARROW);
               if (sValue != null) {
                  m_tmpCxn.m_nSourceArrow = AHelper.parseInt(sValue);
               }
               
               // TargetArrow
               sValue = attributes.getValue(TARGETARROW);
               if (sValue != null) {
                  m_tmpCxn.m_nTargetArrow = AHelper.parseInt(sValue);
               }
            }
         }
         //Neues AttrPort
         else if (qName.equals(ATTRPORT)) {
            // Ports outside any Symbol or Cxn are ignored, so the shared port list is used only
            // while it exists.
            if (m_bSymbol || m_bCxn) {
               // Typnummer der Methode-Erweiterung, entspricht der AttrTypeNummer
               int nAttrTypeNum;
               short nScsPort;
               boolean bAsIcon;
               boolean bWithName;
               int nAlign;
               
               AAttrPort tmpAttrPort = new AAttrPort();
               
               sValue = "";
               sValue = attributes.getValue(ATN);
               
               if (sValue != null) {
                  nAttrTypeNum = AHelper.parseInt(sValue);
                  // The raw AttrTypeNum is mapped through the item type number manager, and that
                  // mapped number is the key later used to match styles.
                  tmpAttrPort.m_nAttrType = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getMappedMethodExtensionTypeNum(2,nAttrTypeNum);
               }
               
               sValue = "";
               sValue = attributes.getValue(PORT);
               
               if (sValue != null) {
                  // Port-Wert in Name-, Icon-, Ausrichtungs- und Port-Anteil zerlegen
                  nScsPort = AHelper.parseShort(sValue);
                  bWithName = AHelper.getTemplateAttrWithName(nScsPort);
                  bAsIcon = AHelper.getTemplateAttrAsIcon(nScsPort);
                  nAlign = AHelper.getTemplateAlignment(nScsPort);
                  
                  // Only the identifier part is stored on the port; the name, icon and alignment
                  // flags go into the map below, where a later port of the same mapped type
                  // replaces the earlier entry.
                  tmpAttrPort.m_nPort = AHelper.getTemplatePortIdentifier(nScsPort);
                  // temporaeres Objekt setzen
                  m_ATN2AttrPortMap.put(tmpAttrPort.m_nAttrType, new APortStyleContainer(bWithName,bAsIcon,nAlign));
               }
               
               sValue = "";
               sValue = attributes.getValue(ORDERNUM);
               
               if (sValue != null) {
                  tmpAttrPort.m_nOrderNum = AHelper.parseInt(sValue);
               }
               
               // The port is added even when attributes are missing, keeping its default field
               // values.
               m_alAttrPorts.add(tmpAttrPort);
               tmpAttrPort = null;
            }
         }
       //Neues AttrStyle
         else if (qName.equals(ATTRSTYLE)) {
            // Styles outside any Symbol or Cxn are ignored, like ports.
            if (m_bSymbol || m_bCxn) {
               AAttrStyle tmpAttrStyle = new AAttrStyle();
               int nAttrTypeNum;
               
               sValue = "";
               sValue = attributes.getValue(ATN);
               
               if (sValue != null) {
                  nAttrTypeNum = AHelper.parseInt(sValue);
                  tmpAttrStyle.m_nAttrType = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getMappedMethodExtensionTypeNum(2,nAttrTypeNum);
               }

               sValue = "";
               sValue = attributes.getValue(FONTGUID);
               
               // The FontGuid string is turned into a GUID by the runtime's GUID factory.
               if (sValue != null) {
                  // StyleSheet-Guid setzen
                  tmpAttrStyle.m_FontStyleSheetGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sValue);
               }
               
               // The style's icon, name and alignment fields are filled later by
               // findAllAttrStyleProperties when the element closes.
               m_alAttrStyles.add(tmpAttrStyle);
               tmpAttrStyle = null;
            }
         }
      }
      catch (AMethodException e) {
         throw new SAXException(e.getLocalizedMessage(), e);
      }
   }

   /* (non-Javadoc)
    * @see org.xml.sax.ContentHandler#characters(char[], int, int)
    */
   public void characters(char[] ch, int start, int length) 
      throws SAXException {
   }

   /* (non-Javadoc)
    * @see org.xml.sax.ContentHandler#ignorableWhitespace(char[], int, int)
    */
   public void ignorableWhitespace(char[] ch, int start, int length) 
      throws SAXException {
   }

   /* (non-Javadoc)
    * @see org.xml.sax.ContentHandler#processingInstruction(java.lang.String, java.lang.String)
    */
   public void processingInstruction(String target, String data) 
      throws SAXException {
   }

   /* (non-Javadoc)
    * @see org.xml.sax.ContentHandler#skippedEntity(java.lang.String)
    */
   public void skippedEntity(String name) {
   }

   /* (non-Javadoc)
    * @see org.xml.sax.ContentHandler#setDocumentLocator(org.xml.sax.Locator)
    */
   public void setDocumentLocator(Locator locator) {
   }

   /* (non-Javadoc)
    * @see org.xml.sax.ContentHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
    */
   public void endElement(String uri, String localName, String qName) 
      throws SAXException {
      // Ende InfoData
      if (qName.equals("InfoData")) {
         // Info elements after this point are ignored.
         m_bInfoData = false;
      }
      //Ende Symbol
      else if (qName.equals(SYMBOL)) {
         // AttrPorts in das Symbol anhängen
         m_alAttrPorts.trimToSize();
         // Copies the collected ports and styles into exactly sized arrays on the symbol.
         m_tmpSymbol.m_lstAttrPort = new AAttrPort[m_alAttrPorts.size()];
         m_alAttrPorts.toArray(m_tmpSymbol.m_lstAttrPort);
         
         // AttrStyles in das Symbol anhängen
         m_alAttrStyles.trimToSize();
         m_tmpSymbol.m_lstAttrStyle = new AAttrStyle[m_alAttrStyles.size()];
         m_alAttrStyles.toArray(m_tmpSymbol.m_lstAttrStyle);
         
         // Must run after the ports are read and before the lists are dropped; it copies port
         // flags into this symbol's styles and empties the port map.
         findAllAttrStyleProperties();

         // Symbol in das Templateobjekt anhängen
         m_alSymbols.add(m_tmpSymbol);
         
      	// Clearing the pending objects and the flag means Graphics, AttrPort and AttrStyle after
      	// this tag no longer reach this symbol.
      	m_tmpSymbol = null;
         m_alAttrPorts = null;
         m_alAttrStyles = null;
         m_bSymbol = false;
      }
      //Ende CXN
      else if (qName.equals(CXN)) {
         // AttrPorts in das CxnTemplateSymbol anhängen
         m_alAttrPorts.trimToSize();
         // Same copying as for a symbol, here onto the connection.
         m_tmpCxn.m_lstAttrPort = new AAttrPort[m_alAttrPorts.size()];
         m_alAttrPorts.toArray(m_tmpCxn.m_lstAttrPort);
         
         // AttrStyles in das CxnTemplateSymbol anhängen
         m_alAttrStyles.trimToSize();
         m_tmpCxn.m_lstAttrStyle = new AAttrStyle[m_alAttrStyles.size()];
         m_alAttrStyles.toArray(m_tmpCxn.m_lstAttrStyle);
         
         // Gives this connection's styles the flags of its own ports and empties the map before
         // the next element.
         findAllAttrStyleProperties();
         
         // CXN in das Templateobjekt anhängen
         m_alCxns.add(m_tmpCxn);

         m_tmpCxn = null;
         m_alAttrStyles = null;
         m_alAttrPorts = null;
         // Clearing the flag stops Graphics data from reaching the finished connection.
         m_bCxn = false;
      }
   }
   
   //Hilfsklasse zum Zwischenspeichern der Attributport Daten
   private class APortStyleContainer{
      /**
       * Holds the flags that AHelper derives from a port value, keyed in the map by mapped
       * attribute type.
       */
      public int m_nAlign;
      public boolean m_bWithName;
      public boolean m_bAsIcon;
      
      /**
       * The argument order is withName, asIcon, align, matching the call in startElement.
       */
      public APortStyleContainer(boolean bWithName, boolean bAsIcon, int nAlign){
         this.m_nAlign = nAlign;
         this.m_bAsIcon = bAsIcon;
         this.m_bWithName = bWithName;
      }
   }
   
   /**
    * For each style of the closing Symbol or Cxn, looks up port flags by the style's mapped
    * attribute type and copies them; a style with no matching port keeps its values. Example: a
    * port and a style both mapped to type 7 give the style that port's icon, name and alignment
    * flags.
    */
   private void findAllAttrStyleProperties(){
      for (Object objAttrStyle : m_alAttrStyles) {
         AAttrStyle oAttrStyle = (AAttrStyle) objAttrStyle;

         APortStyleContainer oPortStyleInfos = m_ATN2AttrPortMap.get(oAttrStyle.m_nAttrType);
         
         if (oPortStyleInfos == null) {
            continue;
         }

         oAttrStyle.m_bAsIcon = oPortStyleInfos.m_bAsIcon;
         oAttrStyle.m_bWithName = oPortStyleInfos.m_bWithName;
         oAttrStyle.m_lAlign = oPortStyleInfos.m_nAlign;
      }
      // Emptying the map keeps one element's ports from reaching the next element's styles.
      m_ATN2AttrPortMap.clear();    
   }
}
