/*
 * Adjusts how nodes are placed and deleted on statechart diagrams so that composite states,
 * substate regions and synch states stay consistent. placeNode moves a synch state dropped on a
 * region up to the region's composite state. When a composite state gets its first region,
 * placeNode moves the existing substates into it and places a second region. deletePresentations
 * builds one DeleteInfo per affected composite state and widens the deletion to synch states, and
 * to all regions when fewer than two would remain. It also moves the states of a single surviving
 * region up to the composite state. Each public operation runs between beginMultipleCommand and
 * finishMultipleCommand.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.EmbedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.UnembedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.CommandHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlSubstateRegionSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlSynchStateSymbol;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class StatechartDiagramCommandHandler extends CommandHandler
{

  public StatechartDiagramCommandHandler(UmlDesignerComponent designerComponent)
  {
    super(designerComponent);
  }

  @Override
  public NodePresentation placeNode(INodePresentationCreateData nodePresentationCreateData)
  {
    // Stays null when nodePlacing rejects the create data; the caller then gets null and nothing
    // is placed.
    NodePresentation result = null;
    
    ICommandController commandController = getCommandController();
    try
    {
      // Every placing step runs inside this multiple command, including the substate moves and the
      // repeated placeNode call from nodePlaced. finishMultipleCommand runs in finally so the
      // command is closed even if a step throws.
      commandController.beginMultipleCommand();

      INodePresentationCreateData processedCreateData = nodePlacing(nodePresentationCreateData);
      if(processedCreateData != null)
      {
        result = super.placeNode(processedCreateData);
        // nodePlaced gets the original create data and checks its parent, not the processed data's
        // parent. When nodePlaced places again, it reuses this same original data.
        nodePlaced(nodePresentationCreateData,result);  
      }
    }
    finally
    {
      commandController.finishMultipleCommand();  
    }
    return result;
  }

  private INodePresentationCreateData nodePlacing(INodePresentationCreateData nodePresentationCreateData)
  {
    // Only synch-state symbols are rewritten; every other create data passes through unchanged.
    if(UmlDesignerUtilities.getSymbol(nodePresentationCreateData.getMetaInfo()) instanceof UmlSynchStateSymbol)
    {
      return handlePlacingSynchState(nodePresentationCreateData);
    }
    return nodePresentationCreateData;
  }
  
  private INodePresentationCreateData handlePlacingSynchState(INodePresentationCreateData nodePresentationCreateData)
  {
    // A synch state must be dropped onto a region that sits inside a state. If either check fails,
    // a debug line is logged and null is returned, which makes placeNode skip placing.
    Presentation regionPresentation = nodePresentationCreateData.getParent();
    if((regionPresentation == null) || !(UmlDesignerUtilities.getSymbol(regionPresentation) instanceof UmlSubstateRegionSymbol))
    {
      ADebug.println("StatechartDiagramCommandHandler.nodePlacing - Keine Region als Parent für Synchstate???");
      return null;
    }

    Presentation compositeStatePresentation = regionPresentation.getParentPresentation();   
    if((compositeStatePresentation == null) || !(UmlDesignerUtilities.getSymbol(compositeStatePresentation) instanceof UmlStateSymbol))
    {
      ADebug.println("StatechartDiagramCommandHandler.nodePlacing - Region hat kein State als Parent???");
      return null;
   }
    
    // SynchStates beim State selbst einsetzen
    INodePresentationCreateData processedCreateData =  new PlaceNodeCommandCreateData(nodePresentationCreateData.getMetaInfo(),
                                                                         true,
                                                                         compositeStatePresentation,
                                                                         nodePresentationCreateData.getLaneCell(),
                                                                         nodePresentationCreateData.getEvent(),
                                                                         nodePresentationCreateData.getCause(),
                                                                         null);
    
    return processedCreateData; 
  }
  
  private void nodePlaced(INodePresentationCreateData nodePresentationCreateData,NodePresentation nodePresentation)
  {
    Presentation parentPresentation = nodePresentationCreateData.getParent(); 
    // There is nothing to do when there was no parent or when placing returned null.
    if((parentPresentation == null) || (nodePresentation == null))
    {
      return;
    }
    
    // Only a region placed directly on a state needs extra work.
    if((UmlDesignerUtilities.getSymbol(parentPresentation) instanceof UmlStateSymbol) &&
       (UmlDesignerUtilities.getSymbol(nodePresentation) instanceof UmlSubstateRegionSymbol))
    {
      // Neue Region an einem existierenden State, »Child« hinzufügen
      
      List substateRegionSymbolNodePresentationList = SubstateRegionHelper.getAllSubstateRegionsSorted(parentPresentation);
      // A size of 1 means the new region is the state's only region. With 2 or more, the substates
      // already sit in regions and nothing moves.
      if(substateRegionSymbolNodePresentationList.size() != 1)
      {
        // Neue Region war offensichtlich nicht die erste Region
        // Substates liegen in den existierenden Regionen
        return;
      }
      
      // Substates werden in die neue Region verschoben und dann wird nochmal eine neue Region erzeugt
      moveStatesToNewRegion(parentPresentation,nodePresentation);
      // Example: a state with substates S1 and S2 gets its first region R1. S1 and S2 move into
      // R1, then this call places another region with the same create data. On that pass the
      // helper reports more than one region, so the early return ends the repetition.
      placeNode(nodePresentationCreateData);
    }
  }

  private void moveStatesToNewRegion(Presentation compositeStatePresentation,NodePresentation regionNodePresentation)
  {
    // Every embedded presentation except the new region is moved, whatever its symbol.
    Presentation[] embeddedPresentations = compositeStatePresentation.getEmbeddedPresentations(false);
    ArrayList embeddedPresentationsToUnembed_list = new ArrayList();
    for(int i = 0;i < embeddedPresentations.length;i++)
    {
      Presentation presentation = embeddedPresentations[i];
      if(presentation == regionNodePresentation)
      {
        continue;
      }
      
      embeddedPresentationsToUnembed_list.add(presentation);           
    }
    
    // With no other embedded presentations, nothing is unembedded or embedded.
    if(embeddedPresentationsToUnembed_list.size() > 0)
    {
      // The same array feeds both the unembed command and the embed command, so exactly the
      // collected presentations end up in the region.
      Presentation[] presentations = 
        (Presentation[])embeddedPresentationsToUnembed_list.toArray(new Presentation[embeddedPresentationsToUnembed_list.size()]);
      {
        // zuerst unembedden
        unembedPresentations(new UnembedCommandCreateData(presentations));
        // dann embedden 
        embedPresentations(new EmbedCommandCreateData(regionNodePresentation,presentations));
      } 
    }
  }
    
  @Override
  public void deletePresentations(Presentation[] presentations)
  {
    // A single multiple command covers the unembedding, the deleting and the re-embedding.
    ICommandController commandController = getCommandController();
    try
    {
      commandController.beginMultipleCommand();

      // The set drops duplicates, because a region or synch state may be both requested by the
      // caller and added again by the extension step.
      HashSet presentationsToDelete_set = new HashSet(presentations.length);
      
      ArrayList unembedCommandsCreateData_list = new ArrayList();
      ArrayList embedCommandsCreateData_list = new ArrayList();   
      // Fills the two command lists and the delete set; the diagram does not change until the
      // loops below run.
      getAllDeleteData(presentations,unembedCommandsCreateData_list,embedCommandsCreateData_list,presentationsToDelete_set);
      
      // die zu verschiebenden States aus den Regionen in die Composite-State verschieben
      // Das Unembedding findet vor dem Löschen statt.
      for(Iterator iterator = unembedCommandsCreateData_list.iterator();iterator.hasNext();)
      {
        UnembedCommandCreateData unembedCommandCreateData = (UnembedCommandCreateData)iterator.next();
        // States leaving a region are detached here, so they are no longer embedded in it when the
        // region is deleted below.
        unembedPresentations(unembedCommandCreateData);
      }
      
      // An empty set skips the base delete call entirely.
      if(presentationsToDelete_set.size() > 0)
      {
        // The order of deletion follows the HashSet's iteration, not the input array.
        Presentation[] presentationsToDelete = (Presentation[])presentationsToDelete_set.toArray(new Presentation[presentationsToDelete_set.size()]);
        super.deletePresentations(presentationsToDelete);
      }

      // das Embedden wird _nach_ dem Unembedden und dem Löschen durchgeführt
      for(Iterator iterator = embedCommandsCreateData_list.iterator();iterator.hasNext();)
      {
        EmbedCommandCreateData embedCommandCreateData = (EmbedCommandCreateData)iterator.next();
        // Embed targets are composite states that are not themselves being deleted.
        // extendPresentationsToDelete never queues an embed for a state whose DeleteInfo is marked
        // for deletion.
        embedPresentations(embedCommandCreateData);
      }
    }
    finally
    {
      commandController.finishMultipleCommand(); 
    }  
  }

  private void getAllDeleteData(Presentation[] presentations,ArrayList unembedCommandsCreateData_list,ArrayList embedCommandsCreateData_list,HashSet presentationsToDelete_set)
  {
    // Keyed by composite-state presentation, so several regions of one state share one DeleteInfo.
    HashMap deleteInfos_map = new HashMap();
    // Collecting must come first, because the extension step relies on the per-state region counts
    // and on the delete set already holding the requested presentations.
    collectDeleteInfos(presentations,deleteInfos_map,presentationsToDelete_set);
    extendPresentationsToDelete(presentationsToDelete_set,deleteInfos_map,unembedCommandsCreateData_list,embedCommandsCreateData_list); 
  }
  
  private void extendPresentationsToDelete(HashSet presentationsToDelete_set, HashMap deleteInfos_map,ArrayList unembedCommandsCreateData_list,ArrayList embedCommandsCreateData_list)
  {
    //  Prüfen, ob noch weitere NodePresentations zum Löschen anstehen: Synchstates, Regions
    for(Iterator iterator = deleteInfos_map.values().iterator();iterator.hasNext();)
    {
      DeleteInfo deleteInfo = (DeleteInfo)iterator.next();
      
      boolean bDelete = deleteInfo.getDelete();
      if(bDelete)
      {
        // A composite state that is itself being deleted needs no region bookkeeping.
        continue;
      }
      
      Presentation compositeStatePresentation = deleteInfo.getCompositeStatePresentation();
      
      // Synchstates in den zu löschenden Regions müssen mitgelöscht werden.
      collectSynchStatesToDelete(deleteInfo,presentationsToDelete_set);
      
      int substateRegionsToDeleteCount = deleteInfo.getSubstateRegionsToDeleteCount(); 
      // Example: a state with 3 regions where 2 are deleted leaves 1. Its states move up, and all
      // regions and synch states are deleted. Deleting 1 of 3 leaves 2, so only synch states are
      // added. Deleting all 3 leaves 0: everything is deleted and no states move.
      int remainingSubstateRegionsCount = SubstateRegionHelper.getSubstateRegionCount(compositeStatePresentation) - substateRegionsToDeleteCount;
      if(remainingSubstateRegionsCount == 1)
      {
        // With exactly one region left, its states that are not already set for deletion are
        // queued to move to the composite state.
        getStatesToMoveFromRegions(deleteInfo,presentationsToDelete_set,unembedCommandsCreateData_list,embedCommandsCreateData_list);
      }
      // Zero remaining regions also lands here. In that case no states were queued, because the
      // branch above needs exactly one.
      if(remainingSubstateRegionsCount < 2)
      {
        // Wenn weniger als zwei Regions bleiben, dann müssen alle Regions gelöscht werden.
        List substateRegionSymbolNodePresentationList = SubstateRegionHelper.getAllSubstateRegionsSorted(compositeStatePresentation);
        presentationsToDelete_set.addAll(substateRegionSymbolNodePresentationList);
        
        List synchStateSymbolNodePresentationList = SubstateRegionHelper.getAllSynchStates(compositeStatePresentation);
        presentationsToDelete_set.addAll(synchStateSymbolNodePresentationList);     
      }
    }   
  }
  
  /** 
   * Wenn nur eine Region eines Composite-States bestehen bleibt,
   * dann werden die States der verbleibenden Regions in den Composite-State verschoben.
   */
  private void getStatesToMoveFromRegions(DeleteInfo deleteInfo,HashSet presentationsToDelete_set,ArrayList unembedCommandsCreateData_list,ArrayList embedCommandsCreateData_list)
  {
    // States from all surviving regions are gathered into one list, which gives at most one
    // unembed and one embed command per composite state.
    ArrayList embeddedPresentationsToMove_list = new ArrayList();
    
    Presentation compositeStatePresentation = deleteInfo.getCompositeStatePresentation();
    List substateRegionSymbolNodePresentationList = SubstateRegionHelper.getAllSubstateRegionsSorted(compositeStatePresentation);  
    for(Iterator iterator = substateRegionSymbolNodePresentationList.iterator();iterator.hasNext();)
    {
      Presentation substateRegionPresentation = (Presentation)iterator.next();  
      // Regions marked for deletion contribute no states to move.
      if(deleteInfo.isSubstateRegionToDelete(substateRegionPresentation))
      {
        continue;
      }
      
      // Die States an allen verbleibenden Regions einsammeln
      getPresentationsToMoveFromRegion(substateRegionPresentation,presentationsToDelete_set,embeddedPresentationsToMove_list);                    
    }
    
    // Nothing is queued when the surviving regions hold only presentations already set for
    // deletion.
    if(embeddedPresentationsToMove_list.size() > 0)
    {
      Presentation[] embeddedPresentationsToMove = (Presentation[])embeddedPresentationsToMove_list.toArray(new Presentation[embeddedPresentationsToMove_list.size()]);  
      UnembedCommandCreateData unembedCommandCreateData = new UnembedCommandCreateData(embeddedPresentationsToMove);
      unembedCommandsCreateData_list.add(unembedCommandCreateData);
      // The embed target is the composite state, so the moved states end up directly inside it.
      EmbedCommandCreateData embedCommandCreateData = new EmbedCommandCreateData(compositeStatePresentation,embeddedPresentationsToMove);
      embedCommandsCreateData_list.add(embedCommandCreateData);
    }
  }
  
  private void getPresentationsToMoveFromRegion(Presentation substateRegionPresentation,HashSet presentationsToDelete_set,ArrayList embeddedPresentationsToMove_list)
  {
    Presentation[] embeddedPresentations = substateRegionPresentation.getEmbeddedPresentations(false);
    for(int i = 0;i < embeddedPresentations.length;i++)
    {
      Presentation presentation = embeddedPresentations[i]; 
      // Presentations already in the delete set stay where they are and are deleted, not moved.
      if(presentationsToDelete_set.contains(presentation))
      {
        continue;
      }  
      embeddedPresentationsToMove_list.add(presentation);
    }
  }
   
  private void collectSynchStatesToDelete(DeleteInfo deleteInfo,HashSet presentationsToDelete_set)
  {
    Presentation compositeStatePresentation = deleteInfo.getCompositeStatePresentation();
    
    List substateRegionSymbolNodePresentationList = SubstateRegionHelper.getAllSubstateRegionsSorted(compositeStatePresentation);
          
    // finden der zu erhaltenden Region (ist normalerweise die unterste)
    Presentation substateRegionNodePresentationToKeep = null;
    // Walks the sorted list from its end and takes the last region not marked for deletion. The
    // result stays null when every region is marked.
    for(int i = substateRegionSymbolNodePresentationList.size() - 1;i >= 0;i--)
    {
      Presentation regionPresentation = (Presentation)substateRegionSymbolNodePresentationList.get(i);
      if(deleteInfo.isSubstateRegionToDelete(regionPresentation))
      {
        // ist schon zum Löschen vorgemerkt
        continue;
      }
      substateRegionNodePresentationToKeep = regionPresentation;
      break;
    }
    ArrayList regionsToKeep_list = new ArrayList();
    List regionNodePresentationsToDelete_list = deleteInfo.getSubstateRegionsToDelete();
    // The list holds every region being deleted, plus the region found above if there is one.
    regionsToKeep_list.addAll(regionNodePresentationsToDelete_list);
    if(substateRegionNodePresentationToKeep != null)
    {
      regionsToKeep_list.add(substateRegionNodePresentationToKeep);
    }
      
    List synchStateSymbolNodePresentationList = SubstateRegionHelper.getAllSynchStates(compositeStatePresentation);
    for(Iterator iterator = synchStateSymbolNodePresentationList.iterator();iterator.hasNext();)
    {
      NodePresentation synchStatePresentation = (NodePresentation)iterator.next();

      // A synch state joins the delete set when findPresentation locates its positioning region
      // element in that list; other synch states are left alone.
      IUmlNodePresentationElement regionElement = SubstateRegionHelper.getPositioningRegionElement(synchStatePresentation);
      if(UmlDesignerUtilities.findPresentation(regionsToKeep_list,regionElement) != null)
      {
        presentationsToDelete_set.add(synchStatePresentation);
      }
    }
  }
  
  private void collectDeleteInfos(Presentation[] presentations,HashMap deleteInfos_map,HashSet presentationsToDelete_set)
  {
    for(int i = 0;i < presentations.length;i++)
    {
      Presentation presentation = presentations[i];

      // Each presentation goes into the delete set whatever its symbol. A region additionally
      // counts toward its parent state's DeleteInfo, and a state marks its own DeleteInfo as
      // deleted.
      if(UmlDesignerUtilities.getSymbol(presentation) instanceof UmlSubstateRegionSymbol)
      {
        // zu löschende Regions auflisten.
        Presentation compositeStatePresentation = presentation.getParentPresentation();
        // A region without a parent presentation is still deleted but gets no DeleteInfo.
        if(compositeStatePresentation != null)
        {
          DeleteInfo deleteInfo = getDeleteInfo(deleteInfos_map,compositeStatePresentation);
          deleteInfo.addSubstateRegion(presentation);
        }
      }
      else if(UmlDesignerUtilities.getSymbol(presentation) instanceof UmlStateSymbol)
      {
        DeleteInfo deleteInfo = getDeleteInfo(deleteInfos_map,presentation);
        deleteInfo.setDelete();
      }
      presentationsToDelete_set.add(presentation); 
    }                              
  }

  private DeleteInfo getDeleteInfo(HashMap deleteInfos_map,Presentation compositeStatePresentation)
  {
    // Creates the entry on first use, so calls for the same state, in any order, share one object.
    DeleteInfo deleteInfo = (DeleteInfo)deleteInfos_map.get(compositeStatePresentation); 
    if(deleteInfo == null)
    {
      deleteInfo = new DeleteInfo(compositeStatePresentation);
      deleteInfos_map.put(compositeStatePresentation,deleteInfo);
    }
    return deleteInfo; 
  }

  /**
   * Tracks, for one composite state, whether the state itself is deleted and which of its regions
   * are.
   */
  private static final class DeleteInfo
  {
    public DeleteInfo(Presentation compositeStatePresentation)
    {
      m_compositeStatePresentation = compositeStatePresentation;
      m_bDelete = false;
      m_substateRegions = new ArrayList();
    } 
    
    public Presentation getCompositeStatePresentation()
    {
      return m_compositeStatePresentation;
    }
    
    public void setDelete()
    {
      m_bDelete = true; 
    } 
    
    public boolean getDelete()
    {
      return m_bDelete; 
    }
    
    public void addSubstateRegion(Presentation substateRegionPresentation)
    {
      m_substateRegions.add(substateRegionPresentation);
    } 
    
    public int getSubstateRegionsToDeleteCount()
    {
      return m_substateRegions.size(); 
    }
    
    public boolean isSubstateRegionToDelete(Presentation substateRegionPresentation)
    {
      return m_substateRegions.contains(substateRegionPresentation);
    }

    public List getSubstateRegionsToDelete()
    {
      // Returns the internal list itself, so the caller sees later additions.
      return m_substateRegions;
    }
    
    private final Presentation m_compositeStatePresentation;
    private boolean m_bDelete;
    /**
     * ArrayList.add keeps duplicates, so a region listed twice in the input counts twice in
     * getSubstateRegionsToDeleteCount.
     */
    private final ArrayList m_substateRegions;
  }
}
