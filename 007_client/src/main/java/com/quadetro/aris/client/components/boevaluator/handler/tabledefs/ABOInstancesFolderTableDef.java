/*
 * Defines the table shown for a BO instances folder. The constructor builds its title, tooltip,
 * two column headers and a three-button toolbar through static helpers, passes them to the
 * superclass constructor, and then attaches a test id. All text comes from the evaluator
 * component's resource bundle. No help id override appears here.
 */
package com.quadetro.aris.client.components.boevaluator.handler.tabledefs;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.components.ariswebexplorer.table.AExplorerTableID;
import com.quadetro.aris.client.components.boevaluator.ABOEvaluatorComponent;
import com.quadetro.aris.client.components.boevaluator.handler.tabledefs.toolbar.AToolBarButtonDeleteInstance;
import com.quadetro.aris.client.components.boevaluator.handler.tabledefs.toolbar.AToolBarButtonRenameInstance;
import com.quadetro.aris.client.components.boevaluator.handler.tabledefs.toolbar.AToolBarButtonShowInstance;
import com.quadetro.aris.client.components.boexplorer.handler.ABOToolBarHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.utils.resource.IResourceBundle;

public class ABOInstancesFolderTableDef extends DefaultTableDef
{
    
    /**
     * Constructor - Creates a new table definition for the list of instance nodes
     * 
     * @param evalComponent the BO Evaluator component.
     */
    public ABOInstancesFolderTableDef(ABOEvaluatorComponent evalComponent)
    {
       // The helpers are static because they run as arguments to super, before this object exists.
       // The node kind binds the definition to instances folders.
       super(ANodeKind.BO_INSTANCES_FOLDER, createTitle(evalComponent.getBundle()), createTooltip(evalComponent.getBundle()),
                createColumnDefs(evalComponent.getBundle()), createToolbar(evalComponent));

        // Uses the cockpit-instances entry of AExplorerTableID, which keeps this table distinct
        // from the cockpit-object and templates tables.
        setTableTestID(AExplorerTableID.BO_COCKPIT_INSTANCES_TABLE);
    }

    private static IToolBarHandler createToolbar(ABOEvaluatorComponent evalComponent)
    {
        // Places the show, rename and delete buttons in the shared BO toolbar handler.
        return new ABOToolBarHandler("", getToolBarItems(evalComponent));
    }

    private static IToolBarItem[] getToolBarItems(ABOEvaluatorComponent evalComponent)
    {
        // Buttons appear in the order show, rename, delete. Each one receives the evaluator
        // component it operates on.
        return new IToolBarItem[] {
                new AToolBarButtonShowInstance(evalComponent),
                new AToolBarButtonRenameInstance( evalComponent),
                new AToolBarButtonDeleteInstance( evalComponent),
            };
    }

    private static IColumnDef[] createColumnDefs(IResourceBundle bundle)
    {
        // Two headers in array order: the instance name and then the name of its template. Both
        // keys follow the pattern "Instance.Columns.<field>.TBT".
        return new IColumnDef[] { 
                 new DefaultColumnDef(bundle.getString("Instance.Columns.Name.TBT")),
                 new DefaultColumnDef(bundle.getString("Instance.Columns.TemplateName.TBT")),
            };
    }
    
  
    private static String createTooltip(IResourceBundle bundle)
    {
        // The tooltip and the title come from "Instance." keys, so the bundle must define both.
        return bundle.getString("Instance.Tooltip.TTP");
    }

    private static String createTitle(IResourceBundle bundle)
    {
        return bundle.getString("Instance.Title.TBT");
    }
    
}
