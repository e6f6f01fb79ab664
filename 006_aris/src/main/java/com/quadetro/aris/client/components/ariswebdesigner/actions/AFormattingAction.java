/*
 * Base for actions that apply an AFormatingOperation to the text attribute definitions behind the
 * selected attribute occurrences. Subclasses supply the operation, how it is executed and its
 * control state; actionPerformed calls execute with an empty string, and getState reduces the
 * richer AGuiActionState to enabled or disabled. Enablement combines model changeability, a
 * per-occurrence formatted-attributes right and the set of changeable text definitions.
 * changeSelectedAttrs wraps a caller-supplied change to those definitions in one undoable model
 * command, and undo restores the saved styled texts.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrTextDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.components.formattedattributes.AFormatedAttributesComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.controls.AHtmlTextPane;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

public abstract class AFormattingAction
  extends AActionBase
{
  protected AFormattingAction(AWebDesignerTabItem tabItem)
  {
    super(tabItem);
  }
  
  public abstract void execute(AFormatingOperation formattingOperation, Object value);
  
  public abstract Object getControlState(AFormatingOperation formattingOperation);
  
  public abstract AFormatingOperation getFormattingOperation();
  
  public void actionPerformed(ActionEvent e)
  {
    execute(getFormattingOperation(), "");
  }
  
  public ActionState getState()
  {
    // Only ACTIVE maps to ENABLED; every other state disables the action.
    return getState(getFormattingOperation(), null) == AGuiActionState.ACTIVE ? ActionState.ENABLED : ActionState.DISABLED;
  }
  
  /**
   * Checks run in order. An unchangeable model gives INACTIVE. For any operation other than
   * STYLESHEET, character formatting or paragraph alignment without the formatted-attributes right
   * gives INACTIVE. STYLESHEET is active when any attribute occurrence is selected. Every other
   * operation needs at least one changeable text definition.
   */
  public AGuiActionState getState(AFormatingOperation operation, IClientEvent onActiveEvent)
  {
    if (!getModel().isChangeable()) {
      return AGuiActionState.INACTIVE;
    }
    if (operation != AFormatingOperation.STYLESHEET)
    {
      boolean hasRight = hasFunctionRight();
      if ((operation.isCharacterFormating()) && (!hasRight)) {
        return AGuiActionState.INACTIVE;
      }
      if ((operation.isParagraphAlignment()) && (!hasRight)) {
        return AGuiActionState.INACTIVE;
      }
    }
    switch (operation)
    {
    case STYLESHEET: 
      return getSelectedAttrOccs().length > 0 ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }
    // Passing the negation of isCharacterFormating means only character operations are blocked by
    // occurrences that forbid character formats. A paragraph alignment, for example, still counts
    // such occurrences.
    return getSelectedChangeableAttrTextDefs(!operation.isCharacterFormating()).size() > 0 ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
  }
  
  /**
   * Returns false as soon as one selected occurrence's context lacks the formatted-attributes
   * right; an empty selection yields true.
   */
  protected boolean hasFunctionRight()
  {
    ADesignerComponent designerComponent = getWebDesignerTabItem().getADesignerComponent();
    AAttrOcc[] attrOccs = getSelectedAttrOccs();
    int count = attrOccs.length;
    for (int i = 0; i < count; i++)
    {
      AAttrOcc attrOcc = attrOccs[i];
      if (!designerComponent.getContextFromINodeId(attrOcc.getNodeId()).hasRightFormattedAttributes()) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Pairs each selected occurrence with its text definition, skipping non-text definitions and
   * those the method marks as not editable. When the flag is false, a single occurrence that
   * forbids character formats empties the result, so the whole selection is rejected.
   */
  protected List<AAttrOccAndAttrTextDef> getSelectedChangeableAttrTextDefs(boolean bIgnoreCharFormatsForbidden)
  {
    AAttrOcc[] atts = getSelectedAttrOccs();
    
    List<AAttrOccAndAttrTextDef> retval = new ArrayList();
    for (AAttrOcc occ : atts)
    {
      if ((!bIgnoreCharFormatsForbidden) && 
        (occ.isCharFormatsForbidden()))
      {
        retval.clear();
        return retval;
      }
      AAttrDef attrDef = getLoadedAttrDef(occ);
      if ((attrDef instanceof AAttrTextDef))
      {
        AAttrTextDef textdef = (AAttrTextDef)attrDef;
        if (isChangeable(textdef, getModel().getMethod())) {
          retval.add(new AAttrOccAndAttrTextDef(occ, textdef));
        }
      }
    }
    return retval;
  }
  
  /**
   * A definition is changeable only when its attribute type entry has EditFlag 0; a method lookup
   * failure is printed and treated as not changeable.
   */
  private static boolean isChangeable(AAttrTextDef def, ADesignerMethod method)
  {
    try
    {
      if (method.getAttrTypeTblEntry(def.getAttrTypeNum()).EditFlag != 0) {
        return false;
      }
    }
    catch (AMethodException e)
    {
      e.printStackTrace();
      return false;
    }
    return true;
  }
  
  /**
   * For a text occurrence that displays a model attribute, the attribute type number is read from
   * the text occurrence and resolved on the model in the model's designer language. Otherwise, or
   * when that number is -1, the definition is loaded from the occurrence's definition, using its
   * attribute type and the language reported by AAttrOccDrawer.getText.
   */
  protected AAttrDef getLoadedAttrDef(AAttrOcc occ)
  {
    AOcc _occ = occ.getOcc();
    if ((_occ instanceof ATextOcc))
    {
      ATextOcc tocc = (ATextOcc)_occ;
      if (tocc.displayModelAttribute())
      {
        IDesignerLanguage languageCode = _occ.getModel().getDesignerLanguage();
        
        int typenum = getTypeNum(occ, tocc);
        if (typenum != -1)
        {
          AAttrDef retval = getModel().getAttrDef(typenum, (AArisLanguage)languageCode);
          return retval;
        }
      }
    }
    AAttrOccDrawer.ATextAndLanguage tal = AAttrOccDrawer.getText(occ);
    return _occ.getDef().getLoadedAttrDef(occ.getAttrTypeNum(), (AArisLanguage)tal.getLanguage());
  }
  
  /**
   * Returns the value when the attribute holds a long value. Any other value type, or any
   * exception, triggers a soft assertion and returns -1, which getLoadedAttrDef treats as "no
   * model attribute".
   */
  private Integer getTypeNum(AAttrOcc occ, ATextOcc tocc)
  {
    try
    {
      AAEAttrValue val = tocc.getDef()
        .getAttrDef(occ.getAttrTypeNum(), (AArisLanguage)getModel().getDesignerLanguage())
        .getAttrValue();
      if ((val instanceof AAEAttrLongValue)) {
        return ((AAEAttrLongValue)val).getValue();
      }
      ADebug.SoftAssert(false);
      return Integer.valueOf(-1);
    }
    catch (Exception e)
    {
      ADebug.SoftAssert(false);
    }
    return Integer.valueOf(-1);
  }
  
  /**
   * An empty list returns without creating a command. Passing true means occurrences that forbid
   * character formats do not block the change. The current styled texts are saved before the
   * command runs, so undo can restore each text by index and notify the component with the same
   * list.
   */
  protected void changeSelectedAttrs(final IAttrTexChanger changer)
  {
    final List<AAttrOccAndAttrTextDef> attrDefs = getSelectedChangeableAttrTextDefs(true);
    if (attrDefs.isEmpty()) {
      return;
    }
    // attrs and oldTexts are indexed in the same order as attrDefs.
    final List<AAttrDef> attrs = new ArrayList(attrDefs.size());
    final AStyledDocument[] oldTexts = new AStyledDocument[attrDefs.size()];
    for (int i = 0; i < oldTexts.length; i++)
    {
      oldTexts[i] = attrDefs.get(i).m_attrTextDef.getStyledText();
      attrs.add(attrDefs.get(i).m_attrTextDef);
    }
    AModel model = getModel();
    // The begin and finish calls bracket the single command as one multiple command on the model.
    model.beginMultipleCommand();
    model.executeCommand(new IDesignerCommand()
    {
      public void undo()
      {
        for (int i = 0; i < oldTexts.length; i++) {
          attrDefs.get(i).m_attrTextDef.setValue(oldTexts[i]);
        }
        getADesignerComponent().attrsChanged(attrs);
      }
      
      public boolean execute()
      {
        for (AFormattingAction.AAttrOccAndAttrTextDef occ : attrDefs) {
          changer.change(occ.m_attrTextDef);
        }
        getADesignerComponent().attrsChanged(attrs);
        return true;
      }
    });
    model.finishMultipleCommand();
  }
  
  /**
   * The pane is reached through the formatted-attributes component that belongs to the designer's
   * container.
   */
  protected AHtmlTextPane getTextPane()
  {
    return 
    
      AFormatedAttributesComponent.getTheFormatedAttributesComponent(getADesignerComponent().getContainer()).getToolbar().getPane();
  }
  
  /**
   * Holds a selected attribute occurrence together with the text definition resolved for it.
   */
  protected static class AAttrOccAndAttrTextDef
  {
    protected final AAttrOcc m_attrOcc;
    protected final AAttrTextDef m_attrTextDef;
    
    public AAttrOccAndAttrTextDef(AAttrOcc attrOcc, AAttrTextDef attrTextDef)
    {
      m_attrOcc = attrOcc;
      m_attrTextDef = attrTextDef;
    }
  }
  
  /**
   * Applied to each changeable text definition inside the command's execute; undo relies on the
   * saved styled texts rather than on this callback.
   */
  protected static abstract interface IAttrTexChanger
  {
    public abstract void change(AAttrTextDef attrTextDef);
  }
}
