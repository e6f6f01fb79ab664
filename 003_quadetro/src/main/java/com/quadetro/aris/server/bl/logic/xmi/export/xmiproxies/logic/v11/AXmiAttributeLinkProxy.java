package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAttributeLinkWrapper;

import java.util.StringTokenizer;

/**
 * Klasse AXmiAttributeLinkProxy, Proxy fuer das Element AttributeLink
 */
public class AXmiAttributeLinkProxy extends
      com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11.AXmiModelElementProxy implements
      com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAttributeLinkProxy
{
   /**
    * Replaced each time the Attribute container opens. endAttribute reads it, so prepareAttribute
    * must run first.
    */
   private com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement m_Attribute = null;
   /**
    * Replaced each time the Value container opens. endValue depends on prepareValue having run.
    */
   private com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement m_Value = null;
   /**
    * Replaced each time the Instance container opens. endInstance depends on prepareInstance
    * having run.
    */
   private com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement m_Instance = null;
   /**
    * Replaced each time the LinkEnd container opens. endLinkEnd depends on prepareLinkEnd having
    * run.
    */
   private com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement m_LinkEnd = null;

   /**
    * C'tor
    * 
    * @param Item (IUmlElementWrapper)
    * @param ItemName (String)
    * @param Provider (IInterfaceProvider)
    * @param bIsDummy (boolean) true if a dummy is needed, for which no attributes are added
    */
   public AXmiAttributeLinkProxy(
         com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper Item, String ItemName,
         com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider Provider, boolean bIsDummy)
   {
      // The attributes are gathered in the constructor after the base class is set up. A dummy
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
      if ( !isDummy() )
      {
         // This is the private no-argument overload. The two-argument addAttribute calls below
         // resolve to a different method.
         addAttribute();
         addValue();
         addInstance();
         addLinkEnd();
      }
   }

   /**
    * Liest die Aufzaehlung für den AttributeLink Attribute aus
    */
   private void addAttribute()
   {
      // Null, including from a wrapper that is not an AttributeLink wrapper, writes nothing.
      String attribute = getAttribute();
      if ( attribute == null )
      {
         return;
      }

      // eintragen als Tag attribute
      if ( isAllowedOpenTagAttribute(getItemBase().UML_ATTRIBUTELINK, getItemBase().UML_ATTR_ATTRIBUTE) )
      {
         // Two arguments select the attribute-writing overload, not the private addAttribute()
         // that contains this call.
         addAttribute(getItemBase().UML_ATTR_ATTRIBUTE, getIDRefString(attribute));
      }
      // The open-tag attribute and the embedded container are chosen independently, so both may be
      // written.
      if ( !isAllowedEmbeddedAttribute(getItemBase().UML_ATTRIBUTELINK, getItemBase().UML_ATTR_ATTRIBUTE) )
      {
         return;
      }

      // Liefert die Enummerationswerte
      StringTokenizer st = new StringTokenizer(attribute, " ;_");
      // Space, semicolon and underscore split ids, and runs collapse. For example, "a;;b c" gives
      // three refs, and an id with an underscore becomes two. An empty or delimiter-only value
      // writes no container.
      if ( !st.hasMoreTokens() )
      {
         return;
      }

      // erzeugen des RefAttribut container String
      StringBuffer strBuff = new StringBuffer();
      // Tagname im container erzeugen
      strBuff.append(prepareAttribute());
      // Werte im container erzeugen
      while (st.hasMoreTokens())
      {
         String tk = st.nextToken();
         if ( tk == null )
         {
            continue;
         }
         // Each Attribute token becomes a ref to an Attribute element, indented at m_nStartIndent
         // + 2.
         strBuff.append(getEmbeddedIdRefAttribute(getItemBase().UML_ATTRIBUTE, convertTokenIntoIdRef(tk),
               m_nStartIndent + 2));
      }
      // Tagname aus container schliessen
      strBuff.append(endAttribute());

      // vorbereiten XMLElement fuer EnumerationsTag
      addFormattedIdRefAttribute(strBuff.toString());
   }

   /**
    * Liest die Aufzaehlung für den AttributeLink Value aus
    */
   private void addValue()
   {
      // Null means no Value output of either kind.
      String value = getValue();
      if ( value == null )
      {
         return;
      }

      // eintragen als Tag attribute
      if ( isAllowedOpenTagAttribute(getItemBase().UML_ATTRIBUTELINK, getItemBase().UML_ATTR_VALUE) )
      {
         addAttribute(getItemBase().UML_ATTR_VALUE, getIDRefString(value));
      }
      if ( !isAllowedEmbeddedAttribute(getItemBase().UML_ATTRIBUTELINK, getItemBase().UML_ATTR_VALUE) )
      {
         return;
      }

      // Liefert die Enummerationswerte
      StringTokenizer st = new StringTokenizer(value, " ;_");
      // With no tokens, no Value container is opened.
      if ( !st.hasMoreTokens() )
      {
         return;
      }

      // erzeugen des RefAttribut container String
      StringBuffer strBuff = new StringBuffer();
      // Tagname im container erzeugen
      strBuff.append(prepareValue());
      // Werte im container erzeugen
      while (st.hasMoreTokens())
      {
         String tk = st.nextToken();
         if ( tk == null )
         {
            continue;
         }
         // Value tokens reference Instance elements, just as addInstance does.
         strBuff.append(getEmbeddedIdRefAttribute(getItemBase().UML_INSTANCE, convertTokenIntoIdRef(tk),
               m_nStartIndent + 2));
      }
      // Tagname aus container schliessen
      strBuff.append(endValue());

      // vorbereiten XMLElement fuer EnumerationsTag
      addFormattedIdRefAttribute(strBuff.toString());
   }

   /**
    * Liest die Aufzaehlung für den AttributeLink Instance aus
    */
   private void addInstance()
   {
      // Null means no Instance output of either kind.
      String instance = getInstance();
      if ( instance == null )
      {
         return;
      }

      // eintragen als Tag attribute
      if ( isAllowedOpenTagAttribute(getItemBase().UML_ATTRIBUTELINK, getItemBase().UML_ATTR_INSTANCE) )
      {
         addAttribute(getItemBase().UML_ATTR_INSTANCE, getIDRefString(instance));
      }
      if ( !isAllowedEmbeddedAttribute(getItemBase().UML_ATTRIBUTELINK, getItemBase().UML_ATTR_INSTANCE) )
      {
         return;
      }

      // Liefert die Enummerationswerte
      StringTokenizer st = new StringTokenizer(instance, " ;_");
      // With no tokens, no Instance container is opened.
      if ( !st.hasMoreTokens() )
      {
         return;
      }

      // erzeugen des RefAttribut container String
      StringBuffer strBuff = new StringBuffer();
      // Tagname im container erzeugen
      strBuff.append(prepareInstance());
      // Werte im container erzeugen
      while (st.hasMoreTokens())
      {
         String tk = st.nextToken();
         if ( tk == null )
         {
            continue;
         }
         // Each Instance token becomes a ref to an Instance element.
         strBuff.append(getEmbeddedIdRefAttribute(getItemBase().UML_INSTANCE, convertTokenIntoIdRef(tk),
               m_nStartIndent + 2));
      }
      // Tagname aus container schliessen
      strBuff.append(endInstance());

      // vorbereiten XMLElement fuer EnumerationsTag
      addFormattedIdRefAttribute(strBuff.toString());
   }

   /**
    * Liest die Aufzaehlung für den AttributeLink LinkEnd aus
    */
   private void addLinkEnd()
   {
      // Null means no LinkEnd output of either kind.
      String linkEnd = getLinkEnd();
      if ( linkEnd == null )
      {
         return;
      }

      // eintragen als Tag attribute
      if ( isAllowedOpenTagAttribute(getItemBase().UML_ATTRIBUTELINK, getItemBase().UML_ATTR_LINK_END) )
      {
         addAttribute(getItemBase().UML_ATTR_LINK_END, getIDRefString(linkEnd));
      }
      if ( !isAllowedEmbeddedAttribute(getItemBase().UML_ATTRIBUTELINK, getItemBase().UML_ATTR_LINK_END) )
      {
         return;
      }

      // Liefert die Enummerationswerte
      StringTokenizer st = new StringTokenizer(linkEnd, " ;_");
      // With no tokens, no LinkEnd container is opened.
      if ( !st.hasMoreTokens() )
      {
         return;
      }

      // erzeugen des RefAttribut container String
      StringBuffer strBuff = new StringBuffer();
      // Tagname im container erzeugen
      strBuff.append(prepareLinkEnd());
      // Werte im container erzeugen
      while (st.hasMoreTokens())
      {
         String tk = st.nextToken();
         if ( tk == null )
         {
            continue;
         }
         // Each LinkEnd token becomes a ref to a LinkEnd element.
         strBuff.append(getEmbeddedIdRefAttribute(getItemBase().UML_LINKEND, convertTokenIntoIdRef(tk),
               m_nStartIndent + 2));
      }
      // Tagname aus container schliessen
      strBuff.append(endLinkEnd());

      // vorbereiten XMLElement fuer EnumerationsTag
      addFormattedIdRefAttribute(strBuff.toString());
   }

   /**
    * Oeffnet den Tag Attribute
    * 
    * @return the tag String
    */
   private String prepareAttribute()
   {
      m_Attribute = new com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement(
            getItemBase().UML_ATTRIBUTELINK_ATTRIBUTE, getIProvider());

      // Open Tag
      return getOpenInterTag(m_Attribute);
   }

   /**
    * Schliesst den Tag Attribute
    * 
    * @return the tag String
    */
   private String endAttribute()
   {
      return getCloseInterTag(m_Attribute);
   }

   /**
    * Oeffnet den Tag Value
    * 
    * @return the tag String
    */
   private String prepareValue()
   {
      m_Value = new com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement(
            getItemBase().UML_ATTRIBUTELINK_VALUE, getIProvider());

      // Open Tag
      return getOpenInterTag(m_Value);
   }

   /**
    * Schliesst den Tag Value
    * 
    * @return the tag String
    */
   private String endValue()
   {
      return getCloseInterTag(m_Value);
   }

   /**
    * Oeffnet den Tag Instance
    * 
    * @return the tag String
    */
   private String prepareInstance()
   {
      m_Instance = new com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement(
            getItemBase().UML_ATTRIBUTELINK_INSTANCE, getIProvider());

      // Open Tag
      return getOpenInterTag(m_Instance);
   }

   /**
    * Schliesst den Tag Instance
    * 
    * @return the tag String
    */
   private String endInstance()
   {
      return getCloseInterTag(m_Instance);
   }

   /**
    * Oeffnet den Tag LinkEnd
    * 
    * @return the tag String
    */
   private String prepareLinkEnd()
   {
      m_LinkEnd = new com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement(
            getItemBase().UML_ATTRIBUTELINK_LINKEND, getIProvider());

      // Open Tag
      return getOpenInterTag(m_LinkEnd);
   }

   /**
    * Schliesst den Tag LinkEnd
    * 
    * @return the tag String
    */
   private String endLinkEnd()
   {
      return getCloseInterTag(m_LinkEnd);
   }

   /**
    * Liefert attribute des AttributeLinks
    * 
    * @return (String) attribute if succesful else <null>
    */
   private String getAttribute()
   {
      IUmlAttributeLinkWrapper Item = getItem();
      if ( Item == null )
      {
         return null;
      }
      return Item.getAttribute();
   }

   /**
    * Liefert value des AttributeLinks
    * 
    * @return (String) value if succesful else <null>
    */
   private String getValue()
   {
      IUmlAttributeLinkWrapper Item = getItem();
      if ( Item == null )
      {
         return null;
      }
      return Item.getValue();
   }

   /**
    * Liefert instance des AttributeLinks
    * 
    * @return (String) instance if succesful else <null>
    */
   private String getInstance()
   {
      IUmlAttributeLinkWrapper Item = getItem();
      if ( Item == null )
      {
         return null;
      }
      return Item.getInstance();
   }

   /**
    * Liefert linkEnd des AttributeLinks
    * 
    * @return (String) linkEnd if succesful else <null>
    */
   private String getLinkEnd()
   {
      IUmlAttributeLinkWrapper Item = getItem();
      if ( Item == null )
      {
         return null;
      }
      return Item.getLinkEnd();
   }

   /**
    * Diese Funktion castet das Element auf IUmlAttributeLinkWrapper
    * 
    * @return eine Referenz von IUmlAttributeLinkWrapper oder <null>, falls der Cast fehlschlaegt
    */
   private IUmlAttributeLinkWrapper getItem()
   {
      try
      {
         // A wrapper of another kind yields null. The getters then return null and all four add
         // methods write nothing.
         return (com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAttributeLinkWrapper) getUmlWrapper();
      }
      catch (ClassCastException ex)
      {
         return null;
      }
   }
}
