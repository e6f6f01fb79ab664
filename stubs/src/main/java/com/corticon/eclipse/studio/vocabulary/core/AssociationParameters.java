/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.vocabulary.core;

/** The two ends of an association that the vocabulary creates or replaces. */
public class AssociationParameters
{
    public IEntity myTargetEntity;
    public IEntity oppositeTargetEntity;
    public String myRoleName;
    public String oppositeRoleName;
    public boolean myMany;
    public boolean oppositeMany;
    public boolean myNavigable;
    public boolean oppositeNavigable;
}
