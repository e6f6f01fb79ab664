package com.quadetro.aris.client.components.consolidation.gui.dialog;

import com.quadetro.aris.client.components.consolidation.logic.AConsolidationComponent;

/**
 * This class holds all page related data.
 *
 */
public class APageDataBase
{
   /** The Consolidation Component */
   public AConsolidationComponent m_ConsolidationComponent;

   /**
    * Shares the consolidation component with every wizard page that holds this data.
    */
   public APageDataBase(AConsolidationComponent parCoConsolidationComponent)
   {
      m_ConsolidationComponent = parCoConsolidationComponent;
   }

}
