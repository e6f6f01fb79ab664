package com.quadetro.aris.client.components.variants.logic.handler.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.variants.gui.IVariantActionInput;
import com.quadetro.aris.client.components.variants.logic.IVariantsComponentConstants;

/**
 * Factory for tool bar buttons for the variant tab.
 *
 */
class AVariantToolBarButtonsFactory implements IVariantsComponentConstants
{
   /**
    * Used for bundle lookups and passed on to every button it creates.
    */
   private IVariantActionInput m_Input;
   
   /**
    * Creates the factory.
    * <p>
    * @param p_Input
    */
   AVariantToolBarButtonsFactory( IVariantActionInput p_Input )
   {
      m_Input = p_Input;
   }


   /**
    * create all tool bar buttons for the specified input
    * 
    * @return all buttons as {@link IToolBarButton}[]
    */
   IToolBarButton[] createVariantToolBarButtons()
   {
      // For "New" the label key is ID_VARIANTS_COMPONENT.New.BTN and the tooltip key is
      // ID_VARIANTS_COMPONENT.New.TTP.
      final IToolBarButton newVariantButton = new ANewVariantToolBarButton(
            getButtonText( "New" ),
            getToolTipText( "New" ),
            AIconType.NEW.getIcon(),
            m_Input );

      final IToolBarButton removeVariantButton = new ARemoveVariantToolBarButton(
            getButtonText( "Remove" ),
            getToolTipText( "Remove" ),
            AIconType.DETACH_VARIANT.getIcon(),
            m_Input );

      // The toolbar gets the buttons in this order: new, then remove.
      return new IToolBarButton[] { newVariantButton, removeVariantButton };
   }


   /**
    * get the name of the button
    * 
    * @param p_sName
    * @return the name of the button
    */
   private String getButtonText( String p_sName )
   {
      return getString( p_sName, ".BTN" ); //$NON-NLS-1$
   }


   /**
    * get the string out of the resource bundle
    * <p>
    * @param p_sName name of the tool bar button
    * @param p_sAppendix appendix for the tool bar button
    * @return the string out of the resource bundle
    */
   private String getString( String p_sName, String p_sAppendix )
   {
      // The key is prefix, name and appendix joined, e.g. "Remove" with ".TTP" gives
      // ID_VARIANTS_COMPONENT.Remove.TTP.
      final String strKey = "ID_VARIANTS_COMPONENT." + p_sName + p_sAppendix;  //$NON-NLS-1$
      return m_Input.getBundle().getString( strKey );
   }


   /**
    * get the tool tip text of the button
    * 
    * @param p_sName
    * @return the tool tip of the button
    */
   private String getToolTipText( String p_sName )
   {
      return getString( p_sName, ".TTP" ); //$NON-NLS-1$
   }

}
