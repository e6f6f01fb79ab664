/*
 * Groups object, connection and relation definition records into three collections that start as
 * empty hash sets. Code in the same package can swap in other collections, and toString renders
 * only the object and connection definitions with their OIDs and type numbers.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class ADefinitionContent
{

    private Collection<IRecord> m_objDefs;

    private Collection<IRecord> m_cxnDefs;

    private Collection<IRecord> m_relationDefs;

    public ADefinitionContent()
    {
        this.m_cxnDefs = new HashSet<IRecord>();
        this.m_objDefs = new HashSet<IRecord>();
        this.m_relationDefs = new HashSet<IRecord>();
    }

    public Collection<IRecord> getCxnDefs()
    {
        // The getters return the stored collections themselves, so callers that add to them change
        // this object.
        return this.m_cxnDefs;
    }

    public Collection<IRecord> getObjDefs()
    {
        return this.m_objDefs;
    }
    
    public Collection<IRecord> getRelationDefs()
    {
        return this.m_relationDefs;
    }

    void setObjDefs( Collection<IRecord> f_Objdefs )
    {
        // The setters store the given collection by reference without copying it. A null object or
        // connection collection makes toString throw when it iterates that collection.
        this.m_objDefs = f_Objdefs;
    }

    void setCxnDefs( Collection<IRecord> f_Cxndefs )
    {
        this.m_cxnDefs = f_Cxndefs;
    }
    
    void setRelationDefs( Collection<IRecord> f_relationDefs )
    {
        this.m_relationDefs = f_relationDefs;
    }

    @Override
    public String toString()
    {
        StringBuilder oBuilder = new StringBuilder( "Object definitions\n" );
        for ( Iterator<IRecord> oIterator = m_objDefs.iterator(); oIterator.hasNext(); )
        {
            // Each object definition must be an IObjDefRec or the cast throws. An entry renders as
            // a tab, then "(OID =<id>, TypeNum=<n>)" and a newline.
            IObjDefRec oObjDef = (IObjDefRec) oIterator.next();
            oBuilder.append( "\t(OID =" ).append( AArisDatatypeExtension.getArisRecord( oObjDef ).getID().toString() ).append( ", TypeNum=" ).append( oObjDef.getTypeNum() ).append( ")\n" );
        }
        oBuilder.append( "Connection definitions\n" );
        for ( Iterator<IRecord> oIterator = m_cxnDefs.iterator(); oIterator.hasNext(); )
        {
            // The same format is used here, and each entry must be an ICxnDefRec.
            ICxnDefRec oCxnDef = (ICxnDefRec) oIterator.next();
            oBuilder.append( "\t(OID =" ).append( AArisDatatypeExtension.getArisRecord( oCxnDef ).getID().toString() ).append( ", TypeNum=" ).append( oCxnDef.getTypeNum() ).append( ")\n" );
        }
        return oBuilder.toString();
    }
}
