/*
 * Connects the generic hide-and-show behaviour of the navigation mode controller to ARIS
 * occurrences. Each hook converts its presentation to an ARIS object through the presentation
 * factory and then branches on its type. Union-capable objects carry the hidden state, attribute
 * occurrences take their visibility from their owning occurrence, and object occurrences supply
 * the name, icon, type name and sort order. The navigation mode flag is kept in the tab item's
 * model, and any change to the hidden set is followed by event 3010 sent to the designer
 * component.
 */
package com.quadetro.aris.client.components.ariswebdesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.logic.AMethodException;

import javax.swing.Icon;

public class AArisVisibilityController extends ANavigationModeController
{

  private final AWebDesignerTabItem m_tabItem;

  public AArisVisibilityController(AWebDesignerTabItem tabItem)
  {
    super(tabItem.getPane(), tabItem.getBundle());
    m_tabItem = tabItem;
  }

  /**
   * Only union-capable objects that report being object occurrences and grant access can be
   * hidden; anything else returns false.
   */
  @Override
  protected boolean canHide(Presentation presentation)
  {
    AArisObject occ = presentationToOcc(presentation);
    if (!(occ instanceof AHasUnion))
    {
      return false;
    }
    AHasUnion union = (AHasUnion) occ;
    if (!union.isObjOcc())
    {
      return false;
    }
    return union.hasAccess();
  }

  /**
   * Counts both invisible and hidden occurrences; an attribute occurrence follows its owning
   * occurrence, and any other object is reported as hidden.
   */
  @Override
  protected boolean checkHidden(Presentation presentation)
  {
    AArisObject occ = presentationToOcc(presentation);
    if (occ instanceof AHasUnion)
    {
      AHasUnion withUnion = (AHasUnion) occ;
      return withUnion.isInvisibleOrHidden();
    }
    else if (occ instanceof AAttrOcc)
    {
      AAttrOcc attrOcc = (AAttrOcc) occ;
      return attrOcc.getOcc().isInvisibleOrHidden();
    }
    return true;
  }

  private AArisObject presentationToOcc(Presentation presentation)
  {
    return (AArisObject) APresentationFactory.presentationToOcc(presentation, true);
  }

  /**
   * Only object occurrences have a name here; every other object returns null.
   */
  @Override
  protected String getNameForPresentation(Presentation presentation)
  {
    AArisObject arisOcc = presentationToOcc(presentation);
    if (arisOcc instanceof AObjOcc)
    {
      return ((AObjOcc) arisOcc).getNiceName();
    }
    return null;
  }

  @Override
  protected Icon getIconForPresentation(Presentation presentation, int size)
  {
    AArisObject occ = presentationToOcc(presentation);
    if (occ instanceof AObjOcc)
    {
      AObjOcc objOcc = (AObjOcc) occ;
      return objOcc.getModel().getMethod().getIcon(objOcc.getSymbolNum(), size, false, false);
    }
    return null;
  }

  @Override
  protected String getTypeName(Presentation presentation)
  {
    AArisObject occ = presentationToOcc(presentation);
    if (occ instanceof AObjOcc)
    {
      AObjOcc objOcc = (AObjOcc) occ;
      return objOcc.getDef()
          .getItemTypeName(objOcc.getModel().getMethod().getMiscMethod());
    }
    return null;
  }

  /**
   * Sorts by the order number the model type assigns to the occurrence's symbol; an
   * AMethodException or a non-object occurrence yields 0.
   */
  @Override
  protected Comparable getOrderNum(Presentation presentation)
  {
    AArisObject occ = presentationToOcc(presentation);
    if (occ instanceof AObjOcc)
    {
      AObjOcc objOcc = (AObjOcc) occ;
      try
      {
        return new Integer(objOcc.getModel().getMethod().getModelMethod()
            .getOrderNumToSymbol(objOcc.getModel().getTypeNum(), objOcc.getSymbolNum()));
      }
      catch (AMethodException e)
      {
        // do nothing
      }
    }
    return new Integer(0);
  }

  /**
   * Compares type numbers only, so both presentations must map to a non-null ARIS object.
   */
  @Override
  protected boolean hasSameType(Presentation presentation, Presentation firstPresentation)
  {
    AArisObject occ1 = presentationToOcc(presentation);
    AArisObject occ2 = presentationToOcc(firstPresentation);
    return occ1.getTypeNum() == occ2.getTypeNum();
  }

  /**
   * Lets the base class react first, then sends event 3010 with an empty node-id array.
   */
  @Override
  protected void hiddenObjectsChanged()
  {
    super.hiddenObjectsChanged();
    m_tabItem.getADesignerComponent().sendEvent(3010, new INodeId[0]);
  }

  @Override
  public boolean getNavigationMode()
  {
    return m_tabItem.getModel().getNavigationMode();
  }

  @Override
  protected void setNavigationMode(boolean enabled)
  {
    m_tabItem.getModel().setNavigationMode(enabled);
  }

  /**
   * Unlike checkHidden, reads only the hidden flag of union-capable objects; every other object
   * counts as hidden.
   */
  @Override
  protected boolean isHidden(Presentation presentation)
  {
    AArisObject arisOcc = presentationToOcc(presentation);
    if (arisOcc instanceof AHasUnion)
    {
      AHasUnion union = (AHasUnion) arisOcc;
      return union.isHidden();
    }
    return true;
  }

  /**
   * A no-op for objects that are not union-capable, matching canHide, which refuses them.
   */
  @Override
  protected void setHidden(Presentation presentation, boolean hidden)
  {
    AArisObject arisOcc = presentationToOcc(presentation);
    if (arisOcc instanceof AHasUnion)
    {
      AHasUnion union = (AHasUnion) arisOcc;
      union.setHidden(hidden);
    }
  }

}
