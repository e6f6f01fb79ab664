/*
 * Builds the enterprise-area level of the repository tree and its ordered list of process
 * children. A node is made either from an area entry that was already fetched, or from an area id
 * string; in the second case loadData searches the "EN" area list for that id to fill in the name.
 * getChildren asks the repository for the area's process entries in the current project and
 * context. It wraps each entry in a process node, chaining them so every process after the first
 * gets its predecessor's area id as pre-node. In fast-track mode that id is first mapped through
 * AFastTrackHelper.
 */
package com.quadetro.aris.server.bl.logic.solar.SolarNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.AEnterpriseAreaEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.AFastTrackHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ARepositoryEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ASolarRepositoryEnterpriseAreaNode extends
    ASolarProjectNode
{

  public ASolarRepositoryEnterpriseAreaNode(AState aState,
      AEnterpriseAreaEntry enterpriseAreaEntry) throws ASolarException
  {
    super(aState, null);
    AHelper.doProgressAndLog(2, getSapType(), enterpriseAreaEntry.getName(), getState());
    initScope(true);
    initName(enterpriseAreaEntry.getName());
    initAreaId(enterpriseAreaEntry.getAreaId());
  }

  public ASolarRepositoryEnterpriseAreaNode(AState state, String sFrom)
    throws ASolarException
  {
    super(state, null);
    // The area id has to be set before loadData runs, because loadData finds the area by comparing
    // against getAreaId().
    initAreaId(sFrom);
    loadData(null);
    // Logging comes after loadData so that getName() reports the name it looked up; if no area
    // matched, the name is whatever it was before.
    AHelper.doProgressAndLog(2, getSapType(), getName(), getState());
  }

  public void loadData(ISolarNode iSolarParent) throws ASolarException
  {    
    // The area list is always fetched with the fixed code "EN". The root node uses its own
    // getLanguage() instead.
    Collection colEnterpriseAreaEntries = getState().getRepository().getEnterpriseAreas("EN");
    for (final Iterator it = colEnterpriseAreaEntries.iterator(); it.hasNext();)
    {
      AEnterpriseAreaEntry tmpEnterpriseAreaEntry = (AEnterpriseAreaEntry) it.next();
      // The loop does not stop at the first match. If the id occurs more than once, the last match
      // sets the name; if none matches, name and scope are left unset.
      if (tmpEnterpriseAreaEntry.getAreaId().equals(getAreaId()))
      {
        initName(tmpEnterpriseAreaEntry.getName());
        initScope(true);
      }
    }
    // The node is marked loaded whether or not a matching area was found.
    setLoaded(true);
  }  
  
  public Collection getChildren() throws ASolarException
  {
    Collection children = new ArrayList();
    ARepositoryEntry entryDummy = null;
    Collection colProcessEntries =  getState().getRepository().getRepository(
                                                            getState().getProject(),
                                                            EnumSapType.REPOSITORY_PROCESS, 
                                                            getAreaId(), 
                                                            getState().getContext().getContext());
    // each process after the first gets the area id of its predecessor as pre-node
    for(ARepositoryEntry entry : (Collection<ARepositoryEntry>)colProcessEntries)
    {
      // Example: entries A, B, C give A with its own pre-node, B with A's area id and C with B's
      // area id.
      if (entryDummy != null)
      {
        String dummyId = entryDummy.getAreaId();
        if (AState.isFastTrackMode())
          dummyId = AFastTrackHelper.getLogicalFastTrackId(dummyId);
        // A new entry is built so the pre-node can be replaced while name, ids and product are
        // kept from the current entry.
        children.add(new ASolarRepositoryProcessNode(getState(), 
                                                     new ARepositoryEntry(entry.getName(), 
                                                                          entry.getAreaId(), 
                                                                          entry.getRepositoryId(),
                                                                          entry.getProductName(), 
                                                                          entry.getProductId(),
                                                                          dummyId)));
      }
      else
        children.add(new ASolarRepositoryProcessNode(getState(), entry));
      // The original entry, not the copy, becomes the predecessor for the next pass.
      entryDummy = entry;
    }
    return children;
  }
  
  public EnumSapType getSapType(){
    return EnumSapType.REPOSITORY_ENTERPRISE_AREA;
  }
  
  public String getId() {
    return getAreaId();
  }
  
}
