package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import java.util.StringTokenizer;

/**
 * Klasse AXmiAssociationEndRoleProxy, Proxy fuer das Element AssociationEndRole
 */
public class AXmiAssociationEndRoleProxy extends
      com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11.AXmiAssociationEndProxy
      implements
      com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAssociationEndRoleProxy
{
   /**
    * Set by prepareMultiplicity and read by endMultiplicity. If the close runs before any open, it
    * is still null and the error branch runs.
    */
   private com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement m_Multiplicity = null;
   /**
    * Replaced each time the Base container is opened. endBase reads it, so prepareBase must run
    * first.
    */
   private com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement m_Base = null;
   /**
    * Replaced each time the AvailableQualifier container is opened. endAvailableQualifier reads
    * it, so prepareAvailableQualifier must run first.
    */
   private com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement m_AvailableQualifier = null;

   /**
    * C'tor
    * 
    * @param Item (IUmlElementWrapper)
    * @param ItemName (String)
    * @param Provider (IInterfaceProvider)
    * @param bIsDummy (boolean) true if a dummy is needed, for which no attributes are added
    */
   public AXmiAssociationEndRoleProxy(
         com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper Item, String ItemName,
         com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider Provider, boolean bIsDummy)
   {
      // The attributes are collected inside the constructor, right after the base class is set up.
      // They are fixed once the proxy exists.
      super(Item, ItemName, Provider, bIsDummy);

      // Recover the needed attributes
      addAttributes();
   }

   /**
    * Liest alle Attribute aus und erzeugt das entsprechende XML
    */
   private void addAttributes()
   {
      // A dummy proxy gets neither Base nor AvailableQualifier.
      if ( !isDummy() )
      {
         addBase();
         addAvailableQualifier();
      }
   }

   /**
    * Liest die Aufzaehlung für den AssociationEndRole Base aus
    */
   private void addBase()
   {
      // Null also comes back when the wrapper is not an AssociationEndRole wrapper. In both cases
      // nothing is written.
      String base = getBase();
      if ( base == null )
      {
         return;
      }

      // eintragen als Tag attribute
      if ( isAllowedOpenTagAttribute(getItemBase().UML_ASSOCIATIONENDROLE, getItemBase().UML_ATTR_BASE) )
      {
         addAttribute(getItemBase().UML_ATTR_BASE, getIDRefString(base));
      }
      // The open-tag attribute and the embedded form are checked separately, so both, one or
      // neither may be emitted.
      if ( !isAllowedEmbeddedAttribute(getItemBase().UML_ASSOCIATIONENDROLE, getItemBase().UML_ATTR_BASE) )
      {
         return;
      }

      // Liefert die Enummerationswerte
      StringTokenizer st = new StringTokenizer(base, " ;_");
      // Space, semicolon and underscore all split ids, and runs of them collapse. For example,
      // "a;;b c" gives three refs, and an id containing an underscore becomes two tokens. An empty
      // or delimiter-only value writes no container, even if the open-tag attribute was already
      // added.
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
         // Each Base token becomes a ref to an AssociationEnd element, indented at m_nStartIndent
         // + 2 inside the container.
         strBuff.append(getEmbeddedIdRefAttribute(getItemBase().UML_ASSOCIATIONEND, convertTokenIntoIdRef(tk),
               m_nStartIndent + 2));
      }
      // Tagname aus container schliessen
      strBuff.append(endBase());

      // vorbereiten XMLElement fuer EnumerationsTag
      addFormattedIdRefAttribute(strBuff.toString());
   }

   /**
    * Liest die Aufzaehlung für den AssociationEndRole AvailableQualifier aus
    */
   private void addAvailableQualifier()
   {
      // Null, including from a failed wrapper cast, means nothing is written.
      String availableQualifier = getAvailableQualifier();
      if ( availableQualifier == null )
      {
         return;
      }

      // eintragen als Tag attribute
      if ( isAllowedOpenTagAttribute(getItemBase().UML_ASSOCIATIONENDROLE,
            getItemBase().UML_ATTR_AVAILABLE_QUALIFIER) )
      {
         addAttribute(getItemBase().UML_ATTR_AVAILABLE_QUALIFIER, getIDRefString(availableQualifier));
      }
      if ( !isAllowedEmbeddedAttribute(getItemBase().UML_ASSOCIATIONENDROLE,
            getItemBase().UML_ATTR_AVAILABLE_QUALIFIER) )
      {
         return;
      }

      // Liefert die Enummerationswerte
      StringTokenizer st = new StringTokenizer(availableQualifier, " ;_");
      // No tokens means no empty container tag, though the open-tag attribute may already be set.
      if ( !st.hasMoreTokens() )
      {
         return;
      }

      // erzeugen des RefAttribut container String
      StringBuffer strBuff = new StringBuffer();
      // Tagname im container erzeugen
      strBuff.append(prepareAvailableQualifier());
      // Werte im container erzeugen
      while (st.hasMoreTokens())
      {
         String tk = st.nextToken();
         if ( tk == null )
         {
            continue;
         }
         // Each AvailableQualifier token becomes a ref to an Attribute element.
         strBuff.append(getEmbeddedIdRefAttribute(getItemBase().UML_ATTRIBUTE, convertTokenIntoIdRef(tk),
               m_nStartIndent + 2));
      }
      // Tagname aus container schliessen
      strBuff.append(endAvailableQualifier());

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
      m_Base = new com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement(getItemBase().UML_ASSOCIATIONENDROLE_BASE,
            getIProvider());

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
    * Oeffnet den Tag AvailableQualifier
    * 
    * @return the tag String
    */
   private String prepareAvailableQualifier()
   {
      m_AvailableQualifier = new com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement(
            getItemBase().UML_ASSOCIATIONENDROLE_AVAILABLEQUALIFIER, getIProvider());

      // Open Tag
      return getOpenInterTag(m_AvailableQualifier);
   }

   /**
    * Schliesst den Tag AvailableQualifier
    * 
    * @return the tag String
    */
   private String endAvailableQualifier()
   {
      return getCloseInterTag(m_AvailableQualifier);
   }

   /**
    * Oeffnet den Tag Multiplicity und erhoeht die Einrueckung
    */
   @Override
   public void prepareMultiplicity()
   {
      // The open tag is written before the indent rises, so it stays at the outer level.
      // endMultiplicity undoes this in reverse order.
      m_Multiplicity = new com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement(
            getItemBase().UML_ASSOCIATIONENDROLE_MULTIPLICITY, getIProvider());

      if ( m_Multiplicity != null )
      {
         m_Multiplicity.writeOpenTag();
      }
      else
      {
         errorMessage(getItemBase().UML_ASSOCIATIONENDROLE_MULTIPLICITY);
      }
      getIndentManager().incIndent();
   }

   /**
    * Schreibt die uebergebene Multiplicity eingerueckt
    * 
    * @param wrknt (IUmlMultiplicityWrapper)
    */
   @Override
   public void writeMultiplicity(
         com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityWrapper wrknt)
   {
      // Raises and lowers the indent itself, for a net change of zero. It can therefore run any
      // number of times between prepareMultiplicity and endMultiplicity.
      getIndentManager().incIndent();
      // Passing isDummy() makes a dummy role write a dummy multiplicity.
      AXmiMultiplicityProxy goIt = new AXmiMultiplicityProxy(wrknt, getItemBase().UML_MULTIPLICITY, getIProvider(),
            isDummy());
      goIt.beginWriting();
      goIt.endWriting();

      getIndentManager().decIndent();
   }

   /**
    * Verringert die Einrueckung und schliesst den Tag Multiplicity
    */
   @Override
   public void endMultiplicity()
   {
      // The indent is lowered before the close tag so that it lines up with the open tag from
      // prepareMultiplicity.
      getIndentManager().decIndent();
      if ( m_Multiplicity != null )
      {
         m_Multiplicity.writeCloseTag();
      }
      else
      {
         errorSubtag(getItemBase().UML_ASSOCIATIONENDROLE_MULTIPLICITY);
      }
   }

   /**
    * Liefert base der AssociationEndRole
    * 
    * @return (String) base if succesful else <null>
    */
   private String getBase()
   {
      com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAssociationEndRoleWrapper Item = getItem();
      if ( Item == null )
      {
         return null;
      }
      return Item.getBase();
   }

   /**
    * Liefert AvailableQualifier der AssociationEndRole
    * 
    * @return (String) AvailableQualifier if succesful else <null>
    */
   private String getAvailableQualifier()
   {
      com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAssociationEndRoleWrapper Item = getItem();
      if ( Item == null )
      {
         return null;
      }
      return Item.getAvailableQualifier();
   }

   /**
    * Diese Funktion castet das Element auf IUmlAssociationEndRoleWrapper
    * 
    * @return eine Referenz von IUmlAssociationEndRoleWrapper oder <null>, falls der Cast fehlschlaegt
    */
   private com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAssociationEndRoleWrapper getItem()
   {
      try
      {
         // A wrapper of another kind yields null instead of an exception. The getters then return
         // null and the add methods write nothing.
         return (com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAssociationEndRoleWrapper) getUmlWrapper();
      }
      catch (ClassCastException ex)
      {
         return null;
      }
   }
}
