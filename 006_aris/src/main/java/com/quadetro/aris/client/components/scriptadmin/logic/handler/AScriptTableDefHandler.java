/*
 * Builds the table definitions that the script administration explorer shows for a selected node.
 * getTableDefs looks at the node id's runtime type, its numeric node type and its kind, then
 * returns a one-element array with the matching inner table def, or an empty array. Each inner def
 * is an inner class that reads column headers from the bundle of the handler's shared resource
 * provider. Each def builds its toolbar on demand in getToolBar from panel buttons that share that
 * provider and the def's own node id. Several defs fix persistence keys for the table and its
 * columns.
 */
package com.quadetro.aris.client.components.scriptadmin.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.ariswebexplorer.table.AExplorerTableID;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons.ADeleteScriptButton;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons.AEditButton;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons.AEditReportTemplateButton;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons.AExportScriptButton;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons.AImportReportTemplateButton;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons.AImportScriptButton;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons.ANewCategoryButton;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons.ANewCommonFileButton;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons.ANewScriptButton;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons.ANewWebLayoutButton;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons.ANewWebPublisherFileButton;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons.APropertiesButton;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 *
 * The script admin table defs differ from the generic table defs: - there is
 * at most one table def provided per panel (i.e. for one explorer tree node)
 * - the toolbar does not simply start with a "new" button, but is completely
 * custom built per node type
 *
 */
public class AScriptTableDefHandler
      implements
         ITableDefHandler
{
   /**
    * Shared by every inner table def for bundle lookups and handed to every button; building any
    * def while it is null throws NullPointerException at the first bundle lookup.
    */
   IResourceProvider m_resourceProvider =null;
   public AScriptTableDefHandler( IResourceProvider resourceProvider_p)
   {
      m_resourceProvider=resourceProvider_p;
   }
   
   /**
    * Picks at most one def, and the order of the checks decides which. An IScriptAdminNodeId with
    * node type 10 gets a web publisher category def before its kind is looked at. Otherwise the
    * kind selects among category, report template, the three meta kinds, common files, and a
    * name-only fallback. A plain INodeId gets a def only for META_WEBPUBLISHER_SCRIPT.
    */
   @Override
   public ITableDef[] getTableDefs( IIdentifier metaModelNodeId_p )
   {
      ITableDef[] tableDefs = new ITableDef[0];
      ANodeKind nodeKind=null;
      // This branch casts the same id to INodeId, IHasNodeType and IHasNodeName, so an id lacking
      // any of them fails with ClassCastException.
      if (metaModelNodeId_p instanceof IScriptAdminNodeId)
      {
         nodeKind = ((INodeId) metaModelNodeId_p).getKind();
         // node type 10: web publisher nodes
         if ( ((IHasNodeType)metaModelNodeId_p).getNodeType() == 10)
         {
            if (nodeKind==ANodeKind.WEBPUBLISHER_HTML||nodeKind==ANodeKind.WEBPUBLISHER_IMAGES||nodeKind==ANodeKind.WEBPUBLISHER_SCRIPT
                  ||nodeKind==ANodeKind.WEBPUBLISHER_TREE_VIEW)
            {
               return new AWebPublisherCategoryTableDef[] { new AWebPublisherCategoryTableDef (( INodeId ) metaModelNodeId_p)};
            }
            return new AWebPublisherCategoryTableDef[] { new AWebPublisherCategoryTableDef (( INodeId ) metaModelNodeId_p)};
         }
         if ( nodeKind == ANodeKind.CATEGORY)
         {
            String categoryName=((IHasNodeName)metaModelNodeId_p).getNodeName();
            // An empty node name is replaced by the localized standard category name, so that
            // category's table never gets a blank title.
            if (categoryName.length()==0)
              categoryName =m_resourceProvider.getBundle().getString("ID_STANDARDCATEGORY_NAME.TRI");
            // The three slots start empty and are filled by the AScriptTableDef constructor, which
            // writes indexes 0 to 2, so the length must be at least three.
            return new AScriptTableDef[] {new AScriptTableDef(categoryName, new IColumnDef[3], (INodeId)metaModelNodeId_p)};
         }
         else if ( nodeKind == ANodeKind.META_REPORTTEMPLATE)
         {
            String reportTemplateName=((IHasNodeName)metaModelNodeId_p).getNodeName();
            return new AScriptTableDef[] {new AScriptTableDef(reportTemplateName, new IColumnDef[3], (INodeId) metaModelNodeId_p)};
         }
         else if ((nodeKind == ANodeKind.META_REPORT)||(nodeKind == ANodeKind.META_CLIENTSCRIPT)||(nodeKind == ANodeKind.META_TRANSFORMATION))
         {
            // The three meta kinds share one category def keyed on the node id, whose toolbar
            // creates and deletes categories.
            ACategoryTableDef[] catTableDefs = new ACategoryTableDef[] { new ACategoryTableDef(( INodeId ) metaModelNodeId_p)};
            return catTableDefs;
         }
         else if(nodeKind == ANodeKind.META_EVALUATIONCOMMON)
         {
            // The single empty slot is filled by the ACommonFileTableDef constructor, which writes
            // only index 0.
            ACommonFileTableDef[] catTableDefs = new ACommonFileTableDef[] { new ACommonFileTableDef(((IHasNodeName)metaModelNodeId_p).getNodeName(),new IColumnDef[1],(INodeId)metaModelNodeId_p)};
            return catTableDefs;
         }
         // Fallback for every other kind under a script admin id: one name column, the inherited
         // toolbar and no stored node id.
         ADefaultTableDef defaultscripttabledef = new ADefaultTableDef(((IHasNodeName)metaModelNodeId_p).getNodeName());
         return new ADefaultTableDef[] { defaultscripttabledef};
      }
      else if (metaModelNodeId_p instanceof INodeId)
      {
         nodeKind = ((INodeId) metaModelNodeId_p).getKind();
         // Outside script admin ids, only this kind gets a def; every other kind falls through.
         if (nodeKind == ANodeKind.META_WEBPUBLISHER_SCRIPT)
         {
            return new AWebPublisherMetaScriptTableDef[] { new AWebPublisherMetaScriptTableDef( ( INodeId ) metaModelNodeId_p)};
         }
      }
      // Still the empty array when no branch returned, including for null input, because
      // instanceof is false for null.
      return tableDefs;
   }
  
   /**
    * Table def with exactly one column. The one-argument constructor uses the localized name
    * header, and the two-argument one takes the header text from the caller. Being an inner class
    * lets it read the enclosing provider inside the super call.
    */
   class ADefaultTableDef
         extends DefaultTableDef
   {
      ADefaultTableDef(String tableName_p)
      {
         super( tableName_p, new IColumnDef[] { new DefaultColumnDef(m_resourceProvider.getBundle().getString("ID_EXPLORERTABLE_COLUMN_NAME.DBI"))});
      }
      ADefaultTableDef(String tableName_p,String nameColumn)
      {
         super( tableName_p, new IColumnDef[] { new DefaultColumnDef(nameColumn)});
      }
   }

   
   /**
    * Its title is the localized category column text, not the node's name, and its toolbar creates
    * or deletes categories for the stored node id.
    */
   class ACategoryTableDef
         extends ADefaultTableDef
   {
      private INodeId m_nodeId;

      public ACategoryTableDef( INodeId nodeId_p)
      {
         super( m_resourceProvider.getBundle().getString("ID_EXPLORERTABLE_COLUMNTEXT_CATEGORY.DBI"));
         m_nodeId = nodeId_p;
      }

      @Override
      public IToolBarHandler getToolBar()
      {
         IToolBarItem[] toolBarButtons = new IToolBarItem[] {
               new ANewCategoryButton( m_resourceProvider,m_nodeId),
               new ADeleteScriptButton( m_resourceProvider, m_nodeId, "ID_EXPLORERTABLE_DELETE_CATEGORY")
         };
         return new DefaultToolBarHandler( "", toolBarButtons); 
      }
   }
   
   /**
    * Three-column script table tagged with the SCRIPT_TABLE test ID. Its toolbar is chosen per
    * node type each time getToolBar runs.
    */
   class AScriptTableDef
                 extends DefaultTableDef
         {
            private INodeId m_nodeId;
      
            public AScriptTableDef( String tableName_p, IColumnDef[] columnDefs_p, INodeId nodeId_p)
            {
               super( tableName_p, columnDefs_p);
               setTableTestID(AExplorerTableID.SCRIPT_TABLE);
               m_nodeId = nodeId_p;
               
               // The widths 0.5, 0.25 and 0.25 add up to 1. Each anonymous subclass returns a
               // fixed key ending in the column index, so the key does not depend on the localized
               // header text.
               columnDefs_p[0] = new DefaultColumnDef(m_resourceProvider.getBundle().getString("ID_EXPLORERTABLE_COLUMN_NAME.DBI"), 0.5){

                  @Override
                  public String getPersistenceKey()
                  {
                     return "Evaluation.ScriptTable.0";
                  }};
               columnDefs_p[1] = new DefaultColumnDef(m_resourceProvider.getBundle().getString("ID_EXPLORERTABLE_COLUMN_CONTEXT.DBI"), 0.25){

                     @Override
                     public String getPersistenceKey()
                     {
                        return "Evaluation.ScriptTable.1";
                     }
                  };
               columnDefs_p[2] = new DefaultColumnDef(m_resourceProvider.getBundle().getString("ID_EXPLORERTABLE_COLUMN_TYPE.DBI"), 0.25){
                     
                        @Override
                        public String getPersistenceKey()
                        {
                           return "Evaluation.ScriptTable.2";
                        }};
            }
      
            @Override
            public IToolBarHandler getToolBar()
            {
               // Starts empty so that a node type the switch does not list gets a toolbar handler
               // with no buttons rather than null.
               IToolBarItem[] toolBarButtons=new IToolBarItem[0];
               // The node type is read from the stored id on every call, so that id must implement
               // IHasNodeType.
               switch ( ((IHasNodeType)m_nodeId).getNodeType() )
               {
                  // Types 1 and 6 share one set of six buttons: new, import, export, properties,
                  // edit and delete, using the report resource keys for new and delete.
                  case 1:
                  case 6:
               toolBarButtons = new IToolBarItem[] {
               new ANewScriptButton(m_resourceProvider,m_nodeId, "ID_EXPLORERTABLE_NEWREPORT"),
                  new AImportScriptButton(m_resourceProvider,m_nodeId, "ID_EXPLORERTABLE_IMPORT"),
                  new AExportScriptButton(m_resourceProvider,m_nodeId, "ID_EXPLORERTABLE_EXPORT"),
                 new APropertiesButton(m_resourceProvider, m_nodeId),
               new AEditButton(m_resourceProvider, m_nodeId,  "ID_EXPLORERTABLE_EDIT"),
               new ADeleteScriptButton(m_resourceProvider, m_nodeId, "ID_EXPLORERTABLE_DELETE_REPORT")
            };
            break;
                  // Type 11 uses the report template variants of import and edit and has no new or
                  // properties button, so it gets four buttons.
                  case 11:
               toolBarButtons = new IToolBarItem[] {
               new AImportReportTemplateButton(m_resourceProvider,m_nodeId, "ID_EXPLORERTABLE_IMPORT"),
                  new AExportScriptButton(m_resourceProvider,m_nodeId, "ID_EXPLORERTABLE_EXPORT"),
               new AEditReportTemplateButton(m_resourceProvider, m_nodeId,  "ID_EXPLORERTABLE_EDIT"),
               new ADeleteScriptButton(m_resourceProvider, m_nodeId, "ID_EXPLORERTABLE_DELETE_REPORT")
            };
            break;
                  // Type 7 gets the same six buttons as types 1 and 6, with macro resource keys
                  // for new, import, export and delete.
                  case 7:
               toolBarButtons = new IToolBarItem[] {
               new ANewScriptButton(m_resourceProvider,m_nodeId, "ID_EXPLORERTABLE_NEWMACRO"),
                  new AImportScriptButton(m_resourceProvider,m_nodeId, "ID_EXPLORERTABLE_IMPORTMACRO"),
                  new AExportScriptButton(m_resourceProvider,m_nodeId, "ID_EXPLORERTABLE_EXPORTMACRO"),
                 new APropertiesButton(m_resourceProvider, m_nodeId),
               new AEditButton(m_resourceProvider, m_nodeId,  "ID_EXPLORERTABLE_EDIT"),
               new ADeleteScriptButton(m_resourceProvider, m_nodeId,  "ID_EXPLORERTABLE_DELETE_MACRO")
            };
            break;
            // Type 8 gets the same six buttons again, with transformation resource keys for new,
            // import, export and delete.
            case 8:
               toolBarButtons = new IToolBarItem[] {
               new ANewScriptButton(m_resourceProvider,m_nodeId, "ID_EXPLORERTABLE_NEWTRANSFORMATION"),
                     new AImportScriptButton(m_resourceProvider,m_nodeId,"ID_EXPLORERTABLE_IMPORTTRANSFORMATION"),
                     new AExportScriptButton(m_resourceProvider,m_nodeId, "ID_EXPLORERTABLE_EXPORTTRANSFORMATION"),
                 new APropertiesButton(m_resourceProvider,m_nodeId),
               new AEditButton(m_resourceProvider,m_nodeId,  "ID_EXPLORERTABLE_EDIT"),
               new ADeleteScriptButton(m_resourceProvider,m_nodeId, "ID_EXPLORERTABLE_DELETE_TRANSFORMATION")
            };
            break;
            }
               return new DefaultToolBarHandler( "", toolBarButtons); 
                  }
         
               @Override
               public String getToolTip()
               {
                  return super.getToolTip();
               }

               /**
                * Key for the table as a whole, separate from the per-column keys set in the
                * constructor.
                */
               @Override
               public String getPersistenceKey()
               {
                  return "SCRIPT_TABLE";
               }

            }
   
   /**
    * Returned only for a plain node id of kind META_WEBPUBLISHER_SCRIPT. It has one column titled
    * with the category text, and its toolbar offers a new web layout and delete.
    */
   class AWebPublisherMetaScriptTableDef
         extends ADefaultTableDef
   {
      private INodeId m_nodeId;

      public AWebPublisherMetaScriptTableDef( INodeId nodeId_p)
      {
         super( m_resourceProvider.getBundle().getString("ID_EXPLORERTABLE_COLUMNTEXT_CATEGORY.DBI"));
         m_nodeId = nodeId_p;
      }

      @Override
      public IToolBarHandler getToolBar()
      {
         IToolBarItem[] toolBarButtons = new IToolBarItem[] {
               new ANewWebLayoutButton(m_resourceProvider,m_nodeId, "ID_EXPLORERTABLE_NEWREPORT"),
               new ADeleteScriptButton( m_resourceProvider, m_nodeId, "ID_EXPLORERTABLE_DELETE_CATEGORY")
         };
         return new DefaultToolBarHandler( "", toolBarButtons); 
      }
   }
   

   /**
    * Used for every script admin node of type 10. The toolbar depends on whether the id is a
    * script admin node id or a script node id.
    */
   class AWebPublisherCategoryTableDef
         extends ADefaultTableDef
   {
      private INodeId m_nodeId;

      public AWebPublisherCategoryTableDef( INodeId nodeId_p)
      {
         super( m_resourceProvider.getBundle().getString("ID_EXPLORERTABLE_COLUMNTEXT_CATEGORY.DBI"));
         m_nodeId = nodeId_p;
      }

      /**
       * A script node id's parent handler is checked for null before its name is compared. Script
       * node ids get import and export. Script admin node ids also get edit.
       */
      @Override
      public IToolBarHandler getToolBar()
      {
         // no toolbar for the default layout and its children
         if (m_nodeId instanceof AScriptAdminNodeId)
         {
            
            if ((( AScriptAdminNodeId ) m_nodeId).getNodeName().equals("defaultLayout"))
               return null;
         }
         else if (m_nodeId instanceof AScriptAdminScriptNodeId)
         {
            if ((( AScriptAdminScriptNodeId ) m_nodeId).getParentNodeHandler() != null
                  && (( AScriptAdminScriptNodeId ) m_nodeId).getParentNodeHandler().getName().equals("defaultLayout"))
               return null;
         }
         IToolBarItem[] toolBarButtons=null;
         // These are two independent ifs, so an id matching both checks ends up with the second,
         // three-button set.
         if (m_nodeId instanceof AScriptAdminScriptNodeId)
            toolBarButtons = new IToolBarItem[] {
                  new AImportScriptButton( m_resourceProvider, m_nodeId, "ID_EXPLORERTABLE_IMPORT"),
                  new AExportScriptButton( m_resourceProvider, m_nodeId, "ID_EXPLORERTABLE_EXPORT")};
         if ((m_nodeId instanceof AScriptAdminNodeId))
               toolBarButtons = new IToolBarItem[] {
            new AImportScriptButton( m_resourceProvider, m_nodeId, "ID_EXPLORERTABLE_IMPORT"),
            new AExportScriptButton( m_resourceProvider, m_nodeId, "ID_EXPLORERTABLE_EXPORT"),
            new AEditButton(m_resourceProvider, m_nodeId,  "ID_EXPLORERTABLE_EDIT")};
      return new DefaultToolBarHandler( "", toolBarButtons); 
         }
      }

      /**
       * One-column table tagged with the COMMONFILE_TABLE test ID. Unlike the script table, its
       * column is built without a width argument.
       */
      class ACommonFileTableDef
      extends DefaultTableDef
{
   private INodeId m_nodeId;

   public ACommonFileTableDef( String tableName_p, IColumnDef[] columnDefs_p, INodeId nodeId_p)
   {
      super( tableName_p, columnDefs_p);
      setTableTestID(AExplorerTableID.COMMONFILE_TABLE);
      m_nodeId = nodeId_p;
      // Overwrites slot 0 of the caller's array after the super call, so the array needs at least
      // one slot. The fixed key does not depend on the header text.
      columnDefs_p[0] = new DefaultColumnDef(m_resourceProvider.getBundle().getString("ID_EXPLORERTABLE_COLUMN_NAME.DBI")){

         @Override
         public String getPersistenceKey()
         {
            return "Evaluation.CommonFileTable.0";
         }};
   }

   /**
    * Offers new common file, edit and delete on the stored node id, whatever its type.
    */
   @Override
   public IToolBarHandler getToolBar()
   {
      IToolBarItem[] toolBarButtons = new IToolBarItem[] {
            new ANewCommonFileButton(m_resourceProvider,m_nodeId),
            new AEditButton(m_resourceProvider, m_nodeId,  "ID_EXPLORERTABLE_EDIT"),
            new ADeleteScriptButton(m_resourceProvider, m_nodeId, "ID_EXPLORERTABLE_DELETE_COMMONFILE")
      };
      return new DefaultToolBarHandler( "", toolBarButtons); 
         }

   
      /**
       * Key for the table as a whole, separate from the column key.
       */
      @Override
      public String getPersistenceKey()
      {
         return "COMMON_FILE_TABLE";
         }

      }

   
   /**
    * Two-column variant that shares the SCRIPT_TABLE test ID. It has name and type columns of
    * width 0.5 each, with their own persistence keys.
    */
   class AWebPublisherScriptTableDef
   extends DefaultTableDef
{
private INodeId m_nodeId;

public AWebPublisherScriptTableDef( String tableName_p, IColumnDef[] columnDefs_p, INodeId nodeId_p)
{
   super( tableName_p, columnDefs_p);
   setTableTestID(AExplorerTableID.SCRIPT_TABLE);
   m_nodeId = nodeId_p;
   
   columnDefs_p[0] = new DefaultColumnDef(m_resourceProvider.getBundle().getString("ID_EXPLORERTABLE_COLUMN_NAME.DBI"),0.5){

      @Override
      public String getPersistenceKey()
      {
         return "Evaluation.WebPublisherScriptTable.0";
      }};
   columnDefs_p[1] = new DefaultColumnDef(m_resourceProvider.getBundle().getString("ID_EXPLORERTABLE_COLUMN_TYPE.DBI"),0.5){
         
            @Override
            public String getPersistenceKey()
            {
               return "Evaluation.WebPublisherScriptTable.1";
            }};
}

/**
 * Casts the stored id to AScriptAdminScriptNodeId on every check. Example: a node named images
 * whose parent handler is named custom gets new web publisher file and export. A node named html
 * or treeview under the same parent gets import and export.
 */
@Override
public IToolBarHandler getToolBar()
{
   // Empty by default, so a node without a parent handler, or with a name matching none of html,
   // treeview, images or script, gets a toolbar with no buttons.
   IToolBarItem[] toolBarButtons=new IToolBarItem[]{};
   if (((AScriptAdminScriptNodeId)m_nodeId).getParentNodeHandler() != null)
   {
      // Children of the layout named defaultLayout get no toolbar at all.
      if (((AScriptAdminScriptNodeId)m_nodeId).getParentNodeHandler().getName().equals("defaultLayout"))
         return null;
      if ((((AScriptAdminScriptNodeId)m_nodeId).getNodeName().equals("html")||(((AScriptAdminScriptNodeId)m_nodeId).getNodeName().equals("treeview"))))
         {
         toolBarButtons = new IToolBarItem[] {
               new AImportScriptButton(m_resourceProvider,m_nodeId, "ID_EXPLORERTABLE_IMPORT"),
               new AExportScriptButton(m_resourceProvider,m_nodeId, "ID_EXPLORERTABLE_EXPORT")};
         }
      else if (((AScriptAdminScriptNodeId)m_nodeId).getNodeName().equals("images"))
      {
         toolBarButtons = new IToolBarItem[] {
               new ANewWebPublisherFileButton(m_resourceProvider,m_nodeId),
               new AExportScriptButton(m_resourceProvider,m_nodeId, "ID_EXPLORERTABLE_EXPORT")};
      }
      else if (((AScriptAdminScriptNodeId)m_nodeId).getNodeName().equals("script"))
      {
         toolBarButtons = new IToolBarItem[] {
               new AImportScriptButton(m_resourceProvider,m_nodeId, "ID_EXPLORERTABLE_IMPORT"),
               new AExportScriptButton(m_resourceProvider,m_nodeId, "ID_EXPLORERTABLE_EXPORT")};
      }
   }
         
         return new DefaultToolBarHandler( "", toolBarButtons); 
      }

      
         }
   

}
