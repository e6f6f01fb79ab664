/*
 * Adapts the designer's edge realignment action into a popup action for the data-flow designer.
 * The public constructor builds a SpecialAlignmentAction in REALIGN_EDGES mode, and the private
 * constructor copies that action's name, icon, tooltip and mnemonic. Running the action hands
 * control to the wrapped action.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.operations;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SpecialAlignment;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.SpecialAlignmentAction;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;

import java.util.Locale;

public class ADFAlignConnectionAction extends AGuiAction {
   private final StandardActionBase m_arrangeCxn;

   /**
    * A separate constructor is needed because super must be called first, and its arguments come
    * from an action that has to be built before that call.
    */
   private ADFAlignConnectionAction( StandardActionBase actionBase )
   {
      super( actionBase.getName(),
             actionBase.getIcon(),
             actionBase.getToolTip(),
             APopupActionConfig.NEWCONNECTIONALIGNMENT );
      m_arrangeCxn = actionBase;
      setMnemonic( m_arrangeCxn.getMnemonic() );
   }

   public ADFAlignConnectionAction( DesignerDocument designer, Locale locale )
   {
      // Builds the wrapped action with the designer's resource bundle for the given locale, so its
      // labels are localized.
      this( new SpecialAlignmentAction( designer, BaseDesignerResourceBundle
            .getBundle( locale ), SpecialAlignment.REALIGN_EDGES, false ) );
   }

   /** {@inheritDoc} */
   @Override
   protected void execute()
   {
      // Runs the wrapped realignment without an AWT event object.
      m_arrangeCxn.actionPerformed( null );
   }
}
