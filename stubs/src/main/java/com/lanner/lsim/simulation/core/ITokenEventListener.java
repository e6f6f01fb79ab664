/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.core;

/** Told when a token enters the system, moves from one flow object to the next, and leaves. */
public interface ITokenEventListener
{
    void onTokenEnter(Token token);

    void onTokenLeave(Token token);

    void onTokenLocationChanged(Token token, Symbol oldLocation, Symbol newLocation);
}
