/*
 * Describes a node in a tree of access privileges. A node reports its explicit, absolute, allowed
 * and supported rights, and whether rights may be inherited recursively. Explicit rights can be
 * set on one node or recursively, and the node is stored through saveThisNode70 or saveThisNode71.
 * The two nested exceptions report a refused recursive grant or a database failure.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.framework.gui.table.ITreeNode;

import java.util.List;

public interface IAccessTreeNode extends ITreeNode {

  public AAccessRightsEnum getExplicitRights();
  public AAccessRightsEnum getAbsoluteRights();
  public AAccessRightsEnum getAllowedRights();//gewährte Rechte
  public AAccessRightsEnum getSupportedRights();//unterstützte Rechte
  public boolean isRecursiveInheritanceOfRightsAllowed();
  
  public void setExplicitRights(AAccessRightsEnum expRights);
  /**
   * May refuse with ARecursiveSettingNotAllowedException, which names the right that cannot be
   * granted recursively; database failures come wrapped in MiscDbException.
   */
  public void setExplicitRightsRecursively(AAccessRightsEnum right) throws ARecursiveSettingNotAllowedException, MiscDbException, BadOperationException;

  public void saveThisNode70(boolean clearOthers) throws MiscDbException;
  public void saveThisNode71(boolean clearOthers) throws BadOperationException, ARecursiveSettingNotAllowedException, MiscDbException;
  
  public void refresh(List nodesToSave) throws Exception;
  
  public int groupChildrenCount();
  public boolean areChildrenLoaded();
  
  static class ARecursiveSettingNotAllowedException extends AAdminException {
    
    public ARecursiveSettingNotAllowedException(AAccessRightsEnum greater) {
      super("The access privilege: "+ greater +" can't be granted recursively");
    }
 
  }
  
  /**
   * Checked wrapper that keeps the underlying failure as its cause; unlike
   * ARecursiveSettingNotAllowedException it is not an AAdminException.
   */
  static class MiscDbException extends Exception {
    public MiscDbException(Throwable t) {
      super(t);
    }
  }
 
}
