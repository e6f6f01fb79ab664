/*
 * Builds the client-side description of a report call. The static create factory first reads the
 * client and database session IDs through the report proxy. It then picks AMacroClientInfo or this
 * class by report type, and setContext turns the selected tree nodes into ASelectionInfo entries
 * for the superclass. The constructor stores the server context and sets the output path to the
 * documents directory. When a config manager is given, it also packs the user's layout parameters
 * and model options into an AExtGraphicOptions set. setContext has to run after construction, and
 * create always does that with language ID 1033.
 */
package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ALayoutParamSetPersistor;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.framework.controller.IConfigController;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.framework.identification.implementation.ALocalObjectId;
import com.quadetro.aris.client.framework.printing.APageMargins;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams;
import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.cscommon.graphicsprovider.AConvertor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AExtGraphicOptions;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.graphlayout.ALayoutParams;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * Report info on the client side.
 * Records the name of the server as well as the server context.
 */
public class AReportClientInfo extends AReportInfo
{
   /** current selection of context nodes (modell, ot, object) */
   protected INodeId[] m_selectedNodes;

   /** context for this report call */
   protected IServerContext m_iServerContext;

   /**
    * Carries the two IDs gathered by getSessionIDs; both start at 0, and the database ID stays 0
    * whenever no database session is looked up.
    */
   protected static class SessionIDs
   {
      long m_nDbSessionID = 0;
      long m_nClientSessionID = 0;
   }

   /**
    * determine db and client session ids set in all select nodes of the provided
    * selection. Requires that all items are selected from the same server and database.
    */
   protected static SessionIDs getSessionIDs(INodeId[] selectedNodes, IServerContext context) throws AReportProxyException
   {

      SessionIDs ids = new SessionIDs();

      ids.m_nDbSessionID = 0;
      // The client session ID always comes from the context's REPORT proxy, and the cast requires
      // that proxy to be an AReportProxy.
      AReportProxy proxy = (AReportProxy)context.getProxy( AServerProxyType.REPORT );
      ids.m_nClientSessionID = proxy.getSessionId();

      // Only the first node's database context is consulted, so a selection spanning databases
      // gets the first node's database session. An empty selection, or a first node in
      // NULL_DATABASE, leaves the database ID at 0.
      if( selectedNodes.length > 0 && !selectedNodes[0].getDatabaseContext().equals( ANodeIdFactory.NULL_DATABASE ) )
      {
         // obtain session IDs
         ids.m_nDbSessionID = proxy.m_serverAccessHandler
                        .getDatabaseAccess( selectedNodes[0].getDatabaseContext() )
                        .getDBSessionId();
      }

      return ids;
   }

   /**
    * Session IDs are fetched before anything is built, so a proxy failure surfaces before any info
    * object exists; user settings come from the config controller's user config.
    */
   public static AReportClientInfo create( int nReportType, String sReportName, INodeId[] selectedNodes,
         IServerContext context, IConfigController configController ) throws AReportProxyException
   {
      SessionIDs sIDs = getSessionIDs( selectedNodes, context );

      AReportClientInfo reportInfo;
      try
      {
         // Report types 7 and 8 get the AMacroClientInfo subclass, and every other value gets this
         // class; both receive the same arguments.
         if( nReportType == 7 || nReportType == 8 )
         {
            reportInfo = new AMacroClientInfo( nReportType, context, sIDs.m_nClientSessionID, sIDs.m_nDbSessionID,
                  sReportName, configController.getUserConfig() );
         }
         else
         {
            reportInfo = new AReportClientInfo( nReportType, context, sIDs.m_nClientSessionID, sIDs.m_nDbSessionID,
                  sReportName, configController.getUserConfig() );
         }
         // The selection is applied right after construction with language ID 1033. An
         // AFinalizeException from this block is rethrown as AReportProxyException with the same
         // localized message and the original as cause.
         reportInfo.setContext( selectedNodes, 1033 );
   
      }
      catch( AFinalizeException e )
      {
         throw new AReportProxyException( e.getLocalizedMessage(), e );
      }

      return reportInfo;
   }

   AReportClientInfo( int nReportType, IServerContext iServerContext, long nClientSessionGUID, long nDatabaseGUID,
         String sUniqueName, IConfigManager configManager )
   {
      // The server name for the superclass is read from the context here, so iServerContext must
      // not be null.
      super( iServerContext.getServerName(), nReportType, nClientSessionGUID, nDatabaseGUID, sUniqueName );

      // set export to the documents directory per default
      m_sOutputPath = AClientPath.getDocumentsDir();     
      m_iServerContext = iServerContext;

      // get user specific settings if possible (non-modal context)
      if( configManager != null )
      {
         // The layout parameters are loaded from the user configuration; the passed configManager
         // is only tested for null and decides whether any of this block runs.
         ALayoutParamSetPersistor lpPersistor = ALayoutParamSetPersistor.initFromUserCfg();
         ALayoutParams[] aLayoutParams = lpPersistor.getAllParams();
         VLayoutParams[] convLayoutParams = new VLayoutParams[aLayoutParams.length];
         for( int j = 0; j < aLayoutParams.length; j++ )
            convLayoutParams[j] = AConvertor.toVLayoutParams( aLayoutParams[j] );

         AModelOption modelOptions;
         // Options already loaded are used first, and ensureLoaded is tried only when getOptions
         // gives null. If both give null, the bit mask stays 0 and no named options are added, but
         // setGraphicOptions still runs.
         modelOptions = AModelOption.getOptions();
         if( modelOptions == null )
            modelOptions = AModelOption.ensureLoaded();

         // Builds a bit mask: background printing adds 1, hiding non-configured items 2, outer
         // shape for line breaks 16. The item type display then adds 0, 64, 128 or 192 (64 plus
         // 128). For example, background printing with SYMBOL display gives 1 + 64 = 65.
         int nGraphicOptions = 0;
         if( modelOptions != null )
         {
            if( modelOptions.getPrintBackground() )
               nGraphicOptions += 1;
            if( modelOptions.getHideNonConfigured() )
               nGraphicOptions += 2;
            if( modelOptions.getOuterShapeForLineBreaks() )
               nGraphicOptions += 16;

            // The display format is dereferenced directly, so it must not be null; a format equal
            // to none of the four values adds nothing to the mask.
            IDisplayFormat itemTypeDisplayOption = modelOptions.getItemTypeDisplayOption();
            if( itemTypeDisplayOption.equals( IItemTypeInfo.OBJECT ) )
               nGraphicOptions += 0;
            else if( itemTypeDisplayOption.equals( IItemTypeInfo.SYMBOL ) )
               nGraphicOptions += 64;
            else if( itemTypeDisplayOption.equals( IItemTypeInfo.OBJECT_AND_SYMBOL ) )
               nGraphicOptions += 128;
            else if( itemTypeDisplayOption.equals( IItemTypeInfo.SYMBOL_AND_OBJECT ) )
               nGraphicOptions += 192;
         }

         // The mask and the original ALayoutParams array go into the options object; every further
         // setting is attached as a named option.
         AExtGraphicOptions extOptions = new AExtGraphicOptions( nGraphicOptions, aLayoutParams );
         if( modelOptions != null )
         {
            extOptions.addOption( "bg-color", modelOptions.getBackgroundColor() );
            extOptions.addOption( "arc-radius", modelOptions.getArcRadius() );
            extOptions.addOption( "curve-radius", modelOptions.getCurveRadius() );
            IInformation iInformation = modelOptions.getDefaultTemplate();
            // The default template is added only when both the information object and its GUID
            // exist, written as the GUID's extended string.
            if( iInformation != null && iInformation.getGuid() != null )
               extOptions.addOption( "template", iInformation.getGuid().toExtendedString() );
            extOptions.addOption( "scale", modelOptions.getScale() );
            extOptions.addOption( "printscale", modelOptions.getPrintScale() );
            extOptions.addOption( "gridsize", modelOptions.getGridSize() );
            extOptions.addOption( "specialgrid", modelOptions.getSpecialGrid() );
            extOptions.addOption( "usegrid", modelOptions.getUseGrid() );
            extOptions.addOption( "hide-ass-symbol", modelOptions.getHideAssignmentSymbol() );
            extOptions.addOption( "attr-handling", modelOptions.getObjTextRep() );
            // The language of the client system locale comes from the server context's container,
            // not from the model options.
            extOptions
                  .addOption( "client-system-locale", iServerContext.getContainer()
                        .getLocaleController().getSystemLocale().getLanguage() );
            extOptions.addOption( "text-opaque", modelOptions.getTextOpaque() );
            extOptions.addOption( "user-defined-pagebounds", modelOptions.useUserDefinedPageBounds() );
            // page margins are taken from the model options
            APageMargins aMargins = modelOptions.getPageOptions();
            if( aMargins != null )
            {
               extOptions.addOption( "page-border-left", aMargins.getLeft() );
               extOptions.addOption( "page-border-top", aMargins.getTop() );
               extOptions.addOption( "page-border-right", aMargins.getRight() );
               extOptions.addOption( "page-border-bottom", aMargins.getBottom() );
            }
            else // second chance: use default values
            {
               // Without page options, each of the four margins falls back to 200.
               final int DEFAULT_PAGEBORDER = 200;
               extOptions.addOption( "page-border-left", DEFAULT_PAGEBORDER );
               extOptions.addOption( "page-border-top", DEFAULT_PAGEBORDER );
               extOptions.addOption( "page-border-right", DEFAULT_PAGEBORDER );
               extOptions.addOption( "page-border-bottom", DEFAULT_PAGEBORDER );
            }
            extOptions.addOption( "page-orientation", modelOptions.getPrintOrientationLandscape() );
            extOptions.addOption( "page-navigation-marks", modelOptions.getPrintNavigationMarks() );
            extOptions.addOption( "black-white", modelOptions.getBlackWhite() );

            // get user defined model type templates
            HashMap<?, AModelOption.ATemplateLocation> userdefinedTemplates = modelOptions
                  .getUserdefinedTemplatesForModels();
            if( userdefinedTemplates != null )
            {
               // Each user-defined model type template that has a GUID is added under "template"
               // followed by the key's string form, so key 5 becomes "template5". Entries whose
               // GUID is null are skipped.
               Iterator<? extends Map.Entry<?, AModelOption.ATemplateLocation>> it = userdefinedTemplates.entrySet().iterator();
               while( it.hasNext() )
               {
                  Map.Entry<?, AModelOption.ATemplateLocation> tlMod = it.next();
                  if( tlMod.getValue().getGuidTemplate() != null )
                  {
                     extOptions.addOption( "template" + tlMod.getKey(), tlMod.getValue()
                           .getGuidTemplate().toExtendedString() );
                  }
               }
            }
         }
         // Reached only when configManager is not null; with a null configManager
         // setGraphicOptions is never called here.
         setGraphicOptions( extOptions );
      }

   }

   /**
    * Gives the node type for nodes implementing IHasNodeType and -1 for every other node;
    * setContext uses it as the item type of permanent objects.
    */
   protected int getItemType( INodeId nodeId )
   {
      if( nodeId instanceof IHasNodeType )
         return ( (IHasNodeType) nodeId ).getNodeType();
      else
         return -1;
   }

   /**
    * Returns the currently selected nodes.
    * 
    * @return the selected nodes
    */
   public INodeId[] getSelectedNodes()
   {
      // Returns the array given to setContext, including any shortcut replacements that setContext
      // wrote into it.
      return m_selectedNodes;
   }

   public IServerContext getServerContext()
   {
      return m_iServerContext;
   }

   /**
    * Set a new context for the script.
    * 
    * @param selectedTreeNodes the tree nodes to set
    * @param nLanguageID0 the language ID of the selected nodes
    */
   public void setContext( INodeId[] selectedTreeNodes, int nLanguageID0 )
   {
      // The caller's array is kept by reference, and the shortcut replacement below writes into
      // it, so the caller's array changes too.
      m_selectedNodes = selectedTreeNodes;
      // transform to selectioninfos
      LinkedList<ASelectionInfo> list = new LinkedList<ASelectionInfo>();

      Method linkMethod = null;
      String link = "";

      // Each node gets a fresh link. The first method named getLink, matched in any letter case,
      // among the methods declared by the node's own class is invoked without arguments. Inherited
      // methods are not searched, because getDeclaredMethods lists only that class. An access or
      // invocation failure leaves the link empty.
      for( int i = 0; i < selectedTreeNodes.length; i++ )
      {
         linkMethod = null;
         link = "";
         for( Method m : selectedTreeNodes[i].getClass().getDeclaredMethods() )
            if( m.getName().equalsIgnoreCase( "getLink" ) )
            {
               linkMethod = m;
               break;
            }
         if( linkMethod != null )
            try
            {
               link = (String) linkMethod.invoke( selectedTreeNodes[i], null );
            }
            catch( IllegalAccessException e )
            {}
            catch( InvocationTargetException e )
            {}
         // Only database nodes, filter nodes and nodes with a permanent object ID produce entries.
         // Other nodes are dropped, so the list can be shorter than the selection and its indices
         // need not match.
         if( m_selectedNodes[i].getKind() == ANodeKind.DATABASE )
         {
            try
            {
               // Swcv stays -2 unless the object ID is an ALocalObjectId whose OID supplies it.
               // The entry uses kind 10001, an OID created from three zeros plus that swcv, a NULL
               // GUID and the link. An OID creation failure drops the node.
               short nSwcv = -2;
               if( m_selectedNodes[i].getObjectId() instanceof ALocalObjectId )
               {
                  ALocalObjectId id = (ALocalObjectId) m_selectedNodes[i].getObjectId();
                  nSwcv = id.getOID().getSwcv();
               }
               ASelectionInfo about = new ASelectionInfo( 10001, 0, AClientRuntime
                     .theInstance().getOIDFactory().createOID( 0, 0, 0, nSwcv ), AClientRuntime.theInstance()
                     .getGUIDFactory().getNULLGUID(), link );
               list.add( about );
            }
            catch( AOIDCreationException e )
            {}
         }
         else if( m_selectedNodes[i].getKind() == ANodeKind.FILTER )
         {
            // The object ID of a filter node is cast to AGlobalObjectId. The entry uses kind 145
            // with the filter's GUID, and the link is attached afterwards through setDataInfo
            // rather than through the constructor.
            IGUID guid = ( (AGlobalObjectId) m_selectedNodes[i].getObjectId() ).getGUID();
            try
            {
               ASelectionInfo filterItem = new ASelectionInfo( 145, 0, guid, AClientRuntime
                     .theInstance().getOIDFactory() );
               filterItem.setDataInfo( link );
               list.add( filterItem );
            }
            catch( AOIDCreationException e )
            {}
         }
         else if( m_selectedNodes[i].getObjectId().isPermanent() )
         {
            try
            {
               // A node that offers a shortcut ID is replaced by it before its OID is read, so
               // both the entry and the stored selection describe the shortcut. Any exception in
               // this block drops only this node.
               if( m_selectedNodes[i] instanceof IHasShortcutId )
                  m_selectedNodes[i] = ( (IHasShortcutId) m_selectedNodes[i] ).getShortcutId();

               IOID oid = ( (ILocalObjectId) m_selectedNodes[i].getObjectId() ).getOID();
               ASelectionInfo about = new ASelectionInfo( m_selectedNodes[i].getKind().getItemKind(),
                     getItemType( m_selectedNodes[i] ), oid, AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
                     link );
               list.add( about );
            }
            catch( Exception e )
            {}
         }
      }

      // The collected entries go to the superclass in selection order, together with the given
      // language ID.
      super.setContext( list.toArray( new ASelectionInfo[list.size()] ), nLanguageID0 );
   }

}
