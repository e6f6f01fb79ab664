/*
 * Builds the variants table definition from a component input. The columns are created in the
 * order name, type, group. Each column's header is read from the input's bundle using a key of the
 * form ID_VARIANTS_COMPONENT.<column>.TBT. The same input goes on to the table definition, which
 * uses it again for its title and toolbar.
 */
package com.quadetro.aris.client.components.variants.logic.handler.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.components.variants.gui.AVariantActionInput;
import com.quadetro.aris.client.components.variants.logic.IVariantsComponentConstants;

/**
 * Factory for variant table definition.
 *
 */
public class AVariantTableDefFactory implements IVariantsComponentConstants
{
   /**
    * Creates the variant table definition based on the component input.
    * <p>
    * @param p_ActionInput
    * @return the table definition
    */
   public static AVariantTableDef createVariantTableDef( AVariantActionInput p_ActionInput )
   {
      // The array order fixes the column order: Name, then Type, then Group.
      IColumnDef[] columnDefs =
      {
         new ANameColumnDef( p_ActionInput ),
         new ATypeColumnDef( p_ActionInput ),
         new AGroupColumnDef( p_ActionInput ),
      };
      // The table definition receives the same input so its title, toolbar check and buttons all
      // use the same bundle and container.
      return new AVariantTableDef( p_ActionInput, columnDefs );
   }


   /** Group column definition */
   private static class AGroupColumnDef extends DefaultColumnDef
   {
      public AGroupColumnDef( AVariantActionInput p_ActionInput )
      {
         // The header comes from the key ID_VARIANTS_COMPONENT.Group.TBT; nothing else of
         // DefaultColumnDef is overridden.
         super( p_ActionInput.getBundle().getString( "ID_VARIANTS_COMPONENT.Group.TBT" ) );
      }
   }


   /** Name column definition */
   private static class ANameColumnDef extends DefaultColumnDef
   {
      public ANameColumnDef( AVariantActionInput p_ActionInput )
      {
         // Name header key ID_VARIANTS_COMPONENT.Name.TBT; as with the other columns, only the
         // header text differs.
         super( p_ActionInput.getBundle().getString( "ID_VARIANTS_COMPONENT.Name.TBT" ) );
      }
   }


   /** Type column definition */
   private static class ATypeColumnDef extends DefaultColumnDef
   {
      public ATypeColumnDef( AVariantActionInput p_ActionInput )
      {
         // Type header key ID_VARIANTS_COMPONENT.Type.TBT, read when the factory method runs
         // rather than stored in advance.
         super( p_ActionInput.getBundle().getString( "ID_VARIANTS_COMPONENT.Type.TBT" ) );
      }
   }
}
