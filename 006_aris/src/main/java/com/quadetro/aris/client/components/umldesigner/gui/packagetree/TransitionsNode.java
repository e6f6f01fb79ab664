/*
 * Pseudo tree node that groups the transitions of one state machine under it. Beyond what the base
 * node does, it watches the machine's top state and every nested subvertex as an observer, so
 * changes there reach this node. After each notification it detaches from all of them and
 * recollects the set, which keeps newly added states watched. disposeImpl detaches from whatever
 * is still observed.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class TransitionsNode extends UmlModelElementPseudoNode {

    /**
     * The elements this node is currently attached to. Being a set, it makes a vertex reached
     * twice still receive only one attachObserver call per pass.
     */
    private final HashSet   m_observedElements = new HashSet();

    public TransitionsNode(final UmlPackageTreeModel par1TreeModel, final IUmlStateMachine par2StateMachine) {
        super(par1TreeModel, par2StateMachine);
        updateObserver();
    }

    protected void disposeImpl() {
        super.disposeImpl();

        Iterator eivIt = m_observedElements.iterator();
        while (eivIt.hasNext()) {
            ((IUmlElement) eivIt.next()).detachObserver(this);
        }
        m_observedElements.clear();
    }

    protected void handleUmlNotify( UpdateHint par1Hint ) {
        super.handleUmlNotify( par1Hint );
        // Rebuilding after the base handling ensures substates added or removed by this change are
        // watched or released from now on.
        updateObserver();
    }

    /**
     * Detaches everything, recollects the top state and all nested subvertices, then attaches to
     * each. If there is no top state, nothing is observed.
     */
    private final void updateObserver() {
        Iterator eivIt = m_observedElements.iterator();
        while (eivIt.hasNext()) {
            ((IUmlElement) eivIt.next()).detachObserver(this);
        }
        m_observedElements.clear();

        IUmlState eivTop = getStateMachine().getTop();
        if(eivTop != null ) {
            m_observedElements.add(eivTop);
            collectSubStates(m_observedElements, eivTop);
        }

        eivIt = m_observedElements.iterator();
        while (eivIt.hasNext()) {
            ((IUmlElement) eivIt.next()).attachObserver(this);
        }
    }

    /**
     * Every subvertex is added, but recursion continues only into those that are IUmlState. Other
     * vertex kinds end their branch.
     */
    private void collectSubStates(final Collection par1Collection, final IUmlState par2State) {
        List eivSubStateList = par2State.getSubVertices();
        par1Collection.addAll(eivSubStateList);
        Iterator eivIt = eivSubStateList.iterator();
        while (eivIt.hasNext()) {
            IUmlStateVertex eivSubState = (IUmlStateVertex) eivIt.next();
            if (eivSubState instanceof IUmlState)
                collectSubStates(par1Collection, (IUmlState) eivSubState);
        }
     }

    public IUmlStateMachine getStateMachine() {
        return (IUmlStateMachine) getParentModelElement();
    }

    protected String getName() {
        return getTreeModel().getResourceBundle().getString("TRANSITIONSNODE.NAME.STR");
    }

    /**
     * Two transitions nodes count as the same when their state machines are equal, whatever else
     * differs.
     */
    protected boolean isSameNode(UmlPackageTreeNode par1Other) {
        if (!(par1Other instanceof TransitionsNode))
            return false;

        TransitionsNode eivOtherNode = (TransitionsNode) par1Other;
        return getStateMachine().equals(eivOtherNode.getStateMachine());
    }

}
