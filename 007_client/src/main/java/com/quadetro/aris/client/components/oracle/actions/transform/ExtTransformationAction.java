/*
 * Offers an extension transformation for exactly one object occurrence lying in a process model
 * whose original symbol is 335. getState stores the event's selection in m_sourceNodes and
 * validates it. execute opens a chooser listing the integer keys of a creator map, then reads the
 * chosen key from extPage. runTransformation builds the extension dialog for that occurrence, runs
 * transformFromFunction, optionally opens the properties dialog, and always disposes the dialog
 * input. Calls must come in order: getState, or the two-argument constructor, must supply a
 * non-empty selection before execute, and createDialog must assign extPage before execute reads
 * it.
 */
package com.quadetro.aris.client.components.oracle.actions.transform;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AMethodHelper;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ActionsUtils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.gui.IOracleActionHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.AExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.ASupportingUIBaseDialog;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.dialogs.AAutomatedActivityDialog;
import com.quadetro.aris.client.components.oracle.gui.extensions.dialogs.ABusinessRuleDialog;
import com.quadetro.aris.client.components.oracle.gui.extensions.dialogs.AHumanTaskDialog;
import com.quadetro.aris.client.components.oracle.gui.extensions.dialogs.ANotificationDialog;
import com.quadetro.aris.client.components.oracle.gui.transform.ExtTransformationDialog;
import com.quadetro.aris.client.components.oracle.gui.transform.ExtTransformationDialogHandler;
import com.quadetro.aris.client.components.oracle.gui.transform.ExtTransformationPage;
import com.quadetro.aris.client.components.oracle.logic.AOracleComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AActionDialog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ExtTransformationAction implements IOracleActionHandler
{
   /**
    * Replaced on each createDialog call. It is read only after the dialog closes, to obtain the
    * selected key.
    */
   private ExtTransformationPage extPage;
   private IActionInput m_input;
   /**
    * Every later step reads index 0 of this array, so it must hold a node before execute runs.
    */
   private INodeId[] m_sourceNodes;

   public ExtTransformationAction(final IActionInput input)
   {
      // With the empty array, isValidSelection returns false until getState stores a real
      // selection.
      this(input, new INodeId[0]);
   }

   public ExtTransformationAction(final IActionInput input, final INodeId[] sourceNodes)
   {
      m_input = input;
      m_sourceNodes = sourceNodes;
   }

   public int[] getEventsForUpdate()
   {
      // A new array on each call, so callers cannot alter the values seen by later calls.
      return new int[]
             {3000, 6218};
   }

   public AGuiActionState getState(final IClientEvent event)
   {
      // extension transformation is only available while the Oracle behavior is active
      if (!AOracleComponent.isOracleBehaviorActive())
      {
         return AGuiActionState.INACTIVE;
      }

      // This overwrites any nodes given to the constructor, so execute acts on the selection from
      // the most recent state check.
      m_sourceNodes = event.getSelectedNodes();

      if (isValidSelection())
      {
         return AGuiActionState.ACTIVE;
      }

      return AGuiActionState.INACTIVE;
   }

   public void execute()
   {
      // The map is raw-typed, so its Integer keys become the choices and its values are cast back
      // to IDialogCreator below.
      final Map orgMeth2DialogCreator = getExtensionMapping();

      //open a dialog for choosing processMethod

      final AActionDialog dialog = createDialog(orgMeth2DialogCreator.keySet());
      // When startDialog returns false, no transformation runs.
      if (dialog.startDialog())
      {
         // If the page selection equals none of the Integer keys, get returns null and
         // runTransformation returns at once. A selection of 1164, for example, yields the creator
         // for AHumanTaskDialog.
         runTransformation((IDialogCreator) orgMeth2DialogCreator.get(extPage.getSelection()));
      }
   }

   private void runTransformation(final IDialogCreator creator)
   {
      if (null == creator)
      {
         return;
      }

      final IObjOcc aroOccurrence = (IObjOcc) AMacroObjectFactory.createObject(m_sourceNodes[0]);

      final IExtensionDialogInput dialogInput = createDialogInput(m_sourceNodes[0]);

      // An AMacroException from creating or running the dialog is logged as a warning and
      // swallowed. Other exceptions propagate, but the finally block still disposes the input.
      try
      {
         // create dialog
         final ASupportingUIBaseDialog dialog = creator.createExtensionDialog(dialogInput, aroOccurrence);
         // A null dialog skips the transformation; the input is still disposed in finally.
         if (null != dialog)
         {
            // start transformation from function wizard
            dialog.transformFromFunction();

            // handle dialogfinish
            handleDialogFinish(dialog);
         }
      }
      // $JL-CATCH_ERR$
      catch (final AMacroException e)
      {
         Logger.getLogger(ExtTransformationAction.class.getName()).log(Level.WARNING,
                 "Extension transformation failed", e);
      }
      finally
      {
         if (dialogInput != null)
         {
            dialogInput.dispose();
         }
      }
   }

   private void handleDialogFinish(final ASupportingUIBaseDialog dialog)
   {
      // The properties dialog opens only when the finished extension dialog asks for it.
      if ((null != dialog) && dialog.mustCallPropertiesDialog())
      {
         dialog.startPropertiesDialog();
      }
   }

   private IExtensionDialogInput createDialogInput(final INodeId id)
   {
      return new AExtensionDialogInput(m_input.getClientComponent(), id, m_input.getBundle(), false);
   }

   private AActionDialog createDialog(final Collection orgMethodTypes)
   {
      // The page receives the method derived from the first source node, together with the
      // choices.
      extPage = new ExtTransformationPage(orgMethodTypes, m_input, AMethodHelper.getMethodFromNodeId(m_sourceNodes[0]));
      final String dialogTitle = m_input.getString("EXTENSION_TRANSFORMATION.DBT");
      // The dialog title comes from the EXTENSION_TRANSFORMATION.DBT resource key, while the bare
      // EXTENSION_TRANSFORMATION string is passed separately to the handler.
      final ExtTransformationDialogHandler diagHandler = new ExtTransformationDialogHandler(dialogTitle,
            "EXTENSION_TRANSFORMATION", extPage
      );
      return new ExtTransformationDialog(m_input.getIClientContainer().getParentFrame(), diagHandler);
   }

   /**
    * builds an extension table with the key (orgTypes) -> value(dialogCreators)
    */
   private Map getExtensionMapping()
   {
      // The map is rebuilt on each call and holds four keys, each mapping to a creator of a
      // different dialog. Key 1174, for instance, creates an ABusinessRuleDialog.
      final Map <Integer, IDialogCreator> orgMethod2DialogCreator = new HashMap<Integer, IDialogCreator>();
      orgMethod2DialogCreator.put(1165,
            new IDialogCreator()
      {
         public ASupportingUIBaseDialog createExtensionDialog(final IExtensionDialogInput dialogInput,
                                                              final IObjOcc aroObjOcc)
         {
            return new AAutomatedActivityDialog(dialogInput, aroObjOcc);
         }
      });
      orgMethod2DialogCreator.put(1174,
            new IDialogCreator()
      {
         public ASupportingUIBaseDialog createExtensionDialog(final IExtensionDialogInput dialogInput,
                                                              final IObjOcc aroObjOcc)
         {
            return new ABusinessRuleDialog(dialogInput, aroObjOcc);
         }
      });
      orgMethod2DialogCreator.put(1164,
            new IDialogCreator()
      {
         public ASupportingUIBaseDialog createExtensionDialog(final IExtensionDialogInput dialogInput,
                                                              final IObjOcc aroObjOcc)
         {
            return new AHumanTaskDialog(dialogInput, aroObjOcc);
         }
      });
      orgMethod2DialogCreator.put(1166,
            new IDialogCreator()
      {
         public ASupportingUIBaseDialog createExtensionDialog(final IExtensionDialogInput dialogInput,
                                                              final IObjOcc aroObjOcc)
         {
            return new ANotificationDialog(dialogInput, aroObjOcc);
         }
      });
      return orgMethod2DialogCreator;
   }

   public boolean isValidSelection()
   {
      // A selection of zero nodes or of two or more nodes is rejected before any designer work.
      if (m_sourceNodes.length != 1)
      {
         return false;
      }

      if (m_sourceNodes[0].getKind() != ANodeKind.OBJOCC)
      {
         return false;
      }

      // the occurrence must lie in a process model and have the expected original symbol
      final IObjOcc aroObjOcc = (IObjOcc) AMacroObjectFactory.createObject(m_sourceNodes[0]);
      int orgSymbolType = 0;
      IModel model = null;
      final IDesigner macroDesigner = getMacroDesigner();
      // The designer is destroyed in finally, whether the model and symbol lookup succeeds or
      // throws.
      try
      {
         // get model
         model = macroDesigner.getModel(aroObjOcc);

         orgSymbolType = macroDesigner.getOrgSymbol(model, aroObjOcc);
      }
      // $JL-CATCH_ERR$
      catch (final AMacroException ame)
      {
         // A lookup failure disables the action instead of propagating out of getState.
         return false;
      }
      finally
      {
         AMacroDesignerHelper.destroy(macroDesigner);
      }

      // The model type must pass ActionsUtils.isProcessModel.
      if (!isValidModelType(model.getType()))
      {
         return false;
      }

      // The original symbol must equal 335 exactly; any other value, including 0, rejects the
      // selection.
      if (orgSymbolType != 335)
      {
         return false;
      }

      return true;

   }

   private static boolean isValidModelType(final int type)
   {
      return ActionsUtils.isProcessModel(type);
   }

   /**
    * @return the macro designer for the client component
    */
   protected IDesigner getMacroDesigner()
   {
      return Utils.getMacroDesigner(m_input.getClientComponent());
   }

   /**
    * Creators may throw AMacroException, which runTransformation catches and logs.
    */
   private static interface IDialogCreator
   {
      ASupportingUIBaseDialog createExtensionDialog(final IExtensionDialogInput dialogInput, final IObjOcc aroObjOcc)
              throws AMacroException;
   }
}
