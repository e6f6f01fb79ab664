/*
 * Shows, in the current model, the connection definitions named by the given node ids, as far as
 * the model's method allows. For each allowed id it finds every object occurrence of the source
 * and target definitions, creating one when none exists, and adds a connection occurrence for each
 * source/target pair. All additions happen inside one multiple command. Newly created occurrences
 * go into a shared list, which is then laid out and snapped to the grid. Afterwards every unhidden
 * connection occurrence of the given definitions is selected and scrolled into view.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.SelectionHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AActionObjectConverter;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 Mass-show connections between current selections 
 as far as possible.
 */
public class AShowCxnOccAction extends AActionBase
{
    /**
     * Create a new show con occurrence action.
     * 
     * @param tabItem the ident tab item for that action
     */
    public AShowCxnOccAction(AWebDesignerTabItem tabItem)
    {
        super(tabItem);
    }

    /**
     * @see com.quadetro.aris.client.basecomponents.basedesigner.actions.IAction#getState()
     */
    @Override
    public ActionState getState()
    {
        // Only execute(INodeId[]) does work here; getState and actionPerformed throw
        // unconditionally.
        throw new UnsupportedOperationException();
    }
    
    public boolean isEnabled(final INodeId[] nodes)
    {
        // The node ids are not inspected; enablement depends only on whether the model can be
        // changed.
        return getModel().isChangeable();
    }

    /**
     * @see com.quadetro.aris.client.basecomponents.basedesigner.actions.IAction#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        throw new UnsupportedOperationException();
    }
    
    
    public void execute(final INodeId[] nodes)
    {
        if(!isEnabled(nodes))
            return;

		// Lane models are refused with an information dialog before any change is made.
		if (getModel().isLaneModel())
		{
			AMessageDialog.showInformationDialog(getADesignerComponent().getParentFrame(), getBundle().getString("SHOWCXNSNOTALLOWED.Text.STR"));
			return;
		}
		
		// The wait cursor is set before showCxns and reset after it returns, all inside
		// runWithSyncOfPresentations.
		runWithSyncOfPresentations(new Runnable()
		{

			public void run()
			{
				getDesignerPane().getInteractionController().setWaitCursor(true);
				showCxns(nodes);
				getDesignerPane().getInteractionController().setWaitCursor(false);
			}
		});
	}
    
  public void showCxns(INodeId[] nodes)
  {
	  // Everything added below, including the layout and grid-alignment commands, is grouped
	  // between this call and finishMultipleCommand at the end.
	  beginMultipleCommand();
	  ArrayList newOccs = new ArrayList();
	  for (int i = 0; i < nodes.length; i++)
	  {
		  // Because of short-circuiting, showCxnInternal is skipped when the node type is not
		  // allowed in this model type. Each failing node gets its own dialog, so three failing
		  // ids give three dialogs, and the loop continues with the remaining ids.
		  if ( !getModel().getMethod().isAllowedInModel( getModel().getTypeNum(), ANodeIdHelper.getNodeType(nodes[i])) || !showCxnInternal( nodes[i], newOccs))
		  {
			  // Fehler-Dialog
			  AMessageDialog.showInformation( getADesignerComponent().getParentFrame(), 
						                                            getBundle().getString("CANNOTSHOWCXN.Text.STR"), 
						                                            getBundle().getString("CANNOTSHOWCXN.Title.STR"));
		  }
	  }
	  // Only newly created object and connection occurrences are laid out; occurrences that
	  // already existed keep their positions.
	  if (!newOccs.isEmpty())
	  {
		  getModel().doLayout(AModelHelper.occsCollectionToArray(newOccs));
		  alignToGrid(newOccs);
	  }
	  
	  // select the connection occurrences of the given nodes
    Set cxnDefs = getCxnOccs(getModel(), nodes);
    // The selection covers all unhidden connection occurrences of the given definitions, both the
    // pre-existing ones and those just created. With no ids, or none shown, nothing is selected.
    if (!cxnDefs.isEmpty())
    {
	    // Presentations are synchronized before occurrences are mapped to presentations below.
	    getTabItem().synchronizePresentations();
      final Presentation[] pres = new Presentation[cxnDefs.size()];
      int i=0;
      // The set is a HashSet, so the order of pres is unspecified.
      for (Iterator iter = cxnDefs.iterator(); iter.hasNext(); i++)
      {
        pres[i] = APresentationFactory.occToPresentation(getDesignerDocument(), 
                                                         (AHasUnion)iter.next());
      }
      // Selecting and scrolling are deferred to a later event-dispatch turn, so they run after
      // finishMultipleCommand.
      SwingUtilities.invokeLater(new Runnable()
			{
						public void run()
						{
				      SelectionHelper.selectPresentations(getDesignerDocument(), pres, true);
				      getDesignerPane().showPresentations(pres, false);
						}
		  }); 
    }
    finishMultipleCommand();
  }
  
  @SuppressWarnings("unchecked")
  private Set getCxnOccs(AModel model, INodeId[] nodes)
  {
    Set def = new HashSet();
    ACollectionHelper.addAll(def, nodes);
    Set occs = new HashSet();
    AHasUnion[] allOccs = model.getAllUnhiddenPresentations();
    for (int i=0; i<allOccs.length; i++)
    {
      AHasUnion occ = allOccs[i];
      if (occ instanceof ACxnOcc)
      {
        ACxnOcc cxnOcc = (ACxnOcc) occ;
        if (def.contains(cxnOcc.getDef().getNodeId()))
          occs.add(occ);
      }
    }
    return occs;
  }

  /**
   * cxnId bezieht sich auf einen nicht hideable ACxnDef
   */
  private boolean showCxnInternal( INodeId cxnId, ArrayList newOccs)
  {
      // get AObjOcc's in model
      ADesignerContext context = getModel().getContext();
      
      // The definition is either already known to the client or, when getArisObject returns null,
      // fetched as a locked action object and converted to an ACxnDef further down.
      ACxnDef cxnDef = (ACxnDef) context.getDesignerComponent().getArisObject(cxnId);
      VCxnDefActionObject ao = null;
      
      if ( cxnDef == null)
      {
		// get actionobj first
	    VNodeId[] nodeIds = new VNodeId[1];
		// getDefinitionLock takes an array; a single-element array is built and its first result
		// is used.
		nodeIds[0] = ADesignerContext.getVNodeId( cxnId);
		ao = (VCxnDefActionObject) context.getDefinitionLock(nodeIds, getModel())[0];
      }
      else
      {
		ao = (VCxnDefActionObject) cxnDef.getActionObject();
      }
		// get source and target object definitions
		AObjDef fromObjDef = context.getObjDefLock( ao.m_FromObjDefID, getModel());
		AObjDef toObjDef = context.getObjDefLock( ao.m_ToObjDefID, getModel());
      // Conversion happens only after both endpoint object definitions have been locked.
      if ( cxnDef == null)
      {
		// get converted aris objects
		cxnDef = (ACxnDef) AActionObjectConverter.createModelItems( new VActionObject[] {ao}, getModel(), context)[0];
      }
      
      int fromSymbolNum = getMethod().getSymbolForObjOcc( getModel(), fromObjDef);
      int toSymbolNum = getMethod().getSymbolForObjOcc( getModel(), toObjDef);
		// A negative symbol number means no symbol is available for that object definition in this
		// model. In that case, or when the connection type is not allowed between the two symbols
		// in this model type, false is returned and no occurrences are added.
		if (fromSymbolNum < 0 || toSymbolNum < 0 || !getMethod().getConnectionMethod().isAllowedCxn( getModel().getTypeNum(), cxnDef.getTypeNum(), fromSymbolNum, toSymbolNum))
		  return false;

	  
      // test if AObjDefs exist; if Not then create these
      AObjOcc[] fromOccs = findOrCreateObjOccs( fromObjDef, newOccs);
      // Each side yields at least one occurrence, because findOrCreateObjOccs creates one when
      // none exists.
      AObjOcc[] toOccs = findOrCreateObjOccs( toObjDef, newOccs);
      
      //create cxnocc(s)
      for (int i = 0; i < fromOccs.length; i++) {
         // Every source/target pair is a candidate. For example, 2 source occurrences and 3 target
         // occurrences give 6 candidate connection occurrences, each checked separately.
         for (int j = 0; j < toOccs.length; j++) {
        	 AObjOcc from = fromOccs[i];
        	 AObjOcc to = toOccs[j];	
        	 if(checkForCreationOfNewCxnOcc(cxnDef, from, to)) {
        		 // The route comes from the automatic connection points between the two
        		 // occurrences for this connection type.
        		 Point[] points= AObjOccDrawer.getAutoconnectPoints(from, to, getModel(), cxnDef.getTypeNum(),null);
        		 ACxnOcc newOcc = new ACxnOcc(points, from, to,
		                                      getModel().getRightAngles(), 
		                                      cxnDef, getModel());
        		 // Each new occurrence is added to the model and also recorded in newOccs for the
        		 // later layout and grid alignment.
        		 getModel().addOcc(newOcc, true);
        		 newOccs.add(newOcc);
        	 }
         }
      }
      return true;
  }
  
  
  private ADesignerMethod getMethod()
  {
    return getModel().getMethod();
  }
  
  
  /**
   * Returns true when no identical occurrence exists. If one exists and the connection type's base
   * entry has UniqueStyle set, it returns false without asking. Otherwise the user is asked, and a
   * dialog result of 0 counts as confirmation, so the question can come up once per duplicate
   * pair.
   */
  private boolean checkForCreationOfNewCxnOcc(ACxnDef def, AObjOcc from, AObjOcc to) {
	  if(cxnOccExists(def, from, to)) {
		  if(!getModel().getMethod().getCxnBaseTypeTblEntry(def.getTypeNum()).UniqueStyle){
			  //create dialog
			  IResourceBundle bundle = getBundle();
			  String dialogMsg = bundle.getString("SHOWCXN_CREATENEWCXNOCC_DIALOG.Text.STR");
			  String dialogTitle = bundle.getString("SHOWCXN_CREATENEWCXNOCC_DIALOG.Title.DBT");
			  return AOptionPane.showConfirmDialog(getADesignerComponent().getParentFrame(), dialogMsg, dialogTitle, 0)==0;
		  } else {
			  return false;
		  }
	  }
	  return true;
  }
  
  private boolean cxnOccExists(ACxnDef def, AObjOcc from, AObjOcc to) {
	  // The scan covers getAllOccs, not only unhidden presentations. A match needs the same
	  // definition, source and target, so a connection in the reverse direction does not count.
	  AHasUnion[] occs = getModel().getAllOccs().toArray(new AHasUnion[0]);
	  AHasUnion occ;
	  for (int i = 0; i<occs.length; i++) {
		  occ = occs[i];
		  if(occ.isCxnOcc()) {
			  ACxnOcc cxnOcc = (ACxnOcc)occ;
			  if(cxnOcc.getDef().equals(def) && 
			     cxnOcc.getSource().equals(from) &&
			     cxnOcc.getTarget().equals(to)) {
				  return true;
			  }
		  }
	  }
	  return false;
  }
  
  //suchen alle objoccs zum objdef def im objoccs Container
	private AObjOcc[] findOrCreateObjOccs(AObjDef def, ArrayList newOccs)
	{
		// Every object occurrence of the definition already in the model is collected.
		ArrayList l = new ArrayList();
		AHasUnion[] occs = getModel().getAllOccs().toArray(new AHasUnion[0]);
		for (int i = 0; i < occs.length; i++)
			if (       occs[i].isObjOcc() 
			        && ((AObjOcc) occs[i]).getDef().equals(def))
				l.add(occs[i]);
		if (l.isEmpty())
		{
      // When none exists, one is created at (0,0) with the method's symbol for this definition. It
      // is added to newOccs so that the later doLayout positions it.
      AObjOcc newOcc = new AObjOcc( new Point(0,0), getMethod().getSymbolForObjOcc( getModel(), def), def, getModel());
			getModel().addOcc( newOcc, true);
      newOccs.add( newOcc);
			l.add( newOcc);
		}
		return (AObjOcc[]) l.toArray(new AObjOcc[l.size()]);
	}
  
  /**
   * Works in two passes. First each occurrence contributes to parallel lists of occurrences and
   * bounds, and all of them are resized in one changeBounds call. Then each connection occurrence
   * gets its own undoable grid-alignment command.
   */
  private void alignToGrid(Collection occs)
  {
		// objocc layout vorbereiten
		ArrayList objOccs = new ArrayList(occs.size());
		ArrayList bounds = new ArrayList(occs.size());
		Iterator iter = occs.iterator();
		while (iter.hasNext())
		{
			AHasUnion occ = (AHasUnion) iter.next();
      occ.addForAlignToGrid(getModel(), objOccs, bounds);
		}
		AModelHelper.changeBounds(getModel(), objOccs, bounds);
		// cxnocc layout vorbereiten
		iter = occs.iterator();
		while (iter.hasNext())
		{
			AHasUnion occ = (AHasUnion) iter.next();
      if (occ.isCxnOcc())
      {
        final ACxnOcc cxn = (ACxnOcc) occ;
        // The points are copied before the command runs, so undo restores the route from before
        // alignment.
        final Point[] oldPoints = cxn.getCopyOfPoints();
        getModel().executeCommand(new IDesignerCommand()
        {
          public void undo()
          {
            cxn.setPoints(oldPoints);
          }
          public boolean execute()
          {
            cxn.alignToGrid();
            return true;  
          }
        });
      }
		}
  }

}

//end of class
