package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisModelElement;
import com.quadetro.aris.common.arisobjects.IArisUnion;

/**
 * ARIS-Modellelement (grafisches oder Text-Element).
 */
public abstract class UmlArisModelElement extends ArisElementBase
{
  protected UmlArisModelElement(IArisModelElement objOcc, IArisEnvironment arisEnv)
  {
    super(objOcc, arisEnv);
  }

  /**
   * Liefert das UML-Modell, welches das Element enthält
   *
   * @return ARIS-UML-Modell
   */
  public final UmlArisModel getArisModel()
  {
    IArisModel arisModel = getArisModelElement().getIArisModel();
    // Each call builds a new model wrapper; equality holds through the wrapped ARIS model.
    return new UmlArisModel(arisModel, getEnvironment());
  }

  public final int getZOrder()
  {
    return getArisModelElement().getZOrder();
  }

  public final void setZOrder(int theZOrder)
  {
    getArisModelElement().setZOrder(theZOrder);
  }

  public final IArisModelElement getArisModelElement()
  {
    // The cast holds because the only constructor takes an IArisModelElement.
    return (IArisModelElement)getArisItem();
  }

  /**
   * Liefert die Union, in der das Objektvorkommen liegt.
   *
   * @return Union, in dem das UML-Element liegt oder <code>null</code> wenn das Element nicht in einer Union liegt.
   */
  public final UmlArisUnionOcc getUnion()
  {
    IArisUnion arisUnion = getArisModelElement().getIArisUnion();
    if (arisUnion == null)
    {
      // Elements outside a union give null, not an empty wrapper.
      return null;
    }
    return new UmlArisUnionOcc(arisUnion, getEnvironment());
  }

}
