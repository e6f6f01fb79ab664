/*
 * Converts an activity diagram on top of the state chart converter by supplying activity-specific
 * transition type numbers and hooking into the conversion and validation steps. Unless the model
 * is new and unchanged, conversion first creates one linked action definition for each type-22
 * object occurrence. It then walks the vertical lanes left to right, creating one type-288
 * definition per lane. Each content occurrence lying fully inside the lane's x range is linked to
 * it, and the lane is named from a header occurrence in that range or else from the lane itself.
 * Afterwards, and again during validation, the lanes are collapsed to one vertical lane and at
 * most one type-9999 horizontal lane.
 */
package com.quadetro.aris.common.umlaris.presentation.behavior;

import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisLane;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisGroup;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisLane;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModelElement;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisDiagramFactory;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.iterators.ObjectFilter;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class ArisActivityDiagramConverter extends ArisStateChartDiagramConverter
{
  public ArisActivityDiagramConverter(UmlArisModel arisModel, UmlArisDiagramFactory diagramFactory)
  {
    super(arisModel, diagramFactory);
  }
  
  @Override
  protected void additionalConvert()
  {
    // A new, unchanged model gets only the lane normalisation and no lane or action definitions.
    if(UmlArisUtility.isNewModelNotChanged(getArisModel()))
    {
      setArisLanes();
      return;
    }
    
    final IArisEnvironment env = getArisModel().getEnvironment();
    final UmlArisGroup group = getArisModel().getArisGroup();
    
    createUninterpretedActions();
    
    // Headers and contents are collected once, before setArisLanes at the end deletes the
    // horizontal lanes that getAllHeaderOccs measures the header height from.
    final List headers = getAllHeaderOccs();
    final List contents = getAllContentOccs();
    
    int index = 0;
    
    // NOTE: we iterate over a copied list to avoid concurrent modification
    int leftX = 0;
    List regLanes = new ArrayList(getArisModel().getArisModel().getVerticalIArisLanes());
    for (Iterator iter = regLanes.iterator(); iter.hasNext(); index++)
    {
      IArisLane lane = (IArisLane)iter.next();
      // Each vertical lane gets its own fresh definition, which receives the connections to that
      // lane's content occurrences.
      final UmlObjDef laneDef = 
          UmlObjDef.create(288, group, 804);
      final int width = lane.getWidth();
      
      // connect lane content and take the name from a header occ
      boolean newResource = moveLaneContent(contents, headers, leftX, 
          leftX + width, laneDef);
      // No header occurrence lies inside this lane's x range, so attribute 1 is taken from the
      // lane instead.
      if (!newResource)
      {
        // copy lane name
        UmlArisAttributeHandler.copyStringAttr(new UmlArisLane(lane, env), 1,
            laneDef, 1);
      }
      UmlObjOcc laneOcc = UmlObjOcc.create(getArisModel(), laneDef);
      // x holds the lane's position in order rather than its pixel offset, and y and height stay
      // 0. For example, lanes of width 300 and 200 give bounds (0,0,300,0) and (1,0,200,0), while
      // the x ranges tested for content are [0,300] and [300,500].
      laneOcc.setBounds(new Rectangle(index, 0, width, 0));
      
      // The lanes are treated as contiguous and starting at x = 0, so each lane's range begins
      // where the previous one ended.
      leftX += width;
    }
    
    setArisLanes();
  }
  
  @Override
  protected void additionaValidate()
  {
    // Validation normalises the lanes first and then flattens the lane occurrences' bounds.
    setArisLanes();
    correctLaneBounds();
  }
  
  @Override
  protected int [] getIncomingArisTransitionTypes(final int typeNum)
  {
    // The incoming types are chosen by the target type, always starting with 198. The extra
    // entries match what getArisTransitionType returns for that target: for example, 22 also
    // accepts 118, 49 and 43.
    switch(typeNum)
    {
      case 22 :
        return new int []{198, 118, 49, 43};
      case 50 :
        return new int []{198, 116};
      case 153 :
        return new int []{198, 50};
      default :
        return new int []{198};
    }
  }

  @Override
  protected int [] getOutgoingArisTransitionTypes(final int typeNum)
  {
    // The outgoing types are chosen by the source type, always starting with 459. The extra
    // entries match getArisTransitionType for that source: for example, 22 as source yields 118,
    // 50 or 116.
    switch(typeNum)
    {
      case 22:
        return new int []{459, 118, 50, 116};
      case 50:
        return new int []{459, 43};
      case 153:
        return new int []{459, 49};
      default :
        return new int []{459};
    }
  }
  
  @Override
  protected int getArisTransitionType(final int sourceTypeNum, final int targetTypeNum)
  {
    // Only these five source/target pairs get a specific type: for example, 22→153 gives 50. Any
    // other pair, such as 153→153, falls through to 198.
    if (sourceTypeNum == 22 && targetTypeNum == 22)
    {
      return 118;
    }
    else if (sourceTypeNum == 22 && targetTypeNum == 153)
    {
      return 50;
    }
    else if (sourceTypeNum == 153 && targetTypeNum == 22)
    {
      return 49;
    }
    else if (sourceTypeNum == 22 && targetTypeNum == 50)
    {
      return 116;
    }
    else if (sourceTypeNum == 50 && targetTypeNum == 22)
    {
      return 43;
    }
    return 198;
  }

  /**
   * Resets y and height of lane occ bounds to zero.
   */
  private void correctLaneBounds()
  {
    Collection occs = getArisModel().getAllModelElements();
    for (Iterator iter = occs.iterator(); iter.hasNext();)
    {
      Object object = iter.next();
      // Only type-288 object occurrences are considered; every other model element is skipped.
      if (!(object instanceof UmlObjOcc))
      {
        continue;
      }

      UmlObjOcc occ = (UmlObjOcc) object;
      if (occ.getTypeNum() != 288)
      {
        continue;
      }

      Rectangle bounds = occ.getBounds();
      // Occurrences that are already flat are left alone, so setBounds runs only when y or height
      // actually changes.
      if (bounds.y == 0 && bounds.height == 0)
      {
        continue;
      }

      bounds.y = 0;
      bounds.height = 0;
      occ.setBounds(bounds);
    }
  }

  /**
   * Reduces the lanes to one vertical lane set to 50000 wide and at most one horizontal lane of
   * type 9999 set to 50000. All other lanes are deleted.
   */
  private void setArisLanes()
  {
    // set lane sizes to max
    Dimension maxDim = new Dimension(50000, 50000);
    
    // The lanes are copied into a list because deleteIArisLane removes them from the model's
    // collection while the loop is running.
    List regLanes = new ArrayList(getArisModel().getArisModel().getVerticalIArisLanes());
    for (int index = 0; index < regLanes.size(); index++)
    {  
      IArisLane lane = (IArisLane) regLanes.get(index);
      // Only the first vertical lane survives, and it is resized only when its width differs from
      // 50000.
      if (index == 0)
      {
        if (lane.getWidth() != maxDim.width)
        {
          lane.setBounds(0, maxDim.width);
        }
      }
      else
      {
        getArisModel().getArisModel().deleteIArisLane(lane);
      }
    }
    
    List regHlanes = new ArrayList(getArisModel().getArisModel().getHorizontalIArisLanes());
    boolean header = false;
    for (int index = 0; index < regHlanes.size(); index++)
    {  
      IArisLane lane = (IArisLane) regHlanes.get(index);
      // The header flag keeps only the first type-9999 horizontal lane. Later 9999 lanes and all
      // lanes of other types are deleted.
      if (lane.getLaneType() == 9999 && !header)
      {
        lane.setBounds(0, maxDim.height);
        header = true;
      }
      else
      {
        getArisModel().getArisModel().deleteIArisLane(lane);
      }
    }  
  }

  /**
   * Links every content occurrence lying fully inside [leftX, rightX] to the lane definition. An
   * occurrence that straddles a boundary, for example x 280–320 against lanes [0,300] and
   * [300,500], is linked to no lane. Then copies attribute 1 from the first header occurrence in
   * the range and returns whether one was found.
   */
  private boolean moveLaneContent(List contentOccs, List headerOccs, int leftX, int rightX,
                                  UmlObjDef laneRessource)
  {
    // The connection type is looked up through the UML-to-ARIS mapping for operation 18.
    int assocTypeNum = UmlArisTypeMapping.getCxnTypeNumForUmlOperation(18);

    for (Iterator iter = contentOccs.iterator(); iter.hasNext();)
    {
      UmlObjOcc obj = (UmlObjOcc) iter.next();
      if (!isOccInVerticalLane(obj, leftX, rightX))
      {
        continue;
      }
      UmlCxnDefBase.create(laneRessource, obj.getObjDef(), assocTypeNum);
    }

    boolean headerFound = false;
    // The loop stops at the first matching header, so when several headers share one lane,
    // iteration order decides which name is copied.
    for (Iterator iter = headerOccs.iterator(); iter.hasNext();)
    {
      UmlObjOcc obj = (UmlObjOcc) iter.next();
      if (!isOccInVerticalLane(obj, leftX, rightX))
      {
        continue;
      }
      // copy resource name
      UmlArisAttributeHandler
          .copyStringAttr(obj.getDefinition(), 1, laneRessource,
              1);
      headerFound = true;
      break;
    }

    return headerFound;
  }

  private boolean isOccInVerticalLane(UmlObjOcc occ, int leftX, int rightX)
  {
    Rectangle occRect = occ.getBounds();
    // Both bounds are inclusive: an occurrence spanning 300–350 fits the lane [300,500], and one
    // spanning 250–300 fits the lane [0,300].
    if ((leftX <= occRect.getMinX()) && (occRect.getMaxX() <= rightX))
    {
      return true;
    }
    else
    {
      return false;
    }
  }
  
  // Aris object occurrences of the activity content types
  private List getAllContentOccs()
  {
    getUmlRuntimeEnvironment().getLocale();
    UmlArisTypeMapping mapper = UmlArisTypeMapping.getTypeMapping();

    // Holds the ARIS item type numbers mapped from the action state, call state, object flow
    // state, pseudo state and object metaclasses. The TreeSet collapses metaclasses that map to
    // the same number.
    TreeSet umlTypes = new TreeSet();
    umlTypes.add(new Integer(mapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActionState.class), null).getItemTypeNum()));
    umlTypes.add(new Integer(mapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCallState.class), null).getItemTypeNum()));
    umlTypes.add(new Integer(mapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlObjectFlowState.class), null).getItemTypeNum()));
    umlTypes.add(new Integer(mapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPseudoState.class), null).getItemTypeNum()));
    umlTypes.add(new Integer(mapper.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlObject.class), null).getItemTypeNum()));
    
    List ret = new ArrayList();
    for (Iterator iter = getArisModel().getAllModelElements().iterator(); iter.hasNext();)
    {
      Object o = iter.next();
      if (o instanceof UmlObjOcc
          && umlTypes.contains(new Integer(((UmlArisModelElement) o).getTypeNum())))
      {
        ret.add(o);
      }
    }
    return ret;
  }
  
  /**
   * Returns the occurrences whose type is in the fixed header type set and that lie fully within
   * the top header band.
   */
  private List getAllHeaderOccs()
  {
    TreeSet arisTypes = new TreeSet();
    arisTypes.add(AIntegerFactory.create(78));
    arisTypes.add(AIntegerFactory.create(43));
    arisTypes.add(AIntegerFactory.create(45));
    arisTypes.add(AIntegerFactory.create(6));
    arisTypes.add(AIntegerFactory.create(46));
    arisTypes.add(AIntegerFactory.create(128));
    
    Collection lanes = getArisModel().getArisModel().getHorizontalIArisLanes();
    // With fewer than two horizontal lanes there is no header band, so an empty list is returned
    // and every lane takes its name from the lane itself.
    if(lanes.size() < 2)
    {
      return Collections.EMPTY_LIST;
    }
    // The height of the header band is taken from the width value of the first horizontal lane.
    int headerHeight = ((IArisLane) lanes.iterator().next()).getWidth();

    List ret = new ArrayList();
    for (Iterator iter = getArisModel().getAllModelElements().iterator(); iter.hasNext();)
    {
      Object o = iter.next();
      if (o instanceof UmlObjOcc && isOccInHeaderLane((UmlObjOcc) o, headerHeight)
          && arisTypes.contains(new Integer(((UmlArisModelElement) o).getTypeNum())))
      {
        ret.add(o);
      }
    }
    return ret;
  }
  
  private boolean isOccInHeaderLane(UmlObjOcc occ, int headerHeight)
  {
    Rectangle occRect = occ.getBounds();
    // Like the vertical test, both ends are inclusive, and the band always starts at y = 0.
    if ((0.0 <= occRect.getMinY()) && (occRect.getMaxY() <= headerHeight))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Visits every type-22 object occurrence. Two occurrences of the same definition therefore each
   * produce their own action.
   */
  private void createUninterpretedActions()
  {
    Iterator occs = Iterators.createFilterIterator(getArisModel().getAllModelElements().iterator(),
        new ObjectFilter()
        {
          public boolean canUseObject(Object obj)
          {
            if (!(obj instanceof UmlObjOcc))
            {
              return false;
            }
            if (((UmlObjOcc) obj).getTypeNum() != 22)
            {
              return false;
            }
            return true;
          }
        });

    while (occs.hasNext())
    {
      UmlObjOcc occ = (UmlObjOcc)occs.next();
      createUninterpretedAction((UmlObjDef)occ.getDefinition());
    }
  }

  private void createUninterpretedAction(UmlObjDef function)
  {
    // Creates a type-284 definition with subtype 21 that copies attribute 1 from the function. The
    // definition is tied to the function by a type-546 connection from function to action.
    UmlObjDef action =
      UmlObjDef.create(284, getArisModel().getArisGroup(), 
          801);
    action.setSubTypeNum(21);
    UmlArisAttributeHandler.copyStringAttr(function, 1, action, 1);
    UmlCxnDefBase.create(function, action, 546);
  }
}
