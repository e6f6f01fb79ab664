/*
 * Defines the table shown for a cockpit folder node in the BO evaluator. The constructor builds a
 * title, a tooltip, three column headers and a two-button toolbar through static helpers, passes
 * them to the superclass constructor, and then attaches a test id. All text comes from the
 * evaluator component's resource bundle. The help lookup returns one fixed id.
 */
package com.quadetro.aris.client.components.boevaluator.handler.tabledefs;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.components.ariswebexplorer.table.AExplorerTableID;
import com.quadetro.aris.client.components.boevaluator.ABOEvaluatorComponent;
import com.quadetro.aris.client.components.boevaluator.handler.tabledefs.toolbar.AToolBarButtonExcludeFromCockpit;
import com.quadetro.aris.client.components.boevaluator.handler.tabledefs.toolbar.AToolBarButtonIncludeInCockpit;
import com.quadetro.aris.client.components.boexplorer.handler.ABOToolBarHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

public class ABOCockpitObjectTableDef extends DefaultTableDef
{
   
   /**
    * Constructor, creates a new table definition for the list of cockpit object nodes
    * @param evalComponent the BO Evaluator component.
    */
   public ABOCockpitObjectTableDef(ABOEvaluatorComponent evalComponent)
   {
      // The helpers must be static because they run as arguments to super, before this instance
      // exists. The node kind binds this definition to cockpit folder nodes.
      super(ANodeKind.BO_COCKPIT_FOLDER, createTitle(evalComponent.getBundle()), 
              createTooltip(evalComponent.getBundle()), createColumnDefs(evalComponent.getBundle()), 
              createToolbar(evalComponent));

      // Attaches the cockpit-object entry of AExplorerTableID. The instances and templates
      // definitions attach their own entries, so each table carries a distinct id.
      setTableTestID(AExplorerTableID.BO_COCKPIT_OBJECT_TABLE);
   }

   private static IToolBarHandler createToolbar(ABOEvaluatorComponent evalComponent)
   {
      // Wraps the include and exclude buttons in the shared BO toolbar handler. Each button holds
      // the evaluator component it acts on.
      return new ABOToolBarHandler("", getToolBarItems(evalComponent));
   }

   private static IToolBarItem[] getToolBarItems(ABOEvaluatorComponent evalComponent)
   {
      // Include comes before exclude in the array. The trailing comma adds no element, so the
      // array has exactly two items.
      return new IToolBarItem[] {
            new AToolBarButtonIncludeInCockpit( evalComponent),
            new AToolBarButtonExcludeFromCockpit(evalComponent),
            
         };
   }

   private static IColumnDef[] createColumnDefs(IResourceBundle bundle)
   {
      // Headers are created in array order: name, type, then the included flag. Each label comes
      // from a key of the form "Cockpit.Columns.<field>.TBT".
      return new IColumnDef[] { 
               new DefaultColumnDef(bundle.getString("Cockpit.Columns.Name.TBT")),
               new DefaultColumnDef(bundle.getString("Cockpit.Columns.Type.TBT")),
               new DefaultColumnDef(bundle.getString("Cockpit.Columns.Included.TBT")),
            };
   }

   private static String createTooltip(IResourceBundle bundle)
   {
      return bundle.getString("Cockpit.Tooltip.TTP");
   }

   private static String createTitle(IResourceBundle bundle)
   {
      return bundle.getString("Cockpit.Title.TBT");
   }

   /**
    * Ignores the help set type and always returns the same literal. The templates table definition
    * returns the identical string.
    */
   @Override
   public String getHelpId(AHelpSetType helpSetType)
   {
      return "HID_REGKARTEVORLAGE_FOLDER.HLP";
   }
}
