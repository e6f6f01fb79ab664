/*
 * Forms the top of the repository tree and holds no data of its own: loadData does nothing and
 * getId returns null. getChildren fetches the enterprise areas in the node's language and wraps
 * each one in an enterprise-area node, which logs progress as it is built.
 */
package com.quadetro.aris.server.bl.logic.solar.SolarNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.AEnterpriseAreaEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.ArrayList;
import java.util.Collection;

public final class ASolarRepositoryRootNode extends
    ASolarNode
{

  public ASolarRepositoryRootNode(AState state)
  {
    super(state);
  }

  public void loadData(ISolarNode iSolarParent)
  {
  }

  public EnumSapType getSapType()
  {
    return EnumSapType.REPOSITORY_ROOT;
  }

  public Collection getChildren() throws ASolarException
  {
    Collection children = new ArrayList();
    // The language comes from getLanguage() here, unlike the fixed "EN" used when an
    // enterprise-area node loads itself by id.
    Collection colAreaEntries = getRepository().getEnterpriseAreas(this.getLanguage());
    for(AEnterpriseAreaEntry enterpriseAreaEntry : (Collection<AEnterpriseAreaEntry>)colAreaEntries)
    {
      children.add(new ASolarRepositoryEnterpriseAreaNode(getState(), enterpriseAreaEntry));
    }    
    return children;
  }

  public String getId()
  {
    return null;
  }

}
