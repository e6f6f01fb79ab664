/*
 * Rewrites the state occurrences of a state chart model in place. convert takes a snapshot of the
 * model's object occurrences of type 153 or 50 and passes each one to convertState. convertState
 * first deletes the occurrence's outgoing type-200 connections. It then either rebuilds a
 * symbol-459, type-153 occurrence as a new pseudo-state definition with its connections
 * re-pointed, or writes a subtype or an attribute 1675 value, chosen by symbol, onto the existing
 * definition. Both template methods are final, so subclasses extend them only through
 * additionalConvert, additionaValidate and the three transition-type hooks, which here all answer
 * 459.
 */
package com.quadetro.aris.common.umlaris.presentation.behavior;

import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.presentation.core.ArisDiagramConverter;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisDiagramFactory;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.iterators.ObjectFilter;

import java.util.Iterator;
import java.util.List;

public class ArisStateChartDiagramConverter extends ArisDiagramConverter
{
  public ArisStateChartDiagramConverter(UmlArisModel baseModel,
      UmlArisDiagramFactory factory)
  {
    super(baseModel, factory);
  }

  /**
   * Final so that the state pass always runs; additionalConvert is called only after every
   * selected occurrence has been handled.
   */
  @Override
  protected final void convert()
  {
    // !HINT! we must copy the iterator data to avoid ConcurrentModifications
    Iterator iter = Iterators.createCopyIterator(Iterators.createFilterIterator(
        getArisModel().getAllModelElements().iterator(),
        new PerformanceAndRuleFilter()));
    while (iter.hasNext())
    {
      UmlObjOcc state = (UmlObjOcc) iter.next();

      convertState(state);
    }
    additionalConvert();
  }

  /**
   * Hook for subclasses, run once after the state loop; it does nothing here.
   */
  protected void additionalConvert()
  {}

  @Override
  protected final void validate()
  {
    additionaValidate();
  }

  /**
   * Hook for subclasses and the whole body of validate; it is empty here.
   */
  protected void additionaValidate()
  {}

  private void convertState(UmlObjOcc state)
  {
    // ensure that all outgoing links are deleted
    for (UmlCxnOccBase cxnOcc : (List<UmlCxnOccBase>) state.getOutgoingCxnOccs(200))
      cxnOcc.delete();

    // first convert the initial state
    if (state.getSymbolNum() == 459
        && state.getTypeNum() == 153)
    {
      // The initial-state path returns early because convertInitialState deletes the occurrence,
      // so the symbol switch below must not touch it.
      convertInitialState(state);
      return;
    }
    // now convert every other pseudo states
    UmlObjDef def = (UmlObjDef) state.getDefinition();
    // Symbols not listed leave the definition unchanged. Example: symbol 463 with a single
    // incoming transition is taken as a fork and gets 656 for attribute 1675; with two incoming
    // transitions it gets 655.
    switch (state.getSymbolNum())
    {
      case 174 :
        def.setSubTypeNum(9);
        break;
      case 460 :
        def.setSubTypeNum(12);
        break;
      case 463 :
      case 464 :
        if (isFork(state))
          def.setLongAttrValue(1675, 656);
        else
          def.setLongAttrValue(1675, 655);
        break;
      case 790 :
        def.setLongAttrValue(1675, 652);
        break;
      case 798 :
        def.setLongAttrValue(1675, 653);
        break;
      case 799 :
        def.setLongAttrValue(1675, 654);
        break;
      case 800 :
        def.setLongAttrValue(1675, 658);
        break;
    }
  }

  /**
   * Counts incoming connections of the types returned by getIncomingArisTransitionTypes, so a
   * subclass that overrides that hook changes what is counted; zero incoming connections also
   * count as a fork.
   */
  private boolean isFork(UmlObjOcc state)
  {
    // a fork has at most one incoming transition
    return state.getIncomingCxnOccs(
        getIncomingArisTransitionTypes(state.getTypeNum())).size() <= 1;
  }

  /**
   * Convert an old initial state occurrence to an initial pseudo state.
   */
  private void convertInitialState(UmlObjOcc state)
  {
    // The new definition needs an occurrence in this model before connections can be re-attached
    // to it; copyObjOcc uses the old occurrence as the template.
    UmlObjDef newState = createInitialState(state);
    UmlObjOcc newOcc = copyObjOcc(newState, state);

    replaceCxnOccs(newOcc, state);

    // Deleted last, after replaceCxnOccs has read the old occurrence's connections.
    state.delete();
  }

  private UmlObjDef createInitialState(UmlObjOcc state)
  {
    // Creates a fresh type-50 definition in the model's group rather than reusing the old
    // definition; attribute 1675 is set to 652, the same value convertState gives symbol 790.
    UmlObjDef newState = UmlObjDef.create(50, getArisModel().getArisGroup(),
        357);
    newState.setLongAttrValue(1675, 652);
    // String attributes 1 and 9 keep their numbers, while 971 on the old definition is copied into
    // 3608 on the new one.
    UmlArisAttributeHandler.copyStringAttr(state.getDefinition(),
        1, newState, 1);
    UmlArisAttributeHandler.copyStringAttr(state.getDefinition(),
        9, newState, 9);
    UmlArisAttributeHandler.copyStringAttr(state.getDefinition(),
        971, newState, 3608);

    return newState;
  }

  /**
   * Replace every cxnOcc that uses <code>oldOcc</code> in <code>oldOcc</code>'s
   * ModelOcc with a cxnOcc that uses <code>newOcc</code> in <code>oldOcc</code>'s
   * ModelOcc.
   */
  private void replaceCxnOccs(UmlObjOcc newOcc, UmlObjOcc oldOcc)
  {
    // Incoming connections of types 423 and 192 are moved with the inherited helper; outgoing
    // transitions are rebuilt separately because each one needs a new definition.
    replaceIncomingCxnOccs(newOcc, oldOcc, 423);
    replaceIncomingCxnOccs(newOcc, oldOcc, 192);
    replaceTransitionCxnOccs(newOcc, oldOcc);
  }

  /**
   * Replace every outgoing transition cxnOcc (which uses <code>oldOcc</code> as
   * source) with a cxnOcc that uses <code>newOcc</code> as source.
   */
  private void replaceTransitionCxnOccs(UmlObjOcc newOcc, UmlObjOcc oldOcc)
  {
    // The transition types to look for come from the hook, called with the old occurrence's type.
    for (UmlCxnOccBase oldTransition : (List<UmlCxnOccBase>) oldOcc.getOutgoingCxnOccs(getOutgoingArisTransitionTypes(oldOcc.getTypeNum())))
    {
      replaceTransition(newOcc, oldTransition);
    }
  }

  /**
   * Replace a transition with one that starts at <code>newOcc</code>.
   * 
   * @param newOcc Source and replacement for oldTransitionOcc's source
   * @param oldTransitionOcc The transitionOcc to be replaced
   */
  private void replaceTransition(UmlObjOcc newOcc, UmlCxnOccBase oldTransitionOcc)
  {
    // The type comes from getArisTransitionType, given the new source's type and the old target's
    // type; the base hook always answers 459.
    UmlCxnDefBase newTransition = UmlCxnDefBase.create(
        (UmlConnectableDef) newOcc.getDefinition(), 
        (UmlConnectableDef) oldTransitionOcc.getTargetOcc().getDefinition(),
        getArisTransitionType(newOcc.getTypeNum(),
            oldTransitionOcc.getTargetOcc().getTypeNum()));
    // If no definition could be created, the old transition stays in place and nothing is copied.
    if (newTransition == null)
    {
      return;
    }
    UmlArisAttributeHandler.copyStringAttr(oldTransitionOcc.getDefinition(),
        9, newTransition, 9);
    UmlArisAttributeHandler.copyStringAttr(oldTransitionOcc.getDefinition(),
        971, newTransition, 3608);

    // The occurrence is copied from the old one, running between newOcc and the unchanged target;
    // only then is the old occurrence removed.
    copyCxnOcc(newTransition, newOcc, oldTransitionOcc.getTargetOcc(), oldTransitionOcc);

    oldTransitionOcc.delete();
  }

  /**
   * Keeps only object occurrences of type 153 or 50, so convert can cast every item to UmlObjOcc;
   * connections and other objects are never converted.
   */
  private static class PerformanceAndRuleFilter implements ObjectFilter
  {
    public boolean canUseObject(Object object)
    {
      if (!(object instanceof UmlObjOcc))
      {
        return false;
      }
      UmlObjOcc obj = (UmlObjOcc) object;
      if (obj.getTypeNum() != 153
          && obj.getTypeNum() != 50)
      {
        return false;
      }
      return true;
    }
  }

  /**
   * Overridable hook used by isFork; both parameters are ignored here and the single type 459 is
   * returned.
   */
  protected int[] getIncomingArisTransitionTypes(int typeNum)
  {
    return new int[] {459};
  }

  /**
   * Overridable hook used by replaceTransitionCxnOccs; it ignores typeNum and returns 459.
   */
  protected int[] getOutgoingArisTransitionTypes(int typeNum)
  {
    return new int[] {459};
  }

  protected int getArisTransitionType(int origin, int destination)
  {
    return 459;
  }
}
