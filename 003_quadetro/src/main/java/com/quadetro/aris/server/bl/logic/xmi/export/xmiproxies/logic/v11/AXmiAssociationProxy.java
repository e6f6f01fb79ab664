package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

/**
 * Klasse AXmiAssociationProxy, Proxy fuer das Element Association
 */
public class AXmiAssociationProxy extends
      com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11.AXmiGeneralizableElementProxy
      implements
      com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAssociationProxy
{
   /**
    * Set by prepareAssociationConnection and read by endAssociationConnection, so the two must be
    * called as a pair.
    */
   private com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement m_AssociationConnection = null;

   /**
    * C'tor
    * 
    * @param Item (IUmlElementWrapper)
    * @param ItemName (String)
    * @param Provider (IInterfaceProvider)
    * @param bIsDummy (boolean) true if a dummy is needed
    */
   public AXmiAssociationProxy(
         com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper Item, String ItemName,
         com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider Provider, boolean bIsDummy)
   {
      // The constructor adds no attributes of its own.
      super(Item, ItemName, Provider, bIsDummy);
   }

   /**
    * Creates tags for AssociationConnection
    */
   public void prepareAssociationConnection()
   {
      // Erzeugen des Tags AssociationConnection
      m_AssociationConnection = new com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement(
            getItemBase().UML_ASSOCIATION_CONNECTION, getIProvider());

      // Open Tag
      if ( m_AssociationConnection != null )
      {
         m_AssociationConnection.writeOpenTag();
      }
      else
      {
         errorMessage(getItemBase().UML_ASSOCIATION_CONNECTION);
      }
      // The indent rises after the open tag, so nested ends sit one level deeper.
      // endAssociationConnection lowers it first so the close tag aligns.
      getIndentManager().incIndent();
   }

   /**
    * Schliesst den Tag AssociationConnection
    */
   public void endAssociationConnection()
   {
      getIndentManager().decIndent();
      if ( m_AssociationConnection != null )
      {
         m_AssociationConnection.writeCloseTag();
      }
      else
      {
         errorSubtag(getItemBase().UML_ASSOCIATION_CONNECTION);
      }
   }
}
