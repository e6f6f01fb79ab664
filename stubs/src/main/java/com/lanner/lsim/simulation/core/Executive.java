/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.core;

import com.lanner.lsim.simulation.epc.ORJoinJunction;
import com.lanner.lsim.simulation.epc.TokenType;
import com.lanner.lsim.simulation.exceptions.InvalidSequenceFlowException;
import com.lanner.lsim.simulation.exceptions.SimulationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.Set;

/**
 * Runs the simulation of a model: an event list ordered by simulation time. Token types generate
 * tokens at their start events; tasks hold tokens for their task time; splits and joins route and
 * synchronise them; end events take them out.
 */
public class Executive
{
    /** Tokens generated between two checks of the warm-up statistics. */
    private static final int BATCH = 100;
    /** The warm-up gives up beyond these. */
    private static final long MAX_GENERATED = 2000000;
    private static final int MAX_ACTIVE = 100000;

    private static final class Event implements Comparable<Event>
    {
        final double m_time;
        final long m_seq;
        final Runnable m_action;

        Event(double time, long seq, Runnable action)
        {
            m_time = time;
            m_seq = seq;
            m_action = action;
        }

        public int compareTo(Event o)
        {
            int c = Double.compare(m_time, o.m_time);
            return c != 0 ? c : Long.compare(m_seq, o.m_seq);
        }
    }

    private final Model m_model;
    private final PriorityQueue<Event> m_events = new PriorityQueue<Event>();
    private final Map<Long, Set<Token>> m_instances = new HashMap<Long, Set<Token>>();
    private final Map<TokenType, Long> m_generated = new HashMap<TokenType, Long>();
    private final Set<TokenType> m_generating = new HashSet<TokenType>();
    private Random m_random = new Random(0);
    private double m_time;
    private long m_seq;
    private long m_nextTokenId = 1;
    private int m_active;
    private boolean m_stopped;

    public Executive(Model model)
    {
        m_model = model;
        model.setExecutive(this);
    }

    public double getCurrentTime()
    {
        return m_time;
    }

    public void stop()
    {
        m_stopped = true;
    }

    /** Removes all tokens and pending events and clears the statistics; the clock restarts at 0. */
    public void reset()
    {
        m_events.clear();
        m_instances.clear();
        m_generated.clear();
        m_generating.clear();
        m_random = new Random(0);
        m_time = 0;
        m_active = 0;
        m_stopped = false;
        for (Process p : m_model.getProcesses())
        {
            p.m_completed = 0;
            for (Symbol s : p.m_symbols)
                s.resetRun();
            for (SequenceFlow f : p.m_flows)
                f.m_quantity = 0;
        }
    }

    /** Runs until no event is left or the next one lies after endTime. */
    public void run(double endTime) throws SimulationException
    {
        validate();
        m_stopped = false;
        startGeneration();
        while (!m_stopped && !m_events.isEmpty() && m_events.peek().m_time <= endTime)
            step();
    }

    /**
     * Runs until the statistics are steady: every count per generated token changes by no more than
     * 1 - confidence from one batch of tokens to the next. False when that doesn't happen within
     * maxTokens generated tokens (no limit when not positive), or tokens pile up in the net.
     */
    public boolean warmupAuto(double confidence, long maxTokens, long minTokens) throws SimulationException
    {
        validate();
        m_stopped = false;
        startGeneration();
        double tolerance = 1 - confidence;
        double[] last = null;
        long nextCheck = Math.max(minTokens, BATCH);
        while (!m_stopped && !m_events.isEmpty())
        {
            step();
            long generated = generated();
            if ((maxTokens > 0 && generated >= maxTokens) || generated > MAX_GENERATED || m_active > MAX_ACTIVE)
                return false;
            if (generated >= nextCheck)
            {
                double[] now = frequencies(generated);
                if (last != null && maxDifference(last, now) <= tolerance)
                    return true;
                last = now;
                nextCheck += BATCH;
            }
        }
        return !m_stopped;
    }

    private void step()
    {
        Event e = m_events.poll();
        m_time = e.m_time;
        e.m_action.run();
        releaseOrJoins();
    }

    void schedule(double delay, Runnable action)
    {
        m_events.add(new Event(m_time + delay, m_seq++, action));
    }

    Random random()
    {
        return m_random;
    }

    private void validate() throws SimulationException
    {
        for (Process p : m_model.getProcesses())
            for (Symbol s : p.m_symbols)
                if (s.needsOutgoing() && s.m_outgoing.isEmpty())
                    throw new InvalidSequenceFlowException(s, "'" + s.getFriendlyName() + "' has no outgoing sequence flow");
    }

    private void startGeneration()
    {
        for (Process p : m_model.getProcesses())
            for (final TokenType type : p.m_tokenTypes)
                if (type.getStartElement() != null && m_generating.add(type))
                    schedule(0, new Runnable()
                    {
                        public void run()
                        {
                            generate(type);
                        }
                    });
    }

    private void generate(final TokenType type)
    {
        long count = m_generated.containsKey(type) ? m_generated.get(type) : 0;
        if (count >= type.getMaxNumberOfTokens().getValue())
        {
            m_generating.remove(type);
            return;
        }
        m_generated.put(type, count + 1);
        schedule(Math.max(0, type.getInterArrivalTime().getValue()), new Runnable()
        {
            public void run()
            {
                generate(type);
            }
        });
        StartEvent start = type.getStartElement();
        long id = m_nextTokenId++;
        Token token = new com.lanner.lsim.simulation.epc.Token(id, id, m_model, start.getProcess());
        register(token);
        m_model.getTokenEventManager().fireEnter(token);
        token.m_location = start;
        m_model.getTokenEventManager().fireMove(token, null, start);
        start.arrive(token, null);
    }

    private long generated()
    {
        long sum = 0;
        for (Long n : m_generated.values())
            sum += n;
        return sum;
    }

    private void register(Token token)
    {
        Set<Token> tokens = m_instances.get(token.getInstance());
        if (tokens == null)
        {
            tokens = new LinkedHashSet<Token>();
            m_instances.put(token.getInstance(), tokens);
        }
        tokens.add(token);
        m_active++;
    }

    /** A second token of the same process instance, at the same place. */
    Token split(Token token)
    {
        Token copy = new com.lanner.lsim.simulation.epc.Token(m_nextTokenId++, token.getInstance(), m_model, token.getProcess());
        copy.m_location = token.m_location;
        register(copy);
        return copy;
    }

    void move(Token token, SequenceFlow flow)
    {
        flow.m_quantity++;
        Symbol from = token.m_location;
        token.m_location = flow.getTarget();
        m_model.getTokenEventManager().fireMove(token, from, flow.getTarget());
        flow.getTarget().arrive(token, flow);
    }

    void consume(Token token)
    {
        Set<Token> tokens = m_instances.get(token.getInstance());
        if (tokens == null || !tokens.remove(token))
            return;
        m_active--;
        m_model.getTokenEventManager().fireLeave(token);
        if (tokens.isEmpty())
        {
            m_instances.remove(token.getInstance());
            token.getProcess().m_completed++;
        }
    }

    /** The other tokens of the token's process instance that are still in the system. */
    public List<Token> getOtherTokens(Token token)
    {
        List<Token> others = new ArrayList<Token>();
        Set<Token> tokens = m_instances.get(token.getInstance());
        if (tokens != null)
            for (Token t : tokens)
                if (t != token)
                    others.add(t);
        return others;
    }

    private void releaseOrJoins()
    {
        for (Process p : m_model.getProcesses())
            for (Symbol s : new ArrayList<Symbol>(p.m_symbols))
                if (s instanceof ORJoinJunction)
                    ((ORJoinJunction) s).release();
    }

    private double[] frequencies(long generated)
    {
        List<Double> values = new ArrayList<Double>();
        for (Process p : m_model.getProcesses())
            for (SequenceFlow f : p.m_flows)
                values.add((double) f.m_quantity / generated);
        double[] result = new double[values.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = values.get(i);
        return result;
    }

    private static double maxDifference(double[] a, double[] b)
    {
        double max = 0;
        for (int i = 0; i < Math.min(a.length, b.length); i++)
            max = Math.max(max, Math.abs(a[i] - b[i]));
        return max;
    }
}
