/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.exceptions;

public class ScriptCompileException extends SimulationException
{
    public ScriptCompileException(String message)
    {
        super(message);
    }
}
