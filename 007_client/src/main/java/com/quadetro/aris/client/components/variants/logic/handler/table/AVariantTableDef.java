/*
 * Describes the variants table for the explorer. It sets a localized title, the column definitions
 * it is given, a test id, a fixed help id and the TABLE_VARIANT kind. isNodeAllowed keeps object
 * occurrences and model revisions out of the table. The stored action input is used later by
 * getToolBar. That method returns null unless the container is in business architect mode;
 * otherwise it builds the new-variant and remove-variant buttons from the same input.
 */
package com.quadetro.aris.client.components.variants.logic.handler.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.ariswebexplorer.table.AExplorerTableID;
import com.quadetro.aris.client.components.variants.gui.IVariantActionInput;
import com.quadetro.aris.client.components.variants.logic.IVariantsComponentConstants;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.help.AHelpSetType;

/**
 * Variant table def class.
 * <p>
 */
public final class AVariantTableDef extends DefaultTableDef implements IVariantsComponentConstants
{
   /** The variant component's action input */
   private final IVariantActionInput m_Input;


   /**
    ***********************************************************************************************
    * Standard constructor.
    * <p>
    * @param p_Input
    * @param p_ColumnDefs
    ***********************************************************************************************
    */
   AVariantTableDef( final IVariantActionInput p_Input, final IColumnDef[] p_ColumnDefs )
   {
      // The table title comes from the input's resource bundle, so p_Input and its bundle must be
      // non-null when the table is constructed.
      super( p_Input.getBundle().getString( "ID_VARIANTS_COMPONENT.Variants.TAB" ),
             p_ColumnDefs );
      // This test id lets UI tests find the variants table among other explorer tables.
      setTableTestID( AExplorerTableID.VARIANT_TABLE );

      // The input is kept because getToolBar needs it later, both for the business-architect check
      // and to build the buttons.
      m_Input = p_Input;      
   }


   /**
    * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef#getToolBar()
    */
   @Override
   public final IToolBarHandler getToolBar()
   {
      // the toolbar is only offered in business architect mode
      if ( ! AContainerHelper.isBusinessArchitect( m_Input.getIClientContainer() ) )
         return null;

      // create the toolbar buttons for the variant table 
      AVariantToolBarButtonsFactory buttonFactory = new AVariantToolBarButtonsFactory( m_Input );
      // Each call to getToolBar creates a new factory and new buttons. Each button also builds its
      // own action factory, so nothing is cached between calls.
      IToolBarButton[] toolBarButtons = buttonFactory.createVariantToolBarButtons();

      // The toolbar handler is given an empty title. The array holds the new-variant button first
      // and the remove button second.
      return new DefaultToolBarHandler( "", toolBarButtons );
   }


   /**
    * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef#getHelpId(com.quadetro.framework.help.AHelpSetType)
    */
   @Override
   public final String getHelpId( AHelpSetType p_HelpSetType )
   {
      // The same help id is returned whatever help set type is asked for.
      return "HID_VARIANTS_COMPONENT_Variants.HLP";
   }


   /**
    * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef#isNodeAllowed(com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode)
    */
   @Override
   public final boolean isNodeAllowed( AExplorerNode p_Node )
   {
      // object occurrences and model revisions are not allowed
      ANodeKind nodeKind = ((INodeId) p_Node.getNodeHandler().getID()).getKind();
      // Rejects only the OBJOCC and MODELREVISION kinds; every other kind is accepted. The cast
      // assumes the node handler's id is an INodeId, otherwise a ClassCastException is thrown.
      return nodeKind != ANodeKind.OBJOCC && nodeKind != ANodeKind.MODELREVISION;
   }


   /**
    * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef#getTableKind()
    */
   @Override
   public final IItemKind getTableKind()
   {
      // This kind identifies the table as the variants table to code that asks for a table's kind.
      return ANodeKind.TABLE_VARIANT;
   }

}
