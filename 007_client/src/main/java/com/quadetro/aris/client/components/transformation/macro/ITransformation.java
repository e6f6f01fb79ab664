/*
 * Declares what a transformation macro object offers scripts. It holds the selected objects, the
 * user-selected objects and the chosen transformation script, and checks whether an object's item
 * kind and type suit that script. It also checks write access on a target group, reads the chosen
 * script's options either as strings or as typed values, and copies an object definition,
 * optionally into a UML package.
 */
package com.quadetro.aris.client.components.transformation.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;

public interface ITransformation extends IMacroInterface
{
  public IBaseObject[] getSelectedObjects();
  void setSelectedObjects(IBaseObject[] selectedObjects);
  /**
   * Returns true when the object's item kind is one the selected transformation accepts and its
   * item type is allowed for that kind.
   */
  public boolean checkObjectItemKindAndType(IBaseObject macroObj);
  public IBaseObject[] getUserSelectedObjects();
  void setUserSelectedObjects(IBaseObject[] selectedObjects);
  public TransformationScript getSelectedTransformation();
  void setSelectedTransformation(TransformationScript selectedTransformation);
  boolean hasWriteAccessOnTargetGroup(IGroup group);
  /**
   * One string per option of the selected transformation, in option order.
   */
  public String[] getTransformationOptions();
  public UmlDiagramDescriptor getUmlModelOption();
  public IModel getArisModelOption();
  public boolean getBoolOption();
  public IUmlPackage getPackageOption();
  public IGroup getGroupOption();
  // copies the definition of the given object and optionally assigns the copy to the given UML package
  public IBaseObject createDefCopy(IBaseObject arisObjOld, IUmlPackage umlOwnerPackage);
}
