package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IGUID;

public class AAdditionalSelection 
{
   /**
    * A set of items consisting of item IDs.
    */
   INodeId[] m_aNodeIds;

   /**
    * The rule kind of the rules that have to be selected.
    */
   IGUID m_guidRuleKind; 

   /**
    * Builds this additional selection.
    * @param  selection    The items that are to be selected.
    * @param  guidRuleKind Their rule kind.
    */
   public AAdditionalSelection(INodeId[] selection, IGUID guidRuleKind)
   {
      // The array is kept as passed, not copied, so later changes the caller makes to it show up
      // here.
      m_aNodeIds    = selection;
      m_guidRuleKind = guidRuleKind;
   }
}
