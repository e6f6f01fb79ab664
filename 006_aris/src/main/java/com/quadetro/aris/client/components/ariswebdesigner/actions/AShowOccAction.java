/*
 * Takes node ids and collects the presentations of those that are occurrences in this tab's model,
 * using the outermost AUnion in place of an occurrence that sits inside one. It then brings the
 * tab to the front and selects the presentations. Scrolling them into view is deferred to a later
 * event-dispatch turn.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.SelectionHelper;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAbstractUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AUnion;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

/**
 * Selects and shows the occurrences of the given nodes in the current model.
 * 
 */
public class AShowOccAction extends AActionBase
{

  /**
	 * Create a new action.
	 * 
	 * @param tabItem
	 *            the ident tab item for that action
	 */
	public AShowOccAction(AWebDesignerTabItem tabItem)
	{
		super(tabItem);
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.actions.IAction#getState()
	 */
	public ActionState getState()
	{
		throw new UnsupportedOperationException();
	}

  /**
   * @see com.quadetro.aris.client.components.ariswebdesigner.actions.AActionBase#isEnabled(com.quadetro.aris.client.framework.identification.INodeId[])
   */
  public boolean isEnabled(INodeId[] ids)
  {
    // Always enabled, whatever ids are given.
    return true;
  }

  /**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.actions.IAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		throw new UnsupportedOperationException();
	}
	
	
	public void execute(INodeId[] ids)
	{
	  if(!isEnabled(ids))
	    return;
    // Standard mode is set even when none of the ids turn out to have a presentation.
    getTabItem().setStandardMode();
    Presentation[] pres = transferableToPresentations(ids);
    // With no presentations the method returns before the tab is selected.
    if( pres.length == 0)
      return;
    getADesignerComponent().setSelectedTabItem( getTabItem());      
		// jeweiligen Model in den Vordergrund.
    SelectionHelper.selectPresentations( getTabItem().getDesignerComponent().getDesignerDocument(), pres, true);
		SwingUtilities.invokeLater(new Runnable()
		{
					public void run()
					{
						getDesignerPane().showPresentations(pres, false);
					}
		});
	}
  
	/**
	 * Convert the node-IDs of the action object to a list of presentations.
	 */
	private Presentation[] transferableToPresentations(INodeId[] ids)
	{
	  ArrayList pres = new ArrayList( ids.length);
		// Ids that resolve to nothing, to a non-occurrence, or to an occurrence in another model
		// are skipped. The result can therefore be shorter than ids, or empty.
		for (int i = 0; i < ids.length; ++i)
		{
		  AArisObject obj = getADesignerComponent().getArisObject( ids[i]);
		  if (obj instanceof AHasUnion)
		  {
		    AHasUnion occ = (AHasUnion) obj;
		    if (occ.getModel().equals( getModel()))
		    {
  		    // For an occurrence nested inside a union within another union, the outermost union is
  		    // presented instead of the occurrence itself.
  		    IDesignerUnion union = occ.getOutermostUnion();
          if (union != null && union instanceof AUnion)
          {
            occ = (AAbstractUnion) union;
          }
          Presentation p = getTabItem().occToPresentation( occ);
          // Occurrences without a presentation in this tab are left out.
          if (p != null)
            pres.add( p);
		    }
		  }
		  // no else branch as others (IDesigner) can also be in transferable
		}
    Presentation[] prsnts = new Presentation[ pres.size()];
    pres.toArray( prsnts);
		return prsnts;
	}
	
}
