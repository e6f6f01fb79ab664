package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Vector;

/**
 * An element declaration: its name, content model and attributes (in declaration order).
 */
@Arishelp(toclocation = TOCLocation.OM, tocpath = "DTD")
public class DTDElement implements DTDOutput {

    protected String name;

    protected Hashtable attributes = new Hashtable();

    protected Vector attributeOrder = new Vector();

    protected DTDItem content;

    DTDElement(String name) {
        this.name = name;
    }

    void setContent(DTDItem content) {
        this.content = content;
    }

    void addAttribute(DTDAttribute attribute) {
        if (attributes.put(attribute.getName(), attribute) == null) {
            attributeOrder.addElement(attribute);
        }
    }

    public void write(PrintWriter writer) throws IOException {
        writer.print(getString());
    }

    String getString() {
        return "<!ELEMENT " + name + " " + (content == null ? "" : content.getString()) + ">\n";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DTDElement)) return false;
        DTDElement e = (DTDElement) o;
        return name.equals(e.name) && attributes.equals(e.attributes)
            && (content == null ? e.content == null : content.equals(e.content));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public String GetName() {
        return name;
    }

    public DTDItem GetContent() {
        return content;
    }

    public int GetAttributeCount() {
        return attributeOrder.size();
    }

    public DTDAttribute GetAttributeAt(int index) {
        return (DTDAttribute) attributeOrder.elementAt(index);
    }

    public DTDAttribute GetAttribute(String name) {
        return (DTDAttribute) attributes.get(name);
    }
}
