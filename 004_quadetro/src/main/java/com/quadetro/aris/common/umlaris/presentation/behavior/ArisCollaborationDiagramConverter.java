/*
 * Converts a collaboration diagram by replacing each stimulus, meaning a type-460 connection
 * occurrence between two type-94 object occurrences, with a link object occurrence. convert first
 * creates one interaction instance set definition, copying attribute 1 from the model, and places
 * an occurrence of it. For each stimulus it then reuses or creates a link between the same two
 * occurrences and registers the stimulus with the set. It records the link and, when attribute 25
 * is present, a dispatch action, then deletes the stimulus occurrence. validate later deletes any
 * stimulus occurrences still present.
 */
package com.quadetro.aris.common.umlaris.presentation.behavior;

import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjEdgeOccEx;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisInteractionInstanceSetFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisStimulusFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisUninterpretedActionFactory;
import com.quadetro.aris.common.umlaris.presentation.core.ArisDiagramConverter;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.iterators.ObjectFilter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Conversion of a collaboration diagram.
 */
public class ArisCollaborationDiagramConverter extends ArisDiagramConverter
{   
  // variables
  private UmlObjDef m_interactionInstanceSet = null;
  
  // factories
  private UmlArisInteractionInstanceSetFactory m_interactionInstanceSetFactory;
  /**
   * Reads and stores the per-stimulus links: the interaction instance set, the communication link
   * and the dispatch action.
   */
  private UmlArisStimulusFactory m_stimulusFactory;
  private UmlArisUninterpretedActionFactory m_actionFactory;
  
  // cache
  private ArrayList m_binaryLinkOccs = new ArrayList();
  
  /**
   * Creates a new converter.
   */
  public ArisCollaborationDiagramConverter(UmlArisModel arisModel, UmlArisCollaborationDiagramFactory dgmFactory)
  {
    super(arisModel, dgmFactory);
    m_interactionInstanceSetFactory = new UmlArisInteractionInstanceSetFactory(getUmlRuntimeEnvironment());
    m_stimulusFactory = new UmlArisStimulusFactory(getUmlRuntimeEnvironment());
    m_actionFactory = new UmlArisUninterpretedActionFactory(getUmlRuntimeEnvironment());
  }
  
  /**
   * Converts the model.
   */
  @Override
  protected final void convert()
  {
    // The set must exist before any stimulus is converted, because initializeStimulus adds each
    // stimulus to it.
    createInteractionInstanceSet();
    
    // convert stimuli into relations
    Iterator iter =
        Iterators.createCopyIterator(
        Iterators.createFilterIterator(getArisModel().getAllModelElements().iterator(),
        new StimulusFilter()));

    while (iter.hasNext())
    {
      UmlCxnOccBase cxnOcc = (UmlCxnOccBase)iter.next();
      convertStimulusOcc(cxnOcc);
    }
  }
  
  /**
   * Deletes the remaining stimulus occurrences.
   */
  @Override
  protected final void validate()
  {
    // delete all stimuli
    Iterator iter =
        Iterators.createCopyIterator(
        Iterators.createFilterIterator(getArisModel().getAllModelElements().iterator(),
        new StimulusFilter()));

    while (iter.hasNext())
    {
      UmlCxnOccBase cxnOcc = (UmlCxnOccBase)iter.next();
      cxnOcc.delete();
    }
  }
  
  private void createInteractionInstanceSet()
  {
    m_interactionInstanceSet = (UmlObjDef) m_interactionInstanceSetFactory.createElementBase();
    UmlArisAttributeHandler.copyStringAttr(getArisModel(), 1, 
        m_interactionInstanceSet, 1);
    UmlObjOcc.create(getArisModel(), m_interactionInstanceSet);
  }
  
  private void convertStimulusOcc(UmlCxnOccBase cxnOcc)
  {
    // get/create binary link
    UmlObjEdgeOccEx link = getOrCreateBinaryLink(cxnOcc);
    // If no link could be created, the stimulus definition is left uninitialised, but its
    // occurrence is still deleted below.
    if(link != null)
    {
      // initialize stimulus
      initializeStimulus((UmlCxnDefBase) cxnOcc.getDefinition(),
          (UmlObjDef) link.getDefinition());
    }
    
    // delete cxn occ
    cxnOcc.delete();
  }

  private UmlObjEdgeOccEx getOrCreateBinaryLink(UmlCxnOccBase cxnOcc)
  {
    // The cache is consulted first, so all stimuli between the same pair of occurrences end up
    // sharing one link occurrence.
    UmlObjEdgeOccEx linkOcc = getBinaryLinkOcc(cxnOcc);
    if(linkOcc == null)
    {
      linkOcc = createBinaryLinkOcc(cxnOcc);
      // Failed creations are not cached, so the next stimulus between the same pair tries to
      // create the link again.
      if (linkOcc != null)
      {
      m_binaryLinkOccs.add(linkOcc);
      }
    }
    return linkOcc;
  }

  private UmlObjEdgeOccEx getBinaryLinkOcc(UmlCxnOccBase cxnOcc)
  {
    for(Iterator iter = m_binaryLinkOccs.iterator(); iter.hasNext();)
    {
      UmlObjEdgeOccEx linkOcc = (UmlObjEdgeOccEx) iter.next();
      // Endpoints are compared by identity in either orientation: a stimulus A→B and a later B→A
      // both match the same link.
      if((linkOcc.getSourceOcc() == cxnOcc.getSourceOcc()) &&
         (linkOcc.getTargetOcc() == cxnOcc.getTargetOcc()))
      {
        return linkOcc;
      }
      else if((linkOcc.getSourceOcc() == cxnOcc.getTargetOcc()) &&
         (linkOcc.getTargetOcc() == cxnOcc.getSourceOcc()))
      {
        return linkOcc;
      }
    }
    return null;
  }

  private UmlObjEdgeOccEx createBinaryLinkOcc(UmlCxnOccBase cxnOcc)
  {
    // create object def
    UmlObjDef link = UmlObjDef.create(129, getArisModel().getArisGroup(), 210);
    
    // connect to source occ def
    UmlCxnDefBase srcCxn = UmlCxnDef.create(link,
    		(UmlConnectableDef) cxnOcc.getSourceOcc().getDefinition(), 424);

    // A null connection ends creation and returns null.
    if (srcCxn == null)
    {
      return null;
    }

    UmlCxnDefBase trgCxn = UmlCxnDef.create(link,
        (UmlConnectableDef) cxnOcc.getTargetOcc().getDefinition(), 424);

    if (trgCxn == null)
    {
      return null;
    }  

    // create occ
    UmlObjEdgeOccEx linkOcc = UmlObjEdgeOccEx.create(getArisModel(), link,
                  srcCxn, trgCxn, cxnOcc.getSourceOcc(), cxnOcc.getTargetOcc());
    
    if(linkOcc == null)
    {
      return null;
    }
    
    // copy presentation
    linkOcc.setForegroundColor(cxnOcc.getForegroundColor());
    linkOcc.setLineThickness(cxnOcc.getLineThickness());
    linkOcc.setInflexionPoints(cxnOcc.getInflexionPoints());
    linkOcc.setOrthogonal(cxnOcc.isOrthogonal());
    linkOcc.setZOrder(cxnOcc.getZOrder());
    
    return linkOcc; 
  }
  
  private void initializeStimulus(UmlCxnDefBase stimulus, UmlObjDef binaryLink)
  {
    // already converted?
    if (m_stimulusFactory.loadInteractionInstanceSet(stimulus) != null)
    {
      return;
    }
    
    // already converted?
    if (m_stimulusFactory.loadCommunicationLink(stimulus) != null)
    {
      return;
    }
    
    // add stimulus to interactioninstance set
    m_interactionInstanceSetFactory.addStimulus(m_interactionInstanceSet,
        stimulus);
    
    // store binary link
    m_stimulusFactory.storeCommunicationLink(stimulus, binaryLink);

    // create dispatch action
    createDispatchAction(stimulus);
  }
  
  private void createDispatchAction(UmlCxnDefBase stimulus)
  {
    // already converted?
    if(m_stimulusFactory.loadDispatchAction(stimulus) != null)
    {
      return;
    }
    
    // empty dispatch action?
    if(stimulus.getAttrDef(25) == null)
    {
      return;
    }
    
    // create dispatch action
    UmlObjDef action = (UmlObjDef)m_actionFactory.createElementBase();
    
    // get attribute values
    UmlArisAttributeHandler.copyStringAttr(stimulus, 25, 
        action, 1);
     
    // store dispatch action
    m_stimulusFactory.storeDispatchAction(stimulus, action);
  }
  
  /**
   * Accepts only type-94 object occurrences and rejects anything else, including null.
   */
  private static class UmlObjectFilter implements ObjectFilter
  {
    public boolean canUseObject(Object obj)
    {
      if(!(obj instanceof UmlObjOcc))
      {
        return false;
      }
      if(((UmlObjOcc)obj).getTypeNum() != 94)
      {
        return false;
      }
      return true;
    }
  }

  /**
   * A connection occurrence counts as a stimulus only if it is of type 460 and both its source and
   * its target pass UmlObjectFilter.
   */
  private static class StimulusFilter implements ObjectFilter
  {
    private UmlObjectFilter objectFilter = new UmlObjectFilter();
    
    public boolean canUseObject(Object obj)
    {
      if(!(obj instanceof UmlCxnOccBase))
      {
        return false;
      }
      if(((UmlCxnOccBase)obj).getTypeNum() != 460)
      {
        return false;
      }
      if(!objectFilter.canUseObject(((UmlCxnOccBase)obj).getSourceOcc()))
      {
        return false;
      }
      if(!objectFilter.canUseObject(((UmlCxnOccBase)obj).getTargetOcc()))
      {
        return false;
      }
      return true;
    }
  }
}
