/*
 * Specialises the classifier type info for use cases. It overrides four inherited hooks (both
 * generalization directions, instances and state machines) with use-case triples and adds include,
 * extend and extension-point triples to chosen sets. The one-step set gets includes and extends in
 * both directions, and both multi-step sets get extension points. Reorganisation gets only
 * outgoing includes and extends plus extension points.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoClassifier;

import java.util.HashSet;

public class ATypeInfoUseCase extends ATypeInfoClassifier
{
    /**
     * Incoming and outgoing generalization triples differ only in the middle value, 0 versus 1.
     * The include (488) and extend (489) helpers below follow the same pattern.
     */
    @Override
    protected void addIncomingGeneralizations(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(415,0,22));
    }

    @Override
    protected void addOutgoingGeneralizations(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(415,1,22));
    }

    @Override
    protected void addInstances(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(419,1,273));
    }

    @Override
    protected void addStateMachines(HashSet<ATypeNumTriple> connections)
    {

        // Shares first value 544 and third value 279 with the submachine and context triples
        // elsewhere, but here the middle value is 1. ATypeInfoStateMachine.addContext uses 0 for
        // its 544 triples.
        connections.add(new ATypeNumTriple(544,1,279));
        connections.add(new ATypeNumTriple(544,1,287));
    }

    private void addExtensionPoints(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(512,1,265));
    }

    private void addIncomingIncludes(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(488,0,22));
    }

    private void addOutgoingIncludes(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(488,1,22));
    }

    private void addIncomingExtends(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(489,0,22));
    }

    private void addOutgoingExtends(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(489,1,22));
    }

    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> connections)
    {
        super.addOneStepConnections(connections);
        addIncomingIncludes(connections);
        addOutgoingIncludes(connections);
        addIncomingExtends(connections);
        addOutgoingExtends(connections);
    }

    @Override
    protected void addMultiStepConnections(HashSet<ATypeNumTriple> connections)
    {
        super.addMultiStepConnections(connections);
        addExtensionPoints(connections);
    }

    @Override
    protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> connections)
    {
        super.addMultiStepConnectionsForCopy(connections);
        addExtensionPoints(connections);
    }

    /**
     * Only the outgoing include and extend triples are added here; the incoming ones appear in the
     * one-step set alone.
     */
    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> connections)
    {
        super.addConnectionsForReorg(connections);
        addOutgoingIncludes(connections);
        addOutgoingExtends(connections);
        addExtensionPoints(connections);
    }

    @Override
    protected Class getUmlRuntimeInterface()
    {
        return IUmlUseCase.class;
    }
}
