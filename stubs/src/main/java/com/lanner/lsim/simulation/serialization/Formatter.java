/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.serialization;

import com.lanner.lsim.simulation.core.Model;
import com.lanner.lsim.simulation.core.Process;
import com.lanner.lsim.simulation.core.SequenceFlow;
import com.lanner.lsim.simulation.core.Symbol;
import com.lanner.lsim.simulation.epc.TokenType;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.xml.sax.SAXException;

/** Writes a model as XML: its processes with their flow objects, sequence flows and token types. */
public class Formatter
{
    public void serialize(Model model, OutputStream out) throws SAXException, IOException
    {
        Writer w = new OutputStreamWriter(out, "UTF-8");
        w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Model>\n");
        for (Process p : model.getProcesses())
        {
            w.write("  <Process name=\"" + esc(p.getName()) + "\" friendlyName=\"" + esc(p.getFriendlyName()) + "\">\n");
            for (Symbol s : p.getSymbols())
                w.write("    <" + s.getClass().getSimpleName() + " name=\"" + esc(s.getName()) + "\" friendlyName=\"" + esc(s.getFriendlyName()) + "\"/>\n");
            for (SequenceFlow f : p.getSequenceFlows())
                w.write("    <SequenceFlow name=\"" + esc(f.getName()) + "\" source=\"" + esc(f.getSource().getName()) + "\" target=\""
                    + esc(f.getTarget().getName()) + "\"" + (f.getCondition().isSet() ? " condition=\"" + f.getCondition().getValue() + "\"" : "") + "/>\n");
            for (TokenType t : p.getTokenTypes())
                w.write("    <TokenType name=\"" + esc(t.getName()) + "\" startElement=\""
                    + (t.getStartElement() == null ? "" : esc(t.getStartElement().getName())) + "\" maxNumberOfTokens=\""
                    + t.getMaxNumberOfTokens().getValue() + "\" interArrivalTime=\"" + t.getInterArrivalTime().getValue() + "\"/>\n");
            w.write("  </Process>\n");
        }
        w.write("</Model>\n");
        w.flush();
    }

    private static String esc(String s)
    {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
