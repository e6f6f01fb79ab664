package com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs;

/**
 * 
 * A type of action state.
 *
 */
public interface IUmlCallState extends IUmlActionState
{
}
