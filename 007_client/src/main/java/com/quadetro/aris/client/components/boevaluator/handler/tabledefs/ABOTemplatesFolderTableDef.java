/*
 * Defines the table shown for a BO templates folder. Its toolbar holds only a create-instance
 * button, which is bound to the node passed to the constructor. Static helpers build the title,
 * tooltip, two column headers and the toolbar before the superclass constructor runs, and a test
 * id is attached afterwards. The help lookup always returns one fixed id.
 */
package com.quadetro.aris.client.components.boevaluator.handler.tabledefs;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.components.ariswebexplorer.table.AExplorerTableID;
import com.quadetro.aris.client.components.boevaluator.ABOEvaluatorComponent;
import com.quadetro.aris.client.components.boevaluator.handler.tabledefs.toolbar.AToolBarButtonCreateInstance;
import com.quadetro.aris.client.components.boexplorer.handler.ABOToolBarHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

public class ABOTemplatesFolderTableDef extends DefaultTableDef
{
   

   /**
    * Constructor, creates a new table definition for the list of template nodes
    * @param evalComponent the BO Evaluator component.
    */
   public ABOTemplatesFolderTableDef(ABOEvaluatorComponent evalComponent, INodeId node)
   {
      // The helpers are static because they run as arguments to super. The node argument is used
      // only to build the toolbar.
      super(ANodeKind.BO_TEMPLATES_FOLDER, createTitle(evalComponent.getBundle()), 
              createTooltip(evalComponent.getBundle()), createColumnDefs(evalComponent.getBundle()), 
              createToolbar(evalComponent, node));

      // Uses the cockpit-templates entry of AExplorerTableID.
      setTableTestID(AExplorerTableID.BO_COCKPIT_TEMPLATES_TABLE);
   }

   private static IToolBarHandler createToolbar(ABOEvaluatorComponent evalComponent, INodeId node)
   {
      return new ABOToolBarHandler("", getToolBarItems(evalComponent, node));
   }

   /**
    * A one-element array. The button receives both the component and the node, so creating an
    * instance applies to that node.
    */
   private static IToolBarItem[] getToolBarItems(ABOEvaluatorComponent evalComponent, INodeId node)
   {
      return new IToolBarItem[] {
            new AToolBarButtonCreateInstance( evalComponent, node),
         };
   }

   private static IColumnDef[] createColumnDefs(IResourceBundle bundle)
   {
      // Two headers in array order: the template name and its description. Both keys follow the
      // pattern "Templates.Columns.<field>.TBT".
      return new IColumnDef[] { 
               new DefaultColumnDef(bundle.getString("Templates.Columns.Name.TBT")),
               new DefaultColumnDef(bundle.getString("Templates.Columns.Desc.TBT")),
            };
   }

   private static String createTooltip(IResourceBundle bundle)
   {
      // The title and tooltip are read from "Templates." keys in the component bundle.
      return bundle.getString("Templates.Tooltip.TTP");
   }

   private static String createTitle(IResourceBundle bundle)
   {
      return bundle.getString("Templates.Title.TBT");
   }

   /**
    * Returns the same literal as the cockpit object table for every help set type.
    */
   @Override
   public String getHelpId(AHelpSetType helpSetType)
   {
      return "HID_REGKARTEVORLAGE_FOLDER.HLP";
   }
}
