package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAssociationRoleWrapper;

import java.util.StringTokenizer;

/**
 * Klasse AXmiAssociationRoleProxy, Proxy fuer das Element AssociationRole
 */
public class AXmiAssociationRoleProxy extends
      com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11.AXmiAssociationProxy implements
      com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAssociationRoleProxy
{
   /**
    * Set by prepareMultiplicity and read by endMultiplicity. A close with no prior open takes the
    * error branch.
    */
   private com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement m_Multiplicity = null;
   /**
    * Replaced each time the Base container opens. endBase reads it, so prepareBase must come
    * first.
    */
   private com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement m_Base = null;
   /**
    * Replaced each time the Message container opens. endMessage depends on prepareMessage having
    * run.
    */
   private com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement m_Message = null;
   /**
    * Replaced each time the ConformingLink container opens. endConformingLink depends on
    * prepareConformingLink having run.
    */
   private com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement m_ConformingLink = null;

   /**
    * C'tor
    * 
    * @param Item (IUmlElementWrapper)
    * @param ItemName (String)
    * @param Provider (IInterfaceProvider)
    * @param bIsDummy (boolean) true if a dummy is needed, for which no attributes are added
    */
   public AXmiAssociationRoleProxy(
         com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper Item, String ItemName,
         com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider Provider, boolean bIsDummy)
   {
      // The attributes are read in the constructor once the base class is initialised. A dummy
      // gets none.
      super(Item, ItemName, Provider, bIsDummy);

      // Recover the needed attributes
      addAttributes();
   }

   /**
    * Liest alle Attribute aus und erzeugt das entsprechende XML
    */
   private void addAttributes()
   {
      // Base, Message and ConformingLink are added in this order, which is the order their
      // attributes and containers are registered.
      if ( !isDummy() )
      {
         addBase();
         addMessage();
         addConformingLink();
      }
   }

   /**
    * Liest die Aufzaehlung für den AssociationRole Base aus
    */
   private void addBase()
   {
      // Null, including from a wrapper that is not an AssociationRole wrapper, writes nothing.
      String base = getBase();
      if ( base == null )
      {
         return;
      }

      // eintragen als Tag attribute
      if ( isAllowedOpenTagAttribute(getItemBase().UML_ASSOCIATIONROLE, getItemBase().UML_ATTR_BASE) )
      {
         addAttribute(getItemBase().UML_ATTR_BASE, getIDRefString(base));
      }
      // The open-tag attribute and the embedded container are decided independently, so both may
      // appear.
      if ( !isAllowedEmbeddedAttribute(getItemBase().UML_ASSOCIATIONROLE, getItemBase().UML_ATTR_BASE) )
      {
         return;
      }

      // Liefert die Enummerationswerte
      StringTokenizer st = new StringTokenizer(base, " ;_");
      // Space, semicolon and underscore separate ids, and repeats collapse. For example, "a;;b c"
      // gives three refs, while an empty or delimiter-only value gives no container.
      if ( !st.hasMoreTokens() )
      {
         return;
      }

      // erzeugen des RefAttribut container String
      StringBuffer strBuff = new StringBuffer();
      // Tagname im container erzeugen
      strBuff.append(prepareBase());
      // Werte im container erzeugen
      while (st.hasMoreTokens())
      {
         String tk = st.nextToken();
         if ( tk == null )
         {
            continue;
         }
         // Each Base token becomes a ref to an Association element, indented at m_nStartIndent +
         // 2.
         strBuff.append(getEmbeddedIdRefAttribute(getItemBase().UML_ASSOCIATION, convertTokenIntoIdRef(tk),
               m_nStartIndent + 2));
      }
      // Tagname aus container schliessen
      strBuff.append(endBase());

      // vorbereiten XMLElement fuer EnumerationsTag
      addFormattedIdRefAttribute(strBuff.toString());
   }

   /**
    * Liest die Aufzaehlung für den AssociationRole Message aus
    */
   private void addMessage()
   {
      // Null means no Message output of either kind.
      String message = getMessage();
      if ( message == null )
      {
         return;
      }

      // eintragen als Tag attribute
      if ( isAllowedOpenTagAttribute(getItemBase().UML_ASSOCIATIONROLE, getItemBase().UML_ATTR_MESSAGE) )
      {
         addAttribute(getItemBase().UML_ATTR_MESSAGE, getIDRefString(message));
      }
      if ( !isAllowedEmbeddedAttribute(getItemBase().UML_ASSOCIATIONROLE, getItemBase().UML_ATTR_MESSAGE) )
      {
         return;
      }

      // Liefert die Enummerationswerte
      StringTokenizer st = new StringTokenizer(message, " ;_");
      // With no tokens, no container is opened, so m_Message stays unchanged.
      if ( !st.hasMoreTokens() )
      {
         return;
      }

      // erzeugen des RefAttribut container String
      StringBuffer strBuff = new StringBuffer();
      // Tagname im container erzeugen
      strBuff.append(prepareMessage());
      // Werte im container erzeugen
      while (st.hasMoreTokens())
      {
         String tk = st.nextToken();
         if ( tk == null )
         {
            continue;
         }
         // Each Message token becomes a ref to a Message element.
         strBuff.append(getEmbeddedIdRefAttribute(getItemBase().UML_MESSAGE, convertTokenIntoIdRef(tk),
               m_nStartIndent + 2));
      }
      // Tagname aus container schliessen
      strBuff.append(endMessage());

      // vorbereiten XMLElement fuer EnumerationsTag
      addFormattedIdRefAttribute(strBuff.toString());
   }

   /**
    * Liest die Aufzaehlung für den AssociationRole ConformingLink aus
    */
   private void addConformingLink()
   {
      // Null means no ConformingLink output of either kind.
      String conformingLink = getConformingLink();
      if ( conformingLink == null )
      {
         return;
      }

      // eintragen als Tag attribute
      if ( isAllowedOpenTagAttribute(getItemBase().UML_ASSOCIATIONROLE, getItemBase().UML_ATTR_CONFORMING_LINK) )
      {
         addAttribute(getItemBase().UML_ATTR_CONFORMING_LINK, getIDRefString(conformingLink));
      }
      if ( !isAllowedEmbeddedAttribute(getItemBase().UML_ASSOCIATIONROLE, getItemBase().UML_ATTR_CONFORMING_LINK) )
      {
         return;
      }

      // Liefert die Enummerationswerte
      StringTokenizer st = new StringTokenizer(conformingLink, " ;_");
      // With no tokens, no empty ConformingLink container is written.
      if ( !st.hasMoreTokens() )
      {
         return;
      }

      // erzeugen des RefAttribut container String
      StringBuffer strBuff = new StringBuffer();
      // Tagname im container erzeugen
      strBuff.append(prepareConformingLink());
      // Werte im container erzeugen
      while (st.hasMoreTokens())
      {
         String tk = st.nextToken();
         if ( tk == null )
         {
            continue;
         }
         // Each ConformingLink token becomes a ref to a Link element.
         strBuff.append(getEmbeddedIdRefAttribute(getItemBase().UML_LINK, convertTokenIntoIdRef(tk),
               m_nStartIndent + 2));
      }
      // Tagname aus container schliessen
      strBuff.append(endConformingLink());

      // vorbereiten XMLElement fuer EnumerationsTag
      addFormattedIdRefAttribute(strBuff.toString());
   }

   /**
    * Oeffnet den Tag Base
    * 
    * @return the tag String
    */
   private String prepareBase()
   {
      m_Base = new com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement(
            getItemBase().UML_ASSOCIATIONROLE_BASE, getIProvider());

      // Open Tag
      return getOpenInterTag(m_Base);
   }

   /**
    * Schliesst den Tag Base
    * 
    * @return the tag String
    */
   private String endBase()
   {
      return getCloseInterTag(m_Base);
   }

   /**
    * Oeffnet den Tag Message
    * 
    * @return the tag String
    */
   private String prepareMessage()
   {
      m_Message = new com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement(
            getItemBase().UML_ASSOCIATIONROLE_MESSAGE, getIProvider());

      // Open Tag
      return getOpenInterTag(m_Message);
   }

   /**
    * Schliesst den Tag Message
    * 
    * @return the tag String
    */
   private String endMessage()
   {
      return getCloseInterTag(m_Message);
   }

   /**
    * Oeffnet den Tag ConformingLink
    * 
    * @return the tag String
    */
   private String prepareConformingLink()
   {
      m_ConformingLink = new com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement(
            getItemBase().UML_ASSOCIATIONROLE_CONFORMINGLINK, getIProvider());

      // Open Tag
      return getOpenInterTag(m_ConformingLink);
   }

   /**
    * Schliesst den Tag ConformingLink
    * 
    * @return the tag String
    */
   private String endConformingLink()
   {
      return getCloseInterTag(m_ConformingLink);
   }

   /**
    * Oeffnet den Tag Multiplicity und erhoeht die Einrueckung
    */
   public void prepareMultiplicity()
   {
      // The open tag is written before the indent rises. endMultiplicity lowers the indent before
      // closing, so both tags align.
      m_Multiplicity = new com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement(
            getItemBase().UML_ASSOCIATIONROLE_MULTIPLICITY, getIProvider());

      if ( m_Multiplicity != null )
      {
         m_Multiplicity.writeOpenTag();
      }
      else
      {
         errorMessage(getItemBase().UML_ASSOCIATIONROLE_MULTIPLICITY);
      }
      getIndentManager().incIndent();
   }

   /**
    * Schreibt die uebergebene Multiplicity eingerueckt
    * 
    * @param wrknt (IUmlMultiplicityWrapper)
    */
   public void writeMultiplicity(
         com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityWrapper wrknt)
   {
      // The net indent change is zero, so it may repeat between prepareMultiplicity and
      // endMultiplicity.
      getIndentManager().incIndent();
      // The child proxy inherits isDummy(), so a dummy role writes a dummy multiplicity.
      AXmiMultiplicityProxy goIt = new AXmiMultiplicityProxy(wrknt, getItemBase().UML_MULTIPLICITY, getIProvider(),
            isDummy());
      goIt.beginWriting();
      goIt.endWriting();

      getIndentManager().decIndent();
   }

   /**
    * Verringert die Einrueckung und schliesst den Tag Multiplicity
    */
   public void endMultiplicity()
   {
      // The decrement must come before the close tag to undo prepareMultiplicity's increment at
      // the same level.
      getIndentManager().decIndent();
      if ( m_Multiplicity != null )
      {
         m_Multiplicity.writeCloseTag();
      }
      else
      {
         errorSubtag(getItemBase().UML_ASSOCIATIONROLE_MULTIPLICITY);
      }
   }

   /**
    * Liefert base der AssociationRole
    * 
    * @return (String) base if succesful else <null>
    */
   private String getBase()
   {
      IUmlAssociationRoleWrapper Item = getItem();
      if ( Item == null )
      {
         return null;
      }
      return Item.getBase();
   }

   /**
    * Liefert message der AssociationRole
    * 
    * @return (String) message if succesful else <null>
    */
   private String getMessage()
   {
      IUmlAssociationRoleWrapper Item = getItem();
      if ( Item == null )
      {
         return null;
      }
      return Item.getMessage();
   }

   /**
    * Liefert conformingLink der AssociationRole
    * 
    * @return (String) conformingLink if succesful else <null>
    */
   private String getConformingLink()
   {
      IUmlAssociationRoleWrapper Item = getItem();
      if ( Item == null )
      {
         return null;
      }
      return Item.getConformingLink();
   }

   /**
    * Diese Funktion castet das Element auf IUmlAssociationRoleWrapper
    * 
    * @return eine Referenz von IUmlAssociationRoleWrapper oder <null>, falls der Cast fehlschlaegt
    */
   private IUmlAssociationRoleWrapper getItem()
   {
      try
      {
         // A wrapper of another kind yields null. Every getter then returns null and the add
         // methods skip it.
         return (IUmlAssociationRoleWrapper) getUmlWrapper();
      }
      catch (ClassCastException ex)
      {
         return null;
      }
   }

}
