/*
 * Writes a simulation model as UTF-8 XML to a new temporary file. The constructor creates the
 * file, writes the XML declaration and opens the Model root element. Callers then write elements
 * through getWriter and must call close, which adds the closing tag and then flushes and closes
 * the stream. getXMLModelAccess and getFile hand the finished file on, and removeFile deletes it.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimORJoin;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimUserAttribute;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;

public class ASimModelXMLWriter
    implements ISimModelXMLWriter
{
    /**
     * Written as the first line of every file; the encoding it names matches the UTF-8 writer
     * opened in createFile.
     */
    public static final String PI_XML_UTF_8 = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";
    
    /**
     * Owned by this object; after close has ended the root element and closed the stream, nothing
     * more may be written.
     */
    private PrintWriter m_Writer;
    
    private File m_File;
    
    private static final String SUFFIX = "ASim";
    private static final String PREFIX = ".xml";
    
    public ASimModelXMLWriter( 
            long sessionId , String schemaLocation, String modelSemantics,int replications) 
        throws IOException
    {
        this.createFile();
         
        // Attributes keep their insertion order. NumberOfReplications comes first, only when
        // replications is positive, then SessionID and ModelSemantics. The schema pair follows
        // only when schemaLocation is non-null. Example: session 1, semantics EPC, 0 replications
        // and no schema give <Model SessionID="1" ModelSemantics="EPC">.
        ArrayList attrs = new ArrayList();
        if (replications > 0) {
            attrs.add(new ASimXMLHelper.ASimXMLAttr("NumberOfReplications", String.valueOf(replications)));
        }
        attrs.add(new ASimXMLHelper.ASimXMLAttr("SessionID", String.valueOf(sessionId)));
        attrs.add(new ASimXMLHelper.ASimXMLAttr("ModelSemantics", modelSemantics));
        if (schemaLocation != null) {
            attrs.add(new ASimXMLHelper.ASimXMLAttr("xsi:noNamespaceSchemaLocation", schemaLocation));
            // Declares the xsi prefix used by the previous attribute, so the two attributes are
            // only added together.
            attrs.add(new ASimXMLHelper.ASimXMLAttr("xmlns:xsi", ASimXMLHelper.NAME_SPACE_INST));
        }
        
        ASimXMLHelper.writeOpenTag(this.m_Writer, "Model", attrs);
    }

    /**
     * Wraps the file, not the writer; read it only after close, since output not yet flushed may
     * be missing from the file.
     */
    public ASimXMLModelAccess getXMLModelAccess() {
        return new ASimXMLModelAccess(this.m_File);
    }
    
    public PrintWriter getWriter()
    {
        return this.m_Writer;
    }

    public void close()
    {
        // Without this closing tag the file is not well-formed XML.
        ASimXMLHelper.writeCloseTag(this.m_Writer, "Model");
        this.m_Writer.flush();
        this.m_Writer.close();
    }
    
    public File getFile() 
    {
        return this.m_File;
    }
    
    public void removeFile() 
    {
        this.getFile().delete();
    }

    private void createFile() throws IOException
    {
        this.m_File = ASimModelXMLWriter.createTempFile();

        this.m_Writer = new PrintWriter(new OutputStreamWriter(
            new FileOutputStream(this.m_File), "UTF-8") );
        this.m_Writer.println(PI_XML_UTF_8);
    }
    
    /**
     * File.createTempFile takes the prefix first and the suffix second, so the name starts with
     * ASim and ends with .xml, placed in the default temporary directory.
     */
    private static File createTempFile() throws IOException {
        return File.createTempFile(SUFFIX, PREFIX);
    }
    
    
    /**
     * Writes a sample model holding one ASimORJoin whose user attribute names contain &, < and a
     * non-ASCII letter, then closes the file.
     */
    public static void main(final String[] args)
    {
        try {
        	ISimModelXMLWriter test = new ASimModelXMLWriter( 1L , "U:/Modules/simulationserver/Trunk/source/com/quadetro/simulationserver/components/simulation/XML/SimModel.xsd","EPC", 0);
        	
        	ASimUserAttribute[] assimattr = new ASimUserAttribute[3];
        	
        	assimattr[0] = new ASimUserAttribute("1.1.1", "Attr&1", "12");
        	assimattr[1] = new ASimUserAttribute("1.1.2", "Attr<1", "14");
        	assimattr[2] = new ASimUserAttribute("1.1.3", "\u00c4ttr1", "16");

        	IOID oid = new IOID() {
                public int getTableID() {
                    return 0;
                }                
                public int getLVal() {
                    return 0;
                }
                public int getHVal() {
                    return 0;
                }  
                public short getSwcv() {
                    return 0;
                }
                public Object getOIDEnhancement() {
                    return null;
                }
            };
        	IOID oid2 = new IOID() {
                public int getTableID() {
                    return 0;
                }                
                public int getLVal() {
                    return 0;
                }
                public int getHVal() {
                    return 0;
                }  
                public short getSwcv() {
                    return 0;
                }
                public Object getOIDEnhancement() {
                    return null;
                }
            };
        	IOID oid3 = new IOID() {
                public int getTableID() {
                    return 0;
                }                
                public int getLVal() {
                    return 0;
                }
                public int getHVal() {
                    return 0;
                }  
                public short getSwcv() {
                    return 0;
                }
                public Object getOIDEnhancement() {
                    return null;
                }
            };
        	
        	new ASimORJoin(oid, oid2, "Event 1",new ArrayList(),new ArrayList(), oid3	,assimattr).writeXML(test, new ArrayList());
        	
	    	test.close();
		} catch (IOException e) {
			e.printStackTrace();		
		}
    }
}
