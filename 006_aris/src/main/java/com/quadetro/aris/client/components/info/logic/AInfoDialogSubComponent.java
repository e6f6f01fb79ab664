/*
 * Base for info sub-components that run either in a dialog or in the designer, chosen by whether
 * an undo stack was passed. In a dialog, commands and multiple-command brackets go to that undo
 * stack. In the designer they go to the designer's selected model; when no model is selected,
 * brackets are skipped and commands run directly without being recorded. Exceptions from a command
 * are printed, and a failed execute reports false.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.utils.commands.AbstractCommand;
import com.quadetro.utils.commands.IUndoStack;

public abstract class AInfoDialogSubComponent
  extends AInfoSubComponent
{
  private IInfoComponentDialogAccess m_dialog;
  /**
   * Null means the component runs in the designer rather than in a dialog.
   */
  private final IUndoStack m_undoStack;
  
  public AInfoDialogSubComponent(IClientContainer container, IClientComponent parentComp, IUndoStack undoStack)
  {
    super(container, parentComp);
    this.m_undoStack = undoStack;
  }
  
  public boolean hasUndoStack()
  {
    // In a dialog the stack is non-null by definition, so this reports true in both modes.
    if (runsInDialog()) {
      return this.m_undoStack != null;
    }
    return true;
  }
  
  /**
   * Callers pair this with finishMultipleCommand; the model is looked up again on each call.
   */
  public void beginMultipleCommand()
  {
    if (runsInDialog())
    {
      this.m_undoStack.beginMultipleCommand();
    }
    else
    {
      AModel selectedModel = getDesigner().getSelectedModel();
      if (selectedModel != null) {
        selectedModel.beginMultipleCommand();
      }
    }
  }
  
  public void finishMultipleCommand()
  {
    if (runsInDialog())
    {
      this.m_undoStack.finishMultipleCommand();
    }
    else
    {
      AModel selectedModel = getDesigner().getSelectedModel();
      if (selectedModel != null) {
        selectedModel.finishMultipleCommand();
      }
    }
  }
  
  public void execute(final ICommand command)
  {
    if (runsInDialog())
    {
      // in a dialog the command goes onto the dialog's own undo stack
      this.m_undoStack.execute(new AbstractCommand()
      {
        // An exception is printed and reported as a failed execution rather than passed to the
        // undo stack.
        protected boolean execute()
        {
          try
          {
            return command.execute();
          }
          catch (Exception e)
          {
            ADebug.printStackTrace(e);
            return false;
          }
        }
        
        protected void undo()
        {
          try
          {
            command.undo();
          }
          catch (Exception e)
          {
            ADebug.printStackTrace(e);
          }
        }
      });
    }
    else
    {
      AModel selectedModel = getDesigner().getSelectedModel();
      if (selectedModel == null)
      {
        try
        {
          // With no selected model the command runs directly and is not recorded anywhere, so it
          // cannot be undone.
          command.execute();
        }
        catch (Exception e)
        {
          ADebug.printStackTrace(e);
        }
        return;
      }
      selectedModel.executeCommand(new IDesignerCommand()
      {
        public boolean execute()
        {
          try
          {
            return command.execute();
          }
          catch (Exception e)
          {
            ADebug.printStackTrace(e);
            return false;
          }
        }
        
        public void undo()
        {
          try
          {
            command.undo();
          }
          catch (Exception e)
          {
            ADebug.printStackTrace(e);
          }
        }
      });
    }
  }
  
  protected boolean runsInDialog()
  {
    return this.m_undoStack != null;
  }

  /** Sets the component's help id: the embedded one inside the info dialog, the other one in the designer. */
  protected void registerHelp()
  {
    String helpId = runsInDialog() ? getEmbeddedHelpID() : getHelpID();
    if (helpId != null) {
      getHelpHandler().setHelpId(helpId);
    }
  }

  /** Help id inside the info dialog; by default the same as getHelpID. */
  protected String getEmbeddedHelpID()
  {
    return getHelpID();
  }

  /** Help id of the component; null: none. */
  protected String getHelpID()
  {
    return null;
  }
  
  /**
   * Outside a dialog this returns null even when setDialog was called.
   */
  protected IInfoComponentDialogAccess getDialog()
  {
    if (!runsInDialog()) {
      return null;
    }
    return this.m_dialog;
  }
  
  public void setDialog(IInfoComponentDialogAccess dialog)
  {
    this.m_dialog = dialog;
  }
  
  public String getAPanelID()
  {
    // Default page id built from the runtime class, e.g. com.x.Foo gives "com.x.Foo_PAGE_ID".
    return getClass().getName() + "_PAGE_ID";
  }
  
  /**
   * Lets a sub-component close the dialog it is shown in.
   */
  public static abstract interface IInfoComponentDialogAccess
  {
    public abstract void closeDialog();
  }
}
