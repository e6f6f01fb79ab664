/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.core;

import com.lanner.lsim.simulation.epc.TokenType;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A process of the model: its flow objects, sequence flows and token types. */
public class Process implements IElementContainer
{
    private final Model m_model;
    private final String m_name;
    private String m_friendlyName;
    private final Set<String> m_names = new HashSet<String>();
    final List<Symbol> m_symbols = new ArrayList<Symbol>();
    final List<SequenceFlow> m_flows = new ArrayList<SequenceFlow>();
    final List<TokenType> m_tokenTypes = new ArrayList<TokenType>();
    long m_completed;

    public Process(Model model, String name) throws NameAlreadyExistException
    {
        for (Process p : model.getProcesses())
            if (p.getName().equals(name))
                throw new NameAlreadyExistException("A process named '" + name + "' already exists");
        m_model = model;
        m_name = name;
        m_friendlyName = name;
        model.getProcesses().add(this);
    }

    public String getName()
    {
        return m_name;
    }

    public String getFriendlyName()
    {
        return m_friendlyName;
    }

    public void setFriendlyName(String friendlyName)
    {
        m_friendlyName = friendlyName;
    }

    public Model getModel()
    {
        return m_model;
    }

    /** Process instances (generated tokens) all of whose tokens have left the process. */
    public long getNumberOfProcessesCompleted()
    {
        return m_completed;
    }

    public List<Symbol> getSymbols()
    {
        return m_symbols;
    }

    public List<SequenceFlow> getSequenceFlows()
    {
        return m_flows;
    }

    public List<TokenType> getTokenTypes()
    {
        return m_tokenTypes;
    }

    void claimName(String name) throws NameAlreadyExistException
    {
        if (!m_names.add(name))
            throw new NameAlreadyExistException("An element named '" + name + "' already exists in process '" + m_name + "'");
    }

    /** Registers a token type of this process under its unique name. */
    public void addTokenType(TokenType tokenType) throws NameAlreadyExistException
    {
        claimName(tokenType.getName());
        m_tokenTypes.add(tokenType);
    }
}
