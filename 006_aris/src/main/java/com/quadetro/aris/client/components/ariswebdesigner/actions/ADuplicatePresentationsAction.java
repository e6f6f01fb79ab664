/*
 * Duplicates the selected diagram presentations by turning each one into a paste object and
 * issuing a single paste command with the DUPLICATE cause. getState enables the action only when
 * the model is changeable and the selection holds a node whose occurrence is not an attribute
 * occurrence. actionPerformed first drops edges whose two ends are not both selected. It then
 * builds one paste object and one target rectangle per remaining presentation, and doThePaste
 * passes both index-aligned arrays to the command handler, setting a transient property around the
 * call when automatic parent-change detection is off.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.core.ExtensionConstants;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.basedesigner.properties.PropertyHelper;
import com.quadetro.utils.container.ACollectionHelper;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ADuplicatePresentationsAction
  extends AActionBase
{
  /**
   * When true, every duplicate is pasted as a definition copy; when false, only text occurrences
   * are.
   */
  private final boolean m_forceDefCopy;
  
  public ADuplicatePresentationsAction(AWebDesignerTabItem item, boolean bForceDefinitionCopy)
  {
    super(item);
    m_forceDefCopy = bForceDefinitionCopy;
  }
  
  public ActionState getState()
  {
    return booleanToState((getModel().isChangeable()) && (selectionContainsNodes()));
  }
  
  /**
   * Looks for a node presentation whose occurrence, looked up with the extra true flag, is not an
   * AAttrOcc. A selection of only edges or only attribute occurrences returns false.
   */
  private boolean selectionContainsNodes()
  {
    Presentation[] selection = getSelection();
    for (int i = 0; i < selection.length; i++) {
      if ((selection[i] instanceof NodePresentation)) {
        if (!(APresentationFactory.presentationToOcc(selection[i], true) instanceof AAttrOcc)) {
          return true;
        }
      }
    }
    return false;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    // Edges are filtered before the arrays are sized, so an edge is copied only when both of its
    // ends are duplicated with it.
    Presentation[] selection = filterEdges(getSelectedPresentations());
    if ((selection == null) || (selection.length == 0)) {
      return;
    }
    // rects, pastables and selection share indexes: slot i of each describes the same
    // presentation.
    Rectangle[] rects = new Rectangle[selection.length];
    
    IPasteObject[] pastables = new IPasteObject[selection.length];
    
    for (int i = 0; i < selection.length; i++)
    {
      AHasUnion occ = APresentationFactory.presentationToOcc(selection[i]);
      
      // Text occurrences are forced to a definition paste even when m_forceDefCopy is false.
      boolean bForceCmdCopy = m_forceDefCopy;
      if ((!bForceCmdCopy) && (occ.isTextOcc())) {
        bForceCmdCopy = true;
      }
      pastables[i] = new APasteObject(getModel(), occ, 
        bForceCmdCopy ? APasteMode.DEFINITION_PASTE : APasteMode.OCCURENCE_PASTE);
      
      // Edges keep a null rectangle; only nodes get an explicit position.
      rects[i] = null;
      if ((selection[i] instanceof NodePresentation))
      {
        // The bounding rectangle is copied first, so the translate below acts on the copy and not
        // on the rectangle returned by getBoundingRect.
        rects[i] = new Rectangle(((NodePresentation)selection[i]).getBoundingRect());
        rects[i].translate(ExtensionConstants.DUPLICATE_PRESENTATIONS_OFFSET_X, 
          ExtensionConstants.DUPLICATE_PRESENTATIONS_OFFSET_Y);
        // For object occurrences, the offset rectangle is replaced by the result of
        // AModelHelper.fitIntoLane for the occurrence's model.
        if (occ.isObjOcc()) {
          rects[i] = AModelHelper.fitIntoLane(occ.getModel(), (IDesignerObjOcc)occ, rects[i]);
        }
      }
    }
    doThePaste(pastables, rects);
  }
  
  /**
   * Wraps the paste in a transient property change that applies only while the embedding
   * controller's automatic parent-change detection is off.
   */
  private void doThePaste(IPasteObject[] pastables, Rectangle[] rects)
  {
    // The setting is read once, so the same condition decides both setting and clearing the
    // property, and the finally block clears it even if pastePresentations throws.
    boolean oldAutomaticDetectParentChange = getDesignerDocument()
      .getEmbeddingController().automaticDetectParentChange();
    try
    {
      if (!oldAutomaticDetectParentChange) {
        PropertyHelper.setTransientProperty("OBJECTS_IN_OBJECTS_MODE_INVALID", "TRUE", this);
      }
      // The command relies on one rectangle per paste object, matched by index.
      ADebug.Assert(pastables.length == rects.length);
      PastePresentationsCommandCreateData data = new PastePresentationsCommandCreateData(
        pastables, rects, getDesignerDocument(), NewPresentationCause.DUPLICATE);
      
      getDesignerDocument().getCommandHandler().pastePresentations(data);
    }
    finally
    {
      if (!oldAutomaticDetectParentChange) {
        PropertyHelper.setTransientProperty("OBJECTS_IN_OBJECTS_MODE_INVALID", null, this);
      }
    }
  }
  
  /**
   * Keeps every non-edge presentation in its original order, and keeps an edge only when both its
   * source and its target are in the selection; the HashSet makes each membership test cheap.
   * Example: nodes A and B with edges A->B and A->C, where C is unselected, yield A, B, A->B.
   */
  private Presentation[] filterEdges(Presentation[] selection)
  {
    Set selset = new HashSet();
    ACollectionHelper.addAll(selset, selection);
    
    ArrayList retval = new ArrayList();
    for (int i = 0; i < selection.length; i++) {
      if ((selection[i] instanceof EdgePresentation))
      {
        EdgePresentation edge = (EdgePresentation)selection[i];
        if ((selset.contains(edge.getSource())) && 
          (selset.contains(edge.getTarget()))) {
          retval.add(edge);
        }
      }
      else
      {
        retval.add(selection[i]);
      }
    }
    return (Presentation[])retval.toArray(new Presentation[retval.size()]);
  }
}
