/*
 * Wraps one attribute, picked by a definition object and an attribute type number, and keeps its
 * value in memory for an options page. The constructor gets a designer from the component's
 * container, reads the attribute and caches its value. `setCurrentValue` changes only that cached
 * value. `save` hands only the definition to a newly obtained designer, so the cached value is not
 * passed in that call. The two occurrence methods pass the stored type number, with the caller's
 * arguments, to the transformation helper.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.pages;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMTElementProperty {
   /**
    * Stays null when the designer lookup throws or finds nothing.
    */
   IAttribute m_attr;
   /**
    * Never assigned or read in this class.
    */
   Object     m_oldValue;
   Object     m_currentValue;
   IClientComponent mComponent;
   IAttrDefObject mDefinition;
   int mAttrTypeNum;
   

   public AMTElementProperty(IAttrDefObject pDefinition, int pAttrTypeNum, IClientComponent pComponent)
   {
      super();

      mAttrTypeNum = pAttrTypeNum;
      mDefinition = pDefinition;
      mComponent = pComponent;
      // The designer is destroyed in the finally block, so it is released even when `getAttribute`
      // throws.
      IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mComponent.getContainer());
      try 
      {
         m_attr = designer.getAttribute(mDefinition, mAttrTypeNum, null);         
      }
      catch (AMacroException excep)
      {
         // A failed lookup is only logged; construction goes on with a null attribute and so a
         // null current value.
         IClientLogger.Logger.severe(excep, "");
      }
      finally{
         AMacroDesignerHelper.destroy(designer);
      }
      if (m_attr==null) {
         m_currentValue = null;
      }
      else {
         m_currentValue = m_attr.getValue();
      }
   }

   // END Constructor AMTElementProperty

   // Getter:
   public Object getCurrentValue ()
   {
      return m_currentValue;
   }
   
   public IAttrDefObject getDefinition ()
   {
      return mDefinition;
   }
   
   public int getAttrTypeNum ()
   {
      return mAttrTypeNum;
   }

   // Setter:

   public void setCurrentValue (Object value)
   {
      m_currentValue = value;
   }
   
   /**
    * Each save obtains and destroys its own designer, and a failure is logged rather than thrown,
    * so callers cannot tell that the save did not happen.
    */
   public void save ()
   {
      IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mComponent.getContainer());
      try 
      {
         designer.save(mDefinition);
      }
      catch (AMacroException excep)
      {
         IClientLogger.Logger.severe(excep, "");
      }
      finally{
         AMacroDesignerHelper.destroy(designer);
      }
   }
   
   public void createAttributeOcc(IClientContainer pContainer, INodeId pProfileId, int pElementKind, int pProfileKind, int pProfileOperator) {
      ATransformationHelper.createAttributeOcc(pContainer, pProfileId, pElementKind, mAttrTypeNum, pProfileKind, pProfileOperator);
   }
   
   public boolean existsAttributeOcc(IClientContainer pContainer, INodeId pProfileId, int pElementKind, int pProfileKind, int pProfileOperator) {
      return ATransformationHelper.existsAttributeOcc(pContainer, pProfileId, pElementKind, mAttrTypeNum, pProfileKind, pProfileOperator);
   }

} // END Class AMTElementProperty
