/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.epc;

import com.lanner.lsim.simulation.core.Model;
import com.lanner.lsim.simulation.core.Process;

/** A token of a process net. */
public class Token extends com.lanner.lsim.simulation.core.Token
{
    public Token(long id, long instance, Model model, Process process)
    {
        super(id, instance, model, process);
    }
}
