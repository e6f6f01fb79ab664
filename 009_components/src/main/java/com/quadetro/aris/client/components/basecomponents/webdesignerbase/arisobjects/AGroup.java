/*
 * Wraps a group's action object so the designer can read the group's path, parent and access
 * rights from it, and write back changes. Read and write checks pass only if both the inherited
 * check and the matching bit of the stored access rights are true. Renaming a group also rewrites
 * the last segment of its stored path.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextValue;
import com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.utils.AFlagHelper;

public class AGroup extends AAttrDefObject implements IArisGroup
{
  public AGroup(VGroupActionObject argActionObject, ADesignerContext context)
  {
    super(argActionObject, context);
  }

  public void updateIDs()
  {
  }

  /**
   * Returns the name of this AGroup as shown in a properties-dialog.
   *
   * @param language the language of the name
   * @return the nice name.
   */
  public String getNameForPropertiesDialog(AArisLanguage language)
  {
    return getNiceName(language);
  }

  private int getAccessRight()
  {
    return getVGroupAO().m_accessRights;
  }

  public String getPathToRoot()
  {
    return getVGroupAO().m_GroupPath;
  }

  // Overridden, to update the GroupPath depending on the update name
  @Override
  public AAttrDef updateName(String newName, AArisLanguage language)
  {
    AAttrDef at=super.updateName(newName, language);
    // The path is rewritten only when the renamed attribute is a text definition, and only its
    // plain text is used.
    if(at instanceof AAttrTextDef)
    {
      String s=((AAEAttrTextValue)at.getAttrValue()).getValue().getPlainText();
      String oldPath=getPathToRoot();
      // The part after the last '/' is replaced, falling back to '\' if there is no '/'. For
      // example, "Main/Sub" renamed to "New" becomes "Main/New". A path with neither separator
      // becomes just the new name.
      int lastSlash=oldPath.lastIndexOf('/');
      if(lastSlash<0)
        lastSlash=oldPath.lastIndexOf('\\');

      if(lastSlash>=0)
        getVGroupAO().m_GroupPath=oldPath.substring(0,lastSlash+1)+s;
      else
        getVGroupAO().m_GroupPath=s;
    }

    return at;
  }

  private VGroupActionObject getVGroupAO()
  {
    return (VGroupActionObject)getActionObject();
  }

  // flag 2: modify access
  public boolean hasWriteAccess()
  {
    return super.hasWriteAccess() && AFlagHelper.getFlag(getAccessRight(), 2);
  }

  // flag 1: read access
  public boolean hasReadAccess()
  {
    return super.hasReadAccess() && AFlagHelper.getFlag(getAccessRight(), 1);
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.common.arisobjects.IArisGroup#getParentGroup()
   */
  public VNodeId getParentGroup()
  {
    return getVGroupAO().m_parentGroup;
  }

  public VNodeId getGroupID()
  {
    return (VNodeId)getID();
  }

  void setParentGroupID(VNodeId parentGroupID)
  {
    getVGroupAO().m_parentGroup = parentGroupID;
  }

  public boolean isMainGroup()
  {
    // A group with no parent ID counts as a main group.
    return getParentGroup() == null;
  }
}
